/*
 * Keeps one shared processor with a capacity of 10, created lazily on the first getInstance call
 * using that call's context.
 */
package unnamed;

import android.content.Context;

public class CRBTAPIProcessor extends APIProcessor {

    private static CRBTAPIProcessor instance;

    private CRBTAPIProcessor(Context context, int capacity) {
        super(context, capacity);
    }

    public static CRBTAPIProcessor getInstance(Context context) {
        if (instance == null) {
            instance = new CRBTAPIProcessor(context, 10);
        }
        return instance;
    }

    @Override
    public boolean shutdown() {
        // Clears the shared reference before delegating, so the next getInstance builds a new
        // processor whatever super.shutdown returns.
        instance = null;
        return super.shutdown();
    }

}
