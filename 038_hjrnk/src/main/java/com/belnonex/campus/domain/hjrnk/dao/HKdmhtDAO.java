/*
 * Declares insert, list lookup by an example entity, and delete by kaisyocd and kdnphncd for
 * HKdmht.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HKdmht;

import java.util.List;

public interface HKdmhtDAO {
	void insert(HKdmht pset);

	List<HKdmht> findHKdmhtList(HKdmht pset);

	int deleteByKaisyocdAndKdnphncd(String kaisyocd, String kdnphncd);
}
