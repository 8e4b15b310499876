/*
 * Handles HMobun records in h_mobuntbl. It inserts them, fetches a value from the parameterless
 * findMobunId statement, and deletes or lists rows that share a key.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMobunKey;
import com.belnonex.campus.domain.hojin.dao.HMobunDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

import java.util.List;

/**
 * h_mobuntbl用DAOクラス
 *
 */
public class HMobunDAOImpl extends AbstractMybatisDAO implements HMobunDAO {

	@Override
	public void insert(HMobun hmobun) {
		insert("h_mobuntbl.insert", hmobun);
	}

	@Override
	public Long findMobunId() {
		return (Long)queryForObject("h_mobuntbl.findMobunId");
	}

	@Override
	public int deleteHMobuns(HMobunKey key) {
		return delete("h_mobuntbl.deleteHMobuns", key);
	}

	@Override
	public List<HMobun> findHMobunList(Long mobunId) {
		// Wraps the id in an otherwise empty HMobun so the statement can read it as a property; a
		// null id is passed on unchecked.
		HMobun hmobun = new HMobun();
		hmobun.setMobunId(mobunId);
		return queryForList("h_mobuntbl.findHMobunList", hmobun);
	}
}
