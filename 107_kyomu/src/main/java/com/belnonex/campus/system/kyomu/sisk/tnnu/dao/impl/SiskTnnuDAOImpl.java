/*
 * Extends the generic student DAO for the recognised-course entry screens. Student searches gain
 * entry-year and entry-category filters. Recognised-course records (Risyu whose grade category is
 * the recognition value) are listed, saved and deleted per student. The listing query pairs each
 * record with its course name, while the entity query supplies managed objects for deletion.
 * Deletion removes each record's child rows, then the record, then flushes; this must happen
 * before new records are saved.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnu.dao.impl;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.impl.GakseDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyomu.sisk.tnnu.bean.SiskTnnuFindGakseListRequest;
import com.belnonex.campus.system.kyomu.sisk.tnnu.bean.SiskTnnuResponse;
import com.belnonex.campus.system.kyomu.sisk.tnnu.dao.SiskTnnuDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 認定科目入力DAO実装クラス。<br>
 * 認定科目は成績区分が認定の評価で登録した履修情報です（画面は認定の評価だけを選ばせます）。
 */
public class SiskTnnuDAOImpl extends GakseDAOImpl implements SiskTnnuDAO {

    /** 認定科目（成績区分が認定の履修）の条件 */
    private static final String NINTEI_CONDITION = "risyu.seisekkn = :seisekkn";

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GakseResponse> findPartialGakseList(SiskTnnuFindGakseListRequest request)
            throws IllegalArgumentException {
        // Delegates to the inherited search unchanged; the entry filters are added in the
        // appendGakseWhereQuery override.
        return super.findPartialGakseList(request);
    }

    /**
     * 入学年度・入学区分の条件を加えます。
     */
    @Override
    protected void appendGakseWhereQuery(FindGakseListRequest request, StringBuilder strQuery) {
        super.appendGakseWhereQuery(request, strQuery);
        // Other request types keep only the inherited conditions, since the entry filters exist
        // only on SiskTnnuFindGakseListRequest.
        if (request instanceof SiskTnnuFindGakseListRequest) {
            SiskTnnuFindGakseListRequest tnnuRequest = (SiskTnnuFindGakseListRequest) request;
            // Each filter is its own exists subquery on Nyugk and is added only when set. A null
            // year, or a null or empty category, adds nothing.
            if (tnnuRequest.getNyugknen() != null) {
                HQLUtil.andAppend(strQuery, "exists (from Nyugk nyugk where nyugk.gakseId = gakse.gakseId"
                        + " and nyugk.nyugknen = :nyugknen)");
            }
            if (tnnuRequest.getNyugkKn() != null && tnnuRequest.getNyugkKn().length() > 0) {
                HQLUtil.andAppend(strQuery, "exists (from Nyugk nyugk where nyugk.gakseId = gakse.gakseId"
                        + " and nyugk.nyugkKn = :nyugkKn)");
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskTnnuResponse> findNinteiKamokuList(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.risyunen", "risyunen");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.semekikn", "semekikn");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.kougicd", "kougicd");
        HQLUtil.appendSelectItem(strQuery, "risyu.kamsyucd", "kamsyucd");
        HQLUtil.appendSelectItem(strQuery, "risyu.kamokucd", "kamokucd");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamC", "kamnamC");
        HQLUtil.appendSelectItem(strQuery, "risyu.bunyacd", "bunyacd");
        HQLUtil.appendSelectItem(strQuery, "risyu.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "risyu.hyoukacd", "hyoukacd");
        HQLUtil.appendSelectItem(strQuery, "risyu.tani", "tani");
        HQLUtil.appendSelectItem(strQuery, "risyu.kkikancd", "kkikancd");
        // The key columns are selected a second time under the regist aliases, so each row carries
        // two copies of its key taken from the same columns.
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.gakseId", "registGakseId");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.risyunen", "registRisyunen");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.semekikn", "registSemekikn");
        HQLUtil.appendSelectItem(strQuery, "risyu.comp_id.kougicd", "registKougicd");
        // Kamok is matched on course type and code in the where clause, so a record with no
        // matching course row is not listed.
        HQLUtil.append(strQuery, " from Risyu risyu, Kamok kamok");
        HQLUtil.append(strQuery, " where kamok.comp_id.kamsyucd = risyu.kamsyucd"
                + " and kamok.comp_id.kamokucd = risyu.kamokucd"
                + " and risyu.comp_id.gakseId = :gakseId and " + NINTEI_CONDITION);
        HQLUtil.append(strQuery, " order by risyu.comp_id.risyunen, risyu.comp_id.semekikn,"
                + " risyu.kamsyucd, risyu.kamokucd");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId.intValue());
        // NINTEI_CONDITION names the seisekkn parameter, so each query built with it binds the
        // recognition value this way.
        query.setString("seisekkn", KubunKyomu.SEISEKI_NINTEI.getValue());
        query.setResultTransformer(Transformers.aliasToBean(SiskTnnuResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void createNinteiKamoku(Risyu risyu) throws IllegalArgumentException {
        Assert.notNull(risyu, "risyuにnullを指定することはできません");
        // The record is saved with the key it already holds. For replaced records, that key must
        // no longer exist in the database, which the flush in deleteNinteiKamoku ensures.
        getSession().save(risyu);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteNinteiKamoku(Integer gakseId) throws IllegalArgumentException {
        // The entity query is used rather than the projection because deletion needs managed Risyu
        // objects and their child collection.
        for (Risyu risyu : findNinteiRisyuList(gakseId)) {
            // Child rows in getRsuers are deleted before their parent record.
            for (Object rsuer : risyu.getRsuers()) {
                getSession().delete(rsuer);
            }
            getSession().delete(risyu);
        }
        // The flush sends the deletes to the database now. Within a single flush Hibernate runs
        // inserts before deletes, so records saved again with the same key would otherwise clash.
        getSession().flush();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Risyu> findNinteiRisyuList(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        // Sorted by year, term and lecture code, which are key columns. The projection query above
        // sorts by course type and code instead.
        Query query = getSession().createQuery("from Risyu risyu where risyu.comp_id.gakseId = :gakseId and "
                + NINTEI_CONDITION + " order by risyu.comp_id.risyunen, risyu.comp_id.semekikn,"
                + " risyu.comp_id.kougicd");
        query.setInteger("gakseId", gakseId.intValue());
        query.setString("seisekkn", KubunKyomu.SEISEKI_NINTEI.getValue());
        return query.list();
    }
}
