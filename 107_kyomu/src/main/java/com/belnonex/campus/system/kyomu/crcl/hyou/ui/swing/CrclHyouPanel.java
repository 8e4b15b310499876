/*
 * A Swing panel for evaluation (Hyoka) records: a vertical split pane holds a search tab and an
 * edit tab on top and a result table below. A find verifies and maps the search tab into a
 * CrclHyouRequest, passes it through the result limiter and CrclHyouAppService, and fills the
 * table. Choosing a row re-reads that record by hyoukacd, loads it into the edit tab in UPDATE
 * mode and locks fields when risyu data exists. The create button opens a modal dialog whose input
 * becomes a new record in ENTRY mode. The Edit menu deletes the record held in selectedHyoka.
 * Components are built lazily by their getters, so code reaches them through the getters rather
 * than the fields.
 */
package com.belnonex.campus.system.kyomu.crcl.hyou.ui.swing;

import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.kyomu.crcl.hyou.app.CrclHyouAppService;
import com.belnonex.campus.system.kyomu.crcl.hyou.bean.CrclHyouRequest;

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
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 評価情報検索画面と評価情報編集画面を構成するパネルです。
 */
public class CrclHyouPanel extends CPanel
	implements StateVerifiable
	         , RequestMapper
	         , CListSelectedChangeListener
	         , CListTableHeaderClickListener
	         , FunctionMenuBarGettable {

	private static final long serialVersionUID = -2657355388768075303L;

	/**
	 * 操作区分
	 */
	static enum OPERATION_TYPE {
		/** 登録モード */
		ENTRY,
		/** 修正モード */
		UPDATE
	}

	/**
	 * ダイアログ区分
	 */
	static enum DIALOG_TYPE {
		/** 新規表示用 */
		NEW,
		/** 編集表示用 */
		CONTINUE
	}

	/**
	 * Top holds the tab pane and bottom the result list; a divider location of 1 is what
	 * isListDisplayMode treats as list display mode.
	 */
	private JSplitPane mainSplitPane;

	private CTabbedPane mainTabbedPane;
	private CPanel conditionPanel;
	private CrclHyouBaseInfoPanel baseInfoPanel;
	private CrclHyouDetailInfoPanel detailInfoPanel;
	private CrclHyouUseConditionPanel useConditionPanel;
	private CButton clearButton;
	private CButton findButton;
	private CButton createButton;

	private CrclHyouHyokaPanel hyokaInfoPanel;

	private CPanel hyokaListPanel;
	private CPanel hyokaListHeaderPanel;
	private CLabel countLabel;
	private CButton displayListButton;
	private CTableScrollPane hyokaListScrollPane;
	private CListTable<Hyoka> hyokaListTable;

	private JMenuItem delMenuItem;

	/**
	 * Last row accepted as selected; selectNowSelectedRowHyoka restores the selection to it when
	 * the edit tab refuses to move. It is set by selectHyokaAt and by header clicks.
	 */
	private int beforeSelectedRow;

	/**
	 * Record shown in the edit tab. findAction sets it to null, and clear replaces it with an
	 * empty Hyoka. existsGpake and existsRisyu dereference it, so one must be set before they run.
	 */
	private Hyoka selectedHyoka;
	/**
	 * ENTRY while the edit tab holds a record typed into the create dialog, UPDATE after a record
	 * is picked from the list; menuItemChangeaction enables delete only outside ENTRY.
	 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

	/**
	 * findAction calls setCount before the search, and setHyokaList calls adjust on the result.
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * コンストラクタ
	 */
	public CrclHyouPanel() {
		super();
		// Builds the whole component tree through getMainSplitPane before the limiter exists; the
		// limiter is first used only when a find runs.
		initialize();
	}

	/**
	 * メソッド initialize
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));

		this.add(getMainSplitPane(), null);

		// Starts at 1 and is overwritten on the first selection or header click.
		beforeSelectedRow = 1;

		findResultLimitter = new FindResultLimitterForGakumu();
	}

	/**
	 * メイン画面用分割パネル取得
	 * 
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// Position of the divider in basic mode; changeToBasicDisplayMode returns to the last
			// position, which is this value until the divider is moved elsewhere.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setDividerSize(5);
			// Left disabled so the divider is positioned only by the display mode methods below.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getHyokaListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * メイン画面用タブパネル取得
	 * 
	 * @return JTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			// Both tabs are added before selectedConditionPanel and enabledHyokaInfoPanel run
			// below. Those helpers call getMainTabbedPane again, which returns the field already
			// assigned here instead of recursing. They leave the search tab selected and the edit
			// tab disabled.
			mainTabbedPane.addTab("crclhyou.tabtitle.findtab", getConditionPanel());
			mainTabbedPane.addTab("crclhyou.tabtitle.hyokatab", getHyokaInfoPanel());

			// タブの選択変更イベント
			selectedConditionPanel();

			// タブの使用可否
			enabledHyokaInfoPanel(false);
		}
		return mainTabbedPane;
	}
	/**
	 * 検索用パネル取得
	 * 
	 * @return JPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			// verify and mappingToRequest read only from this panel, so every search input must be
			// placed inside it.
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBaseInfoPanel(), null);
			conditionPanel.add(getDetailInfoPanel(), null);
			conditionPanel.add(getUseConditionPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getCreateButton(), null);
		}
		return conditionPanel;
	}
	protected CrclHyouBaseInfoPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CrclHyouBaseInfoPanel();
			baseInfoPanel.setLocation(new Point(9, 6));
		}
		return baseInfoPanel;
	}
	protected CrclHyouDetailInfoPanel getDetailInfoPanel() {
		if (detailInfoPanel == null) {
			detailInfoPanel = new CrclHyouDetailInfoPanel();
			detailInfoPanel.setLocation(new Point(9, 84));
		}
		return detailInfoPanel;
	}
	protected CrclHyouUseConditionPanel getUseConditionPanel() {
		if (useConditionPanel == null) {
			useConditionPanel = new CrclHyouUseConditionPanel();
			useConditionPanel.setLocation(new Point(474, 84));
		}
		return useConditionPanel;
	}
	protected CButton getClearButton() {
		// Called from getConditionPanel, which adds the returned button to the search tab.
		clearButton = new CButton();
		clearButton.setLocation(new Point(699, 354));
		clearButton.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.CLEAR);
		clearButton.setHorizontalAlignment(SwingConstants.CENTER);
		clearButton.setHorizontalTextPosition(SwingConstants.LEADING);
		clearButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				clear();
			}
		});
		return clearButton;
	}
	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	public void clear() {
		// 評価リストの値、件数をクリア
		getHyokaListTable().setDataList(new ArrayList<Hyoka>());
		// The list and its count are reset first, so a stale count never shows beside an empty
		// table.
		setResultCountText(0);

		// 削除メニューの初期化
		getDelMenuItem().setEnabled(false);

		// 評価リスト左右ボタンの初期化
		getDisplayListButton().setEnabled(false);

		// 各パネルのクリア
		super.clear();
		// After the child panels are cleared, the message viewer is also emptied so old errors do
		// not stay on screen.
		getMessageViewer().clear();

		// 検索画面を表示
		selectedConditionPanel();
		// 評価情報編集画面の使用不可
		enabledHyokaInfoPanel(false);
		// 評価情報編集画面のクリア（評価が選択状態にあった場合、前回のインスタンスを渡さないようにするため）
		setEditHyoka(new Hyoka());
	}
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 354));
			findButton.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					findAction();
				}
			});
		}
		return findButton;
	}
	/**
	 * 評価検索開始処理
	 */
	protected void findAction() {
		// Only this run's messages should remain; a failed verify leaves its errors in the viewer
		// for the error dialog.
		getMessageViewer().clear();
		
		// Checks the search tab's inputs; on failure no request is built and the list keeps its
		// previous contents.
		if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
		
		// 画面情報をFindConditionに設定
		CrclHyouRequest request = mappingToRequest(new CrclHyouRequest());
		// 処理結果も含めてfindResultLimitterを再設定
		findResultLimitter.setCount(request);

		// 選択中の評価をクリアする
		setSelectedHyoka(null);

		// 評価情報の取得
		setHyokaList(getCrclHyouAppService().findHyokaList(request));
		// 検索結果が0件の場合アラートを出力
		if (getHyokaList() == null || getHyokaList().size() == 0) {
			// A no-results dialog follows an empty search, and the edit tab is then disabled by
			// the else branch below.
			SwingUtil.showNoSearchResultDialog(this);
		}

		// 検索結果が1件の場合は、評価情報編集画面選択状態にする
		if (getHyokaList().size() == 1) {
            // With exactly one hit, row 0 is selected straight away, which fetches the record and
            // opens the edit tab; with more hits the user must pick a row.
            selectHyokaAt(0);
        } else {
        	// 評価情報編集画面の使用不可
    		enabledHyokaInfoPanel(false);
        }
	}

	/**
	 * 評価を選択した状態にする
	 * @param hyokaListIndex 選択インデックス
	 */
	protected void selectHyokaAt(int hyokaListIndex) {
		// 削除メニューを使用可能にする
		getDelMenuItem().setEnabled(true);

		// Recorded before the lookup, so a later refused move in selectNowSelectedRowHyoka goes
		// back to this row.
		beforeSelectedRow = hyokaListIndex;
		// The index is a view row of the table: it selects that row and reads that row's view
		// data.
		Assert.isTrue(hyokaListIndex < getHyokaList().size());
        // 評価情報リストの選択
		getHyokaListTable().setCListRowSelectionInterval(hyokaListIndex);
		// Updates the edit tab's previous and next buttons to match the row just selected.
		getHyokaInfoPanel().changePreNextButtonDisplay(hyokaListIndex);

        // 評価情報リスト選択テーブルのViewData
        String hyoukacd = (getHyokaListTable().getViewData(hyokaListIndex)).getHyoukacd();
        // 画面リストで保持している評価情報の、代表キーでDBを検索する
        Hyoka hyoka = getCrclHyouAppService().findHyokaByPrimaryKey(hyoukacd);
        // 評価情報が存在しない場合にエラーダイアログを表示する
        if(hyoka == null){
        	// The record has vanished from storage, so its row is dropped and the method calls
        	// itself for a neighbour. For example, with rows 0 to 2 and row 2 missing, two rows
        	// remain and 2 >= 2 picks row 1. With row 0 missing, row 0 is tried again, which now
        	// holds the former row 1.
        	getMessageViewer().clear();
            SwingUtil.showNotExistErrorDialog(this);
            // 評価情報リスト選択テーブルから削除する
            getHyokaListTable().removeViewData(hyokaListIndex);
            // 「クラス評価情報リスト」のタイトルを再設定する
            setResultCountText(getHyokaListTable().getRowCount());
            // 評価情報がすべて存在しない場合は、検索画面に遷移する
            if(getHyokaListTable().getRowCount() == 0){
            	// No rows remain, so the edit tab is disabled and the search tab shown.
            	getMainTabbedPane().setEnabledComponent(getHyokaInfoPanel(), false);
            	getMainTabbedPane().setSelectedComponent(getConditionPanel());
            	return;
            } else if(hyokaListIndex >= getHyokaListTable().getRowCount()){
            	// 削除した評価が最後の場合は、前の評価を選択する
            	selectHyokaAt(hyokaListIndex - 1);
            	return;
            } else {
            	// 削除対象にならなかった評価が自動選択される
            	selectHyokaAt(hyokaListIndex);
            	return;
            }
        }

		// 評価情報を評価情報編集画面に設定
		setSelectedHyoka(hyoka);
		// UPDATE mode lets menuItemChangeaction enable delete while the edit tab is showing.
		changeOperationType(OPERATION_TYPE.UPDATE);

        // In list display mode the edit tab would be hidden, so the split returns to basic mode
        // first.
        if (getMainSplitPane().getDividerLocation() == 1) {
        	changeToBasicDisplayMode();
        }

        // 評価選択後の処理
		setEditHyoka(getSelectedHyoka());

        // 検索画面の使用可能
        enabledConditionPanel(true);

        // The edit tab is enabled and brought to the front after the record has been mapped into
        // it.
        selectedHyokaInfoPanel();

        // Runs after setEditHyoka because existsRisyu reads the hyoukacd of selectedHyoka, and
        // changeState reads its flags.
        changeState(!existsRisyu());	// 評価の状態を設定する

        // Runs last, after the record's values are mapped in and the field states are set by
        // changeState.
        getHyokaInfoPanel().getDetailInfoPanel().seisekknChangeAction();	// 成績区分選択イベント処理
	}

	protected void setEditHyoka(Hyoka hyoka) {
		// Copies the bean's values into the edit tab's components and then records the bean as
		// selected. Passing an empty Hyoka, as clear does, leaves selectedHyoka non-null.
		SwingUtil.mappingComponentsFromResponse(hyoka, new Component[]{getHyokaInfoPanel()});
		setSelectedHyoka(hyoka);
	}

	/**
	 * 評価情報リストにセットし、検索件数を表示する
	 * @param resultHyokaList 検索結果評価情報リスト
	 */
	protected void setHyokaList(List<Hyoka> resultHyokaList) {
		// When adjust returns false, a warning with the limiter's maximum count is added; the
		// table then shows the list as adjust left it.
		if (!findResultLimitter.adjust(resultHyokaList)) {
			addWarnMessage(null, "crclhyou.msg.excesserror", new Object[] {findResultLimitter.getFindMaxCount()});
		}
		getHyokaListTable().setDataList(resultHyokaList);
		// The count is taken from the table's own data list, which is the store getHyokaList reads
		// from.
		setResultCountText(getHyokaList().size());
		// The list display toggle is enabled only when the result has rows.
		if (resultHyokaList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
	}
	protected List<Hyoka> getHyokaList() {
		// The table is where this panel keeps search results; no separate copy of the list is
		// held.
		return getHyokaListTable().getDataList();
	}
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new Point(781, 13));
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					displayNewHyokaDialog(DIALOG_TYPE.NEW);
				}
			});
		}
		return createButton;
	}

	/**
	 * 評価情報の新規追加または編集を行うためのダイアログを表示します。
	 * @param dialogType ダイアログ区分(表示目的:新規入力or画面中に編集)
	 */
	protected void displayNewHyokaDialog(DIALOG_TYPE dialogType) {
		// When a parent frame is found, the dialog is created with it as owner; otherwise an
		// ownerless dialog is created.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		CrclHyouNewHyokaDialog dialog = null;

		// 評価情報登録ダイアログの表示
		if (parentFrame != null) {
		    dialog = new CrclHyouNewHyokaDialog(parentFrame);
		} else {
		    dialog = new CrclHyouNewHyokaDialog();
		}
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modal, so setVisible blocks until the dialog closes and the code after it reads the
		// user's final choice.
		dialog.setModal(true);
		dialog.setVisible(true);

		// 評価情報登録ダイアログでキャンセルボタンが押された場合は、検索画面を表示する
		if (dialog.isCancelFlg()) {
			// On cancel, the search tab is shown and the edit tab disabled, whatever was being
			// edited before.
			selectedConditionPanel();
			enabledHyokaInfoPanel(false);
		} else {
			if (dialogType == DIALOG_TYPE.NEW) {
				// For NEW, the classification fields are enabled and clear resets the screen,
				// emptying the result list, before the new record is loaded.
				changeState(true);
				clear();
			}

			// 検索、入力画面の使用可能とする
			enabledConditionPanel(true);
			// 選択タブの切換
			selectedHyokaInfoPanel();
			// 評価情報の編集モード
			changeOperationType(OPERATION_TYPE.ENTRY);

			// 評価情報編集ダイアログの入力項目情報からmappingする
			Hyoka hyoka = dialog.mappingToRequest(new Hyoka());
			// The new record's teikiflg is set to the TAISYOU_YES value whatever the dialog held,
			// so the regular-exam checkbox starts checked.
			hyoka.setTeikiflg(KubunCommon.TAISYOU_YES.getValue());
			setEditHyoka(hyoka);
		}
	}

	/**
	 * 評価情報変更時の操作区分を変更します。
	 * @param state 操作区分
	 */
	protected void changeOperationType(OPERATION_TYPE state) {
		// 編集モードの位置情報
		getHyokaInfoPanel().changeDisplayComps(state);

		// The edit panel is rearranged for the mode before the mode is recorded; isEntryState
		// reads this field.
		editstate = state;
	}

	protected CrclHyouHyokaPanel getHyokaInfoPanel() {
		if (hyokaInfoPanel == null) {
			hyokaInfoPanel = new CrclHyouHyokaPanel();
		}
		return hyokaInfoPanel;
	}
	/**
	 * メイン画面用リストパネル取得
	 * 
	 * @return JPanel
	 */
	protected CPanel getHyokaListPanel() {
		if (hyokaListPanel == null) {
			hyokaListPanel = new CPanel();
			hyokaListPanel.setLayout(new BorderLayout());
			// Header with the count label and toggle button goes on top; the table's scroll pane
			// fills the rest.
			hyokaListPanel.add(getHyokaListHeaderPanel(), BorderLayout.NORTH);
			hyokaListPanel.add(getHyokaListScrollPane(), BorderLayout.CENTER);
		}
		return hyokaListPanel;
	}
	protected CPanel getHyokaListHeaderPanel() {
		if (hyokaListHeaderPanel == null) {
			hyokaListHeaderPanel = new CPanel();
			hyokaListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			hyokaListHeaderPanel.add(getCountLabel(), null);
			hyokaListHeaderPanel.add(getDisplayListButton(), null);
		}
		return hyokaListHeaderPanel;
	}
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(5, 5));
			countLabel.setSize(new Dimension(107, 16));
			// Starts showing a count of zero using the same message key that setResultCountText
			// fills in.
			countLabel.setMessageWithParams("crclhyou.label.findresult", new Object[]{0});
		}
		return countLabel;
	}
	/**
	 * 評価リストの件数を表示します。
	 * @param count 検索件数
	 */
	protected void setResultCountText(int count) {
		// The count is a parameter of the message key, so the label text comes from the message
		// resources.
		getCountLabel().setMessageWithParams("crclhyou.label.findresult", new Object[]{count});
	}
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(114, 6));
			displayListButton.setSize(new Dimension(36, 16));
			// The icon's resource path is read from the message resources under the given key;
			// list mode swaps it for the selectnext image.
			displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclhyou.img.selectprev"))));
			displayListButton.setEnabled(false);
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// Toggles between list mode, where the divider is at 1, and basic mode, where
					// it returns to its previous position.
					if (isListDisplayMode()) {
						changeToBasicDisplayMode();
					} else {
						changeToListDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}
	protected boolean isListDisplayMode() {
		// A divider at 1 gives the list almost the full height of the split pane.
		return getMainSplitPane().getDividerLocation() == 1;
	}
	protected void changeToListDisplayMode() {
		// JSplitPane stores the old position as the last divider location, so a later switch to
		// basic mode can return to it. For example, 414 becomes 1 and then goes back to 414.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclhyou.img.selectnext"))));
	}
	protected void changeToBasicDisplayMode() {
		// Returns to the position the divider held before list mode was entered.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclhyou.img.selectprev"))));
	}
	protected CTableScrollPane getHyokaListScrollPane() {
		if (hyokaListScrollPane == null) {
			hyokaListScrollPane = new CTableScrollPane();
			hyokaListScrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			hyokaListScrollPane.setViewportView(getHyokaListTable());
		}
		return hyokaListScrollPane;
	}
	protected CListTable<Hyoka> getHyokaListTable() {
		if (hyokaListTable == null) {
			hyokaListTable = new CListTable<Hyoka>();
			hyokaListTable.setSize(new Dimension(668, 90));
			hyokaListTable.setEnabled(true);
			hyokaListTable.setRequestFocusEnabled(true);
			hyokaListTable.setOpaque(true);
			hyokaListTable.setColumnSelectionAllowed(false);
			// Single selection matches selectHyokaAt, which loads and edits one record at a time.
			hyokaListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			hyokaListTable.setShowGrid(true);
			hyokaListTable.setShowHorizontalLines(true);
			hyokaListTable.setShowVerticalLines(true);
			hyokaListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			hyokaListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			hyokaListTable.setMinimumSize(new Dimension(668, 90));
			// Row selection changes come back to selectedChange, and header clicks to
			// tableHeaderClick, on this panel.
			hyokaListTable.addListSelectedChangeListener(this);
			hyokaListTable.addListTableHeaderClickListener(this);
			// Each column pairs a header message key with a Hyoka property name. The two kubun
			// columns below also take a KubunKyomuCategory for their coded values.
			hyokaListTable.addItem("crclhyou.tableheader.hyoukacd", "hyoukacd");
			hyokaListTable.addItem("crclhyou.tableheader.hyknamC", "hyknamC");
			hyokaListTable.addItem("crclhyou.tableheader.toktenF", "toktenF");
			hyokaListTable.addItem("crclhyou.tableheader.toktenT", "toktenT");
			hyokaListTable.addKubunItem("crclhyou.tableheader.syutokkn", "syutokkn", KubunKyomuCategory.SYUTOKU);
			hyokaListTable.addKubunItem("crclhyou.tableheader.seisekkn", "seisekkn", KubunKyomuCategory.SEISEKI);
			hyokaListTable.addItem("crclhyou.tableheader.sortNo", "sortNo");
		}
		return hyokaListTable;
	}

	/**
	 * 検索画面のタブを表示します。
	 */
	protected void selectedConditionPanel() {
		// The tab is enabled before it is selected, so a tab that was disabled earlier can be
		// shown again.
		getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
		getMainTabbedPane().setSelectedComponent(getConditionPanel());
	}

	/**
	 * 評価編集画面のタブを表示します。
	 */
	protected void selectedHyokaInfoPanel() {
		getMainTabbedPane().setEnabledComponent(getHyokaInfoPanel(), true);
		getMainTabbedPane().setSelectedComponent(getHyokaInfoPanel());
	}

	/**
	 * 検索画面のタブの使用可否を切り替えます。
	 * @param enabled 使用可否
	 */
	protected void enabledConditionPanel(boolean enabled) {
		getMainTabbedPane().setEnabledComponent(getConditionPanel(), enabled);
	}

	/**
	 * 評価編集画面のタブの使用可否を切り替えます。
	 * @param enabled 使用可否
	 */
	protected void enabledHyokaInfoPanel(boolean enabled) {
		getMainTabbedPane().setEnabledComponent(getHyokaInfoPanel(), enabled);
	}


	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first, so only this check's messages remain when it returns false.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies the search tab's component values onto the given request object and returns it
		// with an unchecked cast to the caller's type.
		return (T)SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel()});
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
	 */
	public void tableHeaderClick(MouseEvent e) {
		// After a header click the selected row may sit at a different index. The prev/next
		// buttons and beforeSelectedRow follow the selection's new row; a value of -1 means
		// nothing is selected and nothing changes.
		JTableHeader tableHeader = (JTableHeader)e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			getHyokaInfoPanel().changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	public void selectedChange(CListSelectedEvent e) {
		// Receives the view index of the newly selected row.
		selectNowSelectedRowHyoka(e.getViewIndex());
	}

	/**
	 * 自動選択されている評価の表示切り替え確認処理
	 * @param selectedRow 選択状態の評価インデックス 
	 */
	protected void selectNowSelectedRowHyoka(int selectedRow) {
		// When the edit tab does not allow leaving the current record, the table selection and
		// buttons return to beforeSelectedRow and the edit tab keeps its record.
		if (getHyokaInfoPanel().canMoveNextHyoka()) {
			selectHyokaAt(selectedRow);
		} else {
			getHyokaListTable().setCListRowSelectionInterval(beforeSelectedRow);
			getHyokaInfoPanel().changePreNextButtonDisplay(beforeSelectedRow);
		}
	}
	/* (非 Javadoc)
	 * @see java.awt.Component#getMenuBar()
	 */
	public JMenuBar getMenuBar() {
		// A new menu bar is built on each call, but every one shares the single delete item from
		// getDelMenuItem.
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(MessageManager.getMessage("crclhyou.menu.edit"));
		menu.add(getDelMenuItem());
		menu.addMenuListener(new MenuListener() {
			public void menuCanceled(MenuEvent e) {
			}
			public void menuDeselected(MenuEvent e) {
			}
			public void menuSelected(MenuEvent e) {
				// The delete item's state is recomputed each time the Edit menu opens, so it
				// tracks the current tab and mode.
				menuItemChangeaction();
			}
		});
		menuBar.add(menu);
		return menuBar;
	}
	/**
	 * メニューの選択時のチェック処理
	 */
	public void menuItemChangeaction() {
		// Delete is enabled only when the edit tab is showing and the mode is UPDATE. For example,
		// a record typed into the create dialog sits in ENTRY mode, so delete stays disabled.
		boolean enabled = getMainTabbedPane().getSelectedComponent() == getHyokaInfoPanel()
				&& !isEntryState();
		getDelMenuItem().setEnabled(enabled);
	}
	/**
	 * 編集モードを取得
	 * @return boolean
	 */
	protected boolean isEntryState() {
		return editstate == OPERATION_TYPE.ENTRY;
	}
	/**
	 * メニュー(削除)
	 */
	public JMenuItem getDelMenuItem(){
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager.getMessage("crclhyou.menuitem.delete"));
			// Starts disabled until a record is selected or the menu recomputes its state.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener () {
				public void actionPerformed(ActionEvent e) {
					deleteAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 * 評価情報を削除します。
	 */
	protected void deleteAction() {
		// 削除の確認
		int result = JOptionPane.showConfirmDialog(this
				, MessageManager.getMessage("crclhyou.dialog.msg.delete")
				, MessageManager.getMessage("crclhyou.dialog.title.delete")
				, JOptionPane.YES_NO_OPTION);
		// ｢いいえ｣が選択された場合処理中止
		if (result != JOptionPane.YES_OPTION) {
			// Any answer other than yes, including closing the dialog, cancels the delete.
			return;
		}

		// 選択されているindexの保持
		int selectedHyokaIndex = geSelectedHyokaIndex();
		// The row is read before the delete removes it from the table. A record still in use by
		// gpake or risyu raises a ConstraintViolationException, so the catch below handles it the
		// same way as a constraint failure.
		try {
			// 「修学」または「GPA」または「履修」に存在する場合は削除できない
			if(existsGpake() || existsRisyu()){
				// 評価情報が存在するときはコード削除エラーを設定
				throw new ConstraintViolationException(null);
			}

			// 評価情報の削除
			getCrclHyouAppService().deleteHyoka(getSelectedHyoka());

			// 評価情報リストからも削除する
			getHyokaListTable().removeData(getSelectedHyoka());
			// クラス評価情報リストのタイトルを再設定（件数）
			setResultCountText(getHyokaList().size());

			// 削除完了ダイアログの表示
			JOptionPane.showMessageDialog(this
					, MessageManager.getMessage("crclhyou.dialog.msg.delresult")
					,MessageManager.getMessage("crclhyou.dialog.title.delresult")
					,JOptionPane.INFORMATION_MESSAGE);
		} catch(ConstraintViolationException ce) {
			// 削除時エラーダイアログの表示
		    getMessageViewer().clear();
		    // The error message takes the evaluation label key as its parameter; the list and edit
		    // tab are left unchanged.
		    addErrorMessage(null, "crclhyou.msg.deleteError", new Object[]{"crclhyou.label.hyoka"});
			SwingUtil.showErrorInfoDialog(this);
			return;
		} catch(StaleObjectStateException se) {
			// 排他エラーダイアログの表示
		    getMessageViewer().clear();
		    // A StaleObjectStateException shows the exclusive-access error dialog; nothing is
		    // removed from the list.
		    SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// 編集画面をリセットする
		clear();

		// 評価リストが0件になった場合
		if (getHyokaList().size() == 0) {
			// 評価情報メニュー削除を使用不可にする
			getDelMenuItem().setEnabled(false);
			// 評価情報編集画面を使用不可にする
			enabledHyokaInfoPanel(false);
			// 検索画面を表示にする
			selectedConditionPanel();
			return;

		}

		// 削除前の順序に該当する評価情報を表示
		if (selectedHyokaIndex >= getHyokaList().size()) {
			// 削除した評価が最後の場合は、前の評価を選択する
			selectHyokaAt(selectedHyokaIndex - 1);
		} else {
			// 削除対象にならなかった評価が自動選択される
			selectHyokaAt(selectedHyokaIndex);
		}

		// リストが1件の場合は、評価編集画面を選択
		if(getHyokaList().size() == 1){
			selectedHyokaInfoPanel();
		}
	}
	
	/**
	 * 現在選択されている評価が修学、GPAで使用されているかを判定します
	 * @return 評価が使用されている場合true
	 */
	protected boolean existsGpake() {
		// Needs selectedHyoka to be non-null; it sends the record's hyoukacd to the service.
		return getCrclHyouAppService().existsGpake(getSelectedHyoka().getHyoukacd());
	}

	/**
	 * 現在選択されている評価が履修で使用されているかを判定します
	 * @return 評価が使用されている場合true
	 */
	protected boolean existsRisyu() {
		// Same precondition as existsGpake. selectHyokaAt negates the result to decide whether the
		// classification fields stay editable.
		return getCrclHyouAppService().existsRisyu(getSelectedHyoka().getHyoukacd());
	}	
	
	protected CrclHyouAppService getCrclHyouAppService() {
		// The service is looked up in the registry on every call; no instance is kept in a field.
		return (CrclHyouAppService)ApplicationServiceRegistry.getServiceObject(CrclHyouAppService.class);
	}

	/**
	 * 評価リストのインデックスを返す
	 * @return 選択されている評価インデックス
	 */
	protected int geSelectedHyokaIndex() {
		// This is the table's selected row, which JTable reports as -1 when no row is selected.
		return getHyokaListTable().getSelectedRow();
	}

	/**
	 * @return 選択されている評価を返す
	 */
	protected Hyoka getSelectedHyoka() {
		return selectedHyoka;
	}

	/**
	 * @param selectedHyoka セットする 選択されている評価
	 */
	protected void setSelectedHyoka(Hyoka selectedHyoka) {
		this.selectedHyoka = selectedHyoka;
	}

	/**
	 * 評価の状態を切り替えます。<br>
	 * 【変更できるのは、以下の条件】<br>
	 * 修学のGPA対象フラグが0:対象外　かつ　履修データが登録されていない<br>
	 *
	 * @param notExitsts 履修データが存在しない場合:true
	 */
	protected void changeState(boolean notExitsts) {
		// The syutokkn and seisekkn combo boxes are enabled only when no risyu data exists.
		getHyokaInfoPanel().getDetailInfoPanel().getSyutokknComboBox().setEnabled(notExitsts);	// 修得区分
		getHyokaInfoPanel().getDetailInfoPanel().getSeisekknComboBox().setEnabled(notExitsts);	// 成績区分
		// The three checkboxes are handled only when a record is selected; with none, they keep
		// their current state.
		if (getSelectedHyoka() != null){
			changeStateCheckBox(notExitsts, getSelectedHyoka().getTeikiflg(), getHyokaInfoPanel().getDetailInfoPanel().getTeikiflgCheckBox());	// 定期試験
			changeStateCheckBox(notExitsts, getSelectedHyoka().getTuisiflg(), getHyokaInfoPanel().getDetailInfoPanel().getTuisiflgCheckBox());	// 追試対象
			changeStateCheckBox(notExitsts, getSelectedHyoka().getSaisiflg(), getHyokaInfoPanel().getDetailInfoPanel().getSaisiflgCheckBox());	// 再試対象
		}
	}

	/**
	 * 評価の状態をチェックボックスに対して切り替えます。<br>
	 * 【変更できるのは、以下のいずれかの条件】<br>
	 * 1.履修データが登録されていない<br>
	 * 2.フラグが設定されていない<br>
	 * 
	 * @param notExitsts 履修データが存在しない場合:true
	 * @param flg 評価の追試／再試／定期のどれか
	 * @param checkBox 対象のチェックボックス
	 */
	protected void changeStateCheckBox(boolean notExitsts, String flg, CCheckBox checkBox) {
		// A checkbox is locked only when risyu data exists and its flag has a value. For example,
		// with risyu data and an empty tuisiflg, the follow-up exam box stays editable.
		if (!notExitsts && StringUtil.notEmpty(flg)) {
			checkBox.setEnabled(false);
		} else {
			checkBox.setEnabled(true);
		}
	}
}
