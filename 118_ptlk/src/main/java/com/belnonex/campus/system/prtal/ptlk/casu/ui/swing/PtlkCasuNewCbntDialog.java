/*
 * Asks for a new code and checks it, without creating any record itself. Components are created
 * lazily by their getters and all pulled in by initialize through getBaseContentPane, which also
 * registers the message panel as the message viewer. determainButtonAction validates the field,
 * rejects a code that PtlkCasuAppService reports as existing, then clears the cancel flag and
 * disposes; the cancel button and window close dispose with the flag set to true. The typed code
 * stays in the text field, while getCabnetcd returns only the value given to the constructor or
 * setCabnetcd.
 */
package com.belnonex.campus.system.prtal.ptlk.casu.ui.swing;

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
import com.belnonex.campus.system.prtal.ptlk.casu.app.PtlkCasuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 「新規登録」ダイアログ
 * 
 */
public class PtlkCasuNewCbntDialog extends CDialog implements StateVerifiable {

	
	/** serialVersionUID */
	private static final long serialVersionUID = 9024683091554786758L;

	/** 取消フラグ */
	private boolean cancelFlg;

	private JSplitPane mainSplitPane;

	private CPanel mainPanel;

	private MessagePanel messagePanel;

	private CItemLabel cabnetcdItemLabel;

	private CTextField cabnetcdTextField;

	private CButton determainButton;

	private CButton cancelButton;

	/** 時間割コード */
	private String cabnetcd;
	
	private CPanel baseContentPane;
	
	/**
	 * コンストラクタ
	 * 
	 */
	public PtlkCasuNewCbntDialog() {
		super();
		initialize();
	}
	
	/**
	 * コンストラクタ
	 * 
	 * @param cabnetcd
	 *            パラメータ情報(時間割コード)<br>
	 */
	public PtlkCasuNewCbntDialog(String cabnetcd) {
		super();
		// Must be assigned before initialize, which copies it into the text field; the other
		// constructors leave it null, so they pass null to setText.
		this.cabnetcd = cabnetcd;
		initialize();

	}

	/**
	 * コンストラクタ
	 * 
	 * @param owner
	 *            親フレーム<br>
	 */
	public PtlkCasuNewCbntDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * ウィンドウ表示時の初期化を行う。
	 * 
	 */
	protected void initialize() {
		this.setSize(new Dimension(400, 314));
		this.setContentPane(getBaseContentPane());
		this.setTitle(MessageManager
				.getMessage("ptlkcasu.dialog.title.newcbnet"));
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});
		// 時間割コードの設定
		this.getCabnetcdTextField().setText(getCabnetcd());
	}
	
	/**
	 * ベースとなるコンテンツ画面取得<br>
	 * 
	 * @return ベースとなるコンテンツ画面
	 */
	protected CPanel getBaseContentPane() {
		if ( baseContentPane == null ) {
			baseContentPane = new CPanel();
			baseContentPane.add(getMainSplitPane());
		}
		return baseContentPane;
	}
	
	/**
	 * メインスプリットパネル取得<br>
	 * 
	 * @return メインスプリットパネル
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(4);
			// Fixed split: a divider at 210 in a 284-pixel-high pane leaves 70 pixels for the
			// message panel after the 4-pixel divider.
			mainSplitPane.setDividerLocation(210);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(396, 284));
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * メインパネル取得<br>
	 * 
	 * @return メインパネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			// メインパネル領域を設定
			mainPanel = new CPanel();
			mainPanel.add(getCabnetcdItemLabel());
			mainPanel.add(getCabnetcdTextField());
			mainPanel.add(getCancelButton());
			mainPanel.add(getDetermainButton());
		}
		return mainPanel;
	}

	/**
	 * 時間割コード項目ラベル
	 * 
	 * @return 時間割コード項目ラベル
	 */
	protected CItemLabel getCabnetcdItemLabel() {
		if (cabnetcdItemLabel == null) {
			cabnetcdItemLabel = new CItemLabel();
			cabnetcdItemLabel.setLocation(new Point(9, 6));
			cabnetcdItemLabel.setMessage("ptlkcasu.ilabel.cabnetcd");
		}
		return cabnetcdItemLabel;
	}

	/**
	 * 時間割コード入力
	 * 
	 * @return 時間割コード入力
	 */
	protected CTextField getCabnetcdTextField() {
		if (cabnetcdTextField == null) {
			cabnetcdTextField = new CTextField();
			cabnetcdTextField.setLocation(new Point(96, 6));
			cabnetcdTextField.setSize(new Dimension(75, 21));
			// The item label's getter builds that label first if needed, so its text can serve as
			// the field's name.
			cabnetcdTextField.setName(getCabnetcdItemLabel().getText());
			// Same rules as the copy dialog's code field: required, at most 10 characters, ASCII
			// input only.
			cabnetcdTextField.setLimitLength(10);
			cabnetcdTextField.setAsciiInputMode(true);
			cabnetcdTextField.setCheckAsciiChars(true);
			cabnetcdTextField.setInputRequired(true);
		}
		return cabnetcdTextField;
	}

	/**
	 * 「決定」 ボタン。
	 * 
	 * @return 「決定」 ボタン。
	 */
	protected CButton getDetermainButton() {
		if (determainButton == null) {
			determainButton = new CButton();
			determainButton.setLocation(new Point(235, 178));
			determainButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determainButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The action method keeps the determain spelling used by this field and
					// getter.
					determainButtonAction();
				}
			});
		}
		return determainButton;
	}

	/**
	 * 「キャンセル」 ボタン。
	 * 
	 * @return 「キャンセル」 ボタン。
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(151, 178));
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
	 * 
	 * メッセージ・パネル取得<br>
	 * 
	 * @return メッセージ・パネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// After this runs, getMessageViewer returns this panel, which verify and
			// determainButtonAction rely on.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 「決定」 ボタン アクション。
	 * 
	 */
	protected void determainButtonAction() {
		// チェック
		if (!verify(this.getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			// Each failure returns early, leaving the dialog open and cancelFlg as it was.
			return;
		}
		// 時間割コードの入力チェック(OK だったら次へ) 
		boolean result = getPtlkCasuAppService().isExistPCbnet(getCabnetcdTextField().getText());
		// An existing code is rejected with the typed text inserted into the message.
		if ( result ) {
			// 〇〇がすでに存在しています。
			MessageUtil.addErrorMessage(getMessageViewer(), getCabnetcdTextField(),"ptlkcasu.msg.error.existcabnetcd",new Object[] {this.getCabnetcdTextField().getText()});
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 取消フラグを解除します。
		setCancelFlg(false);
		// 画面を閉じます。
		dispose();
	}

	/**
	 * 取消フラグを設定します<br>
	 * 
	 * @param cancelFlg
	 *            取消フラグ or 取消フラグ解除
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 取消フラグ<br>
	 * 
	 * @return 取消フラグ or 取消フラグ解除
	 */
	protected boolean isCancelFlg() {
		// Holds false by default until a close path sets it; only a successful determine sets it
		// to false explicitly.
		return this.cancelFlg;
	}

	/**
	 * 画面チェックを行う。<br>
	 * 
	 * @param messageViewer
	 *            画面表示用メッセージコントローラー
	 * @return 結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		// Unlike the copy dialog, passes the dialog's own components instead of naming the text
		// field, so what gets checked depends on how verifyStates walks that array.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 本機能アプリケーション・サービスインターフェースを取得する。<br>
	 * 
	 * @return 本機能アプリケーション・サービスインターフェース
	 */
	protected PtlkCasuAppService getPtlkCasuAppService() {
		// Looked up from the registry on every call rather than cached.
		return (PtlkCasuAppService) ApplicationServiceRegistry
				.getServiceObject(PtlkCasuAppService.class);
	}

	/**
	 * 時間割コードを取得
	 * 
	 * @return the cabnetcd
	 */
	public String getCabnetcd() {
		// Returns the stored value, not the text the user typed; the entered code is held only in
		// the text field.
		return cabnetcd;
	}

	/**
	 * 時間割コードを設定
	 * 
	 * @param cabnetcd
	 *            the cabnetcd to set
	 */
	public void setCabnetcd(String cabnetcd) {
		this.cabnetcd = cabnetcd;
	}
	
}
