/*
 * Contract for requesting tone prices, delivered as a list through the supplied callback.
 */
package unnamed;

import java.util.List;

public interface TonePriceRequester {
  void getTonePrice2(final TonePriceRequest request, final ResultCallback<LabeledValue<List<? extends TonePrice>>> callback);
}
