/*
 * Writes each message to the framework logger at debug level and to standard output. When a log
 * file path is set, it also appends the message as one line to that file. The file is opened in
 * append mode and closed again for every message, in the set encoding or the platform default when
 * none is set.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import com.belnonex.campus.framework.util.logging.Logger;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * データアップロード時のログ出力機能クラスです。<br>
 *
 */
public class UploadLogger {

	private static final Logger logger = Logger.getLogger(UploadLogger.class);

	private String logFilePath = null ;

	private String encode = null ;


	public UploadLogger(){
	}

	public void setLogFilePath(String logFilePath){
		this.logFilePath = logFilePath;
	}

	public void setEncoding(String encode) {
		this.encode = encode;
	}

	/**
	 * メッセージをロガー、コマンドライン、ログファイル(指定時)に出力します。
	 *
	 * @param msg
	 */
	public final void outputLog(String msg){
		// ロガーにもメッセージを設定
		logger.debug(msg);
		// コマンドライン上にもメッセージを出力
		System.out.println(msg);
		// ログファイルが指定されている場合はファイルにも出力
		if (this.logFilePath != null){
			BufferedWriter writer = null;
			try{
				if ( encode != null ){
					writer = new BufferedWriter( new OutputStreamWriter(  new FileOutputStream(logFilePath, true) , encode) );
				}
				else {
					writer = new BufferedWriter( new OutputStreamWriter(  new FileOutputStream(logFilePath, true)));
				}
                writer.write(msg);
                writer.newLine();
			}
			catch(IOException e){
				// I/O errors on the log file are only logged, so they do not interrupt the caller.
				logger.error("Log File(" + logFilePath +" can't open", e);
			}
			finally{
				if (writer != null) {
					try {
						writer.close();
					} catch (IOException e) {
						logger.error("Log File(" + logFilePath +" can't close", e);
					}
				}
			}
		}
	}
}
