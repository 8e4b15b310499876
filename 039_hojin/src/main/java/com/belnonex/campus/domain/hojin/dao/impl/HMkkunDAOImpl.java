/*
 * Writes and reads HMkkun records through h_mkkuntbl mapped statements. Writes pass the entity
 * straight through, while the lookup builds a parameter map from three key values and returns a
 * single record.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HMkkun;
import com.belnonex.campus.domain.hojin.dao.HMkkunDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.HashMap;
import java.util.Map;

/**
 * h_mkkuntbl用DAOクラス
 *
 */
public class HMkkunDAOImpl extends AbstractMybatisDAO implements HMkkunDAO{

	@Override
	public void insert(HMkkun hmkkun){
		insert("h_mkkuntbl.insert",hmkkun);
	}

	@Override
	public int update(HMkkun hmkkun) {
		int rows = update("h_mkkuntbl.update", hmkkun);
		return rows;
	}

	@Override
	public int delete(HMkkun hmkkun) {
		int rows = delete("h_mkkuntbl.delete", hmkkun);
		return rows;
	}

	@Override
	public int deleteHMkkun(HMkkun hmkkun) throws IllegalArgumentException {
		Assert.notNull(hmkkun, "hmkkunにnullを指定することはできません");
		return delete("h_mkkuntbl.deleteHMkkunSQL", hmkkun);
	}

	@Override
	public HMkkun findHMkkun(String kaisyocd, Integer kaikenen, String ysntkecd) throws IllegalArgumentException{

		// Any null key part stops the call before the query is built.
		Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
		Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
		Assert.notNull(ysntkecd, "ysntkecdにnullを指定することはできません");

		// The map keys must match the parameter names the mapped statement reads.
		Map<String,Object> requestMap = new HashMap<String,Object>();
		requestMap.put("kaisyocd", kaisyocd);
		requestMap.put("ysntkecd", ysntkecd);
		requestMap.put("kaikenen", kaikenen);

		return (HMkkun)queryForObject("h_mkkuntbl.findHMkkun", requestMap);
	}
}
