/*
 * Holds the conditions for searching a contract's aggregate expense items: staff ID, contract
 * number, contract start date and reference date. Paging comes from GenericPagableRequest. Both
 * Date fields are cloned on the way in and on the way out, so changes to a caller's Date never
 * reach the request's stored state.
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import com.belnonex.campus.framework.util.GenericPagableRequest;

import java.io.Serializable;
import java.util.Date;

/**
 * 契約の集計費目を検索するリクエストです。
 *
 */
public class SyuhimokuJKykhmRequest extends GenericPagableRequest implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = 3616862890682245294L;

    /** 教職員ID */
    private Integer kyosyoid;

    /** 契約番号 */
    private Integer keyakNo;

    /** 契約始期日 */
    private Date keisttdy;

    /** 基準日 */
    private Date kijunDy;

    /**
     * 教職員IDを取得します。
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教職員IDを設定します。
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * 契約番号を取得します。
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * 契約番号を設定します。
     * @param keyakNo セットする keyakNo
     */
    public void setKeyakNo(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 基準日の複製を取得します。
     * @return kijunDy
     */
    public Date getKijunDy() {
        // A null field is returned as null, because calling clone on null would throw
        // NullPointerException.
        if (kijunDy == null) {
            return null;
        } else {
            return (Date) kijunDy.clone();
        }

    }

    /**
     * 基準日の複製を設定します。
     * @param kijunDy セットする kijunDy
     */
    public void setKijunDy(Date kijunDy) {
        if (kijunDy == null) {
            this.kijunDy = null;
        } else {
            // A copy is stored so that a later setTime on the caller's Date does not move this
            // request's reference date.
            this.kijunDy = (Date) kijunDy.clone();
        }
    }

    /**
     * 契約始期日の複製を取得します。
     * @return keisttdy
     */
    public Date getKeisttdy() {
        if (keisttdy == null) {
            return null;
        } else {
            return (Date) keisttdy.clone();
        }
    }

    /**
     * 契約始期日の複製を設定します。
     * @param keisttdy セットする keisttdy
     */
    public void setKeisttdy(Date keisttdy) {
        // The same copy-or-null rule as the reference date applies here, keeping the stored start
        // date separate from the caller's object.
        if (keisttdy == null) {
            this.keisttdy = null;
        } else {
            this.keisttdy = (Date) keisttdy.clone();
        }
    }

}
