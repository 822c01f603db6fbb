/*
 * Bottom-sheet dialog for choosing which auction statuses to filter by, with an All row above five
 * single statuses. onCreate binds the six rows, marks the options matching the statuses the
 * subject currently holds, copies those marks onto the rows and gives each row its click handling.
 * Rows and options are matched purely by index, so the row order in the binding and the option
 * order in StatusOptions must agree. Apply collects the statuses of the checked rows, pushes the
 * list to the subject and closes the dialog. setStatusSubject has to be called before the dialog
 * is first shown.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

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

public class FilterAuctionStatusDialog extends BottomSheetDialog
{
    @BindView(R.id.dialog_filter_auction_status_cancel) CustomFontTextView mCancel;
    @BindView(R.id.dialog_filter_auction_status_apply) CustomFontTextView mApply;
    @BindViews({R.id.dialog_filter_auction_status_all, R.id.dialog_filter_auction_status_passedin,
            R.id.dialog_filter_auction_status_sold, R.id.dialog_filter_auction_status_live,
            R.id.dialog_filter_auction_status_within24, R.id.dialog_filter_auction_status_beyond24})
    List<AppCompatCheckedTextView> statusTextViews;

    /**
     * Read for the starting selection and written with the applied one, so the caller sees the new
     * list through the same subject.
     */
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
        // The dialog itself is the bind source, since its content view was set in the constructor.
        ButterKnife.bind(this, this);

        // New options, all unchecked, each time onCreate runs.
        final StatusOptions options = new StatusOptions();

        // Check the options of the currently selected statuses
        StreamSupport
                .stream(statusSubject.getValue())
                .forEach(FilterAuctionStatusItemConsumer.create(options));

        // Copies option i onto row i; the size check keeps a shorter row list from being indexed
        // past its end.
        for (int i = 0; i < options.statuses.size(); i++)
        {
            if (i < statusTextViews.size())
                statusTextViews.get(i).setChecked(options.statuses.get(i).checked);
        }

        // The index each row receives is its position in statusTextViews, which is also its index
        // into options.
        ButterKnife.apply(statusTextViews, new AuctionStatusAdapter(this, options));

        mCancel.setOnClickListener(FilterAuctionStatusClickListener.create(this));
        mApply.setOnClickListener(FilterAuctionStatusItemClickListener.create(this, options));
    }

    // Checks the options that hold this status
    static void handleAuctionStatus(StatusOptions options, AuctionStatusHolder.AuctionStatus status)
    {
        StreamSupport.stream(options.statuses)
                .filter(FilterAuctionStatusItemPredicate.create(status))
                .forEach(FilterAuctionStatusSingletonConsumer.getInstance());
    }

    static boolean matchesAuctionStatus(AuctionStatusHolder.AuctionStatus status, StatusOptions.StatusOption option)
    {
        // Statuses are enum constants, so identity comparison is enough; a null status matches
        // only the All option.
        return option.status == status;
    }

    static void handleStatusOption(StatusOptions.StatusOption option)
    {
        // Only ever sets true, never clears.
        option.checked = true;
    }

    // Apply
    void onStatusOptionsClick(StatusOptions options, View view)
    {
        // The All row's status is null and is skipped, so All contributes only through the five
        // rows it checks. For example, Sold and LiveNow checked gives [Sold, LiveNow], and nothing
        // checked applies an empty list.
        List<AuctionStatusHolder.AuctionStatus> selected = new ArrayList<>();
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
    }

    /**
     * Gives each status row its click handling: a click toggles the row and keeps All in step.
     */
    static class AuctionStatusAdapter implements ButterKnife.Action<AppCompatCheckedTextView>
    {
        private final FilterAuctionStatusDialog dialog;
        private final StatusOptions options;

        AuctionStatusAdapter(FilterAuctionStatusDialog dialog, StatusOptions options)
        {
            this.dialog = dialog;
            this.options = options;
        }

        @Override
        public void apply(AppCompatCheckedTextView view, int index)
        {
            view.setOnClickListener(FilterAuctionStatusCheckedClickListener.create(this, view, options, index));
        }

        void onCheckedItemClick(AppCompatCheckedTextView view, StatusOptions options, int index, View clicked)
        {
            List<AppCompatCheckedTextView> statusTextViews = dialog.statusTextViews;
            // Toggles first, so the checks below see the row's new state.
            view.toggle();

            if (options.statuses.get(index).status == null)
            {
                // "All" checks or unchecks every status
                StreamSupport.stream(statusTextViews).forEach(FilterAuctionStatusCheckedConsumer.create(view));
            }
            else
            {
                // "All" is checked only while every single status is checked
                AppCompatCheckedTextView allView = statusTextViews.get(0);
                if (view.isChecked())
                {
                    // Counts the checked rows after All; with four of five checked, checking the
                    // fifth makes the count 5, equal to size - 1, so All is checked too.
                    if (StreamSupport.stream(statusTextViews).skip(1L).filter(FilterAuctionStatusCheckedPredicate.getInstance()).count() == statusTextViews.size() - 1)
                        allView.setChecked(true);
                }
                else
                {
                    allView.setChecked(false);
                }
            }
        }

        static void handleOtherCheckedView(AppCompatCheckedTextView view, AppCompatCheckedTextView other)
        {
            // Copies the clicked row's state onto another row, the clicked row included.
            other.setChecked(view.isChecked());
        }

        static boolean acceptsCheckedView(AppCompatCheckedTextView other)
        {
            return other.isChecked();
        }
    }


    static class StatusOptions
    {
        public List<StatusOption> statuses = new ArrayList<>(Arrays.asList(
                new StatusOption(false, null),
                new StatusOption(false, AuctionStatusHolder.AuctionStatus.PassedIn),
                new StatusOption(false, AuctionStatusHolder.AuctionStatus.Sold),
                new StatusOption(false, AuctionStatusHolder.AuctionStatus.LiveNow),
                new StatusOption(false, AuctionStatusHolder.AuctionStatus.Within24),
                new StatusOption(false, AuctionStatusHolder.AuctionStatus.Beyond24)));

        /**
         * Private, so only code inside the dialog class creates options.
         */
        private StatusOptions()
        {
        }

        public static class StatusOption
        {
            /**
             * A boxed Boolean, but given a value on every construction here, so the unboxing in
             * onCreate always has one to read.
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
