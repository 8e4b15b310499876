package com.belnonex.campus.system.kaike.zbsk.sybp.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 収支予算出力レスポンス
 */
public class ZbskSybpResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

}
