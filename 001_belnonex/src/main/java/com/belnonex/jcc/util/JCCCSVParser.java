/*
 * Splits one delimited line into fields on demand. Each nextToken call resumes at pos, skips
 * leading blanks when trimming is on, unquotes a quoted field, then takes the text up to the next
 * delimiter and moves pos past it.
 */
package com.belnonex.jcc.util;

/**
 * CSV行解析ユーティリティ　（1行のCSV文字列を項目ごとに切り出します）
 */
public class JCCCSVParser {
	static final String COPYRIGHT = "Copyright (c) Example Vendor 1999";	//著作権表示

	private String line;
	private char delimChar;
	private char quoteChar;
	private boolean removeTrim;
	private int pos;

	/**
	  * JCCCSVParser
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  line    解析する1行
	  * @param  delim   項目区切り
	  * @param  quote   括り文字
	  * @param  trim    項目の先頭と末尾のスペース自動削除するフラグ
	  */
	public JCCCSVParser(String line, char delim, char quote, boolean trim){
		this.line = line;
		this.delimChar = delim;
		this.quoteChar = quote;
		this.removeTrim = trim;
		this.pos = 0;
	}

	/**
	  * nextToken
	  * <BR/><BR/>[機能] <BR/>次の項目を返す
	  * <BR/>[備考] <BR/>括り文字で括られた項目は括り文字を外し、2つ続いた括り文字は1つにする。
	  * <BR/>行末の項目区切りの後の空項目は返さない。
	  * @return 項目、行末に達した場合はnull
	  */
	public String nextToken(){
		int len = line.length();
		if (removeTrim) {
			while (pos < len && line.charAt(pos) <= ' ' && line.charAt(pos) != delimChar) {
				pos++;
			}
		}
		// Once pos passes the end there is no field left, so "a,b," yields a, b and then null. An
		// empty middle field, as in "a,,b", still yields "".
		if (pos >= len) {
			return null;
		}
		StringBuffer token = new StringBuffer();
		// Delimiters inside quotes stay in the field, and a doubled quote becomes one: "a""b",c
		// gives a"b and then c.
		if (line.charAt(pos) == quoteChar) {
			pos++;
			while (pos < len) {
				char c = line.charAt(pos++);
				if (c != quoteChar) {
					token.append(c);
				} else if (pos < len && line.charAt(pos) == quoteChar) {
					token.append(c);
					pos++;
				} else {
					break;
				}
			}
		}
		// Any text between the closing quote and the delimiter is appended, and a line with no
		// further delimiter ends the field at the end of the line.
		int end = line.indexOf(delimChar, pos);
		if (end < 0) {
			end = len;
		}
		String rest = line.substring(pos, end);
		token.append(removeTrim ? rest.trim() : rest);
		pos = end + 1;
		return token.toString();
	}
}
