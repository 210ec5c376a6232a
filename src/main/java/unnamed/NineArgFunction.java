/*
 * Generic marker type with nine type parameters that extends FunctionType and declares nothing.
 */
package unnamed;

public abstract interface NineArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, T9>
  extends FunctionType
{
}
