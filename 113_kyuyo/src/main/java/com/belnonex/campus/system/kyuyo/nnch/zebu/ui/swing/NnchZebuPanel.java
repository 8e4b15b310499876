/*
 * Runs a search-then-edit screen. find() checks the search conditions, turns them into a
 * NnchZebuRequest through mappingToRequest, fetches matching person records from
 * NnchZebuAppService, and shows them in the lower list through displayKyosyList. Picking a person
 * goes through selectKyosyAt, whether by a row click, the previous and next buttons, a single
 * search hit or a reload after saving. selectKyosyAt loads the base info and two JNmsai queries
 * into the two sub-panels of the second top tab. The shared state is nnchZebuList,
 * selectedNnchZebu and beforeKyosySelectedRow; table view rows are turned into list positions with
 * modelIndex. Unsaved edits are checked through isChanged before any move, and update() verifies,
 * asks for confirmation, saves through updateJNmsai and then reloads a row.
 */
package com.belnonex.campus.system.kyuyo.nnch.zebu.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JNmsaiAppService;
import com.belnonex.campus.domain.jkysy.bean.JNmsaiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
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
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.zebu.app.NnchZebuAppService;
import com.belnonex.campus.system.kyuyo.nnch.zebu.bean.NnchZebuRequest;
import com.belnonex.campus.system.kyuyo.nnch.zebu.bean.NnchZebuUpdateResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 前職者・別途情報登録-一括更新画面のパネルクラスです。
 * 
 */
public class NnchZebuPanel extends SyrdyMenuPanel implements StateClearable,
		StateVerifiable, StateChangeChecker, CListSelectedChangeListener,
		CListTableHeaderClickListener {

	/** タブ画面INDEX　「検索条件」入力画面（ID） */
	protected static final int TAB_INDEX_CONDITION = 0;

	/** シリアルバージョンです。 */
	private static final long serialVersionUID = 5284742946965217472L;

	/** ロガーです。 */
	private static final Logger logger = Logger.getLogger(NnchZebuPanel.class);

	/** 教員一覧の列幅です。 */
	private static final int[] COLSIZE_KOJINLIST = { 100, 250, 250, 250, 100 };

	/**
	 * Splits the panel vertically, with the tabs on top and the result list below. Its divider
	 * position is also the display-mode flag: a value of exactly 1 means list mode and anything
	 * else means basic mode.
	 */
	private JSplitPane mainSplitPane = null;
	private CTabbedPane bodyTabbedPane = null;
	private CPanel conditionPanel = null;
	private CPanel nnchInfoPanel = null;
	private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
	private CPanel syozkInfoPanel = null;
	private SyozkPanel syozkPanel = null;
	private CPanel syosaiInfoPanel = null;

	private MibunCdPanel mibunCdPanel = null;
	private JyokinknPanel jyokinknPanel = null;
	private ZaisykknPanel zaisykknPanel = null;
	private CButton clearButton = null;
	private CButton findButton = null;

	private CPanel kojinListPanel = null;
	private CPanel kojinListHeaderPanel = null;
	private CLabel kojinListHeaderCountLabel = null;
	private CButton displayListButton = null;
	private CTableScrollPane kojinListScrollPane = null;
	/**
	 * The table's view row order can differ from the order of nnchZebuList, so every lookup into
	 * the list first turns the view row into a list position with modelIndex.
	 */
	private CListTable<JKysykBaseResponse> kojinListTable = null;

	private KihonInfoPanel kojinBaseInfoPanel = null;
	private CTabbedPane nenchoTabbedPane = null;
	private CButton preButton = null;
	/**
	 * Built inside getNnchInfoPanel rather than by its own lazy getter, so
	 * changePreNextButtonDisplay depends on getNnchInfoPanel having run; this already happens
	 * during initialize through getBodyTabbedPane.
	 */
	private CLabel countLabel = null;
	private CButton nextButton = null;
	private CButton updateButton = null;

	/**
	 * These two panels are the tabs of nenchoTabbedPane. verify, isChanged and updateJNmsai reach
	 * them only by looping over the tabs and testing for an interface, not through these fields.
	 */
	private NnchZebuZensyokuPanel zensyokuPanel = null;
	private NnchZebuBettoPanel bettoPanel = null;

	/**
	 * 一括更新画面用のアプリケーションサービスです。
	 * 前職者・別途情報に関わる処理を委譲します。
	 */
	private NnchZebuAppService nnchZebuAppService = null;
	
	/**
	 * 給与年調情報のアプリケーションサービスです。
	 */
	private JNmsaiAppService jnmsaiAppService = null;

	/**
	 * 教員の検索件数を制限するクラスです。
	 */
	private FindResultLimitter findResultLimitter = null;

	/**
	 * 前回選択された教員の位置です。
	 */
	private int beforeKyosySelectedRow;

	/**
	 * 選択された教員情報です。
	 */
	private JKysykBaseResponse selectedNnchZebu;

	/**
	 * 教員情報の一覧です。
	 */
	private List<JKysykBaseResponse> nnchZebuList;

	/**
	 * 一括更新画面パネルを生成します。
	 */
	public NnchZebuPanel() {
		// The superclass is set up first; initialize then builds the whole component tree through
		// the lazy getters.
		super();
		initialize();
	}

	/**
	 * 前職者・別途情報のアプリケーションサービスを取得します。
	 * @return 一括更新画面用のアプリケーションサービス
	 */
	private NnchZebuAppService getNnchZebuAppService() {
		// Looks the service up in the registry on the first call only and caches it in the field
		// for every later call.
		if (nnchZebuAppService == null) {
			nnchZebuAppService = ApplicationServiceRegistry
					.getServiceObject(NnchZebuAppService.class);
		}
		return nnchZebuAppService;
	}
	
	/**
	 * 給与年調情報のアプリケーションサービスを取得します。
	 * @return 給与年調情報のアプリケーションサービス
	 */
	protected JNmsaiAppService getJNmsaiAppService() {
		// Uses the same lazy lookup and caching as the other service. It is protected, so a
		// subclass can supply a different instance.
		if (jnmsaiAppService == null) {
			jnmsaiAppService = ApplicationServiceRegistry
					.getServiceObject(JNmsaiAppService.class);
		}
		return jnmsaiAppService;
	}

	/**
	 * 教員の一覧を設定します。
	 * 
	 * @param nnchZebuList 教員情報の一覧
	 */
	protected void setNnchZebuList(List<JKysykBaseResponse> nnchZebuList) {
		// Stores the given list by reference. displayKyosyList also writes this field directly,
		// without going through this setter.
		this.nnchZebuList = nnchZebuList;
	}

	/**
	 * 教員の一覧を返します。
	 * 
	 * @return 教員情報の一覧
	 */
	protected List<JKysykBaseResponse> getNnchZebuList() {
		return this.nnchZebuList;
	}

	/**
	 * 初期化処理を実行します。
	 */
	private void initialize() {
		// Gives the panel a fixed size of 952 by 572; its child components are placed with
		// explicit rectangles as well.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.add(getMainSplitPane(), null);

		// Applies the default in-office choice, which clear() also restores after wiping the
		// conditions.
		initParam();

		// find() and displayKyosyList both call into this limiter, so it must exist before clear()
		// or a search runs; the constructor creates it before returning.
		findResultLimitter = new FindResultLimitterForJinkyu();
	}

	/**
	 * 一括更新画面の本体部分のパネルを返します。
	 * 
	 * @return 一括更新の本体パネル
	 */
	private JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
			mainSplitPane.setDividerSize(5);
			// Users cannot drag the divider, so the mode changes only through displayListButton
			// and the methods that move the divider.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getKojinListPanel());
			// The divider starts at 440 pixels, which is basic mode. changeToBasicDisplayMode
			// later goes back to the last location through getLastDividerLocation.
			mainSplitPane.setDividerLocation(440);
		}
		return mainSplitPane;
	}

	/**
	 * 一般画面部分のタブを返します。
	 * 
	 * @return 一般画面部分のタブ
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			// The condition panel is added first, so its tab index is 0, which matches
			// TAB_INDEX_CONDITION; the detail tab is TAB_INDEX_CONDITION + 1.
			bodyTabbedPane.addTab("\u691c\u7d22\u6761\u4ef6", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("\u524d\u8077\u8005\u30fb\u5225\u9014\u60c5\u5831", null, getNnchInfoPanel(), null);

			// The detail tab stays disabled until a person is selected; initNnchInfoPanelCondition
			// enables it, and clear() and a search with zero or several hits disable it again.
			bodyTabbedPane.setEnabledComponent(getNnchInfoPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 検索条件入力画面タブのコンテンツです。
	 * 
	 * @return 一括更新画面の条件入力画面タブ
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiInfoPanel(), null);

			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 前職者・別途本体情報タブのコンテンツです。
	 * 
	 * @return 一括更新画面の本体情報表示タブ
	 */
	private CPanel getNnchInfoPanel() {
		if (nnchInfoPanel == null) {
			countLabel = new CLabel();
			countLabel.setBounds(new Rectangle(123, 380, 81, 24));
			// Placeholder text until changePreNextButtonDisplay writes the "position / total"
			// counter.
			countLabel.setText("*/*");
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			nnchInfoPanel = new CPanel();
			nnchInfoPanel.add(getKojinBaseInfoPanel(), null);
			nnchInfoPanel.add(getNenchoTabbedPane(), null);
			nnchInfoPanel.add(getPreButton(), null);
			nnchInfoPanel.add(countLabel, null);
			nnchInfoPanel.add(getNextButton(), null);
			nnchInfoPanel.add(getUpdateButton(), null);
		}
		return nnchInfoPanel;
	}

	/**
	 * 教員検索条件部分のパネルを返します。
	 * 
	 * @return 氏名氏名（カナ）、生年月日、性別のパネル
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属情報部分のパネルを返します。
	 * 
	 * @return 所属情報部分のパネル
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 273));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属情報パネルを返します。
	 * 
	 * @return 所属情報パネル
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);

			syozkPanel.getNendoYearSpinner().setEraType(
					JKDateUtil.getEraType());

			// Cleared after the display type and era type are set, so the cleared state reflects
			// that configuration.
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 検索条件詳細パネルを返します。
	 * 
	 * @return 詳細条件部分のパネル
	 */
	private CPanel getSyosaiInfoPanel() {
		if (syosaiInfoPanel == null) {
			syosaiInfoPanel = new CPanel();
			syosaiInfoPanel.setBounds(new Rectangle(319, 80, 304, 273));
			syosaiInfoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "nnchzebu.title.detailinfo"));
			syosaiInfoPanel.add(getMibunCdPanel(), null);
			syosaiInfoPanel.add(getJyokinknPanel(), null);
			syosaiInfoPanel.add(getZaisykknPanel(), null);

		}
		return syosaiInfoPanel;
	}

	/**
	 * 身分コードパネルを返します。
	 * 
	 * @return 身分コードパネル
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 常勤非常勤区分パネルを返します。
	 * 
	 * @return 常勤非常勤区分パネル
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 在職区分パネルを返します。
	 * 
	 * @return 在職区分パネル
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 285, 21));
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			// In-office is the default selection; initParam applies the same value again after a
			// clear.
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		}
		return zaisykknPanel;
	}

	/**
	 * クリアボタンコントロールを返します。
	 * 
	 * @return クリアボタンコントロール
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setBounds(new Rectangle(699, 380, 75, 24));
			// setMessage is given a message key, not display text; the other buttons follow the
			// same pattern.
			clearButton.setMessage("nnchzebu.button.clear");
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// クリアメソッド呼び出し
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索ボタンコントロールを返します。
	 * 
	 * @return 検索ボタンコントロール
	 */
	private CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("nnchzebu.button.find");
			findButton.setBounds(new Rectangle(783, 380, 150, 24));
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 検索メソッド呼び出し
					find();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索結果一覧格納パネルを返します。
	 * 
	 * @return 検索結果一覧格納パネル
	 */
	private CPanel getKojinListPanel() {
		if (kojinListPanel == null) {
			kojinListPanel = new CPanel();
			kojinListPanel.setLayout(new BorderLayout());
			kojinListPanel.add(getKojinListHeaderPanel(), java.awt.BorderLayout.NORTH);
			kojinListPanel.add(getKojinListScrollPane(), java.awt.BorderLayout.CENTER);
		}
		return kojinListPanel;
	}

	/**
	 * 検索結果一覧格納パネルのヘッダパネルを返します。
	 * 
	 * @return 検索結果一覧格納パネルのヘッダパネル
	 */
	private CPanel getKojinListHeaderPanel() {
		if (kojinListHeaderPanel == null) {
			kojinListHeaderCountLabel = new CLabel();
			kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
			// The counter starts at zero hits; setKyosyCountText later writes the real count with
			// the same message key.
			kojinListHeaderCountLabel.setText(MessageManager.getMessage(
					getLocale(),
					"find.count.message",
					0));

			kojinListHeaderPanel = new CPanel();
			kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
			kojinListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kojinListHeaderPanel;
	}

	/**
	 * リスト表示切り替えボタンを返します。
	 * このボタンはデフォルトでは無効（押せない）です。
	 * 
	 * @return リスト表示切り替えボタン
	 */
	private CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
			// The first icon path comes from a locale-aware message key, while
			// changeToBasicDisplayMode and changeToKyosyListDisplayMode later load fixed paths.
			displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage(getLocale(), 
							"nnchzebu.img.select_prev"))));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			// デフォルトでは無効にしておきます。
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// リスト表示、基本情報表示切り替え
					displayKyosyListMode();
				}
			});
		}
		return displayListButton;
	}

	/**
	 * 検索結果一覧のテーブルのスクロールパネルを返します。
	 * 
	 * @return 検索結果一覧のテーブルのスクロールパネル
	 */
	private CTableScrollPane getKojinListScrollPane() {
		if (kojinListScrollPane == null) {
			kojinListScrollPane = new CTableScrollPane();
			kojinListScrollPane.setViewportView(getKojinListTable());
		}
		return kojinListScrollPane;
	}

	/**
	 * 検索結果一覧のテーブル部分を返します。
	 * 
	 * @return テーブルコントロール
	 */
	private CListTable<JKysykBaseResponse> getKojinListTable() {
		if (kojinListTable == null) {
			kojinListTable = new CListTable<JKysykBaseResponse>();
			// With single selection, getSelectedRow identifies one person, and every navigation
			// method relies on that.
			kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Each addItem pairs a header message key with a property name of JKysykBaseResponse.
			// The code and kubun items below also take a code or category used for those columns.
			kojinListTable.addItem("nnchzebu.tableheader.kysykNo", "kysykNo");
			kojinListTable.addItem("nnchzebu.tableheader.shimeiC", "shimeiC");
			kojinListTable.addItem("nnchzebu.tableheader.syozkcd", "kszknamr");
			kojinListTable.addCodeItem("nnchzebu.tableheader.mibunCd",
					"mibunCd", KubunCommon.CODE_KYOUINMIBUN);
			kojinListTable.addKubunItem("nnchzebu.tableheader.zaisykkn",
					"zaisykkn", KubunJkcmnCategory.ZAISYOKU);
			// This panel handles its own table events: selection changes lead to
			// displaySelectedKyosy, and header clicks lead to tableHeaderClick.
			kojinListTable.addListSelectedChangeListener(this);
			kojinListTable.addListTableHeaderClickListener(this);
			// The array has five widths, one for each of the five columns added above, in the same
			// order.
			kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
		}
		return kojinListTable;
	}

	/**
	 * 選択された行が変更された場合の処理です。
	 * 
	 * @param e カスタムイベント
	 */
	public void selectedChange(CListSelectedEvent e) {
		// 選択された教員を表示・保持します。
		displaySelectedKyosy();
	}

	/**
	 * テーブルヘッダがクリックされた場合の処理です。
	 * 
	 * @param e マウスイベント
	 */
	public void tableHeaderClick(MouseEvent e) {
		// Reads the table's selected view row. A value of -1, meaning no selection, is ignored;
		// otherwise the buttons and counter are refreshed for that position and the position is
		// remembered.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			// postやnextボタン表示更新
			changePreNextButtonDisplay(rowIndex);

			// 選択された教員の要素を保持しておきます。
			beforeKyosySelectedRow = rowIndex;
		}
	}

	/**
	 * 教員の基本情報部分のパネルを返します。
	 * 
	 * @return 教員の基本情報部分のパネル
	 */
	private KihonInfoPanel getKojinBaseInfoPanel() {
		if (kojinBaseInfoPanel == null) {
			kojinBaseInfoPanel = new KihonInfoPanel();
			kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
		}
		return kojinBaseInfoPanel;
	}

	/**
	 * 一括更新画面の年調情報タブを返します。
	 * 
	 * @return 一括更新画面の年調情報タブ
	 */
	private CTabbedPane getNenchoTabbedPane() {
		if (nenchoTabbedPane == null) {
			nenchoTabbedPane = new CTabbedPane();
			nenchoTabbedPane.setBounds(new Rectangle(9, 53, 921, 306));
			// The first sub-tab is index 0; setNnchInfo selects it each time a person is loaded.
			nenchoTabbedPane.addTab("\u524d\u8077", null, getZensyokuPanel(), null);
			nenchoTabbedPane.addTab("\u5225\u9014", null, getBettoPanel(), null);
		}
		return nenchoTabbedPane;
	}

	/**
	 * 一括更新画面の前ボタンコントロールを返します。
	 * 
	 * @return 一括更新画面の前ボタンコントロール
	 */
	private CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setBounds(new Rectangle(9, 380, 108, 24));
			preButton.setMessage("button.pre.jkysy");
			preButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("button.previous.img"))));
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 前教員へ移動します。
					displayPreKyosy();
				}
			});
		}
		return preButton;
	}

	/**
	 * 一括更新画面の後ボタンコントロールを返します。
	 * 
	 * @return 一括更新画面の後ボタンコントロール
	 */
	private CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setBounds(new Rectangle(210, 380, 108, 24));
			nextButton.setMessage("button.next.jkysy");
			nextButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("button.next.img"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 次教員へ移動します。
					displayNextKyosy();
				}
			});
		}
		return nextButton;
	}

	/**
	 * 一括更新画面の更新ボタンコントロールを返します。
	 * 
	 * @return 一括更新画面の更新ボタンコントロール
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setBounds(new Rectangle(783, 380, 150, 24));
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.setMessage("nnchzebu.button.update");
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 一括更新情報登録処理メソッド呼び出し
					update();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 前職表示パネルを返します。
	 * 
	 * @return 前職表示パネル
	 */
	private NnchZebuZensyokuPanel getZensyokuPanel() {
		if (zensyokuPanel == null) {
			zensyokuPanel = new NnchZebuZensyokuPanel();
		}
		return zensyokuPanel;
	}

	/**
	 * 別途表示パネルを返します。
	 * 
	 * @return 別途表示パネル
	 */
	private NnchZebuBettoPanel getBettoPanel() {
		if (bettoPanel == null) {
			bettoPanel = new NnchZebuBettoPanel();
		}
		return bettoPanel;
	}

	/**
	 * 教員一覧で選択されている行を返します。
	 * 
	 * @return 選択されている行
	 */
	protected int getSelectedKyosyIndex() {
		// Returns a view row, or -1 when nothing is selected, and not a position in nnchZebuList.
		return getKojinListTable().getSelectedRow();
	}

	/**
	 * 前回選択された要素の行を返します。
	 * 
	 * @return 前回選択された要素の行
	 */
	public int getBeforeKyosySelectedRow() {
		return beforeKyosySelectedRow;
	}

	/**
	 * 前回選択された要素の行を設定します。
	 * 
	 * @param beforeKyosySelectedRow 前回選択された要素の行
	 */
	protected void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
		this.beforeKyosySelectedRow = beforeKyosySelectedRow;
	}

	/**
	 * 選択されている教員を設定します。
	 * 
	 * @param selectedNnchZebu 選択されている教員情報
	 */
	protected void setSelectedNnchZebu(JKysykBaseResponse selectedNnchZebu) {
		this.selectedNnchZebu = selectedNnchZebu;
	}

	/**
	 * 選択されている教員を返します。
	 * 
	 * @return selectedNnchZebu 選択されている教員
	 */
	protected JKysykBaseResponse getSelectedNnchZebu() {
		return this.selectedNnchZebu;
	}

	/**
	 * 教員の検索結果件数を表示します。
	 * 
	 * @param count 検索件数。
	 */
	protected void setKyosyCountText(int count) {
		kojinListHeaderCountLabel.setText(MessageManager.getMessage(
				getLocale(),
				"find.count.message", count));
	}

	/**
	 * 現在の表示モードが、基本情報表示モードかを確認します。
	 * 
	 * @return 基本情報表示モードならtrue、それ以外はfalse
	 */
	protected boolean isBasicDisplayMode() {
		return !isKyosyListDisplayMode();
	}

	/**
	 * 現在の表示モードが、教員一覧表示モードかを確認します。
	 * 
	 * @return 教員一覧表示モードならtrue、それ以外はfalse
	 */
	protected boolean isKyosyListDisplayMode() {
		// Only an exact divider position of 1 counts as list mode. For example, 440 gives false,
		// so isBasicDisplayMode returns true.
		return getMainSplitPane().getDividerLocation() == 1 ? true : false;
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear
	 */
	public void clear() {
		// 条件領域内のクリアを行います。
		SwingUtil.clearState(getConditionPanel());
		// clearState has just wiped the conditions, so the in-office default is put back. An empty
		// list is then shown, which resets the table, sets the count to 0 and disables the toggle
		// button.
		initParam();

		// 教員情報一覧部分をクリアします。
		displayKyosyList(new ArrayList<JKysykBaseResponse>());

		// 詳細情報部分は使用不可にします。
		getBodyTabbedPane().setEnabledAt(TAB_INDEX_CONDITION + 1, false);

		// メッセージ領域の初期化
		getMessageViewer().clear();

		// メニューを初期化時のものにします。
		reconfigureSyrdyMenu();
	}

	/**
	 * 初期入力値をセットします。
	 */
	protected void initParam() {
		// 在職区分は在職を初期値にします。
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
	}

	/**
	 * 教員のリスト表示と、教員の基本情報表示を切り替えます。
	 */
	protected void displayKyosyListMode() {
		// リスト表示/非表示
		if (this.isBasicDisplayMode()) {
			// 一覧表示モードに切り替えます。
			changeToKyosyListDisplayMode();
		} else {
			// 基本情報表示モードに切り替えます。
			changeToBasicDisplayMode();
		}
	}

	/**
	 * 基本情報タブを表示モードに変更します。
	 */
	protected void changeToBasicDisplayMode() {
		// Moves the divider back to where it was before. For example, after switching to list mode
		// (divider at 1) from the start, it returns to 440.
		getMainSplitPane().setDividerLocation(
				getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
				new ImageIcon(this.getClass().getResource(
						"/img/select_prev.gif")));
	}

	/**
	 * 一覧表示モードに変更します。
	 */
	protected void changeToKyosyListDisplayMode() {
		// A divider at 1 collapses the top tabs so the list fills the panel, and
		// isKyosyListDisplayMode now returns true.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
				new ImageIcon(this.getClass().getResource(
						"/img/select_next.gif")));
	}

	/**
	 * 検索処理を行います。
	 */
	protected void find() {
		// 処理時間計測 Start
		long start = System.currentTimeMillis();

		// 入力検証
		if (!findVerify()) {
			// findVerify has already put its errors into the message viewer; the dialog only tells
			// the user to look there.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 選択教員のリセット
		setSelectedNnchZebu(null);

		// 教員検索を実行して教員一覧に表示します。
		displayKyosyList(findNnchZebuList());

		// Zero hits shows the no-result dialog. The size check below then takes the else branch,
		// so the detail tab also ends up disabled.
		if (getNnchZebuList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
		}

		// 検索単件の場合は、当該教員を表示する
		if (getNnchZebuList().size() == 1) {
			// With exactly one hit, view row 0 is loaded automatically and the screen switches to
			// the detail tab.
			selectKyosyAt(0);
		} else {
			// With zero or several hits, the detail tab is found by its component and disabled, so
			// the user has to pick a row to go on.
			getBodyTabbedPane().setEnabledAt(
					getBodyTabbedPane().indexOfComponent(getNnchInfoPanel()),
					false);
		}

		// 処理時間計測 End
		long stop = System.currentTimeMillis();
		// Logs the search time (stop minus start, in milliseconds) at warn level.
		logger.warn("\u3010\u524d\u8077\u8005\u30fb\u5225\u9014\u60c5\u5831\u767b\u9332-\u691c\u7d22\u6642\u9593\uff1a " + (stop - start) + " \u30df\u30ea\u79d2"
				+ "\u3011", new Object[] { "" });
	}

	/**
	 * 選択された教員を表示します。
	 * 
	 * @param kyosyListIndex 教員一覧の、表示順番号
	 */
	protected void selectKyosyAt(int kyosyListIndex) {
		// テーブルを初期化している場合のため、教員一覧のindex取得
		JKysykBaseResponse response = getNnchZebuList().get(
				getKojinListTable().modelIndex(kyosyListIndex));
		// The person is taken from the list through modelIndex. For example, on a reordered table,
		// view row 2 reads the list entry at modelIndex(2), not entry 2.
		setSelectedNnchZebu(response);

		// メッセージ領域の初期化
		getMessageViewer().clear();

		// 情報表示
		setKyosyBaseInfo(); // 教員の基本情報の表示
		// setNnchInfo needs selectedNnchZebu, which was set just above; it queries the year-end
		// service twice for this person.
		setNnchInfo();

		// 一覧の選択された教員のマーカーを表示します。
		getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);

		// 前の教員、次の教員ボタンの有効、無効
		changePreNextButtonDisplay(kyosyListIndex);

		// 一括更新情報パネルの情報更新
		initNnchInfoPanelCondition();
	}

	/**
	 * 教員の基本情報を設定します。
	 */
	protected void setKyosyBaseInfo() {
		// 教員キー情報の設定
		JAgmtiPK pk = new JAgmtiPK();
		// Copies the four key values of the selected record into a new key for the base info
		// panel.
		pk.setKojinId(getSelectedNnchZebu().getKojinId()); // 個人ID
		pk.setKyosyoid(getSelectedNnchZebu().getKyosyoid()); // 教員オブジェクトID
		pk.setTeksttdy(getSelectedNnchZebu().getTeksttdy()); // 適用開始日
		pk.setKeyakNo(getSelectedNnchZebu().getKeyakNo()); // 契約番号

		// Hands the key to the base info panel to display the person's base information.
		getKojinBaseInfoPanel().setJAgmtiPK(pk);
	}

	/**
	 * 前の教員、次の教員のボタンに情報表示します。
	 * 
	 * @param kyosyListIndex 教員一覧の、表示順番号
	 */
	protected void changePreNextButtonDisplay(int kyosyListIndex) {
		// 選択された教員位置を保持します。
		setBeforeKyosySelectedRow(kyosyListIndex);

		// 先頭の場合は前ボタンを無効にします。
		if (kyosyListIndex == 0) {
			// Row 0 has no previous row, so the button is disabled and its tooltip cleared; this
			// keeps displayPreKyosy from going below 0 when it is used through the button.
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			// 前の教員の位置に変更します。
			int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
			// The tooltip shows the neighbouring person's kysykNo, looked up through modelIndex so
			// that it matches the row shown next to the current one.
			JKysykBaseResponse preKyosy = getNnchZebuList().get(modelIndex);
			getPreButton().setToolTipText(preKyosy.getKysykNo());
			getPreButton().setEnabled(true);
		}
		// The last row is at size - 1. For example, with 5 hits, view row 4 disables the next
		// button, which keeps displayNextKyosy in range.
		if (kyosyListIndex == getNnchZebuList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			// 次の教員の位置に変更します。
			int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
			JKysykBaseResponse nextKyosy = getNnchZebuList().get(modelIndex);
			getNextButton().setToolTipText(nextKyosy.getKysykNo());
			getNextButton().setEnabled(true);
		}
		// 教員のカウントを表示します。
		if (getNnchZebuList().size() > 0) {
			// The counter is 1-based: view row 0 of 5 hits shows "1 / 5".
			int selectedKysykNo = kyosyListIndex + 1;
			countLabel.setText(String.format("%s / %s",
					selectedKysykNo,
					getNnchZebuList().size()));
			countLabel.setVisible(true);
		} else {
			// The counter is hidden when the list is empty, because no position can be shown.
			countLabel.setVisible(false);
		}
	}

	/**
	 * 一括更新情報のパネルの条件を初期化します。
	 */
	protected void initNnchInfoPanelCondition() {
		// 検索条件入力画面タブのときのみ
		if (getBodyTabbedPane().getSelectedIndex() == 0) {
			// Runs only while the condition tab (index 0) is showing: it enables the detail tab
			// and switches to it. If the detail tab is already showing, the user stays on it. The
			// field is used directly here because getBodyTabbedPane has just built it.
			bodyTabbedPane.setEnabledAt(TAB_INDEX_CONDITION + 1, true);
			getBodyTabbedPane().setSelectedComponent(getNnchInfoPanel());
		}

		// Leaves list mode so the loaded person's details are visible.
		if (isKyosyListDisplayMode()) {
			changeToBasicDisplayMode();
		}
	}

	/**
	 * 入力チェックを行います。
	 * 
	 * @return 検証ＯＫなら、true：
	 */
	protected boolean findVerify() {
		// The viewer is cleared first, so only errors from this check are shown.
		getMessageViewer().clear();

		boolean result = true;

		// 個人基本情報条件のエラー表示
		if (!getKojinFindConditionBasePanel().verify(getMessageViewer())) {
			// Only the personal condition panel is checked; the affiliation and detail conditions
			// are mapped without checks.
			result = false;
		}

		return result;
	}

	/**
	 * 教員情報を検索します。
	 * 
	 * @return 教員の検索結果一覧
	 */
	protected List<JKysykBaseResponse> findNnchZebuList() {
		// Fills a fresh request from the screen inputs and the menu's processing date.
		NnchZebuRequest request = mappingToRequest(new NnchZebuRequest());
		// The limiter writes its count into the request; displayKyosyList later checks the result
		// against the same limiter.
		findResultLimitter.setCount(request);
		List<JKysykBaseResponse> result = getNnchZebuAppService()
				.findNnchZebuList(request);

		return result;
	}

	/**
	 * 画面の入力項目とリクエストとの間を直接マッピングします。
	 * 
	 * @param request リクエストオブジェクト
	 * @param <T> ジェネリック型
	 * @return <T> 変換後のリクエストオブジェクト
	 * @exception IllegalArgumentException 例外
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Any failure during mapping, including the casts below, is rethrown as an
		// IllegalArgumentException with the original cause attached.
		try {
			// 個人条件パネルをマッピングします。
			// 個人条件および年調の条件もこの中で行われます。
			SwingUtil.mappingComponentToRequest(request,
					getKojinFindConditionBasePanel());
			// 所属条件パネルをマッピングします。
			SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
			// 検索条件パネルをマッピングします。
			SwingUtil
					.mappingComponentToRequest(request, getSyosaiInfoPanel());
			
			// 教員本務テーブルの条件を設定します。
			((NnchZebuRequest) request).setFromName("J_AGMTRVIW");
			((NnchZebuRequest) request).setFromAliasName("jagmtr");

			// 教員条件に有効基準日を設定します。
			SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
			((NnchZebuRequest) request).setYukoKijundy(syrdyMenu
					.getJsyrdy().getKijunDy());
			
			// 年調情報対象フラグをnullにします。
			((NnchZebuRequest) request).setNennoflgIsNull(true);
			
			// 給与情報に在職者判定フラグをONにします。
			((NnchZebuRequest) request).setJkysnayCheckFlg(true);
			
			// 支給対象年をセットします。
			((NnchZebuRequest) request).setShikyutaisyonen(DateUtil
					.convertDateToYearString(syrdyMenu.getJsyrdy().getComp_id().getSyoritdy(), DateUtil.EraType.CHRISTIAN_ERA));

		} catch (Exception e) {
			// Because of the casts, T must be NnchZebuRequest or a subclass of it. Any other type
			// raises a ClassCastException inside the try block, which ends up wrapped here.
			throw new IllegalArgumentException(
					"\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3078\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u8a2d\u5b9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f", e);
		}

		// Returns the same object that was passed in, now filled.
		return request;
	}

	/**
	 * 教員類の検索結果を表示します。
	 * 
	 * @param resultNnchZebuList 教員類の検索結果リスト
	 */
	protected void displayKyosyList(List<JKysykBaseResponse> resultNnchZebuList) {
		// When adjust returns false, an excess error with the maximum count is added, but the list
		// is still shown below.
		if (!findResultLimitter.adjust(resultNnchZebuList)) {
			// エクセスエラーメッセージ
			addErrorMessage(null, "excess.error.message",
					findResultLimitter.getFindMaxCount());
		}

		// 一覧に情報をセットします。
		nnchZebuList = resultNnchZebuList;
		// The field and the table now point to the same list, which selectKyosyAt and
		// changePreNextButtonDisplay index through modelIndex.
		getKojinListTable().setDataList(nnchZebuList);

		getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);

		// 一覧がある場合のみ切り替えボタンを使用可能にします。
		if (resultNnchZebuList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}

		// The count is read back from the field, which now holds the list given to this method.
		setKyosyCountText(getNnchZebuList().size());
	}

	/**
	 * 選択された教員行を表示します。
	 */
	protected void displaySelectedKyosy() {
		// If there are unsaved edits and the user declines to move, the new person is not loaded,
		// and the selection is put back on the previously remembered row.
		if (canMoveNextKyosy()) {
			int selectedRow = getSelectedKyosyIndex();
			selectKyosyAt(selectedRow);
		} else {
			// 前の行を再度選択します。
			int beforeRow = getBeforeKyosySelectedRow();
			// Restores the highlight to the remembered row, so the table keeps matching the person
			// still shown.
			getKojinListTable().setCListRowSelectionInterval(beforeRow);
		}
	}

	/**
	 * 次の教員に移動可能かを確認します。
	 * 
	 * @return 次の教員に移動可能ならtrue,それ以外はfalse
	 */
	protected boolean canMoveNextKyosy() {

		// With no selected person, isChanged returns false, so the move goes ahead without a
		// prompt.
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(
					this,
					MessageManager.getMessage(getLocale(),
							"nnchzebu.move.dialog.message"),
					MessageManager.getMessage(getLocale(),
							"move.dialog.title"), JOptionPane.YES_NO_OPTION);
			// Any answer other than YES, including closing the dialog, cancels the move.
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 前職者・別途情報に選択された教員情報をセットします。
	 */
	protected void setNnchInfo() {
		
		// Each newly loaded person opens on the first sub-tab.
		getNenchoTabbedPane().setSelectedIndex(0);
		
		JKysykBaseResponse response = getSelectedNnchZebu();
		// Menu 0 is cast to SyrdyMenu. Its JSyrdy gives the processing date, and the year used for
		// every request comes from that date as a Christian-era year string.
		SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
		
		// 給与年調情報のリクエストを生成します。
		JNmsaiRequest requestzen = new JNmsaiRequest();
		
		// 個人ＩＤをリクエストにセットします。
		requestzen.setKojinId(response.getKojinId());
		
		// 処理年をセットします。
		requestzen.setSyorinen(DateUtil.convertDateToYearString(syrdyMenu.getJsyrdy().getComp_id().getSyoritdy(), DateUtil.EraType.CHRISTIAN_ERA));
		
		// 年調分類（前職）をセットします。
		requestzen.setNchobnkn(KubunKyuyo.NENCHOBUNRUI_ZENSHOKU.getValue());
		
		// 年調修正（修正前）をセットします。
		requestzen.setNecysykn(KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.getValue());
		
		// 給与情報を取得します。
		List<JNmsai> zensyokuList = getJNmsaiAppService().findJNmsaiList(requestzen);
		// The first matching row is used. If nothing is found, a new JNmsai with an empty key is
		// passed, so the panel is still set up. The second query below uses the other
		// classification and hands its whole list to the second sub-panel.
		JNmsai jnmsai;
		if(zensyokuList.size() > 0) {
			jnmsai = zensyokuList.get(0);
		} else {
			jnmsai = new JNmsai(new JNmsaiPK());
		}
		
		// 処理日の年度（JSyrdyクラスから）をセットします。
		JSyrdy jsyrdy = syrdyMenu.getJsyrdy();
		// Sets the processing year on the JSyrdy obtained from the menu before it is handed to the
		// first sub-panel.
		jsyrdy.getComp_id().setSyorinen(DateUtil.convertDateToYearString(syrdyMenu.getJsyrdy().getComp_id().getSyoritdy(), DateUtil.EraType.CHRISTIAN_ERA));
		
		// 初期化します。
		getZensyokuPanel().init(response, jsyrdy, jnmsai);
		
		// 給与年調情報のリクエストを生成します。
		JNmsaiRequest requestbetu = new JNmsaiRequest();
		
		// 個人ＩＤをリクエストにセットします。
		requestbetu.setKojinId(response.getKojinId());
		
		// 処理年をセットします。
		requestbetu.setSyorinen(DateUtil.convertDateToYearString(syrdyMenu.getJsyrdy().getComp_id().getSyoritdy(), DateUtil.EraType.CHRISTIAN_ERA));
		
		// 年調分類（別途）をセットします。
		requestbetu.setNchobnkn(KubunKyuyo.NENCHOBUNRUI_BETTO.getValue());
		
		// 年調修正（修正前）をセットします。
		requestbetu.setNecysykn(KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.getValue());
		
		// 給与情報を取得します。
		List<JNmsai> bettoList = getJNmsaiAppService().findJNmsaiList(requestbetu);
		
		// 初期化します。
		getBettoPanel().init(response, syrdyMenu.getJsyrdy(), bettoList);
	}

	/**
	 * 前の教員を表示します。
	 */
	protected void displayPreKyosy() {
		// 前の教員を選択します。
		if (!canMoveNextKyosy()) {
			// Returns without moving when the user keeps the unsaved edits.
			return;
		}
		// 現在選択されている教員の一覧テーブルの位置
		int preRow = getSelectedKyosyIndex() - 1;
		assert (preRow < getKojinListTable().getRowCount());
		// Relies on the previous button being disabled at row 0, so a button press never asks for
		// row -1.
		selectKyosyAt(preRow);
	}

	/**
	 * 次の教員を表示します。
	 */
	protected void displayNextKyosy() {
		// 次の教員を選択します。
		if (!canMoveNextKyosy()) {
			return;
		}
		// 現在選択されている教員の一覧テーブルの位置
		int nextRow = getSelectedKyosyIndex() + 1;
		assert (nextRow < getKojinListTable().getRowCount());
		// Relies on the next button being disabled at the last row, so a button press stays within
		// the list.
		selectKyosyAt(nextRow);
	}

	/**
	 * 画面の入力項目を更新します。
	 */
	protected void update() {

		// 入力検証
		if (!verify(getMessageViewer())) {
			// verify reports an error when nothing has changed, so an unchanged screen is never
			// saved; the dialog points the user to the messages.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage(getLocale(),
						"update.dialog.message"),
				MessageManager.getMessage(getLocale(),
						"update.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		// Anything other than YES, including closing the dialog, stops the save.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// Returns false after showing the exclusive error dialog; in that case the next-row prompt
		// is skipped and the current row is reloaded.
		boolean updateflg = updateJNmsai();

		if (updateflg) {
			// 更新が完了した場合、次の教員情報へ遷移するかどうかの
			// ダイアログを表示します。
			// 選択されている教員の一覧テーブルの位置
			int nextRow = getSelectedKyosyIndex() + 1;
			// The user is offered a move only when a later view row exists; on the last row a
			// plain info dialog is shown.
			if (nextRow < getKojinListTable().getRowCount()) {

				// Option 0 is the agree button and option 1 is the move-to-next button; the check
				// below depends on this order.
				Object[] option = {
						MessageManager.getMessage(getLocale(),
								"button.agree"),
						MessageManager.getMessage(getLocale(),
								"update.dialog.nextkysyk.message") };
				// ダイアログ表示
				result = JOptionPane.showOptionDialog(
						this,
						MessageManager.getMessage(getLocale(),
								"update.dialog.result.message"),
						MessageManager.getMessage(getLocale(),
								"update.dialog.result.title"),
						JOptionPane.DEFAULT_OPTION,
						JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

				// Only 1, the second option, moves on. Choosing 0, or closing the dialog (-1),
				// falls through to reloading the current row.
				if (result == 1) { // 次の教員に進むが選択された場合
					selectKyosyAt(nextRow);
					return;
				}
			} else {
				JOptionPane.showMessageDialog(this,
						MessageManager.getMessage(getLocale(),
								"update.dialog.result.message"),
						MessageManager.getMessage(getLocale(),
								"update.dialog.result.title"),
						JOptionPane.INFORMATION_MESSAGE);
			}
		}
		// Reloads the current row through the service, so the panels show the stored data after
		// both successful and failed saves.
		selectKyosyAt(getSelectedKyosyIndex());
	}

	/**
	 * 教員情報を更新します。
	 * 
	 * @return 更新正常ならtrue,それ以外はfalse
	 */
	protected boolean updateJNmsai() {
		// パネルから、リクエストをマッピングします。
		// SwingUtil.mappingComponentToRequestではなく、
		// それぞれのタブが自身の項目のマッピングを行います。
		NnchZebuUpdateResponse response = new NnchZebuUpdateResponse();
		// Each tab that implements RequestMapper writes its own fields into the one shared update
		// object, instead of a generic panel-to-request mapping.
		for (int index = 0; index < getNenchoTabbedPane().getTabCount(); index++) {
			Component tab = getNenchoTabbedPane().getComponentAt(index);
			if (tab instanceof RequestMapper) {
				((RequestMapper) tab).mappingToRequest(response);
			}
		}

		try {
			// 個人IDと処理年を取得します。
			Integer kojinId = getSelectedNnchZebu().getKojinId();
			SyrdyMenu syrdyMenu = (SyrdyMenu) getMenuBar().getMenu(0);
			// The year is worked out in the same way as in mappingToRequest and setNnchInfo, so
			// the save targets the year that was loaded.
			String syorinen = DateUtil.convertDateToYearString(syrdyMenu
					.getJsyrdy().getComp_id().getSyoritdy(),
					DateUtil.EraType.CHRISTIAN_ERA);

			// 更新処理を実行します。
			getNnchZebuAppService().updateJNmsai(kojinId,
					syorinen, response);

			// Success lets update() offer to move to the next person.
			return true;
		} catch (StaleObjectStateException e) {
			// Both exception types lead to the same exclusive error dialog and a false result; any
			// other exception passes through to the caller.
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		}
	}

	/**
	 * 画面の入力項目を検証します。
	 * 
	 * @param messageViewer メッセージ表示用のViewer
	 * @return OKならtrue：
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clears earlier messages, so only those from this check are shown.
		messageViewer.clear();
		boolean result = true;

		// With no edits, the error is added, but the tab checks below still run and can add their
		// own messages.
		if (!isChanged()) {
			result = false;
			messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(this,
					MessageManager
							.getMessage("nnchzebu.noentry.error"),
					MessageLevel.ERROR) });
		}
		// 各タブの入力内容を検証します。
		for (int index = 0; index < getNenchoTabbedPane().getTabCount(); index++) {
			Component tab = getNenchoTabbedPane().getComponentAt(index);
			if (tab instanceof StateVerifiable) {
				// The &= keeps false once any check has failed, yet still calls verify on every
				// tab, so all their messages are collected together.
				result &= ((StateVerifiable) tab).verify(messageViewer);
			}
		}
		return result;
	}

	/**
	 * 画面の入力項目が編集されたかを検証します。
	 * 
	 * @return true 編集された場合：
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		// 対象教員が存在しない場合、変更なし
		if (getSelectedNnchZebu() == null) {
			// With no selected person there is nothing to compare, so moves and the no-entry check
			// treat the screen as unchanged.
			return false;
		}

		// いずれかのタブが変更されていれば変更ありとします。
		for (int index = 0; index < getNenchoTabbedPane().getTabCount(); index++) {
			Component tab = getNenchoTabbedPane().getComponentAt(index);
			if (tab instanceof StateChangeChecker) {
				// Stops at the first changed tab; tabs that do not implement StateChangeChecker
				// are never counted as changed.
				if (((StateChangeChecker) tab).isChanged()) {
					return true;
				}
			}
		}
		return false;
	}
}
