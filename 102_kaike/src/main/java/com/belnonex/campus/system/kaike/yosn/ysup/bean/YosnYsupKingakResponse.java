package com.belnonex.campus.system.kaike.yosn.ysup.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 予算出力 金額レスポンス
 */
public class YosnYsupKingakResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

}
