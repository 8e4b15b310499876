/*
 * Runs the MyBatis statements in the KanzItru namespace that the cancel service uses: the asset
 * list, the movement lookup, the department rows and four deletes. Each method rejects a null
 * request. Some methods add parameters before their query: the department-code list and
 * valid-record value for the list, the department-level kubun for department rows, and the
 * increase kubun plus fixed-value kubun for the movement lookup. bumoncdList is a public static
 * helper that turns department info into one flat list of codes.
 */
package com.belnonex.campus.system.kanza.kanz.itru.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruDeleteSsnnoRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanListRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSisanListResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSsnmsListRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindHSsnmsListResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindIdoSsnRequest;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruFindIdoSsnResponse;
import com.belnonex.campus.system.kanza.kanz.itru.bean.KanzItruHSsnidInfoRequest;
import com.belnonex.campus.system.kanza.kanz.itru.dao.KanzItruDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 異動取消のDAO実装クラスです。
 * 取り消せる資産異動（資産異動IDの最後の行で、移動元のあるもの）と、その相手の行を検索・削除します。
 */
public class KanzItruDAOImpl extends AbstractMybatisDAO implements KanzItruDAO {

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzItruFindHSisanListResponse> findHSisanList(KanzItruFindHSisanListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        // The request is nested under "req", so the mapper reads its fields beside the added keys.
        // The request is also passed again as the last argument of queryForList.
        param.put("req", request);
        // Department codes from all levels are merged into one list; a null level list gives an
        // empty list and not null.
        param.put("bumoncdList", bumoncdList(request.getBmnlvlInfoList()));
        param.put("yuko", KubunCommon.YUKRECKN_YUKO.getValue());
        return (List<KanzItruFindHSisanListResponse>) queryForList("KanzItru.findHSisanList", param, request);
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<KanzItruFindHSsnmsListResponse> findHSsnmsList(KanzItruFindHSsnmsListRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Adds the department-level (BSYLVLKN) kubun category to the request's parameters before
        // the query reads them.
        HJRequestUtil.setKubunParam(request, new KubunCategory[]{KubunHojinCategory.BSYLVLKN});
        return (List<KanzItruFindHSsnmsListResponse>) this.queryForList("KanzItru.findHSsnmsList", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KanzItruFindIdoSsnResponse findIdoSsn(KanzItruFindIdoSsnRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The increase kubun value goes in under the kubun key "ssnzgnkn" with the inner key
        // "zouka". getKubun() must return a non-null map, and any earlier "ssnzgnkn" entry is
        // replaced.
        Map<String, String> ssnzgnkn = new HashMap<String, String>();
        ssnzgnkn.put("zouka", KubunKanza.SSNZGNKN_ZOUKA.getValue());
        request.getKubun().put("ssnzgnkn", ssnzgnkn);
        HJRequestUtil.setParamTeisukn(request);
        // Returns null when no row matches, and the service treats that as nothing to cancel.
        return (KanzItruFindIdoSsnResponse) this.queryForObject("KanzItru.findIdoSsn", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int deleteHSsnid(KanzItruHSsnidInfoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return this.delete("KanzItru.deleteHSsnid", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int deleteHSsnms(KanzItruHSsnidInfoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return this.delete("KanzItru.deleteHSsnms", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int deleteHSykyk(KanzItruHSsnidInfoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return this.delete("KanzItru.deleteHSykyk", request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int deleteHSsnno(KanzItruDeleteSsnnoRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A null or empty number list skips the statement and reports 0 deleted rows.
        if (request.getSisanNoList() == null || request.getSisanNoList().isEmpty()) {
            return 0;
        }
        return this.delete("KanzItru.deleteHSsnno", request);
    }

    /**
     * 部門情報の部門をつなげたリストを返します（部門のない部門情報は除きます。棚卸結果取込も同じです）。
     *
     * @param bmnlvlInfoList 部門情報（nullは部門なし）
     * @return 部門コードリスト
     */
    public static List<String> bumoncdList(List<BmnlvlInfo> bmnlvlInfoList) {
        List<String> bumoncdList = new ArrayList<String>();
        if (bmnlvlInfoList != null) {
            for (BmnlvlInfo info : bmnlvlInfoList) {
                // An entry with a null code list is skipped instead of failing. For example,
                // entries holding [A,B], null and [C] give [A,B,C]. Duplicate codes are kept.
                if (info.getBumoncdList() != null) {
                    bumoncdList.addAll(info.getBumoncdList());
                }
            }
        }
        return bumoncdList;
    }
}
