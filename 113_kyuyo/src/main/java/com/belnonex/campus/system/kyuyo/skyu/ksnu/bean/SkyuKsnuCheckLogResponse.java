package com.belnonex.campus.system.kyuyo.skyu.ksnu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 源泉データのチェック
 *
 */
public class SkyuKsnuCheckLogResponse implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1320741019302829456L;

    /** 処理年月 */
    private Date syoritdy;

    /** 支給日数("yyyyMMdd") */
    private String shikyukn;

    /** エラーログ */
    private String errorLog;

    /**
     * constructer.
     *
     */
    public SkyuKsnuCheckLogResponse(Date syoritdy, String shikyukn) {
        // errorLog is not set here and stays null until one of the setErrorLog overloads is
        // called.
        this.syoritdy = syoritdy;
        this.shikyukn = shikyukn;
    }


    /**
     * 処理年の取得します。
     *
     * @return 処理年
     */
    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * 処理年の設定します。
     *
     * @param syoritdy 処理年
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /**
     * 支給日数("yyyyMMdd")の取得します。
     *
     * @return 支給日数("yyyyMMdd")
     */
    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * 支給日数("yyyyMMdd")の設定します。
     *
     * @param shikyukn 支給日数("yyyyMMdd")
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

    /**
     * エラーログを設定します。
     *
     * @param errorLog エラーログ
     */
    public void setErrorLog(String errorLog) {
        // Stores the text as given with no format parsing, so a '%' in it needs no escaping.
        this.errorLog = errorLog;
    }

    /**
     * エラーログを設定します。
     *
     * @param errorLog エラーログ
     * @param placeHolders プレースホルダ - errorLog <br>
     */
    public void setErrorLog(String errorLog, Object... placeHolders) {
        // errorLog is a String.format pattern: a literal '%' must be written "%%", and
        // placeholders that do not match it throw IllegalFormatException. For example, ("%s件", 3)
        // stores "3件".
        this.errorLog = String.format(errorLog, placeHolders);
    }

    /**
     * エラーログを取得します。
     *
     * @return エラーログ
     */
    public String getErrorLog() {
        return errorLog;
    }


}
