/*
 * Builds the dunning-notice rows in Java. It finds targets in unpaid status through the shared
 * target search and sorts them by the screen's sort keys, then by target number. For each target
 * it runs one query for unpaid charges and, only if that returns rows, one query for the address.
 * The target's number, id and names and the first address row are then copied onto every charge
 * row. The count method reuses the full search, so a run costs 1 + up to 2 queries per target.
 */
package com.belnonex.campus.system.gakno.gkno.tksp.dao.impl;

import com.belnonex.campus.system.gakno.common.util.GNSortUtil;
import com.belnonex.campus.system.gakno.common.util.GNTaisyoUtil;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.gakno.gkno.tksp.bean.GknoTkspRequest;
import com.belnonex.campus.system.gakno.gkno.tksp.bean.GknoTkspResponse;
import com.belnonex.campus.system.gakno.gkno.tksp.dao.GknoTkspDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 督促状出力のデータアクセスオブジェクトの実装クラスです。<br>
 * 未納のある対象者は共通の対象者検索(GknoCom.findTaisyoInfoList)で出力条件のとおりに選んで並び順に並べ、
 * 対象者ごとの未納の徴収と宛先は名前空間「GknoTksp」のステートメントで取得します。
 */
public class GknoTkspDAOImpl extends AbstractMybatisDAO implements GknoTkspDAO {

    /**
     * The output order is the sorted target order, and within a target the order that
     * findMinouList returns. Targets without unpaid charges are left out.
     */
    @Override
    public List<GknoTkspResponse> findGknoTkspList(GknoTkspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        List<FindTaisyoInfoResponse> taisyList = findTaisyoInfoList(request);
        // Sorting happens in memory with the screen-driven comparator. Collections.sort is stable,
        // so targets with equal keys keep the search's order.
        Collections.sort(taisyList, comparator(request));
        List<GknoTkspResponse> list = new ArrayList<GknoTkspResponse>();
        for (FindTaisyoInfoResponse taisy : taisyList) {
            // A fresh map is built for each target because kojinId and jyusyucd are added later
            // for the address query only.
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("cyokkrcd", taisy.getCyokkrcd());
            param.put("cytanicd", taisy.getCytanicd());
            param.put("taisyokn", taisy.getTaisyokn());
            param.put("taisyId", taisy.getTaisyId());
            param.put("cyosynen", request.getCyosynen());
            param.put("cysykicd", request.getCysykicd());
            param.put("syukgndyFrom", request.getSyukgndyFrom());
            param.put("syukgndyTo", request.getSyukgndyTo());
            param.put("mnosyskn", request.getMnosyskn());
            // Both unpaid-status codes are passed as parameters so the statement can compare the
            // requested mnosyskn with them.
            param.put("zenmn", KubunGakno.MNOSYSKN_ZENMN.getValue());
            param.put("itbmn", KubunGakno.MNOSYSKN_ITBMN.getValue());
            List<GknoTkspResponse> rows = queryForList("GknoTksp.findMinouList", param);
            // If a target has no unpaid charges, the address query is skipped and nothing is added
            // for that target.
            if (rows.isEmpty()) {
                continue;
            }
            param.put("kojinId", taisy.getKojinId());
            param.put("jyusyucd", request.getAtesaki());
            List<GknoTkspResponse> jyusyList = queryForList("GknoTksp.findJyusy", param);
            // Only the first address row is used. With no address, the address fields are left as
            // findMinouList returned them, and null fields print empty.
            GknoTkspResponse jyusy = jyusyList.isEmpty() ? null : jyusyList.get(0);
            for (GknoTkspResponse row : rows) {
                // Target fields are copied onto every charge row so that each CSV line carries its
                // own number and names.
                row.setTaisyono(taisy.getTaisyono());
                row.setTaisyId(taisy.getTaisyId());
                row.setShimeiC(taisy.getShimeiC());
                row.setShimeiK(taisy.getShimeiK());
                if (jyusy != null) {
                    row.setJyusyucd(jyusy.getJyusyucd());
                    row.setZipCd(jyusy.getZipCd());
                    row.setTdfknCd(jyusy.getTdfknCd());
                    row.setJyusyo1(jyusy.getJyusyo1());
                    row.setJyusyo2(jyusy.getJyusyo2());
                    row.setJyusyo3(jyusy.getJyusyo3());
                    row.setJyusyo4(jyusy.getJyusyo4());
                    row.setKyonamC(jyusy.getKyonamC());
                }
                list.add(row);
            }
        }
        return list;
    }

    @Override
    public Integer countGknoTkspList(GknoTkspRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The count is the size of the full list, so it runs every query that findGknoTkspList
        // does.
        return findGknoTkspList(request).size();
    }

    /**
     * 出力条件を共通の対象者検索の条件(納入状況は未納、未納状況は画面の選択)に写して対象者を検索します。
     */
    protected List<FindTaisyoInfoResponse> findTaisyoInfoList(GknoTkspRequest request) {
        // Starts from the shared conversion of the request, then forces the payment status to
        // unpaid and takes the unpaid status from the screen.
        FindTaisyoInfoRequest find = GNTaisyoUtil.toFindTaisyoInfoRequest(request);
        find.setNonyjkkn(KubunGakno.NNYJKYKN_MINOU.getValue());
        find.setNonysykn(request.getMnosyskn());
        return queryForList("GknoCom.findTaisyoInfoList", find);
    }

    /**
     * 画面で選んだ並び順(所属、学年、番号、氏名カナ)、最後に対象番号で対象者を並べる比較子を返します。
     */
    protected Comparator<FindTaisyoInfoResponse> comparator(GknoTkspRequest request) {
        // Collects property names in the screen's order. The comparator compares on them in that
        // order.
        List<String> properties = new ArrayList<String>();
        if (request.getHojnSortInfo() != null) {
            for (SortItem item : request.getHojnSortInfo().getSortItemList()) {
                // Sort items whose item is null or empty are skipped.
                if (item.getItem() != null && item.getItem().length() > 0) {
                    String key = item.getItem();
                    // Both gaksekno and jyukenno map to taisyono. Other keys go through
                    // GNSortUtil.toProperty.
                    properties.add("gaksekno".equals(key) || "jyukenno".equals(key) ? "taisyono" : GNSortUtil.toProperty(key));
                }
            }
        }
        // taisyono is always appended as the final tiebreaker. For example, items gaksekno and an
        // empty item yield [taisyono, taisyono].
        properties.add("taisyono");
        return GNSortUtil.comparator(properties);
    }
}
