package com.belnonex.campus.framework.ui.swing;

/**
 * リクエストへのマッピングインターフェース
 *
 */
public interface RequestMapper {

    /**
     * コンポーネントの値をリクエストのプロパティ名を基にリクエストへ設定する<br>
     * 
     * @param response マッピング対象のリクエスト
     * @return マッピング後のリクエスト
     * @throws IllegalArgumentException 引数不正。リクエストがnull時
     */
    public <T> T mappingToRequest(T response) throws IllegalArgumentException;
}
