/*
 * Runs a three-tab Swing screen: search conditions, the found slips, and a batch result. The find
 * action checks the condition tab and maps it into a find request. It gets a slip list from the
 * application service and fills the second tab with the list plus the request's kaisyocd, kaikenen
 * and mibarikn. The execute action checks the second tab and asks for confirmation. It then maps
 * that tab into an execute request, starts the batch and hands the returned id to the result
 * panel. Each getter builds its component once and caches it in a field, and tab enabling moves
 * forward from conditions to slips to result.
 */
package com.belnonex.campus.system.kaike.shar.kktb.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.shar.kktb.app.SharKktbAppService;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbDenpyoResponse;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbFindDenpyoRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 現金出納帳画面です。
 */
public class SharKktbPanel extends HojnExtractConPreservePanel implements Serializable {
	private static final long serialVersionUID = 9014892193915745058L;
	/**
	 * Which tabs are enabled shows how far the user has got: initTabs enables only the condition
	 * tab, find enables the slip tab, and execute swaps it for the result tab.
	 */
	private CTabbedPane mainTabbedPane = null;
	private CPanel conditionPanel = null;
	private SharKktbConditionPanel sharKktbConditionPanel = null;
	private CPanel taisyPanel = null;
	private SharKktbHeaderInfoPanel sharKktbHeaderInfoPanel = null;
	private SharKktbDenpyoListPanel sharKktbDenpyoListPanel = null;
	private SharKktbSiharaiInfoPanel sharKktbSiharaiInfoPanel = null;
	private BatchResultPanel batchResultPanel = null;
	private CButton clearButton = null;
	private CButton findButton = null;
	private CButton executeButton = null;

	/**
	 * コンストラクタです。
	 */
	public SharKktbPanel() {
		// Building the component tree here means every getter below already has its cached
		// instance before the screen is first used.
		initialize();
	}

	/**
	 * 画面を初期化します。
	 */
	protected void initialize() {
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		this.add(getMainTabbedPane());

		// This runs after the tabbed pane is added, because clear calls initTabs, which selects
		// and disables tabs by component.
		clear();
	}

	/**
	 * メインタブパネルを取得します。
	 * @return メインタブパネル
	 */
	protected CTabbedPane getMainTabbedPane() {
		if ( mainTabbedPane == null ) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.setTabPlacement(JTabbedPane.TOP);
			// The order of addTab sets the tab order, and initTabs selects the first tab, the
			// conditions.
			mainTabbedPane.addTab("sharkktb.tabtitle.condition", getConditionPanel());
			mainTabbedPane.addTab("sharkktb.tabtitle.denpyoinfo", getTaisyPanel());
			mainTabbedPane.addTab("sharkktb.tabtitle.executeresult", getBatchResultPanel());
		}
		return mainTabbedPane;
	}

	/**
	 * 条件パネルを取得します。
	 * @return 条件パネル
	 */
	protected CPanel getConditionPanel() {
		if ( conditionPanel == null ) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getSharKktbConditionPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	/**
	 * 条件入力パネルを取得します。
	 * @return 条件入力パネル
	 */
	protected SharKktbConditionPanel getSharKktbConditionPanel() {
		if ( sharKktbConditionPanel == null ) {
			sharKktbConditionPanel = new SharKktbConditionPanel();
			sharKktbConditionPanel.setLocation(9, 6);
		}
		return sharKktbConditionPanel;
	}

	/**
	 * 対象タブパネルを取得します。
	 * @return 対象タブパネル
	 */
	protected CPanel getTaisyPanel() {
		if ( taisyPanel == null ) {
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			// The three sub-panels stack vertically at y 6, 53 and 408, all with the same x of 9.
			taisyPanel.add(getSharKktbHeaderInfoPanel());
			taisyPanel.add(getSharKktbDenpyoListPanel());
			taisyPanel.add(getSharKktbSiharaiInfoPanel());
			taisyPanel.add(getExecuteButton());
		}
		return taisyPanel;
	}

	/**
	 * ヘッダ情報パネルを取得します。
	 * @return ヘッダ情報パネル
	 */
	protected SharKktbHeaderInfoPanel getSharKktbHeaderInfoPanel() {
		if ( sharKktbHeaderInfoPanel == null ) {
			sharKktbHeaderInfoPanel = new SharKktbHeaderInfoPanel();
			sharKktbHeaderInfoPanel.setLocation(9, 6);
		}
		return sharKktbHeaderInfoPanel;
	}

	/**
	 * 伝票リストパネルを取得します。
	 * @return 伝票リストパネル
	 */
	protected SharKktbDenpyoListPanel getSharKktbDenpyoListPanel() {
		if ( sharKktbDenpyoListPanel == null ) {
			sharKktbDenpyoListPanel = new SharKktbDenpyoListPanel();
			sharKktbDenpyoListPanel.setLocation(9, 53);
		}
		return sharKktbDenpyoListPanel;
	}

	/**
	 * 支払情報パネルを取得します。
	 * @return 支払情報パネル
	 */
	protected SharKktbSiharaiInfoPanel getSharKktbSiharaiInfoPanel() {
		if ( sharKktbSiharaiInfoPanel == null ) {
			sharKktbSiharaiInfoPanel = new SharKktbSiharaiInfoPanel();
			sharKktbSiharaiInfoPanel.setLocation(9, 408);
		}
		return sharKktbSiharaiInfoPanel;
	}

	/**
	 * バッチ実行結果パネルを取得します。
	 * @return バッチ実行結果パネル
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if ( batchResultPanel == null ) {
			batchResultPanel = new BatchResultPanel();
			batchResultPanel.setBevelBorder(true);
		}
		return batchResultPanel;
	}

	/**
	 * クリアボタンを取得します。
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if ( clearButton == null ) {
			clearButton = new CButton();
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// The clear and find buttons share one y and differ only in x, so they sit side by
			// side under the condition inputs.
			clearButton.setLocation(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue());
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) { clearButtonAction(); }
			});
		}
		return clearButton;
	}

	/**
	 * 表示ボタンを取得します。
	 * @return 表示ボタン
	 */
	protected CButton getFindButton() {
		if ( findButton == null ) {
			findButton = new CButton();
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.setLocation(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue());
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) { findButtonAction(); }
			});
		}
		return findButton;
	}

	/**
	 * 実行ボタンを取得します。
	 * @return 実行ボタン
	 */
	protected CButton getExecuteButton() {
		if ( executeButton == null ) {
			executeButton = new CButton();
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			// This uses the same coordinates as the find button, but it is added to the slip tab,
			// so the two never appear together.
			executeButton.setLocation(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue());
			executeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) { executeButtonAction(); }
			});
		}
		return executeButton;
	}

	/**
	 * クリアボタン押下時の処理です。
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * 表示ボタン押下時の処理です。
	 */
	protected void findButtonAction() {
		// Resetting the tabs first means that a failed check, an empty result or a new search
		// leaves slips from an earlier search unreachable until this search succeeds.
		initTabs();
		if ( !verifyFindCondition(getMessageViewer()) ) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		// The condition tab's inputs are copied into a new request, which is both the service
		// input and the source of the header values below.
		SharKktbFindDenpyoRequest request = (SharKktbFindDenpyoRequest)SwingUtil.mappingComponentsToRequest(
			new SharKktbFindDenpyoRequest(), new Component[] { getConditionPanel() });
		List<SharKktbDenpyoResponse> denpyoList = getSharKktbAppService().findDenpyoList(request);
		// An empty list stops here with a dialog, so the slip tab stays disabled.
		if ( denpyoList.size() == 0 ) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
			return;
		}

		// The header values come from the request actually searched with, not from the condition
		// tab read again later.
		SharKktbResponse response = new SharKktbResponse();
		response.setKaisyocd(request.getKaisyocd());
		response.setKaikenen(request.getKaikenen());
		response.setMibarikn(request.getMibarikn());
		response.setDenpyoList(denpyoList);

		// The response is mapped into the slip tab's components, filling the header, the slip list
		// and the payment panels.
		SwingUtil.mappingComponentsFromResponse(response, new Component[] { getTaisyPanel() });
		getMainTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		getMainTabbedPane().setSelectedComponent(getTaisyPanel());
	}

	/**
	 * 実行ボタン押下時の処理です。
	 */
	protected void executeButtonAction() {
		if ( !verifyExecuteCondition(getMessageViewer()) ) {
			SwingUtil.showErrorInfoDialog(getTaisyPanel());
			return;
		}
		// With YES_NO_OPTION the dialog returns YES_OPTION, which has the value 0, the same as
		// OK_OPTION, so only Yes goes on and No or closing returns.
		if ( JOptionPane.OK_OPTION != JOptionPane.showConfirmDialog(
			getTaisyPanel(),
			MessageManager.getMessage("sharkktb.batch.dialog.title"),
			MessageManager.getMessage("sharkktb.batch.dialog.message"),
			JOptionPane.YES_NO_OPTION) ) {
			return;
		}

		// The result panel is cleared before the new preview starts, so output from an earlier run
		// is not mixed in.
		getBatchResultPanel().clear();
		// executeBatch runs first, and its Long id is what startPreview is given.
		getBatchResultPanel().startPreview(executeBatch());
		// The slip tab stays disabled after a run until a later find enables it again.
		getMainTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
	}

	/**
	 * クリアします。
	 */
	@Override
	public void clear() {
		// The parent's clear runs first, then the messages are cleared and the tabs reset, so the
		// screen returns to the condition tab with no messages.
		super.clear();
		getMessageViewer().clear();
		// 各タブの初期化
		initTabs();
	}

	/**
	 * 条件タブを選択し、他のタブを無効にします。
	 */
	protected void initTabs() {
		getMainTabbedPane().setSelectedComponent(getConditionPanel());
		getMainTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
	}

	/**
	 * 表示処理の条件チェックを行います。
	 * @param messageViewer メッセージビューア
	 * @return 条件チェック実行結果 true:OK false:NG
	 */
	protected boolean verifyFindCondition(MessageViewer messageViewer) {
		// The viewer is cleared first so it holds only messages from this check when the error
		// dialog is shown.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
	}

	/**
	 * 実行処理の条件チェックを行います。
	 * @param messageViewer メッセージビューア
	 * @return 条件チェック実行結果 true:OK false:NG
	 */
	protected boolean verifyExecuteCondition(MessageViewer messageViewer) {
		messageViewer.clear();
		// Only the slip tab's components are checked, because the execute request is built from
		// that tab alone.
		return SwingUtil.verifyStates(messageViewer, new Component[] { getTaisyPanel() });
	}

	/**
	 * サービスクラスを取得します。
	 * @return リクエスト処理のApplicationService実装クラス
	 */
	protected SharKktbAppService getSharKktbAppService() {
		// The service is looked up from the registry on every call rather than kept in a field.
		return (SharKktbAppService)ApplicationServiceRegistry.getServiceObject(SharKktbAppService.class);
	}

	/**
	 * バッチ実行処理を行います。
	 * @return アプリケーションコントロールID
	 */
	protected Long executeBatch() {
		SharKktbExecuteRequest request = new SharKktbExecuteRequest();
		// The execute request is filled from the slip tab, so it carries what the last successful
		// find put there, plus any edits.
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getTaisyPanel() });
		return getSharKktbAppService().executeBatch(request);

	}

	/**
	 * 検索リクエストオブジェクトを新規に生成して返します。
	 * @return リクエストオブジェクト
	 */
	@Override
	protected Object getFindRequest() {
		// Each call returns a new empty request for the parent class to fill.
		return new SharKktbFindDenpyoRequest();
	}

	/**
	 * 条件タブを含むタブペインを取得します。
	 * @return タブペイン
	 */
	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		// The parent class works on the same tabbed pane this screen builds.
		return getMainTabbedPane();
	}

	/**
	 *  パネルからリクエストオブジェクトへマッピングします。
	 *  @param requestObj リクエストオブジェクト
	 *  @return マッピング後のリクエストオブジェクト
	 */
	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// Only the condition tab is mapped, so the preserved content holds the search conditions
		// and not the slips.
		return (Serializable)SwingUtil.mappingComponentToRequest(requestObj,
				getConditionPanel());
	}

	/**
	 *  リクエストオブジェクトからパネルへマッピングします。
	 *  @param request リクエスト
	 */
	@Override
	protected void setMappingPanelFromXml(Serializable request){
		// This restores the preserved values into the condition tab only; the other tabs are left
		// as they are.
		SwingUtil.mappingComponentFromResponse(request, getConditionPanel());
	}

}
