/*
 * A Swing panel that edits the list of Sknkk entries attached to one selected Skgrp.
 * mappingFromResponse must run first: it stores the Skgrp, copies its Sknkk collection into
 * sknkkList, sets the checkbox, shows the list sorted by staff number and takes a snapshot for
 * change detection. The add button looks up the entered staff numbers through KyosyAppService and
 * builds a new Sknkk for each one. Each new entry is appended to both the group's collection and
 * sknkkList. The delete button removes a row from the table and from the group's collection.
 * isChanged compares the table with the snapshot, and verify requires at least one entry while the
 * checkbox is checked.
 */
package com.belnonex.campus.system.kyomu.sknj.skgu.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.Sknkk;
import com.belnonex.campus.domain.SknkkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 試験グループ担当者情報変更パネルです。
 * 
 */
public class SknjSkguShikenKantokPanel extends CPanel implements ResponseMapper, StateChangeChecker, StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = 6446971225466190038L;

	/** 試験教師リストのサイズ */
	private static final int[] COLSIZE_SHIKENKYOSITLIST = {21, 100, 500, 150, 150};

	/** 試験教官チェック用ボックス */
	private CCheckBox useCheckBox;

	/** 試験教官ラベル */
	private CItemLabel shikenKantokLabel;

	/** 試験教官情報入力 */
	private StaffNoVariousPanel shikenKantokVariousPanel;

	/** 試験教官テーブル用スクロールペイン */
	private CTableScrollPane shikenKantokListTableScrollPane;

	/** 試験教官テーブル */
	private CListTable<Sknkk> shikenKantokListTable;

	/** 教員追加ボタン */
	private CButton addButton;

	/** 選択したレコード */
	private Skgrp selectedData;

	/** 試験教師情報リスト */
	private List<Sknkk> sknkkList = new ArrayList<Sknkk>();

	/** 状態変更チェック用 */
	private BeanListStateChangedChecker<Sknkk> stateChangedChecker = new BeanListStateChangedChecker<Sknkk>();

	/**
	 * コンストラクタ
	 */
	public SknjSkguShikenKantokPanel() {
		super();
		// Builds every child component and places it at the absolute position its getter sets.
		initialize();
	}

	/**
	 * 画面の初期化を行います。
	 */
	protected void initialize() {
		this.add(getUseCheckBox());
		this.add(getShikenKantokLabel());
		this.add(getShikenKantokPanel());
		this.add(getAddButton(), null);
		this.add(getShikenKantokListTableScrollPane());

		// The column model must already have its five columns when this runs, so it comes after
		// the scroll pane, and with it the table, has been created.
		resizingShikenKantokListTable();
	}

	/**
	 * 担当者使用フラグを取得します。<br>
	 * 
	 * @return 担当者使用フラグCCheckBox
	 */
	protected CCheckBox getUseCheckBox() {
		if (useCheckBox == null) {
			useCheckBox = new CCheckBox();
			useCheckBox.setLocation(new Point(9, 6));
			useCheckBox.setMessage("sknjskgu.label.kantokuseflag");
			useCheckBox.setSize(new Dimension(203, 17));
			// The box starts checked, so every component is visible until mappingFromResponse sets
			// the real state.
			useCheckBox.setSelected(true);
			useCheckBox.setEnabled(true);
			// 付与する値を決めます。
			useCheckBox.setCheckedValue(true);
			useCheckBox.setUncheckedValue(false);
			useCheckBox.addActionListener(new ActionListener() {

				/**
				 * {@inheritDoc}
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					// Toggling only shows or hides the components; the table data stays, and
					// isChanged treats an unchecked box as an empty list.
					setShikenKantokPanelEnabled();
				}
			});
		}
		return useCheckBox;
	}

	/**
	 * 試験教官のコンポーネントの有効状態を設定します。
	 */
	protected void setShikenKantokPanelEnabled() {
		// Changes visibility, not the enabled state: an unchecked box hides the label, the input
		// panel, the add button and the table together.
		if (getUseCheckBox().isSelected()) {
			// 担当者使用フラグが選択されている場合
			getShikenKantokLabel().setVisible(true);
			getShikenKantokPanel().setVisible(true);
			getAddButton().setVisible(true);
			getShikenKantokListTableScrollPane().setVisible(true);
		} else {
			// 担当者使用フラグが選択されていない場合
			getShikenKantokLabel().setVisible(false);
			getShikenKantokPanel().setVisible(false);
			getAddButton().setVisible(false);
			getShikenKantokListTableScrollPane().setVisible(false);
		}
	}

	/**
	 * 試験教官ラベルを取得します。<br>
	 * 
	 * @return 試験教官ラベルCItemLabel
	 */
	protected CItemLabel getShikenKantokLabel() {
		if (shikenKantokLabel == null) {
			shikenKantokLabel = new CItemLabel();
			shikenKantokLabel.setLocation(new Point(9, 30));
			shikenKantokLabel.setMessage("sknjskgu.title.shikenkantoku");
		}
		return shikenKantokLabel;
	}

	/**
	 * 試験教官情報入力を取得します。<br>
	 * 
	 * @return 試験教官情報入力StaffNoVariousPanel
	 */
	protected StaffNoVariousPanel getShikenKantokPanel() {
		if (shikenKantokVariousPanel == null) {
			shikenKantokVariousPanel = new StaffNoVariousPanel();
			shikenKantokVariousPanel.setLocation(new Point(96, 30));
			// With multiple and file input allowed, getInputValues can return several staff
			// numbers in one add.
			shikenKantokVariousPanel
					.setSelectableInputMode(new SearchConditionInputMode[] { SearchConditionInputMode.SINGLE,
							SearchConditionInputMode.MULTI, SearchConditionInputMode.FILE });
		}
		return shikenKantokVariousPanel;
	}

	/**
	 * 追加ボタンを取得します。<br>
	 * 
	 * @return 追加ボタンCButton
	 */
	protected CButton getAddButton() {
		if (addButton == null) {
			addButton = new CButton();
			addButton.setLocation(new Point(809, 27));
			addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
			addButton.setSize(new Dimension(100, 24));
			addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			addButton.addActionListener(new ActionListener() {

				/**
				 * ボタンが押された時の処理<br>
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					execAddButtonAction();
				}
			});
		}
		return addButton;
	}

	/**
	 * 追加ボタンが押された時の処理を実行します。<br>
	 */
	protected void execAddButtonAction() {
		// Clears messages from any earlier attempt so that only this add's errors are shown.
		getMessageViewer().clear();

		// 入力チェック
		if (!getShikenKantokPanel().isAvailableValues(getMessageViewer())) {
			// Stops before any lookup when the raw input fails the input panel's own checks.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Holds the kyosyoid of every entry already listed, so that a staff member already listed
		// is rejected.
		Set<Integer> currentKyosyoids = new HashSet<Integer>();

		// 登録済の教官IDを記憶する
		for (Sknkk sknkk : this.sknkkList) {
			currentKyosyoids.add(sknkk.getComp_id().getKyosyoid());
		}

		List<Sknkk> addSknkkList = new ArrayList<Sknkk>();
		boolean result = true;
		// Each staff number is checked in turn, and errors are collected rather than stopping at
		// the first one, so every bad number is reported together.
		for (String staffNo : getShikenKantokPanel().getInputValues()) {

			Kyosy kyosy = getKyosyAppService().findUniqueKyosyByStaffNo(staffNo);

			if (kyosy == null) {
				// 指定の教師情報が存在しないエラー
				MessageUtil.addErrorMessage(getMessageViewer(), getShikenKantokPanel().getInputTextField(), MessageManager
						.getMessage("sknjskgu.msg.kyosynotexisterr", staffNo));
				// Once false, result stays false for the rest of the loop.
				result &= false;
			} else if (currentKyosyoids.contains(kyosy.getKyosyoid())) {
				MessageUtil.addErrorMessage(getMessageViewer(), getShikenKantokPanel().getInputTextField(), MessageManager
						.getMessage("sknjskgu.msg.kyosyuniqueerr", staffNo));
				result &= false;
			} else if (PropertyUtil.findObject(addSknkkList, "comp_id.kyosyoid", kyosy.getKyosyoid()) == null) {
				// Reached only when this kyosyoid is not yet in addSknkkList, so a staff number
				// given twice in one input produces one entry and no error.
				SknkkPK addSknkkPK = new SknkkPK();

				// 選択中の試験グループの主キーの値をコピーする
				PropertyUtil.copyProperty(addSknkkPK, selectedData.getComp_id());

				// 主キーに教師IDを設定する
				addSknkkPK.setKyosyoid(kyosy.getKyosyoid());

				// The new entry's key is the selected group's key fields plus the staff member's
				// kyosyoid.
				Sknkk addSknkk = new Sknkk();
				addSknkk.setComp_id(addSknkkPK);
				addSknkk.setKyosy(kyosy);

				addSknkkList.add(addSknkk);
			}
		}

		// All or nothing: if any number failed, none of the collected entries are added, and the
		// input is kept for correction.
		if (!result) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// テーブルに追加・情報ビーンにも追加
		addShikenKantok(addSknkkList);

		// テーブルを職員番号でソートする
		sortShikenKantokListTable();

		// 入力コンポーネントクリア
		getShikenKantokPanel().clear();
	}

	/**
	 * 試験教官を追加します。
	 * 
	 * @param sknkks 試験教官
	 */
	protected void addShikenKantok(List<Sknkk> sknkks) {
		// The same Sknkk object goes into both lists, because sknkkList is a separate copy of the
		// group's collection.
		for (Sknkk sknkk : sknkks) {

			// 選択中の試験グループ(response)に試験教師追加
			this.selectedData.getSknkks().add(sknkk);

			// 連携する試験教師リストに追加
			this.sknkkList.add(sknkk);
		}
	}

	/**
	 * 教師テーブルのスクロールペインを取得します。<br>
	 * 
	 * @return 教師テーブルのスクロールペインCTableScrollPane
	 */
	protected CTableScrollPane getShikenKantokListTableScrollPane() {
		if (shikenKantokListTableScrollPane == null) {
			shikenKantokListTableScrollPane = new CTableScrollPane();
			shikenKantokListTableScrollPane.setLocation(new Point(6, 60));
			shikenKantokListTableScrollPane.setSize(new Dimension(907, 209));
			// This creates the table, and the table's getter calls back here through setPane; the
			// field is already assigned by then, so that call returns this pane without recursing.
			shikenKantokListTableScrollPane.setViewportView(getShikenKantokListTable());
		}
		return shikenKantokListTableScrollPane;
	}

	/**
	 * 教師情報テーブルを取得します。<br>
	 * 
	 * @return 教師情報テーブルCListTable<Sknkk>
	 */
	protected CListTable<Sknkk> getShikenKantokListTable() {
		if (shikenKantokListTable == null) {
			shikenKantokListTable = new CListTable<Sknkk>();
			shikenKantokListTable.setAutoResizeColumnWidth(true);
			// Single selection means the delete button always acts on at most one row.
			shikenKantokListTable.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
			shikenKantokListTable.setEnabled(true);
			// Table sorting is turned off because removeShikenKantok looks up sknkkList by the
			// table's row index, so rows must stay in sknkkList's order, which
			// sortShikenKantokListTable sets.
			shikenKantokListTable.setSortable(false);
			shikenKantokListTable.getTableHeader().setReorderingAllowed(false);
			shikenKantokListTable.setRequestFocusEnabled(true);
			shikenKantokListTable.setOpaque(true);
			shikenKantokListTable.setColumnSelectionAllowed(false);
			shikenKantokListTable.setShowGrid(true);
			shikenKantokListTable.setShowHorizontalLines(true);
			shikenKantokListTable.setShowVerticalLines(true);
			shikenKantokListTable.setSize(new Dimension(899, 80));
			shikenKantokListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			shikenKantokListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			shikenKantokListTable.setPane(getShikenKantokListTableScrollPane());
			// ボタン
			shikenKantokListTable.addDeleteButton("sknjskgu.title.delete", "delete",
					new CListSelectedListener[] { new CListSelectedListener() {
						public void selected(CListSelectedEvent e) {
							// getSelectedRow gives -1 when no row is selected, which then fails in
							// sknkkList.get.
							int selectedRow = getShikenKantokListTable().getSelectedRow();
							removeShikenKantok(selectedRow);
						}
					} });

			// 項目
			shikenKantokListTable.addItem("sknjskgu.title.staff_no", "kyosy.staffNo");
			shikenKantokListTable.addItem("sknjskgu.title.kyosmi", "kyosy.kojin.shimeiC");
			// 教職員職名
			shikenKantokListTable.addItem("sknjskgu.title.kyosyokn", new DefaultPropertyOperator<Sknkk>() {

				/**
				 * {@inheritDoc}
				 */
				public Object getProperty(Sknkk data) {
					// Converts the staff member's kyosyokn code into its short name through the
					// KYOUSYOKUIN category.
					return KubunCommonCategory.KYOUSYOKUIN.getKubun(data.getKyosy().getKyosyokn()).getShortName();
				}
			});
			// Shows mibunCd through the CODE_KYOUINMIBUN code table rather than as the raw code.
			shikenKantokListTable.addCodeItem("sknjskgu.title.mibun", "kyosy.mibunCd", KubunCommon.CODE_KYOUINMIBUN);

		}
		// 列幅設定
		shikenKantokListTable.setColumnWidth(COLSIZE_SHIKENKYOSITLIST);
		// Column widths are set on every call of this getter, not only when the table is created.
		return shikenKantokListTable;
	}

	/**
	 * 教師情報テーブルのカラムリサイズを行います。<br>
	 */
	protected void resizingShikenKantokListTable() {
		// 試験教官一覧のカラムのリサイズ
		for (int i = 0; i < COLSIZE_SHIKENKYOSITLIST.length; i++) {
			// Sets the preferred width of column i from entry i, so the array and the column order
			// must match.
			getShikenKantokListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_SHIKENKYOSITLIST[i]);
		}
	}

	/**
	 * 試験教官リストテーブルをソートします。
	 */
	protected void sortShikenKantokListTable() {
		// ソート
		Collections.sort(sknkkList, new BeanComparator("kyosy.staffNo"));

		// 一旦空のリストを表に設定して、
		// repaintを強制的にしてもらってからリストを新しくする
		getShikenKantokListTable().setDataList(new ArrayList<Sknkk>());
		// Sorted by kyosy.staffNo first, so the rows appear in staff-number order and row indexes
		// match sknkkList positions.
		getShikenKantokListTable().setDataList(sknkkList);

		// リサイズ
		resizingShikenKantokListTable();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Any non-null response that is not an Skgrp fails with a ClassCastException on the cast
		// below.
		Assert.notNull(response, "responseにnullは指定できません");

		// 選択したデータ取得
		this.selectedData = (Skgrp) response;

		// A null collection is treated as an empty list, so the checkbox below is cleared.
		if (this.selectedData.getSknkks() != null) {
			// 選択したデータにひもづく試験教官情報
			this.sknkkList = new ArrayList<Sknkk>(this.selectedData.getSknkks());
		} else {
			// nullの場合空のリストを表す
			this.sknkkList = new ArrayList<Sknkk>();
		}

		// The box is checked only when the group already has entries.
		if (this.sknkkList.isEmpty()) {
			getUseCheckBox().setSelected(false);
		} else {
			getUseCheckBox().setSelected(true);
		}

		// コンポーネントの有効状態設定
		setShikenKantokPanelEnabled();

		// リストをソートして表示
		sortShikenKantokListTable();

		// 変更チェック用リストを設定
		this.stateChangedChecker = new BeanListStateChangedChecker<Sknkk>();
		// 変更チェックで無視する項目を追加
		this.stateChangedChecker.addIgonorePropertyNames(new String[] { "skgrp", "kyosy" });

		// The snapshot is taken after sorting, so it has the same order as the table that
		// isChanged later reads.
		this.stateChangedChecker.setBeforeBeanList(this.sknkkList);

		return response;
	}

	/**
	 * 指定index行目の試験教官を削除します。<br>
	 * <p>
	 * 指定した行の試験教官の存在チェックを行い、存在すれば対象行を削除します。<br>
	 * 存在しない場合例外を発生させます。<br>
	 * </p>
	 * 
	 * @param index 削除対象の試験教官情報の行Index
	 * @throws IllegalArgumentException index行目の試験教官情報が存在しない場合
	 */
	protected void removeShikenKantok(int index) {
		// 指定の試験教官を取得
		Sknkk sknkk = this.sknkkList.get(index);

		// An index out of range fails earlier, in sknkkList.get, before this assertion runs.
		Assert.notNull(sknkk, "指定の試験グループ監督候補者情報がありません");

		// テーブルからも削除
		getShikenKantokListTable().removeData(index);

		// 選択中の試験グループ(response)からも削除
		this.selectedData.getSknkks().remove(sknkk);
	}

	/**
	 * 変更チェックを行います。<br>
	 * <p>
	 * 変更前の試験教官範囲からオブジェクトを取得します。次に、現在あるテーブルのデータ情報からも取得し、それらの状況を比較して終了します。<br>
	 * </p>
	 * 
	 * @return 変更が有った場合はtrue、無かった場合はfalseをそれぞれ返します。
	 */
	@Override
	public boolean isChanged() {

		// The checker is set at field creation and again by every mappingFromResponse call, so the
		// false branch is reached only if the field is later set to null.
		if (this.stateChangedChecker != null) {
			List<Sknkk> currentSknkkList = null;

			// With the box unchecked, an empty list is compared instead; unchecking a group that
			// had entries therefore counts as a change.
			if (getUseCheckBox().isSelected()) {
				// 担当者使用フラグが選択されているならテーブルに情報を取得しに行く
				currentSknkkList = getShikenKantokListTable().getDataList();
			} else {
				// 選択されていない場合は空のリストを表す
				currentSknkkList = new ArrayList<Sknkk>();
			}

			return stateChangedChecker.isChanged(currentSknkkList);
		}

		return false;
	}

	/**
	 * 教師AppServiceを取得します。<br>
	 * 
	 * @return 教師AppServiceオブジェクトKyosyAppService
	 */
	protected KyosyAppService getKyosyAppService() {
		// Fetches the service from the registry on every call instead of keeping it in a field.
		return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
	}

	/**
	 * 担当者使用フラグのチェック状態を取得します。
	 * 
	 * @return 担当者使用フラグ
	 */
	protected boolean isUseCheck() {
		// 使用フラグ状態取得
		return getUseCheckBox().isSelected();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// 担当者使用フラグが選択されている　且つ　試験教官情報が空の場合エラー
		if (isUseCheck() && this.selectedData.getSknkks().isEmpty()) {
			// コンポーネントにエラーメッセージを表示する。

			MessageUtil.addErrorMessage(messageViewer, getUseCheckBox(),
					MessageManager.getMessage("sknjskgu.msg.kyosynoentryerr"));
			// verify checks the group's own collection, not the table, so mappingFromResponse must
			// have run first; with the box checked, deleting the last row makes verify fail.
			return false;
		}

		return true;
	}
}
