/*
 * Looks up V2Kyosy rows through Hibernate, configured from the hibernate-v2kikan resources. A
 * single row is fetched by kyosyoid with Criteria, and two list searches build HQL text from
 * whichever request fields are filled. Each list search appends optional clauses, each starting
 * with " AND ", into a where buffer, and any joins into a from buffer. It then strips the first
 * prefix and hands the query to a matching bind method, which sets the named parameters the
 * builder emitted under the same conditions, so builder and binder must be changed together. Every
 * returned row goes through initialize so its kojin association is loaded.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.SKyosyRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Kyosy;
import com.belnonex.campus.domain.syllabus.dao.CampusV2KyosyDAO;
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

/**
 * <p>CAMPUS教員DAOの実装クラス。</p>
 * 
 */
public class CampusV2KyosyDAOImpl extends AbstractHibernateDAO implements
        CampusV2KyosyDAO, CustomHibernateSettingsDAO {

    /**
     * {@inheritDoc}
     */
    public URL getConfigURL() {
        // Config and property URLs share the hibernate-v2kikan base name and differ only in
        // extension, the same pair the other V2 DAOs here return.
        return ResourceUtil.getURL("hibernate-v2kikan", "cfg.xml");
    }

    /**
     * {@inheritDoc}
     */
    public URL getPropertyURL() {
        return ResourceUtil.getURL("hibernate-v2kikan", "properties");
    }

    /**
     * {@inheritDoc}
     */
    public List<V2Kyosy> findV2KyosyList(KyosyTargetRequest req) {

		// Fails fast on a null request; every field on it is optional, and with none filled the
		// query returns every V2Kyosy row ordered by staffNo.
		Assert.notNull(req);

		// from collects the root entity and any joins, while where collects clauses that each
		// begin with " AND ", so the order in which filters are appended never breaks the HQL.
		StringBuilder from  = new StringBuilder();
		StringBuilder where = new StringBuilder();

		from.append("FROM V2Kyosy AS kyosy ");

		/** 教員関連のWHERE句設定 */
		this.setWhereQueryKyosyHql(where, from, req);

		/** 所属関連のWHERE句設定 */
		this.setWhereQuerySyozkHql(where, from, req);

		/* 教員情報の取得 */
		StringBuilder sql = new StringBuilder("SELECT DISTINCT kyosy ");
		sql.append(from);
		if (where.length() != 0) {
			// Only when at least one clause was added, the leading five-character " AND " of the
			// first clause is dropped, e.g. " AND kyosy.staffNo LIKE :staffNo" becomes
			// "kyosy.staffNo LIKE :staffNo".
			sql.append(" WHERE ").append(where.substring(" AND ".length()));
		}
		/* ソート処理 */
		sql.append(" ORDER BY kyosy.staffNo ");

		// Parameters are bound only after the HQL text is final; the binder tests the same
		// conditions as the two where builders, so every placeholder written there gets a value.
		Query query = getSession().createQuery(sql.toString());

		/** バインド設定 */
		this.bindKyosyTargetBeanList(query, req);


		List<V2Kyosy> result = query.list();

        // Initializes each row in place and returns the same list Hibernate produced, unlike the
        // SKyosyRequest search, which copies rows into a new list.
        for (V2Kyosy kyosy : result) {
            // LAZY解除
            this.initialize(kyosy);
        }

        return result;
	}

    /**
     * スタッフ関連のwhere句 , 兼務教員も含めて教員を取る。
     */
    protected void setWhereQueryKyosyHql(
        StringBuilder where, StringBuilder from, KyosyTargetRequest req) {

            // staffNo and both name fields become prefix LIKE matches because the binder appends
            // %. jyokinkn and jyokinkns are independent, so both apply if both are set. Retired
            // rows are hidden only when taisyflg equals TAISHOKU_DISP_ON; then rows whose taisyflg
            // is null or differs from TAISHOKU_YES are kept, with that value written into the HQL
            // text rather than bound.
            if(StringUtil.notEmpty(req.getStaffNo())) {
                where.append(" AND kyosy.staffNo LIKE :staffNo");
            }

            // The kojin join is added once if either name field is set, because both name clauses
            // refer to the kojin alias and a per-field join would declare it twice.
            if (StringUtil.notEmpty(req.getSyonamK())
                || StringUtil.notEmpty(req.getSyonamC())) {
                from.append(" INNER JOIN kyosy.kojin AS kojin ");
            }

            if (StringUtil.notEmpty(req.getSyonamK())) {
                where.append(" AND kojin.shimeiK LIKE :syonamK");
            }

            if (StringUtil.notEmpty(req.getSyonamC())) {
                where.append(" AND kojin.shimeiC LIKE :syonamC");
            }

            /** 常勤区分の取得 */
            if (StringUtil.notEmpty(req.getJyokinkn())) {

                where.append(" AND kyosy.jyokinkn = :jyokinkn");

            }

            /** 常勤区分（複数）の取得 */
            String[] jyokinkns = req.getJyokinkns();
            // Null and empty arrays are both skipped, matching the check in the binder, so no IN
            // list without values is written.
            if (jyokinkns != null && jyokinkns.length > 0) {
            	where.append(" AND ");
            	where.append(" kyosy.jyokinkn in (:jyokinkns)");
            }

            /** 教職員区分の取得（兼務教員取得用） */
            if (StringUtil.notEmpty(req.getKyosyokn())) {

                where.append(" AND kyosy.kyosyokn in (:kyosyokn, :heininkn)");

            }

            /** 退職済みの取得 */
            if (KubunSyllabus.TAISHOKU_DISP_ON.valueEquals(req.getTaisyflg())) {

                where.append(" AND (kyosy.taisyflg IS NULL OR kyosy.taisyflg <> ")
                        .append(KubunSyllabus.TAISHOKU_YES.getValue()).append(")");
            }
	}

    /**
     * スタッフ関連のwhere句 , 所属コードで教員を取る。
     */
    protected void setWhereQuerySyozkHql(
        StringBuilder where, StringBuilder from, KyosyTargetRequest req) {

            /** 所属コードより求められる学科Idの取得 */
            if(req.getSyozkcds() != null && req.getSyozkcds().length > 0) {

                // One parenthesized group is built per code, each matching settiCd and syozkcd1 to
                // syozkcd5 exactly; the groups are ORed, so a teacher matches if any single code
                // matches.
                StringBuilder subWhere = new StringBuilder();

                // The loop index is appended to every parameter name so groups never share
                // placeholders: with two codes the names run settiCd_0 to syozkcd5_0, then
                // settiCd_1 to syozkcd5_1, the same names the binder sets.
                for (int i = 0; i < req.getSyozkcds().length; i++) {

                    subWhere.append(" OR (kyosy.settiCd  = :settiCd_" + i + " ");		/** 設置学部コード */
                    subWhere.append(" AND kyosy.syozkcd1 = :syozkcd1_" + i + " ");		/** 所属コード１ */
                    subWhere.append(" AND kyosy.syozkcd2 = :syozkcd2_" + i + " ");		/** 所属コード２ */
                    subWhere.append(" AND kyosy.syozkcd3 = :syozkcd3_" + i + " ");		/** 所属コード３ */
                    subWhere.append(" AND kyosy.syozkcd4 = :syozkcd4_" + i + " ");		/** 所属コード４ */
                    // The first group's leading " OR " is stripped below, and the set is wrapped
                    // in a single AND (...) so the ORs stay inside this filter.
                    subWhere.append(" AND kyosy.syozkcd5 = :syozkcd5_" + i + ") ");		/** 所属コード５ */

                }

                /**
                 * Getting of Where of Hql
                 */
                where.append(" AND (" + subWhere.substring(" OR ".length()) + ")");
	}
        }

    /**
     * {@link KyosyTargetRequest}のパラメータをバインドする。
     *
     * @param query <code>Query</code><br>HQL用SQLオブジェクト
     * @param req <code>KyosyTargetRequest</code><br>教員リクエストオブジェクト
     */
    protected void bindKyosyTargetBeanList(Query query, KyosyTargetRequest req) {


        // 教員情報取得
        if (StringUtil.notEmpty(req.getStaffNo())) {
            // Prefix match: a staffNo of "123" is bound as "123%", so any staff number starting
            // with 123 matches.
            query.setString("staffNo", req.getStaffNo() + "%");
        }

        if (StringUtil.notEmpty(req.getSyonamK())) {
            query.setString("syonamK", req.getSyonamK() + "%");
        }

        if (StringUtil.notEmpty(req.getSyonamC())) {
            query.setString("syonamC", req.getSyonamC() + "%");
        }

        /** 常勤区分の取得 */
        if (StringUtil.notEmpty(req.getJyokinkn())) {

            query.setString("jyokinkn", req.getJyokinkn());

        }

        /** 常勤区分（複数）の取得 */
        String[] jyokinkns = req.getJyokinkns();
        if (jyokinkns != null && jyokinkns.length > 0) {
        	// The whole array is bound as the value list of the IN clause for :jyokinkns.
        	query.setParameterList("jyokinkns", jyokinkns);
        }

        /** 教職員区分の取得 */
        if (StringUtil.notEmpty(req.getKyosyokn())) {

            // kyosyokn is paired with the fixed KubunCommon.KYOUSYOKUIN_HEININ value, so the IN
            // clause matches rows of either kind.
            query.setString("kyosyokn", req.getKyosyokn());

            query.setString("heininkn",
                    KubunCommon.KYOUSYOKUIN_HEININ.getValue());
        }


        /** 所属コードより求められる学科Idの取得 */
        if(req.getSyozkcds() != null && req.getSyozkcds().length > 0) {

            for (int i = 0; i < req.getSyozkcds().length; i++) {

	            // convSyozkCode must return at least six parts, or get throws
	            // IndexOutOfBoundsException. "A.B.C.D.E.F" works, while a leading or trailing
	            // empty part is dropped, so ".B.C.D.E.F" yields only five.
	            List<String> syozkList = this.convSyozkCode(req.getSyozkcds()[i]);

	            // Position 0 is the settiCd and positions 1 to 5 are syozkcd1 to syozkcd5, each
	            // suffixed with the same index the builder used.
	            query.setString("settiCd_"  + i, syozkList.get(0));		/** 設置学部コード */
	            query.setString("syozkcd1_" + i, syozkList.get(1));		/** 所属コード１ */
	            query.setString("syozkcd2_" + i, syozkList.get(2));		/** 所属コード２ */
	            query.setString("syozkcd3_" + i, syozkList.get(3));		/** 所属コード３ */
	            query.setString("syozkcd4_" + i, syozkList.get(4));		/** 所属コード４ */
	            query.setString("syozkcd5_" + i, syozkList.get(5));		/** 所属コード５ */
            }
        }
}

    /**
     * {@inheritDoc}
     */
    public V2Kyosy findV2Kyosy(KyosyBean bean){
        // Both the bean and its kyosyoid must be non-null; kyosyoid alone decides the match.
        Assert.notNull(bean);
        Assert.notNull(bean.getKyosyoid());

        Criteria criteria = this.getSession().createCriteria(V2Kyosy.class, "kyosy");
        criteria.add(Expression.eq("kyosyoid", bean.getKyosyoid()));

        List<V2Kyosy> list = criteria.list();

        V2Kyosy kyosy = null;
        // Returns null when no row has that kyosyoid; if several match, only the first in the list
        // is initialized and returned.
        if (list.size() > 0) {
            kyosy = list.get(0);
            //LAZY解除
            this.initialize(kyosy);
        }

        return kyosy;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public List<V2Kyosy> findV2KyosyList(SKyosyRequest request){
        // Filters only on V2Kyosy's own columns, with no joins, and pages the result with the
        // request's firstResult and maxResults. It binds through bindV2KyosyRequestList, which
        // must mirror every condition here.
        Assert.notNull(request, "request"
                + "にnullを指定することはできません");

        StringBuilder from  = new StringBuilder();
        StringBuilder where = new StringBuilder();

        from.append("FROM V2Kyosy AS kyosy ");

        if (StringUtil.notEmpty(request.getStaffNo())) {
            where.append(" AND kyosy.staffNo LIKE :staffNo");
        }

        // staffNoFrom and staffNoTo compare as strings, inclusive at both ends, and can be
        // combined with the staffNo prefix match.
        if (StringUtil.notEmpty(request.getStaffNoFrom())) {
            where.append(" AND kyosy.staffNo >= :staffNoFrom");
        }

        if (StringUtil.notEmpty(request.getStaffNoTo())) {
            where.append(" AND kyosy.staffNo <= :staffNoTo");
        }

        // Unlike the other search, syonamC and syonamK are bound without an added %, so this LIKE
        // widens only if the caller's value itself contains wildcards.
        if (StringUtil.notEmpty(request.getSyonamc())) {
            where.append(" AND kyosy.syomeiC LIKE :syonamC");
        }

        if (StringUtil.notEmpty(request.getSyonamk())) {
            where.append(" AND kyosy.syomeiK LIKE :syonamK");
        }

        // One :syomei placeholder appears three times and a single bind sets all of them, so a row
        // matches if its C, K or E name form is LIKE the value.
        if (StringUtil.notEmpty(request.getSyomei())) {
        	where.append(" AND ( ");
            where.append(" kyosy.syomeiC LIKE :syomei");
            where.append(" OR kyosy.syomeiK LIKE :syomei");
            where.append(" OR kyosy.syomeiE LIKE :syomei");
            where.append(" ) ");
        }

        /** 常勤区分の取得 */
        if (StringUtil.notEmpty(request.getJyokinkn())) {

            where.append(" AND kyosy.jyokinkn = :jyokinkn");

        }


        /** 主系専攻の取得 */
        if (StringUtil.notEmpty(request.getKsyakcd())) {

        	where.append(" AND ( ");
            where.append(" kyosy.ksyakcd1 = :ksyakcd");
            where.append(" OR kyosy.ksyakcd2 = :ksyakcd");
            where.append(" OR kyosy.ksyakcd3 = :ksyakcd");
            where.append(" ) ");

        }

        /** 主系分野の取得 */
        if (StringUtil.notEmpty(request.getSyobsycd())) {

        	where.append(" AND ( ");
            where.append(" kyosy.sybsycd1 = :syobsycd");
            where.append(" OR kyosy.sybsycd2 = :syobsycd");
            where.append(" OR kyosy.sybsycd3 = :syobsycd");
            where.append(" ) ");
        }

        if (StringUtil.notEmpty(request.getMibunCd())) {

            where.append(" AND kyosy.mibunCd = :mibunCd");
        }

        if (StringUtil.notEmpty(request.getSenbuncd())) {
            where.append(" AND kyosy.senbuncd = :senbuncd");
        }

        /** 教職員区分の取得 */
        if (StringUtil.notEmpty(request.getKyosyokn())) {

            where.append(" AND kyosy.kyosyokn in (:kyosyokn, :heininkn)");

        }

        /** 設置学部コードの取得 */
        if (StringUtil.notEmpty(request.getSyozkcd())) {

            where.append(" and kyosy.settiCd = :settiCd");
            where.append(" and kyosy.syozkcd1 = :syozkcd1");
            where.append(" and kyosy.syozkcd2 = :syozkcd2");
            where.append(" and kyosy.syozkcd3 = :syozkcd3");
            where.append(" and kyosy.syozkcd4 = :syozkcd4");
            where.append(" and kyosy.syozkcd5 = :syozkcd5");

        }

        /** 退職済みの取得 */
        if (StringUtil.notEmpty(request.getTaisyflg())
                || request.getTaisyflg().equals(KubunSyllabus.TAISHOKU_YES.getValue())) {

            where.append(" AND (kyosy.taisyflg IS NULL OR kyosy.taisyflg <> ")
                .append(KubunSyllabus.TAISHOKU_YES.getValue()).append(")");
        }

        // 教員情報取得
        StringBuilder sql = new StringBuilder("SELECT DISTINCT kyosy ");
        sql.append(from);
        if (where.length() != 0) {
            // The settiCd clauses use lowercase " and ", which is also five characters, so
            // stripping still leaves valid HQL when one of them comes first.
            sql.append(" WHERE ").append(where.substring(" AND ".length()));
        }

        // ソート処理
        sql.append(" ORDER BY kyosy.staffNo ");

        Query query = this.getSession().createQuery(sql.toString());
        // The row limit and offset apply to the distinct rows in staffNo order, so pages follow
        // staff number order.
        query.setMaxResults(request.getMaxResults());
        query.setFirstResult(request.getFirstResult());

        this.bindV2KyosyRequestList(query, request);

        List<V2Kyosy> list = query.list();
        // Each initialized row is copied into a new ArrayList, so the caller gets a list separate
        // from the one Hibernate returned.
        List<V2Kyosy> kyosyList = new ArrayList<V2Kyosy>();
        for (V2Kyosy kyosy : list) {
        	this.initialize(kyosy);
            kyosyList.add(kyosy);
        }
        return kyosyList;
    }

    /**
     * {@link SKyosyRequest}のパラメータをバインドする。
     * @param query HQL用SQLオブジェクト
     * @param req 教員リクエストオブジェクト
     */
    protected void bindV2KyosyRequestList(Query query, SKyosyRequest req) {

        // Mirrors the conditions of findV2KyosyList(SKyosyRequest) one for one; only staffNo gets
        // a trailing %, and the other LIKE values are bound as given.
        if (StringUtil.notEmpty(req.getStaffNo())) {
            query.setString("staffNo", req.getStaffNo() + "%");
        }

        if (StringUtil.notEmpty(req.getStaffNoFrom())) {
            query.setString("staffNoFrom", req.getStaffNoFrom());
        }

        if (StringUtil.notEmpty(req.getStaffNoTo())) {
            query.setString("staffNoTo", req.getStaffNoTo());
        }

        if (StringUtil.notEmpty(req.getSyonamc())) {
            query.setString("syonamC", req.getSyonamc());
        }

        if (StringUtil.notEmpty(req.getSyonamk())) {
            query.setString("syonamK", req.getSyonamk());
        }

        if (StringUtil.notEmpty(req.getSyomei())) {
        	query.setString("syomei", req.getSyomei());
        }

        /** 常勤区分の取得 */
        if (StringUtil.notEmpty(req.getJyokinkn())) {

            query.setString("jyokinkn", req.getJyokinkn());

        }

        /** 主系専攻の取得 */
        if (StringUtil.notEmpty(req.getKsyakcd())) {

            query.setString("ksyakcd", req.getKsyakcd());

        }

        /** 主系分野の取得 */
        if (StringUtil.notEmpty(req.getSyobsycd())) {

            query.setString("syobsycd", req.getSyobsycd());
        }

        if (StringUtil.notEmpty(req.getMibunCd())) {

            query.setString("mibunCd", req.getMibunCd());
        }

        if (StringUtil.notEmpty(req.getSenbuncd())) {

            query.setString("senbuncd", req.getSenbuncd());
        }

        /** 教職員区分の取得 */
        if (StringUtil.notEmpty(req.getKyosyokn())) {

            query.setString("kyosyokn", req.getKyosyokn());

            query.setString("heininkn",
                    KubunCommon.KYOUSYOKUIN_HEININ.getValue());
        }

        /** 設置学部コードの取得 */
        if (StringUtil.notEmpty(req.getSyozkcd())) {

            // The single syozkcd is split by convSyozkCode and, as in the multi-code search, must
            // yield at least six parts.
            List<String> syozkList = this.convSyozkCode(req.getSyozkcd());

            query.setString("settiCd", syozkList.get(0));
            query.setString("syozkcd1", syozkList.get(1));
            query.setString("syozkcd2", syozkList.get(2));
            query.setString("syozkcd3", syozkList.get(3));
            query.setString("syozkcd4", syozkList.get(4));
            query.setString("syozkcd5", syozkList.get(5));
        }
    }

    /**
     * LAZY解除
     *
     * @param kyosy <code>V2Kyosy</code>
     */
    @SuppressWarnings({"unchecked"})
    protected void initialize(V2Kyosy kyosy) {
        // Rows that are null or have a null kojin are skipped; otherwise the kojin path is passed
        // to HibernateUtil.initialize to load that association.
        if (kyosy != null && kyosy.getKojin() != null) {
            HibernateUtil.initialize(kyosy, new String[] {
                    "kojin" });
        }
    }

    /**
     * 所属コード（ドット区切り）を設置学部コードと所属コード１～５に分ける。
     * 連続するドットの間は空文字とする。
     * 
     * @param syozkcd 所属コード
     * @return 分割したコードのリスト
     */
    protected List<String> convSyozkCode(String syozkcd){

    // Non-dot tokens are added as they come, and a dot directly after another dot adds an empty
    // string. Tracing "A..C": tokens A, ., ., C give [A, "", C]. A leading or trailing dot adds
    // nothing.
    Assert.notNull(syozkcd, "syozkCode"
            + "にnullを指定することはできません");

        List<String> codes  = new ArrayList<String>();
        // The true flag makes each "." come back as its own token, so runs of dots can be
        // detected.
        StringTokenizer token = new StringTokenizer(syozkcd, ".", true);
        // Holds the previous token; it starts as null, so a dot at the very start is never treated
        // as following another dot.
        String oldcode = null;


        // 全トークンを処理
        while (token.hasMoreTokens()) {

            String code = token.nextToken();

            if (code.equals(".")) {

                if (code.equals(oldcode)) {
                    codes.add("");
                }

            } else {
                codes.add(code);
            }

            oldcode = code;
        }

        return codes;
    }
}
