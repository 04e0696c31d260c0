/*
 * Pairs a tab title with the fragment it shows.
 */
package app.model3;

import app.ui3.BaseFragment;

public final class TabModel
{
  public BaseFragment fragment;
  public String title;
  
  public TabModel() {}
  
  @Override
  public final boolean equals(Object o)
  {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TabModel)) {
      return false;
    }
    TabModel other = (TabModel)o;
    // Equality and the hash use the title and the fragment, calling their own equals and hashCode
    // directly, so both must be set. Two tabs with the same title are equal only if the fragments'
    // equals says so.
    if (!title.equals(other.title)) {
      return false;
    }
    return fragment.equals(other.fragment);
  }
  
  @Override
  public final int hashCode()
  {
    return title.hashCode() * 31 + fragment.hashCode();
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("TabModel(title=");
    localStringBuilder.append(title);
    localStringBuilder.append(", fragment=");
    localStringBuilder.append(fragment);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
