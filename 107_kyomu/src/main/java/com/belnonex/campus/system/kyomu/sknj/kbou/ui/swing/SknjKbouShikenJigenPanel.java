/*
 * Shows the exam periods held in the response as a single-selection table of Sknjj rows. The table
 * has four fixed-width columns: period code, the name for that code from the exam-period code
 * class, start time and end time. mappingFromResponse keeps the response, hands its Sknjj list to
 * the table and reapplies the column widths. The panel implements only ResponseMapper, so it takes
 * no part in writing requests or in change checks.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou.ui.swing;

import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouSknjcResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * [成績入力(教務)]画面 - 試験時限タブ。
 *
 */
public class SknjKbouShikenJigenPanel extends CPanel implements ResponseMapper {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -442299369815084968L;

	/** 試験時限リストの幅一覧 */
	private final static int[] COLSIZE_SHIKENJIGENLIST = {350, 350, 98, 98};

	/** 試験時限リストテーブルスクロールペイン */
	private CTableScrollPane shikenJigenListTableScrollPane;
	/** 試験時限リストテーブル */
	private CListTable<Sknjj> shikenJigenListTable;

	/** 成績入力コンポーネント */
	private SknjKbouSknjcResponse selectedData;

	/**
	 * コンストラクタ。
	 *
	 */
	public SknjKbouShikenJigenPanel() {
		this.initialize();
	}

	protected void initialize() {
		this.add(this.getShikenJigenListTableScrollPane());
		// Runs after the scroll pane, and with it the table, exists, so the loop finds all four
		// columns.
		this.resizingShikenJigenListTable();
	}

	/**
	 * 試験時限リストテーブルスクロールペインを返します。
	 */
	protected CTableScrollPane getShikenJigenListTableScrollPane() {
		if (this.shikenJigenListTableScrollPane == null) {
			this.shikenJigenListTableScrollPane = new CTableScrollPane();
			this.shikenJigenListTableScrollPane.setLocation(new Point(6, 6));
			this.shikenJigenListTableScrollPane.setSize(new Dimension(907, 170));
			this.shikenJigenListTableScrollPane.setViewportView(this.getShikenJigenListTable());
		}
		return this.shikenJigenListTableScrollPane;
	}

	/**
	 * 試験時限リストテーブルを返します。
	 */
	protected CListTable<Sknjj> getShikenJigenListTable() {
		if (this.shikenJigenListTable == null) {
			this.shikenJigenListTable = new CListTable<Sknjj>();
			this.shikenJigenListTable.setAutoResizeColumnWidth(true);
			this.shikenJigenListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.shikenJigenListTable.setEnabled(true);
			this.shikenJigenListTable.setSortable(false);
			// A fixed column order keeps column index i paired with COLSIZE_SHIKENJIGENLIST[i] in
			// the resize loop.
			this.shikenJigenListTable.getTableHeader().setReorderingAllowed(false);
			this.shikenJigenListTable.setRequestFocusEnabled(true);
			this.shikenJigenListTable.setOpaque(true);
			this.shikenJigenListTable.setColumnSelectionAllowed(false);
			this.shikenJigenListTable.setShowGrid(true);
			this.shikenJigenListTable.setShowHorizontalLines(true);
			this.shikenJigenListTable.setShowVerticalLines(true);
			this.shikenJigenListTable.setSize(new Dimension(899, 80));
			this.shikenJigenListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// When a column is resized, the columns after it give or take the width, so the total
			// width stays the same.
			this.shikenJigenListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			// The table and pane getters call each other, but only inside their null checks, and
			// each field is assigned before the cross call, so the mutual calls stop after one
			// round.
			this.shikenJigenListTable.setPane(this.getShikenJigenListTableScrollPane());

			this.shikenJigenListTable.addItem("sknjkbou.title.sknjgcd", "comp_id.sknjgcd");
			// Uses the same code column, but shows the name for that code under
			// KubunKyomu.CODE_SIKENJIGEN.
			this.shikenJigenListTable.addCodeItem("sknjkbou.title.sknjgmei", "comp_id.sknjgcd", KubunKyomu.CODE_SIKENJIGEN);
			this.shikenJigenListTable.addItem("sknjkbou.title.skjgj_f", new DefaultPropertyOperator<Sknjj>() {
				@Override
				public Object getProperty(Sknjj data) {
					// Hour and minute are each zero-padded to two digits, so hour 9 and minute 5
					// give 09:05.
					return String.format("%02d:%02d", data.getSkjgjiF(), data.getSkjgfnF());
				}
			});
			this.shikenJigenListTable.addItem("sknjkbou.title.skjgj_t", new DefaultPropertyOperator<Sknjj>() {
				@Override
				public Object getProperty(Sknjj data) {
					return String.format("%02d:%02d", data.getSkjgjiT(), data.getSkjgfnT());
				}
			});
		}
		// Outside the null check, so the widths are reapplied every time the getter is called, not
		// only at creation.
		this.shikenJigenListTable.setColumnWidth(COLSIZE_SHIKENJIGENLIST);

		return this.shikenJigenListTable;
	}

	/**
	 * 試験時限リストテーブルの幅を調整します。
	 */
	protected void resizingShikenJigenListTable() {

		// Needs the table to have at least as many columns as there are entries, or getColumn
		// throws for the missing index.
		for (int i=0; i < COLSIZE_SHIKENJIGENLIST.length; i++) {
			this.getShikenJigenListTable().getColumnModel().getColumn(i).
			setPreferredWidth(COLSIZE_SHIKENJIGENLIST[i]);
		}
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullは指定できません");
		Assert.isTrue(response instanceof SknjKbouSknjcResponse, "レスポンスオブジェクトがSknjKbouSknjcResponseではありません");
		Assert.notNull(((SknjKbouSknjcResponse) response).getSknjjList(), "sknjjListにnullは指定できません");

		// Kept for callers through getSelectedData. This panel itself reads only the Sknjj list.
		this.setSelectedData((SknjKbouSknjcResponse) response);

		if (this.getSelectedData().getSknjjList() != null) {
			this.getShikenJigenListTable().setDataList(this.getSelectedData().getSknjjList());
		} else {
			this.getShikenJigenListTable().setDataList(new ArrayList<Sknjj>());
		}

		// リサイズ
		resizingShikenJigenListTable();

		return response;
	}

	/**
	 * 成績入力コンポーネントのデータを取得します。
	 * @return selectedData データ
	 */
	protected SknjKbouSknjcResponse getSelectedData() {
		return this.selectedData;
	}

	/**
	 * 成績入力コンポーネントのデータを設定します。
	 * @param selectedData データ
	 */
	protected void setSelectedData(SknjKbouSknjcResponse selectedData) {
		this.selectedData = selectedData;
	}

}
