/*
 * Runs Hibernate HQL queries against the Risyu entity and returns entity lists, projected rows,
 * counts and yes/no answers, scoped to a student, a lecture or a curriculum. Each query method
 * first stops null required arguments through Assert. It then builds the HQL text piece by piece
 * in a new StringBuilder with HQLUtil, creates a Query on the session inherited from the generic
 * DAO base, binds the named parameters and executes it. Optional conditions are added to the text
 * and bound to a value under the same test, so that the clauses and the parameters always agree.
 */
package com.belnonex.campus.domain.risyu.dao.impl;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.risyu.bean.FindRisyuCrclmRequest;
import com.belnonex.campus.domain.risyu.bean.FindRisyuListRequest;
import com.belnonex.campus.domain.risyu.bean.RisyuInfoResponse;
import com.belnonex.campus.domain.risyu.dao.RisyuDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.ScrollableResults;
import org.hibernate.transform.Transformers;

/**
 * 履修情報 DAO（永続層）の実装クラスです。
 */
public class RisyuDAOImpl extends GenericExtendedHibernateDAOImpl<Risyu, RisyuPK>
	implements RisyuDAO {

	/**
	 * インスタンスを構築します。
	 */
	public RisyuDAOImpl() {

		// Passes the entity class to the generic base, which uses it for the inherited operations
		// on Risyu keyed by RisyuPK.
		super(Risyu.class);
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Risyu> findRisyuList(
		final Integer nendo,
		final Integer gakseId)
		throws IllegalArgumentException {

		// Only gakseId is checked here; nendo is dereferenced later, when it is bound.
		Assert.notNull(gakseId,
			"gakseIdにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// The outer join fetches below load the collections rsuers and jikans together with each
		// Risyu. A collection join repeats the root row once per child, so DISTINCT collapses the
		// result back to one Risyu per record.
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "risyu");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch risyu.kyosy");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch risyu.gakse");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch risyu.kougi");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch risyu.rsuers");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kougi.jikans");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery,"risyu.id.gakseId = :gakseId");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.semekikn");
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.kougicd");

		// The query does not reach the database until list() is called at the end, so both
		// parameters must be bound before that.
		final Query query = super.getSession()
			.createQuery(strQuery.toString());
		// Both keys are bound as strings built from the Integer arguments, unlike the other
		// methods, which bind gakseId with setInteger.
		query.setString("risyunen", nendo.toString());
		query.setString("gakseId", gakseId.toString());

		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Risyu> findRisyuListByGakseIdFetchChildren(final Integer gakseId)
		throws IllegalArgumentException {

		Assert.notNull(gakseId,
			"gakseIdにnullを指定することはできません");

		// Fetches the lecture, its teacher and that teacher's person record, plus the lecture
		// times, rsuers and sirrks, in one query. Callers can then read these associations without
		// further loads.
		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// Without DISTINCT, a Risyu with, for example, two jikans and three sirrks would come back
		// six times, once for each joined combination.
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "risyu");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch risyu.kougi");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kougi.kyosy");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kyosy.kojin");
		HQLUtil.appendFromItemOuterJoin(strQuery,
			"fetch kougi.jikans",
			"jikan");
		HQLUtil.appendFromItemOuterJoin(strQuery,
			"fetch risyu.rsuers",
			"rsuer");
		HQLUtil.appendFromItemOuterJoin(strQuery,
			"fetch risyu.sirrks",
			"sirrk");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery,
			"risyu.id.gakseId = :gakseId");
		HQLUtil.appendOrderBy(strQuery);
		// The order runs year, then semester, then lecture code, then the two subject codes.
		// Callers that group by year or semester depend on this order.
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.risyunen");
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.semekikn");
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.kougicd");
		HQLUtil.appendOrderByItems(strQuery, "risyu.kamsyucd");
		HQLUtil.appendOrderByItems(strQuery, "risyu.kamokucd");

		final Query query = super.getSession()
			.createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);

		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Risyu> findRisyuListByGakseId(final Integer gakseId)
		throws IllegalArgumentException {

		Assert.notNull(gakseId,
			"gakseIdにnullを指定することはできません");

		// The query has no select clause, so HQL returns the Risyu entities from the from item
		// itself. Nothing is fetch-joined here, unlike in findRisyuListByGakseIdFetchChildren.
		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu.id.gakseId = :gakseId ");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.risyunen");
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.semekikn");
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.kougicd");
		HQLUtil.appendOrderByItems(strQuery, "risyu.kamsyucd");
		HQLUtil.appendOrderByItems(strQuery, "risyu.kamokucd");

		final Query query = super.getSession()
			.createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);
		
		return query.list();
	}

	/** 
	 * {@inheritDoc} 
	 */
	public List<Risyu> findRisyuListInKougi(final FindRisyuListRequest request)
		throws IllegalArgumentException {

		// All three parts of the lecture key are required, because each one is bound as an
		// equality condition below.
		Assert.notNull(request,
			"requestにnullを指定することはできません");
		Assert.notNull(request.getRisyunen(),
			"risyunenにnullを指定することはできません");
		Assert.notNull(request.getSemekikn(),
			"semekiknにnullを指定することはできません");
		Assert.notNull(request.getKougicd(),
			"kougicdにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "risyu.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "risyu.id.kougicd = :kougicd");
		HQLUtil.appendOrderBy(strQuery);
		// Sorting by student id gives a stable order, so consecutive pages do not overlap or skip
		// rows.
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.gakseId");

		final Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties reads the value for each named parameter in the query from the request
		// getter with the same name. The request must therefore expose risyunen, semekikn and
		// kougicd.
		query.setProperties(request);
		// Applies the paging window carried by the request to the query before it is executed.
		HibernateUtil.setPagingCount(query, request);

		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	public Integer countRisyuByGakseId(final Integer gakseId)
		throws IllegalArgumentException {
		
		Assert.notNull(gakseId,
			"gakseIdにnullを指定することはできません");

		// Passing null for both the year and the semester drops those filters, so the count covers
		// every Risyu row of the student.
		return countRisyuByNendoSemekiGakseId(gakseId, null, null);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Integer countRisyuByNendoSemekiGakseId(
		final Integer gakseId,
		final Integer risyunen,
		final String semekikn)
		throws IllegalArgumentException {

		Assert.notNull(gakseId,
			"gakseIdにnullを指定することはできません");

		// COUNT(*) returns a single Long row for the student, narrowed by whichever of the year
		// and semester filters are present.
		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "*");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu.id.gakseId = :gakseId");
		// The boolean argument decides whether the clause is appended at all. For example, with
		// risyunen 2020 and a semester that StringUtil.notEmpty rejects, the query tests only
		// gakseId and risyunen.
		HQLUtil.andAppend(strQuery, "risyu.id.risyunen = :risyunen",
			risyunen != null);
		HQLUtil.andAppend(strQuery, "risyu.id.semekikn = :semekikn",
			StringUtil.notEmpty(semekikn));
		
		final Query query = super.getSession()
			.createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);
		// These bindings use the same tests as the appended clauses. Binding a parameter whose
		// clause was left out, or leaving out the binding for a clause that was appended, makes
		// Hibernate reject the query.
		if (risyunen != null) {
			query.setInteger("risyunen", risyunen);
		}
		if (StringUtil.notEmpty(semekikn)) {
			query.setString("semekikn", semekikn);
		}
		
		// HQL count returns a Long, which is narrowed to the Integer the interface declares.
		return ((Long)query.uniqueResult()).intValue();
	}

	/**
	 * {@inheritDoc}
	 */
	public List<String> findKougicdListByGakseIdAndSeisekkn(
		final Integer gakseId,
		final String seisekkn)
		throws IllegalArgumentException {

		Assert.notNull(gakseId,
			"gakseIdにnullを指定することはできません");
		Assert.notNull(seisekkn,
			"seisekknにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendDistinct(strQuery);
		// Projects only the lecture code. DISTINCT keeps one entry per code even when the student
		// has several rows for that lecture across years or semesters.
		HQLUtil.appendSelectItem(strQuery, "risyu.id.kougicd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu", "risyu");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu.id.gakseId = :gakseId");
		HQLUtil.andAppend(strQuery, "risyu.seisekkn = :seisekkn");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.kougicd ASC");

		final Query query = super.getSession()
			.createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);
		query.setString("seisekkn", seisekkn);

		return query.list();
	}

	/** 
	 * {@inheritDoc} 
	 */
	public List<RisyuInfoResponse>
		findLearnedRisyuListByGakseId(
			final Integer gakseId)
		throws IllegalArgumentException {

		Assert.notNull(gakseId,
			"gakseIdにnullを指定することはできません");

		// Selects twelve scalar columns instead of the entity. The last two come from the
		// outer-joined lecture, so they are null when a Risyu has no matching kougi.
		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "risyu.id.gakseId");
		HQLUtil.appendSelectItem(strQuery, "risyu.id.risyunen");
		HQLUtil.appendSelectItem(strQuery, "risyu.id.semekikn");
		HQLUtil.appendSelectItem(strQuery, "risyu.id.kougicd");
		HQLUtil.appendSelectItem(strQuery, "risyu.kamsyucd");
		HQLUtil.appendSelectItem(strQuery, "risyu.kamokucd");
		HQLUtil.appendSelectItem(strQuery, "risyu.syutokkn");
		HQLUtil.appendSelectItem(strQuery, "risyu.seisekkn");
		HQLUtil.appendSelectItem(strQuery, "risyu.tani");
		HQLUtil.appendSelectItem(strQuery, "risyu.kkikancd");
		HQLUtil.appendSelectItem(strQuery, "kougi.rsunamR");
		HQLUtil.appendSelectItem(strQuery, "kougi.rsunamE");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu");
		HQLUtil.appendFromItemOuterJoin(strQuery, "risyu.kougi");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu.id.gakseId = :gakseId ");
		// Excludes rows whose seisekkn still holds the SEISEKI_DEFAULT value, so only courses that
		// carry some other grade code are returned.
		HQLUtil.andAppend(strQuery,
			"risyu.seisekkn <> :seiseki_default ");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.risyunen");
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.semekikn");
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.kougicd");
		HQLUtil.appendOrderByItems(strQuery, "risyu.kamsyucd");
		HQLUtil.appendOrderByItems(strQuery, "risyu.kamokucd");

		final Query query = super.getSession()
			.createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);
		query.setString("seiseki_default",
			KubunKyomu.SEISEKI_DEFAULT.getValue());

		// Transformers.aliasToBean builds one RisyuInfoResponse per row and fills the properties
		// whose names match the column aliases. A renamed select item or bean property must be
		// changed on both sides.
		return query.setResultTransformer(
			Transformers.aliasToBean(RisyuInfoResponse.class)).list();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean existsByGakseId(final Integer gakseId) {

		Assert.notNull(gakseId,
			"gakseIdにnullを指定することはできません");

		// Selects only the key column, because the method needs the number of matching rows and
		// not their contents.
		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "id.gakseId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu");

		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu.id.gakseId = :gakseId");

		final Query query = getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);

		// The scrollable cursor holds a database resource, so the finally block closes it on every
		// path, including when an exception is thrown.
		ScrollableResults results = null;
		try {
			results = query.scroll();
			// last() returns false when the result is empty. Otherwise it moves to the final row,
			// whose zero-based row number plus one is the row count; for example, three rows give
			// 2 + 1 = 3, which is greater than 0.
			if (results.last()) {
				return results.getRowNumber() + 1 > 0;
			}
			return false;
		} finally {
			if (results != null) {
				results.close();
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean isRisyuSeisekkn(
		final RisyuPK risyuPK,
		final String seisekkn)
		throws IllegalArgumentException {

		// All four key parts and the grade are required, since each is compared with equality and
		// a null would never match.
		Assert.notNull(risyuPK,
			"risyuPKにnullを指定することはできません");
		Assert.notNull(risyuPK.getRisyunen(),
			"risyunenにnullを指定することはできません");
		Assert.notNull(risyuPK.getSemekikn(),
			"semekiknにnullを指定することはできません");
		Assert.notNull(risyuPK.getKougicd(),
			"kougicdにnullを指定することはできません");
		Assert.notNull(risyuPK.getGakseId(),
			"gakseIdにnullを指定することはできません");
		Assert.notNull(seisekkn,
			"seisekknにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "id.gakseId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu.id.gakseId = :gakseId ");
		HQLUtil.andAppend(strQuery, "risyu.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "risyu.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "risyu.id.kougicd = :kougicd");
		// The row counts only when the stored grade code equals seisekkn exactly.
		HQLUtil.andAppend(strQuery, "risyu.seisekkn = :seisekkn");

		final Query query = getSession().createQuery(strQuery.toString());
		// Binds risyunen, semekikn, kougicd and gakseId from the matching getters of the key
		// object. seisekkn is not part of the key, so it is bound separately.
		query.setProperties(risyuPK);
		query.setString("seisekkn", seisekkn);

		// Uses the same scroll-to-last test as existsByGakseId, so the answer is true only when a
		// row matching the key and the grade exists.
		ScrollableResults results = null;
		try {
			results = query.scroll();
			if (results.last()) {
				return results.getRowNumber() + 1 > 0;
			}
			return false;
		} finally {
			if (results != null) {
				results.close();
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Integer countRisyuByNendoSemekiKougicd(
		final Integer risyunen,
		final String semekikn,
		final String kougicd)
		throws IllegalArgumentException {
		
		// The three lecture key parts are mandatory. They are bound directly with no optional
		// clause, so a null would produce a query that matches nothing.
		Assert.notNull(risyunen,
			"risyunenにnullを指定することはできません");
		Assert.notNull(semekikn,
			"semekiknにnullを指定することはできません");
		Assert.notNull(kougicd,
			"kougicdにnullを指定することはできません");
		
		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "risyu.id.gakseId", "jyukoCount");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu", "risyu");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "risyu.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "risyu.id.kougicd = :kougicd");
		// Counts only rows where rsuerflg is null or kyseiflg is set. A row that has rsuerflg set
		// and kyseiflg null, as isExistRsuerInfo looks for, is left out of this total.
		HQLUtil.andAppend(strQuery, "(risyu.rsuerflg is null or risyu.kyseiflg is not null)");
		
		final Query query = super.getSession()
			.createQuery(strQuery.toString());
		query.setInteger("risyunen", risyunen);
		query.setString("semekikn", semekikn);
		query.setString("kougicd", kougicd);
		return ((Long) query.uniqueResult()).intValue();
	}

	/**
	 * {@inheritDoc}
	 */
	public Integer countRisyuByNendoSemekiKougicdNoRestrict(
		final Integer risyunen,
		final String semekikn,
		final String kougicd)
		throws IllegalArgumentException {
		
		Assert.notNull(risyunen,
			"risyunenにnullを指定することはできません");
		Assert.notNull(semekikn,
			"semekiknにnullを指定することはできません");
		Assert.notNull(kougicd,
			"kougicdにnullを指定することはできません");
		
		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// Counts gakseId values instead of rows. Because gakseId is part of the key, this is the
		// number of Risyu rows for the lecture in that year and semester.
		HQLUtil.appendCount(strQuery, "risyu.id.gakseId", "jyukoCount");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu", "risyu");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "risyu.id.semekikn = :semekikn");
		// Same as countRisyuByNendoSemekiKougicd without the rsuerflg/kyseiflg condition, so this
		// total is never smaller than that one.
		HQLUtil.andAppend(strQuery, "risyu.id.kougicd = :kougicd");
		
		final Query query = super.getSession()
			.createQuery(strQuery.toString());
		query.setInteger("risyunen", risyunen);
		query.setString("semekikn", semekikn);
		query.setString("kougicd", kougicd);
		return ((Long) query.uniqueResult()).intValue();
	}
	
	/** 
	 * {@inheritDoc} 
	 */
	public boolean isExistRsuerInfo(
		final RisyuPK risyuPK)
		throws IllegalArgumentException {

		Assert.notNull(risyuPK,
			"risyuPKにnullを指定することはできません");
		Assert.notNull(risyuPK.getRisyunen(),
			"risyunenにnullを指定することはできません");
		Assert.notNull(risyuPK.getSemekikn(),
			"semekiknにnullを指定することはできません");
		Assert.notNull(risyuPK.getKougicd(),
			"kougicdにnullを指定することはできません");
		Assert.notNull(risyuPK.getGakseId(),
			"gakseIdにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "id.gakseId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu.id.gakseId = :gakseId ");
		HQLUtil.andAppend(strQuery, "risyu.id.risyunen = :risyunen");
		HQLUtil.andAppend(strQuery, "risyu.id.semekikn = :semekikn");
		HQLUtil.andAppend(strQuery, "risyu.id.kougicd = :kougicd");
		// Matches only a row flagged with the TAISYOU_YES value of rsuerflg and with kyseiflg
		// still null.
		HQLUtil.andAppend(strQuery, "risyu.rsuerflg = :rsuerflg");
		HQLUtil.andAppend(strQuery, "risyu.kyseiflg is null");

		final Query query = getSession().createQuery(strQuery.toString());
		// The key supplies the four identity parameters by getter name; rsuerflg is bound on the
		// next line from the KubunCommon constant.
		query.setProperties(risyuPK);
		query.setString("rsuerflg", KubunCommon.TAISYOU_YES.getValue());

		ScrollableResults results = null;
		try {
			results = query.scroll();
			if (results.last()) {
				return results.getRowNumber() + 1 > 0;
			}
			return false;
		} finally {
			if (results != null) {
				results.close();
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public boolean existsCrclm(final FindRisyuCrclmRequest request)
			throws IllegalArgumentException {
		
		Assert.notNull(request,
			"requestにnullを指定することはできません");
		Assert.notNull(request.getCrclumcd(),
			"crckumcdにnullを指定することはできません");
		
		// Counts the Risyu rows of students whose curriculum has the given code, optionally
		// narrowed to one subject category and one subject code.
		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "risyu.id.gakseId", "gakseCount");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu", "risyu");
		// The inner joins drop any Risyu whose student or curriculum is missing, so those rows
		// never count.
		HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse", "gakse");
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.crclm", "crclm");
		
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "crclm.crclumcd = :crclumcd");
		// Each subject clause is appended only when the request carries that value.
		HQLUtil.andAppend(strQuery, "risyu.kamsyucd = :kamsyucd",
			request.getKamsyucd() != null);
		HQLUtil.andAppend(strQuery, "risyu.kamokucd = :kamokucd",
			request.getKamokucd() != null);

		final Query query = getSession().createQuery(
			strQuery.toString());
		// setProperties binds only the parameters that appear in the query text. A null kamsyucd
		// or kamokucd has no clause and so is never read from the request.
		query.setProperties(request);

		// iterate() returns the single count row; next() reads it, and the Long is compared with
		// zero.
		@SuppressWarnings("unchecked")
		final Iterator<Long> iterator = query.iterate();
		try {
			return iterator.next() != 0;
		} finally {
			// Hibernate.close releases the underlying result set, which the iterator otherwise
			// holds open.
			Hibernate.close(iterator);
		}
	}
	
	/** 
	 * {@inheritDoc} 
	 */
	public boolean existsTsyzkRisyuByKamokucd(
		final String kamsyucd,
		final String kamokucd)
		throws IllegalArgumentException {

		Assert.notNull(kamsyucd,
			"kamsyucdにnullを指定することはできません");
		Assert.notNull(kamokucd,
			"kamokucdにnullを指定することはできません");

		// Counts Risyu rows for one subject whose student's curriculum has no Crkam entry for that
		// subject; a count other than zero answers true.
		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "*");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu");
		HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse");
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.crclm");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu.kamsyucd = :kamsyucd");
		HQLUtil.andAppend(strQuery, "risyu.kamokucd = :kamokucd");
		// Opens a subquery inline. The parenthesis appended further down closes it, so clauses
		// added in between belong to the subquery.
		HQLUtil.andAppend(strQuery, "not exists (");

		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "crkam.id.kamokucd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Crkam");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "crkam.id.kamsyucd = :kamsyucd");
		HQLUtil.andAppend(strQuery, "crkam.id.kamokucd = :kamokucd");
		// Correlates the subquery with the outer curriculum. As a result the test is evaluated
		// separately for each student's curriculum, not once for the whole table.
		HQLUtil.andAppend(strQuery, "crkam.id.crclumcd = crclm.crclumcd");

		HQLUtil.append(strQuery, ")");

		final Query query = getSession().createQuery(strQuery.toString());
		query.setString("kamsyucd", kamsyucd);
		query.setString("kamokucd", kamokucd);

		// The count is narrowed to int and compared with zero. Zero means that every matching
		// Risyu has a Crkam entry in its student's curriculum.
		return ((Long)query.uniqueResult()).intValue() != 0;
	}
	
	/** 
	 * {@inheritDoc} 
	 */
	public boolean existsTsyzkRisyuByCrclumcdAndBunyacd(
		final String crclumcd,
		final String bunyacd)
		throws IllegalArgumentException {

		Assert.notNull(crclumcd,
			"crclumcdにnullを指定することはできません");
		Assert.notNull(bunyacd,
			"bunyacdにnullを指定することはできません");

		// Counts Risyu rows that match a Crtkm entry for the given curriculum and bunyacd but have
		// no Crkam entry for the same curriculum, category and subject.
		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "*");
		HQLUtil.appendFrom(strQuery);

		// Listing Crtkm next to Risyu makes a cross join, so the equalities in the where clause
		// are what tie each Crtkm row to a Risyu row.
		HQLUtil.appendFromItem(strQuery, "Crtkm");
		HQLUtil.appendFromItem(strQuery, "Risyu");
		HQLUtil.appendFromItemInnerJoin(strQuery, "risyu.gakse");
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.crclm");

		HQLUtil.appendWhere(strQuery);
		// Requires the Crtkm curriculum to be the student's own, and its subject codes to be the
		// ones that Risyu holds.
		HQLUtil.andAppend(strQuery, "crtkm.id.crclumcd = crclm.crclumcd");
		HQLUtil.andAppend(strQuery,
			"crtkm.id.kamsyucd = risyu.kamsyucd");
		HQLUtil.andAppend(strQuery,
			"crtkm.id.kamokucd = risyu.kamokucd");
		HQLUtil.andAppend(strQuery, "crtkm.id.crclumcd = :crclumcd");
		HQLUtil.andAppend(strQuery, "crtkm.bunyacd = :bunyacd");
		// The subquery is correlated through crtkm. It therefore excludes any pair whose
		// curriculum, category and subject triple also appears in Crkam.
		HQLUtil.andAppend(strQuery, "not exists (");

		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "crkam.id.crclumcd");
		HQLUtil.appendSelectItem(strQuery, "crkam.id.kamsyucd");
		HQLUtil.appendSelectItem(strQuery, "crkam.id.kamokucd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Crkam");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery,
			"crkam.id.crclumcd = crtkm.id.crclumcd");
		HQLUtil.andAppend(strQuery,
			"crkam.id.kamsyucd = crtkm.id.kamsyucd");
		HQLUtil.andAppend(strQuery,
			"crkam.id.kamokucd = crtkm.id.kamokucd");

		HQLUtil.append(strQuery, ")");

		final Query query = getSession().createQuery(strQuery.toString());
		query.setString("crclumcd", crclumcd);
		query.setString("bunyacd", bunyacd);

		// A result other than zero means that at least one such Risyu row exists for the
		// curriculum and bunyacd.
		return ((Long)query.uniqueResult()).intValue() != 0;
	}
}
