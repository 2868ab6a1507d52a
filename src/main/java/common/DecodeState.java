package common;

/** Working state of LaunchScreenActivity's decoder. */
public final class DecodeState {
    public int index;
    public char current;
    public int offset;
}
