package com.belnonex.campus.system.jikan.common.ui.swing.matrix;

import java.io.Serializable;

/**
 * 次の物のモデルインターフェースです。
 * 　・行リスト
 * 　・列リスト
 * 　・値の二次元配列
 * 
 * @param <R>
 *            行のタイプ
 * @param <C>
 *            列のタイプ
 */
public interface MatrixSelectorModel<R, C> extends Serializable {

	/**
	 * リスナーを登録します。
	 * 
	 * @param l
	 *            リスナー
	 */
	void addMatrixSelectorModelListener(MatrixSelectorModelListener l);

	/**
	 * 列リストのサイズを取得します。
	 * 
	 * @return 　サイズ
	 */
	int getColumnCount();

	/**
	 * 列のタイトルを返します。
	 * 
	 * @param column
	 *            列インデックス
	 * @return タイトル
	 */
	String getColumnName(int column);

	/**
	 * 列に紐づく値を返します。
	 * 
	 * @param column
	 *            列インデックス
	 * @return 値
	 */
	C getColumnValue(int column);

	/**
	 * 行リストのサイズを取得します。
	 * 
	 * @return 　サイズ
	 */
	int getRowCount();

	/**
	 * 行のタイトルを返します。
	 * 
	 * @param row
	 *            行インデックス
	 * @return タイトル
	 */
	String getRowName(int row);

	/**
	 * 行に紐づく値を返します。
	 * 
	 * @param row
	 *            行インデックス
	 * @return 値
	 */
	R getRowValue(int row);

	/**
	 * 行と列に紐づく値を取得します。
	 * 
	 * @param column
	 *            列
	 * @param row
	 *            行
	 * @return 値
	 */
	boolean getValueAt(int column, int row);

	/**
	 * リスナーを登録解除します。
	 * 
	 * @param l
	 *            リスナー
	 */
	void removeMatrixSelectorModelListener(MatrixSelectorModelListener l);

	/**
	 * 行と列に紐づく値を設定します。
	 * 
	 * @param column
	 *            列
	 * @param row
	 *            行
	 * @param value
	 *            値
	 */
	void setValueAt(int column, int row, boolean value);
}
