/*
 * Mutable page-state bean holding a label, a ToneItem2 handler, an enabled flag and a count, all
 * read and written through plain accessors, plus six shared named constants.
 */
package unnamed;

public class PageState extends BaseEntity {

    /** The pages screens say they are on (BaseFragment.setState): a page state labelled with its name. */
    public static final PageState HOME = named("HOME"), SALATI = named("SALATI"), SEARCH = named("SEARCH"),
            TRANSACTIONS = named("TRANSACTIONS"), TRANSACTION_DETAILS = named("TRANSACTION_DETAILS"),
            VIEW_PLAYLIST_CONTENTS = named("VIEW_PLAYLIST_CONTENTS");

    /**
     * Sets only the label, so each constant starts with a null handler, enabled false and count
     * zero; the constants are single shared instances, so a setter called on one is seen by every
     * holder.
     */
    private static PageState named(String label) {
        PageState state = new PageState();
        state.setLabel(label);
        return state;
    }


    private String label;

    private ToneItem2 handler;

    private boolean enabled;

    private int count;


    public PageState() {
        super();
    }


    public String getLabel() {
        return label;
    }


    public void setCount(final int count) {
        this.count = count;
    }


    public void setLabel(final String label) {
        this.label = label;
    }


    public void setHandler(final ToneItem2 handler) {
        this.handler = handler;
    }


    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }


    public ToneItem2 getHandler() {
        return handler;
    }


    public boolean isEnabled() {
        return enabled;
    }


    public int getCount() {
        return count;
    }

}
