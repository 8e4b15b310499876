/*
 * A dialog with one required facility code field and cancel and commit buttons; commit runs
 * component checks and asks CmstSetuAppService whether the code already exists, and closes the
 * dialog only if both pass. Constructors call initialize, which builds the split pane, the main
 * panel and the message panel through lazy getters, and registers the message panel as the viewer
 * that verify writes to. Cancel and window close dispose and set the cancel flag, while a
 * successful commit disposes with the flag left false, so isCancelFlg tells a caller which way the
 * dialog ended.
 */
package com.belnonex.campus.system.kyotu.cmst.setu.ui.swing;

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
import com.belnonex.campus.system.kyotu.cmst.setu.app.CmstSetuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 施設新規dialog。
 */
public class CmstSetuNewSetiDialog extends CDialog implements StateVerifiable {
	private static final long serialVersionUID = 604920276620879352L;
	/**
	 * Set to true only by cancel or window close; after a successful commit it remains false.
	 */
	private boolean cancelFlg;
	private JSplitPane mainSplitPane = null;
	private CPanel mainPanel = null;
	private MessagePanel messagePanel = null;
	private CItemLabel codeLabel = null;
	private CButton commitButton = null;
	private CButton cancelButton = null;
	private CTextField codeTextField = null;
	/**
	 * Starting value for the code field, applied once in setDefaultPropertires; user edits do not
	 * change it.
	 */
	private String setticode;
	private CPanel baseContentPane;
	/**
	 * This constructor initializes a new instance of CmstSetuNewSetiDialog.
	 */
	public CmstSetuNewSetiDialog(){
	    // setticode is still null here, so the code field is filled by setText(null).
	    initialize();			
	}
	
	/**
	 * This constructor initializes a new instance of CmstSetuNewSetiDialog.
	 * @param setticode 施設CD
	 */
	public CmstSetuNewSetiDialog(String setticode){
	    // Set before initialize because setDefaultPropertires reads it when initialize runs.
	    this.setticode = setticode;
	    initialize();			
	}
	
	public CmstSetuNewSetiDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
        this.setSize(new Dimension(300, 214));
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage("cmstsetu.daialog.title"));
        // Closing through the window frame is treated as a cancel.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                CmstSetuNewSetiDialog.this.dispose();
                CmstSetuNewSetiDialog.this.setCancelFlg(true);
            }
        });
	
        // Must come after setContentPane, because the text field is created while the content pane
        // is being built.
        setDefaultPropertires();
	}
	
	protected void setDefaultPropertires() {
		this.getCodeTextField().setText(getSetticode());
	}

	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getMainSplitPane(), null);
		}
		return baseContentPane;
	}
	
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(4);
			// Height 184, divider at 110 with width 4: the message panel underneath gets 184 - 110
			// - 4 = 70 pixels.
			mainSplitPane.setDividerLocation(110);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// Disabled so the divider cannot be dragged.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(296, 184));
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	protected CPanel getMainPanel(){
		if(mainPanel == null){
			// Layout uses absolute coordinates: label at (9, 6) and field at (96, 6), with cancel
			// and commit on row y=78 at x=51 and x=135.
			codeLabel = new CItemLabel();
			codeLabel.setMessage("cmstsetu.ilabel.setticd");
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
	 * This method initializes messagePanel	
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Makes this panel the dialog's message viewer, which the commit listener passes to
			// verify; initialize triggers this through getMainSplitPane.
			this.setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * This method initializes commitButton	
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setLocation(new Point(135, 78));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);            
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// A failed verify keeps the dialog open and shows an error dialog over the
					// main panel; the specific messages remain in the message panel.
					if (verify(getMessageViewer())) {
						CmstSetuNewSetiDialog.this.dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getMainPanel());
					}
				}

			});
		}
		return commitButton;
	}

	/**
	 * This method initializes cancelButton	
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(51, 78));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					CmstSetuNewSetiDialog.this.dispose();
					// Flag set after dispose; a successful commit does not reach this line, so the
					// flag stays false in that case.
					CmstSetuNewSetiDialog.this.setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	protected CTextField getCodeTextField() {
		if (codeTextField == null) {
			codeTextField = new CTextField();
			codeTextField.setLocation(new Point(96, 6));
			codeTextField.setSize(new Dimension(42, 21));
			codeTextField.setAsciiInputMode(true);
			codeTextField.setMessage("cmstsetu.ilabel.setticd");
			// Code rules: ASCII, required, limit length 4, one more than the dormitory dialog's 3.
			codeTextField.setLimitLength(4);
			codeTextField.setCheckAsciiChars(true);
			codeTextField.setInputRequired(true);
		}
		return codeTextField;
	}
	
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
	
	protected boolean isCancelFlg() {
		return this.cancelFlg;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// Drops the messages from the previous attempt before new errors are added.
		messageViewer.clear();

		// Component checks are run over the dialog's own getComponents() array, not over the code
		// field by itself.
		result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
		// The existence query runs whatever the component checks returned, so a blank or invalid
		// code is still looked up, and a duplicate error can appear next to the field errors.
		if (getCmstSetuService()
				.isSettiExist(this.getCodeTextField().getText())) {
			MessageUtil.addErrorMessage(messageViewer, this.getCodeTextField(),
					MessageManager.getMessage("input.already.message", this.getCodeTextField()
							.getName(), this.getCodeTextField().getText()));
			// Forces result to false; no later step can make it true again.
			result &= false;
		}

		return result;
	}
	
	protected CmstSetuAppService getCmstSetuService() {
		// Looked up in the registry on every verify call; no reference is stored.
		return (CmstSetuAppService) ApplicationServiceRegistry
				.getServiceObject(CmstSetuAppService.class);
	}

	/**
	 * @return the setticode
	 */
	public String getSetticode() {
		return setticode;
	}

	/**
	 * @param setticode the setticode to set
	 */
	public void setSetticode(String setticode) {
		this.setticode = setticode;
	}
}
