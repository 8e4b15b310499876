package com.belnonex.campus.domain.pdp.dao;

import com.belnonex.campus.domain.Psoch;
import com.belnonex.campus.domain.pdp.bean.PsochRequest;
import com.belnonex.campus.domain.pdp.bean.PsochResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 総合掲示板情報提供DAOインターフェース
 */
public interface PsochDAO extends GenericDAO<Psoch, Integer> {

	/**
	 * 総合掲示板情報検索
	 * 
	 * @param request Request
	 * @return 総合掲示板一覧
	 * @throws IllegalArgumentException リクエストにnullを指定した場合に発生
	 */
	List<PsochResponse> findPsochList(PsochRequest request) throws IllegalArgumentException;

}
