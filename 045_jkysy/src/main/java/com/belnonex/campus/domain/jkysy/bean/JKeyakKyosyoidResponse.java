package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;

/**
 * 救護決定表書ID V
 */
public class JKeyakKyosyoidResponse implements Serializable{

    /** Serial Version UID */
    private static final long serialVersionUID = 5077796130539941887L;

    /* --------------------- フィールド情報 --------------------- */
    /** 救護決定表書ID */
    private Integer kyosyoid;


    /* --------------------- コンストラクタ --------------------- */
    /**
     * 引数付きコンストラクタ
     * @param kyosyoid 救護決定表書ID
     */
    public JKeyakKyosyoidResponse(Integer kyosyoid) {
        // Passing null gives the same state as the no-argument constructor, and getKyosyoid then
        // returns null.
        this.kyosyoid = kyosyoid;
    }

    /**
     * 引数なしコンストラクタ
     */
    public JKeyakKyosyoidResponse() {

    }


    /* --------------------- ゲッター/セッター --------------------- */

    /**
     * 救護決定表書ID
     * @return the kyosyoid
     */
    public Integer getKyosyoid() {
        // Null when unset; unboxing to int then throws NullPointerException.
        return kyosyoid;
    }

    /**
     * @param kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

}
