/*
 * Builds the installment list for the output. The shared subject search turns the request into
 * subjects, and they are sorted by the request's break and sort items. Each subject then gets its
 * installment rows from one query, and every row is stamped with that subject's number, name,
 * affiliation and enrolment data. The two receipt lookups share a helper that sets the
 * valid-record and clearing-error flags before the query, and each returns the first row or null.
 * The count builds the whole list and returns its size, so it costs as much as the list itself.
 */
package com.belnonex.campus.system.gakno.gkno.bnop.dao.impl;

import com.belnonex.campus.system.gakno.common.util.GNSortUtil;
import com.belnonex.campus.system.gakno.common.util.GNTaisyoUtil;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopRequest;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopResponse;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopSyunouRequest;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopSyunouResponse;
import com.belnonex.campus.system.gakno.gkno.bnop.dao.GknoBnopDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分納一覧表出力のデータアクセスオブジェクトの実装クラスです。<br>
 * 対象者は共通の対象者検索(GknoCom.findTaisyoInfoList)で出力条件のとおりに選び、
 * その分納と収納は名前空間「GknoBnop」のステートメントで取得します。
 */
public class GknoBnopDAOImpl extends AbstractMybatisDAO implements GknoBnopDAO {

    @Override
    public List<GknoBnopResponse> findGknoBnopResponseList(GknoBnopRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<GknoBnopResponse> list = new ArrayList<GknoBnopResponse>();
        // Subjects come back in the query's own order. The sort below fixes the output order,
        // because rows are appended subject by subject in this loop's order. No subjects gives an
        // empty list.
        List<FindTaisyoInfoResponse> taisyList = findTaisyoInfoList(request);
        Collections.sort(taisyList,
                GNSortUtil.taisyonoComparator(request.getMultiBreakInfo(), request.getSortItemList()));
        for (FindTaisyoInfoResponse taisy : taisyList) {
            // A fresh flag holder is filled for each subject by the three utility calls, and only
            // its getKubun() value reaches the query, under the key kubun.
            GknoBnopSyunouRequest kubun = new GknoBnopSyunouRequest();
            GNRequestUtil.setParamYukreckn(kubun);
            HJRequestUtil.setParamKesierkn(kubun);
            GNRequestUtil.setParamCodeKnBnoeno(kubun);
            // Per-subject keys (cyokkrcd, cytanicd, taisyokn, taisyId) are mixed with request
            // values shared by every subject (cyosynen, cysykicd, syukgndy, syunoudy).
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("cyokkrcd", taisy.getCyokkrcd());
            param.put("cytanicd", taisy.getCytanicd());
            param.put("cyosynen", request.getCyosynen());
            param.put("cysykicd", request.getCysykicd());
            param.put("taisyokn", taisy.getTaisyokn());
            param.put("taisyId", taisy.getTaisyId());
            param.put("syukgndy", request.getSyukgndy());
            param.put("syunoudy", request.getSyunoudy());
            param.put("kubun", kubun.getKubun());
            List<GknoBnopResponse> cyobnList = queryForList("GknoBnop.findCyobnList", param);
            // Every installment row gets the subject's display and grouping fields, so a subject
            // with three installment rows adds three entries carrying the same taisyono.
            for (GknoBnopResponse response : cyobnList) {
                response.setTaisyono(taisy.getTaisyono());
                response.setShimeiC(taisy.getShimeiC());
                response.setSettiCd(taisy.getSettiCd());
                response.setSyozkcd1(taisy.getSyozkcd1());
                response.setSyozkcd2(taisy.getSyozkcd2());
                response.setSyozkcd3(taisy.getSyozkcd3());
                response.setSyozkcd4(taisy.getSyozkcd4());
                response.setSyozkcd5(taisy.getSyozkcd5());
                response.setGradeCd(taisy.getGradeCd());
                response.setNyugknen(taisy.getNyugknen());
                response.setNgksemkn(taisy.getNgksemkn());
                response.setNgkgrdcd(taisy.getNgkgrdcd());
                list.add(response);
            }
        }
        return list;
    }

    @Override
    public GknoBnopSyunouResponse findGknoBnopSyunouKannou(GknoBnopSyunouRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setSyunouKubun(request);
        List<GknoBnopSyunouResponse> list = queryForList("GknoBnop.findSyunouKannou", request);
        // Only the first row is used, and an empty result gives null, so callers must handle a
        // missing receipt record.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public GknoBnopSyunouResponse findGknoBnopSyunouMinou(GknoBnopSyunouRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        setSyunouKubun(request);
        List<GknoBnopSyunouResponse> list = queryForList("GknoBnop.findSyunouMinou", request);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public Integer countGknoBnopBunnouReponse(GknoBnopRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // This is the size of the fully built list: two subjects with 3 and 0 installment rows
        // count as 3, not 2.
        return findGknoBnopResponseList(request).size();
    }

    /**
     * 収納の検索に使う区分(有効レコード、消込エラー)を設定します。
     */
    protected void setSyunouKubun(GknoBnopSyunouRequest request) {
        // The flags are set on the caller's request object itself, before the query reads it.
        GNRequestUtil.setParamYukreckn(request);
        HJRequestUtil.setParamKesierkn(request);
    }

    /**
     * 出力条件を共通の対象者検索の条件に写して対象者を検索します。
     */
    protected List<FindTaisyoInfoResponse> findTaisyoInfoList(GknoBnopRequest request) {
        return queryForList("GknoCom.findTaisyoInfoList", GNTaisyoUtil.toFindTaisyoInfoRequest(request));
    }
}
