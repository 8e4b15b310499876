/*
 * Reads and writes lecture records (SKougi) through the inherited Hibernate session. Single
 * lecture lookups use Criteria on the three-part key of year, semester period and lecture code.
 * Search lists use HQL assembled in pieces: one helper appends joins, one appends conditions, and
 * a matching helper binds each named parameter under the same test. Loaded lectures then have
 * their lazy associations initialized while the session is still open. The combined insert, update
 * and delete methods run this DAO and the injected kougiaddDao inside one transaction.
 * sylCommonDAO supplies the setting that switches curriculum-code matching between an IN list and
 * prefix LIKE terms.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.domain.syllabus.SJknwr;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKougiPK;
import com.belnonex.campus.domain.syllabus.SKougiadd;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SReposet;
import com.belnonex.campus.domain.syllabus.SRepotrgt;
import com.belnonex.campus.domain.syllabus.SYofukshu;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiResponse;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.dao.SKougiDAO;
import com.belnonex.campus.domain.syllabus.dao.SKougiaddDAO;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.criterion.Expression;
import org.hibernate.criterion.Order;
import org.hibernate.transform.Transformers;

/**
 * Every query and write here goes through getSession from AbstractHibernateDAO. The two DAOs
 * injected at the bottom are the only state the class keeps.
 */
public class SKougiDAOImpl extends AbstractHibernateDAO implements SKougiDAO {

    // 履修年度＋セメスタ期＋科目コードをキーに講義にデータが存在するかチェックする
    @Override
    public boolean isSKougiExist(KougiBean bean){

        // The key is built from the bean's integer year plus semester period and lecture code.
        // findSKougiByPK asserts each part, so a bean with a missing part fails the assertion
        // instead of returning false.
        SKougiPK compid = new SKougiPK();
        compid.setRisyunen(bean.getIntRisyunen());
        compid.setSemekikn(bean.getSemekikn());
        compid.setKougicd(bean.getKougicd());

        // findSKougiByPK also initializes the lecture's associations through initializeByTanto, so
        // this existence check loads them as well.
        return findSKougiByPK(compid) != null;
    }

    // 複合キーから講義を取得する
    @Override
    public SKougi findSKougiByPK(SKougiPK compId) {
        // 引数チェック
        Assert.notNull(compId, "compIdにnullを指定することはできません");
        // All three key parts are required, because the criteria below match on each one with an
        // equality test.
        Assert.notNull(compId.getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notEmpty(compId.getSemekikn(), "semekiknにnullを指定することはできません");
        Assert.notEmpty(compId.getKougicd(), "kougicdにnullを指定することはできません");
        
        Session session = getSession();
        // The criteria match the full composite key, so at most one lecture is expected.
        Criteria criteria = session.createCriteria(SKougi.class, "kougi");
        
        // 検索条件設定
        criteria.add(Expression.eq("comp_id.risyunen", compId.getRisyunen()));
        criteria.add(Expression.eq("comp_id.semekikn", compId.getSemekikn()));
        criteria.add(Expression.eq("comp_id.kougicd", compId.getKougicd()));
        // No collection is joined here, but the distinct-root transformer is set the same way as
        // in the list queries.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
                
        List<SKougi> list = criteria.list();
        SKougi kougi = null;
        // Only the first result is used. With no match, null is returned and initializeByTanto is
        // never called.
        if(list.size() > 0){
            kougi = list.get(0);
            
            // 関連項目を取得しておく
            initializeByTanto(kougi);
        }
        
        return kougi;
    }
    
    // 履修年度＋セメスタ期＋科目コードをキーに講義を取得する
    @Override
    public SKougi findTantouKougi(KougiBean bean){
        
        // 引数チェック
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notEmpty(bean.getSemekikn(), "semekiknにnullを指定することはできません");
        Assert.notEmpty(bean.getKougicd(), "kougicdにnullを指定することはできません");
        
        // This builds the same three-part key query as findSKougiByPK, with the values read from a
        // KougiBean instead of an SKougiPK.
        Session session = getSession();
        Criteria criteria = session.createCriteria(SKougi.class, "kougi");
        
        // 検索条件設定
        criteria.add(Expression.eq("comp_id.risyunen", bean.getIntRisyunen()));
        criteria.add(Expression.eq("comp_id.semekikn", bean.getSemekikn()));
        criteria.add(Expression.eq("comp_id.kougicd", bean.getKougicd()));
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
                
        List<SKougi> list = criteria.list();
        SKougi kougi = null;
        if(list.size() > 0){
            kougi = list.get(0);
            
            // 関連項目を取得しておく
            initializeByTanto(kougi);
        }
        
        return kougi;
    }

    // 履修年度＋セメスタ期＋科目コードをキーに講義を取得する(イニシャライズなし)
    @Override
    public SKougi findTantouKougiNoInit(KougiBean bean){
        
        // 引数チェック
        Assert.notNull(bean, "beanにnullを指定することはできません");
        // This is the same lookup as findTantouKougi without the initializeByTanto step.
        // Associations are left as the mapping loads them, so a caller that needs them must load
        // them while the session is open.
        Assert.notNull(bean.getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notEmpty(bean.getSemekikn(), "semekiknにnullを指定することはできません");
        Assert.notEmpty(bean.getKougicd(), "kougicdにnullを指定することはできません");
        
        Session session = getSession();
        Criteria criteria = session.createCriteria(SKougi.class, "kougi");
        
        // 検索条件設定
        criteria.add(Expression.eq("comp_id.risyunen", bean.getIntRisyunen()));
        criteria.add(Expression.eq("comp_id.semekikn", bean.getSemekikn()));
        criteria.add(Expression.eq("comp_id.kougicd", bean.getKougicd()));
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
                
        List<SKougi> list = criteria.list();
        SKougi kougi = null;
        if(list.size() > 0){
            // With no match, null is returned.
            kougi = list.get(0);
        }
        
        return kougi;
    }
    
    /** 年度と教員IDで授業連絡担当の講義のリストを取得する */
    @Override
    public List<SKougi> findTantouKougiList(KyosyBean bean){
        
        // 引数チェック
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getRisyunen(), "risyunenにnullを指定することはできません");
        // Both year and teacher ID are required because each is used in an equality condition.
        Assert.notNull(bean.getKyosyoid(), "kyosyoidにnullを指定することはできません");
        
        Session session = getSession();
        // createAlias joins SKogiwrkies with an inner join. Only lectures that have a row in that
        // collection can match the teacher ID.
        Criteria criteria = session.createCriteria(SKougi.class, "kougi")
                                    .createAlias("SKogiwrkies", "kogiwrky");
        
        // 検索条件設定
        criteria.add(Expression.eq("comp_id.risyunen", bean.getRisyunen()));                     // 履修年度
        criteria.add(Expression.eq("kogiwrky.comp_id.kyosyoid", bean.getKyosyoid()));            // 教員ID
        criteria.addOrder(Order.asc("comp_id.kougicd"));                                         // 講義コードの昇順
        // The join gives one row per matching SKogiwrkies entry. The distinct-root transformer
        // folds the repeated lectures back into one each, keeping the order by lecture code.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        
        // 講義を取得する
        List<SKougi> kougis = criteria.list();
        
        // 講義の持つ多対多の項目を取得する
        for (SKougi kougi : kougis) {
            // Each returned lecture gets its full association graph loaded by initializeByTanto.
            initializeByTanto(kougi);
        }
        
        return kougis;
    }
    
    // リクエストをもとに講義リストを取得する
    @Override
    public List<SKougi> findSKougiList(KougiRequest req){
        
        // This shares getSKougiList with findSKougiListByKoguFind. The two differ only in how much
        // of each lecture's graph they initialize afterwards.
        List<SKougi> kougis = getSKougiList(req);
        
        // 多対多の項目を取得しておく
        for (SKougi kougi : kougis) {
            initializeByTanto(kougi);
        }
        
        return kougis;
    }
    
    // リクエストをもとに講義リストを取得する(初期化する項目を限定)
    @Override
    public List<SKougi> findSKougiListByKoguFind(KougiRequest req){
        
        // initializeByKoguFind loads only the teacher assignments with their staff records, and
        // SJknwrs.
        List<SKougi> kougis = getSKougiList(req);
        
        // 多対多の項目を取得しておく
        for (SKougi kougi : kougis) {
            initializeByKoguFind(kougi);
        }
        
        return kougis;
    }
    
    /**
     * The HQL is built from three builders (from, where, order). Each set*Where helper writes
     * named parameters, and the set*Parameter calls below bind them under the same tests. A
     * condition added on one side only leaves an unbound or unknown parameter, which Hibernate
     * rejects when the query is run.
     */
    private List<SKougi> getSKougiList(KougiRequest req){
        
        // 引数チェック
        Assert.notNull(req, "reqにnullを指定することはできません");
        // Year is required because setSKougiWhere always writes the risyunen condition and
        // setParameterKougi binds it.
        Assert.notNull(req.getRisyunen(), "risyunenにnullを指定することはできません");
        
        String[] crclmcds = req.getCrclumcds();
        String kaikoKn    = req.getKaikoKn();
        
        String kogiwrky   = req.getKogiwrky();
        String kogitnto   = req.getKogitnto();
        String[] jyokinkns= req.getJyokinkns();
        String formnum    = req.getFormnum();
        String hyofmnum   = req.getHyofmnum();
        
        // distinct is needed because the joined collections repeat each lecture once per joined
        // row.
        StringBuilder hqlSelect = new StringBuilder("select distinct kougi ");
        StringBuilder from = new StringBuilder();
        StringBuilder where = new StringBuilder();
        StringBuilder order = new StringBuilder();
        
        // From句・Where句
        setSKougiFrom(from);
        // The year condition goes first so that later conditions, including the hyofmnum one,
        // follow an existing where clause.
        setSKougiWhere(where, req);
        // The kougiadd alias is always present, because setSKougiFrom inner-joins SKougiadds, so
        // only the condition depends on hyofmnum.
        if (StringUtil.notEmpty(hyofmnum)) {
            setKougiaddWhere(where, req);
        }

        // 教育課程
        if (crclmcds != null && crclmcds.length > 0 || StringUtil.notEmpty(kaikoKn)) {
            setSKoukmFrom(from);
            setSKoukmWhere(where, req);
        }
        
        // The teacher-assignment and staff joins are always added, so that setKyosyWhere can refer
        // to kyosy. setKyosyFrom must come after setKogitntoFrom because it joins through the
        // kogitnto alias.
        setKogitntoFrom(from);
        if (StringUtil.notEmpty(kogitnto)) {
            setKogitntoWhere(where, req);
        }
        
        setKyosyFrom(from);
        if (jyokinkns != null && jyokinkns.length > 0) {
            setKyosyWhere(where, req);
        }
        
        // This join is added only when a teacher filter exists, so lectures are not repeated per
        // contact teacher when none is given.
        if (StringUtil.notEmpty(kogiwrky)) {
            // 授業連絡担当教員
            setKogiwrkyFrom(from);
            setKogiwrkyWhere(where, req);
        }

        // The form join goes through the kougiadd alias created in setSKougiFrom.
        if (StringUtil.notEmpty(formnum)) {
            setSyllfrmtFrom(from);
            setSyllfrmtWhere(where, req);
        }
        
        // Order句
        order.append("order by kougi.id.kougicd");
        
        // SQL作成
        hqlSelect.append(from);
        // The order matters: the from part, then where, then the order by. The joins must come
        // before any condition that names their aliases.
        hqlSelect.append(where);
        hqlSelect.append(order);

        // 講義を検索する
        Query listQuery = getSession().createQuery(hqlSelect.toString());
        // Each binder repeats the test its where-helper used. For example, setParameterKoukm binds
        // crclumcds or crclm_N only when curriculum codes were given, which is also the only case
        // in which setSKoukmWhere wrote them.
        setParameterKougi(listQuery, req);
        setParameterKoukm(listQuery, req);
        setParameterKogitnto(listQuery, req);
        setParameterKyosy(listQuery, req);
        setParameterKogiwrky(listQuery, req);
        setParameterSyllfrmt(listQuery, req);
        setParameterKougiadd(listQuery, req);
        // The request is passed to HibernateUtil.setPagingCount before listing, so any paging it
        // applies limits the rows returned.
        HibernateUtil.setPagingCount(listQuery, req);
        List<SKougi> kougis = listQuery.list();
        return kougis;
    }
    
    /**
     * SKougiadds is an inner join, so lectures without any kougiadd row never appear in
     * getSKougiList results.
     */
    protected void setSKougiFrom(StringBuilder from) {
        // ベースとなるSQL
        from.append("from ");
        from.append("SKougi as kougi ");
        from.append("inner join kougi.SKougiadds as kougiadd ");
    }
    
    /**
     * This is a left outer join, so a lecture with no curriculum rows survives unless a koukm
     * condition is added.
     */
    protected void setSKoukmFrom(StringBuilder from) {
        // 教育課程コード別開設課程管理マスタ
        from.append("left outer join kougi.SKoukms as koukm ");
    }
    
    /**
     * This is a left outer join. The kyosy join and the teacher condition both go through this
     * alias.
     */
    protected void setKogitntoFrom(StringBuilder from) {
        from.append("left outer join kougi.SKogitntos as kogitnto ");
    }
    
    /**
     * The staff join goes through kogitnto. A lecture with no teacher assignment still yields a
     * row with null staff columns.
     */
    protected void setKyosyFrom(StringBuilder from) {
        from.append("left outer join kogitnto.SKyosy as kyosy ");
    }
    
    /**
     * This is a left outer join, but setKogiwrkyWhere always follows it, and its condition drops
     * rows with no contact teacher.
     */
    protected void setKogiwrkyFrom(StringBuilder from) {
        from.append("left outer join kougi.SKogiwrkies as kogiwrky ");
    }
    
    /**
     * This joins from the kougiadd alias of setSKougiFrom, so it depends on that join being
     * present.
     */
    protected void setSyllfrmtFrom(StringBuilder from) {
        // 様式
        from.append("left join kougiadd.SSyllfrmt as syllfrmt ");
    }
    
    /**
     * The year condition is written unconditionally. getSKougiList asserts a year, and
     * setParameterKougi binds risyunen when it is non-null.
     */
    protected void setSKougiWhere(StringBuilder where, KougiRequest req) {

        // 履修年度
        SyllabusHQLUtil.appendWhere(where);
        where.append(" kougi.id.risyunen = :risyunen ");

        // セメスタ期
        String semekikn = req.getSemekikn();

        // An empty or missing semester period adds no condition, so all periods of the year match.
        if (StringUtil.notEmpty(semekikn)) {
            SyllabusHQLUtil.appendWhere(where);
            where.append(" kougi.id.semekikn = :semekikn ");
        }

        // 科目コード
        String kougicd = req.getKougicd();

        // This is a LIKE condition. setParameterKougi appends "%", so "AB1" matches every lecture
        // code starting with AB1.
        if (StringUtil.notEmpty(kougicd)) {
            SyllabusHQLUtil.appendWhere(where);
            where.append(" kougi.id.kougicd like :kougicd ");
        }
        
        // 科目コード(複数)
        String[] kougicds = req.getKougicds();
        
        // The IN list is added only for a non-empty array, since an empty IN list is not valid
        // HQL.
        if (kougicds != null && kougicds.length > 0) {
            SyllabusHQLUtil.appendWhere(where);
            where.append(" kougi.id.kougicd in (:kougicds) ");
        }

        // 科目コード(FROM)
        String kougicdFrom = req.getKougicdFrom();

        // From and to compare lecture codes as strings and include the bounds. For example, from
        // "A100" to "A199" keeps A100 through A199.
        if (StringUtil.notEmpty(kougicdFrom)) {
            SyllabusHQLUtil.appendWhere(where);
            where.append(" kougi.id.kougicd >= :kougicdFrom ");
        }
        
        // 科目コード(TO)
        String kougicdTo = req.getKougicdTo();

        if (StringUtil.notEmpty(kougicdTo)) {
            SyllabusHQLUtil.appendWhere(where);
            where.append(" kougi.id.kougicd <= :kougicdTo ");
        }

        // 正式科目名
        String rsunam = req.getRsunam();

        // This is a prefix match on the official lecture name. The "%" is added in
        // setParameterKougi.
        if (StringUtil.notEmpty(rsunam)) {
            SyllabusHQLUtil.appendWhere(where);
            where.append(" kougi.rsunamC like :rsunamC ");
        }
        
        // 会計期間コード
        String[] kkikancds = req.getKkikancds();
        
        // The accounting period codes are matched exactly against the list.
        if (kkikancds != null && kkikancds.length > 0) {
            SyllabusHQLUtil.appendWhere(where);
            where.append(" kougi.kkikancd in (:kkikancds) ");
        }

    }
    
    /**
     * The flag is read from the common settings on every call. setParameterKoukm reads it again on
     * its own, so both reads must return the same value for the HQL and the bound parameters to
     * agree.
     */
    protected void setSKoukmWhere(StringBuilder where, KougiRequest req) {
        
        // カリキュラム連携管理を利用するか共通マスタから取得する
        String crclmLinkFlg = sylCommonDAO.findSSylsetAttvalue(KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG);

        // 教育課程コード
        if(req.getCrclumcds() != null && req.getCrclumcds().length > 0){
            String[] crclmcds = req.getCrclumcds();
            // LIKE mode produces one OR term per code. For two codes the builder holds " or
            // koukm.id.crclumcd like :crclm_0 or koukm.id.crclumcd like :crclm_1", and
            // substring(4) drops the leading " or " before the terms are wrapped in parentheses.
            if(StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())){
                StringBuilder subWhere =  new StringBuilder();
                for (int i = 0; i < crclmcds.length; i++) {
                    subWhere.append(" or koukm.id.crclumcd like :crclm_").append(i);
                }
                SyllabusHQLUtil.appendWhere(where);
                where.append(" (" + subWhere.substring(4) + ")");
            } else{
                // Without the flag, the codes must match exactly through a single IN list bound as
                // crclumcds.
                SyllabusHQLUtil.appendWhere(where);
                where.append(" koukm.id.crclumcd in (:crclumcds) ");
            }
        }

        // 開講区分
        String kaikoKn = req.getKaikoKn();

        // The opening type is compared against the koukm alias, which is joined only when this or
        // a curriculum code is given.
        if (StringUtil.notEmpty(kaikoKn)) {
            SyllabusHQLUtil.appendWhere(where);
            where.append(" koukm.kaikoKn = :kaikoKn ");
        }

    }
    
    /**
     * This is a prefix match on the assigned teacher's staff number. setParameterKogitnto appends
     * "%" to the value.
     */
    protected void setKogitntoWhere(StringBuilder where, KougiRequest req) {
        // 講義担当教員
        SyllabusHQLUtil.appendWhere(where);
        where.append(" kogitnto.SKyosy.staffNo like :kogitnto ");
    }
    
    /**
     * This filters on the staff record joined through the lecture's teacher assignments, so a
     * lecture matches if any of its teachers has one of the listed types.
     */
    protected void setKyosyWhere(StringBuilder where, KougiRequest req) {
        // 常勤非常勤区分
        SyllabusHQLUtil.appendWhere(where);
        where.append(" kyosy.jyokinkn in (:jyokinkns) ");
    }
    
    /**
     * This is a prefix match on the contact teacher's staff number. setParameterKogiwrky appends
     * "%".
     */
    protected void setKogiwrkyWhere(StringBuilder where, KougiRequest req) {
        // 授業連絡担当教員
        SyllabusHQLUtil.appendWhere(where);
        where.append(" kogiwrky.SKyosy.staffNo like :kogiwrky ");
    }
    
    /**
     * The form number is compared exactly on the form joined through kougiadd.
     */
    protected void setSyllfrmtWhere(StringBuilder where, KougiRequest req) {
        // 様式番号
        SyllabusHQLUtil.appendWhere(where);
        where.append(" syllfrmt.formnum = :formnum ");       
    }
    
    /**
     * This narrows the always-present kougiadd join to rows with the given format number.
     */
    protected void setKougiaddWhere(StringBuilder where, KougiRequest req) {
        // 票フォーマット番号
        SyllabusHQLUtil.appendWhere(where);
        where.append(" kougiadd.hyofmnum = :hyofmnum ");
    }
    
    /**
     * Binding happens only when getSKougiList also wrote the hyofmnum condition, because both use
     * the same non-empty test.
     */
    protected void setParameterKougiadd(Query query, KougiRequest req) {
        if (StringUtil.notEmpty(req.getHyofmnum())) {
            query.setString("hyofmnum", req.getHyofmnum());
        }
    }
    
    /** 年度と教員IDで講義担任の講義のリストを取得する */
    @Override
    public List<SKougi> findKogitntoKougiList(KyosyBean bean){
        // 引数チェック
        Assert.notNull(bean, "beanにnullを指定することはできません");
        Assert.notNull(bean.getRisyunen(), "risyunenにnullを指定することはできません");
        // Year and teacher ID are required because both are equality conditions in the criteria.
        Assert.notNull(bean.getKyosyoid(), "kyosyoidにnullを指定することはできません");
        
        Session session = getSession();
        // The inner join through createAlias keeps only lectures in which this teacher has an
        // SKogitntos row.
        Criteria criteria = session.createCriteria(SKougi.class, "kougi")
                                    .createAlias("SKogitntos", "kogitnto");
        
        // 検索条件設定
        criteria.add(Expression.eq("comp_id.risyunen", bean.getRisyunen()));                     // 履修年度
        criteria.add(Expression.eq("kogitnto.comp_id.kyosyoid", bean.getKyosyoid()));            // 教員ID
        criteria.addOrder(Order.asc("comp_id.kougicd"));                                         // 講義コードの昇順
        // One lecture can appear once per matching assignment row; the distinct-root transformer
        // removes those repeats.
        criteria.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
        
        // 講義を取得する
        List<SKougi> kougis = criteria.list();
        
        // 講義の持つ多対多の項目を取得する
        for (SKougi kougi : kougis) {
            // This loads the same full graph as findTantouKougiList.
            initializeByTanto(kougi);
        }
        
        return kougis;
    }
    
    // 講義の関連項目を初期化する
    protected void initializeByTanto(SKougi kougi) {
        // A null lecture is ignored, so callers may pass the result of a lookup that found
        // nothing.
        if(kougi != null){
            boolean isCrclm = false;
            boolean isJknwr = false;
            boolean isKogitnto = false;
            boolean isKogiwrky = false;
            boolean isYofukshu = false;
            
            // 空でない関連のみ初期化対象とする
            List<String> initalizeList = new ArrayList<String>();
            
            // isNoneEntitySet reads size() on each association. Only non-empty ones are listed for
            // HibernateUtil.initialize, and the flags mark which ones get a second level of
            // loading below.
            if(!isNoneEntitySet(kougi.getSYofukshus())){
                initalizeList.add("SYofukshus");
                isYofukshu = true;
            }
            if(!isNoneEntitySet(kougi.getSHyokaplys())){
                initalizeList.add("SHyokaplys");
            }
            if(!isNoneEntitySet(kougi.getSKogisylls())){
                initalizeList.add("SKogisylls");
            }
            if(!isNoneEntitySet(kougi.getSKougiadds())){
                initalizeList.add("SKougiadds");
            }
            if(!isNoneEntitySet(kougi.getSKogitntos())){
                initalizeList.add("SKogitntos");
                isKogitnto = true;
            }
            if(!isNoneEntitySet(kougi.getSKogiwrkies())){
                initalizeList.add("SKogiwrkies");
                isKogiwrky = true;
            }
            if(!isNoneEntitySet(kougi.getSKoukms())){
                initalizeList.add("SKoukms");
                isCrclm = true;
            }
            if(!isNoneEntitySet(kougi.getSJknwrs())){
                initalizeList.add("SJknwrs");
                isJknwr = true;
            }
            if(!isNoneEntitySet(kougi.getSSylluplgs())){
                initalizeList.add("SSylluplgs");
            }
            if(!isNoneEntitySet(kougi.getSSyllaplys())){
                initalizeList.add("SSyllaplys");
            }
            if(!isNoneEntitySet(kougi.getSHyokrslts())){
                initalizeList.add("SHyokrslts");
            }
            if(!isNoneEntitySet(kougi.getSKougibbs())){
                initalizeList.add("SKougibbs");
            }  
            
            // All non-empty first-level associations are initialized in one call before the nested
            // loops walk them.
            HibernateUtil.initialize(kougi, initalizeList.toArray(new String[0]));
            
                        
            // Each SJknwr also gets its SJikkies loaded.
            if(isJknwr){
                // 授業関連担任教員マスタ
                Set<SJknwr> jknwrs = kougi.getSJknwrs();
                for (SJknwr jknwr : jknwrs) {
                    HibernateUtil.initialize(jknwr, new String[] { "SJikkies" });
                }
            }
            // Each teacher assignment gets its SKyosy staff record, which is what the staff-number
            // searches and display rely on.
            if(isKogitnto){
                // 講義担任教員マスタ
                Set<SKogitnto> kogitntos = kougi.getSKogitntos();
                for (SKogitnto kogitnto : kogitntos) {
                    HibernateUtil.initialize(kogitnto, new String[] { "SKyosy" });
                }
            }
            // Each contact-teacher row likewise gets its SKyosy staff record.
            if(isKogiwrky){
                // 授業連絡担任教員マスタ
                Set<SKogiwrky> kogiwrkys = kougi.getSKogiwrkies();
                for (SKogiwrky kogiwrky : kogiwrkys) {
                    HibernateUtil.initialize(kogiwrky, new String[] { "SKyosy" });
                }
            }
            if(isCrclm){
                // 教育課程コード別開設課程管理マスタ
                Set<SKoukm> koukms = kougi.getSKoukms();
                // For each curriculum row, SCrclm is loaded first, then its SBunyas, which needs
                // the SCrclm reference obtained in the first step.
                for (SKoukm koukm : koukms) {
                    HibernateUtil.initialize(koukm, new String[] { "SCrclm" });
                    HibernateUtil.initialize(koukm.getSCrclm(), new String[] { "SBunyas" });
                }
            }
            if(isYofukshu){
                // 予復習
                Set<SYofukshu> yofukshus = kougi.getSYofukshus();
                // The pre/post study items are walked three levels deep: attachments and report
                // settings, then report targets, then target attachments. Each level must be
                // initialized before its children are iterated.
                for (SYofukshu yofukshu : yofukshus) {
                    // テキスト添付ファイル、レポート設定も取得する
                    HibernateUtil.initialize(yofukshu, new String[] {"STextatches", "SReposets"});
                    
                    for (SReposet reposet : yofukshu.getSReposets()) {
                        HibernateUtil.initialize(reposet, new String[] {"SRepotrgts"});
                        
                        for (SRepotrgt repotrgt : reposet.getSRepotrgts()) {
                            HibernateUtil.initialize(repotrgt, new String[] {"SRepoatches"});
                        }
                    }
                }
            }
        }
    }

    // SKogitntos と SJknwrs のみ初期化する
    protected void initializeByKoguFind(SKougi kougi) {
        if (kougi != null) {

            // Unlike initializeByTanto, SJknwrs is loaded here without its SJikkies, and only the
            // teacher assignments go a second level.
            boolean isKogitnto = false;

            // 空でない関連のみ初期化対象とする
            List<String> initalizeList = new ArrayList<String>();

            if (!isNoneEntitySet(kougi.getSKogitntos())) {
                initalizeList.add("SKogitntos");
                isKogitnto = true;
            }
            if (!isNoneEntitySet(kougi.getSJknwrs())) {
                initalizeList.add("SJknwrs");
            }

            // If both sets are empty, the array passed is empty.
            HibernateUtil.initialize(kougi, initalizeList.toArray(new String[0]));

            if (isKogitnto) {
                // 講義担任教員マスタ
                Set<SKogitnto> kogitntos = kougi.getSKogitntos();
                for (SKogitnto kogitnto : kogitntos) {
                    HibernateUtil.initialize(kogitnto, new String[] { "SKyosy" });
                }
            }

        }
    }
    
    /**
     * Returns true for null or size zero; callers skip such associations.
     */
    protected boolean isNoneEntitySet(Set set){
        if(set == null || set.size() == 0){
            return true;
        } else{
            return false;
        }
    }
    
    @Override
    public void deleteSKougiNoTransaction(SKougi kougi) {
        // 引数チェック
        Assert.notNull(kougi, "kougiにnullを指定することはできません");
        
        // 講義を削除する
        Session session = getSession();
        // This runs in the caller's transaction, if any. deleteSKougiSKougiadd relies on that to
        // delete both records together.
        session.delete(kougi);
    }
    
    @Override
    public void insertSKougi(SKougi kougi) {
        
        // 引数チェック
        Assert.notNull(kougi, "kougiにnullを指定することはできません");
        
        // 講義登録(トランザクションあり)
        Session session = getSession();
        // The save commits on its own. A HibernateException rolls back and is rethrown, so the
        // caller still sees the failure.
        Transaction transaction = session.beginTransaction();
    
        transaction.begin();

        try {
            // (1)講義マスタに講義データを登録する
            session.save(kougi);

            // コミットする
            transaction.commit();
        }
        catch (HibernateException e) {
            // ロールバックする
            transaction.rollback();
            // Only HibernateException reaches this rollback path.
            throw e;
        }
    }
    
    /**
     * No transaction is opened here. insertSKougiSKougiadd uses this form so that its own
     * transaction covers both inserts.
     */
    @Override
    public void insertSKougiNoTransaction(SKougi kougi){
        // 引数チェック
        Assert.notNull(kougi, "kougiにnullを指定することはできません");
        
        // 講義登録(トランザクションなし)
        Session session = getSession();

        // (1)講義マスタに講義データを登録する
        session.save(kougi);
    }
    
    @Override
    public void updateSKougiNoTransaction(SKougi kougi){
        
        // 引数チェック
        Assert.notNull(kougi, "kougiにnullを指定することはできません");
        
        // 講義更新(トランザクションなし)
        Session session = getSession();
        // session.update reattaches the given instance. The caller's transaction decides when it
        // is written.
        session.update(kougi);
    }

   
    // 講義+科目シラバス管理コードの削除
    @Override
    public void deleteSKougiSKougiadd(SKougi kougi, SKougiadd kougiadd){
        // kougi and kougiadd must share the same year, semester period and lecture code. Year is
        // compared by int value, and the two string parts with equals.
        Assert.notNull(kougi, "kougiにnullを指定することはできません");
        Assert.notNull(kougiadd, "kougiaddにnullを指定することはできません");
        Assert.isTrue(kougi.getComp_id().getRisyunen().intValue() == kougiadd.getComp_id().getRisyunen().intValue(),
                        "主キー（履修年度）が一致しないkougiとkougiaddを指定することはできません");
        Assert.isTrue(kougi.getComp_id().getSemekikn().equals(kougiadd.getComp_id().getSemekikn()),
                        "主キー（セメスタ期）が一致しないkougiとkougiaddを指定することはできません");
        Assert.isTrue(kougi.getComp_id().getKougicd().equals(kougiadd.getComp_id().getKougicd()),
                        "主キー（講義コード）が一致しないkougiとkougiaddを指定することはできません");

        // トランザクション開始
        Session session = getSession();
        // One transaction covers both deletes, so a failure in either rolls back both.
        Transaction transaction = session.beginTransaction();
    
        transaction.begin();

        // kougiadd, which shares the lecture's key and hangs off it through SKougiadds, is deleted
        // before the lecture itself.
        try {
            
            // (1) 講義シラバス管理コード関連データの削除
            kougiaddDao.deleteSKougiaddNoTransaction(kougiadd);
            
            // (2) 講義データの削除
            deleteSKougiNoTransaction(kougi);

            // コミットする
            transaction.commit();
        }
        catch (HibernateException e) {
            // ロールバックする
            transaction.rollback();
            // The exception is rethrown after the rollback.
            throw e;
        }

    }
    
    // 講義+科目シラバス管理コードの追加
    @Override
    public void insertSKougiSKougiadd(SKougi kougi, SKougiadd kougiadd){
        // 引数チェック
        Assert.notNull(kougi, "kougiにnullを指定することはできません");
        // The same key-matching checks as in the delete are applied, so the add row belongs to
        // this lecture.
        Assert.notNull(kougiadd, "kougiaddにnullを指定することはできません");
        Assert.isTrue(kougi.getComp_id().getRisyunen().intValue() == kougiadd.getComp_id().getRisyunen().intValue(),
                        "主キー（履修年度）が一致しないkougiとkougiaddを指定することはできません");
        Assert.isTrue(kougi.getComp_id().getSemekikn().equals(kougiadd.getComp_id().getSemekikn()),
                        "主キー（セメスタ期）が一致しないkougiとkougiaddを指定することはできません");
        Assert.isTrue(kougi.getComp_id().getKougicd().equals(kougiadd.getComp_id().getKougicd()),
                        "主キー（講義コード）が一致しないkougiとkougiaddを指定することはできません");

        // トランザクション開始
        Session session = getSession();
        Transaction transaction = session.beginTransaction();
    
        transaction.begin();

        // The insert order is the reverse of the delete: the lecture first, then its kougiadd row,
        // both in one transaction.
        try {
            // (1) 講義データの登録
            insertSKougiNoTransaction(kougi);
            
            // (2) 科目シラバス管理コード関連データの登録
            kougiaddDao.insertSKougiaddNoTransaction(kougiadd);

            // コミットする
            transaction.commit();
        }
        catch (HibernateException e) {
            // ロールバックする
            transaction.rollback();
            throw e;
        }
    }

    // 講義+科目シラバス管理コードの更新
    @Override
    public void updateSKougiSKougiadd(SKougi kougi, SKougiadd kougiadd){
        // 引数チェック
        Assert.notNull(kougi, "kougiにnullを指定することはできません");
        // The key checks are repeated so that the update cannot pair a lecture with another
        // lecture's add row.
        Assert.notNull(kougiadd, "kougiaddにnullを指定することはできません");
        Assert.isTrue(kougi.getComp_id().getRisyunen().intValue() == kougiadd.getComp_id().getRisyunen().intValue(),
                        "主キー（履修年度）が一致しないkougiとkougiaddを指定することはできません");
        Assert.isTrue(kougi.getComp_id().getSemekikn().equals(kougiadd.getComp_id().getSemekikn()),
                        "主キー（セメスタ期）が一致しないkougiとkougiaddを指定することはできません");
        Assert.isTrue(kougi.getComp_id().getKougicd().equals(kougiadd.getComp_id().getKougicd()),
                        "主キー（講義コード）が一致しないkougiとkougiaddを指定することはできません");
        
        // トランザクション開始
        Session session = getSession();
        Transaction transaction = session.beginTransaction();
    
        transaction.begin();

        // Both updates run in one transaction and roll back together on a HibernateException.
        try {
            // (1) 講義データの更新
            updateSKougiNoTransaction(kougi);
            
            // (2) 科目シラバス管理コード関連データの更新
            kougiaddDao.updateSKougiaddNoTransaction(kougiadd);

            // コミットする
            transaction.commit();
        }
        catch (HibernateException e) {
            // ロールバックする
            transaction.rollback();
            throw e;
        }
    }
    
    /** 講義のリストを取得する */
    @Override
    public List<SKougi> findSkougiByPKList(List<SKougiPK> kougiPKList){
        
        // This builds one OR group per key, for example (risyunen = :risyunen_0 and semekikn =
        // :semekikn_0 and kougicd = :kougicd_0) OR (… _1 …). Callers must pass at least one key,
        // or nothing follows "where".
        StringBuilder hql = new StringBuilder();
        
        hql.append("select kougi from SKougi as kougi ");
                
        hql.append("where ");
        
        StringBuilder orHql = new StringBuilder();
        // Every group is prefixed with " OR ", and the delete below removes only the first prefix.
        for (int i = 0; i < kougiPKList.size(); i++) {
            orHql.append(" OR ");
            orHql.append(" (kougi.comp_id.risyunen = :risyunen_").append(i);
            orHql.append(" and kougi.comp_id.semekikn = :semekikn_").append(i);
            orHql.append(" and kougi.comp_id.kougicd = :kougicd_").append(i).append(")");
        }
        // delete(0, 4) strips the leading " OR " (four characters) so the condition starts with
        // the first group.
        hql.append(orHql.delete(0, 4));
        
        hql.append(" order by kougi.comp_id.risyunen, kougi.comp_id.semekikn, kougi.comp_id.kougicd");
        
        Session session = getSession();
        Query query = session.createQuery(hql.toString());
        
        // Parameters use the same index suffix as the HQL loop. setInteger unboxes each key's
        // year, so a key with a null year throws here.
        for (int i = 0; i < kougiPKList.size(); i++) {
            query.setInteger("risyunen_" + i, kougiPKList.get(i).getRisyunen());
            query.setString("semekikn_" + i, kougiPKList.get(i).getSemekikn());
            query.setString("kougicd_" + i, kougiPKList.get(i).getKougicd());
        }
        
        // Results are ordered by year, semester period and lecture code, not by the order of the
        // input list.
        return query.list();
        
    }

    /** 講義のリストを取得する、キーは講義コードのみ */
    @Override
    public List<SKougi> findSkougiListByKougicds(KougiRequest request) {
        
        // 引数チェック
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Year, semester period and the lecture code list are all required before the shared
        // condition appender is used.
        Assert.notNull(request.getRisyunen(), "risyunenにnullを指定することはできません");
        Assert.notNull(request.getSemekikn(), "semekiknにnullを指定することはできません");
        Assert.notNull(request.getKougicds(), "kougicdsにnullを指定することはできません");
        
        StringBuilder strQuery = new StringBuilder();

        // From句
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKougi", "kougi");

        // Where 条件設定
        HQLUtil.appendWhere(strQuery);
        // KougiGenericHQLAppender adds the request's conditions after the where keyword. The
        // parameters it names are bound after the query is created.
        KougiGenericHQLAppender.andAppend(strQuery, request);

        // ソート条件設定
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "kougi.id.kougicd asc" });

        // Query オブジェクトを生成
        Query query = super.getSession().createQuery(strQuery.toString());

        // 条件値設定
        query.setProperties(request);
        // setProperties binds named parameters from like-named request properties. The lecture
        // code list then gets its own binding.
        KougiGenericHQLAppender.setPropertyKougicds(query, request);

        // 実行
        return query.list();
    }


    /** メインテナンス：講義のリストを取得する */
    @Override
    public List<SKougi> findMaintenanceSKougiList(KougiRequest req){
        
        // 引数チェック
        Assert.notNull(req, "reqにnullを指定することはできません");
        
        // All joins are left outer joins, and no condition is required. A request with no filters
        // returns every lecture, ordered by code.
        StringBuilder hql = new StringBuilder();
        hql.append("SELECT DISTINCT kougi");
        hql.append(" FROM SKougi AS kougi");
        hql.append(" LEFT OUTER JOIN kougi.SKoukms AS koukm");
        hql.append(" LEFT OUTER JOIN kougi.SKogiwrkies AS kogiwrky");
        hql.append(" LEFT OUTER JOIN kougi.SKogitntos AS kogitnto");
        hql.append(" LEFT OUTER JOIN kougi.SKougiadds AS kougiadd");
        // The form join goes through kougiadd, which is itself optional here. Lectures without
        // kougiadd rows still appear unless a form number is given.
        hql.append(" LEFT OUTER JOIN kougiadd.SSyllfrmt AS syllfrmt");

        // WHERE句の組み立て
        StringBuilder where = new StringBuilder();

        // 講義マスタクエリー条件
        setWhereQueryKougiHql(where, req);
        // 教育課程コード別開設課程管理マスタクエリー条件
        setWhereQueryKoukmHql(where, req);
        // 講義担任教員マスタクエリー条件
        setWhereQueryKogitntoHql(where, req);
        // 授業連絡担任教員マスタクエリー条件
        setWhereQueryKogiwrkyHql(where, req);
        // 講義シラバス管理マスタ_講義情報クエリー条件
        setWhereQuerySyllfrmtHql(where, req);

        // The where clause is built in its own builder, so appendWhere sees length zero for the
        // first condition and writes " WHERE ". Appended to hql directly, the length would never
        // be zero.
        hql.append(where);

        // ソート条件(昇順)
        hql.append(" order by kougi.comp_id.kougicd asc");

        Session session = getSession();
        Query query = session.createQuery(hql.toString());
        
        // 講義マスタクエリー条件
        setParameterKougi(query, req);
        // 教育課程コード別開設課程管理マスタクエリー条件
        setParameterKoukm(query, req);
        // 講義担任教員マスタクエリー条件
        setParameterKogitnto(query, req);
        // 授業連絡担任教員マスタクエリー条件
        setParameterKogiwrky(query, req);
        // 講義シラバス管理マスタ_講義情報クエリー条件
        setParameterSyllfrmt(query, req);
        
        // Each where-helper is paired with the binder of the same name, and both test the request
        // fields the same way.
        List<SKougi> kougiList =  query.list();
        
        // 多対多の各項目を取得しておく
        for (SKougi kougi : kougiList) {
            
            // Only the teacher assignments and their staff records are loaded for the maintenance
            // list.
            if(!isNoneEntitySet(kougi.getSKogitntos())){
                // 講義担任教員マスタ        
                HibernateUtil.initialize(kougi, new String[] { "SKogitntos" });
                Set<SKogitnto> kogitntos = kougi.getSKogitntos();
                for (SKogitnto kogitnto : kogitntos) {
                    HibernateUtil.initialize(kogitnto, new String[] { "SKyosy" });
                }
            }
        }
        return kougiList;
    }
    
    /** 講義情報リストを取得する */
    @Override
    public List<KougiResponse> findKougi(KougiRequest request) {

        // Only the year is mandatory. Every other field narrows the result only when it is set.
        Assert.notNull(request, "引数にnullを指定することはできません");

        Integer risyunen = request.getRisyunen();

        Assert.notNull(risyunen, "risyunenにnullを指定することはできません");

        // This is a projection query. Each row carries one lecture and one of its assigned
        // teachers' names, so a lecture with three teachers gives three rows, and one with none
        // gives a single row with a null name.
        StringBuilder builder = new StringBuilder(
                "select kougi.id.risyunen as risyunen, kougi.id.semekikn as semekikn, kougi.id.kougicd as kougicd, kougi.rsunamC as rsunamC, "
                        + "kougi.kkikancd as kkikancd, kyosy.syonamC as kogitnto from SKougi as kougi "
                        + "left join kougi.SKogitntos as kogitnto left join kogitnto.SKyosy as kyosy ");

        // 教育課程コード
        String[] crclmcds = request.getCrclumcds();
        
        // 開講区分
        String kaikoKn = request.getKaikoKn();
        
        // The curriculum join is added for the same case as in getSKougiList, so koukm exists
        // whenever its conditions are written below.
        if (crclmcds != null && crclmcds.length > 0 || StringUtil.notEmpty(kaikoKn)) {
            builder.append("left join kougi.SKoukms as koukm ");
        }
        
        // 講義担任教員
        String kogitnto = request.getKogitnto();
        // 正担任フラグ
        String sytanflg = request.getSytanflg();
        
        // Filters use the separate aliases t and y, so the displayed teacher rows are not
        // narrowed. For a lecture with staff 100 and 200 and a filter "1", y matches staff 100,
        // and both 100 and 200 still appear as rows.
        if(StringUtil.notEmpty(kogitnto) || StringUtil.notEmpty(sytanflg)){
            builder.append("left join kougi.SKogitntos as t ");
            if(StringUtil.notEmpty(kogitnto)){
                builder.append("left join t.SKyosy as y ");
            }
        }
        
        // 授業連絡担任教員
        String kogiwrky = request.getKogiwrky();
        
        // The contact-teacher filter uses its own aliases w and y2, because kogiwrky names a
        // request value here, not an alias.
        if (StringUtil.notEmpty(kogiwrky)) {
            builder.append("left join kougi.SKogiwrkies as w ");
            builder.append("left join w.SKyosy as y2 ");
        }
        
        // 様式番号
        String formnum = request.getFormnum();
        
        // 票フォーマット番号
        String hyofmnum = request.getHyofmnum();
        
        // The inner join drops lectures without a kougiadd row. With hyofmnum, the with clause
        // restricts the joined rows to that format, so only lectures having one remain.
        if (StringUtil.notEmpty(formnum) || StringUtil.notEmpty(hyofmnum)) {
            builder.append("inner join kougi.SKougiadds as kougiadd ");
            // 票フォーマット番号
            if (StringUtil.notEmpty(hyofmnum)) {
                builder.append("with kougiadd.hyofmnum = :hyofmnum ");
            }
            if (StringUtil.notEmpty(formnum)) {
                builder.append("left join kougiadd.SSyllfrmt as syllfrmt ");
            }
        }
        
        // 履修年度
        builder.append("where kougi.id.risyunen = :risyunen ");

        // セメスタ期
        String semekikn = request.getSemekikn();
        
        if (StringUtil.notEmpty(semekikn)) {
            builder.append("and kougi.id.semekikn = :semekikn ");
        }

        // 科目コード
        String kougicd = request.getKougicd();
        
        if (StringUtil.notEmpty(kougicd)) {
            builder.append("and kougi.id.kougicd like :kougicd ");
        }
        
        // 科目コード(複数)
        String[] kougicds = request.getKougicds();
        
        if (kougicds != null && kougicds.length > 0) {
            builder.append("and kougi.id.kougicd in (:kougicds) ");
        }
        
        // 科目コード(FROM)
        String kougicdFrom = request.getKougicdFrom();
        
        if (StringUtil.notEmpty(kougicdFrom)) {
            builder.append("and kougi.id.kougicd >= :kougicdFrom ");
        }

        // 科目コード(TO)
        String kougicdTo = request.getKougicdTo();
        
        if (StringUtil.notEmpty(kougicdTo)) {
            builder.append("and kougi.id.kougicd <= :kougicdTo ");
        }

        // 正式科目名
        String rsunam = request.getRsunam();
        
        if (StringUtil.notEmpty(rsunam)) {
            builder.append("and kougi.rsunamC like :rsunamC ");
        }

        // 会計期間コード
        String[] kkikancds = request.getKkikancds();
        
        if (kkikancds != null && kkikancds.length > 0) {
            builder.append("and kougi.kkikancd in (:kkikancds) ");
        }

        // カリキュラム連携管理を利用するか共通マスタから取得する
        String crclmLinkFlg = sylCommonDAO.findSSylsetAttvalue(KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG);

        // The curriculum terms mirror setSKoukmWhere: the flag is read once here, and the same
        // value decides the binding further down.
        if(crclmcds != null && crclmcds.length > 0){
            if(StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())){
                StringBuilder subWhere =  new StringBuilder();
                for (int i = 0; i < crclmcds.length; i++) {
                    subWhere.append(" or koukm.id.crclumcd like :crclm_").append(i);
                }
                SyllabusHQLUtil.appendWhere(builder);
                builder.append(" (" + subWhere.substring(4) + ")");
            } else{
                builder.append("and koukm.id.crclumcd in (:crclumcds) ");
            }
        }
        
        if (StringUtil.notEmpty(kaikoKn)) {
            builder.append("and koukm.kaikoKn = :kaikoKn ");
        }

        // The primary-teacher flag is tested on the filter alias t, so the projected teacher rows
        // still include non-primary teachers of the matching lectures.
        if (StringUtil.notEmpty(sytanflg)) {
            builder.append("and t.sytanflg = :sytanflg ");
        }
        
        if (StringUtil.notEmpty(kogitnto)) {
            builder.append("and y.staffNo like :kogitnto ");
        }

        if (StringUtil.notEmpty(kogiwrky)) {
            builder.append("and y2.staffNo like :kogiwrky ");
        }

        if (StringUtil.notEmpty(formnum)) {
            builder.append("and syllfrmt.formnum = :formnum ");
        }

        // 常勤非常勤区分
        String[] jyokinkns = request.getJyokinkns();
        
        // The staff-type filter uses the projected kyosy alias, so here the displayed teacher rows
        // are themselves limited to those types.
        if(jyokinkns != null && jyokinkns.length > 0){
            builder.append("and (");
            builder.append(" kyosy.jyokinkn in (:jyokinkns)) ");
        }
        
        // Rows are grouped by lecture key, then by the primary-teacher flag, then by staff number,
        // so a lecture's teachers come out together.
        builder.append("order by kougi.id, kogitnto.sytanflg, kyosy.staffNo");
        
        Session session = this.getSession();
        // setProperties first binds every named parameter that has a like-named request property.
        // The prefix-match values are then rebound with "%" appended.
        Query query = session.createQuery(builder.toString());
        query.setProperties(request);

        // The later setParameter replaces the value bound by setProperties. For example, "AB1"
        // becomes "AB1%".
        if(StringUtil.notEmpty(kougicd)){
            query.setParameter("kougicd",kougicd+"%");
        }
        if(StringUtil.notEmpty(rsunam)){
            query.setParameter("rsunamC",rsunam+"%");
        }
        if(StringUtil.notEmpty(kogitnto)){
            query.setParameter("kogitnto",kogitnto+"%");
        }
        if (StringUtil.notEmpty(kogiwrky)) {
            query.setParameter("kogiwrky",kogiwrky+"%");
        }
        // The curriculum parameters follow the same flag value as the HQL above. crclm_N names
        // have no request property, so they are always bound here.
        if (crclmcds != null && crclmcds.length > 0) {
            if(StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())){
                int i = 0;
                for (String	crclmcd : crclmcds) {
                    query.setString("crclm_" + i, crclmcd + '%');
                    i++;
                }
            } else{
                query.setParameterList("crclumcds", crclmcds);
            }
        }
        
        // aliasToBean copies each selected alias (risyunen, semekikn, kougicd, rsunamC, kkikancd,
        // kogitnto) into the KougiResponse property of the same name.
        query.setResultTransformer(Transformers.aliasToBean(KougiResponse.class));
        List<KougiResponse> kougis = query.list();
        
        return kougis;

    }
    
    /** 講義マスタクエリー条件のHQLをセット */
    protected void setWhereQueryKougiHql(StringBuilder hql, KougiRequest req) {
        // 履修年度
        if (req.getRisyunen() != null) {
            // Unlike setSKougiWhere, the year condition here is optional, which lets the
            // maintenance search run across all years.
            appendWhere(hql);
            hql.append("kougi.comp_id.risyunen = :risyunen");
        }
        
        // セメスタ期
        if (StringUtil.notEmpty(req.getSemekikn())) {
            appendWhere(hql);
            hql.append("kougi.comp_id.semekikn = :semekikn");
        }

        // 科目コード
        if (StringUtil.notEmpty(req.getKougicd())) {
            appendWhere(hql);
            hql.append("kougi.comp_id.kougicd like :kougicd");
        }
        
        // 科目コード（複数）
        if (req.getKougicds() != null && req.getKougicds().length > 0) {
            appendWhere(hql);
            hql.append("kougi.comp_id.kougicd in ( :kougicds )");
        }
        
        // 科目コード（FROM）
        if (StringUtil.notEmpty(req.getKougicdFrom())) {
            appendWhere(hql);
            hql.append("kougi.comp_id.kougicd >= :kougicdFrom");
        }

        // 科目コード（TO）
        if (StringUtil.notEmpty(req.getKougicdTo())) {
            appendWhere(hql);
            hql.append("kougi.comp_id.kougicd <= :kougicdTo");
        }

        // 正式科目名
        if (StringUtil.notEmpty(req.getRsunam())) {
            appendWhere(hql);
            hql.append("kougi.rsunamC like :rsunamC");
        }

        // 会計期間コード
        if (req.getKkikancds() != null && req.getKkikancds().length > 0) {
            appendWhere(hql);
            hql.append("kougi.kkikancd in ( :kkikancds )");
        }
    }

    /** 講義マスタクエリー条件をセット */
    protected void setParameterKougi(Query query, KougiRequest req) {
        // 履修年度
        if (req.getRisyunen() != null) {
            // The tests mirror setWhereQueryKougiHql and setSKougiWhere, so each condition written
            // there gets its value here.
            query.setInteger("risyunen", req.getRisyunen());
        }
      
        // セメスタ期
        if (StringUtil.notEmpty(req.getSemekikn())) {
            query.setString("semekikn", req.getSemekikn());
        }

        // 科目コード
        if (StringUtil.notEmpty(req.getKougicd())) {
            // The "%" turns the LIKE written by the where-helpers into a prefix match.
            query.setString("kougicd", req.getKougicd() + "%");
        }
        
        // 科目コード（複数）
        if (req.getKougicds() != null && req.getKougicds().length > 0) {
            query.setParameterList("kougicds", req.getKougicds());
        }
        
        // 科目コード（FROM）
        if (StringUtil.notEmpty(req.getKougicdFrom())) {
            query.setString("kougicdFrom", req.getKougicdFrom());
        }

        // 科目コード（TO）
        if (StringUtil.notEmpty(req.getKougicdTo())) {
            query.setString("kougicdTo", req.getKougicdTo());
        }

        // 正式科目名
        if (StringUtil.notEmpty(req.getRsunam())) {
            // The parameter is named rsunamC to match the HQL, although the request value comes
            // from getRsunam.
            query.setString("rsunamC", req.getRsunam() + "%");
        }

        // 会計期間コード
        if (req.getKkikancds() != null && req.getKkikancds().length > 0) {
            query.setParameterList("kkikancds", req.getKkikancds());
        }
    }

    /** 教育課程コード別開設課程管理マスタクエリー条件のHQLをセット */
    protected void setWhereQueryKoukmHql(StringBuilder hql, KougiRequest req) {
        // カリキュラム連携管理を利用するか共通マスタから取得する
        String crclmLinkFlg = sylCommonDAO.findSSylsetAttvalue(KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG);

        // 教育課程コード
        if(req.getCrclumcds() != null && req.getCrclumcds().length > 0){
            // In LIKE mode each term is written as " OR (… like :crclm_i ) ". substring(4) removes
            // the first " OR ", leaving for example "(koukm.id.crclumcd like :crclm_0 ) OR
            // (koukm.id.crclumcd like :crclm_1 )" inside the outer parentheses.
            String[] crclmcds = req.getCrclumcds();
            if(StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())){
                StringBuilder subWhere =  new StringBuilder();
                for (int i = 0; i < crclmcds.length; i++) {
                    subWhere.append(" OR (koukm.id.crclumcd like :crclm_");
                    subWhere.append(i).append(" ) ");
                }
                SyllabusHQLUtil.appendWhere(hql);
                hql.append(" (" + subWhere.substring(4) + ")");
            } else{
                SyllabusHQLUtil.appendWhere(hql);
                hql.append(" koukm.id.crclumcd in (:crclumcds) ");
            }
        }
        
        // 開講区分
        if (StringUtil.notEmpty(req.getKaikoKn())) {
            appendWhere(hql);
            hql.append("koukm.kaikoKn = :kaikoKn");
        }
    }

    /** 教育課程コード別開設課程管理マスタクエリー条件をセット */
    protected void setParameterKoukm(Query query, KougiRequest req) {
        // カリキュラム連携管理を利用するか共通マスタから取得する
        String crclmLinkFlg = sylCommonDAO.findSSylsetAttvalue(KubunSyllabus.SYLUNPRP_CRCLM_LIKE_KANRI_USEFLG);

        // 教育課程コード
        if(req.getCrclumcds() != null && req.getCrclumcds().length > 0){
            // The flag is read again here rather than passed in, so it must not change between the
            // where-helper call and this one.
            String[] crclmcds = req.getCrclumcds();
            if(StringUtil.notEmpty(crclmLinkFlg) && crclmLinkFlg.equals(KubunCommon.TAISYOU_YES.getValue())){
                int i = 0;
                for (String	crclmcd : crclmcds) {
                    // The index i follows the array order, matching the crclm_i names written by
                    // the loops that built the HQL. Each code is bound with "%", so "C01" matches
                    // curricula starting with C01.
                    query.setString("crclm_" + i, crclmcd + '%');
                    i++;
                }
            } else{
                query.setParameterList("crclumcds", crclmcds);
            }
        }
        
        // 開講区分
        if (StringUtil.notEmpty(req.getKaikoKn())) {
            query.setString("kaikoKn", req.getKaikoKn());
        }
    }

    /** 講義担任教員マスタクエリー条件のHQLをセット */
    protected void setWhereQueryKogitntoHql(StringBuilder hql, KougiRequest req) {
        // 講義担当教員
        if (StringUtil.notEmpty(req.getKogitnto())) {
            // The staff number is reached through the kogitnto alias, which
            // findMaintenanceSKougiList always joins.
            appendWhere(hql);
            hql.append("kogitnto.SKyosy.staffNo like :kogitnto");
        }

        // 正担任フラグ
        if (StringUtil.notEmpty(req.getSytanflg())) {
            // The primary-teacher flag is matched exactly on the assignment row.
            appendWhere(hql);
            hql.append("kogitnto.sytanflg = :sytanflg");
        }
    }

    /** 講義担任教員マスタクエリー条件をセット */
    protected void setParameterKogitnto(Query query, KougiRequest req) {
        // 講義担当教員
        if (StringUtil.notEmpty(req.getKogitnto())) {
            // The "%" makes the teacher filter a prefix match on staff number.
            query.setString("kogitnto", req.getKogitnto() + "%");
        }
        
        // 正担任フラグ
        if (StringUtil.notEmpty(req.getSytanflg())) {
            // setKogitntoWhere writes no sytanflg condition, but setWhereQueryKogitntoHql does,
            // and this binding serves that query.
            query.setString("sytanflg", req.getSytanflg());
        }
    }

    /** 教員マスタクエリー条件をセット */
    protected void setParameterKyosy(Query query, KougiRequest req) {
        
        // 常勤非常勤フラグ
        if (req.getJyokinkns() != null && req.getJyokinkns().length > 0) {
            // The staff types are bound as a list for the IN condition written by setKyosyWhere.
            query.setParameterList("jyokinkns", req.getJyokinkns());
        }
    }

    /** 授業連絡担任教員マスタクエリー条件のHQLをセット */
    protected void setWhereQueryKogiwrkyHql(StringBuilder hql, KougiRequest req) {
        // 授業連絡担任
        if (StringUtil.notEmpty(req.getKogiwrky())) {
            // The condition goes through the kogiwrky alias joined in findMaintenanceSKougiList.
            appendWhere(hql);
            hql.append("kogiwrky.SKyosy.staffNo like :kogiwrky");
        }
    }

    /** 授業連絡担任教員マスタクエリー条件をセット */
    protected void setParameterKogiwrky(Query query, KougiRequest req) {
        // 授業連絡担任
        if (StringUtil.notEmpty(req.getKogiwrky())) {
            // The value gets a "%" suffix, making this a prefix match on the contact teacher's
            // staff number.
            query.setString("kogiwrky", req.getKogiwrky() + "%");
        }
    }

    /** 講義シラバス管理マスタ_講義情報クエリー条件のHQLをセット */
    protected void setWhereQuerySyllfrmtHql(StringBuilder hql, KougiRequest req) {
        // 様式番号
        if (StringUtil.notEmpty(req.getFormnum())) {
            // The form number is compared exactly through the syllfrmt alias.
            appendWhere(hql);
            hql.append("syllfrmt.formnum = :formnum");
        }
    }

    /** 講義シラバス管理マスタ_講義情報クエリー条件をセット */
    protected void setParameterSyllfrmt(Query query, KougiRequest req) {
        // 様式番号
        if (StringUtil.notEmpty(req.getFormnum())) {
            // Binding is done under the same non-empty test as both form-number where-helpers.
            query.setString("formnum", req.getFormnum());
        }
    }

    /** WHERE句追記 HQLサブメソッド */
    protected void appendWhere(StringBuilder hql) {
        
        // WHERE文の有無
        if (hql.length() == 0) {
            // This works only on a builder that holds nothing but the where clause, because an
            // empty builder is what selects " WHERE " over " AND ".
            hql.append(" WHERE ");
        } else {
            hql.append(" AND ");
        }    
    }
    
    //--------------------------------------------------------
    // DAO Injection
    //--------------------------------------------------------
    
    private SKougiaddDAO kougiaddDao;

    /**
     * The curriculum-match setting is read through sylCommonDAO by setSKoukmWhere,
     * setWhereQueryKoukmHql, setParameterKoukm and findKougi.
     */
    private SylCommonDAO sylCommonDAO;
    
         
    /**
     * This setter receives the DAO that the combined insert, update and delete methods call for
     * the SKougiadd half of each operation.
     */
    @DAO
    public void setSKougiaddDAO(SKougiaddDAO kougiaddDao) {

        this.kougiaddDao = kougiaddDao;
    }
    
    /**
     * This setter receives the DAO that is queried for the curriculum-match setting.
     */
    @DAO
    public void setSylCommonDAO(SylCommonDAO sylCommonDAO) {

        this.sylCommonDAO = sylCommonDAO;
    }

}
