/*
 * A JScrollPane that can show a titled grey line border, built the same way as in CPanel. The
 * title turns grey when the pane is disabled and dark grey when it is enabled. Any title change
 * replaces the whole border.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

/**
 * スクロールパネルです。
 */
public class CScrollPane extends JScrollPane {

	/**
	 * Serial Version UID.
	 */
	private static final long serialVersionUID = -5359783280766918339L;

	/**
	 * コンストラクタ.
	 */
	public CScrollPane() {
		super();
		initialize();
	}

	private void initialize() {

	}

	/**
	 * パネルのラベル文字列を返します。
	 * 
	 * @return パネルのラベル文字列
	 */
	public String getTitleLetter() {
		// Returns null when the border is missing or is not a TitledBorder, which makes setEnabled
		// skip redrawing.
		if (getBorder() == null) {
			return null;
		}
		Border border = getBorder();
		if (border instanceof TitledBorder) {
			TitledBorder titledBorder = (TitledBorder) border;
			return titledBorder.getTitle();
		}
		return null;
	}

	/**
	 * パネルのラベル文字列を表記します。
	 * 
	 * @param titleLetter ラベル文字列
	 */
	public void setTitleLetter(String titleLetter) {
		setTitleLetter(titleLetter, new Color(51, 51, 51));
	}

	/**
	 * パネルのラベル文字列を表記します。
	 * 
	 * @param titleLetter ラベル文字列
	 * @param color フォントの色
	 */
	private void setTitleLetter(String titleLetter, Color color) {
		if (titleLetter == null) {
			setBorder(null);
		} else {
			// The zeros are TitledBorder's default justification and position, and the font is
			// taken from the pane at this moment.
			setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.gray, 1), "", 0, 0,
			        getFont(), color));
			((TitledBorder) getBorder()).setTitle(titleLetter);
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		// Without a non-empty title nothing is redrawn; otherwise the border is rebuilt with the
		// same text in the colour matching the new state.
		if (!StringUtil.notEmpty(getTitleLetter())) {
			return;
		}

		if (enabled) {
			setTitleLetter(getTitleLetter());
		} else {
			setTitleLetter(getTitleLetter(), Color.GRAY);
		}
	}
}
