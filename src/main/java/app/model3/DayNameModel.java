/*
 * Pairs a calendar day number with its display text and a selection flag that starts false.
 */
package app.model3;

public final class DayNameModel
{
  public final int calDay;
  public final String dayText;
  public boolean selected;
  
  public DayNameModel(int paramInt, String paramString)
  {
    calDay = paramInt;
    dayText = paramString;
    selected = false;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    // Equality and the hash use calDay alone. Two models for the same day therefore match even if
    // their text or selected flag differ, so a set or list lookup finds one entry per day.
    return ((paramObject instanceof DayNameModel)) && (((DayNameModel)paramObject).calDay == calDay);
  }
  
  @Override
  public final int hashCode()
  {
    return calDay;
  }
  
  @Override
  public final String toString()
  {
    int i = calDay;
    String str = dayText;
    boolean bool = selected;
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("DaynameModel(calDay=");
    localStringBuilder.append(i);
    localStringBuilder.append(", dayText=");
    localStringBuilder.append(str);
    localStringBuilder.append(", isSelected=");
    localStringBuilder.append(bool);
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
}
