/*
 * Runs a search-and-edit screen for Kggrp records, split into a tabbed top area and a result table
 * below. The search tab maps its fields into a FindKggrpListRequest, and the app service's results
 * fill the table. Selecting a row fetches that record and its GakseResponse list again and loads
 * them into the CmstKgguKggkgPanel tab in UPDATE mode. The create button opens a modal dialog
 * whose values start an ENTRY-mode edit, and the Edit menu's delete item removes the selected
 * record. These flows share selectedKggrp, selectedGakseList, editstate and beforeSelectedRow, and
 * the split-pane divider position decides whether the table is shown on its own.
 */
package com.belnonex.campus.system.kyotu.cmst.kggu.ui.swing;

import com.belnonex.campus.domain.Kggrp;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.kengn.bean.FindKggrpListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyotu.cmst.kggu.app.CmstKgguAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 会議体マスタ：会議体検索画面クラス(Swing)
 */
public class CmstKgguPanel extends CPanel implements StateVerifiable,
RequestMapper, CListSelectedChangeListener, CListTableHeaderClickListener, FunctionMenuBarGettable {

	private static final long serialVersionUID = 9021717802823051884L;

	private JSplitPane mainSplitPane = null;
	private CTabbedPane mainTabbedPane = null;
	private CPanel conditionPanel = null;
	private CPanel baseInfoPanel = null;
	private CItemLabel groupCdItemLabel = null;
	private CTextField groupCdTextField = null;
	private MultiSearchFieldPanel grpnamTextFieldPanel = null;
	private CButton clearButton = null;
	private CButton findButton = null;
	private CButton createButton = null;
	private CmstKgguKggkgPanel kggkgPanel = null;
	private JMenuItem delMenuItem = null;
	private CPanel kggrpListPanel = null;
	private CPanel kggrpListHeaderPanel = null;
	private CLabel countLabel = null;
	private CButton displayListButton = null;
	private CTableScrollPane kggrpListScrollPane = null;
	private CListTable<Kggrp> kggrpListTable = null;
	/**
	 * Row the table is put back to when the edit panel refuses to leave the current record; it is
	 * updated on each selection and each header click, and starts at 1 rather than 0.
	 */
	private int beforeSelectedRow;

	/**
	 * Starts as ENTRY and is changed only by changeOperationType; isEntryState reads it to decide
	 * whether the delete menu item may be enabled.
	 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

	/**
	 * Used twice per search: it sets the requested count on the request, then checks the returned
	 * list in setKggrpList.
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * ENTRY shows only the entry button on the edit panel; UPDATE shows the update, previous and
	 * next buttons and the count label instead.
	 */
	enum OPERATION_TYPE {
		ENTRY, UPDATE
	};

	/**
	 * NEW clears the screen and result list before the dialog's values are loaded; CONTINUE keeps
	 * the current list.
	 */
	enum DIALOG_TYPE {
		NEW, CONTINUE
	};

	/**
	 * Holds the record fetched by primary key for the selected row; it is reset to null before
	 * each search and is what the delete action sends to the service.
	 */
	private Kggrp selectedKggrp;
	/**
	 * Never null: the setter replaces a null argument with an empty list.
	 */
	private List<GakseResponse> selectedGakseList = new ArrayList<GakseResponse>();

	/**
	 * コンストラクタ
	 */
	public CmstKgguPanel() {
		initialize();
	}

	/**
	 * Building the split pane lazily builds every child component, so the table, tabs and buttons
	 * all exist once this returns.
	 */
	protected void initialize() {
		setSize(new Dimension(952, 573));
		add(getMainSplitPane(), null);
		beforeSelectedRow = 1;
		findResultLimitter = new FindResultLimitterForKyotu();
	}

	/**
	 * 分割ペインを返すメソッド
	 *
	 * @return 分割ペイン
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 414 is the basic-mode divider position; list mode moves the divider to 1, and
			// changeToBasicDisplayMode restores the last location.
			mainSplitPane.setDividerLocation(414);
			// With the split pane disabled the user cannot drag the divider, so it only moves
			// through the display-mode methods.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getKggrpListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * タブペインを返すメソッド
	 *
	 * @return タブペイン
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.addTab("cmstkggu.tabtitle.findcondition", getConditionPanel());
			mainTabbedPane.addTab("cmstkggu.tabtitle.findresult", getKggkgInfoPanel());
			mainTabbedPane.setEnabledComponent(getConditionPanel(),true);
			// The result tab starts disabled and is enabled only when a record is selected or the
			// new-record dialog is confirmed.
			mainTabbedPane.setEnabledComponent(getKggkgInfoPanel(),false);
			mainTabbedPane.setSelectedComponent(getConditionPanel());
		}
		return mainTabbedPane;
	}

	/**
	 * 条件パネルを返すメソッド
	 *
	 * @return 条件パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBaseInfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getCreateButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 基本情報パネルを返すメソッド
	 *
	 * @return 基本情報パネル
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(766, 72));
			baseInfoPanel.setTitleLetterMessage("cmstkggu.title.baseinfo");
			baseInfoPanel.add(getGroupCdItemLabel(), null);
			baseInfoPanel.add(getGroupCdTextField(), null);
			baseInfoPanel.add(getGrpnamTextFieldPanel(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * 会議体グループコードイテムラベルを返すメソッド
	 *
	 * @return 会議体グループコードイテムラベル
	 */
	protected CItemLabel getGroupCdItemLabel() {
		if (groupCdItemLabel == null) {
			groupCdItemLabel = new CItemLabel();
			groupCdItemLabel.setLocation(new Point(6, 15));
			groupCdItemLabel.setSize(new Dimension(111, 21));
			groupCdItemLabel.setMessage("cmstkggu.ilabel.groupCd");
		}
		return groupCdItemLabel;
	}

	/**
	 * 会議体グループコードテキストフィールドを返すメソッド
	 *
	 * @return 会議体グループコードテキストフィールド
	 */
	protected CTextField getGroupCdTextField() {
		if (groupCdTextField == null) {
			groupCdTextField = new CTextField();
			groupCdTextField.setLocation(new Point(123, 15));
			groupCdTextField.setSize(new Dimension(81, 21));
			groupCdTextField.setMappingPropertyName("groupCd");
			// The field's name is taken from the label text, so the label getter must run first;
			// its lazy creation here makes sure of that.
			groupCdTextField.setName(getGroupCdItemLabel().getText());
			// Input is limited to 8 characters in ASCII mode.
			groupCdTextField.setLimitLength(8);
			groupCdTextField.setAsciiInputMode(true);
		}
		return groupCdTextField;
	}

	/**
	 * 会議体グループ名称+カナフィールドパネルを返すメソッド
	 *
	 * @return 会議体グループ名称+カナフィールドパネル
	 */
	protected MultiSearchFieldPanel getGrpnamTextFieldPanel() {
		if (grpnamTextFieldPanel == null) {
			grpnamTextFieldPanel = new MultiSearchFieldPanel();
			grpnamTextFieldPanel.setLocation(new Point(3, 39));
			grpnamTextFieldPanel.setCustomizeSize(30);
			grpnamTextFieldPanel.setMappingToPropertyName("grpnam");
			grpnamTextFieldPanel.setLabelText("cmstkggu.ilabel.grpnam");
			grpnamTextFieldPanel.setToolTipText("cmstkggu.tooltip.grpnam");
		}
		return grpnamTextFieldPanel;
	}

	/**
	 * クリアボタンを返すメソッド
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 354));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索ボタンを返すメソッド
	 *
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 354));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索処理を行うメソッド
	 */
	protected void findAction() {
		// Messages are cleared first so the verification below reports only this search's errors;
		// if it fails, no service call is made.
		getMessageViewer().clear();
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		FindKggrpListRequest request = mappingToRequest(new FindKggrpListRequest());
		// The limiter writes the requested result count into the request before the service sees
		// it.
		findResultLimitter.setCount(request);

		// Dropping the previous selection keeps a stale record from being deleted while new
		// results are shown.
		setSelectedKggrp(null);
		setKggrpList(getCmstKgguAppService().findKggrpList(request));
		// getKggrpList reads the table's data list, so this checks what setKggrpList stored rather
		// than the raw service result.
		if (getKggrpList() == null || getKggrpList().size()==0) {
			SwingUtil.showNoSearchResultDialog(this);
			return;
		}
		// With exactly one hit the record is opened straight away; with more, the user picks a
		// row, which reaches selectKggrpAt through selectedChange.
		if (getKggrpList().size() == 1) {
			selectKggrpAt(0);
		}
	}


	/**
	 * 指定行の会議体グループを選択するメソッド
	 */
	protected void selectKggrpAt(int kggrpListIndex) {
		// The delete item is enabled before the record is fetched; the branch below may still find
		// that the record is gone.
		getDelMenuItem().setEnabled(true);

		beforeSelectedRow = kggrpListIndex;
		// Only the upper bound is asserted; callers pass view indexes from the table or from the
		// list size.
		Assert.isTrue(kggrpListIndex < getKggrpList().size());
		getKggrpListTable().setCListRowSelectionInterval(kggrpListIndex);
		getKggkgInfoPanel().changePreNextButtonDisplay(kggrpListIndex);

		// The list row supplies only the group code; the record is fetched again by primary key so
		// the edit area shows stored data, not the listed copy.
		String groupCd = getKggrpListTable().getViewData(kggrpListIndex).getGroupCd();
		Kggrp kggrp = getCmstKgguAppService().findKggrpByPrimaryKey(groupCd);

		// The record no longer exists, so its row is removed and a neighbour is selected. For
		// example, with 3 rows and index 2 missing, 2 rows remain and 2 >= 2, so row 1 is
		// selected. The recursion stops once a row is found or none remain.
		if (kggrp == null) {
			getMessageViewer().clear();
			SwingUtil.showNotExistErrorDialog(this);
			getKggrpListTable().removeViewData(kggrpListIndex);
			setResultCountText(getKggrpListTable().getRowCount());
			if (getKggrpListTable().getRowCount() == 0) {
				getMainTabbedPane().setEnabledComponent(getKggkgInfoPanel(),false);
				getMainTabbedPane().setSelectedComponent(getConditionPanel());
			} else if(kggrpListIndex >= getKggrpListTable().getRowCount()){
				selectKggrpAt(kggrpListIndex - 1);
			} else {
				selectKggrpAt(kggrpListIndex);
			}
			return;
		}

		// 取得したデータを選択されたセッションデータ保持させる
		setSelectedKggrp(kggrp);
		// A null list from the service becomes an empty list in the setter.
		setSelectedGakseList(getCmstKgguAppService().findKggkgGakseList(groupCd));

		changeOperationType(OPERATION_TYPE.UPDATE);

		// A divider at 1 means list mode, where the edit tabs are hidden; switching back makes the
		// loaded record visible.
		if(getMainSplitPane().getDividerLocation() == 1) {
			changeToBasicDisplayMode();
		}
		// 編集エリアにデータを展開
		setEditKggrp(getSelectedKggrp());
		setEditGakseList(getSelectedGakseList());

		// Both tabs stay usable, and selectedKggkgInfoPanel enables and brings forward the edit
		// tab.
		enabledConditionPanel(true);
		selectedKggkgInfoPanel();
	}

	/**
	 * 選択された会議体グループを編集エリアにセットするメソッド
	 */
	protected void setEditKggrp(Kggrp kggrp) {
		SwingUtil.mappingComponentsFromResponse(kggrp, new Component[]{getKggkgInfoPanel()});
	}

	/**
	 * 選択された所属リストを編集エリアにセットするメソッド
	 */
	protected void setEditGakseList(List<GakseResponse> gakseList) {
		getKggkgInfoPanel().mappingGakseList(gakseList);
	}

	/**
	 * 検索結果をセットするメソッド
	 */
	protected void setKggrpList(List<Kggrp> resultKggrpList) {
		// When adjust reports that the list exceeds the limit, a warning quotes the maximum count;
		// the rows are still handed to the table below.
		if(!findResultLimitter.adjust(resultKggrpList)) {
			addWarnMessage(null, "cmstkggu.msg.excesserror", new Object[]{findResultLimitter.getFindMaxCount()});
		}

		getKggrpListTable().setDataList(resultKggrpList);
		// The count shown comes from the table's own data list after setDataList.
		setResultCountText(getKggrpList().size());
		// The list-display toggle is only usable while the table has rows.
		if (resultKggrpList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
	}

	/**
	 * 検索結果を返すメソッド
	 */
	protected List<Kggrp> getKggrpList() {
		return getKggrpListTable().getDataList();
	}

	/**
	 * 件数ラベルテキストをセットするメソッド
	 */
	protected void setResultCountText(int count) {
		getCountLabel().setMessageWithParams("cmstkggu.label.findresult",new Object[] {count});
	}

	/**
	 * 新規作成ボタンを返すメソッド
	 *
	 * @return 新規作成ボタン
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new Point(781, 13));
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					displayNewKggrpDialog(DIALOG_TYPE.NEW);
				}
			});
		}
		return createButton;
	}

	/**
	 * The dialog is modal, so setVisible blocks until it closes and the cancel flag can be read
	 * right after.
	 */
	protected void displayNewKggrpDialog(DIALOG_TYPE dialogType) {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		CmstKgguNewKggrpDialog dialog = null;
		if (parentFrame != null) {
			dialog = new CmstKgguNewKggrpDialog(parentFrame);
		} else {
			dialog = new CmstKgguNewKggrpDialog();
		}
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		// On cancel, the search tab is shown and the edit tab disabled, whichever flow opened the
		// dialog.
		if (dialog.isCancelFlg()) {
			selectedConditionPanel();
			enabledKggkgInfoPanel(false);
			return;
		}
		// Only NEW clears the screen; CONTINUE leaves the current result list and count in place.
		if(dialogType == DIALOG_TYPE.NEW) {
			clear();
		}

		enabledConditionPanel(true);
		selectedKggkgInfoPanel();
		changeOperationType(OPERATION_TYPE.ENTRY);

		// The edit area gets a fresh Kggrp built from the dialog's fields and an empty
		// GakseResponse list, since nothing is stored yet.
		setEditKggrp(dialog.mappingToRequest(new Kggrp()));
		setEditGakseList(new ArrayList<GakseResponse>());
	}

	/**
	 * Sets button visibility from the new state and records it in editstate, which later decides
	 * whether delete is allowed.
	 */
	protected void changeOperationType(OPERATION_TYPE state) {
		getKggkgInfoPanel().getEntryButton().setVisible(state==OPERATION_TYPE.ENTRY);
		getKggkgInfoPanel().getUpdateButton().setVisible(state==OPERATION_TYPE.UPDATE);
		getKggkgInfoPanel().getPreButton().setVisible(state==OPERATION_TYPE.UPDATE);
		getKggkgInfoPanel().getNextButton().setVisible(state==OPERATION_TYPE.UPDATE);
		getKggkgInfoPanel().getCountLabel().setVisible(state==OPERATION_TYPE.UPDATE);
		editstate = state;

	}

	/**
	 * 出席者パネルを返すメソッド
	 *
	 * @return 出席者パネル
	 */
	protected CmstKgguKggkgPanel getKggkgInfoPanel() {
		if(kggkgPanel == null) {
			kggkgPanel = new CmstKgguKggkgPanel();
		}
		return kggkgPanel;
	}

	/**
	 * 出席会議体パネルを返すメソッド
	 *
	 * @return 出席会議体パネル
	 */
	protected CPanel getKggrpListPanel() {
		if (kggrpListPanel == null) {
			kggrpListPanel = new CPanel();
			kggrpListPanel.setLayout(new BorderLayout());
			kggrpListPanel.add(getKggrpListHeaderPanel(), BorderLayout.NORTH);
			kggrpListPanel.add(getKggrpListScrollPane(), BorderLayout.CENTER);
		}
		return kggrpListPanel;
	}

	/**
	 * 出席会議体ヘッダーパネルを返すメソッド
	 *
	 * @return 出席会議体ヘッダーパネル
	 */
	protected CPanel getKggrpListHeaderPanel() {
		if (kggrpListHeaderPanel == null) {
			kggrpListHeaderPanel = new CPanel();
			// Under BorderLayout.NORTH the width is stretched, so only the 25-pixel height here
			// has effect.
			kggrpListHeaderPanel.setPreferredSize(new Dimension(1,25));
			kggrpListHeaderPanel.add(getCountLabel(), null);
			kggrpListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kggrpListHeaderPanel;
	}

	/**
	 * 件数表示ラベルを返すメソッド
	 *
	 * @return 件数表示ラベル
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(5, 5));
			countLabel.setSize(new Dimension(107, 16));
			countLabel.setMessageWithParams("cmstkggu.label.findresult",new Object[] {0});
		}
		return countLabel;
	}

	/**
	 * リスト表示ボタンを返すメソッド
	 *
	 * @return リスト表示ボタン
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(114, 6));
			displayListButton.setSize(new Dimension(36, 16));
			displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstkggu.img.selectprev", new Object[0]))));
			displayListButton.setEnabled(false);
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The same button toggles both ways, with the mode read from the divider
					// position.
					if(isListDisplayMode()) {
						changeToBasicDisplayMode();
					} else {
						changeToListDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	/**
	 * List mode is defined only by the divider sitting at 1, which collapses the tab area so the
	 * table fills the panel.
	 */
	protected boolean isListDisplayMode() {
		return getMainSplitPane().getDividerLocation() == 1;
	}

	protected void changeToBasicDisplayMode() {
		// Called only while in list mode, when JSplitPane's last divider location holds the
		// basic-mode position the divider left.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstkggu.img.selectprev", new Object[0]))));
	}

	protected void changeToListDisplayMode() {
		getMainSplitPane().setDividerLocation(1);
		// The icon switches between two message-keyed resources to show which way the button will
		// toggle.
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("cmstkggu.img.selectnext", new Object[0]))));
	}

	/**
	 * テーブルスクロールペインを返すメソッド
	 *
	 * @return テーブルスクロールペイン
	 */
	protected CTableScrollPane getKggrpListScrollPane() {
		if (kggrpListScrollPane == null) {
			kggrpListScrollPane = new CTableScrollPane();
			kggrpListScrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			kggrpListScrollPane.setViewportView(getKggrpListTable());
		}
		return kggrpListScrollPane;
	}

	/**
	 * 出席会議体テーブルを返すメソッド
	 *
	 * @return 出席会議体テーブル
	 */
	protected CListTable<Kggrp> getKggrpListTable() {
		if (kggrpListTable == null) {
			kggrpListTable = new CListTable<Kggrp>();
			kggrpListTable.setSize(new Dimension(668, 90));
			kggrpListTable.setEnabled(true);
			kggrpListTable.setRequestFocusEnabled(true);
			kggrpListTable.setOpaque(true);
			kggrpListTable.setColumnSelectionAllowed(false);
			// Single selection keeps one row driving the edit area and the delete target.
			kggrpListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kggrpListTable.setShowGrid(true);
			kggrpListTable.setShowHorizontalLines(true);
			kggrpListTable.setShowVerticalLines(true);
			kggrpListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kggrpListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			kggrpListTable.setMinimumSize(new Dimension(668, 90));
			// This panel receives the table's selection changes and header clicks through
			// selectedChange and tableHeaderClick.
			kggrpListTable.addListSelectedChangeListener(this);
			kggrpListTable.addListTableHeaderClickListener(this);
			// Two columns, bound to the groupCd and grpnamR properties of each Kggrp row.
			kggrpListTable.addItem("cmstkggu.tableheader.groupCd","groupCd");
			kggrpListTable.addItem("cmstkggu.tableheader.grpnamR", "grpnamR");
		}
		return kggrpListTable;
	}

	/**
	 * メニューバーを作成するメソッド
	 *
	 * @return メニューバー
	 */
	public JMenuBar getMenuBar() {
		// Each call builds a new menu bar, but every bar shares the single lazily created delete
		// item.
		JMenuBar menuBar = new JMenuBar();

		JMenu menu = new JMenu(MessageManager.getMessage("cmstkggu.menu.edit", new Object[0]));
		menu.add(getDelMenuItem());
		menu.addMenuListener(new MenuListener() {

			public void menuSelected(MenuEvent e) {
				// The delete item's enabled state is worked out again each time the menu opens, so
				// it follows the current tab and mode.
				menuItemChangeaction();
			}
			public void menuDeselected(MenuEvent e) { }
			public void menuCanceled(MenuEvent e) { }
		});
		menuBar.add(menu);

		return menuBar;
	}

	/**
	 * メニューアイテムの活性状態を切り替えるメソッド
	 */
	public void menuItemChangeaction(){
		// Delete is offered only while the edit tab is showing and the mode is UPDATE; a record
		// not yet entered cannot be deleted.
		getDelMenuItem().setEnabled(
			getMainTabbedPane().getSelectedComponent() == getKggkgInfoPanel() && !isEntryState());
	}

	protected boolean isEntryState() {
		return editstate==OPERATION_TYPE.ENTRY;
	}

	/**
	 * 削除メニューアイテムを返すメソッド
	 *
	 * @return 削除メニューアイテム
	 */
	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager.getMessage("cmstkggu.menuitem.delete", new Object[0]));
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 * 削除処理を行う
	 */
	protected void deleteAction() {
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("cmstkggu.dialog.msg.delete", new Object[0]),
						MessageManager.getMessage("cmstkggu.dialog.title.delete", new Object[0]),JOptionPane.YES_NO_OPTION);

		// Any answer other than yes, including closing the dialog, leaves everything unchanged.
		if(result!=JOptionPane.YES_OPTION){
			return;
		}

		// The index is read before the delete and clear, since clear empties the table and the
		// selection.
		int selectedKggrpIndex = geSelectedKggrpIndex();

		try {
			// The service deletes by the record fetched in selectKggrpAt, not by the table row.
			getCmstKgguAppService().deleteKggrpAndKggkgByGroupCd(getSelectedKggrp());
			setResultCountText(getKggrpList().size());
			JOptionPane.showMessageDialog(
					this,
					MessageManager.getMessage("cmstkggu.dialog.msg.delresult", new Object[0]),
					MessageManager.getMessage("cmstkggu.dialog.title.delresult", new Object[0]),
					JOptionPane.INFORMATION_MESSAGE);
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			addErrorMessage(null, "cmstkggu.msg.deleteError", new Object[]{MessageManager.getMessage("cmstkggu.label.kggrp", new Object[0])});
			SwingUtil.showErrorInfoDialog(this);
			return;
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// clear empties the result list, resets the count and returns to the search tab.
		clear();

		// With no rows left, delete is disabled and only the search tab stays usable.
		if (getKggrpList().size() == 0) {
			getDelMenuItem().setEnabled(false);
			enabledKggkgInfoPanel(false);
			selectedConditionPanel();
			return;
		}

		// The row at the captured index is reselected, or the one before it when the deleted row
		// was last.
		if(selectedKggrpIndex >= getKggrpList().size()) {
			selectKggrpAt(selectedKggrpIndex - 1);
		} else {
			selectKggrpAt(selectedKggrpIndex);
		}
		if (getKggrpList().size() == 1) {
			selectedKggkgInfoPanel();
		}
	}

	/**
	 * 画面をクリアします。
	 */
	public void clear() {
		// Resets the list, count, delete item and list button, clears the components through the
		// superclass, then leaves the search tab selected and the edit tab disabled.
		setKggrpList(new ArrayList<Kggrp>());
		setResultCountText(0);
		getDelMenuItem().setEnabled(false);
		getDisplayListButton().setEnabled(false);
		super.clear();
		getMessageViewer().clear();
		getMainTabbedPane().setEnabledComponent(getConditionPanel(),true);
		getMainTabbedPane().setEnabledComponent(getKggkgInfoPanel(),false);
		getMainTabbedPane().setSelectedComponent(getConditionPanel());
	}

	/**
	 * パネル上のコンポーネントの妥当性チェックを行います。
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Only the search tab's components are verified; the edit panel is not checked here.
		return SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
	}

	/**
	 * コンポーネンツの状態をリクエストへ組み込みます。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the search tab's components are mapped, and the cast is unchecked: the caller's
		// type is returned as given.
		return (T) SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel()});
	}

	/**
	 * テーブルヘッダクリック共通処理です。 テーブルのヘッダー部分をクリックした際に呼ばれます。
	 *
	 * @param e マウスイベント
	 */

	public void tableHeaderClick(MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader)e.getSource();
		// The selected row's view index is read again after the click, so the previous/next
		// buttons and the restore row follow where that row now sits.
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			getKggkgInfoPanel().changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	/**
	 * テーブル内容変更共通処理です。
	 *
	 * @param e 変更イベント
	 */
	public void selectedChange(CListSelectedEvent e) {
		// The event's view index is passed on, which matches the row indexes that selectKggrpAt
		// uses.
		selectNowSelectedRowKggrp(e.getViewIndex());
	}

	/**
	 * テーブルの選択された行を受け取り、選択された会議体出席情報を保持させるメソッドです。
	 *
	 * @param selectedRow 選択された会議体出席パネルの行
	 */
	protected void selectNowSelectedRowKggrp(int selectedRow) {
		// When the edit panel reports it cannot move to another record, the table selection and
		// navigation buttons go back to beforeSelectedRow instead.
		if (getKggkgInfoPanel().canMoveNextKggrp()) {
			selectKggrpAt(selectedRow);
		} else {
			getKggrpListTable().setCListRowSelectionInterval(beforeSelectedRow);
			getKggkgInfoPanel().changePreNextButtonDisplay(beforeSelectedRow);
		}
	}

	/**
	 * Enables and shows the search tab without changing the edit tab's enabled state.
	 */
	protected void selectedConditionPanel() {
		getMainTabbedPane().setEnabledComponent(getConditionPanel(),true);
		getMainTabbedPane().setSelectedComponent(getConditionPanel());
	}

	/**
	 * Enables and shows the edit tab; callers load its data before or after as the flow needs.
	 */
	protected void selectedKggkgInfoPanel() {
		getMainTabbedPane().setEnabledComponent(getKggkgInfoPanel(),true);
		getMainTabbedPane().setSelectedComponent(getKggkgInfoPanel());
	}

	protected void enabledConditionPanel(boolean enabled) {
		getMainTabbedPane().setEnabledComponent(getConditionPanel(),enabled);
	}

	protected void enabledKggkgInfoPanel(boolean enabled) {
		getMainTabbedPane().setEnabledComponent(getKggkgInfoPanel(),enabled);
	}


	/**
	 * The service is looked up from the registry on every call rather than cached in a field.
	 */
	protected CmstKgguAppService getCmstKgguAppService() {
		return (CmstKgguAppService) ApplicationServiceRegistry.getServiceObject(
			CmstKgguAppService.class);
	}

	/**
	 * 選択されたレコードのインデックスを取得
	 *
	 * @return レコードインデックス
	 */
	protected int geSelectedKggrpIndex() {
		// Returns the table's selected view row, which JTable gives as -1 when nothing is
		// selected.
		return getKggrpListTable().getSelectedRow();
	}

	/**
	 * 選択された会議体グループを返すメソッド
	 */
	public Kggrp getSelectedKggrp() {
		return selectedKggrp;
	}

	/**
	 * 選択された会議体グループをセットするメソッド
	 */
	public void setSelectedKggrp(Kggrp selectedKggrp) {
		this.selectedKggrp = selectedKggrp;
	}

	/**
	 * 選択された所属コードを返すメソッド
	 */
	public List<GakseResponse> getSelectedGakseList() {
		return selectedGakseList;
	}

	/**
	 * 選択された所属コードをセットするメソッド
	 */
	public void setSelectedGakseList(List<GakseResponse> selectedGakseList) {
		// A null argument becomes a new empty list, so getSelectedGakseList never returns null.
		if(selectedGakseList==null){
			this.selectedGakseList = new ArrayList<GakseResponse>();
			return;
		}
		this.selectedGakseList = selectedGakseList;
	}

}
