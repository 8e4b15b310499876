/*
 * Reads the data for pass/fail notices. findGohiTutpList selects five whole entities per row:
 * applicant, applicant-person, system, affiliation and address. The affiliation and address are
 * outer-joined, so an applicant still appears when either one is missing. The entities are copied
 * into GohiTutpResponse objects, and each establishment (Setti) is fetched once per code through a
 * map local to the call. countGohiTutpList uses only the shared FROM and WHERE, without the
 * affiliation and address joins. The address condition depends on whether genJyusycd is set, and
 * :ssjyuflg is bound only in the case where it appears.
 */
package com.belnonex.campus.system.nyusi.gohi.tutp.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSgnkh;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.gohi.common.dao.impl.GohiSgnjyHQLUtil;
import com.belnonex.campus.system.nyusi.gohi.tutp.bean.GohiTutpRequest;
import com.belnonex.campus.system.nyusi.gohi.tutp.bean.GohiTutpResponse;
import com.belnonex.campus.system.nyusi.gohi.tutp.dao.GohiTutpDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 合否通知書印刷DAOの実装クラス.
 */
public class GohiTutpDAOImpl extends GenericExtendedHibernateDAOImpl<NSgnjy, Integer> implements GohiTutpDAO {

    public GohiTutpDAOImpl() {
        super(NSgnjy.class);
    }

    /**
     * 出願者ごとに、出願個人の署名、入試制度、入試系統の所属・設置(学長署名)と、指定の住所種別の住所を取得します.
     * {@inheritDoc}
     */
    public List<GohiTutpResponse> findGohiTutpList(GohiTutpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Selecting whole aliases returns entities, so items[0] to items[4] are NSgnjy, NSgnkh,
        // NNysed, Syozk and Jyusy in this order; items[1], items[3] and items[4] are null-checked
        // below.
        HQLUtil.appendSelectItems(strQuery, "sgnjy", "sgnkh", "nysed", "syozk", "jyusy");
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        // Outer joins keep applicants that have no affiliation or no address of the chosen type,
        // with nulls in those positions.
        HQLUtil.appendFromItemOuterJoin(strQuery, "nykei.syozk", "syozk");
        HQLUtil.appendFromItemOuterJoin(strQuery, "kojin.jyusies", "jyusy");
        // The with clause narrows the address join itself, not the WHERE, so an applicant without
        // a matching address is still returned, with a null Jyusy. When genJyusycd is set, the
        // joined address must have that type and the flag bound below. When it is empty, the next
        // clause requires a null key part, so no address is joined.
        HQLUtil.append(strQuery, "with jyusy.id.jyusyucd = :genJyusycd and jyusy.ssjyuflg = :ssjyuflg",
                StringUtil.notEmpty(request.getGenJyusycd()));
        HQLUtil.append(strQuery, "with jyusy.id.jyusyucd is null", StringUtil.isEmpty(request.getGenJyusycd()));
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);
        GohiSgnjyHQLUtil.appendOrderBy(strQuery, request);

        Query query = getSession().createQuery(strQuery.toString());
        // setProperties binds :genJyusycd and the shared WHERE parameters by property name.
        // :ssjyuflg is set only when the clause that uses it was added, because the parameter
        // exists only in that clause.
        query.setProperties(request);
        if (StringUtil.notEmpty(request.getGenJyusycd())) {
            query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
        }

        // Caches establishments by settiCd for this call only. A null lookup result is stored as
        // well, so containsKey stays true and a code with no establishment is queried only once.
        Map<String, Setti> settiMap = new HashMap<String, Setti>();
        List<GohiTutpResponse> result = new ArrayList<GohiTutpResponse>();
        for (Object row : query.list()) {
            Object[] items = (Object[]) row;
            NSgnjy sgnjy = (NSgnjy) items[0];
            NSgnkh sgnkh = (NSgnkh) items[1];
            NNysed nysed = (NNysed) items[2];
            Syozk syozk = (Syozk) items[3];
            Jyusy jyusy = (Jyusy) items[4];
            GohiTutpResponse response = new GohiTutpResponse();
            // The applicant and system fields are copied without null checks; only the other three
            // entities are treated as possibly absent.
            response.setSiganId(sgnjy.getSiganId());
            response.setJyukenno(sgnjy.getJyukenno());
            response.setNyusedcd(sgnjy.getNyusedcd());
            response.setNyugabcd(sgnjy.getNyugabcd());
            response.setNyugakcd(sgnjy.getNyugakcd());
            response.setHanteicd(sgnjy.getHanteicd());
            response.setSednamC(nysed.getSednamC());
            response.setSednamE(nysed.getSednamE());
            // Without an applicant-person row, the three name fields stay null.
            if (sgnkh != null) {
                response.setSyomeiC(sgnkh.getSyomeiC());
                response.setSyomeiK(sgnkh.getSyomeiK());
                response.setSyomeiE(sgnkh.getSyomeiE());
            }
            // A null address leaves all seven address fields null.
            if (jyusy != null) {
                response.setTdfknCd(jyusy.getTdfknCd());
                response.setZipCd(jyusy.getZipCd());
                response.setJyusyo1(jyusy.getJyusyo1());
                response.setJyusyo2(jyusy.getJyusyo2());
                response.setJyusyo3(jyusy.getJyusyo3());
                response.setJyusyo4(jyusy.getJyusyo4());
                response.setPhoneNo(jyusy.getPhoneNo());
            }
            if (syozk != null) {
                // The six parts of the affiliation's composite key are copied into the response as
                // codes.
                response.setSettiCd(syozk.getComp_id().getSettiCd());
                response.setSyozkcd1(syozk.getComp_id().getSyozkcd1());
                response.setSyozkcd2(syozk.getComp_id().getSyozkcd2());
                response.setSyozkcd3(syozk.getComp_id().getSyozkcd3());
                response.setSyozkcd4(syozk.getComp_id().getSyozkcd4());
                response.setSyozkcd5(syozk.getComp_id().getSyozkcd5());
                String settiCd = syozk.getComp_id().getSettiCd();
                // For example, 30 notices that share one settiCd trigger one Session.get, not 30.
                if (!settiMap.containsKey(settiCd)) {
                    settiMap.put(settiCd, (Setti) getSession().get(Setti.class, settiCd));
                }
                Setti setti = settiMap.get(settiCd);
                // A missing establishment leaves its three names and the president signature null.
                if (setti != null) {
                    response.setSetnamC(setti.getSetnamC());
                    response.setSetnamK(setti.getSetnamK());
                    response.setSetnamE(setti.getSetnamE());
                    // 学長署名は設置の代表教職員の署名
                    Kyosy kyosy = setti.getKyosy();
                    // The president signature is taken from the establishment's linked Kyosy, only
                    // when that link exists.
                    if (kyosy != null) {
                        response.setGakchoSyomeiC(kyosy.getSyomeiC());
                        response.setGakchoSyomeiE(kyosy.getSyomeiE());
                    }
                }
            }
            result.add(response);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public Integer countGohiTutpList(GohiTutpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts siganId under the shared FROM and WHERE only; genJyusycd and the extra joins play
        // no part in the count.
        HQLUtil.appendCount(strQuery, "sgnjy.siganId");
        GohiSgnjyHQLUtil.appendFrom(strQuery);
        GohiSgnjyHQLUtil.appendWhere(strQuery, request);

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // HQL count yields a numeric object, so the result is read through Number and narrowed to
        // int.
        return ((Number) query.uniqueResult()).intValue();
    }
}
