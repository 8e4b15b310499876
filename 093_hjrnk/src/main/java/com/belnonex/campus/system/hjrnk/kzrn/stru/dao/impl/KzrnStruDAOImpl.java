/*
 * MyBatis DAO over the goods line table, with every statement defined in the KzrnStru namespace.
 * Each method either passes a bean straight through or packs its arguments into a map for the
 * mapped statement. findBupinList turns the selected intake states into three boolean flags and
 * flattens department codes into a single list. updateBpnmeSisanId stamps the update time and
 * user, and returns the row count that KzrnStruAppServiceImpl reads as its optimistic lock result.
 */
package com.belnonex.campus.system.hjrnk.kzrn.stru.dao.impl;

import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HYskkzKey;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruBupinRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruBupinResponse;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruFindRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruFindResponse;
import com.belnonex.campus.system.hjrnk.kzrn.stru.dao.KzrnStruDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 資産取込(物品明細 H_BPNMETBL)のDAO実装クラス。<br>
 * ステートメントは名前空間「KzrnStru」に定義されている。
 */
public class KzrnStruDAOImpl extends AbstractMybatisDAO implements KzrnStruDAO {

    /**
     * 条件に合う物品明細を返す。最大取得件数があればその件数までを返す。
     *
     * @param request 検索条件
     * @return 物品明細一覧(申請番号・明細番号順)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KzrnStruFindResponse> findBupinList(KzrnStruFindRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> params = new HashMap<String, Object>();
        // The request itself is available to the statement under the key r, alongside the derived
        // flags.
        params.put("r", request);
        // getTrkmjykns() must be non-null. An empty array sets all three flags false, and for
        // example a selection of the MI and SUMI values gives mi true, kyakka false and sumi true.
        List<String> trkmjykns = Arrays.asList(request.getTrkmjykns());
        params.put("mi", trkmjykns.contains(KubunHjrnk.TRKMJYKN_MI.getValue()));
        params.put("kyakka", trkmjykns.contains(KubunHjrnk.TRKMJYKN_KYAKA.getValue()));
        params.put("sumi", trkmjykns.contains(KubunHjrnk.TRKMJYKN_SUMI.getValue()));
        List<String> bumoncdList = new ArrayList<String>();
        // Department codes from every level entry are concatenated with duplicates kept, and a
        // null level list passes an empty list.
        if (request.getBmnlvlInfoList() != null) {
            for (BmnlvlInfo bmnlvlInfo : request.getBmnlvlInfoList()) {
                bumoncdList.addAll(bmnlvlInfo.getBumoncdList());
            }
        }
        params.put("bumoncdList", bumoncdList);
        return queryForList("KzrnStru.findBupinList", params, request);
    }

    /**
     * 物品明細1件を返す。無ければnull。
     *
     * @param request 申請ID・明細番号
     * @return 物品明細情報
     */
    @Override
    public KzrnStruBupinResponse findBupin(KzrnStruBupinRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getSinseiid(), "sinseiidにnullを指定することはできません");
        Assert.notNull(request.getMeisaino(), "meisainoにnullを指定することはできません");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sinseiid", request.getSinseiid());
        params.put("meisaino", request.getMeisaino());
        // sykitskn is fixed to KubunHojin.TAIHTIKN_YES for every lookup.
        params.put("sykitskn", KubunHojin.TAIHTIKN_YES.getValue());
        return (KzrnStruBupinResponse) queryForObject("KzrnStru.findBupin", params);
    }

    /**
     * 会社・科目に設定された、指定以外の資産処理コードを返す。
     *
     * @param key 会社・科目・現在の資産処理
     * @return 資産処理コード一覧
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<String> findHYskkz(HYskkzKey key) {
        Assert.notNull(key, "keyにnullを指定することはできません");
        // The key object itself is the statement parameter.
        return queryForList("KzrnStru.findHYskkz", key);
    }

    /**
     * 物品明細の資産IDを設定する。
     *
     * @param sisanId 資産ID(nullは変更せず更新番号のみ進める)
     * @param bpnmeUpdateno 更新番号
     * @param bpnmeRowid ROWID
     * @return 更新件数
     */
    @Override
    public int updateBpnmeSisanId(Long sisanId, Integer bpnmeUpdateno, String bpnmeRowid)
            throws IllegalArgumentException {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("sisanId", sisanId);
        params.put("bpnmeUpdateno", bpnmeUpdateno);
        params.put("bpnmeRowid", bpnmeRowid);
        // The update time and user are taken at call time, so UserManager.get() must return the
        // current user.
        params.put("updatedy", new Date());
        params.put("updatuid", UserManager.get().getId());
        // The service reads a count of zero as the line having changed since it was read.
        return update("KzrnStru.updateBpnmeSisanId", params);
    }
}
