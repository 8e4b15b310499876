/*
 * Provides a memo entry area: a word-wrapping text area of up to 1000 characters inside a scroll
 * pane. verify and mappingToRequest both pass this panel's components to SwingUtil, which checks
 * them or copies their values into a request. The text area is tied to the request property "memo"
 * by its mapping property name.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ryuu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.ScrollPaneConstants;

/**
 * [年度初期化]留保画面のメモパネル<br>
 */
public class YnhnRyuuMemoPanel extends CPanel {

	private static final long serialVersionUID = 4287921198934392418L;

	/** メモスクロールペイン */
	private CScrollPane memoScrollPane;

	/** メモテキストエリア */
	private CTextArea memoTextArea;

	/**
	 * メモパネルを初期化します。
	 */
	public YnhnRyuuMemoPanel() {
		super();
		initialize();
	}

	/**
	 * スクリーンを初期化します。
	 */
	protected void initialize() {
		// The panel takes its width from HJConst and is 155 high. That fits the 140-high scroll
		// pane placed at y 6.
		setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 155));
		add(getMemoScrollPane(), null);
	}

	/**
	 * メモスクロールペインを取得
	 * 
	 * @return memoScrollPane
	 */
	protected CScrollPane getMemoScrollPane() {
		if (memoScrollPane == null) {
			memoScrollPane = new CScrollPane();
			memoScrollPane.setSize(new Dimension(912, 140));
			memoScrollPane.setLocation(new Point(6, 6));
			memoScrollPane.setViewportView(getMemoTextArea());
			// The vertical scroll bar is shown even when the memo fits.
			memoScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return memoScrollPane;
	}

	/**
	 * メモテキストエリアを取得
	 * 
	 * @return memoTextArea
	 */
	protected CTextArea getMemoTextArea() {
		if (memoTextArea == null) {
			memoTextArea = new CTextArea();
			// This name is the request property that the mapping fills from this text area.
			memoTextArea.setMappingPropertyName("memo");
			memoTextArea.setKanjiInputMode(true);
			memoTextArea.setLineWrap(true);
			memoTextArea.setWrapStyleWord(true);
			// Input is limited to 1000 characters, with kanji input turned on and lines wrapped at
			// word boundaries.
			memoTextArea.setLimitLength(1000);
		}
		return memoTextArea;
	}

	/**
	 * スクリーン上の入力値を検証します。<br>
	 * 登録・更新ボタンを押下した際、その保持情報がDB登録可能かを検証します。
	 * 
	 * @param messageViewer
	 * @return valid
	 */
	public boolean verify(MessageViewer messageViewer) {
		// getComponents returns only this panel's direct child, the scroll pane. The text area
		// sits inside that pane.
		boolean valid = SwingUtil.verifyStates(messageViewer, getComponents());
		return valid;
	}

	/**
	 * 指定したリクエストを設定します。<br>
	 * リクエストには以下のステータスを設定します<br>
	 * ・メモ
	 * 
	 * @param request
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The return value is whatever SwingUtil returns, cast back to the caller's type without a
		// check.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}
}
