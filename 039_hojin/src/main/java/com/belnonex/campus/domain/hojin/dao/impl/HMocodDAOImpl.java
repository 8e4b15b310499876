/*
 * Maintains HMocod records in h_mocodtbl. Insert and update pass the entity through. The two
 * deletes take separate arguments, null-check each, and pack them into a parameter map keyed by
 * the names the statements read. The list search can narrow its result using paging values carried
 * on the search object.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.dao.HMocodDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Pagable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * h_mocodtbl用DAOクラス
 *
 *
 */
public class HMocodDAOImpl extends AbstractMybatisDAO implements HMocodDAO{

	@Override
	public void insert(HMocod hmocod){
		insert("h_mocodtbl.insert",hmocod);
	}
	
	@Override
	public int update(HMocod hmocod){
		int count = update("h_mocodtbl.update", hmocod);
		return count;
	}
	
	@Override
	public int delete(String mokknrcd, String moktkicd, Integer updateno, String rowid) throws IllegalArgumentException{

		Assert.notNull(mokknrcd, "mokknrcdにnullを指定することはできません");
		Assert.notNull(moktkicd, "moktkicdにnullを指定することはできません");
		Assert.notNull(updateno, "updatenoにnullを指定することはできません");
		Assert.notNull(rowid, "rowidにnullを指定することはできません");
		
		// All four values must be non-null to get here; the map carries them under keys the delete
		// statement reads by name.
		Map<String,Object> requestMap = new HashMap<String,Object>();
		requestMap.put("mokknrcd", mokknrcd);
		requestMap.put("moktkicd", moktkicd);
		requestMap.put("updateno", updateno);
		requestMap.put("rowid", rowid);
		
		return delete("h_mocodtbl.delete", requestMap);
	}

	@Override
	public int deleteCollective(Integer kaikenen, String mokknrcd) throws IllegalArgumentException {

		Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");
		Assert.notNull(mokknrcd, "mokknrcdにnullを指定することはできません");
		
		Map<String,Object> requestMap = new HashMap<String,Object>();
		requestMap.put("kaikenen", kaikenen);
		requestMap.put("mokknrcd", mokknrcd);
		
		return delete("h_mocodtbl.deleteCollective", requestMap);
	}

	@Override
	public List<HMocod> findMokknrList(HMocod hmocod) throws IllegalArgumentException {

		Assert.notNull(hmocod, "hmocodにnullを指定することはできません");

		// ページング指定がある場合は範囲を絞って検索する
		if (hmocod instanceof Pagable) {
			Pagable p = (Pagable) hmocod;
			// Both bounds must be set. For example, firstResult 20 and maxResults 10 are passed as
			// ints 20 and 10 to the ranged overload, while a value for only one of them falls back
			// to the full query.
			if (p.getFirstResult() != null && p.getMaxResults() != null) {
				return queryForList("h_mocodtbl.findMokknrList", hmocod,
						p.getFirstResult().intValue(), p.getMaxResults().intValue());
			}
		}

		return queryForList("h_mocodtbl.findMokknrList", hmocod);
	}
}
