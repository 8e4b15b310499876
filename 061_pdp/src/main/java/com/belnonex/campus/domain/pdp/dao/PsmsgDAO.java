package com.belnonex.campus.domain.pdp.dao;

import com.belnonex.campus.domain.Psmsg;
import com.belnonex.campus.domain.PsmsgPK;
import com.belnonex.campus.domain.pdp.bean.PsmsgRequest;
import com.belnonex.campus.domain.pdp.bean.PsochResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 掲示物情報提供DAOインターフェース
 */
public interface PsmsgDAO extends GenericDAO<Psmsg, PsmsgPK> {

	/**
	 * 掲示物情報の削除
	 * 
	 * @param request Request
	 * @throws IllegalArgumentException requestまたはmessgIdにnullを指定した場合に発生
	 */
	void deletePsmsgByMessgId(PsmsgRequest request) throws IllegalArgumentException;

	/**
	 * 掲示物可能総合掲示板取得
	 * 
	 * @param request Request
	 * @return 総合掲示板リスト
	 * @throws IllegalArgumentException requestまたはmessgIdにnullを指定した場合に発生
	 */
	List<PsochResponse> findPsmsgSouchiListByMessgId(PsmsgRequest request) throws IllegalArgumentException;

}
