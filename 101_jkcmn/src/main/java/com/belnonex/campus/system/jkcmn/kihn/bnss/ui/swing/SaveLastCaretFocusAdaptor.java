/*
 * Remembers which CTextField last lost focus and its caret position, and scrolls a CScrollPane
 * whenever a listened component gains focus. focusGained snaps the viewport to one of three fixed
 * offsets chosen by getBestPosition from the component's y location. setJScrollPane must be called
 * before any focus gain reaches this adaptor.
 */
package com.belnonex.campus.system.jkcmn.kihn.bnss.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 入力ロストフォーカス
 */
class SaveLastCaretFocusAdaptor extends FocusAdapter {

	private CTextField lastTextField;

	private int lastCaret;

	private CScrollPane jScrollPane;

	/*
	 * (非 Javadoc)
	 * 
	 * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e) {
		// The cast has no check, so the adaptor must only be attached to CTextField components.
		this.lastTextField = (CTextField) e.getComponent();
		this.lastCaret = ((CTextField) e.getComponent()).getCaretPosition();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see java.awt.event.FocusAdapter#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e) {
		jScrollPane.getViewport().setViewPosition(getBestPosition(e));
		jScrollPane.repaint();
	}

	/**
	 * 最適な(0,0)ポジションを取得する
	 * 
	 * @param e
	 * @return
	 */
	protected Point getBestPosition(FocusEvent e) {
		// Bands by location: y 150 gives (0,0), y 250 gives (0,178) and y 450 gives (0,278). A y
		// of exactly 200 or 400 falls into the next band.
		if (e.getComponent().getLocation().y < 200) {
			return new Point(0, 0);
		} else if (e.getComponent().getLocation().y < 400) {
			return new Point(0, 178);
		} else {
			return new Point(0, 278);
		}
	}

	/**
	 * lastCaretゲッター
	 * 
	 * @return lastCaret を戻します。
	 */
	protected int getLastCaret() {
		return this.lastCaret;
	}

	/**
	 * lastCaretセッター
	 * 
	 * @param lastCaret
	 *            を設定。
	 */
	protected void setLastCaret(int lastCaret) {
		this.lastCaret = lastCaret;
	}

	/**
	 * lastTextFieldゲッター
	 * 
	 * @return lastTextField を戻します。
	 */
	protected CTextField getLastTextField() {
		return this.lastTextField;
	}

	/**
	 * lastTextFieldセッター
	 * 
	 * @param lastTextField
	 *            を設定。
	 */
	protected void setLastTextField(CTextField lastTextField) {
		this.lastTextField = lastTextField;
	}

	/**
	 * @return jScrollPane を戻します。
	 */
	protected CScrollPane getJScrollPane() {
		return this.jScrollPane;
	}

	/**
	 * jScrollPaneセッター
	 * 
	 * @param scrollPane
	 *            scrollPane。
	 */
	protected void setJScrollPane(CScrollPane scrollPane) {
		this.jScrollPane = scrollPane;
	}
}
