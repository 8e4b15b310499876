/*
 * Builds the 収納金一覧表 rows. findTaisyoInfoList turns the output conditions into a common target
 * search. findGknoSyupList sorts the targets, runs GknoSyup.findSyunoList once per target, and
 * copies the target's number, name and 設置・所属・学年 codes onto each returned row. countGknoSyupList
 * reuses that whole path, while findGknoSyupCyosyList is an independent single statement.
 */
package com.belnonex.campus.system.gakno.gkno.syup.dao.impl;

import com.belnonex.campus.system.gakno.common.util.GNSortUtil;
import com.belnonex.campus.system.gakno.common.util.GNTaisyoUtil;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupCyosyResponse;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupRequest;
import com.belnonex.campus.system.gakno.gkno.syup.bean.GknoSyupResponse;
import com.belnonex.campus.system.gakno.gkno.syup.dao.GknoSyupDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 収納金一覧表のデータアクセスオブジェクトの実装クラスです。<br>
 * 対象者は共通の対象者検索(GknoCom.findTaisyoInfoList)で出力条件のとおりに選んで内訳・並び順に並べ、
 * 対象者ごとの収納(収納履歴と収納科目)は名前空間「GknoSyup」のステートメントで取得します。
 */
public class GknoSyupDAOImpl extends AbstractMybatisDAO implements GknoSyupDAO {

    /**
     * The count is the number of rows findGknoSyupList returns, one per row from the per-target
     * statement rather than one per target. Getting it runs the same per-target queries.
     */
    @Override
    public Integer countGknoSyupList(GknoSyupRequest gknoSyupRequest) throws IllegalArgumentException {
        Assert.notNull(gknoSyupRequest, "gknoSyupRequestにnullを指定することはできません");
        return findGknoSyupList(gknoSyupRequest).size();
    }

    @Override
    public List<GknoSyupResponse> findGknoSyupList(GknoSyupRequest gknoSyupRequest) throws IllegalArgumentException {
        Assert.notNull(gknoSyupRequest, "gknoSyupRequestにnullを指定することはできません");
        List<FindTaisyoInfoResponse> taisyList = findTaisyoInfoList(gknoSyupRequest);
        // Sorting happens in memory after the search, using a comparator built from the request's
        // break settings and sort items, so the search's own order of targets is not kept.
        Collections.sort(taisyList,
                GNSortUtil.taisyonoComparator(gknoSyupRequest.getMultiBreakInfo(), gknoSyupRequest.getSortItemList()));
        List<GknoSyupResponse> list = new ArrayList<GknoSyupResponse>();
        for (FindTaisyoInfoResponse taisy : taisyList) {
            // A fresh map is built for each target. The four target keys come from the target, and
            // every filter from 徴収年度 to the 入金日 range comes from the request unchanged.
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("cyokkrcd", taisy.getCyokkrcd());
            param.put("cytanicd", taisy.getCytanicd());
            param.put("taisyokn", taisy.getTaisyokn());
            param.put("taisyId", taisy.getTaisyId());
            param.put("cyosynen", gknoSyupRequest.getCyosynen());
            param.put("cysykicd", gknoSyupRequest.getCysykicd());
            param.put("cyokmkcd", gknoSyupRequest.getCyokmkcd());
            param.put("frikaekn", gknoSyupRequest.getFrikaekn());
            param.put("stcyoskn", gknoSyupRequest.getStcyoskn());
            param.put("stptsbcd", gknoSyupRequest.getStptsbcd());
            param.put("friryucd", gknoSyupRequest.getFriryucd());
            param.put("gakkozcd", gknoSyupRequest.getGakkozcd());
            param.put("syunoudyFrom", gknoSyupRequest.getSyunoudyFrom());
            param.put("syunoudyTo", gknoSyupRequest.getSyunoudyTo());
            param.put("nyukindyFrom", gknoSyupRequest.getNyukindyFrom());
            param.put("nyukindyTo", gknoSyupRequest.getNyukindyTo());
            // A target with no matching rows adds nothing, so the result holds only targets that
            // have rows, in sorted order.
            List<GknoSyupResponse> rows = queryForList("GknoSyup.findSyunoList", param);
            for (GknoSyupResponse row : rows) {
                // These setters overwrite any values the statement mapped for these fields with
                // the target's own, so every row of one target shows the same number, name and
                // codes.
                row.setTaisyono(taisy.getTaisyono());
                row.setShimeiC(taisy.getShimeiC());
                row.setCytanicd(taisy.getCytanicd());
                row.setCytnamR(taisy.getCytnamR());
                row.setSettiCd(taisy.getSettiCd());
                row.setSyozkcd1(taisy.getSyozkcd1());
                row.setSyozkcd2(taisy.getSyozkcd2());
                row.setSyozkcd3(taisy.getSyozkcd3());
                row.setSyozkcd4(taisy.getSyozkcd4());
                row.setSyozkcd5(taisy.getSyozkcd5());
                row.setGradeCd(taisy.getGradeCd());
                row.setNyugknen(taisy.getNyugknen());
                row.setNgksemkn(taisy.getNgksemkn());
                row.setNgkgrdcd(taisy.getNgkgrdcd());
                list.add(row);
            }
        }
        return list;
    }

    @Override
    public List<GknoSyupCyosyResponse> findGknoSyupCyosyList(GknoSyupRequest gknoSyupRequest)
            throws IllegalArgumentException {
        Assert.notNull(gknoSyupRequest, "gknoSyupRequestにnullを指定することはできません");
        // Binds the request directly, without the target search or sorting used above.
        return queryForList("GknoSyup.findCyosyList", gknoSyupRequest);
    }

    /**
     * 出力条件を共通の対象者検索の条件(納入状況を選んだときは納入済の対象者のうちのその状況)に写して対象者を検索します。
     */
    protected List<FindTaisyoInfoResponse> findTaisyoInfoList(GknoSyupRequest request) {
        FindTaisyoInfoRequest find = GNTaisyoUtil.toFindTaisyoInfoRequest(request);
        if (StringUtils.isNotEmpty(request.getNonysykn())) {
            find.setNonyjkkn(KubunGakno.NNYJKYKN_NONYU.getValue());
        }
        // The search runs in the GknoCom namespace, not GknoSyup. An empty or null nonysykn leaves
        // nonyjkkn as GNTaisyoUtil set it.
        return queryForList("GknoCom.findTaisyoInfoList", find);
    }
}
