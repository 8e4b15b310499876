/*
 * Builds the fee list rows in two steps. The common subject search first picks the people who
 * match the request. Then, for each person, a payment-history query runs with that person's four
 * keys plus the request's school, category and date ranges. Every returned row is filled with the
 * person's name, course and affiliation fields, and the merged list is sorted in memory. The count
 * method reuses the full search, so the count and the list follow the same filters.
 */
package com.belnonex.campus.system.gakno.gkno.sycp.dao.impl;

import com.belnonex.campus.system.gakno.common.util.GNSortUtil;
import com.belnonex.campus.system.gakno.common.util.GNTaisyoUtil;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.sycp.bean.GknoSycpRequest;
import com.belnonex.campus.system.gakno.gkno.sycp.bean.GknoSycpResponse;
import com.belnonex.campus.system.gakno.gkno.sycp.dao.GknoSycpDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 校納一覧表のデータアクセスオブジェクトの実装クラスです。<br>
 * 対象者は共通の対象者検索(GknoCom.findTaisyoInfoList)で出力条件のとおりに選び、
 * 対象者ごとの収納履歴は名前空間「GknoSycp」のステートメントで取得します。
 */
public class GknoSycpDAOImpl extends AbstractMybatisDAO implements GknoSycpDAO {

    @Override
    public Integer countGknoSycpList(GknoSycpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Counts by building and sorting the whole list, so the result equals the size of
        // findGknoSycpList for the same data.
        return findGknoSycpList(request).size();
    }

    @Override
    public List<GknoSycpResponse> findGknoSycpList(GknoSycpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<GknoSycpResponse> list = new ArrayList<GknoSycpResponse>();
        // One history query runs per subject, so the number of queries grows with the number of
        // subjects found.
        for (FindTaisyoInfoResponse taisy : findTaisyoInfoList(request)) {
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("cyokkrcd", taisy.getCyokkrcd());
            param.put("cytanicd", taisy.getCytanicd());
            param.put("taisyokn", taisy.getTaisyokn());
            param.put("taisyId", taisy.getTaisyId());
            // These request-level filters are the same for every subject; only the first four keys
            // change on each pass.
            param.put("gakkozcd", request.getGakkozcd());
            param.put("syunoukn", request.getSyunoukn());
            param.put("tourokdyFrom", request.getTourokdyFrom());
            param.put("tourokdyTo", request.getTourokdyTo());
            param.put("syunoudyFrom", request.getSyunoudyFrom());
            param.put("syunoudyTo", request.getSyunoudyTo());
            param.put("nyukindyFrom", request.getNyukindyFrom());
            param.put("nyukindyTo", request.getNyukindyTo());
            // Rows come back typed as SyrrkRow, which carries the history ID used as the last sort
            // key.
            List<SyrrkRow> rows = queryForList("GknoSycp.findSyrrkList", param);
            for (SyrrkRow row : rows) {
                // Person fields are copied from the subject, not joined in the query. A subject
                // with three history rows therefore gives three rows with the same name and course
                // data.
                row.setCytanicd(taisy.getCytanicd());
                row.setCytnamR(taisy.getCytnamR());
                row.setTaisyono(taisy.getTaisyono());
                row.setShimeiC(taisy.getShimeiC());
                row.setShimeiK(taisy.getShimeiK());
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
        // Sorting runs after all subjects are merged, so rows of different subjects interleave by
        // sort key instead of staying in query order.
        Collections.sort(list, comparator(request));
        return list;
    }

    /**
     * 出力条件を共通の対象者検索の条件に写して対象者を検索します。
     */
    protected List<FindTaisyoInfoResponse> findTaisyoInfoList(GknoSycpRequest request) {
        return queryForList("GknoCom.findTaisyoInfoList", GNTaisyoUtil.toFindTaisyoInfoRequest(request));
    }

    /**
     * 内訳の順、続いて画面で選んだ並び順1・2、最後に収納日と収納履歴IDで並べる比較子を返します。
     */
    protected Comparator<GknoSycpResponse> comparator(GknoSycpRequest request) {
        // For example, with a school break and sort item 1 on kana name, two rows with the same
        // school and the same name fall back to the payment date, and then to the history ID.
        List<String> properties = GNSortUtil.breakProperties(request.getMultiBreakInfo());
        GNSortUtil.addSortProperties(properties, request.getSortItemList1());
        GNSortUtil.addSortProperties(properties, request.getSortItemList2());
        properties.add("syunoudy");
        properties.add("syrrkId");
        return GNSortUtil.comparator(properties);
    }

    /**
     * 収納履歴の1行。並び順「登録順」のために収納履歴IDを持ちます。
     */
    public static class SyrrkRow extends GknoSycpResponse {

        private static final long serialVersionUID = 1L;

        /** 収納履歴ID */
        private Long syrrkId;

        public Long getSyrrkId() {
            return syrrkId;
        }

        public void setSyrrkId(Long syrrkId) {
            this.syrrkId = syrrkId;
        }
    }
}
