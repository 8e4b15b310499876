package com.belnonex.campus.framework.util.io;

import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Closeable;
import java.io.IOException;

/**
 * I/O関係のユーティリティクラスです.
 */
public final class IOUtil {
	/**
	 * ロガーオブジェクト.
	 */
	private static final Logger logger = Logger.getLogger(IOUtil.class);

	/**
	 * インスタンス生成禁止.
	 */
	private IOUtil() {
	}

	/**
	 * 指定されたクローズ可能なリソースを閉じます.<br>
	 * 例外が発生した場合は無視します.<br>
	 *
	 * @param closeableObj クローズ可能なオブジェクト
	 * @return クローズ処理に成功した場合はtrue
	 */
	public static boolean close(Closeable closeableObj) {
		// Failures are logged at debug level and reported only through the false return value.
		return close(closeableObj, true);
	}

	/**
	 * 指定されたクローズ可能なリソースを閉じます.<br>
	 * ignoreExceptionの値次第では例外が発生する場合があります.<br>
	 * closeableObjがnullの場合は、何もしません.
	 *
	 * @param closeableObj クローズ可能なオブジェクト
	 * @param ignoreException 例外を無視する場合はtrue<br>
	 *                        そうでない場合、CloseFailedExceptionが発生します.
	 * @return クローズ処理に成功した場合はtrue
	 * @throws CloseFailedException ignoreExceptionがfalseの場合で、
	 *                              クローズ処理に失敗した場合
	 */
	public static boolean close(Closeable closeableObj, boolean ignoreException) throws CloseFailedException {
		try {
			// A null object counts as closed, so finally blocks can pass variables that were never
			// assigned.
			if (closeableObj == null) {
				return true;
			}
			closeableObj.close();
		} catch (IOException e) {
			if (ignoreException) {
				logger.debug(e, "ファイルのクローズ処理に失敗しました");
				return false;
			} else {
				throw new CloseFailedException("FW-00017", e, new Object[] {closeableObj});
			}
		}

		return true;
	}
}
