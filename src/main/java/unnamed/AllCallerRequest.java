/*
 * Declares no members beyond those it inherits from ResourceModel.
 */
package unnamed;

public interface AllCallerRequest extends ResourceModel {
}
