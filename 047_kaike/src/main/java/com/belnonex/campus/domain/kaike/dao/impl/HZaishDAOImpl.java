/*
 * Handles HZaish inserts and deletes through the h_zaishtbl mapper statements via
 * AbstractMybatisDAO; both methods check request with Assert.notNull before running their
 * statement.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HZaish;
import com.belnonex.campus.domain.kaike.dao.HZaishDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * アプリ名 ：総合予算管理システム<br>
 * クラス名 ：HZaishDAOImpl<br>
 * 機能 ：HZaishテーブルに対して、「新規追加」、「DeleteAll」の処理を行う<br>
 * DAOImplクラス<br>
 */
public class HZaishDAOImpl extends AbstractMybatisDAO implements HZaishDAO {

	@Override
	public int deleteHZaish(HZaish request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullは設定できません。");
		// The int from the inherited delete helper comes back to the caller unchanged.
		return this.delete("h_zaishtbl.deleteHZaish", request);
	}

	@Override
	public void insert(HZaish request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullは設定できません。");
		this.insert("h_zaishtbl.insert", request);
	}

}
