package com.belnonex.jcc.util;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Vector;

/**
 * CSVファイル書込ユーティリティ　（vector で表われたデータ単位で書込処理）
 */
public class JCCCSVWriter{
	static final String COPYRIGHT = "Copyright (c) Example Vendor 1999";		//著作権表示
	
	/** デフォルトの項目区切り */
	public static final char DEFAULT_DELIM_CHAR = ',';
	/** デフォルトの括り文字	*/
	public static final char DEFAULT_QUOTE_CHAR = '"';
	/** デフォルトのバッファーサイズ */
	public static final int DEFAULT_BUFFERSIZE = 2048;

	private OutputStream outputStream;
	private char delimChar;
	private char quoteChar;
	private boolean addQuote;
	private int bufferSize;
	
	private String encoding;

	/**
	  * JCCCSVWriter
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  filename  書込ファイル名、またはパス付き
	  */
	public JCCCSVWriter(String filename)throws SecurityException, IOException{
		// The defaults are a comma delimiter, double quote, quoting of every field and a
		// 2048-character buffer.
		this(filename, DEFAULT_DELIM_CHAR, DEFAULT_QUOTE_CHAR, true, DEFAULT_BUFFERSIZE);
	}

	/**
	  * JCCCSVWriter
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  os  OutputStream
	  */
	public JCCCSVWriter(OutputStream os){
		this(os, DEFAULT_DELIM_CHAR, DEFAULT_QUOTE_CHAR, true, DEFAULT_BUFFERSIZE);
	}

	/**
	  * JCCCSVWriter
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  filename  書込ファイル名、またはパス付き
	  * @param  delim   項目区切り
	  * @param  quote   括り文字
	  * @param  addquote  括る機能
	  */
	public JCCCSVWriter(String filename, char delim, char quote, boolean addquote)throws SecurityException, IOException{
		this(filename, delim, quote, addquote, DEFAULT_BUFFERSIZE);
	}

	/**
	  * JCCCSVWriter
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  os　OutputStream
	  * @param  delim   項目区切り
	  * @param  quote   括り文字
	  * @param  addquote  括る機能
	  */
	public JCCCSVWriter(OutputStream os, char delim, char quote, boolean addquote){
		this(os, delim, quote, addquote, DEFAULT_BUFFERSIZE);
	}

	/**
	  * JCCCSVWriter
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  filename  書込ファイル名、またはパス付き
	  * @param  delim   項目区切り
	  * @param  quote   括り文字
	  * @param  addquote  括る機能
	  * @param  buf     バッファーサイズ
	  */
	public JCCCSVWriter(String filename, char delim, char quote, boolean addquote, int buf)throws SecurityException, IOException{
		this(new FileOutputStream(filename), delim, quote, addquote, buf);
	}

	/**
	  * JCCCSVWriter
	  * <BR/><BR/>[機能] <BR/>コンストラクタ
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  os　OutputStream
	  * @param  delim   項目区切り
	  * @param  quote   括り文字
	  * @param  addquote  括る機能
	  * @param  buf     バッファーサイズ
	  */
	public JCCCSVWriter(OutputStream os, char delim, char quote, boolean addquote, int buf){
		this.outputStream = os;
		this.delimChar = delim;
		this.quoteChar = quote;
		this.addQuote = addquote;
		this.bufferSize = buf;
		this.encoding = System.getProperty("file.encoding");
	}
	
	/**
	 * <PRE>出力ストリームのエンコードを設定します。</PRE>
	 * 
	 * @param encoding エンコード
	 */
	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}
	
	/**
	 * <PRE>出力ストリームのエンコードを取得します。</PRE>
	 * 
	 * @return 出力ストリームのエンコード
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
	  * isAddQuote
	  * <BR/><BR/>[機能] <BR/>括る機能を取得
	  * <BR/>[備考] <BR/>&nbsp;
	  * @return 括る機能
	  */
	public boolean isAddQuote(){
		return this.addQuote;
	}

	/**
	  * getBufferSize
	  * <BR/><BR/>[機能] <BR/>バッファーサイズを取得
	  * <BR/>[備考] <BR/>&nbsp;
	  * @return バッファーサイズ
	  */
	public int getBufferSize(){
		return this.bufferSize;
	}

	/**
	  * setOutputStream
	  * <BR/><BR/>[機能] <BR/>書込ファイルを設定
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  filename  書込ファイル名
	  */
	public void setOutputStream(String filename) throws SecurityException, IOException{
		// This opens a new stream without closing the one already held.
		this.outputStream = new FileOutputStream(filename);
	}

	/**
	  * setOutputStream
	  * <BR/><BR/>[機能] <BR/>書込ファイルを設定
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  os　OutputStream
	  */
	public void setOutputStream(OutputStream os){
		this.outputStream = os;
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
	  * setQuotChar
	  * <BR/><BR/>[機能] <BR/>括り文字を設定
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param quote  括り文字
	  */
	public void setQuotChar(char quote){
		// This has the same effect as setQuoteChar.
		this.quoteChar = quote;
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
	  * setAddQuote
	  * <BR/><BR/>[機能] <BR/>括る機能を設定
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  addquote  括る機能
	  */
	public void setAddQuote(boolean addquote){
		this.addQuote = addquote;
	}

	/**
	  * setBufferSize
	  * <BR/><BR/>[機能] <BR/>バッファーサイズを設定
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  buf     バッファーサイズ
	  */
	public void setBufferSize(int buf){
		this.bufferSize = buf;
	}

	/**
	  * write
	  * <BR/><BR/>[機能] <BR/>vector が含んでいるデータをそれぞれCSVファイルの行に書込む
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  vec  CSV形式として書込むデータ(vectorの中にvectorsが含まれる)
	  */
	public void write(Vector vec) throws IOException, IllegalArgumentException{
		// A new BufferedWriter wraps the stream on every call and is never closed, so each row is
		// flushed below to push its bytes through. The stream itself stays open for later writes
		// and close().
		BufferedWriter outbuff = new BufferedWriter(new OutputStreamWriter(outputStream, getEncoding()), bufferSize);

		Vector vecline = new Vector();
		String csvline = "";
		int vs = vec.size();
		for(int j=0; j < vs;j++){
			// Every element of vec must be a Vector of non-null Strings, otherwise a
			// ClassCastException or NullPointerException follows.
			vecline = (Vector)vec.elementAt(j);
			csvline = "";
			csvline = toCsvLine(vecline);
			outbuff.write(csvline);
			// Rows end with the platform line separator, not a fixed CRLF.
			outbuff.newLine();
			outbuff.flush();
		}
	}

	/**
	  * toCsvLine
	  * <BR/><BR/>[機能] <BR/>CSV形式にデータ項目を組む
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  vecline  データ項目を含むvector
	  * @return CSV形式で構成された文字列
	  */
	private String toCsvLine(Vector vecline){
		String sline = new String();
		int vecsize = vecline.size();
		String ds = new Character(delimChar).toString();
		String qs;
		// qs is the quote added around every field. It is empty only when quoting is off and the
		// delimiter is not a space, so space-delimited output is always quoted.
		if(!addQuote && delimChar != ' '){
			qs = new String();
		}
		else{
			qs = new Character(quoteChar).toString();
		}
		
		int i;
		// Every field except the last gets a trailing delimiter, and the last is handled after the
		// loop. A row needs at least one element, because elementAt(0) on an empty row throws
		// ArrayIndexOutOfBoundsException.
		for(i=0;i < vecsize-1;i++){
			String token = (String)vecline.elementAt(i);
			if(token.length() == 0 && delimChar != ' '){
				sline = sline + qs + qs + ds;
			}
			else{
				if(token.indexOf(quoteChar) == -1){
					sline = sline + qs + toCsvToken(token) + qs + ds;
				}
				else{
					// A field holding the quote character is always wrapped in quoteChar even when
					// qs is empty, so a"b is written as "a""b" whether or not quoting is on.
					sline = sline + quoteChar + toCsvToken(token) + quoteChar + ds;
				}
			}
		}
		
		String token = (String)vecline.elementAt(i);
		
		if(token.length() != 0){
			if(token.indexOf(quoteChar) == -1){
				sline = sline + qs + toCsvToken(token) + qs;
			}
			else{
				sline = sline +quoteChar + toCsvToken(token) + quoteChar;
			}
		}
		else{
			sline  = sline +  qs + qs;
		}
		return sline;
	}

	/**
	  * toCsvToken
	  * <BR/><BR/>[機能] <BR/>CSV形式変換ルールによってデータを処理
	  * <BR/>[備考] <BR/>&nbsp;
	  * @param  token  データストリング
	  * @return CSVフォーマット形式に処理したストリーム
	  */
	private String toCsvToken(String token){
		int tp;
		int tl = token.length();
		String newtoken = "";

		Character c;
		String qc = new Character(quoteChar).toString();

		int quote = token.indexOf(quoteChar);

		// In quoting mode embedded quote characters are only doubled, and the caller adds the
		// enclosing quotes. Otherwise the token gets its own quotes only if it contains the
		// delimiter: with quoting off, a,b is written as "a,b" and ab as ab.
		if(addQuote || delimChar == ' ' || quote != -1){
			if(quote == -1){
				return token;
			}
			else{
				for(tp=0;tp<tl;tp++){
					if(token.charAt(tp) == quoteChar){
						newtoken = newtoken.concat(qc+qc);
					}
					else{
						c = new Character(token.charAt(tp));
						newtoken = newtoken.concat(c.toString());
					}
				}
			}
		}
		else{
			if(token.indexOf(delimChar) == -1){
				return token;
			}
			else{
				newtoken = qc + token + qc;
			}
		}
		return newtoken;
	}

	/**
	 * close
	 * <BR/><BR/>[機能] <BR/>使用された outputStream を閉じる
	 * <BR/>[備考] <BR/>&nbsp;
	 */
	public void close() throws IOException{
		// This closes the stream given to or opened by this writer. Rows are already flushed by
		// write(), so nothing buffered is lost.
		outputStream.close();
	}
}
