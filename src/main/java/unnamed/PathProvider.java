package unnamed;

/**
 * Gives the directory, ending with a separator, where picked and cropped photos are written.
 */
public interface PathProvider {

    String getPath();
}
