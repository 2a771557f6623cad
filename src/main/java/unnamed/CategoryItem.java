package unnamed;

public interface CategoryItem {

    String getCategoryId();

    String getCategoryName();

    String getCdpCategoryId();

    String getSubCdpCategoryId();
}
