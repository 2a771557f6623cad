/*
 * Whether a server answer's body was parsed; TokenResponse starts at SUCCESS.
 */
package unnamed;

public enum ResponseStatus {
    SUCCESS,
    PARSING_FAILED
}
