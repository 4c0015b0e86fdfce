/*
 * Plain data holder for one bill record: every field except the Long _id is a String, amounts
 * included, and the class does no parsing or checking. Values go in through either full
 * constructor, or through the no-arg constructor plus setters, and come out through getters.
 * RecentTallyAdapter reads outIntype to treat "1" as an expense and "2" as an income, then shows
 * the matching type and day amount.
 */
package com.yj.zhangzhongji.db;

public class Bill {
    /**
     * Record id as a boxed Long, so it can be null before one is assigned; RecentTallyAdapter
     * turns it into text with String.valueOf when a row is tapped.
     */
    private Long _id;

    /**
     * Amount and total fields are held as text, such as "12.50", so any arithmetic needs parsing
     * by the caller, and nothing here keeps totals consistent with the day or month figures.
     */
    private  String total_assets;
    private  String total_expend;
    private  String total_income;
    private  String month_expend;
    private  String day_expend;
    private  String month_income;
    private  String day_income;
    private  String month_surplus;
    private  String day_surplus;
    /**
     * Kind flag read by RecentTallyAdapter: "1" pairs with expend_type and day_expend, and "2"
     * pairs with income_type and day_income.
     */
    private  String outIntype;
    private  String income_type;
    private  String expend_type;
    /**
     * Stored as given; RecentTallyAdapter shows it as row text without parsing.
     */
    private  String date;
    private  String remark;
    /**
     * Not set by the 15-argument constructor, so it stays null there until setWeek is called.
     */
    private String week;

    /**
     * Leaves week null; use the other full constructor or setWeek when the weekday text is needed.
     */
    public Bill(Long _id, String total_assets, String total_expend, String total_income,
                String month_expend, String day_expend, String month_income, String day_income,
                String month_surplus, String day_surplus, String outIntype,
                String income_type, String expend_type, String date, String remark) {
        this._id = _id;
        this.total_assets = total_assets;
        this.total_expend = total_expend;
        this.total_income = total_income;
        this.month_expend = month_expend;
        this.day_expend = day_expend;
        this.month_income = month_income;
        this.day_income = day_income;
        this.month_surplus = month_surplus;
        this.day_surplus = day_surplus;
        this.outIntype = outIntype;
        this.income_type = income_type;
        this.expend_type = expend_type;
        this.date = date;
        this.remark = remark;
    }

    /**
     * Leaves every field null, to be filled in through setters.
     */
    public Bill() {
    }

    /**
     * Same as the 15-argument constructor but takes week between date and remark; since both are
     * Strings, swapping those two arguments still compiles and stores each value in the other's
     * field.
     */
    public Bill(Long _id, String total_assets, String total_expend, String total_income,
                String month_expend, String day_expend, String month_income, String day_income,
                String month_surplus, String day_surplus, String outIntype,
                String income_type, String expend_type, String date, String week, String remark) {
        this._id = _id;
        this.total_assets = total_assets;
        this.total_expend = total_expend;
        this.total_income = total_income;
        this.month_expend = month_expend;
        this.day_expend = day_expend;
        this.month_income = month_income;
        this.day_income = day_income;
        this.month_surplus = month_surplus;
        this.day_surplus = day_surplus;
        this.outIntype = outIntype;
        this.income_type = income_type;
        this.expend_type = expend_type;
        this.date = date;
        this.week = week;
        this.remark = remark;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getTotal_assets() {
        return total_assets;
    }

    public void setTotal_assets(String total_assets) {
        this.total_assets = total_assets;
    }

    public String getTotal_expend() {
        return total_expend;
    }

    public void setTotal_expend(String total_expend) {
        this.total_expend = total_expend;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public String getMonth_expend() {
        return month_expend;
    }

    public void setMonth_expend(String month_expend) {
        this.month_expend = month_expend;
    }

    public String getDay_expend() {
        return day_expend;
    }

    public void setDay_expend(String day_expend) {
        this.day_expend = day_expend;
    }

    public String getMonth_income() {
        return month_income;
    }

    public void setMonth_income(String month_income) {
        this.month_income = month_income;
    }

    public String getDay_income() {
        return day_income;
    }

    public void setDay_income(String day_income) {
        this.day_income = day_income;
    }

    public String getMonth_surplus() {
        return month_surplus;
    }

    public void setMonth_surplus(String month_surplus) {
        this.month_surplus = month_surplus;
    }

    public String getDay_surplus() {
        return day_surplus;
    }

    public void setDay_surplus(String day_surplus) {
        this.day_surplus = day_surplus;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIncome_type() {
        return income_type;
    }

    public void setIncome_type(String income_type) {
        this.income_type = income_type;
    }

    public String getExpend_type() {
        return expend_type;
    }

    public void setExpend_type(String expend_type) {
        this.expend_type = expend_type;
    }

    public String getOutIntype() {
        return outIntype;
    }

    public void setOutIntype(String outIntype) {
        this.outIntype = outIntype;
    }


    /**
     * Includes week, which the 15-argument constructor leaves null, so such records print
     * week='null'.
     */
    @Override
    public String toString() {
        return "Bill{" +
                "_id=" + _id +
                ", total_assets='" + total_assets + '\'' +
                ", total_expend='" + total_expend + '\'' +
                ", total_income='" + total_income + '\'' +
                ", month_expend='" + month_expend + '\'' +
                ", day_expend='" + day_expend + '\'' +
                ", month_income='" + month_income + '\'' +
                ", day_income='" + day_income + '\'' +
                ", month_surplus='" + month_surplus + '\'' +
                ", day_surplus='" + day_surplus + '\'' +
                ", outIntype='" + outIntype + '\'' +
                ", income_type='" + income_type + '\'' +
                ", expend_type='" + expend_type + '\'' +
                ", date='" + date + '\'' +
                ", week='" + week + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
