/*
 * One note row: a nullable key plus three strings. The date and week are kept already formatted,
 * and any of the strings may be null.
 */
package com.yj.zhangzhongji.db;

/**
 * One sticky note: the date and weekday it was written on and its text.
 */
public class DbStickyBean {
    /**
     * Null until the row is inserted; AddStickyActivity passes null so the database assigns the
     * key.
     */
    private Long _id;
    private String date;
    private String week;
    private String text;

    /**
     * Arguments go key, date, week, text, which is how AddStickyActivity builds a new note.
     */
    public DbStickyBean(Long _id, String date, String week, String text) {
        this._id = _id;
        this.date = date;
        this.week = week;
        this.text = text;
    }

    public DbStickyBean() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
