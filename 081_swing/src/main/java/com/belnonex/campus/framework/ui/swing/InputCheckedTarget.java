package com.belnonex.campus.framework.ui.swing;

/**
 * 入力チェックコンポーネントの作成を行うインタフェースです。<br>
 * 外部入力必須コンポーネントの<code>StateChecker</code>で入力チェック対象にする際に利用します。
 */
public interface InputCheckedTarget {
	
	/**
	 * 入力チェックコンポーネントを取得します。
	 * @return 入力チェックコンポーネント
	 */
	public InputCheckedComponents getInputCheckedComponents();	

}
