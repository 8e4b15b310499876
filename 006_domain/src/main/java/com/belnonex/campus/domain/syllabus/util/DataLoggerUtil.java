/*
 * Writes CSV-style log records to a file held per thread. open stores a PrintWriter in a
 * ThreadLocal, writeLog and writeLogs append quoted lines through it, and close releases it. Each
 * thread must call open, then write, then close. Writes on a thread with no open file are silently
 * dropped.
 */
package com.belnonex.campus.domain.syllabus.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

/**
 * データのロガーです。
 */
public final class DataLoggerUtil {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(DataLoggerUtil.class);

	/** プリントライター */
	private static final ThreadLocal<PrintWriter> WRITERS = new ThreadLocal<PrintWriter>();

	/**
	 * コンストラクタです。
	 */
	private DataLoggerUtil() {
		super();
	}

	/**
	 * ログファイルを開きます。<br>
	 * ログに書き出すには、open, close間で処理してください。<br>
	 * closeせずthreadが終了しても、ログがクローズできない場合があります。<br>
	 *
	 * @param logDir ログ出力ディレクトリ
	 * @param logfilename ログファイル名
	 * @param encoding 出力キャラクタセット
	 */
	public static final void open(final String logDir, final String logfilename, final String encoding) {

		Assert.notEmpty(logDir, "ログ出力ディレクトリが設定されていません。");
		Assert.notEmpty(logfilename, "ログファイル名が指定されていません。");
		// Only one file is allowed per thread. A second open keeps the first file and ignores the
		// new arguments.
		PrintWriter pwriter = WRITERS.get();
		if (pwriter != null) {
			logger.warn("すでにログファイルが開かれています。");
			return;
		}
		try {
			// The file is opened in append mode, so reopening the same name adds to earlier
			// output.
			pwriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(
					new File(logDir, logfilename), true), encoding)));
		} catch (final FileNotFoundException e) {
			logger.error(e, "ログファイルに出力できません。");
		} catch (final UnsupportedEncodingException e) {
			Assert.fail("出力キャラクタセットが正しくありません。");
		}
		// Also reached after a FileNotFoundException, which stores null, so later writes on this
		// thread do nothing.
		WRITERS.set(pwriter);
	}

	/**
	 * ログファイルを閉じます。<br>
	 * ログに書き出すには、open, close間で処理してください。<br>
	 * closeせずthreadが終了しても、ログがクローズできない場合があります。<br>
	 */
	public static final void close() {

		final PrintWriter pwriter = WRITERS.get();
		if (pwriter == null) {
			logger.warn("ログファイルが開かれていません。");
			return;
		}
		IOUtil.close(pwriter);
		// Removing the entry lets the same thread open a new file afterwards.
		WRITERS.remove();
	}

	/**
	 * ログを出力します。<br>
	 *
	 * @param logdata 1件のレコード分のログデータ
	 */
	public static final void writeLog(final List<String> logdata) {

		final PrintWriter pwriter = WRITERS.get();

		// ログファイル開かれていない
		if (pwriter == null) {
			return;
		}

		final StringBuilder sb = new StringBuilder();
		Iterator<String> iter = logdata.iterator();
		if (iter.hasNext()) {
			sb.append("\"");
			// Each field is wrapped in quotes with inner quotes doubled, so [a, b"c] becomes
			// "a","b""c". An empty list prints an empty line.
			sb.append(iter.next().replaceAll("\"", "\"\""));
			sb.append("\"");
		}
		while (iter.hasNext()) {
			sb.append(",\"");
			sb.append(iter.next().replaceAll("\"", "\"\""));
			sb.append("\"");
		}

		// The PrintWriter does not auto-flush, so lines sit in the BufferedWriter until close.
		pwriter.println(sb.toString());
	}

	/**
	 * ログを出力します。<br>
	 *
	 * @param logdata 複数レコード分のログデータ
	 */
	public static final void writeLogs(final List<List<String>> logdata) {

		for (final List<String> list : logdata) {
			writeLog(list);
		}
	}
}
