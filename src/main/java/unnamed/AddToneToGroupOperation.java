package unnamed;

public interface AddToneToGroupOperation {

    public void addToneToGroup(final AddToneToGroupRequest password, final ResultCallback<LabeledValue> callback);
}
