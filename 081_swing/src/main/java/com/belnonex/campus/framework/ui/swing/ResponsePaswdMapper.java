package com.belnonex.campus.framework.ui.swing;

/**
 * パスワードのレスポンスからのマッピングインターフェース<br>
 *
 */
public interface ResponsePaswdMapper {

    /**
     * レスポンスのプロパティ名を基にレスポンスからコンポーネントへ値を設定する<br>
     * 
     * @param response レスポンス
     * @return マッピング後のレスポンス
     * @throws IllegalArgumentException 引数不正。レスポンスがnull時
     */
    public <T> T mappingPaswdFromResponse(T response) throws IllegalArgumentException;
}
