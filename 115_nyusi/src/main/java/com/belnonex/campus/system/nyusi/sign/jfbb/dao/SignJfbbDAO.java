/*
 * Declares the data access operations: fetching NJknno entities selected by a request, counting
 * and fetching SignJfbbSgnjyInfoResponse rows for an execute request, and checking whether
 * matching records exist for a from/to request limited to a given list of NJknnoPK keys. Every
 * method declares IllegalArgumentException.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.dao;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NJknnoPK;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbExcuteRequest;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbJknnoRequest;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbSgnjyExistRequest;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbSgnjyInfoResponse;

import java.util.List;

public interface SignJfbbDAO {

	/**
	 * NJknno の一覧の取得。
	 */
	public List<NJknno> findJknnoList(SignJfbbJknnoRequest request) throws IllegalArgumentException;

	/**
	 * 合議科目の件数の取得。
	 */
	public Integer countSgnjyByJknnoInfo(SignJfbbExcuteRequest request) throws IllegalArgumentException;

	/**
	 * 合議科目の取得。
	 */
	public List<SignJfbbSgnjyInfoResponse> findSgnjyInfo(SignJfbbExcuteRequest request) throws IllegalArgumentException;

	/**
	 * 合議科目存在チェック。
	 */
	public boolean isExistSgnjyFromTo(SignJfbbSgnjyExistRequest request, List<NJknnoPK> jknnoList) throws IllegalArgumentException;

}
