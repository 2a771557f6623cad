/*
 * Holds one subscription entry: tone id and names, channel, charge, subscription and next billing
 * dates, amount, transaction type and an index. It also holds child records of the same type, so
 * entries can form a tree.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionRecord extends BaseEntity {
    public void setIndex(int index) {
        this.index = index;
    }

    public void setCallCharge(String callCharge) {
        this.callCharge = callCharge;
    }

    public void setChildren(List<SubscriptionRecord> children) {
        this.children = children;
    }

    public List<SubscriptionRecord> getChildren() {
        return children;
    }

    /**
     * Defaults to 0 until setIndex is called.
     */
    private int index;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Fields marked with SerializedName map the listed JSON keys. The rest, such as toneId and
     * name, use their field names under Gson's default naming.
     */
    @SerializedName(value = "channel")
    private String channel;

    /**
     * The children are SubscriptionRecords themselves and are stored as passed; a null list means
     * no children were set.
     */
    private List<SubscriptionRecord> children;
    private String name, description;

    @SerializedName(value = "englishToneName")
    private String englishToneName;

    /**
     * Dates are kept as the strings received and are never parsed.
     */
    public String getSubscriptionDate() {
        return subscriptionDate;
    }

    public void setSubscriptionDate(String subscriptionDate) {
        this.subscriptionDate = subscriptionDate;
    }

    /**
     * The charge is a string with no number parsing, so "0" and "" are both kept as given.
     */
    @SerializedName(value = "callCharge")
    private String callCharge;

    @SerializedName(value = "subscriptionDate")
    private String subscriptionDate;

    public String getToneId() {
        return toneId;
    }

    @SerializedName(value = "nextBillingDate")
    private String nextBillingDate;

    public void setNextBillingDate(String nextBillingDate) {
        this.nextBillingDate = nextBillingDate;
    }

    public String getName() {
        return name;
    }

    public void setToneId(String toneId) {
        this.toneId = toneId;
    }

    private String toneId;

    public String getEnglishToneName() {
        return englishToneName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setEnglishToneName(String englishToneName) {
        this.englishToneName = englishToneName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** The charge and what the transaction was (the lists show it under the tone's name). */
    private String amount, transactionType;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
