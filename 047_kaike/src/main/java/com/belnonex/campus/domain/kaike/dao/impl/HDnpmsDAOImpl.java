/*
 * Forwards HDnpms detail records to h_dnpmstbl statements for insert, full update, selective
 * update and delete, each taking the whole entity. deleteHDnpms instead passes a bare Long denpyid
 * as the statement parameter. Every update and delete returns the affected-row count from the
 * inherited helper.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.domain.kaike.dao.HDnpmsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * h_dnpmstblに対するDB操作クラスです。
 * 
 */
public class HDnpmsDAOImpl extends AbstractMybatisDAO implements HDnpmsDAO {

	/**
	 * 伝票明細テーブル新規インサートします。
	 * 
	 * 伝票明細テーブルの項目のみ指定して、インサートします。
	 */
	@Override
	public void insert(HDnpms hDnpms) {
		// The two-argument call binds to the inherited insert(String, Object), not to this
		// one-argument override, so it does not recurse.
		this.insert("h_dnpmstbl.insert", hDnpms);
	}

	/**
	 * 伝票明細テーブルを更新します。
	 * 
	 * 伝票明細テーブルの全ての項目を指定して、更新します。
	 */
	@Override
	public int update(HDnpms hDnpms) {
		int result;

		// 全更新処理（もし更新対象がない場合、更新件数に0が返ってくる）
		result = super.update("h_dnpmstbl.update", hDnpms);

		return result;
	}

	/**
	 * 伝票明細テーブルを削除します。
	 * 
	 */
	@Override
	public int delete(HDnpms hDnpms) {
		int result;

		// 削除処理（もし削除対象がない場合、処理件数に0が返ってくる）
		result = super.delete("h_dnpmstbl.delete", hDnpms);

		return result;
	}

	/**
	 * 伝票明細テーブルを選択項目更新します。
	 * 
	 * 伝票明細テーブルの項目を指定して、更新します。
	 */
	@Override
	public int updateSelective(HDnpms hDnpms) {
		int result;

		// 選択項目更新処理（もし更新対象がない場合、更新件数に0が返ってくる）
		result = super.update("h_dnpmstbl.updateSelective", hDnpms);

		return result;
	}

	/**
	 * 伝票ＩＤを基に伝票明細を削除します。
	 * 
	 * 
	 */
	@Override
	public int deleteHDnpms(Long denpyid) {
		// 削除処理
		int delCount = super.delete("h_dnpmstbl.deleteHDnpms", denpyid);

		return delCount;
	}
}
