package com.belnonex.campus.domain.kaike.common.bean;

/**
 * 摘要配賦情報検索条件設定クラス.<br>
 * 条件は摘要配賦情報全件検索と同じです。
 */
public class FindHTekyoRequest extends FindHTekyoListRequest {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;
}
