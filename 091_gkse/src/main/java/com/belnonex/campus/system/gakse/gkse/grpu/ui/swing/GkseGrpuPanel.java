/*
 * Swing screen for searching Gkgrp records, showing one at a time with its Gkgkg member rows, and
 * creating, updating or deleting them. The top of a fixed vertical split holds two tabs, the
 * search conditions and the gkguPanel editor, and the bottom holds the result table. A search
 * fills gkgrpList and the result table through setGkgrpList. Choosing a row runs selectGkgrpAt,
 * which reloads the record with its members, fills the editor and snapshots the member list for
 * isChanged. Entry, update and delete go through GkseGrpuAppService and all act on selectedGkgrp,
 * so a record must be selected or started from the new-record dialog before any of them runs.
 */
package com.belnonex.campus.system.gakse.gkse.grpu.ui.swing;

import com.belnonex.campus.domain.Gkgkg;
import com.belnonex.campus.domain.GkgkgPK;
import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.gakse.app.GkgrpAppService;
import com.belnonex.campus.domain.gakse.bean.FindGkgrpListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfDialog;
import com.belnonex.campus.system.gakse.common.ui.swing.GroupCdVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.gakse.gkse.grpu.app.GkseGrpuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 生徒グループメンテナンス機能 生徒グループ維持画面クラス
 */
public class GkseGrpuPanel extends CPanel implements StateChangeChecker,
		CListSelectedListener, CListSelectedChangeListener, CListTableHeaderClickListener, FunctionMenuBarGettable,
		StateVerifiable, RequestMapper{

	/**
	 * work for serializable.
	 */
	private static final long serialVersionUID = 7070794717928803558L;

	// ログ出力の準備
	private static final Logger logger = Logger.getLogger(GkseGrpuPanel.class);

	/** 所属生徒Tableのcolumn幅 */
	private static final int[] COLSIZE = { 13, 170, 275, 120, 350 };

	/* GUI部品 */
	// MainSplitPaneメインパネル
	private JSplitPane mainSplitPane;
	// タブパネル
	private CTabbedPane controlTabbedPane;
	// 条件入力パネル
	private CPanel conditionPanel;

	// 学生グループ情報編集パネル
	private CPanel gkguPanel;

	// 学年度、検索
	private CPanel baseInfoFindPanel;
	private CItemLabel groupnndItemLabel;
	/**
	 * Inner RisyunenPanel subclass whose spinner is mapped to the groupnnd request property, so
	 * the chosen year reaches FindGkgrpListRequest when mappingToRequest copies the condition
	 * panel.
	 */
	private GroupnndPanel groupnndPanel;
	private CItemLabel groupCdItemLabel;
	private GroupCdVariousPanel groupCdVariousPanel;
	/**
	 * Name criterion mapped to the grpnam request property; like the other condition components,
	 * it is read only through SwingUtil.mappingComponentsToRequest.
	 */
	private MultiSearchFieldPanel grpnamFindTextField;

	// クリアボタン、検索ボタン
	private CButton clearButton;
	private CButton findButton;
	// 新規ボタン
	private CButton createButton;
	// 検索結果一覧パネル
	private CPanel gkgrpListPanel;
	private CPanel gkgrpListHeaderPanel;
	private CLabel gkgrpListHeaderCountLabel;
	/**
	 * Toggles between list display, with the divider at 1, and basic display; setGkgrpList enables
	 * it only while the result list has at least one row.
	 */
	private CButton displayListButton;
	private CTableScrollPane gkgrpListScrollPane;
	/**
	 * Result table; this panel is registered for its row-change and header-click events, and its
	 * view indices can differ from model indices, which is why update and delete convert with
	 * modelIndex.
	 */
	private CListTable<Gkgrp> gkgrpListTable;

	// 前後の学生グループの選択補助部品
	private CButton preButton;
	private CButton nextButton;
	/**
	 * Shows the one-based "position / total" text that changePreNextButtonDisplay builds; it is
	 * hidden in ENTRY mode and when the list is empty.
	 */
	private CLabel countLabel;

	// 基本情報パネル
	private GkseGrpuBasePanel baseInfoPanel;
	// 所属生徒パネル
	private CPanel gkgkgTablePanel;
	private CButton addButton;
	private CTableScrollPane gkgkgScrollPane;
	/**
	 * Member rows of the record being edited; its data list is what createGkgrp and updateGkgrp
	 * save and what stateChangedChecker compares against its snapshot.
	 */
	private CListTable<Gkgkg> gkgkgListTable;

	// 登録ボタン、更新ボタン
	private CButton entryButton;
	/**
	 * The entry and update buttons share one position, and changeOperationType makes exactly one
	 * of them visible at a time.
	 */
	private CButton updateButton;

	/**
	 * ENTRY applies while a record started from the new-record dialog is being edited, and UPDATE
	 * applies after an existing row is selected; the value is kept in editstate and read by
	 * menuItemChangeaction.
	 */
	enum OPERATION_TYPE {ENTRY,UPDATE};
	/**
	 * NEW clears the whole screen before the editor opens, while CONTINUE, used after a successful
	 * entry, keeps the current result list and messages.
	 */
	enum DIALOG_TYPE {NEW,CONTINUE};

	/**
	 * Current search results, replaced as a whole by setGkgrpList; their size drives the header
	 * count, the last-row limit of the next button and the position label.
	 */
	private List<Gkgrp> gkgrpList = new ArrayList<Gkgrp>();
	/**
	 * Null after clear; otherwise set through setEditGkgrp, either from the new-record dialog or
	 * from selectGkgrpAt, and used as the save and delete target.
	 */
	private Gkgrp selectedGkgrp;	// 現在選択されている学生グループ
	/**
	 * Row that selectNowSelectedRowGkgrp restores when the user keeps unsaved edits; selectGkgrpAt
	 * and tableHeaderClick update it.
	 */
	private int beforeSelectedRow;
	/**
	 * Caps the search size: findGkgrpList writes the limit into the request, and setGkgrpList
	 * checks the returned list against it.
	 */
	private FindResultLimitter findResultLimitter;
	private JMenuItem delMenuItem;
	/**
	 * Starts as ENTRY; only changeOperationType writes it.
	 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

	/**
	 * 変更チェッカー
	 */
	private BeanListStateChangedChecker<Gkgkg> stateChangedChecker;

	/**
	 * default constructor.
	 */
	public GkseGrpuPanel() {
		super();
		// Builds the component tree through the lazy getters and then creates the result limiter,
		// so the limiter exists before any search button can fire.
		initialize();
	}

	/**
	 * GUI部品の初期化
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.setAutoscrolls(true);
		// Adding the split pane pulls in every child panel, since each getter creates its
		// component on first use.
		this.add(getMainSplitPane(), null);

		// 検索結果上限数リミッタの生成
		findResultLimitter = new FindResultLimitterForGakumu();
		// 前生徒グループ位置設定
		beforeSelectedRow = 1;
	}

	/**
	 * メインSplitPaneの取得
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		// Each getter here creates its component only on the first call and returns the same
		// instance afterwards, so the code can call getters freely instead of reading fields.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 414 is the basic layout position; list mode is recognized only by the divider
			// sitting at 1, and getLastDividerLocation later brings it back to the earlier
			// position.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setDividerSize(5);
			// With the split pane disabled the user cannot drag the divider, so only the
			// display-list button and selectGkgrpAt change the display mode.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getControlTabbedPane());
			mainSplitPane.setBottomComponent(getGkgrpListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * タブパネルの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getControlTabbedPane() {
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setTabPlacement(SwingConstants.TOP);
			controlTabbedPane.addTab("gksegrpu.tabtitle.findtab",getConditionPanel());
			controlTabbedPane.addTab("gksegrpu.tabtitle.gkgutab", getGkguPanel());

			// The editor tab stays disabled until a record is selected or a new one is confirmed
			// in the dialog.
			controlTabbedPane.setEnabledComponent(getGkguPanel(),false);
		}
		return controlTabbedPane;
	}

	/**
	 * 条件入力パネルの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setLocation(new Point(0, 0));
			conditionPanel.setPreferredSize(new Dimension(1, 370));
			conditionPanel.setBevelBorder(true);
			// Holds the year, code and name criteria that mappingToRequest copies into the
			// request.
			conditionPanel.add(getBaseInfoFindPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getCreateButton(), null);

		}
		return conditionPanel;
	}

	/**
	 * 検索パネルの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBaseInfoFindPanel() {
		if (baseInfoFindPanel == null) {
			baseInfoFindPanel = new CPanel();
			baseInfoFindPanel.setLocation(new Point(9, 6));
			baseInfoFindPanel.setSize(new Dimension(766, 99));
			baseInfoFindPanel.setTitleLetterMessage("gksegrpu.title.baseinfo");
			baseInfoFindPanel.add(getGroupnndItemLabel(), null);
			baseInfoFindPanel.add(getGroupnndPanel(), null);
			baseInfoFindPanel.add(getGroupCdItemLabel(), null);
			baseInfoFindPanel.add(getGroupCdVariousPanel(), null);
			baseInfoFindPanel.add(getGroupnamFindTextField(), null);
		}
		return baseInfoFindPanel;
	}

	/**
	 * 学年度ラベルの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getGroupnndItemLabel() {
		if (groupnndItemLabel == null) {
			groupnndItemLabel = new CItemLabel();
			groupnndItemLabel.setLocation(new Point(6, 15));
			groupnndItemLabel.setMessage("gksegrpu.ilabel.groupnnd");
		}
		return groupnndItemLabel;
	}

	/**
	 * 学年度パネルの取得
	 *
	 * @return 学年度パネル
	 */
	protected GroupnndPanel getGroupnndPanel() {
		if (groupnndPanel == null) {
			groupnndPanel = new GroupnndPanel();
			// Absolute positions are used throughout, and the panel sizes were set to fit them.
			groupnndPanel.setLocation(new Point(93, 15));
			// ＭＡＰＰＩＮＧプロパティ名の設定
			groupnndPanel.getRisyunenSpinner().setMappingPropertyName("groupnnd");
		}
		return groupnndPanel;
	}

	/**
	 * 生徒グループラベルの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getGroupCdItemLabel() {
		if (groupCdItemLabel == null) {
			groupCdItemLabel = new CItemLabel();
			groupCdItemLabel.setLocation(new Point(6, 42));
			groupCdItemLabel.setMessage("gksegrpu.ilabel.groupCd");
		}
		return groupCdItemLabel;
	}

	/**
	 * 生徒グループパネルの取得
	 *
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GroupCdVariousPanel
	 */
	protected GroupCdVariousPanel getGroupCdVariousPanel() {
		if (groupCdVariousPanel == null) {
			groupCdVariousPanel = new GroupCdVariousPanel();
			groupCdVariousPanel.setLocation(new Point(93, 42));
			groupCdVariousPanel.setSize(new Dimension(354, 21));
			// Only the typed code is used as a criterion here, since the panel's own search button
			// is hidden.
			groupCdVariousPanel.setSearchButtonVisible(false);
		}
		return groupCdVariousPanel;
	}

	/**
	 * グループ名称検索テキストフィールドの取得
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getGroupnamFindTextField() {
		if (grpnamFindTextField == null) {
			grpnamFindTextField = new MultiSearchFieldPanel();
			grpnamFindTextField.setLocation(new Point(3, 66));
			// ＭＡＰＰＩＮＧプロパティ名の設定
			grpnamFindTextField.setMappingToPropertyName("grpnam");
			grpnamFindTextField.setLabelText("gksegrpu.ilabel.grpnam");
			grpnamFindTextField.setToolTipText("gksegrpu.tooltip.grpnamCRE");
		}
		return grpnamFindTextField;
	}

	/**
	 * 検索結果一覧パネルの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGkgrpListPanel() {
		if (gkgrpListPanel == null) {
			gkgrpListPanel = new CPanel();
			gkgrpListPanel.setPreferredSize(new Dimension(450, 425));
			gkgrpListPanel.setLayout(new BorderLayout());
			gkgrpListPanel.add(getGkgrpListHeaderPanel(), BorderLayout.NORTH);
			gkgrpListPanel.add(getGkgrpListScrollPane(), BorderLayout.CENTER);
		}
		return gkgrpListPanel;
	}

	/**
	 * 新規ボタンの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new Point(781, 13));
			createButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			// Messages are cleared before the modal dialog opens, so earlier errors do not stay on
			// screen while a new record is started.
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					getMessageViewer().clear();
					displayNewGkgrpDialog(DIALOG_TYPE.NEW);
				}
			});
		}
		return createButton;
	}

	/**
	 * 新規作成ダイアログの表示
	 *
	 */
	protected void displayNewGkgrpDialog(DIALOG_TYPE dialogType) {
		// ダイアログの生成
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// The dialog takes the enclosing frame as its owner when there is one and has no owner
		// otherwise.
		GkseGrpuNewGkgrpDialog dialog = null;
		if (parentFrame != null) {
			dialog = new GkseGrpuNewGkgrpDialog(parentFrame);
		} else {
			dialog = new GkseGrpuNewGkgrpDialog();
		}
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Being modal, setVisible blocks until the dialog closes, so isCancelFlg and the field
		// values can be read on the next line.
		dialog.setModal(true);
		dialog.setVisible(true);

		// On confirmation the screen switches to ENTRY mode and opens the editor with a new Gkgrp
		// built from the dialog's groupnnd, semekikn and groupCd values; on cancel the editor is
		// disabled again.
		if (!dialog.isCancelFlg()) {


			changeOperationType(OPERATION_TYPE.ENTRY);

			if(dialogType.equals(DIALOG_TYPE.NEW)){
				// clear also nulls selectedGkgrp and disables the editor, so it has to run before
				// the tab is enabled and the new record is set below.
				clear();
			}
			getControlTabbedPane().setSelectedComponent(getGkguPanel());
			getControlTabbedPane().setEnabledComponent(getGkguPanel(),true);

			Gkgrp newGkgrp = new Gkgrp();
			GkgrpPK newGkgrpPK = new GkgrpPK();
			newGkgrpPK.setGroupnnd(dialog.getGroupnndPanel().getRisyunen());
			newGkgrpPK.setSemekikn(dialog.getGroupnndPanel().getSemekikn());
			newGkgrpPK.setGroupCd(dialog.getGroupCdTextField().getText());
			newGkgrp.setComp_id(newGkgrpPK);
			// An empty member set is needed because setEditGkgrp builds its list from getGkgkgs
			// and cannot take null.
			newGkgrp.setGkgkgs(new HashSet<Gkgkg>());
			setSelectedGkgrp(newGkgrp);
			// This fills the base panel from the new key, empties the member table and sets
			// selectedGkgrp; no change checker is created on this path.
			setEditGkgrp(getSelectedGkgrp());

		} else {
			// After a cancel the user always ends up on the condition tab with the editor locked,
			// even if a record had been shown before.
			getControlTabbedPane().setEnabledComponent(getGkguPanel(),false);
			getControlTabbedPane().setSelectedComponent(getConditionPanel());
		}

	}

	/**
	 * 条件入力パネルを消すクリアボタンの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 354));
			clearButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The same clear used by the NEW dialog path, which wipes results, inputs,
					// messages and the selection.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 画面をクリアする処理。
	 *
	 * 検索結果、入力内容、選択状態をクリアする。
	 */
	public void clear() {
		//	検索結果リストのクリア
		setGkgrpList(new ArrayList<Gkgrp>());

		// データのクリア
		getControlTabbedPane().setEnabledComponent(getGkguPanel(),false);
		// Messages are cleared together with the data, so warnings from the last search do not
		// outlive it.
		getMessageViewer().clear();
		// Resets the state of every direct child component through SwingUtil, which covers both
		// tabs and the result area.
		SwingUtil.clearState(getComponents());
        // Without a checker, isChanged returns false, so the first navigation after a clear never
        // asks about discarding edits.
        stateChangeCheckerClear();
		// 選択行の設定なし
		setSelectedGkgrp(null);
	}

	/**
	 * 検索ボタンの設定
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 354));
			findButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findGkgrpListAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 学生グループリストを検索し、表示するメソッド
	 */
	protected void findGkgrpListAction() {
		// Because verify checks the panel of the selected tab, this validates the condition inputs
		// when the user is on the condition tab.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}
		getMessageViewer().clear();
		// setGkgrpList applies the result cap and refreshes the table, the count label and the
		// display-list button in one step.
		setGkgrpList(findGkgrpList());
		// 状態変更チェックのクリア
		stateChangeCheckerClear();
		// The previous record's values are wiped from the editor, so nothing stale remains after a
		// new search.
		SwingUtil.clearState(getGkguPanel());

		// 学生グループ検索でヒットしなかった場合の処理はSwingUtilクラスに集約。
		if (getGkgrpList().size() == 0) {
			// ヒットしない場合のダイアログ表示
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		}

		// A single hit opens that record directly in the editor. With zero hits the no-result
		// dialog shows first and the editor stays locked, and with several hits the user has to
		// click a row.
		if(getGkgrpList().size() == 1){
			selectGkgrpAt(0);
		}else{
			getControlTabbedPane().setEnabledComponent(getGkguPanel(),false);
		}
	}


	/**
	 * 学生グループリスト（検索結果）の設定
	 *
	 * @param resultGkgrpList
	 *            ヒットした学生グループのリスト。
	 *            上限設定を超えていたら、メッセージを表示する。
	 */
	protected void setGkgrpList(List<Gkgrp> resultGkgrpList) {
		// 上限設定を超えていたら、trimしてメッセージを表示する。
		if (!findResultLimitter.adjust(resultGkgrpList)) {
			// adjust returns false when the results went past the limit; the warning then reports
			// getFindMaxCount as its parameter.
			addWarnMessage(null, "excess.error.message",
					new Object[] { findResultLimitter.getFindMaxCount() });
		}

		// The list is stored before it is handed to the table, so getGkgrpList and the table start
		// from the same list object the caller passed in.
		this.gkgrpList = resultGkgrpList;
		getGkgrpListTable().setDataList(this.gkgrpList);

		// With an empty result there is nothing to show in list mode, so the toggle is disabled.
		if(resultGkgrpList.size() > 0){
			getDisplayListButton().setEnabled(true);
		}else{
			getDisplayListButton().setEnabled(false);
		}

		// 件数表示の設定
		setGkgrpCountText(getGkgrpList().size());
	}

	/**
	 * 学生グループリストを取得
	 *
	 * @return 学生グループリスト
	 */
	protected List<Gkgrp> findGkgrpList() {
		// Fails at once when the registry has no GkgrpAppService instead of failing later on a
		// null call.
		Assert.state(getGkgrpService() != null);
		// The request gets the condition-panel values plus the fixed sort order that
		// mappingToRequest adds.
		FindGkgrpListRequest request = mappingToRequest(new FindGkgrpListRequest());
		// 上限設定
		findResultLimitter.setCount(request);
		// サービスGkgrpAppServiceのfindGkgrpListメソッドを実行
		return getGkgrpService().findGkgrpList(request);
	}

	/**
	 * GUIの項目をリクエストBeanにマッピングします。
	 * <p>指定したリクエストBeanに対して条件入力パネルのGUI部品の項目とソート順をマッピングします。
	 *
	 * @param request リクエストBean
	 * @return マッピング済みのリクエストBean
	 * @throws IllegalArgumentException リクエストが不正な場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies each condition component into the request property named by its mapping name, for
		// example groupnnd or grpnam.
		SwingUtil.mappingComponentsToRequest(request,getConditionPanel().getComponents());

		// ソート設定
		SortItemList sortItemList = new SortItemList();
		// Results come in this order: newest groupnnd first, then semekikn descending, then
		// groupCd in SortItem's default order.
		sortItemList.add(new SortItem("gkgrp.id.groupnnd", "",SortItem.ORDER.DESC));
		sortItemList.add(new SortItem("gkgrp.id.semekikn", "",SortItem.ORDER.DESC));
		sortItemList.add(new SortItem("gkgrp.id.groupCd", ""));
		((FindGkgrpListRequest)request).setSort(sortItemList);



		// Though declared generic, the method casts the request to FindGkgrpListRequest, so any
		// other request type fails with ClassCastException.
		return  request;
	}


	/**
	 * 学管系サービスを返します。
	 *
	 * 学管系サービスのみ生成し、利用しやすくしています。
	 *
	 * @return 学管系サービス
	 */
	protected GakseAppService getGakseService() {
		// The service is looked up in the registry on each call rather than kept in a field.
		return (GakseAppService) ApplicationServiceRegistry
				.getServiceObject(GakseAppService.class);
	}

	/**
	 * 学生グループサービスを返します。
	 * <p>サービスのみ生成し、利用しやすくしています。
	 *
	 * <br>searchServiceのみ使用時用
	 * <br>保存系処理を実行する場合はGkseGrpuAppServiceを使用する
	 * @return 生徒グループサービス
	 */
	protected GkgrpAppService getGkgrpService() {
		// Used for read-only lookups: the list search and reloading one record with its members.
		return (GkgrpAppService) ApplicationServiceRegistry.getServiceObject(GkgrpAppService.class);
	}

	/**
	 * 学生グループメンテナンスサービスを返します。
	 * <p>サービスのみ生成し、利用しやすくしています。
	 *
	 * <br>操作系処理を記述したクラス
	 * @return 生徒グループメンテナンスサービス
	 */
	protected GkseGrpuAppService getGkseGrpuService() {
		// All saving calls, create, update and delete, go through this service.
		return (GkseGrpuAppService) ApplicationServiceRegistry
				.getServiceObject(GkseGrpuAppService.class);
	}
	/**
	 * 選択されている行のインデックス取得
	 * @return 生徒グループTableの選択行のインデックス
	 */
	protected int getSelectedGkgrpIndex() {
		// This is a view index of the possibly sorted table, not an index into gkgrpList.
		return getGkgrpListTable().getSelectedRow();
	}

    /**
     * 状態変更チェックのクリア
     */
    protected void stateChangeCheckerClear(){
    	// Dropping the checker makes isChanged return false until selectGkgrpAt creates a new
    	// snapshot.
    	stateChangedChecker = null;
    }

	/**
	 * 学生グループ選択時の処理  関連GUI部品に値をセットする
	 *
	 * @param gkgrpListIndex
	 */
	protected void selectGkgrpAt(int gkgrpListIndex) {
		// Messages are cleared first, so errors from an earlier record do not appear next to this
		// one.
		getMessageViewer().clear();

		// The index is recorded before the checks so that a later declined row switch comes back
		// to this row.
		beforeSelectedRow = gkgrpListIndex;

		// The index has to be below the list size; negative values are not checked here.
		Assert.isTrue(gkgrpListIndex < getGkgrpList().size());
		getGkgrpListTable().setCListRowSelectionInterval(gkgrpListIndex);
		// Navigation tooltips and the position label are refreshed before the reload, so they are
		// also correct on the not-found path below.
		changePreNextButtonDisplay(gkgrpListIndex);
		// PK情報を取得
		GkgrpPK gkgrpPK = getGkgrpListTable().getViewData(gkgrpListIndex).getComp_id();

		// データベースから最新情報を再取得し、チェックする。
		Gkgrp gkgrp = getGkgrpService().findByPrimaryKeyWithGkgkg(gkgrpPK);
		// A null reload means the record no longer exists. Its row is removed and the selection
		// moves on, which recurses again if the neighbouring record is also gone.
		if (gkgrp == null) {
			// 存在チェックでエラーの場合の処理はSwingUtilクラスに集約。
			getMessageViewer().clear();
			SwingUtil.showNotExistErrorDialog(this);

			// リストテーブルの学生グループ削除
			getGkgrpListTable().removeViewData(gkgrpListIndex);
			// 画面の件数表示を更新
			setGkgrpCountText(getGkgrpListTable().getRowCount());
			// Example: with 3 rows, if index 2 is missing then 2 rows remain, and 2 >= 2 selects
			// index 1. If index 0 of a single row is missing, 0 rows remain and the condition tab
			// is shown.
			if (getGkgrpListTable().getRowCount() == 0) {

				// データが0件の場合 基本検索タブの表示
				getControlTabbedPane().setEnabledComponent(getGkguPanel(),false);
				getControlTabbedPane().setSelectedComponent(getConditionPanel());

			} else if (gkgrpListIndex >= getGkgrpListTable().getRowCount()) {
				// 最終学生グループを削除した場合、1件戻ったところを選択する
				selectGkgrpAt(gkgrpListIndex - 1);
			} else {
				// リストの現在位置を再選択
				selectGkgrpAt(gkgrpListIndex);
			}
			return;
		}

		// 画面出力処理
		changeOperationType(OPERATION_TYPE.UPDATE);

		// A reloaded record always opens in the editor tab in UPDATE mode.
		getControlTabbedPane().setEnabledComponent(getGkguPanel(),true);
		getControlTabbedPane().setSelectedComponent(getGkguPanel());

		// リスト表示モードの際は、一学生グループ表示モードに移行する。
		if (isGkgrpListDisplayMode()) {
			// List mode collapses the top area, so it is left here to make the editor visible.
			changeToBasicDisplayMode();
		}

		// This fills the base panel and the sorted member table and sets selectedGkgrp; the
		// checker is created after it so that its snapshot holds the freshly loaded members.
		setEditGkgrp(gkgrp);

        // 変更チェック用に所属生徒一覧の状態を保持する。
        stateChangedChecker = new BeanListStateChangedChecker<Gkgkg>(getGkgkgListTable().getDataList());
	}

	/**
	 * 画面の表示種別変更
	 *
	 */
	protected void changeOperationType(OPERATION_TYPE state) {
		// 登録状態時の処理
		if(OPERATION_TYPE.ENTRY.equals(state)){
			// A new record is not in the result list yet, so the navigation buttons and the
			// position label are hidden and only the entry button is shown.
			getEntryButton().setVisible(true);
			getUpdateButton().setVisible(false);
			getPreButton().setVisible(false);
			getNextButton().setVisible(false);
			getCountLabel().setVisible(false);

			editstate = OPERATION_TYPE.ENTRY;
		}else if(OPERATION_TYPE.UPDATE.equals(state)){

			// An existing record can be saved with update and stepped through with previous and
			// next.
			getEntryButton().setVisible(false);
			getUpdateButton().setVisible(true);
			getPreButton().setVisible(true);
			getNextButton().setVisible(true);
			getCountLabel().setVisible(true);

			editstate = OPERATION_TYPE.UPDATE;
		}


	}

	/**
	 * 学生グループ情報を画面にセットする。
	 *
	 * @param gkgrp 画面に表示する学生グループ情報
	 */
	protected void setEditGkgrp(Gkgrp gkgrp) {
		// Copies the record's properties into the base panel components according to their mapping
		// names.
		SwingUtil.mappingComponentFromResponse(gkgrp,getBaseInfoPanel());

		// The member set is copied into a list so it can be sorted; a null set would throw here,
		// which is why new records get an empty set.
		List<Gkgkg> gkgkgList = new ArrayList<Gkgkg>(gkgrp.getGkgkgs());

		// Sorted by gaksekno through GkgkgListComparator, so every member needs a gakse with a
		// non-null gaksekno.
		Collections.sort(gkgkgList,new GkgkgListComparator());
		getGkgkgListTable().setDataList(gkgkgList);

		// Every caller that shows a record also makes it the current one through this line.
		setSelectedGkgrp(gkgrp);
	}


	/**
	 * 選択されている学生グループ
	 *
	 * @param gkgrp
	 */
	protected void setSelectedGkgrp(Gkgrp gkgrp) {
		this.selectedGkgrp = gkgrp;
	}

	/**
	 * 選択されている学生グループを取得
	 * @return 選択されている学生グループ
	 */
	protected Gkgrp getSelectedGkgrp() {
		return this.selectedGkgrp;
	}


	/**
	 * 学生グループ一覧のヘッダパネル
	 * @return 学生グループ一覧ヘッダパネル
	 */
	protected CPanel getGkgrpListHeaderPanel() {
		if (gkgrpListHeaderPanel == null) {
			gkgrpListHeaderPanel = new CPanel();
			gkgrpListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			gkgrpListHeaderPanel.add(getGkgrpListHeaderCountLabel(), null);
			gkgrpListHeaderPanel.add(getDisplayListButton(), null);

		}
		return gkgrpListHeaderPanel;
	}

	/**
	 * 検索結果件数ラベルの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getGkgrpListHeaderCountLabel() {
		if (gkgrpListHeaderCountLabel == null) {
			gkgrpListHeaderCountLabel = new CLabel();
			gkgrpListHeaderCountLabel.setLocation(new Point(5, 5));
			gkgrpListHeaderCountLabel.setSize(new Dimension(107, 16));
			// Starts at a count of 0 until the first search sets the real number.
			gkgrpListHeaderCountLabel.setMessageWithParams(
					"gksegrpu.msg.findresult", new Object[] { Integer.valueOf(0)});
		}
		return gkgrpListHeaderCountLabel;
	}


	/**
	 * 一覧表示切替ボタンの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(114, 6));
			displayListButton.setSize(new Dimension(36, 16));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("gksegrpu.img.selectprev"))));
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Each click flips the mode, and the two change methods swap the button icon
					// to match.
					if (isBasicDisplayMode()) {
						changeToGkgrpListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}

				}
			});
		}
		return displayListButton;
	}



    /**
     * 学生グループ一覧のスクロールペインの取得
     * @return 学生グループ一覧のスクロールペイン
     */
    protected CTableScrollPane getGkgrpListScrollPane() {
        if (gkgrpListScrollPane == null) {
            gkgrpListScrollPane = new CTableScrollPane();
            gkgrpListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0,
                    0, 0));
            gkgrpListScrollPane.setViewportView(getGkgrpListTable());
        }
        return gkgrpListScrollPane;
    }

    protected CListTable<Gkgrp> getGkgrpListTable() {
        if (gkgrpListTable == null) {
            gkgrpListTable = new CListTable<Gkgrp>();
            gkgrpListTable.setSize(new Dimension(668, 90));
            gkgrpListTable.setEnabled(true);
            gkgrpListTable.setRequestFocusEnabled(true);
            gkgrpListTable.setOpaque(true);
            gkgrpListTable.setColumnSelectionAllowed(false);
            // Single selection keeps one current record for navigation and saving.
            gkgrpListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            gkgrpListTable.setShowGrid(true);
            gkgrpListTable.setShowHorizontalLines(true);
            gkgrpListTable.setShowVerticalLines(true);
            gkgrpListTable.setUseStripe(true);
            gkgrpListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            gkgrpListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            gkgrpListTable.setMinimumSize(new Dimension(668, 90));
            // The first column is computed rather than read from a path: groupnnd is formatted
            // through a message, and under the semester system the semekikn name from
            // KubunCommonCategory.SEMESTER is added.
            gkgrpListTable.addItem("gksegrpu.label.groupnnd",new DefaultPropertyOperator<Gkgrp>(){
    			public Object getProperty(Gkgrp data) {
    				GkgrpPK pk = data.getComp_id();
    				String nyusinen = MessageManager.getMessage("gksegrpu.label.groupnndcomment",new Object[]{pk.getGroupnnd(),""});

    				// isSemester reads the current user's environment on each rendered cell.
    				if(isSemester()){
    					 nyusinen = MessageManager.getMessage("gksegrpu.label.groupnndsemestercomment",
    							 new Object[]{pk.getGroupnnd(),KubunCommonCategory.SEMESTER.getKubun(pk.getSemekikn()).getName()});
    				}

    				return nyusinen ;
    			}
            });
            // The remaining columns read the property paths comp_id.groupCd and grpnamR straight
            // from each Gkgrp.
            gkgrpListTable.addItem("gksegrpu.label.groupCd", "comp_id.groupCd");
            gkgrpListTable.addItem("gksegrpu.label.grpnamR", "grpnamR");
            // Row clicks reach selectedChange and header clicks reach tableHeaderClick on this
            // panel.
            gkgrpListTable.addListSelectedChangeListener(this);
            gkgrpListTable.addListTableHeaderClickListener(this);
        }
        return gkgrpListTable;
    }

	/**
	 * 学生グループ一覧の選択行変更処理
	 * @param selectedRow
	 */
	protected void selectNowSelectedRowGkgrp(int selectedRow) {
		// The table has already moved its selection by the time this runs, so declining to discard
		// edits must put the highlight and the navigation buttons back on the earlier row.
		if (this.canMoveNextGkgrp()) {
			selectGkgrpAt(selectedRow);
		} else {
			// getBeforeSelectedGkgrpIndex returns the row last recorded by selectGkgrpAt or
			// tableHeaderClick.
			getGkgrpListTable().setCListRowSelectionInterval(getBeforeSelectedGkgrpIndex());
			changePreNextButtonDisplay(getBeforeSelectedGkgrpIndex());
		}
	}

	/**
	 * 表示パネルの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGkguPanel() {
		if (gkguPanel == null) {
			gkguPanel = new CPanel();
			gkguPanel.setPreferredSize(new Dimension(1, 370));
			gkguPanel.setBevelBorder(true);
			gkguPanel.add(getBaseInfoPanel(), null);	// 基本情報
			gkguPanel.add(getPreButton(), null);		// 前のグループボタン
			gkguPanel.add(getCountLabel(), null);		// 位置表記
			gkguPanel.add(getNextButton(), null);		// 次のグループボタン
			gkguPanel.add(getGkgkgTablePanel(), null);	// 所属生徒一覧パネル
			gkguPanel.add(getEntryButton(), null);
			gkguPanel.add(getUpdateButton(), null);
		}
		return gkguPanel;
	}

	/**
	 * 件数ラベルの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(117, 351));
			countLabel.setSize(new Dimension(58, 26));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * The basic display is simply any divider position other than the list-mode value 1.
	 */
	protected boolean isBasicDisplayMode() {
		return !isGkgrpListDisplayMode();
	}

	protected boolean isGkgrpListDisplayMode() {
		// The divider position is the only record of the display mode; no separate flag is kept.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	protected void changeToGkgrpListDisplayMode() {
		// A divider at 1 shrinks the tab area so the result list takes almost the whole panel.
		getMainSplitPane().setDividerLocation(1);
		//中央ボタン
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(MessageManager.getMessage("gksegrpu.img.selectnext"))));
	}

	protected void changeToBasicDisplayMode() {
		// getLastDividerLocation gives JSplitPane's previous position, for example 414 after a
		// switch from 414 to 1, which brings back the basic layout.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		//中央ボタン
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(MessageManager.getMessage("gksegrpu.img.selectprev"))));
	}

	/**
	 * 学生グループリストを取得します。
	 *
	 * @return 学生グループリスト
	 */
	protected List<Gkgrp> getGkgrpList() {
		return this.gkgrpList;
	}


	/**
	 * 位置移動ボタンの表示変更
	 *
	 * @param gkgrpListIndex
	 */
	protected void changePreNextButtonDisplay(int gkgrpListIndex) {
		// Row 0 has no predecessor. For any other row the tooltip shows the groupCd of the row
		// above, taken from the table view so that it follows the sort order.
		if (gkgrpListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			Gkgrp preGkgrp = getGkgrpListTable().getViewData(gkgrpListIndex - 1);
			getPreButton().setToolTipText(preGkgrp.getComp_id().getGroupCd());
			getPreButton().setEnabled(true);
		}

		// The last index is measured against gkgrpList; for example, with 5 rows, index 4 disables
		// next and the label reads "5 / 5".
		if (gkgrpListIndex == getGkgrpList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			Gkgrp nextGkgrp = getGkgrpListTable().getViewData(gkgrpListIndex + 1);
			getNextButton().setToolTipText(nextGkgrp.getComp_id().getGroupCd());
			getNextButton().setEnabled(true);
		}

		// カウント表示
		if (getGkgrpList().size() > 0) {
			// Positions are shown one-based, so index 0 of 3 reads "1 / 3".
			getCountLabel().setText(String.format("%s / %s",	gkgrpListIndex+1, getGkgrpList().size()));
			getCountLabel().setVisible(true);
		} else {
			getCountLabel().setVisible(false);
		}
	}

	/**
	 * 学生グループ件数のラベル表示
	 *
	 * @param count
	 */
	protected void setGkgrpCountText(int count) {
		// Both the search result count and the deletion count go through this message key.
		getGkgrpListHeaderCountLabel().setMessageWithParams(
				"gksegrpu.msg.findresult", new Object[] { Integer.valueOf(count) });
	}


	/**
	 * 前の学生グループボタンの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(9, 354));
			preButton.setSize(new Dimension(100, 24));
			preButton.setMessage("gksegrpu.button.pre_gkgrp");
			preButton.setMargin(new Insets(1, 1, 1, 1));
			preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("gksegrpu.img.pre_gkgrp"))));
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// データ変更されていたら、破棄するか否か選択させ、変更保持なら処理中断
					if(!canMoveNextGkgrp()){
						return;
					}
					getMessageViewer().clear();
					int selectedRow = getGkgrpListTable().getSelectedRow();
					// changePreNextButtonDisplay disables this button on row 0, which keeps preRow
					// at 0 or above; the assert only checks the upper bound.
					int preRow = selectedRow - 1;
					assert preRow < getGkgrpListTable().getRowCount();

					selectGkgrpAt(preRow);
				}
			});
		}
		return preButton;
	}

	/**
	 * 次の学生グループボタンの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(183, 354));
			nextButton.setSize(new Dimension(100, 24));

			nextButton.setMessage("gksegrpu.button.next_gkgrp");
			nextButton.setMargin(new Insets(1, 1, 1, 1));

			nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("gksegrpu.img.next_gkgrp"))));

			nextButton
					.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// データ変更されていたら、破棄するか否か選択させ、変更保持なら処理中断
					if(!canMoveNextGkgrp()){
						return;
					}

					getMessageViewer().clear();
					int selectedRow = getGkgrpListTable().getSelectedRow();
					// The next button is disabled on the last row, which keeps nextRow inside the
					// table.
					int nextRow = selectedRow + 1;
					assert nextRow < getGkgrpListTable().getRowCount();

					selectGkgrpAt(nextRow);
				}
			});
		}
		return nextButton;
	}

	/**
	 * 次の学生グループ移動確認メソッド
	 *
	 * @return 移動してよい場合true。変更を破棄しない場合false。
	 */
	protected boolean canMoveNextGkgrp() {
		// 現在選択されている学生グループがない場合
		if (getSelectedGkgrp() == null) {
			// With no current record there are no edits to lose.
			return true;
		}
		// データが1件しかない場合
		if (getGkgrpListTable().getRowCount() == 1) {
			// With only one row, moving is allowed without asking.
			return true;
		}
		// 編集内容が変更されている場合
		if (isChanged()) {
			// 変更破棄の確認ダイアログ
			int result = JOptionPane
					.showConfirmDialog(this, MessageManager.getMessage("gksegrpu.msg.moveD"),
							MessageManager.getMessage("gksegrpu.title.moveD"), JOptionPane.YES_NO_OPTION);
			// 0 is the Yes answer; No, or closing the dialog, keeps the edits and blocks the move.
			if (result != 0) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 生徒TABLEの初期化
	 */
	protected void initGkgkgListTable() {
		// The member table starts empty until a record is shown.
		getGkgkgListTable().setDataList(new ArrayList<Gkgkg>());
		// The five widths in COLSIZE go to the delete-button column and the four data columns, in
		// that order.
		getGkgkgListTable().setColumnWidth(COLSIZE);
	}


	/**
	 * 前に選択されていた学生グループ
	 * @return 前に選択されていた学生グループリストのindex
	 */
	protected int getBeforeSelectedGkgrpIndex() {
		// Read only by selectNowSelectedRowGkgrp to restore the selection.
		return beforeSelectedRow;
	}

	/**
	 * 基本情報パネルの取得
	 *
	 * @return 基本情報パネル
	 */
	protected GkseGrpuBasePanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new GkseGrpuBasePanel();
			baseInfoPanel.setLocation(new Point(9, 6));
		}
		return baseInfoPanel;
	}

	/**
	 * 登録ボタンの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			// This shares its position with the update button and with the find button on the
			// other tab; only one of them is visible at a time.
			entryButton.setLocation(new Point(783, 354));
			entryButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					entryGkgrpAction();
				}
			});
		}
		return entryButton;
	}

	/**
	 * 登録処理メソッド
	 */
	protected void entryGkgrpAction() {

		// 画面項目チェック
		if (!verify(getMessageViewer())) {
			// On the editor tab, verify checks the base panel inputs only.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 確認ダイアログ
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("gksegrpu.msg.entryD"), MessageManager
				.getMessage("gksegrpu.title.entryD"), JOptionPane.YES_NO_OPTION);
		// Anything other than Yes cancels the entry before any data is changed.
		if (result != 0) {
			return;
		}

		try {
			// A ConstraintViolationException from the save is shown as an input error that names
			// the groupCd of the record being entered.
			createGkgrp();
		} catch (ConstraintViolationException e) {
			addErrorMessage(null, "gksegrpu.msg.errorinputalready",
					new Object[] { getSelectedGkgrp().getComp_id().getGroupCd() });
			// エラー情報ダイアログ
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 登録した学生グループを画面に再設定する。
		setEditGkgrp(getSelectedGkgrp());


		// 学生グループリスト項目を追加
		getGkgrpList().add(getSelectedGkgrp());
		// The new record is appended to the result list, which then goes through setGkgrpList
		// again to refresh the table and the count; the limiter also applies to the grown list.
		setGkgrpList(getGkgrpList());

		// 登録結果ダイアログ（「続けて新規登録」で新規作成ダイアログを再表示）
		Object[] option = { MessageManager.getMessage("gksegrpu.button.agree"), MessageManager
				.getMessage("gksegrpu.msg.nextentryD") };
		// Two options are offered: the first acknowledges, and the second, at index 1, starts
		// another new record.
		result = JOptionPane.showOptionDialog(this,
				MessageManager.getMessage("gksegrpu.msg.entryresultD"),
				MessageManager.getMessage("gksegrpu.title.entryresultD"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);



		// Index 1 reopens the dialog in CONTINUE mode without clearing the results; any other
		// value, including a closed dialog, returns to the condition tab.
		if (result == 1) {
			// 新規続けてを押した場合
			displayNewGkgrpDialog(DIALOG_TYPE.CONTINUE);
		} else {
			// 同意
			// Tabは前の画面に切り替え。
			getControlTabbedPane().setEnabledComponent(getGkguPanel(),false);
			getControlTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	protected void createGkgrp() {

		// Base panel values are written back into selectedGkgrp according to their mapping names.
		SwingUtil.mappingComponentToRequest(getSelectedGkgrp(), getBaseInfoPanel());
		// A fresh set filled from the member table replaces any earlier set, so the saved members
		// are exactly the rows shown.
		getSelectedGkgrp().setGkgkgs(new HashSet<Gkgkg>());

		getSelectedGkgrp().getGkgkgs().addAll(getGkgkgListTable().getDataList());

		// ConstraintViolationException from this call is handled by entryGkgrpAction.
		getGkseGrpuService().createGkgrp(getSelectedGkgrp());
	}

	/**
	 * 更新ボタンの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 354));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateGkgrpAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 生徒グループ更新処理の実行メソッド  選択に応じて次の生徒グループに移動する。
	 */
	protected void updateGkgrpAction() {

		// 画面項目チェック
		if (!verify(getMessageViewer())) {
			// Validation and confirmation mirror the entry flow, and the update is sent only after
			// a Yes answer.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 更新確認ダイアログ
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("gksegrpu.msg.updateD"), MessageManager
				.getMessage("gksegrpu.title.updateD"), JOptionPane.YES_NO_OPTION);
		if (result != 0) {
			return;
		}

		try {
			// A StaleObjectStateException from the save is reported through SwingUtil's
			// exclusive-error dialog, and the screen stays unchanged.
			updateGkgrp();
		} catch (StaleObjectStateException e) {
			// 排他エラーの場合処理SwingUtilクラスに集約。
			getMessageViewer().clear();
	        SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
        // This is the view index of the updated row, used for both the list refresh and the
        // reselect.
        int selectedRow = getSelectedGkgrpIndex();

		// 学生グループリストの選択ROW更新
		updateGkgrpListRow(selectedRow);

		// Reselecting reloads the saved record from the service and creates a new change snapshot,
		// so isChanged is false again.
		selectGkgrpAt(selectedRow);

		// ダイアログの生成
		int nextRow = selectedRow + 1;
		// Example: with 4 rows, updating view row 3 gives nextRow 4 >= 4, so only a plain result
		// message appears; for earlier rows a "next" option is offered.
		if (nextRow >= getGkgrpListTable().getRowCount()) {
			//最終行まで来たので、終了。
			JOptionPane.showMessageDialog(this, MessageManager
					.getMessage("gksegrpu.msg.updateresultD"), MessageManager
					.getMessage("gksegrpu.title.updateresultD"),
					JOptionPane.INFORMATION_MESSAGE);
		} else {
			// 更新結果ダイアログ（「次へ」で次の生徒グループを表示）
			Object[] option = {
					MessageManager.getMessage("gksegrpu.button.agree"),
					MessageManager.getMessage("gksegrpu.msg.nextupdateD") };

			result = JOptionPane
					.showOptionDialog(
							this,
							MessageManager
									.getMessage("gksegrpu.msg.updateresultD"),
							MessageManager
									.getMessage("gksegrpu.title.updateresultD"),
							JOptionPane.DEFAULT_OPTION,
							JOptionPane.INFORMATION_MESSAGE, null, option,
							option[0]);
			// Index 1 moves on to the following row; acknowledging or closing the dialog stays on
			// the updated record.
			if (result == 1) {
				// 次へを押した場合、次の生徒グループを表示する。=nextRow
				selectGkgrpAt(nextRow);
			} else {
				// 選択データは移動しない。
				return;
			}
		}
	}

	protected void updateGkgrp() {
		// The edited base values go into the same object that was loaded, keeping its state for
		// the save.
		SwingUtil.mappingComponentToRequest(getSelectedGkgrp(), getBaseInfoPanel());

		// 所属生徒TABLE
		Set<Gkgkg> gkgkgs = getSelectedGkgrp().getGkgkgs();
		// A record without a member set gets a new one here, so the loop below always has a
		// target.
		if(gkgkgs == null){
			gkgkgs = new HashSet<Gkgkg>();
		}
		// The set is emptied and refilled with copies of the table rows, so removed rows are
		// dropped and added rows are included.
		gkgkgs.clear();

		// 一覧の所属生徒をコピーして設定する。
		for (Gkgkg gkgkg : getGkgkgListTable().getDataList()){

			Gkgkg newGkgkg = new Gkgkg();

			try {
				// If copying fails, the error is logged as fatal and the loop goes on with
				// whatever was copied, then sets the key below.
				PropertyUtil.copyProperty(newGkgkg, gkgkg);
			} catch (Exception e) {
				// コピー処理で例外発生
				logger.fatal(e, "学生グループプロパティのコピー処理で異常が発生しました");
			}

			// PKは新たに生成して設定する。
			newGkgkg.setComp_id(new GkgkgPK(
					gkgkg.getComp_id().getGakseId(),
					gkgkg.getComp_id().getGroupCd(),
					gkgkg.getComp_id().getGroupnnd(),
					gkgkg.getComp_id().getSemekikn()));

			// Each copy carries a new GkgkgPK built from the four key parts of its table row.
			gkgkgs.add(newGkgkg);
		}
		// When the record already had a set, that set was filled in place; this assignment takes
		// effect when the set was null.
		if(getSelectedGkgrp().getGkgkgs() == null || getSelectedGkgrp().getGkgkgs().isEmpty()){
			getSelectedGkgrp().setGkgkgs(gkgkgs);
		}

		// 保存処理のAppServiceへ委譲
		getGkseGrpuService().updateGkgrp(getSelectedGkgrp());

	}

	/**
	 * 生徒グループリスト表の更新
	 *
	 * @param index
	 *            更新されるインデックス番目
	 */
	protected void updateGkgrpListRow(int index) {
		// 表示上のindexをモデルのindexに変換
		int modelIndex = getGkgrpListTable().modelIndex(index);

		// The view index is converted first because getData reads by model index; only grpnamR is
		// copied into the list entry.
		Gkgrp gkgrp = getGkgrpListTable().getData(modelIndex);

		// 更新されたデータに変更
		gkgrp.setGrpnamR(getSelectedGkgrp().getGrpnamR());

		// Redraws the changed row so the list shows the new name without another search.
		getGkgrpListTable().showRow(modelIndex);
	}


	/**
	 * 所属生徒Table用パネルの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGkgkgTablePanel() {
		if (gkgkgTablePanel == null) {
			gkgkgTablePanel = new CPanel();
			gkgkgTablePanel.setLocation(new Point(11, 112));
			gkgkgTablePanel.setSize(new Dimension(923, 238));
			gkgkgTablePanel.add(getAddButton(), null);
			gkgkgTablePanel.add(getGkgkgScrollPane(), null);
		}
		return gkgkgTablePanel;
	}

	/**
	 * 追加ボタンの取得
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getAddButton() {
		if (addButton == null) {
			addButton = new CButton();
			addButton.setLocation(new Point(767, 6));
			addButton.setMessage("gksegrpu.button.add");
			addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			addButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Opens the search dialog for adding members; the new rows appear in the
					// member table but are saved only by entry or update.
					displayGakseDialog();
				}
			});
		}
		return addButton;
	}

	/**
	 * 生徒検索ダイアログ表示
	 *
	 * 新しく所属させる生徒を選択させ、所属生徒一覧へ追加する。
	 * 選択済みの生徒は選択対象から除外する。
	 */
	protected void displayGakseDialog() {
		//生徒登録用ダイアログ
		Frame frame = SwingUtil.getParentFrame(this);
		// The owner frame may be null when the panel has no frame ancestor; that value goes to the
		// dialog unchanged.
		HelpGksfDialog dialog = new HelpGksfDialog(frame);

		// 選択済みの生徒をダイアログに渡すようにする。
		if (getGkgkgListTable().getRowCount() > 0) {
			// Current members are passed by gaksekno so that the dialog leaves them out and the
			// same one cannot be added twice.
			List<String> gakseknoList = new ArrayList<String>();
			for(Gkgkg gkgkg : getGkgkgListTable().getDataList()){
				gakseknoList.add(gkgkg.getGakse().getGaksekno());
			}
			dialog.setExceptedGakses(gakseknoList);
		}

		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Several results can be chosen at once, and each one becomes one member row.
		dialog.setSelectionMode(SearchResultSelectionMode.MULTI);
		dialog.setModal(true);
		dialog.setVisible(true);

		List<GakseResponse> selectGakseList = dialog.getSelectedGakseResponseList();
		// A cancelled dialog or an empty choice leaves the member table unchanged.
		if(selectGakseList != null && selectGakseList.size() > 0){
			// 選択データから所属生徒情報を作成し、Tableへデータ追加。
			for(GakseResponse gakse : dialog.getSelectedGakseResponseList()){
				// Each chosen result calls createGkgkg, which makes one service lookup per member.
				getGkgkgListTable().addData(createGkgkg(gakse));
			}
		}

	}

	/**
	 * 追加された生徒のgksegroup情報作成
	 *
	 * @param gakse
	 */
	protected Gkgkg createGkgkg(GakseResponse gakse){
		Gkgkg gkgkg = new Gkgkg();
		GkgkgPK gkgkgPK = new GkgkgPK();
		// The member key copies the current record's groupnnd, semekikn and groupCd, so a record
		// must be selected or started before members can be added.
		gkgkgPK.setGroupnnd(getSelectedGkgrp().getComp_id().getGroupnnd());
		gkgkgPK.setSemekikn(getSelectedGkgrp().getComp_id().getSemekikn());
		gkgkgPK.setGroupCd(getSelectedGkgrp().getComp_id().getGroupCd());
		// After the key, the member's base info is fetched by gakseId, which fills the gakse.*
		// columns and gives the comparator its gaksekno.
		gkgkgPK.setGakseId(gakse.getGakseId());

		gkgkg.setComp_id(gkgkgPK);

		// 生徒基本情報の取得
		gkgkg.setGakse(getGakseService().findUniqueGakseBaseInfo(gakse.getGakseId()));

		return gkgkg;
	}

	/**
	 * 所属生徒一覧のスクロールペインの取得
	 *
	 * @return 所属生徒一覧のスクロールペイン
	 */
	protected CTableScrollPane getGkgkgScrollPane() {
		if (gkgkgScrollPane == null) {
			gkgkgScrollPane = new CTableScrollPane();
			gkgkgScrollPane.setLocation(new Point(9, 36));
			gkgkgScrollPane.setSize(new Dimension(910, 196));
			gkgkgScrollPane.setViewportView(getGkgkgListTable());
		}
		return gkgkgScrollPane;
	}

	protected CListTable<Gkgkg> getGkgkgListTable() {
		if (gkgkgListTable == null) {
			gkgkgListTable = new CListTable<Gkgkg>();
			gkgkgListTable.setRowSelectionAllowed(true);
			gkgkgListTable.setColumnSelectionAllowed(false);
			gkgkgListTable.setEnabled(true);
			gkgkgListTable.setRequestFocusEnabled(true);
			gkgkgListTable.setOpaque(true);
			gkgkgListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			gkgkgListTable.setShowGrid(true);
			gkgkgListTable.setShowHorizontalLines(true);
			gkgkgListTable.setShowVerticalLines(true);
			gkgkgListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			// Widths come from COLSIZE instead of automatic sizing.
			gkgkgListTable.setAutoResizeColumnWidth(false);

			// 所属生徒一覧は昇順降順なし
			gkgkgListTable.setSortable(false);
			// The columns cannot be reordered, which keeps the widths in COLSIZE lined up with
			// their columns.
			gkgkgListTable.getTableHeader().setReorderingAllowed(false);

			// The delete-button column reports to selected on this panel, which removes the
			// clicked row by its view index.
			gkgkgListTable.addDeleteButton("gksegrpu.label.delete", "delete", new CListSelectedListener[]{this});
			gkgkgListTable.addItem("gksegrpu.label.gaksekno", "gakse.gaksekno");
			gkgkgListTable.addItem("gksegrpu.label.shimeiC", "gakse.kojin.shimeiC");
			// The grade code is shown as its name from the KubunCommon.CODE_GRADE code list.
			gkgkgListTable.addCodeItem("gksegrpu.label.gradeCd", "gakse.gradeCd", KubunCommon.CODE_GRADE);
			gkgkgListTable.addSyozkItem("gksegrpu.label.syozk", "gakse.syozk");

			// Runs after all five columns exist so that the five COLSIZE widths can be applied.
			initGkgkgListTable();
		}
		return gkgkgListTable;
	}


	/**
	 * 画面の状態変更確認メソッド
	 *
	 * 状態チェッカーが設定されていない場合はfalseを返す。
	 * 基本情報または所属生徒一覧が変更されている場合はtrueを返す。
	 *
	 * @return 変更されていない（baseInfoとgkgkgListTable）場合false
	 */
	public boolean isChanged() {
		// With no snapshot, which is the case for a new record or after a clear or a search,
		// nothing counts as changed.
		if (stateChangedChecker == null) {
			return false;
		}

		// Either a changed base panel value or a member list that differs from the snapshot counts
		// as a change.
		return getBaseInfoPanel().isChanged() || stateChangedChecker.isChanged(getGkgkgListTable().getDataList());
	}

	/**
	 * 所属生徒一覧の削除ボタンイベント
	 *
	 * @param e　動的リスト選択イベント
	 */
	public void selected(CListSelectedEvent e) {
		// 所属生徒から除外
		getGkgkgListTable().removeData(e.getViewIndex());
	}

	/**
	 * TABLEセルクリックイベント(行変更)
	 * @param e　動的リスト選択イベント
	 */
	public void selectedChange(CListSelectedEvent e) {

		// 選択された学生グループの情報を画面へ設定する。
		// 選択された行はCListSelectedEvent.getViewIndexで通知される。
		selectNowSelectedRowGkgrp(e.getViewIndex());
	}

	/*
	 * TABLEヘッダ選択イベント
	 */
	public void tableHeaderClick(MouseEvent e) {

		// The event source is the header of the result table, since only that table has this panel
		// as its header-click listener.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex =  tableHeader.getTable().getSelectedRow();

		// The navigation buttons and the restore index are recomputed from whichever row is
		// selected at the moment of the header click; with no selection nothing changes.
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}

	}

	/**
	 * メニューバー定義メソッド
	 * @return JMenuBar JMenuBar
	 */
	public JMenuBar getMenuBar() {
        //MenuBarの生成
        JMenuBar menuBar = new JMenuBar();
        //メニューバーに追加されるメニューを表すJMenuのオブジェクトを生成
        JMenu menu = new JMenu(MessageManager.getMessage("gaksemenu.menu.edit"));
        // The edit menu holds a single delete item; the same item instance is reused every time a
        // menu bar is built.
        menu.add(getDelMenuItem());
        //メニュー選択時に削除メニューの活性状態を切り替える。
        menu.addMenuListener(new MenuListener() {
            // The delete item's enabled state is decided each time the menu opens, not when the
            // mode changes.
            public void menuSelected(MenuEvent e){
        		menuItemChangeaction();
            }

			// Nothing needs to happen when the menu closes.
			public void menuDeselected(MenuEvent e) {
			}

			public void menuCanceled(MenuEvent e) {
			}
        });
        menuBar.add(menu);
        return menuBar;
	}

	/*
	 *画面チェックメソッド
	 *(non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first means only the messages from this check remain.
		messageViewer.clear();
		//選択されているtabが条件入力か基本情報かで検証対象を分岐
		if(getControlTabbedPane().getSelectedComponent().equals(getConditionPanel())){
			// On the condition tab only the search inputs are checked.
			return SwingUtil.verifyStates(messageViewer,
	                new Component[]{getConditionPanel()});
		}else{
			// Any other selected tab, which in practice is the editor, checks only the base panel;
			// the member table is not validated.
			return SwingUtil.verifyStates(messageViewer,
	                new Component[]{getBaseInfoPanel()});
		}

	}

	/**
	 * 編集メニューアクションリスナー
	 */
    public void menuItemChangeaction() {

    	// Delete is allowed only on the editor tab in UPDATE mode, so a record that has not been
    	// saved yet can never be deleted.
    	if(getControlTabbedPane().getSelectedComponent().equals(getGkguPanel())&&
    			OPERATION_TYPE.UPDATE.equals(editstate)){
			getDelMenuItem().setEnabled(true);
		}else{
			getDelMenuItem().setEnabled(false);
		}

    }

	/**
	 * 削除メニュー項目の取得
	 *
	 * @return JMenuItem JMenuItem
	 */
	public JMenuItem getDelMenuItem() {

		if(delMenuItem == null){
			delMenuItem = new JMenuItem(MessageManager.getMessage("gksegrpu.menuitem.delete"));
			// The item starts disabled; menuItemChangeaction enables it.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteGkgrpAction();
				}
			});
		}

		return delMenuItem;
	}

	/**
	 * 生徒グループ削除アクションメソッド
	 */
	protected void deleteGkgrpAction(){
		// 確認ダイアログ
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("gksegrpu.msg.deleteD"), MessageManager
				.getMessage("gksegrpu.title.deleteD"), JOptionPane.YES_NO_OPTION);
		// Anything other than Yes cancels the deletion.
		if (result != 0) {
			return ;
		}

		getMessageViewer().clear();

        //現在の学生グループの選択状態を保持
        int selectedIndex = getSelectedGkgrpIndex();

		// The selected row's view index was read before the service call so that the selection can
		// be moved afterwards.
		try {
			// 削除処理を実行する
			getGkseGrpuService().deleteGkgrp(getSelectedGkgrp());
		} catch (ConstraintViolationException e) {
			// A ConstraintViolationException is passed to Assert.fail with the exception text.
			Assert
					.fail(String.format("予期せぬテーブル制約違反が発生した可能性があります。[%s]", e));
		} catch (StaleObjectStateException e) {
			// 排他エラーの場合(SwingUtilクラスに集約。)
			getMessageViewer().clear();
	        // A StaleObjectStateException is reported through SwingUtil's exclusive-error dialog,
	        // and the list and the editor stay as they were.
	        SwingUtil.showExclusiveErrorDialog(this);
	        return ;
		}

		// 削除結果ダイアログ
		JOptionPane.showMessageDialog(this, MessageManager
				.getMessage("gksegrpu.msg.deleteresultD"), MessageManager
				.getMessage("gksegrpu.title.deleteresultD"),
				JOptionPane.INFORMATION_MESSAGE);

		//テーブル情報の更新
        int deleteIndex = getGkgrpListTable().modelIndex(selectedIndex);
        // Removal uses the model index converted from the view index saved before the delete.
        getGkgrpListTable().removeData(deleteIndex);

		// The base panel and the member table are emptied, so nothing from the deleted record
		// remains on screen.
		getBaseInfoPanel().clear();
		getGkgkgListTable().setDataList(new ArrayList<Gkgkg>());

		//メッセージビュアー削除
		getMessageViewer().clear();

		//件数ラベル更新
		setGkgrpCountText(getGkgrpList().size());

		//学生グループ一覧が0件の場合は条件入力タブへ戻す
		if (getGkgrpList().size() == 0) {
			//「条件入力」を表示
			getControlTabbedPane().setEnabledComponent(getGkguPanel(),false);
			// When no rows are left, the editor is locked and the condition tab is shown.
			getControlTabbedPane().setSelectedComponent(getConditionPanel());

		} else if (selectedIndex >= getGkgrpList().size()) {
			// Example: with 3 rows, deleting index 2 leaves a size of 2, and 2 >= 2 selects index
			// 1; other positions reselect the same index, which now holds the next record.
			selectGkgrpAt(selectedIndex-1);
		} else {
			// リストの現在位置を再選択
			selectGkgrpAt(selectedIndex);
		}

	}

	/**
	 * 学期制が学期かどうか
	 * @return 学期制の場合、またはユーザが取得できない場合true
	 */
	protected boolean isSemester(){
		// With no logged-in user the semester display is assumed.
		User user = UserManager.get();
		if (user == null) {
			return true;
		}

		// True when the seidokn value in the current user's UNYOU_GAKUMU environment matches
		// KubunCommon.SEIDO_SEMESTER.
		return KubunCommon.SEIDO_SEMESTER.valueEquals(
				user.getEnv().getString(KubunCommon.UNYOU_GAKUMU, "seidokn"));
	}

    /**
     *　所属生徒Table（GkgkgListTable）用比較処理
     */
    protected class GkgkgListComparator implements Comparator<Gkgkg> {
		public int compare(Gkgkg gkgkg1, Gkgkg gkgkg2) {
			// Compares gaksekno strings in natural String order; a member without a gakse or
			// gaksekno throws here.
			return gkgkg1.getGakse().getGaksekno().compareTo(gkgkg2.getGakse().getGaksekno());
		}
    }

    /**
     * RisyunenPanel subclass that adds a semekikn combo box, created on first request.
     */
    protected class GroupnndPanel extends RisyunenPanel {

		/**
		 * work for serializable.
		 */
		private static final long serialVersionUID = 8630366170329363223L;

		/**
		 * Created on first call of getSemekiknComboBox.
		 */
		private KubunComboBox semekiknComboBox;

		/**
		 * 学期コンボボックスの取得
		 * @return 学期コンボボックス
		 */
		public KubunComboBox getSemekiknComboBox(){
			if(semekiknComboBox == null){
				semekiknComboBox = new KubunComboBox();
				semekiknComboBox.setLocation(new Point(84, 0));
				semekiknComboBox.setSize(new Dimension(61, 21));
				// ＭＡＰＰＩＮＧプロパティ名の設定
				semekiknComboBox.setMappingPropertyName("semekikn");
				// Items come from the SEMESTER category, the same one the result column uses for
				// semekikn names.
				semekiknComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
				// The leading empty item allows no semester to be chosen.
				semekiknComboBox.setDisplayFirstEmptyItem(true);
			}

			return semekiknComboBox;
		}
    }

}
