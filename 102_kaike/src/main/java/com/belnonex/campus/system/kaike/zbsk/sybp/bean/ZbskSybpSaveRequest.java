package com.belnonex.campus.system.kaike.zbsk.sybp.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 収支予算出力 条件保存リクエスト
 */
public class ZbskSybpSaveRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

}
