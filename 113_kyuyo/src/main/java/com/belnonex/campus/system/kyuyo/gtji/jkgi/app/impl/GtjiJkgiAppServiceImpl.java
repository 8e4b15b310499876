package com.belnonex.campus.system.kyuyo.gtji.jkgi.app.impl;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.dao.JHendoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJKykhmRequest;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJSyzhmRequest;
import com.belnonex.campus.system.kyuyo.common.dao.HimokuDAO;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.app.GtjiJkgiAppService;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.bean.GtjiJkgiRequest;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.bean.GtjiJkgiResponse;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.dao.GtjiJkgiDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 時間外情報一括更新アプリケーションサービスの実装クラスです。<br>
 * 時間外の計算項目を持つ教職員ごとに、契約の主項目（なければ所属の主項目）ごとの行を作り、支払時期に応じた
 * 支払定例の給与変動（J_HENDOTBL）を添えて返します。主項目のない教職員は項目なしの1行とします。
 */
public class GtjiJkgiAppServiceImpl implements GtjiJkgiAppService {

    /** 時間外情報一括更新DAO */
    private GtjiJkgiDAO gtjiJkgiDAO;

    /** 項目DAO */
    private HimokuDAO himokuDAO;

    /** 給与変動DAO */
    private JHendoDAO jhendoDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiJkgiResponse> findGtjiJkgiList(final GtjiJkgiRequest baseRequest)
            throws IllegalArgumentException {

        Assert.notNull(baseRequest, "baseRequestにnullを指定することはできません");

        List<GtjiJkgiResponse> list = new ArrayList<GtjiJkgiResponse>();
        for (GtjiJkgiResponse kyosy : getGtjiJkgiDAO().findGtjiJkgiList(baseRequest)) {
            JSyrdy jsyrdy = getTaisyoJSyrdy(baseRequest, kyosy.getShiharaijiki());
            List<JHimok> himokList = findSyuhimokuList(kyosy, baseRequest);
            if (himokList.isEmpty()) {
                kyosy.setJHendoList(new ArrayList<JHendo>());
                list.add(kyosy);
            }
            for (JHimok jhimok : himokList) {
                GtjiJkgiResponse response = new GtjiJkgiResponse();
                PropertyUtil.copyProperty(response, kyosy);
                response.setHimokucd(jhimok.getComp_id().getHimokucd());
                response.setHimokrya(jhimok.getHimokrya());
                List<JHendo> jhendoList = new ArrayList<JHendo>();
                if (jsyrdy != null) {
                    JHendoPK pk = new JHendoPK(kyosy.getKyosyoid(), kyosy.getKeyakNo(),
                            jsyrdy.getComp_id().getSyorinen(), jsyrdy.getComp_id().getSyoritdy(),
                            jsyrdy.getComp_id().getShikyukn(), kyosy.getKsnkmkcd(), null, response.getHimokucd());
                    jhendoList = getJHendoDAO().findJHendoList(pk);
                }
                response.setJHendoList(jhendoList);
                list.add(response);
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateJHendo(final List<JHendo> insertJHendoList, final List<JHendo> updateJHendoList,
            final List<JHendo> deleteJHendoList) throws IllegalArgumentException {
        for (JHendo jhendo : deleteJHendoList) {
            getJHendoDAO().delete(jhendo);
        }
        for (JHendo jhendo : updateJHendoList) {
            getJHendoDAO().update(jhendo);
        }
        for (JHendo jhendo : insertJHendoList) {
            getJHendoDAO().create(jhendo);
        }
    }

    /**
     * 契約の主項目を、なければ所属の主項目を返します。
     *
     * @param kyosy 教職員
     * @param request 検索条件
     * @return 主項目
     */
    protected List<JHimok> findSyuhimokuList(final GtjiJkgiResponse kyosy, final GtjiJkgiRequest request) {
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
    protected JSyrdy getTaisyoJSyrdy(final GtjiJkgiRequest request, final String shiharaijiki) {
        if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(shiharaijiki)) {
            return request.getZengetsuJsyrdy();
        } else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(shiharaijiki)) {
            return request.getZenzengetsuJsyrdy();
        }
        return request.getJsyrdy();
    }

    /**
     * @return 時間外情報一括更新DAO
     */
    public GtjiJkgiDAO getGtjiJkgiDAO() {
        return gtjiJkgiDAO;
    }

    /**
     * @param gtjiJkgiDAO 時間外情報一括更新DAO
     */
    @DAO
    public void setGtjiJkgiDAO(final GtjiJkgiDAO gtjiJkgiDAO) {
        this.gtjiJkgiDAO = gtjiJkgiDAO;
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
     * @return 給与変動DAO
     */
    public JHendoDAO getJHendoDAO() {
        return jhendoDAO;
    }

    /**
     * @param jhendoDAO 給与変動DAO
     */
    @DAO
    public void setJHendoDAO(final JHendoDAO jhendoDAO) {
        this.jhendoDAO = jhendoDAO;
    }
}
