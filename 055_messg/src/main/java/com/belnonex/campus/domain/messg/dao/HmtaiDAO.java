package com.belnonex.campus.domain.messg.dao;

import com.belnonex.campus.domain.Hmtai;
import com.belnonex.campus.domain.HmtaiPK;
import com.belnonex.campus.domain.messg.bean.HmtaiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 配信対象個人データアクセスオブジェクト
 */
public interface HmtaiDAO extends GenericDAO<Hmtai, HmtaiPK> {
	/**
	 * ハードコピー対象個人削除処理
	 * @param request リクエスト
	 * @throws IllegalArgumentException
	 */
	public void deleteHmtais(HmtaiRequest request) throws IllegalArgumentException;

	/**
	 * ハードコピー対象個人IDリスト
	 * @param request リクエスト
	 * @throws IllegalArgumentException
	 */
	public List<Integer> findHmtaiKojinIdList(HmtaiRequest request) throws IllegalArgumentException;

	/**
	 * リストから取得個人データアクセスオブジェクト
	 * @param hmtaiPKList (リスト)リクエスト
	 * @throws IllegalArgumentException
	 */
	List<Hmtai> findHmtaiListByPrimaryKeyList(List<HmtaiPK> hmtaiPKList) throws IllegalArgumentException;

	/**
	 * 配信対象個人リスト
	 * @param hmtaiRequest 配信対象メッセージリクエスト
	 * @return 配信対象個人
	 * @throws IllegalArgumentException
	 */
	public List<Hmtai> findHmtaiList(HmtaiRequest hmtaiRequest) throws IllegalArgumentException;

	/**
	 * 未返信配信対象個人リスト
	 * @param kojinId 個人ID
	 * @return 配信対象個人リスト
	 * @throws IllegalArgumentException
	 */
	public List<Hmtai> findMihaishinHmtaiListByKojinId(Integer kojinId) throws IllegalArgumentException;

	/**
	 * 未返信配信対象個人リスト
	 * @param kojinIdList 個人IDリスト
	 * @return 配信対象個人リスト
	 * @throws IllegalArgumentException
	 */
	public List<Hmtai> findMihaishinHmtaiList(List<Integer> kojinIdList) throws IllegalArgumentException;
}
