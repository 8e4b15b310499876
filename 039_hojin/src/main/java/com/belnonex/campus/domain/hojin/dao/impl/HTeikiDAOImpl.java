/*
 * Inserts, updates and searches HTeiki records via h_teikitbl mapped statements, and removes
 * records by a kyosyoid value.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HTeiki;
import com.belnonex.campus.domain.hojin.dao.HTeikiDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

import java.util.List;

/**
 * h_teikitbl用DAOクラス.
 *
 */
public class HTeikiDAOImpl extends AbstractMybatisDAO implements HTeikiDAO {

	@Override
	public void insert(HTeiki hteiki) {
		insert("h_teikitbl.insert", hteiki);
	}

	@Override
	public int update(HTeiki hteiki) {
		return update("h_teikitbl.update", hteiki);
	}

	@Override
	public List<HTeiki> findHTeikiList(HTeiki hteiki) {
		return queryForList("h_teikitbl.findHTeikiList", hteiki);
	}

	@Override
	public int deleteByKyosyoid(Integer kyosyoid) {
		// Passes the Integer itself as the parameter, so the statement gets a single value rather
		// than an entity.
		return delete("h_teikitbl.deleteByKyosyoid", kyosyoid);
	}

}
