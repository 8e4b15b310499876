/*
 * Data access for payment certificates. Target persons come from the shared
 * GknoCom.findTaisyoInfoList search, using a request that GNTaisyoUtil builds from the output
 * conditions. findGknoNsypList copies each person into a GknoNsypResponse, adds one address read
 * per person, and sorts the list in memory. The count runs the same search and returns the list
 * size, so it agrees with the list's person count. The detail and history methods pass their
 * request straight to one GknoNsyp statement.
 */
package com.belnonex.campus.system.gakno.gkno.nsyp.dao.impl;

import com.belnonex.campus.system.gakno.common.util.GNSortUtil;
import com.belnonex.campus.system.gakno.common.util.GNTaisyoUtil;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypCountSyrrkRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypDetailResponse;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypFindCyuwkRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypFindSykmkRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypFindSyrrkRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypFindSyrrkResponse;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypResponse;
import com.belnonex.campus.system.gakno.gkno.nsyp.dao.GknoNsypDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 納入額証明書のデータアクセスオブジェクトの実装クラスです。<br>
 * 対象者は共通の対象者検索(GknoCom.findTaisyoInfoList)で出力条件のとおりに選び、
 * 宛先・徴収額・収納額は名前空間「GknoNsyp」のステートメントで取得します。
 */
public class GknoNsypDAOImpl extends AbstractMybatisDAO implements GknoNsypDAO {

    @Override
    public Integer countGknoNsypList(GknoNsypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Runs the full person search and uses only its size, so the count costs as much as the
        // search itself.
        return findTaisyoInfoList(request).size();
    }

    @Override
    public List<GknoNsypResponse> findGknoNsypList(GknoNsypRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<GknoNsypResponse> list = new ArrayList<GknoNsypResponse>();
        // Goes through the persons in search order; the list is re-sorted at the end.
        for (FindTaisyoInfoResponse taisy : findTaisyoInfoList(request)) {
            GknoNsypResponse response = new GknoNsypResponse();
            response.setTaisyono(taisy.getTaisyono());
            response.setShimeiC(taisy.getShimeiC());
            response.setShimeiK(taisy.getShimeiK());
            response.setSettiCd(taisy.getSettiCd());
            response.setSyozkcd1(taisy.getSyozkcd1());
            response.setSyozkcd2(taisy.getSyozkcd2());
            response.setSyozkcd3(taisy.getSyozkcd3());
            response.setSyozkcd4(taisy.getSyozkcd4());
            response.setSyozkcd5(taisy.getSyozkcd5());
            response.setGradeCd(taisy.getGradeCd());
            response.setNygkstnd(taisy.getNygkstnd());
            response.setNyugknen(taisy.getNyugknen());
            response.setNgksemkn(taisy.getNgksemkn());
            response.setNgkgrdcd(taisy.getNgkgrdcd());
            response.setHanteicd(taisy.getHanteicd());
            response.setTaisyId(taisy.getTaisyId());
            // A new parameter map per person. Most keys come from the person row, while jyusyucd
            // and cyosynen come from the request.
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("kojinId", taisy.getKojinId());
            param.put("jyusyucd", request.getAtesaki());
            param.put("cyokkrcd", taisy.getCyokkrcd());
            param.put("cytanicd", taisy.getCytanicd());
            param.put("cyosynen", request.getCyosynen());
            param.put("taisyokn", taisy.getTaisyokn());
            param.put("taisyId", taisy.getTaisyId());
            // One address query per person, so N persons cost N extra queries.
            List<GknoNsypResponse> jyusyList = queryForList("GknoNsyp.findJyusy", param);
            // Only the first address row is used. With no rows, the address and addressee fields
            // stay unset on the response.
            if (!jyusyList.isEmpty()) {
                GknoNsypResponse jyusy = jyusyList.get(0);
                response.setJyusyucd(jyusy.getJyusyucd());
                response.setKyonamC(jyusy.getKyonamC());
                response.setZipCd(jyusy.getZipCd());
                response.setTdfknCd(jyusy.getTdfknCd());
                response.setJyusyo1(jyusy.getJyusyo1());
                response.setJyusyo2(jyusy.getJyusyo2());
                response.setJyusyo3(jyusy.getJyusyo3());
                response.setJyusyo4(jyusy.getJyusyo4());
            }
            list.add(response);
        }
        // The sort happens after all responses are built, using the order chosen on screen, with
        // taisyono as the last key.
        Collections.sort(list, comparator(request));
        return list;
    }

    @Override
    public Integer countSyrrk(GknoNsypCountSyrrkRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The count statement's single result is cast to Integer.
        return (Integer) queryForObject("GknoNsyp.countSyrrk", request);
    }

    @Override
    public List<GknoNsypDetailResponse> findCyuwkList(GknoNsypFindCyuwkRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("GknoNsyp.findCyuwkList", request);
    }

    @Override
    public List<GknoNsypDetailResponse> findSykmkList(GknoNsypFindSykmkRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("GknoNsyp.findSykmkList", request);
    }

    @Override
    public List<GknoNsypFindSyrrkResponse> findSyrrkList(GknoNsypFindSyrrkRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("GknoNsyp.findSyrrkList", request);
    }

    /**
     * 出力条件を共通の対象者検索の条件に写して対象者を検索します。
     */
    protected List<FindTaisyoInfoResponse> findTaisyoInfoList(GknoNsypRequest request) {
        // This search feeds both the count and the list, so the two cannot drift apart through
        // differing conditions.
        return queryForList("GknoCom.findTaisyoInfoList", GNTaisyoUtil.toFindTaisyoInfoRequest(request));
    }

    /**
     * 画面で選んだ並び順(所属・学年・対象番号・氏名カナなど)、最後に対象番号で並べる比較子を返します。
     */
    protected Comparator<GknoNsypResponse> comparator(GknoNsypRequest request) {
        List<String> properties = new ArrayList<String>();
        // Sort items are read only when sort info is present; otherwise taisyono is the only key.
        if (request.getHojnSortInfo() != null) {
            for (SortItem item : request.getSortItems()) {
                // Each screen sort item is turned into a response property name for the
                // comparator.
                properties.add(GNSortUtil.toProperty(item.getItem()));
            }
        }
        // Always appended last as the final tie-breaker. Example: a single grade item gives two
        // keys, and persons in the same grade are ordered by taisyono.
        properties.add("taisyono");
        return GNSortUtil.comparator(properties);
    }
}
