/*
 * A Swing screen for searching certificate issue records (Syrrk). Users with entry permission can
 * also edit each record's reason code and cancel flag, or drop rows, and then save. The condition
 * tab is mapped into a SymiSrkuRequest, and the list the service returns fills a table on a result
 * tab, which stays disabled until a search returns rows. Clicking a row copies that record into
 * the student info panel below the table. The delete button records the row's issue number and
 * matching record. Update sends those deletions and the rows whose editors differ from their data
 * to the service. The list and deletion state live in fields that clearMainSplitPane resets, and
 * isEntryOK, read from the user environment, decides whether the delete column, editors and update
 * button are active.
 */
package com.belnonex.campus.system.symei.symi.srku.ui.swing;

import com.belnonex.campus.domain.Syrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.symei.symi.srku.app.SymiSrkuAppService;
import com.belnonex.campus.system.symei.symi.srku.bean.SymiSrkuRequest;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 証明書情報検索パネルのUI Swingクラス<br/>
 * 
 */
public class SymiSrkuPanel extends CPanel
	implements StateVerifiable, RequestMapper, ResponseMapper, CListSelectedListener {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 5169301357111240268L;
	/** ロガー */
	private static final Logger logger = Logger.getLogger(SymiSrkuPanel.class);
	/** 登録用権限定数 */
	private static final String ENTRY = "entry";
	/** 証明書テーブル列幅(登録権限あり) */
	private static final int[] SYRRK_COL_SIZE_ENTRY = { 22, 80, 80, 150, 80, 200, 150, 80, 80};
	/** 証明書テーブル列幅(登録権限なし) */
	private static final int[] SYRRK_COL_SIZE_REFER = { 80, 80, 150, 80, 200, 150, 80, 80};
	/** 削除パラメータ */
	private static final String COMMAND_DELETE = "delete";
	/** 証明書テーブル 理由コード列Index */
	private static final int SYRRK_HARIYUCD_COL = 6;
	/** 証明書テーブル 取消区分列Index */
	private static final int SYRRK_CANCELKN_COL = 7;

	/** ベースタブ */
	private CTabbedPane baseTabbedPane;

	/** 検索条件パネル */
	private CPanel conditionPanel;
	/** 証明書情報パネル（検索条件用） */
	private SymiSrkuSyomiInfoPanel syomiInfoPanel;
	/** 学生基本情報パネル */
	private CPanel gakseBaseInfoPanel;
	/** 学生番号ラベル */
	private CItemLabel gakseknoItemLabel;
	/** 学生番号パネル */
	private GakseknoVariousPanel gakseknoVariousPanel;
	/** 所属パネル */
	private CPanel syozkBPanel;
	/** 所属複合パネル（学部以下各リスト））*/
	private SyozkPanel syozkPanel;
	/** 学生グループパネル */
	private CPanel gakseGroupBPanel;
	/** 学生グループ複合パネル */
	private GakseGroupPanel gakseGroupPanel;
	/** 学生詳細情報パネル */
	private CPanel gakseDetailInfoPanel;
	/** 年次複合パネル */
	private GakseGradePanel gakseGradePanel;
	/** 学籍複合パネル(学生ステータス) */
	private GakseGaksyuPanel gakseGaksyuPanel;
	/** 在籍状況検索条件パネル */
	private GakseZaisekiPanel gakseZaisekiPanel;
	/** 拡張検索条件パネル */
	private ExtendFindPanel extendFindPanel;
	/** クリアボタン */
	private CButton clearButton;
	/** 検索ボタン */
	private CButton findButton;

	/** メイン タブ(一覧と詳細を上下2枠で表示する) */
	private JSplitPane mainSplitPane;
	/** メイン タブ(上部)*/
	private CPanel topBasePanel;
	/** メイン タブ(上部:ヘッド)*/
	private CPanel syrrkInfoPanel;
	/** 発行年度ラベル */
	private CItemLabel hakkonenItemLabel;
	/** 発行年度 */
	private CLabel hakkonenLabel;
	/** メイン タブ(下部)*/
	private CPanel bottomBasePanel;
	/** 証明書リストパネル*/
	private CPanel syrrkListPanel;
	/** 結果数ヘッダーパネル*/
	private CPanel syrrkListHeaderPanel;
	/** 結果数ラベル */
	private CLabel resultCountLabel;
	/** 証明書一覧スクロールペイン*/
	private CTableScrollPane syrrkListScrollPane;
	/** 証明書一覧テーブル*/
	private CListTable<Syrrk> syrrkListTable;
	/** 学生詳細情報パネル*/
	private SymiSrkuGakseInfoPanel gakseInfoPanel;
	/** 更新ボタン */
	private CButton updateButton;
	/** 証明書データリスト(UIテーブル表示データ) */
	private List<Syrrk> syrrkList;
	/** 削除発行管理番号のセット */
	private Set<Long> deleteHakkoNoSet;
	/** 削除対象の証明書データリスト */
	private List<Syrrk> deleteSyrrkList;

	/** 検索結果制限クラス */
	private FindResultLimitter findResultLimitter;

	/**
	 * デフォルトコンストラクタ
	 */
	public SymiSrkuPanel() {
		// initialize builds the whole component tree through the lazy getters, so every field
		// backed by a getter exists once construction finishes.
		initialize();
	}

	/**
	 * 初期化
	 */
	@SuppressWarnings("unchecked")
	protected void initialize() {
		this.setAutoscrolls(true);
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(952, 573));
		// Adding the tab pane triggers the lazy getters for both tabs, including
		// getSyrrkListTable, which runs initTable on the new table.
		this.add(getBaseTabbedPane(), null);

		findResultLimitter = new FindResultLimitterForGakumu();
	}

	/**
	 * ベースタブを取得
	 * 
	 * @return タブ
	 */
	protected CTabbedPane getBaseTabbedPane() {
		if (this.baseTabbedPane == null) {
			this.baseTabbedPane = new CTabbedPane();
			this.baseTabbedPane.setLocation(new Point(1, 0));
			this.baseTabbedPane.setSize(new Dimension(950, 573));
			this.baseTabbedPane.setPreferredSize(new Dimension(457, 560));
			this.baseTabbedPane.setTabPlacement(SwingConstants.TOP);
			this.baseTabbedPane.addTab("symisrku.tabtitle.findcondition",
				getConditionPanel());
			this.baseTabbedPane.addTab("symisrku.tabtitle.resulttab",
				getMainSplitPane());
			// Only the condition tab starts usable; findAction enables the result tab once a
			// search returns rows, and clearMainSplitPane disables it again.
			this.baseTabbedPane.setEnabledComponent(getConditionPanel(), true);
			this.baseTabbedPane.setEnabledComponent(getMainSplitPane(), false);
			this.baseTabbedPane.setSelectedComponent(getConditionPanel());
		}
		return this.baseTabbedPane;
	}

	/*----------------------------------------
	[ここから先は検索条件画面]
	----------------------------------------*/
	/**
	 * 条件検索パネルを取得
	 * 
	 * @return 条件検索パネル
	 */
	protected CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.conditionPanel.setBevelBorder(true);
			this.conditionPanel.add(getSyomiInfoPanel(), null);
			this.conditionPanel.add(getGakseBaseInfoPanel(), null);
			this.conditionPanel.add(getSyozkBPanel(), null);
			this.conditionPanel.add(getGakseGroupBPanel(), null);
			this.conditionPanel.add(getGakseDetailPanel(), null);
			this.conditionPanel.add(getExtendFindPanel(), null);
			this.conditionPanel.add(getClearButton(), null);
			this.conditionPanel.add(getFindButton(), null);
		}
		return this.conditionPanel;
	}

	/**
	 * 証明書情報パネルを取得する<br/>
	 * 
	 * @return 証明書情報パネル
	 */
	protected SymiSrkuSyomiInfoPanel getSyomiInfoPanel() {
		if (this.syomiInfoPanel == null) {
			this.syomiInfoPanel = new SymiSrkuSyomiInfoPanel();
			this.syomiInfoPanel.setLocation(new Point(9, 6));
		}
		return this.syomiInfoPanel;
	}

	/**
	 * 学生基本情報パネル取得
	 * 
	 * @return 学生基本情報パネル
	 */
	protected CPanel getGakseBaseInfoPanel() {
		if (this.gakseBaseInfoPanel == null) {
			this.gakseBaseInfoPanel = new CPanel();
			this.gakseBaseInfoPanel.setLocation(new Point(9, 81));
			this.gakseBaseInfoPanel.setSize(new Dimension(462, 45));
			this.gakseBaseInfoPanel.setTitleLetterMessage("symisrku.title.baseinfo");
			this.gakseBaseInfoPanel.add(getGakseknoItemLabel(), null);
			this.gakseBaseInfoPanel.add(getGakseknoVariousPanel(), null);
		}
		return this.gakseBaseInfoPanel;
	}

	/**
	 * 学生番号ラベルを取得する
	 * 
	 * @return 学生番号ラベル
	 */
	protected CItemLabel getGakseknoItemLabel() {
		if (this.gakseknoItemLabel == null) {
			this.gakseknoItemLabel = new CItemLabel();
			this.gakseknoItemLabel.setLocation(new Point(6, 15));
			this.gakseknoItemLabel.setMessage("symisrku.ilabel.gaksekno");
		}
		return this.gakseknoItemLabel;
	}

	/**
	 * 学生番号{各種}フィールドを取得する
	 * 
	 * @return 学生番号{各種}フィールド
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (this.gakseknoVariousPanel == null) {
			this.gakseknoVariousPanel = new GakseknoVariousPanel();
			this.gakseknoVariousPanel.setLocation(new Point(93, 15));
		}
		return this.gakseknoVariousPanel;
	}

	/**
	 * 所属パネルを取得する
	 * 
	 * @return 所属パネル
	 */
	protected CPanel getSyozkBPanel() {
		if (this.syozkBPanel == null) {
			this.syozkBPanel = new CPanel();
			this.syozkBPanel.setLocation(new Point(9, 129));
			this.syozkBPanel.setSize(new Dimension(304, 205));
			this.syozkBPanel.setTitleLetterMessage("symisrku.title.syozk");
			this.syozkBPanel.add(getSyozkPanel(), null);
		}
		return this.syozkBPanel;
	}

	/**
	 * 所属複合パネル（学部以下各リスト）を取得する
	 * 
	 * @return 所属複合パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (this.syozkPanel == null) {
			this.syozkPanel = new SyozkPanel();
			this.syozkPanel.setLocation(new Point(6, 15));
		}
		return this.syozkPanel;
	}

	/**
	 * 学生グループパネルを取得する
	 * 
	 * @return 学生グループパネル
	 */
	protected CPanel getGakseGroupBPanel() {
		if (this.gakseGroupBPanel == null) {
			this.gakseGroupBPanel = new CPanel();
			this.gakseGroupBPanel.setLocation(new Point(9, 337));
			this.gakseGroupBPanel.setSize(new Dimension(304, 78));
			this.gakseGroupBPanel.setTitleLetterMessage("symisrku.title.gkgrp");
			this.gakseGroupBPanel.add(getGakseGroupPanel(), null);
		}
		return this.gakseGroupBPanel;
	}

	/**
	 * 学生グループ複合パネルを取得する
	 * 
	 * @return 学生グループ複合パネル
	 */
	protected GakseGroupPanel getGakseGroupPanel() {
		if (this.gakseGroupPanel == null) {
			this.gakseGroupPanel = new GakseGroupPanel();
			this.gakseGroupPanel.setLocation(new Point(6, 15));
		}
		return this.gakseGroupPanel;
	}

	/**
	 * 学生詳細情報検索パネルを取得する
	 * 
	 * @return 学生詳細情報検索パネル
	 */
	protected CPanel getGakseDetailPanel() {
		if (this.gakseDetailInfoPanel == null) {
			this.gakseDetailInfoPanel = new CPanel();
			this.gakseDetailInfoPanel.setLocation(new Point(319, 129));
			this.gakseDetailInfoPanel.setSize(new Dimension(304, 286));
			this.gakseDetailInfoPanel.setTitleLetterMessage("symisrku.title.detailinfo");
			this.gakseDetailInfoPanel.add(getGakseGradePanel(), null);
			this.gakseDetailInfoPanel.add(getGakseGaksyuPanel(), null);
			this.gakseDetailInfoPanel.add(getGakseZaisekiPanel(), null);
		}
		return this.gakseDetailInfoPanel;
	}

	/**
	 * 年次複合パネルを取得する
	 * 
	 * @return 年次複合パネル
	 */
	protected GakseGradePanel getGakseGradePanel() {
		if (this.gakseGradePanel == null) {
			this.gakseGradePanel = new GakseGradePanel();
			this.gakseGradePanel.setLocation(new Point(6, 15));
		}
		return this.gakseGradePanel;
	}

	/**
	 * 学籍複合パネル(学生ステータス)を取得する
	 * 
	 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (this.gakseGaksyuPanel == null) {
			this.gakseGaksyuPanel = new GakseGaksyuPanel();
			this.gakseGaksyuPanel.setLocation(new Point(6, 42));
		}
		return this.gakseGaksyuPanel;
	}

	/**
	 * 在籍状況パネルを取得する
	 * 
	 * @return 在籍状況パネル
	 */
	protected GakseZaisekiPanel getGakseZaisekiPanel() {
		if (this.gakseZaisekiPanel == null) {
			this.gakseZaisekiPanel = new GakseZaisekiPanel();
			this.gakseZaisekiPanel.setLocation(new Point(6, 69));
			this.gakseZaisekiPanel.setHizaisekiSelected(true);
		}
		return this.gakseZaisekiPanel;
	}

	/**
	 * 拡張検索条件パネルを取得する
	 * 
	 * @return 拡張検索条件パネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (this.extendFindPanel == null) {
			this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			this.extendFindPanel.setLocation(new Point(629, 129));
			this.extendFindPanel.setSize(new Dimension(304, 286));
			this.extendFindPanel.setTitleLetterMessage("symisrku.title.extend");
		}
		return this.extendFindPanel;
	}

	/**
	 * クリアボタンを取得する
	 * 
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setLocation(new Point(699, 513));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					clear();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * 条件メイン画面をクリアする
	 */
	@Override
	public void clear() {
		// Inherited clearing runs first, then this screen's own resets, so the non-enrolled
		// default and the emptied result state are applied after it.
		super.clear();
		getMessageViewer().clear();
		// Re-applies the default chosen in getGakseZaisekiPanel, so clearing the form does not
		// lose it.
		getGakseZaisekiPanel().setHizaisekiSelected(true);
		clearMainSplitPane();
	}

	/**
	 * メイン画面をクリアする
	 */
	protected void clearMainSplitPane() {
		// Clears components and the list state together, so the table, counts and pending
		// deletions from an earlier search cannot reach a later update.
		SwingUtil.clearState(getMainSplitPane());
		SwingUtil.focusFirstComponent(getMainSplitPane());
		this.syrrkList = new ArrayList<Syrrk>();
		// New, empty collections drop any deletions the user made on the previous result.
		this.deleteHakkoNoSet = new HashSet<Long>();
		this.deleteSyrrkList = new ArrayList<Syrrk>();
		this.getHakkonenLabel().setText("");
		// Same message key and zero count the label starts with in getResultCountLabel.
		getResultCountLabel().setMessageWithParams("symisrku.label.resultcount", Integer.valueOf(0));
		initTable();
		this.getBaseTabbedPane().setEnabledComponent(getMainSplitPane(), false);
	}

	/**
	 * 検索ボタンを取得する
	 * 
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (this.findButton == null) {
			this.findButton = new CButton();
			this.findButton.setLocation(new Point(783, 513));
			this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			this.findButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					findAction();
				}
			});
		}
		return this.findButton;
	}

	/**
	 * 検索実行
	 */
	protected void findAction() {
		// Old messages and results are cleared before validation, so a failed or empty search
		// leaves the result tab disabled rather than showing stale rows.
		getMessageViewer().clear();
		clearMainSplitPane();

		// The find button sits on the condition tab, which is the selected tab here, so verify
		// checks the condition panel's components.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}
		List<Syrrk> syrrkResponseList = findSyrrkList();
		// Zero rows shows the no-result dialog and returns, leaving the result tab disabled.
		if (syrrkResponseList.size() == 0) {
			// 該当データが存在しません。
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
			return;
		}

		// When the limiter reports the result went past its maximum, a warning with that maximum
		// is added, and the list as adjusted is still shown.
		if (!this.findResultLimitter.adjust(syrrkResponseList)) {
			// 検索結果の上限件数を超えた場合の警告
			this.addWarnMessage(null, "excess.error.message", this.findResultLimitter.getFindMaxCount());
		}

		// Stored so addDeleteHakkoNoSet can later find the record behind a deleted issue number.
		this.syrrkList = syrrkResponseList;
		getResultCountLabel().setMessageWithParams("symisrku.label.resultcount", Integer.valueOf(this.syrrkList.size()));
		// The year shown comes from the condition spinner at search time, not from the returned
		// records.
		getHakkonenLabel().setMessageWithParams("symisrku.label.hakkonen", this.getHakkonen());
		mappingListTable(this.syrrkList);

		// Enabled before selecting it so the switch to the result tab is allowed.
		this.getBaseTabbedPane().setEnabledComponent(getMainSplitPane(), true);
		this.getBaseTabbedPane().setSelectedComponent(getMainSplitPane());
	}

	/**
	 * Reads the year currently set in the certificate info panel's spinner on the condition tab.
	 */
	protected Integer getHakkonen() {
		return this.getSyomiInfoPanel().getHakkonenSpinnerPanel().getYear();
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(final MessageViewer messageViewer) {
		// Validates whichever tab is showing: the condition panel while it is selected, otherwise
		// the result split pane with its editors.
		if (this.getBaseTabbedPane().getSelectedComponent() == this.getConditionPanel()) {
			return SwingUtil.verifyStates(messageViewer, this.getConditionPanel());
		}
		return SwingUtil.verifyStates(messageViewer, this.getMainSplitPane());
	}

	/**
	 * 証明書リストを検索する<br/>
	 * 証明書情報検索条件パネルからのパラメータにて証明書データの Listを検索する。
	 * 
	 * @return リクエスト依頼を格納したデータリスト
	 */
	protected List<Syrrk> findSyrrkList() {
		SymiSrkuRequest request = new SymiSrkuRequest();
		// Request fields are filled from the condition panel's components; the limiter then sets
		// its count on the request before the service is called.
		mappingToRequest(request);
		this.findResultLimitter.setCount(request);
		return getSymiSrkuAppService().findSyrrkList(request);
	}

	/**
	 * Unchecked cast of the mapping utility's return value back to the caller's request type.
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentToRequest(request, getConditionPanel());
	}
	
	/**
	 * 結果数ラベルを取得する
	 * 
	 * @return 結果数ラベル
	 */
	protected CLabel getResultCountLabel() {
		if (this.resultCountLabel == null) {
			this.resultCountLabel = new CLabel();
			this.resultCountLabel.setLocation(new Point(5, 0));
			this.resultCountLabel.setSize(new Dimension(172, 16));
			// Starts at a count of zero; findAction replaces it with the size of the shown list.
			this.resultCountLabel.setMessageWithParams("symisrku.label.resultcount", Integer.valueOf(0));
		}
		return this.resultCountLabel;
	}


	/*----------------------------------------
	[ここから先は検索結果画面]
	----------------------------------------*/
	/**
	 * splitPaneを取得する
	 * 
	 * @return splitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (this.mainSplitPane == null) {
			this.mainSplitPane = new JSplitPane();
			this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// The divider sits 462 pixels down, giving the list the top part and the student
			// details the bottom part.
			this.mainSplitPane.setDividerLocation(462);
			this.mainSplitPane.setDividerSize(5);
			// A disabled JSplitPane keeps its divider from being dragged, so the list and detail
			// areas keep their layout.
			this.mainSplitPane.setEnabled(false);
			this.mainSplitPane.setTopComponent(getTopBasePanel());
			this.mainSplitPane.setBottomComponent(getBottomPanel());
		}
		return this.mainSplitPane;
	}

	/**
	 * splitPaneの上部分パネルを取得する
	 * 
	 * @return 上部分パネル
	 */
	protected CPanel getTopBasePanel() {
		if (this.topBasePanel == null) {
			this.topBasePanel = new CPanel();
			this.topBasePanel.setBevelBorder(true);
			this.topBasePanel.add(getSyrrkInfoPanel(),null);
			this.topBasePanel.add(getSyrrkListPanel(),null);
		}
		return this.topBasePanel;
	}

	/**
	 * 証明書パネルを取得する
	 * 
	 * @return 証明書パネル
	 */
	protected CPanel getSyrrkInfoPanel() {
		if (this.syrrkInfoPanel == null) {
			this.syrrkInfoPanel = new CPanel();
			this.syrrkInfoPanel.setLocation(new Point(9, 6));
			this.syrrkInfoPanel.setSize(new Dimension(304, 45));
			this.syrrkInfoPanel.setTitleLetterMessage("symisrku.title.syrrkinfo");
			this.syrrkInfoPanel.add(getHakkonenItemLabel(), null);
			this.syrrkInfoPanel.add(getHakkonenLabel(),null);
		}
		return this.syrrkInfoPanel;
	}

	/**
	 * 発行年度ラベルを取得する
	 * 
	 * @return 発行年度ラベル
	 */
	protected CItemLabel getHakkonenItemLabel() {
		if (this.hakkonenItemLabel == null) {
			this.hakkonenItemLabel = new CItemLabel();
			this.hakkonenItemLabel.setLocation(new Point(6, 15));
			this.hakkonenItemLabel.setMessage("symisrku.ilabel.hakkonen");
		}
		return this.hakkonenItemLabel;
	}

	/**
	 * 発行年度を取得する
	 * 
	 * @return 発行年度
	 */
	protected CLabel getHakkonenLabel() {
		if (this.hakkonenLabel == null) {
			this.hakkonenLabel = new CLabel();
			this.hakkonenLabel.setLocation(new Point(96, 15));
			this.hakkonenLabel.setSize(new Dimension(81, 21));
		}
		return this.hakkonenLabel;
	}

	/**
	 * 証明書一覧を取得する
	 * 
	 * @return 証明書一覧
	 */
	protected CPanel getSyrrkListPanel() {
		if (this.syrrkListPanel == null) {
			syrrkListPanel = new CPanel();
			syrrkListPanel.setLocation(new Point(9, 54));
			syrrkListPanel.setSize(new Dimension(932, 402));
			this.syrrkListPanel.add(getSyrrkListHeaderPanel(), null);
			this.syrrkListPanel.add(getSyrrkListScrollPane(), null);
			this.syrrkListPanel.add(getUpdateButton(), null);
		}
		return this.syrrkListPanel;
	}

	/**
	 * 証明書一覧ヘッダーパネルを取得する
	 * 
	 * @return 証明書一覧ヘッダーパネル
	 */
	protected CPanel getSyrrkListHeaderPanel() {
		if (this.syrrkListHeaderPanel == null) {
			this.syrrkListHeaderPanel = new CPanel();
			this.syrrkListHeaderPanel.setLocation(new Point(1, 1));
			this.syrrkListHeaderPanel.setSize(new Dimension(924, 18));
			this.syrrkListHeaderPanel.setPreferredSize(new Dimension(924, 24));
			this.syrrkListHeaderPanel.add(getResultCountLabel(), null);
		}
		return this.syrrkListHeaderPanel;
	}

	/**
	 * 証明書一覧スクロールペインを取得する
	 * 
	 * @return 証明書一覧スクロールペイン
	 */
	protected CTableScrollPane getSyrrkListScrollPane() {
		if (this.syrrkListScrollPane == null) {
			this.syrrkListScrollPane = new CTableScrollPane();
			this.syrrkListScrollPane.setLocation(new Point(1, 19));
			this.syrrkListScrollPane.setSize(new Dimension(924, 356));
			this.syrrkListScrollPane.setPreferredSize(new Dimension(924, 356));
			this.syrrkListScrollPane.setName("symisrku.msg.syrrk");
			this.syrrkListScrollPane.setViewportView(getSyrrkListTable());

		}
		return this.syrrkListScrollPane;
	}

	/**
	 * 証明書テーブルを取得する
	 * 
	 * @return 証明書テーブル
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<Syrrk> getSyrrkListTable() {
		if (this.syrrkListTable == null) {
			this.syrrkListTable = new CListTable<Syrrk>();
			this.syrrkListTable.setSize(new Dimension(922, 192));
			this.syrrkListTable.setLocation(new Point(1, 25));
			this.syrrkListTable.setRequestFocusEnabled(true);
			this.syrrkListTable.setOpaque(true);
			this.syrrkListTable.setColumnSelectionAllowed(false);
			// Single selection keeps getSelectedRow meaningful for both the delete and display
			// paths.
			this.syrrkListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.syrrkListTable.setShowGrid(true);
			this.syrrkListTable.setShowHorizontalLines(true);
			this.syrrkListTable.setShowVerticalLines(true);
			this.syrrkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			this.syrrkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			this.syrrkListTable.setMinimumSize(new Dimension(668, 92));
			this.syrrkListTable.setAutoResizeColumnWidth(false);
			// Sorting is off, so row order stays the order the service returned.
			this.syrrkListTable.setSortable(false);
			this.syrrkListTable.getTableHeader().setReorderingAllowed(false);
			// Row clicks arrive at selected(), which shows the clicked record in the detail panel.
			this.syrrkListTable.addListClickListener(this);
			// 登録権限ありの場合のみ削除ボタンを表示する
			if (isEntryOK()) {
				this.syrrkListTable.addDeleteButton("symisrku.label.delete", COMMAND_DELETE, new CListSelectedListener[] { this });
			}

			// The columns are added in the order the width arrays and the index constants assume:
			// number, issue date, certificate type, student number, name, reason code, cancel
			// flag, processing date.
			syrrkListTable.addItem("symisrku.label.syomeino", "syomeino");
			syrrkListTable.addDateItem("symisrku.label.hakkoDy", "hakkoDy", DateUtil.EraType.CHRISTIAN_ERA);
			syrrkListTable.addCodeItem("symisrku.label.syomeicd", "syomeicd", KubunSymei.CODE_SYOMEISYO, CodeDisplayType.CODNAM_C);
			syrrkListTable.addItem("symisrku.label.gaksekno", "gaksekno");
			syrrkListTable.addItem("symisrku.label.shimeiC", "syomeiC");
			// 編集可能
			syrrkListTable.addInputItem("symisrku.label.hariyucd", "hariyucd", new InputComponentCreator<Syrrk>() {

				@Override
				public JComponent create(final int row, final String propertyName,
					final ItemPropertyOperator<Syrrk> operator, final Syrrk data) {
					return createHariyucdComboBox(data);
				}
			});

			// A cancel checkbox is created for each row; isChangedCancelkn compares its state with
			// the row's cancel value.
			syrrkListTable.addInputItem("symisrku.label.cancelkn", "cancelkn", new InputComponentCreator<Syrrk>() {

				@Override
				public JComponent create(final int row, final String propertyName,
					final ItemPropertyOperator<Syrrk> operator, final Syrrk data) {
					return createCancelknCheckBox(data);
				}
			});

			syrrkListTable.addDateItem("symisrku.label.syoriDy", "syoriDy", DateUtil.EraType.CHRISTIAN_ERA);
			// Run here, after the field is assigned, because initTable uses the field directly and
			// would fail if called before the table exists.
			initTable();
		}
		return this.syrrkListTable;
	}

	/**
	 * 証明書リストを初期化する
	 */
	protected void initTable() {
		// Empties the table and sets its data to null; widths are set again each time, so they
		// follow the current permission.
		this.syrrkListTable.clear();
		this.syrrkListTable.setDataList(null);
		// isEntryOK is evaluated each time initTable runs; the entry array has one more width, for
		// the delete column.
		if (isEntryOK()) {
			this.syrrkListTable.setColumnWidth(SYRRK_COL_SIZE_ENTRY);
		} else {
			this.syrrkListTable.setColumnWidth(SYRRK_COL_SIZE_REFER);
		}
	}

	/**
	 * 証明書リストを表示する
	 * 
	 * @param syrrkList 証明書リスト
	 */
	protected void mappingListTable(final List<Syrrk> syrrkList) {
		// Resets the table and its widths before the new list is set, so rows from an earlier
		// search are not mixed in.
		initTable();
		getSyrrkListTable().setDataList(syrrkList);
		getSyrrkListTable().repaint();
	}

	/**
	 * 理由コードコンボボックスを作成する
	 * 
	 * @param syrrk
	 * @return 理由コードコンボボックス
	 */
	@SuppressWarnings("unchecked")
	protected CodeComboBox createHariyucdComboBox(final Syrrk syrrk) {
		CodeComboBox comboBox = new CodeComboBox();
		comboBox.setLocation(new Point(564, 18));
		// The empty first item lets a row keep having no reason code; isChangedHariyucd treats
		// empty against empty as unchanged.
		comboBox.setDisplayFirstEmptyItem(true);
		// The property name ties the combo box to the record's hariyucd, which the table's commit
		// writes into the row data.
		comboBox.setMappingPropertyName("hariyucd");
		// 区分コード
		comboBox.setCodeCategory(KubunSymei.CODE_RIYU);
		comboBox.setCodeDisplayType(CodeDisplayType.CODNAM_C);
		// Without entry permission the editor is shown but cannot be changed.
		comboBox.setEnabled(isEntryOK());
		return comboBox;
	}

	/**
	 * @param syrrk
	 * @return 取消CheckBox
	 */
	@SuppressWarnings("unchecked")
	protected CCheckBox createCancelknCheckBox(Syrrk syrrk) {
		CCheckBox checkBox = new CCheckBox();
		checkBox.setMappingPropertyName("cancelkn");
		// Checking the box maps the TAISYOU_YES value into the record's cancelkn.
		checkBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		checkBox.setEnabled(isEntryOK());
		return checkBox;
	}

	/**
	 * splitPaneの下部分パネルを取得する
	 * 
	 * @return 下部分パネル
	 */
	protected CPanel getBottomPanel() {
		if (this.bottomBasePanel == null) {
			this.bottomBasePanel = new CPanel();
			this.bottomBasePanel.setBevelBorder(true);
			this.bottomBasePanel.add(getGakseInfoPanel(), null);
		}
		return this.bottomBasePanel;
	}

	/**
	 * 学生情報パネルを取得する
	 * 
	 * @return 学生情報パネル
	 */
	protected SymiSrkuGakseInfoPanel getGakseInfoPanel() {
		if (this.gakseInfoPanel == null) {
			this.gakseInfoPanel = new SymiSrkuGakseInfoPanel();
			this.gakseInfoPanel.setLocation(new Point(9, 6));
		}
		return this.gakseInfoPanel;
	}

	/**
	 * 更新ボタンを取得する
	 * 
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {
		if (this.updateButton == null) {
			this.updateButton = new CButton();
			this.updateButton.setLocation(new Point(774, 378));
			this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			this.updateButton.setVisible(isEntryOK());
			this.updateButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {
					updateAction();
				}
			});
		}
		return this.updateButton;
	}

	/**
	 * 更新
	 */
	protected void updateAction() {
		getMessageViewer().clear();
		// 更新確認ダイアログ
		int result = JOptionPane.showConfirmDialog(this,
			MessageManager.getMessage("update.daialog.message", new Object[] {}), MessageManager.getMessage("update.daialog.title"),
			JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.OK_OPTION) {
			return;
		}

		try {
			// The delete list is read before getUpdateSyrrkList runs, and that method commits
			// editor values into row data while it builds the update list.
			getSymiSrkuAppService().updateSyrrkList(
				deleteSyrrkList(),
				getUpdateSyrrkList());
		} catch (StaleObjectStateException e) {
			// When the service reports a stale record, an exclusive-update error is shown and the
			// method returns, leaving the table and pending deletions as they were.
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// 更新完了ダイアログ
		JOptionPane
			.showMessageDialog(this, MessageManager.getMessage("update.daialog.result.message"),
				MessageManager.getMessage("update.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
		// After a successful save the result state is reset and the user goes back to the
		// condition tab; clearMainSplitPane has already disabled the result tab.
		clearMainSplitPane();
		this.getBaseTabbedPane().setSelectedComponent(getConditionPanel());
		this.getBaseTabbedPane().setEnabledComponent(getMainSplitPane(), false);
	}

	/**
	 * 更新対象の証明書リストを取得する
	 * @return 更新データリスト
	 */
	protected List<Syrrk> getUpdateSyrrkList() {
		List<Syrrk> updateList = new ArrayList<Syrrk>();
		// Covers every row still in the table; rows removed by the delete button are no longer
		// there, so they appear only in the delete list.
		for (int index = 0; index < getSyrrkListTable().getRowCount(); index++) {
			// The change check has to run before commit, because commit copies the editor values
			// into the row data and afterwards the two would always compare equal. Example: data
			// "01" and combo "02" gives true, commit writes "02", and the row is added.
			boolean result = isChanged(index);
			getSyrrkListTable().commit(index);
			if (result) {
				// 入力値を反映したデータを更新対象とする
				updateList.add(getSyrrkListTable().getData(index));
			}
		}
		return updateList;
	}
	
	/**
	 * @param index
	 * @return 変更があるか
	 */
	protected boolean isChanged(int index) {
		// A row counts as changed if either editable column differs from its data; the reason code
		// is checked first.
		if (isChangedHariyucd(index)) {
			return true;
		}
		if (isChangedCancelkn(index)) {
			return true;
		}
		return false;
	}
	
	/**
	 * @param index
	 * @return 変更があるか(理由コード対象)
	 */
	@SuppressWarnings({"rawtypes", "unchecked" })
	protected boolean isChangedHariyucd(int index) {
		String hariyucd = ((Syrrk) getSyrrkListTable().getData(index)).getHariyucd();
		String selectedCodeNo = getHariyucdComboBox(index).getSelectedCode().getComp_id().getCodeNo();
		// Empty on both sides means no change, and equal non-empty codes mean no change; anything
		// else, such as data "01" with the empty first item chosen, counts as changed.
		if (StringUtil.isEmpty(hariyucd) && StringUtil.isEmpty(selectedCodeNo)) {
			return false;
		}
		if (StringUtil.notEmpty(hariyucd) && StringUtil.notEmpty(selectedCodeNo)
				&& hariyucd.equals(selectedCodeNo)) {
			return false;
		}
		return true;
	}
	
	/**
	 * get 理由コードComboBox
	 * @param index
	 * @return ComboBox
	 */
	@SuppressWarnings({"rawtypes", "unchecked" })
	protected CodeComboBox getHariyucdComboBox(int index) {
		// Reads the editor component from column SYRRK_HARIYUCD_COL, which is 6 only when the
		// delete column is present.
		return (CodeComboBox) getSyrrkListTable().getValueAt(index, SYRRK_HARIYUCD_COL);
	}
	
	/**
	 * @param index
	 * @return 変更があるか(取消対象)
	 */
	protected boolean isChangedCancelkn(int index) {
		String cancelkn = ((Syrrk) getSyrrkListTable().getData(index)).getCancelkn();
		boolean select = getCancelknCheckBox(index).isSelected();
		// Only presence is compared: any non-empty cancel value counts as checked. Unchecked with
		// no value, or checked with any value, is unchanged; checked with an empty value, or
		// unchecked with a value, is changed.
		if ((!select && StringUtil.isEmpty(cancelkn))
				|| (select && StringUtil.notEmpty(cancelkn))) {
			return false;
		}
		return true;
	}
	
	/**
	 * get 取消CheckBox
	 * @param index
	 * @return CheckBox
	 */
	@SuppressWarnings({"rawtypes", "unchecked" })
	protected CCheckBox getCancelknCheckBox(int index) {
		// Reads the checkbox from column SYRRK_CANCELKN_COL, which is 7 only when the delete
		// column is present.
		return (CCheckBox) getSyrrkListTable().getValueAt(index, SYRRK_CANCELKN_COL);
	}

	/**
	 * 削除発行管理番号リストを取得する
	 * 
	 * @return 発行管理番号リスト(削除対象)
	 */
	protected Long[] getDeleteHakkoNos() {
		// Copies the set into an array; because it is a HashSet, the order of the numbers is not
		// defined.
		return getDeleteHakkoNoSet().toArray(new Long[0]);
	}


	/**
	 * 一覧イベント処理
	 */
	@Override
	public void selected(CListSelectedEvent e) {
		// Any command other than COMMAND_DELETE, including a plain row click, is handled as a
		// selection to display.
		if (COMMAND_DELETE.equals(e.getCommand())) {
			removeSelectSyrrk();
		} else {
			displaySelectSyrrk();
		}
	}

	/**
	 * 一覧から選択証行を削除する
	 */
	protected void removeSelectSyrrk() {
		// The record is read and its issue number stored before the row is removed, because
		// removing the row shifts the indices after it.
		Syrrk syrrk = getSyrrkListTable().getData(getSelectedRowIndex());
		addDeleteHakkoNoSet(syrrk.getHakkoNo());

		getSyrrkListTable().removeData(getSelectedRowIndex());
		getSyrrkListTable().repaint();
		// The detail panel is cleared because it may have been showing the row just removed.
		getGakseInfoPanel().clear();
	}

	/**
	 * 選択情報を表示する
	 */
	protected void displaySelectSyrrk() {
		getGakseInfoPanel().clear();
		// getSelectedRow gives -1 when nothing is selected, so the detail panel then stays empty
		// after the clear above.
		if (getSyrrkListTable().getSelectedRow() >= 0) {
			Syrrk syrrk = getSyrrkListTable()
					.getViewData(getSelectedRowIndex());
			mappingFromResponse(syrrk);
		}
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Messages and the detail panel are cleared every time; a null response leaves them empty.
		this.getMessageViewer().clear();
		this.getGakseInfoPanel().clear();
		if (null != response) {
			SwingUtil.mappingComponentsFromResponse(response, this.getGakseInfoPanel());
		}

		// Always returns null; the mapping only fills components and produces no object for the
		// caller.
		return null;
	}

	/**
	 * 選択した行インデックスを取得する
	 * 
	 * @return 選択した行
	 */
	protected int getSelectedRowIndex() {
		return getSyrrkListTable().getSelectedRow();
	}

	/**
	 * 登録権限有無判定
	 * 
	 * @return 判定値
	 */
	protected boolean isEntryOK() {
		// 運用機能の登録設定を確認する
		if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
			// True only when the key for the operations function's entry setting exists and its
			// value equals FLAG_ON; a missing key gives false. The value is read again on every
			// call, not cached.
			return KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY));
		}
		return false;
	}

	/**
	 * 削除データリストを取得する
	 * 
	 * @return 削除データリスト
	 */
	protected List<Syrrk> deleteSyrrkList() {
		// Returns the list collected by addDeleteHakkoNoSet; it is null until clearMainSplitPane
		// has run once, which findAction does before any rows are shown.
		return deleteSyrrkList;
	}

	/**
	 * @return 削除発行管理番号のセットを取得する
	 */
	protected Set<Long> getDeleteHakkoNoSet() {
		// Created on demand so the set exists even if it is used before clearMainSplitPane has
		// run.
		if (this.deleteHakkoNoSet == null) {
			this.deleteHakkoNoSet = new HashSet<Long>();
		}
		return this.deleteHakkoNoSet;
	}

	/**
	 * @param hakkoNo 設定する削除発行管理番号
	 */
	protected void addDeleteHakkoNoSet(final Long hakkoNo) {
		if (hakkoNo != null) {
			// Finds the first record in the last search result with the same issue number and
			// queues it for deletion. Example: deleting the row with issue number 42 appends that
			// record and adds 42 to the set.
			for (Syrrk syrrk : syrrkList) {
				if (syrrk.getHakkoNo().equals(hakkoNo)) {
					deleteSyrrkList.add(syrrk);
					break;
				}
			}
			getDeleteHakkoNoSet().add(hakkoNo);
		} else {
			// A null issue number is only logged; nothing is queued, so that row's deletion is not
			// sent to the service.
			logger.error("発行管理番号にnullを指定することはできません");
		}
	}

	/**
	 * 証明書アプリケーションサービスを取得する
	 * 
	 * @return 証明書アプリケーションサービス
	 */
	protected SymiSrkuAppService getSymiSrkuAppService() {
		// The service is looked up from the registry on each call rather than kept in a field.
		return ApplicationServiceRegistry.getServiceObject(SymiSrkuAppService.class);
	}


}
