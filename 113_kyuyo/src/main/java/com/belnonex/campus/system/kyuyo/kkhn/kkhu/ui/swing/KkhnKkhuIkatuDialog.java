/*
 * Fixed-size dialog with a single required year-month field, a Cancel button, an OK button and a
 * message area. The getters build every component lazily, and initialize pulls the whole tree in
 * through getBaseContentPanel. The base panel holds a split pane whose top part is the input panel
 * and whose bottom part is the message panel. Cancel or closing the window sets cancelFlg and
 * disposes the dialog, so a caller can check isCancelFlg once the dialog has closed. OK calls
 * createAction, which disposes only when verify returns true and otherwise shows an error dialog.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kkhu.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

public class KkhnKkhuIkatuDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = 7869512878106897508L;
	/**
	 * False until Cancel is pressed or the window is closed; it is never reset to false here.
	 */
	private boolean cancelFlg;
	private MessagePanel messagePanel;
	private CPanel baseContentPanel;
	private CPanel ikatuPanel;
	private CButton cancelButton;
	private CButton okButton;
	private CItemLabel teksttdyItemLabel;
	private DateTextFieldPanel teksttdyTextField;
	//入力有無チェック対象のコンポーネントを管理するインスタンス
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
	private JSplitPane splitPane;

	/**
	 * コンストラクタ
	 * 
	 */
	public KkhnKkhuIkatuDialog() {
		super();
		// Both constructors build the full component tree immediately, so the getters are valid
		// right after construction.
		initialize();
	}
	
	/**
	 * コンストラクタ
	 * @param owner
	 */
	public KkhnKkhuIkatuDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * 入力チェック
	 * 
	 */
	public boolean verify(MessageViewer messageViewer) {
		return false;
	}

	protected void initialize() {
		this.setResizable(	false);
		// The 300 by 175 window leaves room for the 296 by 145 split pane inside it.
		this.setBounds(new Rectangle(0, 0, 300, 175));
		this.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
		this.setResizable(false);
		this.setTitle(MessageManager.getMessage(this.getLocale(),"kkhnKkhu.tabtitle.ikatu"));
		this.setContentPane(getBaseContentPanel());
		// Closing from the title bar marks the dialog as cancelled, the same as the Cancel button.
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				KkhnKkhuIkatuDialog.this.dispose();
				setCancelFlg(true);
			}
		});
	}

	protected CPanel getBaseContentPanel() {
		if (this.baseContentPanel == null) {
			this.baseContentPanel = new CPanel();
			this.baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	protected JSplitPane getSplitPane() {
		if(splitPane == null){
			splitPane = new JSplitPane();
			// 71 pixels clears the buttons, which start at y 42 with height 24 and so end at 66.
			// Disabling the pane keeps the user from moving the divider.
			splitPane.setDividerLocation(71);
			splitPane.setTopComponent(getIkatuPanel());
		    splitPane.setBottomComponent(getMessagePanel());
		    splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		    splitPane.setSize(new Dimension(296,145));
		    splitPane.setDividerSize(4);
		    splitPane.setEnabled(false);
		    
		}
		return splitPane;
	}

	protected CPanel getIkatuPanel() {
		if(ikatuPanel == null){
			teksttdyItemLabel = new CItemLabel();
			teksttdyItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
			teksttdyItemLabel.setText(MessageManager.getMessage(this.getLocale(),"kkhnKkhu.ilabel.teksttdy"));
			ikatuPanel = new CPanel();
			// With a null layout, each child's setBounds call fixes its position.
			ikatuPanel.setLayout(null);
			ikatuPanel.add(teksttdyItemLabel, null);
			// Creating the field also registers it for input checking.
			ikatuPanel.add(getTeksttdyTextField());
			ikatuPanel.add(getCancelButton(), null);
			ikatuPanel.add(getOkButton(), null);
		}
		return ikatuPanel;
	}
	
	protected CButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new CButton();
			this.cancelButton.setText(MessageManager.getMessage(this.getLocale(),"kkhnKkhu.button.cancel"));
			this.cancelButton.setBounds(new Rectangle(9, 42, 75, 24));
			this.cancelButton.setFocusable(false);
			this.cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					setCancelFlg(true);
					dispose();
				}
			});
		}
		
		return this.cancelButton;
	}
	
	protected CButton getOkButton() {
		if (this.okButton == null) {
			this.okButton = new CButton();
			this.okButton.setText(MessageManager.getMessage(this.getLocale(),"kkhnKkhu.button.ok"));
			this.okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			this.okButton.setBounds(new Rectangle(130, 42, 150, 24));
			this.okButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					createAction();
				}
			});
		}
		
		return this.okButton;
	}
	
	protected void createAction(){
		// The message panel receives verification messages. On failure the dialog stays open so
		// the user can correct the input.
		if (verify(getMessagePanel())){
			dispose();
		} else {
			SwingUtil.showErrorInfoDialog(this);
		}
	}
	
	protected DateTextFieldPanel getTeksttdyTextField() {
		if(teksttdyTextField == null){
			teksttdyTextField = new DateTextFieldPanel(true);
			// 月までの入力が可能です。
			teksttdyTextField.setBounds(new Rectangle(96, 9, 127, 21));
			teksttdyTextField.setEraType(JKDateUtil.getEraType());
			teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
			// The field is limited to year and month. Era and format follow JKDateUtil's settings.
			teksttdyTextField.getDateTextField().setDispType(DateUtil.DisplayType.YEAR_MONTH);
			teksttdyTextField.getDateTextField().setName(MessageManager.getMessage(this.getLocale(),"kkhnKkhu.ilabel.teksttdy"));

			// 必須入力の設定
			teksttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			addInputCheckedComps(teksttdyTextField.getDateTextField());
		}
		return teksttdyTextField;
	}
	
	/**
	 * 入力チェック対象のコンポーネント追加
	 * @param component 入力コンポーネント
	 */
	protected void addInputCheckedComps(JComponent component){
		inputCheckedComps.add(component);
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel as the dialog's message viewer on first creation makes later
			// calls return the same registered instance.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}
	
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
	
	protected boolean isCancelFlg() {
		return cancelFlg;
	}
}
