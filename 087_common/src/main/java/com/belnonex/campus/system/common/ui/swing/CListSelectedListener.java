package com.belnonex.campus.system.common.ui.swing;

import java.util.EventListener;

/**
 * システムで共通に利用するリストの項目選択を通知するリスナーインターフェース。
 *
 * @see CListSelectedEvent
 * @see EventListener
 */
public interface CListSelectedListener extends EventListener {

	/**
	 * 選択状態の際に実行されるメソッドです。
	 *
	 * @param event イベントのオブジェクト
	 */
	void selected(CListSelectedEvent event);
}
