package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 契約開始日V
 */
public class JKeyakStartKeisttdyResponse implements Serializable{

    /** Serial Version UID */
    private static final long serialVersionUID = 5077796130539941887L;

    /* --------------------- フィールド情報 --------------------- */
    /** 契約開始日 */
    private Date keisttdy;


    /* --------------------- コンストラクタ --------------------- */
    /**
     * 引数付きコンストラクタ
     * @param keisttdy 契約開始日
     */
    public JKeyakStartKeisttdyResponse(Date keisttdy) {
        // The Date is kept by reference. Passing null gives the same state as the no-argument
        // constructor.
        this.keisttdy = keisttdy;
    }

    /**
     * 引数なしコンストラクタ
     */
    public JKeyakStartKeisttdyResponse() {

    }


    /* --------------------- ゲッター/セッター --------------------- */

    /**
     * 契約開始日
     * @return the keisttdy
     */
    public Date getKeisttdy() {
        return keisttdy;
    }

    /**
     * @param keisttdy セットする keisttdy
     */
    public void setKeisttdy(Date keisttdy) {
        // The Date is replaced by reference, and null is accepted.
        this.keisttdy = keisttdy;
    }

}
