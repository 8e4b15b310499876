/*
 * Reads Bunya records for a curriculum code through Hibernate, building each HQL string piece by
 * piece with HQLUtil in a StringBuilder. Most finders sort by sortNo and then the three bunyacd
 * key parts, and findBunyaList sorts by crclumcd before those. createFindCrclmListQuery is shared
 * by two finders. findCrclmList(String) calls it with the join flag off and gets whole entities.
 * findBunyaInfoList first writes its select list into the same builder, then calls it with the
 * flag on and binds codeKn, which the join brings in, and gets BunyaResponse beans filled by
 * alias.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.bean.BunyaResponse;
import com.belnonex.campus.domain.crclm.dao.BunyaDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * BunyaDAOImplクラスでは、BunyaDAOで宣言したメソッドを実装する。<br />
 */
public class BunyaDAOImpl extends GenericExtendedHibernateDAOImpl<Bunya, BunyaPK>
	implements BunyaDAO {

	public BunyaDAOImpl() {
		super(Bunya.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Bunya> findCrclmList(String crclumcd) throws IllegalArgumentException {
		// A null code is rejected before any session work, as the declared
		// IllegalArgumentException signals.
		Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		// The builder is still empty, so the query starts at the from clause and returns whole
		// Bunya entities. Passing false keeps out the Code join and its codeKn placeholder, which
		// this method never binds.
		Query query = createFindCrclmListQuery(strQuery, crclumcd, false);
		return query.list();
	}

	/**
	 * 【protectedメソッド】 <br /<br />
	 * 領域抽出クエリを作成する。<br />
	 * コードマスタとテーブル結合する必要があるときは、結合フラグにtrueを設定する。<br />
	 *
	 * @param strQuery Query文字列
	 * @param crclumcd 教育課程ｺｰﾄﾞ
	 * @param codeCombineFlg コードマスタ結合フラグ
	 * @return クエリ文字列
	 * @see HQLUtil#appendFrom(StringBuilder)
	 * @see HQLUtil#appendFromItem(StringBuilder, String)
	 * @see HQLUtil#appendWhere(StringBuilder)
	 * @see HQLUtil#andAppend(StringBuilder, String)
	 */
	protected Query createFindCrclmListQuery(StringBuilder strQuery, String crclumcd, boolean codeCombineFlg) throws IllegalArgumentException {

		// クエリ組み立て
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Bunya");
		// With the flag on, Code becomes a second from item and is tied to Bunya only through the
		// where conditions below. That is an inner join, so a Bunya with no matching code row
		// drops out of the result.
		if (codeCombineFlg) {
			HQLUtil.appendFromItem(strQuery, "Code");
		}
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "bunya.id.crclumcd = :crclumcd");
		if (codeCombineFlg) {
			HQLUtil.andAppend(strQuery, "code.id.codeNo = bunya.bunyacd");
			HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
		}
		// The sort is sortNo first, then the three key parts, so rows with equal sortNo still come
		// back in a fixed order.
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "bunya.sortNo");
		HQLUtil.appendOrderByItems(strQuery, "bunya.id.bunyacd1");
		HQLUtil.appendOrderByItems(strQuery, "bunya.id.bunyacd2");
		HQLUtil.appendOrderByItems(strQuery, "bunya.id.bunyacd3");
		// Only crclumcd is bound here; a caller passing true must bind codeKn itself before
		// running the query.
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("crclumcd", crclumcd);

		return query;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<BunyaResponse> findBunyaInfoList(String crclumcd) throws IllegalArgumentException {
		Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		// The select items go in before the shared builder appends from, where and order by to
		// this same StringBuilder. The query therefore returns eight values per row rather than
		// Bunya entities.
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "bunya.id.bunyacd1");
		HQLUtil.appendSelectItem(strQuery, "bunya.id.bunyacd2");
		HQLUtil.appendSelectItem(strQuery, "bunya.id.bunyacd3");
		HQLUtil.appendSelectItem(strQuery, "bunya.bunyacd");
		HQLUtil.appendSelectItem(strQuery, "code.codnamC");
		HQLUtil.appendSelectItem(strQuery, "code.codnamR");
		HQLUtil.appendSelectItem(strQuery, "code.codnamE");
		HQLUtil.appendSelectItem(strQuery, "bunya.sortNo");
		Query query = createFindCrclmListQuery(strQuery, crclumcd, true);
		// codeKn limits the joined Code rows to the code kind taken from KubunKyomu.CODE_BUNYA.
		query.setString("codeKn", KubunKyomu.CODE_BUNYA.getValue());
		// aliasToBean turns each row into a BunyaResponse by matching the returned aliases to its
		// property names.
		return query.setResultTransformer(Transformers.aliasToBean(BunyaResponse.class)).list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Bunya> findCrclmList(String crclumcd, String... bunyacds) throws IllegalArgumentException {
		Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");
		// Only a null array is rejected here; an empty array passes this check.
		Assert.notNull(bunyacds, "bunyacdsにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Bunya");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "bunya.id.crclumcd = :crclumcd");
		HQLUtil.andAppend(strQuery, "bunya.bunyacd in (:bunyacds)");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "bunya.sortNo");
		HQLUtil.appendOrderByItems(strQuery, "bunya.id.bunyacd1");
		HQLUtil.appendOrderByItems(strQuery, "bunya.id.bunyacd2");
		HQLUtil.appendOrderByItems(strQuery, "bunya.id.bunyacd3");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("crclumcd", crclumcd);
		// setParameterList expands the in list, one bound value per element of bunyacds.
		query.setParameterList("bunyacds", bunyacds);
		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Bunya> findBunyaList() {
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Bunya");
		HQLUtil.appendWhere(strQuery);
		
		// クエリ組み立て
		HQLUtil.appendOrderBy(strQuery);
		// crclumcd leads the sort, so all areas of one curriculum come back together across the
		// whole table.
		HQLUtil.appendOrderByItems(strQuery, "bunya.id.crclumcd");
		HQLUtil.appendOrderByItems(strQuery, "bunya.sortNo");
		HQLUtil.appendOrderByItems(strQuery, "bunya.id.bunyacd1");
		HQLUtil.appendOrderByItems(strQuery, "bunya.id.bunyacd2");
		HQLUtil.appendOrderByItems(strQuery, "bunya.id.bunyacd3");
		Query query = super.getSession().createQuery(strQuery.toString());

		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer findMaxSortNoByCrclumcd(String crclumcd) throws IllegalArgumentException {
		// This check is notEmpty rather than notNull, so an empty code is refused as well.
		Assert.notEmpty(crclumcd, "crclumcdに空文字を指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.append(strQuery, "max(bunya.sortNo)");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Bunya");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "bunya.id.crclumcd = :crclumcd");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("crclumcd", crclumcd);
		// max over no matching rows yields null, so a curriculum with no Bunya rows returns null,
		// not zero.
		return (Integer) query.uniqueResult();
	}
}
