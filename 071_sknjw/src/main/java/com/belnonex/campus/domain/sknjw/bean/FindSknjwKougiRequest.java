package com.belnonex.campus.domain.sknjw.bean;

/**
 * 試験時間割講義検索リクエストクラス。<br>
 * 条件は試験グループ検索と同じです。
 */
public class FindSknjwKougiRequest extends FindSkgrpListRequest {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;
}
