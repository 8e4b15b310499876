/*
 * Yes/no dialog shown before processing runs. It displays a localized confirmation message, the
 * supplied target text in large red type, and two buttons. Yes sets executeFlg and disposes the
 * dialog, while No only disposes it. The caller reads isExecute() after the dialog closes to
 * decide whether to proceed; closing the window any other way leaves the flag false.
 */
package com.belnonex.campus.system.kyuyo.gtji.msdu.ui.swing;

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

import javax.swing.SwingConstants;

/**
 * 勤勉歩率管理で処理実行時のダイアログ
 *
 */
public class GtjiMsduConfirmDialog extends CDialog {

	private static final long serialVersionUID = -4473639437787410575L;

	private CPanel mainPanel;

	private String shikyuTaisho;

	private CLabel confirmLbl;

	private CButton yesButton;

	private CButton noButton;

	private boolean executeFlg;

	private CLabel syorinenLbl;

	/**
	 * コンストラクタ
	 *
	 */
	public GtjiMsduConfirmDialog() {
		// The no-argument form leaves shikyuTaisho null, so the red label is built with null text.
		super();
		initialize();
	}

	/**
	 * コンストラクタ
	 *
	 * @param shikyuTaisho 支給対象
	 */
	public GtjiMsduConfirmDialog(Frame owner, String shikyuTaisho) {
		// shikyuTaisho must be set before initialize(). getSyorinenLbl copies it into the label
		// only when the label is first built, so a later setShikyuTaisho does not change what is
		// shown.
		super(owner);
		setShikyuTaisho(shikyuTaisho);
		initialize();
	}

	/**
	 * 初期化
	 *
	 */
	protected void initialize() {

		// The fixed 429x143 size holds the children at their setBounds positions: the message row
		// at y 6, the target label at y 36 and the buttons at y 78.
		this.setSize(new Dimension(429, 143));
		this.setResizable(false);
		this.setTitle(MessageManager.getMessage("gtjimsdu.dialogtitle.executeconfirm", new Object[0]));
		this.setContentPane(getMainPanel());

	}

	/**
	 * パネル取得
	 *
	 * @return mainPanel
	 */
	protected CPanel getMainPanel() {
		// Built once and cached, so later calls return the same panel with its four children
		// already added.
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getConfirmLbl(), null);
			mainPanel.add(getYesButton(), null);
			mainPanel.add(getNoButton(), null);
			mainPanel.add(getSyorinenLbl(), null);
		}
		return mainPanel;
	}

	/**
	 * 処理対象取得
	 *
	 * @return this.syorinenLbl
	 */
	protected CLabel getSyorinenLbl() {
		if (this.syorinenLbl == null) {
			this.syorinenLbl = new CLabel();
			this.syorinenLbl.setBounds(new Rectangle(20, 36, 376, 32));
			this.syorinenLbl.setFont(new Font("Dialog", Font.BOLD, 24));
			this.syorinenLbl.setForeground(new Color(255, 51, 51));
			this.syorinenLbl.setHorizontalAlignment(SwingConstants.CENTER);
			this.syorinenLbl.setText(getShikyuTaisho());
		}
		return this.syorinenLbl;
	}

	/**
	 * 確認メッセージ取得
	 *
	 * @return this.confirmLbl
	 */
	protected CLabel getConfirmLbl() {
		if (this.confirmLbl == null) {
			this.confirmLbl = new CLabel();
			this.confirmLbl.setBounds(new Rectangle(6, 6, 409, 24));
			this.confirmLbl.setFont(new Font("Dialog", Font.BOLD, 18));
			this.confirmLbl.setHorizontalAlignment(SwingConstants.CENTER);
			this.confirmLbl.setMessage("gtjimsdu.dialog.execute.msg");
		}
		return this.confirmLbl;
	}

	/**
	 * YESボタン取得
	 *
	 * @return this.yesButton
	 */
	protected CButton getYesButton() {
		if (this.yesButton == null) {
			this.yesButton = new CButton();
			this.yesButton.setBounds(new Rectangle(132, 78, 75, 24));
			this.yesButton.setMessage("button.yes");
			this.yesButton.addActionListener(
					new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							// The flag is set before dispose, so anything reacting to the close
							// already sees true.
							setExecuteFlg(true);
							GtjiMsduConfirmDialog.this.dispose();
						}
					});
		}
		return this.yesButton;
	}

	/**
	 * NOボタン取得
	 *
	 * @return this.noButton
	 */
	protected CButton getNoButton() {
		if (this.noButton == null) {
			this.noButton = new CButton();
			// Sits on the same row as Yes, to its right: x 214 against 132, both 75 wide.
			this.noButton.setBounds(new Rectangle(214, 78, 75, 24));
			this.noButton.setMessage("button.no");
			this.noButton.addActionListener(
					new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							// Leaves executeFlg untouched, so isExecute() keeps its earlier value,
							// which is false unless Yes or setExecuteFlg changed it.
							GtjiMsduConfirmDialog.this.dispose();
						}
					});

		}
		return this.noButton;
	}

	/**
	 * 支給対象を取得します
	 * @return shikyuTaisho
	 */
	protected String getShikyuTaisho() {
		return shikyuTaisho;
	}

	/**
	 * 支給対象をセットします
	 * @param shikyuTaisho
	 */
	protected void setShikyuTaisho(String shikyuTaisho) {
		this.shikyuTaisho = shikyuTaisho;
	}

	/**
	 * YESボタンの処理済みフラグを取得します
	 * @return executeFlg
	 */
	public boolean isExecute() {
		return executeFlg;
	}

	/**
	 * executeFlgをセットします
	 * @param executeFlg
	 */
	public void setExecuteFlg(boolean executeFlg) {
		// Nothing in the dialog resets the flag to false, so a reused dialog keeps true after a
		// Yes unless it is reset here.
		this.executeFlg = executeFlg;
	}

}
