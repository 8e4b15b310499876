/*
 * Declares the teaching-staff service operations. Two methods look up rows: staff list rows from a
 * FindJKysykListRequest, and fixed pay and deduction rows from a KojnKyouShikyuKojoRequest. Three
 * methods create, update or delete a JKeyak together with its list of JKykrk concurrent-post
 * records. Every method declares IllegalArgumentException.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.app;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouShikyuKojoRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyou.bean.KojnKyouShikyuKojoResponse;

import java.util.List;

/**
 * <p>検索条件に従って、教職員情報を取得する。</p>
 *
 */
public interface KojnKyouAppService {

	/**
	 * 教職員情報（JKysykBaseResponseを継承したレスポンス形式）を取得します。
	 */
	List<KojnKyouResponse> findKyosyList(FindJKysykListRequest request) throws IllegalArgumentException;

	/**
	 * 教員の固定支給控除情報を取得する。
	 */
	List<KojnKyouShikyuKojoResponse> findKoteiShikyuKojoList(KojnKyouShikyuKojoRequest request) throws IllegalArgumentException;

	/**
	 * Takes the JKeyak and its JKykrk list in one call, so both are created together.
	 */
	public void createJKykrkInfo(JKeyak jKeyak,List<JKykrk> jKykrkList) throws IllegalArgumentException;

	/**
	 * Along with the JKeyak and its JKykrk list, the caller passes the isNameChange and
	 * isSeniorPositionChange flags; how they are used is left to the implementation.
	 */
	public void udpateJKykrkInfo(JKeyak jKeyak,List<JKykrk> jKykrkList,
			boolean isNameChange,boolean isSeniorPositionChange) throws IllegalArgumentException;

	/**
	 * <p>教員情報を削除する。</p>
	 * @param jKeyak 削除する教員
	 * @param jKykrkList 教員の兼任先情報
	 * @throws IllegalArgumentException
	 */
	public void deleteJKykrkInfo(final JKeyak jKeyak,final List<JKykrk> jKykrkList) throws IllegalArgumentException;
}
