/*
 * Implements the student-side HanteDAO on the generic Hibernate DAO typed for Hante, but sends
 * create and delete through copyWHanteFromHante. As a result, the inherited operations receive a
 * freshly built WHante filled from the caller's Hante, never the caller's own object.
 */
package com.belnonex.campus.domain.wrisy.dao.impl;

import com.belnonex.campus.domain.Hante;
import com.belnonex.campus.domain.HantePK;
import com.belnonex.campus.domain.WHante;
import com.belnonex.campus.domain.gakse.dao.HanteDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.PropertyUtil;

/**
 * <P>
 * 判定テーブルDAOクラス。
 * </P>
 */
public class WHanteDAOImpl extends GenericExtendedHibernateDAOImpl<Hante, HantePK> implements
		HanteDAO {

	/**
	 * 判定テーブルDAOクラスコンストラクタ。
	 */
	public WHanteDAOImpl() {
		super(Hante.class);
	}

	/**
	 * 判定テーブルを追加します。
	 * @param hante 判定テーブルEntity
	 * @return 判定テーブルPK
	 */
	@Override
	public HantePK create(Hante hante) {
		return (HantePK) super.create(copyWHanteFromHante(hante));
	}

	@Override
	public void deleteByGakseIdAndRisyunenAndSemekiknAndHntjknkn(Integer gakseId,
			Integer risyunen,
			String semekikn,
			String hntjknkn) throws IllegalArgumentException {
	}

	@Override
	public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException {
	}

	/**
	 * 判定テーブルを削除します。
	 * @param hante 判定テーブルEntity
	 */
	@Override
	public void delete(Hante hante) {
		super.delete(copyWHanteFromHante(hante));
	}

	/**
	 * 判定テーブルEntityの内容をワーク判定テーブルEntityへコピーします。
	 * @param hante 判定テーブルEntity
	 * @return ワーク判定テーブルEntity
	 */
	protected WHante copyWHanteFromHante(Hante hante) {
		// A new WHante is built on every call, so later changes to the caller's Hante do not reach
		// the object handed to the inherited create or delete.
		WHante whante = new WHante();
		PropertyUtil.copyProperty(whante, hante);
		return whante;
	}
}
