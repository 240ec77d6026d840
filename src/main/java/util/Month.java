package util;

/** One month (1-12) of a year, as a year page lists it. */
public final class Month {
    /**
     * Neither field is checked; month is meant to be 1-12.
     */
    public int year;
    public int month;

    public Month(int year, int month) {
        this.year = year;
        this.month = month;
    }
}
