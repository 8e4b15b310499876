package com.belnonex.campus.system.common.ui.swing.table;

/**
 * テーブル列単位のプロパティ値変換インターフェースです。
 *
 */
public interface ItemPropertyOperator<T> {

	/**
	 * テーブル列に表示する値を取得します。<br>
	 * ここで取得した値に対して {@link #convertValue(Object, boolean)} で
	 * 表示用に整形したものがテーブルのセルに表示されます。
	 *
	 * @param data 設定するデータ
	 * @return テーブル列に表示する値
	 */
	public Object getProperty(T data);

	/**
	 * テーブル上の入力・選択操作により変更された値をデータオブジェクトへ反映させる場合に用いられます。
	 *
	 * @param data 格納先データへの参照
	 * @param value typeで指定された種類の値
	 */
	public void setProperty(T data, Object value);

	/**
	 * テーブルのセルに表示する値を変換します。
	 *
	 * @param value 整形前の値
	 * @param alternativeText セルの値が無し値（テキストボックスに書き込まない状態）の場合、true
	 * @return セルに表示されるオブジェクト
	 */
	public Object convertValue(Object value, boolean alternativeText);

	/**
	 * セル値の水平配置方法を取得する。
	 * nullを返した場合、テーブルエレメントのデフォルト値が用いられる。
	 *
	 * @return 水平配置方法
	 */
	public Integer getHorizontalAlignment();
	
	/**
	 * セル値の水平配置方法を設定する。
	 *
	 * @param alignment 水平配置方法
	 */
	public void setHorizontalAlignment(int alignment);
}
