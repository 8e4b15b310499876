/*
 * Shows a dialog where a new printer code is typed and checked before the dialog closes. The
 * determine button runs verify, which first checks that the code field is filled and then asks
 * PrintAppService whether the code already exists. If the check fails, an error dialog appears and
 * this dialog stays open; if it passes, the dialog is disposed. Closing the window or pressing
 * cancel also disposes it and sets cancelFlg, so isCancelFlg tells a cancel apart from a confirmed
 * code afterwards.
 */
package com.belnonex.campus.system.kyotu.cmst.prtu.ui.swing;

import com.belnonex.campus.domain.print.app.PrintAppService;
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

import javax.swing.JDialog;
import javax.swing.JSplitPane;

public class CmstPrtuNewDialog extends CDialog implements StateVerifiable {
	private static final long serialVersionUID = -5011950964354028443L;
	
	/**
	 * Stays false unless the window is closed or cancel is pressed; the determine path never sets
	 * it.
	 */
	private boolean cancelFlg;
	
	private CPanel baseContentPane = null;
	private JSplitPane mainSplitPane = null;
	private CPanel newPrintContentPanel = null;
	private CItemLabel printecdItemLabel = null;
	private CTextField printecdTextField = null;
	private CButton cancelButton = null;
	private CButton determineButton = null;
	private MessagePanel messagePanel = null;
	
	public CmstPrtuNewDialog() {
		super();
		initialize();
	}
	
	public CmstPrtuNewDialog(final Frame owner) {
		super(owner);
		initialize();
	}
	
	protected void initialize() {
	    this.setSize(new Dimension(312, 214));
	    this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	    this.setContentPane(getBaseContentPane());
	    this.setTitle(MessageManager.getMessage(this.getLocale(), "cmstprtu.title.newprint", new Object[] {}));
	    // Closing the window counts as a cancel, just like the cancel button, so both exits
	    // dispose the dialog and set cancelFlg.
	    addWindowListener(new WindowAdapter() {
            public void windowClosing(final WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
	}
	
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getMainSplitPane(), null);
		}
		return baseContentPane;
	}
	
	/**
	 * The split pane is disabled so the divider stays at 110, with the input panel on top and the
	 * message panel below.
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerLocation(110);
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setSize(new Dimension(308, 184));
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getNewPrintContentPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setTopComponent(getNewPrintContentPanel());
		}
		return mainSplitPane;
	}
	
	/**
	 * The item label is created before getPrintecdTextField is called because that field copies
	 * the label's message and would otherwise read a null label.
	 */
	protected CPanel getNewPrintContentPanel() {
		if (newPrintContentPanel == null) {
			printecdItemLabel = new CItemLabel();
			printecdItemLabel.setMessage("cmstprtu.ilabel.printecd");
			printecdItemLabel.setLocation(new Point(9, 9));
			newPrintContentPanel = new CPanel();
			newPrintContentPanel.add(printecdItemLabel, null);
			newPrintContentPanel.add(getPrintecdTextField(), null);
			newPrintContentPanel.add(getCancelButton(), null);
			newPrintContentPanel.add(getDetermineButton(), null);
		}
		return newPrintContentPanel;
	}
	
	/**
	 * Printer codes are typed in ASCII mode, are required, and are limited to 3 characters.
	 */
	protected CTextField getPrintecdTextField() {
		if(printecdTextField == null) {
			printecdTextField = new CTextField();
			printecdTextField.setLocation(new Point(96, 9));
			printecdTextField.setSize(new Dimension(51, 21));
			printecdTextField.setAsciiInputMode(true);
			printecdTextField.setLimitLength(3);
			printecdTextField.setInputRequired(true);
			printecdTextField.setMessage(printecdItemLabel.getMessage());
		}
		return printecdTextField;
	}
	
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(61, 75));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					dispose();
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
	 * A failed verify shows the error dialog and keeps this dialog open for correction; only a
	 * passing verify disposes it, and cancelFlg stays false.
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(145, 75));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					if(!verify(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(CmstPrtuNewDialog.this);
						return;
					}
					dispose();
				}
			});
		}
		return determineButton;
	}
	
	/**
	 * Registers the panel as the dialog's message viewer when it is first built; initialize
	 * reaches this through getMainSplitPane before any button can be pressed.
	 */
	protected MessagePanel getMessagePanel() {
		if(messagePanel == null) {
			messagePanel = new MessagePanel();
			setMessageViewer(messagePanel); 
		}
		return messagePanel;
	}
	
	/**
	 * Looks the service up in ApplicationServiceRegistry on each call instead of keeping a
	 * reference.
	 */
	protected PrintAppService getPrintAppService() {
		return (PrintAppService) ApplicationServiceRegistry.getServiceObject(PrintAppService.class);
	}
	
	/**
	 * Runs the required check on the code field first; the duplicate lookup runs only when that
	 * check passes, so an empty code never reaches exists.
	 */
	@Override
	public boolean verify(final MessageViewer messageViewer) {
		boolean result = true;
		// Clears messages from any earlier attempt so that only this run's errors are shown.
		messageViewer.clear();
		// 必須チェック
	    result &= SwingUtil.verifyStates(messageViewer, new Component[] {getPrintecdTextField()});
	    // 重複チェック
	    if (result && getPrintAppService().exists(getPrintecdTextField().getText())) {
			// For example, entering an existing code such as A01 adds the errorinputalready
			// message with A01 as its argument, attached to the code field.
			MessageUtil.addErrorMessage(messageViewer,
					getPrintecdTextField(),
					MessageManager.getMessage("cmstprtu.msg.errorinputalready", 
							new Object[] { getPrintecdTextField().getText() }),
					new Object[] {});
			// Forces the result to false; it is always true at this point because the lookup only
			// runs after the required check passed.
			result &= false;
		}
	    // The determine button uses this value to decide whether the dialog closes.
	    return result;
	}
}
