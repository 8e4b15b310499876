/*
 * Swing screen that searches, creates, updates and deletes assignment rows grouped under a key of
 * kinyuucd, honstncd and frihohcd. A fixed split pane puts a two-tab pane above the result list.
 * One tab holds the search conditions; the other holds four HojnTsruFrisbtPanel tables, one per
 * frisbtkn value. Selecting a result row runs selectTaisyAt, which loads that key's rows through
 * HojnTsruAppService and enters UPDATE mode; the create dialog instead enters INSERT mode with
 * empty tables. Commit, update and delete each send one HojnTsruUpdateRequest to updateHFrtsr.
 * beanListStateChangedChecker, beforeSelectedRow and operationType are shared state, and
 * canMoveNextTaisy checks the checker before the selection moves.
 */
package com.belnonex.campus.system.hojin.hojn.tsru.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.KinyuComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.tsru.app.HojnTsruAppService;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruFindRequest;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruHFrtsrResponse;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruResponse;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 保険会社毎取組コード更新パネルクラス
 */
public class HojnTsruPanel extends CPanel implements StateVerifiable, StateChangeChecker, FunctionMenuBarGettable, RowSwitchable{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -4525840064863769658L;

	/** COLUMNの幅 */
	private static final int[] COLSIZE = {137, 222, 136, 222, 214};

	/**保険会社毎取組コードタブペインとリストスクロールパネルSplitPane*/
	private JSplitPane mainSplitPane;

	/**保険会社毎取組コードタブペイン*/
	private CTabbedPane bodyTabbedPane;
	
	/**保険取組条件入力パネル*/
	private CPanel conditionPanel;
	
	/**保険取組対象配分表パネル*/
	private CPanel taisyPanel;
	
	/**保険フラグ条件枠パネル*/
	private CPanel frtsrInfoConBoaderPanel;
	
	/**金融機関コンボボックスパネル*/
	private KinyuComPanel conKinyuComPanel;
	
	/**フリーロボコード条件項目ラベル*/
	private CItemLabel frihohcdConItemLabel;
	
	/**フリーロボコード条件コンボボックス*/
	private CodeComboBox frihohcdConComboBox;
	
	/**検索一覧表ヘッダーパネル*/
	private SearchListHeaderComPanel searchListHeaderComPanel;
	
	/**保険会社毎取組コード検索結果一覧パネル*/
	private CPanel searchListPanel;
	
	/**保険会社毎取組コード検索結果一覧スクロールパネル*/
	private CTableScrollPane searchListScrollPane;
	
	/**保険会社毎取組コード検索結果一覧表*/
	private CListTable<HojnTsruResponse> searchListTable;
	
	/**保険会社毎取組コードレスポンス*/
	private HojnTsruResponse hojnTsruResponse;
	
	/**条件クリアボタン*/
	private CButton clearButton;
	
	/**検索ボタン*/
	private CButton findButton;
	
	/**新規ボタン*/
	private CButton createButton;

	/**金融機関情報パネル */
	private CPanel kinyuuInfoConBorderPanel;
	
	/**金融機関ラベル項目 */
	private CItemLabel kinyuucdItemLabel;
	
	/**金融機関ラベル*/
	private CLabel kinyuucdLabel;
	
	/**本支店コードラベル項目*/
	private CItemLabel honstncdItemLabel;
	
	/**本支店コードラベル*/
	private CLabel honstncdLabel;
	
	/**フリーロボコードラベル項目 */
	private CItemLabel frihohcdItemLabel;
	
	/**フリーロボコードラベル*/
	private CLabel frihohcdLabel;
	
	/**取扱区分(戸コード)タブペイン */
	private HojnTsruFrisbtPanel tokoditPanel;
	
	/**取扱区分（戸コード以外)タブペイン */
	private HojnTsruFrisbtPanel tokottnPanel;
	
	/**取扱区分(建物)タブペイン */
	private HojnTsruFrisbtPanel takodenPanel;
	
	/**取扱区分(建物以外)タブペイン */
	private HojnTsruFrisbtPanel takobunPanel;
	
	/**確定ボタン*/
	private CButton commitButton;

	/**更新ボタン*/
	private CButton updateButton;

	/**メニューバーコンポーネント 削除メニュー */
	private JMenuItem deleteMenuItem;

	/**コンポーネント内容変更チェッカ（保険フラグ対象リスト） */
	private  BeanListStateChangedChecker<HojnTsruHFrtsrResponse> beanListStateChangedChecker;

	/** 検索結果上限制御User */
	private FindResultLimitterForHojin findResultLimitter;
	
	/**
	 * View index of the row whose data is on screen; -1 means none. searchListTableAction restores
	 * the selection to this row when the user refuses to leave unsaved edits, and
	 * searchListTableHeaderAction refreshes it after a header click.
	 */
	private int beforeSelectedRow;
	
	/**
	 * INSERT after the create dialog or UPDATE after a row is loaded; setOperationType swaps the
	 * commit and update buttons to match, and menuAction enables delete only in UPDATE. Null until
	 * the first load or create.
	 */
	private OperationType operationType;
	
	/**
	 * コンストラクタです。
	 * 
	 */
	public HojnTsruPanel() {
		super();
		// Every component getter below is lazy, so the whole component tree is built by the
		// getMainSplitPane call inside initialize.
		initialize();
	}
	
	/**
	 * JPanelを初期化します。
	 */
	public void initialize(){
		findResultLimitter = new FindResultLimitterForHojin();
		
		// A checker exists before any component does, so isChanged, reached through
		// canMoveNextTaisy on the first row selection, never finds this field null.
		beanListStateChangedChecker = BeanListStateChangedChecker.getNull();
		
		this.setSize(new Dimension( HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue() ));
		this.add(getMainSplitPane());
	}

	/**
	 * getMainSplitPane を取得します。
	 * 
	 * @return JSplitPane mainSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension( HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			mainSplitPane.setLocation(new Point(1, 0));
			// Disabling the split pane keeps the divider at DIVIDER_LOCATION instead of letting
			// the user drag it.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getSearchListPanel());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}
	
	/**
	 * getBodyTabbedPane を取得します。
	 * 
	 * @return CTabbedPane bodyTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			// 1 is SwingConstants.TOP, so the tabs sit above their content.
			bodyTabbedPane.setTabPlacement(1);
			
			//保険取組条件入力パネル
			bodyTabbedPane.addTab(MessageManager.getMessage("hojntsru.ilabel.searchjyo"), getConditionPanel());
			//保険取組対象配分表パネル
			bodyTabbedPane.addTab(MessageManager.getMessage("hojntsru.ilabel.frtsrinfo"), getTaisyPanel());

			// The target tab stays disabled until initTaisyPanel enables it, so it cannot be
			// opened before a key has been loaded or created.
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}
		return bodyTabbedPane;
	}
	
	/**
	 * getConditionPanel を取得します。
	 * 
	 * @return CPanel conditionPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			
			conditionPanel.add(getFrtsrInfoConBoaderPanel());
			
			//検索ボタン
			conditionPanel.add(getFindButton());
			
			//新規ボタン
			conditionPanel.add(getCreateButton());
			
			//条件クリアボタン
			conditionPanel.add(getClearButton());
		}
		return conditionPanel;
	}
	
	/**
	 * getFrtsrInfoConBoaderPanel を取得します。
	 * 
	 * @return CPanel frtsrInfoConBoaderPanel
	 */
	protected CPanel getFrtsrInfoConBoaderPanel(){
		if (frtsrInfoConBoaderPanel == null) {
			frtsrInfoConBoaderPanel = new CPanel();
			frtsrInfoConBoaderPanel.setTitleLetterMessage(MessageManager.getMessage("hojntsru.ilabel.frtsrinfo"));
			frtsrInfoConBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 99));
			
			//金融機関コンボボックスパネル
			frtsrInfoConBoaderPanel.add(getConKinyuComPanel());
			
			//フリーロボコード条件項目ラベル
			frtsrInfoConBoaderPanel.add(getFrihohcdConItemLabel());
			
			//フリーロボコード条件コンボボックス
			frtsrInfoConBoaderPanel.add(getFrihohcdConComboBox());
		}
		return frtsrInfoConBoaderPanel;
	}

	/**
	 * getConKinyuComPanelを取得します。
	 * 
	 * @return 金融機関コンボボックスパネル(conKinyuComPanel）
	 */
	protected KinyuComPanel getConKinyuComPanel() {
		if(conKinyuComPanel == null) {
			conKinyuComPanel = new KinyuComPanel();
			conKinyuComPanel.setLocation(new Point(6, 15));
		}
		return conKinyuComPanel;
	}
	
	/**
	 * getFrihohcdConItemLabel を取得します。
	 * 
	 * @return CItemLabel frihohcdConItemLabel
	 */
	protected CItemLabel getFrihohcdConItemLabel() {
		if(frihohcdConItemLabel == null) {
			frihohcdConItemLabel = new CItemLabel();
			frihohcdConItemLabel.setMessage(MessageManager.getMessage("hojntsru.ilabel.frihoh"));
			frihohcdConItemLabel.setLocation(new Point(6, 69));
		}
		return frihohcdConItemLabel;
	}
	
	/**
	 * getFrihohcdConComboBox を取得します。
	 * 
	 * @return CodeComboBox frihohcdConComboBox
	 */
	protected CodeComboBox getFrihohcdConComboBox() {
		if(frihohcdConComboBox == null) {
			frihohcdConComboBox = new CodeComboBox();
			frihohcdConComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			frihohcdConComboBox.setInputRequired(false);
			// The empty first entry, together with setInputRequired(false), allows a search
			// without a frihohcd condition.
			frihohcdConComboBox.setDisplayFirstEmptyItem(true);
			// The name matches HojnTsruFindRequest's frihohcd property, which findButtonAction
			// fills by mapping the condition panel's components onto the request.
			frihohcdConComboBox.setMappingPropertyName("frihohcd");
			frihohcdConComboBox.setCodeCategory(KubunHojin.CODE_FRIHOH);
			frihohcdConComboBox.setName(getFrihohcdConItemLabel().getText());
		}
		return frihohcdConComboBox;
	}
	
	/**
	 * getSearchListPanel を取得します。
	 * 
	 * @return CPanel searchListPanel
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
	 * getSearchListHeaderComPanel を取得します。
	 * 
	 * @return SearchListHeaderComPanel searchListHeaderComPanel
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// The header panel gets this panel, which implements RowSwitchable and supplies next,
			// previous, getCurrentNo and getTotalNo. It also gets the split pane and the table.
			// updateControls is called on it after each selection change.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
			searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		}
		return searchListHeaderComPanel;
	}

	/**
	 * getSearchListScrollPane を取得します。
	 * 
	 * @return CTableScrollPane searchListScrollPane
	 */
	protected CTableScrollPane getSearchListScrollPane() {
		if (searchListScrollPane == null) {
			searchListScrollPane = new CTableScrollPane();
			searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			searchListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			searchListScrollPane.setViewportView(getSearchListTable());
		}
		return searchListScrollPane;
	}
	
	/**
	 * getSearchListTable を取得します。
	 * 
	 * @return CListTable<HojnTsruResponse> searchListTable
	 */
	protected CListTable<HojnTsruResponse> getSearchListTable() {
		if (searchListTable == null) {
			searchListTable = new CListTable<HojnTsruResponse>();
			searchListTable.setColumnSelectionAllowed(false);
			// Automatic resizing is off, so the fixed COLSIZE widths applied in
			// initializeSearchListTable keep their values and a horizontal scroll bar appears when
			// the columns are wider than the view.
			searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			searchListTable.setAutoResizeColumnWidth(false);
			searchListTable.setSize(new Dimension(668, 90));
			searchListTable.setEnabled(true);
			searchListTable.setRequestFocusEnabled(true);
			searchListTable.setOpaque(true);
			// Single selection keeps getSelectedRow pointing at the one row whose key is on
			// screen, which update, delete, next and previous all rely on.
			searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchListTable.setShowGrid(true);
			searchListTable.setShowHorizontalLines(true);
			searchListTable.setShowVerticalLines(true);
			searchListTable.setMinimumSize(new Dimension(668, 90));
			// The columns are set up before any data arrives. findButtonAction calls the same
			// method again to reset them before each search.
			initializeSearchListTable();
			
			searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {

				@Override
				public void selectedChange(CListSelectedEvent e) {
					// User selection changes arrive here as view indexes. next and previous call
					// the same handler directly, so both paths go through the same unsaved-change
					// check.
					searchListTableAction(e.getViewIndex());
				}
			
			});

			searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
				@Override
				public void tableHeaderClick(MouseEvent e) {
					searchListTableHeaderAction(e);
				}
			});
		}
		return searchListTable;
	}

	/**
	 * getCreateButton を取得します。
	 * 
	 * @return CButton createButton
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.setLocation(new Point(HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
			createButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					createButtonAction(DialogType.NEW);
				}
			});
		}
		return createButton;
	}
	
	/**
	 * getClearButton を取得します。
	 * 
	 * @return CButton clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * getFindButton を取得します。
	 * 
	 * @return CButton findButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * getTaisyPanel を取得します。
	 * 
	 * @return CPanel taisyPanel
	 */
	protected CPanel getTaisyPanel() {
		if (taisyPanel == null) {
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			
			taisyPanel.add(getKinyuuInfoConBorderPanel());
			
			//取扱区分〖戸コード〗タブパネル
			taisyPanel.add(getTokoditPanel());
			
			//取扱区分〖戸コード以外〗タブパネル
			taisyPanel.add(getTokottnPanel());
			
			//取扱区分〖建物〗タブパネル
			taisyPanel.add(getTakodenPanel());
			
			//取扱区分〖建物以外〗タブパネル
			taisyPanel.add(getTakobunPanel());
			
			//確定ボタン
			taisyPanel.add(getCommitButton());
			
			//更新ボタン
			taisyPanel.add(getUpdateButton());
		}
		return taisyPanel;
	}
	
	/**
	 * getKinyuuInfoConBorderPanel を取得します。
	 * 
	 * @return CPanel kinyuuInfoConBorderPanel
	 */
	protected CPanel getKinyuuInfoConBorderPanel(){
		if(kinyuuInfoConBorderPanel == null) {
			kinyuuInfoConBorderPanel = new CPanel();
			kinyuuInfoConBorderPanel.setTitleLetterMessage(MessageManager.getMessage("hojntsru.ilabel.kinyuinfo"));
			kinyuuInfoConBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH.getIntValue(), 45));
			
			kinyuuInfoConBorderPanel.add(getKinyuucdItemLabel());
			kinyuuInfoConBorderPanel.add(getKinyuucdLabel());
			kinyuuInfoConBorderPanel.add(getKinyuucdItemLabel());
			kinyuuInfoConBorderPanel.add(getKinyuucdLabel());
			
			kinyuuInfoConBorderPanel.add(getHonstncdItemLabel());
			kinyuuInfoConBorderPanel.add(getHonstncdLabel());
			
			kinyuuInfoConBorderPanel.add(getFrihohcdItemLabel());
			kinyuuInfoConBorderPanel.add(getFrihohcdLabel());
		}
		return kinyuuInfoConBorderPanel;
	}
	
	/**
	 * getKinyuucdItemLabel を取得します。
	 * 
	 * @return CItemLabel kinyuucdItemLabel
	 */
	protected CItemLabel getKinyuucdItemLabel() {
		if(kinyuucdItemLabel == null) {
			kinyuucdItemLabel = new CItemLabel();
			kinyuucdItemLabel.setLocation(6, 15);
			kinyuucdItemLabel.setMessage(MessageManager.getMessage("hojntsru.ilabel.kinyu"));
		}
		return kinyuucdItemLabel;
	}
	
	/**
	 * getKinyuucdLabel を取得します。
	 * 
	 * @return CLabel kinyuucdLabel
	 */
	protected CLabel getKinyuucdLabel(){
		if(kinyuucdLabel == null) {
			kinyuucdLabel = new CLabel();
			kinyuucdLabel.setBounds(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			kinyuucdLabel.setName(getKinyuucdItemLabel().getText());
		}
		return kinyuucdLabel;
	}
	
	/**
	 * getHonstncdItemLabel を取得します。
	 * 
	 * @return CItemLabel honstncdItemLabel
	 */
	protected CItemLabel getHonstncdItemLabel() {
		if(honstncdItemLabel == null) {
			honstncdItemLabel = new CItemLabel();
			honstncdItemLabel.setLocation(315, 15);
			honstncdItemLabel.setMessage(MessageManager.getMessage("hojntsru.ilabel.honstn"));
		}
		return honstncdItemLabel;
	}

	/**
	 * getHonstncdLabel を取得します。
	 * 
	 * @return CLabel honstncdLabel
	 */
	protected CLabel getHonstncdLabel(){
		if(honstncdLabel == null) {
			honstncdLabel = new CLabel();
			honstncdLabel.setBounds(402, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			honstncdLabel.setName(getHonstncdItemLabel().getText());
			honstncdLabel.setMappingFromPropertyName("hstnamR");
		}
		return honstncdLabel;
	}
	
	/**
	 * getFrihohcdItemLabel を取得します。
	 * 
	 * @return CItemLabel frihohcdItemLabel
	 */
	protected CItemLabel getFrihohcdItemLabel() {
		if(frihohcdItemLabel == null) {
			frihohcdItemLabel = new CItemLabel();
			frihohcdItemLabel.setLocation(624, 15);
			frihohcdItemLabel.setMessage(MessageManager.getMessage("hojntsru.ilabel.frihoh"));
		}
		return frihohcdItemLabel;
	}
	
	/**
	 * getFrihohcdLabel を取得します。
	 * 
	 * @return CLabel frihohcdLabel
	 */
	protected CLabel getFrihohcdLabel(){
		if(frihohcdLabel == null) {
			frihohcdLabel = new CLabel();
			frihohcdLabel.setBounds(711, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			frihohcdLabel.setName(getFrihohcdItemLabel().getText());
			frihohcdLabel.setMappingFromPropertyName("frihohR");
		}
		return frihohcdLabel;
	}
	
	/**
	 * getTokoditPanel を取得します。
	 * 
	 * @return HojnTsruFrisbtPanel tokoditPanel
	 */
	protected HojnTsruFrisbtPanel getTokoditPanel() {
		if (tokoditPanel == null) {
			tokoditPanel = new HojnTsruFrisbtPanel();
			tokoditPanel.setLocation(new Point(9, 53));
			tokoditPanel.setFrisbtkn(KubunHojin.FRISBTKN_TOKODIT.getValue());
			tokoditPanel.setTitleLetter(KubunHojin.FRISBTKN_TOKODIT.getName());
			
		}
		return tokoditPanel;
	}
	
	/**
	 * getTokottnPanel を取得します。
	 * 
	 * @return HojnTsruFrisbtPanel tokottnPanel
	 */
	protected HojnTsruFrisbtPanel getTokottnPanel() {
		if (tokottnPanel == null) {
			tokottnPanel = new HojnTsruFrisbtPanel();
			tokottnPanel.setLocation(new Point(474, 53));
			tokottnPanel.setFrisbtkn(KubunHojin.FRISBTKN_TOKOTTN.getValue());
			tokottnPanel.setTitleLetter(KubunHojin.FRISBTKN_TOKOTTN.getName());
			
		}
		return tokottnPanel;
	}
	
	/**
	 * getTakodenPanel を取得します。
	 * 
	 * @return HojnTsruFrisbtPanel takodenPanel
	 */
	protected HojnTsruFrisbtPanel getTakodenPanel() {
		if (takodenPanel == null) {
			takodenPanel = new HojnTsruFrisbtPanel();
			takodenPanel.setLocation(new Point(9, 203));
			takodenPanel.setFrisbtkn(KubunHojin.FRISBTKN_TAKODEN.getValue());
			takodenPanel.setTitleLetter(KubunHojin.FRISBTKN_TAKODEN.getName());
			
		}
		return takodenPanel;
	}
	
	/**
	 * getTakobunPanel を取得します。
	 * 
	 * @return HojnTsruFrisbtPanel takobunPanel
	 */
	protected HojnTsruFrisbtPanel getTakobunPanel() {
		if (takobunPanel == null) {
			takobunPanel = new HojnTsruFrisbtPanel();
			takobunPanel.setLocation(new Point(474, 203));
			takobunPanel.setFrisbtkn(KubunHojin.FRISBTKN_TAKOBUN.getValue());
			takobunPanel.setTitleLetter(KubunHojin.FRISBTKN_TAKOBUN.getName());
			
		}
		return takobunPanel;
	}
	
	/**
	 * getCommitButton を取得します。
	 * 
	 * @return CButton commitButton
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setLocation(new Point(HJConst.COMMITBUTTON_X.getIntValue(), HJConst.COMMITBUTTON_SPLIT_Y.getIntValue()));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			commitButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					commitButtonAction();
				}
			});
		}
		return commitButton;
	}
	
	/**
	 * getUpdateButton を取得します。
	 * 
	 * @return CButton updateButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(HJConst.UPDATEBUTTON_X.getIntValue(), HJConst.UPDATEBUTTON_SPLIT_Y.getIntValue()));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					updateButtonAction();
				}
			});
		}
		return updateButton;
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar()
	 */
	@Override
	public JMenuBar getMenuBar(){
        JMenu editMenu = new JMenu();
        editMenu.setText(MessageManager.getMessage("hojntsru.menu.edit"));
        editMenu.add(getDeleteMenuItem());
		// The delete item's enabled state is recomputed each time the menu opens, because the
		// selected tab and the mode can change between openings.
		editMenu.addMenuListener(new MenuListener() {
			@Override
			public void menuSelected(MenuEvent e) {
				menuAction();
			}
			@Override
			public void menuDeselected(MenuEvent e) {}
			@Override
			public void menuCanceled(MenuEvent e) {}
		});
        // A new menu bar and edit menu are built on every call, but the delete item is the one
        // lazily created instance, so all menu bars share its state.
        JMenuBar mb = new JMenuBar();
        mb.add(editMenu);
        return mb;
	}
	
	/**
	 * getDeleteMenuItem を取得します。
	 * 
	 * @return JMenuItem deleteMenuItem
	 */
	protected JMenuItem getDeleteMenuItem() {
		if (deleteMenuItem == null) {
			deleteMenuItem = new JMenuItem();
			deleteMenuItem.setText(MessageManager.getMessage("hojntsru.menu.frtsrdelete"));
			// The item starts disabled; only menuAction enables it.
			deleteMenuItem.setEnabled(false);
			deleteMenuItem.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					deleteMenuItemAction();
				}
			});
		}
		return deleteMenuItem;
	}
	
	/** 
	 * [新規]ボタンイベント。
	 * @param dialogType 
	 */
	protected void createButtonAction(DialogType dialogType) {

		//入力メッセージをコンポーネントでクリアする。
		getMessageViewer().clear();
		
		//新規ダイアログを開く
		Frame parentFrame = SwingUtil.getParentFrame(this);
		HojnTsruNewDialog dialog = new HojnTsruNewDialog(parentFrame);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// The dialog is modal, so setVisible blocks until the dialog closes and isCancelFlg can be
		// read right after it.
		dialog.setModal(true);
		dialog.setVisible(true);
		
		// If confirmed, the new key comes from the dialog's selections. If cancelled, the target
		// tab is disabled and the condition tab is shown.
		if (dialog.isCancelFlg() == false) {
			// Only NEW clears the screen and sets INSERT. With CONTINUE, coming from
			// commitButtonAction, the search list and conditions are kept and operationType stays
			// as it was.
			if(dialogType.equals(DialogType.NEW)){
				setOperationType(OperationType.INSERT);
				this.clear();
			}
			
			// This response becomes the current key. commitButtonAction copies its three codes
			// into every row before saving and adds it to the search list after a successful
			// commit.
			HojnTsruResponse res = new HojnTsruResponse();
			res.setKinyuucd(dialog.getKinyuComPanel().getKinyuuCdComboBox().getSelectedCode().getComp_id().getCodeNo());
			res.setHonstncd(dialog.getKinyuComPanel().getHonstncdComboBoxSelectedBean().getHonstncd());
			res.setHstnamR(((HKinyu) dialog.getKinyuComPanel().getHonstncdComboBox().getSelectedBean()).getHstnamR());
			res.setFrihohcd(dialog.getFrihohCodeComboBox().getSelectedCode().getComp_id().getCodeNo());
			setHojnTsruResponse(res);
		
			// The baseline is an empty list, so isChanged compares whatever is entered in the four
			// tables against nothing. Differences in maxshyen are ignored.
			beanListStateChangedChecker = new BeanListStateChangedChecker<HojnTsruHFrtsrResponse>(new ArrayList<HojnTsruHFrtsrResponse>());
			beanListStateChangedChecker.setIgnorePropertyNames(new String[]{"maxshyen"});
			
			// initTaisyPanel fills the key labels and switches to the target tab. Focus is moved
			// afterwards through invokeLater.
			this.initTaisyPanel();
			focusFirstComponent();
		} else {

			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	
	}

	/**
	 * [条件クリア]ボタンイベント。
	 */
	protected void clearButtonAction() {
		// Unlike clear on its own, this also discards the checker built for the last loaded or
		// created key.
		this.clear();
		beanListStateChangedChecker = BeanListStateChangedChecker.getNull();
	}
	
	/**
	 * [検索]ボタンイベント。
	 */
	protected void findButtonAction() {
		// Messages are cleared first, so any warning from this search is the only one shown.
		getMessageViewer().clear();

		HojnTsruFindRequest request = new HojnTsruFindRequest();
		//コンポーネントをリクエストに設定
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });

		//検索件数上限を設定
		findResultLimitter.setCount(request);

		List<HojnTsruResponse> list = null;
		
		// State tied to the previous target is dropped before fetching: the checker, the table's
		// columns and the current response. The response stays null unless a single hit is
		// auto-selected below.
		beanListStateChangedChecker = BeanListStateChangedChecker.getNull();
		
		//データ取得
		initializeSearchListTable();
		setHojnTsruResponse(null);
		list = getHojnTsruAppService().findHojnTsruResponseList(request);

		// adjust returns false when the result exceeds the limit set on the request by setCount. A
		// warning naming getFindMaxCount is then added, and the list as adjust left it is
		// displayed.
		if(!findResultLimitter.adjust(list)){
			addWarnMessage(null, "hojntsru.excess.error.message", findResultLimitter.getFindMaxCount());
		}

		getSearchListTable().setDataList(list);
		
		// No row is selected right after new data is set, so -1 records that there is nothing to
		// revert to.
		this.setBeforeSelectedRow(-1);
		
		getSearchListHeaderComPanel().updateControls();
		
		// getTotalNo counts the data list, so 0 means the search matched nothing.
		if(this.getTotalNo() == 0) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		}
		
		// With exactly one hit, that row is loaded straight away. With 0 hits or several, the
		// target tab is disabled until the user picks a row; for example, 3 hits leave the tab
		// disabled and only the list shown.
		if(this.getTotalNo() == 1) {
			selectTaisyAt(0);
			getSearchListHeaderComPanel().updateControls();
		}
		else {
			//対象タブを無効化
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		}
	}

	/**
	 * [確定]ボタンイベント。
	 */
	protected void commitButtonAction(){
		// verify must pass before anything is sent. On failure, the collected messages are shown
		// over the target panel.
		if(this.verify(getMessageViewer()) == false) {
			SwingUtil.showErrorInfoDialog(getTaisyPanel());
			return;
		}	

		//確定するか否かのダイアログを出力する
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojntsru.commit.dialog.message"), 
						MessageManager.getMessage("hojntsru.commit.dialog.title"), JOptionPane.YES_NO_OPTION);
														
		// Any answer other than Yes, including closing the dialog, cancels the commit.
		if(result != JOptionPane.YES_OPTION){
			return;
		}
		
		//取扱区分を確定リスト
		List<HojnTsruHFrtsrResponse> createList = createList();

		//コンポーネントの値をコピー
		for(HojnTsruHFrtsrResponse res : createList) {
			// Each row is given the current key, overwriting any key fields it held, so every row
			// sent belongs to the key chosen in the create dialog.
			res.setKinyuucd(getHojnTsruResponse().getKinyuucd());
			res.setHonstncd(getHojnTsruResponse().getHonstncd());
			res.setFrihohcd(getHojnTsruResponse().getFrihohcd());
		}
		
		//新規
		HojnTsruUpdateRequest request = new HojnTsruUpdateRequest();
		// Only the create list is set, and the three key fields stay null. updateButtonAction
		// sends the list plus the key, and deleteMenuItemAction sends the key with a null list;
		// these null fields are the only differences among the three requests.
		request = mappingToRequest(request, createList, null, null, null);
		
		//コミット
		boolean test = getHojnTsruAppService().updateHFrtsr(request);
		
		//排他処理
		if(!test){
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		
		// The new key joins the search list and the list is rebuilt. The checker is then reset
		// because the entered rows are now saved.
		getSearchListTable().addData(getHojnTsruResponse());
		getSearchListTable().buildList();
		
		beanListStateChangedChecker = BeanListStateChangedChecker.getNull();
		
		//確定完了ダイアログを表示
		Object[] option = {MessageManager.getMessage("hojntsru.button.agree"), MessageManager.getMessage("hojntsru.commit.dialog.next.message")};
		
		int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("hojntsru.commit.dialog.result.message"), 
						MessageManager.getMessage("hojntsru.commit.dialog.result.title"),
						JOptionPane.DEFAULT_OPTION,
						JOptionPane.INFORMATION_MESSAGE,
						null,
						option,
						option[0]);
		
		// showOptionDialog returns the index of the button pressed. The second button gives 1,
		// which equals NO_OPTION, and reopens the create dialog with CONTINUE. The first button,
		// or closing the dialog (-1), returns to the condition tab.
		if(result1 == JOptionPane.NO_OPTION){
			createButtonAction(DialogType.CONTINUE);
		}else{
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}		
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 「更新」ボタンイベント
	 */
	protected void updateButtonAction(){
		// Validation, confirmation and key stamping work the same way as in commitButtonAction.
		if(this.verify(getMessageViewer()) == false) {
			SwingUtil.showErrorInfoDialog(getTaisyPanel());
			return;
		}
		
		//確定するか否かのダイアログを出力する
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojntsru.update.dialog.message"), 
						MessageManager.getMessage("hojntsru.update.dialog.title"), JOptionPane.YES_NO_OPTION);
														
		if(result != JOptionPane.YES_OPTION){
			return;
		}
		
		//取扱区分を確定リスト
		List<HojnTsruHFrtsrResponse> createList = createList();
		
		//コンポーネントの値をコピー
		for(HojnTsruHFrtsrResponse res : createList) {
			res.setKinyuucd(getHojnTsruResponse().getKinyuucd());
			res.setHonstncd(getHojnTsruResponse().getHonstncd());
			res.setFrihohcd(getHojnTsruResponse().getFrihohcd());
		}
		
		//更新
		HojnTsruUpdateRequest request = new HojnTsruUpdateRequest();
		// The key is sent with the rows here, whereas commit leaves it null.
		request = mappingToRequest(request, createList, getHojnTsruResponse().getKinyuucd(), getHojnTsruResponse().getHonstncd(), getHojnTsruResponse().getFrihohcd());

		//コミット
		boolean test = getHojnTsruAppService().updateHFrtsr(request);
		//排他処理
		if(!test){
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		
		// The selected row is read before buildList so that the position can be advanced or
		// restored afterwards.
		int selectedRow = getSearchListTable().getSelectedRow();
			
		getSearchListTable().buildList();
		
		// For example, with 4 rows and row 1 selected, nextRow is 2 and the dialog offers to move
		// on. With row 3 selected, nextRow is 4 and no next row exists, so only a plain message is
		// shown.
		int nextRow = selectedRow + 1;
		
		if(nextRow >= getSearchListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojntsru.update.dialog.result.message"), 
									MessageManager.getMessage("hojntsru.update.dialog.result.title"),
									JOptionPane.INFORMATION_MESSAGE);
		}
		else {
			//更新完了ダイアログを表示
			Object[] option = {MessageManager.getMessage("hojntsru.button.agree"), MessageManager.getMessage("hojntsru.update.dialog.next.message")};
			
			result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("hojntsru.update.dialog.result.message"), 
							MessageManager.getMessage("hojntsru.update.dialog.result.title"),
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE,
							null,
							option,
							option[0]);
			
			// The second button returns 1 (NO_OPTION) and loads the next row directly through
			// selectTaisyAt. That call does not pass through canMoveNextTaisy, so no move
			// confirmation appears.
			if(result == JOptionPane.NO_OPTION){	
				selectTaisyAt(nextRow);
				getSearchListHeaderComPanel().updateControls();
				return;
			}
			
		}		
		// Otherwise the same row is reloaded from the service. This rebuilds the checker from the
		// saved rows, so later edits are compared against the saved state.
		selectTaisyAt(selectedRow);
	}

	/**
	 * 「編集」メニュー選択イベント
	 */
	protected void menuAction(){
		// Delete is offered only while the target tab is showing and a loaded key is in UPDATE
		// mode; in INSERT mode the key has not been saved yet.
		if(getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel()) && getOperationType() == OperationType.UPDATE){
			getDeleteMenuItem().setEnabled(true);
		} else {
			getDeleteMenuItem().setEnabled(false);
		}
	}

	/**
	 * 「削除」メニューイベント
	 */
	protected void deleteMenuItemAction(){
		//確定するか否かのダイアログを出力する
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojntsru.delete.dialog.message"), 
						MessageManager.getMessage("hojntsru.delete.dialog.title"), JOptionPane.YES_NO_OPTION);
														
		if(result != JOptionPane.YES_OPTION){
			return;
		}
		
		//更新
		HojnTsruUpdateRequest request = new HojnTsruUpdateRequest();
		// A null create list with the key set makes up the delete request.
		request = mappingToRequest(request, null, getHojnTsruResponse().getKinyuucd(), getHojnTsruResponse().getHonstncd(), getHojnTsruResponse().getFrihohcd());
		
		//コミット
		boolean test = getHojnTsruAppService().updateHFrtsr(request);
		
		//排他処理
		if(!test){
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		
		JOptionPane.showMessageDialog(this, MessageManager.getMessage("hojntsru.delete.dialog.result.message"), 
										MessageManager.getMessage("hojntsru.delete.dialog.result.title"),
										JOptionPane.INFORMATION_MESSAGE);
		getMessageViewer().clear();
		
		// The checker is reset before the reselection below, which goes through canMoveNextTaisy
		// and therefore isChanged.
		beanListStateChangedChecker = BeanListStateChangedChecker.getNull();
			
		// For example, with 3 rows and row 2 deleted, 2 rows remain and 2 >= 2, so row 1 is shown.
		// Deleting row 0 leaves index 0 valid, now holding the former row 1. Deleting the only row
		// disables the target tab.
		int selectedRow = getSearchListTable().getSelectedRow();
		getSearchListTable().removeViewData(selectedRow);
		
		if(getSearchListTable().getRowCount() == 0) {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
		else if(selectedRow >= getSearchListTable().getRowCount()) {
			this.searchListTableAction(selectedRow - 1);
		}
		else {
			this.searchListTableAction(selectedRow);
		}
		
	}

	/**
	 * TableHeaderClickListener イベント処理。
	 * @param e イベント情報。
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		JTableHeader th = (JTableHeader)e.getSource();
		// The stored row is refreshed from the table's current selection after a header click, so
		// a later revert in searchListTableAction uses the index as it now stands. When nothing is
		// selected (-1), the control update is skipped.
		int rowIndex = th.getTable().getSelectedRow();
		setBeforeSelectedRow(rowIndex);
		if (rowIndex >= 0) {
			getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * ListSelectedChangedListener イベント処理。
	 * 対象明細選択時は、選択された対象リストの明細情報を表示する。 
	 * @param viewIndex 表示順。
	 */
	protected void searchListTableAction(int viewIndex) {
		// canMoveNextTaisy asks for confirmation only when isChanged reports unsaved edits. On
		// refusal, the selection goes back to beforeSelectedRow; if there is none, the selection
		// is removed and focus moves to the first component.
		if (canMoveNextTaisy()) {
			//選択位置が変更された場合は、メッセージを消去する。
			getMessageViewer().clear();
			//該当の明細情報を表示する。
			selectTaisyAt(viewIndex);
			//フォーカスをリストテーブルに設定する。
			getSearchListTable().requestFocus();
		}
		else {
			//元の位置に戻す。
			if (getBeforeSelectedRow() >= 0) {
				getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
			}
			else {
				//さらに、保存された行selectionIndexがない場合は、選択を解除する。
				getSearchListTable().removeRowSelectionInterval(viewIndex, viewIndex);
				SwingUtil.focusFirstComponent(this);
			}
		}

		// This runs on both branches, so the header controls reflect whichever row ended up
		// selected.
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * getHojnTsruResponse を取得します。
	 * 
	 * @return HojnTsruResponse hojnTsruResponse
	 */
	protected HojnTsruResponse getHojnTsruResponse() {
		return hojnTsruResponse;
	}
	
	/**
	 * hojnTsruResponse を設定します。
	 * 
	 * @param hojnTsruResponse hojnTsruResponse
	 */
	protected void setHojnTsruResponse(HojnTsruResponse hojnTsruResponse) {
		this.hojnTsruResponse = hojnTsruResponse;
	}
	
	/**
	 * getBeforeSelectedRow を取得します。
	 * 
	 * @return int beforeSelectedRow
	 */
	protected int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	/**
	 * beforeSelectedRow を設定します。
	 * 
	 * @param beforeSelectedRow beforeSelectedRow
	 */
	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}
	
	/**
	 * getOperationType を取得します。
	 * 
	 * @return OperationType operationType
	 */
	protected OperationType getOperationType() {
		return operationType;
	}

	/**
	 * operationType を設定します。
	 * 
	 * @param operationType operationType
	 */
	protected void setOperationType(OperationType operationType) {
		this.operationType = operationType;
		
		// Any other value, including null, leaves the visibility of both buttons as it was.
		if(operationType == OperationType.INSERT){
			getCommitButton().setVisible(true);
			getUpdateButton().setVisible(false);
		}else if(operationType == OperationType.UPDATE){
			getCommitButton().setVisible(false);
			getUpdateButton().setVisible(true);
		}
	}

	protected HojnTsruAppService getHojnTsruAppService() {
		// The service is looked up from the registry on each call rather than kept in a field.
		return (HojnTsruAppService) ApplicationServiceRegistry.getServiceObject(HojnTsruAppService.class);
	}
	
	/**
	 * 保険会社毎取組コード更新一覧リストテーブルを初期化します。
	 */
	protected void initializeSearchListTable(){
		// clearAll runs first so that each call starts from an empty table before the five columns
		// are added. COLSIZE's five widths apply in the order the columns are added, for example
		// 137 to the kinyuucd code and 214 to the frihohcd name.
		getSearchListTable().clearAll();
		
		getSearchListTable().addItem("hojntsru.columnhead.kinyuucd", "kinyuucd");
		// kinyuucd appears twice: once as the raw code and once, through CODE_KINYUU, as its short
		// name.
		getSearchListTable().addCodeItem("hojntsru.columnhead.kinnamR", "kinyuucd", KubunHojin.CODE_KINYUU, CodeDisplayType.CODNAM_R);
		
		getSearchListTable().addItem("hojntsru.columnhead.honstncd",
				"honstncd");
		getSearchListTable().addItem("hojntsru.columnhead.honnamR", "hstnamR");
		getSearchListTable().addCodeItem("hojntsru.columnhead.frihoh", "frihohcd", KubunHojin.CODE_FRIHOH, CodeDisplayType.CODNAM_R);
		
		//Columnの幅を設定する
		getSearchListTable().setColumnWidth(COLSIZE);
	}
	
	/**
	 * タブのパネルを初期化する
	 * @param list 
	 */
	protected void initHojnTsruFrisbtPanel(List<HojnTsruHFrtsrResponse> list) {
		
		// Each row goes to the table whose frisbtkn value it carries. Rows with any other value
		// are not shown, and a row with a null frisbtkn throws NullPointerException from equals.
		for(HojnTsruHFrtsrResponse res : list) {
			if(res.getFrisbtkn().equals(KubunHojin.FRISBTKN_TOKODIT.getValue())) {
				 getTokoditPanel().getHojnTsruHfrtsrResponseListTable().addData(res);
			}
			else if(res.getFrisbtkn().equals(KubunHojin.FRISBTKN_TOKOTTN.getValue())) {
				getTokottnPanel().getHojnTsruHfrtsrResponseListTable().addData(res);
			}
			else if(res.getFrisbtkn().equals(KubunHojin.FRISBTKN_TAKODEN.getValue())) {
				getTakodenPanel().getHojnTsruHfrtsrResponseListTable().addData(res);
			}
			else if(res.getFrisbtkn().equals(KubunHojin.FRISBTKN_TAKOBUN.getValue())) {
				getTakobunPanel().getHojnTsruHfrtsrResponseListTable().addData(res);
			}
		}
		// All four tables are built once, after every row has been added.
		this.buildHojnTsruFrisbtPanel();
		
		getTokoditPanel().setMaxshyen(0);
		getTokottnPanel().setMaxshyen(0);
		getTakodenPanel().setMaxshyen(0);
		getTakobunPanel().setMaxshyen(0);
	}
	
	/**
	 * 対象パネルの表示内容を設定し、選択状態にする
	 */
	protected void initTaisyPanel() {
		// The key labels are filled from the current response, which must not be null here.
		// kinyuucd and frihohcd are turned into short names through CodeUtil, while honstncd is
		// shown as hstnamR directly.
		getKinyuucdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KINYUU, getHojnTsruResponse().getKinyuucd()));
		getHonstncdLabel().setText(getHojnTsruResponse().getHstnamR());
		getFrihohcdLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_FRIHOH, getHojnTsruResponse().getFrihohcd()));
		
		// The target panel's state is cleared before the tab is enabled and selected, so earlier
		// entries are not left in place when it is shown.
		SwingUtil.clearState(getTaisyPanel());
		
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
	}
	
	/**
	 * 指定した行を一覧から選択し、対象情報を画面に表示する。
	 * @param viewIndex 一覧の表示順
	 */
	protected void selectTaisyAt(int viewIndex) {
		// beforeSelectedRow is set first, so a later refusal in searchListTableAction reverts to
		// this row.
		setBeforeSelectedRow(viewIndex);
		getSearchListTable().setCListRowSelectionInterval(viewIndex);
		// The response is the list row itself, and its three codes form the query for that key's
		// rows.
		setHojnTsruResponse(getSearchListTable().getViewData(viewIndex));
		HojnTsruFindRequest request = new HojnTsruFindRequest();
		request.setKinyuucd(getHojnTsruResponse().getKinyuucd());
		request.setHonstncd(getHojnTsruResponse().getHonstncd());
		request.setFrihohcd(getHojnTsruResponse().getFrihohcd());
		
		List<HojnTsruHFrtsrResponse> list = getHojnTsruAppService().findHojnTsruHFrtsrResponse(request);
		
		// An empty result means the key has no rows left. An error is shown, the list row is
		// removed and a neighbour is tried recursively, possibly several times if the neighbours
		// are also empty. For example, with 2 rows and index 1 empty, one row remains and 1 >= 1,
		// so index 0 is tried.
		if(list.isEmpty()) {
			getMessageViewer().clear();
			MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("hojin.msg.nodata"), new Object[]{});
			SwingUtil.showErrorInfoDialog(this);
			getSearchListTable().removeViewData(viewIndex);
			
			if(getSearchListTable().getRowCount() == 0) {
				getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
				
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			}
			else if(viewIndex >= getSearchListTable().getRowCount()) {
				this.selectTaisyAt(viewIndex - 1);
			}
			else {
				this.selectTaisyAt(viewIndex);
			}
			return;
		}
		
		// The checker's baseline is the list just loaded, so isChanged compares later edits
		// against it and ignores maxshyen.
		beanListStateChangedChecker = new BeanListStateChangedChecker<HojnTsruHFrtsrResponse>(list);
		beanListStateChangedChecker.setIgnorePropertyNames(new String[]{"maxshyen"});
		
		// initTaisyPanel clears the target panel's state before initHojnTsruFrisbtPanel adds the
		// rows, so the loaded rows are not wiped. UPDATE mode is set only after the data is in
		// place.
		initTaisyPanel();
		initHojnTsruFrisbtPanel(list);
		
		setOperationType(OperationType.UPDATE);
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
	}
	
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Messages are cleared so only this run's results remain. The panel-wide check runs first,
		// and the four table checks run only if it passes.
		messageViewer.clear();
		boolean result = SwingUtil.verifyStates(messageViewer);
		if(result) {
			// The error is added only when all four table checks fail. Because && stops at the
			// first passing check, one passing table keeps the result true and the rest go
			// unchecked; for example, tokodit failing and tokottn passing leaves the result true.
			if(	!SwingUtil.verifyStates(messageViewer, getTokoditPanel()) 
				&& !SwingUtil.verifyStates(messageViewer, getTokottnPanel())
				&& !SwingUtil.verifyStates(messageViewer, getTakodenPanel())
				&& !SwingUtil.verifyStates(messageViewer, getTakobunPanel())){
					MessageUtil.addErrorMessage(messageViewer, this, "hojntsru.msg.frtsrinfoerroruninput", new Object[]{});
					result = false;
				}
		}
		return result;
	}

	@Override
	public boolean isChanged() {
		// The current rows are gathered from the four tables in a fixed order and compared with
		// the checker's baseline.
		List<HojnTsruHFrtsrResponse> list = this.createList();
		return beanListStateChangedChecker.isChanged(list);
	}

	@Override
	public void next() {
		// The move goes through searchListTableAction, so unsaved edits prompt the same
		// confirmation as a mouse selection.
		this.searchListTableAction(getSearchListTable().getSelectedRow() + 1);
	}

	@Override
	public void previous() {
		// Steps back one row by the same route as next.
		this.searchListTableAction(getSearchListTable().getSelectedRow() - 1);
	}

	@Override
	public Integer getCurrentNo() {
		// Converts the 0-based selection to a 1-based position; with nothing selected, -1 becomes
		// 0.
		return getSearchListTable().getSelectedRow() + 1;
	}

	@Override
	public Integer getTotalNo() {
		// Counts the data list rather than the rows in the view.
		return getSearchListTable().getDataList().size();
	}

	/*
	 * 画面コンポーネントの状態をクリアします。
	 */
	@Override
	public void clear(){
		// Row tracking, header controls, the target tab and messages are reset before super.clear.
		// The checker is left alone, so callers such as clearButtonAction reset it themselves.
		this.setBeforeSelectedRow(-1);		
		getSearchListHeaderComPanel().updateControls();
		
		//対象タブを無効化
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		this.getMessageViewer().clear();
		
		super.clear();
	}

	protected boolean canMoveNextTaisy() {
		// With no changes, no dialog appears. With changes, only Yes allows the move; closing the
		// dialog counts as refusal.
		if (isChanged()) {
			//対象の変更が発生するため、確認処理を実施する。
			int ret = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("hojntsru.move.dialog.message"), 
							MessageManager.getMessage("hojntsru.move.dialog.title"), JOptionPane.YES_NO_OPTION);
			
			if (ret != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * タブのListTableを表示
	 */
	protected void buildHojnTsruFrisbtPanel() {
		getTokoditPanel().getHojnTsruHfrtsrResponseListTable().buildList();
		getTokottnPanel().getHojnTsruHfrtsrResponseListTable().buildList();
		getTakodenPanel().getHojnTsruHfrtsrResponseListTable().buildList();
		getTakobunPanel().getHojnTsruHfrtsrResponseListTable().buildList();
	}
	
	/**
	 * 各タブのリストテーブル作成
	 * @return createList(Listテーブル)
	 */
	protected List<HojnTsruHFrtsrResponse> createList(){
		// Rows are concatenated in the order tokodit, tokottn, takoden, takobun. isChanged and
		// every save request use this same order.
		List<HojnTsruHFrtsrResponse> list = new ArrayList<>();
		list.addAll(getTokoditPanel().getHojnTsruHfrtsrResponseListTable().getDataList());
		list.addAll(getTokottnPanel().getHojnTsruHfrtsrResponseListTable().getDataList());
		list.addAll(getTakodenPanel().getHojnTsruHfrtsrResponseListTable().getDataList());
		list.addAll(getTakobunPanel().getHojnTsruHfrtsrResponseListTable().getDataList());
		
		return list;
	}
	
	/**
	 * HojnTsruUpdateRequestに値を設定
	 * @param request 
	 * @param list 
	 * @param kinyuucd 
	 * @param honstncd 
	 * @param frihohcd 
	 * @return request
	 */
	protected HojnTsruUpdateRequest mappingToRequest(HojnTsruUpdateRequest request, List<HojnTsruHFrtsrResponse> list, String kinyuucd, String honstncd, String frihohcd) {
		
		// Fills the given request in place and returns the same object; null arguments are stored
		// as they are.
		request.setCreateList(list);
		request.setKinyuucd(kinyuucd);
		request.setHonstncd(honstncd);
		request.setFrihohcd(frihohcd);
		
		return request;
	}
	
	/**
	 * フォーカスの設定
	 */
	protected void focusFirstComponent() {
		
		// Focus is requested later on the event thread, after the tab switch made by
		// initTaisyPanel has been processed.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				SwingUtil.focusFirstComponent(getTaisyPanel());
			}
		        	
		 });
	}
	
}
