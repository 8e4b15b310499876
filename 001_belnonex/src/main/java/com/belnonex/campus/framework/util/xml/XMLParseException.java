package com.belnonex.campus.framework.util.xml;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * XML文書を構文解析した場合における例外
 */
public class XMLParseException extends CampusRuntimeException {
	/** シリアルバージョンID */
	private static final long serialVersionUID = -6292488737054962613L;
	
	/**
	 * 指定されたエラーコードと要因例外にもとづいて例外を構築する。
	 * 
	 * @param errorCode エラーコード
	 * @param cause 要因例外
	 * @param name メッセージとしてユーザに表示されるXML文書の名前
	 * @see CampusRuntimeException#CampusRuntimeException(String, Throwable, Object[])
	 */
	public XMLParseException(String errorCode, Throwable cause, String name) {
		// The document name is the only message argument, so the text for each error code can show
		// which XML document failed.
		super(errorCode, cause, new Object[] {name});
	}
}
