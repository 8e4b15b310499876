/*
 * Reads and writes curriculum (Crclm) records and their child sets through Hibernate. Finders
 * build HQL with HQLUtil, or take their conditions and paging from a FindCrclmListRequest, and one
 * finder loads a single curriculum with its Crkam rows and further collections filled in. The
 * write methods save the Crclm first and then bring each child set in line. For each set, a
 * deleteXxxList helper loads every stored row for the curriculum code and deletes those not in the
 * new set, then the set's members are saved or updated with clearSession calls between them.
 * createOrUpdateCrclm also lifts Zente rows out of each Crkam and stores them separately.
 * deleteCrclmWithCrkamBunyaCrskk reuses the delete helpers with empty sets to remove the children
 * before the parent.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.Haita;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;
import com.belnonex.campus.domain.crclm.common.dao.impl.CrclmGenericHQLAppender;
import com.belnonex.campus.domain.crclm.dao.CrclmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.Restrictions;

/**
 * CrclmDAOImplクラスでは、CrclmDAOで宣言したメソッドを実装する。<br />
 */
public class CrclmDAOImpl extends GenericExtendedHibernateDAOImpl<Crclm, String>
	implements CrclmDAO {

	public CrclmDAOImpl() {
		super(Crclm.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Crclm> findCrclmList(FindCrclmListRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		// The query already holds the request's filter values and its paging limits, so the list
		// is one page.
		Query query = createCrclmQuery(request);
		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Crclm findUniqueCrclmByPrimaryKeyWithCrkam(String crclumcd) throws IllegalArgumentException {
		Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// The fetch join yields one row per Crkam, so the same Crclm repeats: a curriculum with 3
		// Crkam rows gives 3 rows. The distinct result transformer set below collapses these to
		// one root so uniqueResult can succeed.
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "crclm");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Crclm");
		// Outer joins keep a curriculum that has no Crkam, or a Crkam with no kamok, in the
		// result.
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch crclm.crkams", "crkam");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch crkam.kamok");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "crclm.crclumcd = :crclumcd");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("crclumcd", crclumcd);
		query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
		logger.debug(strQuery.toString());
		logger.debug(query.getQueryString());
		Crclm result = (Crclm) query.uniqueResult();
		if (result == null) {
			return null;
		} else {
			// The other collections are filled while the session is open, so callers can read them
			// after it ends.
			HibernateUtil.initialize(result, "haitas", "bunyas", "crskks", "crtkms");
			// The loop walks a copy of the Crkam collection, not the entity's own set.
			for (Crkam crkam : new ArrayList<Crkam>(result.getCrkams())) {
				HibernateUtil.initialize(crkam, "gpajies", "zentes");
			}
			return result;
		}
	}

	/**
	 * 【protectedメソッド】 <br /><br />
	 * 教育課程取得クエリを作成する。<br />
	 *
	 * @param request 教育課程取得情報
	 * @throws IllegalArgumentException requestにnullを指定した場合
	 * @return クエリ文字列
	 * @see HQLUtil#appendFrom(StringBuilder)
	 * @see HQLUtil#appendFromItem(StringBuilder, String)
	 * @see HQLUtil#appendWhere(StringBuilder)
	 * @see HQLUtil#andAppend(StringBuilder, String)
	 * @see HQLUtil#appendOrderBy(StringBuilder)
	 * @see HQLUtil#appendOrderByItems(StringBuilder, String[])
	 */
	protected Query createCrclmQuery(FindCrclmListRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();

		// クエリ組み立て
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Crclm");
		HQLUtil.appendWhere(strQuery);
		// The request-driven conditions go in right after the where keyword, before the fixed
		// ordering is appended.
		CrclmGenericHQLAppender.andAppend(strQuery, request);

		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] {
			"crclm.sortNo ASC",
			"crclm.crclumcd ASC"
		});
		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds each named parameter from the request property with the same name.
		query.setProperties(request);
		// Paging limits from the request are applied to the query, so callers get one page rather
		// than every row.
		HibernateUtil.setPagingCount(query, request);

		return query;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createCrclm(Crclm crclm) throws IllegalArgumentException {
		Assert.notNull(crclm, "crclmにnullを指定することはできません");

		// 教育課程データ登録
		super.create(crclm);

		// 分野情報登録
		Set<Bunya> bunyas = crclm.getBunyas();
		if (bunyas != null) {
			for (Bunya bunya : bunyas) {
				super.getSession().save(bunya);
			}
		}

		// 課目情報DAA登録
		Set<Crkam> crkams = crclm.getCrkams();
		if (crkams != null) {
			for (Crkam crkam : crkams) {
				super.getSession().save(crkam);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateCrclm(Crclm crclm) throws IllegalArgumentException {
		Assert.notNull(crclm, "crclmにnullを指定することはできません");

		// 教育課程データ更新
		super.createOrUpdate(crclm);
		// Both child sets are loaded before the loops below read them.
		HibernateUtil.initialize(crclm, "bunyas", "crkams");

		// 分野情報更新
		Set<Bunya> bunyas = crclm.getBunyas();
		// One counter is passed to clearSession(int) on every save and runs on across both loops.
		// For example, 3 Bunya saves leave it at 3 when the Crkam loop begins.
		int updateCount = 0;
		if (bunyas != null) {
			// Stored rows missing from the new set are deleted before the new set is saved, and
			// the session is cleared between the two steps.
			deleteBunyaList(bunyas, crclm.getCrclumcd());
			HibernateUtil.clearSession();
			for (Bunya bunya : bunyas) {
				super.getSession().saveOrUpdate(bunya);
				HibernateUtil.clearSession(updateCount++);
			}
		}

		// 課目情報DAA更新
		Set<Crkam> crkams = crclm.getCrkams();
		if (crkams != null) {
			deleteCrkamList(crkams, crclm.getCrclumcd());
			HibernateUtil.clearSession();
			for (Crkam crkam : crkams) {
				super.getSession().saveOrUpdate(crkam);
				HibernateUtil.clearSession(updateCount++);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createOrUpdateCrclm(Crclm crclm) throws IllegalArgumentException {
		Assert.notNull(crclm, "crclmにnullを指定することはできません");

		// 教育課程データ更新
		super.createOrUpdate(crclm);
		HibernateUtil.initialize(crclm, "bunyas", "crkams", "crskks", "haitas");

		// 分野情報更新
		Set<Bunya> bunyas = crclm.getBunyas();
		int updateCount = 0;
		if (bunyas != null) {
			deleteBunyaList(bunyas, crclm.getCrclumcd());
			HibernateUtil.clearSession();
			for (Bunya bunya : bunyas) {
				super.getSession().saveOrUpdate(bunya);
				HibernateUtil.clearSession(updateCount++);
			}
		}

		// 課目情報DAA更新
		Set<Crkam> crkams = crclm.getCrkams();
		List<Zente> zenteList = new ArrayList<Zente>();
		if (crkams != null) {
			// This must run before the Crkam saves. It copies each Crkam's Zente rows into
			// zenteList and sets their collection to null, so the Crkam saves do not carry them
			// and they are saved separately below.
			addZenteList(crkams, zenteList);
			deleteCrkamList(crkams, crclm.getCrclumcd());
			HibernateUtil.clearSession();
			for (Crkam crkam : crkams) {
				super.getSession().saveOrUpdate(crkam);
				HibernateUtil.clearSession(updateCount++);
			}
		}

		// This runs even when crkams is null. The list is then empty, so every stored Zente for
		// this curriculum is deleted.
		deleteZenteList(zenteList, crclm.getCrclumcd());
		HibernateUtil.clearSession();
		for (Zente zente : zenteList) {
			// The Crkam link is set to null before each Zente is saved on its own.
			zente.setCrkam(null);
			super.getSession().saveOrUpdate(zente);
			HibernateUtil.clearSession(updateCount++);
		}

		// 修了発行情報DAA更新
		Set<Crskk> crskks = crclm.getCrskks();
		if (crskks != null) {
			deleteCrskkList(crskks, crclm.getCrclumcd());
			HibernateUtil.clearSession();
			for (Crskk crskk : crskks) {
				super.getSession().saveOrUpdate(crskk);
				HibernateUtil.clearSession(updateCount++);
			}
		}

		// Haita情報は更新対象外のものを削除するのみ
		Set<Haita> haitas = crclm.getHaitas();
		// Haita rows are only pruned against the given set; none are saved here.
		if (haitas != null) {
			deleteHaitaList(haitas, crclm.getCrclumcd());
			HibernateUtil.clearSession();
		}

	}

	/**
	 * 【protectedメソッド】 <br /><br />
	 * 更新対象に含まれない分野情報を削除する。<br />
	 *
	 * @param updateSet 更新された分野情報
	 * @param crclumcd 教育課程コード
	 */
	protected void deleteBunyaList(Set<Bunya> updateSet, String crclumcd) {
		Criteria bunyaCriteria = getSession().createCriteria(Bunya.class);
		bunyaCriteria.add(Restrictions.eq("id.crclumcd", crclumcd));
		List<Bunya> list = bunyaCriteria.list();
		for (Bunya bunya : list) {
			// Matching uses Bunya's equals and hashCode between loaded rows and the caller's set.
			// If rows A, B and C are stored and the set holds A and C, only B is deleted.
			if (!updateSet.contains(bunya)) {
				super.getSession().delete(bunya);
			}
		}
	}

	/**
	 * 【protectedメソッド】 <br /><br />
	 * 更新対象に含まれない課目情報を削除する。<br />
	 *
	 * @param updateSet 更新された課目情報
	 * @param crclumcd 教育課程コード
	 */
	protected void deleteCrkamList(Set<Crkam> updateSet, String crclumcd) {
		Criteria crkamCriteria = getSession().createCriteria(Crkam.class);
		crkamCriteria.add(Restrictions.eq("id.crclumcd", crclumcd));
		List<Crkam> list = crkamCriteria.list();
		for (Crkam crkam : list) {
			if (!updateSet.contains(crkam)) {
				super.getSession().delete(crkam);
			}
		}
	}

	/**
	 * 【protectedメソッド】 <br /><br />
	 * 各課目情報の全体成績登録科目情報をリストに移し、課目情報から外す。<br />
	 *
	 * @param updateSet 更新された課目情報
	 * @param zenteList 全体用のリスト
	 */
	protected void addZenteList(Set<Crkam> updateSet, List<Zente> zenteList) {
		for (Crkam crkam : updateSet) {
			// The Zente rows are copied into a new list before the Crkam's collection is set to
			// null.
			zenteList.addAll(new ArrayList<Zente>(crkam.getZentes()));
			crkam.setZentes(null);
		}
	}
	/**
	 * 【protectedメソッド】 <br /><br />
	 * 更新対象に含まれない全体成績登録科目情報を削除する。<br />
	 *
	 * @param zenteList 更新された全体成績登録科目情報
	 * @param crclumcd 教育課程コード
	 */
	protected void deleteZenteList(List<Zente> zenteList, String crclumcd) {
		Criteria zenteCriteria = getSession().createCriteria(Zente.class);
		zenteCriteria.add(Restrictions.eq("id.crclumcd", crclumcd));
		List<Zente> list = zenteCriteria.list();
		for (Zente zente : list) {
			// contains on a List compares by equals with a linear scan for each stored Zente.
			if (!zenteList.contains(zente)) {
				super.getSession().delete(zente);
			}
		}
	}

	/**
	 * 【protectedメソッド】 <br /><br />
	 * 更新対象に含まれない修了発行科目情報を削除する。<br />
	 *
	 * @param updateSet 修了発行科目情報
	 * @param crclumcd 教育課程コード
	 */
	protected void deleteCrskkList(Set<Crskk> updateSet, String crclumcd) {
		Criteria crskkCriteria = getSession().createCriteria(Crskk.class);
		crskkCriteria.add(Restrictions.eq("id.crclumcd", crclumcd));
		List<Crskk> list = crskkCriteria.list();
		for (Crskk crskk : list) {
			if (!updateSet.contains(crskk)) {
				super.getSession().delete(crskk);
			}
		}
	}

	/**
	 * 【protectedメソッド】 <br /><br />
	 * 更新対象に含まれないHaita情報を削除する。<br />
	 *
	 * @param updateSet Haita情報
	 * @param crclumcd 教育課程コード
	 */
	protected void deleteHaitaList(Set<Haita> updateSet, String crclumcd) {
		Criteria haitaCriteria = getSession().createCriteria(Haita.class);
		haitaCriteria.add(Restrictions.eq("id.crclumcd", crclumcd));
		List<Haita> list = haitaCriteria.list();
		for (Haita haita : list) {
			if (!updateSet.contains(haita)) {
				super.getSession().delete(haita);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean existsByHykgrpcd(String hykgrpcd) {
		Assert.notNull(hykgrpcd, "hykgrpcdにnullを指定することはできません");

		// クエリ組み立て
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "*");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Crclm");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "crclm.hykgrpcd = :hykgrpcd");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("hykgrpcd", hykgrpcd);

		// クエリ実行
		@SuppressWarnings("unchecked")
		Iterator<Long> iterator = query.iterate();
		try {
			if (iterator.next().intValue() != 0) {
				return true;
			} else {
				return false;
			}
		} finally {
			Hibernate.close(iterator);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Crclm> findAllList() {
		Query query = createAllListQuery();
		return query.list();
	}

	/**
	 * 【protectedメソッド】 <br /><br />
	 * 教育課程全件取得クエリを作成する。<br />
	 *
	 * @return クエリ文字列
	 * @see HQLUtil#appendFrom(StringBuilder)
	 * @see HQLUtil#appendFromItem(StringBuilder, String)
	 * @see HQLUtil#appendOrderBy(StringBuilder)
	 * @see HQLUtil#appendOrderByItems(StringBuilder, String[])
	 */
	protected Query createAllListQuery() {
		StringBuilder strQuery = new StringBuilder();

		// クエリ組み立て
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Crclm");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] {
			"crclm.sortNo ASC",
			"crclm.crclumcd ASC"
		});
		Query query = super.getSession().createQuery(strQuery.toString());
		return query;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean existsBySyozkPK(SyozkPK syozkPK) {
		Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
		// settiCd is required; the five syozkcd parts are optional filters.
		Assert.notNull(syozkPK.getSettiCd(), "settiCdにnullを指定することはできません");

		// クエリ組み立て
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "crclm.crclumcd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Crclm");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "crclm.settiCd = :settiCd");
		// Each syozkcd condition is added only when that part is non-empty, and the same test
		// guards its binding below, so placeholders and bound values always match. With only
		// syozkcd1 set, the query filters on settiCd and syozkcd1.
		HQLUtil.andAppend(strQuery, "crclm.syozkcd1 = :syozkcd1", StringUtil.notEmpty(syozkPK.getSyozkcd1()));
		HQLUtil.andAppend(strQuery, "crclm.syozkcd2 = :syozkcd2", StringUtil.notEmpty(syozkPK.getSyozkcd2()));
		HQLUtil.andAppend(strQuery, "crclm.syozkcd3 = :syozkcd3", StringUtil.notEmpty(syozkPK.getSyozkcd3()));
		HQLUtil.andAppend(strQuery, "crclm.syozkcd4 = :syozkcd4", StringUtil.notEmpty(syozkPK.getSyozkcd4()));
		HQLUtil.andAppend(strQuery, "crclm.syozkcd5 = :syozkcd5", StringUtil.notEmpty(syozkPK.getSyozkcd5()));
		Query query = getSession().createQuery(strQuery.toString());
		query.setString("settiCd", syozkPK.getSettiCd());
		if (StringUtil.notEmpty(syozkPK.getSyozkcd1()))
			query.setString("syozkcd1", syozkPK.getSyozkcd1());
		if (StringUtil.notEmpty(syozkPK.getSyozkcd2()))
			query.setString("syozkcd2", syozkPK.getSyozkcd2());
		if (StringUtil.notEmpty(syozkPK.getSyozkcd3()))
			query.setString("syozkcd3", syozkPK.getSyozkcd3());
		if (StringUtil.notEmpty(syozkPK.getSyozkcd4()))
			query.setString("syozkcd4", syozkPK.getSyozkcd4());
		if (StringUtil.notEmpty(syozkPK.getSyozkcd5()))
			query.setString("syozkcd5", syozkPK.getSyozkcd5());
			
		// Any count above zero means at least one curriculum belongs to the given organisation
		// key.
		return (((Long) query.uniqueResult()).intValue() == 0) ? false : true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteCrclmWithCrkamBunyaCrskk(Crclm crclm) throws IllegalArgumentException {
		// crclm is not null-checked, so a null argument fails here with a NullPointerException.
		String id = crclm.getCrclumcd();
		// Empty keep-sets make each helper delete every Crkam, Bunya and Crskk row with this code
		// before the Crclm itself is deleted.
		deleteCrkamList(new HashSet<Crkam>(), id);
		deleteBunyaList(new HashSet<Bunya>(), id);
		deleteCrskkList(new HashSet<Crskk>(), id);
		super.delete(crclm);
	}

}
