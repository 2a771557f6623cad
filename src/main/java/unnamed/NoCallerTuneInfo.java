/*
 * Entity adding a second and a third description string to BaseEntity, which NoCallerTuneView
 * writes into the dialog's second and third text lines.
 */
package unnamed;

public class NoCallerTuneInfo extends BaseEntity {
    private String description2;
    private String description3;

    public String getDescription2() {
        return this.description2;
    }

    public void setDescription2(final String description2) {
        this.description2 = description2;
    }

    public String getDescription3() {
        return this.description3;
    }

    public void setDescription3(final String description3) {
        this.description3 = description3;
    }
}
