/*
 * Specializes the shared batch dialog for rows of SknjInibSkngrpKougiResponse. Both constructors
 * only run the superclass's no-argument constructor. The target list table hook returns null, and
 * the column adjustment hook has an empty body, so this class adds no table of its own.
 */
package com.belnonex.campus.system.kyomu.sknj.jwkb.ui.swing;

import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBatchDialog;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibRequest;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibSkngrpKougiResponse;

import java.util.List;

/**
 * 基本時間割データ作成ダイアログ。
 * 
 */
public class SknjJwkbDialog extends SknjBatchDialog<SknjInibSkngrpKougiResponse> {

	/** serialVersionUID */
	private static final long serialVersionUID = 572440921594370917L;

	/**
	 * コンストラクタ。
	 * 
	 */
	public SknjJwkbDialog() {
		super();
		
	}

	/**
	 * コンストラクタ。
	 * 
	 * @param request
	 *            検索条件
	 * @param data
	 *            検索データ
	 */
	public SknjJwkbDialog(SknjInibRequest request, List<SknjInibSkngrpKougiResponse> data) {
		// Neither the request nor the data list is stored by this class; only the superclass
		// constructor runs.
		super();

	}

	/** {@inheritDoc} */
	@Override
	protected CListTable<SknjInibSkngrpKougiResponse> createTargetListTable() {
		return null;
	}

	/** {@inheritDoc} */
	@Override
	protected void adjustTargetListTableColumns() {
	}

}
