package com.belnonex.campus.frameworkx.upload;

/**
 * アップロードデータカラムクラスです。<br>
 *
 *
 */
public class UploadDataColumn {

	/**
	 * Fixed at construction, and getColumnInfo returns it as given.
	 */
	private final String columnInfo;

	/** アップロード対象項目 */
	private boolean uploadTarget;

	/**
	 * コンストラクタ
	 * @param colunmInfo カラム情報
	 */
	public UploadDataColumn(final String colunmInfo) {
		this.columnInfo = colunmInfo;
	}

	/**
	 * カラム情報を取得します。<br>
	 * 設計書に記載の項目名を指定します<br>
	 *
	 * @return カラム情報
	 */
	public String getColumnInfo() {
		return columnInfo;
	}

	/**
	 * アップロード対象項目かを取得します。
	 *
	 * @return アップロード対象項目の場合、true
	 */
	public boolean isUploadTarget() {
		// False until setUploadTarget is called.
		return uploadTarget;
	}

	/**
	 * アップロード対象項目をセットします。
	 *
	 * @param uploadTarget アップロード対象項目の場合、true
	 */
	public void setUploadTarget(final boolean uploadTarget) {
		this.uploadTarget = uploadTarget;
	}
}
