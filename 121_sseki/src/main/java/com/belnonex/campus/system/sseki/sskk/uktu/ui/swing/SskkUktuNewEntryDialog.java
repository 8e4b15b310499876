/*
 * Shows a small dialog where the user enters a new code of at most two ASCII characters, and
 * rejects a code that the application service reports as already registered. The getters build the
 * components lazily, and initialize builds the whole tree through getContentPanel. The OK button
 * closes the dialog only after verify passes. Otherwise it shows an error dialog and the dialog
 * stays open. The cancel button and the window close box both dispose the dialog and set the
 * cancel flag. A caller can read that flag with isCancelFlg to tell a cancel apart from a
 * confirmed entry.
 */
package com.belnonex.campus.system.sseki.sskk.uktu.ui.swing;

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
import com.belnonex.campus.system.sseki.sskk.uktu.app.SskkUktuAppService;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JSplitPane;

public class SskkUktuNewEntryDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = 1349306667373508205L;

	private CPanel contentPanel;
	private JSplitPane bodySplitPane;
	private CPanel newContentPanel;
	private CItemLabel uketukcdItemLabel;
	private CTextField uketukcdTextField;
	private MessagePanel messagePanel;
	private CButton okButton;
	private CButton cancelButton;
	/**
	 * False by default. Only the cancel button and window closing set it to true, and the OK path
	 * never touches it, so after the dialog is disposed a false value means it was closed through
	 * a successful OK.
	 */
	private boolean cancelFlg;

    /**
     * This is the default constructor
     */
    public SskkUktuNewEntryDialog() {
        super();
        initialize();
    }

    /**
     * This method initializes the "NewUketukcd" screen.
     *
     * @return void
     */
    protected void initialize() {
        this.setSize(312, 214);
        this.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(getLocale(), "sskkuktu.dialog.newentry"));
        this.setResizable(false);
        // getContentPanel goes down through the split pane getter, which creates every child
        // component. It also registers the message panel as the message viewer, so all of this
        // exists before the dialog is shown.
        this.setContentPane(getContentPanel());
        this.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
        		// Disposing first and then setting the flag still works, because the flag is a
        		// plain field that the caller reads after the window has closed.
        		SskkUktuNewEntryDialog.this.dispose();
        		setCancelFlg(true);
        	}
        });
    }

    /**
     * This method initializes contentPanel.
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getContentPanel() {
        if (contentPanel == null) {
        	contentPanel = new CPanel();
        	contentPanel.add(getBodySplitPane());
        }
        return contentPanel;
    }

    /**
     * This method initializes bodySplitPane.
     *
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
        	bodySplitPane = new JSplitPane();
        	bodySplitPane.setDividerSize(4);
        	// The split pane is 184 pixels high and the divider is 4 pixels. Placing the divider
        	// at 110 gives the form 110 pixels and leaves 184 - 110 - 4 = 70 pixels for the
        	// message panel.
        	bodySplitPane.setDividerLocation(110);
        	bodySplitPane.setSize(new Dimension(308, 184));
        	// Disabling the split pane stops the user from dragging the divider, so the fixed
        	// layout of the form is kept.
        	bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getNewContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * This method initializes newContentPanel.
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getNewContentPanel() {
        if (newContentPanel == null) {
        	newContentPanel = new CPanel();
        	newContentPanel.add(getUketukcdItemLabel());
        	newContentPanel.add(getUketukcdTextField());
        	newContentPanel.add(getOkButton());
        	newContentPanel.add(getCancelButton());
        }
        return newContentPanel;
    }

    /**
     * This method initializes uketukcdItemLabel.
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getUketukcdItemLabel() {
        if (uketukcdItemLabel == null) {
        	uketukcdItemLabel = new CItemLabel();
        	uketukcdItemLabel.setSize(new Dimension(81, 21));
        	uketukcdItemLabel.setLocation(new Point(9, 9));
        	uketukcdItemLabel.setMessage("sskkuktu.ilabel.uketukcd");
        }
        return uketukcdItemLabel;
    }

    /**
     * This method initializes uketukcdTextField.
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTextField
     */
    protected CTextField getUketukcdTextField() {
        if (uketukcdTextField == null) {
        	uketukcdTextField = new CTextField();
        	uketukcdTextField.setLocation(new Point(93, 9));
        	uketukcdTextField.setSize(new Dimension(31, 21));
        	// The field takes ASCII input only, is required, and is capped at two characters. An
        	// empty value fails the required check in verify, and a third character cannot be
        	// typed.
        	uketukcdTextField.setAsciiInputMode(true);
        	uketukcdTextField.setCheckAsciiChars(true);
        	uketukcdTextField.setInputRequired(true);
        	uketukcdTextField.setLimitLength(2);
        	// The field reuses the label's message key, so error messages for this field name the
        	// same item the user sees beside it.
        	uketukcdTextField.setMessage(getUketukcdItemLabel().getMessage());
        	uketukcdTextField.setMappingToPropertyName("uketukcd");
        }
        return uketukcdTextField;
    }

    /**
     * This method initializes messagePanel.
     *
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
        	messagePanel = new MessagePanel();
        	// Registers the panel as the dialog's message viewer. The OK handler reads it back
        	// through getMessageViewer, so it depends on this getter having run while initialize
        	// built the split pane.
        	setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * This method initializes okButton.
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(145, 75));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// When verification fails, the messages are already in the viewer. The error
					// dialog is shown, and the method returns without disposing, so the user can
					// correct the code.
					if (!verify(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(getNewContentPanel());
						return;
					}
					SskkUktuNewEntryDialog.this.dispose();
				}
            });
        }
        return okButton;
    }

    /**
     * This method initializes cancelButton.
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
            	public void actionPerformed(java.awt.event.ActionEvent e) {
            		SskkUktuNewEntryDialog.this.dispose();
            		setCancelFlg(true);
            	}
            });
        }
        return cancelButton;
    }

    protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * getSskkUktuAppService.
	 *
	 * @return SskkUktuAppService
	 */
	protected SskkUktuAppService getSskkUktuAppService() {
		// The service is looked up from the registry on every call instead of being cached in a
		// field.
		return (SskkUktuAppService) ApplicationServiceRegistry.getServiceObject(SskkUktuAppService.class);
	}

	/**
     * Verifies the uketukcd text field and checks that the code is not already registered.
     */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		// Clears any earlier messages so that only the results of this verification are shown.
		messageViewer.clear();

		// 必須項目のチェック
		result &= SwingUtil.verifyStates(messageViewer, getUketukcdTextField());

		if (getSskkUktuAppService().existsUketukcd(getUketukcdTextField().getText())) {
			// &= false forces the result to false no matter what the required check returned.
			result &= false;
			// The message is built from the field's name and the entered text, and it is attached
			// to the text field.
			MessageUtil.addErrorMessage(messageViewer, getUketukcdTextField(), MessageManager.getMessage("input.already.message", getUketukcdTextField().getName(), getUketukcdTextField().getText()));
		}

		return result;
	}

}
