/*
 * Concrete category panel for MKeika rows. It uses the KEIKADAI and KEIKASYOU categories, the
 * MKeikas set and codes at comp_id.keikascd. addAction stops with an error dialog if no minor is
 * chosen. Otherwise it builds an MKeika keyed by the chosen minor code and appends it to the
 * table's list. It then re-sorts the list, sets it back on the table and rebuilds the major combo
 * list.
 */
package com.belnonex.campus.system.kenko.hkst.rjku.ui.swing;

import com.belnonex.campus.domain.MKeika;
import com.belnonex.campus.domain.MKeikaPK;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.SwingUtil;

import java.util.List;

/**
 *
 * 健康認め状況利用者パネルイメージ
 *
 */
public class HkstRjkuKeikaPanel extends AbstractHkstRjkuCategoryPanel<MKeika, MKeikaPK> {

	/**
	 * 直列化バージョン
	 */
	private static final long serialVersionUID = 3582655928013369447L;

	/**
	 * コンストラクタ
	 */
	public HkstRjkuKeikaPanel() {
		super(KubunKenko.CODE_KEIKADAI, KubunKenko.CODE_KEIKASYOU, "MKeikas", "comp_id.keikascd");
	}

	@Override
	protected void addAction() {
		// Clears earlier messages so the dialog shows only errors from this attempt.
		getMessageViewer().clear();

		//	バリデーションチェック
		if (!verifyAddAction()) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		MKeika keika = new MKeika();
		keika.setComp_id(new MKeikaPK());

		//	選択された分類の追加
		keika.getComp_id().setKeikascd(getMinCategoryComboBox().getSelectedCode().getComp_id().getCodeNo());

		// The new row is added to the list returned by the table; the list is sorted by code and
		// then set back on the table.
		List<MKeika> keikaList = getCategoryListTable().getDataList();
		keikaList.add(keika);

		//	追加された分類によってListテーブルソート
		sortDataList(keikaList);

		getCategoryListTable().setDataList(keikaList);

		// Rebuilding the major list drops a major whose minors are now all in the table.
		createMaxCategoryList();
	}

	@Override
	protected MKeika[] getEntiryArray() {
		// Zero-length array used only to give toArray its element type.
		return new MKeika[0];
	}

	@Override
	protected MKeika getEntiry() {
		return new MKeika();
	}


	@Override
	protected MKeikaPK getEntiryPK() {
		return new MKeikaPK();
	}

}
