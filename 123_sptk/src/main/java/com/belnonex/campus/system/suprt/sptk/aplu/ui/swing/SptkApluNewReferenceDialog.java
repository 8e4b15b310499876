/*
 * Asks for the code of a new application to be created in reference mode, showing the code passed
 * in from the parent screen as its reference source. Components are built lazily by getters:
 * getBaseContentPane pulls in a vertical split pane whose top holds the code field, labels,
 * reference panel and buttons, and whose bottom is the message panel. The determine button closes
 * the dialog only when verify passes, while cancel and the window close button set cancelFlg.
 * isCancelFlg and mappingToRequest expose the outcome and the typed code.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.suprt.sptk.aplu.app.SptkApluAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 新規の申請情報を照会状態とする場合に参照元となる申請コード・CPを入力するためのダイアログ<br>
 */
public class SptkApluNewReferenceDialog extends CDialog implements StateVerifiable,RequestMapper{
	
	private static final long serialVersionUID = -2569609279303870061L;
	/**
	 * Stays false until the cancel button or the window close button runs; a successful determine
	 * closes the dialog without touching it.
	 */
	private boolean cancelFlg;
	private CPanel baseContentPane;
	private CPanel newSinseContentPane;
	private JSplitPane bodySplitPane;
	private MessagePanel messagePanel;
	private CButton determineButton;
	private CButton cancelButton;
	private CItemLabel sinseCdItemLabel;
	private CItemLabel sinseiknItemLabel;
	private CTextField sinseCdTextField;
	private String sinseCd;
	private CLabel referenceSinseCdLabel;
	private SptkApluReferencePanel sptkApluReferencePanel;
	
	/**
	 * constractor.
	 * 
	 * @param parentFrame 親フレーム
	 * @param sinseCd 親画面で選択された申請コード.
	 */
	public SptkApluNewReferenceDialog(Frame parentFrame, String sinseCd) {
		super(parentFrame);
		Assert.notNull( sinseCd,"sinseCdにnullを指定することはできません" );
		// Assigned before initialize, because getReferenceSinseCdLabel copies this.sinseCd into
		// its text when the components are built.
		this.sinseCd = sinseCd;
		initialize();
	}

	/**
	 * 新規の申請情報を（参照状態で）作成する場合に参照元となる申請コード・CPを入力するためのダイアログを初期化する。<br>
	 */
	protected void initialize(){
		this.setSize(new Dimension(519,314));
		this.setDefaultCloseOperation( WindowConstants.DISPOSE_ON_CLOSE );
		this.setContentPane(getBaseContentPane());
		this.setTitle( MessageManager.getMessage("sptkaplu.dialog.newtitle"));

		// Closing through the window frame is treated like the cancel button: the dialog is
		// disposed and cancelFlg is set to true.
		this.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e){
				dispose();
				setCancelFlg(true);
			}
		});
	}

	/**
	 * 新規の申請情報に参照状態フラグのON・申請コードを入力するとダイアログの入力項目のスペースを返す。<br>
	 * 
	 * @return 新規の申請情報に参照状態フラグのON・申請コードを入力するとダイアログの入力項目のスペースを返す。<br>
	 */
	protected CPanel getNewSinseContentPane() {
		if(newSinseContentPane == null){
			newSinseContentPane = new CPanel();
			// The item label must be created before the text field, because getSinseCdTextField
			// reads sinseCdItemLabel directly to name the field.
			newSinseContentPane.add(getSinseCdItemLabel(), null);
			newSinseContentPane.add(getSinseCdTextField(), null);
			newSinseContentPane.add(getSinseiknItemLabel(), null);
			newSinseContentPane.add(getReferenceSinseCdLabel(),null);
			// Spans y 56 to 161 (top 56 plus height 105), just above the buttons at y 173.
			newSinseContentPane.add(getSptkApluReferencePanel(), null);
			newSinseContentPane.add(getCancelButton(), null);
			newSinseContentPane.add(getDetermineButton(),null);
		}
		return newSinseContentPane;
	}

	/**
	 * 参照元の申請コードを返す。<br>
	 * 
	 * @return 参照元の申請コードを返す。<br>
	 */
	protected CLabel getReferenceSinseCdLabel(){
		if(referenceSinseCdLabel == null){
			referenceSinseCdLabel = new CLabel();
			referenceSinseCdLabel.setBounds(new Rectangle(96,29,180,21));
			// Shows the code passed to the constructor, the source the new application refers to.
			referenceSinseCdLabel.setText(this.sinseCd);
		}
		return referenceSinseCdLabel;
	}

	/**
	 * 申請コードを入力する旨のラベルを返す。
	 * @return 申請コードを入力する旨のラベル
	 */
	protected CItemLabel getSinseCdItemLabel() {
		if(sinseCdItemLabel == null){
			sinseCdItemLabel = new CItemLabel();
			sinseCdItemLabel.setLocation(new Point(9,3));
			sinseCdItemLabel.setMessage("sptkaplu.label.sinsecd");
		}
		return sinseCdItemLabel;
	}

	/**
	 * 参照元の申請コードを開示する旨のラベルを返す。<br>
	 * 
	 * @return 参照元の申請コードを開示する旨のラベル
	 */
	protected CItemLabel getSinseiknItemLabel() {
		if(sinseiknItemLabel == null){
			sinseiknItemLabel = new CItemLabel();
			sinseiknItemLabel.setLocation(new Point(9,30));
			sinseiknItemLabel.setMessage("sptkaplu.label.sinsecdcp");
		}
		return sinseiknItemLabel;
	}


	/**
	 * ウィンドウ下部のメッセージパネルを返す。<br>
	 * 
	 * @return ウィンドウ下部のメッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if(messagePanel == null){
			messagePanel = new MessagePanel();
			// Registering on first creation makes this panel the viewer that the determine button
			// passes to verify; getBodySplitPane builds it while the dialog is initialized.
			this.setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * ダイアログの本体UIを作成する。
	 * @return ダイアログの本体UI
	 */
	protected JSplitPane getBodySplitPane() {
		if(bodySplitPane == null){
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setDividerLocation(210);
			// Disabled so the divider at 210 pixels stays fixed, giving the input area the top 210
			// of the 289-pixel split pane and the rest to messages.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(514,289));
			bodySplitPane.setTopComponent(getNewSinseContentPane());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * ダイアログの決定ボタンを返す。<br>
	 * @return ダイアログの決定ボタン
	 */
	protected CButton getDetermineButton() {
		if(determineButton == null){
			determineButton = new CButton();
			determineButton.setLocation(new Point(351,173));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// On success the dialog is disposed with cancelFlg left false; on failure it
					// stays open and SwingUtil.showErrorInfoDialog is called with the input area.
					boolean verified = verify(getMessageViewer());
					if (verified) {
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getNewSinseContentPane());
					}
				}
			});
		}
		return determineButton;
	}

	/**
	 * ダイアログのキャンセルボタンを返す。
	 * @return ダイアログのキャンセルボタン
	 */
	protected CButton getCancelButton() {
		if(cancelButton == null){
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(10,173));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Disposed before the flag is set; once cancel has run, isCancelFlg returns
					// true.
					dispose();
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * ダイアログがキャンセルに設定されているかを確認するためのフラグを設定する。<br>
	 * 
	 * @param cancelFlg ダイアログがキャンセルに設定されているかを確認するための値
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 入力画面がキャンセルに設定されているか 判定する。
	 * @return true: キャンセルされている<br>false:キャンセルされていない
	 */
	protected boolean isCancelFlg() {
		// True only after cancel or window close; false while open or after a successful
		// determine.
		return cancelFlg;
	}

	/**
	 * 入力画面の妥当性を検証する。<br>
	 * 
	 * @param messageViewer エラーメッセージを表示するメッセージコンポーネント
	 * @return 入力結果が正しい場合は、trueを返却する。<br>
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// Clears earlier messages, runs the framework's state checks on the dialog's components,
		// then asks the service whether the typed code already exists; any failure makes the
		// result false while later checks still run and add their messages.
		messageViewer.clear();

		// ローカルチェック
		result &=SwingUtil.verifyStates(messageViewer, getComponents());
		//申請コードに指定された申請が存在していないかのチェック
		if(		StringUtil.notEmpty(getSinseCdTextField().getText()) &&
				getSptkApluAppServce().existsSinse(getSinseCdTextField().getText())){
			// An existing code is rejected: typing a code the service reports as present adds this
			// error with that code as its argument and makes verify return false. The service is
			// not asked when the field is empty.
			MessageUtil.addErrorMessage( messageViewer,getSinseCdTextField(),
					MessageManager.getMessage("sptkaplu.error.messageexit",getSinseCdTextField().getText()));
			result &= false;
		}
		return result;
	}

	/**
	 * 新規に対して入力する申請コードのテキストボックスを返す。<br>
	 * 
	 * @return 新規に対して入力する申請コードのテキストボックス
	 */
	protected CTextField getSinseCdTextField() {
		if(sinseCdTextField == null){
			sinseCdTextField = new CTextField();
			sinseCdTextField.setLocation(new Point(96,3));
			sinseCdTextField.setSize(new Dimension(81,21));
			sinseCdTextField.setName(sinseCdItemLabel.getText());
			sinseCdTextField.setAsciiInputMode(true);
			// Accepts ASCII input of up to 8 characters, is required, and maps to the request
			// property sinseCd.
			sinseCdTextField.setLimitLength(8);
			sinseCdTextField.setInputRequired(true);
			sinseCdTextField.setMappingPropertyName("sinseCd");
		}
		return sinseCdTextField;
	}

	/**
	 * ダイアログの基底のコンテントパネルを返す。
	 * @return ダイアログの基底のコンテントパネル
	 */
	protected CPanel getBaseContentPane() {
		if(baseContentPane == null){
			baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * サービスレイヤーのインターフェースを返す。<br>
	 * 
	 * @return サービスレイヤーのインターフェース
	 */
	protected SptkApluAppService getSptkApluAppServce() {
		// Looked up from the registry on every call rather than kept in a field.
		return (SptkApluAppService)ApplicationServiceRegistry.getServiceObject(SptkApluAppService.class);
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the typed code is copied into the request; the reference code shown in the label is
		// not mapped.
		@SuppressWarnings("unchecked")
		T result = (T)SwingUtil.mappingComponentsToRequest(request, new Component[] {
				getSinseCdTextField()
		});
		return result;
	}

	/**
	 * {@link SptkApluReferencePanel}を初期化する。
	 * @return 初期化させた新規作成時の入力のパネル
	 */
	public SptkApluReferencePanel getSptkApluReferencePanel() {
		if(sptkApluReferencePanel == null){
			sptkApluReferencePanel = new SptkApluReferencePanel();
			sptkApluReferencePanel.setBounds(new Rectangle(10,56,388,105));
		}
		return sptkApluReferencePanel;
	}
}
