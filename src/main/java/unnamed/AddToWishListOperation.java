package unnamed;

public interface AddToWishListOperation {

    public void addToWishList(final AddToWishListRequest password, final ResultCallback<LabeledValue> callback);
}
