/*
 * Data access contract keyed on SiskSyukeiRequest, with methods paired as a count query and a list
 * query, plus a lookup from one Integer gakseId to a list of gakskkcd strings; every method
 * declares IllegalArgumentException.
 */
package com.belnonex.campus.system.kyomu.sikk.sskb.dao;

import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.system.kyomu.sikk.sskb.bean.SikkSskbGakseCountResponse;

import java.util.List;

public interface SikkSskbDAO {

	public Integer countFindSkksn(SiskSyukeiRequest request)
			throws IllegalArgumentException;

	public List<SikkSskbGakseCountResponse> findGakseCount(
			SiskSyukeiRequest request) throws IllegalArgumentException;

	public Integer countGakseIdList(SiskSyukeiRequest request)
			throws IllegalArgumentException;

	public List<Integer> findGakseIdList(SiskSyukeiRequest request)
			throws IllegalArgumentException;

	public List<String> findGakskkcdList(Integer gakseId)
			throws IllegalArgumentException;

}
