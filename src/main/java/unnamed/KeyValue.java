/*
 * Holds a key-value entry: code, label and value strings, plus an EmptyPayload. Label and value
 * have both getters and setters.
 */
package unnamed;

import java.io.Serializable;

public class KeyValue extends BaseEntity implements Serializable {
    private String code;

    private String label;

    public String getValue() {
        return value;
    }

    public void setPayload(EmptyPayload payload) {
        this.payload = payload;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String value;

    private EmptyPayload payload;
}
