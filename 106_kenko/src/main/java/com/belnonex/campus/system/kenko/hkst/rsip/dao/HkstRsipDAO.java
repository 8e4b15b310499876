/*
 * Query contract for this print, where every method takes the same HkstRsipPrintRequest and
 * declares IllegalArgumentException. One method returns the student rows and one returns their
 * number as a single Long. Six return count lists: HkstRsipPrintCountResponse rows or
 * HkstRsipPrintRaisituGoukeiResponse rows, each by Riyu, Syori or Keika.
 */
package com.belnonex.campus.system.kenko.hkst.rsip.dao;

import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintCountResponse;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintRaisituGoukeiResponse;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintRequest;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintResponse;

import java.util.List;

public interface HkstRsipDAO {

	public List<HkstRsipPrintResponse> findHkstRsipGakseList(HkstRsipPrintRequest request) throws IllegalArgumentException;

	public List<HkstRsipPrintCountResponse> findRaisituRiyuCountList(HkstRsipPrintRequest request)
			throws IllegalArgumentException;

	public List<HkstRsipPrintCountResponse> findRaisituSyoriCountList(HkstRsipPrintRequest request)
			throws IllegalArgumentException;

	public List<HkstRsipPrintCountResponse> findRaisituKeikaCountList(HkstRsipPrintRequest request)
			throws IllegalArgumentException;

	public List<HkstRsipPrintRaisituGoukeiResponse> findRaisituGoukeiRiyuCountList(HkstRsipPrintRequest request)
			throws IllegalArgumentException;

	public List<HkstRsipPrintRaisituGoukeiResponse> findRaisituGoukeiSyoriCountList(HkstRsipPrintRequest request)
			throws IllegalArgumentException;

	public List<HkstRsipPrintRaisituGoukeiResponse> findRaisituGoukeiKeikaCountList(HkstRsipPrintRequest request)
			throws IllegalArgumentException;

	/**
	 * Takes the same request as findHkstRsipGakseList but returns one Long instead of rows.
	 */
	public Long findHkstRsipGakseListCount(HkstRsipPrintRequest request) throws IllegalArgumentException;
}
