/*
 * Value holder tied to a call-point descriptor: getValue returns the target object given at
 * construction, and toString defers to the descriptor. The nested DescriptorLabel keeps a label
 * and a member signature and renders them as label(arguments) with the default SignatureFormatter.
 */
package unnamed;

public class ValueInvocation
  implements ValueProvider
{
  public CallPoint.Descriptor descriptor;
  public Object value;
  
  public ValueInvocation(CallPoint.Descriptor descriptor, Object thisObject, Object target, Object[] args)
  {
    this.descriptor = descriptor;
    this.value = target;
  }
  
  @Override
  public Object getValue()
  {
    return this.value;
  }
  
  public final String toString()
  {
    CallPoint.Descriptor current = this.descriptor;
    return current.toString();
  }
  
   public static class DescriptorLabel
    implements CallPoint.Descriptor
  {
    public String label;
    public MemberSignature arguments;
    
    public DescriptorLabel(int id, String label, MemberSignature arguments, SourcePosition location)
    {
      this.label = label;
      this.arguments = arguments;
    }
    
    public String getLabel()
    {
      return this.label;
    }

    public MemberSignature getArguments()
    {
      return this.arguments;
    }

     @Override
    public final String toString()
    {
      SignatureFormatter formatter = SignatureFormatter.DEFAULT;
      return describe(formatter);
    }

    public String describe(SignatureFormatter formatter)
    {
      // Casts the signature to FormattableSignature, so it has to implement that type or a
      // ClassCastException is thrown. If the formatter yields "open" and "int", the result is
      // "open(int)".
      return formatter.formatLabel(getLabel()) + "(" + ((FormattableSignature)getArguments()).format(formatter) + ")";
    }
  }

}
