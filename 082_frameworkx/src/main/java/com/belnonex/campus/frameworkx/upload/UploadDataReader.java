package com.belnonex.campus.frameworkx.upload;

import java.io.InputStream;

/**
 * アップロードデータ読込みのインターフェースです。<br>
 *
 *
 */
public interface UploadDataReader {

	/**
	 * アップロードデータの読込みの
	 * 初期化を行います。<br>
	 *
	 * @param is アップロードされたデータの読込み
	 */
	public void setUp(final InputStream is);

	/**
	 * ファイル名を取得します。
	 *
	 * @return ファイル名
	 */
	public String getName();

	/**
	 * 指定したカラムインデックスの項目情報を取得します。
	 *
	 * @param columnIndex カラムインデックス
	 * @return 項目情報
	 */
	public String getColumnInfoAt(final int columnIndex);

	/**
	 * 指定したカラムインデックスが更新対象項目かのチェックをします。
	 *
	 * @param columnIndex カラムインデックス
	 * @return 指定したカラムインデックスが更新対象項目の場合、true
	 */
	public boolean isUpdateTargetColumn(final int columnIndex);

	/**
	 * 次レコードが存在するかを取得します。<br>
	 *
	 * @return 次レコードが存在する場合、true
	 */
	public boolean hasNextRecord();

	/**
	 * 次レコードを取得します。<br>
	 *
	 * @return 次レコード
	 */
	public UploadDataRecord next();

	/**
	 * 再初期化を行います。<br>
	 */
	public void reset();

	/**
	 * 空行スキップするかをセットします。<br>
	 * @param skipBlank 空行スキップする場合、true
	 */
	public void setSkipBlank(final boolean skipBlank);

	/**
	 * 空行スキップするかを取得します。<br>
	 * @return 空行スキップする場合、true
	 */
	public boolean isSkipBlank();

}
