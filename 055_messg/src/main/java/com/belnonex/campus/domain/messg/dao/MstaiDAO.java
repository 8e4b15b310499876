package com.belnonex.campus.domain.messg.dao;

import com.belnonex.campus.domain.Mstai;
import com.belnonex.campus.domain.MstaiPK;
import com.belnonex.campus.domain.messg.bean.MstaiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * メッセージ対象個人データアクセスオブジェクト
 */
public interface MstaiDAO extends GenericDAO<Mstai, MstaiPK> {
	/**
	 * メッセージ対象個人削除処理
	 * @param request リクエスト
	 * @throws IllegalArgumentException
	 */
	public void deleteMstais(MstaiRequest request) throws IllegalArgumentException;

	/**
	 * メッセージIDからメッセージ対象個人リスト取得
	 * @param messgId メッセージID
	 * @throws IllegalArgumentException
	 */
	List<Mstai> findMstaiListByMessgId(Long messgId) throws IllegalArgumentException;

	/**
	 * メッセージIDと個人IDリストからメッセージ対象個人リスト取得
	 * @param messgId メッセージID
	 * @param kojinIdList 個人IDリスト
	 * @return メッセージ対象個人リスト
	 * @throws IllegalArgumentException
	 */
	List<Mstai> findMstaiListByMessgIdAndKojinIdList(Long messgId, List<Integer> kojinIdList) throws IllegalArgumentException;

	/**
	 * キーリストからメッセージ対象個人リスト取得
	 * @param mstaiPKList リスト形式のメッセージ対象個人キー
	 * @return メッセージ対象個人リスト
	 * @throws IllegalArgumentException
	 */
	List<Mstai> findMstaiListByPrimaryKeyList(List<MstaiPK> mstaiPKList) throws IllegalArgumentException;
}
