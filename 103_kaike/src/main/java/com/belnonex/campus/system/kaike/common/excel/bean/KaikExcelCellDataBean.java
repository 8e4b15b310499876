/*
 * Holds the output value of one Excel cell together with its optional layout settings: alignment,
 * rotation, merge extent, data format, left and right borders and shrink. The bean only stores and
 * returns these values and applies none of them itself.
 */
package com.belnonex.campus.system.kaike.common.excel.bean;

import java.io.Serializable;

/**
 * 科外Excel出力
 * セル
 */
public class KaikExcelCellDataBean implements Serializable {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = -8726592870016950270L;

    /**
     * Each setting is a wrapper type rather than a primitive, so null can mean "not given".
     * Callers must check for null before unboxing, or a NullPointerException follows.
     */
    private Short align;
    private Short rotation;
    private Integer mergeCellLength;
    private Integer mergeCellWidth;
    private String dataFormat;
    private Short leftBorder;
    private Short rightBorder;
    private Boolean shrink;
    /**
     * The value is typed Object, so any kind of cell content can be stored; no conversion or type
     * check is done here.
     */
    private Object value;

    public Short getAlign() {
        return align;
    }
    public void setAlign(Short align) {
        this.align = align;
    }
    public Short getRotation() {
        return rotation;
    }
    public void setRotation(Short rotation) {
        this.rotation = rotation;
    }
    public Integer getMergeCellLength() {
        return mergeCellLength;
    }
    public void setMergeCellLength(Integer mergeCellLength) {
        this.mergeCellLength = mergeCellLength;
    }
    public Integer getMergeCellWidth() {
        return mergeCellWidth;
    }
    public void setMergeCellWidth(Integer mergeCellWidth) {
        this.mergeCellWidth = mergeCellWidth;
    }
    public String getDataFormat() {
        return dataFormat;
    }
    public void setDataFormat(String dataFormat) {
        this.dataFormat = dataFormat;
    }
    public Short getLeftBorder() {
        return leftBorder;
    }
    public void setLeftBorder(Short leftBorder) {
        this.leftBorder = leftBorder;
    }
    public Short getRightBorder() {
        return rightBorder;
    }
    public void setRightBorder(Short rightBorder) {
        this.rightBorder = rightBorder;
    }
    public Boolean getShrink() {
        return shrink;
    }
    public void setShrink(Boolean shrink) {
        this.shrink = shrink;
    }
    public Object getValue() {
        return value;
    }
    public void setValue(Object value) {
        this.value = value;
    }


}
