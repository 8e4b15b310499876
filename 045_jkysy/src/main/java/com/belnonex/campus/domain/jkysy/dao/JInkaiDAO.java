package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.JInkaiPK;
import com.belnonex.campus.domain.jkysy.bean.JInkaiMaxIinkainoResponse;
import com.belnonex.campus.domain.jkysy.bean.JInkaiRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Both methods take a JInkaiRequest. The max lookup returns a JInkaiMaxIinkainoResponse wrapper
 * rather than a bare number, so its value is read through that bean.
 */
public interface JInkaiDAO extends GenericDAO<JInkai, JInkaiPK> {

	/**
	 * ＪＩＮＫＡＩ情報を検索する<br>
	 * @param  request
	 * @return	ＪＩＮＫＡＩ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JInkai> findInkaiList(JInkaiRequest request) throws IllegalArgumentException;

	/**
	 * ＪＩＮＫＡＩ情報の最大iinkainoを取得する<br>
	 * @param  request
	 * @return	最大iinkaino <br>
	 * @throws IllegalArgumentException
	 */
	public JInkaiMaxIinkainoResponse findJInkaiMaxIinkaino(JInkaiRequest request) throws IllegalArgumentException;

}
