/*
 * Supplies the HQL queries for internship activity reports: a filtered, paged list projected into
 * FindIntktListResponse, and the next free activity number for a student. The list joins each
 * report to its student and that student's kojin record, with outer joins to group data. It binds
 * its parameters from the request bean by name.
 */
package com.belnonex.campus.system.syusy.intn.katu.dao.impl;

import com.belnonex.campus.domain.SIntkt;
import com.belnonex.campus.domain.SIntktPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.TeisyutsuJyokyoSelectionMode;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.intn.katu.bean.FindIntktListRequest;
import com.belnonex.campus.system.syusy.intn.katu.bean.FindIntktListResponse;
import com.belnonex.campus.system.syusy.intn.katu.dao.IntktDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * インターンシップ活動DAOの実装
 */
public class IntktDAOImpl extends GenericExtendedHibernateDAOImpl<SIntkt, SIntktPK> implements IntktDAO {

    /** 初回活動番号 */
    private static final Integer FIRST_KATSEQNO = 1;

    /**
     * コンストラクタ
     */
    public IntktDAOImpl() {
        super(SIntkt.class);
    }

    @Override
    public List<FindIntktListResponse> findIntktList(FindIntktListRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Distinct is needed because the outer joins through gkgkgs can repeat a report once per
        // group row.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "intkt.entrydy");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
        HQLUtil.appendSelectItem(strQuery, "intkt.kigyoucd");
        HQLUtil.appendSelectItem(strQuery, "intkt.kignam");
        HQLUtil.appendSelectItem(strQuery, "intkt.filename");
        HQLUtil.appendSelectItem(strQuery, "intkt.katsnskn");
        HQLUtil.appendSelectItem(strQuery, "intkt.id.gakseId");
        HQLUtil.appendSelectItem(strQuery, "intkt.id.katseqno");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SIntkt", "intkt");
        HQLUtil.appendFromItemInnerJoin(strQuery, "intkt.gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.gkgkgs", "gkgkg");
        HQLUtil.appendFromItemOuterJoin(strQuery, "gkgkg.gkgrp", "gkgrp");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "intkt.syusynen = :syusynen", request.getSyusynen() != null);
        // The katsnskns array must be non-null, since its length is read directly; an empty array
        // adds no condition.
        HQLUtil.andAppend(strQuery, "intkt.katsnskn in (:katsnskns)", request.getKatsnskns().length > 0);
        // HOZONTYU requires hozonflg to equal the TAISYOU_YES value, TEISYUTSUZUMI requires
        // hozonflg to be null, and any other value adds no condition.
        if (TeisyutsuJyokyoSelectionMode.HOZONTYU.findValueEquals(request.getTeisyutsuJyokyo())) {
            // The flag value is written into the query text itself rather than bound as a
            // parameter.
            HQLUtil.andAppend(strQuery, String.format("intkt.hozonflg = %s", KubunCommon.TAISYOU_YES.getValue()));
        } else if (TeisyutsuJyokyoSelectionMode.TEISYUTSUZUMI.findValueEquals(request.getTeisyutsuJyokyo())) {
            HQLUtil.andAppend(strQuery, "intkt.hozonflg is null");
        }
        GakseGenericHQLAppender.andAppend(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] { "intkt.entrydy DESC", "gakse.gaksekno ASC" });

        Query query = super.getSession().createQuery(strQuery.toString());
        // aliasToBean places the column values in FindIntktListResponse, so the selected items
        // must line up with its property names.
        query.setResultTransformer(Transformers.aliasToBean(FindIntktListResponse.class));
        // setProperties fills each named parameter in the query from the request getter of the
        // same name, so parameters dropped by the conditions above are simply not bound.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }

    @Override
    public Integer getNewKatSeqno(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "max(intkt.id.katseqno)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SIntkt", "intkt");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "intkt.id.gakseId = :gakseId");
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        // max over no rows gives null, which starts the numbering at 1; a student whose highest
        // number is 7 gets 8. Numbers count per student, so two students can each hold 1.
        Integer katseqno = (Integer) query.uniqueResult();
        return katseqno == null ? FIRST_KATSEQNO : katseqno + 1;
    }
}
