/*
 * Shows a fixed-size dialog that lists three caller-supplied values beside localized titles under
 * a confirmation prompt, and records whether Yes was pressed. The four-argument constructor stores
 * the strings before initialize() builds the panel, because getMainPanel copies them into labels
 * only once. Yes sets the execute flag and then disposes; No only disposes. Callers read
 * isExecute() once the dialog has closed.
 */
package com.belnonex.campus.system.kyuyo.skyu.ksnu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SkyuKsnuConfirmDialog extends CDialog {

	private static final long serialVersionUID = -8244506619526810326L;
	private CPanel mainPanel;
	private String kyuyosokyu;
	private String syoyosokyu;
	private String kytaiymn;
	private CLabel confirmLbl;
	private CButton yesButton;
	private CButton noButton;
	/**
	 * Starts false, and only the Yes listener or an explicit setExecuteFlg call turns it true, so
	 * a No click leaves it false.
	 */
	private boolean executeFlg;
	private CLabel kyuyosokyuTitleLbl;
	private CLabel syoyosokyuTitleLbl;
	private CLabel kytaiymnTitleLbl;
	private CLabel kyuyosokyuLbl;
	private CLabel syoyosokyuLbl;
	private CLabel kytaiymnLbl;

	/**
	 * Builds the same layout, but the three value fields stay null, so the value labels get null
	 * text.
	 */
	public SkyuKsnuConfirmDialog() {
		initialize();
	}

	/**
	 * The fields must be assigned before initialize(), because getMainPanel reads them when it
	 * creates the labels; setting them afterwards would not change what is shown.
	 */
	public SkyuKsnuConfirmDialog(Frame owner,String kyuyosokyu,String syoyosokyu,String kytaiymn) {
		super(owner);
		this.kyuyosokyu = kyuyosokyu;
		this.syoyosokyu = syoyosokyu;
		this.kytaiymn = kytaiymn;
		initialize();
	}

	private void initialize() {
		// Not resizable because every component is placed with fixed setBounds coordinates; the
		// buttons end at y=163+24=187, inside the 227-pixel height.
		this.setSize(new Dimension(560, 227));
		this.setResizable(false);
		this.setTitle(MessageManager.getMessage(this.getLocale(), "dialogtitle.batch", new Object[]{}));
		this.setContentPane(getMainPanel());
	}

	/**
	 * Builds the panel on the first call and returns the cached one afterwards, so the label texts
	 * keep the field values as they were at that moment.
	 */
	private CPanel getMainPanel() {
		if (mainPanel == null) {
			// Values sit in a column at x=180 and titles at x=24, with rows at y=40, 80 and 120,
			// each 32 high; values are bold 24-point red (255,51,51).
			kyuyosokyuLbl = new CLabel();
			kyuyosokyuLbl.setBounds(new Rectangle(180, 40, 350, 32));
			kyuyosokyuLbl.setFont(new Font("Dialog", Font.BOLD, 24));
			kyuyosokyuLbl.setForeground(new Color(255, 51, 51));
			kyuyosokyuLbl.setText(kyuyosokyu);
			syoyosokyuLbl = new CLabel();
			syoyosokyuLbl.setBounds(new Rectangle(180, 80, 350, 32));
			syoyosokyuLbl.setText(syoyosokyu);
			syoyosokyuLbl.setFont(new Font("Dialog", Font.BOLD, 24));
			syoyosokyuLbl.setForeground(new Color(255, 51, 51));
			kytaiymnLbl = new CLabel();
			kytaiymnLbl.setBounds(new Rectangle(180, 120, 350, 32));
			kytaiymnLbl.setText(kytaiymn);
			kytaiymnLbl.setFont(new Font("Dialog", Font.BOLD, 24));
			kytaiymnLbl.setForeground(new Color(255, 51, 51));
			kyuyosokyuTitleLbl = new CLabel();
			kyuyosokyuTitleLbl.setBounds(new Rectangle(24, 40, 150, 32));
			kyuyosokyuTitleLbl.setFont(new Font("Dialog", Font.BOLD, 24));
			kyuyosokyuTitleLbl.setText(MessageManager.getMessage(this.getLocale(), "c.sagakusokyu.ilabel.kyuyosokyu", new Object[0]));
			syoyosokyuTitleLbl = new CLabel();
			syoyosokyuTitleLbl.setBounds(new Rectangle(24, 80, 150, 32));
			syoyosokyuTitleLbl.setFont(new Font("Dialog", Font.BOLD, 24));
			syoyosokyuTitleLbl.setText(MessageManager.getMessage(this.getLocale(), "c.sagakusokyu.ilabel.syoyosokyu", new Object[0]));
			kytaiymnTitleLbl = new CLabel();
			kytaiymnTitleLbl.setBounds(new Rectangle(24, 120, 150, 32));
			kytaiymnTitleLbl.setFont(new Font("Dialog", Font.BOLD, 24));
			kytaiymnTitleLbl.setText(MessageManager.getMessage(this.getLocale(), "c.sagakusokyu.ilabel.skytaiymn", new Object[0]));
			// The prompt spans the top row at (6,6) in a smaller 18-point bold font than the rows
			// below it.
			confirmLbl = new CLabel();
			confirmLbl.setBounds(new Rectangle(6, 6, 343, 24));
			confirmLbl.setFont(new Font("Dialog", Font.BOLD, 18));
			confirmLbl.setText(MessageManager.getMessage(this.getLocale(), "skyuksnu.dialog.execute.msg", new Object[]{}));
			mainPanel = new CPanel();
			mainPanel.add(confirmLbl, null);
			mainPanel.add(getYesButton(), null);
			mainPanel.add(getNoButton(), null);
			mainPanel.add(kyuyosokyuTitleLbl, null);
			mainPanel.add(syoyosokyuTitleLbl, null);
			mainPanel.add(kytaiymnTitleLbl, null);
			mainPanel.add(kyuyosokyuLbl, null);
			mainPanel.add(syoyosokyuLbl, null);
			mainPanel.add(kytaiymnLbl, null);
		}
		return mainPanel;
	}

	private CButton getYesButton() {
		if (yesButton == null) {
			yesButton = new CButton();
			// At x=199 with width 75, Yes ends at 274, leaving a 7-pixel gap before No at x=281.
			yesButton.setBounds(new Rectangle(199, 163, 75, 24));
			yesButton.setText(MessageManager.getMessage(this.getLocale(), "button.yes", new Object[]{}));
			// The flag is set before dispose(), so the result is already in place when the dialog
			// closes.
			yesButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//実行選択フラグ設定
					setExecuteFlg(true);
					//確認ダイアログをクローズ
					dispose();
				}
			});
		}
		return yesButton;
	}

	private CButton getNoButton() {
		if (noButton == null) {
			noButton = new CButton();
			noButton.setBounds(new Rectangle(281, 163, 75, 24));
			noButton.setText(MessageManager.getMessage(this.getLocale(), "button.no", new Object[]{}));
			// No leaves executeFlg untouched rather than resetting it, so an earlier
			// setExecuteFlg(true) would survive.
			noButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//確認ダイアログをクローズ
					dispose();
				}
			});
		}
		return noButton;
	}

	public boolean isExecute() {
		return executeFlg;
	}

	public void setExecuteFlg(boolean executeFlg) {
		this.executeFlg = executeFlg;
	}

}
