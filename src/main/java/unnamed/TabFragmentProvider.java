package unnamed;

public interface TabFragmentProvider {
    TabbedFragment getEtisalatTabFragment();
}
