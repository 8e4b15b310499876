/*
 * Confirmation dialog that shows a count with a unit text and records in cancelFlg whether the
 * user chose to go on. The execute button clears the flag, and both the cancel button and closing
 * the window set it. Each button also disposes the dialog. Components are created lazily by their
 * getters, and initialize builds the content panel through those getters, so each later getter
 * call returns the instance already on the panel. Callers read isCancelFlg after the dialog has
 * been shown and closed.
 */
package com.belnonex.campus.system.syusy.wbrs.ktnb.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class WbrsKtnbConfirmDialog extends CDialog {

	private static final long serialVersionUID = 3996403405642513918L;

	private CItemLabel countItemLabel = null;
	private CLabel countLabel = null;
	
	private boolean cancelFlg;

	private CPanel contentPanel = null;
	private CButton executeButton = null;
	private CButton cancelButton = null;

	
	public WbrsKtnbConfirmDialog(Frame frame, Integer count) {
		
		super(frame);
		
		initialize();
		// By this point initialize has already created the count label inside the content panel,
		// so the text goes onto the visible label. For a count of 12, the label reads 12 followed
		// by the wbrsktnb.label.countunit message. A null count shows as the text null.
		getCountLabel().setText(
						String.valueOf(count) + MessageManager.getMessage("wbrsktnb.label.countunit"));
	}
	
	protected void initialize() {
		
		setTitle(MessageManager.getMessage("wbrsktnb.title.countdialog"));
		setSize(new Dimension(343, 182));
		setContentPane(getContentPanel());
		
		// Closing from the window frame counts as a cancel, so the caller does not run the batch.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});
	}
	
	protected CPanel getContentPanel() {
		
		if (contentPanel == null) {
			contentPanel = new CPanel();
			contentPanel.add(getCountItemLabel(), null);
			contentPanel.add(getCountLabel(), null);
			contentPanel.add(getExecuteButton(), null);
			contentPanel.add(getCancelButton(), null);
		}
		return contentPanel;
	}
	
	protected CItemLabel getCountItemLabel() {
		
		if  (countItemLabel == null) {
			countItemLabel = new CItemLabel();
			countItemLabel.setLocation(new Point(6, 6));
			countItemLabel.setMessage("wbrsktnb.label.kigyoucount");
		}
		return countItemLabel;
	}
	
	protected CLabel getCountLabel() {
		
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(93, 6));
			countLabel.setSize(new Dimension(300, 21));
		}
		return countLabel;
	}
	
	
	public boolean isCancelFlg() {
		return cancelFlg;
	}
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
	
	
	protected CButton getExecuteButton() {
		
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(178, 120));
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			executeButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// Clears the flag explicitly before dispose, so the caller sees a
					// not-cancelled result even if a close event set the flag earlier.
					setCancelFlg(false);
					dispose();
				}
			});
		}
		return executeButton;
	}
	
	protected CButton getCancelButton() {
		
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(97, 120));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}
}
