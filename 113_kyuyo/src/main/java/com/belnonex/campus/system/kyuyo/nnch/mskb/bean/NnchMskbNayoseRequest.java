package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * NnchMskbNayoseRequest
 * 名寄せ処理のリクエストデータを保持する。
 */
public class NnchMskbNayoseRequest implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = -9083430512246860905L;

    /** 日付 */
    private Date date;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 契約番号 */
    private Integer keyakNo;

    /**
     * @return date
     */
    public Date getDate() {
        // Returns the stored Date itself. Date is mutable, so changing the returned object also
        // changes this request.
        return date;
    }
    /**
     * @param date
     *            セットする date
     */
    public void setDate(Date date) {
        this.date = date;
    }
    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // Boxed Integer, which may be null when it was not set.
        return kyosyoid;
    }
    /**
     * @param kyosyoid
     *            セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }
    /**
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }
    /**
     * @param keyakNo
     *            セットする keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }
}
