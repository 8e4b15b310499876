package com.belnonex.campus.framework.ui.swing;

/**
 * 入力必須かをチェックするインタフェースです。
 * 入力必須処理を駆動する際に使用します。
 */
public interface InputRequiredComponent {
	
	/**
	 * 入力必須かをチェックします。
	 * @return 入力必須 = <code>true</code>
	 */
	public boolean isInputRequired();

}
