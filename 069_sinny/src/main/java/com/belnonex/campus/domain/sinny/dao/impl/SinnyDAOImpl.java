/*
 * Provides Hibernate HQL access to Sinny rows, with each query string built in clause order from
 * shared protected helpers: select, from, where, optional extra conditions, then order by. Three
 * list queries reuse these helpers and differ in what they select and in whether associations are
 * fetch-joined. The entity list, PK list and partial list all bind request properties and the
 * gaksekno values the same way before running. The remaining methods run small single-purpose
 * queries, or write a Kojin and then the Sinny through the session of the generic superclass.
 */
package com.belnonex.campus.domain.sinny.dao.impl;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.domain.SinnyPK;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.domain.sinny.bean.SinnyResponse;
import com.belnonex.campus.domain.sinny.common.dao.impl.SinnyGenericHQLAppender;
import com.belnonex.campus.domain.sinny.dao.SinnyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * SinnyDAOImpl
 * SinnyエンティティのDAO実装
 */
public class SinnyDAOImpl extends GenericExtendedHibernateDAOImpl<Sinny, SinnyPK> 
                          implements SinnyDAO {

	/**
	 * コンストラクタ
	 * Sinnyエンティティ及びそのPKクラスに対する処理を扱う。
	 */
	public SinnyDAOImpl() {
		// Passes the entity class to the generic DAO, which uses it for its inherited create and
		// findByPrimaryKey calls.
		super(Sinny.class);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Sinny> findSinnyList(FindSinnyListRequest request) throws IllegalArgumentException {

		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		Query query = createFindSinnyListQuery(request);
		
		// Unlike findSinnyPKList, which calls list() directly, the entity list goes through
		// HibernateUtil.scrollNext with the request.
		return HibernateUtil.scrollNext(query, request, Sinny.class);
	}
	/**
	 * 新入生情報リスト取得用のクエリを構築する。<br>
	 * 個人・所属等の関連情報をfetchした新入生情報を取得するクエリを構築する。<br>
	 * 
	 * @see #appendSelectQueryForFindSinny(StringBuilder, boolean)
	 * @see #appendFromFetchQueryForFindSinny(StringBuilder)
	 * @see #appendWhereQueryForFindSinny(StringBuilder, FindSinnyListRequest)
	 * @see #appendOrderByQueryForFindSinny(StringBuilder)
	 * @param request 新入生リスト検索リクエスト。
	 * @return 新入生情報リスト取得用のクエリ。
	 * @throws IllegalArgumentException 必須項目に対して<code>null</code>が指定された場合。
	 */
	protected Query createFindSinnyListQuery(FindSinnyListRequest request) 
	                                    throws IllegalArgumentException { 

		// The HQL is built by appending to one buffer, so the helper calls below must keep this
		// order: select, from, where, the extra condition, then order by.
		StringBuilder strQuery = new StringBuilder();

		// Passing false selects the whole entity, which the fetch joins below need: Hibernate
		// rejects fetch joins whose owning entity is not in the select list.
		appendSelectQueryForFindSinny(strQuery, false);

		// Fetch joins load kojin, syozk, crclm, daigk and kouko together with each Sinny, so
		// callers can read them without further queries.
		appendFromFetchQueryForFindSinny(strQuery);

		/* Where句の作成 */
		appendWhereQueryForFindSinny(strQuery, request);
		
		/* nyugkDyがnullでないこと */
		HQLUtil.andAppend(strQuery, "sinny.nyugkDy is not null");

		// The nyugkDy condition is added only to this entity query, not to the PK or partial
		// queries, so those may return rows the entity list omits.
		appendOrderByQueryForFindSinny(strQuery);

		logger.debug("HQL in createFindSinnyListQuery[%s]", new Object[]{strQuery.toString()});

		Query query = super.getSession().createQuery(strQuery.toString());  
		// Binds each named parameter in the HQL from the request property of the same name.
		query.setProperties(request);
		
		/* in句設定 */
		GakseGenericHQLAppender.setPropertyGakseknos(query, request);

		return query; 
	}

	/**
	 * 新入生情報PKリスト取得用のクエリを構築する。<br>
	 * 新入生情報のPKのみを取得するクエリを構築する。<br>
	 * 
	 * @see #appendSelectQueryForFindSinny(StringBuilder, boolean)
	 * @see #appendFromQueryForFindSinny(StringBuilder)
	 * @see #appendWhereQueryForFindSinny(StringBuilder, FindSinnyListRequest)
	 * @see #appendOrderByQueryForFindSinny(StringBuilder)
	 * @param request 新入生リスト検索リクエスト。
	 * @return 新入生情報PKリスト取得用のクエリ。
	 * @throws IllegalArgumentException 必須項目に対して<code>null</code>が指定された場合。
	 */
	protected Query createFindSinnyPKListQuery(FindSinnyListRequest request)  
	                                   throws IllegalArgumentException { 
		
		StringBuilder strQuery = new StringBuilder();

		// Passing true selects only the composite id, so query.list() yields SinnyPK objects.
		appendSelectQueryForFindSinny(strQuery, true);

		// Uses plain joins rather than fetch joins, because this select does not contain the
		// owning Sinny entity.
		appendFromQueryForFindSinny(strQuery);

		appendWhereQueryForFindSinny(strQuery, request);

		appendOrderByQueryForFindSinny(strQuery);

		logger.debug("HQL in createFindSinnyListQuery[%s]", new Object[]{strQuery.toString()});

		Query query = super.getSession().createQuery(strQuery.toString());  
		query.setProperties(request);
		/* in句設定 */
		GakseGenericHQLAppender.setPropertyGakseknos(query, request);

		return query; 
		
	}
	
	/**
	 * Select句を構築する。<br>
	 * フラグがtrue場合、PK項目をSelect句に構築する
	 * フラグがfalse場合、新入生情報をSelect句に構築する
	 * 
	 * @param strQuery クエリ文
	 * @param selectPKflg PK項目をSelect句に構築するフラグ
	 */
	protected void appendSelectQueryForFindSinny(StringBuilder strQuery, boolean selectPKflg) {
		//select句の作成
		HQLUtil.appendSelect(strQuery);

		//PK選択or新入生情報選択の場合によって、Select句作成内容を変更する
		if (selectPKflg) {
			// Selects the composite key, which holds nyusinen, semekikn and jyukenno.
			HQLUtil.appendSelectItem(strQuery, "sinny.id");
		} else {
			HQLUtil.appendSelectItem(strQuery, "sinny");
		}	
	}
	/**
	 * From句を構築する。<br>
	 * 
	 * @param strQuery クエリ文
	 */
	protected void appendFromQueryForFindSinny(StringBuilder strQuery) {
		//from句の作成
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sinny");
		// Kojin and syozk are added with the inner-join helper, while the crclm, daigk and kouko
		// associations below use the outer-join helper.
		HQLUtil.appendFromItemInnerJoin(strQuery, "sinny.kojin");
		HQLUtil.appendFromItemInnerJoin(strQuery, "sinny.syozk");
		
		/* パラメータの有無にかかわらず外部結合で加えておく */
		HQLUtil.appendFromItemOuterJoin(strQuery, "sinny.crclm");
		HQLUtil.appendFromItemOuterJoin(strQuery, "sinny.daigk");
		HQLUtil.appendFromItemOuterJoin(strQuery, "sinny.kouko");
	}
	/**
	 * From句を構築する。<br>
	 * Fetch で引っ張ってくる
	 * 
	 * @param strQuery クエリ文
	 */
	protected void appendFromFetchQueryForFindSinny(StringBuilder strQuery) {
		//from句の作成
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sinny");
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch sinny.kojin");
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch sinny.syozk");
		
		/* これは Outer で fetch */
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sinny.crclm");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sinny.daigk");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sinny.kouko");
	}
	/**
	 * Where句を構築する。<br>
	 * リクエストの検索条件を設定する。
	 * @param strQuery クエリ文
	 * @param request 新入生リスト検索リクエスト。
	 */
	protected void appendWhereQueryForFindSinny(StringBuilder strQuery, 
	                               FindSinnyListRequest request) {
		// Every optional condition from SinnyGenericHQLAppender is added after this, so the where
		// helper must run before it.
		HQLUtil.appendWhere(strQuery);
		/* 任意項目 */
		SinnyGenericHQLAppender.andAppend(strQuery, request);
		
	}
	
	/**
	 * OrderBy句を構築する。<br>
	 * 新入生情報エンティティの入進年度、semekikn、受験番号の順に並べる。
	 * 
	 * @param strQuery クエリ文
	 */
	protected void appendOrderByQueryForFindSinny(StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		// A worked example: rows (2024, 2, A10), (2023, 1, B01) and (2024, 1, Z99) come out as
		// 2023/1/B01, then 2024/1/Z99, then 2024/2/A10.
		HQLUtil.appendOrderByItems(strQuery, new String[]{
				"sinny.id.nyusinen",
		        "sinny.id.semekikn",
				"sinny.id.jyukenno"});
	}
	
	/**
     * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<SinnyPK> findSinnyPKList(FindSinnyListRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		Query query = createFindSinnyPKListQuery(request);
		
		// No paging is applied here, so every matching key is returned.
		return query.list();
	}


	/**
     * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("deprecation")
	public SinnyPK createSinnyKojin(Sinny sinny) 
				throws IllegalArgumentException {
		Assert.notNull(sinny, "sinny\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093"); 	
		
		Kojin kojin = sinny.getKojin();
		// Saving the Kojin first makes it persistent before create inserts the Sinny that refers
		// to it.
		super.getSession().save(kojin);
		return super.create(sinny);
	}
	
	/**
     * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("deprecation")
	public SinnyPK createSinnyUpdateKojin(Sinny sinny) 
				throws IllegalArgumentException {
		Assert.notNull(sinny, "sinny\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		Kojin kojin = sinny.getKojin();
		// Here the Kojin is expected to exist already, so update reattaches it to the session
		// instead of inserting it.
		super.getSession().update(kojin);
		return super.create(sinny);
	}

	/**
     * {@inheritDoc}
	 * @param gaksekno 学生番号。
	 */
	@Override
	public boolean existsSinnyByGaksekno(String gaksekno) throws IllegalArgumentException {
		// Uses notEmpty, unlike the notNull checks in the other methods.
		Assert.notEmpty(gaksekno, "gaksekno\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		StringBuilder strQuery = new StringBuilder();
		
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "*");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sinny");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sinny.gaksekno = :gaksekno");
		
		Query query = getSession().createQuery(strQuery.toString());
		query.setString("gaksekno", gaksekno);
		// A count query returns a Long; any nonzero count means at least one Sinny carries this
		// student number.
		if (((Long) query.uniqueResult()).intValue() == 0) {
			return false;
		} else {
			return true;
		}
	}


	/**
     * {@inheritDoc}
	 */
	@Override
	public String findGakseknoBySinnyPK(SinnyPK sinnyPK) throws IllegalArgumentException {
		Assert.notNull(sinnyPK, "sinnyPK\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		StringBuilder strQuery = new StringBuilder();
		
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "sinny.gaksekno");
		
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sinny");
		
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sinny.id = :id");
		
		Query query = super.getSession().createQuery(strQuery.toString());
		// Binds the whole composite key object to the id comparison, so all key fields are matched
		// at once.
		query.setParameter("id", sinnyPK);
		
		// uniqueResult returns null when no row matches; the id is the primary key, so at most one
		// row can match.
		return (String) query.uniqueResult();

	}
	

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<SinnyResponse> findPartialSinnyList(FindSinnyListRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		Query query = createFindPartialSinnyQuery(request);
		
		// HibernateUtil.setPagingCount applies the request's paging to this query, whereas
		// findSinnyPKList applies none.
		HibernateUtil.setPagingCount(query, request);

		// Makes each projected row a SinnyResponse instance, filled by alias, instead of an Object
		// array.
		query.setResultTransformer(Transformers.aliasToBean(SinnyResponse.class));
		
		return query.list();
	}	
	/**
	 * 新入生情報検索リクエストにより、一部の新入生情報と個人の基本情報
	 * を戻すクエリを構築。<br>
	 * 
	 * @see #appendWhereQueryForFindSinny(StringBuilder, FindSinnyListRequest)
	 * @see #appendOrderByQueryForFindSinny(StringBuilder)
	 * @param request 学生リスト検索リクエスト。
	 * @return 新入生情報検索リクエストにより、一部の新入生情報と個人の基本情報
	 * を戻すクエリ。
	 * @throws IllegalArgumentException 必須項目に対して<code>null</code>が指定された場合。
	 */
	protected Query createFindPartialSinnyQuery(FindSinnyListRequest request) 
	                                                 throws IllegalArgumentException { 
		
		// The same check also runs inside this protected builder, so a direct call from a subclass
		// is guarded too.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		StringBuilder strQuery = new StringBuilder();

		appendSelectQueryForFindPartialSinny(strQuery);

		// Reuses the non-fetch from clause, because the select here is a column projection, not an
		// entity.
		appendFromQueryForFindSinny(strQuery);

		appendWhereQueryForFindSinny(strQuery, request);

		appendOrderByQueryForFindSinny(strQuery);

		logger.debug("HQL in createFindPartialGakseQuery[%s]", new Object[]{strQuery.toString()});

		Query query = super.getSession().createQuery(strQuery.toString());  
		query.setProperties(request);
		
		/* in句設定 */
		GakseGenericHQLAppender.setPropertyGakseknos(query, request);

		return query; 
	}
	
	/**
	 * 一部の新入生情報と個人・所属の基本情報を取得するSelect句を構築する。<br>
	 * @param strQuery クエリ文
	 */
	protected void appendSelectQueryForFindPartialSinny(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		// Distinct drops repeated identical rows of this column projection.
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "sinny.kojin.kojinId");
		HQLUtil.appendSelectItem(strQuery, "sinny.id.nyusinen");
		HQLUtil.appendSelectItem(strQuery, "sinny.id.semekikn");
		HQLUtil.appendSelectItem(strQuery, "sinny.id.jyukenno");
		HQLUtil.appendSelectItem(strQuery, "sinny.gaksekno");
		// The kojin and syozk columns here rely on the joins that appendFromQueryForFindSinny
		// adds.
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5");
		HQLUtil.appendSelectItem(strQuery, "syozk.szknamC");
		HQLUtil.appendSelectItem(strQuery, "syozk.szknamR");
		
	}

	/**
     * {@inheritDoc}
     */
	@Override
	public Sinny findUniqueSinnyDetailInfo(SinnyPK sinnyPK)
			throws IllegalArgumentException {
		
		/* super.findByPrimaryKey で取得時に　fetch するプロパティを指定できる */
		return super.findByPrimaryKey(sinnyPK, 
				new String[] {"kojin", "kojin.jyusies", "syozk",
				"crclm", "kouko", "daigk"});
		
	}
	
	/**
     * {@inheritDoc}
	 */
	@Override
	public boolean existsSinnyByJyukenno(Integer nyusinen, String jyukenno) throws IllegalArgumentException {
		Assert.notNull(nyusinen, "nyusinen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(jyukenno, "jyukenno\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		StringBuilder strQuery = new StringBuilder();
		
		HQLUtil.appendSelect(strQuery);
		// The count is taken over nyusinen, which the where clause fixes to a non-null value, so
		// it equals the number of matching rows.
		HQLUtil.appendCount(strQuery, "sinny.id.nyusinen");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Sinny");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "sinny.id.nyusinen = :nyusinen");
		HQLUtil.andAppend(strQuery, "sinny.id.jyukenno = :jyukenno");
		
		Query query = getSession().createQuery(strQuery.toString());
		query.setInteger("nyusinen", nyusinen);
		query.setString("jyukenno", jyukenno);
		// A count of 0 means the year and exam number pair is unused; 1 or more means it is taken.
		if (((Long) query.uniqueResult()).intValue() == 0) {
			return false;
		} else {
			return true;
		}
	}
}
