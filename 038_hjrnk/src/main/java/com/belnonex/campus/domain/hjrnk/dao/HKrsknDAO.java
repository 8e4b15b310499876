/*
 * Declares insert of HKrskn entities and a deleteCollective that takes an entity.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HKrskn;

public interface HKrsknDAO {
	void insert(HKrskn pset);

	int deleteCollective(HKrskn pset);
}
