/*
 * Builds the rows of the overtime bulk-update screen and saves its edits. For each staff row from
 * the DAO it picks one pay schedule from the payment timing and finds the main items through the
 * shared base class. It then emits one row per item, carrying that item's pay-change rows for the
 * chosen schedule. Saving passes the insert, update and delete lists to the shared static
 * pay-change routine with this service's DAO.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgi.app.impl;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkysy.dao.JHendoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kyuyo.gtji.dkyi.dao.impl.AbstractGtjiDkyiDAOImpl;
import com.belnonex.campus.system.kyuyo.gtji.gthu.app.impl.AbstractGtjiJHendoAppServiceImpl;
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
public class GtjiJkgiAppServiceImpl extends AbstractGtjiJkgiAppServiceImpl implements GtjiJkgiAppService {

    /** 時間外情報一括更新DAO */
    private GtjiJkgiDAO gtjiJkgiDAO;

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
            // Picks the current, previous or month-before schedule from the staff row's payment
            // timing. The result can be null, and then the item rows get empty pay-change lists.
            JSyrdy jsyrdy = AbstractGtjiDkyiDAOImpl.getTaisyoJSyrdy(kyosy.getShiharaijiki(), baseRequest.getJsyrdy(),
                    baseRequest.getZengetsuJsyrdy(), baseRequest.getZenzengetsuJsyrdy());
            List<JHimok> himokList = findSyuhimokuList(kyosy, baseRequest.getKijunDy());
            // A staff member without main items is kept as a single row with no item and an empty
            // pay-change list.
            if (himokList.isEmpty()) {
                kyosy.setJHendoList(new ArrayList<JHendo>());
                list.add(kyosy);
            }
            for (JHimok jhimok : himokList) {
                GtjiJkgiResponse response = new GtjiJkgiResponse();
                // Each item row starts as a copy of the staff row, so the staff fields repeat on
                // every item row.
                PropertyUtil.copyProperty(response, kyosy);
                response.setHimokucd(jhimok.getComp_id().getHimokucd());
                response.setHimokrya(jhimok.getHimokrya());
                List<JHendo> jhendoList = new ArrayList<JHendo>();
                if (jsyrdy != null) {
                    // The key joins staff and contract, the chosen schedule's year, date and pay
                    // kind, the staff row's calculation item and this item's code.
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
        // Delegates to the static routine in AbstractGtjiJHendoAppServiceImpl and passes this
        // service's pay-change DAO.
        AbstractGtjiJHendoAppServiceImpl.updateJHendo(getJHendoDAO(), insertJHendoList, updateJHendoList,
                deleteJHendoList);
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
