package unnamed;

/** The default transition (fade and move the changed views). */
public class AutoTransition extends Transition {
}
