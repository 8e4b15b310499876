/*
 * Builds one row per installment. The common target search, restricted to installment history,
 * yields the targets. For each target, one GknoBnfp.findCyobnList query returns its installments.
 * Every returned row is then filled with the target's number, names, judgement code, affiliation
 * and entrance fields, plus the request's term. All rows are finally sorted by the screen's sort
 * keys, with target number and due date as tie breakers. The count method calls the full find, so
 * it also runs every per-target query.
 */
package com.belnonex.campus.system.gakno.gkno.bnfp.dao.impl;

import com.belnonex.campus.system.gakno.common.util.GNSortUtil;
import com.belnonex.campus.system.gakno.common.util.GNTaisyoUtil;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.gakno.gkno.bnfp.bean.GknoBnfpRequest;
import com.belnonex.campus.system.gakno.gkno.bnfp.bean.GknoBnfpResponse;
import com.belnonex.campus.system.gakno.gkno.bnfp.dao.GknoBnfpDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 分納納付書発行のデータアクセスオブジェクトの実装クラスです。<br>
 * 分納の徴収履歴を持つ対象者を共通の対象者検索(GknoCom.findTaisyoInfoList)で出力条件のとおりに選び、
 * その分納(H_CYOBNTBL)を宛先とともに名前空間「GknoBnfp」のステートメントで1回ずつ取得します。
 */
public class GknoBnfpDAOImpl extends AbstractMybatisDAO implements GknoBnfpDAO {

    @Override
    public Integer countGknoBnfpList(GknoBnfpRequest gknoBnfpBean) throws IllegalArgumentException {
        Assert.notNull(gknoBnfpBean, "gknoBnfpBeanにnullを指定することはできません");
        return findGknoBnfpList(gknoBnfpBean).size();
    }

    @Override
    public List<GknoBnfpResponse> findGknoBnfpList(GknoBnfpRequest gknoBnfpBean) throws IllegalArgumentException {
        Assert.notNull(gknoBnfpBean, "gknoBnfpBeanにnullを指定することはできません");
        List<GknoBnfpResponse> list = new ArrayList<GknoBnfpResponse>();
        for (FindTaisyoInfoResponse taisy : findTaisyoInfoList(gknoBnfpBean)) {
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("cyokkrcd", taisy.getCyokkrcd());
            param.put("cytanicd", taisy.getCytanicd());
            // Year, due-date range and term come from the request; the other keys and the person
            // id come from the target.
            param.put("cyosynen", gknoBnfpBean.getCyosynen());
            // A blank or whitespace-only period code becomes null rather than an empty string.
            param.put("cysykicd", StringUtils.trimToNull(gknoBnfpBean.getCysykicd()));
            param.put("taisyokn", taisy.getTaisyokn());
            param.put("taisyId", taisy.getTaisyId());
            param.put("kojinId", taisy.getKojinId());
            param.put("syukgndyFrom", gknoBnfpBean.getSyukgndyFrom());
            param.put("syukgndyTo", gknoBnfpBean.getSyukgndyTo());
            List<GknoBnfpResponse> cyobnList = queryForList("GknoBnfp.findCyobnList", param);
            // The rows returned by the query are completed in place and added as they are, so one
            // target can contribute zero or many rows.
            for (GknoBnfpResponse response : cyobnList) {
                response.setTaisyono(taisy.getTaisyono());
                response.setShimeiC(taisy.getShimeiC());
                response.setShimeiK(taisy.getShimeiK());
                response.setHanteicd(taisy.getHanteicd());
                response.setSemekikn(gknoBnfpBean.getSemekikn());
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
                list.add(response);
            }
        }
        // Sorting after the loop replaces the per-target order in which the rows were gathered.
        Collections.sort(list, comparator(gknoBnfpBean));
        return list;
    }

    /**
     * 出力条件を共通の対象者検索の条件に写して、分納の徴収履歴を持つ対象者を検索します。
     * 分納コードが選ばれていればそのコードの、なければ分納に当たるコードの履歴が対象です。
     */
    protected List<FindTaisyoInfoResponse> findTaisyoInfoList(GknoBnfpRequest request) {
        FindTaisyoInfoRequest find = GNTaisyoUtil.toFindTaisyoInfoRequest(request);
        // The installment kind is always fixed; the installment code is optional, and a blank one
        // becomes null.
        find.setBnoenokn(KubunGakno.BNOENOKN_BUNNO.getValue());
        find.setBnoenocd(StringUtils.trimToNull(request.getBunnoucd()));
        return queryForList("GknoCom.findTaisyoInfoList", find);
    }

    /**
     * 画面の並替条件(第1～第3キー)の順、続いて対象番号、出力日の順に並べる比較子を返します。
     */
    protected Comparator<GknoBnfpResponse> comparator(GknoBnfpRequest request) {
        List<String> properties = new ArrayList<String>();
        // Without sort info, only the two fixed keys remain; null items and items with an empty
        // key are skipped.
        if (request.getHojnSortInfo() != null) {
            for (SortItem item : request.getHojnSortInfo().getSortItemList()) {
                if (item != null && StringUtils.isNotEmpty(item.getItem())) {
                    properties.add(toProperty(item.getItem()));
                }
            }
        }
        // Target number and due date are appended after the chosen keys, so rows that are equal on
        // those keys are still ordered by these two.
        properties.add("taisyono");
        properties.add("syukgndy");
        return GNSortUtil.comparator(properties);
    }

    /** 並替キー(setti_cd, gaksekno など)を応答のプロパティ名にします。学籍番号・受験番号は対象番号です。 */
    private static String toProperty(String key) {
        // Student and exam numbers both map to the target number. For example, screen keys
        // setti_cd and gaksekno give the property for setti_cd, then taisyono, taisyono, syukgndy;
        // the repeated taisyono changes no order.
        if ("gaksekno".equals(key) || "jyukenno".equals(key)) {
            return "taisyono";
        }
        return GNSortUtil.toProperty(key);
    }
}
