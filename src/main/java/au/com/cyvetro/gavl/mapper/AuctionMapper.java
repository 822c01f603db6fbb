/*
 * Turns one Parse auction row into a Listing, reading each key into a field and handing nested
 * values to the injected mappers. Photos go through ParseFilePredicate and FileUrlFunction to
 * fileMapper, the location to geoPointMapper, streamData to streamMapper, and agents to
 * userMapper, arrays of them through AgentConsumer. applyStatus then derives the status from the
 * mapped stream, the status text and the auction date, so it must run after both are set. Last,
 * the registered bidders are compared with the session's current profile to set userRegistered. A
 * null row yields a Listing holding only its default values.
 */
package au.com.cyvetro.gavl.mapper;

import android.text.TextUtils;

import au.com.cyvetro.gavl.common.AppUtils;
import au.com.cyvetro.gavl.auction.AccountManager;
import au.com.cyvetro.gavl.listing.AuctionStatusHolder;
import au.com.cyvetro.gavl.listing.Branch;
import au.com.cyvetro.gavl.listing.Listing;

import com.parse.ParseFile;
import com.parse.ParseGeoPoint;
import com.parse.ParseObject;
import com.parse.ParseUser;

import d.b.c.bb;
import d.b.c.h;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import com.orhanobut.logger.Logger;

/**
 * Builds a Listing from a Parse auction row. Each Parse key is stored in the Listing field it is
 * paired with below.
 */
public class AuctionMapper {
    /**
     * Package-visible rather than private because FileUrlFunction and AgentConsumer read these two
     * mappers directly while mapping elements.
     */
    FileMapper fileMapper;
    UserMapper userMapper;
    private GeoPointMapper geoPointMapper;
    private StreamMapper streamMapper;

    private AccountManager session;

    public AuctionMapper(GeoPointMapper geoPointMapper, FileMapper fileMapper,
                         StreamMapper streamMapper, UserMapper userMapper,
                         AccountManager session) {
        this.geoPointMapper = geoPointMapper;
        this.fileMapper = fileMapper;
        this.streamMapper = streamMapper;
        this.userMapper = userMapper;
        this.session = session;
    }

    /**
     * Checks run in a fixed order and the first match wins. A live stream beats any status text,
     * and the text is tested for passed, then sold, then hold, ignoring case; for example, the
     * text "Passed in, sold after" gives PassedIn. Only when none of these match does the auction
     * date decide. Both item.stream and item.auctionDate must be non-null.
     */
    private void applyStatus(Listing item, ParseObject v) {
        String status = v.getString("auctionStatus");
        // Treating a missing status as empty avoids a NullPointerException in toLowerCase and lets
        // the row fall through to the date checks.
        if (status == null) {
            status = "";
        }

        if (item.stream.live) {
            item.status.status = AuctionStatusHolder.AuctionStatus.LiveNow;
        } else if (status.toLowerCase().contains("passed")) {
            item.status.status = AuctionStatusHolder.AuctionStatus.PassedIn;
        } else if (status.toLowerCase().contains("sold")) {
            item.status.status = AuctionStatusHolder.AuctionStatus.Sold;
        } else if (status.toLowerCase().contains("hold")) {
            item.status.status = AuctionStatusHolder.AuctionStatus.HoldOver;
        } else {
            long diff = item.auctionDate.getTime() - new Date().getTime();

            if (diff > 0) {
                // toHours truncates, so 24 h 59 min left counts as 24 hours and gives Within24,
                // while 25 h gives Beyond24.
                long hours = TimeUnit.MILLISECONDS.toHours(diff);

                if (hours > 24) {
                    item.status.status = AuctionStatusHolder.AuctionStatus.Beyond24;
                } else {
                    item.status.status = AuctionStatusHolder.AuctionStatus.Within24;
                }

            } else {

                // An auction already past still counts as Within24 if its time is later than
                // AppUtils.getStartOfToday(), so one held earlier today stays in that group; older
                // ones get None.
                if (item.auctionDate.getTime() > (AppUtils.getStartOfToday())) {
                    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.getDefault());
                    String time = sdf.format(item.auctionDate);
                    item.status.status = AuctionStatusHolder.AuctionStatus.Within24;
                } else {
                    item.status.status = AuctionStatusHolder.AuctionStatus.None;
                }
            }
        }
    }

    public Listing map(ParseObject v) {
        Listing item = new Listing();

        if (v != null) {
            item.objectId = v.getObjectId();
            item.streetAddress = v.getString("streetAddress");
            item.address = v.getString("address");
            item.suburbSearch = v.getString("suburb_search");

            List<ParseFile> fileList = v.getList("photos");
            if (fileList != null && fileList.size() > 0) {
                // Elements that are not ParseFile are dropped before each remaining file is mapped
                // to a PropertyFeature. With a missing or empty list, photos keeps its default.
                item.photos = (List) bb.a(fileList)
                        .a(ParseFilePredicate.getInstance())
                        .a(FileUrlFunction.create(this))
                        .a(h.a());
            }

            ParseGeoPoint coordinatesValue = v.getParseGeoPoint("location");
            if (coordinatesValue != null) {
                item.coordinates = geoPointMapper.map(coordinatesValue);
            }

            item.price = v.getInt("propertyValue");
            item.minPrice = v.getInt("minPropertyValue");
            item.maxPrice = v.getInt("maxPropertyValue");
            item.priceOnRequest = v.getBoolean("isPriceOnApplication");

            item.bedrooms = v.getInt("bedrooms");
            item.bathrooms = v.getInt("bathrooms");
            item.carParks = v.getInt("carparks");

            item.auctionDate = v.getDate("auctionDate");
            // A missing date becomes the mapping time, so applyStatus never sees null. In that
            // case diff is not positive and the start-of-today check decides.
            if (item.auctionDate == null) {
                item.auctionDate = new Date();
            }

            item.auctionDateTbc = v.getBoolean("timeTBC");
            item.shortDeepLink = v.getString("shortDeepLink");
            // Empty by default, so shortDeepLink is never null.
            if (item.shortDeepLink == null) {
                item.shortDeepLink = "";
            }
            item.description = v.getString("auctionDes");
            item.headline = v.getString("headline");
            item.landSize = v.getInt("landSize");
            item.propertyType = v.getString("propertyType");
            item.inspectionDate = v.getDate("inspectionDate");
            item.statementInformationUrl = v.getString("statementInformationURL");
            item.branch = Branch.fromParseObject(v.getParseObject("p_branch"));

            ParseObject streamData = v.getParseObject("streamData");
            // The stream must be mapped before applyStatus, which reads item.stream.live.
            // streamMapper.map returns a StreamInfo even for a null streamData.
            item.stream = streamMapper.map(streamData);
            applyStatus(item, v);

            List<ParseUser> agents = (List<ParseUser>) v.get("p_agentArray");
            // Agents from the array are added to agents in list order. With no array, the
            // single p_agent is mapped instead.
            if (agents != null && agents.size() > 0) {
                bb.a(agents).b(AgentConsumer.create(this, item));
            } else {
                // UserMapper.map reads the user's objectId straight away, so a row with no agent
                // array must carry p_agent.
                ParseUser agent = v.getParseUser("p_agent");
                item.agents.add(userMapper.map(agent));
            }

            String code = v.getString("country");
            // An empty or missing country or lot number leaves the Listing's default value in
            // place.
            if (!android.text.TextUtils.isEmpty(code)) {
                item.countryCode = code;
            }

            item.inRoom = v.getBoolean("isInRoom");

            String lotRefNumber = v.getString("lotNumber");
            if (!android.text.TextUtils.isEmpty(lotRefNumber)) {
                item.lotNumber = lotRefNumber;
            }

            item.hidePrice = v.getBoolean("hidePrice");

            // Entries are handled one at a time. A failure in any step of an entry, including
            // reading its objectId or the current profile, is logged and the loop goes on with the
            // next entry.
            JSONArray jsonarr = v.getJSONArray("registeredBidders");
            if (jsonarr != null) {
                for (int i = 0; i < jsonarr.length(); i++) {
                    try {

                        JSONObject obj = jsonarr.getJSONObject(i);

                        String bidder = obj.getString("objectId");

                        // Each id is added to registeredBidders before the match check, so a matching id
                        // is the last one.
                        item.registeredBidders.add(bidder);
                        if (bidder != null) {
                            if(bidder.equalsIgnoreCase(session.getCurrentProfile().objectId))   //already registered
                            {
                                // On a match userRegistered is set and mapping stops. Later
                                // bidders are not added to registeredBidders.
                                item.userRegistered = true;
                                return item;
                            }
                        }

                    } catch (Throwable ex) //in case had some issue with this, we simply ignore this string ,and consider as not registered.
                    {
                        Logger.e(ex, "error parse registered bidders");
                    }
                }
            }
        }

        return item;
    }


}
