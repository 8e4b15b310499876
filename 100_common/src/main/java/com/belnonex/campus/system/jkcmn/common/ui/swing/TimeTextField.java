/*
 * A right-aligned field for hours and minutes, masked as "##:##" with '_' placeholders so an empty
 * field reads "__:__". A key listener drops typed characters other than digits and backspace. A
 * focus listener switches input to Latin on entry and records the text. On exit it checks the text
 * against HH:mm and puts the recorded text back when it fails. With inputFlg set, an empty field
 * becomes "00:00" on focus loss.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.im.InputSubset;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

public class TimeTextField extends JFormattedTextField {

	/**
	 * Read from the look-and-feel defaults once at class load; setEnabled switches between these
	 * two colours.
	 */
	protected static final Color DISABLED_BACKGROUND_COLOR = UIManager.getDefaults().getColor("Panel.background");
	protected static final Color ENABLED_BACKGROUND_COLOR = UIManager.getDefaults().getColor("TextField.background");

	private static final long serialVersionUID = -5052080092207201213L;

	private MaskFormatter mf;

	/**
	 * Text captured on focus gain, restored when the text left on focus loss is not a valid time.
	 */
	private String formerValue = "";

	private boolean inputFlg;


	public TimeTextField() {
		super();
		initialize();
	}

	private void initialize() {
		this.setPreferredSize(new Dimension(21, 21));
// input method off for achive 0 or a alphabet.
		this.addFocusListener(new IMEHandler());
		this.addKeyListener(new TimeTextFieldKeyListener());
		setHorizontalAlignment(SwingConstants.RIGHT);
		// COMMIT keeps typed text that the formatter cannot commit instead of reverting it, which
		// leaves the HH:mm check to IMEHandler.
		this.setFocusLostBehavior(JFormattedTextField.COMMIT);
		try {
			mf = new MaskFormatter("##:##");
			mf.setPlaceholderCharacter('_');
		} catch (ParseException pe) {
			pe.printStackTrace();
			}

		this.setFormatterFactory(new DefaultFormatterFactory(mf));
	}

	private TimeTextField getThis() {
		return this;
	}

	// For number check
	class TimeTextFieldKeyListener extends KeyAdapter {
		public void keyTyped(KeyEvent e) {
			keyTypedAction(e);
		}
	}

	protected void keyTypedAction(KeyEvent e) {
		// VK_0 to VK_9 equal the characters '0' to '9' and VK_BACK_SPACE equals '\b', so only
		// digits and backspace get through; the colon comes from the mask.
		if (!(e.getKeyChar() == KeyEvent.VK_BACK_SPACE ||
				(e.getKeyChar() >= KeyEvent.VK_0 && e.getKeyChar() <= KeyEvent.VK_9))) {
			e.consume();
		}
	}

	/**
	 * IME入力・変換モードをオフにするビヘイビア
	 */
	class IMEHandler extends FocusAdapter {
		public void focusLost(FocusEvent e) {
			if (getThis().getInputContext() != null) {
				//種別による入力・変換モードをOFFに設定
				getThis().getInputContext().setCompositionEnabled(false);
				getThis().getInputContext().setCharacterSubsets(null);
			}
			// Example: "25:30" fails the hour range 00 to 23 and "09:75" fails the minute range,
			// so both revert to the earlier text; if that was the empty mask, the value is set to
			// null instead.
			if (getThis().getText().equals("__:__")) {
				if (isInputFlg()) {
					getThis().setText("00:00");
				}
			} else if (!getThis().getText().matches("^([0-1][0-9]|[2][0-3]):[0-5][0-9]$")) {
				// HH:mm形式にマッチするか判断 マッチしない場合前に入力した値に戻す。

				if (!getFormerValue().equals("__:__")) {
					getThis().setText(getFormerValue());
				} else {
					getThis().setValue(null);
				}
			}
		}

		public void focusGained(FocusEvent e) {
			Character.Subset[] subsets = {InputSubset.LATIN,};
			// 英数字入力に設定
			getThis().getInputContext().setCompositionEnabled(false);
			getThis().getInputContext().setCharacterSubsets(subsets);
			setFormerValue(getThis().getText());
		}
	}

	protected String getFormerValue() {
		return formerValue;
	}

	protected void setFormerValue(String beforeValue) {
		this.formerValue = beforeValue;
	}

	public boolean isInputFlg() {
		return inputFlg;
	}

	public void setInputFlg(boolean inputFlg) {
		this.inputFlg = inputFlg;
		if (inputFlg) {
			getThis().setText("00:00");
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (enabled) {
			setBackground(ENABLED_BACKGROUND_COLOR);
		} else {
			setBackground(DISABLED_BACKGROUND_COLOR);
		}
	}

}
