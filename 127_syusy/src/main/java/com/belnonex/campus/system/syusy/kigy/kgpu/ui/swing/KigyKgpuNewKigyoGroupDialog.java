/*
 * Shows a dialog that asks for a new company group code, with a text field, OK and Cancel buttons,
 * and a message panel in a fixed vertical split. OK runs verify, which first applies the field's
 * own checks and then asks KigyKgpuAppService.isKgygpExist whether the code already exists. On
 * success the cancel flag is cleared and the dialog is disposed; on failure an error dialog is
 * shown and the dialog stays open. The Cancel button and closing the window both set the cancel
 * flag and dispose the dialog, and isCancelFlg reports which way it closed.
 */
package com.belnonex.campus.system.syusy.kigy.kgpu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.syusy.kigy.kgpu.app.KigyKgpuAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * <ul>
 * <li>新規企業グループ情報入力ダイアログ</li>
 * </ul>
 *
 */
public class KigyKgpuNewKigyoGroupDialog extends CDialog {
	private static final long serialVersionUID = -5523950990702029095L;
	private CPanel mainPanel = null;

	private JSplitPane bodySplitPane = null;

	private MessagePanel messagePanel = null;

	private CPanel newKgygpContentPane = null;

	private CItemLabel kgroupcdItemLabel = null;

	private CTextField kgroupcdTextField = null;

	private CButton okButton = null;

	private CButton cancelButton = null;

	/** ダイアログがキャンセルで閉じられたかどうかを示すフラグ. */
	private boolean cancelFlg;


	/**
	 * This method initializes
	 *
	 */
	public KigyKgpuNewKigyoGroupDialog() {
		super();
		initialize();
	}

	/**
	 * This method initializes
	 *
	 * @param parent parent
	 */
	public KigyKgpuNewKigyoGroupDialog(Frame parent) {
		super(parent);
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 *
	 */
	protected void initialize() {
		this.setSize(new Dimension(312, 200));
		this.setTitle(MessageManager.getMessage("kigykgpu.newdialog.title"));
		this.setContentPane(getMainPanel());
        // Closing the window is handled the same way as pressing Cancel, so isCancelFlg returns
        // true afterwards.
        addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                // キャンセルフラグを設定する.
                KigyKgpuNewKigyoGroupDialog.this.setCancelFlg(true);
                KigyKgpuNewKigyoGroupDialog.this.dispose();
            }

        });
	}

	/**
	 * This method initializes
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getMainPanel() {
		// The lazy getters form a chain: main panel, then split pane, then the input pane and the
		// message panel. initialize starts this chain once through setContentPane.
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getBodySplitPane(), null);
		}
		return mainPanel;
	}

	/**
	 * This method initializes
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(5);
			// The divider is fixed at 110 px, and because the pane is disabled it cannot be
			// dragged; the top holds the input and the bottom shows messages.
			bodySplitPane.setDividerLocation(110);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setLocation(new Point(0, 0));
			bodySplitPane.setSize(new Dimension(305, 175));
			bodySplitPane.setTopComponent(getNewKgygpContentPane());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * This method initializes
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getNewKgygpContentPane() {
		if (newKgygpContentPane == null) {
			// The item label is created only inside this null branch, so it exists only after the
			// first call to this getter.
			kgroupcdItemLabel = new CItemLabel();
			kgroupcdItemLabel.setSize(new Dimension(111, 21));
			kgroupcdItemLabel.setLocation(new Point(6, 6));
			kgroupcdItemLabel.setMessage("kigykgpu.label.kgroupcd");
			newKgygpContentPane = new CPanel();
			newKgygpContentPane.add(kgroupcdItemLabel, null);
			newKgygpContentPane.add(getKgroupcdTextField(), null);
			newKgygpContentPane.add(getOkButton(), null);
			newKgygpContentPane.add(getCancelButton(), null);
		}
		return newKgygpContentPane;
	}

	/**
	 * This method initializes
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * This method initializes
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getKgroupcdTextField() {
		if (kgroupcdTextField == null) {
			kgroupcdTextField = new CTextField();
			kgroupcdTextField.setBounds(new Rectangle(123, 6, 141, 21));
			kgroupcdTextField.setMappingPropertyName("kgroupcd");
			kgroupcdTextField.setMessage("kigykgpu.label.kgroupcd");
			kgroupcdTextField.setInputRequired(true);
			kgroupcdTextField.setLimitLength(6);
			// Up to six ASCII letters or digits are allowed: "AB12C3" matches and "AB-1" does not.
			// The pattern also allows an empty string, which is instead blocked by the
			// input-required setting above.
			kgroupcdTextField.setRegexp("[a-zA-Z0-9]{0,6}");
			kgroupcdTextField.setCheckRegularExpression(true);
			kgroupcdTextField.setAsciiInputMode(true);
		}
		return kgroupcdTextField;
	}

	/**
	 * This method initializes
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getOkButton() {
		if (okButton == null) {
			okButton = new CButton();
			okButton.setLocation(new Point(145, 75));
			okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			okButton.addActionListener(new ActionListener() {

				@Override
                public void actionPerformed(ActionEvent e) {
					// Messages from the check go to this dialog's own message panel.
					if (verify(getMessagePanel())) {
                        setCancelFlg(false);
                        dispose();
                    } else {
                        // On failure the cancel flag is left unchanged and the dialog stays open
                        // so the code can be corrected.
                        SwingUtil.showErrorInfoDialog(getNewKgygpContentPane());
                    }
				}

			});
		}
		return okButton;
	}

	/**
	 * Clears the viewer first so that only this run's messages are shown. The duplicate lookup
	 * runs only when the field's own checks pass, so an invalid code never reaches the service.
	 * Returns true only for a valid code that does not exist yet. It reads kgroupcdTextField
	 * directly, which is non-null only after initialize has built the content pane.
	 */
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		if (kgroupcdTextField.verify(messageViewer)) {
			// 重複チェック
			if (getKigyKgpuAppService().isKgygpExist(kgroupcdTextField.getText())) {
				// The duplicate error is tied to the code field, at ERROR level, with text looked
				// up for the dialog's locale.
				messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(kgroupcdTextField,
						MessageManager.getMessage(getLocale(), "kigykgpu.msg.duplicatedCodeError"),
						MessageLevel.ERROR) });
			} else {
				return true;
			}
		}
		// This is reached both when the field check fails and when the code is a duplicate.
		return false;
	}

	/**
	 * This method initializes
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(61, 75));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {

				@Override
                public void actionPerformed(ActionEvent e) {
					// The flag is set before dispose so that it is already true when the dialog
					// closes.
					setCancelFlg(true);
					dispose();
				}

			});
		}
		return cancelButton;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * @return キャンセルされたかどうか
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

    /**
     *
     * @return KigyKgpuAppService
     */
    protected KigyKgpuAppService getKigyKgpuAppService() {
        // The service is looked up in the registry on every call and cast to KigyKgpuAppService.
        return (KigyKgpuAppService)ApplicationServiceRegistry.getServiceObject(KigyKgpuAppService.class);
    }

}
