// Stand-in for the Android Support Library's ArrayMap (android.support.v4.util), written for this project.
package android.support.v4.util;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
}
