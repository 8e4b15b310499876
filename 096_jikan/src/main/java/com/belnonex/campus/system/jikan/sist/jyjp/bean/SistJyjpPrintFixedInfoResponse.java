package com.belnonex.campus.system.jikan.sist.jyjp.bean;

import java.io.Serializable;

/**
 * 帳票の印刷設定固定情報を保持するレスポンスBean.
 */
public class SistJyjpPrintFixedInfoResponse implements Serializable{

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 5627187604651131973L;

    /** 印刷条件 */
    private String printJoken;

    /** 印刷条件凡例 */
    private String[] printJknHanre;

    /** 開始日 */
    private String startDate;

    /** 終了日 */
    private String endDate;

    /** 曜日区分・時限コード */
    private String yobiknJigencd;

    /** 曜日区分・時限コード（C） */
    private String yobiknJigencdC;

    /** 曜日区分・時限コード（R） */
    private String yobiknJigencdR;

    /**
     * printJokenを取得します。
     * @return printJoken printJoken
     */
    public String getPrintJoken() {
        // Plain fields with no checks; any value, null included, is stored and returned unchanged.
        return printJoken;
    }

    /**
     * printJokenに値を設定します。
     * @param printJoken printJoken をセットします。
     */
    public void setPrintJoken(String printJoken) {
        this.printJoken = printJoken;
    }

    /**
     * yobiknJigencdを取得します。
     * @return yobiknJigencd yobiknJigencd
     */
    public String getYobiknJigencd() {
        // The plain, C and R variants are held separately; setting one leaves the other two as
        // they were.
        return yobiknJigencd;
    }

    /**
     * yobiknJigencdに値を設定します。
     * @param yobiknJigencd yobiknJigencd をセットします。
     */
    public void setYobiknJigencd(String yobiknJigencd) {
        this.yobiknJigencd = yobiknJigencd;
    }

    /**
     * yobiknJigencdCを取得します。
     * @return yobiknJigencdC yobiknJigencdC
     */
    public String getYobiknJigencdC() {
        return yobiknJigencdC;
    }

    /**
     * yobiknJigencdCに値を設定します。
     * @param yobiknJigencdC yobiknJigencdC をセットします。
     */
    public void setYobiknJigencdC(String yobiknJigencdC) {
        this.yobiknJigencdC = yobiknJigencdC;
    }

    /**
     * yobiknJigencdRを取得します。
     * @return yobiknJigencdR yobiknJigencdR
     */
    public String getYobiknJigencdR() {
        return yobiknJigencdR;
    }

    /**
     * yobiknJigencdRに値を設定します。
     * @param yobiknJigencdR yobiknJigencdR をセットします。
     */
    public void setYobiknJigencdR(String yobiknJigencdR) {
        this.yobiknJigencdR = yobiknJigencdR;
    }

    /**
     * printJknHanreを取得します。
     * @return printJknHanre printJknHanre
     */
    public String[] getPrintJknHanre() {
        // Returns the stored array itself, so edits made by the caller change this bean's
        // contents.
        return printJknHanre;
    }

    /**
     * printJknHanreに値を設定します。
     * @param printJknHanre printJknHanre をセットします。
     */
    public void setPrintJknHanre(String[] printJknHanre) {
        // Keeps the caller's array without copying it, so later changes to it show through here.
        this.printJknHanre = printJknHanre;
    }

    /**
     * startDateを取得します。
     * @return startDate startDate
     */
    public String getStartDate() {
        // Start and end dates are kept as strings; no format and no order between them is checked
        // here.
        return startDate;
    }

    /**
     * startDateに値を設定します。
     * @param startDate startDate をセットします。
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * endDateを取得します。
     * @return endDate endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * endDateに値を設定します。
     * @param endDate endDate をセットします。
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
