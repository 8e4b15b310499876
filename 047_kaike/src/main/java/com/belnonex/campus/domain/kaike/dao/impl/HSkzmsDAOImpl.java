/*
 * Sends HSkzms inserts and deletes to the h_skzmstbl mapper statements using the inherited
 * AbstractMybatisDAO helpers, passing each entity as the parameter object.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HSkzms;
import com.belnonex.campus.domain.kaike.dao.HSkzmsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * アプリ名 ：総合予算管理システム<br>
 * クラス名 ：HSkzmsDAOImpl<br>
 * 機能 ：支出明細(HSkzms)に対して、新規追加、削除を実現する<br>
 * DAOImplクラス<br>
 *
 */
public class HSkzmsDAOImpl extends AbstractMybatisDAO implements HSkzmsDAO {

	@Override
	public void insert(HSkzms hskzms) {
		this.insert("h_skzmstbl.insert", hskzms);
	}

	@Override
	public int deleteHSkzms(HSkzms condition) {
		// The int from the inherited delete helper is returned to the caller unchanged.
		return this.delete("h_skzmstbl.deleteHSkzms", condition);
	}
}
