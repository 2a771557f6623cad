package unnamed;

import java.util.List;

/** An item of the account menu (icon, title, the screen it opens), or the menu itself (its items). */
public class AccountItem extends BaseEntity {

    private int iconRes;
    private String title;
    private Screen screen;
    private List<AccountItem> items;

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Screen getScreen() {
        return screen;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }

    public List<AccountItem> getItems() {
        return items;
    }

    public void setItems(List<AccountItem> items) {
        this.items = items;
    }
}
