package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.jkysy.bean.JHendoRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * findJHendoList(pk, kskmsycds) and findJHendoListByKskmsycds have identical parameter types, so
 * only the name selects the variant. kskmsycds is a plain array, not varargs, so callers must
 * build a String[]. Deletion and findHendoList both take a JHendoRequest.
 */
public interface JHendoDAO extends GenericDAO<JHendo, JHendoPK> {

	/**
	 * ＪＨＥＮＤＯ情報を検索する<br>
	 * @param  primaryKey
	 * @return	ＪＨＥＮＤＯ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JHendo> findJHendoList(JHendoPK primaryKey)
			throws IllegalArgumentException;

	/**
	 * ＪＨＥＮＤＯ情報を検索する<br>
	 * @param  primaryKey
	 * @param  kskmsycds
	 * @return	ＪＨＥＮＤＯ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JHendo> findJHendoList(JHendoPK primaryKey, String[] kskmsycds)
			throws IllegalArgumentException;

	/**
	 * ＪＨＥＮＤＯ情報を検索する<br>
	 * @param  primaryKey
	 * @param  kskmsycds
	 * @return	ＪＨＥＮＤＯ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JHendo> findJHendoListByKskmsycds(JHendoPK primaryKey, String[] kskmsycds)
			throws IllegalArgumentException;

	/**
	 * ＪＨＥＮＤＯ情報を削除する<br>
	 * @param  request
	 * @return	無し <br>
	 * @throws IllegalArgumentException
	 */
	public void deleteByRequest(JHendoRequest request) throws IllegalArgumentException;

   /**
	* ＪＨＥＮＤＯ情報を検索する<br>
	* @param  request 
	* @return	ＪＨＥＮＤＯ情報リスト <br>
	* @throws IllegalArgumentException
	*/
    public List<JHendo> findHendoList(JHendoRequest request) throws IllegalArgumentException;
}
