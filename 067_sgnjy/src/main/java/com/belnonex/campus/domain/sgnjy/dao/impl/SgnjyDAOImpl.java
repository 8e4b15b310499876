/*
 * Implements the Hibernate data access for NSgnjy records, all built the same way: HQL text is
 * assembled piece by piece in a StringBuilder with HQLUtil, turned into a Query on the session
 * from the generic superclass, and bound with named parameters. Existence checks select a count of
 * siganId, read its single row through query.iterate() and close the iterator in a finally block.
 * Lookups return entities through uniqueResult or list, and two of them check themselves that at
 * most one distinct record matched. Every method except findYukreckn limits the search to valid
 * records through appendYukreckn. The class keeps no state of its own beyond the session.
 */
package com.belnonex.campus.domain.sgnjy.dao.impl;

import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Iterator;
import java.util.List;

import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.criterion.CriteriaSpecification;

/**
 * 志願情報データアクセスオブジェクト実装クラス
 */
public class SgnjyDAOImpl
		extends GenericExtendedHibernateDAOImpl<NSgnjy, java.lang.Integer>
		implements SgnjyDAO {

	/**
	 * コンストラクタ
	 */
	public SgnjyDAOImpl() {
		// エンティティクラスをセット
		super(NSgnjy.class);
	}

	/**
	 * 入試単位マスタの主キーから有効な志願情報が存在するかどうかチェック
	 *
	 * @param nykeiPK 入試単位マスタ主キー。<code>null</code>を指定すること不可。
	 * @return 有効な志願情報が存在する場合は<code>true</code>、存在しない場合は<code>false</code>。
	 * @throws IllegalArgumentException 引数<code>nykeiPK</code>に<code>null</code>を指定した場合
	 */
	@Override
	public boolean isExistSgnjyByNykeiPK(NNykeiPK nykeiPK) throws IllegalArgumentException{
		// Only the key object itself is required; any of its four parts may be null or empty, and
		// that part is then left out of the filter.
		Assert.notNull(nykeiPK, "nykeiPKにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		// A count query returns exactly one row even when nothing matches, so "no match" comes
		// back as a count of 0, which gives false.
		HQLUtil.appendCount(strQuery, "sgnjy.id.siganId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
		HQLUtil.appendWhere(strQuery);
		// Limits the count to records whose valid flag equals KubunCommon.YUKRECKN_YUKO on the
		// sgnjy alias.
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
		// The last argument decides whether a key part is filtered. For example, a key with only
		// nyusinen set and the three codes empty checks the year alone; a key with every part
		// empty counts all valid records.
		HQLUtil.andAppend(strQuery, "sgnjy.NNykei.id.nyusinen = :nyusinen", nykeiPK.getNyusinen() != null);
		HQLUtil.andAppend(strQuery, "sgnjy.NNykei.id.nyusedcd = :nyusedcd", StringUtil.notEmpty(nykeiPK.getNyusedcd()));
		HQLUtil.andAppend(strQuery, "sgnjy.NNykei.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(nykeiPK.getNyugabcd()));
		HQLUtil.andAppend(strQuery, "sgnjy.NNykei.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(nykeiPK.getNyugakcd()));

		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties fills each named parameter that is present in the query from the key
		// getter of the same name, so parts whose clause was left out need no value.
		query.setProperties(nykeiPK);

		// In Hibernate, iterate() keeps the JDBC result open until the iterator is used up or
		// closed, which is why the close in finally below is needed.
		@SuppressWarnings("unchecked")
		Iterator<Long> iterator = query.iterate();
		try {
			// The count query always yields one row, so this single next() cannot run past the
			// end.
			Long count = iterator.next();
			return (count.intValue() != 0);
		}
		finally {
			// Releases the open result even when reading the count throws.
			Hibernate.close(iterator);
		}
	}

	/**
	 * 志願ID指定の有効フラグを取得する
	 * @see com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO#findYukreckn(java.lang.Integer)
	 */
	@Override
	public String findYukreckn(Integer siganId) throws IllegalArgumentException {
		Assert.notNull(siganId, "siganIdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "sgnjy.yukreckn");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
		HQLUtil.appendWhere(strQuery);
		// There is no valid-flag filter here, so the flag of an invalidated record is returned as
		// well.
		HQLUtil.andAppend(strQuery, "sgnjy.siganId = :siganId");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("siganId", siganId);

		// uniqueResult gives null when no record has this siganId, so callers must handle a null
		// flag.
		return (String) query.uniqueResult();
	}

	/**
	 * 会場コード等から有効な志願情報が存在するかチェック<br>
	 * @see com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO#isExistSgnjy(java.lang.String, java.util.List)
	 */
	@Override
	public boolean isExistSgnjy(String kaijyocd, List<String> sknstcds) {
		// 引数チェック
		Assert.notNull(kaijyocd, "kaijyocdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "sgnjy.id.siganId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
		// kaijyocd cannot be null, but an empty string drops the site filter; with kaijyocd "" and
		// sknstcds null, every valid record is counted.
		HQLUtil.andAppend(strQuery, "sgnjy.kaijyocd = :kaijyocd", StringUtil.notEmpty(kaijyocd));
		// A null or empty code list leaves the in-clause out. The bind below uses the same test,
		// so the clause and its parameter stay in step.
		HQLUtil.andAppend(strQuery, "sgnjy.NSknsk.id.siknstcd in (:sknstcds)",
				sknstcds != null && !sknstcds.isEmpty());

		Query query = super.getSession().createQuery(strQuery.toString());
		// Each value is bound only when its clause was appended; a named parameter left unbound,
		// or one bound but absent from the query, makes Hibernate fail.
		if (StringUtil.notEmpty(kaijyocd)) {
			query.setString("kaijyocd", kaijyocd);
		}
		if (sknstcds != null && !sknstcds.isEmpty()) {
			query.setParameterList("sknstcds", sknstcds);
		}

		@SuppressWarnings("unchecked")
		Iterator<Long> iterator = query.iterate();
		try {
			Long count = iterator.next();
			return (count.intValue() != 0);
		}
		finally {
			Hibernate.close(iterator);
		}
	}

	/**
	 * 指定した入試単位、会場に有効な志願情報が結びついているか調査
	 * @see com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO#isExistSgnjyNNykei(com.belnonex.campus.domain.NNykeiPK, java.lang.String)
	 */
	@Override
	public boolean isExistSgnjyNNykei(NNykeiPK nykeiPK, String kaijyocd) {
		// 引数チェック
		Assert.notNull(nykeiPK, "nykeiPKにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "sgnjy.id.siganId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
		HQLUtil.andAppend(strQuery, "sgnjy.NNykei.id.nyusinen = :nyusinen", nykeiPK.getNyusinen() != null);
		HQLUtil.andAppend(strQuery, "sgnjy.NNykei.id.nyusedcd = :nyusedcd", StringUtil.notEmpty(nykeiPK.getNyusedcd()));
		HQLUtil.andAppend(strQuery, "sgnjy.NNykei.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(nykeiPK.getNyugabcd()));
		HQLUtil.andAppend(strQuery, "sgnjy.NNykei.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(nykeiPK.getNyugakcd()));
		// The site code is optional here; when it is null or empty, only the entrance-unit key
		// parts filter the count.
		HQLUtil.andAppend(strQuery, "sgnjy.kaijyocd = :kaijyocd", StringUtil.notEmpty(kaijyocd));

		Query query = super.getSession().createQuery(strQuery.toString());
		// The key parts come from the bean and the site code is bound separately, under the same
		// condition that added its clause.
		query.setProperties(nykeiPK);
		if (StringUtil.notEmpty(kaijyocd)) {
			query.setString("kaijyocd", kaijyocd);
		}

		@SuppressWarnings("unchecked")
		Iterator<Long> iterator = query.iterate();
		try {
			Long count = iterator.next();
			return (count.intValue() != 0);
		}
		finally {
			Hibernate.close(iterator);
		}
	}

	/**
	 * 入試年度と受験番号から、有効な志願情報が存在するかどうかチェック。
	 * @see com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO#isExistSgnjyByJyukenno(java.lang.Integer, java.lang.String)
	 */
	@Override
	public boolean isExistSgnjyByJyukenno(Integer nyusinen, String jyukenno) {

		// Both arguments are required, so the year and number clauses below are always present,
		// unlike the optional ones in the key-based checks.
		Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
		Assert.notNull(jyukenno, "jyukennoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "sgnjy.id.siganId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
		// Filters on the columns of sgnjy itself rather than going through the NNykei association
		// path.
		HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
		HQLUtil.andAppend(strQuery, "sgnjy.jyukenno = :jyukenno");

		Query query = getSession().createQuery(strQuery.toString());
		// The parameters are named, so the order of these binds does not matter.
		query.setString("jyukenno", jyukenno);
		query.setInteger("nyusinen", nyusinen);

		@SuppressWarnings("unchecked")
		Iterator<Long> iterator = query.iterate();
		try {
			Long count = iterator.next();
			return (count.intValue() != 0);
		} finally {
			Hibernate.close(iterator);
		}
	}

	/**
	 * 入試年度と受験番号による有効な志願情報の検索を行う。
	 * <p>
	 * 同一の年度、入試単位、受験番号である志願情報は同時に存在しない前提とする。
	 * 
	 * @return 条件を満たす志願情報。存在しない場合は<code>null</code>
	 * @see com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO#findSgnjyByJyukenno(java.lang.Integer, java.lang.String)
	 */
	@Override
	public NSgnjy findSgnjyByJyukenno(Integer nyusinen, String jyukenno) {
		// Both arguments are required, and the query filters on them unconditionally.
		Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
		Assert.notNull(jyukenno, "jyukennoにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "sgnjy");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
		// The inner fetch joins drop any record that has no NSgnkh or no kojin, and they load both
		// in the same query.
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch sgnjy.NSgnkh", "sgnkh");
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch sgnkh.kojin", "kojin");
		// The outer fetch join keeps a kojin that has no jyusies and fills that collection in the
		// same query.
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch kojin.jyusies", "jyusies");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
		HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
		HQLUtil.andAppend(strQuery, "sgnjy.jyukenno = :jyukenno");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("jyukenno", jyukenno);
		query.setInteger("nyusinen", nyusinen);

		// uniqueResult gives null when no valid record matches.
		return (NSgnjy) query.uniqueResult();
	}
	
	/**
	 * 入試年度と願書番号による有効な志願情報の検索を行う。
	 * <p>
	 * 同一の年度、願書番号である志願情報は同時に存在しない前提とする。
	 * 
	 * @return 条件を満たす志願情報の一覧（志願ID順）
	 * @see com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO#findSgnjyByGansyono(java.lang.Integer, java.lang.String[])
	 */
	@Override
	public List<NSgnjy> findSgnjyByGansyono(Integer nyusinen, String... gansyono) {
		// A call with no numbers passes an empty array rather than null, so this check only
		// catches an explicit null array.
		Assert.notNull(gansyono, "gansyonoにnullを指定することはできません");
		Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "sgnjy");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
		// An empty array leaves the number filter out, so the query then returns every valid
		// record of the year.
		HQLUtil.andAppend(strQuery, "sgnjy.gansyono in (:gansyono)", gansyono.length>0 );
		HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
		HQLUtil.appendOrderBy(strQuery);
		// Sorts by siganId, which gives the ascending order promised in the Javadoc.
		HQLUtil.appendOrderByItems(strQuery, "sgnjy.siganId");

		Query query = super.getSession().createQuery(strQuery.toString());
		// Binds only when the in-clause was added, under the same length test as above.
		if(gansyono.length>0){
			query.setParameterList("gansyono", gansyono);
		}
		query.setInteger("nyusinen", nyusinen);

		List<NSgnjy> result = (List<NSgnjy>) query.list();
		
		return result;
	}
	
	/**
	 * 入試年度と受験番号による志願情報（小選抜含む）の検索を行う。
	 * <p>
	 * 同一の年度、受験番号である志願情報は同時に存在しない前提とする。
	 * 
	 * @return 条件を満たす志願情報。存在しない場合は<code>null</code>
	 * @see com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO#findSgnjyInfoByJyukenno(java.lang.Integer, java.lang.String)
	 */
	@Override
	public NSgnjy findSgnjyInfoByJyukenno(Integer nyusinen, String jyukenno) {
		// Both arguments are required; the joins below load the entrance unit and its related data
		// with the record.
		Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
		Assert.notNull(jyukenno, "jyukennoにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "sgnjy");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
		// Inner fetch joins on NNykei, NNysed and NNyksies mean a record is found only if it has
		// an entrance unit, that unit has an NNysed, and it has at least one NNyksies entry. The
		// outer join on NSenkms keeps records that have none.
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch sgnjy.NNykei", "nykei");
		HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sgnjy.NSenkms", "senkm");
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch nykei.NNysed", "nysed");
		HQLUtil.appendFromItemInnerJoin(strQuery, "fetch nykei.NNyksies", "nyksy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
		HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
		HQLUtil.andAppend(strQuery, "sgnjy.jyukenno = :jyukenno");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("jyukenno", jyukenno);
		query.setInteger("nyusinen", nyusinen);
		// Collection fetch joins repeat the root once per child row. For example, one record with
		// 3 NSenkms and 2 NNyksies comes back as 6 rows, and this transformer collapses them to
		// one.
		query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);

		List<NSgnjy> result = (List<NSgnjy>) query.list();
		// After duplicates are removed, two or more distinct records for the same year and number
		// fail this assertion instead of one being picked at random.
		Assert.isTrue(result.size() < 2,
				"年度と受験番号で志願者は一意に絞られる必要があります。不正なデータが存在しています。");
		// An empty list means no valid record matched, and the method returns null.
		if (result.isEmpty()) {
			return null;
		}
		return result.get(0);
	}
	
	/**
	 * 入試年度と受験番号による志願情報（小選抜含まない）の検索を行う。
	 * <p>
	 * 同一の年度、受験番号である志願情報は同時に存在しない前提とする。
	 * 
	 * @return 条件を満たす志願情報。存在しない場合は<code>null</code>
	 * @see com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO#findSgnjyOnlyByJyukenno(java.lang.Integer, java.lang.String)
	 */
	@Override
	public NSgnjy findSgnjyOnlyByJyukenno(Integer nyusinen, String jyukenno) {
		Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
		Assert.notNull(jyukenno, "jyukennoにnullを指定することはできません");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "sgnjy");
		HQLUtil.appendFrom(strQuery);
		// There are no fetch joins here, so this query loads only the record itself and none of
		// its associations.
		HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
		HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
		HQLUtil.andAppend(strQuery, "sgnjy.jyukenno = :jyukenno");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("jyukenno", jyukenno);
		query.setInteger("nyusinen", nyusinen);
		// Removes repeated root entities in the same way as the joined lookup above, before the
		// same uniqueness check runs.
		query.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);

		List<NSgnjy> result = (List<NSgnjy>) query.list();
		// Two or more distinct matches fail here; one match is returned and no match gives null.
		Assert.isTrue(result.size() < 2,
				"年度と受験番号で志願者は一意に絞られる必要があります。不正なデータが存在しています。");
		if (result.isEmpty()) {
			return null;
		}
		return result.get(0);
	}

	/**
	 * 入試年度、入試単位で受験番号が重複する有効な志願情報の検索を行う。
	 * @see com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO#findSgnjyByNyusinenAndNyusedcdAndJyukenno(java.lang.Integer, java.lang.String, java.lang.String)
	 */
	@Override
	public boolean findSgnjyByNyusinenAndNyusedcdAndJyukenno(Integer nyusinen, String nyusedcd, String jyukenno) {
		// All three arguments are required, so every clause below is always present.
		Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
		Assert.notNull(nyusedcd, "nyusedcdにnullを指定することはできません");
		Assert.notNull(jyukenno, "jyukennoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "sgnjy.id.siganId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
		HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
		// Compares the record's own nyusedcd column rather than going through the entrance-unit
		// path.
		HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd");
		HQLUtil.andAppend(strQuery, "sgnjy.jyukenno = :jyukenno");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("nyusinen", nyusinen);
		query.setString("nyusedcd", nyusedcd);
		query.setString("jyukenno", jyukenno);

		@SuppressWarnings("unchecked")
		Iterator<Long> iterator = query.iterate();
		try {
			Long count = iterator.next();
			// Although the name says find, the method returns only whether any matching valid
			// record exists.
			return (count.intValue() != 0);
		} finally {
			Hibernate.close(iterator);
		}
	}
	
	/**
	 * 入試単位マスタの主キーと受験番号から有効な志願情報が存在するかどうかチェック
	 *
	 * @param nykeiPK 入試単位マスタ主キー。<code>null</code>を指定すること不可。
	 * @return 有効な志願情報が存在する場合は<code>true</code>、存在しない場合は<code>false</code>。
	 * @throws IllegalArgumentException 引数<code>nykeiPK</code>に<code>null</code>を指定した場合
	 */
	@Override
	public boolean isExistSgnjyByNykeiPKAndJyukenno(NNykeiPK nykeiPK, String jyukenno) throws IllegalArgumentException {
		// jyukenno cannot be null, but an empty string drops the number clause, and the check then
		// counts the same records as isExistSgnjyByNykeiPK.
		Assert.notNull(nykeiPK, "nykeiPKにnullを指定することはできません");
		Assert.notNull(jyukenno, "jyukennoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "sgnjy.id.siganId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
		// The key parts are optional in the same way as in isExistSgnjyByNykeiPK.
		HQLUtil.andAppend(strQuery, "sgnjy.NNykei.id.nyusinen = :nyusinen", nykeiPK.getNyusinen() != null);
		HQLUtil.andAppend(strQuery, "sgnjy.NNykei.id.nyusedcd = :nyusedcd", StringUtil.notEmpty(nykeiPK.getNyusedcd()));
		HQLUtil.andAppend(strQuery, "sgnjy.NNykei.id.nyugabcd = :nyugabcd", StringUtil.notEmpty(nykeiPK.getNyugabcd()));
		HQLUtil.andAppend(strQuery, "sgnjy.NNykei.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(nykeiPK.getNyugakcd()));
		HQLUtil.andAppend(strQuery, "sgnjy.NNykei.id.nyugakcd = :nyugakcd", StringUtil.notEmpty(nykeiPK.getNyugakcd()));
		HQLUtil.andAppend(strQuery, "sgnjy.jyukenno = :jyukenno", StringUtil.notEmpty(jyukenno));

		Query query = getSession().createQuery(strQuery.toString());
		// The key parts are bound from the bean, and the number is bound only when its clause was
		// added.
		query.setProperties(nykeiPK);
		if (StringUtil.notEmpty(jyukenno)) {
			query.setString("jyukenno", jyukenno);
		}

		@SuppressWarnings("unchecked")
		Iterator<Long> iterator = query.iterate();
		try {
			Long count = iterator.next();
			return (count.intValue() != 0);
		}
		finally {
			Hibernate.close(iterator);
		}
	}
	
	/**
	 * 入試単位マスタの主キーと個人IDから有効な志願情報が存在するかどうかチェック
	 *
	 * @param nykeiPK 入試単位マスタ主キー。<code>null</code>を指定すること不可。
	 * @param kojinId 個人ID。<code>null</code>を指定すること不可。
	 * @return 有効な志願情報が存在する場合は<code>true</code>、存在しない場合は<code>false</code>。
	 * @throws IllegalArgumentException 引数<code>nykeiPK</code>,<code>kojinId</code>に<code>null</code>を指定した場合
	 */
	@Override
	public boolean isExistSgnjyByNykeiPKAndKojinID(NNykeiPK nykeiPK, Integer kojinId) throws IllegalArgumentException {
		// All four key parts and kojinId are required, so the clauses below are added
		// unconditionally.
		Assert.notNull(nykeiPK, "nykeiPKにnullを指定することはできません");
		Assert.notNull(nykeiPK.getNyusedcd(), "nykeiPK.getNyusedcd()にnullを指定することはできません");
		Assert.notNull(nykeiPK.getNyugabcd(), "nykeiPK.getNyugabcd()にnullを指定することはできません");
		Assert.notNull(nykeiPK.getNyugakcd(), "nykeiPK.getNyugakcd()にnullを指定することはできません");
		Assert.notNull(nykeiPK.getNyusinen(), "nykeiPK.getNyusinen()にnullを指定することはできません");
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "sgnjy.id.siganId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
		// Filters on the record's own key columns rather than going through the NNykei
		// association.
		HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
		HQLUtil.andAppend(strQuery, "sgnjy.nyusedcd = :nyusedcd");
		HQLUtil.andAppend(strQuery, "sgnjy.nyugabcd = :nyugabcd");
		HQLUtil.andAppend(strQuery, "sgnjy.nyugakcd = :nyugakcd");
		HQLUtil.andAppend(strQuery, "sgnjy.kojinId = :kojinId");

		Query query = getSession().createQuery(strQuery.toString());
		// setProperties supplies the four key values, and kojinId is bound separately because it
		// is not part of the key.
		query.setProperties(nykeiPK);
		query.setInteger("kojinId", kojinId);

		@SuppressWarnings("unchecked")
		Iterator<Long> iterator = query.iterate();
		try {
			Long count = iterator.next();
			return (count.intValue() != 0);
		}
		finally {
			Hibernate.close(iterator);
		}
	}

	/**
	 * 入試年度と受験番号と志願ID指定により除外条件をつけた志願情報の存在チェック
	 * @see com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO#isExistSgnjyByJyukennoOtherSiganId(java.lang.Integer, java.lang.String, java.lang.Integer)
	 */
	@Override
	public boolean isExistSgnjyByJyukennoOtherSiganId(Integer nyusinen, String jyukenno, Integer siganId) throws IllegalArgumentException {

		// siganId may be null; it only controls whether the record itself is left out of the
		// count.
		Assert.notNull(nyusinen, "nyusinenにnullを指定することはできません");
		Assert.notNull(jyukenno, "jyukennoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "sgnjy.siganId");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "NSgnjy", "sgnjy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.appendYukreckn(strQuery, KubunCommon.YUKRECKN_YUKO.getValue(), "sgnjy");
		HQLUtil.andAppend(strQuery, "sgnjy.nyusinen = :nyusinen");
		HQLUtil.andAppend(strQuery, "sgnjy.jyukenno = :jyukenno");
		// With siganId 10, a valid record 10 that has the same year and number is not counted, so
		// only other records make the result true.
		HQLUtil.andAppend(strQuery, "sgnjy.siganId != :siganId", siganId != null);

		Query query = getSession().createQuery(strQuery.toString());
		query.setInteger("nyusinen", nyusinen);
		query.setString("jyukenno", jyukenno);
		// Binds the exclusion only when its clause was appended above.
		if (siganId != null) {
			query.setInteger("siganId", siganId);
		}

		@SuppressWarnings("unchecked")
		Iterator<Long> iterator = query.iterate();
		try {
			Long count = iterator.next();
			return (count.intValue() != 0);
		}
		finally {
			Hibernate.close(iterator);
		}
	}
}
