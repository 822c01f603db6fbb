/*
 * A single fieldless instance, shared through getInstance, casts each argument to
 * StatusOptions.StatusOption and hands it to the static
 * FilterAuctionStatusDialog.handleStatusOption.
 */
package au.com.cyvetro.gavl.ui.view;

final class FilterAuctionStatusSingletonConsumer implements d.b.b.e_2 {
    private static final FilterAuctionStatusSingletonConsumer INSTANCE = new FilterAuctionStatusSingletonConsumer();

    private FilterAuctionStatusSingletonConsumer() {
    }

    public static d.b.b.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object pVal) {
        FilterAuctionStatusDialog.handleStatusOption((FilterAuctionStatusDialog.StatusOptions.StatusOption) pVal);
    }
}
