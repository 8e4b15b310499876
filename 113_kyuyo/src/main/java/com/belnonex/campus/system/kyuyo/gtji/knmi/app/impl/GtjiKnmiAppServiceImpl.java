/*
 * Builds the rows of the monthly calculation amount input screen. For each staff row from
 * GtjiKnmiDAO, it picks the payment run that matches the row's shiharaijiki from the current,
 * previous and second previous runs in the request. It then expands the row into one copy per item
 * returned by findSyuhimokuList. Each copy gets the item code and abbreviation and, when a run was
 * picked, the contract work record read by key through JKykinDAO. A staff row with no items is
 * kept once, unchanged.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmi.app.impl;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkysy.dao.JKykinDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.dao.impl.AbstractGtjiDkyiDAOImpl;
import com.belnonex.campus.system.kyuyo.gtji.jkgi.app.impl.AbstractGtjiJkgiAppServiceImpl;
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
public class GtjiKnmiAppServiceImpl extends AbstractGtjiJkgiAppServiceImpl implements GtjiKnmiAppService {

    /** 月次計算額入力DAO */
    private GtjiKnmiDAO gtjiKnmiDAO;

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
            // When no run is picked, jsyrdy is null and the contract work lookup below is skipped
            // for this member's rows.
            JSyrdy jsyrdy = AbstractGtjiDkyiDAOImpl.getTaisyoJSyrdy(kyosy.getShiharaijiki(), request.getJsyrdy(),
                    request.getZengetsuJsyrdy(), request.getZenzengetsuJsyrdy());
            List<JHimok> himokList = findSyuhimokuList(kyosy, request.getKijunDy());
            if (himokList.isEmpty()) {
                // 主項目がない教職員は項目なしの行（入力不可）とする
                list.add(kyosy);
            }
            for (JHimok jhimok : himokList) {
                GtjiKnmiResponse response = new GtjiKnmiResponse();
                // Each item gets a new response with the staff row's properties copied in, so the
                // item rows are separate objects from kyosy.
                PropertyUtil.copyProperty(response, kyosy);
                response.setHimokucd(jhimok.getComp_id().getHimokucd());
                response.setHimokrya(jhimok.getHimokrya());
                if (jsyrdy != null) {
                    // The key combines the staff member, the contract, the chosen run's year, date
                    // and category, the row's calculation item and sub-item, and this item's code;
                    // the record found fills jkykin for the row.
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
