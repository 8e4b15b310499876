package com.belnonex.campus.framework.util.logging;

/**
 * ロギング機能インターフェースです。<br>
 * 
 */
public interface LoggerInterface {

	/**
	 * デバッグログを出力します。<br>
	 * デバッグログはアプリケーション側にてログが出力される判断がされた場合に、<br>
	 * 引数で渡された情報を元にログメッセージを構築し、出力します。<br>
	 * メッセージの整形はString.formatをベースに行われます。<br>
	 * @param message　メッセージ本文
	 * @param args　ログ内容整形のための引数
	 */
	public abstract void debug(String message, Object... args);
	/**
	 * 例外を扱うデバッグログを出力します。<br>
	 * その他の挙動は、debug(String)と同じです。<br>
	 * @param t　例外
	 * @param message　メッセージ本文
	 * @param args　ログ内容整形のための引数
	 */
	public abstract void debug(Throwable t, String message, Object... args);

	/**
	 * 付加的な情報を扱うログを出力します。<br>
	 * その他の挙動は、debug(String)と同じです。<br>
	 * @param message　メッセージ本文
	 * @param args　ログ内容整形のための引数
	 */
	public abstract void info(String message, Object... args);
	/**
	 * 例外を扱う付加的な情報を扱うログを出力します。<br>
	 * その他の挙動は、debug(String)と同じです。<br>
	 * @param t　例外
	 * @param message　メッセージ本文
	 * @param args　ログ内容整形のための引数
	 */
	public abstract void info(Throwable t, String message, Object... args);

	/**
	 * 警告を扱うログを出力します。<br>
	 * その他の挙動は、debug(String)と同じです。<br>
	 * @param message　メッセージ本文
	 * @param args　ログ内容整形のための引数
	 */
	public abstract void warn(String message, Object... args);

	/**
	 * 例外を扱う警告を扱うログを出力します。<br>
	 * その他の挙動は、debug(String)と同じです。<br>
	 * @param t　例外
	 * @param message　メッセージ本文
	 * @param args　ログ内容整形のための引数
	 */
	public abstract void warn(Throwable t, String message, Object... args);

	/**
	 * エラーを扱うログを出力します。<br>
	 * その他の挙動は、debug(String)と同じです。<br>
	 * @param message　メッセージ本文
	 * @param args　ログ内容整形のための引数
	 */
	public abstract void error(String message, Object... args);

	/**
	 * 例外を扱うエラーを扱うログを出力します。<br>
	 * その他の挙動は、debug(String)と同じです。<br>
	 * @param t　例外
	 * @param message　メッセージ本文
	 * @param args　ログ内容整形のための引数
	 */
	public abstract void error(Throwable t, String message, Object... args);

	/**
	 * 致命的なエラーを扱うログを出力します。<br>
	 * その他の挙動は、debug(String)と同じです。<br>
	 * @param message　メッセージ本文
	 * @param args　ログ内容整形のための引数
	 */
	public abstract void fatal(String message, Object... args);

	/**
	 * 例外を扱う致命的なエラーを扱うログを出力します。<br>
	 * その他の挙動は、debug(String)と同じです。<br>
	 * @param t　例外
	 * @param message　メッセージ本文
	 * @param args　ログ内容整形のための引数
	 */
	public abstract void fatal(Throwable t, String message, Object... args);

	/**
	 * デバッグに関する情報が出力される場合に真となります。
	 * @return デバッグ情報が出力される場合は真
	 */
	public abstract boolean isDebugEnabled();

	/**
	 * 付加的な情報が出力される場合に真となります。
	 * @return 付加的な情報が出力される場合は真
	 */
	public abstract boolean isInfoEnabled();

	/**
	 * 警告に関する情報が出力される場合に真となります。
	 * @return 警告情報が出力される場合は真
	 */
	public abstract boolean isWarnEnabled();

	/**
	 * エラーに関する情報が出力される場合に真となります。
	 * @return エラー情報が出力される場合は真
	 */
	public abstract boolean isErrorEnabled();

	/**
	 * 致命的なエラーに関する情報が出力される場合に真となります。
	 * @return 致命的なエラー情報が出力される場合は真
	 */
	public abstract boolean isFatalEnabled();

}
