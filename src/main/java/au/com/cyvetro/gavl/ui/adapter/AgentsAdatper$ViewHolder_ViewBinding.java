/*
 * Copies the three views of an agent row from the inflated item into the fields of
 * AgentsAdatper.ViewHolder, and sets them back to null on unbind. ButterKnife.bind in the holder's
 * constructor creates this binder with the holder and its item view.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgentsAdatper$ViewHolder_ViewBinding<T extends AgentsAdatper.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws, naming the quoted field, when the id is missing from the view or the view
   * found has another type.
   */
  public AgentsAdatper$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.mAgentName = Utils.findRequiredViewAsType(view, R.id.detail_agent_name, "field 'mAgentName'", CustomFontTextView.class);
    target.mContactAgent = Utils.findRequiredViewAsType(view, R.id.detail_contact_agent, "field 'mContactAgent'", CustomFontButton.class);
    target.mAgentIcon = Utils.findRequiredViewAsType(view, R.id.detail_agent_icon, "field 'mAgentIcon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    target.mAgentName = null;
    target.mContactAgent = null;
    target.mAgentIcon = null;
    target = null;
  }
}
