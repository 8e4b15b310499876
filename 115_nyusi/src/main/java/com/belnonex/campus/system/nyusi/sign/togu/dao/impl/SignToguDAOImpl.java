/*
 * Groups applicants who may be the same person. findSameKojinsSgnjyCount hands the request to the
 * inherited findGroupCountList. findKojinsSgnjy reuses the from/where text built by
 * appendFromWhere, narrows it to one group's key values, and expands each matched person into one
 * row per NSgnjy and per NAosjy record. createQuery binds the parameters that appendFromWhere puts
 * into the text, so the two must change together.
 */
package com.belnonex.campus.system.nyusi.sign.togu.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.sign.common.dao.impl.AbstractSignSameKojinDAO;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguCountRequest;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguCountResponse;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguSgnjyInfoResponse;
import com.belnonex.campus.system.nyusi.sign.togu.dao.SignToguDAO;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.hibernate.Query;

/**
 * 入試の志願者統合のDAO実装クラス.
 * 入試年度の有効な出願のある出願個人(n_sgnkh)を、指定の判定項目(氏名カナ・生年月日・出身高校・電話番号)が同じ組にまとめ、
 * 別の個人が2人以上いる組を同一人の候補とします。電話番号は指定の住所種別の住所のものです。
 */
public class SignToguDAOImpl extends AbstractSignSameKojinDAO<SignToguCountRequest, SignToguCountResponse> implements SignToguDAO {

    /**
     * {@inheritDoc}
     * <p>件数は組に含まれる個人の数です。
     */
    public List<SignToguCountResponse> findSameKojinsSgnjyCount(SignToguCountRequest scRequest)
            throws IllegalArgumentException {
        Assert.notNull(scRequest, "scRequestにnullを指定することはできません");
        return findGroupCountList(scRequest);
    }

    /**
     * {@inheritDoc}
     * <p>組の個人ごとに、その年度の出願情報(n_sgnjy)と合格待受情報(n_aosjy)を1件1行で、個人ID順に返します。
     */
    public List<SignToguSgnjyInfoResponse> findKojinsSgnjy(SignToguCountResponse sameKojinsCountsRes,
            SignToguCountRequest scRequest) throws IllegalArgumentException {
        Assert.notNull(sameKojinsCountsRes, "sameKojinsCountsResにnullを指定することはできません");
        Assert.notNull(scRequest, "scRequestにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItems(strQuery, "sgnkh", "kojin", "jyusy");
        appendFromWhere(strQuery, scRequest);
        // The bindings below are made only when the criterion is enabled and the group value is
        // not null. The clause text added here must use the same parameter names.
        andAppendGroupValue(strQuery, "kojin.shimeiK", scRequest.isSyllabaryNameB(), sameKojinsCountsRes.getShimeiK(), "shimeiK");
        andAppendGroupValue(strQuery, "kojin.birthday", scRequest.isBirthdayB(), sameKojinsCountsRes.getBirthday(), "birthday");
        andAppendGroupValue(strQuery, "sgnkh.koukoucd", scRequest.isHighSchoolB(), sameKojinsCountsRes.getKoukoucd(), "koukoucd");
        andAppendGroupValue(strQuery, "jyusy.phoneNo", scRequest.isTelephoneB(), sameKojinsCountsRes.getPhoneNo(), "phoneNo");
        // Ordering by kojinId keeps each person's rows together, with persons in ascending ID
        // order.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "kojin.kojinId");
        Query query = createQuery(strQuery, scRequest);
        if (scRequest.isSyllabaryNameB() && sameKojinsCountsRes.getShimeiK() != null) {
            query.setParameter("shimeiK", sameKojinsCountsRes.getShimeiK());
        }
        if (scRequest.isBirthdayB() && sameKojinsCountsRes.getBirthday() != null) {
            query.setParameter("birthday", sameKojinsCountsRes.getBirthday());
        }
        if (scRequest.isHighSchoolB() && sameKojinsCountsRes.getKoukoucd() != null) {
            query.setParameter("koukoucd", sameKojinsCountsRes.getKoukoucd());
        }
        if (scRequest.isTelephoneB() && sameKojinsCountsRes.getPhoneNo() != null) {
            query.setParameter("phoneNo", sameKojinsCountsRes.getPhoneNo());
        }

        List<SignToguSgnjyInfoResponse> result = new ArrayList<SignToguSgnjyInfoResponse>();
        // Each row is an Object[] in select-item order: sgnkh, kojin, jyusy. jyusy can be null
        // because it is outer-joined.
        for (Object row : query.list()) {
            Object[] values = (Object[]) row;
            NSgnkh sgnkh = (NSgnkh) values[0];
            Kojin kojin = (Kojin) values[1];
            Jyusy jyusy = (Jyusy) values[2];
            // One response per record, each with a copy of the person fields. A person with 2
            // NSgnjy and 1 NAosjy rows gives 3 rows, NSgnjy first by siganId. A person matched
            // with several sgnkh/jyusy pairs has their records listed once per pair.
            for (Object o : findByKojin("NSgnjy", "siganId", scRequest.getNyusinen(), kojin.getKojinId())) {
                SignToguSgnjyInfoResponse response = createInfo(sgnkh, kojin, jyusy);
                NSgnjy sgnjy = (NSgnjy) o;
                response.setSgnjy(sgnjy);
                response.setSiganId(sgnjy.getSiganId());
                result.add(response);
            }
            for (Object o : findByKojin("NAosjy", "asignId", scRequest.getNyusinen(), kojin.getKojinId())) {
                SignToguSgnjyInfoResponse response = createInfo(sgnkh, kojin, jyusy);
                NAosjy aosjy = (NAosjy) o;
                response.setAosjy(aosjy);
                response.setAsignId(aosjy.getAsignId());
                result.add(response);
            }
        }
        return result;
    }

    /**
     * 個人の項目を設定した行を作成します.
     */
    protected SignToguSgnjyInfoResponse createInfo(NSgnkh sgnkh, Kojin kojin, Jyusy jyusy) {
        SignToguSgnjyInfoResponse response = new SignToguSgnjyInfoResponse();
        response.setKojinId(kojin.getKojinId());
        response.setShimeiK(kojin.getShimeiK());
        response.setShimeiC(kojin.getShimeiC());
        response.setBirthday(kojin.getBirthday());
        response.setSeibetkn(kojin.getSeibetkn());
        response.setUpdatedy(kojin.getUpdatedy());
        response.setKoukoucd(sgnkh.getKoukoucd());
        response.setDncsknkj(sgnkh.getDncsknkj());
        response.setDncjknno(sgnkh.getDncjknno());
        response.setDnchakou(sgnkh.getDnchakou());
        response.setPhoneNo(jyusy == null ? null : jyusy.getPhoneNo());
        return response;
    }

    /**
     * 個人の入試年度の有効な出願情報または合格待受情報を取得します.
     */
    protected List<?> findByKojin(String entity, String idName, Integer nyusinen, Integer kojinId) {
        // Counts as valid both rows with the valid code and rows with a null yukreckn. The same
        // test appears in appendFromWhere.
        Query query = getSession().createQuery("from " + entity + " e where e.nyusinen = :nyusinen and e.kojinId = :kojinId"
                + " and (e.yukreckn = :yuko or e.yukreckn is null) order by e." + idName);
        query.setParameter("nyusinen", nyusinen);
        query.setParameter("kojinId", kojinId);
        query.setParameter("yuko", KubunCommon.YUKRECKN_YUKO.getValue());
        return query.list();
    }

    protected boolean[] groupUses(SignToguCountRequest request) {
        // Order: name kana, birthday, high school, phone. This is the same order as the
        // newCountResponse parameters.
        return new boolean[] {request.isSyllabaryNameB(), request.isBirthdayB(), request.isHighSchoolB(), request.isTelephoneB()};
    }

    /**
     * count is the number of persons in the group, as stated for findSameKojinsSgnjyCount.
     */
    protected SignToguCountResponse newCountResponse(String shimeiK, Date birthday, String koukoucd, String phoneNo, long count) {
        SignToguCountResponse response = new SignToguCountResponse();
        response.setShimeiK(shimeiK);
        response.setBirthday(birthday);
        response.setKoukoucd(koukoucd);
        response.setPhoneNo(phoneNo);
        response.setCount(count);
        return response;
    }

    /**
     * FROM句とWHERE句を追記します.
     */
    protected void appendFromWhere(StringBuilder strQuery, SignToguCountRequest request) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSgnkh", "sgnkh");
        HQLUtil.appendFromItemInnerJoin(strQuery, "sgnkh.kojin", "kojin");
        // The outer join keeps persons who have no matching address, leaving jyusy and the phone
        // number null.
        HQLUtil.appendFromItemOuterJoin(strQuery, "kojin.jyusies", "jyusy");
        // With an address type, only current addresses of that type join.
        HQLUtil.append(strQuery, "with jyusy.id.jyusyucd = :jyusyucd and jyusy.ssjyuflg = :ssjyuflg",
                StringUtil.notEmpty(request.getJyusyucd()));
        // Without an address type, the join accepts only address rows with a null jyusyucd. The
        // person is kept either way.
        HQLUtil.append(strQuery, "with jyusy.id.jyusyucd is null", StringUtil.isEmpty(request.getJyusyucd()));
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sgnkh.id.nyusinen = :nyusinen");
        // The person must own at least one NSgnjy or NAosjy row for the year that is valid or has
        // a null yukreckn.
        HQLUtil.andAppend(strQuery, "(exists (select sgnjy.siganId from NSgnjy sgnjy where sgnjy.kojinId = kojin.kojinId"
                + " and sgnjy.nyusinen = :nyusinen and (sgnjy.yukreckn = :yuko or sgnjy.yukreckn is null))"
                + " or exists (select aosjy.asignId from NAosjy aosjy where aosjy.kojinId = kojin.kojinId"
                + " and aosjy.nyusinen = :nyusinen and (aosjy.yukreckn = :yuko or aosjy.yukreckn is null)))");
    }

    /**
     * クエリを作成し、条件の値をバインドします.
     */
    protected Query createQuery(StringBuilder strQuery, SignToguCountRequest request) {
        // :nyusinen and :yuko are always present in the text. jyusyucd and ssjyuflg are bound on
        // the same notEmpty test that added their with clause.
        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("nyusinen", request.getNyusinen());
        query.setParameter("yuko", KubunCommon.YUKRECKN_YUKO.getValue());
        if (StringUtil.notEmpty(request.getJyusyucd())) {
            query.setParameter("jyusyucd", request.getJyusyucd());
            query.setParameter("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        }
        return query;
    }
}
