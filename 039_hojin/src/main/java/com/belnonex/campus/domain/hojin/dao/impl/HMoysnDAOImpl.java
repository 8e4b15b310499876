/*
 * Routes HMoysn writes and searches to h_moysntbl mapped statements, passing the entity or an
 * HMoysnKey as the parameter and returning the helpers' results unchanged.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HMoysnKey;
import com.belnonex.campus.domain.hojin.dao.HMoysnDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

import java.util.List;

/**
 * h_moysntbl用DAOクラス
 *
 */
public class HMoysnDAOImpl extends AbstractMybatisDAO implements HMoysnDAO {

	@Override
	public void insert(HMoysn hmoysn){
		insert("h_moysntbl.insert", hmoysn);
	}

	@Override
	public int update(HMoysn hmoysn) {
		return update("h_moysntbl.update", hmoysn);
	}

	@Override
	public int updateSelective(HMoysn hmoysn) {
		// Uses the same helper and entity as update; only the statement id differs, so any
		// difference in which columns are written lies in the mapping.
		return update("h_moysntbl.updateSelective", hmoysn);
	}

	@Override
	public int delete(HMoysn hmoysn) {
		return delete("h_moysntbl.delete", hmoysn );
	}

	@Override
	public int deleteMobun(HMoysn hmoysn) {
		return  delete("h_moysntbl.deleteMobun", hmoysn);
	}

	@Override
	public List<HMoysn> findHMoysnList (HMoysnKey key) {
		return queryForList("h_moysntbl.findHMoysnList", key);
	}
}
