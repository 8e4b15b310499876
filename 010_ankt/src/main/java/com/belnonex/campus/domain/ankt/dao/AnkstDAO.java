package com.belnonex.campus.domain.ankt.dao;

import com.belnonex.campus.domain.Ankst;
import com.belnonex.campus.domain.AnkstPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * {@link Ankst} の DAO インタフェースです。
 * 
 */
public interface AnkstDAO extends GenericDAO<Ankst, AnkstPK> {

	/**
	 * 指定したアンケートIDを持つ選択肢一括削除を行います。
	 * @param ankseqno
	 * @throws IllegalArgumentException ankseqno に {@code null}
	 */
	void deleteAllByAnkseqno(Integer ankseqno) throws IllegalArgumentException;
	/**
	 * 指定したアンケートIDを持つ選択肢の一覧を返します。
	 * @param ankseqno
	 * @return List&lt;Ankst&gt;
	 * @throws IllegalArgumentException ankseqno に {@code null}
	 */
	List<Ankst> findAnkstByAnkseqno(Integer ankseqno) throws IllegalArgumentException;
}
