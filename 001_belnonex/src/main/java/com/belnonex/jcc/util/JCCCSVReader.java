package com.belnonex.jcc.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * CSVファイル読込ユーティリティ　（読込した結果はVector形式に格納されます）
 */
public class JCCCSVReader {
	static final String COPYRIGHT = "Copyright (c) Example Vendor 1999";	//著作権表示
	
	/** デフォルトの項目区切り	*/
	public static final char DEFAULT_DELIM_CHAR = ',';
	/** デフォルトの括り文字	*/
	public static final char DEFAULT_QUOTE_CHAR = '"';
	/** デフォルトのバッファーサイズ	*/
	public static final int DEFAULT_BUFFERSIZE = 2048;

	private InputStream inputStream;
	private char delimChar;
	private char quoteChar;
	private boolean removeTrim;
	private int bufferSize;
	
	private String encoding;

	/**
	  * JCCCSVReader
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  filename  読込ファイル名、またはパス付き
	  */
	public JCCCSVReader(String filename)throws SecurityException, IOException{
		// The defaults are a comma delimiter, double-quote quoting, trimming on and a
		// 2048-character buffer.
		this(filename, DEFAULT_DELIM_CHAR, DEFAULT_QUOTE_CHAR, true, DEFAULT_BUFFERSIZE);
	}

	/**
	  * JCCCSVReader
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  is  読込InputStream
	  */
	public JCCCSVReader(InputStream is){
		this(is, DEFAULT_DELIM_CHAR, DEFAULT_QUOTE_CHAR, true, DEFAULT_BUFFERSIZE);
	}

	/**
	  * JCCCSVReader
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  filename  読込ファイル名、またはパス付き
	  * @param  delim   項目区切り
	  * @param  quote   括り文字
	  */
	public JCCCSVReader(String filename, char delim, char quote)throws SecurityException, IOException{
		this(filename, delim, quote, true, DEFAULT_BUFFERSIZE);
	}

	/**
	  * JCCCSVReader
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  is はInputStream
	  * @param  delim   項目区切り
	  * @param  quote   括り文字
	  */
	public JCCCSVReader(InputStream is, char delim, char quote){
		this(is, delim, quote, true, DEFAULT_BUFFERSIZE);
	}

	/**
	  * JCCCSVReader
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  filename  読込ファイル名、またはパス付き
	  * @param  delim   項目区切り
	  * @param  quote   括り文字
	  * @param  trim   項目環翼の先頭と末尾のスペース自動削するフラグ
	  * @param  buf     バッファーサイズ
	  */
	public JCCCSVReader(String filename, char delim, char quote, boolean trim, int buf)throws SecurityException, IOException{
		// The file is opened here and only closed when read() finishes, so a reader that is never
		// read leaves it open.
		this(new FileInputStream(filename), delim, quote, trim, buf);
	}

	/**
	  * JCCCSVReader
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  is  読込InputStream
	  * @param  delim   項目区切り
	  * @param  quote   括り文字
	  * @param  trim   項目環翼の先頭と末尾のスペース自動削するフラグ
	  * @param  buf     バッファーサイズ
	  */
	public JCCCSVReader(InputStream is, char delim, char quote, boolean trim, int buf){
		this.inputStream = is;
		this.delimChar = delim;
		this.quoteChar = quote;
		this.removeTrim = trim;
		this.bufferSize = buf;
		// The encoding defaults to the platform's file.encoding. Call setEncoding before read() to
		// change it.
		encoding = System.getProperty("file.encoding");
	}
	
	/**
	 * <PRE>入力ストリームのエンコードを設定します。</PRE>
	 * 
	 * @param encoding エンコード
	 */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}

	/**
	 * <PRE>入力ストリームのエンコードを取得します。</PRE>
	 * 
	 * @return 入力ストリームのエンコード
	 */
	public String getEncoding() {
		return this.encoding;
	}
	
	/**
	  * getDelimChar
	  * <BR/><BR/>[機能] <BR/>項目区切りを取得
	  * <BR/>[備考] <BR/>&nbsp;
	  * @return 項目区切り
	  */
	public char getDelimChar(){
		return this.delimChar;
	}

	/**
	  * getQuoteChar
	  * <BR/><BR/>[機能] <BR/>括り文字を取得
	  * <BR/>[備考] <BR/>&nbsp;
	  * @return 括り文字
	  */
	public char getQuoteChar(){
		return this.quoteChar;
	}

	/**
	  * isRemoveTrim
	  * <BR/><BR/>[機能] <BR/>項目環翼の先頭と末尾のスペース自動削するフラグを取得
	  * <BR/>[備考] <BR/>&nbsp;
	  * @return 項目環翼の先頭と末尾のスペース自動削するフラグ
	  */
	public boolean isRemoveTrim(){
		return this.removeTrim;
	}

	/**
	  * getBufferSize
	  * <BR/><BR/>[機能] <BR/>バッファサイズを取得
	  * <BR/>[備考] <BR/>&nbsp;
	  * @return バッファーサイズ
	  */
	public int getBufferSize(){
		return this.bufferSize;
	}

	/**
	  * setInputStream
	  * <BR/><BR/>[機能] <BR/>読込ファイルを設定
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  filename  読込ファイル名
	  */
	public void setInputStream(String filename) throws SecurityException, IOException{
		// This opens a new stream without closing the one already held.
		this.inputStream = new FileInputStream(filename);
	}

	/**
	  * setInputStream
	  * <BR/><BR/>[機能] <BR/>読込ファイルを設定
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  is  読込InputStream
	  */
	public void setInputStream(InputStream is){
		this.inputStream = is;
	}

	/**
	  * setDelimChar
	  * <BR/><BR/>[機能] <BR/>項目区切りを設定
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  delim   項目区切り
	  */
	public void setDelimChar(char delim){
		this.delimChar = delim;
	}

	/**
	  * setQuoteChar
	  * <BR/><BR/>[機能] <BR/>括り文字を設定
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  quote   括り文字
	  */
	public void setQuoteChar(char quote){
		this.quoteChar = quote;
	}

	/**
	  * setRemoveTrim
	  * <BR/><BR/>[機能] <BR/>項目環翼の先頭と末尾のスペース自動削するフラグを設定
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  trim   項目環翼の先頭と末尾のスペース自動削するフラグ
	  */
	public void setRemoveTrim(boolean trim){
		this.removeTrim = trim;
	}

	/**
	  * setBufferSize
	  * <BR/><BR/>[機能] <BR/>バッファーサイズを設定
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  buf　     バッファーサイズ
	  */
	public void setBufferSize(int buf){
		this.bufferSize = buf;
	}

	/**
	  * read
	  * <BR/><BR/>[機能] <BR/>CSVファイルよりデータ項目にに対して読み込み処理を行う
	  * <BR/>[備考] <BR/>&nbsp;
	  * @return 1行毎のvectorを一つのvectorに蓄積した2次元vectorを返す
	  */
	public Vector read()	throws IOException, IllegalArgumentException {
		// An unknown encoding name fails with an IOException here, and a buffer size of zero or
		// less makes BufferedReader throw IllegalArgumentException.
		BufferedReader inbuff = new BufferedReader(new InputStreamReader(inputStream, getEncoding()), bufferSize);
		Vector vec = new Vector();
		String csvline;
		// readLine splits on \n, \r or \r\n and each line is parsed on its own, so a quoted field
		// containing a line break ends up split across two rows.
		while((csvline = inbuff.readLine()) != null){
			JCCCSVParser cp = new JCCCSVParser(csvline, delimChar, quoteChar, removeTrim);
			Vector vecline = new Vector();
			int i = 0;
			String token;
			while((token = cp.nextToken()) != null) {
				vecline.addElement(token);
				i++;
			}
			// 最後の列が空欄の場合を考慮する。
			if (csvline.trim().endsWith(String.valueOf(delimChar))){
				vecline.addElement("");
			}
			vec.addElement(vecline);
		}
		// Closing the reader also closes inputStream, so a second read() needs a new stream. If
		// reading throws before this point, the stream stays open.
		inbuff.close();
		return vec;
	}
}
