/*
 * A toggle button that shows one text and color while selected and another while not.
 * setButtonText turns message keys into text through MessageManager, stores the pair and applies
 * the one matching the current selection at once; the action listener added in initialize applies
 * the other pair on each toggle. The text follows selection only through action events, so calling
 * setSelected directly leaves the old text in place.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

/**
 * トグルボタン
 *
 */
public class CToggleButton extends JToggleButton {

	/** serialVersionUID */
	private static final long serialVersionUID = 173301019222619745L;

	/** 非選択時ラベル */
	private String nonToggledTitle;

	/** 非選択時色 */
	private Color nonToggledColor;

	/** 選択時ラベル */
	private String toggledTitle;

	/** 選択時色 */
	private Color toggledColor;


	/**
	 * コンストラクタ。
	 */
	public CToggleButton() {
		super();
		this.initialize();
	}


	/**
	 * 初期化を行う。
	 */
	private void initialize() {
		// The listener reads through the protected getters, so a subclass overriding them changes
		// what is shown after each toggle.
		this.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				JToggleButton button = (JToggleButton)e.getSource();
				if (button.isSelected()) {
					button.setText(getToggledTitle());
					// A null color leaves the current foreground as it is.
					if (getToggledColor() != null) {
						button.setForeground(getToggledColor());
					}
				} else {
					button.setText(getNonToggledTitle());
					if (getNonToggledColor() != null) {
						button.setForeground(getNonToggledColor());
					}
				}
			}
		});
	}


	/**
	 * ボタン文字列を設定する。国際化対応のため、メッセージキーを設定し、そのキーに応じたメッセージを表示する。
	 *
	 * @param nonToggledTitle 非選択時ボタン名
	 * @param nonToggledColor 非選択時色
	 * @param toggledTitle 選択時ボタン名
	 * @param toggledColor 選択時色
	 */
	public void setButtonText(String nonToggledTitle, Color nonToggledColor, String toggledTitle, Color toggledColor) {
		// The arguments are message keys; the fields hold the text resolved from them.
		this.nonToggledTitle = MessageManager.getMessage(nonToggledTitle);
		this.nonToggledColor = nonToggledColor;
		this.toggledTitle = MessageManager.getMessage(toggledTitle);
		this.toggledColor = toggledColor;
		// Applied at once so the button matches its state without waiting for a click; unlike the
		// listener, this branch passes the color to setForeground even when it is null.
		if (this.isSelected()) {
			this.setText(this.getToggledTitle());
			this.setForeground(this.getToggledColor());
		} else {
			this.setText(this.getNonToggledTitle());
			this.setForeground(this.getNonToggledColor());
		}
	}


	/**
	 * ボタン文字列を設定する。国際化対応のため、メッセージキーを設定し、そのキーに応じたメッセージを表示する。
	 *
	 * @param nonToggledTitle 非選択時ボタン名
	 * @param toggledTitle 選択時ボタン名
	 */
	public void setButtonText(String nonToggledTitle, String toggledTitle) {
		// Only the texts change; colors stored by an earlier four-argument call are kept and
		// reused by the listener.
		this.nonToggledTitle = MessageManager.getMessage(nonToggledTitle);
		this.toggledTitle = MessageManager.getMessage(toggledTitle);
		if (this.isSelected()) {
			this.setText(this.getToggledTitle());
		} else {
			this.setText(this.getNonToggledTitle());
		}
	}


	/**
	 * 非選択時ボタン名を取得する。国際化対応のため、メッセージキーを設定し、そのキーに応じたメッセージとして、ボタンを表示する。
	 *
	 * @return 非選択時ボタン名
	 */
	protected String getNonToggledTitle() {
		return this.nonToggledTitle;
	}


	/**
	 * 選択時ボタン名を取得する。国際化対応のため、メッセージキーを設定し、そのキーに応じたメッセージとして、ボタンを表示する。
	 *
	 * @return 選択時ボタン名
	 */
	protected String getToggledTitle() {
		return this.toggledTitle;
	}


	/**
	 * 選択時色を取得する。
	 *
	 * @return 選択時色
	 */
	protected Color getToggledColor() {
		return toggledColor;
	}


	/**
	 * 非選択時色を取得する。
	 *
	 * @return 非選択時色
	 */
	protected Color getNonToggledColor() {
		return nonToggledColor;
	}

}
