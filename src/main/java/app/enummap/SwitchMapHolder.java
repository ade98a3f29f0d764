package app.enummap;

import enums.MethodToInvoke;

public abstract class SwitchMapHolder {
  public static final int[] switchMap = new int[MethodToInvoke.values(2).length];

  static
  {
    try
    {
      // Only the first constant is mapped, to 1; a zero entry means no case matches.
      switchMap[0] = 1;
    }
    catch (NoSuchFieldError localNoSuchFieldError)
    {
      // Entries missing at runtime keep their default value.
    }
  }
}
