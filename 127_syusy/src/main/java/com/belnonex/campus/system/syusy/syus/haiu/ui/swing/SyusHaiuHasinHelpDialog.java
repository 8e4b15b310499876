/*
 * Modal dialog that searches records by two date ranges and two text conditions and returns the
 * jhoseqno values the user picks. Every component is built lazily by its getter and cached in a
 * field, so the getters can be called in any order and always return the same widget. The find
 * button runs a search. The condition panel is verified and mapped into a FindHasinListRequest,
 * the FindResultLimitter caps it, and SyusHaiuAppService runs it. The rows then fill a table on
 * the second tab, which is enabled only when rows come back. Rows whose jhoseqno is in the
 * excepted list are painted gray and cannot be chosen. A double-click or the select button fills
 * jhoseqnoList, which getSelectedResult joins with commas.
 */
package com.belnonex.campus.system.syusy.syus.haiu.ui.swing;

import com.belnonex.campus.domain.common.syusy.FindResultLimitterForSyusy;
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
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.syusy.syus.haiu.app.SyusHaiuAppService;
import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListRequest;
import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListResponse;

import java.awt.Color;
import java.awt.Component;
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
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 配信一覧の検索ダイアログです。
 */
public class SyusHaiuHasinHelpDialog extends AbstractSearchDialog
		implements StateClearable, StateVerifiable, RequestMapper, CListSelectedListener {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 6839704264396097032L;

	/** 「本体」ペイン */
	private CPanel baseContentPane;

	/** メインスプリットペイン */
	private JSplitPane mainSplitPane;

	/** 配信タブペイン */
	private CTabbedPane hasinTabbedPane;

	private CPanel findHasinPanel;

	private CItemLabel updatedyItemLabel;

	private DateTextFieldFromToPanel updatedyDateTextFieldFromToPanel;

	private CItemLabel kskknItemLabel;

	private DateTextFieldFromToPanel kskknDateTextFieldFromToPanel;

	private MultiSearchFieldPanel sakseishSearchFieldPanel;

	private MultiSearchFieldPanel titleNaiyouSearchFieldPanel;

	private CButton closeButton;

	private CButton clearButton;

	private CButton findButton;

	private CPanel resultHasinPanel;

	private CTableScrollPane hasinListPane;

	/**
	 * Result table of FindHasinListResponse rows, built by getResultListTable, which also
	 * registers this dialog as its double-click listener.
	 */
	private CListTable<FindHasinListResponse> hasinListTable;

	private DefaultListSelectionModel hasinListSelectionModel;

	/**
	 * Close button on the result tab; it is built by getClearButton2.
	 */
	private CButton closeButton2;

	private CButton backToFindButton;

	private CButton selectButton;

	/**
	 * Bottom part of the split pane, registered as this dialog's message viewer when it is first
	 * built.
	 */
	private MessagePanel messagePanel;

	/** 所定数を絞るクラス */
	private FindResultLimitter findResultLimitter;

	/** 配信一覧 */
	private List<FindHasinListResponse> hasinList;

	/** 除外配信情報連番リスト */
	private List<Integer> exceptedHasins;

	/** 配信情報連番のリスト */
	private List<Integer> jhoseqnoList = new ArrayList<Integer>();

	/**
	 * 配信検索ダイアログのコンストラクタです。
	 */
	public SyusHaiuHasinHelpDialog() {
		initialize();
	}

	/**
	 * 配信検索ダイアログのコンストラクタです。
	 *
	 * @param owner 親のウィンドウ
	 */
	public SyusHaiuHasinHelpDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * 配信検索ダイアログの初期化メソッドです。
	 */
	protected void initialize() {
		// The 474 x 690 window leaves room around the 466 x 658 split pane placed at (1, 1);
		// resizing is switched off below so these sizes stay fixed.
		setSize(new Dimension(474, 690)); // 画面サイズ指定
		setTitle(MessageManager.getMessage("syushaiu.title.hasin"));// 通報タイトル
		setContentPane(getBaseContentPane()); // 「ベース」ペインをcontentPaneに設定します。
		// Modal, so while it is shown other windows get no input until a close, select or
		// double-click handler disposes it.
		setModal(true); // 画面を固定する
		setResizable(false); // 大きい変更不可
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		setSelectionMode(SearchResultSelectionMode.SINGLE);
		// Created after the content pane is built; it is first used in findHasinList, so it exists
		// before any search can run.
		findResultLimitter = new FindResultLimitterForSyusy();
	}

	/**
	 * 「ベース」ペインを返します。
	 *
	 * @return 「ベース」
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.setBackground(new Color(204, 204, 255));
			baseContentPane.add(getMainSplitPane());
		}
		return baseContentPane;
	}

	/**
	 * メインのスプリットペインを返します。
	 *
	 * @return baseContentPaneにあるメインスプリットペイン
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 1));
			mainSplitPane.setSize(new Dimension(466, 658));
			// With the divider at 584 of the 658-pixel height, the tabs get 584 pixels and the
			// message panel the 70 left below the 4-pixel divider; disabling the pane keeps the
			// user from moving it.
			mainSplitPane.setDividerLocation(584);
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setBackground(new Color(204, 204, 255));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getHasinTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * 配信タブペインを返します。
	 *
	 * @return 配信タブペイン
	 */
	protected CTabbedPane getHasinTabbedPane() {
		if (hasinTabbedPane == null) {
			hasinTabbedPane = new CTabbedPane();
			hasinTabbedPane.addTab("syushaiu.title.conditiontab", getFindHasinPanel());
			hasinTabbedPane.addTab("syushaiu.title.resulttab", getResultHasinPanel());
			// The result tab starts disabled and is enabled only by findAction after a search
			// returns rows; clear disables it again.
			hasinTabbedPane.setEnabledComponent(getResultHasinPanel(), false);
		}
		return hasinTabbedPane;
	}

	/**
	 * 配信検索条件タブを返します。
	 *
	 * @return 配信検索条件タブ
	 */
	protected CPanel getFindHasinPanel() {
		if (findHasinPanel == null) {
			findHasinPanel = new CPanel();
			findHasinPanel.add(getUpdatedyItemLabel());
			findHasinPanel.add(getUpdatedyDateTextFieldFromToPanel());
			findHasinPanel.add(getKskknItemLabel());
			findHasinPanel.add(getKskknDateTextFieldFromToPanel());
			findHasinPanel.add(getSakseishSearchFieldPanel());
			findHasinPanel.add(getTitleNaiyouSearchFieldPanel());
			findHasinPanel.add(getCloseButton());
			findHasinPanel.add(getClearButton());
			findHasinPanel.add(getFindButton());
		}
		return findHasinPanel;
	}

	/**
	 * 受信日ラベルを返します。
	 *
	 * @return 受信日ラベル
	 */
	protected CItemLabel getUpdatedyItemLabel() {
		if (updatedyItemLabel == null) {
			updatedyItemLabel = new CItemLabel();
			updatedyItemLabel.setLocation(new Point(6, 15));
			updatedyItemLabel.setMessage("syushaiu.label.updatedy");
		}
		return updatedyItemLabel;
	}

	/**
	 * 受信日のテキストフィールドを返します。
	 *
	 * @return 受信日のテキストフィールド
	 */
	protected DateTextFieldFromToPanel getUpdatedyDateTextFieldFromToPanel() {
		if (updatedyDateTextFieldFromToPanel == null) {
			updatedyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			updatedyDateTextFieldFromToPanel.setLocation(new Point(93, 15));
			updatedyDateTextFieldFromToPanel.setSize(new Dimension(216, 21));
			// The names are built from the label's text, and calling the label getter here makes
			// sure the label exists and has its message, whatever order the panel adds them in.
			updatedyDateTextFieldFromToPanel.setName(getUpdatedyItemLabel().getText());
			updatedyDateTextFieldFromToPanel.setNameFromDate(
					getUpdatedyItemLabel().getText() + MessageManager.getMessage("syushaiu.from.label"));
			updatedyDateTextFieldFromToPanel.setNameToDate(
					getUpdatedyItemLabel().getText() + MessageManager.getMessage("syushaiu.to.label"));
			// updatedyF and updatedyT are the property names under which the from and to dates are
			// mapped into the request.
			updatedyDateTextFieldFromToPanel.setMappingPropertyNameFromDate("updatedyF");
			updatedyDateTextFieldFromToPanel.setMappingPropertyNameToDate("updatedyT");
		}
		return updatedyDateTextFieldFromToPanel;
	}

	/**
	 * 差出日ラベルを返します。
	 *
	 * @return 差出日ラベル
	 */
	protected CItemLabel getKskknItemLabel() {
		if (kskknItemLabel == null) {
			kskknItemLabel = new CItemLabel();
			kskknItemLabel.setLocation(new Point(6, 42));
			kskknItemLabel.setMessage("syushaiu.label.kskkn");
		}
		return kskknItemLabel;
	}

	/**
	 * 差出日のテキストフィールドを返します。
	 *
	 * @return 差出日のテキストフィールド
	 */
	protected DateTextFieldFromToPanel getKskknDateTextFieldFromToPanel() {
		if (kskknDateTextFieldFromToPanel == null) {
			kskknDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			kskknDateTextFieldFromToPanel.setLocation(new Point(93, 42));
			kskknDateTextFieldFromToPanel.setSize(new Dimension(216, 21));
			kskknDateTextFieldFromToPanel.setName(getKskknItemLabel().getText());
			kskknDateTextFieldFromToPanel
					.setNameFromDate(getKskknItemLabel().getText() + MessageManager.getMessage("syushaiu.from.label"));
			kskknDateTextFieldFromToPanel
					.setNameToDate(getKskknItemLabel().getText() + MessageManager.getMessage("syushaiu.to.label"));
			kskknDateTextFieldFromToPanel.setMappingPropertyNameFromDate("kskknF");
			kskknDateTextFieldFromToPanel.setMappingPropertyNameToDate("kskknT");
		}
		return kskknDateTextFieldFromToPanel;
	}

	/**
	 * 差出者のテキストフィールドを返します。
	 *
	 * @return 差出者のテキストフィールド
	 */
	protected MultiSearchFieldPanel getSakseishSearchFieldPanel() {
		if (sakseishSearchFieldPanel == null) {
			sakseishSearchFieldPanel = new MultiSearchFieldPanel();
			sakseishSearchFieldPanel.setLocation(new Point(3, 66));
			sakseishSearchFieldPanel.setSize(new Dimension(427, 26));
			sakseishSearchFieldPanel.setLabelText("syushaiu.label.sakseish");
			sakseishSearchFieldPanel.setMappingToPropertyName("sakseish");
			// The sender text is capped at 15 characters; the title field below sets no such
			// limit.
			sakseishSearchFieldPanel.getSearchTextField().setLimitLength(15);
		}
		return sakseishSearchFieldPanel;
	}

	/**
	 * 配信題名のテキストフィールドを返します。
	 *
	 * @return 配信題名のテキストフィールド
	 */
	protected MultiSearchFieldPanel getTitleNaiyouSearchFieldPanel() {
		if (titleNaiyouSearchFieldPanel == null) {
			titleNaiyouSearchFieldPanel = new MultiSearchFieldPanel();
			titleNaiyouSearchFieldPanel.setLocation(new Point(3, 93));
			titleNaiyouSearchFieldPanel.setSize(new Dimension(427, 26));
			titleNaiyouSearchFieldPanel.setLabelText("syushaiu.label.title_naiyou");
			titleNaiyouSearchFieldPanel.setMappingToPropertyName("titleNaiyou");
		}
		return titleNaiyouSearchFieldPanel;
	}

	/**
	 * 閉じるボタンを返します。
	 *
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			// Same location as closeButton2 on the result tab, and the find button shares its spot
			// with the select button, so each tab has its buttons in the same places.
			closeButton.setLocation(new Point(9, 525));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * クリアボタンを返します。
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(217, 525));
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
	 * 検索結果リストテーブルとテキストフィールドをクリアします。
	 */
	@Override
	public void clear() {
		// The dialog's own components are passed to SwingUtil to clear. The result tab is then
		// disabled, so only a new search that returns rows can reopen it.
		SwingUtil.clearState(getComponents());
		getHasinTabbedPane().setEnabledComponent(getResultHasinPanel(), false);
	}

	/**
	 * 検索ボタンを返します。
	 *
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(301, 525));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					findAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 配信一覧を取得します。
	 */
	protected void findAction() {
		// Reset before verifying, so a failed check or an empty result never leaves the previous
		// search's rows or count on screen.
		getResultListTable().clear();
		displayResultHasinCount(0);

		// 入力チェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 検索
		setResultHasinList(findHasinList());

		// 検索結果が0件の場合
		if (getHasinList().size() == 0) {
			// Returns before the table is filled, so the table stays empty from the clear at the
			// top.
			SwingUtil.showNoSearchResultDialog(getFindHasinPanel());
			return;
		}

		// Reached only with at least one row: columns are sized to the new content, then excepted
		// rows are colored before the result tab is enabled and brought to the front.
		getResultListTable().setDataList(getHasinList());
		SwingUtil.adjustColumnPreferredWidths(getResultListTable());
		// Must follow setDataList, because the coloring reads each row's jhoseqno from the table's
		// current view data.
		setTableExceptedHasins();

		getHasinTabbedPane().setEnabledComponent(getResultHasinPanel(), true);
		getHasinTabbedPane().setSelectedComponent(getResultHasinPanel());
	}

	/**
	 * 検索条件の検証を行います。
	 *
	 * @param messageViewer メッセージビューワ
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Old messages are cleared first so only this run's errors remain; only the condition
		// panel's components are checked.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getFindHasinPanel());
	}

	/**
	 * 指定した検索条件に対応する配信一覧を返します。
	 *
	 * @return 配信一覧
	 */
	protected List<FindHasinListResponse> findHasinList() {
		// The condition panel's values fill a new request, which is then passed to the service.
		FindHasinListRequest request = mappingToRequest(new FindHasinListRequest());
		// The limiter puts its count on the request before the service call; setResultHasinList
		// later checks the returned list against the same limiter.
		findResultLimitter.setCount(request);
		return getSyusHaiuAppService().findHasinList(request);
	}

	/**
	 * 入力された情報をリクエストに詰める
	 *
	 * @param <T> 引数と戻り値の型
	 * @param request リクエスト
	 * @return 入力された情報を詰めたリクエスト
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies the condition panel's values into the request under the mapping property names
		// set on each field; the unchecked cast assumes SwingUtil hands back an object of the
		// request's own type.
		return (T) SwingUtil.mappingComponentsToRequest(request, getFindHasinPanel());
	}

	/**
	 * 所定数を超えた場合の対応を行う
	 *
	 * @param resultHasinList 検索結果の配信一覧
	 */
	protected void setResultHasinList(List<FindHasinListResponse> resultHasinList) {
		// 所定数を超えた場合
		if (!findResultLimitter.adjust(resultHasinList)) {
			// adjust returns false when the result exceeded the limit; a warning that names the
			// maximum count goes to the message panel, and the list is still kept as adjust left
			// it.
			this.addWarnMessage(null, "syushaiu.error.excess", findResultLimitter.getFindMaxCount());
		}
		// Assigned directly, so setHasinList's null guard is not applied; the count shown is the
		// size after adjust.
		this.hasinList = resultHasinList;
		displayResultHasinCount(hasinList.size());
	}

	/**
	 * 除外配信を表示色に設定します。
	 */
	protected void setTableExceptedHasins() {
		// Both color maps are emptied first, so colors from an earlier search or an earlier
		// excepted list never carry over to rows at the same index.
		getResultListTable().getRowBgColorMap().clear();
		getResultListTable().getSelectedRowBgColorMap().clear();

		// Nothing to paint when no record is excepted or the table is empty; this is the path
		// taken when setExceptedHasins runs before any search.
		if (getExceptedHasins().isEmpty() || getResultListTable().getRowCount() == 0) {
			return;
		}

		// The maps are keyed by view row index, and getJhoseqno also reads by view index, so i and
		// its jhoseqno refer to the same row. Example: with excepted [7], a row holding jhoseqno 7
		// is gray both normally and when selected, so selecting it shows no highlight.
		for (int i = 0; i < getResultListTable().getRowCount(); i++) {
			if (getExceptedHasins().contains(getJhoseqno(i))) {
				getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
				getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
			}
		}
	}

	/**
	 * 配信結果タブを返します。
	 *
	 * @return 配信結果タブ
	 */
	protected CPanel getResultHasinPanel() {
		if (resultHasinPanel == null) {
			resultHasinPanel = new CPanel();
			resultHasinPanel.add(getHasinListPane());
			// getClearButton2 returns the result tab's close button.
			resultHasinPanel.add(getClearButton2());
			resultHasinPanel.add(getBackToFindButton());
			resultHasinPanel.add(getSelectButton());
		}
		return resultHasinPanel;
	}

	/**
	 * 検索結果のテーブルをセットします。
	 *
	 * @return 検索結果のテーブル
	 */
	protected CTableScrollPane getHasinListPane() {
		if (hasinListPane == null) {
			hasinListPane = new CTableScrollPane();
			hasinListPane.setLocation(new Point(3, 3));
			hasinListPane.setSize(new Dimension(452, 515));
			// displayResultHasinCount later casts this border to TitledBorder and changes its
			// title to show the row count, so it must stay a titled border.
			hasinListPane.setBorder(BorderFactory.createTitledBorder(null,
					MessageManager.getMessage("syushaiu.title.count"), TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));
			hasinListPane.setViewportView(getResultListTable());
		}
		return hasinListPane;
	}

	@Override
	public CListTable<FindHasinListResponse> getResultListTable() {
		if (hasinListTable == null) {
			hasinListTable = new CListTable<FindHasinListResponse>();
			hasinListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			hasinListTable.setEnabled(true);
			hasinListTable.setRequestFocusEnabled(true);
			hasinListTable.setOpaque(true);
			hasinListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			hasinListTable.setShowGrid(true);
			hasinListTable.setShowHorizontalLines(true);
			hasinListTable.setShowVerticalLines(true);
			hasinListTable.setUseStripe(true);
			hasinListTable.setCellSelectionEnabled(false);
			hasinListTable.setColumnSelectionAllowed(false);
			hasinListTable.setRowSelectionAllowed(true);
			hasinListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Registers this dialog so that a double-click on a row calls selected.
			hasinListTable.addListDClickListener(this);
			// This selection model carries the listener that enables or disables the select
			// button.
			hasinListTable.setSelectionModel(getHasinListSelectionModel());
			// Columns in display order: jhoseqno, updatedy shown as a Christian-era date, sakseish
			// and title.
			hasinListTable.addItem("syushaiu.listlabel.jhoseqno", "jhoseqno");
			hasinListTable.addDateItem("syushaiu.listlabel.updatedy", "updatedy", DateUtil.EraType.CHRISTIAN_ERA);
			hasinListTable.addItem("syushaiu.listlabel.sakseish", "sakseish");
			hasinListTable.addItem("syushaiu.listlabel.title", "title");
		}
		return hasinListTable;
	}

	/** ダブルクリックされた行が選択可能であれば、その配信情報連番を選択してダイアログを閉じます。 */
	public void selected(CListSelectedEvent e) {
		// The view index is used as is; isRowSelectable and getJhoseqno also work on view indexes.
		int selectedRow = e.getViewIndex();
		if (isRowSelectable(selectedRow)) {
			// Appends to the current jhoseqnoList instead of replacing it as the select button
			// does; an excepted row leaves the dialog open.
			getJhoseqnoList().add(getJhoseqno(selectedRow));
			dispose();
		}
	}

	/**
	 * 検索結果リストの選択モデルを返します。選択行に応じて選択ボタンの有効・無効を切り替えます。
	 *
	 * @return 検索結果リストの選択モデル
	 */
	protected DefaultListSelectionModel getHasinListSelectionModel() {
		if (hasinListSelectionModel == null) {
			hasinListSelectionModel = new DefaultListSelectionModel();
			hasinListSelectionModel.addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent e) {
					// Acts only once the selection has settled. With no selection getSelectedRow
					// gives -1, which isRowSelectable rejects, so the button is disabled. Only the
					// first selected row is checked.
					if (!e.getValueIsAdjusting()) {
						int index = getResultListTable().getSelectedRow();
						getSelectButton().setEnabled(isRowSelectable(index));
					}
				}
			});
		}
		return hasinListSelectionModel;
	}

	/**
	 * 閉じるボタンを返します。
	 *
	 * @return 閉じるボタン
	 */
	protected CButton getClearButton2() {
		if (closeButton2 == null) {
			closeButton2 = new CButton();
			closeButton2.setLocation(new Point(9, 525));
			closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
		}
		return closeButton2;
	}

	/**
	 * 検索条件タブに戻って修正ボタンを返します。
	 *
	 * @return 検索条件タブに戻って修正ボタン
	 */
	protected CButton getBackToFindButton() {
		if (backToFindButton == null) {
			backToFindButton = new CButton();
			backToFindButton.setLocation(new Point(142, 525));
			backToFindButton.setMessage("syushaiu.button.findback");
			// Not focusable, so clicking it does not take focus from the current field.
			backToFindButton.setFocusable(false);
			backToFindButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Only switches tabs; the result rows and the result tab's enabled state stay
					// as they are.
					getHasinTabbedPane().setSelectedComponent(getFindHasinPanel());
				}
			});
		}
		return backToFindButton;
	}

	/**
	 * 選択ボタンを返します。
	 *
	 * @return 選択ボタン
	 */
	protected CButton getSelectButton() {
		if (selectButton == null) {
			selectButton = new CButton();
			selectButton.setLocation(new Point(301, 525));
			selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			// Starts disabled; the selection listener enables it only while the first selected row
			// is selectable.
			selectButton.setEnabled(false);
			selectButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Every selected row is read, and excepted ones are dropped here because the
					// listener checks only the first selected row. Example: if rows with jhoseqno
					// 3 and 7 are selected and 7 is excepted, the result is [3].
					int[] selectedHasinIndexes = getResultListTable().getSelectedRows();

					List<Integer> selectedJhoseqnoList = new ArrayList<Integer>();
					for (int index : selectedHasinIndexes) {
						if (!getExceptedHasins().contains(getJhoseqno(index))) {
							selectedJhoseqnoList.add(getJhoseqno(index));
						}
					}
					// Replaces jhoseqnoList with a new list rather than appending to it.
					setJhoseqnoList(selectedJhoseqnoList);

					dispose();
				}
			});
		}
		return selectButton;
	}

	/**
	 * 行が選択できるかを判断します。
	 *
	 * @param index 行番号
	 * @return true : 選択可、false : 選択不可
	 */
	protected boolean isRowSelectable(int index) {
		// -1 is the no-selection value from getSelectedRow; it is tested first so that getJhoseqno
		// is never asked for row -1.
		if (index == -1 || getExceptedHasins().contains(getJhoseqno(index))) {
			return false;
		}
		return true;
	}

	/**
	 * 配信情報連番を返します。
	 *
	 * @param index 行番号
	 * @return 配信情報連番
	 */
	protected Integer getJhoseqno(int index) {
		// Reads the row as displayed, so the index must be a view index like the ones the
		// selection model and double-click event supply.
		return ((FindHasinListResponse) getResultListTable().getViewData(index)).getJhoseqno();
	}

	/**
	 * 検索された配信の件数を表示します。
	 *
	 * @param count 検索された配信の件数
	 */
	protected void displayResultHasinCount(int count) {
		// The title is rebuilt from the syushaiu.msg.count message with the count: 0 at the start
		// of each search, then the list size once results arrive.
		TitledBorder border = (TitledBorder) getHasinListPane().getBorder();
		border.setTitle(MessageManager.getMessage("syushaiu.msg.count", Integer.valueOf(count)));
		border.setTitleColor(Color.BLACK);
	}

	/**
	 * メッセージを表示します。
	 *
	 * @return メッセージを表示する場所
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Built during initialize through the split pane, so verify and addWarnMessage have a
			// viewer by the time of the first search.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 選択したデータリストを取得します。
	 *
	 * @return 選択したデータリスト
	 */
	public String getSelectedResult() {
		// Joins the chosen values with commas in list order; for example, [12, 34] becomes 12,34.
		String[] jhoseqnos = new String[getJhoseqnoList().size()];
		for (int i = 0; i < getJhoseqnoList().size(); i++) {
			jhoseqnos[i] = String.valueOf(getJhoseqnoList().get(i));
		}
		return StringUtil.stringArrayToDelimitedList(jhoseqnos, ",");
	}

	/**
	 * 通報データ作成機能のデータアクセスサービスを返します。
	 *
	 * @return 通報データ作成機能のデータアクセスサービスを返します。
	 */
	protected SyusHaiuAppService getSyusHaiuAppService() {
		// Looked up from the registry on every call; the result is not cached.
		return (SyusHaiuAppService) ApplicationServiceRegistry.getServiceObject(SyusHaiuAppService.class);
	}

	/**
	 * 配信一覧を取得します。
	 *
	 * @return 配信一覧
	 */
	public List<FindHasinListResponse> getHasinList() {
		return hasinList;
	}

	/**
	 * 配信一覧を設定します。
	 *
	 * @param hasinList 配信一覧
	 */
	public void setHasinList(List<FindHasinListResponse> hasinList) {
		// A null argument is replaced by an empty list, so getHasinList returns non-null after
		// this setter runs.
		if (hasinList == null) {
			this.hasinList = new ArrayList<FindHasinListResponse>();
			return;
		}
		this.hasinList = hasinList;
	}

	/**
	 * 除外配信情報の連番リストを取得します。
	 *
	 * @return 除外配信情報の連番リスト
	 */
	public List<Integer> getExceptedHasins() {
		// Created lazily so callers and isRowSelectable never see null, even after
		// setExceptedHasins(null).
		if (exceptedHasins == null) {
			exceptedHasins = new ArrayList<Integer>();
		}
		return exceptedHasins;
	}

	/**
	 * 除外配信情報の連番リストを設定します。
	 *
	 * @param exceptedHasins 除外配信情報の連番リスト
	 */
	public void setExceptedHasins(List<Integer> exceptedHasins) {
		// Recolors at once. Before the first search the table has no rows, so only the color maps
		// are cleared, and findAction applies the list again after each search.
		this.exceptedHasins = exceptedHasins;
		setTableExceptedHasins();
	}

	/**
	 * 配信情報連番のリストを取得します。
	 *
	 * @return 配信情報連番のリスト
	 */
	public List<Integer> getJhoseqnoList() {
		return jhoseqnoList;
	}

	/**
	 * 配信情報連番のリストを設定します。
	 *
	 * @param jhoseqnoList 配信情報連番のリスト
	 */
	public void setJhoseqnoList(List<Integer> jhoseqnoList) {
		// Replaces the list that getSelectedResult and selected later use.
		this.jhoseqnoList = jhoseqnoList;
	}
}
