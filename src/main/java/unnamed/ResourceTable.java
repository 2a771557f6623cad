package unnamed;

/** Resource tables read by name (ReflectionUtil): ArrayIds holds the typed arrays "<name>_<index>" (none yet). */
final class ResourceTable {

    private ResourceTable() {
    }

    static final class ArrayIds {
        private ArrayIds() {
        }
    }
}
