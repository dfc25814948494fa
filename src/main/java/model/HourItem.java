package model;

/**
 * One row of the hourly list: the clock hour shown, the day name, the grid's hour key, the petung
 * label and its level from 1 to 5.
 */
public final class HourItem {
    public final String hour;
    public final String day;
    public final String hourKey;
    public final String petung;
    public final int level;

    public HourItem(String hour, String day, String hourKey, String petung, int level) {
        this.hour = hour;
        this.day = day;
        this.hourKey = hourKey;
        this.petung = petung;
        this.level = level;
    }
}
