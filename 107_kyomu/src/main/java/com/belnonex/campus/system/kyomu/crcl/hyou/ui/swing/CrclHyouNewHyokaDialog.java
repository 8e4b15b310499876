/*
 * Asks for a new Hyoka code of at most two ASCII characters and checks it before closing. The
 * commit button closes the dialog only after the field passes its own checks and the application
 * service reports no Hyoka with that code; errors go to the message panel in the lower half.
 * Cancel and the window close box dispose the dialog and set cancelFlg, which otherwise stays
 * false, so a caller can tell a committed code from an abandoned one.
 */
package com.belnonex.campus.system.kyomu.crcl.hyou.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyomu.crcl.hyou.app.CrclHyouAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 得点評価の新規ダイアログです。
 *
 */
public class CrclHyouNewHyokaDialog extends CDialog
	implements StateVerifiable, RequestMapper {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -4589515058416911044L;

	/** mainContentPanel */
	private CPanel mainContentPanel;

	/** mainSplitPanel */
	private JSplitPane mainSplitPane;

	/** メインパネル **/
	private CPanel mainPanel;

	/** 得点評価ラベル **/
	private CItemLabel hyoukacdItemLabel;

	/** 得点評価テキストフィールド**/
	private CTextField hyoukacdTextField;

	/** 取消ボタン **/
	private CButton cancelButton;

	/** コミットボタン **/
	private CButton commitButton;

	/** メッセージパネル **/
	private MessagePanel messagePanel;

	/** キャンセルフラグ **/
	private boolean cancelFlg;

	/**
	 * コンストラクタです。
	 */
	public CrclHyouNewHyokaDialog() {
		initialize();
	}

	/**
	 * @param owner owner
	 */
	public CrclHyouNewHyokaDialog(Frame owner) {
		super(owner);
		initialize();
	}


	/**
	 * コンポーネントを追加します
	 *
	 */
	protected void initialize() {
		// Building the content pane also creates the message panel, which becomes this dialog's
		// message viewer; commitAction relies on that viewer being set before verify is called.
		this.setSize(314, 214);
		this.setContentPane(getMainContentPanel());
		this.setTitle(MessageManager.getMessage("crclhyou.newdialog.title"));
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Closing through the window frame counts as a cancel, just like the cancel
				// button.
				dispose();
				setCancelFlg(true);
			}
		});
	}

	/**
	 * mainContentPanelを取得します
	 *
	 * @return mainContentPanel
	 */
	protected CPanel getMainContentPanel() {
		if (mainContentPanel == null) {
			mainContentPanel = new CPanel();
			mainContentPanel.add(getMainSplitPane(), null);
		}
		return mainContentPanel;
	}

	/**
	 * mainSplitPaneを取得します
	 *
	 * @return mainSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(310, 184));
			// The pane is 184 high with the divider at 110, giving the input area the top 110
			// pixels and the messages the rest; disabling the pane keeps the divider from being
			// dragged.
			mainSplitPane.setDividerLocation(110);
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * メインパネルを取得します。
	 *
	 * @return メインパネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getHyoukacdItemLabel(), null);
			mainPanel.add(getHyoukacdTextField(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getCommitButton(), null);
		}
		return mainPanel;
	}

	/**
	 * 得点評価ラベルを取得します。
	 *
	 * @return 得点評価ラベル
	 */
	protected CItemLabel getHyoukacdItemLabel() {
		if (hyoukacdItemLabel== null) {
			hyoukacdItemLabel = new CItemLabel();
			hyoukacdItemLabel.setLocation(new Point(9, 6));
			hyoukacdItemLabel.setMessage("crclhyou.newdialog.ilabel.hyoukacd");
		}

		return hyoukacdItemLabel;
	}

	/**
	 * 得点評価テキストフィールドを取得します。
	 *
	 * @return 得点評価テキストフィールド
	 */
	protected CTextField getHyoukacdTextField() {
		if (hyoukacdTextField== null) {
			hyoukacdTextField = new CTextField();
			hyoukacdTextField.setLocation(new Point(96, 6));
			hyoukacdTextField.setSize(new Dimension(31,21));
			// The mapping name hyoukacd is how mappingToRequest copies this text into a request.
			hyoukacdTextField.setMappingPropertyName("hyoukacd");
			// Reading the label text here requires the label to exist; getHyoukacdItemLabel
			// creates it when needed.
			hyoukacdTextField.setName(getHyoukacdItemLabel().getText());
			hyoukacdTextField.setInputRequired(true);
			hyoukacdTextField.setAsciiInputMode(true);
			// Input is required, limited to ASCII and at most 2 characters long.
			hyoukacdTextField.setLimitLength(2);
		}

		return hyoukacdTextField;
	}
	/**
	 * 取消ボタンを取得します。
	 *
	 * @return 取消ボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton== null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(51, 78));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					dispose();
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * コミットボタンを取得します。
	 *
	 * @return コミットボタン
	 */
	protected CButton getCommitButton() {
		if (commitButton== null) {
			commitButton = new CButton();
			commitButton.setLocation(new Point(135, 78));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			commitButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					commitAction();
				}
			});
		}

		return commitButton;
	}


	/**
	 * コミットボタンを押下した後の動作です。
	 *
	 */
	protected void commitAction() {
		// On failure the dialog stays open with the errors shown; on success it is disposed
		// without touching cancelFlg, so the flag stays false.
		if(!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getMainPanel());
			return;
		}
		dispose();
	}


	/**
	 * メッセージパネルを取得します。
	 *
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as the dialog's message viewer so getMessageViewer returns it.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}


	/**
	 * 入力チェックを行います。
	 *
	 * @param messageViewer メッセージモニタ
	 * @return true:チェックOK, false:エラーあり
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();
		result &= SwingUtil.verifyStates(messageViewer, getComponents());
		// 同一コード存在チェック
		if(result && getCrclHyouAppService().existsHyoka(getHyoukacdTextField().getText())) {
			MessageUtil.addErrorMessage(messageViewer,
					getHyoukacdTextField(), MessageManager.getMessage("input.already.message",
							getHyoukacdItemLabel().getText(), getHyoukacdTextField().getText()));
			result &= false;
		}
		return result;
	}

	/**
	 * 評価アプリケーションサービスを取得します。
	 *
	 * @return 評価アプリケーションサービス
	 */
	protected CrclHyouAppService getCrclHyouAppService() {
		// The service is looked up in the registry on every call instead of being held in a field.
		return (CrclHyouAppService) ApplicationServiceRegistry.getServiceObject(CrclHyouAppService.class);
	}


	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * @return cancelFlg
	 */
	public boolean isCancelFlg() {
		// True after cancel or window close, false after a successful commit.
		return cancelFlg;
	}


	/**
	 * @param cancelFlg セットする cancelFlg
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
}
