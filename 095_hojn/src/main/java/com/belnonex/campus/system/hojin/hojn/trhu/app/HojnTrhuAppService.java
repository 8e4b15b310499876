package com.belnonex.campus.system.hojin.hojn.trhu.app;

import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListResponse;
import com.belnonex.campus.system.hojin.hojn.trhu.bean.HojnTrhuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.trhu.bean.HojnTrhuUpdateResponse;

import java.util.List;

/** HojnTrhuApplicationService */
public interface HojnTrhuAppService {

	/**
	 * 取引先一覧情報を取得します。
	 * @param request FindHTrhksListRequest
	 * @return List<FindHTrhksListResponse>
	 * @throws IllegalArgumentException 
	 */
	List<FindHTrhksListResponse> findHTrhksList(FindHTrhksListRequest request) throws IllegalArgumentException;

	/**
	 * 取引先マスタ情報を取得します。
	 * @param trhksId Integer
	 * @return HTrhks
	 * @throws IllegalArgumentException 
	 */
	HTrhks findHTrhks(Integer trhksId) throws IllegalArgumentException;

	/**
	 * 個人情報を取得します。
	 * @param kojinId Integer
	 * @return Kojin
	 * @throws IllegalArgumentException 
	 */
	Kojin findKojin(Integer kojinId) throws IllegalArgumentException;

	/**
	 * 個人の住所情報を取得します。
	 * @param kojinId Integer
	 * @param jyusyKbn String
	 * @return Jyusy
	 * @throws IllegalArgumentException 
	 */
	Jyusy findJyusy(Integer kojinId, String jyusyKbn) throws IllegalArgumentException;

	/**
	 * 同一取引先コードによる取引先マスタ重複チェックを行う。
	 * @param trhkskcd String
	 * @return HTrhks
	 * @throws IllegalArgumentException 
	 */
	HTrhks checkHTrhks(String trhkskcd) throws IllegalArgumentException;
	
	/**
	 * 取引先情報を更新します。
	 * @param request HojnTrhuUpdateRequest
	 * @return boolean
	 * @throws IllegalArgumentException 
	 */
	boolean update(HojnTrhuUpdateRequest request) throws IllegalArgumentException;

	/**
	 * 取引先情報を確定します。
	 * @param request HojnTrhuUpdateRequest
	 * @return HojnTrhuUpdateResponse
	 * @throws IllegalArgumentException 
	 */
	HojnTrhuUpdateResponse commit(HojnTrhuUpdateRequest request) throws IllegalArgumentException;

	/**
	 * 取引先情報を削除します。
	 * @param request HojnTrhuUpdateRequest
	 * @return boolean
	 * @throws IllegalArgumentException 
	 */
	boolean delete(HojnTrhuUpdateRequest request) throws IllegalArgumentException;
}
