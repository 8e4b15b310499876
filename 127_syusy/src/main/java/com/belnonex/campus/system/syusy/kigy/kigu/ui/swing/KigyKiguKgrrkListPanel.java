/*
 * Shows a company's SKgrrk rows in a sortable single-selection table with a count label and an add
 * button, and syncs them with an SKigyo through the request/response mapper methods.
 * mappingFromResponse loads the SKgrrk set, sorts it and records a baseline for isChanged. The add
 * button and row selection open a modal KigyKiguKgrrkDialog; confirmed results go through
 * addKgrrk, removeKgrrk or rebuildKgrrk, each of which re-sorts the table's list in place.
 * mappingToRequest renumbers every row from 1 in displayed order, stamps the parent company code,
 * and writes the rows back as a set.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SKgrrk;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 概要		:企業経歴一覧パネルクラス。<br>
 */
public class KigyKiguKgrrkListPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateChangeChecker {
	private static final long serialVersionUID = -6307422364502185191L;

	// この画面のテーブル列の幅
	private static final int[] COLSIZE = new int[] { 13, 350, 350, 100, 100 };

	// 企業経歴の連番に振り直す際の初期値
	private static final int INITIAL_KGRRKNUM = 1;

	/**
	 * Index of the select-button column, which setDisableSortColumn excludes from sorting.
	 */
	private static final int REFFER_COL_COLUMN = 0;

	private CLabel kgrrkCountLabel;

	private CTableScrollPane kgrrkListTableScrollPane;

	/** 企業経歴の一覧を表示するテーブル */
	private CListTable<SKgrrk> kgrrkListTable;

	private CButton addButton;

	/**
	 * Created only in mappingFromResponse, so isChanged works only after a response has been
	 * mapped.
	 */
	private BeanListStateChangedChecker<SKgrrk> stateChangeChecker;
	
	/**
	 * Set from the mapped response; mappingToRequest copies its company code into every row and
	 * needs it to be non-null.
	 */
	private SKigyo parentKigyo;

	private KigyKiguPanel parentPanel;

	/**
	 * コンストラクタ.
	 */
	public KigyKiguKgrrkListPanel(KigyKiguPanel parentPanel) {
		super();
		this.initialize(parentPanel);
	}

	/**
	 * メインパネルの初期化
	 */
	protected void initialize(KigyKiguPanel parentPanel) {
		this.setSize(new java.awt.Dimension(915, 243));
		this.add(getKgrrkListTableScrollPane(), null);
		this.add(getKgrrkCountLabel(), null);
		this.add(getAddButton(), null);
		
		this.setKgrrkCountText(getKgrrkList().size());
		this.kgrrkListTableResize();
		
		this.setParentPanel(parentPanel);
	}
	
	/**
	 * Rows whose kgrrknum is null get numbers above the current maximum, so the second sort key is
	 * never null. For example, numbers [3, null, 1, null] become [3, 4, 1, 5]. Passing true to
	 * addComparator reverses each comparator, so rows end up newest henkoudy first, and among
	 * equal dates the highest kgrrknum comes first. The list is sorted in place, and buildList
	 * then redraws the table from it.
	 */
	protected void sortKgrrkList(List<SKgrrk> kgrrkList) {
		Integer temporaryNumber = getKgrrkListMaxKgrrknum(kgrrkList);
		for (SKgrrk kgrrk : kgrrkList) {
			if (kgrrk.getComp_id().getKgrrknum() == null) {
				kgrrk.getComp_id().setKgrrknum(++temporaryNumber);
			}
		}
		ComparatorChain comparator = new ComparatorChain();
		comparator.addComparator(new BeanComparator("henkoudy"), true);
		comparator.addComparator(new BeanComparator("comp_id.kgrrknum"), true);
		Collections.sort(kgrrkList, comparator);
		getKgrrkListTable().buildList();
	}

	/**
	 * Returns 0 for an empty list or one where every kgrrknum is null, so numbering in
	 * sortKgrrkList then starts at 1.
	 */
	protected Integer getKgrrkListMaxKgrrknum(List<SKgrrk> kgrrkList) {
		Integer max = 0;
		for (SKgrrk kgrrk : kgrrkList) {
			if (kgrrk.getComp_id().getKgrrknum() != null && max < kgrrk.getComp_id().getKgrrknum()) {
				max = kgrrk.getComp_id().getKgrrknum();
			}
		}
		return max;
	}
	
	public boolean isChanged() {
		return this.stateChangeChecker.isChanged(this.getKgrrkList());
	}

	/**
	 * 企業経歴のリストを表示するパネルを返します。<br>
	 * 
	 * @return リストを表示するパネル
	 */
	protected CTableScrollPane getKgrrkListTableScrollPane() {
		// The field is assigned before setViewportView calls getKgrrkListTable. When that call in
		// turn reaches setPane, this getter returns the same pane instead of recursing.
		if (kgrrkListTableScrollPane == null) {
			kgrrkListTableScrollPane = new CTableScrollPane();
			kgrrkListTableScrollPane.setBounds(new Rectangle(6, 36, 907, 208));
			kgrrkListTableScrollPane
					.setVerticalScrollBarPolicy(
							ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			kgrrkListTableScrollPane.setViewportView(getKgrrkListTable());
		}
		return kgrrkListTableScrollPane;
	}

	/**
	 * 企業経歴を表示するテーブルを返します。
	 * 
	 * @return 企業経歴を表示するテーブル
	 */
	@SuppressWarnings("unchecked")
	public CListTable<SKgrrk> getKgrrkListTable() {
		if (this.kgrrkListTable == null) {
			// The field is assigned before configuration, so the calls below to
			// kgrrkListTableResize and getKgrrkListTableScrollPane get this instance back rather
			// than building another.
			this.kgrrkListTable = new CListTable();
			this.kgrrkListTable
					.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			this.kgrrkListTable.setAutoResizeColumnWidth(true);
			this.kgrrkListTable.setEnabled(true);
			this.kgrrkListTable.setRequestFocusEnabled(true);
			this.kgrrkListTable.setOpaque(true);
			this.kgrrkListTable.setColumnSelectionAllowed(false);
			this.kgrrkListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.kgrrkListTable.setShowGrid(true);
			this.kgrrkListTable.setShowHorizontalLines(true);
			this.kgrrkListTable.setShowVerticalLines(true);
			this.kgrrkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			this.kgrrkListTable.setPane(getKgrrkListTableScrollPane());

			// Column 0 is a select button; clicking it, or double-clicking a row, opens the
			// update/delete dialog for that row's bean.
			this.kgrrkListTable.addSelectButton("", "select",
					new CListSelectedListener[] { new CListSelectedListener() {
						public void selected(CListSelectedEvent e) {
							displayUpdateKgrrkDialog((SKgrrk) e.getSource());
						};
					} });
			
			this.kgrrkListTable.addItem(
					"kigykigu.kgrrk.listlabel.kignamC", "kignamC");
			this.kgrrkListTable.addItem(
					"kigykigu.kgrrk.listlabel.kignamK", "kignamK");
			this.kgrrkListTable.addKubunItem(
					"kigykigu.kgrrk.listlabel.henkoukn", "henkoukn",
					KubunSyusyCategory.SYAMEIHENKOUKN);
			this.kgrrkListTable.addDateItem(
					"kigykigu.kgrrk.listlabel.henkoudy", "henkoudy",
					DateUtil.EraType.CHRISTIAN_ERA);

			this.kgrrkListTable.addListDClickListener(new CListSelectedListener() {
                 public void selected(CListSelectedEvent e) {
                     displayUpdateKgrrkDialog((SKgrrk) e.getSource());
                 };
			});
			
			// Widths are applied only after all five columns exist, because the loop indexes
			// columns 0 to 4.
			this.kgrrkListTableResize();
			
			this.kgrrkListTable.setDisableSortColumn(REFFER_COL_COLUMN);
		}
		return this.kgrrkListTable;
	}

	/**
	 * 企業経歴一覧表示テーブルの列幅を設定します。
	 * 
	 */
	public void kgrrkListTableResize() {
		for (int i = 0; i < COLSIZE.length; i++) {
			getKgrrkListTable().getColumnModel().getColumn(i)
					.setPreferredWidth(COLSIZE[i]);
		}
	}

	/**
	 * 企業経歴の件数ラベルを返します。
	 * 
	 * @return 企業経歴の件数情報を表示するラベル
	 */
	protected CLabel getKgrrkCountLabel() {
		if (this.kgrrkCountLabel == null) {
			this.kgrrkCountLabel = new CLabel();
			this.kgrrkCountLabel.setLocation(new java.awt.Point(7, 6));
			this.kgrrkCountLabel
					.setSize(new java.awt.Dimension(111, 21));
		}
		return this.kgrrkCountLabel;
	}

	/**
	 * 追加ボタンを返します。
	 * 
	 * @return 追加ボタン
	 */
	protected CButton getAddButton() {
		if (this.addButton == null) {
			this.addButton = new CButton();
			this.addButton.setLocation(new java.awt.Point(762, 6));
			this.addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			this.addButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							displayNewKgrrkDialog();
						}
					});
		}
		return this.addButton;
	}

	/**
	 * 企業経歴の新規登録ダイアログ表示処理
	 */
	protected void displayNewKgrrkDialog() {
		Frame parent = SwingUtil.getParentFrame(this);
		KigyKiguKgrrkDialog dialog = new KigyKiguKgrrkDialog(
				parent,
				KigyKiguKgrrkDialog.DISPLAY_MODE.OLDKIGYO_ONLY,
				KigyKiguKgrrkDialog.KGRRK_OPERATION_TYPE.KGRRK_ENTRY, getParentKigyo());

		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		// setModal before setVisible makes setVisible block until the dialog closes, so the cancel
		// flag is read only after the user has finished.
		if (dialog.isCancelFlg() == false) {
			addKgrrk(dialog.getKgrrk());
		}
	}

	/**
	 * 企業経歴の更新・削除ダイアログ表示処理
	 */
	protected void displayUpdateKgrrkDialog(SKgrrk kgrrk) {
		Frame parent = SwingUtil.getParentFrame(this);
		// The row's own bean is handed to the dialog, not a copy made here.
		KigyKiguKgrrkDialog dialog = new KigyKiguKgrrkDialog(parent,
				KigyKiguKgrrkDialog.DISPLAY_MODE.OLDKIGYO_ONLY,
				KigyKiguKgrrkDialog.KGRRK_OPERATION_TYPE.KGRRK_UPDATE, kgrrk);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		if (dialog.isCancelFlg() == false) {
			if (dialog.isDeleteFlg()) {
				removeKgrrk(dialog.getKgrrk());
			} else {
				// A confirmed update re-sorts the list, so a changed henkoudy moves the row to its
				// ordered place.
				rebuildKgrrk();
			}
		}
	}

	/**
	 * 件数文言を設定します。
	 * 
	 * @param num
	 *            表示する項目の件数
	 */
	protected void setKgrrkCountText(int num) {
		// Uses the label field directly, so getKgrrkCountLabel must have run before the first
		// call.
		this.kgrrkCountLabel.setMessageWithParams(
				"kigykigu.kgrrk.label.findresult", new Object[] { num });
	}

	/**
	 * 一覧テーブルに対して企業経歴を追加します。<br>
	 * 一覧テーブルの列の幅、総数の文言も再設定します。
	 * 
	 * @param kgrrk
	 *            追加する企業経歴
	 */
	protected void addKgrrk(SKgrrk kgrrk) {
		// The count is refreshed before sorting, but the order does not matter because sorting
		// does not change the size. The later sort may give a new row with a null kgrrknum a
		// temporary number.
		this.getKgrrkListTable().addData(kgrrk);
		this.setKgrrkCountText(this.getKgrrkList().size());
		this.sortKgrrkList(getKgrrkListTable().getDataList());
		this.kgrrkListTableResize();
	}

	/**
	 * 一覧テーブルの企業経歴の内容を画面に再反映します。<br>
	 */
	protected void rebuildKgrrk() {
		this.getKgrrkListTable().buildList();
		this.sortKgrrkList(getKgrrkListTable().getDataList());
		this.kgrrkListTableResize();
	}

	/**
	 * 一覧テーブルから企業経歴を削除します。<br>
	 * 一覧テーブルの列の幅、総数の文言も再設定します。
	 * 
	 * @param kgrrk
	 *            削除する企業経歴
	 */
	protected void removeKgrrk(SKgrrk kgrrk) {
		this.getKgrrkListTable().removeData(kgrrk);
		this.setKgrrkCountText(this.getKgrrkList().size());
		this.sortKgrrkList(getKgrrkListTable().getDataList());
		this.kgrrkListTableResize();
	}

	/**
	 * 画面リストに表示する企業経歴のリストを設定します。<br>
	 * @param kgrrkList 置換後のリスト
	 */
	protected void setKgrrkList(List<SKgrrk> kgrrkList) {
		// The list is not sorted here; mappingFromResponse sorts it before passing it in.
		this.getKgrrkListTable().setDataList(kgrrkList);
		this.setKgrrkCountText(this.getKgrrkList().size());
		this.kgrrkListTableResize();
	}

	/**
	 * 画面で表示している企業経歴のリストを返します。<br>
	 * @return 企業経歴のリスト
	 */
	@SuppressWarnings("unchecked")
	protected List<SKgrrk> getKgrrkList() {
		// Returns the table's backing list, so the in-place sorts and renumbering below act
		// directly on the rows shown.
		return this.getKgrrkListTable().getDataList();
	}

	public SKigyo getParentKigyo() {
		return parentKigyo;
	}

	public void setParentKigyo(SKigyo parentKigyo) {
		this.parentKigyo = parentKigyo;
	}

	/**
	 * request に 渡されたSKigyoに企業経歴を設定します。.
	 * 
	 * @param request
	 *            企業経歴を設定するSKigyoの値
	 * @return 企業経歴を設定したSKigyoの値
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "request\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");
		Assert.isTrue(request instanceof SKigyo,
		"request\u304c\u4f01\u696d\u30a8\u30f3\u30c6\u30a3\u30c6\u30a3\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
		
		// Kgrrknumと企業コードを再設定
		sortKgrrkList(getKgrrkList());
		// After sorting, the first displayed row (latest henkoudy) gets 1 and the rest count
		// upward. For example, three rows numbered 7, 2 and 5 in display order become 1, 2 and 3.
		int temporaryNumber = INITIAL_KGRRKNUM;
		for (SKgrrk kgrrk : getKgrrkList()) {
			kgrrk.getComp_id().setKigyoucd(getParentKigyo().getKigyoucd());
			kgrrk.getComp_id().setKgrrknum(temporaryNumber++);
		}
		((SKigyo) request).setSKgrrks(new HashSet<SKgrrk>(getKgrrkList()));
		return request;
	}

	/**
	 * response から 企業経歴の値を取り出し、
	 * リストに設定します。.
	 * 
	 * @param response
	 *            企業経歴を取り出すSKigyoの値
	 * @return 設定を終えたresponseの値
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.isTrue(response instanceof SKigyo,
				"response\u304c\u4f01\u696d\u3067\u306f\u3042\u308a\u307e\u305b\u3093");

		List<SKgrrk> resultKgrrkList;
		SKigyo kigyo = (SKigyo) response;
		setParentKigyo(kigyo);
		if (kigyo.getSKgrrks() != null) {
			// The SKgrrk set is copied into a list so it can have an order; a null set becomes an
			// empty list, which shows a count of 0.
			resultKgrrkList = new ArrayList<SKgrrk>(kigyo.getSKgrrks());
			sortKgrrkList(resultKgrrkList);
		} else {
			resultKgrrkList = new ArrayList<SKgrrk>();
		}
		this.setKgrrkList(resultKgrrkList);
		// The checker is rebuilt from the freshly loaded list, so isChanged compares against the
		// state of the latest response.
		this.stateChangeChecker = new BeanListStateChangedChecker<SKgrrk>(
				getKgrrkList());
		return response;
	}

	/**
	 * The parent panel is stored when the panel is built; within this class it is only read back
	 * here.
	 */
	protected KigyKiguPanel getParentPanel() {
		return parentPanel;
	}

	protected void setParentPanel(KigyKiguPanel parentPanel) {
		this.parentPanel = parentPanel;
	}
}
