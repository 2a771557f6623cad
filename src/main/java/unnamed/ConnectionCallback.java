package unnamed;

public interface ConnectionCallback {

    void onSuccess2();

    void onFailure2();

}
