/*
 * Copies a fetched record's branch name and logo URL into the branch this mapper was made for, and
 * returns the logo URL. The branch then holds it, so later loadLogoUrl calls can use the cached
 * value.
 */
package au.com.cyvetro.gavl.listing;

import com.parse.ParseObject;

final class BranchLogoMapper implements io.b.d.e_2 {
  private final Branch branch;
  
  private BranchLogoMapper(Branch branch) {
    this.branch = branch;
  }
  
  public static io.b.d.e_2 of(Branch branch) {
    return new BranchLogoMapper(branch);
  }

  @Override
  public Object a(Object agency) {
    Branch updated = Branch.fromParseObject((ParseObject) agency);
    branch.branchName = updated.branchName;
    branch.logoUrl = updated.logoUrl;
    return branch.logoUrl;
  }
}
