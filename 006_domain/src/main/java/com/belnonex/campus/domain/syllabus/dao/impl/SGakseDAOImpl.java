/*
 * Reads student records (SGakse) through Hibernate. Three lookups each fetch the first entity
 * matching one key. A search builds an HQL query from whichever fields of a GakseTargetRequest are
 * filled in. The search has three steps that must stay in step: findGakseTargetBeanList writes
 * named parameters into the HQL text, bindGakseTargetBeanList sets exactly those names under the
 * same conditions, and initialize loads each result's SSyozk and SCrclm associations. Affiliation
 * codes arrive as dot-separated strings, and convSyozkCode splits them into the six key parts that
 * the join compares. The injected sylCommonDAO supplies a setting that switches curriculum
 * matching between prefix LIKE and exact equality.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SGakse;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.dao.SGakseDAO;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Expression;

/**
 *
 * 学生素性テーブル DBアクセス用 Data Access Object 実装クラス
 */
public class SGakseDAOImpl extends AbstractHibernateDAO implements SGakseDAO {

    /** シラバス共通機能DAOクラス */
    private SylCommonDAO sylCommonDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public SGakse findSGakse(GakseBean bean) {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getKojinId(), "kojinIdにnullを指定することはできません");

        Session session = getSession();
        Criteria criteria = session.createCriteria(SGakse.class, "gakse");
        criteria.add(Expression.eq("kojinId", bean.getKojinId()));
        // DISTINCT_ROOT_ENTITY collapses duplicate root rows, so the size check below counts
        // distinct students.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SGakse> list = criteria.list();

        SGakse gakse = null;

        // Returns null when nothing matches. When several students share the kojinId, only the
        // first in list order is returned, and no ordering is imposed on that list.
        if (list.size() > 0) {
            gakse = list.get(0);
        }

        return gakse;
    }

    @Override
    public SGakse findSGakseByGakseId(GakseBean bean) {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getGakseId(), "gakseIdにnullを指定することはできません");

        Session session = getSession();
        Criteria criteria = session.createCriteria(SGakse.class, "gakse");
        // Same lookup as findSGakse but keyed on gakseId, again returning null when no row
        // matches.
        criteria.add(Expression.eq("gakseId", bean.getGakseId()));
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SGakse> list = criteria.list();

        SGakse gakse = null;

        if (list.size() > 0) {
            gakse = list.get(0);
        }

        return gakse;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SGakse findSGakseByGaksekno(GakseBean bean) {
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getGaksekno(), "gakseknoにnullを指定することはできません");

        Session session = getSession();
        Criteria criteria = session.createCriteria(SGakse.class, "gakse");
        // Keyed on gaksekno with exact equality, unlike the prefix LIKE used for the same column
        // in findGakseTargetBeanList.
        criteria.add(Expression.eq("gaksekno", bean.getGaksekno()));
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);

        List<SGakse> list = criteria.list();

        SGakse gakse = null;

        if (list.size() > 0) {
            gakse = list.get(0);
        }

        return gakse;
    }

    /**
     * 所属コード（"."区切り）を分割する
     *
     * @param syozkCode String
     * @return List<String> 所属コードリスト
     */
    protected List<String> convSyozkCode(String syozkCode) {
        Assert.notNull(syozkCode, "syozkCodeにnullを指定することはできません");

        List<String> codes = new ArrayList<String>();
        // Passing true returns each '.' as a token of its own, so consecutive dots can be detected
        // and turned into an empty code instead of being silently merged.
        StringTokenizer token
                        = new StringTokenizer(syozkCode, ".", true);
        String code;
        String oldcode = null;

        while (token.hasMoreTokens()) {
            code = token.nextToken();

            // A dot adds an entry only when the previous token was also a dot, so a leading or
            // trailing dot adds nothing. Example: "01.A..B" yields tokens 01 . A . . B and the
            // list [01, A, "", B].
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

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SGakse> findGakseTargetBeanList(GakseTargetRequest req) {

        // Only req is required and every filter below is optional; with none set, the query
        // returns all students ordered by gaksekno.
        Assert.notNull(req);

        StringBuilder from  = new StringBuilder();
        StringBuilder where = new StringBuilder();

        from.append("FROM SGakse AS gakse ");

        // Each condition starts with " AND " so the first one can be cut off uniformly at the end.
        // gaksekno and both name fields match by prefix because the binder appends '%'.
        if (StringUtil.notEmpty(req.getGaksekno())) {
            where.append(" AND gakse.gaksekno LIKE :gaksekno");
        }

        if (StringUtil.notEmpty(req.getShimeiK())) {
            where.append(" AND gakse.shimeiK LIKE :shimeiK");
        }

        if (StringUtil.notEmpty(req.getShimeiC())) {
            where.append(" AND gakse.shimeiC LIKE :shimeiC");
        }

        // Enrollment-year match is exact and is bound as an integer.
        if (req.getNygkstnd() != null) {
            where.append(" AND gakse.nygkstnd = :nygkstnd");
        }

        if ((req.getSyozkcds() != null)
                        && (req.getSyozkcds().length > 0)) {
            // The inner join keeps only students with at least one matching SSyozk row and can
            // repeat a student, which is why the select uses DISTINCT.
            from.append(" INNER JOIN gakse.SSyozk AS syozk ");

            StringBuilder subWhere = new StringBuilder();

            // Each code i gets its own six parameters, so two codes produce settiCd_0..syozkcd5_0
            // and settiCd_1..syozkcd5_1; the binder must set the same indexed names.
            for (int i = 0; i < req.getSyozkcds().length; i++) {
                subWhere.append(" OR (syozk.comp_id.settiCd  = :settiCd_"
                                + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd1 = :syozkcd1_"
                                + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd2 = :syozkcd2_"
                                + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd3 = :syozkcd3_"
                                + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd4 = :syozkcd4_"
                                + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd5 = :syozkcd5_"
                                + i + ") ");
            }

            where.append(" AND (" + subWhere.substring(4) + ")");
        }

        //カリキュラムリンク管理利用フラグ取得
        String crclmLinkFlg = sylCommonDAO.findSSylsetAttvalue(
                        KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG);

        if ((req.getCrclumcds() != null)
                        && (req.getCrclumcds().length > 0)) {
            from.append(" INNER JOIN gakse.SCrclm AS crclm ");

            StringBuilder subWhere = new StringBuilder();

            // When the setting equals TAISYOU_YES, curriculum codes are compared with LIKE and
            // bound with a trailing '%'; otherwise they are compared with '='.
            // bindGakseTargetBeanList reads the setting again and must see the same value.
            if (StringUtil.notEmpty(crclmLinkFlg)
                    && crclmLinkFlg.equals(
                                    KubunCommon.TAISYOU_YES.getValue())) {

                for (int i = 0; i < req.getCrclumcds().length; i++) {
                    subWhere.append(" OR (crclm.crclumcd like :crclumcd_");
                    subWhere.append(i).append(" ) ");
                }
            } else {
                for (int i = 0; i < req.getCrclumcds().length; i++) {
                    subWhere.append(" OR (crclm.crclumcd  = :crclumcd_");
                    subWhere.append(i).append(" ) ");
                }
            }

            where.append(" AND (" + subWhere.substring(4) + ")");
        }

        // DISTINCT removes the duplicate students introduced by the two joins.
        StringBuilder sql = new StringBuilder("SELECT DISTINCT gakse ");
        sql.append(from);

        if (where.length() != 0) {
            // substring(5) strips the first " AND " (five characters) so the clause starts with a
            // bare condition.
            sql.append(" WHERE ").append(where.substring(5));
        }

        sql.append(" ORDER BY gakse.gaksekno");

        Query query = getSession().createQuery(sql.toString());

        // Binding must set every named parameter that was written into the HQL above; Hibernate
        // rejects a query that still has an unset parameter.
        bindGakseTargetBeanList(query, req);

        List<SGakse> result = query.list();

        // Associations are loaded while the session is still in use, so callers can read SSyozk
        // and SCrclm on the returned list.
        for (SGakse gakse : result) {
            initialize(gakse);
        }

        return result;
    }

    /**
     * SQLにバインドする.
     *
     * @param query Query クエリオブジェクト
     * @param req GakseTargetRequest
     */
    protected void bindGakseTargetBeanList(Query query,
                    GakseTargetRequest req) {

        // Each check repeats the matching one in findGakseTargetBeanList, so a parameter is set
        // only when its placeholder exists.
        if (StringUtil.notEmpty(req.getGaksekno())) {
            query.setString("gaksekno", req.getGaksekno() + "%");
        }

        if (StringUtil.notEmpty(req.getShimeiK())) {
            query.setString("shimeiK", req.getShimeiK() + "%");
        }

        if (StringUtil.notEmpty(req.getShimeiC())) {
            query.setString("shimeiC", req.getShimeiC() + "%");
        }

        if (req.getNygkstnd() != null) {
            query.setInteger("nygkstnd", req.getNygkstnd());
        }

        if ((req.getSyozkcds() != null)
                        && (req.getSyozkcds().length > 0)) {
            for (int i = 0; i < req.getSyozkcds().length; i++) {
                // convSyozkCode must yield at least six parts per code (setting code plus syozkcd1
                // to syozkcd5), or get throws IndexOutOfBoundsException. Example: "1.A..B.C.D"
                // gives [1, A, "", B, C, D], binding syozkcd2 to "".
                List<String> syozkList =
                                convSyozkCode(req.getSyozkcds()[i]);
                query.setString("settiCd_" + i, syozkList.get(0));
                query.setString("syozkcd1_" + i, syozkList.get(1));
                query.setString("syozkcd2_" + i, syozkList.get(2));
                query.setString("syozkcd3_" + i, syozkList.get(3));
                query.setString("syozkcd4_" + i, syozkList.get(4));
                query.setString("syozkcd5_" + i, syozkList.get(5));
            }
        }

        if ((req.getCrclumcds() != null)
                        && (req.getCrclumcds().length > 0)) {

            String[] crclumcds = req.getCrclumcds();

            //カリキュラムリンク管理利用フラグ取得
            String crclmLinkFlg = sylCommonDAO.findSSylsetAttvalue(
            KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG);

            for (int i = 0; i < crclumcds.length; i++) {
                // The flag test sits inside the loop but picks the same branch for every code.
                if (StringUtil.notEmpty(crclmLinkFlg)
                        && crclmLinkFlg.equals(
                                        KubunCommon.TAISYOU_YES.getValue())) {
                    query.setString("crclumcd_" + i, crclumcds[i] + "%");
                } else {
                    query.setString("crclumcd_" + i, crclumcds[i]);
                }

            }
        }
    }

    /**
     * 明示的な初期化
     * @param gakse SGakse 学生素性
     * */
    protected void initialize(SGakse gakse) {
        //遅延ロードの解除
        HibernateUtil.initialize(gakse, new String[] {"SSyozk", "SCrclm"});
    }

    /**
     * シラバス共通機能DAOクラスを設定する.
     *
     * @param sylCommonDAO SylCommonDAO
     */
    @DAO
    public void setSylCommonDAO(SylCommonDAO sylCommonDAO) {
        // Must be called before findGakseTargetBeanList, which reads the curriculum-link setting
        // through this DAO.
        this.sylCommonDAO = sylCommonDAO;
    }
}
