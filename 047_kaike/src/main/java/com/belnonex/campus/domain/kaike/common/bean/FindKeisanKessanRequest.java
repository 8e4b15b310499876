package com.belnonex.campus.domain.kaike.common.bean;

/**
 * 計算決算検索条件設定クラス.<br>
 * 条件は計算月次検索と同じです。
 */
public class FindKeisanKessanRequest extends FindKeisanGetujiRequest {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;
}
