/*
 * Small dialog that asks for one postal code, optionally prefilled from a value the caller
 * supplies, and records whether the user backed out. Its components are built lazily by getters
 * chained from initialize(), which lays out a vertical split with the input panel above and the
 * message panel below. The commit button closes the dialog only when the required zip field passes
 * verification. The cancel button and the window's close box both dispose it and set the cancel
 * flag, so the flag and the field's text show how the dialog ended.
 */
package com.belnonex.campus.system.kyotu.cmst.ybju.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

public class CmstYbjuNewDialog extends CDialog {
	
	/**
	 * シリアル番号
	 */
	private static final long serialVersionUID = -155129006946084788L;

	/**
	 * 中断区分
	 */
	private boolean cancelFlg;
	
	/**
	 * メイン画面 SplitPane
	 */
	private JSplitPane mainSplitPane;

	/**
	 * メイン画面 Panel
	 */
	private CPanel mainPanel;
	
	/**
	 * メッセージパネル
	 */
	private MessagePanel messagePanel;

	/**
	 * 郵便番号Label
	 */
	private CItemLabel codeLabel;

	/**
	 * 登録ボタン
	 */
	private CButton commitButton;
	
	/**
	 * キャンセルボタン
	 */
	private CButton cancelButton;
	
	/**
	 * 郵便番号TextField
	 */
	private ZipTextField zipTextField;
	
	/**
	 * 父画面返回的代码
	 */
	private String zipcd;
	
	/**
	 * ベースパネル
	 */
	private CPanel baseContentPane;
	
	public CmstYbjuNewDialog() {
		initialize();
	}

	/**
	 * Stores the code before initialize() so that setDefaultPropertires() can copy it into the
	 * text field; the other two constructors leave it null.
	 */
	public CmstYbjuNewDialog(String zipcd) {
		this.zipcd = zipcd;
		initialize();
	}

	/**
	 * @throws HeadlessException
	 */
	public CmstYbjuNewDialog(Frame owner) {
		// Hands the owner frame to CDialog before any component is built; no prefill value is
		// stored on this path.
		super(owner);
		initialize();
	}

	/**
	 * 画面部品の初期化
	 */
	protected void initialize() {
		// This size leaves a small margin around the 296x184 split pane sized in
		// getMainSplitPane().
		this.setSize(new Dimension(300, 214));
		this.setContentPane(getBaseContentPane());
		this.setTitle(MessageManager.getMessage("cmstybju.daialog.title", new Object[0]));
		// Closing through the window's close box is handled the same way as the cancel button:
		// dispose the dialog and mark it cancelled.
		this.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				CmstYbjuNewDialog.this.dispose();
				setCancelFlg(true);
			}

		});
		// Runs last, after the constructor has assigned zipcd, so the prefill sees the value
		// passed in.
		setDefaultPropertires();
	}

	protected void setDefaultPropertires() {
		getZipTextField().setText(getZipcd());
	}

	/**
	 * Panel 取得
	 * @return  Panel
	 */
	protected CPanel getBaseContentPane() {
		if (this.baseContentPane == null) {
			this.baseContentPane = new CPanel();
			this.baseContentPane.add(getMainSplitPane(), null);
		}
		return this.baseContentPane;
	}
	
	/**
	 * mainSplitPane取得
	 * @return mainSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (this.mainSplitPane == null) {
			this.mainSplitPane = new JSplitPane();
			this.mainSplitPane.setDividerSize(4);
			// The divider is fixed at 110 pixels and the pane is disabled, so the user cannot drag
			// it and the input area keeps its height above the messages.
			this.mainSplitPane.setDividerLocation(110);
			this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.mainSplitPane.setEnabled(false);
			this.mainSplitPane.setSize(new Dimension(296, 184));
			this.mainSplitPane.setTopComponent(getMainPanel());
			this.mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return this.mainSplitPane;
	}
	
	/**
	 * mainPanel取得
	 * @return mainPanel Panel
	 */
	protected CPanel getMainPanel() {
		if (this.mainPanel == null) {
			this.mainPanel = new CPanel();
			this.mainPanel.add(getCodeLabel(), null);
			this.mainPanel.add(getZipTextField(), null);
			this.mainPanel.add(getCancelButton(), null);
			this.mainPanel.add(getCommitButton(), null);
		}
		return this.mainPanel;
	}
	
	/**
	 * 郵便番号Label取得
	 * @return 郵便番号Label
	 */
	protected CItemLabel getCodeLabel() {
		if (this.codeLabel == null) {
			this.codeLabel = new CItemLabel();
			this.codeLabel.setMessage("cmstybju.label.ybjzipcd");
			this.codeLabel.setLocation(new Point(9, 6));
		}
		return this.codeLabel;
	}
	
	/**
	 * メッセージ表示 Panel
	 * ＠return Panel
	 */
	protected MessagePanel getMessagePanel() {
		if (this.messagePanel == null) {
			this.messagePanel = new MessagePanel();
			// Registers this panel as the dialog's message viewer; the commit handler passes that
			// viewer to verify(), so errors appear in the lower pane.
			setMessageViewer(this.messagePanel);
		}
		return this.messagePanel;
	}

	/**
	 * 登録ボタン
	 * @return 登録ボタン
	 */
	protected CButton getCommitButton() {
		if (this.commitButton == null) {
			this.commitButton = new CButton();
			this.commitButton.setLocation(new Point(135, 78));
			this.commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			this.commitButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// On success the dialog closes with cancelFlg left false, which marks a commit
					// rather than a cancel; on failure it stays open and an error dialog is shown
					// over the main panel.
					if (verify(getMessageViewer())) {
						// Windowをdisposeにする。
						CmstYbjuNewDialog.this.dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getMainPanel());
					}
				}
			});
		}
		return this.commitButton;
	}
	
	/**
	 * キャンセルボタン
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new CButton();
			this.cancelButton.setLocation(new Point(51, 78));
			this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			this.cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					CmstYbjuNewDialog.this.dispose();
					// Sets the flag so that a later isCancelFlg() check can tell this exit apart
					// from a successful commit.
					setCancelFlg(true);
				}

			});
		}
		return this.cancelButton;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// Messages from an earlier attempt are cleared first, so only errors from the current
		// check remain visible.
		messageViewer.clear();
		// Only the zip field is checked, so the result is exactly verifyStates' outcome for that
		// one component.
		result &= SwingUtil.verifyStates(messageViewer, new Component[] { getZipTextField() });
		return result;
	}

	public String getZipcd() {
		return zipcd;
	}

	/**
	 * Changing the code after construction does not update the text field, because the copy into
	 * it happens only during initialize().
	 */
	public void setZipcd(String zipcd) {
		this.zipcd = zipcd;
	}
	
	/**
	 * ZipText取得
	 * @return zipTextField
	 */
	public ZipTextField getZipTextField() {
		if (this.zipTextField == null) {
			this.zipTextField = new ZipTextField();
			this.zipTextField.setLocation(new Point(96, 6));
			this.zipTextField.setSize(new Dimension(72, 21));
			this.zipTextField.setMessage("cmstybju.label.ybjzipcd");
			// Marked required; verify() checks this field's state before commit is allowed to
			// close the dialog.
			this.zipTextField.setInputRequired(true);
			this.zipTextField.setOpeType(ZipTextField.ZIPOPE_TYPE.UPDATE);
		}
		return zipTextField;
	}
	
}
