/*
 * A non-modal dialog that lets the user pick one item code from a combo box that leaves out every
 * code already held in the list passed to the constructor. Each constructor stores that list,
 * builds the components lazily through their getters, then fills the combo. The OK button runs
 * verify; on success it records Update, copies the chosen code and name into fields and disposes,
 * otherwise it shows an error dialog. Cancel and the window close box set cancelFlg and dispose,
 * leaving dialogResult at Cancel. Callers read getDialogResult and the getters after the dialog
 * closes.
 */
package com.belnonex.campus.system.jkcmn.kihn.syhs.ui.swing;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HimokucdComboBox;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

public class KihnSyhsDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = 6637486882208794717L;
	private boolean cancelFlg;
	/**
	 * Set to true by setHimokuComboBoxInfoAdd when the filtered combo reports one item or fewer;
	 * nothing in this class sets it back to false.
	 */
	private boolean himokuExistFlg;

	private String himokucd;
	private String himokrya;
	/**
	 * Codes already in use; the constructor's argument replaces this empty default, and the combo
	 * filter compares each candidate against it.
	 */
	private List<JHimok> jhimokList = new ArrayList<JHimok>();

	/**
	 * Stays Cancel unless the OK button passes verification.
	 */
	private DialogResult dialogResult = DialogResult.Cancel;

	private CPanel baseContentPanel;
	private JSplitPane bodySplitPane;
	private MessagePanel messagePanel;
	private CPanel himokuPanel;
	private CButton cancelButton;
	private CButton updateButton;
	private HimokucdComboBox himokuComboBox;
	private CItemLabel himokucdLabel;

	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	public enum DialogResult {
		Update, Cancel
	}

	/**
	 * The list is assigned before the combo is filled because the filter reads it through
	 * getJhimokList.
	 */
	public KihnSyhsDialog(List<JHimok> jhimokList) {
		this.jhimokList = jhimokList;
		initialize();
		setHimokuComboBoxInfoAdd();
	}

	public KihnSyhsDialog(List<JHimok> jhimokList, Frame owner) {
		super(owner);
		this.jhimokList = jhimokList;
		initialize();
		setHimokuComboBoxInfoAdd();
	}

	protected void setHimokuComboBoxInfoAdd() {
		// Only offer items that are not already in the given list
		getHimokuComboBox().setDate(JKDateUtil.getThisDate(), new Filter<JHimok>() {
			@Override
			public boolean accept(JHimok jhimok) {
				// Linear scan comparing codes with equals: if the list holds codes A and B,
				// candidate B is rejected and candidate C is accepted.
				for(JHimok jHimok : getJhimokList()) {
					if(jhimok.getComp_id().getHimokucd().equals(jHimok.getComp_id().getHimokucd())) {
						return false;
					}
				}
				return true;
			}
		});

		// The combo is set to show a leading empty item, so a count of one or less leaves the user
		// nothing real to choose.
		if(getHimokuComboBox().getItemCount() <= 1) {
			setHimokuExistFlg(true);
		}
	}
	/**
	 * Fixed size of 392 by 198 with resizing off, matching the absolute bounds given to the child
	 * components.
	 */
	private void initialize() {
		this.setResizable(false);
		this.setBounds(new Rectangle(0, 0, 392, 198));
		this.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		this.setModal(false);
		this.setTitle(MessageManager.getMessage(getLocale(), "kihnsyhs.dialogtitle.syozkhimokuset"));
		this.setContentPane(getBaseContentPanel());
		// The close box disposes and marks cancel, the same as the Cancel button, so dialogResult
		// stays Cancel.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
				setCancelFlg(true);
			}
		});
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();

		if (!getHimokuComboBox().isSelected()){
			result = false;
			messageViewer.addMessage(new MessageObject[] {MessageUtil.createMessage(getHimokuComboBox(),
					MessageManager.getMessage("input.required.message", MessageManager.getMessage("jKykhm.himokucd")),
					MessageLevel.ERROR)});
		}

		return result;
	}

	private CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane(), null);
		}
		return baseContentPanel;
	}

	private JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			// The divider sits 94 pixels down to size the input area, and disabling the pane stops
			// the user from dragging it.
			bodySplitPane.setDividerLocation(94);
			bodySplitPane.setBounds(new Rectangle(0, 0, 388, 168));
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setBottomComponent(getMessagePanel());
			bodySplitPane.setTopComponent(getHimokuPanel());
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setEnabled(false);
		}
		return bodySplitPane;
	}

	private MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the message panel as the dialog's message viewer when it is first created.
			setMessageViewer(messagePanel);

		}
		return messagePanel;
	}


	private CPanel getHimokuPanel() {
		if (himokuPanel == null) {
			// The label is built inside the null check so it is created only once, together with
			// the panel.
			himokucdLabel = new CItemLabel();
			himokucdLabel.setBounds(new Rectangle(9, 9, 81, 21));
			himokucdLabel.setText(MessageManager.getMessage(getLocale(), "kihnsyhs.ilabel.himokucd"));
			himokuPanel = new CPanel();
			himokuPanel.add(getCancelButton(), null);
			himokuPanel.add(getUpdateButton(), null);
			himokuPanel.add(getHimokuComboBox(), null);
			himokuPanel.add(himokucdLabel, null);
		}
		return himokuPanel;
	}

	private CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setBounds(new Rectangle(9, 64, 75, 24));
			cancelButton.setMessage("kihnsyhs.button.cancel");
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Only the flag is set here; dialogResult keeps its Cancel value.
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setBounds(new Rectangle(232, 64, 150, 24));
			updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			updateButton.setMessage("kihnsyhs.button.ok");
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Mapping runs only after verify confirms a selection, so the selected item it
					// reads is the one the user chose.
					if (verify(getMessagePanel())) {
						dialogResult = DialogResult.Update;
						mappingToJHimok();
						dispose();
					}else{
						SwingUtil.showErrorInfoDialog(KihnSyhsDialog.this);
					}
				}
			});
		}
		return updateButton;
	}

	/**
	 * Copies the selected code and name into fields so they stay readable through the getters
	 * after the dialog is disposed.
	 */
	protected void mappingToJHimok() {
		setHimokucd(getHimokuComboBox().getSelectedJHimok().getComp_id().getHimokucd());
		setHimokrya(getHimokuComboBox().getSelectedJHimok().getHimokrya());
	}

	private HimokucdComboBox getHimokuComboBox() {
		if (himokuComboBox == null) {
			himokuComboBox = new HimokucdComboBox();
			himokuComboBox.setBounds(new Rectangle(99, 9, 281, 21));
			himokuComboBox.setDisplayFirstEmptyItem(true);
			inputCheckedComps.add(himokuComboBox);
		}
		return himokuComboBox;
	}

	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	private List<JHimok> getJhimokList() {
		return jhimokList;
	}

	public DialogResult getDialogResult() {
		return dialogResult;
	}

	/**
	 * Reads the live combo selection instead of the stored himokucd, dereferencing the selected
	 * item directly.
	 */
	public String getSelectedHimokucd() {
		JHimok jhimok = getHimokuComboBox().getSelectedJHimok();
		return jhimok.getComp_id().getHimokucd();
	}

	public JHimok getSelectedHimok() {
		return getHimokuComboBox().getSelectedJHimok();
	}

	public String getHimokrya() {
		return himokrya;
	}

	public void setHimokrya(String himokrya) {
		this.himokrya = himokrya;
	}

	public String getHimokucd() {
		return himokucd;
	}

	public void setHimokucd(String himokucd) {
		this.himokucd = himokucd;
	}

	public boolean isHimokuExistFlg() {
		return himokuExistFlg;
	}

	public void setHimokuExistFlg(boolean himokuExistFlg) {
		this.himokuExistFlg = himokuExistFlg;
	}

}
