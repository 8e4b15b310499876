/*
 * Holds the item DAO shared by the overtime bulk-update and monthly amount services, and finds a
 * staff member's main items on a base date. The contract's items are looked up first. The
 * assignment's items, found by installation and five department codes, are used only when the
 * contract has none.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgi.app.impl;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJKykhmRequest;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJSyzhmRequest;
import com.belnonex.campus.system.kyuyo.common.dao.HimokuDAO;

import java.util.Date;
import java.util.List;

/**
 * 時間外情報一括更新（GtjiJkgi）と月次計算額入力（GtjiKnmi）のアプリケーションサービスに共通の処理です。<br>
 * 教職員の主項目を求めます。
 */
public abstract class AbstractGtjiJkgiAppServiceImpl {

    /** 項目DAO */
    private HimokuDAO himokuDAO;

    /**
     * 契約の主項目を、なければ所属の主項目を返します。
     *
     * @param kyosy 教職員
     * @param kijunDy 基準日
     * @return 主項目
     */
    protected List<JHimok> findSyuhimokuList(final JKysykBaseResponse kyosy, final Date kijunDy) {
        // The contract lookup uses the staff id, the contract number and the base date.
        SyuhimokuJKykhmRequest reqKey = new SyuhimokuJKykhmRequest();
        reqKey.setKyosyoid(kyosy.getKyosyoid());
        reqKey.setKeyakNo(kyosy.getKeyakNo());
        reqKey.setKijunDy(kijunDy);
        List<JHimok> list = getHimokuDAO().findSyuhimokuJKykhmList(reqKey);
        // An empty contract list falls back to the department lookup, and that result is returned
        // even if it is also empty.
        if (list.isEmpty()) {
            SyuhimokuJSyzhmRequest reqSyz = new SyuhimokuJSyzhmRequest();
            reqSyz.setSettiCd(kyosy.getKsetticd());
            reqSyz.setSyozkcd1(kyosy.getKsyzkcd1());
            reqSyz.setSyozkcd2(kyosy.getKsyzkcd2());
            reqSyz.setSyozkcd3(kyosy.getKsyzkcd3());
            reqSyz.setSyozkcd4(kyosy.getKsyzkcd4());
            reqSyz.setSyozkcd5(kyosy.getKsyzkcd5());
            reqSyz.setKijunDy(kijunDy);
            list = getHimokuDAO().findSyuhimokuJSyzhmList(reqSyz);
        }
        return list;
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
}
