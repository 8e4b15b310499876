package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import java.io.Serializable;

/**
 * 年末調整計算の年調処理[内容]レスポンスデータ
 */
public class NnchMskbJKysnayResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2961413396144955308L;
}
