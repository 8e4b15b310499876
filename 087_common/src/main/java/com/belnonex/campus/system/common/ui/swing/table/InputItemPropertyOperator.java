package com.belnonex.campus.system.common.ui.swing.table;

import javax.swing.JComponent;

/**
 * コンポーネント入力列用のプロパティ値変換のインターフェースです。
 *
 */
public interface InputItemPropertyOperator<T> extends ItemPropertyOperator<T> {

	/**
	 * 指定された行番号の値を除去します。
	 * 全ての行に対して除去処理を行う場合には#removeAllの利用を検討してください。
	 * 
	 * @param rowIndex 除去する行数
	 */
	public void removeRow(int rowIndex);
	
	/**
	 * 全ての値を除去します。
	 */
	public void removeAll();
	
	/**
	 * コンポーネントとテーブル列のデータを設定します。
	 * <B>このメソッドを経由して設定されたデータだけがテーブル列に表示されます。</B>
	 * 
	 * @param rowIndex コンポーネントやデータを追加する行数
	 * @param data コンポーネント生成時に用いるデータ
	 * @return 生成したコンポーネント
	 */
	public JComponent createComponent(int rowIndex, T data);
	
	/**
	 * 入力されたデータをデータオブジェクトへ反映させます。
	 */
	public void commit();

	/**
	 * 指定した行番号のレコードに入力された値をデータオブジェクトへ反映させます。
	 * @param rowIndex 対象の行数
	 */
	public void commit(int rowIndex);
}
