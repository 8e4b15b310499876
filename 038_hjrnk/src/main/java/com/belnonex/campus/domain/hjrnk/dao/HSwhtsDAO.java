/*
 * Declares insert of HSwhts entities, plus a delete and a list lookup, both keyed by swhnptcd and
 * swhtsNo.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HSwhts;

import java.util.List;

public interface HSwhtsDAO {
	void insert(HSwhts pset);

	int deleteHSwhts(String swhnptcd, String swhtsNo) throws IllegalArgumentException;

	List<HSwhts> findHSwhtsList(String swhnptcd, String swhtsNo) throws IllegalArgumentException;
}
