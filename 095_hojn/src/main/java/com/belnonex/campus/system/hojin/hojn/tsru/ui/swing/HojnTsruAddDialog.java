/*
 * Shows a modal dialog that collects two whole-number amounts for one row of the tiered rate list:
 * a lower bound and the amount for that tier. A read-only label at the top is filled in by the
 * caller. Each component is built lazily by its getter on first call and reused after that, and
 * initialize pulls the whole tree in through getBaseContentPanel. The determine button checks the
 * inputs before closing. The caller reads isCancelFlg and the two text fields after the modal
 * setVisible call returns.
 */
package com.belnonex.campus.system.hojin.hojn.tsru.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.JSplitPane;

/**
 * 個別法人税率設定ダイアログ
 *  
 */
public class HojnTsruAddDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = -7110477485437623780L;

	private CPanel baseContentPanel;

	private JSplitPane bodySplitPane;

	private CPanel mainPanel;

	private MessagePanel messagePanel;

	private CItemLabel frisbtknItemLabel;

	private CLabel frisbtknLabel;

	private CItemLabel minshyenItemLabel;

	private NumTextField minshyenTextFieldPanel;

	private CLabel yenijyoLabel;

	private CItemLabel frtsryenItemLabel;

	private NumTextField frtsryenTextFieldPanel;

	private CLabel yenLabel;

	private CButton determineButton;

	private CButton cancelButton;

	/**
	 * Starts true, so a dialog disposed without a successful determine press reads as cancelled;
	 * only determineButtonAction sets it to false.
	 */
	private boolean cancelFlg = true;

	/**
	 * Constructor. 
	 *  
	 */
	public HojnTsruAddDialog() {
		// Constructor with no owner frame; the panel's create action uses the Frame constructor
		// instead, so the dialog centres over its owner.
		initialize();
	}

	/**
	 * コンストラクタ
	 */
	public HojnTsruAddDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * 画面初期処理
	 */
	public void initialize() {
		// Height is fixed at 241 while the width comes from the shared HJConst dialog width.
		this.setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), 241));
		this.setTitle(MessageManager.getMessage("hojntsru.adddialog.title"));
		this.setContentPane(getBaseContentPanel());
	}

	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	/**
	 * Builds a vertical split with the input panel on top and the message panel below, divided at
	 * 137 pixels.
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			bodySplitPane.setDividerLocation(137);
			// Disabling the split pane keeps the user from dragging the divider.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(310, 211));
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getFrisbtknItemLabel());
			mainPanel.add(getFrisbtknLabel());
			mainPanel.add(getMinshyenItemLabel());
			mainPanel.add(getMinshyenTextFieldPanel());
			mainPanel.add(getYenijyoLabel());
			mainPanel.add(getFrtsryenItemLabel());
			mainPanel.add(getFrtsryenTextFieldPanel());
			mainPanel.add(getYenLabel());
			mainPanel.add(getDetermineButton());
			mainPanel.add(getCancelButton());
		}
		return mainPanel;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the message panel as this dialog's message viewer as soon as it is
			// created; determineButtonAction passes this same panel to verify.
			this.setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	protected CItemLabel getFrisbtknItemLabel() {
		if (frisbtknItemLabel == null) {
			frisbtknItemLabel = new CItemLabel();
			frisbtknItemLabel.setMessage(MessageManager.getMessage("hojntsru.ilabel.frisbt"));
			frisbtknItemLabel.setLocation(new Point(9, 9));
		}
		return frisbtknItemLabel;
	}

	protected CLabel getFrisbtknLabel() {
		if (frisbtknLabel == null) {
			frisbtknLabel = new CLabel();
			// No text is set here; the list panel's create action fills in this label with its
			// title text before showing the dialog.
			frisbtknLabel.setBounds(new Rectangle(96, 9, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return frisbtknLabel;
	}

	protected CItemLabel getMinshyenItemLabel() {
		if (minshyenItemLabel == null) {
			minshyenItemLabel = new CItemLabel();
			minshyenItemLabel.setMessage(MessageManager.getMessage("hojntsru.ilabel.shiharai"));
			minshyenItemLabel.setLocation(new Point(9, 36));
		}
		return minshyenItemLabel;
	}

	protected NumTextField getMinshyenTextFieldPanel() {
		if (minshyenTextFieldPanel == null) {
			minshyenTextFieldPanel = new NumTextField();
			// The lower bound is required and capped at twelve nines. Its minimum is not set here
			// but by the caller through setMinshyenMin.
			minshyenTextFieldPanel.setBounds(new Rectangle(96, 36, HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			minshyenTextFieldPanel.setInputRequired(true);
			minshyenTextFieldPanel.setMax(new BigDecimal("999999999999"));
			// The field name is taken from the item label's text, so this getter creates that
			// label first if it does not exist yet.
			minshyenTextFieldPanel.setName(getMinshyenItemLabel().getText());
		}
		return minshyenTextFieldPanel;
	}

	protected CLabel getYenijyoLabel() {
		if (yenijyoLabel == null) {
			yenijyoLabel = new CLabel();
			yenijyoLabel.setText(MessageManager.getMessage("hojntsru.label.yenijyo"));
			yenijyoLabel.setBounds(new Rectangle(198, 36, 80, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return yenijyoLabel;
	}

	protected CItemLabel getFrtsryenItemLabel() {
		if (frtsryenItemLabel == null) {
			frtsryenItemLabel = new CItemLabel();
			frtsryenItemLabel.setMessage(MessageManager.getMessage("hojntsru.ilabel.frtsryen"));
			frtsryenItemLabel.setLocation(new Point(9, 63));
		}
		return frtsryenItemLabel;
	}

	protected NumTextField getFrtsryenTextFieldPanel() {
		if (frtsryenTextFieldPanel == null) {
			frtsryenTextFieldPanel = new NumTextField();
			// The amount field follows the same rules as the lower bound: it is required and
			// capped at twelve nines. Its minimum comes from setFrtsryenMin.
			frtsryenTextFieldPanel.setBounds(new Rectangle(96, 63, HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			frtsryenTextFieldPanel.setInputRequired(true);
			frtsryenTextFieldPanel.setMax(new BigDecimal("999999999999"));
			frtsryenTextFieldPanel.setName(getFrtsryenItemLabel().getText());
		}
		return frtsryenTextFieldPanel;
	}

	protected CLabel getYenLabel() {
		if (yenLabel == null) {
			yenLabel = new CLabel();
			yenLabel.setText(MessageManager.getMessage("hojntsru.label.yen"));
			yenLabel.setBounds(new Rectangle(198, 63, 80, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return yenLabel;
	}

	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(145, 102));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			// Determine and cancel both close the dialog; they differ only in the flag they leave
			// behind.
			determineButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(61, 102));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					cancelButtonAction();
				}
			});
		}
		return cancelButton;
	}

	protected void determineButtonAction() {
		// When the inputs fail the check, an error dialog is shown and the dialog stays open, so
		// the user can fix the values without re-entering them.
		if (!verify(getMessagePanel())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// The flag must be cleared before dispose, because the caller reads it as soon as the
		// modal setVisible call returns.
		setCancelFlg(false);
		this.dispose();
	}

	protected void cancelButtonAction() {
		setCancelFlg(true);
		this.dispose();
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * The caller passes 1 for an empty list, or the last row's lower bound plus one. For example,
	 * a last row starting at 1000 gives a minimum of 1001, so the lower bounds keep rising.
	 */
	public void setMinshyenMin(BigDecimal min) {
		this.getMinshyenTextFieldPanel().setMin(min);
	}

	public void setFrtsryenMin(BigDecimal min) {
		this.getFrtsryenTextFieldPanel().setMin(min);
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// Messages from the previous check are cleared first, so only the current problems are
		// shown.
		messageViewer.clear();

		// The &= keeps the result open to further checks that can be combined with it.
		result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

		return result;
	}

}
