/*
 * Serves the 就学照会 screen's history and payment lookups through MyBatis statements in the GknoSyjr
 * namespace. Every method rejects a null argument with Assert.notNull and makes one queryForList
 * call. Three of them wrap their argument in a map under a fixed key, together with 'kihon'
 * holding the value of KubunHojin.TEISUKN_KIHON, so the statement receives that 定数区分 alongside the
 * argument. The others pass the argument itself.
 */
package com.belnonex.campus.system.gakno.gkno.syjr.dao.impl;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyosyDetailResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyrrkInfo;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyrrkResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrIdrrkResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoDetailsRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoDetailsResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrSyunoMeisaiTitleResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrTsjysResponse;
import com.belnonex.campus.system.gakno.gkno.syjr.dao.GknoSyjrDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 就学照会のDAO実装クラス。<br>
 * ステートメントは名前空間「GknoSyjr」に定義されている。
 */
public class GknoSyjrDAOImpl extends AbstractMybatisDAO implements GknoSyjrDAO {

    /**
     * The statement reads the target's fields under the 'taisyo' key, so renaming that map key
     * would break the SQL references to it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GknoSyjrCyrrkResponse> findCyrrkList(FindTaisyoInfoResponse taisyo) throws IllegalArgumentException {
        Assert.notNull(taisyo, "taisyoにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("taisyo", taisyo);
        param.put("kihon", KubunHojin.TEISUKN_KIHON.getValue());
        return queryForList("GknoSyjr.findCyrrkList", param);
    }

    /**
     * Passes gakseId itself as the statement parameter rather than a map, so the SQL refers to it
     * as a single value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GknoSyjrIdrrkResponse> findIdrrkList(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        return queryForList("GknoSyjr.findIdrrkList", gakseId);
    }

    /**
     * Uses the same single-value form as findIdrrkList, keyed by kojinId.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GknoSyjrTsjysResponse> findTsjysList(Integer kojinId) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        return queryForList("GknoSyjr.findTsjysList", kojinId);
    }

    /**
     * Works like findCyrrkList for one GknoSyjrCyrrkInfo, nested under 'cyrrk' with the same
     * 'kihon' value.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GknoSyjrCyosyDetailResponse> findCyosyDetailList(GknoSyjrCyrrkInfo cyrrk) throws IllegalArgumentException {
        Assert.notNull(cyrrk, "cyrrkにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("cyrrk", cyrrk);
        param.put("kihon", KubunHojin.TEISUKN_KIHON.getValue());
        return queryForList("GknoSyjr.findCyosyDetailList", param);
    }

    /**
     * Wraps the request under 'request' plus 'kihon', so the statement addresses request fields
     * with that prefix.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GknoSyjrSyunoDetailsResponse> findSyunoDetailsList(GknoSyjrSyunoDetailsRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("request", request);
        param.put("kihon", KubunHojin.TEISUKN_KIHON.getValue());
        return queryForList("GknoSyjr.findSyunoDetailsList", param);
    }

    /**
     * The title and detail lookups take the same GknoSyjrSyunoMeisaiRequest unwrapped, so one
     * request object can drive both calls.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GknoSyjrSyunoMeisaiTitleResponse> findSyunoMeisaiTitleList(GknoSyjrSyunoMeisaiRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("GknoSyjr.findSyunoMeisaiTitleList", request);
    }

    /**
     * Uses a separate statement from the title list, and this code does not relate the two result
     * lists to each other.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<GknoSyjrSyunoMeisaiResponse> findSyunoMeisaiList(GknoSyjrSyunoMeisaiRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return queryForList("GknoSyjr.findSyunoMeisaiList", request);
    }
}
