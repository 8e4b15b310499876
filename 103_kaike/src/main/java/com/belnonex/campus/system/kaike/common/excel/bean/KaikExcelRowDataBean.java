package com.belnonex.campus.system.kaike.common.excel.bean;

import com.belnonex.campus.system.kaike.common.print.printer.GenericMSExcelKaikPrinter;

import java.io.Serializable;

/**
 * 科外Excel出力
 * 出力対象のデータ
 */
public class KaikExcelRowDataBean implements Serializable {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = -299155891639351933L;
    /** 費目項目手番 */
    private Integer kmklvlkn;
    /** ブレーク内容 */
    private String breakKey;
    /** 行データタイプ */
    private GenericMSExcelKaikPrinter.DETAIL_TYPE dataType;
    /** シート名 */
    private String sheetName;
    /** 予算執行計表の欄タイトル */
    private String bketitle;
    /** 行上部縦線の太さ */
    private Short topBorder;
    /** 行下部縦線の太さ */
    private Short bottomBorder;
    /** 行情報リスト */
    private Object[] values;
    /**
     * Accessor for kmklvlkn
     * @return the kmklvlkn
     */
    public Integer getKmklvlkn() {
        // The fields are boxed or object types and start as null. Every getter may return null
        // until its setter has run.
        return kmklvlkn;
    }
    /**
     * Mutator for kmklvlkn
     * @param kmklvlkn the kmklvlkn to set
     */
    public void setKmklvlkn(Integer kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }
    /**
     * Accessor for values
     * @return the values
     */
    public Object[] getValues() {
        // Returns the stored array itself, so changes to its elements show up in this bean.
        return values;
    }
    /**
     * Mutator for values
     * @param values the values to set
     */
    public void setValues(Object[] values) {
        // Keeps the caller's array by reference. Later edits by the caller change the row held
        // here.
        this.values = values;
    }
    /**
     * Accessor for breakKey
     * @return the breakKey
     */
    public String getBreakKey() {
        return breakKey;
    }
    /**
     * Mutator for breakKey
     * @param breakKey the breakKey to set
     */
    public void setBreakKey(String breakKey) {
        this.breakKey = breakKey;
    }
    /**
     * Accessor for dataType
     * @return the dataType
     */
    public GenericMSExcelKaikPrinter.DETAIL_TYPE getDataType() {
        return dataType;
    }
    /**
     * Mutator for dataType
     * @param dataType the dataType to set
     */
    public void setDataType(GenericMSExcelKaikPrinter.DETAIL_TYPE dataType) {
        // The type comes from GenericMSExcelKaikPrinter, so it ties this bean to that printer's
        // DETAIL_TYPE values.
        this.dataType = dataType;
    }
    /**
     * Accessor for sheetName
     * @return the sheetName
     */
    public String getSheetName() {
        return sheetName;
    }
    /**
     * Mutator for sheetName
     * @param sheetName the sheetName to set
     */
    public void setSheetName(String sheetName) {
        this.sheetName = sheetName;
    }
    /**
     * Accessor for bketitle
     * @return the bketitle
     */
    public String getBketitle() {
        return bketitle;
    }
    /**
     * Mutator for bketitle
     * @param bketitle the bketitle to set
     */
    public void setBketitle(String bketitle) {
        this.bketitle = bketitle;
    }
    /**
     * Accessor for topBorder
     * @return the topBorder
     */
    public Short getTopBorder() {
        return topBorder;
    }
    /**
     * Mutator for topBorder
     * @param topBorder the topBorder to set
     */
    public void setTopBorder(Short topBorder) {
        // Top and bottom borders are nullable Shorts. Null means no thickness was given for the
        // row.
        this.topBorder = topBorder;
    }
    /**
     * Accessor for bottomBorder
     * @return the bottomBorder
     */
    public Short getBottomBorder() {
        return bottomBorder;
    }
    /**
     * Mutator for bottomBorder
     * @param bottomBorder the bottomBorder to set
     */
    public void setBottomBorder(Short bottomBorder) {
        this.bottomBorder = bottomBorder;
    }

}
