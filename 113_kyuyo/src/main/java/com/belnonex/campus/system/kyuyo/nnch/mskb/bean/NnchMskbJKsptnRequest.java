package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import java.io.Serializable;

/**
 * 年末調整計算の女性で有配偶とみなす・ひとり親情報検索リクエストデータ
 */
public class NnchMskbJKsptnRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -4506921431576501799L;
}
