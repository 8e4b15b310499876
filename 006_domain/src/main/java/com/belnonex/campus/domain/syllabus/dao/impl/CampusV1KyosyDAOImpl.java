/*
 * Reads V1Kyosy rows from the database set up by the hibernate-v1kikan resources, either as
 * filtered lists or as a single row. Each list search builds HQL in two StringBuilders, one for
 * FROM and one for WHERE, where every clause starts with the five characters " AND " or " and ".
 * It then creates the query and binds values in a separate method whose conditions mirror the
 * builder's one for one. Codes of the form a.b.c.d.e are split into five parts by convSyozkCode
 * before binding. Every returned teacher is passed through initialize before it leaves the DAO.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.camjv1.V1Kyosy;
import com.belnonex.campus.domain.syllabus.dao.CampusV1KyosyDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Expression;

/*
 * Project Camp'JV1
 *
 * 教師情報
 */
public class CampusV1KyosyDAOImpl extends AbstractHibernateDAO implements CampusV1KyosyDAO, CustomHibernateSettingsDAO {

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO#getConfigURL()
	 */
	@Override
	public URL getConfigURL(){
		// Same resource name as getPropertyURL and the other V1 DAOs in this package, differing
		// only in the cfg.xml extension.
		return ResourceUtil.getURL("hibernate-v1kikan", "cfg.xml");
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO#getPropertyURL()
	 */
	@Override
	public URL getPropertyURL(){
		return ResourceUtil.getURL("hibernate-v1kikan", "properties");
	}
	/**
	 * 教師情報取得
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<V1Kyosy> findV1KyosyList(KyosyTargetRequest req) {
		// A null request fails here rather than inside the builders, which call its getters
		// without null checks.
		Assert.notNull(req);

		StringBuilder from  = new StringBuilder();
		StringBuilder where = new StringBuilder();

		// The alias kyosy is referenced by every clause the builders add, so it cannot be renamed
		// here alone.
		from.append("FROM V1Kyosy AS kyosy ");
		// Both builders append to the same where buffer; from is passed in, but neither of them
		// appends to it.
		this.setWhereQueryKyosyHql(where, from, req);
		this.setWhereQuerySyozkHql(where, from, req);

		StringBuilder sql = new StringBuilder("SELECT DISTINCT kyosy ");
		sql.append(from);
		if(where.length() != 0){
			// substring(5) drops the leading " AND " of the first clause, e.g. " AND
			// kyosy.staffnum LIKE :staffnum" becomes "kyosy.staffnum LIKE :staffnum"; with no
			// filters the WHERE keyword is left out and all rows are returned.
			sql.append(" WHERE ").append(where.substring(5));
		}
		sql.append(" ORDER BY kyosy.staffnum ");

		Query query = getSession().createQuery(sql.toString());
		// Must run after createQuery with the same request, since it binds only the parameters
		// whose conditions the builders added.
		this.bindKyosyTargetBeanList(query, req);

		List<V1Kyosy> list = query.list();

		// Each returned entity has its syozk property passed to HibernateUtil.initialize before
		// the list is returned.
		for(V1Kyosy kyosy: list){
			initialize(kyosy);
		}
		return list;
	}

	/**
	 * メイン処理 HQL文の教師テーブルの where 条件部を組み立てる
	 *
	 * @param where 条件部
	 * @param from  FROM 部
	 * @param req 検索条件
	 *
	 */
	protected void setWhereQueryKyosyHql(StringBuilder where,StringBuilder from , KyosyTargetRequest req){

		// Staff number and both names use LIKE, and the binder appends % to each value, so they
		// match by prefix: "12" matches "1234".
		if(StringUtil.notEmpty(req.getStaffNo())){
			where.append(" AND kyosy.staffnum LIKE :staffnum");
		}
		if(StringUtil.notEmpty(req.getSyonamK()) ){
			where.append(" AND kyosy.syonamK LIKE :syonamK");
		}
		if(StringUtil.notEmpty(req.getSyonamC()) ){
			where.append(" AND kyosy.syonamC LIKE :syonamC");
		}
		// A single jyokinkn is an exact match; the jyokinkns array adds an IN test, and when both
		// are set a row must satisfy both.
		if(StringUtil.notEmpty(req.getJyokinkn())){
			where.append(" AND kyosy.jyokinkn = :jyokinkn");
		}
		String[] jyokinkns = req.getJyokinkns();
		if(jyokinkns != null && jyokinkns.length > 0){
			where.append(" AND ");
			where.append(" kyosy.jyokinkn in (:jyokinkns) ");
		}
		// A requested kyosyokn matches two syobunkn values: the requested one and the
		// KubunSyllabus.V1_SYOBUNKN_HEININ value bound by the binder.
		if(StringUtil.notEmpty(req.getKyosyokn())){
			where.append(" AND kyosy.syobunkn in (:kyosyokn, :heininkn)");
		}
		// 退職フラグOn の場合
		if(KubunSyllabus.TAISHOKU_DISP_ON.valueEquals(req.getTaisyflg())){
			where.append(" AND (kyosy.taisyflg IS NULL OR kyosy.taisyflg <> ").append(KubunSyllabus.TAISHOKU_YES.getValue()).append(")");
		}
	}

	/**
	 * メイン処理 HQL文の所属テーブルの where 条件部を組み立てる
	 *
	 * @param where 条件部
	 * @param from  FROM 部
	 * @param req 検索条件
	 *
	 */
	protected void setWhereQuerySyozkHql(StringBuilder where,StringBuilder from , KyosyTargetRequest req){

		// Each code adds one parenthesised group of five equalities, with parameters suffixed by
		// its array index; two codes give settiCd_0 to coursecd_0 and settiCd_1 to coursecd_1,
		// joined by OR.
		if(req.getSyozkcds() != null && req.getSyozkcds().length > 0 ){

			StringBuilder subWhere = new StringBuilder();
			for(int i=0; i < req.getSyozkcds().length ; i++){
				subWhere.append(" OR (kyosy.settiCd  = :settiCd_" + i + " ");
				subWhere.append(" AND kyosy.gakubucd = :gakubucd_" + i + " ");
				subWhere.append(" AND kyosy.gakkaCd  = :gakkaCd_" + i + " ");
				subWhere.append(" AND kyosy.senkoucd = :senkoucd_" + i + " ");
				subWhere.append(" AND kyosy.coursecd = :coursecd_" + i + ") ");
			}
			where.append(" AND (" + subWhere.substring(4) + ")");
		}
	}

	/**
	 * メイン処理 where 条件部にバインドする
	 *
	 * @param query クエリ
	 * @param req 検索条件
	 *
	 */
	protected void bindKyosyTargetBeanList(Query query, KyosyTargetRequest req){

		// Each check repeats the builder's condition for the same field; a bound name the HQL
		// lacks, or a name left unbound, makes the query fail.
		if(StringUtil.notEmpty(req.getStaffNo())){
			query.setString("staffnum", req.getStaffNo() + "%");
		}
		if(StringUtil.notEmpty(req.getSyonamK())) {
			query.setString("syonamK", req.getSyonamK() + "%");
		}
		if(StringUtil.notEmpty(req.getSyonamC())) {
			query.setString("syonamC", req.getSyonamC() + "%");
		}
		if(StringUtil.notEmpty(req.getJyokinkn())){
			query.setString("jyokinkn", req.getJyokinkn() );
		}
		if(req.getJyokinkns() != null && req.getJyokinkns().length > 0){
			// setParameterList expands the array into the IN list written as :jyokinkns.
			query.setParameterList("jyokinkns", req.getJyokinkns() );
		}
		if(StringUtil.notEmpty(req.getKyosyokn())){
			query.setString("kyosyokn", req.getKyosyokn() );
			query.setString("heininkn", KubunSyllabus.V1_SYOBUNKN_HEININ.getValue() );
		}
		if(req.getSyozkcds() != null && req.getSyozkcds().length > 0){

			// Index i must match the suffix used by setWhereQuerySyozkHql, and each code must
			// split into at least five parts or get(4) throws.
			for(int i = 0; i < req.getSyozkcds().length; i++){
				List<String> syozkList = this.convSyozkCode(req.getSyozkcds()[i]);

				query.setString("settiCd_" + i, syozkList.get(0));
				query.setString("gakubucd_" + i, syozkList.get(1));
				query.setString("gakkaCd_"  + i, syozkList.get(2));
				query.setString("senkoucd_" + i, syozkList.get(3));
				query.setString("coursecd_" + i, syozkList.get(4));
			}
		}
	}

	/**
	 * Matches syokunum against the bean's kyosyoid; no match gives null, and with several matches
	 * only the first list entry is returned.
	 */
	@Override
	public V1Kyosy findV1Kyosy(KyosyBean bean) {

		Assert.notNull(bean);
		Assert.notNull(bean.getKyosyoid());

		Criteria criteria = this.getSession().createCriteria(V1Kyosy.class, "kyosy");
		criteria.add(Expression.eq("syokunum",  bean.getKyosyoid()));

		@SuppressWarnings("unchecked")
		List<V1Kyosy> list = criteria.list();
		V1Kyosy kyosy = null;
		if(list.size()> 0){
			kyosy = list.get(0);
			initialize(kyosy);
		}
		return kyosy;
	}

	/**********************************
	 *  教師情報テーブルの取得
	 **********************************/

	/**
	 * メイン処理
	 *
	 * @param request
	 * 			検索条件
	 *
	 * @return List<V1Kyosy> 機関毎の教師情報 リスト
	 *
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<V1Kyosy> findV1KyosyList(SKyosyRequest request) {
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder from  = new StringBuilder();
		StringBuilder where = new StringBuilder();

		from.append("FROM V1Kyosy AS kyosy ");
		// This search builds its clauses inline and also supports an inclusive staff number range,
		// with both bounds bound unchanged.
		if(StringUtil.notEmpty(request.getStaffNo())){
			where.append(" AND kyosy.staffnum LIKE :staffNo");
		}
		if(StringUtil.notEmpty(request.getStaffNoFrom())){
			where.append(" AND kyosy.staffnum >= :staffNoFrom");
		}
		if(StringUtil.notEmpty(request.getStaffNoTo())){
			where.append(" AND kyosy.staffnum <= :staffNoTo");
		}
		// Both names use LIKE, but the binder adds no %, so they act as exact matches unless the
		// caller includes wildcards.
		if(StringUtil.notEmpty(request.getSyonamc())){
			where.append(" AND kyosy.syonamC LIKE :syonamC");
		}
		if(StringUtil.notEmpty(request.getSyonamk())){
			where.append(" AND kyosy.syonamK LIKE :syonamK");
		}
		if(StringUtil.notEmpty(request.getJyokinkn())){
			where.append(" AND kyosy.jyokinkn = :jyokinkn");
		}
		if(StringUtil.notEmpty(request.getKyosyokn())){
			where.append(" AND kyosy.syobunkn in (:kyosyokn, :heininkn)");
		}
		// One code adds five lower-case "and" clauses; " and " is also five characters, so
		// substring(5) still strips it when it comes first.
		if(StringUtil.notEmpty(request.getSyozkcd())){
			where.append(" and kyosy.settiCd  = :settiCd");
			where.append(" and kyosy.gakubucd = :syozkcd1");
			where.append(" and kyosy.gakkaCd  = :syozkcd2");
			where.append(" and kyosy.senkoucd = :syozkcd3");
			where.append(" and kyosy.coursecd = :syozkcd4");
		}
		// 退職フラグOn の場合
		if(StringUtil.notEmpty(request.getTaisyflg()) || KubunSyllabus.TAISHOKU_YES.getValue().equals(request.getTaisyflg())){
			where.append(" AND (kyosy.taisyflg IS NULL OR kyosy.taisyflg <> ").append(KubunSyllabus.TAISHOKU_YES.getValue()).append(")");
		}

		StringBuilder sql = new StringBuilder("SELECT DISTINCT kyosy ");
		sql.append(from);
		if(where.length() != 0){
			sql.append(" WHERE ").append(where.substring(5));
		}
		sql.append(" ORDER BY kyosy.staffnum ");

		Query query = this.getSession().createQuery(sql.toString());
		// Paging comes from the request: firstResult rows of the staffnum ordering are skipped and
		// at most maxResults are returned.
		query.setMaxResults(request.getMaxResults());
		query.setFirstResult(request.getFirstResult());
		this.bindV1KyosyRequestList(query, request);

		List<V1Kyosy> list = query.list();
		// Results are copied into a new ArrayList as they are initialized, so the caller gets a
		// list separate from the one Query.list returned.
		List<V1Kyosy> kyosyList = new ArrayList<V1Kyosy>();

		for(V1Kyosy kyosy: list) {

			this.initialize(kyosy);
			kyosyList.add(kyosy);
		}
		return kyosyList;
	}

	/**
	 * メイン処理
	 *
	 * @param query
	 * @param req
	 */
	protected void bindV1KyosyRequestList(Query query, SKyosyRequest req) {

		if(StringUtil.notEmpty(req.getStaffNo())){
			query.setString("staffNo", req.getStaffNo() + "%");
		}
		if(StringUtil.notEmpty(req.getStaffNoFrom())){
			query.setString("staffNoFrom", req.getStaffNoFrom());
		}
		if(StringUtil.notEmpty(req.getStaffNoTo())) {
			query.setString("staffNoTo", req.getStaffNoTo());
		}
		if(StringUtil.notEmpty(req.getSyonamc())) {
			query.setString("syonamC", req.getSyonamc());
		}
		if(StringUtil.notEmpty(req.getSyonamk())) {
			query.setString("syonamK", req.getSyonamk());
		}
		if(StringUtil.notEmpty(req.getJyokinkn())){
			query.setString("jyokinkn", req.getJyokinkn());
		}
		if(StringUtil.notEmpty(req.getKyosyokn())){
			query.setString("kyosyokn", req.getKyosyokn());
			query.setString("heininkn", KubunSyllabus.V1_SYOBUNKN_HEININ.getValue());
		}
		if(StringUtil.notEmpty(req.getSyozkcd())){
			// These parameters are named syozkcd1 to syozkcd4, not after their columns, and must
			// match the names written in findV1KyosyList.
			List<String> syozkList = this.convSyozkCode(req.getSyozkcd());
			query.setString("settiCd",  syozkList.get(0));
			query.setString("syozkcd1", syozkList.get(1));
			query.setString("syozkcd2", syozkList.get(2));
			query.setString("syozkcd3", syozkList.get(3));
			query.setString("syozkcd4", syozkList.get(4));
		}
	}

	/**
	 * 所属コード、設置コード・学部コード・学科コード・専攻コード・コースコードに変換
	 *
	 * @param syozkcd
	 * @return "." 区切りの各コード（空の区切りは空文字）
	 */
	protected List<String> convSyozkCode(String syozkcd) {

		Assert.notNull(syozkcd, "syozkCodeにnullを指定することはできません");

		List<String> codes = new ArrayList<String>();
		// With returnDelims set to true, dots come back as tokens, so two dots in a row can be
		// detected and turned into an empty code.
		StringTokenizer token = new StringTokenizer(syozkcd, ".", true);

		String oldcode = null;
		while(token.hasMoreTokens()){

			String code = token.nextToken();
			// For "01.02..04.05" the tokens 01 . 02 . . 04 . 05 give [01, 02, "", 04, 05], because
			// the second dot of a pair adds the empty string; a dot at the very start or end adds
			// nothing, so ".02.03.04.05" yields only four entries.
			if(code.equals(".")){
				if(code.equals(oldcode)){
					codes.add("");
				}
			} else {
				codes.add(code);
			}
			oldcode = code;
		}
		return codes;
	}

	/**
	 * 教師情報の所属テーブルを初期化する
	 *
	 * @param kyosy
	 * 		教師情報
	 */
	protected void initialize(V1Kyosy kyosy) {

		// Null entities are skipped; otherwise the entity and the property name syozk go to
		// HibernateUtil.initialize.
		if(kyosy != null) {
			HibernateUtil.initialize(kyosy, new String[]{"syozk"});
		}
	}
}
