/*
 * A dialog with one required code field and cancel and commit buttons; commit checks the field and
 * asks CmstRyouAppService whether the code already exists, and closes the dialog only when both
 * checks pass. Each constructor runs initialize, which builds the component tree through lazy
 * getters and registers the message panel as the message viewer before any button can fire. Cancel
 * and window close dispose and set the cancel flag, while a successful commit disposes and leaves
 * it false, so callers tell the outcome apart through isCancelFlg after the dialog closes.
 */
package com.belnonex.campus.system.kyotu.cmst.ryou.ui.swing;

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
import com.belnonex.campus.system.kyotu.cmst.ryou.app.CmstRyouAppService;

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
 * 寮新規dialog。
 */
public class CmstRyouNewDialog extends CDialog implements StateVerifiable {
	
	private static final long serialVersionUID = 8235234716588078946L;
	/**
	 * Stays false unless the user cancels or closes the window; commit never sets it, so false
	 * after dispose means the entered code passed verify.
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
	 * Initial code that setDefaultPropertires copies into the text field; typing in the field
	 * never writes back to it.
	 */
	private String ryouCd;
	private CPanel baseContentPane;
	/**
	 * This constructor initializes a new instance of CmstRyouNewDialog.
	 */
	public CmstRyouNewDialog(){
	    // ryouCd is still null here, so the code field is filled by setText(null).
	    initialize();			
	}
	
	/**
	 * This constructor initializes a new instance of CmstRyouNewDialog.
	 * @param ryouCd 寮CD
	 */
	public CmstRyouNewDialog(String ryouCd){
	    // Assigned before initialize so that setDefaultPropertires can place it into the text
	    // field.
	    this.ryouCd = ryouCd;
	    initialize();			
	}
	
	public CmstRyouNewDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
        this.setSize(314, 214);
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage("cmstryou.2alog.title"));
        // Closing through the window frame is handled the same way as the cancel button.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                CmstRyouNewDialog.this.dispose();
                CmstRyouNewDialog.this.setCancelFlg(true);
            }
        });
	
        // Runs after the content pane is built; it reaches the field through the lazily created
        // getCodeTextField.
        setDefaultPropertires();
	}

	protected void setDefaultPropertires() {
		this.getCodeTextField().setText(getRyouCd());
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
			// With a height of 184, a divider at 110 and a divider width of 4, the message panel
			// below gets 184 - 110 - 4 = 70 pixels.
			mainSplitPane.setDividerLocation(110);
			mainSplitPane.setDividerSize(4);
			// Disabled so the user cannot drag the divider.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(310, 184));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	protected CPanel getMainPanel(){
		if(mainPanel == null){
			// Parts are placed by absolute setLocation coordinates: label at x=9 and field at
			// x=96, both on row y=6, with the buttons on row y=78.
			codeLabel = new CItemLabel();
			codeLabel.setMessage("cmstryou.label.ryoucd");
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
			// The commit listener passes getMessageViewer() to verify, so this registration must
			// already have happened; initialize does it through getMainSplitPane.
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
					// Only a passing verify closes the dialog; on failure it stays open, shows an
					// error dialog over the main panel and leaves the details in the message
					// panel.
					if (verify(getMessageViewer())) {
						CmstRyouNewDialog.this.dispose();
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
					CmstRyouNewDialog.this.dispose();
					// The flag is set after dispose, so a caller that is waiting for the dialog to
					// close reads true here.
					CmstRyouNewDialog.this.setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	protected CTextField getCodeTextField() {
		if (codeTextField == null) {
			codeTextField = new CTextField();
			codeTextField.setLocation(new Point(96, 6));
			codeTextField.setSize(new Dimension(51, 21));
			codeTextField.setMessage("cmstryou.label.ryou_cd");
			codeTextField.setAsciiInputMode(true);
			// Code field rules: ASCII input, required, limit length 3.
			codeTextField.setLimitLength(3);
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
		// Clears messages from earlier attempts so that only this run's errors are shown.
		messageViewer.clear();

		// Field-level checks are applied to the code field alone.
		result &= SwingUtil.verifyStates(messageViewer, new Component[]{this.getCodeTextField()});
		// The duplicate lookup runs even when the field checks failed, so an empty or invalid code
		// still reaches the service, and both kinds of error can be listed together.
		if (getCmstRyouService()
				.isRyouExist(this.getCodeTextField().getText())) {
			MessageUtil.addErrorMessage(messageViewer, this.getCodeTextField(),
					MessageManager.getMessage("input.already.message", this.getCodeTextField()
							.getName(), this.getCodeTextField().getText()));
			// Forces result to false; once it is false, &= cannot turn it back to true.
			result &= false;
		}

		return result;
	}
	
	protected CmstRyouAppService getCmstRyouService() {
		// The service is looked up in the registry on every call; no reference is kept in a field.
		return (CmstRyouAppService) ApplicationServiceRegistry
				.getServiceObject(CmstRyouAppService.class);
	}

	/**
	 * @return the ryouCd
	 */
	public String getRyouCd() {
		return ryouCd;
	}

	/**
	 * @param ryouCd the ryouCd to set
	 */
	public void setRyouCd(String ryouCd) {
		this.ryouCd = ryouCd;
	}

}
