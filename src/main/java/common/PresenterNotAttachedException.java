package common;

/** Thrown when a screen needs its presenter before one is attached. */
public class PresenterNotAttachedException extends RuntimeException {
}
