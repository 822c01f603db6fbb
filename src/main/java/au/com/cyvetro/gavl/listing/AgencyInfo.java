/*
 * Holds an agency's id, name, logo URL and branch list, built from a Parse record by
 * fromParseObject. That method fills the id, name and logo, but leaves the branch list empty for
 * callers to fill.
 */
package au.com.cyvetro.gavl.listing;

import com.parse.ParseFile;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.List;

public class AgencyInfo {
  public String objectId = "";
  public String name = "";
  public String logoUrl = "";
  public List<Branch> branches = new ArrayList<>();

  public static AgencyInfo fromParseObject(ParseObject parseObject) {
    AgencyInfo agency = new AgencyInfo();

    agency.objectId = parseObject.getObjectId();
    agency.name = parseObject.getString("name");

    // The URL is read only when agencyLogo holds a ParseFile; any other value leaves logoUrl as
    // the empty default.
    Object ofile = parseObject.get("agencyLogo");
    if (ofile != null && ofile instanceof ParseFile)
      agency.logoUrl = ((ParseFile) ofile).getUrl();

    return agency;
  }
}
