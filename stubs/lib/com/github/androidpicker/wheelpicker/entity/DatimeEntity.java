// Stand-in for com.github.androidpicker.wheelpicker.entity.DatimeEntity (the app's fork of
// AndroidPicker 4.x, not served here): a date with a time of day.
package com.github.androidpicker.wheelpicker.entity;

import java.util.Calendar;

public class DatimeEntity {
    private DateEntity date = DateEntity.today();
    private TimeEntity time = TimeEntity.now();

    public static DatimeEntity target(Calendar calendar) {
        DatimeEntity entity = new DatimeEntity();
        entity.date = DateEntity.target(calendar);
        entity.time = TimeEntity.target(calendar);
        return entity;
    }

    public static DatimeEntity now() {
        return target(Calendar.getInstance());
    }

    private static DatimeEntity on(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return target(calendar);
    }

    public static DatimeEntity yearOnFuture(int years) {
        return on(Calendar.YEAR, years);
    }

    public static DatimeEntity monthOnFuture(int months) {
        return on(Calendar.MONTH, months);
    }

    public static DatimeEntity dayOnFuture(int days) {
        return on(Calendar.DAY_OF_MONTH, days);
    }

    public static DatimeEntity hourOnFuture(int hours) {
        return on(Calendar.HOUR_OF_DAY, hours);
    }

    public DateEntity getDate() {
        return date;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public TimeEntity getTime() {
        return time;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }

    public long toTimeInMillis() {
        return date.toTimeInMillis() + time.toSecondOfDay() * 1000L;
    }

    @Override
    public String toString() {
        return date + " " + time;
    }
}
