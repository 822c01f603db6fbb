/*
 * Summarises a listing by id and name, with weakly held agencies and branches from which a logo
 * URL is chosen. fromParseObject fills only the id and name. The caller then adds the references
 * and calls resolveLogoUrl to pick the logo.
 */
package au.com.cyvetro.gavl.listing;

import com.parse.ParseObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ListingSummary {
  public String objectId = "";
  public List<WeakReference<AgencyInfo>> agents = new ArrayList<>();
  public List<WeakReference<Branch>> branches = new ArrayList<>();
  public String name = "";
  public String logoUrl = "";
  public boolean loaded = false;

  public static ListingSummary fromParseObject(ParseObject parseObject) {
    ListingSummary summary = new ListingSummary();
    String name = parseObject.getString("name");
    summary.objectId = parseObject.getObjectId();
    summary.name = name;
    return summary;
  }

  /** Prefers the first agency logo, falls back to the first branch logo. */
  public void resolveLogoUrl() {
    String url = null;
    // References already cleared by the garbage collector are skipped, just like entries with a
    // null or empty URL.
    for (WeakReference<AgencyInfo> wrAgency : this.agents) {
      AgencyInfo agency = wrAgency.get();
      if (agency != null && agency.logoUrl != null && agency.logoUrl.length() > 0) {
        url = agency.logoUrl;
        break;
      }
    }

    if (url == null) {
      for (WeakReference<Branch> wrBranch : this.branches) {
        Branch branch = wrBranch.get();
        if (branch != null && branch.logoUrl != null && branch.logoUrl.length() > 0) {
          url = branch.logoUrl;
          break;
        }
      }
    }

    // With no usable logo anywhere, logoUrl becomes null, not the empty string it starts as.
    this.logoUrl = url;
  }
}
