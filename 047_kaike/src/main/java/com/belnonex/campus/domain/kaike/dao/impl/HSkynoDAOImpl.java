/*
 * Passes HSkyno inserts and a collective delete straight to the h_skynotbl mapper statements
 * through the inherited AbstractMybatisDAO helpers, with no checks of its own.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HSkyno;
import com.belnonex.campus.domain.kaike.dao.HSkynoDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * アプリ名 ：総合予算管理システム<br>
 * クラス名 ：HSkynoDAOImpl<br>
 * 機能 ：添付文書名称(HSkyno)に対して、新規追加、一括削除を行う<br>
 * DAOImplクラス<br>
 *
 */
public class HSkynoDAOImpl extends AbstractMybatisDAO implements HSkynoDAO {


	@Override
	public void insert(HSkyno hskyno) {
		this.insert("h_skynotbl.insert", hskyno);
	}


	@Override
	public int deleteCollective(HSkyno condition) {
		// There is no null check here, so condition goes to the statement as given.
		return this.delete("h_skynotbl.deleteCollective", condition);
	}

}
