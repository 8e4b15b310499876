/*
 * Inserts and updates HDnpno rows through h_dnpnotbl statements. The update returns the inherited
 * helper's row count.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HDnpno;
import com.belnonex.campus.domain.kaike.dao.HDnpnoDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

public class HDnpnoDAOImpl extends AbstractMybatisDAO implements HDnpnoDAO {

	/**
	 * 伝票Noのインサートします。
	 * 
	 *  伝票Noの登録する項目のみ指定して、インサートします。
	 */
	@Override
	public void insert(HDnpno hDnpno) {
		// With two arguments this resolves to the inherited insert, not this override, so there is
		// no recursion.
		insert("h_dnpnotbl.insert", hDnpno);
	}
	/**
	 * 伝票Noの更新します。
	 * 
	 * 伝票Noの更新する項目のみ指定して、更新します。
	 */
	@Override
	public int update(HDnpno hDnpno) {
		// 更新処理（もし更新対象がない場合、更新件数に0が返ってくる）
		int updCount = super.update("h_dnpnotbl.update", hDnpno);
		return updCount;
	}

}
