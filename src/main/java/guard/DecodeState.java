package guard;

/** Working state of WelcomeContentModel's decoder. */
public final class DecodeState {
    public int length;
    public int index;
}
