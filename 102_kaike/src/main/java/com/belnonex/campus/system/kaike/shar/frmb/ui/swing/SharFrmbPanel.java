/*
 * Implements a Swing screen that searches mails by conditions, lists the hits, shows the chosen
 * mail with its recipient list, and starts a batch from it. The find button validates the
 * condition tab, maps it into a SharFrmbFindRequest kept as previousFindRequest, and fills a
 * single-selection table from the app service. Selecting a row re-fetches that mail, reuses
 * previousFindRequest with the mail id set to load the recipient list, and maps both into the
 * second tab. The execute button builds a batch request from the selected mail, the second tab's
 * input and the stored conditions, then hands the returned batch id to the result tab. A search
 * must come before any selection or execution, because both read the stored request and
 * selectedMail.
 */
package com.belnonex.campus.system.kaike.shar.frmb.ui.swing;

import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.entity.Mail;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.shar.frmb.app.SharFrmbAppService;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbExecuteRequest;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbFindRequest;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbFindResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

/**
 * フォーマットメールの主画面
 * 
 * 
 */
public class SharFrmbPanel extends HojnExtractConPreservePanel implements
		StateVerifiable, StateChangeChecker, RowSwitchable {

	private static final long serialVersionUID = -7326488271219726518L;

	/**
	 * Pixel widths for the three list columns, in the order initSearchListColumns adds them: mail
	 * id, mail name, subject.
	 */
	private static final int[] COLSIZE = { 132, 266, 533 };

	private JSplitPane mainSplitPane;

	private CTabbedPane bodyTabbedPane;

	private CPanel conditionPanel;

	private SearchListHeaderComPanel searchListHeaderComPanel;

	private CPanel searchListPanel;

	private CTableScrollPane searchListScrollPane;

	private CListTable<Mail> searchListTable;

	private CButton findButton;

	private CButton clearButton;

	private CPanel taisyPanel;

	private CButton executeButton;

	private BatchResultPanel batchResultPanel;

	private FindResultLimitter findResultLimitter;

	/**
	 * View index of the row to return to when a row switch is refused; -1 after a new list is set,
	 * meaning no row.
	 */
	private int beforeSelectedRow;

	private SharFrmbConditionPanel sharFrmbConditionPanel;

	private SharFrmbHeaderInfoPanel sharFrmbHeaderInfoPanel;

	private SharFrmbHaisinsakiListPanel sharFrmbHaisinsakiListPanel;
	
	/**
	 * Conditions of the last search; selectResultAt writes the selected mail id into it and
	 * executeBatch copies from it, so it must be set before either runs.
	 */
	private SharFrmbFindRequest previousFindRequest;
	
	/**
	 * Mail loaded by the last successful selectResultAt; executeBatch sends it as the batch's
	 * mail.
	 */
	private Mail selectedMail;

	/**
	 * This is the default constructor
	 */
	public SharFrmbPanel() {
		super();
		// Built and reset during construction, so the panel starts on the condition tab with an
		// empty list.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT
				.getIntValue()));
		this.add(getMainSplitPane());
		// Must exist before clear(), because clear reaches setSearchResultList, which calls adjust
		// on the limiter.
		findResultLimitter = new FindResultLimitterForKaike();
		clear();
	}

	/**
	 * This method initializes mainSplitPane
	 * 
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
	    if ( mainSplitPane == null ) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			// The divider position is set only in code, through changeDividerLocation and the
			// constants below.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setLocation(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y
					.getIntValue());
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getSearchListPanel());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}

	protected CTabbedPane getBodyTabbedPane() {
	    if ( bodyTabbedPane == null ) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.addTab(MessageManager.getMessage("sharfrmb.tabtitle.condition"), getConditionPanel());
			bodyTabbedPane.addTab(MessageManager.getMessage("sharfrmb.tabtitle.taisy"), getTaisyPanel());
			bodyTabbedPane.addTab(MessageManager.getMessage("sharfrmb.tabtitle.result"), getBatchResultPanel());
			// Every tab switch re-applies the divider settings, so selecting the result tab
			// shrinks the list area and other tabs restore it.
			bodyTabbedPane.addChangeListener(new ChangeListener() {
			    public void stateChanged(ChangeEvent e) {
			    	changeDividerLocation();
			    }
			});
		}
		return bodyTabbedPane;
	}
	
	/**
	 * Tabbed表示中のComponentを判定し、DividerLocation、Sizeを変更する。
	 */
	protected void changeDividerLocation() {
	    // The result tab uses its own divider location and a zero divider size; the condition and
	    // second tabs share the default location and size.
	    if ( getBodyTabbedPane().getSelectedComponent().equals(getBatchResultPanel()) ) {
	    	getMainSplitPane().setDividerLocation(HJConst.RESULT_PANEL_DIVIDER_LOCATION.getIntValue());
	    	getMainSplitPane().setDividerSize(0);
	    } else {
	    	getMainSplitPane().setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
	    	getMainSplitPane().setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
	    }
	}

	/**
	 * This method initializes conditionPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getConditionPanel() {
	    if ( conditionPanel == null ) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getSharFrmbConditionPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	protected SharFrmbConditionPanel getSharFrmbConditionPanel() {
	    if ( sharFrmbConditionPanel == null ) {
			sharFrmbConditionPanel = new SharFrmbConditionPanel();
		}
		return sharFrmbConditionPanel;
	}

	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
	    if ( searchListHeaderComPanel == null ) {
			// The header panel receives this panel, the split pane and the table; the methods
			// below call its updateControls after every list or selection change so its controls
			// follow the table.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this,
					this.getMainSplitPane(), this.getSearchListTable());
			searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return searchListHeaderComPanel;
	}

	/**
	 * This method initializes searchListPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getSearchListPanel() {
	    if ( searchListPanel == null ) {
			searchListPanel = new CPanel();
			searchListPanel.setLayout(new BorderLayout());
			searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
			searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
		}
		return searchListPanel;
	}

	/**
	 * This method initializes searchListScrollPane
	 * 
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getSearchListScrollPane() {
	    if ( searchListScrollPane == null ) {
			searchListScrollPane = new CTableScrollPane();
			searchListScrollPane.setBounds(5, 5, 259, 131);
			searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			searchListScrollPane.setViewportView(getSearchListTable());
		}
		return searchListScrollPane;
	}

	protected CListTable<Mail> getSearchListTable() {
	    if ( searchListTable == null ) {
			searchListTable = new CListTable();
			searchListTable.setSize(new Dimension(668, 90));
			searchListTable.setEnabled(true);
			searchListTable.setRequestFocusEnabled(true);
			searchListTable.setOpaque(true);
			searchListTable.setColumnSelectionAllowed(false);
			searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchListTable.setShowGrid(true);
			searchListTable.setShowHorizontalLines(true);
			searchListTable.setShowVerticalLines(true);
			// Columns keep the fixed COLSIZE widths instead of stretching to the viewport.
			searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			searchListTable.setMinimumSize(new Dimension(668, 90));
			searchListTable.setAutoResizeColumnWidth(false);
			// The event carries a view index, so rows are later read with getViewData and stay
			// correct when the list order differs from the data list.
			searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e) {
					searchListTableAction(e.getViewIndex());
				}
			});
			searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
				public void tableHeaderClick(MouseEvent e) {
					searchListTableHeaderAction(e);
				}
			});
		}
		return searchListTable;
	}

	protected CButton getClearButton() {
	    if ( clearButton == null ) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y
					.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	protected CButton getFindButton() {
	    if ( findButton == null ) {
			findButton = new CButton();
			findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
					.getIntValue()));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * This method initializes taisyPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getTaisyPanel() {
	    if ( taisyPanel == null ) {
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			taisyPanel.add(getSharFrmbHeaderInfoPanel());
			taisyPanel.add(getSharFrmbHaisinsakiListPanel());
			taisyPanel.add(getExecuteButton());
		}
		return taisyPanel;
	}

	/**
	 * This method initializes sharFrmbHaisinsakiListPanel
	 * 
	 * @return SharFrmbHaisinsakiListPanel
	 */
	protected SharFrmbHaisinsakiListPanel getSharFrmbHaisinsakiListPanel() {
	    if ( sharFrmbHaisinsakiListPanel == null ) {
			sharFrmbHaisinsakiListPanel = new SharFrmbHaisinsakiListPanel();
		}
		return sharFrmbHaisinsakiListPanel;
	}
	
	protected SharFrmbHeaderInfoPanel getSharFrmbHeaderInfoPanel() {
	    if ( sharFrmbHeaderInfoPanel == null ) {
	    	sharFrmbHeaderInfoPanel = new SharFrmbHeaderInfoPanel();
	    }
	    
		return sharFrmbHeaderInfoPanel;
	}

	protected CButton getExecuteButton() {
	    if ( executeButton == null ) {
			executeButton = new CButton();
			executeButton.setLocation(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
					.getIntValue());
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			executeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					executeButtonAction();
				}
			});
		}
		return executeButton;
	}
	
	/**
	 * 結果表示パネルを取得する
	 * 
	 * @return 結果表示パネル
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if ( batchResultPanel == null ) {
			batchResultPanel = new BatchResultPanel();
			batchResultPanel.setBevelBorder(true);
		}
		return batchResultPanel;
	}

	protected void clearButtonAction() {
		clear();
	}

	/**
	 * 一覧ヘッダークリック時の処理を行う。
	 * 
	 * @param e 一覧表ヘッダーマウスイベント
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		// The header click records the currently selected row, so a refused switch after a re-sort
		// returns to the row now at that position; -1 is stored when nothing is selected.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		setBeforeSelectedRow(rowIndex);
		if ( rowIndex >= 0 ) {
			getSearchListHeaderComPanel().updateControls();
		}
	}

	protected void findButtonAction() {
		getMessageViewer().clear();
		// Returns to the condition tab and disables the other two, so details from an earlier
		// selection are not reachable while the new search runs.
		resetTabs();
		// On validation failure the dialog is shown and the current list and stored request are
		// left unchanged.
		if ( !SwingUtil.verifyStates(getMessageViewer(), new Component[] { getConditionPanel() }) ) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		SharFrmbFindRequest request = new SharFrmbFindRequest();
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
		// Stored before the query, so later selections and the batch reuse exactly these
		// conditions.
		setPreviousFindRequest(request);
		// The limiter prepares the request's count before the query; setSearchResultList later
		// checks the returned list against the same limiter.
		findResultLimitter.setCount(request);
		setSearchResultList(getSharFrmbAppService().findMailList(request));
		// Zero hits shows a dialog; exactly one hit is opened at once; with two or more the user
		// picks a row.
		if ( getSearchResultList().size() == 0 ) {
			SwingUtil.showNoSearchResultDialog(this);
		} else if ( getSearchResultList().size() == 1 ) {
			selectResultAt(0);
		}
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * Order matters: tabs are reset and columns rebuilt before the empty list is set, and setting
	 * the list also resets beforeSelectedRow to -1.
	 */
	public void clear() {
		super.clear();
		getMessageViewer().clear();
		resetTabs();
		initSearchListColumns();
		setSearchResultList(new ArrayList<Mail>());
	}

	protected List<Mail> getSearchResultList() {
		return getSearchListTable().getDataList();
	}
	
	/**
	 * 検索結果一覧を設定する。
	 * 
	 * @param resultList 検索結果一覧
	 */
	protected void setSearchResultList(List<Mail> resultList) {
		// When adjust reports false, a warning with the maximum count is added, but the list is
		// still shown.
		if ( !findResultLimitter.adjust(resultList) ) {
			addWarnMessage(null, "sharfrmb.excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
		}
		getSearchListTable().setDataList(resultList);
		setBeforeSelectedRow(-1);
		getSearchListHeaderComPanel().updateControls();
	}

	@SuppressWarnings("unchecked")
	protected void searchListTableAction(int viewIndex) {
		// isChanged in this class returns false, so canMoveNext returns true without a dialog
		// unless a subclass overrides isChanged.
		if ( canMoveNext() ) {
			getMessageViewer().clear();
			selectResultAt(viewIndex);
		} else {
		    // A refused switch puts the selection back on the row recorded before, leaving the
		    // shown details untouched.
		    getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
		}
		getSearchListHeaderComPanel().updateControls();
	}

	protected int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	@SuppressWarnings("unchecked")
	protected boolean selectResultAt(int viewIndex) {
		// The row is recorded and selected before the lookup, so a later refusal returns here.
		setBeforeSelectedRow(viewIndex);
		getSearchListTable().setCListRowSelectionInterval(viewIndex);
		// The mail is re-read by id instead of taken from the list, so the details reflect the
		// current stored data.
		Mail mail = getSharFrmbAppService().findMail(((Mail)getSearchListTable().getViewData(viewIndex)).getMailId());
		// A mail that no longer exists is dropped from the list and a neighbour is tried. With
		// three rows, a missing mail at index 2 leaves two rows, and since 2 >= 2 index 1 is
		// opened; a missing mail at index 0 opens the new index 0. Recursion ends when a lookup
		// succeeds or the list is empty, and false is returned even if a neighbour opened.
		if ( mail == null ) {
			getMessageViewer().clear();
			MessageUtil.addErrorMessage(getMessageViewer(), this, "hojin.msg.nodata");
			SwingUtil.showErrorInfoDialog(this);
			getSearchListTable().removeViewData(viewIndex);
			if (getSearchListTable().getRowCount() == 0) {
				resetTabs();
			} else if (viewIndex >= getSearchListTable().getRowCount()) {
				selectResultAt(viewIndex - 1);
			} else {
				selectResultAt(viewIndex);
			}
			return false;
		}
		SharFrmbFindResponse res = new SharFrmbFindResponse();
		res.setMail(mail);
		// Mutates the stored request; the mail id stays in it and reaches the batch request
		// through executeBatch.
		getPreviousFindRequest().setMailId(mail.getMailId());
		res.setHaisinsakiList(getSharFrmbAppService().findHaisinsakiList(getPreviousFindRequest()));
		// Fills the second tab's header and recipient list panels from the response.
		SwingUtil.mappingComponentsFromResponse(res, new Component[] { getTaisyPanel() });
		setSelectedMail(mail);
		moveToTaisyTab();
		return true;
	}

	protected void moveToTaisyTab() {
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
	}

	protected boolean canMoveNext() {
		if ( isChanged() ) {
			int result = JOptionPane.showConfirmDialog(this, MessageManager
					.getMessage("hojnstnu.move.dialog.message"), MessageManager.getMessage(
					"hojnstnu.move.dialog.title"), JOptionPane.YES_NO_OPTION);
			// JOptionPane.OK_OPTION has the same value as YES_OPTION, so only Yes continues; No or
			// closing the dialog refuses the move.
			if ( result != JOptionPane.OK_OPTION ) {
				return false;
			}
		}
        return true;
	}

	/**
	 * Validates whichever tab is showing: the condition tab when it is selected, otherwise the
	 * second tab's panel. From executeButtonAction the second tab is selected, so its input is
	 * checked.
	 */
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		if ( isConditionPanelSelected() ) {
			return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
		} else {
			return SwingUtil.verifyStates(messageViewer, new Component[] { getTaisyPanel() });
		}
	}

	/**
	 * 条件画面のタブ選択しているかどうかを取得する。
	 * 
	 * @return 条件画面のタブ選択しているかどうか
	 */
	protected boolean isConditionPanelSelected() {
		if ( getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel()) ) {
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	public boolean isChanged() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#next()
	 */
	public void next() {
		// Moves relative to the selected row; with no selection getSelectedRow is -1, so next
		// opens row 0.
		searchListTableAction(getSearchListTable().getSelectedRow() + 1);
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#previous()
	 */
	public void previous() {
		searchListTableAction(getSearchListTable().getSelectedRow() - 1);
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getCurrentNo()
	 */
	public Integer getCurrentNo() {
		// One-based position for display; 0 when no row is selected.
		return getSearchListTable().getSelectedRow() + 1;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable#getTotalNo()
	 */
	public Integer getTotalNo() {
		// Counts the table's data list, which setSearchResultList fills after the limiter's
		// adjust.
		return getSearchResultList().size();
	}

	protected void executeButtonAction() {
		getMessageViewer().clear();
		if ( !verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// A return of 0 is YES_OPTION; any other answer, including closing the dialog, cancels
		// before anything runs.
		if ( 0 != JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sharfrmb.batch.dialog.title"), MessageManager.getMessage("sharfrmb.batch.dialog.message"), JOptionPane.YES_NO_OPTION) ) {
			return;
		}
		// The old result is cleared before the batch runs, and its id goes straight to
		// startPreview.
		getBatchResultPanel().clear();
		getBatchResultPanel().startPreview(executeBatch());
		// After execution the second tab is locked and the result tab opened; the selection change
		// fires changeDividerLocation, which resizes the split for the result view.
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
	}

	/**
	 * 一覧のカラムを初期化する。
	 */
	@SuppressWarnings("unchecked")
	protected void initSearchListColumns() {
		// Columns are rebuilt from scratch; each pairs a message key for the header with a Mail
		// property name to display.
		getSearchListTable().clearAll();
		getSearchListTable().addItem("sharfrmb.columnhead.mailid", "mailId");
		getSearchListTable().addItem("sharfrmb.columnhead.mailname", "mailname");
		getSearchListTable().addItem("sharfrmb.columnhead.title", "subject");
		getSearchListTable().setColumnWidth(COLSIZE);
	}
	
	/**
	 * バッチを実行する。
	 * 
	 * @return プレビュー実行時のバッチID
	 */
	protected Long executeBatch() {
		// The batch request combines three sources: the mail from the last selection, the input on
		// the second tab, and the properties copied from the last search request.
		SharFrmbExecuteRequest batchRequest = new SharFrmbExecuteRequest();
		batchRequest.setMail(getSelectedMail());
		SwingUtil.mappingComponentsToRequest(batchRequest, new Component[] { getTaisyPanel() });
		PropertyUtil.copyProperty(batchRequest, getPreviousFindRequest());
		// The denpyody range is filled from the stored search's siharady range.
		batchRequest.setDenpyodyFrom(getPreviousFindRequest().getSiharadyFrom());
		batchRequest.setDenpyodyTo(getPreviousFindRequest().getSiharadyTo());
		// The service's return value is the batch id that executeButtonAction passes to the result
		// panel.
		return getSharFrmbAppService().print(batchRequest);
	}

	/**
	 * 業務APIを取得する。
	 * 
	 * @return 業務API
	 */
	protected SharFrmbAppService getSharFrmbAppService() {
		// Looks the service up in the registry on every call rather than caching it.
		return (SharFrmbAppService) ApplicationServiceRegistry
				.getServiceObject(SharFrmbAppService.class);
	}
	
	/**
	 * Puts the screen back in search state: condition tab selected, second and result tabs
	 * disabled.
	 */
	protected void resetTabs() {
		getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
	}

	public SharFrmbFindRequest getPreviousFindRequest() {
		return previousFindRequest;
	}

	public void setPreviousFindRequest(SharFrmbFindRequest previousFindRequest) {
		this.previousFindRequest = previousFindRequest;
	}

	public Mail getSelectedMail() {
		return selectedMail;
	}

	public void setSelectedMail(Mail selectedMail) {
		this.selectedMail = selectedMail;
	}

	@Override
	protected Object getFindRequest() {
		// A new empty request each time, for the superclass to fill.
		return new SharFrmbFindRequest();
	}

	@Override
	protected CTabbedPane getTaisyoTabbedPane() {
		// The tab pane used by the superclass is the same body tab pane built here.
		return this.getBodyTabbedPane();
	}

	
	@SuppressWarnings("serial")
	@Override
	protected Serializable setMappingPanelToXml(Serializable requestObj) {
		// Only the condition panel is mapped into the given request object for saving.
		return (Serializable)SwingUtil.mappingComponentToRequest(requestObj, this.getConditionPanel());
	}

	@Override
	protected void setMappingPanelFromXml(Serializable request) {
		// Restores a saved request into the condition panel only; the list and other tabs are not
		// touched.
		SwingUtil.mappingComponentFromResponse(request, this.getConditionPanel());
	}		
}
