/*
 * Builds the list of target people, each with account data, for the bank transfer form. Targets
 * come from the shared target search. One account query runs per target, using that target's keys
 * plus the request's account filters. Targets with no account row are dropped, and the first
 * account row of each remaining target receives the target's number, name and grouping fields. The
 * result is sorted by the request's break and sort settings. The count method reuses the full
 * search.
 */
package com.belnonex.campus.system.gakno.gkno.skzp.dao.impl;

import com.belnonex.campus.system.gakno.common.util.GNSortUtil;
import com.belnonex.campus.system.gakno.common.util.GNTaisyoUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.skzp.bean.GknoSkzpRequest;
import com.belnonex.campus.system.gakno.gkno.skzp.bean.GknoSkzpResponse;
import com.belnonex.campus.system.gakno.gkno.skzp.dao.GknoSkzpDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 銀行払込用紙作成のデータアクセスオブジェクトの実装クラスです。<br>
 * 対象者は共通の対象者検索(GknoCom.findTaisyoInfoList)で出力条件のとおりに選び、
 * 口座情報は名前空間「GknoSkzp」のステートメントで対象者ごとに取得して口座の条件で絞ります。
 */
public class GknoSkzpDAOImpl extends AbstractMybatisDAO implements GknoSkzpDAO {

    /**
     * One GknoSkzp.findKoz query runs per target, so the number of database calls grows with the
     * number of targets.
     */
    @Override
    public List<GknoSkzpResponse> findGknoSkzpList(final GknoSkzpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<GknoSkzpResponse> list = new ArrayList<GknoSkzpResponse>();
        for (FindTaisyoInfoResponse taisy : findTaisyoInfoList(request)) {
            Map<String, Object> param = new HashMap<String, Object>();
            // These five keys identify the target; the parameters after them come from the request
            // and are the same for every target.
            param.put("kojinId", taisy.getKojinId());
            param.put("cyokkrcd", taisy.getCyokkrcd());
            param.put("cytanicd", taisy.getCytanicd());
            param.put("taisyokn", taisy.getTaisyokn());
            param.put("taisyId", taisy.getTaisyId());
            param.put("cyosynen", request.getCyosynen());
            param.put("cysykicd", request.getCysykicd());
            param.put("gakkozcd", request.getGakkozcd());
            param.put("kinyuucd", request.getKinyuucd());
            param.put("honstncd", request.getHonstncd());
            param.put("koznewkn", request.getKoznewkn());
            // The TEISUKN_CODENOSET value is passed under the name noset for the statement to use.
            param.put("noset", KubunHojin.TEISUKN_CODENOSET.getValue());
            List<GknoSkzpResponse> kozList = queryForList("GknoSkzp.findKoz", param);
            // A target whose accounts all fail the filters produces no row, so the result can be
            // shorter than the target list.
            if (kozList.isEmpty()) {
                continue;
            }
            // When several account rows match, only the first is kept, so the statement's ordering
            // decides which one is used.
            GknoSkzpResponse response = kozList.get(0);
            // The target's number, name, grouping, grade and enrollment fields are carried onto
            // the account row, so the response holds one object per person.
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
            list.add(response);
        }
        // Sorting runs after all rows are built. GNSortUtil builds the comparator from the
        // request's multi-break info and sort setting.
        Collections.sort(list, GNSortUtil.taisyonoComparator(request.getMultiBreakInfo(), request.getSort()));
        return list;
    }

    @Override
    public Integer countGknoSkzpList(final GknoSkzpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The count is the size of the same filtered list, so it matches findGknoSkzpList for the
        // same request while the data is unchanged.
        return findGknoSkzpList(request).size();
    }

    /**
     * 出力条件を共通の対象者検索の条件に写して対象者を検索します。
     */
    protected List<FindTaisyoInfoResponse> findTaisyoInfoList(GknoSkzpRequest request) {
        // GNTaisyoUtil converts the print request into the shared search request before the query
        // runs.
        return queryForList("GknoCom.findTaisyoInfoList", GNTaisyoUtil.toFindTaisyoInfoRequest(request));
    }
}
