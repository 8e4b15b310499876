package com.belnonex.campus.framework.util.exception;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 例外の複数のエラー情報を一つの値として管理するクラスです。<br/>
 * 各例外クラスのエラー情報の操作を委譲して使用します。<br/>
 */
class CampusExceptionInformation implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1187675989058542521L;
    
    /** エラーコード */
    private final String errorCode;
    
    /** メッセージ値 */
    private final Map<String, Object> errorProperties = new HashMap<String,Object>();
    
    /** 内部カウンタ。プロパティにキー値として自動的にカウンタ値を設定する為に使用する。 */
    private int errorPropertyIndex;
    
    /**
     * コンストラクタ。<br/>
     * 
     * @param errorCode エラーコード
     * @param values エラーメッセージの引数一覧
     * @throws NullPointerException
     */
    public CampusExceptionInformation(String errorCode, Object...values)
            throws NullPointerException {
        // The code may be null. ExceptionMessageTranslator then returns an empty message.
        this.errorCode = errorCode;
        // A null values array makes the loop throw NullPointerException.
        setValues(values);
    }
    
    /**
     * エラーコード文字列を取得します。
     * 
     * @return エラーコード
     */
    public String getErrorCode(){
        return errorCode;
    }
    
    /**
     * メッセージ値の一覧を返却します。
     * 
     * @return メッセージ値の一覧
     */
    public Map<String, Object> getErrorProperties(){
        return errorProperties;
    }

    /**
     * エラー情報に追加します。<p/>
     * プロパティのキーは自動生成されるため任意のものを指定できない。<br/>
     * 
     * @param value
     *            追加値
     */
    public final void addErrorProperty(Object value){
        errorPropertyIndex++; // キーは「1」から採番される。
        // Keys share one map with explicit keys, so a numeric explicit key such as "2" can be
        // replaced by a later automatic value.
        addErrorProperty(String.valueOf(errorPropertyIndex), value);
    }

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
    public final void addErrorProperty(String key, Object value)
            throws NullPointerException {
        if (key == null) {
            throw new NullPointerException();
        }
        // A repeated key replaces the earlier value. Null values are allowed.
        errorProperties.put(key, value);
    }
    
    /**
     * エラー情報を自動設定します。<br/>
     * {"1" = value, "2" = value, ... }のような感じで格納します。<br/>
     * @param values 設定する値の一覧
     */
    private final void setValues(Object values[]){
        for (Object value : values) {
            if(value != null){
                // Only the text is kept, so message arguments never hold the original objects.
                addErrorProperty(value.toString());
            }else{
                // A null still takes a number, so later values keep their positions, for example
                // (a, null, b) gives "1", "2" and "3".
                addErrorProperty(null);
            }
        }
    }

}
