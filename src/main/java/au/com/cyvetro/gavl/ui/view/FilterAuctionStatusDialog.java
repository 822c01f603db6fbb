package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.AppCompatCheckedTextView;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java8.util.stream.StreamSupport;

/**
 * Bottom sheet for choosing auction statuses. setStatusSubject must be called before showing it,
 * and the subject must already hold a list; Apply publishes the new selection to it.
 */
public class FilterAuctionStatusDialog extends BottomSheetDialog
{
    @BindView(R.id.dialog_filter_auction_status_cancel) CustomFontTextView mCancel;
    @BindView(R.id.dialog_filter_auction_status_apply) CustomFontTextView mApply;
    /**
     * Index order must match StatusOptions.statuses: All, PassedIn, Sold, LiveNow, Within24,
     * Beyond24.
     */
    @BindViews({R.id.dialog_filter_auction_status_all, R.id.dialog_filter_auction_status_passedin,
            R.id.dialog_filter_auction_status_sold, R.id.dialog_filter_auction_status_live,
            R.id.dialog_filter_auction_status_within24, R.id.dialog_filter_auction_status_beyond24})
    List<AppCompatCheckedTextView> statusTextViews;

    BehaviorSubject<List<AuctionStatusHolder.AuctionStatus>> statusSubject;

    public FilterAuctionStatusDialog(Context context)
    {
        super(context);
        setContentView(R.layout.dialog_filter_auction_status);
    }

    public FilterAuctionStatusDialog setStatusSubject(BehaviorSubject<List<AuctionStatusHolder.AuctionStatus>> statusSubject)
    {
        this.statusSubject = statusSubject;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, this);

        // Created anew on each onCreate, so every option starts unchecked before the current
        // selection is applied.
        final StatusOptions options = new StatusOptions();

        // Check the options of the currently selected statuses
        StreamSupport
                .stream(statusSubject.getValue())
                .forEach(status -> StreamSupport.stream(options.statuses)
                        .filter(option -> option.status == status)
                        .forEach(option -> option.checked = true));

        for (int i = 0; i < options.statuses.size(); i++)
        {
            if (i < statusTextViews.size())
                statusTextViews.get(i).setChecked(options.statuses.get(i).checked);
        }

        ButterKnife.apply(statusTextViews, new ButterKnife.Action<AppCompatCheckedTextView>()
        {
            @Override
            public void apply(AppCompatCheckedTextView view, int index)
            {
                view.setOnClickListener(clicked ->
                {
                    view.toggle();

                    // A null status marks the All row at index 0.
                    if (options.statuses.get(index).status == null)
                    {
                        // "All" checks or unchecks every status
                        StreamSupport.stream(statusTextViews).forEach(other -> other.setChecked(view.isChecked()));
                    }
                    else
                    {
                        // "All" is checked only while every single status is checked
                        AppCompatCheckedTextView allView = statusTextViews.get(0);
                        if (view.isChecked())
                        {
                            // With six rows, All is checked once the other five are all checked.
                            if (StreamSupport.stream(statusTextViews).skip(1L).filter(AppCompatCheckedTextView::isChecked).count() == statusTextViews.size() - 1)
                                allView.setChecked(true);
                        }
                        else
                        {
                            allView.setChecked(false);
                        }
                    }
                });
            }
        });

        mCancel.setOnClickListener(view -> dismiss());
        mApply.setOnClickListener(view ->
        {
            List<AuctionStatusHolder.AuctionStatus> selected = new ArrayList<>();
            // The All row adds nothing itself. Checking it yields all five statuses because it
            // checks every row, and nothing checked yields an empty list.
            for (int i = 0; i < statusTextViews.size(); i++)
            {
                if (statusTextViews.get(i).isChecked())
                {
                    AuctionStatusHolder.AuctionStatus status = options.statuses.get(i).status;
                    if (status != null)
                        selected.add(status);
                }
            }
            statusSubject.onNext(selected);
            dismiss();
        });
    }


    /**
     * Option i belongs to statusTextViews i.
     */
    static class StatusOptions
    {
        public List<StatusOption> statuses = new ArrayList<>(Arrays.asList(
                new StatusOption(false, null),
                new StatusOption(false, AuctionStatusHolder.AuctionStatus.PassedIn),
                new StatusOption(false, AuctionStatusHolder.AuctionStatus.Sold),
                new StatusOption(false, AuctionStatusHolder.AuctionStatus.LiveNow),
                new StatusOption(false, AuctionStatusHolder.AuctionStatus.Within24),
                new StatusOption(false, AuctionStatusHolder.AuctionStatus.Beyond24)));

        private StatusOptions()
        {
        }

        public static class StatusOption
        {
            /**
             * Boxed, and setChecked unboxes it, so it must not be null. Every option here starts
             * as false.
             */
            public Boolean checked;
            public AuctionStatusHolder.AuctionStatus status;

            public StatusOption(Boolean checked, AuctionStatusHolder.AuctionStatus status)
            {
                this.checked = checked;
                this.status = status;
            }
        }
    }
}
