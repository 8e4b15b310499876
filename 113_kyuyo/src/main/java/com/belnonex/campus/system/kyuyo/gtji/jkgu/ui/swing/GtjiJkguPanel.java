/*
 * Swing screen for maintaining per-person values under one calculation-item Code. The first tab
 * builds a FindJKysykListRequest from its child panels, and the search result fills the list at
 * the bottom. Picking a row loads that person's contracts into KoyonaiyoPanel and, for the
 * selected contract, a grid in ShisyutsuHimokuPanel. The grid has four fixed detail rows, item
 * columns, stored JHendo values and rates from JKykct or JSykct. The JHendo rows and column codes
 * loaded for the grid are kept as a baseline; isChanged diffs the grid against it, every move to
 * another row asks for confirmation when the diff is not empty, and the update button sends the
 * diff as create, update and delete lists. selectedRowSettingflg is raised while selectKysykAt
 * loads a row, so the contract panel's click event is ignored during that work.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JHendoAppService;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KeyakEndflgPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.app.HimokuAppService;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuHimokBean;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuTankaBean;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuValueBean;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HimokuDialog;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KoyonaiyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShisyutsuHimokuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.jkgu.app.GtjiJkguAppService;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 時間外手当情報メンテナンス画面のスイングUIです。
 */
public class GtjiJkguPanel extends SyrdyMenuPanel implements RequestMapper, StateVerifiable, StateChangeChecker,
		CListSelectedChangeListener, CListTableHeaderClickListener {

	/**
	 * Used only by getCopyJHendo, to log a failed property copy.
	 */
	private static final Logger logger = Logger.getLogger(GtjiJkguPanel.class);

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -5169180569643965307L;

	/** 個人一覧の列サイズ */
	private static final int[] COLSIZE_KOJINLIST = new int[] { 100, 250, 250, 250, 100 };

	/** 上と下を分割する */
	private JSplitPane mainSplitPane;

	/** 条件入力画面と時間外情報画面を切り替えるためのタブ */
	private CTabbedPane bodyTabbedPane;

	/** 個人検索画面の条件パネル */
	private CPanel conditionPanel;

	/** 個人の抽出条件を入力する画面 */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	/** 所属情報を表示するパネル */
	private CPanel syozkInfoPanel;

	/** 所属・組織階層パネル */
	private SyozkPanel syozkPanel;

	/** 詳細情報を表示するパネル */
	private CPanel syosaiInfPanel;

	/** 身分コードを抽出するコンポーネント */
	private MibunCdPanel mibunCdPanel;

	/** 常勤区分パネル */
	private JyokinknPanel jyokinknPanel;

	/** 在職区分パネル */
	private ZaisykknPanel zaisykknPanel;

	/** 契約終了フラグパネル */
	private KeyakEndflgPanel keyakEndflgPanel;

	/** クリアボタン */
	private CButton clearButton;

	/** 検索ボタン */
	private CButton findButton;

	/** 個人一覧枠パネル */
	private CPanel kojinListPanel;

	/** 個人一覧ヘッダ部（表示ボタン） */
	private CPanel kojinListHeaderPanel;

	/** 個人の教員情報を表示する一覧パネル */
	private CTableScrollPane kojinListScrollPane;

	/** 教員情報一覧のテーブル */
	private CListTable<JKysykBaseResponse> kojinListTable;

	/** 教員情報一覧の件数 */
	private CLabel kojinListHeaderCountLabel;

	/** 一覧の表示・非表示を切り替えるボタン */
	private CButton displayListButton;

	/** 時間外手当情報画面パネル */
	private CPanel jikangaiInfoPanel;

	/** 時間外手当情報画面の基本情報パネル */
	private KihonInfoPanel kojinBaseInfoPanel;

	/** 時間外情報枠パネル */
	private CPanel hendoInfoPanel;

	/** 雇用内容パネル */
	private KoyonaiyoPanel koyonaiyoPanel;

	/** 集計項目パネル */
	private ShisyutsuHimokuPanel shisyutsuHimokuPanel;

	/** 振分対象給与 */
	private CLabel kyuyoLabel;

	/** 項目削除ボタン */
	private CButton deletehimokuButton;

	/** 項目追加ボタン */
	private CButton addhimokuButton;

	/** 個人カウントラベル */
	private CLabel countLabel;

	/** 前へボタン */
	private CButton preButton;

	/** 次へボタン */
	private CButton nextButton;

	/** 更新ボタン */
	private CButton updateButton;

	/** 検索結果絞込ｸﾗｽ */
	private FindResultLimitter findResultLimitter = new FindResultLimitterForJinkyu();

	/** 選択されていた個人情報の行 */
	private int beforeKysykSelectedRow;

	/** 選択されていた雇用内容の行 */
	private int beforeKoyonaiyoSelectedRow;

	/** 教員の基本情報 */
	private List<JKysykBaseResponse> gtjiJkguKysykResponseList;

	/** 従前情報リスト */
	private List<JHendo> jhendoList;

	/** 選択された教員情報 */
	private JKysykBaseResponse selectedKysyk;

	/** 選択行設定フラグ */
	private boolean selectedRowSettingflg;

	/** 時間外計算項目 */
	private Code zikangaiKeisanKomok;

	/** 前月対象支給情報 */
	private JSyrdy zengetsuJsyrdy;

	/** 前前月対象支給情報 */
	private JSyrdy zenzengetsuJsyrdy;

	/** デフォルト集計項目コードリスト */
	private List<String> defaultHimokcdList;

	/**
	 * コンストラクタ
	 */
	public GtjiJkguPanel() {
		super();
		// Builds the whole component tree eagerly through the lazy getters, then sets the empty
		// starting state.
		initialize();
	}

	/**
	 * このコンポーネントを初期化します。
	 */
	protected void initialize() {
		// Fixed pixel size; the child components are also placed with absolute bounds inside this
		// area.
		this.setBounds(new java.awt.Rectangle(0, 0, 952, 573));
		this.add(getMainSplitPane(), null);

		// The detail tab stays disabled until selectKysykAt enables it for a chosen person.
		setJikangaiInfoTabPanelEnabled(false);
		// An empty list rather than null, because setGtjiJkguKysykResponseList calls size() to set
		// the count label and the toggle button.
		setGtjiJkguKysykResponseList(new ArrayList<JKysykBaseResponse>());
		// A null baseline makes isChanged skip the create/update/delete diff.
		setJHendoList(null);

	}

	/**
	 * メインスプリットペインを取得します。
	 *
	 * @return
	 */
	protected JSplitPane getMainSplitPane() {
		// Created once. The top part holds the two tabs and the bottom part holds the result list.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
			// 440 is the starting split. isBasicDisplayMode treats every divider location except 1
			// as basic mode.
			mainSplitPane.setDividerLocation(440);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getKojinListPanel());
			mainSplitPane.setDividerSize(5);
		}
		return mainSplitPane;
	}

	/**
	 * ボディタブペインを取得します。
	 *
	 * @return タブペイン
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			// Tab order matters: index 0 is the condition tab, which clear() selects by index, and
			// the detail tab is looked up by component.
			bodyTabbedPane = new CTabbedPane();

			// 条件入力画面
			bodyTabbedPane.addTab(MessageManager.getMessage("gtjijkgu.title.findcondition"),
					null, getConditionPanel(), null);
			// 時間外情報画面
			bodyTabbedPane.addTab(MessageManager.getMessage("gtjijkgu.title.zikangaiinfo"),
					null, getJikangaiInfoPanel(), null);
			// 時間外情報画面は選択不可
			bodyTabbedPane.setEnabledComponent(getJikangaiInfoPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 条件パネルを取得します。
	 *
	 * @return 条件パネル
	 */
	protected CPanel getConditionPanel() {
		// mappingToRequest hands this panel to SwingUtil.mappingComponentsToRequest, so the search
		// request is filled from the components added here.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiInfPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 個人の抽出条件を入力するパネルを取得します。
	 *
	 * @return 個人の抽出条件を入力するパネル
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属情報欄のパネルを取得します。
	 *
	 * @return 所属情報欄のパネル
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new java.awt.Rectangle(9, 80, 304, 275));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属パネルを取得します。教員の所属を表示します。
	 *
	 * @return
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new java.awt.Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			// The year spinner takes its era setting from JKDateUtil, the same source used for
			// date display elsewhere in this screen.
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 詳細情報パネルを取得します。内容は以下になります。
	 * <ul>
	 * <li>身分コードの抽出条件
	 * <li>常勤区分の抽出条件
	 * <li>在職区分の抽出条件
	 * <li>契約終了フラグの抽出条件
	 * </ul>
	 *
	 * @return 詳細情報を表示するコンポーネント
	 */
	protected CPanel getSyosaiInfPanel() {
		if (syosaiInfPanel == null) {
			syosaiInfPanel = new CPanel();
			syosaiInfPanel.setBounds(new java.awt.Rectangle(320, 80, 304, 275));
			syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"gtjijkgu.title.detailinfo"));
			syosaiInfPanel.add(getMibunCdPanel(), null);
			syosaiInfPanel.add(getJyokinknPanel(), null);
			syosaiInfPanel.add(getZaisykknPanel(), null);
			syosaiInfPanel.add(getKeiyakEndflgPanel(), null);
		}
		return syosaiInfPanel;
	}

	/**
	 * 抽出条件の身分コードを指定するコンポーネントを取得します。
	 *
	 * @return 身分コードコンポーネント
	 */
	protected MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new java.awt.Rectangle(6, 15, 221, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 常勤区分パネルを取得します。
	 *
	 * @return 常勤区分パネル
	 */
	protected JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new java.awt.Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 在職区分パネルを取得します。
	 *
	 * @return 在職区分パネル
	 */
	protected ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			// clear() re-applies the same in-service default with setSelectedZaisykkn, so the two
			// places must stay in agreement.
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new java.awt.Rectangle(6, 69, 290, 21));
			// Bパターンを使用する
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
			// デフォルトは在職だけとする。
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
			// 年次指定なし
			zaisykknPanel.setNenShitei(false);
			// 年次再雇用指定なし
			zaisykknPanel.setNenShiteiSaiyo(false);
		}
		return zaisykknPanel;
	}

	/**
	 * 契約終了フラグパネルを取得します。
	 *
	 * @return 契約終了フラグパネル
	 */
	protected KeyakEndflgPanel getKeiyakEndflgPanel() {
		if (keyakEndflgPanel == null) {
			keyakEndflgPanel = new KeyakEndflgPanel();
			keyakEndflgPanel.setLocation(new java.awt.Point(6, 96));
			keyakEndflgPanel.setSize(new java.awt.Dimension(200, 21));
		}
		return keyakEndflgPanel;
	}

	/**
	 * 条件クリアボタンを取得します。
	 *
	 * @return ボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setBounds(new java.awt.Rectangle(699, 380, 75, 24));
			clearButton.setMessage("gtjijkgu.button.clear");
			clearButton.setFocusable(false);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// clear() discards the loaded person and grid directly, without the
					// confirmation that canMoveNext gives when rows change.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索ボタンを取得します。
	 *
	 * @return ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setBounds(new java.awt.Rectangle(783, 380, 150, 24));
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("gtjijkgu.button.find");
			findButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Messages from the previous action are dropped first, so only this search's
					// messages are shown.
					getMessageViewer().clear();
					// 計算項目は必須
					if (getZikangaiKesanKomok() == null) {
						return;
					}
					findAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 個人検索の結果を画面下部に表示するパネルを作成します。<br>
	 * パネルには以下の項目が表示されます。<br>
	 * ・ヘッダ<br>
	 * ・一覧<br>
	 *
	 * @return CPanel
	 */
	protected CPanel getKojinListPanel() {
		if (kojinListPanel == null) {
			kojinListPanel = new CPanel();
			kojinListPanel.setLayout(new BorderLayout());
			kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
			kojinListPanel.add(getCTableScrollPane(), BorderLayout.CENTER);
		}
		return kojinListPanel;
	}

	/**
	 * 個人検索一覧ヘッダー部のパネルを取得します（件数＋表示切替ボタン）
	 *
	 * @return 個人検索一覧ヘッダー部のパネル
	 */
	protected CPanel getKojinListHeaderPanel() {
		if (kojinListHeaderPanel == null) {
			// The count label is created here instead of in its own getter. It therefore exists
			// once initialize has passed through getMainSplitPane, before
			// setGtjiJkguKysykResponseList writes to it.
			kojinListHeaderCountLabel = new CLabel();
			kojinListHeaderCountLabel.setBounds(new java.awt.Rectangle(5, 5, 86, 16));
			// This text is replaced during initialize, when setGtjiJkguKysykResponseList writes
			// the result count.
			kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.result.count.title",
					2));
			kojinListHeaderPanel = new CPanel();
			kojinListHeaderPanel.setPreferredSize(new java.awt.Dimension(1, 25));
			kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
			kojinListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kojinListHeaderPanel;
	}

	/**
	 * テーブルの表示・非表示をアイコンによって切り替えるボタンを取得します。
	 *
	 * @return 表示・非表示の切替ボタン
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setBounds(new java.awt.Rectangle(95, 5, 36, 16));
			// The icon shows the current mode. changeToKyosyListDisplayMode and
			// changeToBasicDisplayMode swap it along with the divider.
			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					"/img/select_prev.gif")));
			displayListButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The mode is read from the divider location, so a divider that the user
					// dragged to location 1 also counts as list mode.
					if (isBasicDisplayMode()) {
						changeToKyosyListDisplayMode();
					}
					else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	/**
	 * テーブルのスクロールペインを取得します。
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getCTableScrollPane() {
		if (kojinListScrollPane == null) {
			kojinListScrollPane = new CTableScrollPane();

			kojinListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			kojinListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// The table is the only view of the scroll pane. Horizontal scrolling is off, so the
			// fixed column widths have to fit the width.
			kojinListScrollPane.setViewportView(getKojinListTable());
		}
		return kojinListScrollPane;
	}

	/**
	 * スクロールペインに表示するテーブルを取得します（選択機能を持ちます）<br>
	 *
	 * 個人一覧のカラムは以下になります。<br>
	 * ・雇用契約番号<br>
	 * ・氏名<br>
	 * ・所属<br>
	 * ・身分<br>
	 * ・在職区分<br>
	 *
	 * @return テーブル
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<JKysykBaseResponse> getKojinListTable() {
		if (kojinListTable == null) {
			// Created as a raw type, which is why the method suppresses unchecked warnings.
			kojinListTable = new CListTable();
			// Single selection keeps getSelectedRow meaningful for the previous/next buttons and
			// for updateAction.
			kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Each entry pairs a header message key with a property read from JKysykBaseResponse.
			// The five entries must match the five widths in COLSIZE_KOJINLIST.
			kojinListTable.addItem("gtjijkgu.tableheader.kysykNo", "kysykNo");
			kojinListTable.addItem("gtjijkgu.tableheader.shimeiC", "shimeiC");
			kojinListTable.addItem("syozkinfo.title", "kszknamr");
			kojinListTable.addCodeItem("gtjijkgu.tableheader.mibunCd", "mibunCd",
					KubunCommon.CODE_KYOUINMIBUN);
			kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU);
			kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);

			// Selection changes reach selectedChange, and header clicks reach tableHeaderClick.
			kojinListTable.addListSelectedChangeListener(this);
			kojinListTable.addListTableHeaderClickListener(this);

		}
		return kojinListTable;
	}

	/**
	 * カレント行が変更したことを通知します。
	 *
	 * @param e イベント
	 */
	public void selectedChange(CListSelectedEvent e) {
		// Every selection change goes through the unsaved-change check in
		// selectNowSelectedRowKyosy before anything is loaded.
		selectNowSelectedRowKyosy();
	}

	/**
	 * クリックしたヘッダーを通知します。
	 *
	 * @param e イベント
	 */
	public void tableHeaderClick(MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader) e.getSource();

		// The view row of the current selection is read after the header click. -1 means nothing
		// is selected, and the buttons and label are then left as they are.
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			// 並び替え後の選択行に合わせて前後ボタンとカウント表示を更新する
			changePreNextButtonDisplay(rowIndex);
			setBeforeKysykSelectedRow(rowIndex);
		}

	}

	/**
	 * 一覧で選択されている教員を表示します。
	 *
	 * <p>
	 * 変更があり移動が確認されなかった場合は、直前の選択行に戻します。
	 * </p>
	 */
	protected void selectNowSelectedRowKyosy() {
		// If the grid has unsaved edits, the user must confirm in canMoveNext before the newly
		// selected row is loaded.
		if (canMoveNext()) {
			int rowIndex = getKojinListTable().getSelectedRow();
			// 選択行処理
			selectKysykAt(rowIndex);
		}
		else {
			// beforeKysykSelectedRow is the view row last loaded, kept by
			// changePreNextButtonDisplay. Declining the dialog therefore puts the highlight back
			// on the person whose edits are still in the grid.
			int rowIndex = getBeforeKysykSelectedRow();
			getKojinListTable().setCListRowSelectionInterval(rowIndex);
		}
	}

	/**
	 * 時間外手当タブのパネルを取得します。<br>
	 *
	 * @return CPanel
	 */
	protected CPanel getJikangaiInfoPanel() {
		if (jikangaiInfoPanel == null) {
			// 時間外カウント表示ラベル
			countLabel = new CLabel();
			countLabel.setBounds(new java.awt.Rectangle(123, 380, 81, 24));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);

			// 時間外情報タブ
			jikangaiInfoPanel = new CPanel();
			jikangaiInfoPanel.add(getKojinBaseInfoPanel(), null);
			jikangaiInfoPanel.add(getHendoInfoPanel(), null);
			jikangaiInfoPanel.add(getPreButton(), null);
			jikangaiInfoPanel.add(countLabel, null);
			jikangaiInfoPanel.add(getNextButton(), null);
			jikangaiInfoPanel.add(getUpdateButton(), null);
		}
		return jikangaiInfoPanel;
	}

	/**
	 * 基本情報パネルを取得します。
	 *
	 * @return 基本情報を格納したコンポーネント
	 */
	protected KihonInfoPanel getKojinBaseInfoPanel() {
		if (kojinBaseInfoPanel == null) {
			kojinBaseInfoPanel = new KihonInfoPanel();

			kojinBaseInfoPanel.setBounds(new java.awt.Rectangle(9, 6, 924, 45));
		}
		return kojinBaseInfoPanel;
	}

	/**
	 * 前へボタンを取得します。
	 *
	 * @return ボタン
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setBounds(new java.awt.Rectangle(9, 380, 108, 24));
			preButton.setMessage("button.pre.jkysy");
			preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.previous.img"))));
			preButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// changePreNextButtonDisplay disables this button on view row 0, so
					// selectedRow - 1 stays a valid view row. selectKysykAt maps that view row to
					// the list entry.
					if (canMoveNext()) {
						// 現在選択されている行を取得
						int selectedRow = getKojinListTable().getSelectedRow();
						// 現在選択されている行の一つ上をテーブルから選択する。
						selectKysykAt(selectedRow - 1);
					}
				}
			});
		}
		return preButton;
	}

	/**
	 * 次へボタンを取得します。
	 *
	 * @return ボタン
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setBounds(new java.awt.Rectangle(210, 380, 108, 24));
			nextButton.setMessage("button.next.jkysy");
			nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.next.img"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// changePreNextButtonDisplay disables this button on the last view row, so
					// selectedRow + 1 never passes the end of the table.
					if (canMoveNext()) {
						// 現在選択されている行を取得
						int selectedRow = getKojinListTable().getSelectedRow();
						// 現在選択されている行の一つ下をテーブルから選択する。
						selectKysykAt(selectedRow + 1);
					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * 画面更新ボタンを取得します。
	 *
	 * @return ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setBounds(new java.awt.Rectangle(783, 380, 150, 24));
			updateButton.setMessage(MessageManager.getMessage(getLocale(),
					"gtjijkgu.button.update"));
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The update flow, with its checks and confirmation, is in updateAction.
					updateAction();
				}
			});
		}

		return updateButton;
	}

	/**
	 * 雇用内容パネルと項目パネルを内包するパネルを取得します。
	 *
	 * @return CPanel
	 */
	protected CPanel getHendoInfoPanel() {
		if (hendoInfoPanel == null) {
			hendoInfoPanel = new CPanel();

			hendoInfoPanel.setBounds(new java.awt.Rectangle(9, 53, 924, 314));
			hendoInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"gtjijkgu.title.jikangaiInfo"));

			hendoInfoPanel.add(getKyuyoLabel(), null);
			hendoInfoPanel.add(getDeletehimokuButton(), null);
			hendoInfoPanel.add(getAddhimokuButton(), null);
			hendoInfoPanel.add(getKoyonaiyoPanel(), null);
			hendoInfoPanel.add(getShisyutsuHimokuPanel(), null);

		}

		return hendoInfoPanel;

	}

	/**
	 * 振分対象給与ラベルを取得します。
	 *
	 * @return 振分対象給与ラベル
	 */
	protected CLabel getKyuyoLabel() {
		if (kyuyoLabel == null) {
			kyuyoLabel = new CLabel();
			kyuyoLabel.setBounds(new java.awt.Rectangle(216, 15, 228, 21));
			// The text is fixed when the label is created. clear() refreshes it after the menu is
			// reconfigured.
			kyuyoLabel.setText(createShikyuTaisyoString());
			kyuyoLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 14));

		}
		return kyuyoLabel;
	}

	/**
	 * 項目削除ボタンを取得します。
	 *
	 * @return 項目削除ボタンコンポーネント
	 */
	protected CButton getDeletehimokuButton() {
		if (deletehimokuButton == null) {
			deletehimokuButton = new CButton();
			deletehimokuButton.setBounds(new java.awt.Rectangle(674, 15, 86, 24));
			deletehimokuButton.setMessage("gtjijkgu.button.deletehimoku");
			deletehimokuButton.setFocusable(false);
			deletehimokuButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Whatever this removes from the grid is detected later, when isChanged
					// compares the panel's item codes and values against the loaded baseline.
					getShisyutsuHimokuPanel().deleteColumn();
				}
			});
		}
		return deletehimokuButton;
	}

	/**
	 * 項目追加ボタンを取得します。
	 *
	 * @return 項目追加ボタンコンポーネント
	 */
	protected CButton getAddhimokuButton() {
		if (addhimokuButton == null) {
			addhimokuButton = new CButton();
			addhimokuButton.setBounds(new java.awt.Rectangle(768, 15, 150, 24));
			addhimokuButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			addhimokuButton.setMessage("gtjijkgu.button.addhimoku");
			addhimokuButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// A chosen item is added as a new column. compareHimokcdList then sees a
					// different code list, so isChanged reports a change.
					displayHimokuDialog();
				}
			});
		}
		return addhimokuButton;
	}

	/**
	 * 雇用内容パネルを取得します。
	 *
	 * @return 雇用内容パネル
	 */
	protected KoyonaiyoPanel getKoyonaiyoPanel() {
		if (koyonaiyoPanel == null) {
			// 雇用内容パネル
			koyonaiyoPanel = new KoyonaiyoPanel();
			koyonaiyoPanel.setBounds(new java.awt.Rectangle(6, 45, 207, 260));
			// The listener below reloads the grid when a contract row is clicked. If canMoveNext
			// agrees, the row under the pointer becomes beforeKoyonaiyoSelectedRow and
			// selectKoyonaiyoAt rebuilds the grid. If the user declines, the contract selection is
			// put back to the stored row.
			koyonaiyoPanel.setSizeWithScrollPane(207, 260);

			// 雇用内容情報が選択されたときのイベントを捕捉します。
			koyonaiyoPanel.addPropertyChangeListener("koyoclick",
							new PropertyChangeListener() {

								/**
								 * {@inheritDoc}
								 */
								public void propertyChange(PropertyChangeEvent e) {

									// フラグが立っている場合は処理しない
									if (isSelectedRowSettingflg()
											|| getKoyonaiyoPanel().isSelectedRowSettingflg()) {
										// This panel's flag is raised by selectKysykAt, and the
										// contract panel has its own flag. While either is set the
										// event is ignored, because selectKysykAt calls
										// selectKoyonaiyoAt itself.
										return;
									}

									// 変更がある場合は移動してよいか確認する
									if (canMoveNext()) {
										// 改めて選択されている行のindexを取得し直す
										setBeforeKoyonaiyoSelectedRow(getKoyonaiyoPanel()
												.getRowAtPoint());
										// テーブル選択処理
										selectKoyonaiyoAt();
									}
									else {
										// 移動しない場合は、選択を戻す。
										getKoyonaiyoPanel().setSelectRow(
												getBeforeKoyonaiyoSelectedRow());
									}
								}

							});
		}
		return koyonaiyoPanel;
	}

	/**
	 * 集計項目パネルを使用するためのメソッドです。
	 *
	 * @return 集計項目パネル
	 */
	protected ShisyutsuHimokuPanel getShisyutsuHimokuPanel() {
		if (shisyutsuHimokuPanel == null) {
			shisyutsuHimokuPanel = new ShisyutsuHimokuPanel();
			shisyutsuHimokuPanel.setBounds(new java.awt.Rectangle(216, 45, 702, 260));
			shisyutsuHimokuPanel.setOwnerPanel(this);
		}
		return shisyutsuHimokuPanel;
	}

	/**
	 * 教員検索アプリケーションサービスを取得します。
	 *
	 * @return 教員検索アプリケーションサービス
	 */
	protected JKyosyAppService getJKyosyAppService() {
		// This getter and the service getters below look up the service in
		// ApplicationServiceRegistry on every call. Nothing is cached in this panel.
		return ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);
	}

	/**
	 * 時間外手当情報のアプリケーションサービスを取得します。
	 * <p>
	 * 単価の検索と従前情報の更新に関する機能を提供します。
	 * </p>
	 *
	 * @return 時間外手当情報アプリケーションサービス
	 */
	public GtjiJkguAppService getGtjiJkguAppService() {
		return ApplicationServiceRegistry.getServiceObject(GtjiJkguAppService.class);
	}

	/**
	 * 従前情報参照アプリケーションサービスを取得します。
	 * <p>
	 * 従前情報参照に関する機能を提供します。
	 * </p>
	 *
	 * @return 従前情報参照アプリケーションサービス
	 */
	public JHendoAppService getJHendoAppService() {
		return ApplicationServiceRegistry.getServiceObject(JHendoAppService.class);
	}

	/**
	 * 支給日マスタを参照するアプリケーション
	 * サービスを取得します。
	 * @return 支給日マスタアプリケーションサービス
	 */
	public JSyrdyAppService getJSyrdyAppService() {
		return ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
	}

	/**
	 * 項目アプリケーションサービスを取得します。
	 *
	 * @return 項目アプリケーションサービス
	 */
	public HimokuAppService getHimokuAppService() {
		return ApplicationServiceRegistry.getServiceObject(HimokuAppService.class);
	}

	/**
	 * 個人検索結果絞込クラスを取得します。
	 *
	 * @return findResultLimitter 個人検索結果絞込クラス
	 */
	protected FindResultLimitter getFindResultLimitter() {
		return findResultLimitter;
	}

	/**
	 * 従前情報リストを取得します。
	 *
	 * @return 従前情報リスト
	 */
	protected List<JHendo> getJHendoList() {
		return jhendoList;
	}

	/**
	 * 従前情報リスト一覧を設定します。
	 * @param jhendoList 従前情報リスト
	 */
	public void setJHendoList(List<JHendo> jhendoList) {
		this.jhendoList = jhendoList;
	}

	/**
	 * 従前情報リストに追加します。
	 * @param jhendo 従前情報
	 */
	protected void addJHendoList(JHendo jhendo) {
		// jhendoList must not be null here. selectKoyonaiyoAt installs a fresh list before
		// getShisyutsuHimokuValueBeanList calls this method.
		jhendoList.add(jhendo);
	}

	/**
	 * 選択されていた教員情報一覧の行を取得します。
	 *
	 * @return 選択されていた行
	 */
	public int getBeforeKysykSelectedRow() {
		// Holds a view row index, not an index into gtjiJkguKysykResponseList. It is -1 after
		// clear().
		return beforeKysykSelectedRow;
	}

	/**
	 * 一番最後に選択されていた教員情報一覧の行を設定します。
	 *
	 * @param beforeSelectedRow 一番最後に選択されていた教員情報一覧の行
	 */
	public void setBeforeKysykSelectedRow(int beforeSelectedRow) {
		this.beforeKysykSelectedRow = beforeSelectedRow;
	}

	/**
	 * 選択されていた雇用情報一覧の行を取得します。
	 *
	 * @return 選択されていた行
	 */
	public int getBeforeKoyonaiyoSelectedRow() {
		// Holds the contract row restored in KoyonaiyoPanel when a move is declined. It is -1
		// after clear() and 0 after selectKysykAt loads a person with contracts.
		return beforeKoyonaiyoSelectedRow;
	}

	/**
	 * 一番最後に選択されていた雇用内容情報一覧の行を設定します。
	 *
	 * @param beforeKoyonaiyoSelectedRow 一番最後に選択されていた雇用内容情報一覧の行
	 */
	public void setBeforeKoyonaiyoSelectedRow(int beforeKoyonaiyoSelectedRow) {
		this.beforeKoyonaiyoSelectedRow = beforeKoyonaiyoSelectedRow;
	}

	/**
	 * このコンポーネントが表す状態について、検索条件と支給情報のチェックを行います。
	 *
	 * @param messageViewer
	 *            エラーメッセージやワーニングメッセージなどの表示先を指定します。
	 * @return 検査上問題がない場合 true、なんらかの問題がある場合 false。
	 */
	public boolean verify(MessageViewer messageViewer) {

		// The results are combined with &=, so every check runs and all messages are collected
		// even after one check fails.
		boolean result = true;
		getMessageViewer().clear();
		result &= getKojinFindConditionBasePanel().verify(messageViewer);
		result &= verifyJsyrdy(messageViewer);
		// 対象支給日情報がnullは許容しません。
		if (getTaisyoJsyrdyInfo() == null) {
			result = false;
			getMessageViewer().addMessage(MessageUtil.createMessage(this,
					MessageManager.getMessage(getLocale(), "gtjijkgu.errormsg.jsyrdy"),
					MessageLevel.ERROR));
		}

		return result;
	}

	/**
	 * このコンポーネントが持つデータを指定のリクエストオブジェクトに移し替えます。
	 *
	 * @param request
	 *            設定するリクエストオブジェクト
	 * @return 移し替えたリクエストオブジェクト
	 * @exception IllegalArgumentException
	 *                プロパティの設定に失敗した場合
	 * @param <T>
	 *            リクエストの型
	 * @see SwingUtil#mappingComponentsToRequest(Object, java.awt.Component...)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			SwingUtil.mappingComponentsToRequest(request, getConditionPanel());
			return request;
		} catch (Exception ex) {
			// Any mapping failure, checked or unchecked, is rethrown as IllegalArgumentException
			// with the cause attached, as the method declares.
			throw new IllegalArgumentException(
					"リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
		}
	}

	/**
	 * 検索を行い、結果を一覧表示します。
	 */
	protected void findAction() {

		// Both the condition panel and the target-record check must pass. Otherwise the collected
		// messages are shown and nothing is searched.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// The request is filled from the condition panel's components, then tied to the base date
		// of the record held by the menu. The same date is later used for contracts, items and
		// rates.
		FindJKysykListRequest request = mappingToRequest(new FindJKysykListRequest());
		request.setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());

		// 使用するテーブル名をrequestの情報としてpass
		request.setFromName("JAgmtr");
		// The source table name and alias are passed to the search as plain strings in the
		// request.
		request.setFromAliasName("jagmtr");

		// 検索上限件数の設定
		getFindResultLimitter().setCount(request);
		List<JKysykBaseResponse> responseList = getJKyosyAppService().findKyosyList(request);

		// 検索上限かチェック
		if (!getFindResultLimitter().adjust(responseList)) {
			// adjust returns false when the result reached the limit. The list is still shown, and
			// an error message names the maximum count.
			addErrorMessage(null, "excess.error.message", getFindResultLimitter()
					.getFindMaxCount());
		}

		// The previous person is dropped before the list is replaced, so isChanged returns false
		// until a row from the new list is loaded.
		setSelectedKysyk(null);
		setGtjiJkguKysykResponseList(responseList);
		if (responseList.size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
		}
		// Exactly one hit is opened straight away. With zero or several hits the detail tab is
		// disabled until a row is chosen. Zero hits shows the no-result dialog and then also takes
		// the disabling branch.
		if (responseList.size() == 1) {
			// １件の場合は手当情報を表示する
			selectKysykAt(0);
		}
		else {
			getBodyTabbedPane().setEnabledComponent(getJikangaiInfoPanel(), false);
		}
	}

	/**
	 * 教員の基本情報を取得します。(一覧)
	 *
	 * @return 教員の基本情報リスト
	 */
	public List<JKysykBaseResponse> getGtjiJkguKysykResponseList() {
		return gtjiJkguKysykResponseList;
	}

	/**
	 * 教員の基本情報をセットし、個人一覧に表示します。
	 *
	 * @param responseList レスポンス（個人一覧の内容です）
	 */
	protected void setGtjiJkguKysykResponseList(List<JKysykBaseResponse> responseList) {
		// The argument must not be null, because size() is called below. The same list backs the
		// table and the index lookups in selectKysykAt and changePreNextButtonDisplay.
		gtjiJkguKysykResponseList = responseList;

		// 個人一覧テーブルのレコード設定
		getKojinListTable().setDataList(gtjiJkguKysykResponseList);

		// テーブルのカラムサイズを調整
		getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);

		// 列表示ボタン制御
		if (responseList.size() > 0) {
			// The mode toggle is usable only when there are rows to show.
			getDisplayListButton().setEnabled(true);
		}
		else {
			getDisplayListButton().setEnabled(false);
		}

		// 個人一覧枠ヘッダの件数を変更
		kojinListHeaderCountLabel
				.setText(String.format("検索結果[%s件]", responseList.size()));

	}

	/**
	 * 指定した行の教員を選択し、時間外情報を表示します。<br>
	 * 処理中は選択行設定フラグを立て、雇用内容の選択イベントを抑止します。<br>
	 *
	 * @param selectedRow 選択した行
	 */
	protected void selectKysykAt(int selectedRow) {

		// Raised for the whole load and lowered at the end. While it is set, the contract panel's
		// click listener returns at once.
		setSelectedRowSettingflg(true);

		// 対象行を選択する
		getKojinListTable().setCListRowSelectionInterval(selectedRow);

		// 一覧のデータリストから取得
		int listIndex = getKojinListTable().modelIndex(selectedRow);
		// selectedRow is a view row. modelIndex converts it, so a sorted table still picks the
		// right entry; after sorting by name, view row 0 may be list entry 4.
		final JKysykBaseResponse response = getGtjiJkguKysykResponseList().get(listIndex);
		// 選択教員を保持
		setSelectedKysyk(response);
		// 基本情報パネルを作成します。
		setKyosyBaseInfo();

		// 雇用内容パネルを作成するRequestを作成します。
		KoyonaiyoRequest koyonaiyoRequest = new KoyonaiyoRequest();
		// The contract list is requested for this person as of the menu record's base date.
		koyonaiyoRequest.setKyosyoid(response.getKyosyoid());
		koyonaiyoRequest.setSyoritdy(getSyrdyMenu().getJsyrdy().getKijunDy());
		// The contract-end flag comes from the condition panel, so the contract list uses the same
		// setting as the search.
		koyonaiyoRequest.setKeyakendflg(getKeiyakEndflgPanel().getSelectedKeyakEndflg());
		koyonaiyoRequest.setZaisykkn(response.getZaisykkn());
		// The pre date is the person's teksttdy shifted by -1 through DateUtil.getChangedDate.
		koyonaiyoRequest.setPreTeksttdy(DateUtil.getChangedDate(response.getTeksttdy(), -1));
		getKoyonaiyoPanel().setKoyoInfo(koyonaiyoRequest);

		boolean enable = false;
		// With at least one contract, the first one is selected and stored as the row to restore
		// if a later move is declined.
		if (getKoyonaiyoPanel().getKoyonaiyoSize() > 0) {
			// 先頭の雇用内容を選択します。
			getKoyonaiyoPanel().setSelectRow(0);
			setBeforeKoyonaiyoSelectedRow(0);
			// 雇用内容が存在する場合は有効化
			enable = true;
		}

		// Called whether or not there is a contract. If getKoyoInfo is null, the grid gets empty
		// lists and the baseline is reset to match.
		selectKoyonaiyoAt();

		// 時間外情報タブを選択
		setJikangaiInfoTabPanelEnabled(true);
		// Enabling comes before selecting, because a disabled tab could not be made current.
		getBodyTabbedPane().setSelectedComponent(getJikangaiInfoPanel());

		// 基本表示モードに変更
		if (!isBasicDisplayMode()) {
			// A list-only layout would hide the detail tab that was just selected, so the split is
			// restored.
			changeToBasicDisplayMode();
		}

		// This also records selectedRow as beforeKysykSelectedRow, the row restored when a later
		// move is declined.
		changePreNextButtonDisplay(selectedRow);

		// 更新ボタン制御
		getUpdateButton().setEnabled(enable);
		getAddhimokuButton().setEnabled(enable);
		getDeletehimokuButton().setEnabled(enable);

		// Lowered only after all programmatic selection is done, so clicks from this point on are
		// handled normally.
		setSelectedRowSettingflg(false);

	}

	/**
	 * 教員の基本情報を設定します。
	 */
	protected void setKyosyBaseInfo() {
		// 基本情報表示用PK設定
		JAgmtiPK agmtiPK = new JAgmtiPK();
		// Needs a selected person; selectKysykAt sets one just before calling this. The four key
		// parts are copied into the key object given to the base-info panel.
		agmtiPK.setKojinId(getSelectedKysyk().getKojinId());
		agmtiPK.setKyosyoid(getSelectedKysyk().getKyosyoid());
		agmtiPK.setKeyakNo(getSelectedKysyk().getKeyakNo());
		agmtiPK.setTeksttdy(getSelectedKysyk().getTeksttdy());

		getKojinBaseInfoPanel().setJAgmtiPK(agmtiPK);
	}

	/**
	 * 支給対象の文字列を作成します。
	 *
	 * @return String 支給対象の文字列
	 */
	protected String createShikyuTaisyoString() {
		// 支給対象給与の取得
		if (getSyrdyMenu().getJsyrdy() == null) {
			// The label text is empty when the menu holds no record.
			return "";
		}

		StringBuilder sb = new StringBuilder();

		// Builds the year-month of the record's syoritdy, a space, and the display name of its
		// shikyukn kubun.
		sb.append(JKDateUtil.convertDateToFormattedString(getSyrdyMenu().getJsyrdy().getComp_id()
				.getSyoritdy(), DateUtil.DisplayType.YEAR_MONTH));
		sb.append(" ");
		sb.append(KubunJkcmnCategory.SHIKYU.getKubun(
				getSyrdyMenu().getJsyrdy().getComp_id().getShikyukn()).getName());
		return sb.toString();
	}

	/**
	 * 雇用内容情報選択行の情報に伴うテーブルの情報をセットします。<br>
	 * 雇用内容情報選択行に伴い、項目パネルの情報をセットします。<br>
	 * 雇用内容情報が無い場合は、空の情報をセットします。
	 */
	protected void selectKoyonaiyoAt() {

		// The loaded grid values are discarded before the new grid is built.
		setJHendoList(null);

		List<ShisyutsuHimokuMeiskBean> meiskBeanList = new ArrayList<ShisyutsuHimokuMeiskBean>();
		List<ShisyutsuHimokuHimokBean> himokBeanList = new ArrayList<ShisyutsuHimokuHimokBean>();
		List<ShisyutsuHimokuValueBean> valueBeanList = new ArrayList<ShisyutsuHimokuValueBean>();
		List<ShisyutsuHimokuTankaBean> tankaBeanList = new ArrayList<ShisyutsuHimokuTankaBean>();

		// A fresh empty baseline. getShisyutsuHimokuValueBeanList appends every JHendo it loads,
		// so the baseline matches exactly what the grid shows.
		setJHendoList(new ArrayList<JHendo>());

		// Without a current contract all four lists stay empty, and the default code list built
		// below is empty too.
		if (getKoyonaiyoPanel().getKoyoInfo() != null) {
			// 集計項目明細
			meiskBeanList = getShisyutsuHimokuMeiskBeanList();
			// 集計項目項目
			himokBeanList = getShisyutsuHimokuHimokBeanList();
			// Values are fetched only for the columns just chosen, so the column list must be
			// built first. Rates depend only on the four detail rows.
			valueBeanList = getShisyutsuHimokuValueBeanList(himokBeanList);
			// 集計項目単価
			tankaBeanList = getShisyutsuHimokuTankaBeanList(meiskBeanList);

		}

		// 比較用に初期表示の項目のコードを保存する。
		setDefaultHimokcdList(createDefaultHimokCdList(himokBeanList));

		// 集計項目パネルのセットメソッドをコールします。
		// 入力範囲は0.00～999999.99、小数点以下は2桁とします。
		getShisyutsuHimokuPanel().setShisyutsuHimokuInfo(meiskBeanList, himokBeanList, valueBeanList,
				tankaBeanList, "0.00", "999999.99", 2, getTaisyoJsyrdyInfo());

	}

	/**
	 * 比較用にデフォルトの項目コードリストを作成します。
	 *
	 * @param himokBeanList 集計項目項目リスト
	 * @return 項目コードリスト
	 */
	protected List<String> createDefaultHimokCdList(List<ShisyutsuHimokuHimokBean> himokBeanList) {
		// Order is kept, because compareHimokcdList compares the codes position by position.
		List<String> himokucdList = new ArrayList<String>();
		for (ShisyutsuHimokuHimokBean himokBean : himokBeanList) {
			himokucdList.add(himokBean.getHimokucd());
		}
		return himokucdList;
	}

	/**
	 * デフォルトの項目コードリストを設定します。
	 *
	 * @param himokcdList 集計項目項目リスト
	 */
	protected void setDefaultHimokcdList(List<String> himokcdList) {
		this.defaultHimokcdList = himokcdList;
	}

	/**
	 * デフォルトの項目コードリストを取得します。
	 *
	 * @return 項目コードリスト
	 */
	protected List<String> getDefaultHimokcdList() {
		return this.defaultHimokcdList;
	}

	/**
	 * 集計項目単価オブジェクトのリストを作成します。<br>
	 * 優先順位は以下となります。<br>
	 * <ol>
	 * <li>雇用契約単位に持つ時間外単価情報（JKYKCT）</li>
	 * <li>単価ランク・支給区分単位に持つ時間外単価情報（JSYKCT）</li>
	 * </ol>
	 * @param meiskBeanList 集計項目明細リスト
	 * @return 集計項目単価リスト
	 */
	protected List<ShisyutsuHimokuTankaBean> getShisyutsuHimokuTankaBeanList(
			List<ShisyutsuHimokuMeiskBean> meiskBeanList) {

		// One bean per detail row, in the same order, each with a null rate that the steps below
		// fill.
		List<ShisyutsuHimokuTankaBean> tankaBeanList = createEmptyTankBeanList(meiskBeanList);

		// 雇用契約単位の明細情報を設定
		JKeyak keyak = getKoyonaiyoPanel().getKoyoInfo();
		// Rates held on the contract itself take priority and are tried first.
		setTankaInfoByJKykct(meiskBeanList, tankaBeanList, keyak);

		// If every row already got a rate from JKykct, the JSykct query is skipped. An empty row
		// list also returns here, because the loop finds no null. Otherwise setTankaInfoByJSykct
		// fills only the rows still null, and rows with a JKykct rate keep it.
		boolean result = true;
		for (ShisyutsuHimokuTankaBean tankaBean : tankaBeanList) {
			if (tankaBean.getTankaValue() == null) {
				result = false;
				break;
			}
		}
		if (result) {
			return tankaBeanList;
		}

		// 単価値が取得できなかった明細がある場合は単価ランク・支給区分単位の単価を取得する。
		setTankaInfoByJSykct(tankaBeanList, keyak);

		return tankaBeanList;

	}

	/**
	 * 時間外計算項目に対する単価ランク・支給区分単位の単価をリストにセットします。
	 *
	 * @param tankaBeanList 明細毎の単価値リスト
	 * @param keyak 雇用契約
	 */
	protected void setTankaInfoByJSykct(List<ShisyutsuHimokuTankaBean> tankaBeanList,
			JKeyak keyak) {

		// Skipped only when both the rank code and shikyukn are null. If just one of them is set,
		// the query still runs with the other left null.
		if (keyak.getTnkrnkcd() == null && keyak.getShikyukn() == null) {
			// 両方とも設定されていない場合は、何もしない。
			return;
		}

		// The query is narrowed to the contract's rank code and shikyukn, the menu record's base
		// date, and a single calculation-item code.
		JSykctRequest request = new JSykctRequest();
		request.setTnkrnkcd(keyak.getTnkrnkcd());
		request.setShikyukn(keyak.getShikyukn());
		request.setDate(getSyrdyMenu().getJsyrdy().getKijunDy());
		request.setKeisancds(new String[] { getZikangaiKesanKomok().getComp_id().getCodeNo() });
		// JSykct rows are then matched to rate beans by detail code alone, since the calculation
		// code was already fixed in the request.
		List<JSykct> jsykctList = getGtjiJkguAppService().findJSykctList(request);

		// Only rows still without a rate are filled. If two JSykct rows share a detail code, the
		// later one in the list wins, because the inner loop does not stop at a match.
		for (ShisyutsuHimokuTankaBean tankaBean : tankaBeanList) {
			if (tankaBean.getTankaValue() != null) {
				continue;
			}
			for (JSykct jsykct : jsykctList) {
				if (tankaBean.getKskmsycd().equals(jsykct.getComp_id().getKskmsycd())) {
					tankaBean.setTankaValue(jsykct.getKingaku());
				}
			}
		}

	}

	/**
	 * 雇用契約単位に持つ明細情報の単価値を取得します。<br>
	 *
	 * @param meiskBeanList 明細リスト
	 * @param tankaBeanList 単価リスト
	 * @param keyak 雇用契約
	 */
	protected void setTankaInfoByJKykct(List<ShisyutsuHimokuMeiskBean> meiskBeanList,
			List<ShisyutsuHimokuTankaBean> tankaBeanList, JKeyak keyak) {

		// With no contract, nothing is filled here and every rate stays null.
		if (keyak == null) {
			return;
		}

		// A null JKykct collection is treated as empty. Otherwise its elements are copied into a
		// new list before the loop.
		List<JKykct> jkykcts = keyak.getJKykcts() != null ? new ArrayList<JKykct>(keyak
				.getJKykcts()) : new ArrayList<JKykct>();

		for (ShisyutsuHimokuTankaBean tankaBean : tankaBeanList) {
			for (JKykct jkyct : jkykcts) {
				// A JKykct applies only when both its calculation-item code and its detail code
				// match. When several match, the last one wins.
				if (getZikangaiKesanKomok().getComp_id().getCodeNo().equals(
						jkyct.getComp_id().getKesnkmcd())
						&& tankaBean.getKskmsycd().equals(jkyct.getComp_id().getKskmsycd())) {
					tankaBean.setTankaValue(jkyct.getKingaku());
				}
			}
		}
	}

	/**
	 * 明細情報単位の値を保持したリストを作成します。<br>
	 * ここで生成されるリストは、単価値はnullとなります。
	 *
	 * @param meiskBeanList 明細リスト
	 * @return 計算項目コード、明細コードのみ値がセットされている明細毎に値を保持するリスト
	 */
	protected List<ShisyutsuHimokuTankaBean>
			createEmptyTankBeanList(List<ShisyutsuHimokuMeiskBean> meiskBeanList) {
		// 値を設定する明細毎のリストを作成します。
		List<ShisyutsuHimokuTankaBean> tankaBeanList = new ArrayList<ShisyutsuHimokuTankaBean>();
		// The rate list has the same length and order as the detail list and carries only the two
		// codes; the rate stays null.
		for (ShisyutsuHimokuMeiskBean bean : meiskBeanList) {
			ShisyutsuHimokuTankaBean newTankaBean = new ShisyutsuHimokuTankaBean();
			newTankaBean.setKsnkmkcd(bean.getKsnkmkcd());
			newTankaBean.setKskmsycd(bean.getKskmsycd());
			tankaBeanList.add(newTankaBean);
		}
		return tankaBeanList;
	}

	/**
	 * 画面に表示する集計項目明細オブジェクトのリストを作成します。<br>
	 *
	 * @return 集計項目明細リスト
	 */
	protected List<ShisyutsuHimokuMeiskBean> getShisyutsuHimokuMeiskBeanList() {
		// The grid always gets these four detail rows, in this order. The rate list built from
		// this list follows the same order.
		List<ShisyutsuHimokuMeiskBean> meiskBeanList = new ArrayList<ShisyutsuHimokuMeiskBean>();

		ShisyutsuHimokuMeiskBean beanHutsu = getMeiskBean(
				KubunJkcmn.JIKANGAITEATERITSU_HUTSU.getValue(),
				KubunJkcmn.JIKANGAITEATERITSU_HUTSU.getName());

		ShisyutsuHimokuMeiskBean beanShinya = getMeiskBean(
				KubunJkcmn.JIKANGAITEATERITSU_SHINYA.getValue(),
				KubunJkcmn.JIKANGAITEATERITSU_SHINYA.getName());

		ShisyutsuHimokuMeiskBean beanKyujitsu = getMeiskBean(
				KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.getValue(),
				KubunJkcmn.JIKANGAITEATERITSU_KYUJITSU.getName());

		ShisyutsuHimokuMeiskBean beanKyusin = getMeiskBean(
				KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.getValue(),
				KubunJkcmn.JIKANGAITEATERITSU_KYUJITSUSHINYA.getName());

		// The add order here sets the row order of the detail list passed to the grid.
		meiskBeanList.add(beanHutsu);
		meiskBeanList.add(beanShinya);
		meiskBeanList.add(beanKyujitsu);
		meiskBeanList.add(beanKyusin);

		return meiskBeanList;
	}

	/**
	 * 集計項目明細Beanを取得します。<br>
	 *
	 * @param value 明細コード
	 * @param name 明細名称
	 * @return 集計項目明細Bean
	 */
	protected ShisyutsuHimokuMeiskBean getMeiskBean(String value, String name) {
		// Every row gets the same calculation-item code and its cdkan09 and cdkan10 values. Only
		// the detail code and name differ between rows.
		final Code code = getZikangaiKesanKomok();
		ShisyutsuHimokuMeiskBean meiskBean = new ShisyutsuHimokuMeiskBean();
		meiskBean.setKsnkmkcd(code.getComp_id().getCodeNo());
		meiskBean.setCdkan09(code.getCdkan09());
		meiskBean.setCdkan10(code.getCdkan10());
		meiskBean.setSyoriType(ShisyutsuHimokuMeiskBean.SYORITYPE.JIKANGAI);
		meiskBean.setKskmsycd(value);
		meiskBean.setKskmsnam(name);
		return meiskBean;
	}

	/**
	 * 集計項目項目オブジェクトのリストを作成します。<br>
	 *
	 * @return 集計項目項目リスト
	 */
	protected List<ShisyutsuHimokuHimokBean> getShisyutsuHimokuHimokBeanList() {

		List<ShisyutsuHimokuHimokBean> himokBeanList = new ArrayList<ShisyutsuHimokuHimokBean>();

		List<JHimok> jhimoklist = null;

		JKeyak keyak = getKoyonaiyoPanel().getKoyoInfo();
		// The main items for this contract as of the base date become the first columns, each
		// marked with TAISYOU_YES.
		jhimoklist = getHimokuAppService().findSyuhimokuList(keyak,
				getSyrdyMenu().getJsyrdy().getKijunDy());

		for (JHimok jhimok : jhimoklist) {
			ShisyutsuHimokuHimokBean himokBean = new ShisyutsuHimokuHimokBean();
			himokBean.setHimokucd(jhimok.getComp_id().getHimokucd());
			himokBean.setHimoknam(jhimok.getHimokrya());
			himokBean.setSyuhmflg(KubunCommon.TAISYOU_YES.getValue());
			himokBeanList.add(himokBean);
		}

		// 項目の従前情報の存在をチェック
		// 取得した主項目以外で従前情報が存在する項目をリストに追加
		List<String> himokList = new ArrayList<String>();
		// The main-item codes are sent as the list of codes to leave out, so the second query
		// returns only other items that already have stored values.
		for (ShisyutsuHimokuHimokBean himokBean : himokBeanList) {
			himokList.add(himokBean.getHimokucd());
		}

		List<FukuhimokuJHendoResponse> fukuhimokuList = findFukuHimokuList(keyak, himokList);

		// 同じ項目コードが続く場合は一度だけ追加する
		String addedHimokucd = null;
		for (FukuhimokuJHendoResponse fukuhimoku : fukuhimokuList) {
			// The duplicate check looks only at the previous response, so it depends on responses
			// for one item code coming next to each other. Codes A, A, B give columns A and B, but
			// A, B, A would give three columns.
			if (addedHimokucd != null && addedHimokucd.equals(fukuhimoku.getHimokucd())) {
				continue;
			}
			ShisyutsuHimokuHimokBean bean = new ShisyutsuHimokuHimokBean();
			bean.setHimokucd(fukuhimoku.getHimokucd());
			bean.setHimoknam(fukuhimoku.getHimokrya());
			// Columns added here leave syuhmflg unset, which separates them from the main-item
			// columns.
			himokBeanList.add(bean);
			addedHimokucd = fukuhimoku.getHimokucd();
		}

		return himokBeanList;
	}

	/**
	 * 副項目の従前情報を取得します。
	 *
	 * @param keyak 雇用契約
	 * @param himokList 除外する主項目のコードリスト
	 * @return 複数項目分の従前リスト
	 */
	protected List<FukuhimokuJHendoResponse> findFukuHimokuList(JKeyak keyak, List<String> himokList) {
		FukuhimokuJHendoRequest request = new FukuhimokuJHendoRequest();

		// The key parts come from the target record chosen by getTaisyoJsyrdyInfo, which may be an
		// earlier record than the menu's, together with its own base date.
		JSyrdy jsyrdy = getTaisyoJsyrdyInfo();
		request.setKyosyoid(keyak.getComp_id().getKyosyoid());
		request.setKeyakNo(keyak.getComp_id().getKeyakNo());
		request.setSyorinen(jsyrdy.getComp_id().getSyorinen());
		request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
		request.setShikyukn(jsyrdy.getComp_id().getShikyukn());
		request.setKesnkmcd(getZikangaiKesanKomok().getComp_id().getCodeNo());
		// These are the codes to leave out: the main items already placed as columns.
		request.setHimokucds(himokList);
		request.setKijunDy(jsyrdy.getKijunDy());

		List<FukuhimokuJHendoResponse> fukuhimokuList = getHimokuAppService()
				.findFukuhimokuJHendoList(request);

		return fukuhimokuList;
	}

	/**
	 * 時間外計算項目の支払時期に応じて、対象となる支給日マスタを取得します。
	 * （当月・前月・前々月のいずれか。該当しない場合はnull）
	 *
	 * @return 対象支給日
	 */
	protected JSyrdy getTaisyoJsyrdyInfo() {
		// The record whose keys identify the values stored for this screen. It is chosen by the
		// calculation item's getCdkan02.
		JSyrdy jsyrdy = new JSyrdy();

		// 対象支給日を取得
		setZengetsuJsyrdyInfo(null);
		setZenZengetsuJsyrdyInfo(null);
		// One SHIHARAIJIKI constant picks the record one step back, another picks the record two
		// steps back, TOGETSU picks the menu's own record, and anything else gives null.
		if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(getZikangaiKesanKomok().getCdkan02())) {
			jsyrdy = getZengetsuJsyrdyInfo();
		}
		else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(getZikangaiKesanKomok().getCdkan02())) {
			jsyrdy = getZenZengetsuJsyrdyInfo();
		}
		else if (KubunJkcmn.SHIHARAIJIKI_TOGETSU.valueEquals(getZikangaiKesanKomok().getCdkan02())) {
			jsyrdy = getSyrdyMenu().getJsyrdy();
		}
		else {
			jsyrdy = null;
		}

		return jsyrdy;
	}

	/**
	 * 前月の支給情報を取得します。<br>
	 * 画面の支給情報の１つ前の支給情報を取得します。<br>
	 *
	 * @return 前月の支給情報
	 */
	protected JSyrdy getZengetsuJsyrdyInfo() {
		// The record one step back from the menu's record, looked up once and cached until
		// getTaisyoJsyrdyInfo resets it.
		if (zengetsuJsyrdy == null) {
			zengetsuJsyrdy = findPrevJsyrdy(getSyrdyMenu().getJsyrdy());
		}
		return zengetsuJsyrdy;
	}

	/**
	 * 前月の支給情報を設定します。
	 *
	 * @param zengetsuJsyrdy 前月支給情報
	 */
	protected void setZengetsuJsyrdyInfo(JSyrdy zengetsuJsyrdy) {
		this.zengetsuJsyrdy = zengetsuJsyrdy;
	}

	/**
	 * 前々月の支給情報を取得します。<br>
	 * 前月の支給情報の１つ前の支給情報を取得します。<br>
	 *
	 * @return 前々月の支給情報
	 */
	protected JSyrdy getZenZengetsuJsyrdyInfo() {
		// Chained through getZengetsuJsyrdyInfo, so a missing record one step back also gives null
		// here.
		if (zenzengetsuJsyrdy == null) {
			zenzengetsuJsyrdy = findPrevJsyrdy(getZengetsuJsyrdyInfo());
		}
		return zenzengetsuJsyrdy;
	}

	/**
	 * 前々月の支給情報を設定します。
	 *
	 * @param zenzengetsuJsyrdy 前々月支給情報
	 */
	protected void setZenZengetsuJsyrdyInfo(JSyrdy zenzengetsuJsyrdy) {
		this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
	}

	/**
	 * 引数で指定した支給情報の１つ前の支給情報を取得します。
	 *
	 * @param jsyrdy 支給情報
	 * @return １つ前の支給情報
	 */
	protected JSyrdy findPrevJsyrdy(JSyrdy jsyrdy) {
		// A null start propagates. With no menu record, both earlier-record lookups return null.
		if (jsyrdy == null) {
			return null;
		}
		JSyrdyRequest request = new JSyrdyRequest();
		// 指定した支給情報の支給日を起点にする。
		request.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
		// 検索対象の支給区分
		request.setShikyukns(getTaisyoShikyukns(jsyrdy));
		// The lookup uses the start record's syoritdy and key, the shikyukn set from
		// getTaisyoShikyukns, and a false sort flag. JSyrdyAppService.findJSyrdyByNextJSyrdy
		// decides which record is returned.
		request.setJsyrdyPK(jsyrdy.getComp_id());
		// ソートフラグ
		request.setSortFlg(false);
		return getJSyrdyAppService().findJSyrdyByNextJSyrdy(request);
	}

	/**
	 * 前月・前々月の情報の検索対象となる支給区分を取得します。
	 *
	 * @param targetJsyrdy 対象の支給情報
	 * @return 支給区分（月次又は、月次年調)
	 */
	protected String[] getTaisyoShikyukns(JSyrdy targetJsyrdy) {
		// 起点の支給区分
		String taisyoShiukyukn = targetJsyrdy.getComp_id().getShikyukn();

		// GETSUJI and GETSUJINENCHO are searched together, so a start record of either kind looks
		// at both. Any other kind searches only its own value.
		if (KubunJkcmn.SHIKYU_GETSUJI.valueEquals(taisyoShiukyukn)
				|| KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(taisyoShiukyukn)) {
			// 起点が月次・月次年調の場合はそれぞれから検索する。
			return new String[] { KubunJkcmn.SHIKYU_GETSUJI.getValue(),
					KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue() };
		}

		return new String[] { taisyoShiukyukn };

	}

	/**
	 * 時間外手当の計算項目を取得します。<br>
	 *
	 * @return Code コード
	 */
	protected Code getZikangaiKesanKomok() {
		// Cached after the first success. A failed lookup leaves the field null, so the next call
		// searches again and shows the error dialog again.
		if (zikangaiKeisanKomok == null) {
			// 支払区分が手当で、明細種別が時間外の計算項目を抽出する。
			List<Code> codeList = CodeUtil.getCodeList(KubunJkcmn.CODE_KEISANKOUMOKU, false);
			Code code;
			Iterator<Code> Iterator = codeList.iterator();
			while (Iterator.hasNext()) {
				code = Iterator.next();
				String cdkan01 = code.getCdkan01();
				String cdkan04 = code.getCdkan04();
				// The first code in list order whose cdkan01 matches SHIHARAI_TEATE and whose
				// cdkan04 matches MEISAISYUBETSU_JIKANGAI is taken. Null values fail the check
				// before valueEquals is reached.
				if (cdkan01 != null
						&& KubunJkcmn.SHIHARAI_TEATE.valueEquals(cdkan01)
						&& cdkan04 != null
						&& KubunJkcmn.MEISAISYUBETSU_JIKANGAI.valueEquals(cdkan04)) {
					zikangaiKeisanKomok = code;
					break;
				}
			}
			if (zikangaiKeisanKomok == null) {
				// 集計項目の明細を抽出するキーとなる計算項目コードが取得できなかった場合はエラー
				getMessageViewer().addMessage(
						MessageUtil.createMessage(
								this,
								MessageManager.getMessage(getLocale(),
										"gtjijkgu.errormsg.nonksnkmkcd"), MessageLevel.ERROR));
				// The dialog is shown from inside a getter. Any caller that hits a null result
				// therefore also triggers this dialog.
				SwingUtil.showErrorInfoDialog(this);
			}
		}
		return zikangaiKeisanKomok;
	}

	/**
	 * 集計項目値オブジェクトのリストを作成します。<br>
	 * 従前情報から値を取得し、従前情報リストにも追加します。
	 * @param himokBeanList 集計項目項目リスト
	 * @return 集計項目値リスト
	 */
	protected List<ShisyutsuHimokuValueBean> getShisyutsuHimokuValueBeanList(
			List<ShisyutsuHimokuHimokBean> himokBeanList) {

		List<ShisyutsuHimokuValueBean> valueBeanList = new ArrayList<ShisyutsuHimokuValueBean>();

		// 雇用契約と対象支給日からパラメータを作成します。

		final JKeyak keyak = getKoyonaiyoPanel().getKoyoInfo();

		// Needs both a contract and a target record, because their keys form the lookup below.
		final JSyrdy jsyrdy = getTaisyoJsyrdyInfo();

		// 集計項目項目一覧を取得し項目コード一覧を抽出
		String[] himokucdList = new String[himokBeanList.size()];

		// The current column codes, in column order, select which stored values are returned.
		for (int i = 0; i < himokBeanList.size(); i++) {
			himokucdList[i] = himokBeanList.get(i).getHimokucd();
		}

		// 従前データ取得リクエストを作成
		JHendoPK jhendoPK = new JHendoPK();
		jhendoPK.setKyosyoid(keyak.getComp_id().getKyosyoid());
		jhendoPK.setKeyakNo(keyak.getComp_id().getKeyakNo());
		jhendoPK.setSyorinen(jsyrdy.getComp_id().getSyorinen());
		jhendoPK.setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
		jhendoPK.setShikyukn(jsyrdy.getComp_id().getShikyukn());
		jhendoPK.setKesnkmcd(getZikangaiKesanKomok().getComp_id().getCodeNo());

		// A local list that hides the field of the same name. The field is filled through
		// addJHendoList inside the loop.
		List<JHendo> jhendoList = getJHendoAppService().findJHendoList(jhendoPK, himokucdList);

		for (JHendo jhendo : jhendoList) {

			ShisyutsuHimokuValueBean bean = new ShisyutsuHimokuValueBean();
			bean.setKsnkmkcd(jhendo.getComp_id().getKesnkmcd());
			bean.setKskmsycd(jhendo.getComp_id().getKskmsycd());
			bean.setHimokucd(jhendo.getComp_id().getHimokucd());
			// Each stored row becomes one grid cell value, and the same object goes into the
			// baseline for later diffing.
			bean.setValue(jhendo.getValue());
			valueBeanList.add(bean);

			// 従前情報リストに追加
			addJHendoList(jhendo);

		}

		return valueBeanList;
	}

	/**
	 * 変動項目を追加する際の項目を選択するためのダイアログを実行するためのメソッドです。<br>
	 *
	 */
	protected void displayHimokuDialog() {

		HimokuDialog dialog = null;

		// The dialog gets the enclosing frame as owner when there is one. Otherwise it is built
		// without an owner.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			// The current column codes are passed in along with the menu record's base date.
			dialog = new HimokuDialog(getSyrdyMenu().getJsyrdy().getKijunDy(),
					getShisyutsuHimokuPanel().getHimokucdList(), parentFrame);
		}
		else {
			dialog = new HimokuDialog(getSyrdyMenu().getJsyrdy().getKijunDy(),
					getShisyutsuHimokuPanel().getHimokucdList());
		}

		// 項目が追加できない場合は表示しない
		if (!dialog.isAddHimokucd()) {
			// isAddHimokucd false means no item can be added. A warning is shown and the dialog is
			// never made visible.
			getMessageViewer().clear();
			addErrorMessage(this, "himoku.add.warn.dialog.message");
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// パネルを基準に位置を指定し、モーダルで表示する。
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modal, so setVisible blocks until the dialog closes. The cancel flag and selection are
		// read only after that.
		dialog.setModal(true);
		dialog.setVisible(true);

		if (!dialog.isCancelFlg()) {
			// The chosen item is inserted as a new column carrying only its code and short name.
			JHimok jhimok = dialog.getSelectedHimok();
			ShisyutsuHimokuHimokBean bean = new ShisyutsuHimokuHimokBean();
			bean.setHimoknam(jhimok.getHimokrya());
			bean.setHimokucd(jhimok.getComp_id().getHimokucd());
			getShisyutsuHimokuPanel().insertColumn(bean);
		}

	}

	/**
	 * 画面更新の変更に対して、排他チェックを行います。<br>
	 * 支給更新区分マスタを再取得し、支給更新情報の確認を行う
	 * @param messageViewer メッセージビュア
	 * @return ture:正常/false:異常
	 */
	public boolean verifyUpdate(MessageViewer messageViewer) {

		boolean result = true;
		// updateAction passes getMessageViewer(), so the viewer cleared here is the same one the
		// error is added to below.
		messageViewer.clear();
		if (isChangeJSyrdy()) {
			result = false;
		}

		if (!result) {
			getMessageViewer().addMessage(
					MessageUtil.createMessage(this, MessageManager
							.getMessage(getLocale(), "c.jsyrdy.update.error"),
							MessageLevel.ERROR));
		}

		return result;

	}

	/**
	 * 支給更新区分マスタが変更されていないかチェックします。<br>
	 * @return ture:変更有り/false:変更無し
	 */
	protected boolean isChangeJSyrdy() {

		// The record that the service currently returns for the flag-on lookup, compared with the
		// one this screen was opened on.
		JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();
		JSyrdy exJSyrdy = getSyrdyMenu().getJsyrdy();

		boolean result = false;
		// No current record, or any difference in syorinen, syoritdy, shikyukn or base date,
		// counts as a change. For example, the same three key parts with a different base date
		// still fail the update.
		if (jsyrdy == null) {
			result = true;
		}
		else if (!(jsyrdy.getComp_id().getSyorinen().equals(exJSyrdy.getComp_id().getSyorinen())
				&& jsyrdy.getComp_id().getSyoritdy().equals(exJSyrdy.getComp_id().getSyoritdy())
				&& jsyrdy.getComp_id().getShikyukn().equals(exJSyrdy.getComp_id().getShikyukn()) && jsyrdy
					.getKijunDy().equals(exJSyrdy.getKijunDy()))) {
			result = true;
		}

		return result;

	}

	/**
	 * 画面をチェックします。<br>
	 * 変更有の場合、確認ダイアログを出力し、Yesの場合、<br>
	 * 画面更新アプリケーションサービスのupdateメソッドをコールします。<br>
	 * Noの場合は、何もしません。<br>
	 * 変更無の場合、エラーメッセージを出す。<br>
	 */
	protected void updateAction() {

		// The update is refused when the menu's record no longer matches the current one from the
		// service.
		if (!verifyUpdate(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// An update with an empty diff and unchanged columns is rejected with an error instead of
		// being sent.
		if (!isChanged()) {
			getMessageViewer().addMessage(
					MessageUtil.createMessage(this,
							MessageManager.getMessage(getLocale(), "gtjijkgu.notupdate.error"),
							MessageLevel.ERROR));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 更新確認ダイアログ
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
				"update.dialog.message"), MessageManager.getMessage(getLocale(),
				"update.dialog.title"), JOptionPane.YES_NO_OPTION);

		// Answering no or closing the confirmation does nothing and keeps the edits in the grid.
		if (result == JOptionPane.YES_OPTION) {
			// 更新のRequestを作成します。
			List<JHendo> createJHendoList = new ArrayList<JHendo>();
			List<JHendo> updateJHendoList = new ArrayList<JHendo>();
			List<JHendo> deleteJHendoList = new ArrayList<JHendo>();

			// The diff is rebuilt from the grid at this moment into fresh lists, separate from the
			// lists isChanged builds.
			mappingToUpdateJHendoList(createJHendoList, updateJHendoList, deleteJHendoList);
			boolean updateFlg = updateJHendo(createJHendoList, updateJHendoList, deleteJHendoList);

			// Only a successful update offers to move on. On a failure the grid is reloaded below.
			if (updateFlg) {
				// 教員情報一覧の選択番号を取得
				int selectedRow = getKojinListTable().getSelectedRow();
				// 現在選択されている教員の次の行
				int nextRow = selectedRow + 1;

				// The last view row has no next person, so only a plain result dialog is shown
				// before the grid is reloaded.
				if (nextRow >= getKojinListTable().getRowCount()) {
					JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),
							"update.dialog.result.message"), MessageManager.getMessage(getLocale(),
							"update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

					// データを再表示する。
					selectKoyonaiyoAt();

					return;
				}

				// With custom options showOptionDialog returns the chosen index. The second
				// button, index 1, equals NO_OPTION and opens the next person. The first button
				// and closing the dialog fall through to the reload.
				Object[] option = {
						MessageManager.getMessage(getLocale(), "button.agree"),
						MessageManager.getMessage(getLocale(), "update.dialog.nextkysyk.message") };

				result = JOptionPane.showOptionDialog(this, MessageManager.getMessage(getLocale(),
						"update.dialog.result.message"), MessageManager.getMessage(getLocale(),
						"update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
						JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

				// selectKysykAt does not consult canMoveNext, so no unsaved-change dialog appears
				// while moving on after the update.
				if (result == JOptionPane.NO_OPTION) {
					// 次の教員を表示します。
					selectKysykAt(nextRow);
					return;
				}
			}

			// データを再表示する。
			selectKoyonaiyoAt();
			// Reached after a failed update or after the first button. The reload above rebuilds
			// the baseline from stored data.
			return;

		}

	}

	/**
	 * 更新処理を行います。
	 *
	 * @param createJHendoList 作成リスト
	 * @param updateJHendoList 更新リスト
	 * @param deleteJHendoList 削除リスト
	 * @return Boolean　更新フラグ(true:成功 false:失敗)
	 */
	protected boolean updateJHendo(List<JHendo> createJHendoList, List<JHendo> updateJHendoList,
			List<JHendo> deleteJHendoList) {
		boolean updateFlg;

		// Stale-object and constraint failures both show the exclusive-access error dialog and
		// return false. Other exceptions are not caught here.
		try {
			getGtjiJkguAppService().updateJHendo(createJHendoList, updateJHendoList,
					deleteJHendoList);
			updateFlg = true;
		} catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			updateFlg = false;
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			updateFlg = false;
		}
		return updateFlg;
	}

	/**
	 * 画面更新アプリケーションサービスのupdateメソッドのパラメータを作成します。
	 * <p>
	 * 処理概要：<br>
	 * ・画面の入力項目から新規登録リストの作成<br>
	 * ・画面の入力項目から更新登録リストの作成<br>
	 * ・画面の入力項目から削除登録リストの作成<br>
	 * </p>
	 *
	 * @param createJHendoList 作成リスト
	 * @param updateJHendoList 更新リスト
	 * @param deleteJHendoList 削除リスト
	 */
	protected void mappingToUpdateJHendoList(List<JHendo> createJHendoList,
			List<JHendo> updateJHendoList, List<JHendo> deleteJHendoList) {

		// 雇用契約情報
		JKeyak keyak = getKoyonaiyoPanel().getKoyoInfo();

		// 集計項目値情報を取得
		List<ShisyutsuHimokuValueBean> valueBeanList = getShisyutsuHimokuPanel()
				.getShisyutsuHimokuInfo();

		// 新規追加リストの対象を抽出します。（createJHendoList）
		for (ShisyutsuHimokuValueBean valueBean : valueBeanList) {
			// A grid value matches a baseline row only when the calculation-item code, detail code
			// and item code are all equal.
			boolean isExist = false;

			for (JHendo jhendo : getJHendoList()) {
				if (jhendo.getComp_id().getKesnkmcd().equals(valueBean.getKsnkmkcd())
						&& jhendo.getComp_id().getKskmsycd().equals(valueBean.getKskmsycd())
						&& jhendo.getComp_id().getHimokucd().equals(valueBean.getHimokucd())) {
					isExist = true;
					break;
				}
			}

			// 存在しない場合は追加
			if (!isExist) {

				// A grid value with no baseline row becomes a new row. Its key comes from the
				// contract, the target record and the value's three codes.
				JHendoPK jhendoPK = new JHendoPK();
				jhendoPK.setKyosyoid(keyak.getComp_id().getKyosyoid());
				jhendoPK.setKeyakNo(keyak.getComp_id().getKeyakNo());
				jhendoPK.setSyorinen(getTaisyoJsyrdyInfo().getComp_id().getSyorinen());
				jhendoPK.setSyoritdy(getTaisyoJsyrdyInfo().getComp_id().getSyoritdy());
				jhendoPK.setShikyukn(getTaisyoJsyrdyInfo().getComp_id().getShikyukn());
				jhendoPK.setKesnkmcd(valueBean.getKsnkmkcd());
				jhendoPK.setKskmsycd(valueBean.getKskmsycd());
				jhendoPK.setHimokucd(valueBean.getHimokucd());

				JHendo newJHendo = new JHendo();

				newJHendo.setComp_id(jhendoPK);
				// The person id for the new row comes from the contract.
				newJHendo.setKojinId(keyak.getKojinId());
				newJHendo.setValue(valueBean.getValue());
				createJHendoList.add(newJHendo);
			}
		}

		// 更新のリストと削除されたリストを作成します。
		// 画面上に存在しない従前情報は削除された扱いとします。（deleteJHendoList）
		for (JHendo jhendo : getJHendoList()) {

			// For each baseline row: a match with a different value goes to the update list, a
			// match with an equal value is skipped, and no match goes to the delete list.
			boolean isExist = false;
			boolean isChange = false;
			BigDecimal value = null;

			for (ShisyutsuHimokuValueBean valueBean : valueBeanList) {

				if (jhendo.getComp_id().getKesnkmcd().equals(valueBean.getKsnkmkcd())
						&& jhendo.getComp_id().getKskmsycd().equals(valueBean.getKskmsycd())
						&& jhendo.getComp_id().getHimokucd().equals(valueBean.getHimokucd())) {

					isExist = true;

					// 値も比較し、異なる場合は更新リストの対象とする
					if (!equalsBigDecimal(jhendo.getValue(), valueBean.getValue())) {
						isChange = true;
						value = valueBean.getValue();
					}
					break;
				}
			}

			if (isExist) {
				if (isChange) {

					// The update list gets a copy with the new value, so the baseline keeps the
					// loaded value and repeated diffs give the same answer.
					JHendo copyJHendo = getCopyJHendo(jhendo);
					copyJHendo.setValue(value);
					updateJHendoList.add(copyJHendo);
				}
			}
			else {
				// The baseline row itself is put on the delete list, with the value it was loaded
				// with.
				deleteJHendoList.add(jhendo);
			}
		}

	}

	/**
	 * 変動項目情報のコピー処理を行います。
	 *
	 * @param jhendo 変動項目情報
	 * @return JHendo
	 */
	protected JHendo getCopyJHendo(JHendo jhendo) {
		JHendo copyJHendo = new JHendo();
		try {
			// PropertyUtils.copyProperties copies property values by reference, so nested objects
			// such as the key are shared with the original. If it fails, the error is logged and
			// the new object is returned anyway.
			PropertyUtils.copyProperties(copyJHendo, jhendo);
		} catch (Exception e) {
			logger.fatal(e, "変動項目情報のコピー処理で異常が発生しました。");
		}
		return copyJHendo;
	}

	/**
	 * 時間外タブの活性・非活性を設定します。<br>
	 *
	 * @param enabled true:活性 false:非活性
	 */
	protected void setJikangaiInfoTabPanelEnabled(boolean enabled) {
		// The detail tab is looked up by component rather than a fixed index.
		int index = getBodyTabbedPane().indexOfComponent(getJikangaiInfoPanel());
		getBodyTabbedPane().setEnabledAt(index, enabled);
	}

	/**
	 * 表示モードのチェックを行います（基本情報を表示するか）
	 *
	 * @return true:基本情報を表示中 false:個人一覧を表示中
	 */
	protected boolean isBasicDisplayMode() {
		// Divider location 1 is the list-only layout set by changeToKyosyListDisplayMode. Any
		// other location counts as basic mode.
		return getMainSplitPane().getDividerLocation() != 1;
	}

	/**
	 * 教員一覧表示モードに変更します。
	 *
	 */
	protected void changeToKyosyListDisplayMode() {
		// Moving the divider to 1 collapses the tab area so the result list fills the panel.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource("/img/select_next.gif")));
	}

	/**
	 * 基本表示モードに変更します。
	 *
	 */
	protected void changeToBasicDisplayMode() {
		// JSplitPane remembers the previous divider location, so going from 440 to 1 and back
		// restores 440.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource("/img/select_prev.gif")));
	}

	/**
	 * 移動可能かチェックします。<br>
	 * 表示されている内容が変更されている場合はユーザーに確認ダイアログを表示します。<br>
	 * はいの場合は移動可能、それ以外の場合は移動不可能とします。<br>
	 *
	 * @see #isChanged()
	 * @return true:移動可能 false:移動不可能
	 */
	protected boolean canMoveNext() {
		// Moving on without edits is always allowed. With edits, only an explicit yes allows it;
		// no and closing the dialog both refuse.
		if (isChanged()) {

			// 移動確認ダイアログ
			int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
					"gtjijkgu.move.dialog.msg"), MessageManager.getMessage(getLocale(),
					"move.dialog.title"), JOptionPane.YES_NO_OPTION);

			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 前へ次へボタンの描画、カウント表示を行います。
	 *
	 * @param rowIndex 選択されている個人のインデックス
	 */
	protected void changePreNextButtonDisplay(int rowIndex) {

		// 選択されていた個人のインデックスを保持
		setBeforeKysykSelectedRow(rowIndex);
		// The row is stored first, so declined moves and header clicks can restore or refer to it.
		List<JKysykBaseResponse> responseList = getGtjiJkguKysykResponseList();

		// 前へボタンの制御
		if (rowIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		}
		else {
			int modelIndex = getKojinListTable().modelIndex(rowIndex - 1);
			JKysykBaseResponse preKysyk = getGtjiJkguKysykResponseList().get(modelIndex);
			getPreButton().setToolTipText(preKysyk.getKysykNo());
			getPreButton().setEnabled(true);
		}

		// 次へボタンの制御
		if (rowIndex == responseList.size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		}
		else {
			int modelIndex = getKojinListTable().modelIndex(rowIndex + 1);
			JKysykBaseResponse nextKysyk = getGtjiJkguKysykResponseList().get(modelIndex);
			getNextButton().setToolTipText(nextKysyk.getKysykNo());
			getNextButton().setEnabled(true);
		}

		// The label is hidden when the list is empty.
		if (responseList.size() > 0) {
			// カウント表示ラベルの変更
			countLabel.setText(String
					.format("%s / %s", (rowIndex + 1), responseList.size()));
			countLabel.setVisible(true);
		}
		else {
			countLabel.setVisible(false);
		}
	}

	/**
	 * 桁数指定の等価性比較<br>
	 *
	 * @param bigDec1 BigDecimal1
	 * @param bigDec2 BigDecimal2
	 * @return true:等しい false:異なる
	 */
	protected boolean equalsBigDecimal(BigDecimal bigDec1, BigDecimal bigDec2) {

		// Two nulls are equal and a single null differs. Otherwise both values are formatted with
		// two decimals, so 1.504 and 1.50 both become 1.50 and count as equal.
		if (bigDec1 == null && bigDec2 == null) {
			return true;
		}
		else if (bigDec1 != null && bigDec2 != null) {
			DecimalFormat df = new DecimalFormat("0.00");
			return df.format(bigDec1).equals(df.format(bigDec2));
		}
		else {
			return false;
		}
	}

	/**
	 * 入力画面で内容が変更されたかチェックします。<br>
	 * <ul>
	 * <li>・集計項目の項目の種類（表示順番）が変更された。
	 * <li>・集計項目の値が従前情報と等しくない。
	 * </ul>
	 *
	 * @return ture:変更有り/false:変更無し
	 */
	public boolean isChanged() {
		// With no selected person nothing is loaded, so there is nothing to compare.
		if (getSelectedKysyk() == null) {
			// 選択されている教員のレコードが無いため、画面に表示されているデータは存在しません。
			return false;
		}
		// 画面表示時と現在の項目コードの順番が変わっていないかチェック
		if (!compareHimokcdList()) {
			// Any added, removed or reordered column counts as a change before values are looked
			// at.
			return true;
		}

		// The diff runs only when a baseline exists. Its three lists are used only to see whether
		// any of them is non-empty.
		if (getJHendoList() != null) {
			List<JHendo> createJHendoList = new ArrayList<JHendo>();
			List<JHendo> updateJHendoList = new ArrayList<JHendo>();
			List<JHendo> deleteJHendoList = new ArrayList<JHendo>();
			mappingToUpdateJHendoList(createJHendoList, updateJHendoList, deleteJHendoList);
			if (createJHendoList.size() > 0 || updateJHendoList.size() > 0
					|| deleteJHendoList.size() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 画面表示時の項目リストと現在の表示している項目の順番が変わっていないかチェックする。<br>
	 * @return true:等しい false:異なる
	 */
	protected boolean compareHimokcdList() {

		// Different lengths differ at once. With equal lengths the codes are compared position by
		// position, so [A, B] against [B, A] is a change.
		if (getShisyutsuHimokuPanel().getHimokucdList().size() != getDefaultHimokcdList().size()) {
			return false;
		}

		// 件数が同じ場合は、順番に内容を比較する。
		for (int idx = 0; idx < getDefaultHimokcdList().size(); idx++) {
			if (!getShisyutsuHimokuPanel().getHimokucdList().get(idx).equals(
					getDefaultHimokcdList().get(idx))) {
				return false;
			}
		}

		return true;

	}

	/**
	 * 画面をクリアし、初期状態に戻します。<br>
	 * <ul>
	 * <li>個人一覧を破棄します。<br>
	 * <li>従前情報リストを破棄します。<br>
	 * <li>時間外情報タブを非活性にし、条件入力画面をアクティブにします。<br>
	 * </ul>
	 *
	 * @see #setJikangaiInfoTabPanelEnabled(boolean)
	 */
	public void clear() {

		// SyrdyMenuPanel のクリア
		super.clear();

		// The parent's clear runs first, then this screen's messages, tab state, selection and
		// baseline are reset.
		getMessageViewer().clear();

		// 画面の切替
		getBodyTabbedPane().setSelectedIndex(0);
		setJikangaiInfoTabPanelEnabled(false);

		// 保持情報のリセット
		setBeforeKysykSelectedRow(-1);
		setBeforeKoyonaiyoSelectedRow(-1);
		setSelectedKysyk(null);
		setJHendoList(null);
		// An empty list disables the mode toggle and sets the count to zero.
		setGtjiJkguKysykResponseList(new ArrayList<JKysykBaseResponse>());

		// デフォルトの在職区分を在職の状態にする。
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

		// The label is refreshed after the menu is reconfigured, so it shows the menu's current
		// record.
		reconfigureSyrdyMenu();
		// 振分対象給与の更新
		getKyuyoLabel().setText(createShikyuTaisyoString());

	}

	/**
	 * Getter for selectedKysyk
	 * @return the selectedKysyk
	 */
	public JKysykBaseResponse getSelectedKysyk() {
		return selectedKysyk;
	}

	/**
	 * 選択された教員情報を設定します。
	 * @param selectedKysyk 選択された教員情報
	 */
	public void setSelectedKysyk(JKysykBaseResponse selectedKysyk) {
		// Set by selectKysykAt, cleared by findAction and clear(). isChanged treats null as
		// nothing to compare.
		this.selectedKysyk = selectedKysyk;
	}

	/**
	 * 選択時の処理を制御するフラグです。
	 *
	 * @return boolean　選択行設定フラグ(true:選択行設定中 false:設定中でない)
	 */
	public boolean isSelectedRowSettingflg() {
		// Checked by the contract panel's click listener to ignore events while selectKysykAt is
		// loading a row.
		return selectedRowSettingflg;
	}

	/**
	 * 選択時の処理を制御するフラグです。
	 *
	 * @param selectedRowSettingflg 選択行設定フラグ(true:選択行設定中 false:設定中でない)
	 */
	public void setSelectedRowSettingflg(boolean selectedRowSettingflg) {
		this.selectedRowSettingflg = selectedRowSettingflg;
	}

}
