/*
 * Reads the recipients of one send-history entry, with one query for students and one for staff,
 * and returns both as KessekiSendTargetResponse beans. Both queries use appendWhere to filter
 * A_KSMRT rows by message code, send number and target kind. createQuery then binds those three
 * values, with the target kind fixed by each method to the student or staff constant, and maps
 * rows to the bean through their aliases. The student query takes name and affiliation from the
 * joined person and affiliation entities, while the staff query reads them from Kyosy itself.
 */
package com.belnonex.campus.system.sseki.sskk.mssu.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTargetResponse;
import com.belnonex.campus.system.sseki.sskk.mssu.bean.SskkMssuSendHistoryRequest;
import com.belnonex.campus.system.sseki.sskk.mssu.dao.SskkMssuDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * {@link SskkMssuDAO}の実装クラスです。
 * 送信履歴の対象者（A_KSMRTTBL）を学生・教職員と結合して取得します。
 */
public class SskkMssuDAOImpl extends AbstractHibernateDAO implements SskkMssuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KessekiSendTargetResponse> findSendHistoryGakseList(SskkMssuSendHistoryRequest reqDto)
            throws IllegalArgumentException {
        // A null request is rejected before any HQL is built.
        Assert.notNull(reqDto, "reqDtoにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The student number and the staff number share the alias taisyono, so both queries fill
        // the same bean properties.
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "taisyono");
        HQLUtil.appendSelectItem(strQuery, "aksmrt.comp_id.taisyokn", "taisyokn");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "tsynamC");
        HQLUtil.appendSelectItem(strQuery, "syozk.szknamR", "szknamR");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "aksmrt.sosnriyu", "sosnriyu");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "AKsmrt");
        HQLUtil.appendFromItem(strQuery, "Gakse");
        // These are inner joins, so a student without a linked person row or affiliation row is
        // not returned.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk");
        appendWhere(strQuery);
        // Target rows are matched to students by id. A target id with no student row is dropped.
        HQLUtil.andAppend(strQuery, "aksmrt.comp_id.taisyId = gakse.gakseId");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        // TAISYOSYA_GAKSE is bound as taisyokn, so only rows marked as student targets match.
        return createQuery(strQuery, reqDto, KubunCommon.TAISYOSYA_GAKSE.getValue()).list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<KessekiSendTargetResponse> findSendHistoryKyosyList(SskkMssuSendHistoryRequest reqDto)
            throws IllegalArgumentException {
        Assert.notNull(reqDto, "reqDtoにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo", "taisyono");
        HQLUtil.appendSelectItem(strQuery, "aksmrt.comp_id.taisyokn", "taisyokn");
        HQLUtil.appendSelectItem(strQuery, "kyosy.syomeiC", "tsynamC");
        HQLUtil.appendSelectItem(strQuery, "kyosy.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd5", "syozkcd5");
        HQLUtil.appendSelectItem(strQuery, "aksmrt.sosnriyu", "sosnriyu");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "AKsmrt");
        HQLUtil.appendFromItem(strQuery, "Kyosy");
        appendWhere(strQuery);
        // Staff targets are matched by kyosyoid, and the affiliation codes come straight from the
        // Kyosy columns.
        HQLUtil.andAppend(strQuery, "aksmrt.comp_id.taisyId = kyosy.kyosyoid");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kyosy.staffNo");
        return createQuery(strQuery, reqDto, KubunCommon.TAISYOSYA_KYOSY.getValue()).list();
    }

    /**
     * 送信履歴（メッセージコード・送信番号）と対象者区分の条件を追加します。
     * @param strQuery HQL
     */
    protected void appendWhere(StringBuilder strQuery) {
        // This opens the WHERE clause. Each caller appends its own join condition afterwards with
        // andAppend.
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "aksmrt.comp_id.kskmsgcd = :kskmsgcd");
        HQLUtil.andAppend(strQuery, "aksmrt.comp_id.sousinno = :sousinno");
        HQLUtil.andAppend(strQuery, "aksmrt.comp_id.taisyokn = :taisyokn");
    }

    /**
     * クエリを作成し、条件を設定します。
     * @param strQuery HQL
     * @param reqDto 送信履歴
     * @param taisyokn 対象者区分
     * @return クエリ
     */
    protected Query createQuery(StringBuilder strQuery, SskkMssuSendHistoryRequest reqDto, String taisyokn) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("kskmsgcd", reqDto.getKskmsgcd());
        // sousinno is bound with setParameter, so Hibernate infers its type, while kskmsgcd is
        // bound as a string.
        query.setParameter("sousinno", reqDto.getSousinno());
        // The target kind comes from the method argument, not from the request.
        query.setString("taisyokn", taisyokn);
        query.setResultTransformer(Transformers.aliasToBean(KessekiSendTargetResponse.class));
        // The query is returned without being run. Each caller runs it by calling list().
        return query;
    }
}
