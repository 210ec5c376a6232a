package unnamed;

/** Marker for function types, whatever their number of arguments. */
public interface FunctionType {
}
