/*
 * For each agency id it receives, adds to the bound list a Parse query on Auction whose p_branch
 * points to that Agency; getLiveAuctions then ORs these queries together.
 */
package au.com.cyvetro.gavl.auction;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.List;

final class AgencyQueryAdder implements d.b.b.e_2 {
    private final List queries;

    private AgencyQueryAdder(List queries2) {
        this.queries = queries2;
    }

    public static d.b.b.e_2 of(List queries2) {
        return new AgencyQueryAdder(queries2);
    }

    @Override
    public void a(Object object) {
        queries.add(new ParseQuery<ParseObject>("Auction").whereEqualTo("p_branch", ParseObject.createWithoutData("Agency", (String)object)));
    }
}
