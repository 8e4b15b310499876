/*
 * Lets a user search people with the condition tab, pick one from the result list, and then view,
 * edit and save that person's JShrai payment-method rows on the second tab. findAction fills the
 * result list through JKyosyAppService. selectKyosyAt turns a list row into the selected person,
 * loads that person's JShrai rows through JShraiAppService and enables the payment tab. Row edits
 * go through a modal KkhnShhuShhouDialog and change only the in-memory jshraiList and changeFlag;
 * nothing is written until updateJShraiAction validates the whole list and KkhnShhuAppService
 * replaces the stored rows. setMessageViewer must be called before searching, clearing or
 * selecting, because those paths clear the viewer it stores.
 */
package com.belnonex.campus.system.kyuyo.kkhn.shhu.ui.swing;

import com.belnonex.campus.domain.entity.HKjkozKey;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JShrai;
import com.belnonex.campus.domain.JShraiPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JShraiAppService;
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
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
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
import com.belnonex.campus.system.kyuyo.common.app.KouzaInfoAppService;
import com.belnonex.campus.system.kyuyo.common.bean.KouzaInfoResponse;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.kkhn.shhu.app.KkhnShhuAppService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * Two-part screen: the top tab pane holds the search conditions and the payment tab, and the
 * bottom holds the search result list. The panel itself listens for result-list selection changes,
 * result-list header clicks, and the select-button and double-click events of the payment table.
 */
public class KkhnShhuPanel extends SyrdyMenuPanel
		implements MessageViewerSettable,StateVerifiable, StateClearable,RequestMapper, StateChangeChecker, CListSelectedChangeListener,
		CListTableHeaderClickListener,CListSelectedListener {
	
	private static final long serialVersionUID = 4707339609508049673L;

	private static final Logger logger = Logger.getLogger(KkhnShhuPanel.class);
	
	/**
	 * Widths of the five result-list columns, in the order they are added in getKojinListTable.
	 */
	private final static int[] COLSIZE_KOJINLIST = { 100, 250, 250, 250, 100 };

	/**
	 * Widths of the twelve payment-table columns: the select-button column first, then the eleven
	 * items added in getShhuListTable.
	 */
	private final static int[] COLSIZE_SHHULIST = { 10, 80, 80, 40, 70, 80, 80, 80, 80, 80, 140, 140 };
	
	/**
	 * Upper limit on payment rows per person, checked before the create dialog opens; with 10 rows
	 * already listed, the create button shows an error instead of the dialog.
	 */
	private final static int MAX_ROW = 10;

	// ui components
	/**
	 * 共通レイアウト
	 */
	private JSplitPane mainSplitPane;

	private CTabbedPane bodyTabbedPane;

	private CPanel kojinListPanel;

	private CPanel conditionPanel;

	private CPanel shhuPanel;
	
	/**
	 * 個人検索条件
	 */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	/**
	 * 所属情報
	 */
	private CPanel syozkInfoPanel;

	/**
	 * 詳細情報
	 */
	private CPanel syosaiPanel;

	/**
	 * 所属
	 */
	private SyozkPanel syozkPanel;

    /**
     * 教員身分共通パネル
     */
	private MibunCdPanel mibunCdPanel;

	private JyokinknPanel jyokinknPanel;
	
    /**
     * 在職区分共通パネル
     */
	private ZaisykknPanel zaisykknPanel;

	/**
	 * 条件 クリアボタン
	 */
	private CButton clearButton;

	/**
	 * 条件 検索ボタン
	 */
	private CButton findButton;

	private CPanel kojinListHeaderPanel;
	private CLabel kojinListHeaderCountLabel;
	private CButton displayListButton;
	private CTableScrollPane kojinListScrollPane;
	private CListTable<JKysykBaseResponse> kojinListTable;

	private KihonInfoPanel kojinBaseInfoPanel;

	/**
	 * 支払方法タブのコンポーネント
	 */
	private CPanel shhuListPanel;
	private CButton createButton;
	private CTableScrollPane shhuListTableScrollPane;
	private CButton preButton;
	private CButton nextButton;
	private CButton updateButton;
	private CLabel countLabel;
	
	private CListTable<JShrai> shhuListTable;

	private KkhnShhuAppService kkhnShhuAppService;
	

	private KouzaInfoAppService kouzaInfoAppService;

	// state
	private List<JKysykBaseResponse> kkhnShhuList = new ArrayList<JKysykBaseResponse>();

	/**
	 * View row of the last accepted person selection, kept so that a refused move in
	 * selectNowSelectedRowKyosy can put the list selection back.
	 */
	private int beforeKyosySelectedRow;

	/**
	 * Person whose payment rows are shown. It is null after a new search until a row is selected,
	 * and the payment-tab methods dereference it, so they run only while a selection exists.
	 */
	private JKysykBaseResponse selectedKkhnShhu;
	/**
	 * このパネルと紐づいている画面の MessageViewer
	 */
	private MessageViewer messageViewer;
	
	/**
	 * In-memory payment rows for the selected person; dialog edits land here and are saved only by
	 * updateJShrai.
	 */
	private List<JShrai>jshraiList = new ArrayList<JShrai>();
	
	/**
	 * True once a dialog edit has changed jshraiList and the list has not since been saved or
	 * reloaded; read through isChanged.
	 */
	private boolean changeFlag;
	
	/**
	 * Caps the search size: setCount puts the limit into the request, and adjust checks the
	 * returned list against it.
	 */
	private FindResultLimitter findResultLimitter;
	
	/**
	 * Account data looked up by the bank column renderer for the row being drawn, then reused by
	 * the branch, account-type, number and holder-name columns of that same row.
	 */
	private KouzaInfoResponse tmpKouzaInfo;
	
	/**
	 * Tells displayShhouDialog whether to build a new row (ENTRY) or edit the selected one
	 * (UPDATE).
	 */
	public enum OPERATION_TYPE {
		ENTRY,
		UPDATE
	}

	/**
	 * Constructor
	 */
	public KkhnShhuPanel() {
		initialize();
	}

	/**
	 * Builds the component tree through the lazy getters, then caches two application services;
	 * JKyosyAppService is instead looked up from the registry on every call.
	 */
	private void initialize() {
        this.setName("");
        this.setAutoscrolls(true);
        this.setSize(new java.awt.Dimension(952,573));
        this.setLocation(new java.awt.Point(0,0));
        this.add(getMainSplitPane(), null);
        
        this.kkhnShhuAppService = (KkhnShhuAppService) ApplicationServiceRegistry.getServiceObject(KkhnShhuAppService.class);
        this.kouzaInfoAppService = (KouzaInfoAppService) ApplicationServiceRegistry.getServiceObject(KouzaInfoAppService.class);
        
		//FindResultLimitter生成
		findResultLimitter = new FindResultLimitterForJinkyu();
    }

	protected KkhnShhuAppService getKkhnShhuAppService() {
		return kkhnShhuAppService;
	}

	protected JKyosyAppService getJKyosyAppService(){
		return (JKyosyAppService) ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);
	}
	
	protected KouzaInfoAppService getKouzaInfoAppService(){
		return this.kouzaInfoAppService;
	}

	/**
	 * Vertical split with the tabs above and the result list below. The split pane is disabled, so
	 * its divider is positioned by code only: 440 for the basic layout and 1 for the list-only
	 * layout that isKojinListDisplayMode tests for.
	 */
	private JSplitPane getMainSplitPane() {
		if (this.mainSplitPane == null) {
			this.mainSplitPane = new JSplitPane();
			this.mainSplitPane.setBounds(new Rectangle(1,0,950,573));
			this.mainSplitPane.setDividerSize(5);
			this.mainSplitPane.setEnabled(false);
			this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.mainSplitPane.setTopComponent(getBodyTabbedPane());
			this.mainSplitPane.setBottomComponent(getKojinListPanel());
			this.mainSplitPane.setDividerLocation(440);
		}
		return this.mainSplitPane;
	}

	public boolean verify(MessageViewer messageViewer) {
		return false;
	}


	/**
	 * The payment tab starts disabled. selectKyosyAt enables it; searches that do not auto-select
	 * a row and clear disable it again.
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (this.bodyTabbedPane == null) {
			this.bodyTabbedPane = new CTabbedPane();
			this.bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
			this.bodyTabbedPane.addTab("支払方法", null, getShhuPanel(), null);
			this.bodyTabbedPane.setEnabledComponent(getShhuPanel(), false);
		}
		return this.bodyTabbedPane;
	}
		
	private CPanel getKojinListPanel() {
        if (this.kojinListPanel == null) {
        	this.kojinListPanel = new CPanel();
        	this.kojinListPanel.setLayout(new BorderLayout());
			this.kojinListPanel.add(getKojinListHeaderPanel(), BorderLayout.NORTH);
        	this.kojinListPanel.add(getKojinListScrollPane(), BorderLayout.CENTER);
        }
        return this.kojinListPanel;
	}

	private CPanel getConditionPanel() {
    	if (this.conditionPanel == null) {
    		this.conditionPanel = new CPanel();
    		this.conditionPanel.add(getKojinFindConditionBasePanel(), null);
    		this.conditionPanel.add(getSyozkInfoPanel(), null);
    		this.conditionPanel.add(getSyosaiPanel(), null);
    		this.conditionPanel.add(getClearButton(), null);
    		this.conditionPanel.add(getFindButton(), null);
    	}
    	return this.conditionPanel;
	}

    private CPanel getShhuPanel() {
    	if (this.shhuPanel == null) {
    		countLabel = new CLabel();
    		countLabel.setBounds(new Rectangle(123, 380, 81, 24));
    		countLabel.setText("*/*");
    		countLabel.setHorizontalAlignment(JLabel.CENTER);
    		this.shhuPanel = new CPanel();
    		this.shhuPanel.add(getKojinBaseInfoPanel(), null);
    		this.shhuPanel.add(getShhuListPanel(), null);
    		this.shhuPanel.add(getPreButton(), null);
    		this.shhuPanel.add(getNextButton(), null);
    		this.shhuPanel.add(getUpdateButton(), null);
    		this.shhuPanel.add(countLabel, null);
    	}
    	return this.shhuPanel;
    }
    
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel(){
    	if(this.kojinFindConditionBasePanel == null){
    		this.kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
    		this.kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
    	}
    	return this.kojinFindConditionBasePanel;
    }
    
	private CPanel getSyozkInfoPanel() {
		if (this.syozkInfoPanel == null) {
			this.syozkInfoPanel = new CPanel();
			this.syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			this.syozkInfoPanel.add(getSyozkPanel(), null);
			this.syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 275));
		}
		return this.syozkInfoPanel;
	}

	private CPanel getSyosaiPanel() {
		if (this.syosaiPanel == null) {
			this.syosaiPanel = new CPanel();
			this.syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "syosaiinfo.title"));
			this.syosaiPanel.add(getMibunCdPanel(), null);
			this.syosaiPanel.add(getJyokinknPanel(), null);
			this.syosaiPanel.add(getZaisykknPanel(), null);
			this.syosaiPanel.setBounds(new Rectangle(320, 80, 304, 275));
		}
		return this.syosaiPanel;
	}

	private CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setText(MessageManager.getMessage(getLocale(), "kkhnshhu.button.clear"));
			this.clearButton.setBounds(new Rectangle(699, 380, 75, 24));
			this.clearButton.setFocusable(false);
			this.clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clear();
				}
			});
		}
		return this.clearButton;
	}

	private CButton getFindButton() {
		if (this.findButton == null) {
			this.findButton = new CButton();
			this.findButton.setText(MessageManager.getMessage(getLocale(), "kkhnshhu.button.find"));
			this.findButton.setBounds(new Rectangle(783, 380, 150, 24));
			this.findButton.setType(CButton.BUTTON_TYPE.FIND);
			this.findButton.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					findAction();
				}
			});
		}
		return this.findButton;
	}

	/**
	 * Result-list conditions use the KYOSY display type and the era type from JKDateUtil; the
	 * panel is cleared once at creation.
	 */
	private SyozkPanel getSyozkPanel(){
		if(this.syozkPanel == null){
			this.syozkPanel = new SyozkPanel();
			this.syozkPanel.setLocation(new Point(6,15));
			this.syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			this.syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			this.syozkPanel.clear();
		}
		return this.syozkPanel;
	}

	private MibunCdPanel getMibunCdPanel(){
		if(this.mibunCdPanel == null){
			this.mibunCdPanel = new MibunCdPanel();
			this.mibunCdPanel.setBounds(new Rectangle(6,15,221,21));
		}
		return this.mibunCdPanel;
	}

	private JyokinknPanel getJyokinknPanel(){
		if(this.jyokinknPanel == null){
			this.jyokinknPanel = new JyokinknPanel();
			this.jyokinknPanel.setBounds(new Rectangle(6,42,171,21));
		}
		return this.jyokinknPanel;
	}

	/**
	 * Defaults the employment-status selection to ZAISYOKU_YES; clear restores the same value
	 * after wiping the conditions.
	 */
	private ZaisykknPanel getZaisykknPanel(){
		if(this.zaisykknPanel == null){
			this.zaisykknPanel = new ZaisykknPanel();
			this.zaisykknPanel.setBounds(new Rectangle(6,69,290,21));
			this.zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			this.zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
			this.zaisykknPanel.setNenShitei(false);
			this.zaisykknPanel.setNenShiteiSaiyo(false);
		}
		return this.zaisykknPanel;
	}
	
	/**
	 * Runs a search: it validates the conditions, drops the current selection and unsaved flag,
	 * and fills the result list. It then shows a dialog for zero hits, auto-selects a single hit,
	 * and otherwise leaves the payment tab disabled until the user picks a row.
	 */
	protected void findAction(){
		//入力チェック
		if (verify()){
			setSelectedKkhnShhu(null);
			setChangeFlag(false);
			//検索
			setKyosyList(findKkhnShhuList());
			//検索結果０件の場合、ダイアログを表示
			if(getKyosyList().size() == 0){
				SwingUtil.showNoSearchResultDialog(this);
			}
			//検索結果１件の場合、検索結果１件目を選択
			if(getKyosyList().size() == 1){
				selectKyosyAt(0);
			}else{
				// Also reached for zero hits, since only a size of exactly one selects a row.
				setEnabled(getBodyTabbedPane(), getShhuPanel(), false);
			}
		}else{
			SwingUtil.showErrorInfoDialog(this);
		}
	}
	
	/**
	 * Makes the person at a view row of the result list current. Steps run in order: select the
	 * row, set the person and header info, enable and show the payment tab, refresh the neighbour
	 * buttons, restore the basic layout, then load the rows.
	 */
	protected void selectKyosyAt(int kyosyListIndex){
		Assert.isTrue(kyosyListIndex < getKyosyList().size());
		getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);

		// Header clicks can re-sort the table, so view row 0 need not be list element 0;
		// modelIndex maps the view row to the list position.
		JKysykBaseResponse response = (JKysykBaseResponse)getKyosyList().get(getKojinListTable().modelIndex(kyosyListIndex));
		setSelectedKkhnShhu(response);
		getMessageViewer().clear();
		setKyosyBaseInfo();
		setEnabled(getBodyTabbedPane(), getShhuPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getShhuPanel());
		// Also records this row as the restore target used when a later move is refused.
		changePreNextButtonDisplay(kyosyListIndex);
		if (isKyosyListDisplayMode()) {
			// A selection made while the list fills the screen brings the tab area back.
			changeToBasicDisplayMode();
		}
		// Loading the payment rows last also resets changeFlag, so a newly selected person always
		// starts unchanged.
		initShhuList(response);
	}

	//支払一覧初期化
	public void initShhuList(JKysykBaseResponse response){
		// Loads the rows keyed by the person's kojinId only. An empty result is replaced by a new
		// ArrayList, while a non-empty one is used as returned and is sorted in place by
		// setJShraiList.
		JShraiPK jshraiPK = new JShraiPK();
		jshraiPK.setKojinId(response.getKojinId());
		JShraiAppService jshraiAppService = (JShraiAppService)ApplicationServiceRegistry.getServiceObject(JShraiAppService.class);
		List<JShrai> list = jshraiAppService.findJShraiList(jshraiPK);
		if(list.size() == 0){
			list = new ArrayList<JShrai>();
		}
		setJShraiList(list);
		setChangeFlag(false);
	}

	/**
	 * Copies the selected person's kojinId, kyosyoid, keyakNo and teksttdy into a JAgmtiPK for the
	 * header info panel; getSelectedKkhnShhu must already be set.
	 */
	protected void setKyosyBaseInfo() {
		JAgmtiPK agmtiPK = new JAgmtiPK();
		agmtiPK.setKojinId(getSelectedKkhnShhu().getKojinId());
		agmtiPK.setKyosyoid(getSelectedKkhnShhu().getKyosyoid());
		agmtiPK.setKeyakNo(getSelectedKkhnShhu().getKeyakNo());
		agmtiPK.setTeksttdy(getSelectedKkhnShhu().getTeksttdy());
		getKojinBaseInfoPanel().setJAgmtiPK(agmtiPK);
	}

	/**
	 * Refreshes the previous and next buttons and the counter for a view row. The tooltips show
	 * the neighbouring rows' kysykNo, found through the same view-to-model mapping as
	 * selectKyosyAt. The previous button is off at the first row and the next button at the last;
	 * with one row, both are off.
	 */
	private void changePreNextButtonDisplay(int kyosyListIndex) {

		setBeforeKyosySelectedRow(kyosyListIndex);

		if (kyosyListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			int modelIndex = getKojinListTable().modelIndex(kyosyListIndex-1);
			JKysykBaseResponse preKyosy = getKyosyList().get(modelIndex);
			getPreButton().setToolTipText(preKyosy.getKysykNo());
			getPreButton().setEnabled(true);
		}

		if (kyosyListIndex == getKyosyList().size()-1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			int modelIndex = getKojinListTable().modelIndex(kyosyListIndex + 1);
			JKysykBaseResponse nextKyosy = getKyosyList().get(modelIndex);
			getNextButton().setToolTipText(nextKyosy.getKysykNo());
			getNextButton().setEnabled(true);
		}

		// With an empty list the counter is hidden. Otherwise it is 1-based, so view row 2 in a
		// list of 5 reads "3 / 5".
		if (getKyosyList().size() > 0) {
		    int selectedKysykNo = kyosyListIndex + 1; // 教員の選択位置と'xx/'のxxをあわせる
			countLabel.setText(String.format("%s / %s",selectedKysykNo,getKyosyList().size()));
			countLabel.setVisible(true);
		}else{
			countLabel.setVisible(false);
		}
	}

	/**
	 * 教員の検索
	 */
	protected List<JKysykBaseResponse> findKkhnShhuList() {
		// Builds the person search request from the condition panels. The request is limited to
		// records valid today, anchored on the JAgmtr table under the alias the sort keys use,
		// capped by the limiter, and sorted.
		Assert.state(getJKyosyAppService() != null);
		
		FindJKysykListRequest request = mappingToRequest(new FindJKysykListRequest());
		//遷移元の明細テーブル
		request.setYukoSysdate(JKDateUtil.getThisDate());
		// The alias must match the "jagmtr." prefix of the sort items built in getSortItemList.
		request.setFromName("JAgmtr");
		request.setFromAliasName("jagmtr");
		//表示上限設定
		findResultLimitter.setCount(request);
		//ソート
		request.setSort(getSortItemList());

		return getJKyosyAppService().findKyosyList(request);
	}

	/**
	 * Sorts on kysykNo first, with teksttdy breaking ties.
	 */
	private SortItemList getSortItemList(){
		//番号ソート
		SortItem sortItem1 = new SortItem("jagmtr.kysykNo", MessageManager.getMessage("jKysyk.kysykNo"));
		//日付ソート
		SortItem sortItem2 = new SortItem("jagmtr.id.teksttdy", MessageManager
				.getMessage("jKysyk.teksttdy"));
		SortItemList list = new SortItemList();
		list.add(sortItem1);
		list.add(sortItem2);
		return list;
	}
	

	/**
	 * Copies values from the three condition areas into the given request and returns the same
	 * object, so findKkhnShhuList can use the call inline.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getKojinFindConditionBasePanel() });
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getSyozkInfoPanel() });
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getSyosaiPanel() });
		return request;
	}

	private CPanel getKojinListHeaderPanel() {
		if (this.kojinListHeaderPanel == null) {
			this.kojinListHeaderCountLabel = new CLabel();
			this.kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
			this.kojinListHeaderCountLabel.setText(MessageManager.getMessage("find.result.count.title",
					new Object[] { 0 }));

			this.kojinListHeaderPanel = new CPanel();
			this.kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			this.kojinListHeaderPanel.add(this.kojinListHeaderCountLabel, null);
			this.kojinListHeaderPanel.add(getDisplayListButton(), null);
		}
		return this.kojinListHeaderPanel;
	}

	/**
	 * Toggles between the basic layout and the list-only layout. setKyosyList enables the button
	 * only while the result list has rows.
	 */
	private CButton getDisplayListButton() {
		if (this.displayListButton == null) {
			this.displayListButton = new CButton();
			this.displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
			// The icon path is read from a message resource here, while the mode-change methods
			// use fixed image paths.
			this.displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(getLocale(), "kkhnshhu.img.select_prev"))));
			this.displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			this.displayListButton.setEnabled(false);
			this.displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if (isBasicDisplayMode()) {
						changeToKyosyListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return this.displayListButton;
	}

	protected void changeToKyosyListDisplayMode() {
		// A divider at 1 gives the result list almost the whole height; isKojinListDisplayMode and
		// isKyosyListDisplayMode test for exactly this value.
		getMainSplitPane().setDividerLocation(1);
		this.getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_next.gif")));
	}

	private CTableScrollPane getKojinListScrollPane() {
		if (this.kojinListScrollPane == null) {
			this.kojinListScrollPane = new CTableScrollPane();
			this.kojinListScrollPane.setViewportView(getKojinListTable());
		}
		return this.kojinListScrollPane;
	}

	/**
	 * Single-selection list of search results. Selection changes go to selectedChange, and header
	 * clicks, which re-sort the view, go to tableHeaderClick.
	 */
	private CListTable<JKysykBaseResponse> getKojinListTable() {
		if (this.kojinListTable == null) {
			this.kojinListTable = new CListTable<JKysykBaseResponse>();
			this.kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	        this.kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
	        this.kojinListTable.addItem("kojin.shimeiC", "shimeiC");
	        this.kojinListTable.addItem("title.syozk","kszknamr");
	        this.kojinListTable.addCodeItem("jKysyk.mibunCd", "mibunCd",KubunCommon.CODE_KYOUINMIBUN);
	        this.kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn", KubunJkcmnCategory.ZAISYOKU);
			this.kojinListTable.addListSelectedChangeListener(this);
			this.kojinListTable.addListTableHeaderClickListener(this);
			this.kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
		}
		return this.kojinListTable;
	}

	/**
	 * Any change of list selection is treated as a request to switch person, and it may be
	 * refused.
	 */
	public void selectedChange(CListSelectedEvent e) {
		selectNowSelectedRowKyosy();
	}

	/**
	 * After a header click, the same person may sit at another view row, so the neighbour buttons
	 * and counter are rebuilt from the current selected row. With no selection (-1), nothing
	 * changes.
	 */
	public void tableHeaderClick(MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex < 0) {
			return;
		}
		changePreNextButtonDisplay(rowIndex);
		beforeKyosySelectedRow = rowIndex;
	}

	/**
	 * Switches to the newly selected row when unsaved edits may be dropped. Otherwise it puts the
	 * list selection back on the remembered row and restores the matching buttons.
	 */
	protected void selectNowSelectedRowKyosy() {

		int selectedRow = getSelectedKyosyIndex();

		if (canMoveNextKyosy()) {
			selectKyosyAt(selectedRow);
		} else {
			getKojinListTable().setCListRowSelectionInterval(getBeforeKyosySelectedRow());
			changePreNextButtonDisplay(getBeforeKyosySelectedRow());
		}
	}

	/**
	 * Returns true at once when there are no unsaved edits; otherwise it returns true only if the
	 * user answers Yes. Closing the dialog returns CLOSED_OPTION, which counts as No.
	 */
	protected boolean canMoveNextKyosy() {
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage(getLocale(), "kkhnshhu.move.dialog.msg"),
					MessageManager.getMessage(getLocale(), "move.dialog.title"),JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	private KihonInfoPanel getKojinBaseInfoPanel() {
		if (this.kojinBaseInfoPanel == null) {
			this.kojinBaseInfoPanel = new KihonInfoPanel();
			this.kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
		}
		return this.kojinBaseInfoPanel;
	}

	private CPanel getShhuListPanel() {
		if (this.shhuListPanel == null) {
			this.shhuListPanel = new CPanel();
			this.shhuListPanel.setBounds(new Rectangle(9, 53, 924, 317));
			this.shhuListPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kkhnshhu.title.shhulist"));
			this.shhuListPanel.add(getCreateButton(), null);
			this.shhuListPanel.add(getShhuListTableScrollPane(), null);
		}
		return this.shhuListPanel;
	}

	private CButton getCreateButton() {
		if (this.createButton == null) {
			this.createButton = new CButton();
			this.createButton.setBounds(new Rectangle(767, 15, 150, 24));
			this.createButton.setText(MessageManager.getMessage(getLocale(), "kkhnshhu.button.create"));
			this.createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			this.createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					//追加処理
					if(getJShraiList().size() >= MAX_ROW){
						// Checked before the dialog opens: with MAX_ROW rows present, an error
						// dialog is shown and nothing is added.
						JOptionPane.showMessageDialog(KkhnShhuPanel.this, MessageManager.getMessage(getLocale(),"kkhnshhu.row.exceed.error"),
								MessageManager.getMessage(getLocale(),"kkhnshhu.row.exceed.dialogtitle"), JOptionPane.ERROR_MESSAGE);
						return;
					}
					displayShhouDialog(OPERATION_TYPE.ENTRY);
				}
			});
		}
		return this.createButton;
	}

	private CTableScrollPane getShhuListTableScrollPane(){
		if (this.shhuListTableScrollPane == null) {
			this.shhuListTableScrollPane = new CTableScrollPane();
			this.shhuListTableScrollPane.setBounds(new Rectangle(6, 45, 912, 207));
			this.shhuListTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			this.shhuListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			this.shhuListTableScrollPane.setViewportView(getShhuListTable());
		}
		return this.shhuListTableScrollPane;
	}

	/**
	 * Payment table: a select-button column, then eleven text columns. The account columns share
	 * tmpKouzaInfo, and the five period columns are formatted by convertZenTei.
	 */
	private CListTable<JShrai> getShhuListTable() {
		if (this.shhuListTable == null) {
			this.shhuListTable = new CListTable<JShrai>();
			this.shhuListTable.removeAll();
			this.shhuListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
			this.shhuListTable.addSelectButton("","select",new CListSelectedListener[]{this});
			this.shhuListTable.addItem("kkhnshhu.ilabel.kinyuu",new DefaultPropertyOperator<JShrai>() {
				public Object getProperty(JShrai data) {
					// Reset for every row drawn, so a previous row's account data is never shown
					// for this row.
					tmpKouzaInfo = null;
					// An account is looked up only for transfer rows (SHIHARAIHOUHOU_FURIKOMI)
					// whose key still has a kojinId; other rows show the kkhnshhu.title.genk text.
					if( (KubunKyuyo.SHIHARAIHOUHOU_FURIKOMI.valueEquals(data.getShrahhkn())) &&
						(data.getComp_id().getKojinId() != null) ){
					    //振込振替のとき、口座情報が存在する場合はその口座情報を一時保存
						HKjkozKey hkjkozPK = new HKjkozKey();
						// The lookup key combines the selected person's kojinId with the row's
						// kozrenno, converted to short; a null kozrenno stays null.
						hkjkozPK.setKojinId(getSelectedKkhnShhu().getKojinId());
						hkjkozPK.setKozrenno(data.getKozrenno() == null ? null : data.getKozrenno().shortValue());
						tmpKouzaInfo = getKouzaInfoAppService().findKouzaInfo(hkjkozPK);

						//口座情報が存在しない場合は個人IDをクリア
						if(tmpKouzaInfo != null){
							// Shows the name of the account's bank code from the CODE_KINYUU list.
							return CodeUtil.getCodnamC(KubunHojin.CODE_KINYUU, tmpKouzaInfo.getHkinyu().getKinyuucd());
						}else{
							// When no account matches, the row's kojinId is cleared. The later
							// account columns then show blanks, setJShraiList paints the row red,
							// and verifyUpdate reports kouza.notexist for the list.
							data.getComp_id().setKojinId(null);
							return "";
						}
					}
					return MessageManager.getMessage(KkhnShhuPanel.this.getLocale(),"kkhnshhu.title.genk");
				}
			});
			// Uses the same transfer test plus a found account. It reads tmpKouzaInfo as stored by
			// the bank column for this row, so it depends on that column being rendered first.
			this.shhuListTable.addItem("kkhnshhu.ilabel.honstn",new DefaultPropertyOperator<JShrai>() {
				public Object getProperty(JShrai data) {
					if( (KubunKyuyo.SHIHARAIHOUHOU_FURIKOMI.valueEquals(data.getShrahhkn())) &&
						(data.getComp_id().getKojinId() != null) &&
						(tmpKouzaInfo != null) ){
						return tmpKouzaInfo.getHkinyu().getHstnamC();
					}
					return "";
				}
			});
			this.shhuListTable.addItem("kkhnshhu.ilabel.yknsmk",new DefaultPropertyOperator<JShrai>() {
				public Object getProperty(JShrai data) {
					if( (KubunKyuyo.SHIHARAIHOUHOU_FURIKOMI.valueEquals(data.getShrahhkn())) &&
						(data.getComp_id().getKojinId() != null) &&
						(tmpKouzaInfo != null) ){
							return CodeUtil.getCodnamC(KubunHojin.CODE_YKNSMK, tmpKouzaInfo.getHkjkoz().getYknsmkcd());
					}
					return "";
				}
			});
			this.shhuListTable.addItem("kkhnshhu.ilabel.kouzano",new DefaultPropertyOperator<JShrai>() {
				public Object getProperty(JShrai data) {
					if( (KubunKyuyo.SHIHARAIHOUHOU_FURIKOMI.valueEquals(data.getShrahhkn())) &&
						(data.getComp_id().getKojinId() != null) &&
						(tmpKouzaInfo != null) ){
							return tmpKouzaInfo.getHkjkoz().getKouzaNo();
					}
					return "";
				}
			});
			// Each of the five period columns passes its flag and fixed amount to convertZenTei
			// and is right-aligned.
			this.shhuListTable.addItem("kkhnshhu.ilabel.shgetu",new DefaultPropertyOperator<JShrai>() {
				public Object getProperty(JShrai data) {
					return convertZenTei(data.getZngetflg(),data.getTeiggetu());
				}
			},SwingConstants.RIGHT);
			this.shhuListTable.addItem("kkhnshhu.ilabel.sh6ki",new DefaultPropertyOperator<JShrai>() {
				public Object getProperty(JShrai data) {
					return convertZenTei(data.getZn6kiflg(),data.getTeig6kim());
				}
			},SwingConstants.RIGHT);
			this.shhuListTable.addItem("kkhnshhu.ilabel.sh12ki",new DefaultPropertyOperator<JShrai>() {
				public Object getProperty(JShrai data) {
					return convertZenTei(data.getZn12kflg(),data.getTeig12ki());
				}
			},SwingConstants.RIGHT);
			this.shhuListTable.addItem("kkhnshhu.ilabel.shtne",new DefaultPropertyOperator<JShrai>() {
				public Object getProperty(JShrai data) {
					return convertZenTei(data.getZntneflg(),data.getTeigtnen());
				}
			},SwingConstants.RIGHT);
			this.shhuListTable.addItem("kkhnshhu.ilabel.sh3ki",new DefaultPropertyOperator<JShrai>() {
				public Object getProperty(JShrai data) {
					return convertZenTei(data.getZn3kiflg(),data.getTeig3kim());
				}
			},SwingConstants.RIGHT);
			this.shhuListTable.addItem("kkhnshhu.ilabel.kmgnamk",new DefaultPropertyOperator<JShrai>() {
				public Object getProperty(JShrai data) {
					if( (KubunKyuyo.SHIHARAIHOUHOU_FURIKOMI.valueEquals(data.getShrahhkn())) &&
						(data.getComp_id().getKojinId() != null) &&
						(tmpKouzaInfo != null) ){
							return tmpKouzaInfo.getHkjkoz().getKmgnamK();
					}
					return "";
				}
			});
			this.shhuListTable.addItem("kkhnshhu.ilabel.kmgnamc",new DefaultPropertyOperator<JShrai>() {
				public Object getProperty(JShrai data) {
					if( (KubunKyuyo.SHIHARAIHOUHOU_FURIKOMI.valueEquals(data.getShrahhkn())) &&
						(data.getComp_id().getKojinId() != null) &&
						(tmpKouzaInfo != null) ){
							return tmpKouzaInfo.getHkjkoz().getKmgnamC();
					}
					return "";
				}
			});
			this.shhuListTable.setColumnWidth(COLSIZE_SHHULIST);
			// Double-clicks on a row reach selected, the same as the select button.
			this.shhuListTable.addListDClickListener(this);
		}
		return this.shhuListTable;
	}

	/**
	 * Opens the edit dialog for the table's currently selected row.
	 */
	public void selected(CListSelectedEvent e){
		displayShhouDialog(OPERATION_TYPE.UPDATE);
	}

	//支払編集ダイアログ表示
	protected void displayShhouDialog(OPERATION_TYPE type){
		//選択された支払
		int modelIndex = 0;
		//既存支払または新規作成支払のどちらか
		JShrai jshrai = new JShrai(new JShraiPK());
		// UPDATE fetches the row behind the selected view row. ENTRY builds a new row for the
		// selected person, and modelIndex stays 0.
		if(type.equals(OPERATION_TYPE.UPDATE)){
			//編集処理
			int selectedRow = getShhuListTable().getSelectedRow();
			//選択行
			modelIndex = getShhuListTable().modelIndex(selectedRow);
			//選択された支払選択
			jshrai = getJShraiList().get(modelIndex);
		}else if(type.equals(OPERATION_TYPE.ENTRY)){
			//追加処理
			jshrai.getComp_id().setKojinId(getSelectedKkhnShhu().getKojinId());
			// A new row starts with znsagflg null and teigsaga 0.
			jshrai.setZnsagflg(null);
			jshrai.setTeigsaga(new Integer(0));
		}
		KkhnShhuShhouDialog kkhnShhuShhouDialog = null;
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// Uses the owning frame as the dialog parent when there is one.
		if(parentFrame != null){
			kkhnShhuShhouDialog = new KkhnShhuShhouDialog(jshrai,getJShraiList(),type,getSelectedKkhnShhu().getKojinId(),parentFrame);
		}
		else{
			kkhnShhuShhouDialog = new KkhnShhuShhouDialog(jshrai,getJShraiList(),type,getSelectedKkhnShhu().getKojinId());
		}
		kkhnShhuShhouDialog.setLocationRelativeTo(this);
		kkhnShhuShhouDialog.toFront();
		// The dialog is modal, so setVisible below blocks until it closes, and the flags read
		// afterwards reflect the user's choice.
		kkhnShhuShhouDialog.setModal(true);
		kkhnShhuShhouDialog.setVisible(true);
		//登録編集キャンセルの場合処理中断
		if(kkhnShhuShhouDialog.isCancelFlg()){
			// A cancel leaves both the list and changeFlag untouched.
			return;
		}
		// A delete removes the element at modelIndex, the list position of the row that was
		// opened.
		if(kkhnShhuShhouDialog.isDeleteFlg()){
			getJShraiList().remove(modelIndex);
		}else if(type.equals(OPERATION_TYPE.UPDATE)){
			//更新処理
			//編集後の支払で入れ替え
			getJShraiList().set(modelIndex, jshrai);
		}else if(type.equals(OPERATION_TYPE.ENTRY)){
			//追加処理
			getJShraiList().add(jshrai);
		}
		//支払一覧再セット
		setJShraiList(getJShraiList());
		// Re-running setJShraiList re-sorts the list by shrahhkn and rebuilds the row colours; the
		// list then counts as changed.
		setChangeFlag(true);
	}

	private CButton getPreButton() {
		if (this.preButton == null) {
			this.preButton = new CButton();
			this.preButton.setBounds(new Rectangle(9, 380, 108, 24));
			this.preButton.setText(MessageManager.getMessage(getLocale(), "button.pre.jkysy"));
			this.preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.previous.img"))));
			this.preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			this.preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Moves one view row up after the unsaved-edit check;
					// changePreNextButtonDisplay enables this button only when a row above exists.
					if (canMoveNextKyosy()) {
						int selectedRow = getSelectedKyosyIndex();
						int preRow = selectedRow - 1;
						assert (preRow < getKojinListTable().getRowCount());
						selectKyosyAt(preRow);
					}
				}
			});
		}
		return this.preButton;
	}
	private CButton getNextButton() {
		if (this.nextButton == null) {
			this.nextButton = new CButton();
			this.nextButton.setBounds(new Rectangle(210, 380, 108, 24));
			this.nextButton.setText(MessageManager.getMessage(getLocale(), "button.next.jkysy"));
			this.nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img"))));
			this.nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			this.nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (canMoveNextKyosy()) {
						int selectedRow = getSelectedKyosyIndex();
						int nextRow = selectedRow + 1;
						assert (nextRow < getKojinListTable().getRowCount());
						selectKyosyAt(nextRow);
					}
				}
			});
		}
		return this.nextButton;
	}

	private CButton getUpdateButton(){
		if (this.updateButton == null) {
			this.updateButton = new CButton();
			this.updateButton.setBounds(new Rectangle(783, 380, 150, 24));
			this.updateButton.setText(MessageManager.getMessage(getLocale(), "kkhnshhu.button.update"));
			this.updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			this.updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					//更新処理
					updateJShraiAction();
				}
			});
		}
		return this.updateButton;
	}

	/**
	 * Save flow: validate, confirm, save, and then either report completion on the last row or
	 * offer to move to the next person.
	 */
	protected void updateJShraiAction(){
		//クライアント側入力チェック
		if(!verifyUpdate(getMessageViewer())){
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		//確認ダイアログ
		int result = JOptionPane.showConfirmDialog(this,MessageManager.getMessage(getLocale(), "update.dialog.message"),
				  MessageManager.getMessage(getLocale(), "update.dialog.title"),JOptionPane.YES_NO_OPTION);
		if(result == JOptionPane.YES_OPTION){
			setChangeFlag(false);
			//更新
			boolean updateFlg = updateJShrai();
			if(updateFlg){
				//次データ
                int selectedRow = getSelectedKyosyIndex();
                int nextRow = selectedRow+1;
				// On the last view row, only the completion message is shown.
				if(nextRow >= getKojinListTable().getRowCount()){
					//最終データの場合
					JOptionPane.showMessageDialog(this,MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
  							  MessageManager.getMessage(getLocale(), "update.dialog.result.title"),JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				//次データ表示
				Object option[] = new Object[] {MessageManager.getMessage(getLocale(), "button.agree"),MessageManager.getMessage(getLocale(), "update.dialog.nextkysyk.message")};
				// showOptionDialog returns the index of the chosen custom option. Index 1, the
				// second button, equals NO_OPTION (1) and moves to the next row; index 0 or
				// closing (-1) stays on this person.
				result = JOptionPane.showOptionDialog(this,MessageManager.getMessage(getLocale(), "update.dialog.result.message"),
	  							  MessageManager.getMessage(getLocale(), "update.dialog.result.title"),JOptionPane.DEFAULT_OPTION,JOptionPane.INFORMATION_MESSAGE,null,option,option[0]);
				if(result == JOptionPane.NO_OPTION){
	  				//次のデータを表示
	  				selectKyosyAt(nextRow);
				}
			}
		}
	}
	
	/**
	 * Replaces the stored rows for the selected person's kojinId with the whole in-memory list in
	 * one call. A stale-object or constraint-violation failure shows the exclusive-error dialog
	 * and returns false.
	 */
	protected boolean updateJShrai(){
		JShraiPK jshraiPK = new JShraiPK();
		jshraiPK.setKojinId(getSelectedKkhnShhu().getKojinId());
		try {
			getKkhnShhuAppService().deleteCreateJShrai(jshraiPK, getJShraiList());
			return true;
		} catch (StaleObjectStateException e) {
			//画面上に排他ロックの画面を表示
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		}catch (ConstraintViolationException e) {
			//画面上に排他ロックの画面を表示
			SwingUtil.showExclusiveErrorDialog(this);
			return false;
		}
	}

	/**
	 * Validates the in-memory list before saving and writes each error to the given viewer. For
	 * each period, at most one row may have its flag equal to TAISYOU_YES. A period whose fixed
	 * amount is set on some row needs its flag set on some row. Every row must still have a
	 * kojinId.
	 */
	public boolean verifyUpdate(MessageViewer messageViewer){
		boolean result =true;
		messageViewer.clear();
		//初期値定義
		boolean zngetflg = false, zn6kiflg = false, zn12kflg = false, zntneflg = false, zn3kiflg = false;
		//手当一覧の金額が有る場合有效のフラグ
		boolean teiggetuExist = false,teig6kimExist = false,teig12kiExist = false,teigtnenExist = false,teig3kimExist = false;
		//対象有チェック用文字列
		String taisyouYes = KubunCommon.TAISYOU_YES.getValue();
		//一覧が空で変更ありの場合は正常終了
		if(getShhuListTable().getRowCount()==0&&isChanged()){
			// An emptied table with unsaved changes passes, so deleting every row can be saved.
			return result;
		}
		//チェック処理
		for(JShrai jshrai : getJShraiList()){
			//月払:複数登録されているかチェックする
			if(StringUtil.nullToEmpty(jshrai.getZngetflg()).equals(taisyouYes)){
				// A second flagged row for the same period fails. The break leaves the loop, so
				// later rows and periods go unchecked and only one duplicate message is added.
				if(zngetflg){
					//月払複数存在
					result = false;
					messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this,MessageManager.getMessage(
						"kkhnshhu.zenflg.repeat.error"),MessageLevel.ERROR)});
					break;
				}
				zngetflg = true;

			}
			//６月払:複数登録されているかチェックする
			if(StringUtil.nullToEmpty(jshrai.getZn6kiflg()).equals(taisyouYes)){
				if(zn6kiflg){
					//６月払複数存在
					result = false;
					messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this,MessageManager.getMessage(
						"kkhnshhu.zenflg.repeat.error"),MessageLevel.ERROR)});
					break;
				}
				zn6kiflg = true;

			}
			//１２月払:複数登録されているかチェックする
			if(StringUtil.nullToEmpty(jshrai.getZn12kflg()).equals(taisyouYes)){
				if(zn12kflg){
					//１２月払複数存在
					result = false;
					messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this,MessageManager.getMessage(
						"kkhnshhu.zenflg.repeat.error"),MessageLevel.ERROR)});
					break;
				}
				zn12kflg = true;

			}
			//年払:複数登録されているかチェックする
			if(StringUtil.nullToEmpty(jshrai.getZntneflg()).equals(taisyouYes)){
				if(zntneflg){
					//年払複数存在
					result = false;
					messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this,MessageManager.getMessage(
						"kkhnshhu.zenflg.repeat.error"),MessageLevel.ERROR)});
					break;
				}
				zntneflg = true;

			}
			//３月払:複数登録されているかチェックする
			if(StringUtil.nullToEmpty(jshrai.getZn3kiflg()).equals(taisyouYes)){
				if(zn3kiflg){
					//３月払複数存在
					result = false;
					messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this,MessageManager.getMessage(
						"kkhnshhu.zenflg.repeat.error"),MessageLevel.ERROR)});
					break;
				}
				zn3kiflg = true;
			}
			//定額が設定されている場合、その支払区分の情報が存在する(存在する場合trueへ切り替え)
			if(jshrai.getTeiggetu() != null){
				// Amounts are tracked across all rows: a flag on any one row covers amounts set on
				// any row for that period. For example, a row with teig6kim 5000 and no row
				// flagged zn6kiflg fails the check below.
				teiggetuExist = true;
			}
			if(jshrai.getTeig6kim() != null){
				teig6kimExist = true;
			}
			if(jshrai.getTeig12ki() != null){
				teig12kiExist = true;
			}
			if(jshrai.getTeigtnen() != null){
				teigtnenExist = true;
			}
			if(jshrai.getTeig3kim() != null){
				teig3kimExist = true;
			}
		}

		// After a duplicate error, the amount and account checks are skipped.
		if(!result){
			return result;
		}
		//相互項目チェック
		if(!zngetflg && teiggetuExist){
			result = false;
			messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this,MessageManager.getMessage(
				"kkhnshhu.zenflg.nocheck.error",new Object[]{MessageManager.getMessage("kkhnshhu.ilabel.shgetu")}),MessageLevel.ERROR)});
		}
		if(!zn6kiflg && teig6kimExist){
			result = false;
			messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this,MessageManager.getMessage(
				"kkhnshhu.zenflg.nocheck.error",new Object[]{MessageManager.getMessage("kkhnshhu.ilabel.sh6ki")}),MessageLevel.ERROR)});
		}
		if(!zn12kflg && teig12kiExist){
			result = false;
			messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this,MessageManager.getMessage(
				"kkhnshhu.zenflg.nocheck.error",new Object[]{MessageManager.getMessage("kkhnshhu.ilabel.sh12ki")}),MessageLevel.ERROR)});
		}
		if(!zntneflg && teigtnenExist){
			result = false;
			messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this,MessageManager.getMessage(
				"kkhnshhu.zenflg.nocheck.error",new Object[]{MessageManager.getMessage("kkhnshhu.ilabel.shtne")}),MessageLevel.ERROR)});
		}
		if(!zn3kiflg && teig3kimExist){
			result = false;
			messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this,MessageManager.getMessage(
				"kkhnshhu.zenflg.nocheck.error",new Object[]{MessageManager.getMessage("kkhnshhu.ilabel.sh3ki")}),MessageLevel.ERROR)});
		}
		
		// Stops at the first row with a null kojinId, so one message covers any number of such
		// rows.
		for(JShrai tmpJShrai : getJShraiList()){
		    //個人-振替の外部キー整合性エラー
			if(tmpJShrai.getComp_id().getKojinId() == null){
				result = false;
				messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(this,MessageManager.getMessage(
					"kkhnshhu.kouza.notexist.error"),MessageLevel.ERROR)});
				break;
			}
		}

		return result;
	}
	
	/**
	 * Applies the limiter check, shows the list, enables the layout toggle only when there are
	 * hits, and writes the count. When adjust returns false, an excess message naming
	 * getFindMaxCount is added, but the list is still shown.
	 */
	protected void setKyosyList(List<JKysykBaseResponse> resultKkhnShhuList){
		//件数が表示上限以内か判定
		if (!findResultLimitter.adjust(resultKkhnShhuList)) {
			addErrorMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
		}
		this.kkhnShhuList = resultKkhnShhuList;
		getKojinListTable().setDataList(this.kkhnShhuList);
		// Column widths are set again after the data list is replaced.
		getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);
		if (resultKkhnShhuList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		}else {
			getDisplayListButton().setEnabled(false);
		}
		setKyosyCountText(this.kkhnShhuList.size());
	}

	protected List<JKysykBaseResponse> getKyosyList() {
		return this.kkhnShhuList;
	}

	/**
	 * Empties the result list, disables the payment tab, clears messages and conditions, restores
	 * the ZAISYOKU_YES default, resets the unsaved flag and reconfigures the inherited menu.
	 */
	public void clear(){
		setKyosyList(new ArrayList<JKysykBaseResponse>());
		setEnabled(getBodyTabbedPane(), getShhuPanel(), false);
		getMessageViewer().clear();
		//条件クリア
		SwingUtil.clearState(getConditionPanel());
		//在職区分
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		setChangeFlag(false);
		reconfigureSyrdyMenu(); 
	}

	/**
	 * Finds the component's tab and enables or disables only that tab. The asserts fail for null
	 * arguments or for a component not on the tab pane.
	 */
	protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
		Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
		Assert.notNull(component, "componentにnullを指定することはできません");
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
		tabbedPane.setEnabledAt(index, enabled);
	}

	protected boolean isKojinListDisplayMode() {
		// A divider location of exactly 1 is the list-only layout; any other location counts as
		// basic.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	protected boolean isBasicDisplayMode() {
		return !isKojinListDisplayMode();
	}

	protected void changeToKojinListDisplayMode() {
		getMainSplitPane().setDividerLocation(1);
		this.getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_next.gif")));
	}

	protected void changeToBasicDisplayMode() {
		// Returns the divider to the location JSplitPane remembered before the last move, normally
		// the basic 440.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		this.getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
	}

	protected void setKyosyCountText(int count) {
		kojinListHeaderCountLabel.setText(MessageManager.getMessage(getLocale(), "find.count.message",
				new Object[] { count }));
	}

	protected boolean isKyosyListDisplayMode() {
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * View row of the selection, or -1 when nothing is selected.
	 */
	protected int getSelectedKyosyIndex() {
		return getKojinListTable().getSelectedRow();
	}

	protected void setSelectedKkhnShhu(JKysykBaseResponse selectedKkhnShhu) {
		this.selectedKkhnShhu = selectedKkhnShhu;
	}

	protected JKysykBaseResponse getSelectedKkhnShhu() {
		return this.selectedKkhnShhu;
	}

	public int getBeforeKyosySelectedRow() {
		return beforeKyosySelectedRow;
	}

	public void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
		this.beforeKyosySelectedRow = beforeKyosySelectedRow;
	}

	/**
	 * Only the person condition panel is validated. Messages are cleared first, so errors from an
	 * earlier attempt do not remain.
	 */
	private boolean verify(){

		boolean result = true;
		getMessageViewer().clear();

		result &= getKojinFindConditionBasePanel().verify(getMessageViewer());
		return result;
	}

	public MessageViewer getMessageViewer() {
		return this.messageViewer;
	}

	public void setMessageViewer(MessageViewer messageViewer) {
		this.messageViewer = messageViewer;
	}

	public List<JShrai> getJShraiList() {
		return jshraiList;
	}
	
	/**
	 * Stores the list, sorts it in place, builds the row colours and pushes everything to the
	 * table. Callers pass their own list, so its order changes for them too.
	 */
	public void setJShraiList(List<JShrai> jshraiList) {
		this.jshraiList = jshraiList;
		// 支払方法でソート
		sortJShraiListByShrahhkn(jshraiList);
		
		int index = 0;
		Map<Integer, Color> rowBgColorMap = new HashMap<Integer, Color>();
		for(JShrai jshrai: jshraiList) {
			// Even indexes are white and odd ones light grey, counted after sorting so the stripes
			// follow display order; indexes 0, 1 and 2 get white, grey and white.
			if (index % 2 == 0) {
	            rowBgColorMap.put(index, new Color(255, 255, 255));
	        }else {
	            rowBgColorMap.put(index,  new Color(245, 245, 245));
	        }
			// A row without a kojinId, for example one whose account the bank column could not
			// find, is painted red over its stripe.
			if (jshrai.getComp_id().getKojinId() == null) {
	            rowBgColorMap.put(index, Color.RED);
			}
	        index++;
		}
		getShhuListTable().setDataList(jshraiList);
        getShhuListTable().setColumnWidth(COLSIZE_SHHULIST);
        getShhuListTable().setRowBgColorMap(rowBgColorMap);
	}
	
	/**
	 * 支払方法でソート
	 * 
	 * @param list 表示データ
	 */
	protected void sortJShraiListByShrahhkn(List<JShrai> list) {
		// Ascending String order of shrahhkn. Collections.sort is stable, so rows with equal
		// shrahhkn keep their earlier relative order.
		Collections.sort(list,new Comparator<JShrai>(){
			public int compare(JShrai o1, JShrai o2) {
				String shrahhkn1 = o1.getShrahhkn();
				String shrahhkn2 = o2.getShrahhkn();
				return shrahhkn1.compareTo(shrahhkn2);
		}});
	}
	
	/**
	 * Builds the text for one period cell. When the flag equals TAISYOU_YES, it returns the zengak
	 * label. Otherwise it returns the amount in the default locale's number format, for example
	 * 12000 as 12,000 where commas group digits, or an empty string for a null amount.
	 */
	protected String convertZenTei(String znflg,Integer teigaku) {
		String value = null;
		if(KubunCommon.TAISYOU_YES.valueEquals(znflg)){
			value = MessageManager.getMessage(getLocale(), "kkhnshhu.ilabel.zengak");
		}else{
			if(teigaku != null){
				value = NumberFormat.getNumberInstance().format(teigaku.intValue());
			}else{
				value = "";
			}
		}
		return value;
	}

	/**
	 * Reports unsaved dialog edits; canMoveNextKyosy and verifyUpdate both read it.
	 */
	public boolean isChanged(){
		return this.changeFlag;
	}

	protected void setChangeFlag(boolean changeFlag){
		this.changeFlag = changeFlag;
	}
	
}
