/*
 * Base data for views: a feature of any type and a description, both null until set. Serializing
 * throws if the feature object is not Serializable.
 */
package unnamed;

import java.io.Serializable;

public class ViewData implements Serializable {

    private Object feature;

    private String description;

    public Object getFeature() {
        return feature;
    }

    public void setFeature(Object feature) {
        this.feature = feature;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
