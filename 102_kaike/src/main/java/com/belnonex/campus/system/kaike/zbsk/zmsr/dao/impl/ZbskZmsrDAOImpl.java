/*
 * Runs the MyBatis statements behind the financial-indicator inquiry. Each finder builds its
 * parameters through createParam and returns an empty list when no indicator codes are requested.
 * findZaimshList runs one code query and then one line query per code per year, reusing a single
 * map whose code and year entries are overwritten on each pass. createParam writes kind values
 * onto the request through HJRequestUtil before copying its fields, so the caller's request
 * carries those values afterwards.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.dao.impl;

import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrFindHkzmshListResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrFindJisekListResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrFindZaimshListResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrRequest;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrZaimshResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.dao.ZbskZmsrDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 財務指標照会のDAO実装クラスです。
 * 検索条件は、ZbskZmsrRequestの値と区分値（kubun）を持つマップとしてステートメントに渡します。
 */
public class ZbskZmsrDAOImpl extends AbstractMybatisDAO implements ZbskZmsrDAO {

    /**
     * 指標ごと・年度ごとに、指標の情報と算式の各行（財務基準はその年度の値）を返します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ZbskZmsrFindZaimshListResponse> findZaimshList(ZbskZmsrRequest targetConditionBean)
            throws IllegalArgumentException {
        // createParam runs before the empty check, so a null request or missing year bounds fail
        // even when no indicator codes are given.
        Map<String, Object> param = createParam(targetConditionBean);
        List<ZbskZmsrFindZaimshListResponse> resultList = new ArrayList<ZbskZmsrFindZaimshListResponse>();
        if (targetConditionBean.getZaimshcdList() == null || targetConditionBean.getZaimshcdList().isEmpty()) {
            return resultList;
        }
        // Only the code query uses this code kind. It is added once, before the loop, to the
        // shared map.
        param.put("codeKn", KubunKaike.CODE_ZAIMSH.getValue());
        List<ZbskZmsrFindZaimshListResponse> codeList =
                (List<ZbskZmsrFindZaimshListResponse>) queryForList("ZbskZmsr.findZaimshCodeList", param);
        for (ZbskZmsrFindZaimshListResponse code : codeList) {
            // The range is inclusive: 2020 to 2022 gives three line queries per code, and a From
            // above To gives none. The year bounds are unboxed safely here because createParam
            // asserted them non-null.
            for (int kaikenen = targetConditionBean.getKaikenenFrom();
                    kaikenen <= targetConditionBean.getKaikenenTo(); kaikenen++) {
                // Because the map is shared, zaimshcd and kaikenen hold the values for the current
                // pass when the line query runs.
                param.put("zaimshcd", code.getZaimshcd());
                param.put("kaikenen", kaikenen);
                ZbskZmsrFindZaimshListResponse response = new ZbskZmsrFindZaimshListResponse();
                // Each year gets a fresh response filled from the code row, and then its own year
                // and line list, so years never share one object.
                PropertyUtil.copyProperty(response, code);
                response.setKaikenen(kaikenen);
                response.setZaimshList(
                        (List<ZbskZmsrZaimshResponse>) queryForList("ZbskZmsr.findZaishLineList", param));
                resultList.add(response);
            }
        }
        return resultList;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ZbskZmsrFindJisekListResponse> findJisekList(ZbskZmsrRequest targetConditionBean)
            throws IllegalArgumentException {
        Map<String, Object> param = createParam(targetConditionBean);
        // Same guard as findZaimshList: with no indicator codes, no balance query runs.
        if (targetConditionBean.getZaimshcdList() == null || targetConditionBean.getZaimshcdList().isEmpty()) {
            return new ArrayList<ZbskZmsrFindJisekListResponse>();
        }
        return (List<ZbskZmsrFindJisekListResponse>) queryForList("ZbskZmsr.findJisekList", param);
    }

    /**
     * 比較指標が指定されていなければ空のリストを返します。
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ZbskZmsrFindHkzmshListResponse> findHkzmshList(ZbskZmsrRequest targetConditionBean)
            throws IllegalArgumentException {
        Map<String, Object> param = createParam(targetConditionBean);
        // Both code lists must be non-empty, so without comparison indicators no query is issued.
        if (targetConditionBean.getZaimshcdList() == null || targetConditionBean.getZaimshcdList().isEmpty()
                || targetConditionBean.getHkzmshcdList() == null || targetConditionBean.getHkzmshcdList().isEmpty()) {
            return new ArrayList<ZbskZmsrFindHkzmshListResponse>();
        }
        return (List<ZbskZmsrFindHkzmshListResponse>) queryForList("ZbskZmsr.findHkzmshList", param);
    }

    /**
     * 区分値を設定し、検索条件のマップを作成します。
     * @param request 検索条件
     * @return 検索条件のマップ
     */
    protected Map<String, Object> createParam(ZbskZmsrRequest request) {
        Assert.notNull(request, "targetConditionBeanにnullを指定することはできません");
        // Both year bounds are required because findZaimshList unboxes them to loop over the
        // years.
        Assert.notNull(request.getKaikenenFrom(), "kaikenenFromにnullを指定することはできません");
        Assert.notNull(request.getKaikenenTo(), "kaikenenToにnullを指定することはできません");
        // These helpers run before the fields are read into the map, so any value they write onto
        // the request reaches the statements.
        HJRequestUtil.setParamSetteikn(request);
        HJRequestUtil.setHYwkgnKengenConSQLParamKubun(request);
        HJRequestUtil.setParamTeisukn(request);
        HJRequestUtil.setParamAnbunkn(request);
        HJRequestUtil.setParamTaihtikn(request);
        HJRequestUtil.setParamKsnptnkn(request);

        // Keys here are the names the statements read. findZaimshList later adds codeKn, zaimshcd
        // and kaikenen to this same map.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("kaisyocd", request.getKaisyocd());
        param.put("kaikenenFrom", request.getKaikenenFrom());
        param.put("kaikenenTo", request.getKaikenenTo());
        param.put("skkjyncd", request.getSkkjyncd());
        param.put("anbunkn", request.getAnbunkn());
        param.put("zaimshcdList", request.getZaimshcdList());
        param.put("hkzmshcdList", request.getHkzmshcdList());
        param.put("bumoncds", request.getBumoncds());
        param.put("kaitnicd", request.getKaitnicd());
        param.put("gakkoucd", request.getGakkoucd());
        param.put("uwkbm1cd", request.getUwkbm1cd());
        param.put("uwkbm2cd", request.getUwkbm2cd());
        param.put("ukmkgskn", request.getUkmkgskn());
        param.put("systemkn", request.getSystemkn());
        param.put("codsbtkn", request.getCodsbtkn());
        param.put("kinounam", request.getKinounam());
        param.put("yakuwacdList", request.getYakuwacdList());
        param.put("kubun", request.getKubun());
        return param;
    }
}
