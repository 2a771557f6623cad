/*
 * Result type for like calls, returned by ApiResponse.getLikeData; it declares no members.
 */
package unnamed;

public interface LikeData {
}
