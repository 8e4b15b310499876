/*
 * Forwards inserts and a bulk delete for HShrsn rows to the h_shrsntbl mapper statements via the
 * inherited AbstractMybatisDAO helpers.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HShrsn;
import com.belnonex.campus.domain.kaike.dao.HShrsnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * アプリ名 ：総合予算管理システム<br>
 * クラス名 ：HShrsnDAOImpl<br>
 * 機能 ：開支理由名称(HShrsn)に対して、新規追加、一括削除を行う<br>
 * DAOImplクラス<br>
 *
 */
public class HShrsnDAOImpl extends AbstractMybatisDAO implements HShrsnDAO {

	@Override
	public void insert(HShrsn hshrsn) {
		this.insert("h_shrsntbl.insert", hshrsn);
	}

	@Override
	public int deleteCollective(HShrsn condition) {
		// The condition object is the statement's parameter, and the inherited helper's int result
		// is returned unchanged.
		return this.delete("h_shrsntbl.deleteCollective", condition);
	}
}
