package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.jkysy.app.JKykrkAppService;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestPaswdMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.BeanPropertyAccessException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.bean.ItemUseAuthorityBean;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunction;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionEvent;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.PasswordPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.PhotoLabel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.app.KojnKjnuAppService;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KojnKjnuRequest;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyExtendPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 人給管理、個人情報UIクラス。
 * 
 * 
 */
public class KojnKjnuPanel extends CPanel implements RequestMapper, FunctionMenuBarGettable, CListSelectedChangeListener,
		CListTableHeaderClickListener, CooperativeFunction<JKysykBaseResponse> {

	/**
	 * 操作区分
	 */
	protected enum OPERATION_TYPE {
		/** 登録 */
		ENTRY,
		/** 更新 */
		UPDATE,
		/** 復帰 */
		REVIVE
	}

	/** Logger */
	private static final Logger logger = Logger.getLogger(KojnKjnuPanel.class);

	/**
	 * Key read from the user's environment under the function-operation category.
	 * changeDisplayEnabled treats entry as allowed only when the key exists and equals FLAG_ON, so
	 * a missing key means no entry. changeOperationType hides the commit buttons only when the key
	 * exists with another value, and leaves them as the mode chose when the key is missing.
	 */
	private static final String ENTRY = "entry";
	
	private static final long serialVersionUID = 5557515108574675305L;
	// 個人一覧の列幅
	private static final int[] COLSIZE_KOJINLIST = { 100, 250, 250, 250, 100 };

	/** 個人タブのタブインデックス */
	private static final int TAB_INDEX_KOJIN = 1;

	/** 教職員写真ファイルカテゴリID */
	private static final String KYOSY_PHOTO_FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_PHOTO_KYOSY.getValue();
	/**
	 * The divider position encodes the display mode. Location 1 is list mode, where the list fills
	 * nearly all the space; any other value is basic mode. isKojinListDisplayMode and
	 * isKyosyListDisplayMode both test for 1.
	 */
	private JSplitPane mainSplitPane;
	private CTabbedPane bodyTabbedPane;
	private CPanel kojinListPanel;
	private CPanel kojinListHeaderPanel;
	private CTableScrollPane kojinListScrollPane;
	private CLabel kojinListHeaderCountLabel;
	private CButton displayListButton;
	/**
	 * Rows can be reordered by header clicks, so view and model indices can differ. Every lookup
	 * into kyosyList converts a view row with modelIndex first.
	 */
	private CListTable<JKysykBaseResponse> kojinListTable;
	private CPanel conditionPanel;
	private CPanel syozkInfoPanel;
	private SyozkPanel syozkPanel;
	private CPanel kojinPanel;
	private CButton clearButton;
	private CButton findButton;
	private CButton newKysykButton;
	private CPanel syosaiPanel;
	private CButton preButton;
	private CButton nextButton;
	/**
	 * Shows the selected position against the total. It is created inside getKojinPanel, so it
	 * stays null until that getter has run, which initialize ensures.
	 */
	private CLabel countLabel;
	private KojnKjnuKojinBasePanel kojnKjnuKojinBasePanel;
	private CTabbedPane kojinTabbedPane;
	private KojnKjnuKojinPanel			kojnKjnuPersonalPanel;
	private KojnKjnuKojin2Panel		kojnKjnuKojin2Panel;
	private KojnKjnuBikoPanel kojnKjnuBikoPanel;
	private KojnKjnuRenrakuPanel		kojnKjnuRenrakuPanel;
	private KojnKjnuJyusyPanel			kojnKjnuJyusyPanel;
	private KojnKjnuSonotaJyusyPanel	kojnKjnuSonotaJyusyPanel;
	private KojnKjnuShikakuPanel kojnKjnuShikakuPanel;
	private KojnKjnuKeirekiPanel kojnKjnuKeirekiPanel;
	private KojnKjnuSyobtPanel		kojnKjnuSyobtPanel;
	private KojnKjnuRoudouPanel kojnKjnuRoudouPanel;
	private KojnKjnuKinmuKibouPanel kojnKjnuKinmuKibouPanel;
	private KojnKjnuKumiaiPanel kojnKjnuKumiaiPanel;
	private KojnKjnuSyozokuPanel		kojnKjnuSyozokuPanel;
	private KojnKjnuYakusyokuPanel		kojnKjnuYakusyokuPanel;
	private KojnKjnuKengenBusyoPanel kojnKjnuKengenBusyoPanel;
	private KojnKjnuKyuyoPanel kojnKjnuKyuyoPanel;
	private KojnKjnuSyotokuzeiPanel	kojnKjnuSyotokuzeiPanel;
	private KojnKjnuJyuminzeiPanel kojnKjnuJyuminzeiPanel;
	private PasswordPanel keySystemPasswordPanel;
	private PasswordPanel webSystemPasswordPanel;
	private KyosyExtendPanel kyosyExtendPanel;
	private CButton createButton;
	private CButton updateButton;
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;
	private KojnKjnuHonkyuPanel kojnKjnuHonkyuPanel;
	private MibunCdPanel mibunCdPanel;
	private JyokinknPanel jyokinknPanel;
	private ZaisykknPanel zaisykknPanel;
	/**
	 * View index of the row last shown in the person tab. A move refused at the unsaved-change
	 * prompt restores the list selection to it. changePreNextButtonDisplay and tableHeaderClick
	 * write it.
	 */
	private int beforeSelectedRow;
	/**
	 * Looked up once in initialize and then reused by getKojnKjnuService.
	 */
	private KojnKjnuAppService kojnKjnuService;

	// 教員API
	private JKyosyAppService jKyosyAppService;

	/**
	 * Current search result in model order. setKyosyList replaces it whole and hands the same list
	 * to the table as its data list.
	 */
	private List<JKysykBaseResponse> kyosyList = new ArrayList<JKysykBaseResponse>();
	/**
	 * Response being shown and edited. Create, update, delete, revive and the nayose action all
	 * read it, and the tabs write their edits into it.
	 */
	private KyosyResponse selectedKyosy;
	/**
	 * Separate copy of the object graph built for a new entry. entryJKysykAction redisplays it
	 * after a failed registration.
	 */
	private KyosyResponse newKyosyResponse;
	private PhotoLabel kyosyPhotoLabel;
	/**
	 * Only read and written through its accessors here; initialize sets it to false.
	 */
	private boolean selectedFlg;
	/**
	 * Limits search size. setCount writes the limit into a request, and adjust returns false when
	 * a result exceeds it, which makes setKyosyList add an error naming getFindMaxCount.
	 */
	private FindResultLimitter findResultLimitter;
	private JMenuItem delMenuItem;
	private JMenuItem nayoseMenuItem;
	/**
	 * Starts as ENTRY, and changeOperationType is its only writer. menuItemChangeaction reads it
	 * so that the delete and nayose items work only in UPDATE mode.
	 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

	/** 選択された個人のパスワード */
	private List<Paswd> selectedPaswdList = new ArrayList<Paswd>();

	/** 一覧更新中フラグ（更新中は一覧の選択変更イベントを処理しない） */
	private boolean updatingFlg;

	/** 機能間連携用Listener */
	private CooperativeFunctionListener<JKysykBaseResponse> listener;

	// 導入システム区分のプロパティ名
	private static final String PRPNAME_DONYUSYSTEM = "dnysystmkn";

	/**
	 * コンストラクタ
	 */
	public KojnKjnuPanel() {
		// All components are built here through the lazy getters, so every later getter call
		// returns these same instances.
		initialize();
	}

	/**
	 * 初期化処理
	 */
	private void initialize() {
		this.setName("");
		this.setAutoscrolls(true);
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane(), null);
		this.setLocation(new Point(0, 0));
		// Start value before any row is shown; the first changePreNextButtonDisplay call
		// overwrites it.
		beforeSelectedRow = 1;
		setSelectedFlg(false);
		// Runs before any row is chosen so the new-entry button and delete item are already hidden
		// for users without entry permission. It runs again after every tab rebuild.
		changeDisplayEnabled();
		// The main service is cached here. JKysyk, JKeyak and JKykrk services are fetched from the
		// registry on each call, and JKyosyAppService is cached on first use.
		kojnKjnuService = ((KojnKjnuAppService) ApplicationServiceRegistry.getServiceObject(KojnKjnuAppService.class));
		// One limiter instance is shared by findKyosyList, findCooperativeList and setKyosyList,
		// so the limit written into a request matches the one checked on the result.
		this.findResultLimitter = new FindResultLimitterForJinkyu();
	}

	/**
	 * @return 教員データ取得用AppService
	 */
	protected JKyosyAppService getJKyosyAppService() {
		// Lazy lookup: the first caller stores the registry result and later callers reuse it.
		if (jKyosyAppService == null) {
			jKyosyAppService = (JKyosyAppService) ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);
		}
		return jKyosyAppService;
	}

	/**
	 * @return 教職員データ取得用AppService
	 */
	protected JKysykAppService getJKysykAppService() {
		// No caching; every call asks the registry again, as do the two getters below.
		return (JKysykAppService) ApplicationServiceRegistry.getServiceObject(JKysykAppService.class);
	}

	/**
	 * @return 教員契約データ取得用AppService
	 */
	protected JKeyakAppService getJKeyakAppService() {
		return (JKeyakAppService) ApplicationServiceRegistry.getServiceObject(JKeyakAppService.class);
	}

	/**
	 * @return 教員契約履歴データ取得用Service
	 */
	protected JKykrkAppService getJKykrkAppService() {
		return (JKykrkAppService) ApplicationServiceRegistry.getServiceObject(JKykrkAppService.class);
	}

	/**
	 * This method initializes mainSplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setBounds(new Rectangle(1, 0, 952, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 440 leaves room for the tab pane on top. List mode moves the divider to 1, and
			// changeToBasicDisplayMode returns to getLastDividerLocation.
			mainSplitPane.setDividerLocation(440);
			// Disabled so the user cannot drag the divider; mode changes happen only through the
			// display-list button.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getKojinListPanel());
			mainSplitPane.setDividerSize(5);
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes bodyTabbedPane
	 *
	 * @return javax.swing.JTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setName("");
			bodyTabbedPane.setToolTipText("");
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			// Tab 0 is the condition panel and tab 1 the person panel. TAB_INDEX_KOJIN and
			// menuItemChangeaction's index check depend on this order.
			bodyTabbedPane.addTab("kojnkjnu.title.findcondition", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("kojnkjnu.title.kojininfo", null, getKojinPanel(), null);
			// The person tab stays disabled until a row is selected or a new entry or revive
			// starts.
			bodyTabbedPane.setEnabledComponent(getKojinPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes kojinListPanel
	 *
	 * @return javax.swing.JPanel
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
	 * This method initializes kojinListHeaderPanel
	 *
	 * @return javax.swing.JPanel
	 */
	protected CPanel getKojinListHeaderPanel() {
		if (kojinListHeaderPanel == null) {
			kojinListHeaderCountLabel = new CLabel();
			kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
			kojinListHeaderCountLabel.setPreferredSize(new Dimension(86, 16));
			// Shows a zero count until setKyosyCountText replaces the text after the first search.
			kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.result.count.title", 0));
			kojinListHeaderPanel = new CPanel();
			kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kojinListHeaderPanel.add(getDisplayListButton(), null);
			kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
		}
		return kojinListHeaderPanel;
	}

	/**
	 * This method initializes kojinListScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	protected CTableScrollPane getKojinListScrollPane() {
		if (kojinListScrollPane == null) {
			kojinListScrollPane = new CTableScrollPane();
			kojinListScrollPane.setViewportView(getKojinListTable());
		}
		return kojinListScrollPane;
	}

	/**
	 * This method initializes displayListButton
	 *
	 * @return javax.swing.JButton
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
			// The icon path is read from a message key and loaded as a resource relative to this
			// class. The same key returns when basic mode is restored.
			displayListButton.setIcon(new ImageIcon(KojnKjnuPanel.class.getResource(MessageManager.getMessage("kojnkjnu.img.select_prev"))));
			// Stays disabled until setKyosyList receives at least one row.
			displayListButton.setEnabled(false);
			displayListButton.setPreferredSize(new Dimension(36, 16));
			displayListButton.setHorizontalAlignment(CButton.CENTER);
			displayListButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Each click flips between basic and list mode, and the icon flips with it.
					if (isBasicDisplayMode()) {
						changeToKojinListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	/**
	 * This method initializes kojinListTable
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable<JKysykBaseResponse>
	 */
	protected CListTable<JKysykBaseResponse> getKojinListTable() {
		if (kojinListTable == null) {
			kojinListTable = new CListTable<JKysykBaseResponse>();
			// Single selection keeps getSelectedRow meaningful for the previous, next, update and
			// delete actions.
			kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Five columns are bound to kysykNo, shimeiC, kszknamr, mibunCd (through a code table)
			// and zaisykkn (shown by kubun name). COLSIZE_KOJINLIST gives one width per column in
			// this order, so adding a column needs a width added there.
			kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
			kojinListTable.addItem("kojin.shimeiC","shimeiC");
			kojinListTable.addItem("title.syozk","kszknamr");
			kojinListTable.addCodeItem("jKysyk.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN);
			kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU, KubunDisplayType.NAME);
			kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
			// Registers this panel so row selections reach selectedChange and header clicks reach
			// tableHeaderClick.
			kojinListTable.addListSelectedChangeListener(this);
			kojinListTable.addListTableHeaderClickListener(this);
		}
		return kojinListTable;
	}

	/**
	 * This method initializes conditionPanel
	 *
	 * @return javax.swing.JPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// Everything placed under this panel is mapped into search requests by
			// mappingToRequest and reset by clear, so a new condition field must be added here to
			// take effect.
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getNewKysykButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes SyozkInfoPanel
	 *
	 * @return javax.swing.JPanel
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetterMessage("title.syozk");
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 275));
		}
		return syozkInfoPanel;
	}
	
	/**
	 * This method initializes syozkPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * This method initializes kojinPanel
	 *
	 * @return javax.swing.JPanel
	 */
	@SuppressWarnings("unused")
	protected CPanel getKojinPanel() {
		if (kojinPanel == null) {
			countLabel = new CLabel();
			countLabel.setBounds(new Rectangle(123, 380, 81, 24));
			countLabel.setHorizontalAlignment(CLabel.CENTER);
			// Placeholder text until changePreNextButtonDisplay writes the real position.
			countLabel.setText("*/*");
			kojinPanel = new CPanel();
			kojinPanel.add(getKojnKjnuKojinBasePanel(), null);
			kojinPanel.add(getKojinTabbedPane(), null);
			kojinPanel.add(getKyosyPhotoLabel(), null);
			kojinPanel.add(getPreButton(), null);
			kojinPanel.add(countLabel, null);
			kojinPanel.add(getNextButton(), null);
			// The create and update buttons share the same bounds; changeOperationType shows only
			// one of them in each mode.
			kojinPanel.add(getCreateButton(), null);
			kojinPanel.add(getUpdateButton(), null);
		}
		return kojinPanel;
	}

	/**
	 * アクション全ボタン設定
	 */
	protected void allActionEnabled(boolean flag) {
		// Switches the three condition-tab buttons together.
		getFindButton().setEnabled(flag);
		getNewKysykButton().setEnabled(flag);
		getClearButton().setEnabled(flag);
	}

	/**
	 * This method initializes kyosyPhotoLabel
	 * 
	 * @return PhotoLabel
	 */
	protected PhotoLabel getKyosyPhotoLabel() {
		if (kyosyPhotoLabel == null) {
			kyosyPhotoLabel = new PhotoLabel();
			kyosyPhotoLabel.setLocation(new Point(855, 11));
			kyosyPhotoLabel.setSize(new Dimension(75, 85));
			// The photo is keyed by the kysykNo property of the mapped response and stored under
			// the staff photo file category.
			kyosyPhotoLabel.setMappingFromPropertyName("kysykNo");
			kyosyPhotoLabel.setFileCategoryId(KYOSY_PHOTO_FILE_CATEGORY_ID);
		}
		return kyosyPhotoLabel;
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	@SuppressWarnings("unused")
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("button.clear");
			clearButton.setBounds(new Rectangle(699, 380, 75, 24));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes newKysykButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	@SuppressWarnings("unused")
	protected CButton getNewKysykButton() {
		if (newKysykButton == null) {
			newKysykButton = new CButton();
			newKysykButton.setMessage("button.create");
			newKysykButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			newKysykButton.setBounds(new Rectangle(783, 13, 150, 24));   
			newKysykButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Messages and the whole search state are reset before the modal new-entry
					// dialog opens, so no old list or selection carries into the new entry.
					getMessageViewer().clear();
					
					clear();
					displayNewJKysykDialog();
				}
			});
		}
		return newKysykButton;
	}

	/**
	 * This method initializes SyosaiPanel
	 * 
	 * @return CPanel
	 */
	@SuppressWarnings("unused")
	protected CPanel getSyosaiPanel() {
		if (syosaiPanel == null) {
			syosaiPanel = new CPanel();
			syosaiPanel.setBounds(new Rectangle(320, 80, 304, 275));
			syosaiPanel.setTitleLetterMessage("syosaiinfo.title");
			syosaiPanel.add(getMibunCdPanel(), null);
			syosaiPanel.add(getJyokinknPanel(), null);
			syosaiPanel.add(getZaisykknPanel(), null);
		}
		return syosaiPanel;
	}

	/**
	 * This method initializes findButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	@SuppressWarnings("unused")
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("button.find");
			findButton.setBounds(new Rectangle(783, 380, 150, 24));
			findButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 検索ボタン押下時の入力チェック
					if (verify()) {
						getMessageViewer().clear();
						// setKyosyList runs even for an empty result, so the list, count and
						// display-list button are reset before the no-result dialog appears.
						setKyosyList(findKyosyList());
						// Exactly one hit opens it directly in the person tab. Several hits leave
						// the person tab disabled so the user picks from the list.
						if (getKyosyList().size() == 1) {
							selectKyosyAt(0);
						} else if (getKyosyList().size() == 0) {
							// 該当するデータがありません。
							SwingUtil.showNoSearchResultDialog(KojnKjnuPanel.this);
							return;
						} else {
							// Disabling the person tab here also makes the next row click skip the
							// unsaved-change prompt, because selectNowSelectedRowKojin checks only
							// when that tab is enabled.
							setEnabled(getBodyTabbedPane(), getKojinPanel(), false);
						}
					} else {
						// エラー画面表示
						SwingUtil.showErrorInfoDialog(KojnKjnuPanel.this);
						return;
					}
				}
			});
		}
		return findButton;
	}

	/**
	 * This method initializes preButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	@SuppressWarnings("unused")
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setMessage("button.pre.jkysy");
			// The icon path comes from a message key and is loaded relative to the runtime class.
			preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.previous.img"))));
			preButton.setBounds(new Rectangle(9, 380, 108, 24));
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Button moves always run the unsaved-change check; a NO answer leaves the
					// current row in place.
					if (canMoveNextKyosy(true)) {
						int selectedRow = getSelectedKyosyIndex();
						// Works on view indices. The button is disabled at view row 0 by
						// changePreNextButtonDisplay, so a click arrives only when a previous row
						// exists.
						int preRow = selectedRow - 1;

						// The assert only runs when the JVM has assertions enabled.
						assert preRow < getKojinListTable().getRowCount();

						selectKyosyAt(preRow);
					}
				}
			});
		}
		return preButton;
	}

	/**
	 * This method initializes nextButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setMessage("button.next.jkysy");
			nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img"))));
			// Text is placed before the icon, mirroring the previous button's layout.
			nextButton.setHorizontalTextPosition(CButton.LEADING);
			nextButton.setBounds(new Rectangle(210, 380, 108, 24));
			nextButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Same check as the previous button. The button is disabled on the last row,
					// so nextRow stays inside the table when clicked.
					if (canMoveNextKyosy(true)) {
						int selectedRow = getSelectedKyosyIndex();
						int nextRow = selectedRow + 1;

						assert nextRow < getKojinListTable().getRowCount();

						selectKyosyAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * This method initializes KojnKjnuKojnBasePanel
	 * 
	 * @return KojnKjnuKojnBasePanel
	 */
	protected KojnKjnuKojinBasePanel getKojnKjnuKojinBasePanel() {
		if (kojnKjnuKojinBasePanel == null) {
			kojnKjnuKojinBasePanel = new KojnKjnuKojinBasePanel();
			kojnKjnuKojinBasePanel.setBounds(new Rectangle(9, 6, 830, 99));
			// The base panel and the personal panel refer to each other. The field is assigned
			// before this call, so getKojnKjnuPersonalPanel can set its back reference.
			kojnKjnuKojinBasePanel.setKojnKjnuPersonalPanel(getKojnKjnuPersonalPanel());
		}
		return kojnKjnuKojinBasePanel;
	}
	/**
	 * This method initializes kojinTabbedPane
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	@SuppressWarnings("unused")
	protected CTabbedPane getKojinTabbedPane() {
		if (kojinTabbedPane == null) {
			kojinTabbedPane = new CTabbedPane();
			kojinTabbedPane.setBounds(new Rectangle(9, 114, 923, 260));
		}
		return kojinTabbedPane;
	}
	
	/**
	 * Wires the personal panel to the base, honkyu, syozoku and syotokuzei panels. The back
	 * reference to the base panel is set only if that panel already exists; that holds when this
	 * runs from getKojnKjnuKojinBasePanel.
	 */
	protected KojnKjnuKojinPanel getKojnKjnuPersonalPanel() {
		if (kojnKjnuPersonalPanel == null) {
			// The field is assigned before the sub-panel getters run, so
			// getKojnKjnuSyotokuzeiPanel's call back into this getter returns this same instance
			// instead of recursing.
			kojnKjnuPersonalPanel = new KojnKjnuKojinPanel();
			if ( kojnKjnuKojinBasePanel != null ) {
				kojnKjnuPersonalPanel.setKojnKjnuKojinBasePanel(kojnKjnuKojinBasePanel);
			}
			kojnKjnuPersonalPanel.setKojnKjnuHonkyuPanel( getKojnKjnuHonkyuPanel() );
			kojnKjnuPersonalPanel.setKojnKjnuSyozokuPanel( getKojnKjnuSyozokuPanel() );
			kojnKjnuPersonalPanel.setKojnKjnuSyotokuzeiPanel( getKojnKjnuSyotokuzeiPanel() );
		}
		return kojnKjnuPersonalPanel;
	}

	/**
	 * These tab panels are created on first request and reused. addKojnKjnuTabPanel re-adds the
	 * same instances every time it rebuilds the tabs, so their internal state persists between
	 * records until init overwrites it.
	 */
	protected KojnKjnuBikoPanel getKojnKjnuBikoPanel() {
		if (kojnKjnuBikoPanel == null) {
			kojnKjnuBikoPanel = new KojnKjnuBikoPanel();
		}
		return kojnKjnuBikoPanel;
	}
	
	protected KojnKjnuRenrakuPanel getKojnKjnuRenrakuPanel() {
		if (kojnKjnuRenrakuPanel == null) {
			kojnKjnuRenrakuPanel = new KojnKjnuRenrakuPanel();
		}
		return kojnKjnuRenrakuPanel;
	}
	
	protected KojnKjnuJyusyPanel getKojnKjnuJyusyPanel() {
		if (kojnKjnuJyusyPanel == null) {
			kojnKjnuJyusyPanel = new KojnKjnuJyusyPanel();
		}
		return kojnKjnuJyusyPanel;
	}
	
	protected KojnKjnuSonotaJyusyPanel getKojnKjnuSonotaJyusyPanel() {
		if (kojnKjnuSonotaJyusyPanel == null) {
			kojnKjnuSonotaJyusyPanel = new KojnKjnuSonotaJyusyPanel();
		}
		return kojnKjnuSonotaJyusyPanel;
	}
	
	protected KojnKjnuShikakuPanel getKojnKjnuShikakuPanel() {
		if (kojnKjnuShikakuPanel == null) {
			kojnKjnuShikakuPanel = new KojnKjnuShikakuPanel();
		}
		return kojnKjnuShikakuPanel;
	}
	
	protected KojnKjnuKeirekiPanel getKojnKjnuKeirekiPanel() {
		if (kojnKjnuKeirekiPanel == null) {
			kojnKjnuKeirekiPanel = new KojnKjnuKeirekiPanel();
		}
		return kojnKjnuKeirekiPanel;
	}
	
	protected KojnKjnuSyobtPanel getKojnKjnuSyobtPanel() {
		if (kojnKjnuSyobtPanel == null) {
			kojnKjnuSyobtPanel = new KojnKjnuSyobtPanel();
		}
		return kojnKjnuSyobtPanel;
	}
	
	protected KojnKjnuRoudouPanel getKojnKjnuRoudouPanel() {
		if (kojnKjnuRoudouPanel == null) {
			kojnKjnuRoudouPanel = new KojnKjnuRoudouPanel();
		}
		return kojnKjnuRoudouPanel;
	}
	
	protected KojnKjnuKinmuKibouPanel getKojnKjnuKinmuKibouPanel() {
		if (kojnKjnuKinmuKibouPanel == null) {
			kojnKjnuKinmuKibouPanel = new KojnKjnuKinmuKibouPanel();
		}
		return kojnKjnuKinmuKibouPanel;
	}
	
	protected KojnKjnuKumiaiPanel getKojnKjnuKumiaiPanel() {
		if (kojnKjnuKumiaiPanel == null) {
			kojnKjnuKumiaiPanel = new KojnKjnuKumiaiPanel();
		}
		return kojnKjnuKumiaiPanel;
	}

	/**
	 * This method initializes createButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	@SuppressWarnings("unused")
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setType(CButton.BUTTON_TYPE.COMMIT);
			createButton.setMessage("button.register");
			// Placed over the update button; only one of the two is visible at a time.
			createButton.setBounds(new Rectangle(783, 380, 151, 24));
			createButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 保存ボタン押下
					entryJKysykAction();
				}
			});
		}
		return createButton;
	}
	
	/**
	 * This method initializes updateButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.setMessage("button.update");
			updateButton.setBounds(new Rectangle(783, 380, 151, 24));
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 保存ボタン押下
					updateJkysykAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * This method initializes kojinFindConditionBasePanel
	 * 
	 * @return KojinFindConditionBasePanel
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 766, 72));
		}
		return kojinFindConditionBasePanel;
	}

	public KojnKjnuKojin2Panel getKojnKjnuKojin2Panel() {
		if ( kojnKjnuKojin2Panel == null ) {
			kojnKjnuKojin2Panel = new KojnKjnuKojin2Panel();
		}
		return kojnKjnuKojin2Panel;
	}


	protected KojnKjnuHonkyuPanel getKojnKjnuHonkyuPanel() {
		if ( kojnKjnuHonkyuPanel == null ) {
			kojnKjnuHonkyuPanel = new KojnKjnuHonkyuPanel();
		}
		return kojnKjnuHonkyuPanel;
	}
	
	protected KojnKjnuSyozokuPanel getKojnKjnuSyozokuPanel() {
		if ( kojnKjnuSyozokuPanel == null ) {
			kojnKjnuSyozokuPanel = new KojnKjnuSyozokuPanel();
		}
		return kojnKjnuSyozokuPanel;
	}
	
	protected KojnKjnuYakusyokuPanel getKojnKjnuYakusyokuPanel() {
		if ( kojnKjnuYakusyokuPanel == null ) {
			kojnKjnuYakusyokuPanel = new KojnKjnuYakusyokuPanel();
		}
		return kojnKjnuYakusyokuPanel;
	}
	
	protected KojnKjnuKengenBusyoPanel getKojnKjnuKengenBusyoPanel() {
		if ( kojnKjnuKengenBusyoPanel == null ) {
			kojnKjnuKengenBusyoPanel = new KojnKjnuKengenBusyoPanel();
		}
		return kojnKjnuKengenBusyoPanel;
	}

	protected KojnKjnuKyuyoPanel getKojnKjnuKyuyoPanel() {
		if ( kojnKjnuKyuyoPanel == null ) {
			kojnKjnuKyuyoPanel = new KojnKjnuKyuyoPanel();
		}
		return kojnKjnuKyuyoPanel;
	}
	
	protected KojnKjnuSyotokuzeiPanel getKojnKjnuSyotokuzeiPanel() {
		if ( kojnKjnuSyotokuzeiPanel == null ) {
			kojnKjnuSyotokuzeiPanel = new KojnKjnuSyotokuzeiPanel();
			// Both the syotokuzei panel and its family-information sub-panel are linked to the
			// single personal panel instance.
			kojnKjnuSyotokuzeiPanel.setKojnKjnuPersonalPanel( getKojnKjnuPersonalPanel() );
			kojnKjnuSyotokuzeiPanel.getKazokuJohoPanel().setKojnKjnuPersonalPanel( getKojnKjnuPersonalPanel() );
		}
		return kojnKjnuSyotokuzeiPanel;
	}
	
	protected KojnKjnuJyuminzeiPanel getKojnKjnuJyuminzeiPanel() {
		if ( kojnKjnuJyuminzeiPanel == null ) {
			kojnKjnuJyuminzeiPanel = new KojnKjnuJyuminzeiPanel();
		}
		return kojnKjnuJyuminzeiPanel;
	}
	
	protected PasswordPanel getKeySystemPasswordPanel() {
		if ( keySystemPasswordPanel == null ) {
			// setItemNo gives the number that authority checks look up for tab panels. This
			// password tab uses the key-system item and the one below uses the web-system item.
			keySystemPasswordPanel = new PasswordPanel(KubunCommon.SYSTEMSYU_KIKAN.getValue());
			keySystemPasswordPanel.setItemNo(KubunJkcmn.JINKYUKOJINKENGEN_KEYPASSWORD.getValue());
		}
		return keySystemPasswordPanel;
	}
	
	protected PasswordPanel getWebSystemPasswordPanel() {
		if ( webSystemPasswordPanel == null ) {
			webSystemPasswordPanel = new PasswordPanel(KubunCommon.SYSTEMSYU_WEB.getValue());
			webSystemPasswordPanel.setItemNo(KubunJkcmn.JINKYUKOJINKENGEN_WEBPASSWORD.getValue());
		}
		return webSystemPasswordPanel;
	}
	
	protected KyosyExtendPanel getKyosyExtendPanel() {
		if ( kyosyExtendPanel == null ) {
			kyosyExtendPanel = new KyosyExtendPanel();
			// The extension panel carries its own authority item number, used the same way as the
			// password tabs.
			kyosyExtendPanel.setItemNo(KubunJkcmn.JINKYUKOJINKENGEN_KAKUCHO.getValue());
		}
		return kyosyExtendPanel;
	}
	
	protected MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * This method initializes jyokinknPanel
	 * 
	 * @return JyokinknPanel
	 */
	protected JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * This method initializes zaisykknPanel
	 * 
	 * @return ZaisykknPanel
	 */
	protected ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
			// Configures the enrolment-division selector: the saiyody field maps to the saiyody
			// request property, pattern A is used, and ZAISYOKU_YES starts selected.
			zaisykknPanel.setNenShitei(false);
			zaisykknPanel.setNenShiteiSaiyo(true);
			//在職区分予定時の採用日
			zaisykknPanel.getSaiyodyTextField().setMappingToPropertyName("saiyody");
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			// clear reapplies this same default after resetting the condition panel.
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		}
		return zaisykknPanel;
	}
	
	
	/**
	 * 教員個別情報タブの作成
	 * 
	 */
	protected void addKojnKjnuTabPanel() {
		// Does nothing without a selected response, so callers set selectedKyosy first.
		// selectKyosyAt, selectReviveKyosyAt and mappingNewKyosykInfo all do so before this runs.
		if (getSelectedKyosy() != null) {
			
			// The introduction-system property decides the optional tabs. DONYUSYSTEM_JINJI drops
			// the honkyu tab; JINKYU or KYUYO add the kyuyo, syotokuzei and jyuminzei tabs; KYUYO
			// drops the sikaku, keireki and syobatu tabs. For example, a KYUYO value yields the
			// pay tabs but none of those three.
			String donysystmkn = getPrpValue(PRPNAME_DONYUSYSTEM);
			
			//タブを追加
			getKojinTabbedPane().removeAll();
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.kojin", null, getKojnKjnuPersonalPanel(), null);
			// Each detail panel is handed the tab pane it sits in. The two password tabs and the
			// extension tab are added without this call.
			getKojnKjnuPersonalPanel().setKjnuTabbedPane(kojinTabbedPane);
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.kojin2", null, getKojnKjnuKojin2Panel(), null);
			getKojnKjnuKojin2Panel().setKjnuTabbedPane(kojinTabbedPane);

			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.syozoku", null, getKojnKjnuSyozokuPanel(), null);
			getKojnKjnuSyozokuPanel().setKjnuTabbedPane(kojinTabbedPane);
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.yaksyku", null, getKojnKjnuYakusyokuPanel(), null);
			getKojnKjnuYakusyokuPanel().setKjnuTabbedPane(kojinTabbedPane);
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.kengenbusyo", null, getKojnKjnuKengenBusyoPanel(), null);
			getKojnKjnuKengenBusyoPanel().setKjnuTabbedPane(kojinTabbedPane);
			if (!KubunJkcmn.DONYUSYSTEM_JINJI.valueEquals(donysystmkn)) {
				getKojinTabbedPane().addTab("kojnkjnu.tabtitle.honkyu", null, getKojnKjnuHonkyuPanel(), null);
				getKojnKjnuHonkyuPanel().setKjnuTabbedPane(kojinTabbedPane);
			}
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.renrakusaki", null, getKojnKjnuRenrakuPanel(), null);
			getKojnKjnuRenrakuPanel().setKjnuTabbedPane(kojinTabbedPane);
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.genjyusyo", null, getKojnKjnuJyusyPanel(), null);
			getKojnKjnuJyusyPanel().setKjnuTabbedPane(kojinTabbedPane);
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.sonotajyusyo", null, getKojnKjnuSonotaJyusyPanel(), null);
			getKojnKjnuSonotaJyusyPanel().setKjnuTabbedPane(kojinTabbedPane);
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.kumiai", null, getKojnKjnuKumiaiPanel(), null);
			getKojnKjnuKumiaiPanel().setKjnuTabbedPane(kojinTabbedPane);
			
			if (KubunJkcmn.DONYUSYSTEM_JINKYU.valueEquals(donysystmkn) || KubunJkcmn.DONYUSYSTEM_KYUYO.valueEquals(donysystmkn)) {
				getKojinTabbedPane().addTab("kojnkjnu.tabtitle.kyuyo", null, getKojnKjnuKyuyoPanel(), null);
				getKojnKjnuKyuyoPanel().setKjnuTabbedPane(kojinTabbedPane);
				getKojinTabbedPane().addTab("kojnkjnu.tabtitle.syotokuzei", null, getKojnKjnuSyotokuzeiPanel(), null);
				getKojnKjnuSyotokuzeiPanel().setKjnuTabbedPane(kojinTabbedPane);
				getKojinTabbedPane().addTab("kojnkjnu.tabtitle.jyuminzei", null, getKojnKjnuJyuminzeiPanel(), null);
				getKojnKjnuJyuminzeiPanel().setKjnuTabbedPane(kojinTabbedPane);
			}
			if (!KubunJkcmn.DONYUSYSTEM_KYUYO.valueEquals(donysystmkn)) {
				getKojinTabbedPane().addTab("kojnkjnu.tabtitle.sikaku", null, getKojnKjnuShikakuPanel(), null);
				getKojnKjnuShikakuPanel().setKjnuTabbedPane(kojinTabbedPane);
				getKojinTabbedPane().addTab("kojnkjnu.tabtitle.keireki", null, getKojnKjnuKeirekiPanel(), null);
				getKojnKjnuKeirekiPanel().setKjnuTabbedPane(kojinTabbedPane);
				getKojinTabbedPane().addTab("kojnkjnu.tabtitle.syobatu", null, getKojnKjnuSyobtPanel(), null);
				getKojnKjnuSyobtPanel().setKjnuTabbedPane(kojinTabbedPane);
			}
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.roudou", null, getKojnKjnuRoudouPanel(), null);
			getKojnKjnuRoudouPanel().setKjnuTabbedPane(kojinTabbedPane);
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.kibouyoubi", null, getKojnKjnuKinmuKibouPanel(), null);
			getKojnKjnuKinmuKibouPanel().setKjnuTabbedPane(kojinTabbedPane);
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.keysystempassword", null, getKeySystemPasswordPanel(), null);
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.websystempassword", null, getWebSystemPasswordPanel(), null);
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.kyosyextend", null, getKyosyExtendPanel(), null);
			getKojinTabbedPane().addTab("kojnkjnu.tabtitle.bikou", null, getKojnKjnuBikoPanel(), null);
			getKojnKjnuBikoPanel().setKjnuTabbedPane(kojinTabbedPane);
			
			// The extension panel is also registered with the tab pane as a child input component,
			// in addition to being a tab.
			getKojinTabbedPane().addChildInputComponents(getKyosyExtendPanel());
		}
	}

	/**
	 * 人給運用プロパティ値の取得
	 * 
	 * @param prpname プロパティ名
	 * @return プロパティ値
	 */
	protected static String getPrpValue(String prpname) {
		// Dereferences UserManager.get() without a null check, so a logged-in user is needed. The
		// value is read under the jinkyu operation category.
		User user = UserManager.get();
		return user.getEnv().getString(KubunCommon.UNYOU_JINKYU, prpname);
	}
	
	/**
	 * 入力チェックを行う。
	 * @param messageViewer メッセージ設定インターフェース
	 * @return true：エラーなし
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Starts true and only ever turns false, so every check still runs after a failure and all
		// messages reach the viewer.
		boolean ret = true;
		
		messageViewer.clear();
		if( !this.getKojnKjnuKojinBasePanel().verify(messageViewer)) {
			ret = false;
			logger.debug("kojnKjnuKojinBasePanel check false.");
		}
		// Only tabs currently in the pane are checked. A tab removed by authority or by the
		// introduction-system rules is skipped.
		for( int i = 0; i < this.getKojinTabbedPane().getTabCount(); i ++ ) {
			Component comp = this.getKojinTabbedPane().getComponentAt(i);
			// StateVerifiable インターフェースを実装していれば入力値チェックを呼び出す。
			if( comp instanceof StateVerifiable && !((StateVerifiable) comp).verify(messageViewer)) {
				logger.debug("%s check false.", this.getKojinTabbedPane().getTitleAt(i));
				ret = false;
			}
		}
		return ret;
	}
	
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			logger.debug("リクエストへのマッピングを開始します。");
			// Only the condition panel is mapped, so search requests take values from the
			// condition tab and never from the person tab. Any mapping failure is rethrown as
			// IllegalArgumentException with the cause kept.
			SwingUtil.mappingComponentsToRequest(request, new Component[] { this.getConditionPanel() });
			logger.debug("リクエストへのマッピングを完了しました。");
			return request;
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * Passing an empty list through setKyosyList also zeroes the count and disables the
	 * display-list button. The person tab is disabled and the condition fields reset.
	 */
	@Override
	public void clear() {
		this.setKyosyList(new ArrayList<JKysykBaseResponse>());
		this.setEnabled(getBodyTabbedPane(), getKojinPanel(), false);
		this.getMessageViewer().clear();
		SwingUtil.clearState(this.getConditionPanel());
		// 在職区分はクリア時も「在職」を選択状態にする
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
	}

	/**
	 * 変更チェック
	 * 
	 * @return true：変更あり、false：変更無し
	 */
	public boolean isChanged() {
		// Returns at the first change found, checking the base panel, then each tab in order, then
		// the photo label.
		if( this.getKojnKjnuKojinBasePanel().isChanged() ) {
			return true;
		}
		// タブ区切り内の個人パネルが変更されているかチェックする。
		for( int i = 0; i < kojinTabbedPane.getTabCount(); i ++ ) {
			Component comp = kojinTabbedPane.getComponentAt(i);
			if( comp instanceof StateChangeChecker && ((StateChangeChecker) comp).isChanged()) {
				return true;
			}

			if( comp instanceof AbstractKojinPanel && ((StateChangeChecker) comp).isChanged()) {
				return true;
			}
		}
		// A replaced photo alone counts as a change, so update proceeds even if no field was
		// edited.
		if ( this.getKyosyPhotoLabel().isChanged() ) {
			return true;
		}
		return false;
	}

	/**
	 * 検索結果データのテーブル表示選択行を選択状態にする。
	 * 対象データの取得を行い、「個人」タブを表示する。
	 * 
	 * @param selectedRow 検索結果データのテーブル表示選択行
	 */
	protected void selectNowSelectedRowKojin(int selectedRow) {
		boolean checkChangeFlg = false;
		// Checking for changes only applies when the person tab is enabled, meaning a record is
		// already shown. With the tab disabled, a list click moves without asking.
		if (getBodyTabbedPane().isEnabledAt(TAB_INDEX_KOJIN)) {
			checkChangeFlg = true;
		}
		// 変更があれば移動を確認し、移動可能なら選択行の教員を表示する
		if (canMoveNextKyosy(checkChangeFlg)) {
			selectKyosyAt(selectedRow);

		} else {
			// On refusal the list selection goes back to the row still on screen, and the buttons
			// and beforeSelectedRow are recomputed for that same index.
			getKojinListTable().setCListRowSelectionInterval(getBeforeSelectedKyosyIndex());
			changePreNextButtonDisplay(getBeforeSelectedKyosyIndex());
		}
	}

	/**
	 * 個人リスト表示モードかどうかを取得
	 * 
	 * @return true：個人リスト表示モード
	 */
	protected boolean isKojinListDisplayMode() {
		// Location 1 is set only by changeToKojinListDisplayMode.
		return (getMainSplitPane().getDividerLocation() == 1);
	}

	/**
	 * 基本表示モードかどうかを取得
	 * 
	 * @return true：基本表示モード
	 */
	protected boolean isBasicDisplayMode() {
		return !isKojinListDisplayMode();
	}

	/**
	 * 個人リスト表示モードに変更
	 */
	protected void changeToKojinListDisplayMode() {
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(KojnKjnuPanel.class.getResource(MessageManager.getMessage("kojnkjnu.img.select_next"))));
	}

	/**
	 * 基本表示モードに変更
	 */
	protected void changeToBasicDisplayMode() {
		// getLastDividerLocation returns the position before the switch to 1, normally 440 from
		// getMainSplitPane.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(KojnKjnuPanel.class.getResource(MessageManager.getMessage("kojnkjnu.img.select_prev"))));
	}

	/**
	 * 教員リストを取得
	 * 
	 * @return 教員リスト
	 */
	protected List<JKysykBaseResponse> getKyosyList() {
		return kyosyList;
	}

	/**
	 * 教員リストを設定。
	 * 
	 * @param resultKyosyList 教員リスト
	 */
	protected void setKyosyList(List<JKysykBaseResponse> resultKyosyList) {
		// The list is still stored and shown after the limiter reports an overflow; only an error
		// message naming the maximum count is added.
		if (!this.findResultLimitter.adjust(resultKyosyList)) {
			addErrorMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount());
		}
		this.kyosyList = resultKyosyList;
		this.getKojinListTable().setDataList(resultKyosyList);
		this.getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);
		// The display-list button is enabled only for a non-empty list, and the count shows the
		// size after adjust.
		getDisplayListButton().setEnabled(resultKyosyList.size() > 0);
		setKyosyCountText(resultKyosyList.size());
	}

	/**
	 * 教員リスト取得。
	 * 
	 * @return 教員リスト
	 */
	protected List<JKysykBaseResponse> findKyosyList() {
		// Starts from the condition-tab mapping, then sets the effective date to today and the
		// source entity to JAgmtr with alias jagmtr.
		FindJKysykListRequest request = this.mappingToRequest(new FindJKysykListRequest());
		
		// 有効SYSDateと抽出テーブルを設定
		request.setYukoSysdate(JKDateUtil.getThisDate());
		request.setFromName("JAgmtr");
		request.setFromAliasName("jagmtr");
		
		//取得項目を設定する
		List<String>selectItems = new ArrayList<String>();
		selectItems.add("jagmtr.id.kojinId");
		selectItems.add("jagmtr.id.kyosyoid");
		selectItems.add("jagmtr.id.keyakNo");
		selectItems.add("jagmtr.id.teksttdy");
		selectItems.add("jagmtr.keisttdy");
		selectItems.add("jagmtr.kysykNo");
		selectItems.add("jagmtr.shimeiC");
		selectItems.add("jagmtr.kszknamr");
		selectItems.add("jagmtr.mibunCd");
		selectItems.add("jagmtr.zaisykkn");
		selectItems.add("jagmtr.saiyody");
		selectItems.add("jagmtr.id.krksttdy");
		request.setSelectItems(selectItems);
		
		// The limiter writes its count into the request before the query, and setKyosyList later
		// checks the result against the same limiter.
		findResultLimitter.setCount(request);
		
		return getJKyosyAppService().findKyosyList(request);
	}

	/**
	 * 教員件数のテキストを設定。
	 * 
	 * @param count 教員件数
	 */
	protected void setKyosyCountText(int count) {
		// Formats the count into a fixed text, so 12 rows gives that text with 12 inside the
		// brackets.
		this.kojinListHeaderCountLabel.setText(String.format("検索結果[%s件]", new Object[] { count }));
	}

	/**
	 * インデックスを指定して教員リスト情報を取得
	 * 
	 * @param kyosyListIndex 教員リストインデックス
	 */
	@SuppressWarnings("deprecation")
	protected void selectKyosyAt(int kyosyListIndex) {
		// Remembers the open detail tab so it can be reselected after the tabs are rebuilt below.
		Component selectedTab = getKojinTabbedPane().getSelectedComponent();

		// The index is a view index and must be below the list size, or Assert stops the call.
		Assert.isTrue(kyosyListIndex < getKyosyList().size());
		getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);
		
		JKysykPK jkysykPK = new JKysykPK();
		// View-to-model conversion lets a sorted table pick the right entry. For example, view row
		// 0 after sorting may be model row 5, and kyosyList.get(5) is then used.
		int modelIndex = getKojinListTable().modelIndex(kyosyListIndex);
		jkysykPK.setKyosyoid(getKyosyList().get(modelIndex).getKyosyoid());
		jkysykPK.setTeksttdy(getKyosyList().get(modelIndex).getTeksttdy());

		// Full details come from the service by kyosyoid and teksttdy. The list row is attached so
		// later steps can read its fields.
		KyosyResponse kyosyResponse = getKojnKjnuService().findJKysyk(jkysykPK);
		kyosyResponse.setJKysykResponse(getKyosyList().get(modelIndex));
		this.setSelectedKyosy(kyosyResponse);
		
		//採用日等が最大日付の場合、契約・契約履歴データを取得
		if (kyosyResponse.getJKysykResponse().getSaiyody().equals(DateUtil.getMaximumDate())
				&& kyosyResponse.getJKysykResponse().getTeksttdy().equals(DateUtil.getMaximumDate())
				&& kyosyResponse.getJKysykResponse().getKeyakNo().equals(1)
				&& kyosyResponse.getJKysykResponse().getKeisttdy().equals(DateUtil.getMaximumDate())
				&& kyosyResponse.getJKysykResponse().getKrksttdy().equals(DateUtil.getMaximumDate())) {
			
			//Keyak
			JKeyakPK jkeyakPK = new JKeyakPK();
			// Runs only when saiyody, teksttdy, keisttdy and krksttdy all equal the maximum date
			// and keyakNo equals 1. Then the contract and contract-history rows are loaded so
			// updateJKysyk can move their dates to the edited saiyody.
			jkeyakPK.setKyosyoid(kyosyResponse.getJKysykResponse().getKyosyoid());
			jkeyakPK.setKeyakNo(kyosyResponse.getJKysykResponse().getKeyakNo());						
			kyosyResponse.setUpdateKyosySaiyoJKeyak(getJKeyakAppService().findByPrimaryKey(jkeyakPK));
			//JKykrk
			JKykrkPK jkykrkPK = new JKykrkPK();
			jkykrkPK.setKyosyoid(kyosyResponse.getJKysykResponse().getKyosyoid());
			jkykrkPK.setKeisttdy(kyosyResponse.getJKysykResponse().getKrksttdy());
			// The history row is stored as the delete target. updateJKysyk copies it under a new
			// key as the create target.
			kyosyResponse.setDeleteKyosySaiyoJKykrk(getJKykrkAppService().findByPrimaryKey(jkykrkPK));	
		}
		
		// Also records this index as beforeSelectedRow.
		this.changePreNextButtonDisplay(kyosyListIndex);

		// UPDATE mode shows the update, previous, next and count controls and clears the honkyu
		// panel's saiyody.
		this.changeOperationType(OPERATION_TYPE.UPDATE);
		this.setEnabled(getBodyTabbedPane(), getKojinPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getKojinPanel());
		// Leaves list mode so the person tab is visible.
		if (this.isKyosyListDisplayMode()) {
			this.changeToBasicDisplayMode();
		}
		
		// 個人タブを作成する。
		addKojnKjnuTabPanel();
		
		// ユーザ権限による各ボタンの表示、表示編集の設定
		this.changeDisplayEnabled();
		// Tabs are built and authority applied before this call, because setEditKyosy fills only
		// the tabs currently in the pane.
		this.setEditKyosy(kyosyResponse);

		// 直前に選択されていたタブを再選択
		int tabIndex = getKojinTabbedPane().indexOfComponent(selectedTab);
		// When the previously open tab was removed by the rebuild or by authority,
		// indexOfComponent returns -1 and the pane's default selection stays.
		if (tabIndex >= 0) {
			getKojinTabbedPane().setSelectedComponent(selectedTab);
		}
	}
	
	/**
	 * 復帰対象教員データを基に教員情報を取得
	 */
	@SuppressWarnings("deprecation")
	protected void selectReviveKyosyAt() {
		Component selectedTab = getKojinTabbedPane().getSelectedComponent();

		// Revive works on the one-row list that displayNewJKysykDialog sets just before calling
		// this, so view row 0 is used.
		getKojinListTable().setCListRowSelectionInterval(0);
		
		JKysykPK jkysykPK = new JKysykPK();
		int modelIndex = getKojinListTable().modelIndex(0);
		jkysykPK.setKyosyoid(getKyosyList().get(modelIndex).getKyosyoid());
		jkysykPK.setTeksttdy(getKyosyList().get(modelIndex).getTeksttdy());

		KyosyResponse kyosyResponse = getKojnKjnuService().findJKysyk(jkysykPK);
		kyosyResponse.setJKysykResponse(getKyosyList().get(modelIndex));
		
		//JKysyk
		JKysyk createJKysyk = new JKysyk();
		createJKysyk.setComp_id(jkysykPK);
		createJKysyk.setTekenddy( DateUtil.convertStringToDate("9999/12/31") );
		createJKysyk.setKysykNo(getKyosyList().get(modelIndex).getKysykNo());
		createJKysyk.setKojinId(getKyosyList().get(modelIndex).getKojinId());
		
		kyosyResponse.setCreateJKysyk(createJKysyk);
		this.setSelectedKyosy(kyosyResponse);
		
		this.changePreNextButtonDisplay(0);

		// REVIVE shows only the update button and hides previous, next and the count.
		this.changeOperationType(OPERATION_TYPE.REVIVE);
		this.setEnabled(getBodyTabbedPane(), getKojinPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getKojinPanel());
		if (this.isKyosyListDisplayMode()) {
			this.changeToBasicDisplayMode();
		}
		
		// 個人タブを作成する。
		addKojnKjnuTabPanel();
		
		// ユーザ権限による各ボタンの表示、表示編集の設定
		this.changeDisplayEnabled();
		this.setEditKyosy(kyosyResponse);

		// 直前に選択されていたタブを再選択
		int tabIndex = getKojinTabbedPane().indexOfComponent(selectedTab);
		if (tabIndex >= 0) {
			getKojinTabbedPane().setSelectedComponent(selectedTab);
		}
	}

	/**
	 * 個人Tabに画面項目をマッピングします。
	 * @param kyosyResponse 教員情報
	 */
	protected void setEditKyosy(KyosyResponse kyosyResponse) {
		
		// The base panel is filled first, then the photo from the JKysyk, then each tab.
		getKojnKjnuKojinBasePanel().init(kyosyResponse);

		// Photoの設定
		SwingUtil.mappingComponentsFromResponse(kyosyResponse.getJKysyk(), getKyosyPhotoLabel());

		// All shared person panels and the password lookup use element 0 of this list, so the
		// person's Kyosy set must hold at least one entry or get(0) throws.
		List<Kyosy> tmpKyosyList = new ArrayList<Kyosy>(kyosyResponse.getJKysyk().getJJnkjn().getKojin().getKyosies());

		// 各タブに値を設定する。
		for( int i = 0; i < kojinTabbedPane.getTabCount(); i ++ ) {
			Component comp = kojinTabbedPane.getComponentAt(i);
			// KojnKjnuPanelInterface インターフェースを実装していれば値を設定する。
			if( comp instanceof KojnKjnuPanelInterface ) {
				((KojnKjnuPanelInterface)comp).init(kyosyResponse);
			}
			// 共通パネルは教職員データからマッピングする
			if( comp instanceof AbstractKojinPanel ) {
				SwingUtil.mappingComponentsFromResponse(tmpKyosyList.get(0), (AbstractKojinPanel)comp);
			}
		}
		
		// Stores the displayed response as the selection, which also covers callers that reach
		// here without setting it.
		this.setSelectedKyosy(kyosyResponse);
		// パスワード情報を取得する
		setSelectedPaswdList( getPaswdList( tmpKyosyList.get(0) ));
		
		// パスワードパネルにリストを設定
		getKeySystemPasswordPanel().mappingPaswdFromResponse(getSelectedPaswdList());
		// Both password tabs receive the same fetched list.
		getWebSystemPasswordPanel().mappingPaswdFromResponse(getSelectedPaswdList());

	}

	/**
	 * 教職員のパスワードリストを取得します。
	 * @param kyosy 教職員データ
	 * @return パスワードリスト
	 */
	protected List<Paswd> getPaswdList(Kyosy kyosy){
		List<Paswd> paswdList = new ArrayList<Paswd>();
		// Without a kyosyoid, as for a new entry, no service call is made and an empty list is
		// returned.
		if(kyosy.getKyosyoid() != null){
			paswdList = getKojnKjnuService().findPaswdList(kyosy.getKojin().getKojinId(), kyosy.getKyosyoid());
		}
		return paswdList;
	}

	/**
	 * 選択されている教員情報を取得
	 * 
	 * @return 選択されている教員情報
	 */
	protected KyosyResponse getSelectedKyosy() {
		return selectedKyosy;
	}

	/**
	 * 選択されている教員情報を設定
	 * 
	 * @param selectedKyosy 選択されている教員情報
	 */
	protected void setSelectedKyosy(KyosyResponse selectedKyosy) {
		this.selectedKyosy = selectedKyosy;
	}

	/**
	 * 前へ・次へボタンの状態を変更する
	 * 
	 * @param kyosyListIndex 教員リストインデックス
	 */
	protected void changePreNextButtonDisplay(int kyosyListIndex) {
		// Records the index first, so a later refused move can restore it.
		beforeSelectedRow = kyosyListIndex;
		// At index 0 the previous button is disabled. Otherwise its tooltip shows the previous
		// row's kysykNo, looked up by model index.
		if (kyosyListIndex == 0) {
			// 先頭のため前へボタンを無効化
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
			JKysykBaseResponse preKyosy = getKyosyList().get(modelIndex);
			getPreButton().setToolTipText(preKyosy.getKysykNo());
			getPreButton().setEnabled(true);
		}
		// Example: with 3 rows and index 2, next is disabled and the label reads 3 / 3. With index
		// 0, previous is disabled and next shows the kysykNo of view row 1.
		if (kyosyListIndex == getKyosyList().size() - 1) {
			// 末尾のため次へボタンを無効化
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
			JKysykBaseResponse nextKyosy = getKyosyList().get(modelIndex);
			getNextButton().setToolTipText(nextKyosy.getKysykNo());
			getNextButton().setEnabled(true);
		}
		// An empty list hides the label entirely instead of showing a zero position.
		if (getKyosyList().size() > 0) {
			int selectedKysykNo = (kyosyListIndex + 1);
			countLabel.setText(String.format("%s / %s", selectedKysykNo, getKyosyList().size()));
			countLabel.setVisible(true);
		} else {
			countLabel.setVisible(false);
		}
	}

	/**
	 * 教員リストの表示状態を取得
	 * 
	 * @return true：教員リストの表示
	 */
	protected boolean isKyosyListDisplayMode() {
		// Same test as isKojinListDisplayMode.
		return (getMainSplitPane().getDividerLocation() == 1);
	}

	/**
	 * 次の教員へ移動できるかどうかを取得
	 * 
	 * @param checkChangeFlg true：変更チェックを行う 
	 *                       false：変更チェックを行わない
	 * @return true:移動可能 false:移動不可
	 */
	protected boolean canMoveNextKyosy(boolean checkChangeFlg) {
		// With checking off the move is always allowed.
		if (!checkChangeFlg) {
			return true;
		}
		// 変更があるかチェックを行う
		if (isChanged()) {
			int result = JOptionPane
					.showConfirmDialog(getKojnKjnuPersonalPanel(),
							MessageManager.getMessage("kojnkjnu.move.dialog.msg"),
							MessageManager.getMessage(getLocale(), "move.dialog.title"), JOptionPane.YES_NO_OPTION);
			// Only YES leaves unsaved changes behind; NO or closing the dialog keeps the current
			// row.
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	protected int getSelectedKyosyIndex() {
		// View index from the table; -1 when nothing is selected.
		return getKojinListTable().getSelectedRow();
	}

	/**
	 * 新規教員情報入力ダイアログの表示
	 */
	protected void displayNewJKysykDialog() {
		
		//新規教員情報入力ダイアログを表示
		KojnKjnuNewKyosyDialog kojnKjnuNewKyosyDialog = null;
		// The dialog is parented to the enclosing frame when there is one; otherwise it is created
		// without an owner.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			kojnKjnuNewKyosyDialog = new KojnKjnuNewKyosyDialog(parentFrame);
		} else {
			kojnKjnuNewKyosyDialog = new KojnKjnuNewKyosyDialog();
		}
		kojnKjnuNewKyosyDialog.setLocationRelativeTo(this);
		kojnKjnuNewKyosyDialog.toFront();
		kojnKjnuNewKyosyDialog.setModal(true);
		// The dialog is modal, so setVisible blocks until it closes, and the flags below describe
		// the user's finished choice.
		kojnKjnuNewKyosyDialog.setVisible(true);
		if (!kojnKjnuNewKyosyDialog.isCancelFlg()) {
			//キャンセルされていない場合
			this.setEnabled(getBodyTabbedPane(), getKojinPanel(), true);
			getBodyTabbedPane().setSelectedComponent(getKojinPanel());
			
			// There are two outcomes: a brand-new record built in memory, or revival of an
			// existing record chosen in the dialog.
			if (!kojnKjnuNewKyosyDialog.isReviveRecruitmentFlg()) {
				//新規登録モードで表示
				this.changeOperationType(OPERATION_TYPE.ENTRY);
				// ENTRY mode is set before the tabs are built, so the child panels receive the
				// edit state before their data.
				KyosyResponse kyosyResponse = new KyosyResponse();
				kyosyResponse.setJKysyk(new JKysyk());
				
				mappingNewKyosykInfo(kyosyResponse, kojnKjnuNewKyosyDialog);
				
				// 個人タブを作成する。
				addKojnKjnuTabPanel();
				
				// ユーザ権限による各ボタンの表示、表示編集の設定を追加
				this.changeDisplayEnabled();
				
				this.setEditKyosy(kyosyResponse);
			} else {
				//復帰モードで表示
				List<JKysykBaseResponse> resultKyosyList = new ArrayList<JKysykBaseResponse>();
				// The chosen record becomes a one-row list, which is why selectReviveKyosyAt reads
				// row 0.
				resultKyosyList.add(kojnKjnuNewKyosyDialog.getSelectedJkysyk());
				this.setKyosyList(resultKyosyList);

				this.selectReviveKyosyAt();
				
				//dokojnidがあれば登録用の教員データに引き継ぐ
				if (kojnKjnuNewKyosyDialog.getDokojnid() != null ) {
					// The dokojnid is copied into the create record that selectReviveKyosyAt has
					// just prepared, so this must follow that call.
					JKysyk jkysyk = this.getSelectedKyosy().getCreateJKysyk();
					jkysyk.setDokojnid(kojnKjnuNewKyosyDialog.getDokojnid());
				}
			}
		} else {
			//キャンセルされたとき
			this.setEnabled(getBodyTabbedPane(), getKojinPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * 新規教員情報ダイアログを設定します。
	 * @param kyosyResponse 教員情報
	 * @param dialog 新規教員情報入力ダイアログ
	 */
	protected void mappingNewKyosykInfo(KyosyResponse kyosyResponse, KojnKjnuNewKyosyDialog dialog) {
		
		// Builds an empty object graph: JKysyk, then JJnkjn, then Kojin, then a set with one
		// Kyosy. setEditKyosy and createJKysyk take element 0 of that set, so it must not be
		// empty.
		JKysyk jkysyk = kyosyResponse.getJKysyk();
		jkysyk.setComp_id(new JKysykPK());
		jkysyk.setJJnkjn(new JJnkjn());
		JJnkjn jjnkjn = jkysyk.getJJnkjn();
		jjnkjn.setKojin(new Kojin());
		Kojin kojin = jjnkjn.getKojin();
		kojin.setKyosies(new HashSet<Kyosy>());
		kojin.getKyosies().add(new Kyosy());
		List<Kyosy> kyosyList = new ArrayList<Kyosy>(jjnkjn.getKojin().getKyosies());

		JKysykBaseResponse baseInfo = dialog.getSelectedJkysyk();
		// shimeiK, birthday and seibetkn come from the dialog's selected base record. The dialog's
		// kysykNo goes to both the JKysyk and the Kyosy's staffNo.
		kojin.setShimeiK(baseInfo.getShimeiK());
		kojin.setBirthday(baseInfo.getBirthday());
		kojin.setSeibetkn(baseInfo.getSeibetkn());
		jkysyk.setKysykNo(dialog.getKysykNo());
		
		kyosyList.get(0).setStaffNo(dialog.getKysykNo());
		jkysyk.setTekenddy( DateUtil.convertStringToDate("9999/12/31") );
		if( dialog.getDokojnid() != null ) {
			jkysyk.setDokojnid(dialog.getDokojnid());
		}
		jjnkjn.setYusenskn(KubunJkcmn.YUSENSHIMEI_SHIMEI_KANJI.getValue());
		
		// Set directly so that addKojnKjnuTabPanel, which displayNewJKysykDialog calls next, finds
		// a selection.
		this.selectedKyosy = kyosyResponse;

		// 新規追加データのコピーを作成
		setNewKyosyResponse(kojin,jjnkjn,jkysyk,kyosyList.get(0));
	}
	
	/**
	 * PropertyUtils.copyProperties copies property values one level deep, so nested objects would
	 * be shared. The kyosies set and the Kojin and JJnkjn links are then replaced to give the copy
	 * its own chain, while other nested values such as comp_id stay shared.
	 */
	protected void setNewKyosyResponse(Kojin kojin,JJnkjn jjnkjn,JKysyk jkysyk,Kyosy kyosy) {

		// 新規作成データコピー用
		newKyosyResponse = new KyosyResponse();
		Kojin newKojin = new Kojin();
		JJnkjn newJJnkjn = new JJnkjn();
		JKysyk newJKysyk = new JKysyk();
		Kyosy newKyosy = new Kyosy();

		// プロパティコピー
		try {
			// Each copy is attempted separately; a failure is logged as fatal and the remaining
			// copies still run.
			PropertyUtils.copyProperties(newKojin, kojin);
		} catch (Exception e) {
			logger.fatal(e, "個人プロパティのコピー処理で異常が発生しました");
		}
		try {
			PropertyUtils.copyProperties(newJJnkjn, jjnkjn);
		} catch (Exception e) {
			logger.fatal(e, "人給個人プロパティのコピー処理で異常が発生しました");
		}
		try {
			PropertyUtils.copyProperties(newKyosy, kyosy);
		} catch (Exception e) {
			logger.fatal(e, "教職員(教務)プロパティのコピー処理で異常が発生しました");
		}
		try {
			PropertyUtils.copyProperties(newJKysyk, jkysyk);
		} catch (Exception e) {
			logger.fatal(e, "教職員プロパティのコピー処理で異常が発生しました");
		}

		// Response用にオブジェクトを受け渡す
		newKojin.setKyosies(new HashSet<Kyosy>());
		newKojin.getKyosies().add(newKyosy);
		newJJnkjn.setKojin(newKojin);
		newJKysyk.setJJnkjn(newJJnkjn);
		newKyosyResponse.setJKysyk(newJKysyk);
	}


	/**
	 * 個人情報の指定されたインデックスのコンポーネントを有効・無効にする。
	 * @param tabbedPane 個人情報TABコンポーネント。
	 * @param component 有効・無効状態を変更する対象のタブコンポーネント。
	 * @param enabled true：有効
	 */
	protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled ) {

		// Null arguments and a component that is not a tab of the given pane are rejected through
		// Assert.
		Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
		Assert.notNull(component, "componentにnullを指定することはできません");

		
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index>= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
		
		tabbedPane.setEnabledAt(index, enabled);
	}

	/**
	 * 操作種類変更
	 * 
	 */
	protected void changeOperationType( OPERATION_TYPE state ) {	
	    // The button fields are used directly, which works because initialize has already built
	    // the person panel through getMainSplitPane.
	    if( state == OPERATION_TYPE.ENTRY ){
	    	this.createButton.setVisible(true);
	    	this.updateButton.setVisible(false);
	    	this.preButton.setVisible(false);
	    	this.nextButton.setVisible(false);
			this.countLabel.setVisible(false);
		} else if (state == OPERATION_TYPE.UPDATE) {
			this.createButton.setVisible(false);
	    	this.updateButton.setVisible(true);
	    	this.preButton.setVisible(true);
	    	this.nextButton.setVisible(true);
	    	this.countLabel.setVisible(true);
		} else if (state == OPERATION_TYPE.REVIVE) {
			this.createButton.setVisible(false);
	    	this.updateButton.setVisible(true);
	    	this.preButton.setVisible(false);
	    	this.nextButton.setVisible(false);
	    	this.countLabel.setVisible(false);
		}
		// The new state is stored and pushed to the honkyu, syozoku, personal, base and kyuyo
		// panels. The honkyu panel's saiyody is cleared in every mode.
		this.editstate = state;
		this.getKojnKjnuHonkyuPanel().setEditstate( editstate );   
		this.getKojnKjnuSyozokuPanel().setEditstatement( editstate );
		this.getKojnKjnuPersonalPanel().setEditstate( editstate );
		this.getKojnKjnuKojinBasePanel().setEditstate(editstate);
		this.getKojnKjnuKyuyoPanel().setEditstate( editstate );
		this.getKojnKjnuHonkyuPanel().setSaiyody(null);
	
		//登録ボタンの表示制御
		User user = UserManager.get();
		// When the entry key exists with a value other than ON, both commit buttons are hidden
		// whatever the mode chose. When the key is missing, the mode's choice stands.
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
			if(!KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY))) {
				SwingUtil.setVisibleToComponents(false, new Component[] { getCreateButton(),getUpdateButton() });
			}
		}
	}

	/**
	 * 新規教員登録処理
	 */
	protected void entryJKysykAction() {
		
		// Validation runs before the confirmation, so errors appear without a question first.
		if (!verify(this.getMessageViewer())) {
        	// エラー画面表示
        	SwingUtil.showErrorInfoDialog(this);
			return;
		}
        
		int result = showCreateConfirmDiarog();
		if (result == JOptionPane.YES_OPTION) {
			try {
				// createJKysyk maps all tabs into selectedKyosy, calls the service and stores the
				// photo. A concurrency or key error skips the completion dialog.
				createJKysyk();
				
				//新規追加ボタン付きの完了ダイアログを表示させる
		        Object[] option = {MessageManager.getMessage("button.agree"), MessageManager.getMessage("create.dialog.next.message")};   
		        int result2 = JOptionPane.showOptionDialog(getKojnKjnuPersonalPanel(), MessageManager.getMessage("create.dialog.result.message"),
						MessageManager.getMessage(getLocale(), "create.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
				// Index 1 is the second option, the next-new-entry choice, which reopens the entry
				// dialog. OK or closing the dialog (which returns -1) disables the person tab and
				// returns to the conditions.
				if (result2 == 1) {
					//[新規追加]をクリックした場合
					displayNewJKysykDialog();
				}else{
					//[OK]をクリックした場合
					//個人情報タブを無効化し検索条件タブを表示する
					this.setEnabled(getBodyTabbedPane(), getKojinPanel(), false);
					getBodyTabbedPane().setSelectedComponent(getConditionPanel());
				}
			} catch (StaleObjectStateException e) {
				// 同時実行エラー
				JOptionPane.showMessageDialog(getKojnKjnuPersonalPanel(),
						MessageManager.getMessage(getLocale(), "create.dialog.result.error.message"),
						MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.WARNING_MESSAGE);
				// After a concurrency error the screen is refilled from the copy made when the
				// entry started.
				this.setSelectedKyosy(this.newKyosyResponse);
				this.setEditKyosy(this.newKyosyResponse);
			} catch (ConstraintViolationException e) {
				// キー重複エラー
				JOptionPane.showMessageDialog(getKojnKjnuPersonalPanel(),
						MessageManager.getMessage(getLocale(), "create.dialog.result.error.message"),
						MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.WARNING_MESSAGE);
				// The key-duplicate path also rebuilds the tabs before refilling from the saved
				// copy.
				this.addKojnKjnuTabPanel();
				this.setSelectedKyosy(this.newKyosyResponse);
				this.setEditKyosy(this.newKyosyResponse);
			}
		}
		
	}

	/**
	 * 教員情報更新処理
	 */
	protected void updateJkysykAction() {

		this.getMessageViewer().clear();
		// 変更チェック（変更なし:false 変更あり:true）
		if(!isChanged()) {
			// エラーメッセージを表示
	        this.getMessageViewer().addMessage(new MessageObject[] { MessageUtil.createMessage(this, MessageManager.getMessage(getLocale(), "update.dialog.notedit.message"), MessageLevel.ERROR) });   
			// With nothing changed, an error message is shown and no save happens.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		if (!verify(this.getMessageViewer())) {
        	//エラー画面を表示
        	SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(getKojnKjnuPersonalPanel(),
				MessageManager.getMessage("update.dialog.message"), MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
	
		if (result != JOptionPane.YES_OPTION) {
			// Yes以外
			return;
		}

		// 更新完了ダイアログの表示で次教員のボタンを押せるのか判定するため、現在の選択行数を取得
		int selectedRow = getSelectedKyosyIndex();
		// The row after the current view row decides whether the completion dialog offers a
		// next-person button. For example, updating view row 4 of 5 rows gives nextRow 5, equal to
		// the row count, so the plain dialog is shown.
		int nextRow = selectedRow + 1;
		try {
			// updateJKysyk also refreshes the list row, so the reloads below see the saved values.
			this.updateJKysyk();
			
			//次の教員が無い場合
			if(nextRow >= getKojinListTable().getRowCount()){
				//更新完了ダイアログを表示
				JOptionPane.showMessageDialog(getKojnKjnuPersonalPanel(),
						MessageManager.getMessage(getLocale(), "update.dialog.result.message"), MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
								JOptionPane.INFORMATION_MESSAGE);
				//更新した教員のデータを表示
				selectKyosyAt(selectedRow);
			}else{
				Object[] option = {MessageManager.getMessage("button.agree"), MessageManager.getMessage("update.dialog.nextkysyk.message")};   
				result = JOptionPane.showOptionDialog(getKojnKjnuPersonalPanel(), MessageManager.getMessage("update.dialog.result.message"),
						MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
				//[次へ→]が選択された場合
				if (result == 1) {
					//次の教員のデータを表示
					selectKyosyAt(nextRow);
					return;
				}
				
				// OK or closing the dialog reloads the same row so the screen shows the saved
				// state.
				selectKyosyAt(selectedRow);
			}
		} catch (StaleObjectStateException e) {
			// 同時実行エラーダイアログを表示
			SwingUtil.showExclusiveErrorDialog(this);
			// 更新しようとした教員のデータを再表示
			selectKyosyAt(selectedRow);
		} catch (ConstraintViolationException e) {
			// キー重複エラーダイアログを表示
			SwingUtil.showExclusiveErrorDialog(this);
			// 更新しようとした教員のデータを再表示
			selectKyosyAt(selectedRow);
		}
		
	}

	/**
	 * 確認ダイアログを表示
	 * 
	 * @return int 確認ダイアログ選択結果
	 */
	protected int showCreateConfirmDiarog() {
		int result;
		String donysystmkn = getPrpValue(PRPNAME_DONYUSYSTEM);
		// With a DONYUSYSTEM_JINJI value the plain create confirmation is shown. Otherwise, if
		// both the honkyu panel and the syozoku pay fields are empty, a different message key is
		// used, with this panel as parent. The YES/NO answer is returned either way.
		if (KubunJkcmn.DONYUSYSTEM_JINJI.valueEquals(donysystmkn)) {
			result = JOptionPane.showConfirmDialog(getKojnKjnuPersonalPanel(),
					MessageManager.getMessage("create.dialog.message"), MessageManager.getMessage("create.dialog.title"), JOptionPane.YES_NO_OPTION);
		} else {
			if (getKojnKjnuHonkyuPanel().isAllCompornentEmpty() && getKojnKjnuSyozokuPanel().isKyuyoInfoEmpty()) {
				result = JOptionPane.showConfirmDialog(this,
				        MessageManager.getMessage("kojnkjnu.dialog.msg.nokyuyo"), MessageManager.getMessage("create.dialog.title"), JOptionPane.YES_NO_OPTION);
			} else {
				result = JOptionPane.showConfirmDialog(getKojnKjnuPersonalPanel(),
						MessageManager.getMessage("create.dialog.message"), MessageManager.getMessage("create.dialog.title"), JOptionPane.YES_NO_OPTION);
			}
		}
		return result;
	}
	
	/**
	 * 教員を登録します。
	 */
	protected void createJKysyk() {
		// The base panel writes into selectedKyosy first. Then each tab that is a RequestMapper
		// writes its part.
		getKojnKjnuKojinBasePanel().mappingToRequest(this.getSelectedKyosy());
		List<Paswd> paswdList = new ArrayList<Paswd>();
		for (int i = 0; i < this.getKojinTabbedPane().getTabCount(); i++) {
			Component comp = this.getKojinTabbedPane().getComponentAt(i);
			if (comp instanceof RequestMapper) {
				// Detail tabs implementing KojnKjnuPanelInterface map into the whole
				// KyosyResponse.
				if (comp instanceof KojnKjnuPanelInterface) {
					((RequestMapper) comp).mappingToRequest(this.getSelectedKyosy());
				}
				// Shared person tabs either add entries to the password list, if they are
				// RequestPaswdMapper, or map into the first Kyosy of the person's set.
				if( comp instanceof AbstractKojinPanel ) {
					if( comp instanceof RequestPaswdMapper ) {
						((RequestPaswdMapper)comp).mappingPaswdToRequest(paswdList);
					} else {
						List<Kyosy> tmpKyosyList = new ArrayList<Kyosy>(this.getSelectedKyosy().getJKysyk().getJJnkjn().getKojin().getKyosies());
						((RequestMapper)comp).mappingToRequest(tmpKyosyList.get(0));					
					}
				}
			}
		}

		// The collected password list is attached only after every tab has run.
		this.getSelectedKyosy().setPaswdList(paswdList);

		// If the service throws, the method stops here and the photo is not committed.
		getKojnKjnuService().createJKysyk(this.getSelectedKyosy());
		
		// Photoの登録
		this.getKyosyPhotoLabel().commit(getSelectedKyosy().getJKysyk().getKysykNo() );
	}

	/**
	 * 教員を更新します。
	 */
	protected void updateJKysyk() {
		
		// Snapshot of mibunCd, syoksycd, jyokinkn and ksnptncd, with null read as empty, taken
		// before the tabs overwrite them. The future-record loop compares against these old
		// values.
		String mibunCd		= StringUtil.nullToEmpty(this.getSelectedKyosy().getJKysyk().getMibunCd());
		String syoksycd		= StringUtil.nullToEmpty(this.getSelectedKyosy().getJKysyk().getSyoksycd());
		String jyokinkn		= StringUtil.nullToEmpty(this.getSelectedKyosy().getJKysyk().getJyokinkn());
		String ksnptncd		= StringUtil.nullToEmpty(this.getSelectedKyosy().getJKysyk().getKsnptncd());
		
		getKojnKjnuKojinBasePanel().mappingToRequest(this.getSelectedKyosy());
		List<Paswd> paswdList = new ArrayList<Paswd>();
		for (int i = 0; i < this.getKojinTabbedPane().getTabCount(); i++) {
			Component comp = this.getKojinTabbedPane().getComponentAt(i);
			if (comp instanceof RequestMapper) {
				if (comp instanceof KojnKjnuPanelInterface) {
					((RequestMapper) comp).mappingToRequest(this.getSelectedKyosy());
				}
				if( comp instanceof AbstractKojinPanel ) {
					if( comp instanceof RequestPaswdMapper ) {
						((RequestPaswdMapper)comp).mappingPaswdToRequest(paswdList);
					} else {
						List<Kyosy> tmpKyosyList = new ArrayList<Kyosy>(this.getSelectedKyosy().getJKysyk().getJJnkjn().getKojin().getKyosies());
						((RequestMapper)comp).mappingToRequest(tmpKyosyList.get(0));					
					}
				}
			}
		}
		this.getSelectedKyosy().setPaswdList(paswdList);
		
		// Future records are walked in the order the response holds them, and the first one whose
		// mibunCd, syoksycd or jyokinkn differs from the old values stops the loop. For example,
		// with records A and B matching and C changed, A and B take the new values while C and all
		// later records are left alone.
		List<JKysyk>updateMiraiJkysykList = new ArrayList<JKysyk>();
		
		//未来データに変更内容を反映
		for (JKysyk jkysyk : this.getSelectedKyosy().getMiraiJkysykList()){
			//変更前の値と異なっていたら以降処理しない
			if(!StringUtil.nullToEmpty(jkysyk.getMibunCd()).equals(mibunCd) ||
					!StringUtil.nullToEmpty(jkysyk.getSyoksycd()).equals(syoksycd) ||
					!StringUtil.nullToEmpty(jkysyk.getJyokinkn()).equals(jyokinkn)){
				break;
			}
			jkysyk.setMibunCd(this.getSelectedKyosy().getJKysyk().getMibunCd());
			jkysyk.setSyoksycd(this.getSelectedKyosy().getJKysyk().getSyoksycd());
			jkysyk.setJyokinkn(this.getSelectedKyosy().getJKysyk().getJyokinkn());
			
			//空でなく且つ変更前の値と同じだったら値をコピー
			if (StringUtil.notEmpty(jkysyk.getKsnptncd()) && StringUtil.nullToEmpty(jkysyk.getKsnptncd()).equals(ksnptncd)){
				// ksnptncd is copied only when the future record's value is non-empty and equals
				// the old value; an empty value there stays empty.
				jkysyk.setKsnptncd(this.getSelectedKyosy().getJKysyk().getKsnptncd());
			}
			updateMiraiJkysykList.add(jkysyk);
		}
		// Only the records updated by the loop are handed to the service.
		this.getSelectedKyosy().setUpdateMiraiJkysykList(updateMiraiJkysykList);
		
		//JKyosySaiyoJKeyak
		if (this.getSelectedKyosy().getUpdateKyosySaiyoJKeyak() != null){
			
			//変更後の採用日を退避
			Date saiyody = (this.getSelectedKyosy().getJKysyk().getJJnkjn().getSaiyody());
			// Dates move only when the edited saiyody is not the maximum date. The list row's
			// teksttdy and the contract's keisttdy then take the new date.
			if (!this.getSelectedKyosy().getJKysyk().getJJnkjn().getSaiyody().equals(DateUtil.getMaximumDate())) {
				//JKysykRes更新
				int modelIndex = getKojinListTable().modelIndex(getSelectedKyosyIndex());
				getKyosyList().get(modelIndex).setTeksttdy(saiyody);
				//JKeyak.keisttdy更新
				this.getSelectedKyosy().getUpdateKyosySaiyoJKeyak().setKeisttdy(saiyody);
				//JKykrk複写後modify
				JKykrk newJKykrk = new JKykrk();
				try {
					// The old history row is copied and given a new key with the same kyosyoid and
					// keisttdy set to saiyody. The copy becomes the create target, while the old
					// row stays the delete target from selectKyosyAt.
					PropertyUtil.copyProperty(newJKykrk, this.getSelectedKyosy().getDeleteKyosySaiyoJKykrk());
				} catch (BeanPropertyAccessException e) {
					logger.fatal(e, "契約履歴プロパティのコピー処理で異常が発生しました");
				}
				//主キーの手当て
				JKykrkPK newJKykrkPK = new JKykrkPK();
				newJKykrkPK.setKyosyoid(this.getSelectedKyosy().getDeleteKyosySaiyoJKykrk().getComp_id().getKyosyoid());
				newJKykrkPK.setKeisttdy(saiyody);
				newJKykrk.setComp_id(newJKykrkPK);
				//削除と挿入の手当て
				this.getSelectedKyosy().setCreateKyosySaiyoJKykrk(newJKykrk);
				//⇒システム日付時点で効力発生しているかの再判定
				if (saiyody.compareTo(JKDateUtil.getThisDate()) <= 0) {
					// A saiyody of today or earlier (compareTo at most 0) sets the status to
					// ZAISYOKU_YES; a future date leaves the status as mapped.
					this.getSelectedKyosy().getJKysyk().setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
				}
			}
		}
		
		getKojnKjnuService().updateJKysyk(this.getSelectedKyosy());

		// Photoの登録、差替え
		this.getKyosyPhotoLabel().commit(getSelectedKyosy().getJKysyk().getKysykNo() );
		
		// Runs only after the service call and photo commit succeed, and updates the selected list
		// row in place.
		this.repaintSelectedKojnKjnuUpdate(this.getSelectedKyosy());
	}
	
	/**
	 * 該当行のデータを一覧で再描画します。
	 * @param response 更新した教員情報
	 */
	protected void repaintSelectedKojnKjnuUpdate(KyosyResponse response) {
		// Works on the currently selected view row, converted to the model row that the table's
		// data list holds.
		int index = this.getSelectedKyosyIndex();
		int modelIndex = this.getKojinListTable().modelIndex(index);
		// データを取得
		JKysykBaseResponse kojinResponse = this.getKojinListTable().getData(modelIndex);
		// データを再セット
		kojinResponse.setShimeiC(response.getJKysyk().getJJnkjn().getKojin().getShimeiC());
		kojinResponse.setZaisykkn(response.getJKysyk().getZaisykkn());
		
		// A null create record means a normal update. In revive mode the status, mibunCd and
		// teksttdy come from the created record instead.
		if( response.getCreateJKysyk() == null ) {
			// 通常更新時
			kojinResponse.setZaisykkn(response.getJKysyk().getZaisykkn());
			kojinResponse.setMibunCd(response.getJKysyk().getMibunCd());
		} else {
			JKysyk reviveJkysyk = response.getCreateJKysyk();
			kojinResponse.setZaisykkn(reviveJkysyk.getZaisykkn());
			kojinResponse.setMibunCd(reviveJkysyk.getMibunCd());
			// 適用開始日は復帰データから
			kojinResponse.setTeksttdy(reviveJkysyk.getComp_id().getTeksttdy());
		}
		// 行再表示中の選択変更イベントを抑止するためフラグを設定
		updatingFlg = true;
		this.getKojinListTable().showRow(modelIndex);
		updatingFlg = false;

	}
	/**
	 * 選択行の所属名を一覧に設定します。
	 * @param syozknamR 所属名略称
	 */
	protected void repaintSelectedKojnKjnuSyozkR(String syozknamR){
		// Only the data object for the selected row is changed; no redraw is triggered here.
		int index = this.getSelectedKyosyIndex();
		int modelIndex = this.getKojinListTable().modelIndex(index);
		// データを取得
		JKysykBaseResponse kojinResponse = this.getKojinListTable().getData(modelIndex);
		// データを再セット
		kojinResponse.setKszknamr(syozknamR);
	}
	
	protected void deleteKyosyAction() {

		// 確認ダイアログ
		int result = JOptionPane.showConfirmDialog(getKojnKjnuPersonalPanel(),
				MessageManager.getMessage("delete.dialog.message"), MessageManager.getMessage(getLocale(), "delete.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			// Yes以外
			return;
		}
		
		// The index is captured before deletion so the row to show afterward can be computed from
		// it.
		int selectedKyosyIndex = this.getSelectedKyosyIndex();
		try {
			//削除処理
			deleteKyosy();

			// 削除完了ダイアログの表示
			JOptionPane.showMessageDialog(getKojnKjnuPersonalPanel(),
					MessageManager.getMessage(getLocale(), "delete.dialog.result.message"), MessageManager.getMessage(getLocale(), "delete.dialog.result.title"),
							JOptionPane.INFORMATION_MESSAGE);
			// After removal, an empty list returns to the condition tab. An index at or past the
			// new size shows the row before it; for example, deleting view row 4 of 5 leaves size
			// 4, so row 3 is shown. Otherwise the row now at the same index is shown.
			this.getKojinListTable().removeData(this.getKojinListTable().modelIndex(selectedKyosyIndex));
			this.setKyosyCountText(this.getKojinListTable().getRowCount());
			//教員がいない場合
			if(getKyosyList().size() == 0){
				//個人情報タブを無効化し検索条件タブを表示する
				this.setEnabled(getBodyTabbedPane(), getKojinPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			}else if(selectedKyosyIndex >= getKyosyList().size()){
				//最下段の教員を選択
				this.selectKyosyAt(selectedKyosyIndex-1);
			}else{
				this.selectKyosyAt(selectedKyosyIndex);
			}
			// With one row left, the person tab is brought to the front.
			if( this.getKyosyList().size() == 1 ) {
				this.getBodyTabbedPane().setSelectedComponent(this.getKojinPanel());
			}
		} catch (StaleObjectStateException e) {
			// 同時実行エラー
			JOptionPane.showMessageDialog(getKojnKjnuPersonalPanel(),
					MessageManager.getMessage(getLocale(), "create.dialog.result.error.message"),
					MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.WARNING_MESSAGE);
			// On failure the same row is selected again through selectNowSelectedRowKojin, which
			// may ask about unsaved changes first.
			this.selectNowSelectedRowKojin(selectedKyosyIndex);

		} catch (ConstraintViolationException e) {
			// キー重複エラー
			JOptionPane.showMessageDialog(getKojnKjnuPersonalPanel(),
					MessageManager.getMessage(getLocale(), "create.dialog.result.error.message"),
					MessageManager.getMessage(getLocale(), "update.dialog.result.title"), 
							JOptionPane.WARNING_MESSAGE);
			this.selectNowSelectedRowKojin(selectedKyosyIndex);
		}
		
	}

	/**
	 * 選択されている教員を削除します。
	 */
	protected void deleteKyosy() {
		// 削除処理を呼び出す
		getKojnKjnuService().deleteJKysyk(this.getSelectedKyosy());
	}

	protected int getBeforeSelectedKyosyIndex() {
		return beforeSelectedRow;
	}

	protected void setBeforeSelectedKyosyIndex(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	protected KojnKjnuAppService getKojnKjnuService() {
		return kojnKjnuService;
	}

	/**
	 * 検索条件の入力チェックを行う。
	 * @return true：エラーなし
	 */
	protected boolean verify(){
		// Checks the condition tab: the base condition panel always, and the zaisykkn panel only
		// when its combo shows ZAISYOKU_YOTEI. Both results are combined, so all messages are
		// collected.
		this.getMessageViewer().clear();
		boolean ret = true;
		if( !this.getKojinFindConditionBasePanel().verify(this.getMessageViewer())) {
			ret = false;
		}
		if(	this.getZaisykknPanel().getZaisykknComboBox().getSelectedKubun().valueEquals(KubunJkcmn.ZAISYOKU_YOTEI.getValue())) {
			if( !this.getZaisykknPanel().verify(this.getMessageViewer())) {
				ret = false;
			}
		}
		return ret;
	}
	protected boolean isSelectedFlg() {
		return selectedFlg;
	}
	protected void setSelectedFlg(boolean selectedFlg) {
		this.selectedFlg = selectedFlg;
	}


	/**
	 * ユーザ権限に従って表示項目制御を行う。
	 * 
	 */
	@SuppressWarnings("unused")
	protected void changeDisplayEnabled() {
		boolean entry = false;
		User user = UserManager.get();
		Map<String, ItemUseAuthorityBean> itemUseAuthorityMap = null;
		// 機関ユーザでない場合は何もしない。
		if (user == null || ! (user instanceof KikanUser)) {
			// With no user or a user that is not a KikanUser, nothing changes and buttons and tabs
			// keep their current state.
			return ;
		}
		// Authority entries for the KENGENCATEGORY_JINKYUKOJIN category, keyed by item number.
		itemUseAuthorityMap = ((KikanUser)user).getCategoryKengenMap(KubunCommon.KENGENCATEGORY_JINKYUKOJIN);

		// プロパティ値より登録可否を定義（フラグ値がONの場合のみtrue)
		if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU,ENTRY)){
			// Entry is true only if the key exists and its value is FLAG_ON; a missing key leaves
			// it false.
			entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU,ENTRY));
		}

		// 登録権限なしの場合新規登録ボタンを非表示化
		if( !entry ) {
			// The new-entry button and delete item are only ever hidden here, never shown again in
			// this method.
			this.getNewKysykButton().setVisible(false);
			this.getDelMenuItem().setVisible(false);
		}
		// 基本タブ(KojnKjnuKojnBasePanel)のタブ表示制御
		if( itemUseAuthorityMap.isEmpty() ) {
			// 制御情報がない場合すべて登録可否に従う。
			((AbstractKojnKjnuPanel)this.getKojnKjnuKojinBasePanel()).setTabEnabled( entry );
		} else {
			// With an authority map, the base panel is disabled for OPERATE_NG or
			// OPERATE_REFERENCE and follows entry otherwise. If its item number is not in the map,
			// its state is left untouched.
			String itemNo = ((AbstractKojnKjnuPanel)this.getKojnKjnuKojinBasePanel()).getItemNo();
			if( itemUseAuthorityMap.containsKey( itemNo )) {
				ItemUseAuthorityBean item = itemUseAuthorityMap.get(itemNo);
				if( KubunCommon.OPERATE_NG.valueEquals( item.getOperatkn() ) ||
						KubunCommon.OPERATE_REFERENCE.valueEquals( item.getOperatkn() )) {
					// 利用不可・参照のみの場合
					((AbstractKojnKjnuPanel)this.getKojnKjnuKojinBasePanel()).setTabEnabled( false );
				} else {
					// それ以外は登録可否に従う。
					((AbstractKojnKjnuPanel)this.getKojnKjnuKojinBasePanel()).setTabEnabled( entry );
				}
			}
		}
		// 個人タブの制御
		changeTabDisplayEnabled(itemUseAuthorityMap,entry);
		
		// Photoの編集可能制御
		this.getKyosyPhotoLabel().setEditable(entry);
	}
	
	protected void changeTabDisplayEnabled(Map<String, ItemUseAuthorityBean> itemUseAuthorityMap,boolean entry) {
		// getComponents returns an array snapshot, so removing tabs inside the loop does not
		// disturb the iteration.
		String itemNo = "";
		for (Component comp : this.getKojinTabbedPane().getComponents()) {
			// AbstractKojnKjnuPanel tabs: OPERATE_NG or a missing item number removes the tab,
			// OPERATE_REFERENCE disables it, and any other value follows entry. An empty map makes
			// every such tab follow entry.
			if(comp instanceof AbstractKojnKjnuPanel){
				if( itemUseAuthorityMap.isEmpty() ) {
					// 制御情報なしの場合すべて登録可否に従う。
					((AbstractKojnKjnuPanel)comp).setTabEnabled( entry );
				} else {
					itemNo = ((AbstractKojnKjnuPanel)comp).getItemNo();
					if( itemUseAuthorityMap.containsKey( itemNo )) {
						ItemUseAuthorityBean item = itemUseAuthorityMap.get(itemNo);
						if( KubunCommon.OPERATE_NG.valueEquals( item.getOperatkn() )) {
							// 利用不可時、表示しない。
							this.getKojinTabbedPane().removeTabAt(this.getKojinTabbedPane().indexOfComponent(comp));
						} else if( KubunCommon.OPERATE_REFERENCE.valueEquals( item.getOperatkn() )) {
							((AbstractKojnKjnuPanel)comp).setTabEnabled( false );
						} else {
							((AbstractKojnKjnuPanel)comp).setTabEnabled( entry );
						}
					} else {
						// 存在しなければ表示しない。
						this.getKojinTabbedPane().removeTabAt(this.getKojinTabbedPane().indexOfComponent(comp));
					}
				}
			}
			// AbstractKojinPanel tabs use a stricter table: OPERATE_UPDATE follows entry,
			// OPERATE_REFERENCE disables, a missing item removes the tab, and any other value
			// fails through Assert. For example, OPERATE_NG removes a detail tab but hits
			// Assert.fail here.
			if(comp instanceof AbstractKojinPanel){
				// 権限の状態による使用可否判定。
				if( itemUseAuthorityMap.isEmpty() ) {
					// 制御情報なしの場合すべて登録可否に従う。
					((AbstractKojinPanel)comp).setTabEnabled( entry );
				} else {
					itemNo = ((AbstractKojinPanel)comp).getItemNo();
					if( itemUseAuthorityMap.containsKey( itemNo )) {
						ItemUseAuthorityBean item = itemUseAuthorityMap.get(itemNo);
						if( KubunCommon.OPERATE_UPDATE.valueEquals( item.getOperatkn() )) {
							// 更新可能ならば登録可否に従う。 
							((AbstractKojinPanel)comp).setTabEnabled( entry );
						} else if( KubunCommon.OPERATE_REFERENCE.valueEquals( item.getOperatkn() )) {
							// 参照のみの場合、利用不可
							((AbstractKojinPanel)comp).setTabEnabled( false );
						} else {
							Assert.fail( String.format("存在しない権限区分値が定義されています[%s]",item.getOperatkn()));
						}
					} else {
						// 存在しなければ表示しない。
						this.getKojinTabbedPane().removeTabAt(this.getKojinTabbedPane().indexOfComponent(comp));
					}
				}				
			}
		}
	}

	/**
	 * Builds a new menu bar on each call, but both menus share the single lazily created delete
	 * and nayose items.
	 */
	public JMenuBar getMenuBar() {
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu();
		
		menu.setText(MessageManager.getMessage("gaksemenu.menu.edit"));
		menu.add(getDelMenuItem());	
		// The items' enabled state is recomputed each time either menu opens.
		menu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				menuItemChangeaction();
			}
			public void menuDeselected(MenuEvent e) {
				//NOP
			}
			public void menuCanceled(MenuEvent e) {
				//NOP
			}
		});
		menuBar.add(menu);
		
		JMenu menuNayose = new JMenu();
		menuNayose.setText(MessageManager.getMessage("kojnkjnu.menu.disp.nayose"));
		menuNayose.add(getNayoseMenuItem());
		menuNayose.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				menuItemChangeaction();
			}
			public void menuDeselected(MenuEvent e) {
				//NOP
			}
			public void menuCanceled(MenuEvent e) {
				//NOP
			}
		});
		menuBar.add(menuNayose);
		
		return menuBar;
	};
	
	/**
	 * Tab index 1 is the person tab. Both items are enabled only there and only in UPDATE mode, so
	 * ENTRY and REVIVE keep them disabled.
	 */
	public void menuItemChangeaction(){
		//個人情報タブ選択中かつ更新モード時
		if (getBodyTabbedPane().getSelectedIndex() == 1  && editstate == OPERATION_TYPE.UPDATE) {
			//Enabledにする
			getDelMenuItem().setEnabled(true);
			getNayoseMenuItem().setEnabled(true);
		}else{
			//Disabledにする
			getDelMenuItem().setEnabled(false);
			getNayoseMenuItem().setEnabled(false);
		}		
	}


	public JMenuItem getDelMenuItem() {
		if(delMenuItem == null){
			delMenuItem = new JMenuItem();
			delMenuItem.setText(MessageManager.getMessage("kojnkjnu.menuitem.delete"));
			// Starts disabled until menuItemChangeaction runs on menu open.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					deleteKyosyAction();
				}
			});
		}
		return delMenuItem;
	}
	
	public JMenuItem getNayoseMenuItem() {
		if(nayoseMenuItem == null){
			nayoseMenuItem = new JMenuItem();
			nayoseMenuItem.setText(MessageManager.getMessage("kojnkjnu.menuitem.disp.nayose"));
			nayoseMenuItem.setEnabled(false);
			nayoseMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					dispNayoseAction();
				}
			});
		}
		return nayoseMenuItem;
	}
	
	/**
	 * 表示名寄せ（教員）アクション
	 */
	protected void dispNayoseAction() {
		
		// 選択されているデータを取得
		KyosyResponse kyosy = this.getSelectedKyosy();
		
		// リクエスト生成
		KojnKjnuRequest request = new KojnKjnuRequest();
		
		// 名寄せデータの対象となる主キー等を設定
		request.setKojinId(kyosy.getJKysyk().getKojinId());
		// The request carries the shown record's kojinId, kyosyoid and dokojnid, plus today's date
		// and the JAgmtr source.
		request.setKyosyoid(kyosy.getJKysyk().getComp_id().getKyosyoid());
		request.setDokojnid(kyosy.getJKysyk().getDokojnid());
		
		// 有効SYSDateと抽出テーブルを設定
		request.setYukoSysdate(JKDateUtil.getThisDate());
		request.setFromName("JAgmtr");
		request.setFromAliasName("jagmtr");
		
		// 在職区分の条件を設定する
		request.setZaisykkn(kyosy.getJKysyk().getZaisykkn());
		// A map keyed by four zaisykkn values, each with an empty string value, is sent as
		// useZaisykkn.
		Map<String, String> useZaisykkn = new HashMap<String, String>();
		useZaisykkn.put(KubunJkcmn.ZAISYOKU_YOTEI.getValue(), "");
		useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
		useZaisykkn.put(KubunJkcmn.ZAISYOKU_WAIT.getValue(), "");
		useZaisykkn.put(KubunJkcmn.ZAISYOKU_NO.getValue(), "");
		request.setUseZaisykkn(useZaisykkn);
		
		// 名寄せデータを取得
		List<JAgmtr> nayoseList = this.getKojnKjnuService().findNayoseList(request);
		
		// 取得したデータを基にダイアログを表示
		KojnKjnuNayoseListDialog kojnKjnuNayoseListDialog = null;
		// The dialog is modal, so this method returns only after the user closes it. The fetched
		// list is only displayed, not used again here.
		Frame parentFrame = SwingUtil.getParentFrame(this);

		if (parentFrame != null) {
			kojnKjnuNayoseListDialog = new KojnKjnuNayoseListDialog(parentFrame, nayoseList);
		} else {
			kojnKjnuNayoseListDialog = new KojnKjnuNayoseListDialog(nayoseList);
		}
		kojnKjnuNayoseListDialog.setLocationRelativeTo(this);
		kojnKjnuNayoseListDialog.toFront();
		kojnKjnuNayoseListDialog.setModal(true);
		kojnKjnuNayoseListDialog.setVisible(true);
	}

	/**
	 * 検索結果データのテーブル表示行選択時イベント
	 */
	public void selectedChange(CListSelectedEvent e) {
		// 一覧更新中は選択変更を処理しない
		if (!updatingFlg) {
			// Passes the view row. selectNowSelectedRowKojin may refuse the move and restore the
			// previous selection.
			selectNowSelectedRowKojin(e.getViewIndex());
		}
	}
	
	/**
	 * 検索結果データヘッダークリック時イベント
	 */
	public void tableHeaderClick(MouseEvent e) {
		// クリックした場合、現在選択されている教員インデックスを取得
		JTableHeader tableHeader = (JTableHeader)e.getSource();
		// A header click can reorder rows, so the buttons and beforeSelectedRow are recomputed
		// from the selected view row. With no selection (-1) nothing happens.
		int rowIndex = tableHeader.getTable().getSelectedRow();
	
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			setBeforeSelectedKyosyIndex(rowIndex);
		}
	}

	/**
	 * @return selectedPaswdList
	 */
	public List<Paswd> getSelectedPaswdList() {
		return selectedPaswdList;
	}

	/**
	 * @param selectedPaswdList セットする
	 */
	public void setSelectedPaswdList(List<Paswd> selectedPaswdList) {
		this.selectedPaswdList = selectedPaswdList;
	}

	/**
	 * Used when another function opens this screen for one record. It searches by that record's
	 * kysykNo together with the current condition-tab values and accepts only a single hit.
	 */
	public boolean setKojnkjnuCooperative(JKysykBaseResponse jkysyk) {
		List<JKysykBaseResponse> dataList = findCooperativeList(jkysyk);
		this.setKyosyList(dataList);
		
		// Zero or several hits show the no-result dialog and return false, even though the list
		// has already been loaded into the table.
		if(this.getKyosyList().size() != 1) {
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("dialog.msg.noresult"), MessageManager.getMessage("dialog.title.inputError"), JOptionPane.INFORMATION_MESSAGE);
			return false;
		}
		
		this.selectKyosyAt(0);
		// After success the condition tab is disabled, which keeps the user on that one record.
		this.getBodyTabbedPane().setEnabledComponent(this.getConditionPanel(), false);
		return true;
	}

	/**
	 * 機能間連携用の教員リスト取得。
	 * 
	 * @param jkysyk 連携元の教員情報
	 * @return 教員リスト
	 */
	protected List<JKysykBaseResponse> findCooperativeList(JKysykBaseResponse jkysyk) {
		// Same base as findKyosyList but without the selectItems list. The caller's kysykNo is set
		// on top of the condition-tab mapping.
		FindJKysykListRequest request = this.mappingToRequest(new FindJKysykListRequest());
		
		// 有効SYSDateと抽出テーブルを設定
		request.setYukoSysdate(JKDateUtil.getThisDate());
		request.setFromName("JAgmtr");
		request.setFromAliasName("jagmtr");
		
		//教員NOを設定して教員情報を検索する
		request.setKysykNo(jkysyk.getKysykNo());
		findResultLimitter.setCount(request);
		return getJKyosyAppService().findKyosyList(request);
	}

	/**
	 * 機能間連携を行う。
	 * 
	 * @param event 機能間連携イベント
	 */
	public void fireOperationFinished(CooperativeFunctionEvent<JKysykBaseResponse> event) {
		// Forwards only when a listener is registered; with none, the event is dropped.
		if(listener != null) {
			listener.operationFinished(event);
		}
	}

	/**
	 * 機能間連携Listenerを削除する
	 */
	public void removeFunctionListener() {
		this.listener = null;
	}

	/**
	 * 機能間連携Listenerを登録する
	 * 
	 * @param listener 機能間連携Listener
	 */
	public void setFunctionListener(CooperativeFunctionListener<JKysykBaseResponse> listener) {
		// Only one listener is held, so setting a new one replaces the previous one.
		this.listener = listener;
	}

}
