/*
 * Builds HQL queries that pair each judgment group (Hanjy) with its curriculum (Crclm) and turns
 * the rows into SiskHanteiResponse beans. It also loads the acquisition groups (Sykgr) of one
 * group key, with their subjects fetched in the same query. findHanjyList assembles its query from
 * overridable steps: appendFromWhere, which calls appendWhere, then appendOrderBy, and it maps
 * each row through setResponse. Subclasses reuse these protected steps, so their lists and counts
 * apply the same join and filters. Named parameters are bound from the request's bean properties,
 * so each :name used in the clauses needs a matching getter on the request.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.dao.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Sykgr;
import com.belnonex.campus.domain.crclm.common.dao.impl.CrclmGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiResponse;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.dao.SiskHanteiDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 進級卒業判定検索ＤＡＯ実装クラス。<br>
 * 判定群をカリキュラムとともに検索します。
 */
public class SiskHanteiDAOImpl extends AbstractHibernateDAO implements SiskHanteiDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskHanteiResponse> findHanjyList(SiskHanteiRequest request) throws IllegalArgumentException {
        // A null request is rejected up front, before any query text is built.
        Assert.notNull(request, "requestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hanjy");
        HQLUtil.appendSelectItem(strQuery, "crclm");
        appendFromWhere(strQuery, request);
        appendOrderBy(strQuery);

        // The text must be built in the order SELECT items, FROM, WHERE, ORDER BY; setProperties
        // then binds each named parameter from the request property of the same name, for example
        // :gradeCd from getGradeCd().
        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Paging from the request is applied only here; the print list in SiskHanteiKakuninDAOImpl
        // runs the same query without it.
        HibernateUtil.setPagingCount(query, request);

        List<Object[]> rows = query.list();
        List<SiskHanteiResponse> responseList = new ArrayList<SiskHanteiResponse>();
        for (Object[] row : rows) {
            // Each row is an Object[] whose positions follow the SELECT item order, with hanjy at
            // 0 and crclm at 1.
            Hanjy hanjy = (Hanjy) row[0];
            Crclm crclm = (Crclm) row[1];
            SiskHanteiResponse response = new SiskHanteiResponse();
            setResponse(response, hanjy, crclm);
            responseList.add(response);
        }
        return responseList;
    }

    /**
     * 判定群とカリキュラムの検索条件を追加します。
     * @param strQuery クエリ
     * @param request 検索条件
     */
    protected void appendFromWhere(StringBuilder strQuery, SiskHanteiRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanjy", "hanjy");
        HQLUtil.appendFromItem(strQuery, "Crclm", "crclm");
        appendWhere(strQuery, request);
    }

    /**
     * 判定群（hanjy）とカリキュラム（crclm）の検索条件を追加します。
     * @param strQuery クエリ
     * @param request 検索条件
     */
    protected void appendWhere(StringBuilder strQuery, SiskHanteiRequest request) {
        HQLUtil.appendWhere(strQuery);
        // The curriculum is joined by code, so a judgment group whose crclumcd has no Crclm row is
        // left out.
        HQLUtil.andAppend(strQuery, "hanjy.id.crclumcd = crclm.crclumcd");
        // getHntjknkns() must return a non-null array, because its length is read directly; an
        // empty array drops the in-clause, so no judgment timing is filtered out.
        HQLUtil.andAppend(strQuery, "hanjy.id.hntjknkn in (:hntjknkns)", request.getHntjknkns().length > 0);
        // Each optional filter is added only when its flag is true, so an empty gradeCd leaves all
        // grades in.
        HQLUtil.andAppend(strQuery, "hanjy.id.gradeCd = :gradeCd", !StringUtil.isEmpty(request.getGradeCd()));
        HQLUtil.andAppend(strQuery, "hanjy.id.hansyucd = :hansyucd", !StringUtil.isEmpty(request.getHansyucd()));
        // The like clause binds :hanjynamLike rather than the hanjynam value, so the request must
        // provide a hanjynamLike property for setProperties to bind.
        HQLUtil.andAppend(strQuery, "hanjy.hanjynam like :hanjynamLike", !StringUtil.isEmpty(request.getHanjynam()));
        CrclmGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * 並び順（カリキュラム、判定条件区分、学年、表示順）を追加します。
     * @param strQuery クエリ
     */
    protected void appendOrderBy(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Curriculum sortNo comes first and hansyucd last, so rows stay grouped by curriculum, and
        // ties in hanjy.sortNo are broken by the judgment type code.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"crclm.sortNo", "crclm.crclumcd", "hanjy.id.hntjknkn",
                "hanjy.id.gradeCd", "hanjy.sortNo", "hanjy.id.hansyucd"});
    }

    /**
     * 判定群とカリキュラムの項目をレスポンスに設定します。
     * @param response レスポンス
     * @param hanjy 判定群
     * @param crclm カリキュラム
     */
    protected void setResponse(SiskHanteiResponse response, Hanjy hanjy, Crclm crclm) {
        // The key parts come from the composite id returned by getComp_id(), while the name and
        // the sort number are plain Hanjy fields.
        response.setHntjknkn(hanjy.getComp_id().getHntjknkn());
        response.setHanjynam(hanjy.getHanjynam());
        response.setGradeCd(hanjy.getComp_id().getGradeCd());
        response.setHansyucd(hanjy.getComp_id().getHansyucd());
        response.setCrclumcd(crclm.getCrclumcd());
        response.setCrcnamC(crclm.getCrcnamC());
        response.setCrcnenF(crclm.getCrcnenF());
        response.setCrcnenT(crclm.getCrcnenT());
        response.setSortNo(hanjy.getSortNo());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Sykgr> findSykgrKamokList(HanjyPK key) throws IllegalArgumentException {
        Assert.notNull(key, "keyにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The outer fetch join of the sykkms collection repeats a Sykgr row once per subject;
        // distinct folds these back to one Sykgr each, and a group with no subjects still appears
        // with an empty collection.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "sykgr");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Sykgr", "sykgr");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sykgr.sykkms", "sykkm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sykgr.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(strQuery, "sykgr.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "sykgr.id.hansyucd = :hansyucd");
        HQLUtil.andAppend(strQuery, "sykgr.id.gradeCd = :gradeCd");
        HQLUtil.appendOrderBy(strQuery);
        // Groups come back in ascending sykgrNo order.
        HQLUtil.appendOrderByItems(strQuery, "sykgr.id.sykgrNo ASC");

        Query query = getSession().createQuery(strQuery.toString());
        // The four key parameters are bound from the HanjyPK properties of the same names.
        query.setProperties(key);
        return query.list();
    }
}
