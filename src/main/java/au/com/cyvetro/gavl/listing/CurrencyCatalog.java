/*
 * Lists the supported currencies, one CurrencyInfo per CurrencyCode, each with a primary symbol
 * and an alternative symbol.
 */
package au.com.cyvetro.gavl.listing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CurrencyCatalog {
  public enum CurrencyCode {
    AUD,
    CNY,
    EUR,
    GBP,
    INR,
    JPY,
    NZD,
    USD
  }

  public static class CurrencyInfo {
    public CurrencyCode code;
    public String symbol;
    public String altSymbol;

    public CurrencyInfo(CurrencyCode code, String symbol, String altSymbol) {
      this.code = code;
      this.symbol = symbol;
      this.altSymbol = altSymbol;
    }
  }

  /**
   * AUD, NZD and USD all use $, and CNY and JPY both use ¥. Only altSymbol (AU$, NZ$, US$, CN¥,
   * JP¥) tells them apart. Each catalog gets its own mutable list.
   */
  public List<CurrencyInfo> currencies = new ArrayList<>(Arrays.asList(
      new CurrencyInfo(CurrencyCode.AUD, "$", "AU$"),
      new CurrencyInfo(CurrencyCode.CNY, "¥", "CN¥"),
      new CurrencyInfo(CurrencyCode.EUR, "€", "€"),
      new CurrencyInfo(CurrencyCode.GBP, "£", "£"),
      new CurrencyInfo(CurrencyCode.INR, "₹", "₹"),
      new CurrencyInfo(CurrencyCode.JPY, "¥", "JP¥"),
      new CurrencyInfo(CurrencyCode.NZD, "$", "NZ$"),
      new CurrencyInfo(CurrencyCode.USD, "$", "US$")
  ));
}
