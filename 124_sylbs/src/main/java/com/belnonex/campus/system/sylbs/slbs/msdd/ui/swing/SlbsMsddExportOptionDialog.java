/*
 * Dialog that puts a SlbsMsddCrclmszkPanel with OK and cancel buttons above a message panel, in a
 * fixed vertical split. initialize builds the tree through lazy getters: content pane, then split
 * pane, then option pane and message panel, then the crclmszk panel and buttons. OK runs verify
 * against the message panel and disposes only when it passes, while cancel and the window close
 * box both dispose and set cancelFlg. A caller shows the dialog modally, reads isCancelFlg after
 * setVisible returns, and then takes the chosen values through mappingToRequest.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * エクスポートオプションダイアログです。
 * 
 */
public class SlbsMsddExportOptionDialog extends CDialog implements StateVerifiable,
																												RequestMapper,
																												ResponseMapper {

	private static final long serialVersionUID = 5553622061955701808L;

	private CPanel jContentPane;
	private CPanel exportOptionContentPane;
	private JSplitPane bodySplitPane;
	private MessagePanel messagePanel;
	private SlbsMsddCrclmszkPanel crclmszkPanel;
	private CButton okButton;
	private CButton cancelButton;
	/**
	 * Stays false unless cancel or the close box is used; the OK path never sets it, so false
	 * after disposal means the input was confirmed.
	 */
	private boolean cancelFlg;

	public SlbsMsddExportOptionDialog() {
		initialize();
	}

	public SlbsMsddExportOptionDialog(Frame frame) {
		super(frame);
		initialize();
	}

	/**
	 * This method initializes this dialog.
	 */
	protected void initialize() {
		this.setSize(600, 362);
		// DISPOSE_ON_CLOSE releases the dialog on the close box; the listener below also records
		// that close as a cancel.
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setContentPane(getJContentPane());
		this.setTitle(
				MessageManager.getMessage(getLocale(), "slbsmsdd.option.title.option"));
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				SlbsMsddExportOptionDialog.this.dispose();
				SlbsMsddExportOptionDialog.this.setCancelFlg(true);
			}
		});
	}

	/**
	 * 「エクスポートオプション」のパネルを取得します。
	 * 
	 */
	protected SlbsMsddCrclmszkPanel getCrclmszkPanel() {
		if (crclmszkPanel == null) {
			crclmszkPanel = new SlbsMsddCrclmszkPanel();
			// Placed inside the option pane, above the buttons at y=217 (21+190=211).
			crclmszkPanel.setBounds(new Rectangle(9, 21, 570, 190));
		}
		return crclmszkPanel;
	}

	/**
	 * OKボタンを取得します。
	 * 
	 */
	protected CButton getOkButton() {
		if (okButton == null) {
			okButton = new CButton();
			okButton.setLocation(428, 217);
			okButton.setMessage("determine.button");
			okButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			okButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 入力チェック
					if (verify(getMessagePanel())) {
						getCrclmszkPanel().update();
						SlbsMsddExportOptionDialog.this.dispose();
					} else {
						// On failure the dialog stays open and an error dialog is shown over the
						// option pane.
						SwingUtil.showErrorInfoDialog(getExportOptionContentPane());
					}
				}
			});
		}
		return okButton;
	}

	/**
	 * キャンセルボタンを取得します。
	 * 
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(338, 217);
			cancelButton.setSize(75, 24);
			cancelButton.setMessage("cancel.button");
			// Not focusable, so clicking cancel does not take keyboard focus from the input
			// fields.
			cancelButton.setFocusable(false);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// キャンセル処理
					SlbsMsddExportOptionDialog.this.dispose();
					// Marks the close as a cancel so the caller keeps its earlier option values.
					SlbsMsddExportOptionDialog.this.setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * キャンセルが行われたかを設定します。
	 * 
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * キャンセルが行われたかを取得します。
	 * 
	 */
	protected boolean isCancelFlg() {
		return this.cancelFlg;
	}

	public boolean verify(MessageViewer view) {
		// Messages from any earlier check are cleared first, so only this run's errors are shown.
		view.clear();
		boolean result = true;
		// Results are combined with AND, so the dialog passes only if every checked panel passes;
		// the crclmszk panel is the only one checked here.
		result &= getCrclmszkPanel().verify(view);
		return result;
	}

	/**
	 * This method initializes jContentPane
	 * 
	 */
	protected CPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new CPanel();
			jContentPane.add(getBodySplitPane(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes bodySplitPane
	 * 
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(5);
			// Disabled so the divider cannot be dragged; at 252 it keeps the option pane on top
			// and the messages below.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setLocation(new Point(0, 0));
			bodySplitPane.setDividerLocation(252);
			bodySplitPane.setSize(new Dimension(592, 364));
			bodySplitPane.setTopComponent(getExportOptionContentPane());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * This method initializes exportOptionContentPane
	 * 
	 */
	protected CPanel getExportOptionContentPane() {
		if (exportOptionContentPane == null) {
			exportOptionContentPane = new CPanel();
			exportOptionContentPane.setTitleLetterMessage("slbsmsdd.option.label.option");
			exportOptionContentPane.add(getCrclmszkPanel(), null);
			exportOptionContentPane.add(getCancelButton(), null);
			exportOptionContentPane.add(getOkButton(), null);
		}
		return exportOptionContentPane;
	}

	/**
	 * This method initializes messagePanel
	 * 
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
		return SwingUtil.mappingComponentsFromResponse(res, new Component[] {
		});
	}

	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// Only the crclmszk panel is mapped, so the request receives just the values that panel
		// writes.
		return SwingUtil.mappingComponentsToRequest(req, new Component[] {
			getCrclmszkPanel()
		});
	}

}  //  @jve:decl-index=0:visual-constraint="10,10"
