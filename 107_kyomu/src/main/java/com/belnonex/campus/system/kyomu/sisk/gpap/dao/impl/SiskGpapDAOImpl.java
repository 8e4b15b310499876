/*
 * Reads GPA summary rows for the GPA list print. Every query is built by appendFromWhere and run
 * through createQuery, which binds the request properties plus values it computes, so the row
 * count, the student count and the list all select the same rows. Each row pairs a gpasy record
 * for a year and period in the requested range with gpasy2, which is the same student's full-year
 * record for the print year and supplies the year totals. findSiskGpapList orders by the
 * page-break items, then the requested sort or the student number, then year, semester and period,
 * and copies the entities into response beans.
 */
package com.belnonex.campus.system.kyomu.sisk.gpap.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Gpasy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.util.GakseBreakOrderUtil;
import com.belnonex.campus.system.kyomu.sisk.gpap.bean.SiskGpapPrintRequest;
import com.belnonex.campus.system.kyomu.sisk.gpap.bean.SiskGpapPrintResponse;
import com.belnonex.campus.system.kyomu.sisk.gpap.dao.SiskGpapDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;

/**
 * GPA評価一覧表DAO実装クラス。<br>
 * 対象学生のGPA集計（gpasy: 履歴年度から履修年度までの、出力方法に応じた期間区分の行）を、
 * 履修年度の年間通算GPA（gpasy2: 並び順と年度合計に使用）とともに取得します。
 */
public class SiskGpapDAOImpl extends AbstractHibernateDAO implements SiskGpapDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSiskGpapList(SiskGpapPrintRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        appendFromWhere(strQuery, param);
        // This counts gpasy and gpasy2 pairs, so a student with several years or periods counts
        // several times.
        return Integer.valueOf(((Number) createQuery(strQuery, param).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGakseList(SiskGpapPrintRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts on gakse.gakseId rather than count(*), over the same FROM and WHERE as the list.
        HQLUtil.appendCount(strQuery, "gakse.gakseId", true);
        appendFromWhere(strQuery, param);
        return Integer.valueOf(((Number) createQuery(strQuery, param).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskGpapPrintResponse> findSiskGpapList(SiskGpapPrintRequest param) throws IllegalArgumentException {
        Assert.notNull(param, "paramにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "gpasy", "gpasy2", "gakse", "kojin", "syozk");
        appendFromWhere(strQuery, param);
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（設置・所属、学年）を並び順の先頭にする
        GakseBreakOrderUtil.appendBreakOrderBy(strQuery, param.getPrintInfo().getBreakPage(), "syozk.id.");
        // A null or empty sort falls back to student number; in both cases the time keys are
        // appended after it.
        if (param.getSort() != null && !param.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItemList(strQuery, param.getSort());
        } else {
            HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
        }
        // Year, semester and period come last, so each student's records are printed in time
        // order.
        HQLUtil.appendOrderByItems(strQuery, "gpasy.id.risyunen", "gpasy.id.semekikn", "gpasy.id.kikankn");

        List<SiskGpapPrintResponse> list = new ArrayList<SiskGpapPrintResponse>();
        // Row positions follow the select order: gpasy, gpasy2, gakse, kojin, syozk.
        for (Object[] row : (List<Object[]>) createQuery(strQuery, param).list()) {
            Gpasy gpasy = (Gpasy) row[0];
            Gpasy gpasy2 = (Gpasy) row[1];
            Gakse gakse = (Gakse) row[2];
            Kojin kojin = (Kojin) row[3];
            Syozk syozk = (Syozk) row[4];
            SiskGpapPrintResponse response = new SiskGpapPrintResponse();
            response.setGpasyucd(gpasy.getComp_id().getGpasyucd());
            response.setGaksekno(gakse.getGaksekno());
            response.setShimeiK(kojin.getShimeiK());
            response.setShimeiC(kojin.getShimeiC());
            response.setSzknamR(syozk.getSzknamR());
            response.setGradeCd(gakse.getGradeCd());
            response.setRisyunen(gpasy.getComp_id().getRisyunen());
            response.setSemekikn(gpasy.getComp_id().getSemekikn());
            response.setKikankn(gpasy.getComp_id().getKikankn());
            response.setGpavalue(gpasy.getGpavalue());
            response.setGpatotal(gpasy.getGpatotal());
            response.setGpavalij(gpasy.getGpavalij());
            response.setGpattlij(gpasy.getGpattlij());
            response.setSettiCd(syozk.getComp_id().getSettiCd());
            response.setSyozkcd1(syozk.getComp_id().getSyozkcd1());
            response.setSyozkcd2(syozk.getComp_id().getSyozkcd2());
            response.setSyozkcd3(syozk.getComp_id().getSyozkcd3());
            response.setSyozkcd4(syozk.getComp_id().getSyozkcd4());
            response.setSyozkcd5(syozk.getComp_id().getSyozkcd5());
            // The year totals come from gpasy2, the full-year record of the print year, so all
            // rows of one student carry the same two totals.
            response.setGpaRisyunenTotal(gpasy2.getGpatotal());
            response.setGpaIjRisyunenTotal(gpasy2.getGpattlij());
            list.add(response);
        }
        return list;
    }

    /**
     * GPA集計・学生の結合と条件を追加します。
     * @param strQuery クエリ
     * @param param 出力条件
     */
    protected void appendFromWhere(StringBuilder strQuery, SiskGpapPrintRequest param) {
        // The ryugk join and its condition below use this same flag; the alias exists only when
        // the join is added, so the two must stay in step.
        boolean zairyu = !StringUtil.isEmpty(param.getZairyukn());
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gpasy", "gpasy");
        HQLUtil.appendFromItem(strQuery, "Gpasy", "gpasy2");
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk", "syozk");
        if (zairyu) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.ryugk", "ryugk");
        }
        // The group aliases gkgkg and gkgrp are joined only when any group condition is given.
        if (StringUtil.notEmpty(param.getGroupCd()) || param.getGroupnnd() != null || StringUtil.notEmpty(param.getGroupsmk())) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.gkgkgs", "gkgkg");
            HQLUtil.appendFromItemInnerJoin(strQuery, "gkgkg.gkgrp", "gkgrp");
        }
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "gpasy.id.gakseId = gakse.gakseId");
        HQLUtil.andAppend(strQuery, "gpasy.id.gpasyucd = :gpasyucd", !StringUtil.isEmpty(param.getGpasyucd()));
        // rirekiFrom is computed and bound in createQuery, along with kikankns and kikanTsunen,
        // rather than taken from the request.
        HQLUtil.andAppend(strQuery, "gpasy.id.risyunen >= :rirekiFrom");
        HQLUtil.andAppend(strQuery, "gpasy.id.risyunen <= :risyunen");
        HQLUtil.andAppend(strQuery, "gpasy.id.kikankn in (:kikankns)");
        // gpasy2 is tied to the same student, code and print year with the full-year period, so a
        // student with no such record is left out of every query.
        HQLUtil.andAppend(strQuery, "gpasy2.id.gakseId = gakse.gakseId");
        HQLUtil.andAppend(strQuery, "gpasy2.id.gpasyucd = gpasy.id.gpasyucd");
        HQLUtil.andAppend(strQuery, "gpasy2.id.risyunen = :risyunen");
        HQLUtil.andAppend(strQuery, "gpasy2.id.kikankn = :kikanTsunen");
        HQLUtil.andAppend(strQuery, "ryugk.zairyukn = :zairyukn", zairyu);
        GakseGenericHQLAppender.andAppend(strQuery, param);
    }

    /**
     * クエリを作成し、条件を設定します。
     * 履歴年度は履修年度から遡る年数（未指定は1年）、期間区分は前期後期合算なら前期・後期、年間通算なら通年です。
     */
    private Query createQuery(StringBuilder strQuery, SiskGpapPrintRequest param) {
        // risyunen is required because rirekiFrom is computed from it with intValue.
        Assert.notNull(param.getRisyunen(), "risyunenにnullを指定することはできません");
        Query query = getSession().createQuery(strQuery.toString());
        // The values set below are bound after setProperties, so these are the values used for
        // their names.
        query.setProperties(param);
        // A missing rirekinen counts as 1. With risyunen N and rirekinen 3, rirekiFrom is N-2, so
        // years N-2 to N are read; with rirekinen 1, only year N is read.
        int rirekinen = param.getRirekinen() == null ? 1 : param.getRirekinen().intValue();
        query.setInteger("rirekiFrom", param.getRisyunen().intValue() - rirekinen + 1);
        // For the first-and-second-half output type, both half-year periods are read; any other
        // type reads only the full-year period.
        if (SiskGpapPrintRequest.OUTPUT_TYPE.ZENKIKOUKI == param.getOutputkn()) {
            query.setParameterList("kikankns",
                    Arrays.asList(KubunKyomu.KIKAN_ZENKI.getValue(), KubunKyomu.KIKAN_KOUKI.getValue()));
        } else {
            query.setParameterList("kikankns", Arrays.asList(KubunKyomu.KIKAN_TSUNEN.getValue()));
        }
        // kikanTsunen always takes the full-year value, whatever the output type, so gpasy2 always
        // holds the year totals.
        query.setString("kikanTsunen", KubunKyomu.KIKAN_TSUNEN.getValue());
        GakseGenericHQLAppender.setPropertyGakseknos(query, param);
        return query;
    }
}
