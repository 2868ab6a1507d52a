package o;

/** Working state of InputModel's decoder. */
public final class DecodeState {
    public int index;
    public char c;
    public int shift;
}
