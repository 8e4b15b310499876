package com.belnonex.campus.framework.ui.swing;

/**
 * {@link RequestMapper}とは別の、Hogsy用のリクエストへのマッピングインターフェース
 * 
 */
public interface RequestHogsyMapper {

    /**
     * コンポーネントの値をリクエストのプロパティ名を基にリクエストへ設定する<br>
     * 
     * @param response マッピング対象のリクエスト
     * @return マッピング後のリクエスト
     * @throws IllegalArgumentException 引数不正。リクエストがnull時
     */
    public <T> T mappingHogsyToRequest(T response) throws IllegalArgumentException;
}
