/*
 * One menu entry: icon and title resource ids, a key and an optional description.
 */
package app.model3;

import kotlin.jvm.internal.Intrinsics;

public final class MenuOption
{
  public String description;
  public final boolean enabled;
  public final int iconRes;
  public final String key;
  public final int titleRes;
  public final int type;
  
  public MenuOption(int paramInt1, int paramInt2, String paramString)
  {
    // Both constructors fix type at 0 and enabled at false. This one leaves description null,
    // while the other throws on a null description.
    type = 0;
    iconRes = paramInt1;
    titleRes = paramInt2;
    key = paramString;
    enabled = false;
  }
  
  public MenuOption(int paramInt1, int paramInt2, String paramString1, String paramString2)
  {
    Intrinsics.checkNotNullParameter(paramString2, "desc");
    type = 0;
    iconRes = paramInt1;
    titleRes = paramInt2;
    key = paramString1;
    description = paramString2;
    enabled = false;
  }
}
