/*
 * Builds the address-list rows in two stages. The common target search supplies the targets. For
 * each target, a new response is filled with the target's number, names, collection unit and
 * affiliation, and one GknoAskp.findJyusy query then fetches that person's address for the
 * requested address code. Once every target has been processed, the list is sorted by target
 * number under the request's break and sort settings. The count method runs the same target search
 * and returns its size without any address queries.
 */
package com.belnonex.campus.system.gakno.gkno.askp.dao.impl;

import com.belnonex.campus.system.gakno.common.util.GNSortUtil;
import com.belnonex.campus.system.gakno.common.util.GNTaisyoUtil;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.domain.hojin.common.bean.HYwkgnRequest;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.askp.bean.GknoAskpRequest;
import com.belnonex.campus.system.gakno.gkno.askp.bean.GknoAskpResponse;
import com.belnonex.campus.system.gakno.gkno.askp.dao.GknoAskpDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 宛先名簿出力のデータアクセスオブジェクトの実装クラスです。<br>
 * 対象者は共通の対象者検索(GknoCom.findTaisyoInfoList)で出力条件のとおりに選び、
 * 宛先の住所は名前空間「GknoAskp」のステートメントで対象者ごとに取得します。
 */
public class GknoAskpDAOImpl extends AbstractMybatisDAO implements GknoAskpDAO {

    @Override
    public List<GknoAskpResponse> findGknoAskpList(GknoAskpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<GknoAskpResponse> list = new ArrayList<GknoAskpResponse>();
        // One address query runs per target, so the number of queries grows with the number of
        // targets.
        for (FindTaisyoInfoResponse taisy : findTaisyoInfoList(request)) {
            GknoAskpResponse response = new GknoAskpResponse();
            response.setTaisyono(taisy.getTaisyono());
            response.setShimeiK(taisy.getShimeiK());
            response.setShimeiC(taisy.getShimeiC());
            response.setCytanicd(taisy.getCytanicd());
            response.setCytnamR(taisy.getCytnamR());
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
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("kojinId", taisy.getKojinId());
            // The address code and the year come from the request; the remaining keys come from
            // the target.
            param.put("jyusyucd", request.getAtesakcd());
            param.put("cyokkrcd", taisy.getCyokkrcd());
            param.put("cytanicd", taisy.getCytanicd());
            param.put("cyosynen", request.getCyosynen());
            param.put("taisyokn", taisy.getTaisyokn());
            param.put("taisyId", taisy.getTaisyId());
            List<GknoAskpResponse> jyusyList = queryForList("GknoAskp.findJyusy", param);
            // Only the first address row is used and any further rows are ignored. With no row,
            // the address, addressee name and phone fields stay null, and the target is still
            // listed.
            if (!jyusyList.isEmpty()) {
                GknoAskpResponse jyusy = jyusyList.get(0);
                response.setJyusyucd(jyusy.getJyusyucd());
                response.setKyonamK(jyusy.getKyonamK());
                response.setKyonamC(jyusy.getKyonamC());
                response.setZipCd(jyusy.getZipCd());
                response.setTdfknCd(jyusy.getTdfknCd());
                response.setJyusyo1(jyusy.getJyusyo1());
                response.setJyusyo2(jyusy.getJyusyo2());
                response.setJyusyo3(jyusy.getJyusyo3());
                response.setJyusyo4(jyusy.getJyusyo4());
                response.setPhoneNo(jyusy.getPhoneNo());
            }
            list.add(response);
        }
        // Sorting happens after the loop, so the search's own order is replaced by the comparator
        // built from the break info and sort settings.
        Collections.sort(list, GNSortUtil.taisyonoComparator(request.getMultiBreakInfo(), request.getSort()));
        return list;
    }

    @Override
    public List<String> findJyusyucdList(HYwkgnRequest data) throws IllegalArgumentException {
        Assert.notNull(data, "dataにnullを指定することはできません");
        // Passes the request object to the statement unchanged after the null check.
        return queryForList("GknoAskp.findJyusyucdList", data);
    }

    @Override
    public Integer countGknoAskpList(GknoAskpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Counts by loading the full target list and taking its size.
        return findTaisyoInfoList(request).size();
    }

    /**
     * 出力条件を共通の対象者検索の条件に写して対象者を検索します。
     */
    protected List<FindTaisyoInfoResponse> findTaisyoInfoList(GknoAskpRequest request) {
        return queryForList("GknoCom.findTaisyoInfoList", GNTaisyoUtil.toFindTaisyoInfoRequest(request));
    }
}
