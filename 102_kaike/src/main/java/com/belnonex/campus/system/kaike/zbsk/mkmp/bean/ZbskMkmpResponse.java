package com.belnonex.campus.system.kaike.zbsk.mkmp.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 目的別元帳出力レスポンス
 */
public class ZbskMkmpResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

}
