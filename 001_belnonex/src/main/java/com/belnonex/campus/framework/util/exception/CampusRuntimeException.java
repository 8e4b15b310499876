package com.belnonex.campus.framework.util.exception;

import java.util.Locale;
import java.util.Map;

/**
 * Runtime系例外としてのラッパーの抽象クラスです。
 * @see RuntimeException
 */
public abstract class CampusRuntimeException extends RuntimeException implements CampusException {
    
    /** serialVersionUID */
    private static final long serialVersionUID = -6091588134596975923L;
    
    /** エラー情報管理用 */
    private final CampusExceptionInformation info;
    
    /**
     * コンストラクタ。
     * @param errorCode エラーコード
     * @param values メッセージに含まれるキーの一覧に対応して順番に指定した値リスト
     */
    public CampusRuntimeException(String errorCode, Object ... values){
        super();
        // Values get keys "1", "2" and so on in order. Non-null values become their toString()
        // text and nulls stay null.
        this.info = new CampusExceptionInformation(errorCode, values);
    }

    /**
     * コンストラクタ<br>
     * @param errorCode エラーコード
     * @param cause 原因となった例外
     * @param values メッセージに含まれるキーの一覧に対応して順番に指定した値リスト
     */
    public CampusRuntimeException(String errorCode, Throwable cause, Object ... values){
        super(cause);
        // The cause is passed to RuntimeException so that it chains in stack traces.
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
        // The live map is returned, so later additions change the translated message.
        return info.getErrorProperties();
    }

    /**
     * {@inheritDoc}<p/>
     * { "1" = value, "2" = value, ... }のような感じで格納します。<br/>
     */
    public void addErrorProperty(Object value){
        // Numbering continues from the constructor values: with two values given there, this one
        // becomes "3".
        info.addErrorProperty(value);
    }

    /**
     * {@inheritDoc}<p/>
     * { key = value }のように格納します。<br/>
     */
    public void addErrorProperty(String key, Object value) throws NullPointerException{
        // A null key throws NullPointerException. A key already present is overwritten.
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
