package au.com.cyvetro.gavl.listing;

import java.util.ArrayList;
import java.util.List;

/**
 * A user of the app: a signed-in profile, an agent shown on a listing or a watcher. Filled by
 * UserMapper; the texts start empty.
 */
public class Agent {
  /**
   * Stored on the user as the index of the constant, so the order matters. User comes first
   * because a user without a role reads as 0.
   */
  public enum Role {
    User,
    Agent,
    ClientManager
  }

  public String objectId = "";
  public boolean dataLoaded = false;
  /** "App" or "Facebook", from the user's UserType. */
  public String userType = "";
  public String username = "";
  public String name = "";
  public String email = "";
  public boolean emailVerified = false;
  public String phoneNumber = "";
  public boolean phoneNumberVerified = false;
  public String userPicUrl = "";
  public Role role = Role.User;
  /** Object ids of the branches a ClientManager manages. */
  public List<String> managedBranches = new ArrayList<>();
  public String branchId = "";
  public String preferredCountry = "";
  public String streetAddress = "";
  public boolean hidden = false;
}
