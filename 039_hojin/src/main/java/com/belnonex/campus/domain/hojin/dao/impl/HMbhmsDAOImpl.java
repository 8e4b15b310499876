/*
 * Inserts, deletes and looks up HMbhms records through h_mbhmstbl mapped statements, each taking
 * the entity as its parameter.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HMbhms;
import com.belnonex.campus.domain.hojin.dao.HMbhmsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * h_mbhmstbl用DAOクラス.
 *
 */
public class HMbhmsDAOImpl extends AbstractMybatisDAO implements HMbhmsDAO {

	@Override
	public void insert(HMbhms hmbhms) {
		insert("h_mbhmstbl.insert", hmbhms);
	}

	@Override
	public int delete(HMbhms hmbhms) {
		return delete("h_mbhmstbl.delete", hmbhms );
	}

	@Override
	public Long findHMbhms(HMbhms hmbhms) {
		// Returns the boxed Long as the mapper gives it, so a null result reaches the caller
		// unchanged.
		return (Long) queryForObject("h_mbhmstbl.findHMbhms",hmbhms);
	}

}
