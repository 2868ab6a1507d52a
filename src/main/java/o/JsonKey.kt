package o

/**
 * The JSON name of a field.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonKey(val value: String)
