package com.belnonex.campus.framework.util.exception;

import java.util.Map;

/**
 * アプリケーションで発生する例外の基底インターフェースです。<br/>
 * これを実装する例外はランタイム例外或いはチェック例外である。<br/>
 * この例外の実装クラスは以下の規約を持つ。<br/>
 * メッセージ値を保持できる。また保持した値を元にメッセージを生成する仕組みを備える。<br/>
 * エラーコードから例外のメッセージを引き出せる。また保持した値を引数としてメッセージを生成する。<br/>
 */
public interface CampusException {

    /**
     * エラーコード文字列を取得します。
     * 
     * @return エラーコード
     */
    String getErrorCode();

    /**
     * メッセージ値の一覧を返却します。
     * 
     * @return メッセージ値の一覧
     */
    Map<String, Object> getErrorProperties();

    /**
     * エラー情報に追加します。<p/>
     * プロパティのキーは自動生成されるため任意のものを指定できない。<br/>
     * 
     * @param value
     *            追加値
     */
    void addErrorProperty(Object value);

    /**
     * エラー情報に追加します。<br/>
     * 
     * @param key
     *            追加項目のキー
     * @param value
     *            追加値
     * @throws NullPointerException
     *             キーに null が指定された場合にスローされます。
     */
    void addErrorProperty(String key, Object value)
            throws NullPointerException;

}
