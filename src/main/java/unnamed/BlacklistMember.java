/*
 * Data holder for a blacklisted member with write-only msisdn, member name and nickname; Gson maps
 * the first two to explicit JSON names.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BlacklistMember extends BaseEntity {

    @SerializedName("msisdn")
    private String msisdn;
    @SerializedName("memberName")
    private String memberName;
    private String nickname;

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
