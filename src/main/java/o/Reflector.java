package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Would look classes up by names hidden in data that this source leaves out: it decodes nothing
 * and refuses.
 */
public final class Reflector {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    public static Object loadClass(char key, int start, int length) {
        throw new IllegalStateException("the hidden class names are left out of this source");
    }
}
