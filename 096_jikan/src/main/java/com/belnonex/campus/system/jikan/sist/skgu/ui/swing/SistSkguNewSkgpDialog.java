/*
 * Dialog for entering a new facility-authority-group code. Each component is built by its getter
 * on the first call and cached after that; initialize starts the chain through getContentPanel,
 * which brings in the split pane, the input panel, the label, the text field, both buttons and the
 * message panel. OK runs verify, which checks the field's own rules and then rejects a code that
 * already exists in the code master under the facility-authority-group kind; the dialog is
 * disposed only when both pass. Cancel and the window close box dispose it and set cancelFlg,
 * which isCancelFlg exposes so that a cancel can be told apart from a successful OK.
 */
package com.belnonex.campus.system.jikan.sist.skgu.ui.swing;

import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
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
 * 施設権限グループ 新規コード追加ダイアログ。<br>
 * 
 */
public class SistSkguNewSkgpDialog extends CDialog implements StateVerifiable{

	private static final long serialVersionUID = -1414155494629558065L;
	
	/** 入力内容キャンセルフラグ */
	private boolean cancelFlg;
	
	/** コンテントパネル */
	private CPanel contentPanel;
	
	/** 新規コード入力コンテントパネル */
	private CPanel newKjnsyuContentPanel;
	
	/** 施設権限グループコードLabel */
	private CItemLabel stkgngcdLabel;
	
	/** 施設権限グループコードTextField */
	private CTextField stkgngcdTextField;
	
	/** メッセージパネル */
	private MessagePanel messagePanel;
	
	/** OKボタン */
	private CButton okButton;
	
	/** キャンセルボタン */
	private CButton cancelButton;
	
	/** SplitPane */
	private JSplitPane bodySplitPane;


	/**
	 * Both constructors end in initialize, so the full component tree exists once construction
	 * returns.
	 */
	public SistSkguNewSkgpDialog() {
		super();
		initialize();
	}

	public SistSkguNewSkgpDialog(Frame owner) {
		super(owner);
		initialize();
	}
	
	/**
	 * Returns true only when the field passes its declared checks and the code master has no row
	 * with this kind and code. Old messages are cleared first, and both checks always run, so the
	 * user sees every error in one pass.
	 */
	public boolean verify(MessageViewer messageViewer){
		boolean result = true;
		messageViewer.clear();
		
		// 施設権限グループコードTextFieldのチェック
		result &= SwingUtil.verifyStates(messageViewer, new Component[] { this.getStkgngcdTextField() });
		
		// コードマスタに同一区分、同一コードが存在する場合
		CodePK pk = new CodePK(KubunJikan.CODE_SISET_KENGEN_GROUP.getValue(), getStkgngcdTextField().getText());
		// Any row found means the code is taken under this kind; the same text under another kind
		// does not clash.
		if(this.getCodeService().findUniqueCodeByPrimaryKey(pk) != null){
			// エラーメッセージ表示
			MessageUtil.addErrorMessage(messageViewer, this.getStkgngcdTextField(),
					MessageManager.getMessage(getLocale(), "sistskgu.error.exist", new Object[] { this.getStkgngcdLabel().getText() , getStkgngcdTextField().getText() }));
			result &= false;
		}
		
		return result;
	}

	/**
	 * 本文分割ペインを返します。<br>
	 * 
	 * @return 本文分割ペイン
	 */
	protected JSplitPane getBodySplitPane() {
		// The getters share one pattern: the first call builds and caches the component and later
		// calls return that same instance, so they can be called in any order without duplicates.
		if(bodySplitPane == null){
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// Of the 184 px height, 110 px go to the input area, 4 px to the divider and the
			// remaining 70 px to the message panel.
			bodySplitPane.setDividerLocation(110);
			bodySplitPane.setSize(new Dimension(308, 184));
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setTopComponent(getNewKjnsyuContentPanel());
			// Creating the message panel here also registers it as the dialog's message viewer.
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * キャンセルボタンを返します。<br>
	 * 
	 * @return キャンセルボタン
	 */	
	protected CButton getCancelButton() {
		if(cancelButton == null){
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(61, 75));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ex) {
					dispose();
					// Only cancel and window closing set this flag; OK leaves it false.
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}
	
	/**
	 * Codeアプリケーションサービスを返します。
	 * 
	 * @return Codeアプリケーションサービス
	 */	
	protected CodeAppService getCodeService(){
		// The service is looked up in the registry on every call, not kept in a field.
		return (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
	}

	/**
	 * コンテントパネルを返します。<br>
	 * 
	 * @return コンテントパネル
	 */	
	protected CPanel getContentPanel() {
		if(contentPanel == null){
			contentPanel = new CPanel();
			contentPanel.add(getBodySplitPane());
		}
		return contentPanel;
	}

	/**
	 * メッセージパネルを返します。<br>
	 * 
	 * @return メッセージパネル
	 */	
	protected MessagePanel getMessagePanel() {
		if(messagePanel == null){
			messagePanel = new MessagePanel();
			// The OK handler reads the viewer back through getMessageViewer, so verify's messages
			// land in this panel.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 新規コード入力コンテントパネルを返します。<br>
	 * 
	 * @return 新規コード入力コンテントパネル
	 */	
	protected CPanel getNewKjnsyuContentPanel() {
		if(newKjnsyuContentPanel == null){
			newKjnsyuContentPanel = new CPanel();
			// 施設権限グループコードLabel
			newKjnsyuContentPanel.add(getStkgngcdLabel());
			// 施設権限グループコードTextField
			newKjnsyuContentPanel.add(getStkgngcdTextField());
			// OKボタン
			newKjnsyuContentPanel.add(getOkButton());
			// キャンセルボタン
			newKjnsyuContentPanel.add(getCancelButton());
		}
		return newKjnsyuContentPanel;
	}

	/**
	 * OKボタンを返します。<br>
	 * 
	 * @return OKボタン
	 */	
	protected CButton getOkButton() {
		if(okButton == null){
			okButton = new CButton();
			okButton.setLocation(new Point(145, 75));
			okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ex) {
					// 入力チェック
					if(!verify(getMessageViewer())){
						// 入力エラーがある場合
						SwingUtil.showErrorInfoDialog(getNewKjnsyuContentPanel());
						return;
					}
					// Closing without setting cancelFlg is what marks a successful entry.
					dispose();
				}
			});
		}
		return okButton;
	}

	/**
	 * 施設権限グループコードLabelを返します。<br>
	 * 
	 * @return 施設権限グループコードLabel
	 */	
	protected CItemLabel getStkgngcdLabel() {
		if(stkgngcdLabel == null){
			stkgngcdLabel = new CItemLabel();
			stkgngcdLabel.setLocation(new Point(9, 9));
			// The label text comes from this message key, and the text field takes that text as
			// its component name.
			stkgngcdLabel.setMessage("sistskgu.table.name.codeNoH");
		}
		return stkgngcdLabel;
	}

	/**
	 * 施設権限グループコードTextFieldを返します。<br>
	 * 
	 * @return 施設権限グループコードTextField
	 */	
	protected CTextField getStkgngcdTextField() {
		if(stkgngcdTextField == null){
			stkgngcdTextField = new CTextField();
			stkgngcdTextField.setLocation(new Point(96, 9));
			stkgngcdTextField.setSize(new Dimension(81, 21));
			// The field calls getStkgngcdLabel here, so the label exists before its text is read.
			stkgngcdTextField.setName(this.getStkgngcdLabel().getText());
			// Field rules: at most 10 characters, ASCII input mode with an ASCII-character check,
			// and a value is required.
			stkgngcdTextField.setLimitLength(10);
			stkgngcdTextField.setAsciiInputMode(true);
			stkgngcdTextField.setCheckAsciiChars(true);
			stkgngcdTextField.setInputRequired(true);
			// Binds the field to the property named stkgngcd.
			stkgngcdTextField.setMappingPropertyName("stkgngcd");
		}
		return stkgngcdTextField;
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		// The 312x214 window leaves room around the 308x184 split pane.
		this.setSize(312, 214);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage(this.getLocale(), "sistskgu.dialog.newkjnsyuentry", new Object[] { }));
		this.setResizable(false);
		this.setContentPane(getContentPanel());
		// On the close box the listener also sets cancelFlg, so closing the window counts as a
		// cancel, the same as the cancel button.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent ex) {
				dispose();
				setCancelFlg(true);
			}
		});
	}
	
	/**
	 * 入力内容キャンセルフラグを返します。<br>
	 * 
	 * @return 入力内容キャンセルフラグ
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * 入力内容キャンセルフラグを設定します。<br>
	 * 
	 * @param cancelFlg 入力内容キャンセルフラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

}
