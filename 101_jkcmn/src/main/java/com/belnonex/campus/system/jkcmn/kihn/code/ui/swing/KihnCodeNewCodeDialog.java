/*
 * Collects the number for a new code whose kind is fixed to the KubunJkcmn.CODE_KEISANKOUMOKU
 * value shown in a label, and checks it before handing it back. The components are built lazily by
 * their getters when initialize sets the content pane. Inputs and buttons sit in the top half of a
 * fixed split pane, and the message panel sits in the bottom half. The create button runs verify,
 * which checks the field's own rules and then asks CodeAppService whether the key already exists;
 * only on success does mappingToCode write the key into the Code object and dispose the dialog.
 * Afterwards callers read getCode and isCancelFlg: cancel and window closing set the flag, and the
 * create path leaves it unchanged.
 */
package com.belnonex.campus.system.jkcmn.kihn.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * KihnCodeNewCodeDialog code create dialog
 *
 */
public class KihnCodeNewCodeDialog extends CDialog implements MessageViewerSettable, StateVerifiable {
	private static final long serialVersionUID = 6776343376029788673L;

	/** メッセージ表示領域 */
	private MessageViewer messageViewer = MessageViewer.NULL;

	/** VALUE_OBJECT */
	private Code code;

	/** キャンセルフラグ */
	private boolean cancelFlg;

	private CPanel codeContentPane;

	private MessagePanel messagePanel;

	private CButton cancelButton;

	private CButton okButton;

	private CodeAppService codeService;

	private CItemLabel codeKnLabel;

	private CItemLabel codeNoLabel;

	/**
	 * Shows the fixed code kind; its text is also read back as the codeKn part of the key in
	 * mappingToCode and findCodeCount, so changing this text changes the key that is looked up and
	 * stored.
	 */
	private CLabel codeKnLabel1;

	private CTextField codeNoTextField;

	private CPanel baseContentPanel;

	private JSplitPane splitPane;

	/**
	 * Constructor
	 *
	 */
	public KihnCodeNewCodeDialog() {
		// With no owner given, a new Frame that is never shown becomes the owner.
		super(new Frame());
		initialize();
	}

	/**
	 * Constructor
	 *
	 */
	public KihnCodeNewCodeDialog(Frame owner) {
		super(owner);
		initialize();
	}

	private void initialize() {
		// A new Code is made for each dialog; only its comp_id is filled in, and only after a
		// successful create.
		this.code = new Code();
		this.setSize(new Dimension(360, 257));
		this.setResizable(false);
		this.setDefaultCloseOperation(HIDE_ON_CLOSE);
		// Setting the content pane calls the lazy getters, so every component exists before the
		// constructor returns.
		this.setContentPane(getBaseContentPanel());
		this.setTitle(MessageManager.getMessage(this.getLocale(), "kihncode.add.dialog.title"));
		// The service is looked up once here, and verify depends on it being present through
		// getCodeService.
		this.codeService = (CodeAppService) ApplicationServiceRegistry
				.getServiceObject(CodeAppService.class);
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing from the title bar is treated like the cancel button, so the Code keeps
				// no key.
				dispose();
				setCancelFlg(true);
			}
		});

	}

	protected CPanel getBaseContentPanel() {
		if(baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getSplitPane(), null);
		}
		return baseContentPanel;
	}

	private JSplitPane getSplitPane() {
		if(splitPane == null) {
			splitPane = new JSplitPane();
			// At 152 the divider sits below the buttons, which end at y = 119 + 24 = 143, so
			// messages appear underneath. Disabling the pane keeps the divider from being dragged.
			splitPane.setDividerLocation(152);
			splitPane.setSize(new Dimension(356, 228));
			splitPane.setTopComponent(getCodeContentPane());
			splitPane.setBottomComponent(getMessagePanel());
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			splitPane.setDividerSize(5);
			splitPane.setEnabled(false);
		}
		return splitPane;
	}

	public MessageViewer getMessageViewer() {
		return messageViewer;
	}

	public void setMessageViewer(MessageViewer messageViewer) {
		this.messageViewer = messageViewer;
	}

	private CPanel getCodeContentPane() {
		if (codeContentPane == null) {
			codeKnLabel1 = new CLabel();
			codeKnLabel1.setBounds(new Rectangle(96, 9, 91, 21));
			codeKnLabel1.setText(KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
			codeNoLabel = new CItemLabel();
			codeNoLabel.setBounds(new Rectangle(9, 36, 81, 21));
			codeNoLabel.setMessage("code.codeNo");
			codeKnLabel = new CItemLabel();
			codeKnLabel.setBounds(new Rectangle(9, 9, 81, 21));
			codeKnLabel.setMessage("code.codeKn");
			codeContentPane = new CPanel();
			codeContentPane.add(getCancelButton(), null);
			codeContentPane.add(getOkButton(), null);
			codeContentPane.add(codeKnLabel, null);
			codeContentPane.add(codeNoLabel, null);
			codeContentPane.add(codeKnLabel1, null);
			codeContentPane.add(getCodeNoTextField(), null);
		}
		return codeContentPane;
	}

	private CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setBounds(new Rectangle(9, 119, 75, 24));
			cancelButton.setText(MessageManager.getMessage(this.getLocale(), "button.cancel"));
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Marks the dialog as cancelled before disposing it; the Code is left without
					// a key.
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	private CButton getOkButton() {
		if (okButton == null) {
			okButton = new CButton();
			okButton.setBounds(new Rectangle(194, 119, 150, 24));
			okButton.setText(MessageManager.getMessage("button.create"));
			okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// On failure the messages stay in the panel and the dialog stays open, so the
					// user can correct the number and press again.
					if (verify(getMessagePanel())) {
						mappingToCode();
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(KihnCodeNewCodeDialog.this);
					}
				}
			});
		}
		return okButton;
	}

	private MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	protected Code getCode() {
		return code;
	}

	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * VoにMapping
	 */
	protected void mappingToCode(){
		// 主キー相関オブジェクト作成
		CodePK codePK = new CodePK();
		// Reads the same label and field as findCodeCount, so the stored key is exactly the one
		// verify found free.
		codePK.setCodeKn(this.codeKnLabel1.getText());
		codePK.setCodeNo(this.getCodeNoTextField().getText());
		getCode().setComp_id(codePK);
	}

	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// Clearing first stops messages from an earlier press from piling up with the new ones.
		messageViewer.clear();
		// Only the number field is checked here, against the limits set in getCodeNoTextField.
		result = SwingUtil.verifyStates(messageViewer, new Component[]{getCodeNoTextField()});
		if(result) {

			// The lookup runs only when the field passed its own checks. A non-null Code means the
			// kind/number pair is taken, so the error is attached to the content pane and false is
			// returned.
			if(findCodeCount() == null) {


			} else {
				result = false;
				messageViewer.addMessage(new MessageObject[]{
						MessageUtil.createMessage(getCodeContentPane(),
								MessageManager.getMessage("kihncode.dialog.samekey.error"),
								MessageLevel.ERROR)
				});
			}
		}
		return result;
	}

	/**
	 * 入力された主キーでコードを検索する
	 *@return 該当コード、存在しない場合はnull
	 */
	protected Code findCodeCount() {
		// Reads the key from the screen on each call, so it always reflects the current text.
		String codeKn = this.codeKnLabel1.getText();
		String codeNo = this.getCodeNoTextField().getText();
		CodePK codePK = new CodePK();
		codePK.setCodeKn(codeKn);
		codePK.setCodeNo(codeNo);
		return this.getCodeService().findUniqueCodeByPrimaryKey(codePK);
	}

	protected CodeAppService getCodeService() {
		return codeService;
	}

	private CTextField getCodeNoTextField() {
		if (codeNoTextField == null) {
			codeNoTextField = new CTextField();
			codeNoTextField.setBounds(new Rectangle(96, 36, 41, 21));
			// Four characters, ASCII, numeric and required are the only input rules this dialog
			// sets for the number, and verify depends on them before it queries the service.
			codeNoTextField.setAsciiInputMode(true);
			codeNoTextField.setMessage("code.codeNo");
			codeNoTextField.setLimitLength(4);
			codeNoTextField.setCheckAsciiChars(true);
			codeNoTextField.setCheckNumber(true);
			codeNoTextField.setInputRequired(true);
		}
		return codeNoTextField;
	}
}
