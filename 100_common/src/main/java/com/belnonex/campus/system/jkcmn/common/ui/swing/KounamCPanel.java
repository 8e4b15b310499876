/*
 * Lays out a one-line kanji name input: a caption label, a kanji-mode text field and a trailing
 * comment label, placed at fixed coordinates under a null layout. The text field is the only part
 * that holds state. Request mapping and clearing both delegate to it, and it was given the target
 * request property kounamC.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * 名称（漢字入力）を表現するパネルクラスです。
 *
 */
public class KounamCPanel extends CPanel implements RequestMapper, StateClearable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -2401098564303322801L;

	/**
	 * 名称ラベル
	 */
	private CItemLabel kounamCLabel;

	/**
	 * 名称テキストフィールド
	 */
	private CTextField kounamCTextField;

	/**
	 * 名称コメントラベル
	 */
	private CLabel kounamCCommentLabel;

	/**
	 * コンストラクタ
	 */
	public KounamCPanel() {
		super();
		initialize();
	}

	/**
	 * パネルを初期化します。
	 */
	private void initialize() {
		kounamCCommentLabel = new CLabel();
		kounamCCommentLabel.setText(MessageManager.getMessage(this.getLocale(), "label.matchforward"));
		kounamCCommentLabel.setLocation(new Point(228, 0));
		kounamCCommentLabel.setSize(new Dimension(81, 21));
		kounamCLabel = new CItemLabel();
		kounamCLabel.setPreferredSize(new Dimension(28, 18));
		kounamCLabel.setHorizontalAlignment(SwingConstants.CENTER);
		kounamCLabel.setText(MessageManager.getMessage(this.getLocale(), "jJnkjn.kounamC"));
		kounamCLabel.setLocation(new Point(0, 0));
		kounamCLabel.setSize(new Dimension(81, 21));
		kounamCLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
		// With a null layout only setLocation and setSize count, so the label's preferred size has
		// no effect: the label sits at x 0 to 81, the field at 87 to 222 and the comment at 228 to
		// 309, matching the panel width of 309.
		this.setLayout(null);
		this.add(kounamCLabel, null);
		this.setSize(309, 21);
		// A parent layout that honors preferred sizes sees 0x0 here, so the panel shows at full
		// width only where the 309x21 from setSize is used.
		this.setPreferredSize(new Dimension(0, 0));
		this.add(kounamCCommentLabel, null);
		this.add(getKounamCTextField(), null);
	}

	/**
	 * 名称テキストフィールドを取得します。
	 *
	 * @return 名称テキストフィールド
	 */
	public CTextField getKounamCTextField() {
		if (kounamCTextField == null) {
			kounamCTextField = new CTextField();
			kounamCTextField.setKanjiInputMode(true);
			kounamCTextField.setSize(new Dimension(135, 21));
			kounamCTextField.setLocation(new Point(87, 0));
			kounamCTextField.setMappingToPropertyName("kounamC");
		}
		return kounamCTextField;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the text field's value reaches the request, and the labels contribute nothing.
		return getKounamCTextField().mappingToRequest(request);
	}

	/**
	 * Resets only the text field, and the caption and comment labels keep their text.
	 */
	public void clear() {
		getKounamCTextField().clear();
	}
}
