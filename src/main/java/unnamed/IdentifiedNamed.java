/*
 * Something with a string id and name; CallerGroupInfo extends it.
 */
package unnamed;

public interface IdentifiedNamed {

    String getId();

    String getName();
}
