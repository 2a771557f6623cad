/*
 * Asynchronous blacklist fetch; the entry list or a failure arrives through the callback.
 */
package unnamed;

import java.util.List;

/**
 * !@see BlacklistHandler
 */
public interface BlacklistService {
    void getBlacklist2(BlacklistRequest requestData,
                      final ResultCallback<LabeledValue<List<? extends BlacklistEntry>>> callback);
}
