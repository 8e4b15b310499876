package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import java.io.Serializable;

/**
 * 年末調整計算の給与明細検索レスポンスデータ
 */
public class NnchMskbJKmsaiResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -1614951630357412653L;
}
