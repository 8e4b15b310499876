package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JJfrkm;
import com.belnonex.campus.domain.JJfrkmPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.Date;

/**
 * deleteFlag and status are both Strings, so swapping them still compiles. Keep the order
 * deleteFlag, jdtkr, status.
 */
public interface JJfrkmDAO extends GenericDAO<JJfrkm, JJfrkmPK> {

	/**
	 * ＪＪＦＲＫＭ情報を条件を元に削除する<br>
	 * @param  deleteFlag
	 * @param  jdtkr
	 * @param  status
	 * @return	無し <br>
	 * @throws IllegalArgumentException
	 */
	public void deleteJJfrkmWhere(String deleteFlag, Date jdtkr, String status)
			throws IllegalArgumentException;
}
