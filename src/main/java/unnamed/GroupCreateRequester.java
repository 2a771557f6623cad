package unnamed;

public interface GroupCreateRequester {
  void createGroup2(GroupCreateRequest garreq, final ResultCallback<LabeledValue> callback);
}
