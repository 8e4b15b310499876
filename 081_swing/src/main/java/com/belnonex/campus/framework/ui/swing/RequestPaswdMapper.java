package com.belnonex.campus.framework.ui.swing;

/**
 * {@link RequestMapper}とは別の、パスワードのリクエストへのマッピング用インターフェース
 * 
 */
public interface RequestPaswdMapper {

    /**
     * コンポーネントの値をリクエストのプロパティ名を基にリクエストへ設定する<br>
     * 
     * @param response マッピング対象のリクエスト
     * @return マッピング後のリクエスト
     * @throws IllegalArgumentException 引数不正。リクエストがnull時
     */
    public <T> T mappingPaswdToRequest(T response) throws IllegalArgumentException;
}
