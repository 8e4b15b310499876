package com.belnonex.campus.system.kyuyo.gtji.knmi.app.impl;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.dao.JKykinDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJKykhmRequest;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJSyzhmRequest;
import com.belnonex.campus.system.kyuyo.common.dao.HimokuDAO;
import com.belnonex.campus.system.kyuyo.gtji.knmi.app.GtjiKnmiAppService;
import com.belnonex.campus.system.kyuyo.gtji.knmi.bean.GtjiKnmiRequest;
import com.belnonex.campus.system.kyuyo.gtji.knmi.bean.GtjiKnmiResponse;
import com.belnonex.campus.system.kyuyo.gtji.knmi.dao.GtjiKnmiDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 月次計算額入力アプリケーションサービスの実装クラスです。<br>
 * 計算項目を持つ教職員ごとに、契約の主項目（なければ所属の主項目）ごとの行を作り、支払時期に応じた支払定例の
 * 契約勤務（J_KYKINTBL）を添えて返します。主項目のない教職員は項目なしの1行とします。
 */
public class GtjiKnmiAppServiceImpl implements GtjiKnmiAppService {

    /** 月次計算額入力DAO */
    private GtjiKnmiDAO gtjiKnmiDAO;

    /** 項目DAO */
    private HimokuDAO himokuDAO;

    /** 契約勤務DAO */
    private JKykinDAO jkykinDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiKnmiResponse> findGtjiKnmiList(final GtjiKnmiRequest request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullを指定することはできません");

        List<GtjiKnmiResponse> list = new ArrayList<GtjiKnmiResponse>();
        for (GtjiKnmiResponse kyosy : getGtjiKnmiDAO().findGtjiKnmiList(request)) {
            JSyrdy jsyrdy = getTaisyoJSyrdy(request, kyosy.getShiharaijiki());
            List<JHimok> himokList = findSyuhimokuList(kyosy, request);
            if (himokList.isEmpty()) {
                // 主項目がない教職員は項目なしの行（入力不可）とする
                list.add(kyosy);
            }
            for (JHimok jhimok : himokList) {
                GtjiKnmiResponse response = new GtjiKnmiResponse();
                PropertyUtil.copyProperty(response, kyosy);
                response.setHimokucd(jhimok.getComp_id().getHimokucd());
                response.setHimokrya(jhimok.getHimokrya());
                if (jsyrdy != null) {
                    JKykinPK pk = new JKykinPK(kyosy.getKyosyoid(), kyosy.getKeyakNo(),
                            jsyrdy.getComp_id().getSyorinen(), jsyrdy.getComp_id().getSyoritdy(),
                            jsyrdy.getComp_id().getShikyukn(), kyosy.getKsnkmkcd(), kyosy.getKskmsycd(),
                            response.getHimokucd());
                    response.setJkykin(getJKykinDAO().findByPrimaryKey(pk));
                }
                list.add(response);
            }
        }
        return list;
    }

    /**
     * 契約の主項目を、なければ所属の主項目を返します。
     *
     * @param kyosy 教職員
     * @param request 検索条件
     * @return 主項目
     */
    protected List<JHimok> findSyuhimokuList(final GtjiKnmiResponse kyosy, final GtjiKnmiRequest request) {
        SyuhimokuJKykhmRequest reqKey = new SyuhimokuJKykhmRequest();
        reqKey.setKyosyoid(kyosy.getKyosyoid());
        reqKey.setKeyakNo(kyosy.getKeyakNo());
        reqKey.setKijunDy(request.getKijunDy());
        List<JHimok> list = getHimokuDAO().findSyuhimokuJKykhmList(reqKey);
        if (list.isEmpty()) {
            SyuhimokuJSyzhmRequest reqSyz = new SyuhimokuJSyzhmRequest();
            reqSyz.setSettiCd(kyosy.getKsetticd());
            reqSyz.setSyozkcd1(kyosy.getKsyzkcd1());
            reqSyz.setSyozkcd2(kyosy.getKsyzkcd2());
            reqSyz.setSyozkcd3(kyosy.getKsyzkcd3());
            reqSyz.setSyozkcd4(kyosy.getKsyzkcd4());
            reqSyz.setSyozkcd5(kyosy.getKsyzkcd5());
            reqSyz.setKijunDy(request.getKijunDy());
            list = getHimokuDAO().findSyuhimokuJSyzhmList(reqSyz);
        }
        return list;
    }

    /**
     * 支払時期に応じた支払定例（当月・前月・前々月）を返します。
     *
     * @param request 検索条件
     * @param shiharaijiki 支払時期
     * @return 支払定例
     */
    protected JSyrdy getTaisyoJSyrdy(final GtjiKnmiRequest request, final String shiharaijiki) {
        if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(shiharaijiki)) {
            return request.getZengetsuJsyrdy();
        } else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(shiharaijiki)) {
            return request.getZenzengetsuJsyrdy();
        }
        return request.getJsyrdy();
    }

    /**
     * @return 月次計算額入力DAO
     */
    public GtjiKnmiDAO getGtjiKnmiDAO() {
        return gtjiKnmiDAO;
    }

    /**
     * @param gtjiKnmiDAO 月次計算額入力DAO
     */
    @DAO
    public void setGtjiKnmiDAO(final GtjiKnmiDAO gtjiKnmiDAO) {
        this.gtjiKnmiDAO = gtjiKnmiDAO;
    }

    /**
     * @return 項目DAO
     */
    public HimokuDAO getHimokuDAO() {
        return himokuDAO;
    }

    /**
     * @param himokuDAO 項目DAO
     */
    @DAO
    public void setHimokuDAO(final HimokuDAO himokuDAO) {
        this.himokuDAO = himokuDAO;
    }

    /**
     * @return 契約勤務DAO
     */
    public JKykinDAO getJKykinDAO() {
        return jkykinDAO;
    }

    /**
     * @param jkykinDAO 契約勤務DAO
     */
    @DAO
    public void setJKykinDAO(final JKykinDAO jkykinDAO) {
        this.jkykinDAO = jkykinDAO;
    }
}
