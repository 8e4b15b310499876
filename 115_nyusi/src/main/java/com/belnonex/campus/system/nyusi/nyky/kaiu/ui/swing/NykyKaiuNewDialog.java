/*
 * Dialog that asks for a new required two-character ASCII 開催場コード and refuses codes the service
 * reports as already existing. Getters build components lazily, and initialize pulls the whole
 * tree in through getMainSplitPane. The commit button calls verify, which clears old messages,
 * runs the framework state checks over the main panel's components, then asks
 * NykyKaiuAppService.isExistKaijo, and disposes the dialog only when every check passes. Cancel
 * and closing the window also dispose it but set cancelFlg to true, so after the dialog closes the
 * caller tells a commit from a cancel by reading isCancelFlg, which is false unless one of those
 * two paths ran.
 */
package com.belnonex.campus.system.nyusi.nyky.kaiu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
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
import com.belnonex.campus.system.nyusi.nyky.kaiu.app.NykyKaiuAppService;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * <p>
 * 機能名：入試情報保守開催地ＧＵクラス
 * </p>
 * 
 */
public class NykyKaiuNewDialog extends CDialog implements StateVerifiable {
	/**
	 * serialVersionUID 
	 */
	private static final long serialVersionUID = -2550074643346780026L;
	
	/**
	 * ＪＳｐｌｉｔＰａｎｅ
	 */
	private JSplitPane mainSplitPane;
	
	/**
	 * メインパネル
	 */
	private CPanel mainPanel;
	
	/**
	 * メッセージエリア
	 */
	private MessagePanel messagePanel;
	
	/**
	 * 確定ボタン
	 */
	private CButton commitButton;
	
	/**
	 * キャンセルボタン
	 */
	private CButton cancelButton;
	
	/**
	 * 開催場コード　ラベル
	 */
	private CItemLabel cdItemLabel;
	
	/**
	 * 開催場コード　テキスト
	 */
	private CTextField cdTextField;
	
	/**
	 * キャンセルフラグ
	 */
	private boolean cancelFlg;
	
	/**
	 * コンストラクタ
	 */
	public NykyKaiuNewDialog() {
		initialize();
	}
	
	/**
	 * コンストラクタ
	 * 
	 * @param owner Frame
	 */
	public NykyKaiuNewDialog(Frame owner) {
		super(owner);
		// Both constructors end in initialize, so every component exists before the dialog is
		// shown.
		initialize();
	}
	
	/**
	 * 画面初期化
	 */
	protected void initialize() {
		setSize(300, 212);
		// Building the split pane also creates the message panel, which registers itself as this
		// dialog's message viewer; verify and addErrorMessage rely on that registration.
		setContentPane(getMainSplitPane());
		setTitle(MessageManager.getMessage("nykykaiu.dialog.createtitle"));
		addWindowListener(new WindowAdapter() {
			/**
			 * {@inheritDoc}
			 */
			public void windowClosing(WindowEvent e) {
				// Closing from the title bar is treated like the cancel button, so the caller sees
				// the same flag either way.
				NykyKaiuNewDialog.this.dispose();
				NykyKaiuNewDialog.this.setCancelFlg(true);
			}
			
		});
	}
	
	/**
	 * ＪＳｐｌｉｔＰａｎｅ
	 * 
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			// The divider sits 110 pixels down a 212-pixel-high dialog, and disabling the pane
			// stops the user from dragging it.
			mainSplitPane.setDividerLocation(110);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}
	
	/**
	 * メインパネル
	 * 
	 * @return CPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			cdItemLabel = new CItemLabel();
			cdItemLabel.setLocation(new Point(9, 9));
			cdItemLabel.setMessage("nykykaiu.ilabel.kaijyocd");
			
			mainPanel = new CPanel();
			mainPanel.add(cdItemLabel, null);
			mainPanel.add(getCdTextField(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getCommitButton(), null);
		}
		return mainPanel;
	}
	
	/**
	 * メッセージエリア
	 * 
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// This registration is what getMessageViewer returns later, so messages from verify
			// appear in this panel.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}
	
	/**
	 * 確定ボタン
	 * 
	 * @return CButton
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setLocation(new Point(135, 78));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// On failure the dialog stays open with the errors listed and the cancel flag
					// untouched; on success the flag also stays false, which marks a commit.
					if (verify(getMessageViewer())) {
						NykyKaiuNewDialog.this.dispose();
					}
					else {
						SwingUtil.showErrorInfoDialog(NykyKaiuNewDialog.this);
					}
				}
			});
		}
		return commitButton;
	}
	
	/**
	 * キャンセルボタン
	 * 
	 * @return CButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(51, 78));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					NykyKaiuNewDialog.this.dispose();
					NykyKaiuNewDialog.this.setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}
	
	/**
	 * <p>
	 * cancelFlg を設定します。
	 * </p>
	 * 
	 * @param cancelFlg
	 *            cancelFlg
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
	
	/**
	 * <p>
	 * cancelFlg を取得します。
	 * </p>
	 * 
	 * @return cancelFlg
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}
	
	/**
	 * <p>
	 * メッセージクリア処理および、チェックを実施するメソッドです。 引数にあるオブジェクトが保持する状態をチェックして次の処理に行います。
	 * </p>
	 * 
	 * @param messageViewer メッセージビューワ
	 * @return 状態の良否
	 */
	public boolean verify(MessageViewer messageViewer) {
		// メッセージのクリア処理
		messageViewer.clear();
		
		
		// 必須チェック
		if (!SwingUtil.verifyStates(messageViewer, getMainPanel().getComponents())) {
			// The required check runs first, so an empty code never reaches the existence query.
			return false;
		}
		
		// 入力された入力コードが既に存在する場合エラー
		if (getNykyKaiuAppService().isExistKaijo(getCdTextField().getText())) {
			addErrorMessage(getCdTextField(), "nykykaiu.dialog.error", new Object[] {
				cdItemLabel.getText(),
				getCdTextField().getText()
			});
			return false;
		}
		
		return true;
	}
	
	/**
	 * 開催場コード　テキスト
	 * 
	 * @return CTextField
	 */
	protected CTextField getCdTextField() {
		if (cdTextField == null) {
			cdTextField = new CTextField();
			cdTextField.setBounds(new Rectangle(96, 8, 29, 21));
			// Required input makes the state check reject an empty field, and the two-character
			// limit matches the code length the service expects.
			cdTextField.setInputRequired(true);
			cdTextField.setName(MessageManager.getMessage("nykykaiu.ilabel.kaijyocd"));
			cdTextField.setAsciiInputMode(true);
			cdTextField.setLimitLength(2);
		}
		return cdTextField;
	}
	
	/**
	 * ApplicationServiceを取得します。
	 * 
	 * @return ApplicationService
	 */
	protected NykyKaiuAppService getNykyKaiuAppService() {
		// The service is looked up from the registry on each call rather than kept in a field.
		return (NykyKaiuAppService) ApplicationServiceRegistry
			.getServiceObject(NykyKaiuAppService.class);
	}
}
