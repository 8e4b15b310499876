/*
 * Builds HQL strings step by step with HQLUtil: select, from, where, then order by. Named
 * parameters are bound afterwards. Result rows are mapped onto response beans by alias through
 * Transformers.aliasToBean. The three student queries share one select/from prefix from
 * appendGakseSelectFrom and differ only in their where clause. The rest read the latest
 * registration addresses, search deliveries by optional conditions with paging, read one student's
 * mail address, or bulk-delete a job's mail targets.
 */
package com.belnonex.campus.system.syusy.syus.haiu.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListRequest;
import com.belnonex.campus.system.syusy.syus.haiu.bean.FindHasinListResponse;
import com.belnonex.campus.system.syusy.syus.haiu.bean.SyusHaiuAdrsResponse;
import com.belnonex.campus.system.syusy.syus.haiu.bean.SyusHaiuGakseResponse;
import com.belnonex.campus.system.syusy.syus.haiu.dao.SyusHaiuDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 配信情報登録のDAO実装クラスです。
 * <p>
 * 配信情報は S_HASINTBL、配信対象の学生は S_KEIJITBL、学生が進路登録で届けたメールアドレスは
 * S_SINKITBL（学生ごとに最新の登録）から読みます。
 */
public class SyusHaiuDAOImpl extends AbstractHibernateDAO implements SyusHaiuDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SyusHaiuGakseResponse> findGakseList(Integer jhoseqno) throws IllegalArgumentException {
        Assert.notNull(jhoseqno, "jhoseqnoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // The shared student prefix comes first; SKeiji is then added as a second from item and
        // joined to it in the where clause.
        appendGakseSelectFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKeiji", "keiji");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "keiji.id.jhoseqno = :jhoseqno");
        // This is the join condition. Without it, every student would pair with every target row
        // of the delivery.
        HQLUtil.andAppend(strQuery, "keiji.id.gakseId = gakse.gakseId");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        // Each selected alias is copied into the SyusHaiuGakseResponse property of the same name.
        query.setResultTransformer(Transformers.aliasToBean(SyusHaiuGakseResponse.class));
        query.setInteger("jhoseqno", jhoseqno);
        return query.list();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 学生ごとに進路登録の最新（登録SEQが最大）の1件を返します。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SyusHaiuAdrsResponse> findSinkiAdrsList() throws IllegalArgumentException {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The aliases are the SyusHaiuAdrsResponse property names that aliasToBean fills.
        HQLUtil.appendSelectItem(strQuery, "sinki.id.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "sinki.mailAdd", "mailAdd");
        HQLUtil.appendSelectItem(strQuery, "sinki.mlstpflg", "mlstpflg");
        HQLUtil.appendSelectItem(strQuery, "sinki.mailFlg", "mailFlg");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SSinki", "sinki");
        HQLUtil.appendWhere(strQuery);
        // A correlated subquery keeps one row per student: the one with the highest skbseqno. A
        // student with rows 1, 2 and 3 yields only row 3. With no order by, the row order is
        // unspecified.
        HQLUtil.andAppend(strQuery, "sinki.id.skbseqno = (select max(s2.id.skbseqno) from SSinki s2"
                + " where s2.id.gakseId = sinki.id.gakseId)");

        Query query = getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(SyusHaiuAdrsResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SyusHaiuGakseResponse> findGakseListByGaksenos(List<String> gaksenos) throws IllegalArgumentException {
        // Null or empty input is rejected before any HQL is built.
        Assert.notEmpty(gaksenos, "gaksenosに空を指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        appendGakseSelectFrom(strQuery);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gaksekno in (:gaksenos)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(SyusHaiuGakseResponse.class));
        // setParameterList expands the list into the in clause.
        query.setParameterList("gaksenos", gaksenos);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SyusHaiuGakseResponse> findGakseListByGakseIds(List<Integer> gakseids) throws IllegalArgumentException {
        // Same rule as findGakseListByGaksenos: null or empty ids are rejected up front.
        Assert.notEmpty(gakseids, "gakseidsに空を指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        appendGakseSelectFrom(strQuery);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId in (:gakseids)");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(SyusHaiuGakseResponse.class));
        query.setParameterList("gakseids", gakseids);
        return query.list();
    }

    /**
     * {@inheritDoc}
     * <p>
     * 掲載期間は指定の期間と重なるもの、更新日は日付で比較します。新しい配信情報から並べます。
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<FindHasinListResponse> findHasinList(FindHasinListRequest conditionBean)
            throws IllegalArgumentException {
        Assert.notNull(conditionBean, "conditionBeanにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jhoseqno");
        HQLUtil.appendSelectItem(strQuery, "updatedy");
        HQLUtil.appendSelectItem(strQuery, "sakseish");
        HQLUtil.appendSelectItem(strQuery, "title");
        HQLUtil.appendSelectItem(strQuery, "naiyou");
        HQLUtil.appendSelectItem(strQuery, "kskknF");
        HQLUtil.appendSelectItem(strQuery, "kskknT");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SHasin");

        HQLUtil.appendWhere(strQuery);
        // Each optional condition is appended only when its request field is set. The value is
        // bound as given, so any like wildcards come from the caller.
        HQLUtil.andAppend(strQuery, "sakseish like :sakseish", StringUtil.notEmpty(conditionBean.getSakseish()));
        HQLUtil.andAppend(strQuery, "(title like :titleNaiyou or naiyou like :titleNaiyou)",
                StringUtil.notEmpty(conditionBean.getTitleNaiyou()));
        // Together with the next line, this is an overlap test. A stored period 4/1–4/30 with a
        // requested 4/20–5/10 matches, because 4/30 >= 4/20 and 4/1 <= 5/10. Either bound may be
        // omitted.
        HQLUtil.andAppend(strQuery, "(kskknT >= :kskknF)", conditionBean.getKskknF() != null);
        HQLUtil.andAppend(strQuery, "(kskknF <= :kskknT)", conditionBean.getKskknT() != null);
        // Both sides are formatted as zero-padded year/month/day strings, so the time of day is
        // ignored and string order matches date order. A record updated late on the upper-bound
        // day still matches.
        HQLUtil.andAppend(strQuery, "TO_CHAR(updatedy, 'YYYY/MM/DD') >= TO_CHAR(:updatedyF, 'YYYY/MM/DD') ",
                conditionBean.getUpdatedyF() != null);
        HQLUtil.andAppend(strQuery, "TO_CHAR(updatedy, 'YYYY/MM/DD') <= TO_CHAR(:updatedyT, 'YYYY/MM/DD') ",
                conditionBean.getUpdatedyT() != null);

        HQLUtil.appendOrderBy(strQuery);
        // Highest jhoseqno first.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"jhoseqno desc"});

        Query query = getSession().createQuery(strQuery.toString());
        query.setResultTransformer(Transformers.aliasToBean(FindHasinListResponse.class));
        // Binds each named parameter in the built query from the conditionBean property of the
        // same name, so only the conditions that were appended need values.
        query.setProperties(conditionBean);
        // Gets both the query and the request, and runs before list() so the request's paging
        // settings take effect on the fetch.
        HibernateUtil.setPagingCount(query, conditionBean);
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteAllMltaiByJobId(Long jobid) throws IllegalArgumentException {
        Assert.notNull(jobid, "jobidにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // A bulk HQL delete runs directly in the database; Mltai entities already loaded in the
        // session are not updated, and the affected-row count is ignored.
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mltai");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "id.jobId = :jobId");
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("jobId", jobid);
        query.executeUpdate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String findGakseMailAdd(Integer gakseid) throws IllegalArgumentException {
        Assert.notNull(gakseid, "gakseidにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // A single column is selected. uniqueResult gives null when no student matches, and
        // createMltai then skips that student.
        HQLUtil.appendSelectItem(strQuery, "gakse.mailAdd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gakse.gakseId = :gakseId");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseid);
        return (String) query.uniqueResult();
    }

    /**
     * 学生情報（学籍番号・氏名・学年・所属名称・メールアドレス）のselect句とfrom句を追加します。
     *
     * @param strQuery HQL
     */
    protected void appendGakseSelectFrom(StringBuilder strQuery) {
        // Shared by findGakseList, findGakseListByGaksenos and findGakseListByGakseIds, and must
        // come before their where clauses. The outer joins keep students without kojin or syozk,
        // with a null name or affiliation.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamC");
        HQLUtil.appendSelectItem(strQuery, "gakse.mailAdd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk", "syozk");
    }
}
