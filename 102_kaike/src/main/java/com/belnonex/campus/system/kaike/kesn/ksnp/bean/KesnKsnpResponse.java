package com.belnonex.campus.system.kaike.kesn.ksnp.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 計算書出力レスポンス
 */
public class KesnKsnpResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

}
