/*
 * Finds the reservation detail rows of one facility that fall on a given day and whose time range
 * overlaps a requested range, and copies each row into a response bean. The HQL text and its bound
 * parameters are built step by step from the same request, so each optional clause and its
 * parameter binding must be kept in step. The parent reservation is fetch-joined in the same
 * query, so the mapping loop reads its fields without another lookup. Results are ordered by start
 * time, end time and reservation id.
 */
package com.belnonex.campus.system.jikan.sist.common.dao.impl;

import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuJufukuRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuJufukuResponse;
import com.belnonex.campus.system.jikan.sist.common.dao.YoyakuCheckDAO;
import com.belnonex.campus.system.jikan.sist.common.util.SisetuYoyakuHqlUtil;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 施設予約の重複チェックに関するデータへアクセスするDAOの実装です。<br>
 * 施設予約明細(K_STYYMTBL)に残っている予約(申請・承認・取消申請)を、
 * 同じ施設・同じ日付で時間帯が重なるものについて取得します。
 * 却下・取消済の明細は履歴(K_STYYHTBL)に移されるため対象になりません。
 */
public class YoyakuCheckDAOImpl extends GenericExtendedHibernateDAOImpl<KStyym, KStyymPK> implements YoyakuCheckDAO {

    /**
     * コンストラクタ
     */
    public YoyakuCheckDAOImpl() {
        // Binds the generic DAO methods to the detail entity and its composite key.
        super(KStyym.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<YoyakuJufukuResponse> findJufukuYoyakuList(YoyakuJufukuRequest request) throws IllegalArgumentException {
        // The reservation id is not checked here because it is optional; the day, both times and
        // the facility code must be present before any query text is built.
        Assert.notNull(request);
        Assert.notNull(request.getSstyykdy());
        Assert.notEmpty(request.getStime());
        Assert.notEmpty(request.getEtime());
        Assert.notEmpty(request.getSisetucd());

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select m from KStyym m join fetch m.KStyyk k");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "m.comp_id.sisetucd = :sisetucd");
        // The day is matched as a half-open range from the start of the requested day up to, but
        // not including, the start of the next day, so a stored value with any time of day still
        // matches.
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy >= :dateFrom");
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy < :dateToNext");
        // 時間帯の重なり(開始 < 相手の終了 かつ 終了 > 相手の開始)
        HQLUtil.andAppend(strQuery, "m.comp_id.stime < :etime");
        // The times are bound as strings, so the comparison is by text and only follows time order
        // when all values share one padded width. Example with an existing 0900–1000 and a request
        // of 1000–1100: 0900 < 1100 holds but 1000 > 1000 does not, so ranges that only touch are
        // not conflicts.
        HQLUtil.andAppend(strQuery, "m.comp_id.etime > :stime");
        // 自予約は除外
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykid <> :sstyykid", request.getSstyykid() != null);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "m.comp_id.stime", "m.comp_id.etime", "m.comp_id.sstyykid");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("sisetucd", request.getSisetucd());
        query.setTimestamp("dateFrom", SisetuYoyakuHqlUtil.startOfDay(request.getSstyykdy()));
        query.setTimestamp("dateToNext", SisetuYoyakuHqlUtil.nextDay(request.getSstyykdy()));
        query.setString("stime", request.getStime());
        query.setString("etime", request.getEtime());
        // This test must match the condition used when the exclusion clause was appended, or the
        // named parameter and the clause fall out of step.
        if (request.getSstyykid() != null) {
            query.setLong("sstyykid", request.getSstyykid());
        }

        List<YoyakuJufukuResponse> resultList = new ArrayList<YoyakuJufukuResponse>();
        for (KStyym kStyym : (List<KStyym>) query.list()) {
            YoyakuJufukuResponse response = new YoyakuJufukuResponse();
            // Every response built here carries history number 0.
            response.setRirekino(Long.valueOf(0));
            response.setSstyykdy(kStyym.getComp_id().getSstyykdy());
            response.setStime(kStyym.getComp_id().getStime());
            response.setEtime(kStyym.getComp_id().getEtime());
            response.setSisetucd(kStyym.getComp_id().getSisetucd());
            response.setSstyykid(kStyym.getComp_id().getSstyykid());
            response.setStykjtkn(kStyym.getStykjtkn());
            // Reads the parent reservation that the join fetch has already loaded.
            response.setRsvsyucd(kStyym.getKStyyk().getRsvsyucd());
            response.setRsdetail(kStyym.getKStyyk().getRsdetail());
            resultList.add(response);
        }
        return resultList;
    }
}
