/*
 * Shows a confirmation dialog listing each group with its lecture count, built on the shared batch
 * dialog with these rows as its item type. It overrides three hooks: initialize sets the title,
 * createTargetListTable defines two columns, and adjustTargetListTableColumns sizes them from
 * COLSIZE.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBatchDialog;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwbcSkngrpKougiCountResponse;

import java.util.List;

/**
 * 集中登録の対象確認ダイアログ
 * 
 */
public class SknjJwcbDialog extends SknjBatchDialog<SknjJwbcSkngrpKougiCountResponse> {

	/** serialVersionUID */
	private static final long serialVersionUID = 4401246362501133113L;

	/** 一覧の各カラム幅 */
	private static final int[] COLSIZE = { 300, 200 };

	/**
	 * フィールドを初期化するコンストラクタ
	 * 
	 * @param countList
	 *            講義件数リスト
	 */
	public SknjJwcbDialog(List<SknjJwbcSkngrpKougiCountResponse> countList) {
		super(countList);
	}

	/**
	 * ダイアログの初期化処理を行う。
	 */
	@Override
	protected void initialize() {
		super.initialize();

		// ダイアログタイトル
		this.setTitle(MessageManager.getMessage("sknjjwcb.title.dialog"));
		
	}

	/**
	 * 対象リストテーブルのGUIオブジェクトを生成する。
	 * 
	 * @return 対象リストテーブルのGUIオブジェクト
	 */
	@Override
	protected CListTable<SknjJwbcSkngrpKougiCountResponse> createTargetListTable() {
		CListTable<SknjJwbcSkngrpKougiCountResponse> listTable = new CListTable<SknjJwbcSkngrpKougiCountResponse>();

		// グループ名と対象数の2カラムのリスト
		listTable.setAutoResizeColumnWidth(false);
		// Columns are added in this order, so column 0 is the group name and column 1 the count;
		// the widths in COLSIZE follow the same order.
		listTable.addItem("sknjjwcb.title.skngrp", "skngrpName");
		listTable.addItem("sknjjwcb.title.taisyousu", "kougiCount");

		return listTable;
	}

	/**
	 * 対象リストテーブルのカラム幅を調整する。
	 */
	@Override
	protected void adjustTargetListTableColumns() {
		// The loop is bounded by COLSIZE.length, so COLSIZE must not list more widths than the
		// table has columns, or getColumn throws; { 300, 200 } gives column 0 a width of 300 and
		// column 1 a width of 200.
		for (int i = 0; i < COLSIZE.length; i++) {
			this.getTargetListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}
	}
}
