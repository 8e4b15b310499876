/*
 * Maps data-access calls for HKywkg records onto MyBatis mapped statements in the h_kywkgtbl
 * namespace, with the entity itself as the parameter. Writes return the inherited helpers' int
 * result unchanged, and the two by-example methods reject a null entity before any SQL runs.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.domain.hojin.dao.HKywkgDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * h_kywkgtbl用DAOクラス
 *
 */
public class HKywkgDAOImpl extends AbstractMybatisDAO implements HKywkgDAO{
	
	@Override
	public void insert(HKywkg hywkgn){
		insert("h_kywkgtbl.insert", hywkgn);
	}

	@Override
	public int update(HKywkg hywkgn) {
		int rows = update("h_kywkgtbl.update", hywkgn);
		return rows;
	}

	@Override
	public int delete(HKywkg hywkgn) {
		int rows = delete("h_kywkgtbl.delete", hywkgn);
		return rows;
	}

	@Override
	public List<HKywkg> findHKywkgList(HKywkg hkywkg) throws IllegalArgumentException {
		Assert.notNull(hkywkg, "hkywkgにnullを指定することはできません");
		return queryForList("h_kywkgtbl.findHKywkgList", hkywkg);
	}

	@Override
	public int deleteHKywkg(HKywkg hkywkg) throws IllegalArgumentException {
		Assert.notNull(hkywkg, "hkywkgにnullを指定することはできません");
		return delete("h_kywkgtbl.deleteHKywkg", hkywkg);
	}
}
