/*
 * Two-tab Swing body for the import screen: a condition tab with execute and clear buttons, and a
 * result tab that previews the batch run. On execute it validates the input and maps the condition
 * components into a SptkSntbRequest. It then asks the service for per-applicant counts and shows
 * them in a modal dialog. Only when the user confirms does it start the batch and switch to the
 * result tab. The message viewer and the full clear come from the enclosing SptkSntbPanel, so this
 * pane must sit inside one. Child panels and buttons are built on first use and cached in fields.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.suprt.sptk.sntb.app.SptkSntbAppService;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbCountResponse;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * SptkSntbBodyTabbedPane
 */
public class SptkSntbBodyTabbedPane extends CTabbedPane implements StateClearable {

	private static final long serialVersionUID = 4186648724474224996L;

	private BatchResultPanel batchResultPanel;

	private CPanel conditionPanel = null;

	private CButton clearButton = null;

	private CButton updateButton = null;

	public SptkSntbBodyTabbedPane() {
		super();
		initialize();
	}

	/**
	 * The closing clear() leaves the condition tab selected and the result tab disabled until a
	 * batch starts.
	 */
	protected void initialize() {
		this.setLocation(new Point(1, 0));
		this.setSize(new Dimension(950, 573));
		this.addTab(MessageManager.getMessage("sptksntb.tabtitle.findcondition"), null, getConditionPanel(), null);
		this.addTab(MessageManager.getMessage("sptksntb.tabtitle.executeresult"), null, getBatchResultPanel(), null);
		clear();
	}

	/**
	 * Relies on an enclosing SptkSntbPanel being found among the ancestors.
	 */
	protected MessageViewer getMessageViewer() {
		return ((SptkSntbPanel) SwingUtil.getParent(SptkSntbPanel.class, this)).getMessageViewer();
	}

	protected void actionUpdateButton() {
		// The errors are already in the message viewer, so the dialog only alerts the user and no
		// request is sent.
		if (!verify()) {
			SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(this));
			return;
		}

		SptkSntbRequest request = new SptkSntbRequest();
		// Fills the request from the condition panel's child components, so its fields mirror the
		// conditions entered.
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });

		List<SptkSntbCountResponse> countList = findCountList(request);
		// An empty count list ends the action with a no-result dialog, so the batch never starts
		// with nothing to import.
		if (countList.size() == 0) {
			SwingUtil.showNoSearchResultDialog((CPanel) SwingUtil.getParent(SptkSntbPanel.class, this));
			return;
		}

		SptkSntbCountDialog countDialog = new SptkSntbCountDialog(SwingUtil.getParentFrame(getConditionPanel()), countList);
		countDialog.setLocationRelativeTo(getConditionPanel());
		countDialog.toFront();
		// setModal must come before setVisible(true). That call then blocks until the dialog
		// closes, so isCancelFlg is read after the user has chosen.
		countDialog.setModal(true);
		countDialog.setVisible(true);
		if (!countDialog.isCancelFlg()) {
			// 取込対象が存在しない場合はカウントダイアログが表示されない。
			// カウントダイアログでキャンセルされなかった場合のみ、タブを移動させる。
			getBatchResultPanel().clear();
			// Output from an earlier run is cleared before the new batch is previewed.
			getBatchResultPanel().startPreview(getSptkSntbAppService().executeBatch(request));

			// This is the only place that enables the result tab.
			setEnabledComponent(getBatchResultPanel(), true);
			setSelectedComponent(getBatchResultPanel());
		}
	}

	protected List<SptkSntbCountResponse> findCountList(SptkSntbRequest request) {
		return getSptkSntbAppService().findCountList(request);
	}

	public boolean verify() {
		// Earlier messages are cleared first, so only this check's errors remain.
		getMessageViewer().clear();
		return SwingUtil.verifyStates(getMessageViewer(), new Component[] { getConditionPanel() });
	}

	protected SptkSntbAppService getSptkSntbAppService() {
		return ApplicationServiceRegistry.getServiceObject(SptkSntbAppService.class);
	}

	protected CPanel getConditionPanel() {
		// Built once. The conditional panel, the execute button and the clear button are added in
		// that order.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(new SptkSntbConditionalPanel());
			conditionPanel.add(getUpdateButton());
			conditionPanel.add(getClearButton());
		}
		return conditionPanel;
	}

	/**
	 * 実行ボタン
	 * 
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setSize(new Dimension(150, 24));
			updateButton.setLocation(new Point(783, 513));
			updateButton.setMessage("sptksntb.button.execute");
			updateButton.setPreferredSize(new Dimension(150, 24));
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			// Swing runs this listener on the event thread, so the count query and the batch start
			// in actionUpdateButton run there too.
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					actionUpdateButton();
				}
			});
		}
		return updateButton;
	}

	/**
	 * クリアボタン
	 * 
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(702, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The clear goes through the parent SptkSntbPanel, so the whole screen resets
					// and not just this pane.
					clearAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * クリアボタン押下処理
	 * 
	 */
	protected void clearAction() {
		((SptkSntbPanel) SwingUtil.getParent(SptkSntbPanel.class, this)).clear();
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// Resets the state of every child, including both tab panels, and then returns to the
		// condition tab.
		SwingUtil.clearState(getComponents());
		setSelectedComponent(getConditionPanel());
		setEnabledComponent(getConditionPanel(), true);
		// The result tab stays disabled until the next confirmed execute.
		setEnabledComponent(getBatchResultPanel(), false);
	}

	/**
	 * batchResultPanelを返す。
	 * 
	 * @return batchResultPanel
	 */
	protected BatchResultPanel getBatchResultPanel() {
		// initialize() creates this while adding the tabs; later calls reuse the same instance.
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

}
