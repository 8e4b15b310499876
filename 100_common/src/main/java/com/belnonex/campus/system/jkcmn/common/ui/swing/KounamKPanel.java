/*
 * Lays out a one-line katakana name input: a caption label, a katakana-mode text field and a
 * trailing comment label, placed at fixed coordinates under a null layout. The text field is the
 * only part that holds state. Request mapping and clearing both delegate to it, and it was given
 * the target request property kounamK.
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
 * 名称（カナ入力）を表現するパネルクラスです。
 *
 */
public class KounamKPanel extends CPanel implements RequestMapper, StateClearable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -2401098564303322801L;

	/**
	 * 名称ラベル
	 */
	private CItemLabel kounamKLabel;

	/**
	 * 名称テキストフィールド
	 */
	private CTextField kounamKTextField;

	/**
	 * 名称コメントラベル
	 */
	private CLabel kounamKCommentLabel;

	/**
	 * コンストラクタ
	 */
	public KounamKPanel() {
		super();
		initialize();
	}

	/**
	 * パネルを初期化します。
	 */
	private void initialize() {
		kounamKCommentLabel = new CLabel();
		kounamKCommentLabel.setText(MessageManager.getMessage(this.getLocale(), "label.matchforward"));
		kounamKCommentLabel.setLocation(new Point(228, 0));
		kounamKCommentLabel.setSize(new Dimension(81, 21));
		kounamKLabel = new CItemLabel();
		kounamKLabel.setPreferredSize(new Dimension(28, 18));
		kounamKLabel.setHorizontalAlignment(SwingConstants.CENTER);
		kounamKLabel.setText(MessageManager.getMessage(this.getLocale(), "jJnkjn.kounamK"));
		kounamKLabel.setLocation(new Point(0, 0));
		kounamKLabel.setSize(new Dimension(81, 21));
		kounamKLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
		// With a null layout only setLocation and setSize count: the label sits at x 0 to 81, the
		// field at 87 to 222 and the comment at 228 to 309, matching the panel width of 309. The
		// bounds don't overlap, so the order of the add calls has no visible effect.
		this.setLayout(null);
		this.add(kounamKLabel, null);
		this.setSize(309, 21);
		// A parent layout that honors preferred sizes sees 0x0 here, so the panel shows at full
		// width only where the 309x21 from setSize is used.
		this.setPreferredSize(new Dimension(0, 0));
		this.add(getKounamKTextField(), null);
		this.add(kounamKCommentLabel, null);
	}

	/**
	 * 名称テキストフィールドを取得します。
	 *
	 * @return 名称テキストフィールド
	 */
	public CTextField getKounamKTextField() {
		if (kounamKTextField == null) {
			kounamKTextField = new CTextField();
			kounamKTextField.setKatakanaInputMode(true);
			kounamKTextField.setSize(new Dimension(135, 21));
			kounamKTextField.setLocation(new Point(87, 0));
			kounamKTextField.setMappingToPropertyName("kounamK");
		}
		return kounamKTextField;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the text field's value reaches the request, and the labels contribute nothing.
		return getKounamKTextField().mappingToRequest(request);
	}

	/**
	 * Resets only the text field, and the caption and comment labels keep their text.
	 */
	public void clear() {
		getKounamKTextField().clear();
	}
}
