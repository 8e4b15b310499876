package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * プライム用ユーティリティ.
 */
public final class PrimeUtil {

	private PrimeUtil() {
		// 処理なし
	}

	/**
	 * コード値を比較します.
	 *
	 * @param codeGetter コードゲッター
	 * @param category 区分カテゴリ
	 * @param code1 コード値1
	 * @param code2 コード値2
	 *
	 * @return コード値1とコード値2の比較結果
	 */
	public static int compareCode(CodeGetter codeGetter, Kubun category, String code1, String code2) {

		// コード値の指定なしは比較しない

		if ((code1 == null) || (code2 == null)) {
			return compareNull(code1, code2);
		}

		return code1.compareTo(code2);
	}

	/**
	 * Nullチェックします.
	 *
	 * @param object1 オブジェクト1
	 * @param object2 オブジェクト2
	 * @return 比較結果
	 */
	public static int compareNull(Object object1, Object object2) {
		// Requires at least one argument to be null. Null against a value gives 1, and a value
		// against null gives -1.
		Assert.isFalse((object1 != null) && (object2 != null));

		if ((object1 == null) && (object2 == null)) {
			return 0;
		}

		if ((object1 == null) && (object2 != null)) {
			return 1;
		}

		return -1;
	}

	/**
	 * オブジェクトを読み込みます.
	 *
	 * @param fileName ファイル名
	 * @return オブジェクト
	 */
	public static Object readObject(String fileName) {

		// Returns null both for a null name and for any read failure. Failures are only printed.
		if (fileName == null) {
			return null;
		}

		try {
			XMLDecoder xmlDecoder = new XMLDecoder(new FileInputStream(new File(fileName)));
			try {
				return xmlDecoder.readObject();
			} finally {
				// Closing the decoder also closes the file stream.
				xmlDecoder.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * オブジェクトを書き込みます.
	 *
	 * @param fileName ファイル名
	 * @param object オブジェクト
	 */
	public static void writeObject(String fileName, Object object) {

		// Does nothing when either argument is null. Write failures are only printed.
		if ((fileName == null) || (object == null)) {
			return;
		}

		try {
			XMLEncoder xmlEncoder = new XMLEncoder(new FileOutputStream(new File(fileName)));
			try {
				xmlEncoder.writeObject(object);
			} finally {
				xmlEncoder.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * オブジェクトを書き込みます.
	 *
	 * @param dataFileManager データファイルマネージャー
	 * @param suffix サフィックス
	 * @param object オブジェクト
	 */
	public static void writeObject(DataFileManager dataFileManager, String suffix, Object object) {

		if ((dataFileManager == null) || (suffix == null) || (object == null)) {
			return;
		}

		// Name pattern is <yyyyMMddHHmmssSSS>_<thread id>_<suffix>.xml. The thread id separates
		// files written by different threads in the same millisecond, but the same thread and
		// suffix within one millisecond reuse the name.
		StringBuilder sb = new StringBuilder();
		sb.append(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime()));
		sb.append("_");
		sb.append(Thread.currentThread().getId());
		sb.append("_");
		sb.append(suffix);
		sb.append(".xml");

		String path = dataFileManager.getAbsoluteDataFilePath(sb.toString());

		writeObject(path, object);
	}

	/**
	 * コードゲッター.
	 */
	public static interface CodeGetter {

		/**
		 * コードを取得します.
		 *
		 * @param category 区分カテゴリ
		 * @param code コード値
		 *
		 * @return コード
		 */
		Code getCode(Kubun category, String code);
	}
}
