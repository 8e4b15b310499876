/*
 * Swing screen for searching staff records and editing the JKnbt and JTknsp records of one chosen
 * row. The top half of a vertical split holds two tabs: search conditions, and a settings area
 * with two child panels. The bottom half holds the result table. findAction maps the condition
 * components into a request, queries JKyosyAppService and puts the rows into kojnKtuuList and the
 * table. selectKyosyAt then loads the chosen row's lists, hands them to every settings tab and
 * takes a copy as a baseline for change checks. Selection, the previous and next buttons, and the
 * update flow all go through selectKyosyAt, and updateKojnKtuu collects every tab's edits into one
 * KojnKtuuAppService call.
 */
package com.belnonex.campus.system.jkcmn.kojn.ktuu.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JTknsp;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKnbtAppService;
import com.belnonex.campus.domain.jkysy.app.JTknspAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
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
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kojn.ktuu.app.KojnKtuuAppService;
import com.belnonex.campus.system.jkcmn.kojn.ktuu.bean.TsukinSyudanJTknspResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * Registers itself as the selection and header-click listener of its own result table, so table
 * events come back into selectedChange and tableHeaderClick.
 */
public class KojnKtuuPanel extends CPanel implements StateClearable, StateVerifiable, StateChangeChecker,
		CListSelectedChangeListener, CListTableHeaderClickListener {

	/**
	 * Used for the search-time warning in findAction and the per-tab debug line in verifyUpdate.
	 */
	private static final Logger logger = Logger.getLogger(KojnKtuuPanel.class);

	private static final long serialVersionUID = 1329098883010718253L;

    /**
     * Five widths, one per column added in getKojinListTable, in the same order. They are applied
     * when the table is built and again after every setDataList in setKojnKtuuList.
     */
    private static final int[] COLSIZE = {100, 250, 250, 250, 100};

	private JSplitPane mainSplitPane;

	private CTabbedPane bodyTabbedPane;

	private CPanel conditionPanel;

	private CPanel tuukinPanel;

	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	private CButton findButton;

	private CButton clearButton;

	private CPanel kojinListPanel;

	private CPanel kojinListHeaderPanel;

	private CLabel kojinListHeaderCountLabel;

	private CButton displayListButton;

	private CTableScrollPane kojinListTableScrollPane;

	private CListTable<JKysykBaseResponse> kojinListTable;

	private KihonInfoPanel kojinBaseInfoPanel;

	private CTabbedPane tuukinsetteiTabbedPane;

	private CButton preButton;

	private CButton nextButton;

	private CLabel countLabel;

	private CButton updateButton;

	private CPanel syozkInfoPanel;

	private CPanel syosaiPanel;

	private KojnKtuuTsukinSyudanPanel kojnKtuuTsukinSyudanPanel;

	private KojnKtuuShikyupatternPanel kojnKtuuShikyupatternPanel;

	private SyozkPanel syozkPanel;

	private MibunCdPanel mibunCdPanel;

	private JyokinknPanel jyokinknPanel;

	private ZaisykknPanel zaisykknPanel;

	private KojnKtuuAppService kojnKtuuAppService;

	private JKyosyAppService jkyosyAppService;

	/**
	 * Current search result in model order. Table view rows map into it through modelIndex. It
	 * starts empty so that size checks work before any search has run.
	 */
	private List<JKysykBaseResponse> kojnKtuuList = new ArrayList<JKysykBaseResponse>();

	/**
	 * View row of the last row that was shown. canMoveNextKyosy can refuse a move, and this value
	 * is then used to put the table selection and buttons back.
	 */
	private int beforeKyosySelectedRow;

	/**
	 * Row being edited, set in selectKyosyAt. Its kyosyoid keys the two lists loaded from the
	 * services.
	 */
	private JKysykBaseResponse selectedKojnKtuu;

	/**
	 * JKnbt list loaded for the selected row. It is handed to the settings tabs and seeds the
	 * update response.
	 */
	private List<JKnbt> selectedJKnbtList = new ArrayList<JKnbt>();

	/**
	 * JTknsp list loaded for the selected row, used the same way as selectedJKnbtList.
	 */
	private List<JTknsp> selectedJTknspList = new ArrayList<JTknsp>();


	/**
	 * Caps the search size in two places: setCount writes the cap into the request, and adjust
	 * checks the returned list.
	 */
	private FindResultLimitterForJinkyu findResultLimitter;

	/**
	 * Two-element baseline built in setDataForCheckIsChange. Index 0 holds copies of the JKnbt
	 * list and index 1 holds copies of the JTknsp list.
	 */
	private Object[] beforeEditTsukinInfoList;

	/**
	 * This is the default constructor
	 */
	public KojnKtuuPanel() {
		// Builds the whole component tree and looks up the services as soon as the panel is
		// created.
		initialize();
	}

    /**
     * This method initializes KojnKtuuPanel
     *
     */
    public void initialize() {
    	// Fixed size that matches the absolute bounds used by the child components below.
    	this.setSize(952, 573);
        this.setEnabled(true);
        // Adding the split pane calls every lazy getter beneath it, so countLabel and all tabs
        // exist once this line returns.
        this.add(getMainSplitPane());

        // Both services are fetched once here. The JKnbt and JTknsp services are looked up again
        // on each call instead.
        kojnKtuuAppService = (KojnKtuuAppService) ApplicationServiceRegistry.getServiceObject(KojnKtuuAppService.class);
        jkyosyAppService = (JKyosyAppService) ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);

		// Created after the component tree. Building the tree never calls setKojnKtuuList, which
		// is the method that needs the limiter.
		findResultLimitter = new FindResultLimitterForJinkyu();
    }

	/**
	 * This method initializes mainSplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	public JSplitPane getMainSplitPane() {
		// Each getter in this class creates its component on first call and returns the same
		// instance afterwards.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setBounds(new java.awt.Rectangle(1,0,950,573));
		    // The divider is moved only by code. The value 440 is the basic-mode position, and
		    // changeToKyosyListDisplayMode moves it to 1.
		    mainSplitPane.setEnabled(false);
		    mainSplitPane.setDividerLocation(440);
		    mainSplitPane.setDividerSize(5);
		    mainSplitPane.setTopComponent(getBodyTabbedPane());
		    mainSplitPane.setBottomComponent(getKojinListPanel());
		    // VERTICAL_SPLIT makes the top component the tab area and the bottom component the
		    // result list.
		    mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes bodyTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	public CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab(MessageManager.getMessage("find.condition.title"),null, getConditionPanel(), null);
			bodyTabbedPane.addTab(MessageManager.getMessage("kojnktuu.tsuukinsettei.title"), null, getTuukinPanel(), null);
			// The settings tab, at index 1, stays disabled until a row is selected. findAction and
			// clear disable it again, and selectKyosyAt enables it.
			bodyTabbedPane.setEnabledAt(1,false);
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	public CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiPanel(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getClearButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes tuukinPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	public CPanel getTuukinPanel() {
		if (tuukinPanel == null) {
			// countLabel has no getter of its own and exists only after this method runs.
			// changePreNextButtonDisplay relies on initialize having built this panel first.
			countLabel = new CLabel();
			countLabel.setBounds(new java.awt.Rectangle(123,380,81,24));
			countLabel.setHorizontalAlignment(JLabel.CENTER);
			// Placeholder text until changePreNextButtonDisplay writes "n / total".
			countLabel.setText("*/*");
			tuukinPanel = new CPanel();
			tuukinPanel.add(getKojinBaseInfoPanel(), null);
			tuukinPanel.add(getTuukinsetteiTabbedPane(), null);
			tuukinPanel.add(getPreButton(), null);
			tuukinPanel.add(getNextButton(), null);
			tuukinPanel.add(countLabel, null);
			tuukinPanel.add(getUpdateButton(), null);
		}
		return tuukinPanel;
	}

	/**
	 * This method initializes kojinFindConditionBasePanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel
	 */
	public KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new java.awt.Rectangle(9,6,924,72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * This method initializes findButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	public CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("button.find");
			// Uses the same bounds as updateButton, but the two buttons sit on different tabs.
			findButton.setBounds(new java.awt.Rectangle(783,380,150,24));
			findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	  findAction();
                }
            });
		}
		return findButton;
	}

	/**
	 * 検索のボタン処理
	 */
	public void findAction() {
		// Start time for the warning log written only after a search that returns rows.
		long start = System.currentTimeMillis();
        // Clears the table first so stale rows disappear even when validation fails below.
        setKojnKtuuList(new ArrayList<JKysykBaseResponse>());
      	setEnabled(getBodyTabbedPane(), getTuukinPanel(), false);
        getMessageViewer().clear();
        // Drops the selection held by the child list panels so nothing from the previous row stays
        // selected.
        getKojnKtuuTsukinSyudanPanel().getKojnKtuuTeategakuListPanel().setJKnbt(null);
        getKojnKtuuTsukinSyudanPanel().getTsuukinsetteiListPanel().setJKnbt(null);
        getKojnKtuuShikyupatternPanel().getTsuukinShikyupatternManualListPanel().setJtknsp(null);
        // Only the search-condition panel is validated. On failure, the messages remain in the
        // viewer and an error dialog is shown.
        if (verify(getMessageViewer())) {
         	// Cleared before setKojnKtuuList so that an over-limit message added there is still
         	// shown.
         	getMessageViewer().clear();
        	setKojnKtuuList(findKojnKtuuList());
        	// With zero rows, the no-result dialog appears and the method returns without logging.
        	// With one row, that row is opened at once. With more rows, the settings tab stays
        	// locked until the user picks a row.
        	if (getKojnKtuuList().size() == 0) {
				SwingUtil.showNoSearchResultDialog(this);
				return;
			} else {
				if (getKojnKtuuList().size() == 1) {
					selectKyosyAt(0);
				} else {
					setEnabled(getBodyTabbedPane(), getTuukinPanel(), false);
				}
			}
        	long stop = System.currentTimeMillis();
        	logger.warn("【個人別通勤情報登録-検索時間： " + (stop - start) + " ミリ秒】", "");
      	} else {
      		SwingUtil.showErrorInfoDialog(this);
      	}
	}

	/**
	 * 雇用情報を検索します.
	 * @return 雇用情報
	 */
	public List<JKysykBaseResponse> findKojnKtuuList() {
		Assert.state(getJkyosyAppService() != null);
		// Copies values from the condition panel's components into a new request through the
		// framework mapper.
		FindJKysykListRequest request = (FindJKysykListRequest) SwingUtil.mappingComponentsToRequest(new FindJKysykListRequest(), getConditionPanel());
		// The date plus the source name and alias strings are fixed parts of every query, whatever
		// the user entered.
		request.setYukoSysdate(JKDateUtil.getThisDate());
		request.setFromName("JAgmtr");
		request.setFromAliasName("jagmtr");
		// Writes the configured maximum into the request before the query runs.
		getFindResultLimitter().setCount(request);
		return getJkyosyAppService().findKyosyList(request);
	}

	/**
	 * 雇用情報リストを返します。
	 * @return 雇用情報リスト
	 */
	public List<JKysykBaseResponse> getKojnKtuuList() {
		return kojnKtuuList;
	}

	/**
	 * 雇用情報リストを設定します。
	 * @param resultKojnKtuuList 雇用情報リスト
	 */
	public void setKojnKtuuList(List<JKysykBaseResponse> resultKojnKtuuList) {
		// When adjust returns false, an error naming the maximum count is added, and the list is
		// still stored and shown below.
		if (!getFindResultLimitter().adjust(resultKojnKtuuList)) {
			addErrorMessage(null, "excess.error.message", getFindResultLimitter().getFindMaxCount());
		}

		// The list reference is kept as given, so later reads through getKojnKtuuList see the same
		// object the table holds.
		kojnKtuuList = resultKojnKtuuList;
		getKojinListTable().setDataList(resultKojnKtuuList);
		getKojinListTable().setColumnWidth(COLSIZE);
		// The display-mode toggle is usable only when there is at least one row.
		getDisplayListButton().setEnabled(resultKojnKtuuList.size() > 0);

		setKyosyCountText(resultKojnKtuuList.size());
	}

	/**
	 * 検索件数を表示します.
	 * @param count 検索件数
	 */
	public void setKyosyCountText(int count) {
		// Uses this panel's locale. The initial text in getKojinListHeaderPanel uses the default
		// message lookup instead.
		this.kojinListHeaderCountLabel.setText(MessageManager.getMessage(getLocale(), "find.count.message", count));
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	public CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("button.clear");
			clearButton.setBounds(new java.awt.Rectangle(699,380,75,24));
			// Not focusable, so pressing the button does not take focus from the field being
			// edited.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	  clear();
                }
            });
		}
		return clearButton;
	}

	/**
	 * This method initializes kojinListPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	public CPanel getKojinListPanel() {
		if (kojinListPanel == null) {
			kojinListPanel = new CPanel();
			kojinListPanel.setLayout(new BorderLayout());
			kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
			kojinListPanel.add(getKojinListTableScrollPane(), BorderLayout.CENTER);
		}
		return kojinListPanel;
	}

	/**
	 * This method initializes kojinListHeaderPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	public CPanel getKojinListHeaderPanel() {
		if (kojinListHeaderPanel == null) {
			kojinListHeaderCountLabel = new CLabel();
			kojinListHeaderCountLabel.setBounds(new java.awt.Rectangle(5,5,86,16));
			// Shows a count of 0 until the first search.
			kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.count.message", 0));
			kojinListHeaderPanel = new CPanel();
			kojinListHeaderPanel.setPreferredSize(new java.awt.Dimension(1,25));
			kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
			kojinListHeaderPanel.add(getDisplayListButton(), null);
			kojinListHeaderPanel.add(kojinListHeaderCountLabel, null);
			kojinListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kojinListHeaderPanel;
	}

	/**
	 * This method initializes displayListButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	public CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			// The initial icon path comes from a message key. The two mode-change methods set
			// fixed image paths afterwards.
			displayListButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("kojnktuu.select.img.file"))));
			displayListButton.setBounds(new java.awt.Rectangle(95,5,36,16));
			displayListButton.setEnabled(false);
			displayListButton.setHorizontalAlignment(JLabel.CENTER);
			displayListButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	 // Toggles between the basic layout and the layout where the list fills the
                	 // split pane.
                	 if (isBasicDisplayMode()) {
                		  changeToKyosyListDisplayMode();
                	 } else {
                		  changeToBasicDisplayMode();
                	 }
                }
            });
		}
		return displayListButton;
	}

	/**
	 * This method initializes kojinListTableScrollPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	public CTableScrollPane getKojinListTableScrollPane() {
		if (kojinListTableScrollPane == null) {
			kojinListTableScrollPane = new CTableScrollPane();
			kojinListTableScrollPane.setViewportView(getKojinListTable());
		}
		return kojinListTableScrollPane;
	}

	/**
	 * This method initializes kojinListTable
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	public CListTable<JKysykBaseResponse> getKojinListTable() {
		if (kojinListTable == null) {
			kojinListTable = new CListTable<JKysykBaseResponse>();
			// Single selection means one row at a time drives the settings tab.
			kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Each addItem binds a header message key to a property of JKysykBaseResponse. The
			// first three columns read properties directly.
			kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
			kojinListTable.addItem("kojin.shimeiC", "shimeiC");
			kojinListTable.addItem("title.syozk", "kszknamr");
			// The code is passed through nullToEmpty before the name lookup, so a null code never
			// reaches CodeUtil.
			kojinListTable.addItem("jKysyk.mibunCd", new DefaultPropertyOperator<JKysykBaseResponse>() {
	            public Object getProperty(JKysykBaseResponse response) {
	            	return CodeUtil.getCodnamR(KubunCommon.CODE_KYOUINMIBUN, StringUtil.nullToEmpty(response.getMibunCd()));
	            }
	        });
			// Maps the stored code to its display name through the category enum, with null
			// treated as an empty string.
			kojinListTable.addItem("jKysyk.zaisykkn", new DefaultPropertyOperator<JKysykBaseResponse>() {
	            public Object getProperty(JKysykBaseResponse response) {
	            	return KubunJkcmnCategory.ZAISYOKU.getKubun(StringUtil.nullToEmpty(response.getZaisykkn())).getName();
	            }
	        });
	        kojinListTable.setColumnWidth(COLSIZE);
	        // These registrations are how table clicks reach selectedChange and tableHeaderClick
	        // on this panel.
	        kojinListTable.addListSelectedChangeListener(this);
	        kojinListTable.addListTableHeaderClickListener(this);
		}
		return kojinListTable;
	}

	/**
	 * 一覧選択の選択項目を変更する場合、処理を行います.
	 * @param selectedRow 変更後の行
	 */
	public void selectNowSelectedRowKyosy(int selectedRow) {
		// Called with a view index from selectedChange.
		getMessageViewer().clear();
	      // If the user declines to leave unsaved edits, the table selection and the previous and
	      // next buttons return to the row stored in beforeKyosySelectedRow.
	      if (canMoveNextKyosy()) {
	    	    selectKyosyAt(selectedRow);
	      } else {
	    	  getKojinListTable().setCListRowSelectionInterval(getBeforeKyosySelectedRow());
	    	  changePreNextButtonDisplay(getBeforeKyosySelectedRow());
	      }
	}

	/**
	 * 雇用情報リストの指定位置の雇用情報を選択状態にします.
	 * @param kyosyListIndex 雇用情報リストのインデックス
	 */
	public void selectKyosyAt(int kyosyListIndex) {
		// Takes a view index. The table row is selected by that index, while the data is read from
		// the list through modelIndex, so sorted tables still open the right record.
		Assert.isTrue(kyosyListIndex < getKojnKtuuList().size());
		getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);
		JKysykBaseResponse response = getKojnKtuuList().get(getKojinListTable().modelIndex(kyosyListIndex));
		this.setSelectedKojnKtuu(response);
		this.setKyosyBaseInfo(response);
		// Both lists are reloaded from the services by kyosyoid. This also discards any unsaved
		// edits for the row.
		setSelectedJKnbtList(getJKnbtAppService().findJKnbtListByKyosyId(getSelectedKojnKtuu().getKyosyoid()));
		setSelectedJTknspList(getJTknspAppService().findJTknspListByKyosyoId(getSelectedKojnKtuu().getKyosyoid()));
	    // Also records this row in beforeKyosySelectedRow for a later refused move.
	    changePreNextButtonDisplay(kyosyListIndex);
		// Tabs must be filled before the baseline is taken, because setDataForCheckIsChange reads
		// the lists back from the child panels. In the other order, change checks would compare
		// against the previous row.
		setEditTsukinSyudan();
		setDataForCheckIsChange();
		setEnabled(getBodyTabbedPane(), getTuukinPanel(), true);
	    getBodyTabbedPane().setSelectedComponent(getTuukinPanel());
	    // Opening a row while the list fills the split pane returns to the basic layout so the
	    // settings tab is visible.
	    if (isKyosyListDisplayMode()) {
	    	changeToBasicDisplayMode();
	    }
	    getKojnKtuuTsukinSyudanPanel().setMessageViewer(getMessageViewer());
	    getKojnKtuuShikyupatternPanel().setTeksttdy(null);
	    // Always starts on the first settings tab.
	    getTuukinsetteiTabbedPane().setSelectedIndex(0);
		getMessageViewer().clear();
	}

	/**
	 * 通勤情報が変更されたかどうかをチェックするデータを設定します.
	 */
	@SuppressWarnings("unchecked")
	protected void setDataForCheckIsChange() {
		// A null list from a child panel becomes an empty list, so both baseline entries are
		// lists. For example, 3 JKnbt and no JTknsp gives an array of a 3-element copy list and an
		// empty list.
		Object[] beforInfo = new Object[] { getCopyList(getKojnKtuuTsukinSyudanPanel().getJKnbtList() == null ? new ArrayList() : getKojnKtuuTsukinSyudanPanel().getJKnbtList()),
				getCopyList(getKojnKtuuShikyupatternPanel().getJTknspList() == null ? new ArrayList() : getKojnKtuuShikyupatternPanel().getJTknspList()) };
		setBeforeEditTsukinInfoList(beforInfo);
		// The same baseline array is given to this panel and to both child panels.
		getKojnKtuuTsukinSyudanPanel().setBeforeTsukinInfo(beforInfo);
		getKojnKtuuShikyupatternPanel().setBeforeTsukinInfo(beforInfo);
	}

	/**
	 * リストデータをコピーします
	 *
	 * @param list リストデータ
	 * @return コピーリスト
	 */
	@SuppressWarnings("unchecked")
	public <T> List<T> getCopyList(List<T> list) {
		// Builds a new JKnbt or JTknsp for each element and copies its properties across. Later
		// edits to the originals therefore do not change the baseline.
		List<T> newList = new ArrayList<T>();
		for(T bean : list) {
			T entity = null;
			if (bean instanceof JKnbt) {
				entity = (T) new JKnbt();
			} else if (bean instanceof JTknsp) {
				entity = (T) new JTknsp();
			}
			PropertyUtil.copyProperty(entity, bean);
			newList.add(entity);
		}
		return newList;
	}

	/**
	 * 通勤情報のパネルを初期化します.
	 */
	public void setEditTsukinSyudan(){
		// Passes the freshly loaded lists and the selected row to each tab that implements
		// KojnKtuuPanelInterface.
		for (int index = 0; index < getTuukinsetteiTabbedPane().getTabCount(); index++) {
			Component tab = getTuukinsetteiTabbedPane().getComponentAt(index);
			if (tab instanceof KojnKtuuPanelInterface) {
				((KojnKtuuPanelInterface)tab).init(getSelectedJKnbtList(), getSelectedJTknspList(), getSelectedKojnKtuu());
			}
		}
	}

	/**
	 * 雇用情報の基本情報を設定します.
	 * @param response 雇用リスト
	 */
	public void setKyosyBaseInfo(JKysykBaseResponse response) {
		// Composite key built from four fields of the chosen row. The base-info panel uses it to
		// show the record header.
		JAgmtiPK pk = new JAgmtiPK();
		pk.setKyosyoid(response.getKyosyoid());
		pk.setTeksttdy(response.getTeksttdy());
		pk.setKojinId(response.getKojinId());
		pk.setKeyakNo(response.getKeyakNo());
		getKojinBaseInfoPanel().setJAgmtiPK(pk);
	}

	/**
	 * 選択された雇用識別番号リストのインデックスを取得します.
	 *
	 * @return リスト選択されたインデックス
	 */
	public int getSelectedKyosyIndex() {
		// Returns the view row, or -1 when nothing is selected.
		return getKojinListTable().getSelectedRow();
	}

	/**
	 * 次の雇用情報に移動ができるかどうかのチェックを行います.
	 * @return true/false
	 */
	public boolean canMoveNextKyosy() {
	    // While the condition tab is showing, the move is allowed without a prompt.
	    if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
	    	return true;
	    }
	    // The prompt appears only when some tab reports a change. OK_OPTION and YES_OPTION share
	    // the value 0, so choosing yes allows the move.
	    if (isChanged()) {
	    	  int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "kojnktuu.move.dialog.msg"),
	    		MessageManager.getMessage(getLocale(), "move.dialog.title"), JOptionPane.YES_NO_OPTION);
	    	  if (result != JOptionPane.OK_OPTION) {
	    		  return false;
	    	  }
	    }
		return true;
	}

	/**
	 * 通勤情報が変更されたかどうかをチェックします
	 */
	public boolean isChanged() {
		// Returns true at the first tab that implements StateChangeChecker and reports a change.
		for (int index = 0; index < getTuukinsetteiTabbedPane().getTabCount(); index++) {
			Component tab = getTuukinsetteiTabbedPane().getComponentAt(index);
			if (tab instanceof StateChangeChecker
					 && ((StateChangeChecker) tab).isChanged()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 雇用情報の前の雇用情報、次の雇用情報ボタンの状態を変更します
	 * @param kyosyListIndex リスト選択されたインデックス
	 */
	public void changePreNextButtonDisplay(int kyosyListIndex) {
		// Example with 5 rows and index 0: previous is disabled, next shows the tooltip of view
		// row 1, and the label reads "1 / 5". At index 4, next is disabled instead.
		setBeforeKyosySelectedRow(kyosyListIndex);
		// 前のボタンを制御
	    if (kyosyListIndex == 0) {
	    	  getPreButton().setToolTipText("");
	    	  getPreButton().setEnabled(false);
	    } else {
	    	// Neighbours are found by view position and then mapped to the model, so the tooltips
	    	// follow the sorted order on screen.
	    	int modelIndex = getKojinListTable().modelIndex(kyosyListIndex - 1);
	    	JKysykBaseResponse preKyosy = getKojnKtuuList().get(modelIndex);
	    	getPreButton().setToolTipText(preKyosy.getKysykNo());
	    	getPreButton().setEnabled(true);
	    }
	    // 次のボタンを制御
	    if (kyosyListIndex == getKojnKtuuList().size() - 1) {
	    	  getNextButton().setToolTipText("");
	    	  getNextButton().setEnabled(false);
	    } else {
	    	int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
	    	JKysykBaseResponse nextKyosy = getKojnKtuuList().get(modelIndex);
	    	getNextButton().setToolTipText(nextKyosy.getKysykNo());
	    	getNextButton().setEnabled(true);
	    }

	    // メッセージ
        if (getKojnKtuuList().size() > 0) {
        	int selectedKysykNo = (kyosyListIndex + 1);
    	    countLabel.setText(String.format("%s / %s", selectedKysykNo, getKojnKtuuList().size()));
    	    countLabel.setVisible(true);
        } else {
			countLabel.setVisible(false);
		}
	}

	/**
	 * This method initializes kojinBaseInfoPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel
	 */
	public KihonInfoPanel getKojinBaseInfoPanel() {
		if (kojinBaseInfoPanel == null) {
			kojinBaseInfoPanel = new KihonInfoPanel();
			kojinBaseInfoPanel.setBounds(new java.awt.Rectangle(9,6,924,45));
		}
		return kojinBaseInfoPanel;
	}

	/**
	 * This method initializes tuukinsetteiTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	private CTabbedPane getTuukinsetteiTabbedPane() {
		if (tuukinsetteiTabbedPane == null) {
			tuukinsetteiTabbedPane = new CTabbedPane();
			tuukinsetteiTabbedPane.setBounds(new java.awt.Rectangle(9,53,924,314));
			// Tab 0 is the KojnKtuuTsukinSyudanPanel and tab 1 is the KojnKtuuShikyupatternPanel.
			// Each child gets a reference back to this tabbed pane.
			tuukinsetteiTabbedPane.addTab(MessageManager.getMessage(getLocale(), "kojnktuu.tsuukinsyudan.title"), null, getKojnKtuuTsukinSyudanPanel(), null);
			getKojnKtuuTsukinSyudanPanel().setKtuuTabbedPane(tuukinsetteiTabbedPane);
			tuukinsetteiTabbedPane.addTab(MessageManager.getMessage(getLocale(), "kojnktuu.sikyu.pattern.title"), null, getKojnKtuuShikyupatternPanel(), null);
			getKojnKtuuShikyupatternPanel().setKtuuTabbedPane(tuukinsetteiTabbedPane);
		}
		return tuukinsetteiTabbedPane;
	}

	/**
	 * This method initializes preButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	public CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setMessage("button.pre.jkysy");
			preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.previous.img"))));
			preButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			preButton.setBounds(new java.awt.Rectangle(9,380,108,24));
			preButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	 // Moves to the view row above after any unsaved-change prompt.
                	 // changePreNextButtonDisplay enables this button only when a row exists
                	 // above.
                	 if (canMoveNextKyosy()) {
       					getMessageViewer().clear();
       					int selectedRow = getSelectedKyosyIndex();
       					int preRow = selectedRow - 1;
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
	public CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setMessage("button.next.jkysy");
			nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.next.img"))));
            nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.setBounds(new java.awt.Rectangle(210,380,108,24));
			nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	if (canMoveNextKyosy()) {
                		getMessageViewer().clear();
                		int selectedRow = getSelectedKyosyIndex();
                		// Moves to the view row below. This button is enabled only when the
                		// current row is not the last.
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
	 * This method initializes updateButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	public CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.setMessage("button.update");
			updateButton.setBounds(new java.awt.Rectangle(783,380,150,24));
			updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                	  updateKojnKtuuAction();
                }
            });
		}
		return updateButton;
	}

	/**
	 * 個人別通勤情報登録ボタン処理
	 */
	public void updateKojnKtuuAction() {
	      // The flow runs in order: validate every tab, ask for confirmation, save, then decide
	      // which row to reload.
	      if (!verifyUpdate(getMessageViewer())) {
	    	  SwingUtil.showErrorInfoDialog(this);
	    	  return;
	      }

	      int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
	    		  "update.dialog.message"), MessageManager.getMessage(getLocale(), "update.dialog.title"), JOptionPane.YES_NO_OPTION);
	      if (result != JOptionPane.OK_OPTION) {
	    	  return;
	      }

	      boolean updateFlg = updateKojnKtuu();
	      // Read after the save. It is still the view index of the row that was edited.
	      int selectedRow = getSelectedKyosyIndex();
	      if (updateFlg) {
	    	  int nextRow = selectedRow + 1;
	    	  // On the last row only an information message is shown. Otherwise the user gets two
	    	  // buttons.
	    	  if (nextRow >= getKojinListTable().getRowCount()) {
	    		  JOptionPane.showMessageDialog(this, MessageManager.getMessage(getLocale(),
	    				  "update.dialog.result.message"), MessageManager.getMessage(getLocale(), "update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
	    	  } else {
	    		  Object[] option = { MessageManager.getMessage(getLocale(), "button.agree"), MessageManager.getMessage(getLocale(), "update.dialog.nextkysyk.message") };
	    		  result = JOptionPane.showOptionDialog(this, MessageManager.getMessage(getLocale(),
	    		  						"update.dialog.result.message"), MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
	    		  						JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
	    		  // showOptionDialog returns the chosen button's index. The second button returns
	    		  // 1, equal to NO_OPTION, and moves on to the next row.
	    		  if (result == JOptionPane.NO_OPTION) {
	    			  selectKyosyAt(nextRow);
	    			  return;
	    		  }
	    	  }
	      }
	      // Reached after a failed save, the first button, a closed dialog or the last row. It
	      // reloads the same row from the services so the screen shows the stored data.
	      selectKyosyAt(selectedRow);
	      getKojnKtuuShikyupatternPanel().initialize();
	}

	/**
	 * 個人別通勤情報登録のボタン処理
	 * @return true / false
	 */
	public boolean updateKojnKtuu() {
		// The response starts with the row's loaded lists. Each RequestMapper tab then writes its
		// edits and its create and delete lists into it.
		TsukinSyudanJTknspResponse response = new TsukinSyudanJTknspResponse();
		response.setJtknspList(getSelectedJTknspList());
		response.setJKnbtList(getSelectedJKnbtList());
		  // 更新データを設定します
		for (int index = 0; index < getTuukinsetteiTabbedPane().getTabCount(); index++) {
			Component tab = getTuukinsetteiTabbedPane().getComponentAt(index);
			if (tab instanceof RequestMapper) {
				((RequestMapper) tab).mappingToRequest(response);
			}
        }
		try {
			KojnKtuuAppService appService = getKojnKtuuAppService();
			// All six lists go to the service in one call.
			appService.updateTsukinSyudan(
					response.getJKnbtList(),
					response.getJknbtCreateList(),
					response.getJknbtDeleteList(),
					response.getJtknspList(),
					response.getJtknspCreateList(),
					response.getJtknspDeleteList());
		} catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		}
		return true;
	}

	/**
	 * This method initializes syozkInfoPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	public CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new java.awt.Rectangle(9,80,304,275));
		}
		return syozkInfoPanel;
	}

	/**
	 * This method initializes syosaiPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	public CPanel getSyosaiPanel() {
		if (syosaiPanel == null) {
			syosaiPanel = new CPanel();
			syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "syosaiinfo.title"));
			syosaiPanel.add(getMibunCdPanel(), null);
			syosaiPanel.add(getJyokinknPanel(), null);
			syosaiPanel.add(getZaisykknPanel(), null);
			syosaiPanel.setBounds(new java.awt.Rectangle(320,80,304,275));
		}
		return syosaiPanel;
	}

	/**
	 * This method initializes kojnKtuuTsukinSyudanPanel
	 *
	 * @return KojnKtuuTsukinSyudanPanel
	 */
	public KojnKtuuTsukinSyudanPanel getKojnKtuuTsukinSyudanPanel() {
		if (kojnKtuuTsukinSyudanPanel == null) {
			kojnKtuuTsukinSyudanPanel = new KojnKtuuTsukinSyudanPanel();
		}
		return kojnKtuuTsukinSyudanPanel;
	}

	/**
	 * This method initializes kojnKtuuShikyupatternPanel
	 *
	 * @return KojnKtuuShikyupatternPanel
	 */
	public KojnKtuuShikyupatternPanel getKojnKtuuShikyupatternPanel() {
		if (kojnKtuuShikyupatternPanel == null) {
			kojnKtuuShikyupatternPanel = new KojnKtuuShikyupatternPanel();
		}
		return kojnKtuuShikyupatternPanel;
	}

	/**
	 * This method initializes syozkPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
	 */
	public SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6,15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			// The year spinner follows the era setting from JKDateUtil.
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * setメソッドで設定したコンポーネントの状態をクリアします。
	 */
	public void clear() {
		// Drops the child selections and the new-create flag before emptying the result list and
		// locking the settings tab.
		getKojnKtuuTsukinSyudanPanel().getKojnKtuuTeategakuListPanel().setJKnbt(null);
		getKojnKtuuTsukinSyudanPanel().getTsuukinsetteiListPanel().setJKnbt(null);
		getKojnKtuuShikyupatternPanel().getTsuukinShikyupatternManualListPanel().setJtknsp(null);
		getKojnKtuuTsukinSyudanPanel().setNewCreateJknbtsFlg(false);
		setKojnKtuuList(new ArrayList<JKysykBaseResponse>());
		setEnabled(getBodyTabbedPane(), getTuukinPanel(), false);
		getMessageViewer().clear();
		// Resets the values of the condition components.
		SwingUtil.clearState(getConditionPanel());
		// 在職区分の「在職」を選択状態とする。
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
	}

	/**
	 * 入力項目の内容を検証します。
	 * @param messageViewer メッセージ
	 * @return true / false
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer may be null here. Only the base condition panel is validated.
		if (messageViewer != null) {
			messageViewer.clear();
		}
		return getKojinFindConditionBasePanel().verify(messageViewer);
	}

	/**
	 * 更新処理前にコンポーネントの内容を検証します.
	 * @param messageViewer メッセージ
	 * @return true / false
	 */
	public boolean verifyUpdate(MessageViewer messageViewer) {
		// Every tab that implements StateVerifiable is checked without stopping at the first
		// failure, so messages from all tabs are collected. messageViewer must not be null.
		boolean result = true;
		messageViewer.clear();
		for (int index = 0; index < getTuukinsetteiTabbedPane().getTabCount(); index++) {
			Component tab = getTuukinsetteiTabbedPane().getComponentAt(index);
			if (tab instanceof StateVerifiable) {
				((AbstractKojnKtuuPanel)tab).setDocumentList(new VerificationDocumentList());
				((AbstractKojnKtuuPanel)tab).setVerificationDocument();
				if (!((StateVerifiable) tab).verify(messageViewer)) {
					logger.debug("%s check false.", getTuukinsetteiTabbedPane().getTitleAt(index));
					result = false;
				}
			}
        }
		return result;
	}

	 /**
     * 指定された <code>component</code> を、指定された <code>tabbedPane</code> に対して
     * ロック（使用不能化）または、ロック解除（使用可能化）します。
     * @param tabbedPane 指定されるタブ ペイン。
     * @param component 指定されるコンポーネント。
     * @param enabled コンポーネントを使用可能化する場合は <code>true</code>、ロックする場合は <code>false</code>。
     */
    public void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
    	// Both arguments must be non-null, and the component must already be a tab of the pane, or
    	// the assertions fail.
    	Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
    	Assert.notNull(component, "componentにnullを指定することはできません");

    	int index = tabbedPane.indexOfComponent(component);
    	Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
    	tabbedPane.setEnabledAt(index, enabled);
    }

	/**
	 * This method initializes mibunCdPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel
	 */
	public MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new java.awt.Rectangle(6,15,221,21));
		}
		return mibunCdPanel;
	}

	/**
	 * This method initializes jyokinknPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel
	 */
	public JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new java.awt.Rectangle(6,42,171,21));
		}
		return jyokinknPanel;
	}

	/**
	 * This method initializes zaisykknPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel
	 */
	public ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new java.awt.Rectangle(6,69,290,21));
			// The in-service selection set here is the initial state that clear restores.
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
			zaisykknPanel.setNenShitei(false);
			zaisykknPanel.setNenShiteiSaiyo(false);
		}
		return zaisykknPanel;
	}

	public KojnKtuuAppService getKojnKtuuAppService() {
		return kojnKtuuAppService;
	}

	public boolean isKyosyListDisplayMode() {
		// Divider position 1 is the marker for list mode, set by changeToKyosyListDisplayMode.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	public void changeToBasicDisplayMode() {
	    // getLastDividerLocation returns the position before the last move. Going from 440 to 1
	    // and back therefore restores 440.
	    getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
	    getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource("/img/select_prev.gif")));
	}

	public boolean isBasicDisplayMode() {
		return !isKyosyListDisplayMode();
	}

	public void changeToKyosyListDisplayMode() {
	    // Moving the divider to 1 collapses the top tab area so the result list fills the split
	    // pane.
	    getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource("/img/select_next.gif")));
	}

	public int getBeforeKyosySelectedRow() {
		return beforeKyosySelectedRow;
	}

	public void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
		this.beforeKyosySelectedRow = beforeKyosySelectedRow;
	}

	public JKysykBaseResponse getSelectedKojnKtuu() {
		return selectedKojnKtuu;
	}

	public void setSelectedKojnKtuu(JKysykBaseResponse selectedKojnKtuu) {
		this.selectedKojnKtuu = selectedKojnKtuu;
	}

	public List<JKnbt> getSelectedJKnbtList() {
		return this.selectedJKnbtList;
	}

	public void setSelectedJKnbtList(List<JKnbt> selectedJKnbtList) {
		this.selectedJKnbtList = selectedJKnbtList;
	}

	public List<JTknsp> getSelectedJTknspList() {
		return this.selectedJTknspList;
	}

	public void setSelectedJTknspList(List<JTknsp> selectedJTknspList) {
		this.selectedJTknspList = selectedJTknspList;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	public void selectedChange(CListSelectedEvent e) {
		// The model index picks the record for the KojnKtuuTsukinSyudanPanel. The view index then
		// goes through the unsaved-change check.
		getKojnKtuuTsukinSyudanPanel().setJKysykBaseResponse(getKojnKtuuList().get(e.getModelIndex()));
		selectNowSelectedRowKyosy(e.getViewIndex());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
	 */
	public void tableHeaderClick(MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader) e.getSource();
	    // A header click can re-sort the table, moving the selected record to another view row.
	    // The buttons and remembered row are recomputed for that new position.
	    int rowIndex = tableHeader.getTable().getSelectedRow();
	    if (rowIndex >= 0) {
	      changePreNextButtonDisplay(rowIndex);
	      setBeforeKyosySelectedRow(rowIndex);
	    }
	}

	public FindResultLimitter getFindResultLimitter() {
		return findResultLimitter;
	}

	public JKnbtAppService getJKnbtAppService() {
		// Looked up from the registry on every call, unlike the two services cached in initialize.
		JKnbtAppService jknbtAppService = (JKnbtAppService) ApplicationServiceRegistry.getServiceObject(JKnbtAppService.class);
		return jknbtAppService;
	}

	public JTknspAppService getJTknspAppService() {
		JTknspAppService jtknspAppService = (JTknspAppService) ApplicationServiceRegistry.getServiceObject(JTknspAppService.class);
		return jtknspAppService;
	}

	public void setJkyosyAppService(JKyosyAppService jkyosyAppService) {
		this.jkyosyAppService = jkyosyAppService;
	}

	public JKyosyAppService getJkyosyAppService() {
		return jkyosyAppService;
	}

	public void setBeforeEditTsukinInfoList(Object[] beforeEditTsukinInfoList) {
		if (beforeEditTsukinInfoList == null) {
			this.beforeEditTsukinInfoList = null;
		} else {
			// Stores a copy of the array itself. The lists inside it are shared, not copied.
			this.beforeEditTsukinInfoList = beforeEditTsukinInfoList.clone();
		}
	}

	public Object[] getBeforeEditTsukinInfoList() {
		if (this.beforeEditTsukinInfoList == null) {
			return null;
		} else {
			// Returns a copy of the array so callers cannot replace its entries.
			return beforeEditTsukinInfoList.clone();
		}
	}

}
