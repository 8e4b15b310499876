package com.belnonex.jcc.util;

/**
 * 暦変換例外　（和暦・西暦の変換ができない場合に発生します）
 */
public class JCCCalendarException extends Exception {
	static final String COPYRIGHT = "Copyright (c) Example Vendor 1999";	//著作権表示

	/** シリアルバージョンID */
	private static final long serialVersionUID = 1L;

	/**
	  * JCCCalendarException
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  message  メッセージ
	  */
	public JCCCalendarException(String message){
		super(message);
	}
}
