package unnamed;

/** Where in the source a call is made. */
public interface SourcePosition {
}
