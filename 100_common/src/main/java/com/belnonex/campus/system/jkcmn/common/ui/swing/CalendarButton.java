/*
 * Builds a calendar button whose icon comes from a resource path stored under a message key. The
 * icon is loaded once per class, and each instance sets it, an 18x18 size and a zero preferred
 * size.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;

import javax.swing.ImageIcon;

/**
 * 日付カレンダー呼び出しボタンクラス。
 * <p>
 * アイコンの画像はメッセージキーにより参照・取得します。<br>
 */
public class CalendarButton extends CButton {

	/**
	 * カレンダーボタンのシリアルID
	 */
	private static final long serialVersionUID = -6413540426762346761L;

	/** カレンダーのイメージオブジェクト */
	private static final ImageIcon CALENDAR_ICON = new ImageIcon(CalendarButton.class.getResource(MessageManager
			.getMessage("dateinput.img.calendar")));

	/**
	 * デフォルトコンストラクタ
	 */
	public CalendarButton() {
		super();
		initialize();
	}

	/**
	 * 日付カレンダー呼び出しボタンを初期化します。
	 *
	 */
	private void initialize() {
		this.setIcon(CALENDAR_ICON);
		// The fixed 18x18 size is applied after the icon is set.
		this.setSize(18, 18); // 画像の大きさで上書き
		this.setPreferredSize(new Dimension(0, 0));
	}
}
