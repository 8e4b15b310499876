package com.belnonex.campus.framework.util.exception;

import java.util.Locale;
import java.util.Map;

/**
 * Checked系例外としてのラッパーの抽象クラスです。
 * @see Exception
 */
public abstract class CampusCheckedException extends Exception implements CampusException {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 5067030354081397381L;
    
    /** エラー情報管理用 */
    private final CampusExceptionInformation info;
    
    /**
     * コンストラクタ。
     * @param errorCode エラーコード
     * @param values メッセージに含まれるキーの一覧に対応して順番に指定した値リスト
     */
    public CampusCheckedException(String errorCode, Object ... values){
        super();
        // Values are numbered from "1" in the given order. Non-null values are stored as their
        // toString() text and nulls as null.
        this.info = new CampusExceptionInformation(errorCode, values);
    }

    /**
     * コンストラクタ<br>
     * @param errorCode エラーコード
     * @param cause 原因となった例外
     * @param values メッセージに含まれるキーの一覧に対応して順番に指定した値リスト
     */
    public CampusCheckedException(String errorCode, Throwable cause, Object ... values){
        super(cause);
        // The cause goes to Exception so it appears in the chained stack trace.
        this.info = new CampusExceptionInformation(errorCode, values);
    }

    /**
     * {@inheritDoc}
     */
    public String getErrorCode(){
        return info.getErrorCode();
    }
    
    /**
     * {@inheritDoc}
     */
    public Map<String, Object> getErrorProperties(){
        // The live map is returned, so entries added through it are used by getLocalizedMessage.
        return info.getErrorProperties();
    }

    /**
     * {@inheritDoc}<p/>
     * { "1" = value, "2" = value, ... }のような感じで格納します。<br/>
     */
    public void addErrorProperty(Object value){
        // Continues the constructor's numbering: after two constructor values this is stored as
        // "3".
        info.addErrorProperty(value);
    }

    /**
     * {@inheritDoc}<p/>
     * { key = value }のように格納します。<br/>
     */
    public void addErrorProperty(String key, Object value) throws NullPointerException{
        // A null key throws NullPointerException, and an existing key is overwritten.
        info.addErrorProperty(key, value);
    }

    /**
     * {@inheritDoc}
     */
    public String getLocalizedMessage(){
        // ロケール解決は別コンポーネントへ委譲する。
        return ExceptionMessageTranslator.translate(this);
    }
    
    /**
     * 指定ロケールのメッセージを取得します。
     * @param locale ロケール
     * @return メッセージ文字列
     */
    public String getLocalizedMessage(Locale locale) {
        // ロケール解決は別コンポーネントへ委譲する。
        return ExceptionMessageTranslator.translate(locale, this);
    }
    

}
