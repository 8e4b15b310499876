/*
 * Application service for insurance-premium accumulation. It lists staff one per person through a
 * shared helper, and for one person it returns the deduction records that the JSykoj DAO finds for
 * the processing year. Each record is checked against its deduction type and kept only when that
 * type exists and, if a nesesikn filter is given, carries that value. The three DAOs are held in
 * fields that are set through setters annotated @DAO and read through getters, so they must be set
 * before either search runs.
 */
package com.belnonex.campus.system.kyuyo.nnch.khru.app.impl;

import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.dao.JKyosyDAO;
import com.belnonex.campus.domain.jkcmn.jsokjo.dao.JSokjoDAO;
import com.belnonex.campus.domain.jkysy.bean.JSykojRequest;
import com.belnonex.campus.domain.jkysy.dao.JSykojDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;
import com.belnonex.campus.system.kyuyo.nnch.khru.app.NnchKhruAppService;
import com.belnonex.campus.system.kyuyo.nnch.khru.bean.NnchKhruJSykojRequest;
import com.belnonex.campus.system.kyuyo.nnch.khru.bean.NnchKhruJSykojResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 控除保険料累積管理のアプリケーションサービス実装クラスです。<br>
 * 教職員の検索と、個人の保険料控除（J_SYKOJTBL）のうち処理年に掛かり、控除種類（J_SOKJOTBL）の
 * 年調生保申告計上区分が指定の区分のものを返します。
 */
public class NnchKhruAppServiceImpl implements NnchKhruAppService {

    /** 教職員DAO */
    private JKyosyDAO jkyosyDAO;

    /** 保険料控除DAO */
    private JSykojDAO jsykojDAO;

    /** 控除種類DAO */
    private JSokjoDAO jsokjoDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findNnchKhruList(final FindJKysykListRequest request)
            throws IllegalArgumentException {
        // 保険料累積は個人ごとのため、2つの教職員を持つ個人は最初の行だけとする
        return AbstractNnchFkopDAOImpl.onePerPerson(getJKyosyDAO(), request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchKhruJSykojResponse> findNnchKhruJSykoj(final NnchKhruJSykojRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getSyorinen(), "syorinenにnullを指定することはできません");

        // The DAO receives the whole processing year, 01/01 to 12/31, built from syorinen;
        // findJSykojList decides which records count as falling in that range.
        JSykojRequest jsykojRequest = new JSykojRequest();
        jsykojRequest.setKojinId(request.getKojinId());
        jsykojRequest.setDateFrom(DateUtil.convertStringToDate(request.getSyorinen() + "/01/01"));
        jsykojRequest.setDateTo(DateUtil.convertStringToDate(request.getSyorinen() + "/12/31"));

        List<NnchKhruJSykojResponse> result = new ArrayList<NnchKhruJSykojResponse>();
        for (JSykoj jsykoj : getJSykojDAO().findJSykojList(jsykojRequest)) {
            // One primary-key lookup of the deduction type is made per record, keyed by the
            // record's kojsyucd and kojkaicd.
            JSokjo jsokjo = getJSokjoDAO().findByPrimaryKey(
                    new JSokjoPK(jsykoj.getComp_id().getKojsyucd(), jsykoj.getComp_id().getKojkaicd()));
            // Records without a deduction type are skipped; a null nesesikn in the request means
            // no filter, otherwise only equal values pass.
            if (jsokjo == null || (request.getNesesikn() != null
                    && !request.getNesesikn().equals(jsokjo.getNesesikn()))) {
                continue;
            }
            NnchKhruJSykojResponse response = new NnchKhruJSykojResponse();
            response.setKojinId(jsykoj.getComp_id().getKojinId());
            response.setNesesikn(jsokjo.getNesesikn());
            response.setKojkaicd(jsykoj.getComp_id().getKojkaicd());
            response.setKuchiNo(jsykoj.getComp_id().getKuchiNo());
            // kojory and nesesikn come from the deduction type, while the period and amounts come
            // from the record itself.
            response.setKojory(jsokjo.getKojory());
            response.setKojsttdy(jsykoj.getKojsttdy());
            response.setKojenddy(jsykoj.getKojenddy());
            response.setKojgetug(jsykoj.getKojgetug());
            response.setKoj3kima(jsykoj.getKoj3kima());
            response.setKoj6kima(jsykoj.getKoj6kima());
            response.setKoj12kim(jsykoj.getKoj12kim());
            result.add(response);
        }
        // The result keeps the DAO's order; an empty list means no record qualified.
        return result;
    }

    /**
     * @return 教職員DAO
     */
    public JKyosyDAO getJKyosyDAO() {
        return jkyosyDAO;
    }

    /**
     * @param jkyosyDAO 教職員DAO
     */
    @DAO
    public void setJKyosyDAO(final JKyosyDAO jkyosyDAO) {
        this.jkyosyDAO = jkyosyDAO;
    }

    /**
     * @return 保険料控除DAO
     */
    public JSykojDAO getJSykojDAO() {
        return jsykojDAO;
    }

    /**
     * @param jsykojDAO 保険料控除DAO
     */
    @DAO
    public void setJSykojDAO(final JSykojDAO jsykojDAO) {
        this.jsykojDAO = jsykojDAO;
    }

    /**
     * @return 控除種類DAO
     */
    public JSokjoDAO getJSokjoDAO() {
        return jsokjoDAO;
    }

    /**
     * @param jsokjoDAO 控除種類DAO
     */
    @DAO
    public void setJSokjoDAO(final JSokjoDAO jsokjoDAO) {
        this.jsokjoDAO = jsokjoDAO;
    }
}
