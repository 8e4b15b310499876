/*
 * Finds students with no registration in the requested year, term and period. appendFromWhere
 * joins student, person and affiliation, then adds a NOT EXISTS subquery on registrations plus the
 * student conditions; the list and count queries both use it. The list query returns scalar rows,
 * which findRisyMrspList copies into responses by column position. It then fills the phone number
 * from a second query keyed by person id. createQuery binds the request properties, the
 * cancelled-grade value and the student number parameters.
 */
package com.belnonex.campus.system.kyomu.risy.mrsp.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.gakse.common.util.GakseBreakOrderUtil;
import com.belnonex.campus.system.kyomu.risy.mrsp.bean.RisyMrspRequest;
import com.belnonex.campus.system.kyomu.risy.mrsp.bean.RisyMrspResponse;
import com.belnonex.campus.system.kyomu.risy.mrsp.dao.RisyMrspDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 未履修者一覧表のDAO実装クラス。<br>
 * 条件に合う学生のうち、指定の年度（・開講時期・開講期間）の履修がない学生を取得します。
 * 事前登録を履修とみなさない場合は、事前登録の履修は履修として数えません。取消の履修は数えません。
 */
public class RisyMrspDAOImpl extends AbstractHibernateDAO implements RisyMrspDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RisyMrspResponse> findRisyMrspList(RisyMrspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The copy loop reads these columns by index, and findPhoneNoMap reads kojinId at index
        // 14. Adding or moving a column means shifting those indexes.
        HQLUtil.append(strQuery, "gakse.gaksekno, syozk.comp_id.settiCd, syozk.comp_id.syozkcd1,"
                + " syozk.comp_id.syozkcd2, syozk.comp_id.syozkcd3, syozk.comp_id.syozkcd4, syozk.comp_id.syozkcd5,"
                + " kojin.shimeiC, kojin.shimeiK, gakse.zaisekkn, syozk.szknamR, gakse.gradeCd, gakse.mailAdd,"
                + " kojin.MPhone1, kojin.kojinId");
        appendFromWhere(strQuery, request);
        HQLUtil.appendOrderBy(strQuery);
        // 改ページ項目（設置・所属、学年）を並び順の先頭にする
        GakseBreakOrderUtil.appendBreakOrderBy(strQuery, request.getPrintInfo().getBreakPage(), "syozk.comp_id.");
        if (request.getSort() != null) {
            for (SortItem sortItem : request.getSort().getSortItemList()) {
                // Each sort item is appended as its item text plus direction text, so items must
                // be HQL paths over the aliases gakse, kojin and syozk.
                HQLUtil.appendOrderByItems(strQuery, sortItem.getItem() + " " + sortItem.getOrder().getValue());
            }
        }
        // Student number is always the last order item, after the break and sort items.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");

        // A multi-column select without a transformer returns each row as Object[].
        List<Object[]> rows = createQuery(strQuery, request).list();
        // One query fetches the phone numbers for all rows, instead of one query per student.
        Map<Integer, String> phoneMap = findPhoneNoMap(rows, request.getGenJyusycd());
        List<RisyMrspResponse> list = new ArrayList<RisyMrspResponse>();
        for (Object[] row : rows) {
            RisyMrspResponse response = new RisyMrspResponse();
            response.setGaksekno((String) row[0]);
            response.setSettiCd((String) row[1]);
            response.setSyozkcd1((String) row[2]);
            response.setSyozkcd2((String) row[3]);
            response.setSyozkcd3((String) row[4]);
            response.setSyozkcd4((String) row[5]);
            response.setSyozkcd5((String) row[6]);
            response.setShimeiC((String) row[7]);
            response.setShimeiK((String) row[8]);
            response.setZaisekkn((String) row[9]);
            response.setSzknamR((String) row[10]);
            response.setGradeCd((String) row[11]);
            response.setMailAdd((String) row[12]);
            response.setMPhone1((String) row[13]);
            // row[14] is kojinId; a person with no matching current address gets null.
            response.setPhoneNo(phoneMap.get(row[14]));
            list.add(response);
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countRisyMrsp(RisyMrspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.append(strQuery, "count(*)");
        appendFromWhere(strQuery, request);
        return Integer.valueOf(((Number) createQuery(strQuery, request).uniqueResult()).intValue());
    }

    /**
     * 個人ごとの現住所（現住所フラグの立ったもの）の電話番号を取得します（住所番号の若いもの）。
     */
    @SuppressWarnings("unchecked")
    private Map<Integer, String> findPhoneNoMap(List<Object[]> rows, String genJyusycd) {
        Map<Integer, String> phoneMap = new HashMap<Integer, String>();
        // When no current address type is given, or there are no rows, the query is skipped and
        // every phone number stays null.
        if (StringUtil.isEmpty(genJyusycd) || rows.isEmpty()) {
            return phoneMap;
        }
        List<Integer> kojinIds = new ArrayList<Integer>();
        for (Object[] row : rows) {
            kojinIds.add((Integer) row[14]);
        }
        Query query = getSession().createQuery("select jyusy.comp_id.kojinId, jyusy.phoneNo from Jyusy jyusy"
                + " where jyusy.comp_id.jyusyucd = :genJyusycd and jyusy.comp_id.kojinId in (:kojinIds)"
                + " and jyusy.ssjyuflg = :ssjyuflg"
                + " order by jyusy.comp_id.jyusyono desc");
        query.setString("genJyusycd", genJyusycd);
        // Only addresses whose ssjyuflg equals the TAISYOU_YES value count as current.
        query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        query.setParameterList("kojinIds", kojinIds);
        for (Object[] row : (List<Object[]>) query.list()) {
            phoneMap.put((Integer) row[0], (String) row[1]);
        }
        return phoneMap;
    }

    /**
     * 学生・個人・所属と学生の条件、履修（取消を除く）がない条件を追加します。
     */
    private void appendFromWhere(StringBuilder strQuery, RisyMrspRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Gakse");
        HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");
        // The outer join keeps students with no affiliation; their affiliation columns come back
        // null and print as empty cells.
        HQLUtil.appendFromItemOuterJoin(strQuery, "gakse.syozk", "syozk");
        // The group joins are added only when a group code is given, because inner joins to them
        // would drop students without a group. The aliases gkgkg and gkgrp exist only in that
        // case.
        if (StringUtil.notEmpty(request.getGroupCd())) {
            HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.gkgkgs", "gkgkg");
            HQLUtil.appendFromItemInnerJoin(strQuery, "gkgkg.gkgrp", "gkgrp");
        }
        HQLUtil.appendWhere(strQuery);
        // The subquery is correlated on risyu.gakse = gakse, so it only looks at the outer
        // student's registrations.
        StringBuilder risyuQuery = new StringBuilder("from Risyu risyu where risyu.gakse = gakse");
        // Each condition is added only when its value is set. If no year, term or period is given,
        // any counted registration in any year excludes the student.
        HQLUtil.andAppend(risyuQuery, "risyu.comp_id.risyunen = :risyunen", request.getRisyunen() != null);
        HQLUtil.andAppend(risyuQuery, "risyu.comp_id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
        HQLUtil.andAppend(risyuQuery, "risyu.kkikancd in (:kkikancds)",
                request.getKkikancds() != null && request.getKkikancds().length > 0);
        // When jizenflg is false, registrations flagged ON are ignored, so a student whose only
        // registrations are advance ones still appears. When true, advance registrations count.
        HQLUtil.andAppend(risyuQuery, "(risyu.jizenflg is null or risyu.jizenflg <> '"
                + KubunCommon.FLAG_ON.getValue() + "')", !request.isJizenflg());
        // Cancelled registrations never count; a null grade status counts as registered.
        HQLUtil.andAppend(risyuQuery, "(risyu.seisekkn is null or risyu.seisekkn <> :torikesi)");
        // NOT EXISTS keeps a student only when no registration meets every subquery condition.
        HQLUtil.andAppend(strQuery, "not exists (" + risyuQuery + ")");
        GakseGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * クエリを作成し、条件を設定します。
     */
    private Query createQuery(StringBuilder strQuery, RisyMrspRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // Binds risyunen, semekikn and the kkikancds array from the request getters of the same
        // names, where the query uses them.
        query.setProperties(request);
        // torikesi comes from a constant, not the request, so it is bound here; every query built
        // by appendFromWhere contains it.
        query.setString("torikesi", KubunKyomu.SEISEKI_TORIKESI.getValue());
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        return query;
    }
}
