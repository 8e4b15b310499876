/*
 * Reads V2Gakse rows, either one by gakseId through a Criteria query or a filtered list through a
 * hand-built HQL query. findV2GakseList adds joins and a WHERE fragment for each filter present in
 * the GakseTargetRequest. bindGakseTargetBeanList then binds the named parameters for those same
 * filters, so both methods must test the same conditions in the same way. Every list query also
 * requires gakse.zaikn to equal KubunSyllabus.V2_ZAISEKI_YES and is sorted by gaksekno. Both find
 * methods pass their results to initialize, which initializes the kojin property.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.camjv2.V2Gakse;
import com.belnonex.campus.domain.syllabus.dao.CampusV2GakseDAO;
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
 * 新教育モデル学生用のDAO実装クラス。
 *
 * @see CampusV2GakseDAO
 */
public class CampusV2GakseDAOImpl extends AbstractHibernateDAO implements CampusV2GakseDAO,CustomHibernateSettingsDAO{

    /**
     * V2Gakseの設定ファイル規定値。
     *
     * @see CustomHibernateSettingsDAO
     */
    @Override
    public URL getConfigURL() {
        return ResourceUtil.getURL("hibernate-v2kikan", "cfg.xml");
    }

    /**
     * V2Gakseの設定ファイル規定値。
     *
     * @see CustomHibernateSettingsDAO
     */
    @Override
    public URL getPropertyURL() {
        return ResourceUtil.getURL("hibernate-v2kikan", "properties");
    }

    /**
     * {@inheritDoc}
     *
     * @see CampusV2GakseDAO
     */
    @Override
    public V2Gakse findV2Gakse(GakseBean bean) {

        Assert.notNull(bean);
        Assert.notNull(bean.getGakseId());

        Criteria criteria = getSession().createCriteria(V2Gakse.class, "gakse");

        criteria.add(Expression.eq("gakseId",bean.getGakseId()));

        List<V2Gakse> list = criteria.list();

        V2Gakse gakse = null;

        // Only the first matching row is returned and initialized; no match gives null.
        if(!list.isEmpty()){
            gakse = list.get(0);
            initialize(gakse);
        }
        return gakse;
    }

    /**
     * {@inheritDoc}
     *
     * @see CampusV2GakseDAO
     */
    @Override
    public List<V2Gakse> findV2GakseList(GakseTargetRequest req){

        Assert.notNull(req);

        // 共通FROM節。
        StringBuilder from = new StringBuilder();

        // WHERE区に指定するクエリ。
        StringBuilder where = new StringBuilder();

        // FROM開始
        from.append("FROM V2Gakse AS gakse ");

        // Each fragment starts with " AND " so that the first one can later be cut off with
        // substring(5).
        if(StringUtil.notEmpty(req.getGaksekno())){
            where.append(" AND gakse.gaksekno LIKE :gaksekno");
        }

        // The kojin join is added only once even when both name filters are set, since both
        // filters use the same alias.
        if((StringUtil.notEmpty(req.getShimeiK())) || (StringUtil.notEmpty(req.getShimeiC()))){
            from.append(" INNER JOIN gakse.kojin AS kojin ");
        }

        if(StringUtil.notEmpty(req.getShimeiK())){
            where.append(" AND kojin.shimeiK LIKE :shimeiK");
        }

        if(StringUtil.notEmpty(req.getShimeiC())){
            where.append(" AND kojin.shimeiC LIKE :shimeiC");
        }

        if(req.getNygkstnd() != null){
            where.append(" AND gakse.nygkstnd = :nygkstnd");
        }

        // One bracketed group of six equality tests is built per syozkcds entry, and the groups
        // are joined with OR; substring(4) strips the leading " OR ". For two entries this gives
        // (..._0...) OR (..._1...), with parameters settiCd_0 through syozkcd5_1.
        if(req.getSyozkcds() != null && req.getSyozkcds().length > 0){
            from.append(" INNER JOIN gakse.syozk AS syozk ");
            StringBuilder subWhere = new StringBuilder();
            for(int i = 0; i < req.getSyozkcds().length; i ++){
                subWhere.append(" OR (syozk.comp_id.settiCd  = :settiCd_"  + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd1 = :syozkcd1_" + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd2 = :syozkcd2_" + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd3 = :syozkcd3_" + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd4 = :syozkcd4_" + i + " ");
                subWhere.append(" AND syozk.comp_id.syozkcd5 = :syozkcd5_" + i + ") ");
            }
            where.append(" AND ("+subWhere.substring(4)+")");
        }

        // Uses the same pattern for crclumcds: one equality test per entry, joined with OR, with
        // parameters crclumcd_0, crclumcd_1 and so on.
        if(req.getCrclumcds() != null && req.getCrclumcds().length > 0){
            from.append(" INNER JOIN gakse.crclm AS crclm ");
            StringBuilder subWhere = new StringBuilder();
            for(int i = 0; i < req.getCrclumcds().length; i ++){
                subWhere.append(" OR (crclm.crclumcd  = :crclumcd_"  + i + " ) ");
            }
            where.append(" AND ("+subWhere.substring(4)+")");
        }

        // DISTINCT keeps each V2Gakse only once when a join matches several rows.
        StringBuilder sql = new StringBuilder("SELECT DISTINCT gakse ");
        {
            sql.append(from);

            // With filters present, the leading " AND " of the first fragment is removed and the
            // zaikn test is appended. With no filters, zaikn is the only condition, so an empty
            // request lists all rows whose zaikn matches.
            if(where.length() != 0){
                sql.append(" WHERE ").append(where.substring(5));
                sql.append(" AND gakse.zaikn = :zaikn"); // 在籍フラグ
            }else{
                sql.append(" WHERE ").append("gakse.zaikn = :zaikn"); // 在籍フラグ
            }
            sql.append(" ORDER BY gakse.gaksekno");
        }
        Query query = getSession().createQuery(sql.toString());

        // Must run after the HQL string is complete, since it binds exactly the parameters that
        // the conditions above added.
        bindGakseTargetBeanList(query, req);

        List<V2Gakse> result = query.list();

        for(V2Gakse gakse : result) {
            initialize(gakse);
        }

        return result;
    }

    /**
     * Binds values for the named parameters that findV2GakseList added. The three text filters get
     * a trailing % so they match as prefixes; for example, gaksekno "12" binds "12%". zaikn is
     * bound unconditionally because every query contains it.
     */
    protected void bindGakseTargetBeanList(Query query, GakseTargetRequest req) {

        if(StringUtil.notEmpty(req.getGaksekno())) {
            query.setString("gaksekno", req.getGaksekno() + "%");
        }

        if(StringUtil.notEmpty(req.getShimeiK())){
            query.setString("shimeiK", req.getShimeiK() + "%");
        }

        if(StringUtil.notEmpty(req.getShimeiC())){
            query.setString("shimeiC", req.getShimeiC() + "%");
        }

        if(req.getNygkstnd() != null){
            query.setInteger("nygkstnd", req.getNygkstnd());
        }

        // Each syozkcds entry must split into at least six codes, since indexes 0 to 5 are read.
        // For example, "1.2.3.4.5.6" binds settiCd to 1 and syozkcd1 to syozkcd5 to 2 through 6.
        if(req.getSyozkcds() != null && req.getSyozkcds().length > 0){
            for(int i = 0; i < req.getSyozkcds().length; i ++){
                List<String> syozkList =  convSyozkCode(req.getSyozkcds()[i]);
                query.setString("settiCd_"+i,syozkList.get(0));
                query.setString("syozkcd1_"+i,syozkList.get(1));
                query.setString("syozkcd2_"+i,syozkList.get(2));
                query.setString("syozkcd3_"+i,syozkList.get(3));
                query.setString("syozkcd4_"+i,syozkList.get(4));
                query.setString("syozkcd5_"+i,syozkList.get(5));
            }
        }

        if(req.getCrclumcds() != null && req.getCrclumcds().length > 0){
            String[] crclumcds = req.getCrclumcds();
            for(int i = 0; i < crclumcds.length; i ++){
                query.setString("crclumcd_" + i, crclumcds[i]);
            }
        }

        query.setString("zaikn",KubunSyllabus.V2_ZAISEKI_YES.getValue());
    }

    /**
     * Protected, so subclasses can override it; both find methods call it for every V2Gakse they
     * return.
     */
    protected void initialize(V2Gakse gakse) {

        HibernateUtil.initialize(gakse,new String[]{"kojin"} );
    }

    /**
     * Splits a dot-separated code into its parts, keeping an empty part between adjacent dots; a
     * single leading or trailing dot adds nothing.
     */
    protected List<String> convSyozkCode(String syozkcd){

        Assert.notNull(syozkcd, "syozkCodeにnullを指定することはできません");

        List<String> codes = new ArrayList<String>();

        // 区切り文字も返し、連続した"."を空コードとして扱う
        StringTokenizer token = new StringTokenizer(syozkcd,".", true);

        String code = null;
        String oldcode = null;

        while(token.hasMoreTokens()){

            code = token.nextToken();
            // A dot adds an empty code only when the previous token was also a dot. For example,
            // "A..B" gives [A, "", B], while "A.B" gives [A, B].
            if(code.equals(".") == true){

                if(code.equals(oldcode) == true){
                    codes.add("");
                }
            }else{
                codes.add(code);
            }
            oldcode = code;
        }
        return codes;
    }
}
