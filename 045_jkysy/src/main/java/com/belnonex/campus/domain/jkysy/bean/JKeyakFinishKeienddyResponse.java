package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 契約終了日V
 */
public class JKeyakFinishKeienddyResponse implements Serializable{

    /** Serial Version UID */
    private static final long serialVersionUID = 5077796130539941887L;

    /* --------------------- フィールド情報 --------------------- */
    /** 契約終了日 */
    private Date keienddy;


    /* --------------------- コンストラクタ --------------------- */
    /**
     * 引数付きコンストラクタ
     * @param keienddy 契約終了日
     */
    public JKeyakFinishKeienddyResponse(Date keienddy) {
        // The Date is kept by reference. Passing null gives the same state as the no-argument
        // constructor.
        this.keienddy = keienddy;
    }

    /**
     * 引数なしコンストラクタ
     */
    public JKeyakFinishKeienddyResponse() {

    }


    /* --------------------- ゲッター/セッター --------------------- */

    /**
     * 契約終了日
     * @return the keienddy
     */
    public Date getKeienddy() {
        return keienddy;
    }

    /**
     * @param keienddy セットする keienddy
     */
    public void setKeienddy(Date keienddy) {
        // The Date is replaced by reference, and null is accepted.
        this.keienddy = keienddy;
    }

}
