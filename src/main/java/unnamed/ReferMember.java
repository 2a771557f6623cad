/*
 * Gson-serialized entry for one referred number, with its amount, msisdn, tone id, customer
 * content and pack name stored under the JSON keys in the annotations; it has only setters, since
 * ReferTunePresenter.toReferJson fills and serializes it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

class ReferMember extends BaseEntity {

    @SerializedName("amount")
    private String amount;
    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("toneId")
    private String toneId;
    @SerializedName("customerContent")
    private String customerContent;
    @SerializedName("packName")
    private String packName;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMsisdn(String number) {
        this.msisdn = number;
    }

    public void setToneId(String toneId) {
        this.toneId = toneId;
    }

    public void setCustomerContent(String customerContent) {
        this.customerContent = customerContent;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }
}
