package decoding;

/** Working state of Constant's decoder. */
public final class DecoderState {
    public int read;
    public int index;
}
