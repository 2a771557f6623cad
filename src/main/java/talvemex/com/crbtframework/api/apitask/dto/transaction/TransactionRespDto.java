/*
 * Response bean for one transaction record, read through TransactionDetails on top of CRBTRespDto.
 * Gson's @SerializedName maps JSON keys onto fields with different names: for example, a JSON
 * "callCharge" lands in amount and "nextBillingDate" lands in expiryDate. Renaming a Java field
 * therefore does not change the key it reads, but editing an annotation does.
 */
package talvemex.com.crbtframework.api.apitask.dto.transaction;

import com.google.gson.annotations.SerializedName;

import talvemex.com.crbtframework.api.apitask.dto.crbt.CRBTRespDto;

import unnamed.TransactionDetails;

public class TransactionRespDto extends CRBTRespDto implements TransactionDetails {
    @SerializedName("callCharge")
    private String amount;

    @SerializedName("channel")
    private String channel;

    @SerializedName("subscriptionDate")
    private String createDate;
    private String createDateAltred;

    @SerializedName("nextBillingDate")
    private String expiryDate;
    private String expiryDateAltered;

    @SerializedName("englishToneName")
    private String toneName;

    @SerializedName("toneType")
    private String toneType;
    /**
     * A primitive int with no annotation, so Gson fills it from a "transactionId" key; when that
     * key is absent it keeps the default value 0 rather than null.
     */
    private int transactionId;

    @SerializedName("transactionType")
    private String transactionType;

    @Override
    public String getAmount() {
        return amount;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public String getCreateDate() {
        return createDate;
    }

    @Override
    public String getExpiryDate() {
        return expiryDate;
    }

    @Override
    public String getToneName() {
        return toneName;
    }

    @Override
    public String getToneType() {
        return toneType;
    }

    @Override
    public int getTransactionId() {
        return transactionId;
    }

    @Override
    public String getTransactionType() {
        return transactionType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setToneName(String toneName) {
        this.toneName = toneName;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }
}
