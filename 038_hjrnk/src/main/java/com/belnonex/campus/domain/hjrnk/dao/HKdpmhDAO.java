/*
 * Declares insert, update, delete and list lookup of HKdpmh entities, plus a delete keyed by
 * kaisyocd and kdnphncd.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HKdpmh;

import java.util.List;

public interface HKdpmhDAO {
	void insert(HKdpmh pset);

	int update(HKdpmh pset);

	int delete(HKdpmh pset);

	List<HKdpmh> findHKdpmhList(HKdpmh pset);

	int deleteByKaisyocdAndKdnphncd(String kaisyocd, String kdnphncd);
}
