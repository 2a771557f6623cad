/*
 * Tracks whether taps arrive in a fast burst, keeping a run count and the last tap time between
 * calls.
 */
package unnamed;

class ClickRateLimiter {

    private int clickCount = 0;
    private long lastClickTime = 0;

    boolean isRapidClick() {
        int threshold = 10;
        long thresholdTime = 1000L;

        long currentTime = System.currentTimeMillis();

        long elapsedTime = currentTime - lastClickTime;
        if (elapsedTime < thresholdTime) {
            clickCount++;
        } else {
            clickCount = 0;
        }

        lastClickTime = currentTime;
        // The first tap resets the count to 0, so the eleventh tap of an unbroken run with gaps
        // under one second is the first to return true.
        return clickCount >= threshold;
    }
}
