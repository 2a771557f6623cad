/*
 * Generic two-way callback: one method for success and one for failure, both taking data.
 */
package unnamed;

public interface Callback<T> {
    
    void onSuccess(T data);
    
    void onFailure(T data);
}
