package o

/**
 * The JSON name of a field; [write] lists further names that are read into it too.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class lP(val IconCompatParcelizer: String, val write: Array<String> = [])
