/*
 * Parses a pipe-separated list of cycle,template pairs into a map, then fills a price into the
 * template chosen by cycle.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class PackPriceFormatter {

    private static final Logger2 logger = Logger2.forClass(PackPriceFormatter.class);


    private Map<String, String> prices;

    public PackPriceFormatter(String txt) {
        logger.debug(" GetPackPriceTxt () invoked: " + txt);

        prices = new HashMap<>(4);
        fillPrices(splitPacks(txt));

    }

    private void fillPrices(String[] packs) {
        for (String pack : packs) {

            // Only the first two comma-separated fields are kept, so text after a second comma is
            // dropped. An entry without a comma throws ArrayIndexOutOfBoundsException.
            String[] packDetail = pack.split(",");

            this.prices.put(packDetail[0], packDetail[1]);
        }
    }

    private String[] splitPacks(String txt) {
        // The pipe is escaped because split takes a regex, where a bare | would match the empty
        // string.
        return txt.split("\\|");
    }

    public String getPrice(String cycle, double price) {
        String priceWithTax = prices.get(cycle);
        if (priceWithTax != null) {
            // The price is truncated, not rounded: cycle "M" with template "$price$ incl. tax" and
            // price 12.9 gives "12 incl. tax". An unknown cycle gives "".
            priceWithTax = priceWithTax.replace("$price$", String.valueOf((int) price));
        } else {
            priceWithTax = "";
        }
        return priceWithTax;
    }
}
