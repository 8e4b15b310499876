/*
 * Reads SKjtrk rows through Hibernate, filtering each query on the composite id fields kigyoucd
 * and jigyonum, plus kyujinen where a sequence number is needed. getNewKyuseqNo asks
 * findLatestKyuji for the row with the highest kyuseqno and returns the next number. findKjtrkList
 * and isExistKjtrkByJigyo both build HQL strings from the shared createQueryFromBlock and
 * createQueryWhereBlock. Those blocks declare the alias kjtrk and the named parameters :kigyoucd
 * and :jigyonum, so every caller must bind both after createQuery.
 */
package com.belnonex.campus.domain.kgapl.dao.impl;

import com.belnonex.campus.domain.SKjtrk;
import com.belnonex.campus.domain.SKjtrkPK;
import com.belnonex.campus.domain.kgapl.dao.KjtrkDAO;
import com.belnonex.campus.domain.kgapl.dao.bean.FindKjtrkListResponse;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;

public class KjtrkDAOImpl extends GenericExtendedHibernateDAOImpl<SKjtrk, SKjtrkPK> implements KjtrkDAO{

	// 初期の求人連番
	private static final int FIRST_KYUSEQNO=1;

	public KjtrkDAOImpl() {
		super(SKjtrk.class);
	}

	/**
	 * 該当求人データの最終の求人連番を取得した次の連番
	 * を取得する。
	 *
	 * 最終の求人連番がなければ、最初の連番を返す(1)
	 *
	 * @param kigyoucd
	 * @param jigyonum
	 * @param kyujinen
	 * @return
	 */
	@Override
	public Integer getNewKyuseqNo(String kigyoucd, String jigyonum, Integer kyujinen) throws IllegalArgumentException {
		Assert.notNull(kigyoucd, "kigyoucdにnullは指定できません");
		Assert.notNull(jigyonum, "jigyonumにnullは指定できません");
		Assert.notNull(kyujinen, "kyujinenにnullは指定できません");

		// If the highest stored kyuseqno for this key triple is 5, the result is 6; if no row
		// matches, the result is 1.
		SKjtrk kjtrk = this.findLatestKyuji(kigyoucd, jigyonum, kyujinen);

		if (kjtrk == null) {
			return Integer.valueOf(FIRST_KYUSEQNO);
		}

		// フィルードはボクシング・プリミティブ型
		return Integer.valueOf(kjtrk.getComp_id().getKyuseqno() + 1);
	}

	/**
	 * 最終の求人連番を取得する。
	 * @param kigyoucd
	 * @param jigyonum
	 * @param kyujinen
	 * @return
	 * @throws IllegalArgumentException
	 */
	protected SKjtrk findLatestKyuji(String kigyoucd, String jigyonum, Integer kyujinen) throws IllegalArgumentException {
		// The "id." prefix reaches into the composite primary key, so all three filters and the
		// ordering apply to key columns.
		Criteria crit = getSession().createCriteria(SKjtrk.class);
		crit.add(Restrictions.eq("id.kigyoucd", kigyoucd));
		crit.add(Restrictions.eq("id.jigyonum", jigyonum));
		crit.add(Restrictions.eq("id.kyujinen", kyujinen));
		// Sorting descending and keeping one row makes uniqueResult return the highest kyuseqno,
		// or null when nothing matches; without the limit, several matching rows would make
		// uniqueResult throw.
		crit.addOrder(Order.desc("id.kyuseqno"));
		crit.setMaxResults(1);
		return (SKjtrk)crit.uniqueResult();
	}

	@Override
	public List<FindKjtrkListResponse> findKjtrkList(String kigyoucd, String jigyonum) throws IllegalArgumentException {
		Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできません");
		Assert.notNull(jigyonum, "jigyonumにnullを指定することはできません");

		// Both parameters are already bound inside createFindListQuery, so the query can be listed
		// directly.
		Query query = this.createFindListQuery(kigyoucd, jigyonum);
		return query.list();
	}

	/**
	 * 求人一覧取得データのTransformQueryを生成する。
	 *
	 * @param kigyoucd
	 * @param jigyonum
	 * @return
	 */
	protected Query createFindListQuery(String kigyoucd, String jigyonum) {
		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kjtrk.id.kigyoucd");	// 企業コード
		HQLUtil.appendSelectItem(strQuery, "kjtrk.id.jigyonum");	// 事業所番号
		HQLUtil.appendSelectItem(strQuery, "kjtrk.id.kyujinen");	// 求人年
		HQLUtil.appendSelectItem(strQuery, "kjtrk.id.kyuseqno");	// 求人連番
		HQLUtil.appendSelectItem(strQuery, "kjtrk.kapplydy");		// 応募日
		HQLUtil.appendSelectItem(strQuery, "kjtrk.obokknF");
		HQLUtil.appendSelectItem(strQuery, "kjtrk.obokknT");
		HQLUtil.appendSelectItem(strQuery, "kjtrk.ksinsakn");

		// The builder is appended to in order, so FROM must come after the select items and before
		// WHERE and ORDER BY.
		this.createQueryFromBlock(strQuery, kigyoucd, jigyonum);
		this.createQueryWhereBlock(strQuery, kigyoucd, jigyonum);

		HQLUtil.appendOrderBy(strQuery);
		// Rows sort by kyujinen descending, then kapplydy descending, then kyuseqno descending;
		// the second array element carries two sort keys.
		HQLUtil.appendOrderByItems(strQuery, new String[] {
				"kjtrk.id.kyujinen DESC",
				"kjtrk.kapplydy DESC, kjtrk.id.kyuseqno DESC", });

		Query query = super.getSession().createQuery(strQuery.toString());
		// aliasToBean fills FindKjtrkListResponse properties by result alias instead of returning
		// Object arrays.
		query.setResultTransformer(Transformers.aliasToBean(FindKjtrkListResponse.class));

		// Binding is required because createQueryWhereBlock wrote :kigyoucd and :jigyonum into the
		// HQL.
		query.setParameter("kigyoucd", kigyoucd);
		query.setParameter("jigyonum", jigyonum);

		return query;
	}

	@Override
	public boolean isExistKjtrkByJigyo(String kigyoucd, String jigyonum) throws IllegalArgumentException {
		Assert.notNull(kigyoucd, "kigyoucdにnullを指定することはできません");
		Assert.notNull(jigyonum, "jigyonumにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendSelect(strQuery);
		// The count query reuses the same FROM and WHERE blocks as the list query, so both check
		// the same rows.
		HQLUtil.appendCount(strQuery, "*");

		this.createQueryFromBlock(strQuery, kigyoucd, jigyonum);
		this.createQueryWhereBlock(strQuery, kigyoucd, jigyonum);

		Query query = super.getSession().createQuery(strQuery.toString());

		query.setParameter("kigyoucd", kigyoucd);
		query.setParameter("jigyonum", jigyonum);

		// In HQL, count returns a Long; a value of zero means no row exists for this kigyoucd and
		// jigyonum.
		if ( ((Long)query.uniqueResult()).intValue() == 0) {
			return false;
		}

		return true;
	}

	/**
	 * Declares the alias kjtrk, which the select items, conditions and ordering all refer to.
	 */
	protected void createQueryFromBlock(StringBuilder strQuery, String kigyoucd, String jigyonum) {

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, SKjtrk.class.getSimpleName(), "kjtrk");

	}

	/**
	 * Adds the two key conditions as named parameters; callers bind their values after building
	 * the query.
	 */
	protected void createQueryWhereBlock(StringBuilder strQuery, String kigyoucd, String jigyonum) {

		HQLUtil.appendWhere(strQuery);

		// SKjtrk
		HQLUtil.andAppend(strQuery, "kjtrk.id.kigyoucd = :kigyoucd");
		HQLUtil.andAppend(strQuery, "kjtrk.id.jigyonum = :jigyonum");

	}
}
