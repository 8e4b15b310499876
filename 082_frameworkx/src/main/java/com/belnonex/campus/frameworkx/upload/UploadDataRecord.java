package com.belnonex.campus.frameworkx.upload;

import java.math.BigDecimal;
import java.util.Date;

/**
 * アップロードデータの行情報を取得するためのインターフェースです。<br>
 *
 *
 */
public interface UploadDataRecord {

	/**
	 * この行データのインデックスを取得します。<br>
	 *
	 * @return 行データのインデックス（0始まり）
	 */
	public int getIndex();

	/**
	 * この行データのインデックスを画面表示用に取得します。ヘッダー行（インデックス=0）がある場合は1始まりです。<br>
	 *
	 * @return 行データのインデックス（0始まり）
	 */
	public int getIndexForDisplay();

	/**
	 * この行データのインデックスに対応したカラム情報を取得します。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @return 画面表示が必要な場合に指定する、カラムの名称を取得
	 */
	public String getColumnInfoAt(final int columnIndex);

	/**
	 * このカラムが更新対象かを取得します。<br>
	 * （アップロード時の動作が更新の場合に利用）
	 * @param columnIndex チェックしたいカラムインデックス
	 *
	 * @return 更新対象カラムの場合、true
	 */
	public boolean isUpdateTargetColumn(final int columnIndex);

	/**
	 * このカラムサイズを取得します。<br>
	 *
	 * @return カラムサイズ
	 */
	public int getColumnSize();

	/**
	 * このデータが削除対象データかを取得します。<br/>
	 * <br/>
	 * 1行目の1カラム目が"-"の場合は削除対象となります。
	 *
	 * @return 削除対象データの場合、true
	 */
	public boolean isDeleteTarget();

	/**
	 * 空行スキップするかを取得します。<br/>
	 * @return 空行スキップする場合、true
	 */
	public boolean isSkipBlank();

	/**
	 * 指定したカラムインデックスのデータを文字列型で取得します。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @return 指定したカラムインデックスのデータ
	 */
	public String getStringAt(final int columnIndex);

	/**
	 * 指定したカラムインデックスのデータを整数型で取得します。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @return 指定したカラムインデックスのデータ
	 */
	public Integer getIntegerAt(final int columnIndex);

	/**
	 * 指定したカラムインデックスのデータを日付型(Java.util.Date型)で取得します。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @return 指定したカラムインデックスのデータ
	 */
	public Date getDateAt(final int columnIndex);


	/**
	 * 指定したカラムインデックスのデータをLong型で取得します。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @return 指定したカラムインデックスのデータ
	 */
	public Long getLongAt(final int columnIndex);


	/**
	 * 指定したカラムインデックスのデータをdouble型で取得します。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @return 指定したカラムインデックスのデータ
	 */
	public Double getDoubleAt(final int columnIndex);

	/**
	 * 指定したカラムインデックスのデータをfloat型で取得します。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @return 指定したカラムインデックスのデータ
	 */
	public Float getFloatAt(final int columnIndex);

	/**
	 * 指定したカラムインデックスのデータを{@link BigDecimal}型で取得します。<br>
	 *
	 * @param columnIndex カラムインデックス
	 * @return 指定したカラムインデックスのデータ
	 */
	public BigDecimal getBigDecimalAt(final int columnIndex);
}
