/*
 * Lets a running request ask whether its processor has shut down.
 */
package unnamed;

public interface ProcessorStatus {
    
    boolean isShutdown();
}
