package com.belnonex.campus.framework.util.exception;

/**
 * ユーザーエラー例外のインターフェースです。<br>
 * ユーザーに通知するメッセージを提供します。<br>
 */
public interface UserErrorException{
    /**
     * 入力エラーのメッセージを取得します。
     * ユーザーに通知するエラー原因を抽出します。
     * 
     * @return メッセージ
     */
    String getUserErrorMessage();
}
