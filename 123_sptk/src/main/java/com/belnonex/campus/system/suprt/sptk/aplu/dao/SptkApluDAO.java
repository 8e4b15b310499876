package com.belnonex.campus.system.suprt.sptk.aplu.dao;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.FindSptkApluListRequest;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.SptkApluGakseResponse;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.SptkApluSinseInfoListResponse;

import java.util.List;

/**
 * {@link SptkApluAppService}で使用するDAOのJavaDoc。<br>
 * 
 */
public interface SptkApluDAO {

	/**
	 * 申請情報一覧を申請コード又は学生コードを使用して取得。
	 * @param request 申請情報一覧取得時に使用する要求データ
	 * @return List 申請情報一覧
	 * @throws IllegalArgumentException requestがnullだった場合
	 */
	List<SptkApluSinseInfoListResponse> findSinseInfoList(FindSptkApluListRequest request) throws IllegalArgumentException;

	/**
	 * 対象学生一覧を学生コード又は学生名称を使用して取得。
	 * @param request 対象学生取得類時に使用する要求データ
	 * @return List 対象学生一覧
	 * @throws IllegalArgumentException requestがnullだった場合
	 */
	List<SptkApluGakseResponse> findTargetGakseByRequest(FindGakseListRequest request) throws IllegalArgumentException;

	/**
	 * 対象学生一覧を申請コードを使用して取得。
	 * @param sinseCd 申請コード（参照元）
	 * @return List 対象学生一覧
	 * @throws IllegalArgumentException sinseCdがnullだった場合
	 */
	List<SptkApluGakseResponse> findTargetGakseBySinseCd(String sinseCd) throws IllegalArgumentException;

	/**
	 * 申請コードに一致する申請情報を削除。
	 * @param sinseCd 削除対象とする申請コード
	 */
	void deleteBySinseCdOnJkmst(String sinseCd);

}
