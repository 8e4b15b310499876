/*
 * Sends HMbsyo insert, update and delete calls to the matching h_mbsyotbl mapped statements with
 * the entity as parameter, returning the helpers' int results for update and delete as is.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HMbsyo;
import com.belnonex.campus.domain.hojin.dao.HMbsyoDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * h_mbsyotbl用DAOクラス.
 *
 */
public class HMbsyoDAOImpl extends AbstractMybatisDAO implements HMbsyoDAO {

	@Override
	public void insert(HMbsyo hmbsyo){
		insert("h_mbsyotbl.insert", hmbsyo);
	}

	@Override
	public int update(HMbsyo hmbsyo) {
		return update("h_mbsyotbl.update",hmbsyo);
	}

	@Override
	public int delete(HMbsyo hmbsyo) {
		return delete("h_mbsyotbl.delete", hmbsyo);
	}
}
