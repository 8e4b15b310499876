/*
 * Reads judgement-document data. It lists the judgement conditions (Hanjy) that match a request,
 * and it counts and lists exam-result (Ssksy) rows joined with the student, personal data,
 * affiliation, curriculum, judgement result (Hante) and condition. All three queries go through
 * the private createQuery. That method binds request properties by name, plus the extra
 * :hanjyHntjknkn and :hanmePrintflg parameters when they appear in the HQL. appendFromWhere is
 * shared by the count and the list, so both always match the same rows. Subclasses can add
 * entities to the FROM list through appendFromItems.
 */
package com.belnonex.campus.system.kyomu.sisk.hanp.dao.impl;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.Hante;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Ssksy;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.util.GakseBreakOrderUtil;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiJyokenResponse;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoResponse;
import com.belnonex.campus.system.kyomu.sisk.hanp.dao.SiskHanpDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 判定資料DAO実装クラス。<br>
 * 判定結果と試験結果（判定明細ごとの集計）を、学生・判定条件とともに取得します。
 * 仮判定の場合、判定結果・試験結果は仮の判定条件区分、判定条件は正規の判定条件区分で照合します。
 */
public class SiskHanpDAOImpl extends AbstractHibernateDAO implements SiskHanpDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskHanteiJyokenResponse> findHanteiJyokenList(SiskHanteiSiryoRequest req)
            throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hanjy");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanjy", "hanjy");
        HQLUtil.appendWhere(strQuery);
        // :hanjyHntjknkn is bound in createQuery to the regular division, so in a provisional run
        // conditions are still found under their regular key.
        HQLUtil.andAppend(strQuery, "hanjy.id.hntjknkn = :hanjyHntjknkn");
        HQLUtil.andAppend(strQuery, "hanjy.id.crclumcd = :crclumcd", !StringUtil.isEmpty(req.getCrclumcd()));
        HQLUtil.andAppend(strQuery, "hanjy.id.hansyucd = :hansyucd", !StringUtil.isEmpty(req.getHansyucd()));
        HQLUtil.appendOrderBy(strQuery);
        // Conditions are grouped by curriculum and grade, and within those the priority (yuusen)
        // decides the order before the qualification code.
        HQLUtil.appendOrderByItems(strQuery, "hanjy.id.crclumcd", "hanjy.id.gradeCd", "hanjy.yuusen",
                "hanjy.id.hansyucd");
        List<SiskHanteiJyokenResponse> list = new ArrayList<SiskHanteiJyokenResponse>();
        // Only the key fields of each Hanjy are copied into the response.
        for (Hanjy hanjy : (List<Hanjy>) createQuery(strQuery, req).list()) {
            SiskHanteiJyokenResponse response = new SiskHanteiJyokenResponse();
            response.setHansyucd(hanjy.getComp_id().getHansyucd());
            response.setCrclumcd(hanjy.getComp_id().getCrclumcd());
            response.setHntjknkn(hanjy.getComp_id().getHntjknkn());
            response.setGradeCd(hanjy.getComp_id().getGradeCd());
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countSiskHanpList(SiskHanteiSiryoRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Rows are exam-result details, one per Ssksy row, so a student with several details
        // counts once per detail.
        HQLUtil.append(strQuery, "count(*)");
        appendFromWhere(strQuery, req);
        return Integer.valueOf(((Number) createQuery(strQuery, req).uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SiskHanteiSiryoResponse> findSiskHanpList(SiskHanteiSiryoRequest req) throws IllegalArgumentException {
        Assert.notNull(req, "reqにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The row array indexes below follow the order of this select list exactly, so reordering
        // either side breaks the casts.
        HQLUtil.appendSelectItems(strQuery, "ssksy", "gakse", "kojin", "syozk", "crclm", "hante", "hanjy");
        appendFromWhere(strQuery, req);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "crclm.crclumcd");
        // 改ページ項目（設置・所属、学年）を並び順の先に加える
        GakseBreakOrderUtil.appendBreakOrderBy(strQuery, req.getPrintInfo().getBreakPage(), "syozk.id.");
        // The screen sort is applied only when it has items, and the trailing keys make the order
        // fixed within a student.
        if (req.getSort() != null && !req.getSort().getSortItemList().isEmpty()) {
            HQLUtil.appendOrderByItemList(strQuery, req.getSort());
        }
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "hanjy.yuusen", "ssksy.id.hansyucd", "ssksy.id.mesaiNo");

        List<SiskHanteiSiryoResponse> list = new ArrayList<SiskHanteiSiryoResponse>();
        for (Object[] row : (List<Object[]>) createQuery(strQuery, req).list()) {
            Ssksy ssksy = (Ssksy) row[0];
            Gakse gakse = (Gakse) row[1];
            Kojin kojin = (Kojin) row[2];
            Syozk syozk = (Syozk) row[3];
            Crclm crclm = (Crclm) row[4];
            Hante hante = (Hante) row[5];
            Hanjy hanjy = (Hanjy) row[6];
            SiskHanteiSiryoResponse response = new SiskHanteiSiryoResponse();
            response.setGakseId(gakse.getGakseId());
            response.setGaksekno(gakse.getGaksekno());
            response.setShimeiC(kojin.getShimeiC());
            response.setGradeCd(gakse.getGradeCd());
            response.setZaigkkkn(gakse.getZaigkkkn());
            response.setSzknamR(syozk.getSzknamR());
            response.setSettiCd(syozk.getComp_id().getSettiCd());
            response.setSyozkcd1(syozk.getComp_id().getSyozkcd1());
            response.setSyozkcd2(syozk.getComp_id().getSyozkcd2());
            response.setSyozkcd3(syozk.getComp_id().getSyozkcd3());
            response.setSyozkcd4(syozk.getComp_id().getSyozkcd4());
            response.setSyozkcd5(syozk.getComp_id().getSyozkcd5());
            response.setCrclumcd(crclm.getCrclumcd());
            response.setCrcnamC(crclm.getCrcnamC());
            // Judgement result comes from Hante, while condition data (division, priority,
            // enrolment status) comes from Hanjy and the tallies come from Ssksy.
            response.setHntkekkn(hante.getHntkekkn());
            response.setHanjyHntjknkn(hanjy.getComp_id().getHntjknkn());
            response.setYuusen(hanjy.getYuusen());
            response.setHntzgkkn(hanjy.getZaigkkkn());
            response.setHansyucd(ssksy.getComp_id().getHansyucd());
            response.setHntjknkn(ssksy.getComp_id().getHntjknkn());
            response.setMesaiNo(ssksy.getComp_id().getMesaiNo());
            response.setRsutani(ssksy.getRsutani());
            response.setSyutanY(ssksy.getSyutanY());
            response.setSyutanN(ssksy.getSyutanN());
            response.setRfrtani(ssksy.getRfrtani());
            response.setSfrtanY(ssksy.getSfrtanY());
            response.setSfrtanN(ssksy.getSfrtanN());
            response.setRoutani(ssksy.getRoutani());
            response.setSoutanY(ssksy.getSoutanY());
            response.setSoutanN(ssksy.getSoutanN());
            response.setRsukamok(ssksy.getRsukamok());
            response.setSyukamY(ssksy.getSyukamY());
            response.setSyukamN(ssksy.getSyukamN());
            list.add(response);
        }
        return list;
    }

    /**
     * 派生クラスが結合するエンティティをFROMに加えます。ここでは何も加えません。
     *
     * @param strQuery HQL
     */
    protected void appendFromItems(StringBuilder strQuery) {
    }

    /**
     * 試験結果・学生・判定結果・判定条件の結合と条件を追加します。
     * @param strQuery クエリ
     * @param req 出力条件
     */
    protected void appendFromWhere(StringBuilder strQuery, SiskHanteiSiryoRequest req) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Ssksy", "ssksy");
        HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
        // Students without personal data, affiliation or curriculum are dropped by these inner
        // joins.
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk", "syozk");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.crclm", "crclm");
        // The group tables are joined only when a group filter is present, presumably for
        // conditions added by GakseGenericHQLAppender, so students with no group are not lost
        // otherwise.
        if (StringUtil.notEmpty(req.getGroupCd()) || req.getGroupnnd() != null || StringUtil.notEmpty(req.getGroupsmk())) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.gkgkgs", "gkgkg");
            HQLUtil.appendFromItemInnerJoin(strQuery, "gkgkg.gkgrp", "gkgrp");
        }
        HQLUtil.appendFromItem(strQuery, "Hante", "hante");
        HQLUtil.appendFromItem(strQuery, "Hanjy", "hanjy");
        appendFromItems(strQuery);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ssksy.id.gakseId = gakse.gakseId");
        // Exam results are matched on the requested division, which is the provisional one in a
        // provisional run.
        HQLUtil.andAppend(strQuery, "ssksy.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(strQuery, "hante.id.gakseId = ssksy.id.gakseId");
        HQLUtil.andAppend(strQuery, "hante.id.hansyucd = ssksy.id.hansyucd");
        // Hante is tied to Ssksy by student, qualification and division, so both must have been
        // saved under the same division.
        HQLUtil.andAppend(strQuery, "hante.id.hntjknkn = ssksy.id.hntjknkn");
        HQLUtil.andAppend(strQuery, "hante.id.risyunen = :risyunen", req.getRisyunen() != null);
        HQLUtil.andAppend(strQuery, "hante.id.semekikn = :semeki", !StringUtil.isEmpty(req.getSemeki()));
        HQLUtil.andAppend(strQuery, "hante.hntkekkn = :hntkekkn", !StringUtil.isEmpty(req.getHntkekkn()));
        // Hanjy is matched on the regular division, unlike Ssksy and Hante.
        HQLUtil.andAppend(strQuery, "hanjy.id.hntjknkn = :hanjyHntjknkn");
        HQLUtil.andAppend(strQuery, "hanjy.id.crclumcd = crclm.crclumcd");
        HQLUtil.andAppend(strQuery, "hanjy.id.gradeCd = hante.id.gradeCd");
        HQLUtil.andAppend(strQuery, "hanjy.id.hansyucd = ssksy.id.hansyucd");
        HQLUtil.andAppend(strQuery, "crclm.crclumcd = :crclumcd", !StringUtil.isEmpty(req.getCrclumcd()));
        HQLUtil.andAppend(strQuery, "ssksy.id.hansyucd = :hansyucd", !StringUtil.isEmpty(req.getHansyucd()));
        // 判定明細の出力対象のみ（判定条件明細の印刷対象）
        HQLUtil.andAppend(strQuery, "exists (from Hanme hanme where hanme.id.crclumcd = hanjy.id.crclumcd"
                + " and hanme.id.hntjknkn = hanjy.id.hntjknkn and hanme.id.gradeCd = hanjy.id.gradeCd"
                + " and hanme.id.hansyucd = hanjy.id.hansyucd and hanme.id.mesaiNo = ssksy.id.mesaiNo"
                + " and hanme.printflg = :hanmePrintflg)", req.isPrintflg());
        GakseGenericHQLAppender.andAppend(strQuery, req);
    }

    /**
     * クエリを作成し、条件を設定します。
     */
    private Query createQuery(StringBuilder strQuery, SiskHanteiSiryoRequest req) {
        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds every named parameter that has a matching bean property on the
        // request.
        query.setProperties(req);
        // These two parameters are bound only when their names occur in the HQL text, because
        // Hibernate rejects setting a parameter the query does not declare. The check is a plain
        // substring search.
        if (strQuery.indexOf(":hanjyHntjknkn") >= 0) {
            query.setParameter("hanjyHntjknkn", getHanjyHntjknkn(req));
        }
        if (strQuery.indexOf(":hanmePrintflg") >= 0) {
            query.setString("hanmePrintflg", KubunCommon.TAISYOU_YES.getValue());
        }
        GakseGenericHQLAppender.setPropertyGakseknos(query, req);
        return query;
    }

    /**
     * 判定条件の判定条件区分を返します（仮の判定条件区分の場合は正規の判定条件区分）。
     */
    private String getHanjyHntjknkn(SiskHanteiSiryoRequest req) {
        // The temp map is keyed by provisional division, so this is the reverse of the batch's
        // lookup. With {"T1" -> "01"}, "T1" gives "01", while "01" or a null map returns the
        // division unchanged.
        if (req.getHntjknknTempMap() != null && req.getHntjknknTempMap().containsKey(req.getHntjknkn())) {
            return req.getHntjknknTempMap().get(req.getHntjknkn());
        }
        return req.getHntjknkn();
    }
}
