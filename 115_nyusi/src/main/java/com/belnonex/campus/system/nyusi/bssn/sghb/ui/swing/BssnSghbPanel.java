/*
 * Builds the screen for a batch job as a tab pane with a find tab (index 0) and an update tab
 * (index 1), and saves and restores its state through a BssnSghbRequest. When saving, the find
 * fields are always copied into the request. The tab index and the selected list rows are added
 * only while the update tab is enabled. When restoring, a request marked executeFind runs the find
 * action again and reselects the saved rows. Any other request resets the screen to the find tab
 * with the update tab disabled. Input checks run only on the tab that is currently selected.
 */
package com.belnonex.campus.system.nyusi.bssn.sghb.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbRequest;
import com.belnonex.campus.system.nyusi.bssn.sghb.bean.BssnSghbResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.io.Serializable;
import java.util.List;

/**
 * バッチ処理実行クラス
 */
public class BssnSghbPanel extends ExtractConditionPanel {

	private static final long serialVersionUID = -7315720215705776022L;

	/** 検索タブ */
	private static final int CONDITIONPANEL_INDEX = 0;

	/** 登録タブ */
	private static final int TARGETLISTPANEL_INDEX = 1;

	/** 本体タブ */
	private BssnSghbBodyTabbedPane bodyTabbedPane;

	/**
	 * コンストラクタ
	 */
	public BssnSghbPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化します。
	 */
	protected void initialize() {

		this.setSize(new java.awt.Dimension(952, 573));
		this.add(getBodyTabbedPane(), null);
	}

	/**
	 * @return 本体タブを戻します。
	 */
	protected BssnSghbBodyTabbedPane getBodyTabbedPane() {

		// The tab pane is created once and reused, so getFindPanel and getUpdatePanel always reach
		// the child panels of this same instance.
		if (null == bodyTabbedPane) {
			bodyTabbedPane = new BssnSghbBodyTabbedPane();
		}
		return bodyTabbedPane;
	}

	protected Serializable getExtractConditionRequest() {

		// Each call returns a new, empty request, which the framework fills through
		// mappingPanelToXml.
		return new BssnSghbRequest();
	}

	protected CTabbedPane getExtractConditionTabbedPane() {

		return getBodyTabbedPane();
	}

	public void clear() {

		super.clear();
		// The base clear runs first, and then any messages still shown are removed as well.
		getMessageViewer().clear();
	}

	protected Component[] getConditionPanels() {

		return new Component[] { getFindPanel(), getUpdatePanel() };
	}

	protected Serializable mappingPanelToXml(final Serializable request) {

		SwingUtil.mappingComponentsToRequest(request, new Component[] { getFindPanel() });

		// An enabled update tab is taken as the sign that a find has run, so only then are
		// executeFind, the tab index and the selection stored.
		if (getBodyTabbedPane().isEnabledComponent(getUpdatePanel())) {

			PropertyUtil.setProperty(request, "executeFind", Boolean.valueOf(true));
			PropertyUtil.setProperty(request, "selectedTabIndex",
				Integer.valueOf(getBodyTabbedPane().getSelectedIndex()));

			List<BssnSghbResponse> selectedResponseList = getUpdatePanel().getBssnSghbListPanel()
					.getSelectedResponseList();

			// An empty or missing selection is not written, so the request keeps whatever
			// selectedResponseList it already held.
			if (ListUtil.notEmpty(selectedResponseList)) {
				PropertyUtil.setProperty(request, "selectedResponseList", selectedResponseList);
			}
		}
		return request;
	}

	protected void mappingPanelFromXml(final Serializable response) {

		SwingUtil.mappingComponentsFromResponse(response, new Component[] { getFindPanel() });
		// The saved object must be a BssnSghbRequest; any other type fails this cast.
		BssnSghbRequest bssnSghbRequest = (BssnSghbRequest) response;

		if (bssnSghbRequest.isExecuteFind()) {

			// A missing tab index falls back to the find tab; for example, a null index becomes 0,
			// and a stored 2 is reset to 0 by the check below.
			Integer selectedTabIndex = (Integer) ValueUtil.convertWhenNull(bssnSghbRequest
					.getSelectedTabIndex(), Integer.valueOf(BssnSghbPanel.CONDITIONPANEL_INDEX));

			// 不正なタブ番号は検索タブに戻す
			if (selectedTabIndex.intValue() != BssnSghbPanel.CONDITIONPANEL_INDEX
					&& selectedTabIndex.intValue() != BssnSghbPanel.TARGETLISTPANEL_INDEX) {
				selectedTabIndex = Integer.valueOf(BssnSghbPanel.CONDITIONPANEL_INDEX);
			}

			// Passes the checked tab index to the find panel's find action. The saved row
			// selection is applied only after this call.
			getFindPanel().execFindButton(selectedTabIndex);

			getUpdatePanel().getBssnSghbListPanel().mappingSelectedResponseList(
				bssnSghbRequest.getSelectedResponseList());

		} else {
			// Without a saved find, old results are cleared and the update tab is locked, so the
			// user has to run a new find before switching tabs.
			getUpdatePanel().clear();
			getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);
			getBodyTabbedPane().setSelectedComponent(getFindPanel());
		}
	}

	protected boolean verifyInputState(final MessageViewer messageViewer) {

		messageViewer.clear();

		// Only the selected tab is checked, so errors in the tab that is not shown do not block
		// the action.
		if (getBodyTabbedPane().getSelectedComponent().equals(getFindPanel())) {

			return SwingUtil.verifyStates(messageViewer, new Component[] { getFindPanel() });

		} else if (getBodyTabbedPane().getSelectedComponent().equals(getUpdatePanel())) {

			return SwingUtil.verifyStates(messageViewer, new Component[] { getUpdatePanel() });

		} else {
			// Any other selected component passes without checks.
			return true;
		}
	}

	/**
	 * @return 検索パネル を戻します。
	 */
	protected BssnSghbFindConditionalPanel getFindPanel() {

		return getBodyTabbedPane().getFindConditionalPanel();
	}

	/**
	 * @return 登録パネル を戻します。
	 */
	protected BssnSghbUpdateConditionalPanel getUpdatePanel() {
		return getBodyTabbedPane().getUpdateConditionalPanel();
	}
}
