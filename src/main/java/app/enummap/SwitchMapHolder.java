package app.enummap;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class SwitchMapHolder {
  public static final int[] switchMap = new int[MethodToInvoke.values().length];
  // Indexed by enums.MethodToInvoke.resolve(state): the television state marks no output device.
  public static final int[] outputDevices = {1, 0};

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
