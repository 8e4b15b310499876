/*
 * Drives a two-tab Swing screen for searching, creating, viewing and deleting Hanjy records. The
 * top of a vertical split pane holds a search tab and a settings tab. The bottom holds the result
 * table, a count label and a button that maximises the table. A search maps the find panel into a
 * SiskHanteiRequest, applies a FindResultLimitter and fills the table. Clicking a row reloads that
 * record by key through SiskHanteiAppService and hands it to SikkHanuSettingPanel in UPDATE mode,
 * while the create button runs a modal dialog and hands over a new record in ENTRY mode;
 * selectedHanjy, beforeSelectedIndex and crclm carry this state into updateAfter and the delete
 * menu.
 */
package com.belnonex.campus.system.kyomu.sikk.hanu.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.CrclmAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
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
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.app.SiskHanteiAppService;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Implements StateVerifiable through verify, the list-click callback through selected, and
 * FunctionMenuBarGettable through getMenuBar, whose edit menu offers a single item that deletes
 * the record loaded in the settings tab.
 */
public class SikkHanuPanel extends CPanel implements StateVerifiable, CListSelectedListener,
		FunctionMenuBarGettable {

	/**
	 * デフォルト選択位置の値。
	 */
	protected static final int DEFAULT_INDEX = -1;

	private static final long serialVersionUID = 678819437641915790L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SikkHanuPanel.class);

	/**
	 * Divider position, in pixels from the top, used while the search tab is shown; a divider at 1
	 * instead marks the maximised result list.
	 */
	private static final int FIND_PANEL_DIVIDER_LOCATION = 414;
	
	/**
	 * Larger divider position used while the settings tab is shown, giving the tabs more room than
	 * FIND_PANEL_DIVIDER_LOCATION.
	 */
	private static final int SETTING_PANEL_DIVIDER_LOCATION = 660;

	/** 「処理状態」用定数 */
	public static enum OPERATION_TYPE {
		/** 新規作成処理 */
		ENTRY, 
		/** 編集処理 */
		UPDATE,
	}

	private JSplitPane sikkHanuSplitPane;

	private CTabbedPane sikkHanuTabbedPane;

	private SikkHanuFindPanel sikkHanuFindPanel;
	
	private CButton hanjyFindButton;

	private CButton hanjyCreateButton;

	private SikkHanuSettingPanel sikkHanuSettingPanel;

	private CPanel hanjyFindResultListPanel;

	private CPanel hanjyFindResultListHeaderPanel;
	
	private CLabel hanjyFindResultListHeaderCountLabel;

	private CButton displayFindResultListButton;

	private CTableScrollPane hanjyFindResultListScrollPane;

	private CListTable<SiskHanteiResponse> hanjyFindResultListTable;

	/**
	 * Full entity reloaded for the chosen row, or a new unsaved entity from the create dialog;
	 * null means nothing is being edited, which lets canMoveNextHanjy skip its unsaved-changes
	 * prompt.
	 */
	private Hanjy selectedHanjy;

	/**
	 * Rows behind the result table; replaced on each search and appended to by updateAfter.
	 */
	private List<SiskHanteiResponse> hanjyFindResultList = new ArrayList<SiskHanteiResponse>();
	
	/**
	 * Set at the end of initialize; findHanjyList writes its limit into the request and
	 * setHanjyFindResultList warns when a result goes past it.
	 */
	private FindResultLimitter findResultLimitter;
	
	private JMenuItem delMenuItem;
	
	/**
	 * Model index of the row loaded into the settings tab, or DEFAULT_INDEX when none is loaded or
	 * the record is new; selected compares clicks with it and updateAfter uses DEFAULT_INDEX to
	 * detect a new record.
	 */
	private int beforeSelectedIndex;

	/**
	 * Curriculum fetched for a new entry in displayNewHanjyDialog;
	 * convertHanjyEntityToSiskHanteiResponse reads its name and year fields when updateAfter
	 * appends the new row.
	 */
	private Crclm crclm;

	/**
	 * This is the default constructor
	 */
	public SikkHanuPanel() {
		// initialize is protected, so an override in a subclass also runs from here, before that
		// subclass's own field initialisers have run.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		// Building the split pane pulls in every child component through the lazy getters below in
		// one pass.
		this.add(getSikkHanuSplitPane(), null);

		// Starts with no row loaded, so a first table click is treated as a change of selection.
		setBeforeSelectedIndex(DEFAULT_INDEX);

		// 検索上限制御処理を行うインスタンスを生成
		findResultLimitter = new FindResultLimitterForGakumu();
	}

	/**
	 * This method initializes sikkHanuSplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getSikkHanuSplitPane() {
		// Each getter of this kind creates its component once on the first call and returns the
		// same instance afterwards, so layout code and handlers share one object.
		if (sikkHanuSplitPane == null) {
			sikkHanuSplitPane = new JSplitPane();
			sikkHanuSplitPane.setLocation(new Point(1, 0));
			sikkHanuSplitPane.setSize(new Dimension(950, 573));
			sikkHanuSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
			// Opens in the search layout to match the search tab selected first.
			sikkHanuSplitPane.setDividerLocation(FIND_PANEL_DIVIDER_LOCATION);
			sikkHanuSplitPane.setDividerSize(5);
			// 検索結果エリアの上下サイズ変更許可無し
			sikkHanuSplitPane.setEnabled(false);
			sikkHanuSplitPane.setTopComponent(getSikkHanuTabbedPane());
			sikkHanuSplitPane.setBottomComponent(getHanjyFindResultListPanel());
		}
		return sikkHanuSplitPane;
	}

	/**
	 * This method initializes sikkHanuTabbedPane
	 * 
	 * @return CTabbedPane
	 */
	protected CTabbedPane getSikkHanuTabbedPane() {
		if (sikkHanuTabbedPane == null) {
			sikkHanuTabbedPane = new CTabbedPane();
			sikkHanuTabbedPane.addTab("sikkhanu.tabtitle.find", getSikkHanuFindPanel());
			sikkHanuTabbedPane.addTab("sikkhanu.tabtitle.setting", getSikkHanuSettingPanel());
			// ············判定条件設定タブを非活性範囲に設定
			sikkHanuTabbedPane.setEnabledComponent(getSikkHanuSettingPanel(), false);
			// ············タブのスイッチ変更があった場合に、SplitPaneの上下サイズを変える
			sikkHanuTabbedPane.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent e) {
					// Any tab switch, by the user or by a setSelectedComponent call in this class,
					// moves the divider here, so code that selects the settings tab also gets the
					// wider layout.
					changeDividerLocation();
				}});
		}
		return sikkHanuTabbedPane;
	}
	
	/**
	 * 選択中のタブに応じてSplitPaneの分割位置を変更する。
	 */
	protected void changeDividerLocation(){
		// ·····判定条件設定タブパネルがアクティブになった場合
		if ( getSikkHanuTabbedPane().getSelectedComponent() == getSikkHanuSettingPanel()){
			// ·····SplitPaneのサイズを広くする
			getSikkHanuSplitPane().setDividerLocation(SETTING_PANEL_DIVIDER_LOCATION);
		} else {
			// Every tab other than the settings panel gets the narrower search layout.
			getSikkHanuSplitPane().setDividerLocation(FIND_PANEL_DIVIDER_LOCATION);
		}
	}

	/**
	 * This method initializes sikkHanuFindPanel
	 * 
	 * @return SikkHanuFindPanel
	 */
	protected SikkHanuFindPanel getSikkHanuFindPanel() {
		if (sikkHanuFindPanel == null) {
			sikkHanuFindPanel = new SikkHanuFindPanel();
			sikkHanuFindPanel.setBevelBorder(true);
			// The find and create buttons sit on the find panel at the absolute points set in
			// their own getters.
			sikkHanuFindPanel.add(getHanjyFindButton(), null);
			sikkHanuFindPanel.add(getHanjyCreateButton(), null);
		}
		return sikkHanuFindPanel;
	}

	/**
	 * This method initializes hanjyFindButton
	 * 
	 * @return CButton
	 */
	protected CButton getHanjyFindButton() {
		if (hanjyFindButton == null) {
			hanjyFindButton = new CButton();
			hanjyFindButton.setLocation(new Point(783, 351));
			hanjyFindButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			hanjyFindButton.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// A click runs findAction, which validates before searching.
					findAction();
				}
			});
		}
		return hanjyFindButton;
	}
	
	/**
	 * 検索ボタン押下
	 * 
	 */
	protected void findAction() {
		// A false result means the curriculum inputs on the find panel failed their check; the
		// error dialog reports the messages collected in the MessageViewer and no search runs.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		logger.debug("判定条件設定　検索処理実行");
		
		// Both are reset before searching so a previously loaded record cannot stay attached to
		// indices from a list that is about to be replaced.
		setSelectedHanjy(null);
		setBeforeSelectedIndex(DEFAULT_INDEX);
		
		// The new list updates the table, the count label and the toggle button in one step.
		setHanjyFindResultList(findHanjyList());
		
		// 検索結果が0件の場合のメッセージをダイアログ表示
		if (getHanjyFindResultList().size() == 0) {
			// An empty result also reaches the else branch below, which disables the settings tab.
			SwingUtil.showNoSearchResultDialog(this);
		}
		// 検索結果が1件のみの場合は、その判定条件を自動的に選択し、編集状態にする。
		if (getHanjyFindResultList().size() == 1) {
			// With exactly one hit the row is loaded at once: selectedHanjyAt(0) also selects the
			// settings tab and switches to edit mode.
			getSikkHanuSplitPane().setDividerLocation(SETTING_PANEL_DIVIDER_LOCATION);
			selectedHanjyAt(0);
		} else {
			// For zero or several hits the user must pick a row before the settings tab can be
			// used.
			getSikkHanuTabbedPane().setEnabledComponent(getSikkHanuSettingPanel(), false);
		}
	}

	/**
	 * This method initializes sikkHanuSettingPanel
	 * 
	 * @return SikkHanuSettingPanel
	 */
	protected SikkHanuSettingPanel getSikkHanuSettingPanel() {
		if (sikkHanuSettingPanel == null) {
			sikkHanuSettingPanel = new SikkHanuSettingPanel();
			sikkHanuSettingPanel.setBevelBorder(true);
			
			/*
			 * 判定条件設定パネルに対して自パネルの参照を設定(判定条件設定パネルでの参照を行うため)
			 */
			sikkHanuSettingPanel.setSikkHanuPanel(this);
		}
		return sikkHanuSettingPanel;
	}

	/**
	 * This method initializes hanjyFindResultListPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getHanjyFindResultListPanel() {
		if (hanjyFindResultListPanel == null) {
			hanjyFindResultListPanel = new CPanel();
			hanjyFindResultListPanel.setLayout(new BorderLayout());
			// Header with the count and toggle button on top, the table filling the rest.
			hanjyFindResultListPanel.add(getHanjyFindResultListHeaderPanel(), BorderLayout.NORTH);
			hanjyFindResultListPanel.add(getHanjyFindResultListScrollPane(), BorderLayout.CENTER);
		}
		return hanjyFindResultListPanel;
	}

	/**
	 * This method initializes hanjyFindResultListHeaderPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getHanjyFindResultListHeaderPanel() {
		if (hanjyFindResultListHeaderPanel == null) {
			hanjyFindResultListHeaderPanel = new CPanel();
			hanjyFindResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			hanjyFindResultListHeaderPanel.add(getHanjyFindResultListHeaderCountLabel(), null);
			hanjyFindResultListHeaderPanel.add(getDisplayFindResultListButton(), null);
		}
		return hanjyFindResultListHeaderPanel;
	}

	/**
	 * This method initializes hanjyFindResultListHeaderCountLabel
	 * 
	 * @return CLabel
	 */
	protected CLabel getHanjyFindResultListHeaderCountLabel() {
		if (hanjyFindResultListHeaderCountLabel == null) {
			hanjyFindResultListHeaderCountLabel = new CLabel();
			hanjyFindResultListHeaderCountLabel.setLocation(new Point(5, 5));
			hanjyFindResultListHeaderCountLabel.setSize(new Dimension(107, 16));
			// Shows a count of 0 until the first search.
			hanjyFindResultListHeaderCountLabel.setMessageWithParams(
					"sikkhanu.title.findresult", new Object[]{0});
		}
		return hanjyFindResultListHeaderCountLabel;
	}

	/**
	 * This method initializes displayFindResultListButton
	 * 
	 * @return CButton
	 */
	protected CButton getDisplayFindResultListButton() {
		if (displayFindResultListButton == null) {
			displayFindResultListButton = new CButton();
			displayFindResultListButton.setLocation(new Point(114, 6));
			displayFindResultListButton.setSize(new Dimension(36, 16));
			// The icon path is looked up through MessageManager and resolved relative to this
			// class; "selectprev" marks the basic layout and "selectnext" the maximised list.
			displayFindResultListButton.setIcon(new ImageIcon(getClass()
					.getResource(MessageManager.getMessage("sikkhanu.img.selectprev"))));
			// Stays disabled until setHanjyFindResultList receives a non-empty list.
			displayFindResultListButton.setEnabled(false);
			displayFindResultListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayFindResultListButton.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Toggles between the maximised list and the layout that was in place before
					// it.
					if (isBasicDisplayMode()) {
						changeToHanjyListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayFindResultListButton;
	}

	/**
	 * 基本画面表示モードかの判断を行う。
	 * 
	 * @return 基本画面表示モードの場合はtrue
	 */
	protected boolean isBasicDisplayMode() {
		// Every divider position other than 1 counts as basic mode.
		return ! isHanjyListDisplayMode();
	}

	/**
	 * 判定条件のリスト表示モードかの判断を行う。
	 * 
	 * @return リスト表示モードの場合はtrue
	 */
	protected boolean isHanjyListDisplayMode() {
		// A divider at 1 pixel collapses the tabs, and that exact position is how list mode is
		// recognised.
		return getSikkHanuSplitPane().getDividerLocation() == 1;
	}

	/**
	 * 検索結果一覧を最大表示するモードに切り替える。
	 */
	protected void changeToHanjyListDisplayMode() {
		// JSplitPane remembers the position it leaves as its last divider location, which
		// changeToBasicDisplayMode restores.
		getSikkHanuSplitPane().setDividerLocation(1);
		getDisplayFindResultListButton().setIcon(new ImageIcon(
				getClass().getResource(MessageManager.getMessage("sikkhanu.img.selectnext"))));
	}

	/**
	 * 直前の分割位置に戻し、基本画面表示モードに切り替える。
	 */
	protected void changeToBasicDisplayMode() {
		// Example: with the divider at 414, list mode moves it to 1 and this call returns it to
		// 414.
		getSikkHanuSplitPane().setDividerLocation(getSikkHanuSplitPane().getLastDividerLocation());
		getDisplayFindResultListButton().setIcon(new ImageIcon(
				getClass().getResource(MessageManager.getMessage("sikkhanu.img.selectprev"))));
	}

	/**
	 * This method initializes hanjyFindResultListScrollPane
	 * 
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getHanjyFindResultListScrollPane() {
		if (hanjyFindResultListScrollPane == null) {
			hanjyFindResultListScrollPane = new CTableScrollPane();
			hanjyFindResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			hanjyFindResultListScrollPane.setViewportView(getHanjyFindResultListTable());
		}
		return hanjyFindResultListScrollPane;
	}

	/**
	 * This method initializes hanjyFindResultListTable
	 * 
	 * @return CListTable
	 */
	protected CListTable<SiskHanteiResponse> getHanjyFindResultListTable() {
		if (hanjyFindResultListTable == null) {
			hanjyFindResultListTable = new CListTable<SiskHanteiResponse>();
			hanjyFindResultListTable.setSize(new Dimension(668, 90));
			hanjyFindResultListTable.setUseStripe(true);
			hanjyFindResultListTable.setEnabled(true);
			hanjyFindResultListTable.setRequestFocusEnabled(true);
			hanjyFindResultListTable.setOpaque(true);
			hanjyFindResultListTable.setColumnSelectionAllowed(false);
			// Single selection matches the single model index kept in beforeSelectedIndex.
			hanjyFindResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			hanjyFindResultListTable.setShowGrid(true);
			hanjyFindResultListTable.setShowHorizontalLines(true);
			hanjyFindResultListTable.setShowVerticalLines(true);
			hanjyFindResultListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			hanjyFindResultListTable.setMinimumSize(new Dimension(668, 90));
			// Shows the name of the hntjknkn kubun from the HANTEI category.
			hanjyFindResultListTable.addKubunItem("sikkhanu.ilabel.hntjknkn", "hntjknkn",
					KubunGakseCategory.HANTEI, KubunDisplayType.NAME);
			// Computed column: a TEISU_NOGRADE grade shows blank, any other code shows its
			// CODE_GRADE name through getDisplayGradeCodeName.
			hanjyFindResultListTable.addItem("siskhanu.ilabel.gradeCd",
					new DefaultPropertyOperator<SiskHanteiResponse>() {
						@Override
						public Object getProperty(SiskHanteiResponse data) {
							
							// ・・・・gradeCdの表示可否を判断し、可否に応じた内容を表示する。
							return getDisplayGradeCodeName(data.getGradeCd());
						}
			});
			// hansyucd is shown by its CODE_GAKUNAISHIKAKU code name, the same code table
			// setHanjyBasicInfo uses.
			hanjyFindResultListTable.addCodeItem("sikkhanu.ilabel.hansyucd", "hansyucd",
					KubunCommon.CODE_GAKUNAISHIKAKU,
					CodeDisplayType.CODNAM_C);
			hanjyFindResultListTable.addItem("sikkhanu.ilabel.crclumcd", "crclumcd");
			hanjyFindResultListTable.addItem("sikkhanu.ilabel.crcnamc", "crcnamC");
			hanjyFindResultListTable.addItem("sikkhanu.ilabel.tekiyokaishi","crcnenF", 4);
			hanjyFindResultListTable.addItem("sikkhanu.ilabel.tekiyosyuryo","crcnenT", 4);

			// ・・・・CListTableにクリックリスナを追加
			hanjyFindResultListTable.addListClickListener(this);
		}
		return hanjyFindResultListTable;
	}
	
	/**
	 * 選択イベント
	 */
	public void selected(CListSelectedEvent e) {
		// 選択されたレコードを画面に表示
		getSikkHanuTabbedPane().setSelectedComponent(getSikkHanuSettingPanel());
		// The settings tab is selected before the index check, so the settings tab is shown even
		// when the move is refused; the tab's change listener may already have set this divider
		// position.
		getSikkHanuSplitPane().setDividerLocation(SETTING_PANEL_DIVIDER_LOCATION);
		// Clicking the row that is already loaded does not reload it, so unsaved edits survive and
		// the highlight is put back on that row.
		if (getBeforeSelectedIndex() != e.getModelIndex()) {
			if (canMoveNextHanjy()) {
				selectedHanjyAt(e.getModelIndex());
			} else {
				// The user declined to drop unsaved changes, so the highlight returns to the
				// loaded row, converted from model to view index because the two orders may
				// differ.
				int viewIndex = getHanjyFindResultListTable().viewIndex(getBeforeSelectedIndex());
				getHanjyFindResultListTable().setRowSelectionInterval(viewIndex, viewIndex);
			}
		} else {
			int viewIndex = getHanjyFindResultListTable().viewIndex(getBeforeSelectedIndex());
			getHanjyFindResultListTable().setRowSelectionInterval(viewIndex, viewIndex);
		}
	}
	
	/**
	 * 一覧で選択中の行のインデックスを取得する。
	 * 
	 * @return 選択行のインデックス
	 */
	protected int getSelectedHanjyIndex() {
		// Returns a view row index from the table, unlike beforeSelectedIndex, which holds a model
		// index.
		return getHanjyFindResultListTable().getSelectedRow();
	}

	/**
	 * 検索結果設定
	 * 
	 * @param resultHanjyList 審査コース等検索結果リスト
	 */
	protected void setHanjyFindResultList(List<SiskHanteiResponse> resultHanjyList) {
		// adjust returns false when the result exceeded the limit, and the warning names the
		// configured maximum.
		if ( !findResultLimitter.adjust(resultHanjyList)) {
			addWarnMessage(null, "excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
		}
		// updateAfter appends to this same list and then passes it back through this method.
		this.hanjyFindResultList = resultHanjyList;
		// テーブルに表示
		getHanjyFindResultListTable().setDataList(hanjyFindResultList);
		// The toggle button is useful only when there are rows to maximise.
		if (resultHanjyList.size() > 0) {
			getDisplayFindResultListButton().setEnabled(true);
		} else {
			getDisplayFindResultListButton().setEnabled(false);
		}
		// 件数を変更
		setHanjyCountText(getHanjyFindResultList().size());
	}

	/**
	 * 審査コース等検索結果件数設定
	 * 
	 * @param count カウント値
	 */
	protected void setHanjyCountText(int count) {
		getHanjyFindResultListHeaderCountLabel().setMessageWithParams(
				"sikkhanu.title.findresult", new Object[]{count});
	}

	/**
	 * 審査コース情報を取得
	 * 
	 * @return 審査コース情報のリスト
	 */
	protected List<SiskHanteiResponse> findHanjyList() {
		SiskHanteiRequest request = new SiskHanteiRequest();

		// 判定条件設定の検索条件画面から画面情報をRequestクラスにマッピング
		SwingUtil.mappingComponentsToRequest(request, new Component[]{getSikkHanuFindPanel()});

		// 卒業要件情報をマッピング
		getSikkHanuFindPanel().getSikakInfoPanel().mappingToRequest(request);
		
		// The limit goes into the request after all screen values have been mapped, just before
		// the service call.
		findResultLimitter.setCount(request);
		return getSiskHanteiAppService().findHanjyList(request);
	}
	
	/**
	 * @return 審査コース単位アプリケーションサービス
	 */
	protected SiskHanteiAppService getSiskHanteiAppService() {
		// Looked up from the registry on each call; nothing is cached in this panel.
		return (SiskHanteiAppService)
				ApplicationServiceRegistry.getServiceObject(SiskHanteiAppService.class);
	}

	/**
	 * @return クリキュラムアプリケーションサービス
	 */
	protected CrclmAppService getCrclmAppService() {
		return (CrclmAppService)
				ApplicationServiceRegistry.getServiceObject(CrclmAppService.class);
	}

	/**
	 * @return the hanjyFindResultList
	 */
	protected List<SiskHanteiResponse> getHanjyFindResultList() {
		return hanjyFindResultList;
	}

	/**
	 * @param index index
	 * @return SiskHanteiResponse
	 */
	protected SiskHanteiResponse getHanjy(int index) {
		// The index is a model index into the current list; one outside its size makes List.get
		// throw IndexOutOfBoundsException.
		return getHanjyFindResultList().get(index);
	}

	/**
	 * 次に表示する判定条件に移動可能かどうか判断する。
	 * 
	 * @return 移動可能な場合はtrue
	 */
	protected boolean canMoveNextHanjy() {

		// ・・・・判定条件 が選択されておりかつ編集された場合
		if ((getSelectedHanjy() != null) && getSikkHanuSettingPanel().isChanged()) {
			
			// Prompts only when a record is loaded and the settings panel reports changes;
			// otherwise moving on is allowed without asking.
			int result = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("sikkhanu.daialog.movemessage"),
					MessageManager.getMessage("move.daialog.title"),
					JOptionPane.YES_NO_OPTION);

			// Closing the dialog yields CLOSED_OPTION, which is treated like No.
			if (result != JOptionPane.YES_OPTION) {
				// ・・・YESが選択されなかった（NOが選択された）場合
				return false;
			}
		}
		return true;
	}

	/**
	 *  指定インデックスの判定条件を選択する。
	 *  
	 * @param hanjyListIndex hanjyListIndex
	 */
	protected void selectedHanjyAt(int hanjyListIndex) {
		// Requires an index below the list size; a negative index is not caught by this check.
		Assert.isTrue(hanjyListIndex < getHanjyFindResultList().size());
		
		// Recorded before the lookup, so the recursive calls below overwrite it with the index
		// they end up loading.
		setBeforeSelectedIndex(hanjyListIndex);
		// ・・・・判定条件一覧にてカーソルを選択した行に移動させる
		int viewIndex = getHanjyFindResultListTable().viewIndex(hanjyListIndex);
		// The model index is converted to a view position before highlighting, since the table may
		// show rows in a different order.
		getHanjyFindResultListTable().setRowSelectionInterval(viewIndex, viewIndex);

		/* 　 ・・・・選択した手順を取得して画面に表示する */
		HanjyPK hanjyPK = new HanjyPK();
		// Copies the key properties of the list row into a new HanjyPK and reloads the full
		// entity, so the settings tab works on stored data rather than on the search snapshot.
		PropertyUtil.copyProperty(hanjyPK, getHanjy(hanjyListIndex));
		Hanjy hanjy = getSiskHanteiAppService().findUniqueHanjy(hanjyPK);
		/* ・・・・該当判定条件が存在するかのチェック */
		if (hanjy == null) {
			// The record no longer exists: messages are cleared, the user is told, and its row is
			// dropped from the table.
			getMessageViewer().clear();
			SwingUtil.showNotExistErrorDialog(this);
			/* 該当なしの場合は一覧から削除 */
			getHanjyFindResultListTable().removeViewData(hanjyListIndex);
			/* 件数を表示 */
			setHanjyCountText(getHanjyFindResultListTable().getRowCount());
			/* 削除後、一覧に判定条件がなければ設定画面を非アクティブ化して、検索画面をアクティブに */
			if (getHanjyFindResultListTable().getRowCount() == 0) {
				// The last row has gone, so the screen falls back to the search tab with the
				// settings tab disabled.
				getSikkHanuTabbedPane().setEnabledComponent(getSikkHanuSettingPanel(), false);
				getSikkHanuTabbedPane().setSelectedComponent(getSikkHanuFindPanel());
			} else if (hanjyListIndex >= getHanjyFindResultListTable().getRowCount()) {
				/* 選択したデータが最後尾の場合、一覧の1つ前の審査コース等を選択する */
				selectedHanjyAt(hanjyListIndex - 1);
			} else {
				/* 選択したデータの次のデータを選択する */
				selectedHanjyAt(hanjyListIndex);
			}
			// Example: with rows 0 to 2 and row 2 gone, the count becomes 2 and 2 >= 2, so row 1
			// is loaded; with row 0 gone, row 0 is loaded again and now holds the former row 1.
			// Each recursive call repeats the lookup, so several vanished rows are skipped one by
			// one.
			return;
		}
		// The reloaded entity becomes the shared selection before the settings panel reads it.
		setSelectedHanjy(hanjy);
		// Fills the settings panel from the entity, then the basic-info labels, taking the
		// curriculum short name from the list row.
		getSikkHanuSettingPanel().mappingFromResponse(getSelectedHanjy());
		// 判定条件の情報を画面にmapping
		setHanjyBasicInfo(getSelectedHanjy(),getHanjy(hanjyListIndex).getCrcnamC());

		// ・・・・審査コース等を表示する
		getSikkHanuSettingPanel().setHanjy(getSelectedHanjy());
		getSikkHanuSettingPanel().setSelectedHanjy(getSelectedHanjy());
		
		/* ・・・・判定条件設定関連テーブルを作成する */
		getSikkHanuSettingPanel().createTable();
		
		// ・・・・審査コース等を編集状態設定する
		getSikkHanuSettingPanel().setOperationType(OPERATION_TYPE.UPDATE);
		// UPDATE mode set just above is what lets menuItemChangeaction enable the delete item.
		getSikkHanuTabbedPane().setEnabledComponent(getSikkHanuSettingPanel(), true);
		getSikkHanuTabbedPane().setSelectedComponent(getSikkHanuSettingPanel());
		// Leaves list mode if it was active and resets the toggle icon.
		changeToBasicDisplayMode();
	}

	/**
	 * This method initializes hanjyCreateButton
	 * 
	 * @return CButton
	 */
	protected CButton getHanjyCreateButton() {
		if (hanjyCreateButton == null) {
			hanjyCreateButton = new CButton();
			hanjyCreateButton.setLocation(new Point(783, 15));
			hanjyCreateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			hanjyCreateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Old messages are cleared before the create dialog opens.
					getMessageViewer().clear();
					displayNewHanjyDialog();
				}
			});
		}
		return hanjyCreateButton;
	}

	/**
	 * 判定条件新規作成ダイアログの表示を行う。
	 */
	protected void displayNewHanjyDialog() {
		// ・・・移動可能かチェック。移動可能でなければ何もしない。
		if ( !canMoveNextHanjy()) {
			// Declining to drop unsaved edits cancels the create action before any dialog appears.
			return;
		}

		//ダイアログを表示
		SikkHanuNewHanjyDialog dialog = null;
		// The dialog is owned by the enclosing frame when one exists; otherwise it is created
		// without an owner.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			dialog = new SikkHanuNewHanjyDialog(parentFrame);
		} else {
			dialog = new SikkHanuNewHanjyDialog();
		}
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		// setVisible on a modal dialog blocks until the dialog closes, so the code below sees the
		// user's final choice.
		dialog.setVisible(true);
		// ・・・キャンセル以外の場合(OK処理)
		if ( !dialog.isCancelFlg()) {
			// 新規にする前に一旦クリアを行う
			this.clear();
			
			// The clear call just above has emptied the list and set beforeSelectedIndex to
			// DEFAULT_INDEX, which later tells updateAfter that the saved record is new.
			setSelectedHanjy(new Hanjy());
			// The key is created empty, attached to the new entity, and then filled by the
			// dialog's mappingToRequest.
			HanjyPK hanjyPK = new HanjyPK();
			getSelectedHanjy().setComp_id(hanjyPK);
			dialog.mappingToRequest(getSelectedHanjy());
			
			//ソート番号、優先順をセットする
			getSelectedHanjy().setSortNo(getSiskHanteiAppService().getNextSortNo(hanjyPK));
			// Sort number and priority come from the service for the key as the dialog filled it,
			// before the hansyucd adjustment below.
			getSelectedHanjy().setYuusen(getSiskHanteiAppService().getNextYuusen(hanjyPK));
			
			// 判定時期が学年なしの場合は、判定資格区分に判定なしを設定
			if (KubunGakse.TEISU_NOGRADE.valueEquals(hanjyPK.getHntjknkn())) {
				// When hntjknkn is TEISU_NOGRADE, the hansyucd in the key is replaced by the
				// HANTEINASI value.
				hanjyPK.setHansyucd(KubunKyomu.TEISU_HANTEINASI.getValue());
			}
			
			// 詳細パネルへの表示のために設定
			getSikkHanuSettingPanel().mappingFromResponse(getSelectedHanjy());
			
			//在籍学年名取得
			getSelectedHanjy().setHanjynam(CodeUtil.getCodnamR(
				KubunCommon.CODE_GAKUNAISHIKAKU, getSelectedHanjy().getComp_id().getHansyucd()));
			
			// クリキュラムを取得
			String crclumcd = dialog.getCrclmcdPanel().getCrclmcd();
			// The curriculum is looked up by the code chosen in the dialog and kept in crclm for
			// updateAfter.
			setCrclm(getCrclmAppService().findUniqueCrclmByPrimaryKey(crclumcd));

			setHanjyBasicInfo(getSelectedHanjy(), crclm.getCrcnamC());

			getSikkHanuSettingPanel().setHanjy(getSelectedHanjy());
			getSikkHanuSettingPanel().setSelectedHanjy(getSelectedHanjy());
			
			/* 審査コース等設定関連テーブルを作成する */
			getSikkHanuSettingPanel().createTable();

			// ENTRY mode keeps the delete item disabled, because menuItemChangeaction enables it
			// only in UPDATE mode.
			getSikkHanuSettingPanel().setOperationType(SikkHanuPanel.OPERATION_TYPE.ENTRY);

			getSikkHanuTabbedPane().setEnabledComponent(getSikkHanuSettingPanel(), true);
			getSikkHanuTabbedPane().setSelectedComponent(getSikkHanuSettingPanel());

		}
	}

	/**
	 * 判定条件の基本情報を基本情報パネルに表示する。
	 */
	protected void setHanjyBasicInfo(Hanjy selectedHanjy, String crcnamC) {
		// 検索結果を表示
		SikkHanuHanjyBasicInfoPanel hanjyBasicInfoPanel = 
			getSikkHanuSettingPanel().getSikakBasicInfoPanel();
		// Every label except the curriculum short name is driven by the entity's composite key.
		HanjyPK pk = selectedHanjy.getComp_id();
		
		// The hntjknkn value is resolved in the HANTEI kubun category and its name becomes the
		// label text.
		hanjyBasicInfoPanel.getHntjknknLabel().setText(KubunGakseCategory.HANTEI
			.getKubun(pk.getHntjknkn()).getName());
		// Curriculum code and short name are also pushed into the settings panel as well as shown
		// here.
		hanjyBasicInfoPanel.getCrclumcdLabel().setText(pk.getCrclumcd());
		// 審査にクリキュラム体系コードを設定しておく
		getSikkHanuSettingPanel().setCrclumcd(pk.getCrclumcd());
		
		hanjyBasicInfoPanel.getCrcnamCLabel().setText(crcnamC);
		// 審査にクリキュラム体系略称を設定しておく
		getSikkHanuSettingPanel().setCrcnamC(crcnamC);
		
		String gradeCd = pk.getGradeCd();
		
		// gradeCdの表示可否を判断し、可否に応じた表示をする。
		if (KubunGakse.TEISU_NOGRADE.valueEquals(gradeCd)) {
			// Hides the grade item label for TEISU_NOGRADE, and getDisplayGradeCodeName then gives
			// an empty value label as well.
			hanjyBasicInfoPanel.getGradeCdItemLabel().setVisible(false);
		} else {
			hanjyBasicInfoPanel.getGradeCdItemLabel().setVisible(true);
		}
		hanjyBasicInfoPanel.getGradeCdLabel().setText(getDisplayGradeCodeName(gradeCd));
		hanjyBasicInfoPanel.getSikakLabel().setText(
			CodeUtil.getCodnamR(KubunCommon.CODE_GAKUNAISHIKAKU, pk.getHansyucd()));
		
		// The result line appears only when hntjknkn is HANTEI_SHIKAKU and the environment flag
		// read by isJudgedGouhi is on; otherwise it is hidden.
		if (KubunGakse.HANTEI_SHIKAKU.valueEquals(pk.getHntjknkn())
				&& isJudgedGouhi()) {
			// The cdkan02 field of the CODE_GAKUNAISHIKAKU entry for hansyucd picks the message:
			// TAISYOU_YES gives the "true" message and any other value the "false" one.
			hanjyBasicInfoPanel.getSothanflgILabel().setVisible(true);
			// 判定フラグの取得のため、判定条件キー.判定資格区分を渡して在籍学年情報を取得。
			String sothanflg = CodeUtil.getCode(KubunCommon.CODE_GAKUNAISHIKAKU, pk
					.getHansyucd()).getCdkan02();
			// 可否に応じたメッセージを表示する。
			if (KubunCommon.TAISYOU_YES.valueEquals(sothanflg)) {
				hanjyBasicInfoPanel.getSothanflgLabel().setMessage("sikkhanu.msg.isjudgedgouhitrue");
			} else {
				hanjyBasicInfoPanel.getSothanflgLabel().setMessage("sikkhanu.msg.isjudgedgouhifalse");
			}
		} else {
			hanjyBasicInfoPanel.getSothanflgILabel().setVisible(false);
			// Emptied so no text from the previously shown record remains behind the hidden label.
			hanjyBasicInfoPanel.getSothanflgLabel().setText("");
		}

		// [成績判定]日程管理分類（判定時） MKUSE_FLG
		// 判定時期が資格判定の場合のみチェックボックスを表示
		if (KubunGakse.HANTEI_SHIKAKU.valueEquals(pk.getHntjknkn())) {
			// Same hntjknkn test as above, but independent of the environment flag.
			hanjyBasicInfoPanel.getMkuseflgItemLabel().setVisible(true);
			hanjyBasicInfoPanel.getMkuseflgCheckBox().setVisible(true);
		}
		else {
			hanjyBasicInfoPanel.getMkuseflgItemLabel().setVisible(false);
			hanjyBasicInfoPanel.getMkuseflgCheckBox().setVisible(false);
		}
	}
	
	/**
	 * gradeCdの表示可否を判断し、可否に応じた内容を表示する。
	 * 
	 * <p>・・・gradeCdがTEISU_NOGRADEの場合は、""を返す。</p>
	 * <p>・・・それ以外の場合は、CODE_GRADEのコード名称により表示を行う。</p>
	 * 
	 * @param gradeCd gradeCd
	 * @return 判断により変化した後の文字列
	 */
	protected String getDisplayGradeCodeName(String gradeCd) {
		// Example: a gradeCd equal to TEISU_NOGRADE gives "", and any other code gives its
		// CODE_GRADE name.
		if (KubunGakse.TEISU_NOGRADE.valueEquals(gradeCd)) {
			return "";
		} else {
			return CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, gradeCd);
		}
	}

	/**
	 * 環境値[成績判定結果有効フラグ]を取得する。
	 * FLAG_ONの場合のみ成績判定結果を参照するようにする。
	 * @return 環境値に応じたフラグ
	 */
	protected boolean isJudgedGouhi() {
		// Read from the user's environment on every call, so each setHanjyBasicInfo run sees the
		// current value.
		String sikksotgyuseflg = UserManager.get().getEnv().getString(
			KubunCommon.UNYOU_GAKUMU, "sikksotgyuseflg");
		// Only FLAG_ON counts as on; a missing or any other value gives false.
		if (KubunCommon.FLAG_ON.valueEquals(sikksotgyuseflg)) {
			logger.debug("卒業本判定の結果を参照します。");
			return true;
		} else {
			logger.debug("卒業本判定の結果は参照しません。");
			return false;
		}
	}
	
	/**
	 * 画面のverifyを行う。
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean hasError = false;
		// Cleared first so the viewer holds only messages from this check.
		messageViewer.clear();
		// Only the curriculum info panel inside the find panel is checked; findAction treats a
		// false result as a failed check.
		hasError = SwingUtil.verifyStates(messageViewer, new Component[] {
				getSikkHanuFindPanel().getCrclmInfoPanel()});
		return hasError;
	}

	/**
	 * クリアを行う。
	 */
	public void clear() {
		// 選択常態を破棄
		setSelectedHanjy(null);
		// DEFAULT_INDEX here also marks a record created right after this call as new for
		// updateAfter.
		setBeforeSelectedIndex(DEFAULT_INDEX);
		// ・・・判定条件設定タブを選択不能にする
		getSikkHanuTabbedPane().setEnabledComponent(getSikkHanuSettingPanel(), false);
		// ・・・・審査コース等検索結果エリアを初期化
		setHanjyFindResultList(new ArrayList<SiskHanteiResponse>());
		
		// 画面状態をクリア
		SwingUtil.clearState(getSikkHanuFindPanel());
		SwingUtil.clearState(getHanjyFindResultListPanel());
	}

	/**
	 * {@inheritDoc}
	 */
	public JMenuBar getMenuBar() {
		// A new menu bar and menu are built on each call, but the delete item is the single cached
		// instance from getDelMenuItem, so Swing moves it into the newest menu.
		JMenuBar menuBar = new JMenuBar();

		// 編集用メニュー
		JMenu menu = new JMenu(MessageManager.getMessage("kyomumenu.menu.edit"));

		//　・・・行削除（内容設定済）を追加

		menu.add(getDelMenuItem());
		
		// menuSelected re-evaluates the delete item each time the menu opens, so its state follows
		// the current tab and mode.
		menu.addMenuListener(new MenuListener() {
			public void menuCanceled(MenuEvent e) {}
			public void menuDeselected(MenuEvent e) {}
			public void menuSelected(MenuEvent e) {
				menuItemChangeaction();
			}
		});
		menuBar.add(menu);

		return menuBar;
	}
	
	/**
	 * 各メニューの可否設定を行う
	 */
	public void menuItemChangeaction() {
		// Both conditions must hold, so a new unsaved entry in ENTRY mode or a record seen from
		// the search tab cannot be deleted.
		if (this.getSikkHanuTabbedPane().getSelectedComponent() == this.getSikkHanuSettingPanel()
			&& OPERATION_TYPE.UPDATE.equals(getSikkHanuSettingPanel().getOperationType())) {
        	// ··判定条件設定タブがアクティブかつ、処理状態が更新モードの場合、行削除メニューを有効にする
			getDelMenuItem().setEnabled(true);
        } else {
        	getDelMenuItem().setEnabled(false);
        }
	}
	
	/**
	 * This method initializes delMenuItem
	 * 
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager.getMessage("sikkhanu.menuitem.delete"));
			// 初期は削除メニューを無効にしておく
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The title message is passed as the name inserted into the confirmation and
					// result messages.
					deleteAction(MessageManager.getMessage("sikkhanu.title.del"));
				}
			});
		}
		return delMenuItem;
	}
	
	/**
	 * 削除メニュー選択時動作。
	 */
	protected void deleteAction(String name) {
		// The name fills both the question and the title of the confirmation.
		int result = JOptionPane.showConfirmDialog(getParent(),
				MessageManager.getMessage("sikkhanu.msg.updateD", new Object[] {name}),
				MessageManager.getMessage("sikkhanu.title.updateD", new Object[] {name}),
				JOptionPane.YES_NO_OPTION);

		// ・・・・YESが選択されなかった (NOが選択された)場合処理を何もせず終了
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		
		// The selected view row is captured below before deleting, so the same row can be removed
		// from the table afterwards.
		getMessageViewer().clear();
		// 選択している審査コース等のインデックスを取得
		int selectedHanjyIndex = getSelectedHanjyIndex();
		
		try {
			// Deletes selectedHanjy through the service; a StaleObjectStateException from a
			// concurrent change goes to the catch block.
			deleteHanjy();
			JOptionPane.showMessageDialog(getParent(),
					MessageManager.getMessage("sikkhanu.msg.resultD", new Object[] {name}));
			// 判定条件一覧の選択アイテムを1つ削除
			getHanjyFindResultListTable().removeViewData(selectedHanjyIndex);
		
			// 件数を表示
			setHanjyCountText(getHanjyFindResultList().size());
		} catch (StaleObjectStateException e) {
			// On a concurrent-change failure the selection, tabs and table stay as they were, so
			// the user still sees the record.
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// 選択常態を破棄
		setSelectedHanjy(null);
		// After a successful delete the screen returns to a fresh state: nothing loaded, settings
		// tab disabled, search tab shown.
		setBeforeSelectedIndex(DEFAULT_INDEX);
		// ・・・判定条件設定タブを選択不能にする
		getSikkHanuTabbedPane().setEnabledComponent(getSikkHanuSettingPanel(), false);
		// 検索画面を表示
		getSikkHanuTabbedPane().setSelectedComponent(getSikkHanuFindPanel());
		// The toggle button is disabled once the last row is gone.
		if (getHanjyFindResultList().size() == 0) {
			getDisplayFindResultListButton().setEnabled(false);
		}
	}
	
	/**
	 * 判定条件を削除する。
	 */
	protected void deleteHanjy() {
		// アプリケーションコールし審査コース等を削除
		getSiskHanteiAppService().deleteHanjy(getSelectedHanjy());
	}	

	/**
	 * @return the selectedHanjy
	 */
	public Hanjy getSelectedHanjy() {
		return selectedHanjy;
	}

	/**
	 * @param selectedHanjy the selectedHanjy to set
	 */
	public void setSelectedHanjy(Hanjy selectedHanjy) {
		this.selectedHanjy = selectedHanjy;
	}

	/**
	 * @return the beforeSelectedIndex
	 */
	protected int getBeforeSelectedIndex() {
		return beforeSelectedIndex;
	}

	/**
	 * @param beforeSelectedIndex the beforeSelectedIndex to set
	 */
	protected void setBeforeSelectedIndex(int beforeSelectedIndex) {
		this.beforeSelectedIndex = beforeSelectedIndex;
	}

	/**
	 * 更新処理後の後処理
	 */
	protected void updateAfter() {
		// ・・・・クリキュラムの新規登録時は、リストに対して新規の審査コースを追加
		if (getBeforeSelectedIndex() == DEFAULT_INDEX) {
			// Only new records, recognised by DEFAULT_INDEX, are appended; an edited existing row
			// stays as it is in the list. The new row reads crclm, which displayNewHanjyDialog
			// set.
			hanjyFindResultList.add(convertHanjyEntityToSiskHanteiResponse(getSelectedHanjy()));
			// Passing the same list back re-runs the limit check and refreshes the table, toggle
			// button and count.
			setHanjyFindResultList(hanjyFindResultList);
		}
		// 操作判定状態に戻す
		setSelectedHanjy(null);
		// ・・・判定条件設定タブを選択不能にする
		getSikkHanuTabbedPane().setEnabledComponent(getSikkHanuSettingPanel(), false);
		// 検索画面を表示
		getSikkHanuTabbedPane().setSelectedComponent(getSikkHanuFindPanel());
		// Reset last so the check above still sees the index left by the edit.
		setBeforeSelectedIndex(DEFAULT_INDEX);
	}

	/**
	 * 審査コース等エンティティからResponseへ変換する
	 * 
	 * @param hanjy 審査コース等
	 * @return 審査コース情報
	 */
	protected SiskHanteiResponse convertHanjyEntityToSiskHanteiResponse(Hanjy hanjy) {
		// Key fields, name and sort number are read from getSelectedHanjy, and the curriculum
		// short name and year range are read from crclm.
		SiskHanteiResponse response = new SiskHanteiResponse();
		response.setHntjknkn(getSelectedHanjy().getComp_id().getHntjknkn());
		response.setCrclumcd(getSelectedHanjy().getComp_id().getCrclumcd());
		response.setGradeCd(getSelectedHanjy().getComp_id().getGradeCd());
		response.setHansyucd(getSelectedHanjy().getComp_id().getHansyucd());
		response.setHanjynam(getSelectedHanjy().getHanjynam());
		response.setSortNo(getSelectedHanjy().getSortNo());
		response.setCrcnamC(getCrclm().getCrcnamC());
		response.setCrcnenF(getCrclm().getCrcnenF());
		response.setCrcnenT(getCrclm().getCrcnenT());
		return response;
	}
	
	/**
	 * @return the crclm
	 */
	public Crclm getCrclm() {
		return crclm;
	}

	/**
	 * @param crclm the crclm to set
	 */
	public void setCrclm(Crclm crclm) {
		this.crclm = crclm;
	}

}
