package com.belnonex.campus.domain.pdp.dao;

import com.belnonex.campus.domain.Ptelp;
import com.belnonex.campus.domain.pdp.bean.PtelpRequest;
import com.belnonex.campus.domain.pdp.bean.PtelpResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * テロップ情報提供DAOインターフェース
 */
public interface PtelpDAO extends GenericDAO<Ptelp, Integer> {

	/**
	 * テロップ情報検索
	 * 
	 * @param request Request
	 * @return テロップ一覧
	 * @throws IllegalArgumentException リクエストにnullを指定した場合に発生
	 */
	List<PtelpResponse> findPtelpList(PtelpRequest request) throws IllegalArgumentException;

}
