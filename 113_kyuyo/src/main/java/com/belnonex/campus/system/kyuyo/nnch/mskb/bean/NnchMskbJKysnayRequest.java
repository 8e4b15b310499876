package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import java.io.Serializable;

/**
 * 年末調整計算の年調処理[内容]検索リクエストデータ
 */
public class NnchMskbJKysnayRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -27441301573942139L;
}
