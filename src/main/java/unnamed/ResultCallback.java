package unnamed;

public interface ResultCallback<R>
{
    void onSuccess8(R results);

    void onFailure6(R error);
}
