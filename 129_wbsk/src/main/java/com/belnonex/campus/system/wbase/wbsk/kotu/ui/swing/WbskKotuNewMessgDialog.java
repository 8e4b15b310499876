/*
 * Asks for the type of a new message from a code list limited to the info and event notice types.
 * Determine verifies the components, reports errors through the message panel at the bottom, and
 * closes the dialog only when verification passes; the cancel button and the window's close box
 * both set the cancel flag and close it. After it closes, isCancelFlg tells a cancel apart from a
 * confirmed choice, and getSelectedMsgsyucd returns the chosen code number.
 */
package com.belnonex.campus.system.wbase.wbsk.kotu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

public class WbskKotuNewMessgDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = 3752292987174410941L;
	private CPanel baseContentPane;
	private JSplitPane bodySplitPane;
	private CPanel newMessgPanel;
	private CItemLabel msgsyucdItemLabel;
	private CodeComboBox msgsyucdComboBox;
	private CButton determineButton;
	private CButton cancelButton;
	private MessagePanel messagePanel;
	/**
	 * Starts false and is set true only by the cancel button or by closing the window; determining
	 * leaves it unchanged.
	 */
	private boolean cancelFlg;

	public WbskKotuNewMessgDialog() {
		initialize();
	}

	public WbskKotuNewMessgDialog(Frame owner) {
		super(owner);
		initialize();
	}

	protected void initialize() {
		this.setSize(new Dimension(312, 214));
		this.setDefaultCloseOperation(CDialog.DISPOSE_ON_CLOSE);
		this.setContentPane(getBaseContentPane());
		this.setTitle(MessageManager.getMessage("wbskkotu.dialog.title"));
		// Closing through the window frame counts as a cancel, just like the cancel button.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});
	}

	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setSize(new Dimension(308, 184));
			bodySplitPane.setDividerSize(4);
			// The top area, 110 pixels high, holds the type chooser and the buttons, and the
			// message panel fills the rest; disabling the split pane keeps the divider fixed.
			bodySplitPane.setDividerLocation(110);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setTopComponent(getNewMessgPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	protected CPanel getNewMessgPanel() {
		if (newMessgPanel == null) {
			newMessgPanel = new CPanel();
			newMessgPanel.add(getMsgsyucdItemLabel());
			newMessgPanel.add(getMsgsyucdComboBox());
			newMessgPanel.add(getCancelButton());
			newMessgPanel.add(getDetermineButton());
		}
		return newMessgPanel;
	}

	protected CItemLabel getMsgsyucdItemLabel() {
		if (msgsyucdItemLabel == null) {
			msgsyucdItemLabel = new CItemLabel();
			msgsyucdItemLabel.setLocation(new Point(9, 9));
			msgsyucdItemLabel.setMessage("wbskkotu.dialog.ilabel.msgsyucd");
		}
		return msgsyucdItemLabel;
	}

	protected CodeComboBox getMsgsyucdComboBox() {
		if (msgsyucdComboBox == null) {
			msgsyucdComboBox = new CodeComboBox();
			msgsyucdComboBox.setLocation(new Point(96, 9));
			msgsyucdComboBox.setSize(new Dimension(141, 21));
			msgsyucdComboBox.setName(getMsgsyucdItemLabel().getText());
			msgsyucdComboBox.setDisplayFirstEmptyItem(true);
			msgsyucdComboBox.setInputRequired(true);
			// The filter tests each code's cdkan01 value against the two type values, while
			// getSelectedMsgsyucd later returns the code number, a different field.
			msgsyucdComboBox.setCodeCategory(KubunWbase.CODE_MESSAGESYUBETSU, new Filter<Code>() {
				@Override
				public boolean accept(Code code) {
					// only the info and event notice message types are offered
					if (!(KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_INFO.valueEquals(code.getCdkan01()) || KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_EVE.valueEquals(code.getCdkan01()))) {
						return false;
					}
					return true;
				}
			});
		}
		return msgsyucdComboBox;
	}

	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(61, 75));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(145, 75));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					determineAction();
				}
			});
		}
		return determineButton;
	}

	protected void determineAction() {
		// getMessageViewer returns the MessagePanel that getMessagePanel registered while the
		// split pane was being built, so errors appear in this dialog's bottom panel.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getNewMessgPanel());
			return;
		}
		// On success the cancel flag stays false, which marks the selection as confirmed.
		dispose();
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the viewer is a side effect of this getter; it happens during initialize
			// because the split pane asks for this panel.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	protected String getSelectedMsgsyucd() {
		// Relies on a code being selected; call it only after a determine that passed
		// verification, not after a cancel.
		return getMsgsyucdComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	protected boolean isCancelFlg() {
		return cancelFlg;
	}

}
