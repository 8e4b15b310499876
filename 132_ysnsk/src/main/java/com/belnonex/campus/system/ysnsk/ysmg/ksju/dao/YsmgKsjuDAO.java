/*
 * Declares three data-access lookups, each taking a filled-in request bean. Two return lists and
 * one returns a single record. Both list methods return `List` types. The same Skkolvl request
 * type is the input for the Skkolvl list lookup and for the single Skkolvl lookup, so one request
 * built once can serve both.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju.dao;

import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuKskkoInfoFindResponse;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindRequest;
import com.belnonex.campus.system.ysnsk.ysmg.ksju.bean.YsmgKsjuSkkolvlInfoFindResponse;

import java.util.List;

/**
 * Implementers must accept the request objects exactly as callers fill them. Every method declares
 * `IllegalArgumentException` as its failure signal, so callers that catch it rely on
 * implementations keeping to it.
 */
public interface YsmgKsjuDAO {

	/**
	 * 所属レベル一覧を取得する
	 *
	 *
	 * @param request　YsmgKsjuSkkolvlInfoFindRequest
	 * @return YsmgKsjuSkkolvlInfoFindResponseオブジェクト
	 * @throws IllegalArgumentException
	 */
	List<YsmgKsjuSkkolvlInfoFindResponse> findSkkolvlInfoList(YsmgKsjuSkkolvlInfoFindRequest request)
			throws IllegalArgumentException;
	
	/**
	 * 所属情報一覧を取得する
	 *
	 *
	 * @param request　YsmgKsjuKskkoInfoFindRequest
	 * @return YsmgKsjuKskkoInfoFindResponseオブジェクト
	 * @throws IllegalArgumentException
	 */
	List<YsmgKsjuKskkoInfoFindResponse> findKskkoInfoList(YsmgKsjuKskkoInfoFindRequest request)
			throws IllegalArgumentException;
	
	/**
	 * 所属情報を取得する
	 *
	 *
	 * @param request　YsmgKsjuSkkolvlInfoFindRequest
	 * @return YsmgKsjuSkkolvlInfoFindResponseオブジェクト
	 * @throws IllegalArgumentException
	 */
	YsmgKsjuSkkolvlInfoFindResponse findSkkolvlInfo(YsmgKsjuSkkolvlInfoFindRequest request)
			throws IllegalArgumentException;
}
