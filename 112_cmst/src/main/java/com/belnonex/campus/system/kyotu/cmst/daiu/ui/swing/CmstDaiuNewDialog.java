/*
 * Shows a dialog that asks for a new daigkcd code, checks it, and records whether the user backed
 * out. initialize() builds the content lazily: a base pane holds a vertical split pane, with the
 * input panel on top and the message panel below. The message panel registers itself as the
 * dialog's message viewer. Commit runs verify, which checks the field's own input rules and then
 * asks CmstDaiuAppService whether the code already exists; the dialog is disposed only when both
 * pass. Cancel and window closing both dispose the dialog and set cancelFlg, which commit leaves
 * untouched.
 */
package com.belnonex.campus.system.kyotu.cmst.daiu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyotu.cmst.daiu.app.CmstDaiuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 代理店マスタ新規管理コードダイアログ<br>
 * (代理店マスタ新規管理コードダイアログ)
 */
public class CmstDaiuNewDialog extends CDialog implements StateVerifiable {
	private static final long serialVersionUID = 8510154727092570176L;
	/**
	 * Stays false unless cancel or window closing sets it, so after the dialog closes, true means
	 * the user backed out and false means a commit that passed verify.
	 */
	private boolean cancelFlg;
	private JSplitPane mainSplitPane;
	private CPanel mainPanel;
	private MessagePanel messagePanel;
	private CItemLabel codeLabel;
	private CButton commitButton;
	private CButton cancelButton;
	private CTextField codeTextField;
	/**
	 * Initial code that setDefaultPropertires shows in the text field; it is not updated from what
	 * the user types, so read the field for the entered value.
	 */
	private String daigkcd;
	private CPanel baseContentPane;

	/**
	 * デフォルトコンストラクタ.
	 */
	public CmstDaiuNewDialog() {
		super();
		initialize();
	}

	/**
	 * 代理店コード指定のコンストラクタ.
	 *
	 * @param daigkcd 代理店マスタ．代理店コード
	 */
	public CmstDaiuNewDialog(String daigkcd) {
		// The code must be stored before initialize(), because setDefaultPropertires copies it
		// into the text field at the end of initialization.
		this.daigkcd = daigkcd;
		initialize();
	}

	/**
	 * 親フレーム指定のコンストラクタ.
	 *
	 * @param owner 親フレーム
	 */
	public CmstDaiuNewDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * 初期化処理.
	 */
	protected void initialize() {
		this.setSize(314, 214);
		this.setContentPane(getBaseContentPane());
		this.setTitle(MessageManager.getMessage(getLocale(), "cmstdaiu.daialog.title"));

		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window counts as a cancel, the same as the cancel button.
				dispose();
				setCancelFlg(true);
			}
		});

		// Runs last, after getBaseContentPane has built the text field.
		setDefaultPropertires();
	}

	/**
	 * デフォルトのプロパティを設定する.
	 */
	protected void setDefaultPropertires() {

		getCodeTextField().setText(this.getDaigkcd());

	}

	/**
	 * ベースペイン取得.
	 *
	 * @return ベースペイン
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getMainSplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * 分割ペイン取得.
	 * @return 分割ペイン
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			// A divider at 110 px gives the input panel the top 110 of the 184-pixel height;
			// setEnabled(false) keeps the user from dragging it.
			mainSplitPane.setDividerLocation(110);
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(310, 184));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * パネル取得.
	 * @return メインパネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			// The label is built only here, inside the panel's null check, so it has no getter of
			// its own.
			codeLabel = new CItemLabel();
			codeLabel.setMessage("cmstdaiu.label.daigkcd");
			codeLabel.setLocation(new Point(9, 6));

			mainPanel = new CPanel();
			mainPanel.add(codeLabel, null);
			mainPanel.add(getCodeTextField(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getCommitButton(), null);
		}
		return mainPanel;
	}

	/**
	 * メッセージパネル取得.
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {

		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the viewer here is what makes getMessageViewer() return this panel when
			// commit calls verify.
			this.setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 確定ボタンを取得.
	 * @return 確定ボタン
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setLocation(new Point(135, 78));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// On failure the dialog stays open so the user can correct the code, and
					// cancelFlg is left as it is.
					if (verify(getMessageViewer())) {
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getMainPanel());
					}
				}
			});
		}
		return commitButton;
	}

	/**
	 * キャンセルボタンを取得.
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(51, 78));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 代理店コードフィールドを取得する.
	 * @return 代理店コードフィールド
	 */
	protected CTextField getCodeTextField() {
		if (codeTextField == null) {
			codeTextField = new CTextField();
			codeTextField.setLocation(new Point(96, 6));
			codeTextField.setSize(new Dimension(51, 21));
			// Named with the same message key as the label, and verify puts this name into the
			// duplicate-code message.
			codeTextField.setName(MessageManager.getMessage("cmstdaiu.label.daigkcd"));
			codeTextField.setAsciiInputMode(true);
			// Up to four characters, ASCII only, and required; these are the field-level rules
			// handed to SwingUtil.verifyStates in verify.
			codeTextField.setLimitLength(4);
			codeTextField.setCheckAsciiChars(true);
			codeTextField.setInputRequired(true);
		}
		return codeTextField;
	}

	/**
	 * キャンセルフラグを設定する.
	 *
	 * @param cancelFlg キャンセルフラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * キャンセルフラグを返す.
	 *
	 * @return キャンセルされればtrue
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable
	 *      #verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;
		// Clears earlier messages so a second commit does not show errors left from the previous
		// attempt.
		messageViewer.clear();
		// Only the code field is checked here, not every component of the dialog.
		result &= SwingUtil.verifyStates(messageViewer, new Component[] {this.getCodeTextField()});

		// 代理店マスタ存在チェック
		if (getCmstDaiuService().isDaigkExist(getCodeTextField().getText())) {
			MessageUtil.addErrorMessage(messageViewer
					, getCodeTextField()
					, MessageManager.getMessage("input.already.message"
							, getCodeTextField().getName(), getCodeTextField().getText()));
			// Forces result to false, so a passed field check cannot outweigh a duplicate code.
			result &= false;
		}
		return result;
	}

	/**
	 * 当画面用のサービスオブジェクトを取得する.
	 * @return 当画面用のサービスオブジェクト
	 */
	protected CmstDaiuAppService getCmstDaiuService() {
		// Looked up from the registry on every call rather than cached in a field.
		return (CmstDaiuAppService) ApplicationServiceRegistry.getServiceObject(CmstDaiuAppService.class);
	}

	/**
	 * @return 代理店コード
	 */
	public String getDaigkcd() {
		return daigkcd;
	}

	/**
	 * @param daigkcd 代理店コード
	 */
	public void setDaigkcd(String daigkcd) {
		this.daigkcd = daigkcd;
	}
}
