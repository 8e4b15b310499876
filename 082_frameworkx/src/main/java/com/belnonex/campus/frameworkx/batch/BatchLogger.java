/*
 * Writes log messages for one batch to its own file through log4j. The log4j logger is named after
 * the batch ID, set to INFO level, and built lazily with a FileAppender that truncates the file.
 * Every level method passes through format and getLogger and hands log4j the FQCN so that caller
 * information points past this class. closeEnabled lets an owner such as BatchChain keep the
 * appender open while other code calls close; close releases the appender only when the flag is
 * true. The static block loads the log4j configuration before the first instance is created.
 */
package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Log4jConfigurator;
import com.belnonex.campus.framework.util.logging.LoggerInterface;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.io.Closeable;
import java.io.IOException;
import java.util.IllegalFormatException;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
 * バッチにおけるロガー<br>
 * バッチIDごとのログファイルに出力します。
 */
public class BatchLogger implements LoggerInterface, Closeable {

	/** Fully Qualified Class Name */
	private static final String FQCN = BatchLogger.class.getName();

	/** ロガーに出力するメッセージパターン */
	private static final String PATTERN = "%d{yyyy/MM/dd HH:mm:ss} [%5p] %m%n";

	/** 出力閾値 */
	private static final Level OUTPUT_LEVEL = Level.INFO;

	/** ロガー */
	private transient Logger logger;

	/** ファイルアペンダー */
	private FileAppender appender;

	/** ログ出力対象のバッチ */
	private final String batchId;

	/** ログファイルの絶対パス */
	private final String outputLogFilePath;

	/** close処理を許可するかのフラグ。 */
	private boolean closeEnabled = true;

	static {
		// log4jの設定を読み込みます
		Log4jConfigurator.configure();
	}

	/**
	 * インスタンス生成します。<br>
	 *
	 * @param batchId バッチID
	 * @param dataFileManager データファイル操作用のインスタンス
	 * @throws IllegalArgumentException batchIdにnullを指定した場合はスローします。 <br>
	 *             dataFileManagerにnullを指定した場合はスローします。
	 */
	public BatchLogger(String batchId, DataFileManager dataFileManager) throws IllegalArgumentException {

		Assert.notNull(batchId, "batchIdにnullを指定することはできません");
		Assert.notNull(dataFileManager, "dataFileManagerにnullを指定することはできません");

		this.batchId = batchId;
		// The log file is named batchId + ".log" and its absolute path is resolved by the data
		// file manager.
		outputLogFilePath = dataFileManager.getAbsoluteDataFilePath(batchId + ".log");
		// The logger and its file are created right away, so the log file is truncated when the
		// object is constructed.
		logger = getLogger();
	}

	/**
	 * インスタンス生成します。<br>
	 *
	 * @param batchId バッチログのファイル識別用のバッチID
	 * @param path ログファイルのパス
	 * @throws IllegalArgumentException batchIdにnullを指定した場合はスローします。 <br>
	 */
	public BatchLogger(String batchId, String path) throws IllegalArgumentException {
		Assert.notNull(batchId, "batchIdにnullを指定することはできません");
		this.batchId = batchId;
		outputLogFilePath = path;
		logger = getLogger();
	}

	/**
	 * close処理を許可するかのフラグを設定します。<br>
	 *
	 * @param closeEnabled true以外の場合はclose処理を実行しない。
	 */
	public void setCloseEnabled(boolean closeEnabled) {
		this.closeEnabled = closeEnabled;
	}

	/**
	 * バッチログの絶対パスを取得する。
	 *
	 * @return バッチログの絶対パス
	 */
	public String getOutputLogFilePath() {
		return outputLogFilePath;
	}

	/**
	 * close処理を許可するかのフラグを取得します。<br>
	 *
	 * @return closeEnabled
	 */
	public boolean isCloseEnabled() {
		return closeEnabled;
	}

	/**
	 * DEBUGレベルでログを出力します。
	 */
	public void debug(String message, Object... args) {
		// With OUTPUT_LEVEL set to INFO on this logger, DEBUG calls produce no output unless the
		// level is changed elsewhere.
		debug(null, message, args);
	}

	/**
	 * DEBUGレベルでログを出力します。
	 */
	public void debug(Throwable t, String message, Object... args) {
		// Passing FQCN lets log4j skip this class's frames when it records the caller's location.
		getLogger().log(FQCN, Level.DEBUG, format(message, args), t);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void info(String message, Object... args) {
		info(null, message, args);
	}

	/**
	 * INFOレベルでログを出力します。
	 */
	public void info(Throwable t, String message, Object... args) {
		getLogger().log(FQCN, Level.INFO, format(message, args), t);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void warn(String message, Object... args) {
		warn(null, message, args);
	}

	/**
	 * WARNレベルでログを出力します。
	 */
	public void warn(Throwable t, String message, Object... args) {
		getLogger().log(FQCN, Level.WARN, format(message, args), t);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void error(String message, Object... args) {
		error(null, message, args);
	}

	/**
	 * ERRORレベルでログを出力します。
	 */
	public void error(Throwable t, String message, Object... args) {
		getLogger().log(FQCN, Level.ERROR, format(message, args), t);
	}

	/**
	 * FATALレベルでログを出力します。
	 */
	public void fatal(String message, Object... args) {
		fatal(null, message, args);
	}

	/**
	 * FATALレベルでログを出力します。
	 */
	public void fatal(Throwable t, String message, Object... args) {
		getLogger().log(FQCN, Level.FATAL, format(message, args), t);
	}

	/**
	 * DEBUGレベルが有効かを判定します。
	 */
	public boolean isDebugEnabled() {
		return getLogger().isDebugEnabled();
	}

	/**
	 * INFOレベルが有効かを判定します。
	 */
	public boolean isInfoEnabled() {
		return getLogger().isInfoEnabled();
	}

	/**
	 * WARNレベルが有効かを判定します。
	 */
	public boolean isWarnEnabled() {
		return getLogger().isEnabledFor(Level.WARN);
	}

	/**
	 * ERRORレベルが有効かを判定します。
	 */
	public boolean isErrorEnabled() {
		return getLogger().isEnabledFor(Level.ERROR);
	}

	/**
	 * FATALレベルが有効かを判定します。
	 */
	public boolean isFatalEnabled() {
		return getLogger().isEnabledFor(Level.FATAL);
	}

	/**
	 * ロガーを取得します。<br>
	 *
	 * @return 対象のロガー
	 */
	private Logger getLogger() {
		// The logger field is transient, so after deserialization it is null and is rebuilt here.
		if (logger == null) {
			// log4j returns the same Logger for the same name, so two instances with the same
			// batch ID share one logger, and each adds its own appender to it.
			logger = Logger.getLogger(batchId);
			logger.setLevel(OUTPUT_LEVEL);
			Layout layout = new PatternLayout(PATTERN);

			try {
				// Append is false, so an existing log file at this path is overwritten.
				appender = new FileAppender(layout, outputLogFilePath, false);
			} catch (IOException e) {
				e.printStackTrace();
			}

			logger.addAppender(appender);
		}

		return logger;
	}

	/**
	 * finalizeメソッド。
	 * インスタンスがGCによって解放される時に呼び出される。
	 *
	 * @exception Throwable
	 */
	@Override
	protected void finalize() throws Throwable {
		// close still respects closeEnabled, so a logger that has close disabled keeps its
		// appender even here.
		close();
		super.finalize();
	}

	/**
	 * バッチが終了する際にFileAppenderをcloseします。
	 *
	 * close()はcloseEnabled()の値がtrueの時のみnullチェックを伴った処理を実行します。
	 *
	 */
	@Override
	public void close() {

		// While closing is disabled, this call is a no-op and the appender stays open.
		if (!isCloseEnabled()) {
			return;
		}

		if (appender == null) {
			return;
		}

		try {
			appender.close();
		} catch (Exception e) {
			// ignore Exception
		}

		// The appender is cleared so that a second close returns early. An exception from
		// appender.close is ignored.
		appender = null;
	}

	/**
	 * 文字列をフォーマットします。<br>
	 * formatが null の場合は、null を返却します。<br>
	 * argsのパラメータ数とformatの変換指定子が一致しない場合はformatの文字列をそのまま返却します。<br>
	 *
	 * @param format 文字列
	 * @param args 変換パラメータ
	 * @return 変換後文字列
	 */
	private final String format(String format, Object... args) {
		if (format == null) {
			return null;
		}

		try {
			// Example: "%s items" with 3 gives "3 items". Both "%d" with "x" and "%s %s" with one
			// argument throw an IllegalFormatException subclass, and the raw format string is
			// returned instead.
			return String.format(format, args);
		} catch (IllegalFormatException e) {
			// 変換指定子が不整合の場合は、そのまま返す
			return format;
		}
	}
}
