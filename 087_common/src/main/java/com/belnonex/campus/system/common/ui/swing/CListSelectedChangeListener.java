package com.belnonex.campus.system.common.ui.swing;

import java.util.EventListener;

/**
 * システムで共通に利用するリストの選択状態の変更を通知するリスナーインターフェース。
 *
 * @see CListSelectedEvent
 * @see EventListener
 */
public interface CListSelectedChangeListener extends EventListener {

	/**
	 * 選択状態が変更された際に実行されるメソッドです。
	 *
	 * @param event イベントのオブジェクト
	 */
	void selectedChange(CListSelectedEvent event);
}
