/*
 * Deletes KKbybj rows, or checks whether any exist, for one risyunen and kyosyoid pair. It builds
 * the HQL with HQLUtil and binds the two named parameters from the KKbybjPK bean. Both public
 * methods assert the PK and those two parts non-null before any query is built. Other key parts
 * such as yobikn and jigenkn are never matched, so each call covers every row under the pair. The
 * existence check runs the select assembled by createFindJkbybjListQuery.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KKbybj;
import com.belnonex.campus.domain.KKbybjPK;
import com.belnonex.campus.domain.jikan.dao.KKbybjDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * ＫＫｂｙｂｊを操作するためのＤＡＯ Implementation。
 * 
 * @see KKbybjDAO
 */
@SuppressWarnings("unchecked")
public class KKbybjDAOImpl extends GenericHibernateDAOImpl<KKbybj, KKbybjPK>
		implements KKbybjDAO {

	/**
	 * デフォルトコンストラクタ
	 */
	public KKbybjDAOImpl() {
		super(KKbybj.class);
	}

	/**
	 * 入学年度、教所ＩＤを指定してクラス要望を削除する。 <br>
	 * 
	 * @param kkbybjPK
	 *            KKbybjPK
	 * @throws IllegalArgumentException
	 *             指定された引数に対してnullが指定された場合
	 */
	public void deleteByRisyunenKyosyoid(KKbybjPK kkbybjPK)
			throws IllegalArgumentException {

		// nullチェック
		Assert.notNull(kkbybjPK, "kkbybjPKにnullを指定することはできません");
		Assert.notNull(kkbybjPK.getRisyunen(),
				"kkbybjPK.risyunenにnullを指定することはできません");
		Assert.notNull(kkbybjPK.getKyosyoid(),
				"kkbybjPK.kyosyoidにnullを指定することはできません");

		// HQL文
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery); // delete
		HQLUtil.appendFrom(strQuery); // from
		HQLUtil.appendFromItem(strQuery, "KKbybj"); // ＫＫｂｙｂｊ
		HQLUtil.appendWhere(strQuery); // where
		// Matching only risyunen and kyosyoid removes all yobikn and jigenkn rows of the pair in
		// one bulk statement.
		HQLUtil.andAppend(strQuery, "kkbybj.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "kkbybj.id.kyosyoid = :kyosyoid");
		// setProperties below fills :risyunen and :kyosyoid from the PK's getters of the same
		// names.
		Query query = super.getSession().createQuery(strQuery.toString());

		// プロパティのセット
		query.setProperties(kkbybjPK);

		// 実行
		query.executeUpdate();
	}

	/**
	 * クラス要望(時間)の存在チェックを行う。
	 * 
	 * @param kkbybjPK
	 *            KKbybjPK
	 * @return boolean True:クラス要望あり、False:クラス要望なし
	 * @throws IllegalArgumentException
	 *             指定された引数に対してnullが指定された場合
	 */
	public boolean existsByRisyunenKyosyoid(KKbybjPK kkbybjPK)
			throws IllegalArgumentException {

		// nullチェック
		Assert.notNull(kkbybjPK, "kkbybjPKにnullを指定することはできません");
		Assert.notNull(kkbybjPK.getRisyunen(),
				"kkbybjPK.risyunenにnullを指定することはできません");
		Assert.notNull(kkbybjPK.getKyosyoid(),
				"kkbybjPK.kyosyoidにnullを指定することはできません");

		Query query = createFindJkbybjListQuery(kkbybjPK);

		// Every matching row is loaded and only the count is used: an empty result gives false,
		// one or more rows give true.
		if (query.list().size() > 0) {
			return true;
		}

		return false;
	}

	/**
	 * {@link #existsByRisyunenKyosyoid(KKbybjPK)}
	 * で、使用するQueryを作成して返すメソッドです。
	 * 
	 * @param kkbybjPK
	 *            KKbybjPK
	 * @return Query existsByRisyunenKyosyoidで使用するQueryオブジェクト
	 */
	private Query createFindJkbybjListQuery(KKbybjPK kkbybjPK) {

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery); // select
		// The selected columns are not read by the caller, which only tests whether the list is
		// empty.
		HQLUtil.appendSelectItem(strQuery, "kkbybj.id.risyunen");
		HQLUtil.appendSelectItem(strQuery, "kkbybj.id.kyosyoid");
		HQLUtil.appendSelectItem(strQuery, "kkbybj.id.yobikn");
		HQLUtil.appendSelectItem(strQuery, "kkbybj.id.jigenkn");
		HQLUtil.appendSelectItem(strQuery, "kkbybj.syukkhkn");
		HQLUtil.appendFrom(strQuery); // from
		HQLUtil.appendFromItem(strQuery, "KKbybj"); // ＫＫｂｙｂｊ
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kkbybj.id.risyunen = :risyunen");//入学年度
		HQLUtil.andAppend(strQuery, "kkbybj.id.kyosyoid = :kyosyoid");//教所ID

		Query query = super.getSession().createQuery(strQuery.toString());

		// プロパティのセット
		query.setProperties(kkbybjPK);

		return query;
	}

}
