package com.belnonex.campus.system.kyuyo.tskz.tktu.bean;

import java.io.Serializable;

/**
 * 登給追加処理の給与明細取得レスポンスデータ
 */
public class TskzTktuJKmsaiResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1820256049767869080L;
}
