/*
 * Represents an agency branch built from a Parse record that may hold only its id. fromParseObject
 * copies the id, and copies the name and logo only when data is available, setting dataLoaded.
 * loadLogoUrl returns the cached URL, or fetches the record through ParseTasks and lets
 * BranchLogoMapper copy the name and logo back into this same instance.
 */
package au.com.cyvetro.gavl.listing;

import android.text.TextUtils;

import com.parse.ParseFile;
import com.parse.ParseObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import au.com.cyvetro.gavl.common.ParseTasks;

public class Branch {
  public String objectId = "";
  public String branchName = "";
  public String logoUrl = "";
  public List<ListingSummary> listings = new ArrayList<>();
  public boolean dataLoaded = false;
  public WeakReference<AgencyInfo> agency;

  public static Branch fromParseObject(ParseObject parseObject) {
    Branch branch = new Branch();
    branch.objectId = parseObject.getObjectId();
    // A record whose data is not available gives only the id, so the name and logo stay empty and
    // dataLoaded stays false.
    if (parseObject.isDataAvailable()) {
      branch.dataLoaded = true;
      branch.branchName = parseObject.getString("branch");
      Object ofile = parseObject.get("agencyLogo");
      if (ofile != null && ofile instanceof ParseFile)
        branch.logoUrl = ((ParseFile) ofile).getUrl();
    }

    return branch;
  }

  /** Uses the cached logo URL, otherwise fetches the agency object to fill it in. */
  public io.b.c_2<String> loadLogoUrl() {
    if (!TextUtils.isEmpty(logoUrl)) {
      return io.b.c_2.b(logoUrl);
    } else {
      // An empty logoUrl triggers a fetch of an Agency record keyed by this branch's objectId.
      return ParseTasks.fetchObject(ParseObject.createWithoutData("Agency", objectId))
          .d(BranchLogoMapper.of(this));
    }
  }
}
