/*
 * Holds the platform line separator, read from system properties when the class loads.
 */
package unnamed;

public interface LineConstants
{
  public static final String lineSeparator = System.getProperty("line.separator");
}
