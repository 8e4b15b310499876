/*
 * Swing screen for correcting one person's year-end adjustment data, built lazily from getter
 * methods and laid out as a vertical split: condition and detail tabs on top, the search result
 * list below. find() verifies the conditions, builds an NnchNcsuRequest from the condition panel
 * and shows the returned rows in the list. Selecting a row, whether by click, the previous/next
 * buttons, a single search hit, or a reload after update or delete, goes through selectKyosyAt.
 * That method stores the selected person, loads every detail tab from several application services
 * and recomputes the two Edit-menu delete flags. Shared state is the result list, the selected
 * person, the last view row and those flags. update() collects values from every detail tab that
 * implements RequestMapper into one response object, sends it to the service, and then reloads the
 * person.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsu.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNchkoPK;
import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNcyoPK;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNechoPK;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JNchkoAppService;
import com.belnonex.campus.domain.jkysy.app.JNcyosAppService;
import com.belnonex.campus.domain.jkysy.app.JNechoAppService;
import com.belnonex.campus.domain.jkysy.app.JNmsaiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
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
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.app.NnchNcsuAppService;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuRequest;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuUpdateResponse;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuZenbetResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * Implements the framework state interfaces so callers can clear, verify and change-check the
 * screen, and listens to its own result table for row selection and header clicks.
 */
public class NnchNcsuPanel extends SyrdyMenuPanel implements StateClearable,
		StateVerifiable, MessageViewerSettable, StateChangeChecker,
		CListSelectedChangeListener, CListTableHeaderClickListener {

	/** 「検索条件」タブIndex */
	protected static final int TAB_INDEX_CONDITION = 0;
	/** シリアルバージョンID */
	private static final long serialVersionUID = 3671722821888010187L;
	/** 個人検索結果のカラム幅 */
	private static final int[] COLSIZE_KOJINLIST = { 100, 250, 250, 250, 100 };

	/** ロガー */
	private static final Logger logger = Logger.getLogger(NnchNcsuPanel.class);

	/**
	 * Top holds the body tabs and bottom the result list; a divider location of exactly 1 is how
	 * list mode is encoded (see isKyosyListDisplayMode).
	 */
	private JSplitPane mainSplitPane;

	private CTabbedPane bodyTabbedPane;

	private CPanel conditionPanel;

	private CPanel nnchInfoPanel;

	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	private CPanel syosaiInfoPanel;

	private MibunCdPanel mibunCdPanel;

	private JyokinknPanel jyokinknPanel;

	private ZaisykknPanel zaisykknPanel;

	private CButton clearButton;

	private CButton findButton;

	private CPanel kojinListPanel;

	private CPanel kojinListHeaderPanel;

	private CLabel kojinListHeaderCountLabel;

	private CButton displayListButton;

	private CTableScrollPane kojinListScrollPane;

	/**
	 * Rows are held in the model order of nnchNcsuList; the table may show them in another order
	 * after a header click, so view indexes must go through modelIndex before indexing the list.
	 */
	private CListTable<JKysykBaseResponse> kojinListTable;

	private KihonInfoPanel kojinBaseInfoPanel;

	private CPanel nenchoInfoPanel;

	private CItemLabel syorinenLabel;

	private CLabel syorinenLabel1;

	private CTabbedPane nenchoTabbedPane;

	private CButton preButton;

	private CLabel countLabel;

	private CButton nextButton;

	private CButton nenchoclearButton;

	private CButton updateButton;

	private NnchNcsuMeisaiListPanel getsujiMeisaiListPanel;

	private NnchNcsuSyoyMeisaiListPanel syoyoMeisaiListPanel;

	private NnchNcsuKesankekaPanel kesankekaPanel;

	private NnchNcsuUchiwakePanel shinkokuUchiwakePanel;

	private NnchNcsuTekiyoPanel nnchNcsuTekiyoPanel;

	private CPanel syozkInfoPanel;

	private SyozkPanel syozkPanel;

	/**
	 * Caps the number of search hits; set in initialize, and used by both findNnchNcsuList and
	 * displayKyosyList, so it must exist before the first search.
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * The list currently shown in the result table; the table's rows and the count label are both
	 * derived from it, and displayKyosyList replaces it.
	 */
	private List<JKysykBaseResponse> nnchNcsuList;

	/**
	 * View-row index of the last accepted selection, restored when the user refuses to leave a
	 * person who has unsaved edits.
	 */
	private int beforeKyosySelectedRow;

	/**
	 * Person whose data fills the detail tabs; null before any selection or after a new search,
	 * which makes isChanged return false and lets canMoveNextKyosy allow any move.
	 */
	private JKysykBaseResponse selectedNnchNcsu;

	/**
	 * Created once and reused by every menu bar built in getMenuBar; its enabled state is
	 * recomputed each time the Edit menu opens.
	 */
	private JMenuItem delMenuItem;

	private JMenuItem delNenchoMenuItem;

	/** 削除ボタン押下可否(明細調整後TRUE) */
	private boolean isAvailableDeleteMenuItem;

	/** 年調情報削除ボタン押下可否 */
	private boolean isAvailableNenchoDeleteMenuItem;

	/**
	 * <p>
	 * コンストラクタ
	 * </p>
	 */
	public NnchNcsuPanel() {
		// All child components are built here through the lazy getters, so the getters must not
		// depend on state set after construction.
		initialize();
	}

	// ////////////////////////////////////////////////////////////////////////
	// アプリケーションサービス取得メソッド
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * 年末調整アプリサービスを取得します。
	 * <p>
	 *
	 * @return NnchNcsuAppService
	 * </p>
	 */
	protected NnchNcsuAppService getNnchNcsuAppService() {
		// Each service getter looks the service up in the registry on every call instead of
		// caching it.
		return ApplicationServiceRegistry
				.getServiceObject(NnchNcsuAppService.class);
	}

	/**
	 * 給与明細アプリサービスを取得します。
	 * <p>
	 *
	 * @return JNmsaiAppService
	 * </p>
	 */
	protected JNmsaiAppService getJNmsaiAppService() {
		return ApplicationServiceRegistry
				.getServiceObject(JNmsaiAppService.class);
	}

	/**
	 * 給与異動アプリサービスを取得します。
	 * <p>
	 *
	 * @return JNchkoAppService
	 * </p>
	 */
	protected JNchkoAppService getJNchkoAppService() {
		return ApplicationServiceRegistry
				.getServiceObject(JNchkoAppService.class);
	}

	/**
	 * 源泉対象控除異動アプリサービスを取得します。
	 * <p>
	 *
	 * @return JNcyosAppService
	 * </p>
	 */
	protected JNcyosAppService getJNcyosAppService() {
		return ApplicationServiceRegistry
				.getServiceObject(JNcyosAppService.class);
	}

	/**
	 * 年調異動アプリサービスを取得します。
	 * <p>
	 *
	 * @return JNechoAppService
	 * </p>
	 */
	protected JNechoAppService getJNechoAppService() {
		return ApplicationServiceRegistry
				.getServiceObject(JNechoAppService.class);
	}

	// ////////////////////////////////////////////////////////////////////////
	// アクセッサ(セッター/ゲッター)
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * 年末調整リストを保持します。
	 * <p>
	 *
	 * @param nnchNcsuList
	 *            年末調整リスト
	 *            </p>
	 */
	protected void setNnchNcsuList(List<JKysykBaseResponse> nnchNcsuList) {
		this.nnchNcsuList = nnchNcsuList;
	}

	/**
	 * 年末調整リストを返します。
	 * <p>
	 *
	 * @return 年末調整リスト
	 *         </p>
	 */
	protected List<JKysykBaseResponse> getNnchNcsuList() {
		return nnchNcsuList;
	}

	/**
	 * 基礎情報表示が選択された場合は、trueを返します。
	 * <p>
	 *
	 * @return 基礎情報表示が選択された場合はtrue、それ以外はfalse
	 *         </p>
	 */
	protected boolean isBasicDisplayMode() {
		// Basic mode is simply "not list mode", so the two never disagree.
		return !isKyosyListDisplayMode();
	}

	/**
	 * 一覧表示モードが選択された場合は、trueを返します。
	 * <p>
	 *
	 * @return 一覧表示モードが選択された場合はtrue、それ以外はfalse
	 *         </p>
	 */
	protected boolean isKyosyListDisplayMode() {
		// List mode collapses the top pane by moving the divider to 1; any other divider position
		// counts as basic mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * 初期化します。
	 * <p>
	 * </p>
	 */
	protected void initialize() {
		// Absolute bounds are used throughout; the child panels below rely on fixed coordinates
		// rather than a layout manager.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.add(getMainSplitPane(), null);

		// 検索結果件数制限指定
		this.findResultLimitter = new FindResultLimitterForJinkyu();
	}

	/**
	 * メインスプリットペインを取得します。
	 * <p>
	 *
	 * @return メインスプリットペイン
	 *         </p>
	 */
	protected JSplitPane getMainSplitPane() {
		if (this.mainSplitPane == null) {
			this.mainSplitPane = new JSplitPane();
			this.mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
			this.mainSplitPane.setDividerSize(5);
			// Disabling the split pane keeps the user from dragging the divider; only
			// changeToBasicDisplayMode and changeToKyosyListDisplayMode move it.
			this.mainSplitPane.setEnabled(false);
			this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.mainSplitPane.setTopComponent(getBodyTabbedPane());
			this.mainSplitPane.setBottomComponent(getKojinListPanel());
			// 440 is the starting basic-mode position; getLastDividerLocation later brings the
			// divider back to the position it had before list mode.
			this.mainSplitPane.setDividerLocation(440);
		}
		return this.mainSplitPane;
	}

	/**
	 * 上側タブペインを取得します。
	 * <p>
	 *
	 * @return 上側タブペイン
	 *         </p>
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (this.bodyTabbedPane == null) {
			this.bodyTabbedPane = new CTabbedPane();
			this.bodyTabbedPane.addTab("nnchncsu.title.searchinfo", null,
					getConditionPanel(), null);
			this.bodyTabbedPane.addTab("nnchncsu.title.nenchoInfo", null,
					getNnchInfoPanel(), null);
			// The info tab stays disabled until a person is selected; initNenchoInfoPanelCondition
			// enables it and clear disables it again through index 1.
			this.bodyTabbedPane.setEnabledComponent(getNnchInfoPanel(), false);
		}
		return this.bodyTabbedPane;
	}

	/**
	 * 検索条件パネルを取得します。
	 * <p>
	 *
	 * @return 検索条件パネル
	 *         </p>
	 */
	protected CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			// The condition panel is the root that SwingUtil walks both to clear state and to map
			// values into the search request, so only search inputs should be added here.
			this.conditionPanel.add(getKojinFindConditionBasePanel(), null);
			this.conditionPanel.add(getSyozkInfoPanel(), null);
			this.conditionPanel.add(getSyosaiInfoPanel(), null);
			this.conditionPanel.add(getClearButton(), null);
			this.conditionPanel.add(getFindButton(), null);
		}
		return this.conditionPanel;
	}

	/**
	 * 年末調整情報パネルを取得します。
	 * <p>
	 *
	 * @return 年末調整情報パネル
	 *         </p>
	 */
	protected CPanel getNnchInfoPanel() {
		// Holds the selected person's details and the navigation and update buttons; it is the
		// second tab of the body pane, which menuItemChangeaction checks as index 1.
		if (this.nnchInfoPanel == null) {
			this.nnchInfoPanel = new CPanel();
			this.nnchInfoPanel.add(getKojinBaseInfoPanel(), null);
			this.nnchInfoPanel.add(getNenchoInfoPanel(), null);
			this.nnchInfoPanel.add(getPreButton(), null);
			this.nnchInfoPanel.add(getCountLabel(), null);
			this.nnchInfoPanel.add(getNextButton(), null);
			this.nnchInfoPanel.add(getUpdateButton(), null);
			this.nnchInfoPanel.add(getNenchoclearButton(), null);
		}
		return this.nnchInfoPanel;
	}

	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(123, 380));
			countLabel.setSize(new Dimension(81, 24));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			// Placeholder text shown until changePreNextButtonDisplay writes the real "position /
			// total" text.
			countLabel.setText("*/*");
		}
		return countLabel;
	}

	/**
	 * 個人検索基本条件パネルを取得します。
	 * <p>
	 *
	 * @return 個人検索基本条件パネル
	 *         </p>
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (this.kojinFindConditionBasePanel == null) {
			this.kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			this.kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return this.kojinFindConditionBasePanel;
	}

	/**
	 * 詳細情報パネルを取得します。
	 * <p>
	 *
	 * @return 詳細情報パネル
	 *         </p>
	 */
	protected CPanel getSyosaiInfoPanel() {
		if (this.syosaiInfoPanel == null) {
			this.syosaiInfoPanel = new CPanel();
			this.syosaiInfoPanel.setBounds(new Rectangle(319, 80, 304, 273));
			this.syosaiInfoPanel
					.setTitleLetterMessage("nnchncsu.title.detailinfo");
			this.syosaiInfoPanel.add(getMibunCdPanel(), null);
			this.syosaiInfoPanel.add(getJyokinknPanel(), null);
			this.syosaiInfoPanel.add(getZaisykknPanel(), null);
		}
		return this.syosaiInfoPanel;
	}

	/**
	 * 身分パネルを取得します。
	 * <p>
	 *
	 * @return 身分パネル
	 *         </p>
	 */
	protected MibunCdPanel getMibunCdPanel() {
		if (this.mibunCdPanel == null) {
			this.mibunCdPanel = new MibunCdPanel();
			this.mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
		}
		return this.mibunCdPanel;
	}

	/**
	 * 常勤区分パネルを取得します。
	 * <p>
	 *
	 * @return 常勤区分パネル
	 *         </p>
	 */
	protected JyokinknPanel getJyokinknPanel() {
		if (this.jyokinknPanel == null) {
			this.jyokinknPanel = new JyokinknPanel();
			this.jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return this.jyokinknPanel;
	}

	/**
	 * 在職状況パネルを取得します。
	 * <p>
	 *
	 * @return 在職状況パネル
	 *         </p>
	 */
	protected ZaisykknPanel getZaisykknPanel() {
		if (this.zaisykknPanel == null) {
			this.zaisykknPanel = new ZaisykknPanel();
			this.zaisykknPanel.setBounds(new Rectangle(6,69,285,21));
			// The A pattern is applied once at creation; clear through SwingUtil does not
			// reconfigure it.
			this.zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
		}
		return this.zaisykknPanel;
	}

	/**
	 * 所属情報パネルを取得します。
	 * <p>
	 *
	 * @return 所属情報パネル
	 *         </p>
	 */
	protected CPanel getSyozkInfoPanel() {
		if (this.syozkInfoPanel == null) {
			this.syozkInfoPanel = new CPanel();
			this.syozkInfoPanel.setTitleLetterMessage("title.syozk");
			this.syozkInfoPanel.setBounds(new Rectangle(9,80,304,273));
			this.syozkInfoPanel.add(getSyozkPanel(), null);
		}
		return this.syozkInfoPanel;
	}

	/**
	 * 所属パネルを取得します。
	 * <p>
	 *
	 * @return 所属パネル
	 *         </p>
	 */
	protected SyozkPanel getSyozkPanel() {
		if (this.syozkPanel == null) {
			this.syozkPanel = new SyozkPanel();
			this.syozkPanel.setLocation(new Point(6,15));
			// The year spinner uses the era type from JKDateUtil, and clear() is called once so
			// the panel starts in its empty state before the screen is shown.
			this.syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			this.syozkPanel.getNendoYearSpinner().setEraType(
					JKDateUtil.getEraType());
			this.syozkPanel.clear();
		}
		return this.syozkPanel;
	}
	/**
	 * クリアボタンを取得します。
	 * <p>
	 *
	 * @return クリアボタン
	 *         </p>
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setBounds(new Rectangle(699, 380, 75, 24));
			this.clearButton.setMessage("button.clear");
			this.clearButton.setFocusable(false);
			this.clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Clears the search side only; the detail tabs are reset by clearNencho
					// instead.
					clear();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * 検索ボタンを取得します。
	 * <p>
	 *
	 * @return 検索ボタン
	 *         </p>
	 */
	protected CButton getFindButton() {
		if (this.findButton == null) {
			this.findButton = new CButton();
			this.findButton.setType(CButton.BUTTON_TYPE.FIND);
			this.findButton.setMessage("button.find");
			this.findButton.setBounds(new Rectangle(783, 380, 150, 24));
			this.findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					find();
				}
			});
		}
		return this.findButton;
	}

	/**
	 * 共有者リストパネルを取得します。
	 * <p>
	 *
	 * @return 共有者リストパネル
	 *         </p>
	 */
	protected CPanel getKojinListPanel() {
		if (kojinListPanel == null) {
			kojinListPanel = new CPanel();
			kojinListPanel.setLayout(new BorderLayout());
			kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
			kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
		}
		return kojinListPanel;
	}

	/**
	 * 個人検索結果リストのヘッダパネルを取得します。
	 * <p>
	 *
	 * @return 個人検索結果リストのヘッダパネル
	 *         </p>
	 */
	protected CPanel getKojinListHeaderPanel() {
		if (this.kojinListHeaderPanel == null) {
			this.kojinListHeaderCountLabel = new CLabel();
			this.kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
			// Starts at zero hits; setKyosyCountText updates it after each search or clear.
			this.kojinListHeaderCountLabel.setMessageWithParams(
					"find.count.message", new Object[] { 0 });
			this.kojinListHeaderPanel = new CPanel();
			this.kojinListHeaderPanel
			.setPreferredSize(new Dimension(1, 25));
			this.kojinListHeaderPanel.add(this.kojinListHeaderCountLabel, null);
			this.kojinListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kojinListHeaderPanel;
	}

	/**
	 * 選択リストボタンを取得します。
	 * <p>
	 *
	 * @return 選択リストボタン
	 *         </p>
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
			displayListButton.setIcon(new ImageIcon(this.getClass()
					.getResource(MessageManager.getMessage("nnchncsu.img.select_prev"))));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			// Stays disabled until a search returns at least one row, since displayKyosyList
			// enables it only when the list is non-empty.
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The same button toggles between list mode and basic mode.
					displayKyosyListMode();
				}
			});
		}
		return displayListButton;
	}

	/**
	 * 共有者リストスクロールペインを取得します。
	 * <p>
	 *
	 * @return 共有者リストスクロールペイン
	 *         </p>
	 */
	protected CTableScrollPane getKojinListScrollPane() {
		if (kojinListScrollPane == null) {
			kojinListScrollPane = new CTableScrollPane();
			kojinListScrollPane.setViewportView(getKojinListTable());
		}
		return kojinListScrollPane;
	}

	/**
	 * 共有者リストテーブルを取得します。
	 * <p>
	 *
	 * @return 共有者リストテーブル
	 *         </p>
	 */
	protected CListTable<JKysykBaseResponse> getKojinListTable() {
		if (kojinListTable == null) {
			kojinListTable = new CListTable<JKysykBaseResponse>();
			// Single selection keeps exactly one current person, which every navigation method
			// assumes.
			kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kojinListTable.addItem("nnchncsu.tableheader.kysykNo", "kysykNo");
			kojinListTable.addItem("nnchncsu.tableheader.shimeiC", "shimeiC");
			kojinListTable.addItem("nnchncsu.tableheader.syozkcd", "kszknamr");
			kojinListTable.addCodeItem("nnchncsu.tableheader.mibunCd", "mibunCd",
					KubunCommon.CODE_KYOUINMIBUN);
			kojinListTable.addKubunItem("nnchncsu.tableheader.zaisykkn",
					"zaisykkn", KubunJkcmnCategory.ZAISYOKU);

			// The panel itself receives row-selection and header-click events; see selectedChange
			// and tableHeaderClick.
			kojinListTable.addListSelectedChangeListener(this);
			kojinListTable.addListTableHeaderClickListener(this);
			kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
		}

		return kojinListTable;
	}

	/**
	 * 共有者選択リストイベント通知インターフェースの実装メソッド です。
	 * <p>
	 *
	 * @param e
	 *            共有者選択リストイベント
	 *            </p>
	 */
	public void selectedChange(CListSelectedEvent e) {
		// 共有者情報表示
		displaySelectedKyosy(e.getViewIndex());
	}

	/**
	 * テーブルヘッダ－クリックリスナーインターフェースのイベント受付メソッド
	 * <p>
	 * 選択行に合わせて前へ/次へボタンの表示を更新します。
	 * @param e MouseEvent
	 * </p>
	 */
	public void tableHeaderClick(MouseEvent e) {
		// A header click can re-sort the table, so the selected row's view index may now point to
		// different neighbours and the previous/next buttons must be recomputed.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// -1 means nothing is selected, so the buttons and the saved row are left as they were.
		if (rowIndex >= 0 ) {
			changePreNextButtonDisplay(rowIndex);
			// 選択行退避
			beforeKyosySelectedRow = rowIndex;
		}
	}

	/**
	 * 共有者基本情報パネルを取得します。
	 * <p>
	 *
	 * @return 共有者基本情報パネル
	 *         </p>
	 */
	protected KihonInfoPanel getKojinBaseInfoPanel() {
		if (kojinBaseInfoPanel == null) {
			kojinBaseInfoPanel = new KihonInfoPanel();
			kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
		}
		return kojinBaseInfoPanel;
	}

	/**
	 * 年調情報パネルを取得します。
	 * <p>
	 *
	 * @return 年調情報パネル
	 *         </p>
	 */
	protected CPanel getNenchoInfoPanel() {
		if (nenchoInfoPanel == null) {
			syorinenLabel1 = new CLabel();
			syorinenLabel1.setBounds(new Rectangle(809, 15, 81, 21));
			syorinenLabel = new CItemLabel();
			syorinenLabel.setBounds(new Rectangle(722, 15, 81, 21));
			syorinenLabel.setMessage("nnchncsu.ilabel.syorinen");
			nenchoInfoPanel = new CPanel();
			// Also shows the processing year in syorinenLabel1, which setNenchoInfo fills on each
			// selection.
			nenchoInfoPanel.setBounds(new Rectangle(9, 53, 924, 309));
			nenchoInfoPanel.setTitleLetterMessage("nnchncsu.title.nenchoInfo");
			nenchoInfoPanel.add(getNenchoTabbedPane(), null);
			nenchoInfoPanel.add(syorinenLabel, null);
			nenchoInfoPanel.add(syorinenLabel1, null);
		}
		return nenchoInfoPanel;
	}

	/**
	 * 年調情報タブパネルを取得します。
	 * <p>
	 *
	 * @return 年調情報タブパネル
	 *         </p>
	 */
	protected CTabbedPane getNenchoTabbedPane() {
		if (nenchoTabbedPane == null) {
			nenchoTabbedPane = new CTabbedPane();
			nenchoTabbedPane.setBounds(new Rectangle(6, 21, 912, 279));
			// Tab order matters: setNenchoInfo selects index 0 (the monthly tab), and updateTables
			// and isChanged visit the tabs in this order.
			nenchoTabbedPane.addTab("nnchncsu.tab.title.getsuji", null,
					getGetsujiMeisaiListPanel(), null);
			nenchoTabbedPane.addTab("nnchncsu.tab.title.syoyo", null,
					getSyoyoMeisaiListPanel(), null);
			nenchoTabbedPane.addTab("nnchncsu.tab.title.utiwake", null,
					getShinkokuUchiwakePanel(), null);
			nenchoTabbedPane.addTab("nnchncsu.tab.title.kesan", null,
					getKesankekaPanel(), null);
			nenchoTabbedPane.addTab("nnchncsu.tab.title.tekiyo", null,
					getNnchNcsuTekiyoPanel(), null);
		}
		return nenchoTabbedPane;
	}

	/**
	 * 前へボタンを取得します。
	 * <p>
	 *
	 * @return 前へボタン
	 *         </p>
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setBounds(new Rectangle(9, 380, 108, 24));
			preButton.setMessage("button.pre.jkysy");
			preButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("button.previous.img"))));
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Enabled only when the current view row is above 0, as set by
					// changePreNextButtonDisplay.
					displayPreKyosy();
				}
			});
		}
		return preButton;
	}

	/**
	 * 次へボタンを取得します。
	 * <p>
	 *
	 * @return 次へボタン
	 *         </p>
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setBounds(new Rectangle(210, 380, 108, 24));
			nextButton.setMessage("button.next.jkysy");
			nextButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("button.next.img"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					displayNextKyosy();
				}
			});
		}
		return nextButton;
	}

	/**
	 * クリアボタンを取得します。
	 * <p>
	 *
	 * @return クリアボタン
	 *         </p>
	 */
	protected CButton getNenchoclearButton() {
		if (nenchoclearButton == null) {
			nenchoclearButton = new CButton();
			nenchoclearButton.setBounds(new Rectangle(699, 380, 75, 24));
			nenchoclearButton.setMessage("button.clear");
			nenchoclearButton.setFocusable(false);
			nenchoclearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Unlike the search clear button, this reloads the selected person's saved
					// data after confirmation.
					clearNencho();
				}
			});
		}
		return nenchoclearButton;
	}

	/**
	 * 更新ボタンを取得します。
	 * <p>
	 *
	 * @return 更新ボタン
	 *         </p>
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setBounds(new Rectangle(783, 380, 150, 24));
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.setMessage("button.update");
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Runs verification, confirmation and the service update in that order; see
					// update.
					update();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 計算過程パネルを返します。
	 * <p>
	 *
	 * @return 計算過程パネル
	 *         </p>
	 */
	protected NnchNcsuKesankekaPanel getKesankekaPanel() {
		if (kesankekaPanel == null) {
			// The processing year is read only once, when the panel is first built, because the
			// getter caches the instance.
			kesankekaPanel = new NnchNcsuKesankekaPanel(getSyrdyMenu().getYear());
			kesankekaPanel.setTabbedPane(getNenchoTabbedPane());
		}
		return kesankekaPanel;
	}

	/**
	 * 申告内訳パネルを返します。
	 * <p>
	 *
	 * @return 申告内訳パネル
	 *         </p>
	 */
	protected NnchNcsuUchiwakePanel getShinkokuUchiwakePanel() {
		if (shinkokuUchiwakePanel == null) {
			shinkokuUchiwakePanel = new NnchNcsuUchiwakePanel(getSyrdyMenu()
					.getYear());
			shinkokuUchiwakePanel.setTabbedPane(getNenchoTabbedPane());
		}
		return shinkokuUchiwakePanel;
	}

	/**
	 * 月次明細パネルを返します。
	 * <p>
	 *
	 * @return 月次明細パネル
	 *         </p>
	 */
	protected NnchNcsuMeisaiListPanel getGetsujiMeisaiListPanel() {
		if (getsujiMeisaiListPanel == null) {
			getsujiMeisaiListPanel = new NnchNcsuMeisaiListPanel();

			// Each detail panel gets a reference to the tab pane it sits in.
			getsujiMeisaiListPanel.setTabbedPane(getNenchoTabbedPane());

			// 月次明細の金額変更を計算過程パネルへ反映
			getsujiMeisaiListPanel
					.addPropertyChangeListener(new PropertyChangeListener() {
						public void propertyChange(PropertyChangeEvent e) {
							if (e.getPropertyName().equals("ssikyugk")) {
								getKesankekaPanel().setGssikyugk(
										(Long) e.getNewValue());
							}
							if (e.getPropertyName().equals("hikazegk")) {
								getKesankekaPanel().setGhikazegk(
										(Long) e.getNewValue());
							}
							if (e.getPropertyName().equals("kazeitgk")) {
								getKesankekaPanel().setGkazeitgk(
										(Long) e.getNewValue());
							}
							if (e.getPropertyName().equals("sasytzgk")) {
								getKesankekaPanel().setGsasytzgk(
										(Long) e.getNewValue());
							}
							if (e.getPropertyName().equals("syakaihk")) {
								getKesankekaPanel().setGsyakaihk(
										(Long) e.getNewValue());
							}

						}
					});
		}

		return getsujiMeisaiListPanel;
	}

	/**
	 * 賞与明細パネルを返します。
	 * <p>
	 *
	 * @return 賞与明細パネル
	 *         </p>
	 */
	protected NnchNcsuSyoyMeisaiListPanel getSyoyoMeisaiListPanel() {
		if (syoyoMeisaiListPanel == null) {
			syoyoMeisaiListPanel = new NnchNcsuSyoyMeisaiListPanel();

			syoyoMeisaiListPanel.setTabbedPane(getNenchoTabbedPane());

			// 賞与明細の金額変更を計算過程パネルへ反映
			syoyoMeisaiListPanel
					.addPropertyChangeListener(new PropertyChangeListener() {
						public void propertyChange(PropertyChangeEvent e) {

							if (e.getPropertyName().equals("ssikyugk")) {
								getKesankekaPanel().setSssikyugk(
										(Long) e.getNewValue());
							}
							if (e.getPropertyName().equals("hikazegk")) {
								getKesankekaPanel().setShikazegk(
										(Long) e.getNewValue());
							}
							if (e.getPropertyName().equals("kazeitgk")) {
								getKesankekaPanel().setSkazeitgk(
										(Long) e.getNewValue());
							}
							if (e.getPropertyName().equals("sasytzgk")) {
								getKesankekaPanel().setSsasytzgk(
										(Long) e.getNewValue());
							}
							if (e.getPropertyName().equals("syakaihk")) {
								getKesankekaPanel().setSsyakaihk(
										(Long) e.getNewValue());
							}

						}
					});
		}
		return syoyoMeisaiListPanel;
	}

	/**
	 * 適用内訳パネルを返します。
	 * <p>
	 *
	 * @return 適用内訳パネル
	 *         </p>
	 */
	protected NnchNcsuTekiyoPanel getNnchNcsuTekiyoPanel() {
		if (nnchNcsuTekiyoPanel == null) {
			nnchNcsuTekiyoPanel = new NnchNcsuTekiyoPanel(getSyrdyMenu().getYear());
			nnchNcsuTekiyoPanel.setTabbedPane(getNenchoTabbedPane());
		}
		return nnchNcsuTekiyoPanel;
	}

	/**
	 * 選択中の共有者のリストインデックスを返します。
	 *
	 * @return 選択中の共有者のリストインデックス
	 */
	protected int getSelectedKyosyIndex() {
		// Returns a view index (-1 when nothing is selected); convert it with modelIndex before
		// indexing nnchNcsuList.
		return getKojinListTable().getSelectedRow();
	}

	/**
	 * 直前に選択していた共有者の行インデックスを取得します。
	 *
	 * @return 直前に選択していた共有者の行インデックス
	 */
	public int getBeforeKyosySelectedRow() {
		return beforeKyosySelectedRow;
	}

	/**
	 * 直前に選択していた共有者の行インデックスを設定します。
	 *
	 * @param beforeKyosySelectedRow
	 *            直前に選択していた共有者の行インデックス
	 */
	protected void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
		this.beforeKyosySelectedRow = beforeKyosySelectedRow;
	}

	/**
	 * 選択された共有者を保持します。
	 * <p>
	 *
	 * @param selectedNnchNcsu
	 *            選択された共有者
	 *            </p>
	 */
	protected void setSelectedNnchNcsu(JKysykBaseResponse selectedNnchNcsu) {
		this.selectedNnchNcsu = selectedNnchNcsu;
	}

	/**
	 * 選択された共有者を返します。
	 * <p>
	 *
	 * @return 選択された共有者
	 *         </p>
	 */
	protected JKysykBaseResponse getSelectedNnchNcsu() {
		return selectedNnchNcsu;
	}

	/**
	 * 共有者リスト表示ボタンの動作メソッド
	 * <p>
	 * 選択された状態によって処理分け
	 * </p>
	 *
	 */
	protected void displayKyosyListMode() {

		// Toggle: in basic mode switch to list mode, otherwise switch back.
		if (isBasicDisplayMode()) {
			changeToKyosyListDisplayMode();
		}
		else {
			changeToBasicDisplayMode();
		}

	}

	/**
	 * 一覧表示モード→基礎情報表示モードに切替えます。
	 * <p>
	 * </p>
	 */
	protected void changeToBasicDisplayMode() {

		// Restores the divider to the position it had before list mode rather than a fixed value.
		getMainSplitPane().setDividerLocation(
				getMainSplitPane().getLastDividerLocation());

		// The icon shows the direction the button will act in next.
		getDisplayListButton().setIcon(
				new ImageIcon(this.getClass().getResource(
						"/img/select_prev.gif")));
	}

	/**
	 * 基礎情報表示モード→一覧表示モードに切替えます。
	 * <p>
	 * </p>
	 */
	protected void changeToKyosyListDisplayMode() {
		// 1 rather than 0 is the marker that isKyosyListDisplayMode checks.
		getMainSplitPane().setDividerLocation(1);

		getDisplayListButton().setIcon(
				new ImageIcon(this.getClass().getResource(
						"/img/select_next.gif")));
	}

	/**
	 * クリアボタン押下時のアクションメソッドです。
	 * <p>
	 */
	public void clear() {
		// Clears the components under the condition panel only; the detail tabs keep their
		// contents, but the info tab is disabled below.
		SwingUtil.clearState(getConditionPanel());
		isAvailableDeleteMenuItem = false;
		isAvailableNenchoDeleteMenuItem = false;
		// An empty list resets the table, sets the count label to 0 and disables the list button.
		displayKyosyList(new ArrayList<JKysykBaseResponse>());
		// TAB_INDEX_CONDITION + 1 is 1, the info tab added second in getBodyTabbedPane.
		getBodyTabbedPane().setEnabledAt(TAB_INDEX_CONDITION + 1, false);
		getMessageViewer().clear();
		reconfigureSyrdyMenu();
	}

	/**
	 * 共有者の件数表示を設定します。
	 * <p>
	 *
	 * @param count
	 *            件数
	 *         </p>
	 */
	protected void setKyosyCountText(int count) {
		// Needs the header panel to have been built, since the label is only created inside
		// getKojinListHeaderPanel.
		kojinListHeaderCountLabel.setMessageWithParams("find.count.message",
				new Object[] { count });
	}

	/**
	 * 検索ボタン押下時のアクションメソッドです。
	 * <p>
	 */
	protected void find() {
		// Start time for the debug log line at the end.
		long start = System.currentTimeMillis();

		// 検索条件検証
		if (!findVerify()) {
			// findVerify has already put the messages in the viewer; this only shows the error
			// dialog.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 選択された共有者を一旦クリア
		setSelectedNnchNcsu(null);

		// 共有者リスト検索・表示
		List<JKysykBaseResponse> result = findNnchNcsuList();
		// Replaces the list even when the result is empty, so old rows never stay on screen.
		displayKyosyList(result);

		// 検索結果チェック
		if (getNnchNcsuList().size() == 0) {
			// No return here: an empty result falls through to the else branch below, which
			// disables the info tab.
			SwingUtil.showNoSearchResultDialog(this);
		}

		// 共有者が1件の場合はその共有者を選択
		if (getNnchNcsuList().size() == 1) {

			// With exactly one hit, the person is loaded at once and the info tab opens without a
			// click.
			selectKyosyAt(0);
		}
		else {
			// 共有者が1件以外の場合は年調情報タブを無効化
			getBodyTabbedPane().setEnabledAt(
					getBodyTabbedPane().indexOfComponent(getNnchInfoPanel()),
					false);
		}

		long stop = System.currentTimeMillis();
		// Elapsed milliseconds, for example start 1000 and stop 1350 logs 350.
		logger.debug("【年調修正-検索時間： " + (stop - start) + " ミリ秒】", "");

	}

	/**
	 * 選択されたリストを表示します。
	 * <p>
	 *
	 * @param kyosyListIndex
	 *            選択された共有者の行インデックス
	 *            </p>
	 */
	protected void selectKyosyAt(int kyosyListIndex) {
		// 選択行退避
		setBeforeKyosySelectedRow(kyosyListIndex);

		// 選択した共有者保持
		JKysykBaseResponse response = getNnchNcsuList().get(
				getKojinListTable().modelIndex(kyosyListIndex));
		// Must be set before the two loaders below, because both read getSelectedNnchNcsu and
		// would fail with a NullPointerException on null.
		setSelectedNnchNcsu(response);

		// 個人基本情報・年調情報設定
		setKyosyBaseInfo();
		setNenchoInfo();

		// Sets the table selection in code, which keeps the highlighted row in step when
		// navigation comes from the buttons or a reload.
		getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);

		// Worked example: 3 rows and view index 2 enables previous with row 1's kysykNo as
		// tooltip, disables next, and shows "3 / 3".
		changePreNextButtonDisplay(kyosyListIndex);

		// 年調情報パネルの初期状態にする
		initNenchoInfoPanelCondition();

		// メッセージをすべて消す
		getMessageViewer().clear();

	}

	/**
	 * 前へ/次へボタンの表示を変更するメソッド
	 * <p>
	 * @param kyosyListIndex 選択行インデックス
	 * </p>
	 */
	protected void changePreNextButtonDisplay(int kyosyListIndex) {
		// Row 0 has no predecessor, so the button is disabled and its tooltip emptied.
		if (kyosyListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		}
		else {
			// Neighbours are found in view order, then mapped to the model, so navigation follows
			// the sorted order on screen.
			int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
			JKysykBaseResponse preKyosy = getNnchNcsuList().get(modelIndex);
			getPreButton().setToolTipText(preKyosy.getKysykNo());
			getPreButton().setEnabled(true);
		}

		// The last row has no successor; on an empty list, size - 1 is -1, which only matches an
		// index of -1.
		if (kyosyListIndex == getNnchNcsuList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		}
		else {
			int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
			JKysykBaseResponse nextKyosy = getNnchNcsuList().get(modelIndex);
			getNextButton().setToolTipText(nextKyosy.getKysykNo());
			getNextButton().setEnabled(true);
		}
		// 選択された件数／全件数をラベルに表示
		if (getNnchNcsuList().size() > 0) {
			final int selectedKysykNo = kyosyListIndex + 1;
			getCountLabel().setText(
					String.format("%s / %s", selectedKysykNo, getNnchNcsuList()
							.size()));
			getCountLabel().setVisible(true);
		} else {
			getCountLabel().setVisible(false);
		}
	}

	/**
	 * 共有者基本情報を設定します。
	 * <p>
	 * </p>
	 */
	protected void setKyosyBaseInfo() {

		JKysykBaseResponse response = getSelectedNnchNcsu();

		// The key is copied field by field from the selected row; KihonInfoPanel uses it to show
		// the person's basic information.
		JAgmtiPK jagmtiPK = new JAgmtiPK();
		jagmtiPK.setKeyakNo(response.getKeyakNo());
		jagmtiPK.setKojinId(response.getKojinId());
		jagmtiPK.setKyosyoid(response.getKyosyoid());
		jagmtiPK.setTeksttdy(response.getTeksttdy());
		getKojinBaseInfoPanel().setJAgmtiPK(jagmtiPK);
	}

	/**
	 * 年調情報を設定します。
	 * <p>
	 * </p>
	 */
	protected void setNenchoInfo() {
		// 先頭タブを選択
		getNenchoTabbedPane().setSelectedIndex(0);

		// 選択された共有者
		JKysykBaseResponse response = getSelectedNnchNcsu();

		// 処理年
		String syorinen = String.valueOf(getSyrdyMenu().getYear());
		// The same year string is the search key for every query below, so all tabs show the same
		// year.
		syorinenLabel1.setText(syorinen);
		// 削除ボタン押下可否初期化
		isAvailableDeleteMenuItem = false;
		isAvailableNenchoDeleteMenuItem = false;
		getGetsujiMeisaiListPanel().clearValidationDocument();

		// 月次明細の検索条件設定
		JNmsaiPK jnmsaiPK = new JNmsaiPK();
		jnmsaiPK.setKojinId(response.getKojinId());
		jnmsaiPK.setSyorinen(syorinen);
		// Only the classification value tells monthly rows from bonus rows; the same key type is
		// used again below for bonus.
		jnmsaiPK.setNchobnkn(KubunKyuyo.NENCHOBUNRUI_GETSUJI.getValue());

		// 月次明細を検索
		List<JNmsai> getsujiList = getJNmsaiAppService()
				.findJNmsaiListByPrimaryKey(jnmsaiPK);

		// 年調月次明細タブ初期化
		getGetsujiMeisaiListPanel().init(response, getsujiList, syorinen);

		// 年調修正後の月次明細が1件でも存在する場合は、削除ボタン使用可(明細調整)
		for (JNmsai jnmsai : getsujiList) {
			// One row whose correction classification equals NENCHOSYUSEI_SYUSEIGO is enough to
			// enable the detail-adjust delete, so the loop stops at the first match.
			if (KubunKyuyo.NENCHOSYUSEI_SYUSEIGO
					.valueEquals(jnmsai.getComp_id().getNecysykn())) {
				isAvailableDeleteMenuItem = true;
				break;
			}
		}

		// 賞与明細の検索条件設定
		jnmsaiPK = new JNmsaiPK();
		jnmsaiPK.setKojinId(response.getKojinId());
		jnmsaiPK.setSyorinen(syorinen);
		jnmsaiPK.setNchobnkn(KubunKyuyo.NENCHOBUNRUI_SYOYO.getValue());
		// 賞与明細を検索
		List<JNmsai> resultSyoyo = getJNmsaiAppService()
				.findJNmsaiListByPrimaryKey(jnmsaiPK);

		// 年調賞与明細タブ初期化
		getSyoyoMeisaiListPanel().init(response, resultSyoyo, syorinen);

		// 年調修正後の賞与明細が1件でも存在する場合は、削除ボタン使用可(明細調整)
		if (!isAvailableDeleteMenuItem) {
			for (JNmsai jnmsai : resultSyoyo) {
				if (KubunKyuyo.NENCHOSYUSEI_SYUSEIGO.valueEquals(jnmsai
						.getComp_id().getNecysykn())) {
					isAvailableDeleteMenuItem = true;
					break;
				}
			}
		}

		// 年調情報テーブルに登録があるか確認し登録があれば削除ボタン使用可(年調情報削除)
		if (getNnchNcsuAppService().countNnchNcTables(response.getKojinId(),
				syorinen) != 0) {
			isAvailableNenchoDeleteMenuItem = true;
		}

		// 源泉対象控除異動テーブルに登録があるか確認し登録があれば削除ボタン使用可(明細調整)、取り消しボタン使用可(年調情報削除)
		JNcyoPK jncyoPK = new JNcyoPK();
		jncyoPK.setKojinId(response.getKojinId());
		jncyoPK.setSyorinen(syorinen);
		List<JNcyo> resultJNcyo = getJNcyosAppService().findJNcyosList(jncyoPK);

		// The loop enables the year-end delete as soon as any row exists, and the detail delete on
		// a SYUSEIGO row. Example: both flags false with rows [other, SYUSEIGO]: row 1 sets the
		// year-end flag only, row 2 then sets the detail flag. The break fires once both are true
		// at the top of an iteration.
		if (!isAvailableDeleteMenuItem || !isAvailableNenchoDeleteMenuItem) {
			for (JNcyo jncyo : resultJNcyo) {
				isAvailableNenchoDeleteMenuItem = true;
				if (isAvailableDeleteMenuItem && isAvailableNenchoDeleteMenuItem)
					break;

				if (KubunKyuyo.NENCHOSYUSEI_SYUSEIGO.valueEquals(jncyo.getComp_id().getNecysykn())) {
					isAvailableDeleteMenuItem = true;
				}
			}
		}

		JNchkoPK jnchkoPK = new JNchkoPK();
		jnchkoPK.setKojinId(response.getKojinId());
		jnchkoPK.setSyorinen(syorinen);
		// A single record or null; it is passed to both the declaration tab and the calculation
		// tab.
		JNchko resultJNchko = getJNchkoAppService().findUniqueJNchkoByPrimaryKey(jnchkoPK);

		// 申告内訳タブ初期化
		getShinkokuUchiwakePanel().init(response, resultJNcyo, resultJNchko, syorinen);

		// 申告内訳タブの表示状態を変更
		getShinkokuUchiwakePanel().changeVisual();

		// 全別明細の検索条件設定
		jnmsaiPK = new JNmsaiPK();
		jnmsaiPK.setKojinId(response.getKojinId());
		// No classification is set here, unlike the monthly and bonus keys above; the service gets
		// only the person and year.
		jnmsaiPK.setSyorinen(syorinen);

		// 全別明細から必要な項目を取得
		NnchNcsuZenbetResponse resultZenbet = getNnchNcsuAppService()
				.findJNmsaiList(jnmsaiPK);

		// 年調情報の検索条件設定
		JNechoPK jnechoPK = new JNechoPK();
		jnechoPK.setKojinId(response.getKojinId());
		jnechoPK.setSyorinen(syorinen);

		// 年調情報を検索
		JNecho resultJNecho = getJNechoAppService().findUniqueJNechoByPrimaryKey(jnechoPK);

		// 年調情報が存在すれば、削除ボタン使用可(年調情報削除)
		if (resultJNecho != null) {
			// An existing record is one more reason to enable the year-end delete, on top of the
			// table count and the JNcyo rows.
			isAvailableNenchoDeleteMenuItem = true;
		}

		// 計算過程タブ初期化
		getKesankekaPanel().init(resultJNchko, resultJNecho, resultZenbet);

		// 適用内訳用の年調情報の検索条件設定
		JNechoPK necho = new JNechoPK();
		necho.setKojinId(response.getKojinId());
		necho.setSyorinen(syorinen);
		// 年調情報を検索
		JNecho resultTekiyoJNecho = getJNechoAppService().findUniqueJNechoByPrimaryKey(jnechoPK);
		// The applied tab reuses the monthly, bonus, JNcyo and totals results already fetched
		// above, plus a year-end record looked up again.
		getNnchNcsuTekiyoPanel().init(getsujiList, resultSyoyo, resultJNcyo, resultZenbet, resultTekiyoJNecho);
	}

	/**
	 * 年調情報パネルの初期状態にします。
	 * <p>
	 */
	protected void initNenchoInfoPanelCondition() {
		// Enabling must come before selecting, because a disabled tab cannot be the selected
		// component.
		getBodyTabbedPane().setEnabledComponent(getNnchInfoPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getNnchInfoPanel());
		// Showing a person's details needs the top pane visible, so list mode is left here.
		if (isKyosyListDisplayMode()) {
			changeToBasicDisplayMode();
		}
	}

	/**
	 * 共有者リストを表示します。
	 * <p>
	 *
	 * @param resultNnchNcsuList
	 *            共有者リスト
	 *            </p>
	 */
	protected void displayKyosyList(List<JKysykBaseResponse> resultNnchNcsuList) {
		// When the limiter reports false, an error naming the maximum count is added, but the list
		// is still shown.
		if (!findResultLimitter.adjust(resultNnchNcsuList)) {

			addErrorMessage(null,"excess.error.message",
					new Object[] { this.findResultLimitter.getFindMaxCount() });
		}

		nnchNcsuList = resultNnchNcsuList;

		// The table shares this list as its data, so model indexes from the table index straight
		// into nnchNcsuList.
		getKojinListTable().setDataList(nnchNcsuList);

		if (resultNnchNcsuList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		}
		else {
			getDisplayListButton().setEnabled(false);
		}
		// The count comes from the stored list, after the limiter has seen it.
		setKyosyCountText(getNnchNcsuList().size());
	}

	/**
	 * 共有者リストを検索します。
	 * <p>
	 *
	 * @return 共有者リスト
	 *         </p>
	 */
	protected List<JKysykBaseResponse> findNnchNcsuList() {
		// The condition panel values are mapped first; the processing-day setting and limiter
		// count are then added on top.
		NnchNcsuRequest request = mappingToRequest(new NnchNcsuRequest());
		request.setJSyrdy(getSyrdyMenu().getJsyrdy());
		// The limiter writes its count into the request, so the service can bound the query.
		findResultLimitter.setCount(request);
		List<JKysykBaseResponse> result = getNnchNcsuAppService()
		.findNnchNcsuList(request);
		return result;
	}

	/**
	 * 検索ボタン押下時のフォームの値をrequestに設定します。
	 * <p>
	 *
	 * @return 値を設定したrequest
	 *         </p>
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The generic signature hides a precondition: request must be an NnchNcsuRequest, or the
		// casts below throw ClassCastException.
		SwingUtil.mappingComponentToRequest(request, getConditionPanel());

		((NnchNcsuRequest) request).setFromName("J_AGMTRVIW");
		((NnchNcsuRequest) request).setFromAliasName("jagmtr");
		((NnchNcsuRequest) request).setNennoflgIsNull(true);
		((NnchNcsuRequest) request).setJkysnayCheckFlg(true);
		((NnchNcsuRequest) request).setShikyutaisyonen(Integer.toString(getSyrdyMenu().getYear()));
		((NnchNcsuRequest) request).setYukoKijundy(getSyrdyMenu()
				.getJsyrdy().getKijunDy());
		return request;
	}

	/**
	 * 検索条件検証
	 * <p>
	 *
	 * @return 入力パネル群が正しい場合はtrue、それ以外はfalse
	 *         </p>
	 */
	protected boolean findVerify() {
		this.getMessageViewer().clear();
		boolean result = true;
		// &= runs both checks even after the first fails, so every error message reaches the
		// viewer in one pass.
		result &= getKojinFindConditionBasePanel().verify(getMessageViewer());
		result &= verifyJsyrdy(getMessageViewer());
		return result;
	}

	@Deprecated
	protected void displaySelectedKyosy() {
		// Uses the table's current view row.
		displaySelectedKyosy(getSelectedKyosyIndex());
	}

	/**
	 * 選択された共有者を表示します。
	 * <p>
	 * </p>
	 */
	protected void displaySelectedKyosy(int selectedRow) {
		// Refusing the move puts the highlight back on the previous row, because the table has
		// already moved its selection before this event arrives.
		if (canMoveNextKyosy()) {
			selectKyosyAt(selectedRow);
		}
		else{
			//移動を許可しない場合
			//退避しておいた前回行に戻す
			getKojinListTable().setCListRowSelectionInterval(getBeforeKyosySelectedRow());

			// Recomputed for the restored row so the buttons match it again.
			changePreNextButtonDisplay(getBeforeKyosySelectedRow());
		}
	}

	/**
	 * 次へ移動できる場合はtrueを返します。
	 * <p>
	 * 選択された教師があり、変更されていて、かつ次へ移動OKボタンが押されない場合は、falseを返します。
	 * </p>
	 *
	 * @return 次へ移動できる場合はtrue、それ以外はfalse
	 */
	protected boolean canMoveNextKyosy() {
		// Nothing to lose with no selected person, and a one-row list cannot move anywhere else,
		// so no prompt is shown.
		if (getSelectedNnchNcsu() == null
				|| getKojinListTable().getRowCount() == 1) {
			return true;
		}

		if (isChanged()) {

			int result = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("move.dialog.message"),
					MessageManager.getMessage("move.dialog.title"),
					JOptionPane.YES_NO_OPTION);

			// Closing the dialog or choosing No both block the move; only an explicit Yes lets it
			// through.
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}

		return true;
	}

	/**
	 * 年調情報パネルを再表示します。
	 * <p>
	 */
	protected void clearNencho() {
		// Without changes the reload would show the same data, so no dialog is shown and nothing
		// happens.
		if (!isChanged()) {
			return;
		}

		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("nnchncsu.clear.dialog.msg"),
				MessageManager.getMessage("clear.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		clearNenchoInfo();

	}

	/**
	 * 年調情報パネルを再表示します。
	 * <p>
	 */
	protected void clearNenchoInfo() {
		// Re-queries every tab from the services, which throws away unsaved edits and recomputes
		// the delete flags.
		setNenchoInfo();
		getMessageViewer().clear();
	}

	/**
	 * 前の教師に移動します。
	 * <p>
	 * </p>
	 */
	protected void displayPreKyosy() {
		if (!canMoveNextKyosy()) {
			return;
		}
		// The button is enabled only when the view row is above 0, so preRow is at least 0 here.
		int preRow = getSelectedKyosyIndex() - 1;
		assert preRow < getKojinListTable().getRowCount();
		selectKyosyAt(preRow);
	}

	/**
	 * 次の教師に移動します。
	 * <p>
	 * </p>
	 */
	protected void displayNextKyosy() {
		if (!canMoveNextKyosy()) {
			return;
		}
		// The next button is disabled on the last row, so nextRow stays within the table.
		int nextRow = getSelectedKyosyIndex() + 1;
		assert nextRow < getKojinListTable().getRowCount();

		selectKyosyAt(nextRow);
	}

	/**
	 * 更新ボタン押下。
	 * <p>
	 */
	protected void update() {

		// verify also fails when nothing changed, so an unchanged screen never reaches the
		// service.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("update.dialog.message"),
				MessageManager.getMessage("update.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// False means updateTables already showed an exclusive-error dialog; the code then falls
		// through to the reload at the end.
		boolean updateflg = updateTables();
		if (updateflg) {
			int nextRow = getSelectedKyosyIndex() + 1;
			// The offer to move on appears only when a following view row exists.
			boolean isShowDialog = nextRow < getKojinListTable().getRowCount();
			if (isShowDialog) {
				Object[] option = {
					MessageManager.getMessage("button.agree"),
					MessageManager.getMessage("update.dialog.nextkysyk.message") };
				result = JOptionPane.showOptionDialog(this, MessageManager
						.getMessage("update.dialog.result.message"), MessageManager
						.getMessage("update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
						JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
				// showOptionDialog returns the index of the chosen option, and NO_OPTION equals 1,
				// so this matches the second option, the move-to-next button. The first option, or
				// closing the dialog, falls through to reload the current person.
				if (result == JOptionPane.NO_OPTION) {
					selectKyosyAt(nextRow);
					return;
				}
			}
			else {
				JOptionPane.showMessageDialog(this, MessageManager
						.getMessage("update.dialog.result.message"), MessageManager
						.getMessage("update.dialog.result.title"),
						JOptionPane.INFORMATION_MESSAGE);
			}
		}

		// Reloads the current row so the tabs show what was saved (or the unchanged data after a
		// failure) and the delete flags are recomputed.
		selectKyosyAt(getSelectedKyosyIndex());
	}

	/**
	 * 更新を実行します。
	 * <p>
	 *
	 * @return 更新成功の場合はtrue、それ以外はfalse
	 *         </p>
	 */
	protected boolean updateTables() {
		NnchNcsuUpdateResponse response = new NnchNcsuUpdateResponse();
		// Every detail tab that implements RequestMapper writes its own part into the one shared
		// response, in tab order; other tabs add nothing.
		for (int index = 0; index < getNenchoTabbedPane().getTabCount(); ++index) {
			Component tab = getNenchoTabbedPane().getComponentAt(index);
			if (tab instanceof RequestMapper) {
				((RequestMapper) tab)
						.mappingToRequest(response);
			}
		}
		try {
			getNnchNcsuAppService().updateNnchNcsuTables(response);
			return true;
		}
		catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		}
		catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		}
	}

	/**
	 * フィールド値検証を行います。
	 * <p>
	 */
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		// Only components under the detail tab pane are verified; the search conditions are not
		// checked here.
		boolean result = SwingUtil.verifyStates(messageViewer,
				new Component[] { getNenchoTabbedPane() });
		// Valid input with no changes still fails, with a "no entry" error, so the update button
		// cannot send an empty update.
		if (result && !isChanged()) {
			result = false;
			messageViewer.addMessage(new MessageObject[] { MessageUtil
					.createMessage(this, MessageManager
							.getMessage("nnchncsu.noentry.error"),
							MessageLevel.ERROR) });
		}
		return result;
	}

	/**
	 * 状態変化検証を行います。
	 * <p>
	 */
	public boolean isChanged() {
		// With no person selected nothing can have changed, so navigation and clearing never
		// prompt.
		if (getSelectedNnchNcsu() == null) {
			return false;
		}
		// True as soon as any tab that implements StateChangeChecker reports a change; tabs
		// without that interface are never counted as changed.
		for (int index = 0; index < getNenchoTabbedPane().getTabCount(); ++index) {
			Component tab = getNenchoTabbedPane().getComponentAt(index);
			if (tab instanceof StateChangeChecker) {
				if (((StateChangeChecker) tab).isChanged()) {
					return true;
				}
			}
		}
		return false;
	}

	public JMenuBar getMenuBar() {
		// Builds on the parent's menu bar and adds an Edit menu; each call creates a new menu,
		// while the two items are the cached instances.
		JMenuBar menuBar = super.getMenuBar();

		JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("jkcmnmenu.menu.edit"));
		menu.add(getDelMenuItem());
		menu.add(getNenChoDelMenuItem());
		menu.addMenuListener(new javax.swing.event.MenuListener() {
			public void menuCanceled(javax.swing.event.MenuEvent e) {
			}

			public void menuDeselected(javax.swing.event.MenuEvent e) {
			}

			// The enabled states are recomputed each time the menu opens, so they always match the
			// current tab and the flags from the last load.
			public void menuSelected(javax.swing.event.MenuEvent e) {
				menuItemChangeaction();
			}
		});

		menuBar.add(menu);

		return menuBar;
	}

	/**
	 * メニューバーを変更するアクションメソッドです。
	 * <p>
	 * </p>
	 */
	public void menuItemChangeaction() {
		// 明細調整メニュー
		if ((getBodyTabbedPane().getSelectedIndex() == 1) && isAvailableDeleteMenuItem) {
			getDelMenuItem().setEnabled(true);
		}
		else {
			getDelMenuItem().setEnabled(false);
		}
		// 年調情報削除メニュー
		if ((getBodyTabbedPane().getSelectedIndex() == 1) && isAvailableNenchoDeleteMenuItem) {
			getNenChoDelMenuItem().setEnabled(true);
		}
		else {
			getNenChoDelMenuItem().setEnabled(false);
		}
	}

	/**
	 * 明細調整メニュー
	 * @return delMenuItem
	 */
	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem();
			delMenuItem.setText(MessageManager
					.getMessage("nnchncsu.menuitem.delete"));
			// Starts disabled; only menuItemChangeaction enables it.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					deleteNnchNcsuAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 * 年調情報削除メニュー
	 * @return delNenchoMenuItem
	 */
	public JMenuItem getNenChoDelMenuItem() {
		if (delNenchoMenuItem == null) {
			delNenchoMenuItem = new JMenuItem();
			delNenchoMenuItem
					.setText(MessageManager
							.getMessage("nnchncsu.menuitem.nenchodelete"));
			delNenchoMenuItem.setEnabled(false);
			delNenchoMenuItem
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							deleteNnchNcAction();
						}
					});
		}
		return delNenchoMenuItem;
	}

	/**
	 * 個人単位の明細調整時のアクションメソッドです。
	 * <p>
	 * </p>
	 */
	protected void deleteNnchNcsuAction() {
		// The service call runs only after an explicit Yes.
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("delete.dialog.message"),
				MessageManager.getMessage("delete.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			/* 明細調整の処理 */
			getNnchNcsuAppService().deleteNnchNcsuTables(getSelectedNnchNcsu().getKojinId(), String.valueOf(getSyrdyMenu().getYear()));
			JOptionPane.showMessageDialog(this, MessageManager
					.getMessage("delete.dialog.result.message"), MessageManager
					.getMessage("delete.dialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
		}
		catch (StaleObjectStateException e) {
			// Both exception types give the same warning; the reload below still runs.
			JOptionPane
					.showMessageDialog(
							this,
							MessageManager
									.getMessage("create.dialog.result.error.message"),
							MessageManager
									.getMessage("update.dialog.result.title"),
							JOptionPane.WARNING_MESSAGE);
		}
		catch (ConstraintViolationException e) {
			JOptionPane
					.showMessageDialog(
							this,
							MessageManager
									.getMessage("create.dialog.result.error.message"),
							MessageManager
									.getMessage("update.dialog.result.title"),
							JOptionPane.WARNING_MESSAGE);
		}

		// Reloads the current view row so the tabs and both delete flags reflect the deletion.
		selectKyosyAt(getSelectedKyosyIndex());
	}

	/**
	 * 個人単位の年調情報削除のアクションメソッドです。
	 * <p>
	 * </p>
	 */
	protected void deleteNnchNcAction() {
		// Same flow as deleteNnchNcsuAction, but with its own confirmation text and the service
		// call for the year-end tables.
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("nnchncsu.delete.dialog.msg"), MessageManager
				.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);

		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			/* 年調情報削除の処理 */
			getNnchNcsuAppService().deleteNnchNcTables(getSelectedNnchNcsu().getKojinId(), String.valueOf(getSyrdyMenu().getYear()));

			JOptionPane.showMessageDialog(this, MessageManager
					.getMessage("delete.dialog.result.message"), MessageManager
					.getMessage("delete.dialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
		}
		catch (StaleObjectStateException e) {
			// Stale-object and constraint failures show the same warning dialog, and the reload
			// below still runs.
			JOptionPane
					.showMessageDialog(
							this,
							MessageManager
									.getMessage("create.dialog.result.error.message"),
							MessageManager
									.getMessage("update.dialog.result.title"),
							JOptionPane.WARNING_MESSAGE);
		}
		catch (ConstraintViolationException e) {
			JOptionPane
					.showMessageDialog(
							this,
							MessageManager
									.getMessage("create.dialog.result.error.message"),
							MessageManager
									.getMessage("update.dialog.result.title"),
							JOptionPane.WARNING_MESSAGE);
		}


		// Reloading recomputes isAvailableNenchoDeleteMenuItem, so the menu item is disabled again
		// if nothing remains.
		selectKyosyAt(getSelectedKyosyIndex());
	}


}
