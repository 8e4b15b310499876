/*
 * Builds a Swing screen that searches tuition-payment targets and lets the user edit and commit a
 * transfer for one selected record. The top of a fixed vertical split pane holds two tabs: a
 * condition tab with the search criteria and a transfer tab wrapping GknoFrkuFrikaePanel. The
 * bottom holds a result table with a header bar. Criteria are mapped into a FindTaisyoInfoRequest,
 * sent to GknoComAppService, trimmed by the limiter and shown in the table. Selecting a row hands
 * that response to the transfer panel, and committing maps the panel into an update request for
 * GknoFrkuAppService, while beforeSelectedRow remembers the row to restore when the user keeps
 * unsaved edits.
 */
package com.belnonex.campus.system.gakno.gkno.frku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.FindResultLimitterForGakno;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.BnoenoComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyoknGensyComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.gkno.frku.app.GknoFrkuAppService;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuUpdateRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.JTableHeader;

/**
 * 学納金振替画面のメインパネルです。
 */

public class GknoFrkuPanel extends CPanel implements StateVerifiable, RowSwitchable, StateChangeChecker {

	private static final long serialVersionUID = 3242955343037647625L;

	/**
	 * Preferred pixel widths for the result table columns, applied by index in
	 * initializeSearchListTable; both the applicant and the student layouts add exactly nine
	 * columns, so this array must keep nine entries in step with them, because a longer array
	 * would ask the column model for a column that does not exist.
	 */
	private final static int[] COLSIZE = { 67, 128,  192,  66, 66, 66, 92, 128, 126};
	private JSplitPane mainSplitPane = null;
	private CTabbedPane bodyTabbedPane = null;
	private CPanel conditionPanel = null;
	private CPanel cyosyuInfoBorderPanel = null;
	private CysykiComPanel conCysykiComPanel = null;
	private CyptsbComPanel conCptsbComPanel = null;
	private BnoenoComPanel conBnoenoComPanel = null;
	private CPanel syunouInfoBorderPanel = null;
	private CyoknGensyComPanel conCyoknGensyComPanel = null;
	private CItemLabel nonysyknConItemLabel = null;
	private KubunComboBox nonysyknConComboBox = null;
	private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane = null;
	private HojnTaisyBaseInfoComPanel conTaisyBaseInfoComPanel = null;
	private CButton clearButton = null;
	private CButton findButton = null;
	private CPanel frikaePanel = null;
	private GknoFrkuFrikaePanel gknoFrkuFrikaePanel = null;
	private CButton commitButton = null;
	private CPanel searchListPanel = null;
	private SearchListHeaderComPanel searchListHeaderComPanel = null;
	private CTableScrollPane searchListScrollPane = null;
	private CListTable<FindTaisyoInfoResponse> searchListTable = null;
	/**
	 * Created in initialize; mappingToFindRequest writes its count into each request and
	 * setResponseList asks it to adjust each result list, so it must exist before the first search
	 * or clear.
	 */
	private FindResultLimitter findResultLimitter;
	/**
	 * View index of the row last accepted as selected, or -1 after a new result list is loaded;
	 * searchListTableAction reselects it when the user declines to discard unsaved edits.
	 */
	private int beforeSelectedRow;
	/**
	 * Holds the list last given to setResponseList after the limiter has adjusted it; it stays
	 * null until the first search or clear.
	 */
	private List<FindTaisyoInfoResponse> responseList;

	/**
	 * 学納金振替画面のメインパネルを構築します。
	 */

	public GknoFrkuPanel() {
		super();
		// Builds the whole component tree and sets the initial table layout as soon as the panel
		// is constructed.
		initialize();
	}

	/**
	 * Builds the GUI first, then the initial state; the limiter is created afterwards, which is
	 * fine because nothing here loads a result list.
	 */
	protected void initialize() {

		// ---------------------------------------------------------------------
		// run as GUI
		// ---------------------------------------------------------------------

		this.setAutoscrolls(true);
		// Sizes the panel from the shared main-panel width and height constants.
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
				.getIntValue()));
		// getMainSplitPane lazily creates the tabs and the list, so every component getter below
		// first runs from this call.
		this.add(getMainSplitPane());

		// ---------------------------------------------------------------------
		// init
		// ---------------------------------------------------------------------
		findResultLimitter = new FindResultLimitterForGakno();

		// Runs before the table is set up because initializeSearchListTable reads getTaisyokn from
		// this same panel to pick the applicant or student column layout.
		getConCysykiComPanel().cyokkrcdComboBoxSelectedAction();
		initializeSearchListTable(getConCysykiComPanel().getTaisyokn());
	}

	/**
	 * mainSplitPaneを取得します。
	 *
	 * @return mainSplitPane
	 */

	protected JSplitPane getMainSplitPane() {
		// Each getter follows the same lazy pattern: build and configure on first call, then
		// return the same instance, so repeated calls never add duplicate listeners.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
					.getIntValue()));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			// A disabled JSplitPane cannot have its divider dragged by the user, so the split
			// between tabs and list stays at the configured location.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getSearchListPanel());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}

	/**
	 * bodyTabbedPaneを取得します。
	 *
	 * @return bodyTabbedPane
	 */

	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab("gknofrku.tabtitle.condition", getConditionPanel());
			bodyTabbedPane.addTab("gknofrku.tabtitle.frikae", getFrikaePanel());
			// The transfer tab starts disabled; selectResponseAt enables it, while clear and a
			// search that returns zero or several rows disable it again.
			bodyTabbedPane.setEnabledComponent(getFrikaePanel(), false);
		}

		return bodyTabbedPane;
	}

	/**
	 * conditionPanelを取得します。
	 *
	 * @return conditionPanel
	 */

	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getCyosyuInfoBorderPanel());
			conditionPanel.add(getSyunouInfoBorderPanel());
			conditionPanel.add(getConHojnTaisySzkDtlComTabbedPane());
			conditionPanel.add(getConTaisyBaseInfoComPanel());
			conditionPanel.add(getClearButton());
			// Only components added directly here reach the request, because mappingToFindRequest
			// maps getConditionPanel().getComponents(); verify on the condition tab also checks
			// this same set.
			conditionPanel.add(getFindButton());
		}

		return conditionPanel;
	}

	/**
	 * cyosyuInfoBorderPanelを取得します。
	 *
	 * @return cyosyuInfoBorderPanel
	 */

	protected CPanel getCyosyuInfoBorderPanel() {
		if (cyosyuInfoBorderPanel == null) {
			// 徴収情報
			cyosyuInfoBorderPanel = new CPanel();
			// The border title is given as a message key rather than literal text.
			cyosyuInfoBorderPanel.setTitleLetterMessage("gknofrku.ptitle.cyosyuinfo");
			cyosyuInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
			cyosyuInfoBorderPanel.add(getConCysykiComPanel());
			cyosyuInfoBorderPanel.add(getConCptsbComPanel());
			cyosyuInfoBorderPanel.add(getConBnoenoComPanel());
		}

		return cyosyuInfoBorderPanel;
	}

	/**
	 * conCysykiComPanelを取得します。
	 *
	 * @return conCysykiComPanel
	 */

	protected CysykiComPanel getConCysykiComPanel() {
		if (conCysykiComPanel == null) {
			conCysykiComPanel = new CysykiComPanel(true);
			conCysykiComPanel.setBounds(new Rectangle(6, 15, 294, 108));
			conCysykiComPanel.setInputCheckCyosynen(true);
			conCysykiComPanel.setInputCheckCysykicd(true);
			// Forwards changes of target kind and collection year to the detail tabs and the
			// base-info panel, so those criteria follow the period selection.
			conCysykiComPanel.addCyokkrcdListener(new CyokkrcdAdapter() {

				@Override
				public void taisyoknChanged(Kubun taisyokn) {
					taisyoknChangedAction(taisyokn);
				}

				@Override
				public void cyosynenChanged(Integer cyosynen) {
					cyosynenChangedAction(cyosynen);
				}
			});
		}

		return conCysykiComPanel;
	}

	/**
	 * conCptsbComPanelを取得します。
	 *
	 * @return conCptsbComPanel
	 */

	protected CyptsbComPanel getConCptsbComPanel() {
		if (conCptsbComPanel == null) {
			conCptsbComPanel = new CyptsbComPanel();
			conCptsbComPanel.setBounds(new Rectangle(6, 123, 288, 48));
			// Adds two synthetic entries around the loaded code list: an "all" code at index 0 and
			// a "not set" code appended at the end, each labelled from a message key.
			conCptsbComPanel.setMakeCodeListListener(new MakeBeanListListener<Code>() {

				private static final long serialVersionUID = 7119172152201497222L;

				public void make(List<Code> beanList) {

					beanList.add(0, new Code(new CodePK(null, KubunHojin.TEISUKN_CODEALL.getValue()), null,
							MessageManager.getMessage("gknofrku.ilabel.all"), null));
					// Inserting at beanList.size() appends, so this entry lands after all loaded
					// codes, e.g. after three codes it goes to index 4 because "all" already sits
					// at index 0.
					beanList.add(beanList.size(), new Code(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()),
							null, MessageManager.getMessage("gknofrku.ilabel.noset"), null));
				}
			});

			// The pattern list gets only the appended "not set" entry, with no "all" entry at the
			// front as the code list above has.
			conCptsbComPanel.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {

				private static final long serialVersionUID = -5084419487141658L;

				public void make(List<HCyptn> beanList) {

					HCyptn hcyptn = new HCyptn();
					hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
					hcyptn.setCptnamR(MessageManager.getMessage("gknofrku.ilabel.noset"));

					beanList.add(beanList.size(), hcyptn);
				}
			});
		}

		return conCptsbComPanel;
	}

	/**
	 * conBnoenoComPanelを取得します。
	 *
	 * @return conBnoenoComPanel
	 */

	protected BnoenoComPanel getConBnoenoComPanel() {
		if (conBnoenoComPanel == null) {
			conBnoenoComPanel = new BnoenoComPanel();
			conBnoenoComPanel.setBounds(new Rectangle(6, 177, 294, 21));

		}

		return conBnoenoComPanel;
	}

	/**
	 * syunouInfoBorderPanelを取得します。
	 *
	 * @return syunouInfoBorderPanel
	 */

	protected CPanel getSyunouInfoBorderPanel() {
		if (syunouInfoBorderPanel == null) {
			// 収納情報
			syunouInfoBorderPanel = new CPanel();
			syunouInfoBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 261));
			syunouInfoBorderPanel.setTitleLetterMessage("gknofrku.ptitle.syunouinfo");
			syunouInfoBorderPanel.add(getConCyoknGensyComPanel());
			syunouInfoBorderPanel.add(getNonysyknConItemLabel());
			syunouInfoBorderPanel.add(getNonysyknConComboBox());
		}

		return syunouInfoBorderPanel;
	}

	/**
	 * conCyoknGensyComPanelを取得します。
	 *
	 * @return conCyoknGensyComPanel
	 */

	protected CyoknGensyComPanel getConCyoknGensyComPanel() {

		if (conCyoknGensyComPanel == null) {
			conCyoknGensyComPanel = new CyoknGensyComPanel();
			conCyoknGensyComPanel.setBounds(new Rectangle(6, 15, 288, 48));
			// Both combo boxes in this panel are marked as required input for the condition check.
			conCyoknGensyComPanel.setCyosyuknComboBoxInputRequired(true);
			conCyoknGensyComPanel.setCyptsbcdComboBoxInputRequired(true);
		}

		return conCyoknGensyComPanel;
	}

	/**
	 * nonysyknConItemLabelを取得します。
	 *
	 * @return nonysyknConItemLabel
	 */

	protected CItemLabel getNonysyknConItemLabel() {

		if (nonysyknConItemLabel == null) {
			nonysyknConItemLabel = new CItemLabel();
			nonysyknConItemLabel.setBounds(new Rectangle(6, 69, 81, 21));
			nonysyknConItemLabel.setMessage("gknofrku.ilabel.nonysykn");
		}

		return nonysyknConItemLabel;
	}

	/**
	 * nonysyknConComboBoxを取得します。
	 *
	 * @return nonysyknConComboBox
	 */

	protected KubunComboBox getNonysyknConComboBox() {

		if (nonysyknConComboBox == null) {
			nonysyknConComboBox = new KubunComboBox();
			nonysyknConComboBox.setBounds(new Rectangle(93, 69, 201, 21));
			// An empty first item is shown so the delivery-state criterion can be left unset; the
			// box names "nonysykn" as the property it maps to.
			nonysyknConComboBox.setDisplayFirstEmptyItem(true);
			nonysyknConComboBox.setMappingPropertyName("nonysykn");
			nonysyknConComboBox.setKubunCategory(KubunGaknoCategory.NNYSYSKN);
		}

		return nonysyknConComboBox;
	}

	/**
	 * conHojnTaisySzkDtlComTabbedPaneを取得します。
	 *
	 * @return conHojnTaisySzkDtlComTabbedPane
	 */

	protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane() {
		if (conHojnTaisySzkDtlComTabbedPane == null) {
			// 法人対象者詳細
			conHojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
			conHojnTaisySzkDtlComTabbedPane.setBounds(new Rectangle(629, 6, 304, 261));
			// The era used for year display comes from the tuition operating parameter, the same
			// one used for the enrollment-year column of the student list.
			conHojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
			// No initial enrollment kind is preset on the detail tabs.
			conHojnTaisySzkDtlComTabbedPane.setInitZaikn(null);
		}

		return conHojnTaisySzkDtlComTabbedPane;
	}

	/**
	 * conTaisyBaseInfoComPanelを取得します。対象者基本情報エリアです。
	 *
	 * @return conTaisyBaseInfoComPanel
	 */

	protected HojnTaisyBaseInfoComPanel getConTaisyBaseInfoComPanel() {

		if (conTaisyBaseInfoComPanel == null) {
			// Starts for students (TAISYOKN_GAKSE); taisyoknChangedAction updates the target kind
			// later.
			conTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel(KubunHojin.TAISYOKN_GAKSE);
			conTaisyBaseInfoComPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 72));
			conTaisyBaseInfoComPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X
					.getIntValue(), HJConst.BASEINFOCOMPANEL_SPLIT_Y.getIntValue()));
		}

		return conTaisyBaseInfoComPanel;
	}

	/**
	 * clearButtonを取得します。
	 *
	 * @return clearButton
	 */

	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}

		return clearButton;
	}

	/**
	 * findButtonを取得します。
	 *
	 * @return 検索ボタン
	 */

	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			findButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}

		return findButton;
	}

	/**
	 * searchListPanelを取得します。
	 *
	 * @return 一覧パネル
	 */

	protected CPanel getSearchListPanel() {
		if (searchListPanel == null) {
			searchListPanel = new CPanel();
			searchListPanel.setLayout(new BorderLayout());
			searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
			searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
		}

		return searchListPanel;
	}

	/**
	 * searchListHeaderComPanelを取得します。
	 *
	 * @return 一覧ヘッダエリア
	 */

	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {

		if (searchListHeaderComPanel == null) {
			// The header panel receives this panel as its RowSwitchable, along with the split pane
			// and the table, so the table is created here before the scroll pane asks for it.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(),
					getSearchListTable());
			searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}

		return searchListHeaderComPanel;
	}

	/**
	 * searchListScrollPaneを取得します。
	 *
	 * @return 一覧スクロールペイン
	 */

	protected CTableScrollPane getSearchListScrollPane() {

		if (searchListScrollPane == null) {
			searchListScrollPane = new CTableScrollPane();
			searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// The vertical scroll bar is always shown so the width available to the columns does
			// not change as rows are added.
			searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			searchListScrollPane.setViewportView(getSearchListTable());
		}

		return searchListScrollPane;
	}

	/**
	 * searchListTableを取得します。
	 *
	 * @return 一覧テーブル
	 */

	protected CListTable<FindTaisyoInfoResponse> getSearchListTable() {

		if (searchListTable == null) {
			searchListTable = new CListTable<FindTaisyoInfoResponse>();
			searchListTable.setSize(new Dimension(668, 84));
			searchListTable.setEnabled(true);
			searchListTable.setRequestFocusEnabled(true);
			searchListTable.setOpaque(true);
			searchListTable.setColumnSelectionAllowed(false);
			// Single selection means exactly one record at a time is handed to the transfer panel.
			searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchListTable.setShowGrid(true);
			searchListTable.setShowHorizontalLines(true);
			searchListTable.setShowVerticalLines(true);
			// Auto-resize is off so the COLSIZE widths are kept and a horizontal scroll bar
			// appears when the columns exceed the view.
			searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			searchListTable.setMinimumSize(new Dimension(668, 84));
			searchListTable.setAutoResizeColumnWidth(false);

			// Selection changes report the view index, so sorting changes which data row an index
			// refers to; selectResponseAt reads the data through getViewData with the same view
			// index.
			searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {

				public void selectedChange(CListSelectedEvent e) {
					searchListTableAction(e.getViewIndex());
				}
			});

			// A header click records the currently selected row as the row to fall back to.
			searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {

				public void tableHeaderClick(MouseEvent e) {
					searchListTableHeaderAction(e);
				}
			});
		}

		return searchListTable;
	}

	/**
	 * frikaePanelを取得します。
	 *
	 * @return 振替修正／確認パネル
	 */

	protected CPanel getFrikaePanel() {
		if (frikaePanel == null) {
			frikaePanel = new CPanel();
			frikaePanel.setBevelBorder(true);
			frikaePanel.add(getGknoFrkuFrikaePanel());
			frikaePanel.add(getCommitButton());
		}

		return frikaePanel;
	}

	/**
	 * gknoFrkuFrikaePanelを取得します。
	 *
	 * @return gknoFrkuFrikaePanel
	 */

	protected GknoFrkuFrikaePanel getGknoFrkuFrikaePanel() {
		if (gknoFrkuFrikaePanel == null) {
			gknoFrkuFrikaePanel = new GknoFrkuFrikaePanel();
			gknoFrkuFrikaePanel.setBounds(new Rectangle(9, 6, 924, 345));
		}

		return gknoFrkuFrikaePanel;
	}

	/**
	 * commitButtonを取得します。
	 *
	 * @return コミットボタン
	 */

	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			// Uses the same coordinates as the find button; the two buttons live on different
			// tabs, so they never overlap.
			commitButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			commitButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					commitButtonAction();
				}
			});
		}

		return commitButton;
	}

	//
	// Action処理
	//

	/**
	 * 対象区分を変更した時の処理です。
	 *
	 * @param taisyokn
	 *            対象区分
	 */

	protected void taisyoknChangedAction(Kubun taisyokn) {
		// --------------------------------------------------
		// 対象者詳細の区分＃対象者基本情報の区分が変更されたことをセット
		getConHojnTaisySzkDtlComTabbedPane().setTaisyokn(taisyokn);
		// Both the detail tabs and the base-info panel receive the same kind so their fields match
		// the search target.
		getConTaisyBaseInfoComPanel().setTaisyokn(taisyokn);
	}

	/**
	 * 調収年度を変更した時の処理です。
	 *
	 * @param cyosynen
	 *            調収年度
	 */
	protected void cyosynenChangedAction(Integer cyosynen) {
		// --------------------------------------------------
		// 対象者詳細の調収年度が変更されたことをセット
		getConHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
	}

	/**
	 * クリアボタンを押された時の処理です。
	 */

	protected void clearButtonAction() {
		// --------------------------------------------------
		// そのままクリア
		clear();
	}

	/**
	 * 検索ボタンを押された時の処理です。
	 */

	protected void findButtonAction() {

		// verify checks only the visible tab; because the find button sits on the condition tab,
		// the condition criteria are what get checked here.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		// --------------------------------------------------
		// 一覧テーブル初期化
		initializeSearchListTable(getConCysykiComPanel().getTaisyokn());

		// --------------------------------------------------
		// リクエストを作り、マップ設定、検索実行
		FindTaisyoInfoRequest request = new FindTaisyoInfoRequest();
		// The criteria are mapped before the service call; setResponseList then trims the result,
		// fills the table and resets the remembered row to -1.
		mappingToFindRequest(request);
		setResponseList(getGknoComAppService().findTaisyoInfoList(request));

		// --------------------------------------------------
		// フレームの情報をクリアし、設定
		getGknoFrkuFrikaePanel().clear();

		// The transfer panel takes the collection year, period code and collection kind from the
		// search request, not from the selected row.
		getGknoFrkuFrikaePanel().setCyosynen(request.getCyosynen());
		getGknoFrkuFrikaePanel().setCysykicd(request.getCysykicd());
		getGknoFrkuFrikaePanel().setCyosyukn(request.getCyosyukn());

		// The payer code defaults to the student's own code; only when the collection kind equals
		// CYOSYUKN_GNM is the request's gmptsbcd passed on instead.
		String gmptsbcd = KubunHojin.TEISUKN_HONNIN.getValue();
		if (KubunGakno.CYOSYUKN_GNM.valueEquals(request.getCyosyukn())) {
			gmptsbcd = request.getGmptsbcd();
		}
		getGknoFrkuFrikaePanel().setGmptsbcd(gmptsbcd);

		// An empty result shows a dialog and then falls into the else branch below, which disables
		// the transfer tab.
		if (getResponseList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		}

		// With exactly one hit the row is selected automatically, which also enables the transfer
		// tab and switches to it.
		if (getResponseList().size() == 1) {
			// Listが１の場合、レコード選択とみなす
			selectResponseAt(0);
			getSearchListHeaderComPanel().updateControls();

		} else {
			// リストのレコード数が０または２以上の場合、振替え修正／確認ペインの非活性制御
			getBodyTabbedPane().setEnabledComponent(getFrikaePanel(), false);
		}

	}

	/**
	 * リストテーブルのヘッダがクリックされた時の処理です。
	 *
	 * @param e
	 *            テーブルヘッダのマウスイベント
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		// 選択レコードのインデックスを保持する

		JTableHeader tableHeader = (JTableHeader) e.getSource();

		// getSelectedRow returns -1 when no row is selected, and that value is stored too.
		int rowIndex = tableHeader.getTable().getSelectedRow();

		setBeforeSelectedRow(rowIndex);

		// The header controls are updated only when a row is actually selected.
		if (rowIndex >= 0) {
			getSearchListHeaderComPanel().updateControls();
		}

	}

	/**
	 * リストテーブルのレコードが選択された時の処理です。
	 *
	 * @param viewIndex
	 *            選択されたテーブルのレコードのインデックス
	 */

	protected void searchListTableAction(int viewIndex) {
		// canMoveNextCode shows a dialog only when the transfer panel has unsaved edits; without
		// edits the move always proceeds.
		if (canMoveNextCode()) {

			getMessageViewer().clear();
			selectResponseAt(viewIndex);

		} else {
			// 破棄が不許可の場合は選択レコードを元に戻す
			getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
		}

		// Runs on both paths so the header's position display matches whichever row ends up
		// selected.
		getSearchListHeaderComPanel().updateControls();
		getSearchListTable().requestFocus();
	}

	/**
	 * コミットボタンが押された時の処理です。
	 */
	protected void commitButtonAction() {

		// When the commit button is pressed the transfer tab is showing, so verify checks the
		// transfer panel.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("gknofrku.commit.dialog.message"), MessageManager
				.getMessage("gknofrku.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
		// Any answer other than YES, including closing the dialog, cancels the commit without
		// changes.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		GknoFrkuUpdateRequest updateRequest = new GknoFrkuUpdateRequest();
		getGknoFrkuFrikaePanel().mappingToUpdateRequest(updateRequest);
		// A false result is reported as an exclusive-update error, and the screen is left as it
		// was so the user can retry.
		if (!getGknoFrkuAppService().update(updateRequest)) {
			SwingUtil.showExclusiveErrorDialog(getFrikaePanel());
			return;
		}

		// update成功
		int selectedRow = getSearchListTable().getSelectedRow();
		// For example, with row 2 selected in five rows, nextRow is 3 and the user is offered to
		// move on; with row 4 selected, nextRow is 5, which equals the row count, so only an
		// information dialog is shown.
		int nextRow = selectedRow + 1;

		if (nextRow >= getSearchListTable().getRowCount()) {

			JOptionPane.showMessageDialog(this, MessageManager
					.getMessage("gknofrku.commit.dialog.result.message"), MessageManager
					.getMessage("gknofrku.commit.dialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);

		} else {

			Object option[] = new Object[] {
					MessageManager.getMessage("gknofrku.button.agree"),
					MessageManager.getMessage("gknofrku.commit.dialog.next.message")
					};

			// The option dialog returns the index of the clicked button, or -1 when closed without
			// choosing.
			int result2 = JOptionPane.showOptionDialog(this, MessageManager
					.getMessage("gknofrku.commit.dialog.result.message"), MessageManager
					.getMessage("gknofrku.commit.dialog.result.title"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option,
					option[0]);

			// Only the second button (index 1) moves to the next row; index 0 or a closed dialog
			// reloads the same row so the transfer panel shows the committed state.
			if (result2 == 1) {
				// ----------------------------------------
				// 次のレコードを表示
				selectResponseAt(nextRow);
				getSearchListHeaderComPanel().updateControls();
				return;
			}
		}

		// ----------------------------------------
		// 同じレコードを表示
		selectResponseAt(selectedRow);

	}

	/**
	 * 学納共通の問い合わせサービスを取得します。
	 *
	 * @return 学納共通サービスクラスのインターフェース
	 */

	protected GknoComAppService getGknoComAppService() {
		// The service is looked up from the registry on every call rather than cached in a field.
		return (GknoComAppService) ApplicationServiceRegistry
				.getServiceObject(GknoComAppService.class);
	}

	/**
	 * 学納振替更新のためのサービスを取得します。
	 *
	 * @return 学納振替更新のためのサービスクラスのインターフェース
	 */

	protected GknoFrkuAppService getGknoFrkuAppService() {
		return (GknoFrkuAppService) ApplicationServiceRegistry
				.getServiceObject(GknoFrkuAppService.class);
	}

	/**
	 * フィールドとして保持する、レスポンスリストを取得します。
	 *
	 * @return リスト
	 */

	protected List<FindTaisyoInfoResponse> getResponseList() {
		return responseList;
	}

	/**
	 * 引数のレスポンス一覧をフィールドにセットして、 searchListTable にデータのセットを行います。
	 *
	 * @param responseList
	 *            レスポンスのリスト
	 */

	protected void setResponseList(List<FindTaisyoInfoResponse> responseList) {

		// レスポンスリストのサイズ調整
		if (!findResultLimitter.adjust(responseList)) {
			// When adjust returns false, a warning carrying the maximum count is added, and the
			// adjusted list is still shown.
			addWarnMessage(null, "gknofrku.excess.error.message", findResultLimitter
					.getFindMaxCount());
		}

		this.responseList = responseList;
		getSearchListTable().setDataList(responseList);

		// The old remembered row no longer refers to valid data once the list is replaced, so it
		// is reset to -1.
		setBeforeSelectedRow(-1);
		getSearchListHeaderComPanel().updateControls();
	}

	protected int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * 選択されたインデックスのレコードを選択します。
	 *
	 * @param viewIndex
	 *            選択されたテーブルのレコードのインデックス
	 */

	protected void selectResponseAt(int viewIndex) {

		// Recorded first so a later refusal to discard edits can restore this row.
		setBeforeSelectedRow(viewIndex);
		
		// The row is selected, then its view data is passed to the transfer panel, then the
		// transfer tab is enabled and brought to the front, and finally the header switches to its
		// selected-table display.
		getSearchListTable().setCListRowSelectionInterval(viewIndex);
		FindTaisyoInfoResponse findResponse = getSearchListTable().getViewData(viewIndex);
		getGknoFrkuFrikaePanel().setFindTaisyoInfoResponse(findResponse);
		getBodyTabbedPane().setEnabledComponent(getFrikaePanel(), true);
		getBodyTabbedPane().setSelectedComponent(getFrikaePanel());
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
	}

	/**
	 * 検索条件を検索リクエストに設定します。
	 *
	 * @param request
	 *            検索リクエスト
	 */

	protected void mappingToFindRequest(FindTaisyoInfoRequest request) {

		// Copies values from every direct child of the condition panel into the request; the
		// helper calls below read those values, so this mapping has to come first.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		// Every search is limited to the payment-status value NNYJKYKN_NONYU, whatever the user
		// entered.
		request.setNonyjkkn(KubunGakno.NNYJKYKN_NONYU.getValue());

		// Each helper sets SQL parameter kinds on the request from the criteria already mapped
		// into it.
		GNRequestUtil.setCyptsbConSQLParamKubun(request);
		GNRequestUtil.setBnoenoConSQLParamKubun(request);
		GNRequestUtil.setNounyuConSQLParamKubun(request);
		GNRequestUtil.setGradeInfoConSQLParamKubun(request);
		GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);
		GNRequestUtil.setPresentAddressConSQLParamKubun(request);
		HJRequestUtil.setGakseStateConSQLParamKubun(request);
		HJRequestUtil.setParamSingi(request);

		// 利用者の権限グループで絞り込む
		KikanUser user = (KikanUser) UserManager.get();
		request.setGroupCdList(user.getGroupCdList());

		// The limiter writes its count into the request last, once all other criteria are set.
		findResultLimitter.setCount(request);
	}

	/**
	 * SearchListTableを初期化して、検索リストの初期表示を行います。
	 *
	 * @param taisyokn
	 *            対象区分値
	 */

	protected void initializeSearchListTable(Kubun taisyokn) {

		// リストテーブルのクリア
		getSearchListTable().clearAll();

		// Only TAISYOKN_SIGAN gets the applicant layout; any other kind, including null, gets the
		// student layout, since equals is called on the constant.
		if (KubunHojin.TAISYOKN_SIGAN.equals(taisyokn)) {
			// 志願者の場合

			// 受験番号
			getSearchListTable().addItem("gknosyuu.columnhead.jyukenno", "taisyono");

			// 受験者名
			getSearchListTable().addItem("gknosyuu.columnhead.juknam_c", "shimeiC");

			// 所属
			getSearchListTable().addItem("gknosyuu.columnhead.syozk",
					new DefaultPropertyOperator<FindTaisyoInfoResponse>() {

						@Override
						public Object getProperty(FindTaisyoInfoResponse data) {
							// The affiliation column is computed from the installation code and
							// the five affiliation codes of each row instead of being read from a
							// single property.
							return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(),
									data.getSyozkcd2(), data.getSyozkcd3(), data.getSyozkcd4(),
									data.getSyozkcd5());
						}
					});

			// 入学学年
			getSearchListTable().addCodeItem("gknosyuu.columnhead.ngkgrdcd", "ngkgrdcd",
					KubunCommon.CODE_GRADE);

			// 合否判定
			getSearchListTable().addCodeItem("gknosyuu.columnhead.hanteicd", "hanteicd",
					KubunNyusi.CODE_GOHIHANTEI);

			// 入試手続状態
			getSearchListTable().addCodeItem("gknosyuu.columnhead.tetuzkcd", "tetuzkcd",
					KubunNyusi.CODE_NYUTETUZUKI);

			// The last three columns are shared with the student layout, which keeps both layouts
			// at nine columns to match COLSIZE.
			getSearchListTable().addItem("gknosyuu.columnhead.cytnam_r", "cytnamR");

			getSearchListTable().addItem("gknosyuu.columnhead.kyonamC", "kyonamC");

			getSearchListTable().addItem("gknosyuu.columnhead.kyonamK", "kyonamK");

		} else {
			// 学生の場合

			// 学籍番号
			getSearchListTable().addItem("gknosyuu.columnhead.gaksekno", "taisyono");
			// 学生名
			getSearchListTable().addItem("gknosyuu.columnhead.gaknam_c", "shimeiC");
			// 所属
			getSearchListTable().addItem("gknosyuu.columnhead.syozk",
					new DefaultPropertyOperator<FindTaisyoInfoResponse>() {

						@Override
						public Object getProperty(FindTaisyoInfoResponse data) {
							return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(),
									data.getSyozkcd2(), data.getSyozkcd3(), data.getSyozkcd4(),
									data.getSyozkcd5());
						}
					});
			// 学年
			getSearchListTable().addCodeItem("gknosyuu.columnhead.gradecd", "gradeCd",
					KubunCommon.CODE_GRADE);
			// 入学年度
			getSearchListTable().addItem("gknosyuu.columnhead.nyugknen",
					new NendoPropertyOperator("nyugknen", ExtendDateUtil
							.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU)));
			// 在籍区分
			getSearchListTable().addKubunItem("gknosyuu.columnhead.zaisekkn", "zaisekkn",
					KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
			getSearchListTable().addItem("gknosyuu.columnhead.cytnam_r", "cytnamR");
			getSearchListTable().addItem("gknosyuu.columnhead.kyonamC", "kyonamC");
			getSearchListTable().addItem("gknosyuu.columnhead.kyonamK", "kyonamK");
		}
		
		// Applies COLSIZE by column index, e.g. column 0 (the number column) gets 67 pixels and
		// column 2 (affiliation) gets 192.
		for (int i = 0; i < COLSIZE.length; i++) {
			getSearchListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}
		
	}

	/**
	 * 別のレコードに移動する時に可能かを判断します。
	 *
	 * @return 移動OKの時は true、NOの時は false
	 */

	protected boolean canMoveNextCode() {

		// Without pending edits the move is allowed with no dialog.
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(this, MessageManager
					.getMessage("gknofrku.move.dialog.message"), MessageManager
					.getMessage("gknofrku.move.dialog.title"), JOptionPane.YES_NO_OPTION);
			// Choosing NO or closing the dialog keeps the edits and blocks the move.
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 変更有無を返却します。
	 *
	 * @return 変更有りの場合 true
	 */

	public boolean isChanged() {
		// Only edits in the transfer panel count as changes; changed search criteria never trigger
		// the discard prompt.
		return getGknoFrkuFrikaePanel().isChanged();
	}

	/**
	 * 利用者入力内容の検証を行います。<br>
	 * 現在、表示されているタブのみをチェック対象とします。
	 *
	 * @param messageViewer
	 *            入力チェックエラーメッセージ表示
	 * @return 検証結果が正しい場合 true
	 */

	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;

		// Old messages are cleared first so the viewer shows only the errors from this check.
		messageViewer.clear();

		// Whichever tab is showing decides which panel is checked: the condition panel or, for any
		// other tab, the transfer panel.
		if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			// condition area

			result = SwingUtil.verifyStates(messageViewer, getConditionPanel());

		} else {
			// frikae area

			result = SwingUtil.verifyStates(messageViewer, getFrikaePanel());
		}

		return result;
	}

	/**
	 * 画面をクリアし、一覧と振替え修正／確認ペインを初期状態に戻します。
	 */

	public void clear() {
		// After the base clear, the result list is replaced with an empty list, which resets the
		// table, the remembered row and the header controls.
		super.clear();

		// リストテーブルのクリア
		setResponseList(new ArrayList<FindTaisyoInfoResponse>());

		// ----------------------------------------
		// 振替え修正／確認ペインを無効に、
		getBodyTabbedPane().setEnabledComponent(getFrikaePanel(), false);

		// メッセージ表示クリア
		getMessageViewer().clear();
		//初期表示をさせる
		initializeSearchListTable(getConCysykiComPanel().getTaisyokn());
	}

	//
	// RowSwitchable interface
	//

	public Integer getCurrentNo() {
		// Converts the 0-based selection to a 1-based position, e.g. row 0 gives 1; with nothing
		// selected it returns 0.
		return getSearchListTable().getSelectedRow() + 1;
	}

	public Integer getTotalNo() {
		// The total is the number of rows the table holds after the limiter trimmed the list.
		return getSearchListTable().getRowCount();
	}

	public void next() {
		// Goes through searchListTableAction, so the unsaved-edit prompt applies; e.g. with row 3
		// selected, index 4 is requested.
		searchListTableAction(getSearchListTable().getSelectedRow() + 1);
	}

	public void previous() {
		// Same path as next, one row back, e.g. from row 3 to row 2, with the same unsaved-edit
		// prompt.
		searchListTableAction(getSearchListTable().getSelectedRow() - 1);
	}

}
