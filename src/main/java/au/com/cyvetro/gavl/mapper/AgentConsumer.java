package au.com.cyvetro.gavl.mapper;

import au.com.cyvetro.gavl.listing.Listing;

import com.parse.ParseUser;

import d.b.b.e_2;

/**
 * Adds each agent to the listing's agents after mapping it through the AuctionMapper's
 * userMapper. Elements must be ParseUser or the cast throws.
 */
final class AgentConsumer implements e_2 {
  private final AuctionMapper auctionMapper;

  private final Listing auction;

  private AgentConsumer(final AuctionMapper auctionMapper, final Listing auction) {
    this.auctionMapper = auctionMapper;
    this.auction = auction;
  }

  @Override public void a(Object element) {
    this.auction.agents.add(this.auctionMapper.userMapper.map((ParseUser) element));
  }

  public static e_2 create(AuctionMapper auctionMapper, Listing auction) {
    return new AgentConsumer(auctionMapper, auction);
  }
}
