package com.belnonex.campus.system.nyusi.ntzk.sytp.dao;

import com.belnonex.campus.domain.NSyrui;
import com.belnonex.campus.system.nyusi.ntzk.sytp.bean.NtzkSytpRequest;
import com.belnonex.campus.system.nyusi.ntzk.sytp.bean.NtzkSytpResponse;

import java.util.List;

/**
 * 書類提出状況一覧で使用するDAOInterface
 */
public interface NtzkSytpDAO {

	/**
	 * 書類提出状況による検索を行う
	 *
	 * @param request 検索時に必要なパラメータRequest
	 * @return 検索結果のList
	 * @throws IllegalArgumentException 引数が不正な時に発生する例外
	 */
	List<NtzkSytpResponse> findSgnjyListByDocumentState(NtzkSytpRequest request) throws IllegalArgumentException;

	/**
	 * 書類提出状況による検索で結果件数をカウントする
	 *
	 * @param request 検索時に必要なパラメータRequest
	 * @return 出力件数
	 * @throws IllegalArgumentException 引数が不正な時に発生する例外
	 */
	Integer countSgnjyListByDocumentState(NtzkSytpRequest request) throws IllegalArgumentException;

	/**
	 * 志願IDからNSYRUIを抽出する
	 *
	 * @param signIds 志願IDの配列
	 * @return NSyruiのList
	 * @throws IllegalArgumentException 引数が不正な時に発生する例外
	 */
	List<NSyrui> findSyruiListBySignIds(Integer[] signIds) throws IllegalArgumentException;

}
