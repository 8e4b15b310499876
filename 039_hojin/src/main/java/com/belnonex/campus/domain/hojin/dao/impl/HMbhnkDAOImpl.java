/*
 * Forwards inserts, updates, deletes and by-example searches of HMbhnk records to the h_mbhnktbl
 * mapped statements. The entity serves both as the row to write and as the search criteria.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.hojin.dao.HMbhnkDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * h_mbhnktbl用DAOクラス.
 *
 */
public class HMbhnkDAOImpl extends AbstractMybatisDAO implements HMbhnkDAO {

	@Override
	public void insert(HMbhnk hmbhnk){
		insert("h_mbhnktbl.insert", hmbhnk);
	}

	@Override
	public int update(HMbhnk hmbhnk) {
		return update("h_mbhnktbl.update",hmbhnk);
	}

	@Override
	public int delete(HMbhnk hmbhnk) {
		return delete("h_mbhnktbl.delete",hmbhnk);
	}

	@Override
	public List<HMbhnk> findHMbhnkList(HMbhnk hmbhnk) throws IllegalArgumentException {
		// Only the search is guarded against a null entity; the write methods pass their argument
		// through unchecked.
		Assert.notNull(hmbhnk, "hmbhnkにnullを指定することはできません");
		return queryForList("h_mbhnktbl.findHMbhnkList", hmbhnk);
	}
}
