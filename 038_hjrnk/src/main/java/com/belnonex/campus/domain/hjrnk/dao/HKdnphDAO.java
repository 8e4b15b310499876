/*
 * Declares insert, update and delete of HKdnph entities, plus lookup of one by kaisyocd and
 * kdnphncd or a list by kaisyocd.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HKdnph;

import java.util.List;

public interface HKdnphDAO {
	void insert(HKdnph pset);

	int update(HKdnph pset);

	int delete(HKdnph pset);

	HKdnph findHKdnph(String kaisyocd, String kdnphncd);

	List<HKdnph> findHKdnphListByKaisyocd(String kaisyocd);
}
