/*
 * Inserts and searches HTeiks records via h_teikstbl mapped statements, with the entity doubling
 * as search criteria. It deletes them by a kyosyoid value, passing that Integer directly as the
 * parameter.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HTeiks;
import com.belnonex.campus.domain.hojin.dao.HTeiksDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

import java.util.List;

public class HTeiksDAOImpl extends AbstractMybatisDAO implements
		HTeiksDAO {

	@Override
	public void insert(HTeiks hteiks) {
		insert("h_teikstbl.insert", hteiks);
	}


	@Override
	public List<HTeiks> findHTeiksList(HTeiks hteiks) {
		return queryForList("h_teikstbl.findHTeiksList", hteiks);
	}

	@Override
	public int deleteByKyosyoid(Integer kyosyoid) {
		return delete("h_teikstbl.deleteByKyosyoid", kyosyoid);
	}

}
