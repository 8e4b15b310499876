/*
 * Exposes only an insert for HSkzsy, handing the entity to the h_skzsytbl.insert mapper statement
 * through the inherited AbstractMybatisDAO helper; nothing is returned to the caller.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HSkzsy;
import com.belnonex.campus.domain.kaike.dao.HSkzsyDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * アプリ名 ：総合予算管理システム<br>
 * クラス名 ：HSkzsyDAOImpl<br>
 * 機能 ：支出テーブル(HSkzsy)に対して、新規追加を行う<br>
 * DAOImplクラス<br>
 *
 */
public class HSkzsyDAOImpl extends AbstractMybatisDAO implements HSkzsyDAO {

	@Override
	public void insert(HSkzsy hskzsy) {
		this.insert("h_skzsytbl.insert", hskzsy);
	}
}
