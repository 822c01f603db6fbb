/*
 * Shows a bottom sheet for contacting an agent by email, phone call or text message. The
 * constructor inflates the layout, and the overridden setContentView binds the views, makes the
 * container transparent and sets the sheet to open at full screen height. setAgent then stores the
 * agent, sets the title and attaches click handlers built from this dialog, so it must be called
 * before the buttons are used. Each contact method wraps an intent in a chooser and shows a toast
 * if starting it throws.
 */
package au.com.cyvetro.gavl.ui.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.Toast;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.common.AppUtils;
import au.com.cyvetro.gavl.listing.Agent;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ContactAgentDialog extends BottomSheetDialog {

    @BindView(R.id.contact_agent_title)
    CustomFontTextView mTitle;
    @BindView(R.id.contact_agent_email)
    CustomFontButton mEmail;
    @BindView(R.id.contact_agent_call)
    CustomFontButton mCall;
    @BindView(R.id.contact_agent_text)
    CustomFontButton mText;
    @BindView(R.id.contact_agent_cancel)
    CustomFontButton mCancel;

    /**
     * Set by setAgent; the contact methods read its name, phoneNumber and email.
     */
    Agent agent;

    public ContactAgentDialog(Context c) {
        super(c);
        // parents is used only as the parent for inflation, so the layout params in
        // dialog_contact_agent are resolved. With attachToRoot false, the view is not added to it.
        // The design library's bottom sheet layout holds its CoordinatorLayout inside a container.
        CoordinatorLayout parents = (CoordinatorLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null)
                .findViewById(R.id.coordinator);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_contact_agent, parents, false);
        setContentView(contentView);
    }

    public ContactAgentDialog setAgent(Agent agent) {
        this.agent = agent;
        // The views are already bound because setContentView ran in the constructor; a null name
        // prints as "Contact null".
        mTitle.setText("Contact " + this.agent.name);
        // Each button gets its own handler class, each created with this dialog.
        mCancel.setOnClickListener(ContactAgentDialogClickHandlerD.create(this));
        mText.setOnClickListener(ContactAgentDialogClickHandler.create(this));
        mCall.setOnClickListener(ContactAgentDialogClickHandlerB.create(this));
        mEmail.setOnClickListener(ContactAgentDialogClickHandlerC.create(this));
        return this;
    }

    void dismissContact(View view) {
        dismiss();
    }

    void sendMessage(View view) {
        try {
            // Any exception from starting the chooser, such as no app to handle it, is caught and
            // reported with a toast instead of crashing.
            view.getContext().startActivity(Intent.createChooser(
                    new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", this.agent.phoneNumber, null)),
                    "Text " + this.agent.name));
        } catch (Exception e) {
            Toast.makeText(getContext(), "Cannot text the agent", Toast.LENGTH_SHORT).show();
        }
    }

    void callAgent(View view) {
        try {
            // ACTION_DIAL opens a dialer with the number filled in, so the call itself is left to
            // the user.
            view.getContext().startActivity(Intent.createChooser(
                    new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", this.agent.phoneNumber, null)),
                    "Call " + this.agent.name));
        } catch (Exception e) {
            Toast.makeText(getContext(), "Cannot call the agent", Toast.LENGTH_SHORT).show();
        }
    }

    void emailAgent(View view) {
        try {
            // ACTION_SENDTO with a mailto URI lists only apps that send email to the agent's
            // address.
            view.getContext().startActivity(Intent.createChooser(
                    new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", this.agent.email, null)),
                    "Email " + this.agent.name));
        } catch (Exception e) {
            Toast.makeText(getContext(), "Cannot email the agent", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        // The parent is the bottom sheet container the dialog placed the view in, so this relies
        // on super.setContentView having attached it first.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(ResourcesCompat.getColor(getContext().getResources(), R.color.transparent, null));

        ButterKnife.bind(this, view);

        // BottomSheetBehavior.from throws if the parent's layout params carry no bottom sheet
        // behaviour.
        BottomSheetBehavior bsb = BottomSheetBehavior.from(parent);
        // Skipping the collapsed state and peeking at full screen height make the sheet open
        // fully; on a screen 1920 pixels high the peek is 1920, more than the sheet needs.
        bsb.setSkipCollapsed(true);
        bsb.setPeekHeight(AppUtils.getScreenSize(getContext()).y);
    }

}
