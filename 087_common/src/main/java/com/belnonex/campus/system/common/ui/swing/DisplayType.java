package com.belnonex.campus.system.common.ui.swing;

/**
 * コンボボックスに表示領域のToString状態を決めます。
 */
public interface DisplayType<T> {

	/**
	 * コンボボックスに表示する文字列を変換します。
	 */
	public String display(T value);
}
