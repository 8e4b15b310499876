/*
 * Dialog that asks for one new code, built lazily from its getters when initialize sets the
 * content pane. On the determine button, verify first checks the text field's own constraints and
 * then asks HojnGkzuAppService whether an HGkkoz with that code exists. The dialog closes only
 * when the code is valid and unused. The cancel flag records whether the determine path closed the
 * dialog, and the caller can read the flag and the text field through the protected getters after
 * it closes.
 */
package com.belnonex.campus.system.hojin.hojn.gkzu.ui.swing;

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
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.gkzu.app.HojnGkzuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

public class HojnGkzuDialog extends CDialog implements StateVerifiable {
	private static final long serialVersionUID = -3416503333012605338L;
	private CPanel baseContentPanel;
	private JSplitPane bodySplitPane;
	private CPanel mainPanel;
	private CItemLabel gakkozCdItemLabel;
	private CTextField gakkozCdTextField;
	private CButton cancelButton;
	private CButton determineButton;
	private MessagePanel messagePanel;
	/**
	 * Starts true, so any close other than a successful determine, including the window's close
	 * box, reads as cancelled.
	 */
	private boolean cancelFlg = true;

	public HojnGkzuDialog() {
		initialize();
	}

	public HojnGkzuDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Size comes from HJConst; the split pane's own 310x184 size is set separately in
		// getBodySplitPane.
		this.setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
		this.setTitle(MessageManager.getMessage("hojngkzudialog.title"));
		// Building the content pane here creates every child through the lazy getters, including
		// the message panel, which registers itself as the message viewer before any button can be
		// pressed.
		this.setContentPane(getBaseContentPanel());
	}

	/**
	 * This method initializes baseContentPanel.
	 */
	private CPanel getBaseContentPanel() {
		// Each getter builds its component once on first call and returns the same instance
		// afterwards, so calling one from several places never creates duplicates.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	/**
	 *
	 * This method initializes bodySplitPane.
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// The top 110 pixels go to the input panel and the rest to the message panel;
			// setEnabled(false) stops the user from dragging the divider.
			bodySplitPane.setDividerLocation(110);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(310, 184));
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * This method initializes mainPanel.
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getGakkozCdItemLabel());
			mainPanel.add(getGakkozCdTextField());
			mainPanel.add(getDetermineButton());
			mainPanel.add(getCancelButton());
		}
		return mainPanel;
	}

	/**
	 * This method initializes gakkozCdItemLabel.
	 */
	private CItemLabel getGakkozCdItemLabel() {
		if (gakkozCdItemLabel == null) {
			gakkozCdItemLabel = new CItemLabel();
			gakkozCdItemLabel.setMessage("hojngkzudialog.ilabel.gakkozcd");
			gakkozCdItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
		}
		return gakkozCdItemLabel;
	}

	/**
	 * This method initializes gakkozCdTextField
	 */
	protected CTextField getGakkozCdTextField() {
		if (gakkozCdTextField == null) {
			gakkozCdTextField = new CTextField();
			gakkozCdTextField.setBounds(new Rectangle(99, 9, 42, 21));
			// The field's name is taken from the label's text, and calling getGakkozCdItemLabel
			// here creates the label first if it does not exist yet.
			gakkozCdTextField.setName(getGakkozCdItemLabel().getText());
			gakkozCdTextField.setMappingPropertyName("gakkozCd");
			gakkozCdTextField.setAsciiInputMode(true);
			gakkozCdTextField.setInputRequired(true);
			gakkozCdTextField.setCheckAsciiChars(true);
			// The required, ASCII and length settings are the field's own constraints, which
			// verify checks through SwingUtil.verifyStates before any service lookup.
			gakkozCdTextField.setLimitLength(4);
		}
		return gakkozCdTextField;
	}

	/**
	 * This method initializes determineButton.
	 */
	private CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.setLocation(new Point(145, 75));
			determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	/**
	 * On success the flag is set to false before dispose, so code that resumes after the dialog
	 * closes already sees it. On failure the dialog stays open, the messages stay in the message
	 * panel, and an error dialog is shown over the main panel.
	 */
	private void determineButtonAction() {
		if (verify(getMessageViewer())) {
			setCancelFlg(false);
			this.dispose();
		} else {
			SwingUtil.showErrorInfoDialog(getMainPanel());
		}
	}

	/**
	 * This method initializes cancelButton.
	 */
	private CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.setLocation(new Point(61, 75));
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The flag is set to true after dispose; it can only be false here if an
					// earlier determine had closed the dialog.
					HojnGkzuDialog.this.dispose();
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	protected void setCancelFlg(boolean b) {
		cancelFlg = b;

	}

	protected boolean getCancelFlg() {
		return cancelFlg;
	}

	/**
	 * This method initializes messagePanel.
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering here is what lets getMessageViewer return this panel in
			// determineButtonAction.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * @return Returns the hojnGkzuService.
	 */
	private HojnGkzuAppService getHojnGkzuService() {
		// Looked up in the registry on every call, not cached in a field.
		return (HojnGkzuAppService) ApplicationServiceRegistry.getServiceObject(HojnGkzuAppService.class);
	}

	/**
	 * Returns true only when the field passes its checks and no record with the entered code
	 * exists. For example, if "A001" is already registered, this adds the inputalready message
	 * naming the label and "A001" against the field and returns false. An invalid field skips the
	 * lookup and falls through to false. Earlier messages are cleared first, so only this run's
	 * errors remain shown.
	 */
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		// *****************************************************
		// * データ部の妥当性をチェック
		// *****************************************************
		if (SwingUtil.verifyStates(messageViewer, new Component[] { getGakkozCdTextField() })) {
			// The raw field text is passed as the code; a null from the service means the code is
			// free.
			if (getHojnGkzuService().findHGkkoztblByGakkozcd(getGakkozCdTextField().getText()) == null) {
				return true;
			} else {
				MessageUtil.addErrorMessage(messageViewer, getGakkozCdTextField(),
						MessageManager.getMessage("hojngkzu.msg.inputalready", getGakkozCdItemLabel().getText(), getGakkozCdTextField().getText()));
			}
		}
		return false;
	}
}
