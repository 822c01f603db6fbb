/*
 * Used by the photo chain in AuctionMapper: casts each element to ParseFile and maps it to a
 * PropertyFeature with the mapper's fileMapper, read anew on each call.
 */
package au.com.cyvetro.gavl.mapper;

import com.parse.ParseFile;

import d.b.b.i;

final class FileUrlFunction implements i {
  private final AuctionMapper auctionMapper;

  private FileUrlFunction(final AuctionMapper auctionMapper) {
    this.auctionMapper = auctionMapper;
  }

  @Override public Object a(Object element) {
    return this.auctionMapper.fileMapper.map((ParseFile) element);
  }

  public static i create(AuctionMapper auctionMapper) {
    return new FileUrlFunction(auctionMapper);
  }
}
