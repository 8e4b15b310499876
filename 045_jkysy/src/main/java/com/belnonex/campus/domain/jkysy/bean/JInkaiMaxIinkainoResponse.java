package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;

/**
 * 委員会番号Maxデータ V
 */
public class JInkaiMaxIinkainoResponse implements Serializable {

    /** Serial Version UID */
    private static final long serialVersionUID = -3318203715873042117L;

    /* --------------------- フィールド情報 --------------------- */
    /** 委員会番号 */
    private Integer maxiinkaino;


    /* --------------------- コンストラクタ --------------------- */
    /**
     * 引数付きコンストラクタ
     * @param maxiinkaino 委員会番号
     */
    public JInkaiMaxIinkainoResponse(Integer maxiinkaino) {
        this.maxiinkaino = maxiinkaino;
    }

    /**
     * 引数なしコンストラクタ
     */
    public JInkaiMaxIinkainoResponse() {

    }


    /* --------------------- ゲッター/セッター --------------------- */

    /**
     * 委員会番号
     * @return maxiinkaino
     */
    public Integer getMaxiinkaino() {
        return maxiinkaino;
    }

    /**
     * @param maxiinkaino セットする maxiinkaino
     */
    public void setMaxiinkaino(Integer maxiinkaino) {
        this.maxiinkaino = maxiinkaino;
    }


}
