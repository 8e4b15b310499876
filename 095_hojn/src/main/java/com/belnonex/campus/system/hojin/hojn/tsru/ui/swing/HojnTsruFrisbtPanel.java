/*
 * Holds an in-memory list of tiered rows for one classification value. Each row has a lower bound,
 * an upper bound and an amount. The create button opens HojnTsruAddDialog with the lowest allowed
 * lower bound, then appends the entered row. Each delete-button click calls selected, which
 * removes that row. After both create and delete, setMaxshyen rewrites the upper bounds so that
 * each row except the last takes the next row's lower bound, and a lone remaining row has its
 * upper bound cleared. verify passes only when the list has at least one row.
 */
package com.belnonex.campus.system.hojin.hojn.tsru.ui.swing;

import com.belnonex.campus.domain.entity.HFrtsr;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruHFrtsrResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 個別法人税率 Panel
 *
 */
public class HojnTsruFrisbtPanel extends CPanel implements CListSelectedListener, StateVerifiable {

	private static final long serialVersionUID = -2550211950363684983L;

	//個別法人税率最小値
	private static final int FRTSR_MIN = 0;

	//小額減税対象最小値デフォルト値
	private static final int MINSH_DEFAULT_MIN = 1;

	//各セルの横幅
	private static final int[] COLSIZE = {21, 134, 134, 134};

	private CTableScrollPane hojnTsruHFrtsrResponseListScrollPane;

	private CListTable<HojnTsruHFrtsrResponse> hojnTsruHFrtsrResponseListTable;

	private CButton createButton;

	/**
	 * Copied into every row that createButtonAction creates; it stays null until a caller uses
	 * setFrisbtkn.
	 */
	private String frisbtkn;

	/**
	 * コンストラクタ
	 */
	public HojnTsruFrisbtPanel() {
		this.initialize();
	}

	/**
	 * 初期設定
	 */
	public void initialize() {

		// The height of 148 fits the create button at y 15 and the table area from y 45 down to
		// 132.
		this.setSize(new Dimension(HJConst.PANEL_WIDTH_12.getIntValue(), 148));
		this.add(getCreateButton());
		this.add(getHojnTsruHfrtsrResponseListScrollPane());

	}

	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new Point(300, 15));
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			//該当行追加ボタンはショートカット不要とする。
			createButton.removeShortCutKey();
			createButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					createButtonAction();
				}
			});
		}
		return createButton;
	}

	protected CTableScrollPane getHojnTsruHfrtsrResponseListScrollPane() {
		if (hojnTsruHFrtsrResponseListScrollPane == null) {
			hojnTsruHFrtsrResponseListScrollPane = new CTableScrollPane();
			hojnTsruHFrtsrResponseListScrollPane.setBounds(new Rectangle(9, 45, 441, 87));
			hojnTsruHFrtsrResponseListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// The vertical scroll bar is always shown, so the table width stays the same whether
			// the rows fit or not.
			hojnTsruHFrtsrResponseListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			hojnTsruHFrtsrResponseListScrollPane.setViewportView(getHojnTsruHfrtsrResponseListTable());
		}
		return hojnTsruHFrtsrResponseListScrollPane;
	}

	protected CListTable<HojnTsruHFrtsrResponse> getHojnTsruHfrtsrResponseListTable() {

		if (hojnTsruHFrtsrResponseListTable == null) {

			hojnTsruHFrtsrResponseListTable = new CListTable<HojnTsruHFrtsrResponse>();
			hojnTsruHFrtsrResponseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); //自動調整が有効でない
			hojnTsruHFrtsrResponseListTable.setAutoResizeColumnWidth(false); //列幅自動調整を行わない
			hojnTsruHFrtsrResponseListTable.setRowSelectionAllowed(true);
			hojnTsruHFrtsrResponseListTable.setColumnSelectionAllowed(false);
			// Sorting is off because row order carries meaning: setMaxshyen takes each bound from
			// the row after it, and createButtonAction treats the last row as the one with the
			// highest lower bound.
			hojnTsruHFrtsrResponseListTable.setSortable(false);
			hojnTsruHFrtsrResponseListTable.getTableHeader().setReorderingAllowed(false);

			//ヘッダの高さ
			hojnTsruHFrtsrResponseListTable.setTableHeaderHeight(21);
			//行の高さ
			hojnTsruHFrtsrResponseListTable.setRowHeight(21);

			// Adds a delete-button column with this panel as its listener, so a click calls
			// selected with the model index of the clicked row.
			hojnTsruHFrtsrResponseListTable.addDeleteButton("", "delete", new CListSelectedListener[] { this });

			hojnTsruHFrtsrResponseListTable.addItem("hojntsru.ilabel.shyenijyo",
					new NumberPropertyOperator("minshyen"));
			hojnTsruHFrtsrResponseListTable.addItem("hojntsru.ilabel.maxshyen",
					new NumberPropertyOperator("maxshyen"));
			hojnTsruHFrtsrResponseListTable.addItem("hojntsru.ilabel.frtsryen",
					new NumberPropertyOperator("frtsryen", true));

			// COLSIZE gives four widths: 21 for the delete column, then 134 each for the lower
			// bound, upper bound and amount columns, in the order addItem adds them.
			hojnTsruHFrtsrResponseListTable.setColumnWidth(COLSIZE);
		}
		return hojnTsruHFrtsrResponseListTable;
	}

	protected void createButtonAction() {

		// Clears old messages from the panel's message viewer before the dialog opens.
		getMessageViewer().clear();

		Frame parentFrame = SwingUtil.getParentFrame(this);

		HojnTsruAddDialog addDialog = new HojnTsruAddDialog(parentFrame);

		//個別法人税率のmin
		addDialog.setFrtsryenMin(new BigDecimal(FRTSR_MIN));

		// For an empty list, the lowest allowed lower bound is 1. Otherwise it is one more than
		// the last row's lower bound, which is read through the HFrtsr type.
		if (getHojnTsruHfrtsrResponseListTable().getDataList().size() == 0) {
			addDialog.setMinshyenMin(new BigDecimal(MINSH_DEFAULT_MIN));
		} else {
			HFrtsr hfrtsr =
					getHojnTsruHfrtsrResponseListTable().getDataList().get(
							getHojnTsruHfrtsrResponseListTable().getDataList().size() - 1);
			addDialog.setMinshyenMin(new BigDecimal(hfrtsr.getMinshyen() + 1));
		}

		addDialog.getFrisbtknLabel().setText(getTitleLetter());
		addDialog.setLocationRelativeTo(this);
		addDialog.toFront();
		// Because the dialog is modal, setVisible blocks until the dialog disposes itself; only
		// then are the flag and fields read.
		addDialog.setModal(true);
		addDialog.setVisible(true);

		// On cancel the list and the table are left unchanged.
		if (addDialog.isCancelFlg()) {
			return;
		}

		HojnTsruHFrtsrResponse hojnTsruHFrtsrResponse = new HojnTsruHFrtsrResponse();
		// The fields are required and capped at twelve digits, so their verified text fits in a
		// long.
		hojnTsruHFrtsrResponse.setMinshyen(Long.parseLong(addDialog.getMinshyenTextFieldPanel().getText()));
		hojnTsruHFrtsrResponse.setFrtsryen(Long.parseLong(addDialog.getFrtsryenTextFieldPanel().getText()));
		hojnTsruHFrtsrResponse.setFrisbtkn(getFrisbtkn());

		// The new row goes at the end. setMaxshyen(size - 2) then sets the previous row's upper
		// bound to the new lower bound. Example: with rows [1] and a new row at 1001, the call
		// uses index 0, and i = 1 sets row 0's upper bound to 1001. If the list was empty, the
		// call uses index -1, and i = 0 with one row clears that row's upper bound to null.
		getHojnTsruHfrtsrResponseListTable().getDataList().add(hojnTsruHFrtsrResponse);

		//UI上のみで直前行の最大小額減税対象の設定をする
		setMaxshyen(getHojnTsruHfrtsrResponseListTable().getDataList().size() - 2);

		// Redraws the table from the list, which has been changed in place.
		getHojnTsruHfrtsrResponseListTable().buildList();

	}

	public String getFrisbtkn() {
		return this.frisbtkn;
	}

	public void setFrisbtkn(String frisbtkn) {
		this.frisbtkn = frisbtkn;

	}

	/**
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	public void selected(CListSelectedEvent e) {
		//選択行のインデックスを取得
		int selectedRow = e.getModelIndex();

		//選択行の要素を削除する
		getHojnTsruHfrtsrResponseListTable().getDataList().remove(selectedRow);
		//削除行の1つ前から順番に、次の行の最小小額減税対象を最大小額減税対象として設定し直す
		setMaxshyen(selectedRow - 1);

		//格納済みの個別法人税率リストを一覧に出力する
		getHojnTsruHfrtsrResponseListTable().buildList();
	}

	/**
	 * 個別法人税率リストに格納済みの最大小額減税対象を更新する(UIのみでの処理になる）
	 * 
	 * @param index 一部のみを更新したい場合の開始index
	 */
	protected void setMaxshyen(int index) {
		//個別法人税率リストを開始indexから現時点の個数まで順番に以下の処理をする
		//各indexの最小小額減税対象をひとつ前の個別法人税率の最大小額減税対象に格納する
		for (int i = index; i < getHojnTsruHfrtsrResponseListTable().getDataList().size(); i++) {

			//要素が1件のみの場合は最大小額減税対象をクリアし、1以上の場合はひとつ前を更新する
			if (i == 0 && getHojnTsruHfrtsrResponseListTable().getDataList().size() == 1) {

				//個別法人税率Listよりindex 0の最大小額減税対象Objectを取得
				HojnTsruHFrtsrResponse hojnTsruHFrtsrResponse =
						getHojnTsruHfrtsrResponseListTable().getDataList().get(i);

				//最大小額減税対象 UI上null
				hojnTsruHFrtsrResponse.setMaxshyen(null);

			} else if (i >= 1) {
				//現在のindexの最小小額減税対象を取得
				long shyenmin = getHojnTsruHfrtsrResponseListTable().getDataList().get(i).getMinshyen();

				//ひとつ前のindex（＝現在のindex-1）の最大小額減税対象に上記minshyenを格納する
				getHojnTsruHfrtsrResponseListTable().getDataList().get(i - 1).setMaxshyen(shyenmin);
			}
		}

		//更新したCollectionを再度Listにsetする
		getHojnTsruHfrtsrResponseListTable().setDataList(getHojnTsruHfrtsrResponseListTable().getDataList());

	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;

		// A list with no rows fails the check; no message is added to the viewer here.
		if (getHojnTsruHfrtsrResponseListTable().getDataList().size() == 0) {
			result = false;
		}

		return result;

	}
}
