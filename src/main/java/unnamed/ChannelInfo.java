/*
 * Holds one code string. getCode and getValue both return it, so setCode changes both.
 */
package unnamed;

public class ChannelInfo extends BaseEntity {
    private String code;

    public String getCode() {
        return code;
    }

    /** The caller's number. */
    public String getValue() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
