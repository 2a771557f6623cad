package unnamed;

/** The About screen's data: the page it shows is the server's AboutAPPURL. */
public class AboutData extends BaseEntity {
}
