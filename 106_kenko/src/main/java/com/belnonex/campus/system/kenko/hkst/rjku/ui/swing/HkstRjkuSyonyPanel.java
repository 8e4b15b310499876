/*
 * Specialises AbstractHkstRjkuCategoryPanel for MSyony rows keyed by MSyonyPK, using two
 * KubunKenko code categories for the paired combo boxes. addAction turns the minor combo's
 * selected code into a new row, appends it to the table's list, sorts the list and refreshes the
 * table and major list. The factory methods give the base class empty arrays and new instances of
 * these types.
 */
package com.belnonex.campus.system.kenko.hkst.rjku.ui.swing;

import com.belnonex.campus.domain.MSyony;
import com.belnonex.campus.domain.MSyonyPK;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.SwingUtil;

import java.util.List;

/**
 * 保健室利用状況の症状カテゴリパネルです。
 */
public class HkstRjkuSyonyPanel extends 
	AbstractHkstRjkuCategoryPanel<MSyony, MSyonyPK> {

	/** シリアルバージョンID。 */
	private static final long serialVersionUID = -8364863133060033801L;

	/**
	 * インスタンスを初期化します。
	 */
	public HkstRjkuSyonyPanel() {
		super(KubunKenko.CODE_SYOTIDAI, KubunKenko.CODE_SYOTISYOU, 
				"MSyonies", "comp_id.naiyoscd");
	}

	/** {@inheritDoc} */
	@Override
	protected void addAction() {
		getMessageViewer().clear();

		// A failed check shows the error dialog and returns before the table is touched.
		if (!verifyAddAction()) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		final MSyony syony = new MSyony();
		syony.setComp_id(new MSyonyPK());
		syony.getComp_id().setNaiyoscd(
				this.getMinCategoryComboBox().getSelectedCode().getComp_id()
						.getCodeNo());
		// The new row is appended to the table's list, which is sorted and set back before the
		// major category list is rebuilt.
		final List<MSyony> syonyList = getCategoryListTable().getDataList();
		syonyList.add(syony);
		// カテゴリリストを作成して設定します。
		sortDataList(syonyList);
		getCategoryListTable().setDataList(syonyList);
		createMaxCategoryList();
	}

	/** {@inheritDoc} */
	@Override
	protected MSyony[] getEntiryArray() {
		return new MSyony[0];
	}

	/** {@inheritDoc} */
	@Override
	protected MSyony getEntiry() {
		return new MSyony();
	}

	/** {@inheritDoc} */
	@Override
	protected MSyonyPK getEntiryPK() {
		return new MSyonyPK();
	}
}
