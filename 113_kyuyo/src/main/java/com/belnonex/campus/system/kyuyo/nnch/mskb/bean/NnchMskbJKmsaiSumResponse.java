package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import java.io.Serializable;

/**
 * 年末調整計算の給与明細集計レスポンスデータ
 */
public class NnchMskbJKmsaiSumResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1929479317622920143L;
}
