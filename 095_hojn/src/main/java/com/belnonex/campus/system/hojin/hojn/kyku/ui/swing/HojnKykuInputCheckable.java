package com.belnonex.campus.system.hojin.hojn.kyku.ui.swing;

/**
 * 入力状態取得用の動作定義インタフェースです。 <br>
 * 入力状態をチェックするクラスもしくはインタフェース、メソッドは本インタフェースを実装することで入力状態をチェック可能とします。
 * 
 */
public interface HojnKykuInputCheckable {

	/**
	 * 入力されているかどうかを取得します。
	 * 
	 * @return boolean 入力されている<code>true</code>、入力されていない<code>false</code>
	 */
	public boolean isInputed();
}
