/*
 * Holds a name, a value, a color string and a selected flag; of these, only the name has a getter.
 */
package com.yj.zhangzhongji.bean;

/**
 * One option of a type picker, as read from the asset lists.
 */
public class SpinnearBean {
    private String paraName;
    private String paraValue;
    private String checkColor;
    /**
     * Defaults to false until setSelectedState is called.
     */
    private boolean selectedState;

    public String getParaName() {
        return paraName;
    }

    public void setParaName(String paraName) {
        this.paraName = paraName;
    }

    public void setParaValue(String paraValue) {
        this.paraValue = paraValue;
    }

    public void setCheckColor(String checkColor) {
        this.checkColor = checkColor;
    }

    public void setSelectedState(boolean selectedState) {
        this.selectedState = selectedState;
    }
}
