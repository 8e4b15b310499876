package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;

/**
 * 契約番号Maxデータ V
 */
public class JKeyakMaxKeyaknoResponse implements Serializable{

    /** Serial Version UID */
    private static final long serialVersionUID = 5077796130539941887L;

    /* --------------------- フィールド情報 --------------------- */
    /** 契約番号 */
    private Integer keyakNo;


    /* --------------------- コンストラクタ --------------------- */
    /**
     * 引数付きコンストラクタ
     * @param keyakNo 契約番号
     */
    public JKeyakMaxKeyaknoResponse(Integer keyakNo) {
        this.keyakNo = keyakNo;
    }

    /**
     * 引数なしコンストラクタ
     */
    public JKeyakMaxKeyaknoResponse() {

    }


    /* --------------------- ゲッター/セッター --------------------- */

    /**
     * 契約番号
     * @return keyakNo
     */
    public Integer getKeyakNo() {
        return keyakNo;
    }

    /**
     * @param keyakno セットする keyakNo
     */
    public void setKeyakNo(Integer keyakno) {
        // No this prefix is needed because the parameter keyakno differs from the field keyakNo
        // only in case. Renaming the parameter to keyakNo would make this line assign the
        // parameter to itself.
        keyakNo = keyakno;
    }


}
