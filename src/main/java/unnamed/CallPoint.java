package unnamed;

/** A place in the code where a call is made. */
public interface CallPoint {

    /** Tells which call a call point makes; its toString is that description. */
    interface Descriptor {
    }
}
