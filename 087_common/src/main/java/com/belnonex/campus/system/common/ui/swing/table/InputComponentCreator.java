package com.belnonex.campus.system.common.ui.swing.table;

import javax.swing.JComponent;

/**
 * コンポーネント入力列用のコンポーネント生成インターフェースです。
 *
 */
public interface InputComponentCreator<T> {
	
	/**
	 * テーブル用のコンポーネント入力コンポーネントを生成して返します。
	 * 
	 * @param rowIndex 表示している行インデックス
	 * @param propertyName 対象の列のプロパティ名
	 * @param propertyOperator 対象の行のプロパティオペレータ
	 * @param data 対象のデータ
	 * @return 生成したコンポーネント
	 */
	JComponent create(int rowIndex, String propertyName, ItemPropertyOperator<T> propertyOperator, T data);
}
