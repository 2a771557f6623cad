/*
 * Read-only view of one transaction: string fields for amount, channel, dates, tone and type, plus
 * an int id.
 */
package unnamed;

public interface TransactionDetails {

    public String getAmount();
    public String getChannel();
    public String getCreateDate();
    public String getExpiryDate();
    public String getToneName();
    public String getToneType();
    public String getTransactionType();
    public int getTransactionId();
}
