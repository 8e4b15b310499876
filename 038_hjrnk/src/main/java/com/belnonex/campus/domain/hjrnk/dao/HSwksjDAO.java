/*
 * Declares insert of HSwksj entities, a delete by swhnptcd alone, and a list lookup by swhnptcd
 * and swhtsNo.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HSwksj;

import java.util.List;

public interface HSwksjDAO {
	void insert(HSwksj pset);

	int deleteBySwhnptcd(String swhnptcd) throws IllegalArgumentException;

	List<HSwksj> findHSwksjList(String swhnptcd, String swhtsNo) throws IllegalArgumentException;
}
