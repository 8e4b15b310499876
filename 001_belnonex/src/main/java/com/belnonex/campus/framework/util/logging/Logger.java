/*
 * Wraps a Log4j logger behind LoggerInterface, adds String.format-style message building, and
 * makes the wrapper serializable by its name. Loading this class runs
 * Log4jConfigurator.configure() once, so configuration happens before the first logger is created.
 * Each level method formats the message and passes it to Log4j's log call with the optional
 * Throwable and this class's name. The one-argument form of each level forwards with a null
 * Throwable. The Log4j logger sits in a transient field and is looked up again by name whenever it
 * is missing.
 */
package com.belnonex.campus.framework.util.logging;

import java.io.Serializable;
import java.util.IllegalFormatException;

import org.apache.log4j.Level;

/**
 * CAMPUSアプリケーションで使用するロガーです。<br>
 * 使用するログ出力ライブラリはLog4jとなっており、サンプル以外では<br>
 * Log4jを直接使用しないようにする目的があります。<br>
 * 使い方はLog4jとほぼ同じです。<br>
 * <br>
 * 設定は標準でファイルからの読み込みとなり、以下の順でファイルを検索し、<br>
 * 見つかったものを読み込みます。<br>
 * <ol>
 * <li>log4j.xml</li>
 * <li>log4j.properties</li>
 * </ol>
 * 1,2のどちらも見つからない場合は、設定せずにLog4jの動作に任せます。<br>
 * このため、各利用先のアプリケーション用のログ設定はこれらのいずれかのファイルで行う必要があります。<br>
 * 
 */
public final class Logger implements Serializable,LoggerInterface {
	
	/** generated SerialVersionUID	*/
	private static final long serialVersionUID = -7186400646433580022L;
	
	/**
	 * Passed to Log4j's log call as the wrapper class name. Log4j then reports location info such
	 * as class, method and line for the code that called this wrapper, not for the wrapper itself.
	 */
	private static final String FQCN = Logger.class.getName();
	
	/**
	 * Transient, so it is not written out on serialization and is null after deserialization;
	 * getLogger() rebuilds it from name.
	 */
	private transient org.apache.log4j.Logger logger;
	
	/**
	 * The only state that survives serialization; it identifies which Log4j logger to reattach.
	 */
	private final String name;
	
	static {
		//ロガー設定
		Log4jConfigurator.configure();
	}

	private Logger(final String name) {
		this.name = name;
		this.logger = getLogger();
	}
	/**
	 * 指定したクラス名を名前とするロガーを生成して返します。<br>
	 * @param clazz クラス
	 * @return クラス名を名前とするロガー
	 * @throws NullPointerException clazzにnullを渡した場合
	 */
	public static final Logger getLogger(final Class clazz) {
		// Each call creates a new wrapper, but Log4j hands back the same underlying logger for the
		// same name.
		return new Logger(clazz.getName());
	}
	
	/**
	 * 指定した名前を持つロガーを生成して返します。<br>
	 * @param name ロガーの名前
	 * @return 指定した名前を持つロガー
	 */
	public static final Logger getLogger(final String name) {
		return new Logger(name);
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#debug(java.lang.String, java.lang.Object[])
	 */
	public void debug(final String message,final Object... args) {
		// A null Throwable makes Log4j log the message without a stack trace.
		debug(null,message,args);
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#debug(java.lang.Throwable, java.lang.String, java.lang.Object[])
	 */
	public void debug(final Throwable t, final String message,final Object... args) {
		getLogger().log(FQCN,Level.DEBUG,format(message,args),t);
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#info(java.lang.String, java.lang.Object[])
	 */
	public void info(final String message,final Object... args) {
		info(null,message,args);
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#info(java.lang.Throwable, java.lang.String, java.lang.Object[])
	 */
	public void info(final Throwable t,final String message,final Object... args) {
		getLogger().log(FQCN,Level.INFO,format(message,args),t);
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#warn(java.lang.String, java.lang.Object[])
	 */
	public void warn(final String message,final Object... args) {
		warn(null,message,args);
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#warn(java.lang.Throwable, java.lang.String, java.lang.Object[])
	 */
	public void warn(final Throwable t,final String message,final Object... args) {
		getLogger().log(FQCN,Level.WARN,format(message,args),t);
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#error(java.lang.String, java.lang.Object[])
	 */
	public void error(final String message,final Object... args) {
		error(null,message,args);
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#error(java.lang.Throwable, java.lang.String, java.lang.Object[])
	 */
	public void error(final Throwable t,final String message,final Object... args) {
		getLogger().log(FQCN,Level.ERROR,format(message,args),t);
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#fatal(java.lang.String, java.lang.Object[])
	 */
	public void fatal(final String message,final Object... args) {
		fatal(null,message,args);
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#fatal(java.lang.Throwable, java.lang.String, java.lang.Object[])
	 */
	public void fatal(final Throwable t,final String message,final Object... args) {
		getLogger().log(FQCN,Level.FATAL,format(message,args),t);
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#isDebugEnabled()
	 */
	public boolean isDebugEnabled() {
		return getLogger().isDebugEnabled();
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#isInfoEnabled()
	 */
	public boolean isInfoEnabled() {
		return getLogger().isInfoEnabled();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#isWarnEnabled()
	 */
	public boolean isWarnEnabled() {
		// Log4j's Logger has dedicated checks only for lower levels such as debug and info. Warn,
		// error and fatal are therefore tested through isEnabledFor with the matching Level.
		return getLogger().isEnabledFor(Level.WARN);
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#isErrorEnabled()
	 */
	public boolean isErrorEnabled() {
		return getLogger().isEnabledFor(Level.ERROR);
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.util.logging.LoggerInterface#isFatalEnabled()
	 */
	public boolean isFatalEnabled() {
		return getLogger().isEnabledFor(Level.FATAL);
	}

	/**
	 * Every logging and level-check call goes through this method rather than the field, because
	 * the field is null after deserialization.
	 */
	private org.apache.log4j.Logger getLogger() {
		if(logger==null){
			logger = org.apache.log4j.Logger.getLogger(name);
		}
		return logger;
	}
	
	/**
	 * String#formatを使用して引数で渡された文字列を整形して返します。<br>
	 * 整形に失敗した場合は、渡された文字列をそのまま返します。<br>
	 * 渡された文字列がnullの場合は、nullを返します。<br>
	 * @param format 整形する文字列
	 * @param args 整形に使用する引数
	 * @return 整形された文字列
	 */
	private final String format(final String format,final Object ... args){
		
		// A null message is returned as null, so Log4j receives a null message instead of
		// String.format throwing a NullPointerException.
		if(format == null){
			return null;
		}
		
		try{
			// Example: format("id=%d", "x") throws IllegalFormatConversionException, so "id=%d" is
			// returned unchanged. format("100%") with no arguments also fails and returns "100%".
			return String.format(format, args);
		}catch(IllegalFormatException e){
			//ログ出力時に整形に失敗してもアプリケーションを動作させつづける
			return format;
		}
	}

}
