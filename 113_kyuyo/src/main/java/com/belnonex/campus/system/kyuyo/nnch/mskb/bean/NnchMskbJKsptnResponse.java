package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import java.io.Serializable;

/**
 * 年末調整計算の女性で有配偶とみなす・ひとり親情報レスポンスデータ
 */
public class NnchMskbJKsptnResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3924782382407833888L;
}
