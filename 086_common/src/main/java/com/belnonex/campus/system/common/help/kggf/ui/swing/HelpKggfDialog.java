/*
 * Searches group records by a group-code condition and a group name, lists the hits in a table and
 * hands the chosen group codes back to the caller. Pressing find runs findAction: it verifies the
 * inputs and maps the condition panel into a FindKggrpListRequest capped by findResultLimitter. It
 * then calls KggrpAppService, trims the list through the limiter, fills the table and switches to
 * the result tab. Groups in exceptedKggrps are painted gray and skipped on double-click and by the
 * select button. Every component getter builds its component on first call and returns the same
 * instance afterwards.
 */
package com.belnonex.campus.system.common.help.kggf.ui.swing;

import com.belnonex.campus.domain.Kggrp;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.kengn.app.KggrpAppService;
import com.belnonex.campus.domain.kengn.bean.FindKggrpListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.GroupCdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * <p>
 * 機能 : グループコード検索ダイアログ。
 * </p>
 *
 */
public class HelpKggfDialog extends AbstractSearchDialog implements
		StateVerifiable, StateClearable, RequestMapper, CListSelectedListener {

	private static final long serialVersionUID = 2470076845316677226L;

	/**
	 * 標準コンテントペイン
	 */
	private CPanel mainContentPanel;

	/**
	 * メインスプリットペイン
	 */
	private JSplitPane mainSplitPane;

	/**
	 * メインタブペイン
	 */
	private CTabbedPane mainTabbedPane;

	/**
	 * 検索入力スプリットペイン
	 */
	private CPanel conditionPanel;

	/**
	 * グループコードラベル
	 */
	private CItemLabel groupCdItemLabel;

	/**
	 * グループコード
	 */
	private GroupCdVariousPanel kggrpCdVariousPanel;

	/**
	 * グループ名
	 */
	private MultiSearchFieldPanel grpnamMultiSearchFieldPanel;

	/**
	 * 検索ボタン
	 */
	private CButton findButton;

	/**
	 * クリアボタン
	 */
	private CButton clearButton;

	/**
	 * 閉じるボタン
	 */
	private CButton closeButton;

	/**
	 * 検索結果表示スプリットペイン
	 */
	private CPanel resultPanel;
	/**
	 * 検索結果リストスクロールペイン
	 */
	private CTableScrollPane resultListScrollPane;
	/**
	 * 検索結果リストテーブル
	 */
	private CListTable<Kggrp> resultListTable;
	/**
	 * 検索結果リストテーブル選択モデル
	 */
	private DefaultListSelectionModel resultListSelectionModel;

	/**
	 * 検索結果リスト。
	 */
	private List<Kggrp> resultList = new ArrayList<Kggrp>();

	/**
	 * 選択した明細のグルー最コードリスト
	 */
	private List<String> selectedGroupCdList = new ArrayList<String>();

	/**
	 * 閉じるボタン(検索結果)
	 */
	private CButton closeButtonForResultPanel;

	/**
	 * 再検索ボタン(検索結果)
	 */
	private CButton backToFindButton;

	/**
	 * 選択ボタン
	 */
	private CButton selectButton;

	/**
	 * メッセージパネル
	 */
	private MessagePanel messagePanel;

	/**
	 * 選択した明細のグルー最コード配列
	 */
	private String[] selectedGroupCds = new String[0];

	/**
	 * 検索結果数制御変数。
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * 除外対象グループ。
	 */
	private List<Kggrp> exceptedKggrps;

	/**
	 * コンストラクターメソッド
	 */
	public HelpKggfDialog() {
		super();
		// Runs after the superclass is set up and builds the component tree, registers the message
		// viewer and creates the limiter.
		initialize();
	}

	/**
	 * コンストラクターメソッド
	 *
	 * @param owner
	 *            親フレーム
	 */
	public HelpKggfDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * 画面状態などの初期化を行う。
	 */
	protected void initialize() {
		this.setSize(474, 647);
		// Modal, so showing the dialog blocks the caller until one of the dispose paths (either
		// close button, select button or double-click) runs; the caller then reads
		// getSelectedGroupCdList or getSelectedKggrpList.
		this.setModal(true);
		this.setResizable(false);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// Passed to the superclass; the select button and isAllExistExceptedKggrp still loop over
		// every selected row, so they also work if more than one row is selected.
		setSelectionMode(SearchResultSelectionMode.SINGLE);
		this.setTitle(MessageManager.getMessage("helpkggf.function.title"));
		this.setContentPane(getMainContentPane());
		// Created after the content pane; it is first needed only when a search maps its request,
		// and findAction checks results against the same maximum.
		findResultLimitter = new FindResultLimitterForKyotu();
	}

	/**
	 * 標準コンテントペインを返す
	 *
	 * @return mainContentPane
	 */
	protected CPanel getMainContentPane() {
		// findAction and the listeners call these getters again and again, so the null check keeps
		// them from rebuilding or duplicating components.
		if (mainContentPanel == null) {
			mainContentPanel = new CPanel();
			mainContentPanel.setBackground(new Color(204, 204, 255));
			mainContentPanel.add(getMainSplitPane(), null);
		}

		return mainContentPanel;
	}

	/**
	 * メインスプリットペインを返す
	 *
	 * @return mainSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 1));
			mainSplitPane.setSize(new Dimension(466, 615));
			// With the pane 615 high, the divider at 541 leaves the tabs on top and a strip for
			// the message panel; setEnabled(false) keeps the user from dragging it.
			mainSplitPane.setDividerLocation(541);
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setBackground(new Color(204, 204, 255));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}

		return mainSplitPane;
	}

	/**
	 * メインタブペインを返す
	 *
	 * @return mainTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.addTab("tabtitle.findcondition", getConditionPanel());
			mainTabbedPane.addTab("tabtitle.findresult", getResultPanel());
			// The result tab stays disabled until findAction finds at least one group; clear()
			// puts it back to this starting state.
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			mainTabbedPane.setEnabledComponent(getResultPanel(), false);
			mainTabbedPane.setSelectedComponent(getConditionPanel());
		}

		return mainTabbedPane;
	}

	/**
	 * 検索入力スプリットペインを返す
	 *
	 * @return conditionPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setVisible(false);
			conditionPanel.add(getGroupCdItemLabel(), null);
			conditionPanel.add(getKggrpCdVariousPanel(), null);
			conditionPanel.add(getGrpnamMultiSearchFieldPanel(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getCloseButton(), null);
		}

		return conditionPanel;
	}

	/**
	 * グループコードラベル
	 *
	 * @return GroupCdItemLabel
	 */
	protected CItemLabel getGroupCdItemLabel() {
		if (groupCdItemLabel == null) {
			groupCdItemLabel = new CItemLabel();
			groupCdItemLabel.setLocation(new Point(9, 9));
			groupCdItemLabel.setSize(new Dimension(111, 21));
			groupCdItemLabel.setMessage("helpkggf.ilabel.groupCd");
		}
		return groupCdItemLabel;
	}

	/**
	 * グループコードパネルを返す
	 *
	 * @return KggrpCdVariousPanel
	 */
	protected GroupCdVariousPanel getKggrpCdVariousPanel() {
		if (kggrpCdVariousPanel == null) {
			kggrpCdVariousPanel = new GroupCdVariousPanel();
			kggrpCdVariousPanel.setFocusCycleRoot(false);
			kggrpCdVariousPanel.setLocation(new Point(126, 9));
			// No nested search button; only the FORWARD and FROMTO input modes can be chosen for
			// the group code.
			kggrpCdVariousPanel.setSearchButtonVisible(false);
			kggrpCdVariousPanel
					.setSelectableInputMode(new SearchConditionInputMode[] {
							SearchConditionInputMode.FORWARD,
							SearchConditionInputMode.FROMTO, });
		}

		return kggrpCdVariousPanel;
	}

	/**
	 * 漢字グループパネルを返す
	 *
	 * @return GrpnamMultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getGrpnamMultiSearchFieldPanel() {
		if (grpnamMultiSearchFieldPanel == null) {
			grpnamMultiSearchFieldPanel = new MultiSearchFieldPanel();
			grpnamMultiSearchFieldPanel.setLocation(new Point(6, 33));
			grpnamMultiSearchFieldPanel.setCustomizeSize(30);
			// Property name that the entered group name fills when mappingToRequest copies the
			// condition panel into the request.
			grpnamMultiSearchFieldPanel.setMappingToPropertyName("grpnam");
			grpnamMultiSearchFieldPanel.setLabelText("helpkggf.ilabel.grpnam");
			grpnamMultiSearchFieldPanel.setToolTipText("helpkggf.tooltip.grpnamCRE");
			grpnamMultiSearchFieldPanel.setTextFieldSize(196);
		}

		return grpnamMultiSearchFieldPanel;
	}

	/**
	 * 閉じるボタンを返す
	 *
	 * @return closeButton
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 482));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Closes without touching selectedGroupCdList, so the caller gets whatever it
					// held before, empty unless something was selected.
					HelpKggfDialog.this.dispose();
				}
			});
		}

		return closeButton;
	}

	/**
	 * クリアボタンを返す
	 *
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(217, 482));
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
	 * 検索ボタンを返す
	 *
	 * @return findButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(301, 482));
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
	 * 検索操作を実行する。
	 */
	protected void findAction() {
		// Emptying the table and resetting the count first means a failed check or an empty result
		// never leaves rows from an earlier search on screen.
		getResultListTable().clear();
		displayResultCount(0);

		// Stops at the first failed check; the messages land in the message panel registered by
		// getMessagePanel.
		if (!verify(getMessageViewer())) {
			return;
		}

		// Replaces the stored list, and that list is what isExistExceptedKggrp and
		// getSelectedKggrpList read afterwards.
		setResultList(findKggrpList());
		// No hits: show an error and leave the tabs as they are, so the user stays on the
		// condition tab.
		if (getResultList().size() == 0) {
			addErrorMessage(this,
					MessageManager.getMessage("helpkggf.msg.notfound"));
			SwingUtil.showErrorInfoDialog(getMainContentPane());
			return;
		}

        // 検索結果数を制限する。
        if (!findResultLimitter.adjust(getResultList())) {
            // adjust returns false when the hits went past the limit; the warning quotes the
            // maximum count, and the trimmed list is still shown.
            addWarnMessage(null, "excess.error.message",
                    findResultLimitter.getFindMaxCount());
        }

		getResultListTable().setDataList(getResultList());

		displayResultCount(getResultList().size());
        // Must follow setDataList, because setTableExceptedKggrp does nothing while the table has
        // no rows.
        setTableExceptedKggrp();

		// Both tabs are left enabled so the user can go back and forth between conditions and
		// results.
		getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
		getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
		getMainTabbedPane().setSelectedComponent(getResultPanel());
	}

	/**
	 * 検索条件によりグルーリストを取得する。
	 *
	 * @return グルー
	 */
	protected List<Kggrp> findKggrpList() {
		// The request carries the condition fields and maxResults before the limiter and the
		// service see it.
		FindKggrpListRequest request = mappingToRequest(new FindKggrpListRequest());

		findResultLimitter.setCount(request);

		return getKggrpService().findKggrpList(request);
	}

	/**
	 * サービスを取得する。
	 *
	 * @return サービス
	 */
	protected KggrpAppService getKggrpService() {
		// Looked up from the registry on every call, not cached in a field.
		return ApplicationServiceRegistry
				.getServiceObject(KggrpAppService.class);
	}

	/**
	 * 検索結果件数をタイトルに表示する。
	 *
	 * @param count
	 *            件数
	 */
	protected void displayResultCount(int count) {

		// The cast relies on the TitledBorder set in getReslutListScrollPane; putting another
		// border on that scroll pane would make this throw ClassCastException.
		TitledBorder border = (TitledBorder) getReslutListScrollPane()
				.getBorder();
		border.setTitle(String.format(
				MessageManager.getMessage("find.message.count"), count));
		border.setTitleColor(Color.BLACK);
	}

	/**
	 * 検索結果パネルを返す
	 *
	 * @return resultPanel
	 */
	protected CPanel getResultPanel() {
		if (resultPanel == null) {
			resultPanel = new CPanel();
			resultPanel.add(getReslutListScrollPane(), null);
			resultPanel.add(getCloseButtonForResultPanel(), null);
			resultPanel.add(getBackToFindButton(), null);
			resultPanel.add(getSelectButton(), null);
		}

		return resultPanel;
	}

	/**
	 * 検索結果リストスクロールペインを返す
	 *
	 * @return reslutListScrollPane
	 */
	protected CTableScrollPane getReslutListScrollPane() {
		if (resultListScrollPane == null) {
			resultListScrollPane = new CTableScrollPane();
			resultListScrollPane.setLocation(new Point(3, 3));
			resultListScrollPane.setSize(new Dimension(452, 472));
			// displayResultCount later overwrites this title with the formatted hit count, keeping
			// the border instance.
			resultListScrollPane.setBorder(BorderFactory
					.createTitledBorder(null, MessageManager
							.getMessage("find.result.title"),
							TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, null, null));
			resultListScrollPane.setViewportView(getResultListTable());
		}

		return resultListScrollPane;
	}

	/**
	 * 検索結果リストテーブルを返す
	 *
	 * @return resultListTable
	 */
	@Override
	public CListTable<Kggrp> getResultListTable() {
		if (resultListTable == null) {
			resultListTable = new CListTable<Kggrp>();
			resultListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0,
					0));
			resultListTable.setSelectionModel(getResultListSelectionModel());
			resultListTable.setEnabled(true);
			resultListTable.setOpaque(true);
			resultListTable.setRequestFocusEnabled(true);
			resultListTable.setColumnSelectionAllowed(false);
			resultListTable.setShowGrid(true);
			resultListTable.setShowHorizontalLines(true);
			resultListTable.setShowVerticalLines(true);
			resultListTable.setCellSelectionEnabled(false);
			resultListTable.setRowSelectionAllowed(true);
			resultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// A double-click reaches selected(CListSelectedEvent) on this dialog.
			resultListTable.addListDClickListener(this);

			// Each addItem pairs a header message key with the Kggrp property shown in that
			// column.
			resultListTable.addItem("helpkggf.label.groupCd", "groupCd");
			resultListTable.addItem("helpkggf.label.grpnamC", "grpnamC");
			resultListTable.addItem("helpkggf.label.grpnamR", "grpnamR");
			resultListTable.addItem("helpkggf.label.grpnamE", "grpnamE");

		}

		return resultListTable;
	}

	/**
	 * 結果リストテーブル選択モデルを返す
	 *
	 * @return resultListSelectionModel
	 */
	protected DefaultListSelectionModel getResultListSelectionModel() {
		if (resultListSelectionModel == null) {
			resultListSelectionModel = new DefaultListSelectionModel();
			resultListSelectionModel
					.addListSelectionListener(new ListSelectionListener() {

						public void valueChanged(ListSelectionEvent e) {
							// Skips the in-between events of a mouse drag, so the button state is
							// set once per finished selection change.
							if (!e.getValueIsAdjusting()) {
								int index = getResultListTable()
										.getSelectedRow();
								// The select button is enabled only when some row is selected and
								// at least one selected row is not excluded; e.g. two rows
								// selected with one of them excluded gives false from
								// isAllExistExceptedKggrp, so the button is enabled.
								if (index != -1 && !isAllExistExceptedKggrp()) {
									getSelectButton().setEnabled(true);
								} else {
									getSelectButton().setEnabled(false);
								}
							}
						}
					});
		}

		return resultListSelectionModel;
	}

    /**
     * 選択された明細がすべて除外対象のグループかどうかを判断する。
     *
     * @return すべて除外対象の場合：true
     */
    protected boolean isAllExistExceptedKggrp() {
        // Returns true for an empty selection too, because the loop never runs; the listener
        // guards against that with its index != -1 check.
        int[] selectedIndexes = getResultListTable().getSelectedRows();
        for (int index : selectedIndexes) {
            // View rows are turned into model indexes because isExistExceptedKggrp looks rows up
            // by position in resultList.
            int modexIndex = getResultListTable().modelIndex(index);
            // 除外対象でない明細が選択されている場合
            if (!isExistExceptedKggrp(modexIndex)) {
                return false;
            }
        }
        return true;
    }

	/**
	 * 閉じるボタン(検索結果)を返す
	 *
	 * @return closeButtonForResultPanel
	 */
	protected CButton getCloseButtonForResultPanel() {
		if (closeButtonForResultPanel == null) {
			closeButtonForResultPanel = new CButton();
			closeButtonForResultPanel.setLocation(new Point(9, 482));
			closeButtonForResultPanel.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButtonForResultPanel.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Same as the condition tab's close button: disposes without changing the
					// selection.
					HelpKggfDialog.this.dispose();
				}
			});
		}

		return closeButtonForResultPanel;
	}

	/**
	 * 再検索ボタンを返す
	 *
	 * @return BackToFindButton
	 */
	protected CButton getBackToFindButton() {
		if (backToFindButton == null) {
			backToFindButton = new CButton();
			backToFindButton.setMessage("helpkggf.button.findback");
			backToFindButton.setLocation(new Point(142, 482));
			backToFindButton.setFocusable(false);
			backToFindButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Keeps the result tab enabled, so the user can return to the last results
					// without searching again.
					getMainTabbedPane().setEnabledComponent(
							getConditionPanel(), true);
					getMainTabbedPane().setEnabledComponent(getResultPanel(),
							true);
					getMainTabbedPane().setSelectedComponent(
							getConditionPanel());
				}
			});
		}

		return backToFindButton;
	}

	/**
	 * 選択ボタンを返す
	 *
	 * @return selectButton
	 */
	protected CButton getSelectButton() {
		if (selectButton == null) {
			selectButton = new CButton();
			selectButton.setLocation(new Point(301, 482));
			selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			// Starts disabled; only the selection listener on resultListSelectionModel turns it
			// on.
			selectButton.setEnabled(false);
			selectButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
                    // Builds a new list and replaces selectedGroupCdList instead of adding to it,
                    // unlike selected(). Exclusion is checked by model index, while getGroupCd
                    // takes the view index. E.g. view rows 0 and 2 selected with row 2 excluded
                    // gives a list holding only row 0's code.
                    int[] selectedIndex = getResultListTable().getSelectedRows();
                    List<String> groupCdList = new ArrayList<String>();
                    for (int index : selectedIndex) {
                        int modexIndex = getResultListTable().modelIndex(index);
                        if (!isExistExceptedKggrp(modexIndex)) {
                            groupCdList.add(getGroupCd(index));
                        }
                    }
                    setSelectedGroupCdList(groupCdList);
					HelpKggfDialog.this.dispose();
				}
			});
		}

		return selectButton;
	}

	/**
	 * メッセージパネルを返す
	 *
	 * @return messagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Set during initialize through getMainSplitPane, so the viewer is in place before the
			// first verify in findAction.
			setMessageViewer(messagePanel);
		}

		return messagePanel;
	}

	/**
	 * 選択結果を返す。
	 *
	 * @return グルー最コード
	 */
	public String getSelectedResult() {
		return StringUtil.stringArrayToDelimitedList(selectedGroupCds, ",");
	}

	/**
	 * 入力値の検証を行う。
	 *
	 * @param messageViewer
	 *            メッセージビューワ
	 * @return 検証の結果<br/>
	 *         true：エラー項目は無い<br/>
	 *         false：1つ以上エラーがある
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Old messages are cleared first so only the result of this check is shown; the return
		// value is true only when no component reports an error.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 状態をクリアする。
	 */
	public void clear() {
		// Resets every component's state, then the tabs as at start: conditions shown, result tab
		// disabled.
		SwingUtil.clearState(getComponents());

		getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
		getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
		getMainTabbedPane().setSelectedComponent(getConditionPanel());
	}

	/**
	 * コンテンペインに保有しているコンポーネント状況をリクエストに設定する。
	 *
	 * @param <T>
	 *            リクエストのタイプ
	 * @param request
	 *            リクエスト
	 * @return リクエスト
	 * @throws IllegalArgumentException
	 *             リクエスト現在のプロパティはエラーの場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the condition panel's components are mapped. maxResults is then set to the
		// limiter's maximum, so the query is capped at the same count that findAction checks
		// afterwards.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
				.getComponents());
		PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount()
				);

		return request;
	}

	/**
	 * 選択した明細のグルー最コードを選択する。
	 *
	 * @param e
	 *            対象イベント
	 */
	public void selected(CListSelectedEvent e) {
		// Adds to the existing list and closes; a double-click on an excluded row does nothing and
		// the dialog stays open.
		int viewIndex = e.getViewIndex();
        int modelIndx = getResultListTable().modelIndex(viewIndex);
        // このグループが除外対象でない場合
        if (!isExistExceptedKggrp(modelIndx)) {
            getSelectedGroupCdList().add(getGroupCd(viewIndex));
			dispose();
		}
	}

	/**
	 * 指定位置の画面オブジェクトからグループコードを取得する。
	 *
	 * @param index
	 *            インデックス
	 * @return グループコード
	 */
	protected String getGroupCd(int index) {
		// The index is a view row; getViewData resolves it to the Kggrp shown there.
		return getResultListTable().getViewData(index).getGroupCd();
	}

	/**
	 * 検索結果リストを取得する。
	 *
	 * @return 検索結果リスト
	 */
	public List<Kggrp> getResultList() {
		return resultList;
	}

	/**
	 * 検索結果リストを設定する。
	 *
	 * @param resultList
	 *            検索結果リスト
	 */
	public void setResultList(List<Kggrp> resultList) {
		this.resultList = resultList;
	}

	/**
	 * 選択した明細のグルー最コードリストを取得する。
	 *
	 * @return グルー最コードリスト
	 */
	public List<String> getSelectedGroupCdList() {
		return selectedGroupCdList;
	}

	/**
	 * 選択した明細のグルー最コードを設定する。
	 *
	 * @param selectedGroupCdList
	 *            グルー最コードリスト
	 */
	public void setSelectedGroupCdList(List<String> selectedGroupCdList) {
		this.selectedGroupCdList = selectedGroupCdList;
	}

	/**
	 * 選択した明細データをリストで返す。
	 *
	 * @return 選択した明細
	 */
	public List<Kggrp> getSelectedKggrpList() {
		// Keeps resultList order, not selection order, and returns every result whose group code
		// is in the selected list.
		List<Kggrp> kggrpList = new ArrayList<Kggrp>();
		for (Kggrp kggrp : getResultList()) {
			if (getSelectedGroupCdList().contains(kggrp.getGroupCd())) {
				kggrpList.add(kggrp);
			}
		}
		return kggrpList;
	}

    public List<Kggrp> getExceptedKggrps() {
        // Created empty on first use so callers never see null; if the setter stores null, the
        // next call makes a fresh empty list.
        if (exceptedKggrps == null) {
            exceptedKggrps = new ArrayList<Kggrp>();
        }
        return exceptedKggrps;
    }

    public void setExceptedKggrps(List<Kggrp> exceptedKggrps) {
        this.exceptedKggrps = exceptedKggrps;
    }

    protected void setTableExceptedKggrp() {
        // Nothing to paint without exclusions or without rows in the table.
        if (!getExceptedKggrps().isEmpty() && getResultListTable().getRowCount() != 0) {
            for (int i = 0; i < getResultList().size(); i++) {
                // Matching goes through List.contains, which uses Kggrp.equals; the color map keys
                // are positions in resultList. Normal and selected backgrounds are both gray, so
                // excluded rows look the same when selected.
                if (getExceptedKggrps().contains(getResultList().get(i))) {
                    getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
                    getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
                }
            }
        }
    }

    protected boolean isExistExceptedKggrp(int row) {
        // True only when exclusions exist, the table has rows and the Kggrp at that resultList
        // position is in the exclusion list; row must be a valid index into resultList.
        if (!getExceptedKggrps().isEmpty()
                && getResultListTable().getRowCount() != 0
                && getExceptedKggrps().contains(getResultList().get(row))) {
            return true;
        }

        return false;
    }

}
