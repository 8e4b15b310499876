package com.belnonex.campus.domain.ankt.dao;

import com.belnonex.campus.domain.Ankgk;
import com.belnonex.campus.domain.AnkgkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * {@link Ankgk} の DAO インタフェースです。
 * 
 */
public interface AnkgkDAO extends GenericDAO<Ankgk, AnkgkPK> {

	/**
	 * 指定したアンケートIDを持つ回答値一括削除を行います。
	 * @param ankseqno
	 * @throws IllegalArgumentException ankseqno に {@code null}
	 */
	void deleteAllByAnkseqno(Integer ankseqno) throws IllegalArgumentException;
}
