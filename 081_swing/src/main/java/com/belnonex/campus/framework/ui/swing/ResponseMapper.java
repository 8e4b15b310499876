package com.belnonex.campus.framework.ui.swing;

/**
 * レスポンスからのマッピングインターフェース
 *
 */
public interface ResponseMapper {

    /**
     * レスポンスのプロパティ名を基にレスポンスからコンポーネントへ値を設定する<br>
     * 
     * @param response レスポンス
     * @return マッピング後のレスポンス
     * @throws IllegalArgumentException 引数不正。レスポンスがnull時
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException;
}
