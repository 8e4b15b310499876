/*
 * Splits strings into chunks limited by encoded byte length, and derives a short name from the
 * first 20 bytes of a string.
 */
package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *<b>共通用ユーティリティクラス<br></b> 
 */
public final class HojnComUtil {

	/**
     * コンストラクタ。
     */
    private HojnComUtil() {
        super();
    }
     
	/**
	 * 渡された文字列を、Integerパラーメターで指定されたバイト数で区切り、String[]を返す
	 * @param letters 文字列
	 * @param len 分割サイズ
	 *  @return 区切った文字列
	 * */
	public static String[] divideStrings(String letters, Integer... len)
	{
		// A null input becomes the empty string, so every chunk is then empty.
		letters=StringUtil.nullToEmpty(letters);
	    int lettersIndex = 0;
	    StringBuilder sb;
	    List<String> result = new ArrayList<String>();
	    // Builds one chunk per length, each continuing where the previous one stopped; any text
	    // left after the last chunk is dropped. For example, abcdef with lengths 2 and 3 gives ab
	    // and cde.
	    for (Integer length : len) {
	        sb = new StringBuilder();
	        for (; lettersIndex < letters.length(); lettersIndex++) {
	            char c = letters.charAt(lettersIndex);
	            sb.append(c);
	            // Bytes come from getBytes with the platform default charset. When the added
	            // character overflows the limit, break skips the index increment, so that
	            // character begins the next chunk.
	            if(sb.toString().getBytes().length > length) {    
	                //バイト数が、最大バイト数を超えた場合
	            	sb.deleteCharAt(sb.length()-1);    
	                //追加した1文字分を削除
	                break;
	            }
	        }
	        result.add(sb.toString());
	    }

	    return result.toArray(new String[]{});
	}
	
	/**
	 * 渡された文字列の先頭20バイト分を略名称として返す。
	 * @param namC 文字列
	 * @return 略名称
	 */
	public static String getNamR(String namC){
		String namR = null;
		try {
			// With one length, the array has one element, so sb[0] is the first chunk of up to 20
			// bytes.
			String[] sb = HojnComUtil.divideStrings(namC, 20);
			namR=sb[0];
		} catch (ArrayIndexOutOfBoundsException e) {
			namR = namC;
			e.printStackTrace();
		}
		return namR;
	}

}
