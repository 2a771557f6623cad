/*
 * Told which subscriber row's delete was pressed, with its list position.
 */
package unnamed;

public interface SubscriberDeleteListener {

    void onDeleteSubscriber(CallerContact data, int position);

}
