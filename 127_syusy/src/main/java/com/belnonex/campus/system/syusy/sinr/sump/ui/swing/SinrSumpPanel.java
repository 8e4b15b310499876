/*
 * Swing screen that searches enterprises, lets the user pick one, collects print conditions for
 * it, and shows the printed output in a preview tab. Every component is built lazily by a getter
 * that caches it in a field, and all of them hang off a vertical split: a three-tab pane on top
 * and the enterprise result table below. Control moves from findAction on the search tab, to
 * selectedKigyou on a table pick or single hit, to executeAction on the print tab, and ends on the
 * preview tab; initializeTabs and these methods enable the tabs in that order. verify and
 * mappingToRequest both branch on the selected tab, so the right tab must be selected before
 * either is called. The request built by a search is kept in currentRequest and reused, with the
 * print-tab values mapped onto it, when printing.
 */
package com.belnonex.campus.system.syusy.sinr.sump.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoSyosaiPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel;
import com.belnonex.campus.system.syusy.sinr.sump.app.SinrSumpAppService;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpFindKigyouResponse;
import com.belnonex.campus.system.syusy.sinr.sump.bean.SinrSumpPrintRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 学業成績報告送付状印刷画面です。
 */
public class SinrSumpPanel extends CPanel implements 
              StateClearable, RequestMapper, CListSelectedChangeListener, StateVerifiable  {

	private static final Logger logger = Logger.getLogger(SinrSumpPanel.class);
	private static final long serialVersionUID = 23035776142668914L;
	
	/**
	 * Divider position also serves as the display-mode flag: 1 means list mode, and any other
	 * position means basic mode.
	 */
	private JSplitPane mainSplitPane = null;
	private CTabbedPane mainTabbedPane = null;
	private CPanel condition1Panel = null;	//  @jve:decl-index=0:visual-constraint="7,6"
    private CPanel baseInfoPanel = null;
    private CItemLabel kigyocdItemLabel = null;
    private KigyoucdVariousPanel kigyoucdVariousPanel = null;
    private MultiSearchFieldPanel kignamMultiSearchFieldPanel = null;
    private KigyoSyosaiPanel kigyoSyosaiPanel = null;
    private CPanel kigyoListPanel = null;
    private CPanel kigyoListHeaderPanel = null;
    private CTableScrollPane kigyoListScrollPane = null;
    /**
     * Created inside getKigyoListHeaderPanel rather than by its own getter, so it stays null until
     * that getter has run; findAction writes to it directly.
     */
    private CLabel kigyoListHeaderCountLabel = null;
    private CButton displayListButton = null;
    /**
     * Rows come from the same list stored in resultEnterpriseResponseList, so a model row index is
     * also an index into that list.
     */
    private CListTable<SinrSumpFindKigyouResponse> kigyoListTable = null;  //  @jve:decl-index=0:visual-constraint="408,424"
	private SortPanel sortConditionPanel = null;
	private BreakPanel breakKeyPanel = null;
	private CButton clearButton = null;
	private CButton findButton = null;
	/**
	 * Second tab holds the print conditions; it is enabled only after selectedKigyou has picked an
	 * enterprise.
	 */
	private CPanel condition2Panel = null;
	private CPanel kigyoBasePanel = null;
	private CItemLabel kigyocd2ItemLabel = null;
	/**
	 * The text shown here is what mappingToRequest copies into the request's kigyoucd property
	 * when printing.
	 */
	private CLabel kigyocdLabel = null;
	private CItemLabel kigyonamItemLabel = null;
	private CLabel kigyonamLabel = null;
	private SinrSumpAddressorPrintControlPanel inputPanelAdr = null;
	/**
	 * Must exist before getDateInputPanel runs, because that getter reads this label's text.
	 */
	private CItemLabel hakkodyItemLabel = null;
	private DateTextFieldPanel dateInputPanel = null;
	private PrintPanel printPanel = null;
	private CButton printButton = null;
	private PrintPreviewPanel printPreviewPanel = null;
	private CPanel datePanel = null;
	/**
	 * Result of the last search; selectedKigyou reads the chosen row from it by index.
	 */
	private List<SinrSumpFindKigyouResponse> resultEnterpriseResponseList = null;
	/**
	 * Row chosen most recently, set in selectedKigyou.
	 */
	private SinrSumpFindKigyouResponse selectedEnterprise = null;
	private SinrSumpRecommendGakseListPanel sinrSumpRecommendGakseListPanel = null;  //  @jve:decl-index=0:visual-constraint="944,453"
	/**
	 * Created fresh on each search and reused by executeAction, so printing requires a prior
	 * search.
	 */
	private SinrSumpPrintRequest currentRequest = null;
	private SinrSumpReceiverPrintControlPanel inputPanelRec = null;
	/**
	 * Built in initialize from the environment's "findcount" value; it writes the count into each
	 * search request and checks the returned list against that limit.
	 */
	private FindResultLimitter findResultLimitter = null;  //  @jve:decl-index=0:
	private YearSpinnerPanel syusynenYearSpinnerPanel = null;
	/**
	 * Must exist before getSyusynenYearSpinnerPanel runs, because the spinner takes this label's
	 * text as its name.
	 */
	private CItemLabel kyujinenItemLabel = null;
	private CLabel kyujinenLabel = null;
	
	/**
	 * 学業成績報告送付状印刷画面を構築します。
	 */
	public SinrSumpPanel() {
		// initialize then builds the whole component tree through the lazy getters.
		super();
		initialize();
	}
	
	/**
	 * コンポーネントを配置します。
	 */
	protected void initialize() {
		// The limit is read from the user environment under KubunCommon.UNYOU_SYUSYOKU with the
		// key "findcount".
		this.findResultLimitter = new FindResultLimitter(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU,"findcount"));
		this.setSize(new Dimension(952, 573));
		// Adding the split pane starts the lazy build of every tab, panel and table on this
		// screen.
		this.add(getMainSplitPane());
	}
	
	/**
	 * メインスプリットペインを取得します。
	 * @return
	 */
	protected JSplitPane getMainSplitPane(){
		if(mainSplitPane == null){
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setSize(new Dimension(950, 573));
			// 448 is the starting basic-mode position; changeToBasicDisplayMode later returns to
			// it through getLastDividerLocation.
			mainSplitPane.setDividerLocation(448);
			mainSplitPane.setDividerSize(5);
			// With the split pane disabled, the user cannot drag the divider, so the display mode
			// changes only through the display-list button.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getKigyoListPanel());
			mainSplitPane.setLocation(new Point(1, 0));
		}
		return mainSplitPane;
	}
	
	/**
	 * 一覧表示ボタンを取得します。
	 * @return
	 */
	protected CButton getDisplayListButton(){
		if(displayListButton == null){
			displayListButton = new CButton();
			displayListButton.setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
			displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
			// Stays disabled until a search returns at least one row; clear disables it again.
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(
				    new java.awt.event.ActionListener() {
				        public void actionPerformed(java.awt.event.ActionEvent e) {
				           // Toggles the mode. In basic mode the list expands to fill the screen;
				           // in list mode the previous divider position is restored.
				           if(isBasicDisplayMode()){
				               changeToListDisplayMode();
				           } else {
				               changeToBasicDisplayMode();
				           }
				        }
				    });
		}
		return displayListButton;
	}
	
	/**
	 * メインタブを取得します。
	 * @return
	 */
	protected CTabbedPane getMainTabbedPane(){
		if(mainTabbedPane == null){
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("sinrsump.title.printcondition1", null,
				      getCondition1Panel(), null);
			mainTabbedPane.addTab("sinrsump.title.printcondition2", null,
				      getCondition2Panel(), null);
			mainTabbedPane.addTab("sinrsump.title.printresult", null,
				      getPrintPreviewPanel(), null);
			// デフォルトでは2と3を選択不可とする
			mainTabbedPane.setEnabledAt(mainTabbedPane.indexOfComponent(getCondition2Panel()), false);
			mainTabbedPane.setEnabledAt(mainTabbedPane.indexOfComponent(getPrintPreviewPanel()), false);
		}
		return mainTabbedPane;
	}
	
	/**
	 * 検索条件タブを取得します。
	 * @return
	 */
	protected CPanel getCondition1Panel(){
		if(condition1Panel == null){
			condition1Panel = new CPanel();
			condition1Panel.setBevelBorder(true);
			// Everything added here is verified and mapped as one group when the search tab is
			// selected.
			condition1Panel.add(getKigyoBaseInfoPanel(), null);
			condition1Panel.add(getKigyoSyosaiPanel(), null);
			condition1Panel.add(getSortConditionPanel(), null);
			condition1Panel.add(getBreakKeyPanel(), null);
			condition1Panel.add(getPrintPanel(), null);			
			condition1Panel.add(getClearButton(), null);
			condition1Panel.add(getFindButton(), null);
		}
		return condition1Panel;
	}
	
	/**
	 * 企業基本情報パネルを取得します。
	 * @return
	 */
	protected CPanel getKigyoBaseInfoPanel(){
		if(baseInfoPanel == null){
			kigyocdItemLabel = new CItemLabel();
			kigyocdItemLabel.setLocation(new Point(9, 15));
			kigyocdItemLabel.setSize(new Dimension(81, 21));
			kigyocdItemLabel.setMessage("sinrsump.sortorder.kigyoucd");
			baseInfoPanel = new CPanel();
			baseInfoPanel.setTitleLetterMessage("sinrsump.title.baseinfo");
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(766, 91));
			baseInfoPanel.add(kigyocdItemLabel, null);
			baseInfoPanel.add(getKigyoucdVariousPanel(), null);
			baseInfoPanel.add(getKignamMultiSearchFieldPanel(), null);
		}
		return baseInfoPanel;
	}
	
	/**
	 * 企業詳細パネルを取得します。
	 * @return
	 */
	protected KigyoSyosaiPanel getKigyoSyosaiPanel(){
		if(kigyoSyosaiPanel == null){
			kigyoSyosaiPanel = new KigyoSyosaiPanel();
			kigyoSyosaiPanel.setTitleLetterMessage("sinrsump.title.info");
			kigyoSyosaiPanel.setSize(new Dimension(459, 181));
			kigyoSyosaiPanel.setLocation(new Point(9, 100));
		}
		return kigyoSyosaiPanel;
	}
	
	/**
	 * 企業コード各種パネルを取得します。
	 * @return
	 */
	protected KigyoucdVariousPanel getKigyoucdVariousPanel(){
		if(kigyoucdVariousPanel == null){
			kigyoucdVariousPanel = new KigyoucdVariousPanel();
			kigyoucdVariousPanel.setLocation(new Point(96, 15));
			kigyoucdVariousPanel.setSearchButtonVisible(true);
		}
		return kigyoucdVariousPanel;
	}
	
	/**
	 * 企業名入力欄を取得します。
	 * @return
	 */
	protected MultiSearchFieldPanel getKignamMultiSearchFieldPanel(){
		if(kignamMultiSearchFieldPanel == null){
			kignamMultiSearchFieldPanel = new MultiSearchFieldPanel();
			// Enterprise names default to partial matching, are capped at 50 characters and open
			// in kanji input mode; the value maps to the request property "kignam".
			kignamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
			kignamMultiSearchFieldPanel.setLocation(new Point(5, 42));
			kignamMultiSearchFieldPanel.setSize(new Dimension(445, 26));
			kignamMultiSearchFieldPanel.setLabelText("sinrsump.label.kignam");
			kignamMultiSearchFieldPanel.setMappingToPropertyName("kignam");
			kignamMultiSearchFieldPanel.setToolTipText("kigyosearch.label.variousmatch");
			kignamMultiSearchFieldPanel.getSearchTextField().setLimitLength(50);
			kignamMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
		}
		return kignamMultiSearchFieldPanel;
	}
	
	/**
	 * 学生並び順パネルを取得します。
	 * @return
	 */
	protected SortPanel getSortConditionPanel(){
		if(sortConditionPanel == null){
			sortConditionPanel = new SortPanel();
			sortConditionPanel.setLocation(new Point(9, 285));
			sortConditionPanel.setTitleLetterMessage("sinrsump.titlemsg.sortinfo");
			// The chosen sort order is mapped to the request property "sort".
			sortConditionPanel.setMappingToPropertyName("sort");
			
			SortItem sortItem0 = new SortItem("kojin.shimeiK",MessageManager.getMessage("sinrsump.sortorder.syozkshimeik", new Object[0]));
			SortItem sortItem1 = new SortItem("gaksekno",MessageManager.getMessage("sinrsump.sortorder.syozkgaksekno", new Object[0]));

			// Each call adds one single-key choice, so the panel offers two sort options. Each
			// option pairs a property path with its display message.
			sortConditionPanel.addSortItems(new SortItem[] { sortItem0 });
			sortConditionPanel.addSortItems(new SortItem[] { sortItem1 });		

		}
		return sortConditionPanel;
	}

	/**
	 * 改頁条件パネルを取得します。
	 * @return
	 */
	public BreakPanel getBreakKeyPanel() {
		if (breakKeyPanel == null) {
			breakKeyPanel = new BreakPanel();
			breakKeyPanel.setLocation(new Point(473, 285));
			breakKeyPanel.setTitleLetterMessage("panel.titlemsg.changpagecondition");
			// The four calls below add cumulative combinations, each one a prefix of the next:
			// settiCd alone, then settiCd with syozkcd1, and so on up to all four keys.
			BreakKeyItem breakKeyItem0 = new BreakKeyItem("settiCd", MessageManager.getMessage("sinrsump.breakKey.settiCD", new Object[0]));
            BreakKeyItem breakKeyItem1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("sinrsump.breakKey.syozkcd1", new Object[0]));
            BreakKeyItem breakKeyItem2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("sinrsump.breakKey.syozkcd2", new Object[0]));
            BreakKeyItem breakKeyItem3 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("sinrsump.breakKey.syozkcd3", new Object[0]));

            // 改頁組み合わせ(Item繰り返し実行)
            breakKeyPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem0 });
            breakKeyPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem0, breakKeyItem1 });
            breakKeyPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem0, breakKeyItem1, breakKeyItem2 });
            breakKeyPanel.addBreakKeyItems(new BreakKeyItem[] { breakKeyItem0, breakKeyItem1, breakKeyItem2, breakKeyItem3 });
		}
		return breakKeyPanel;
	}
	
	/**
	 * クリアボタンを取得します。
	 * @return
	 */
	protected CButton getClearButton(){
		if(clearButton == null){
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 388));
			clearButton.setSize(new Dimension(75, 24));
			clearButton.setMessage("sinrsump.clear.button");
			// Kept out of keyboard focus traversal.
			clearButton.setFocusable(false);
			clearButton.addActionListener(
				    new java.awt.event.ActionListener() {
				        public void actionPerformed(java.awt.event.ActionEvent e) {
				            clear();
				        }
				    });
		}
		return clearButton;
	}
	
	/**
	 * 検索ボタンを取得します。
	 * @return
	 */
	protected CButton getFindButton(){
		if(findButton == null){
			findButton = new CButton();
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("sinrsump.button.find");
			findButton.setLocation(new Point(783, 388));
			findButton.setSize(new Dimension(150, 24));
			findButton.addActionListener(
				    new java.awt.event.ActionListener() {
				        public void actionPerformed(java.awt.event.ActionEvent e) {
				            findAction();
				        }
				    });
		}
		return findButton;
	}
	

	/**
	 * 検索アクションにて実行される処理です。
	 */
	public void findAction(){
		// メッセージのクリア
		this.getMessageViewer().clear();
		// タブの初期化
		initializeTabs();
		// 検索条件チェック
		if(!verify(this.getMessageViewer())){
			SwingUtil.showErrorInfoDialog(this.getCondition1Panel());
			return;
		}
		
		// A new request is made for each search. Because initializeTabs above selected the search
		// tab, verify checked the condition1 components and mappingToRequest maps them. Without
		// that call, a search started while the print tab is open would check and map the print
		// tab instead.
		currentRequest = new SinrSumpPrintRequest();
		// The result-count limit is written into the request before the condition fields are
		// mapped onto it.
		findResultLimitter.setCount(currentRequest);
		// RequestBeanへマッピング
		mappingToRequest(currentRequest);
		
		// The service is looked up from the registry. Its list is kept so that a later row
		// selection can index into it.
		resultEnterpriseResponseList = ((SinrSumpAppService) ApplicationServiceRegistry.getServiceObject(SinrSumpAppService.class)).findKigyoList(currentRequest);
		// The table receives the list before the limit check further down.
		getDataListTable().setDataList(resultEnterpriseResponseList);
		// The display-list button is enabled only when there is at least one row to show.
		if(resultEnterpriseResponseList.size() > 0)
		{
			getDisplayListButton().setEnabled(true);
		} 
		else 
		{
			getDisplayListButton().setEnabled(false);
		}
		
		// 0件のときは警告を表示して終了
		if(resultEnterpriseResponseList.size() == 0){ 
			// With zero rows, the dialog is shown and the method stops before the limit check and
			// the count label update.
			SwingUtil.showNoSearchResultDialog(this.getCondition1Panel());
			return;
		}
		
		// 検索数が上限値以内に収まらなかったときは、警告で処理を続行する
		if (!findResultLimitter.adjust(resultEnterpriseResponseList)) {
			// A false result from adjust only adds a warning showing the maximum count; processing
			// continues with the list.
			addWarnMessage(null, "sinrsump.excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
		}
		// 検索カウントを設定
		kigyoListHeaderCountLabel.setMessageWithParams("find.message.findresult", new Object[] { resultEnterpriseResponseList.size() });
		// Only a single hit is selected automatically. For example, one row leads to
		// selectedKigyou(0), which opens the print tab at once, while two or more rows wait for a
		// click in the table.
		if (!resultEnterpriseResponseList.isEmpty()) {
			if (resultEnterpriseResponseList.size() == 1) {
				selectedKigyou(0);
			}
		} else {
			// 検索結果が0件のときは警告を表示
			SwingUtil.showNoSearchResultDialog(this.getCondition1Panel());
		}
	}
	
	/**
	 * 企業一覧パネルを取得します。
	 * @return
	 */
	protected CPanel getKigyoListPanel(){
		if(kigyoListPanel == null){
			kigyoListPanel = new CPanel();
			kigyoListPanel.setLayout(new BorderLayout());
			kigyoListPanel.add(getKigyoListHeaderPanel(), BorderLayout.NORTH);
			kigyoListPanel.add(getKigyoListScrollPane(), BorderLayout.CENTER);
		}
		return kigyoListPanel;
	}
	
	/**
	 * 企業一覧リストのヘッダパネルを取得します。
	 * このパネルは[一覧表示]ボタンと件数ラベルを配置します。
	 * @return
	 */
	protected CPanel getKigyoListHeaderPanel(){
		if(kigyoListHeaderPanel == null){
			kigyoListHeaderCountLabel = new CLabel();
			kigyoListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
			kigyoListHeaderCountLabel.setMessageWithParams("find.message.findresult", new Object[] { 0 });
			kigyoListHeaderPanel = new CPanel();
			// Height 25 fixes the header strip above the table, since BorderLayout NORTH uses the
			// preferred height.
			kigyoListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kigyoListHeaderPanel.add(kigyoListHeaderCountLabel, null);
			kigyoListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kigyoListHeaderPanel;
	}
	
	/** 企業一覧テーブルを配置するスクロールペインを取得します。
	 * @return
	 */
	protected CTableScrollPane getKigyoListScrollPane(){
		if(kigyoListScrollPane == null){
			// The field is assigned before getDataListTable is called, so when that method calls
			// back into this getter it receives this same pane instead of recursing.
			kigyoListScrollPane = new CTableScrollPane();
			kigyoListScrollPane.setPreferredSize(new Dimension(450, 418));
			kigyoListScrollPane.setViewportView(getDataListTable());
			kigyoListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return kigyoListScrollPane;
	}
	
	/**
	 * データリストテーブルを取得します。
	 * @return
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected CListTable<SinrSumpFindKigyouResponse> getDataListTable(){
		if(kigyoListTable == null){
			kigyoListTable = new CListTable();
			kigyoListTable.setSize(new Dimension(668, 90));
			kigyoListTable.setMinimumSize(new Dimension(668, 90));
			kigyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			kigyoListTable.setEnabled(true);
			kigyoListTable.setRequestFocusEnabled(true);
			kigyoListTable.setOpaque(true);
			kigyoListTable.setColumnSelectionAllowed(false);
			// Single selection means each pick identifies exactly one enterprise.
			kigyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kigyoListTable.setShowGrid(true);
			kigyoListTable.setShowHorizontalLines(true);
			kigyoListTable.setShowVerticalLines(true);
			kigyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			
			// 表示内容の設定
			kigyoListTable.setPane(getKigyoListScrollPane());
			// Column caption message keys are paired with the response property shown in each
			// column.
			kigyoListTable.addItem("sinrsump.label.kigyoucd", "kigyoucd");
			kigyoListTable.addItem("sinrsump.label.kignamC", "kignamC");
			// Code columns show the stored code translated through the given code category. The
			// listener registered next sends each row pick to selectedChange.
			kigyoListTable.addCodeItem("sinrsump.label.addrcd", "kigadrcd", KubunCommon.CODE_TODOFUKEN);
			kigyoListTable.addCodeItem("sinrsump.label.syugyo", "gyosycd1", KubunSyusy.CODE_GYOUSYU);

			// イベントリスナーの登録
			kigyoListTable.addListSelectedChangeListener(this);
		}
		return kigyoListTable;
	}
	
	/**
	 * 印刷条件パネルを取得します。
	 * @return
	 */
	protected CPanel getCondition2Panel(){
		if(condition2Panel == null){
			condition2Panel = new CPanel();
			// All of these components are mapped into the print request, but verify checks only
			// three of them.
			condition2Panel.add(getKigyoBasePanel(), null);
			condition2Panel.add(getDatePanel(), null);
			condition2Panel.add(getSinrSumpRecommendGakseListPanel(), null);
			condition2Panel.add(getInputPanelRec(), null);
			condition2Panel.add(getInputPanelAdr(), null);
			condition2Panel.add(getPrintButton(), null);
		}
		return condition2Panel;
	}
	
	/**
	 * 企業基本情報パネルを取得します。
	 * @return
	 */
	protected CPanel getKigyoBasePanel(){
		if(kigyoBasePanel == null){
			kigyoBasePanel = new CPanel();
			kigyoBasePanel.setTitleLetterMessage("panel.titlemsg.baseinfo");
			kigyoBasePanel.setBounds(new Rectangle(9, 6, 614, 72));
			kigyocd2ItemLabel = new CItemLabel();
			kigyocd2ItemLabel.setLocation(new Point(9, 42));
			kigyocd2ItemLabel.setMessage("sinrsump.label.kigyoucd");
			kigyonamItemLabel = new CItemLabel();
			kigyonamItemLabel.setMessage("sinrsump.label.kignamC");
			kigyonamItemLabel.setBounds(new Rectangle(172, 42, 81, 21));
			kyujinenLabel = new CLabel();
			kyujinenLabel.setLocation(new Point(147, 15));
			kyujinenLabel.setSize(51, 21);
			kyujinenLabel.setMessage("sinrsump.nendo.label");
			kyujinenItemLabel = new CItemLabel();
			kyujinenItemLabel.setLocation(new Point(9, 15));
			kyujinenItemLabel.setMessage("sinrsump.nendo.label");
			// The spinner getter runs after kyujinenItemLabel is created, because it reads that
			// label's text.
			kigyoBasePanel.add(getSyusynenYearSpinnerPanel(), null);
			kigyoBasePanel.add(kyujinenLabel, null);
			kigyoBasePanel.add(kigyocd2ItemLabel, null);
			kigyoBasePanel.add(kyujinenItemLabel, null);
			kigyoBasePanel.add(getKigyocdLabel(), null);
			kigyoBasePanel.add(kigyonamItemLabel, null);
			kigyoBasePanel.add(getKigyonamLabel(), null);
		}
		return kigyoBasePanel;
	}
	
	/**
	 * 企業コードラベルを取得します。
	 * @return
	 */
	protected CLabel getKigyocdLabel(){
		if(kigyocdLabel == null){
			kigyocdLabel = new CLabel();
			kigyocdLabel.setLocation(new Point(95, 42));
			kigyocdLabel.setSize(new Dimension(80, 21));
		}
		return kigyocdLabel;
	}
	
	/**
	 * 企業名ラベルを取得します。
	 * @return
	 */
	protected CLabel getKigyonamLabel(){
		if(kigyonamLabel == null){
			kigyonamLabel = new CLabel();
			kigyonamLabel.setLocation(new Point(258, 42));
			kigyonamLabel.setSize(new Dimension(350, 21));
		}
		return kigyonamLabel;
	}
	
	/**在籍者宛先ラベルの確認
	 * コントロールパネルを取得します。
	 * @return
	 */
	protected SinrSumpReceiverPrintControlPanel getInputPanelRec(){
		if(inputPanelRec == null){
			inputPanelRec = new SinrSumpReceiverPrintControlPanel();
			inputPanelRec.setTitleLetterMessage("sinrsump.title.ctrl2");
			inputPanelRec.setBounds(new Rectangle(9, 281, 459, 98));
		}
		return inputPanelRec;
	}

	/**企業宛先ラベルの確認
	 * コントロールパネルを取得します。
	 * @return
	 */
	protected SinrSumpAddressorPrintControlPanel getInputPanelAdr(){
		if(inputPanelAdr == null){
			inputPanelAdr = new SinrSumpAddressorPrintControlPanel();
			inputPanelAdr.setTitleLetterMessage("sinrsump.title.ctrl1");
			inputPanelAdr.setBounds(new Rectangle(476, 281, 459, 98));
		}
		return inputPanelAdr;
	}
	
	/**
	 * 日付入力コントロールを取得します。
	 * @return
	 */
	protected DateTextFieldPanel getDateInputPanel(){
		if(dateInputPanel == null){
			dateInputPanel = new DateTextFieldPanel();
			dateInputPanel.setLocation(new Point(96, 15));
			dateInputPanel.setSize(new Dimension(97, 21));
			// Defaults to today's system date; clear and selectedKigyou reset it to today again.
			dateInputPanel.setDate(DateUtil.getNowSystemDate());
			dateInputPanel.setInputRequired(true);
			dateInputPanel.setMappingPropertyName("printDay");
			// Reads hakkodyItemLabel, which getDatePanel creates first. Calling this getter before
			// that label exists would throw a NullPointerException.
			dateInputPanel.setName(hakkodyItemLabel.getText());
		}
		return dateInputPanel;
	}
	
	/**
	 * 印刷日付パネルを取得します。
	 * @return
	 */
	protected CPanel getDatePanel(){
		if(datePanel == null){
			hakkodyItemLabel = new CItemLabel();
			hakkodyItemLabel.setLocation(new Point(9, 15));
			hakkodyItemLabel.setMessage("sinrsump.label.printday");
			datePanel = new CPanel();
			datePanel.setTitleLetterMessage("sinrsump.title.printdayinfo");
			datePanel.setBounds(new Rectangle(629, 6, 304, 72));
			// getDateInputPanel is called only after hakkodyItemLabel is assigned above.
			datePanel.add(getDateInputPanel(), null);
			datePanel.add(hakkodyItemLabel, null);
		}
		return datePanel;
	}
	
	/**
	 * 今年度コントロールを取得します。
	 * @return
	 */
	protected YearSpinnerPanel getSyusynenYearSpinnerPanel(){
		if(syusynenYearSpinnerPanel == null){
			syusynenYearSpinnerPanel = new YearSpinnerPanel();
			syusynenYearSpinnerPanel.setBounds(new Rectangle(95, 15, 51, 21));
			syusynenYearSpinnerPanel.setMappingToPropertyName("kyujinen");
			// The spinner takes the year label's text as its component name and maps to the
			// request property "kyujinen".
			syusynenYearSpinnerPanel.setName(kyujinenItemLabel.getText());
			// The default year is the environment's "syusynen" value. clear and selectedKigyou
			// apply the same default.
			syusynenYearSpinnerPanel.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU,"syusynen"));
			syusynenYearSpinnerPanel.setInputRequired(true);
		}
		return syusynenYearSpinnerPanel;
	}
	
	/**
	 * プリントパネルを取得します。
	 * @return
	 */
	protected PrintPanel getPrintPanel(){
		if(printPanel == null){
			printPanel = new PrintPanel();
			printPanel.setLocation(new Point(9, 339));
			printPanel.setSize(new Dimension(924, 45));
		}
		return printPanel;
	}
	
	/**
	 * 印刷ボタンを取得します。
	 * @return
	 */
	protected CButton getPrintButton(){
		if(printButton == null){
			printButton = new CButton();
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			// Occupies the same position on the print tab that the find button occupies on the
			// search tab.
			printButton.setBounds(new Rectangle(783, 388, 150, 24));
			printButton.setMessage("sinrsump.print.button");
			printButton.addActionListener(
				    new java.awt.event.ActionListener() {
				        public void actionPerformed(java.awt.event.ActionEvent e) {
				        	executeAction();
				        }
				    });
		}
		return printButton;
	}
	
	/**
	 * 実行アクションにて実行される処理です。
	 * 
	 */
	public void executeAction(){
		
		// Messages left by earlier actions are cleared before the print tab is verified.
		getMessageViewer().clear();
		
			// チェック確認画面の表示と選択結果出力
		  if(verify(getMessageViewer())){
			//初期表示とメッセージ処理
			int result = JOptionPane.showConfirmDialog(getCondition2Panel(),
					MessageManager.getMessage("print.dialog.confirm.message", new Object[0]),
					MessageManager.getMessage("print.dialog.title", new Object[0]),
			        JOptionPane.YES_NO_OPTION);
		
		    // Only a Yes answer prints; No returns with the tabs unchanged.
		    if(result == JOptionPane.YES_OPTION){
		    	// currentRequest comes from the last search. With the print tab selected, the
		    	// print-tab fields and kigyoucd are mapped onto that same object, and values from
		    	// the search-tab mapping remain unless overwritten.
		    	mappingToRequest(currentRequest);
		    	//印刷本体処理が実行される
			    print(currentRequest);
				// タブの状態を変更する
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				// This runs even if print logged an exception, because print catches exceptions
				// and does not rethrow them.
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());				
		    }
		  } else {
	            // A failed check opens the error dialog anchored to the whole screen.
	            SwingUtil.showErrorInfoDialog(this);
		  }
	}
	
	/**
	 * 印刷処理を実行します。
	 * 
	 * @param request リクエストBean
	 */
	protected void print(SinrSumpPrintRequest request){
		try{
			// The previous output is cleared before the new result is handed to the preview.
			getPrintPreviewPanel().clear();
			getPrintPreviewPanel().startPreview(((SinrSumpAppService) ApplicationServiceRegistry.getServiceObject(SinrSumpAppService.class)).print(request));
		} catch(Exception ex){
			// The exception is logged and not rethrown, so executeAction goes on to switch to the
			// preview tab.
			logger.error(ex, "出力中にエラーが発生しました。", new Object[0]);
		}
	}
	
	/**
	 * 印刷プレビューパネルを取得します。
	 * @return
	 */
	protected BatchResultPanel getPrintPreviewPanel(){
		if(printPreviewPanel == null){
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}
	
	/**
	 * 画面をクリアします。
	 */
	public void clear() {
		// 状態クリア
		SwingUtil.clearState(getComponents());
		// 先頭の入力欄にフォーカス
		SwingUtil.focusFirstComponent(this);
		// メッセージビューアを初期化
		this.getMessageViewer().clear();
		// タブの初期化
		initializeTabs();
		// After the state is cleared, the same print date and year defaults used at construction
		// are restored.
		getDateInputPanel().setDate(DateUtil.getNowSystemDate());
		getSyusynenYearSpinnerPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU,"syusynen"));
		// No result list is available after a clear, so the list-mode toggle is disabled.
		getDisplayListButton().setEnabled(false);
	}
	
	/**
	 * タブを初期化します。
	 */
	public void initializeTabs(){
		// Only the search tab stays usable. Selecting it also makes verify and mappingToRequest
		// work on the search conditions.
		getMainTabbedPane().setEnabledComponent(getCondition1Panel(), true);
		getMainTabbedPane().setEnabledComponent(getCondition2Panel(), false);
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		getMainTabbedPane().setSelectedComponent(getCondition1Panel());
	}
	
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Which components are mapped depends on the selected tab. With the preview tab selected,
		// neither branch applies.
		if (getMainTabbedPane().getSelectedComponent().equals(getCondition1Panel())) {
			SwingUtil.mappingComponentsToRequest(request, getCondition1Panel().getComponents());
		} else if (getMainTabbedPane().getSelectedComponent().equals(getCondition2Panel())) {
			// The enterprise code is not an input field, so it is taken from the label that
			// selectedKigyou filled in.
			SwingUtil.mappingComponentsToRequest(request, getCondition2Panel().getComponents());
			// 企業コードをBeanへマッピング
			PropertyUtil.setProperty(request, "kigyoucd", this.getKigyocdLabel().getText());
		} else {
			// Reached when the preview tab is selected.
			Assert.fail("通常通ることのない分岐です。");
		}

		return request;
	}
	
	public void selectedChange(CListSelectedEvent e) {
		// The model index is passed rather than a view row, because it indexes
		// resultEnterpriseResponseList.
		selectedKigyou(e.getModelIndex());
	}
	
	/**
	 * 企業を選択した時の処理です。
	 */
	public void selectedKigyou(int index){
		
		// 対象となる入力欄をクリア
		SwingUtil.clearState(getCondition2Panel().getComponents());
		//印刷条件－入力条件の初期値を設定
	    getDateInputPanel().setDate(DateUtil.getNowSystemDate());
	    // After the print-tab inputs are cleared, the same date and year defaults used by clear
	    // are restored.
	    getSyusynenYearSpinnerPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU,"syusynen"));
       
		// 選択した企業コードを取得
		selectedEnterprise = resultEnterpriseResponseList.get(index);
		// タブを推移
		this.getMainTabbedPane().setEnabledComponent(getCondition2Panel(), true);
		// Enabling and selecting the print tab here means the next verify and mappingToRequest
		// calls use the print-tab branch.
		this.getMainTabbedPane().setSelectedComponent(getCondition2Panel());
		// 企業コードと企業名を表示
		getKigyocdLabel().setText(selectedEnterprise.getKigyoucd());
		getKigyonamLabel().setText(selectedEnterprise.getKignamC());
	}
	
	/**
	 * 画面上の入力内容の検証を行います。
	 * @param messageViewer
	 * @return
	 */
	public boolean verify(MessageViewer messageViewer) {

		if (getMainTabbedPane().getSelectedComponent().equals(getCondition1Panel())) {
			return SwingUtil.verifyStates(messageViewer, getCondition1Panel().getComponents());
		} else if (getMainTabbedPane().getSelectedComponent().equals(getCondition2Panel())) {
			// On the print tab only the recommended-student list, the print date and the year are
			// checked; the enterprise labels and the two print-control panels are not verified.
			return SwingUtil.verifyStates(messageViewer, new Component[] {getSinrSumpRecommendGakseListPanel(), getDateInputPanel(), getSyusynenYearSpinnerPanel()});
		} else {
			Assert.fail("通常通ることのない分岐です");
		}
		// Reached only when the selected tab is neither of the two condition tabs.
		return false;
	}
	
	/**
	 * 推薦学生リストパネルを取得します。
	 * @return
	 */
	protected SinrSumpRecommendGakseListPanel getSinrSumpRecommendGakseListPanel(){
		if(sinrSumpRecommendGakseListPanel == null){
			sinrSumpRecommendGakseListPanel = new SinrSumpRecommendGakseListPanel();
			sinrSumpRecommendGakseListPanel.setBounds(new Rectangle(9, 83, 926, 195));
		}
		return sinrSumpRecommendGakseListPanel;
	}
	
	/**
	 * 一覧表示モードであるか否かを返します。
	 * @return
	 */
	protected boolean isListDisplayMode(){
		// A divider position of exactly 1 means list mode; any other position counts as basic
		// mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}
	
	/**
	 * 基本表示モードであるか否かを返します。
	 * @return
	 */
	protected boolean isBasicDisplayMode(){
		return !isListDisplayMode();
	}
	
	/**
	 * 一覧表示モードへ変更します。
	 */
	protected void changeToListDisplayMode(){
		// Position 1 pushes the tabs out of view so the enterprise list fills the screen, and the
		// icon is swapped to show the reverse action.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_next.gif")));
	}
	
	/**
	 * 基本表示モードへ変更します。
	 */
	protected void changeToBasicDisplayMode(){
		// getLastDividerLocation returns the position held before the move to 1. For example, the
		// first toggle returns to 448 and restores the tabs' original height.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
	}	
}
