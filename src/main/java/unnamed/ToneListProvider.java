/*
 * Supplies caller groups as a wildcard list read as CallerGroupInfo.
 */
package unnamed;

import java.util.List;

public interface ToneListProvider
{
    List<? extends CallerGroupInfo> getToneList();
}
