package com.belnonex.campus.system.kyuyo.nnch.ncsp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

/**
 * 現行給与納入データ作成のリクエストBean。
 *
 */
public class NnchNcspRequest extends PrintKyuyoRequest {

    /** シリアライズID */
    private static final long serialVersionUID = 2112656847968466222L;

    /** 出力区分 */
    private OUTPUTTYPE outputkn;

    /** 処理年リソース */
    private JSyrdy jsyrdy;

    /**
     * 出力区分。
     *
     */
    public enum OUTPUTTYPE {
        /** 月次 */
        GETSUJI,
        /** 賞与 */
        SYOYO,
        /** 内訳 */
        UCHIWAKE
    }

    /**
     * 出力区分を取得する
     * @return 出力区分。
     */
    public OUTPUTTYPE getOutputkn() {
        return this.outputkn;
    }

    /**
     * 出力区分を設定する
     * @param outputkn 出力区分
     */
    public void setOutputkn(final OUTPUTTYPE outputkn) {
        // Null until set. The enum allows only GETSUJI, SYOYO or UCHIWAKE, and a switch on a null
        // value throws NullPointerException.
        this.outputkn = outputkn;
    }

    /**
     * 処理年リソースを取得する。
     * @return 処理年リソース。
     */
    public JSyrdy getJSyrdy() {
        return this.jsyrdy;
    }

    /**
     * 処理年リソースを設定する。
     * @param jsyrdy 処理年リソース
     */
    public void setJSyrdy(final JSyrdy jsyrdy) {
        // Keeps the caller's JSyrdy reference, so later changes to that object show through this
        // request.
        this.jsyrdy = jsyrdy;
    }

}
