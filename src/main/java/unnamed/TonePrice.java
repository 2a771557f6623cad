/*
 * Result type of GetTonePriceAPI: amount, pack name, status codes and description, all as strings.
 */
package unnamed;

public interface TonePrice {

    public String getAmount();

    public String getStatusCodes();

    public String getStatusDesc();

    String getPackName();

}
