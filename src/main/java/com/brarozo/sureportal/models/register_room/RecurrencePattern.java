/*
 * Describes how an event repeats: an interval, a recurrence type, and whichever day, month,
 * instance or weekday-mask values that type needs, plus start and end dates and times as strings.
 * Each constructor fills one combination of fields and leaves the rest at 0 or null. The remaining
 * fields are set through setters.
 */
package com.brarozo.sureportal.models.register_room;

import java.util.ArrayList;

public class RecurrencePattern {

  public String PatternStartDate;
  public String PatternEndDate;
  public int RecurrenceType;
  public int Occurrences;
  public int Instance;
  public int Interval;
  public int DayOfMonth;
  public int DayOfWeekMask;
  public int MonthOfYear;
  public ArrayList<Integer> DayOfWeekMasks;
  public String StartTime;
  public String EndTime;

  /**
   * Sets only Interval, DayOfMonth and RecurrenceType; MonthOfYear, Instance and DayOfWeekMask
   * stay 0.
   */
  public RecurrencePattern(int Interval, int DayOfMonth, int RecurrenceType) {
    this.Interval = Interval;
    this.DayOfMonth = DayOfMonth;
    this.RecurrenceType = RecurrenceType;
  }

  /**
   * Four ints always resolve here, so new RecurrencePattern(1, 3, 15, t) sets MonthOfYear to 3 and
   * DayOfMonth to 15; to set Instance and DayOfWeekMask with four values, use the overload that
   * takes the extra String.
   */
  public RecurrencePattern(int Interval, int MonthOfYear, int DayOfMonth, int RecurrenceType) {
    this.Interval = Interval;
    this.MonthOfYear = MonthOfYear;
    this.DayOfMonth = DayOfMonth;
    this.RecurrenceType = RecurrenceType;
  }

  // The String parameter only tells this overload apart from the four-int one; it is not used.
  public RecurrencePattern(int Interval, int Instance, int DayOfWeekMask, int RecurrenceType,
      String overloadMarker) {
    this.Interval = Interval;
    this.Instance = Instance;
    this.DayOfWeekMask = DayOfWeekMask;
    this.RecurrenceType = RecurrenceType;
  }

  /**
   * Five ints resolve here and set MonthOfYear, Instance and DayOfWeekMask together; DayOfMonth
   * stays 0.
   */
  public RecurrencePattern(int Interval, int MonthOfYear, int Instance, int DayOfWeekMask,
      int RecurrenceType) {
    this.Interval = Interval;
    this.MonthOfYear = MonthOfYear;
    this.Instance = Instance;
    this.DayOfWeekMask = DayOfWeekMask;
    this.RecurrenceType = RecurrenceType;
  }

  public RecurrencePattern() {
  }

  /**
   * Sets only the DayOfWeekMasks list, leaving the single DayOfWeekMask int at 0; the list is
   * stored by reference, not copied.
   */
  public RecurrencePattern(int Interval, ArrayList<Integer> DayOfWeekMasks, int RecurrenceType) {
    this.Interval = Interval;
    this.DayOfWeekMasks = DayOfWeekMasks;
    this.RecurrenceType = RecurrenceType;
  }

  /**
   * Sets just Interval and RecurrenceType; every day, month, instance and mask field keeps its
   * default.
   */
  public RecurrencePattern(int Interval, int RecurrenceType) {
    this.Interval = Interval;
    this.RecurrenceType = RecurrenceType;
  }

  public int getDayOfMonth() {
    return DayOfMonth;
  }

  public int getDayOfWeekMask() {
    return DayOfWeekMask;
  }

  public ArrayList<Integer> getDayOfWeekMasks() {
    return DayOfWeekMasks;
  }

  public String getEndTime() {
    return EndTime;
  }

  public int getInstance() {
    return Instance;
  }

  public int getInterval() {
    return Interval;
  }

  public int getMonthOfYear() {
    return MonthOfYear;
  }

  public int getOccurrences() {
    return Occurrences;
  }

  public String getPatternEndDate() {
    return PatternEndDate;
  }

  public String getPatternStartDate() {
    return PatternStartDate;
  }

  public int getRecurrenceType() {
    return RecurrenceType;
  }

  public String getStartTime() {
    return StartTime;
  }

  public void setDayOfMonth(int dayOfMonth) {
    DayOfMonth = dayOfMonth;
  }

  public void setDayOfWeekMask(int dayOfWeekMask) {
    DayOfWeekMask = dayOfWeekMask;
  }

  public void setDayOfWeekMasks(ArrayList<Integer> dayOfWeekMasks) {
    DayOfWeekMasks = dayOfWeekMasks;
  }

  public void setEndTime(String endTime) {
    EndTime = endTime;
  }

  public void setInstance(int instance) {
    Instance = instance;
  }

  public void setInterval(int interval) {
    Interval = interval;
  }

  public void setMonthOfYear(int monthOfYear) {
    MonthOfYear = monthOfYear;
  }

  /**
   * Occurrences and the pattern dates and times have no constructor argument, so a caller that
   * needs them must call these setters after construction.
   */
  public void setOccurrences(int occurrences) {
    Occurrences = occurrences;
  }

  public void setPatternEndDate(String patternEndDate) {
    PatternEndDate = patternEndDate;
  }

  public void setPatternStartDate(String patternStartDate) {
    PatternStartDate = patternStartDate;
  }

  public void setRecurrenceType(int recurrenceType) {
    RecurrenceType = recurrenceType;
  }

  public void setStartTime(String startTime) {
    StartTime = startTime;
  }
}
