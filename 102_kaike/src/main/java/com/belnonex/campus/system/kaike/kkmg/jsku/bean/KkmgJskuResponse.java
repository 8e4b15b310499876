package com.belnonex.campus.system.kaike.kkmg.jsku.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 実績更新 検索結果レスポンス
 */
public class KkmgJskuResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

}
