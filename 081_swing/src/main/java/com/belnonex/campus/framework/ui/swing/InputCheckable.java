package com.belnonex.campus.framework.ui.swing;

import javax.swing.event.ChangeListener;

/**
 * 入力が必須のコンポーネントが継承するインタフェースです。
 * <p>入力チェック結果変更時にイベントを通知し、チェック処理の連携を可能にします。
 */
public interface InputCheckable {
	
	/**
	 * 入力済みかどうか（入力チェックを通過しているかどうか）をチェックします。
	 * @return 入力済みの場合は <code>true</code>
	 */
	public boolean isInputed();
	
	/**
	 * 変更リスナーを追加します。
	 * @param listener 変更リスナー
	 */
	public void addChangeListener(ChangeListener listener);
	
	/**
	 * 変更リスナーを削除します。
	 * @param listener 変更リスナー
	 */
	public void removeChangeListener(ChangeListener listener);

}
