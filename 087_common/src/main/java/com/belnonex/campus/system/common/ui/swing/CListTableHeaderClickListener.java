package com.belnonex.campus.system.common.ui.swing;

import java.awt.event.MouseEvent;
import java.util.EventListener;

/**
 * システムで共通に利用するリストテーブルのヘッダークリックを追従するリスナーインターフェース。
 *
 * @see EventListener
 */
public interface CListTableHeaderClickListener	extends EventListener {

	/**
	 * ヘッダークリック時に実行されるメソッドです。
	 *
	 * @param event イベントのオブジェクト
	 */
	void tableHeaderClick(MouseEvent event);
}
