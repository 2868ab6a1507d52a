package runtime;

/** Working state of App2AppResponseModel's decoder. */
public final class IndexHolder {
    public int index;
}
