/*
 * Receiver for untyped notifications passed as a variable list of objects.
 */
package unnamed;

public interface NotifyHandler {
    
    void onNotify(Object...objs);
}
