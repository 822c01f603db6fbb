/*
 * Shows a list of agents in a RecyclerView, with one inflated item_detail_agent row per Agent.
 * setAgents replaces the list and redraws the rows. onBindViewHolder hands the agent at that
 * position to ViewHolder.bind, which fills in the name and photo and gives the contact button a
 * click listener built from that agent. handleClick opens a ContactAgentDialog for a given agent.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.cyvetro.gavl.R;
import au.com.cyvetro.gavl.listing.Agent;
import au.com.cyvetro.gavl.ui.view.ContactAgentDialog;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontButton;
import au.com.cyvetro.gavl.ui.view.custom_font.CustomFontTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class AgentsAdatper extends RecyclerView.Adapter<AgentsAdatper.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setAgents is called with a non-empty list.
     */
    List<Agent> agents = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAgentViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindAgentViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return agents.size();
    }

    public ViewHolder createAgentViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that the row's layout params are resolved against it.
        View view = layoutInflater.inflate(R.layout.item_detail_agent, parent, false);
        return new ViewHolder(view);
    }

    public void bindAgentViewHolder(ViewHolder holder, int position) {
        holder.bind(agents.get(position));
    }

    /**
     * A null or empty list is ignored: the adapter keeps showing the previous agents and no redraw
     * is requested. A non-empty list is held by reference, not copied.
     */
    public void setAgents(List<Agent> agents) {
        if (agents != null && agents.size() > 0) {
            this.agents = agents;
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.detail_agent_name)
        CustomFontTextView mAgentName;

        @BindView(R.id.detail_contact_agent)
        CustomFontButton mContactAgent;

        @BindView(R.id.detail_agent_icon)
        AppCompatImageView mAgentIcon;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }


        /**
         * A null or empty name or photo URL clears that view, so a recycled row does not keep what
         * it showed before.
         */
        public void bind(Agent agent) {

            if(!TextUtils.isEmpty(agent.name)) {
                mAgentName.setText(agent.name);
            } else {
                mAgentName.setText(null);
            }
            if(!TextUtils.isEmpty(agent.userPicUrl)) {
                // The request is tied to the application context, so it follows the application's
                // lifecycle rather than an activity's.
                Glide.with(itemView.getContext().getApplicationContext())
                        .load(agent.userPicUrl)
                        .centerCrop()
                        .into(mAgentIcon);
            } else {
                // Loading a null model into the icon replaces any request still pending on this
                // view.
                Glide.with(itemView.getContext().getApplicationContext())
                        .load((String) null)
                        .into(mAgentIcon);
            }
            mContactAgent.setOnClickListener(AgentClickListener.create(agent));
        }

        /**
         * Opens a ContactAgentDialog for the given agent, using the context of the view that was
         * clicked.
         */
        static void handleClick(Agent agent, View view) {
            new ContactAgentDialog(view.getContext()).setAgent(agent).show();
        }
    }
}
