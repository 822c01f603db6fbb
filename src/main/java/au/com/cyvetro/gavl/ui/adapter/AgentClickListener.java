/*
 * Wraps one Agent in a click listener so a tap on a view is handed, with that agent and the tapped
 * view, to AgentsAdatper.ViewHolder.handleClick.
 */
package au.com.cyvetro.gavl.ui.adapter;

import android.view.View;

import au.com.cyvetro.gavl.listing.Agent;

final class AgentClickListener implements View.OnClickListener {

  public static View.OnClickListener create(Agent agent) {
    return new AgentClickListener(agent);
  }

  private final Agent agent;

  private AgentClickListener(Agent agent) {
    this.agent = agent;
  }

  @Override public void onClick(View view) {
    AgentsAdatper.ViewHolder.handleClick(agent, view);
  }
}
