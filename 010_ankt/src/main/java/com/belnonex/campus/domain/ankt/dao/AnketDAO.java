package com.belnonex.campus.domain.ankt.dao;

import com.belnonex.campus.domain.Anket;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * {@link Anket} の DAO インタフェースです。
 * 
 */
public interface AnketDAO extends GenericDAO<Anket, Integer> {

	/**
	 * 指定した表題を持つアンケートの一覧を返します。
	 * @param hyoudai
	 * @return List&lt;Anket&gt;
	 * @throws IllegalArgumentException hyoudai に {@code null}
	 */
	List<Anket> findAnketListByHyoudai(String hyoudai) throws IllegalArgumentException;
}
