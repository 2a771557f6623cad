/*
 * Identifies one liked tone by its tone id and the category it belongs to.
 */
package unnamed;

public interface LikedToneItem {

    public String getToneId();

    public String getCategoryId();
}
