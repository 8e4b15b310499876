/*
 * Serves expense lookups by delegating to the injected HimokuDAO. The two public findSyuhimokuList
 * methods unpack either a contract entity or a KoyonaiyoResponse into staff id, contract number,
 * contract start, settiCd and five syozkcd codes. Both share one protected method. That method
 * asks first for the main expenses tied to the contract, and falls back to those tied to the unit
 * codes when none come back. Every other finder passes its request straight to the DAO.
 */
package com.belnonex.campus.system.kyuyo.common.app.impl;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.common.app.HimokuAppService;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJKykinRequest;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJKykhmRequest;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJSyzhmRequest;
import com.belnonex.campus.system.kyuyo.common.dao.HimokuDAO;

import java.util.Date;
import java.util.List;

/**
 * 項目アプリケーションサービスの実装クラスです。
 */
public class HimokuAppServiceImpl implements HimokuAppService {

    /** 項目DAO */
    private HimokuDAO himokuDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JHimok> findSyuhimokuJKykhmList(final SyuhimokuJKykhmRequest kykhmRequest)
            throws IllegalArgumentException {
        // The request goes to the DAO as given, with no checks here.
        return this.getHimokuDAO().findSyuhimokuJKykhmList(kykhmRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JHimok> findSyuhimokuJSyzhmList(final SyuhimokuJSyzhmRequest syzhmRequest)
            throws IllegalArgumentException {
        return this.getHimokuDAO().findSyuhimokuJSyzhmList(syzhmRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JHimok> findSyuhimokuList(final JKeyak keyak, final Date kijunDy) throws IllegalArgumentException {

        // Only the contract itself is checked here, and the contract start date is taken from it
        // and passed on.
        Assert.notNull(keyak, "keyakにnullを指定することはできません");

        return findSyuhimokuList(keyak.getComp_id().getKyosyoid(), keyak.getComp_id().getKeyakNo(),
                keyak.getKeisttdy(), keyak.getSettiCd(), keyak.getSyozkcd1(), keyak.getSyozkcd2(),
                keyak.getSyozkcd3(), keyak.getSyozkcd4(), keyak.getSyozkcd5(), kijunDy);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JHimok> findSyuhimokuList(final KoyonaiyoResponse cndCriteria, final Date kijunDy) {

        // Only the criteria object is checked, and null is passed for the contract start date.
        Assert.notNull(cndCriteria, "cndCriteriaにnullを指定することはできません");

        return findSyuhimokuList(cndCriteria.getKyosyoid(), cndCriteria.getKeyakNo(), null,
                cndCriteria.getSettiCd(), cndCriteria.getSyozkcd1(), cndCriteria.getSyozkcd2(),
                cndCriteria.getSyozkcd3(), cndCriteria.getSyozkcd4(), cndCriteria.getSyozkcd5(), kijunDy);
    }

    /**
     * 契約の主項目を取得し、契約に主項目がない場合は所属の主項目を取得します。
     *
     * @return 主項目リスト
     */
    protected List<JHimok> findSyuhimokuList(final Integer kyosyoid, final Integer keyakNo, final Date keisttdy,
            final String settiCd, final String syozkcd1, final String syozkcd2, final String syozkcd3,
            final String syozkcd4, final String syozkcd5, final Date kijunDy) {

        // 契約支給科目
        SyuhimokuJKykhmRequest kykhmRequest = new SyuhimokuJKykhmRequest();
        // The base date and contract start go into the contract-level request together with the
        // staff id and contract number. The unit codes are used only if the fallback runs.
        kykhmRequest.setKyosyoid(kyosyoid);
        kykhmRequest.setKeyakNo(keyakNo);
        kykhmRequest.setKeisttdy(keisttdy);
        kykhmRequest.setKijunDy(kijunDy);
        List<JHimok> list = this.getHimokuDAO().findSyuhimokuJKykhmList(kykhmRequest);

        // 契約支給科目がない場合は所属支給科目
        if (list.isEmpty()) {
            // The fallback runs only on an empty list, so the DAO must return an empty list rather
            // than null. A contract with any main expense never consults the unit.
            SyuhimokuJSyzhmRequest syzhmRequest = new SyuhimokuJSyzhmRequest();
            syzhmRequest.setSettiCd(settiCd);
            syzhmRequest.setSyozkcd1(syozkcd1);
            syzhmRequest.setSyozkcd2(syozkcd2);
            syzhmRequest.setSyozkcd3(syozkcd3);
            syzhmRequest.setSyozkcd4(syozkcd4);
            syzhmRequest.setSyozkcd5(syozkcd5);
            // The unit-level lookup uses the same base date as the contract lookup.
            syzhmRequest.setKijunDy(kijunDy);
            list = this.getHimokuDAO().findSyuhimokuJSyzhmList(syzhmRequest);
        }
        // Returns the contract list when it has entries, otherwise the unit list, which may itself
        // be empty.
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JHimok> findFukuhimokuJKykinList(final FukuhimokuJKykinRequest kykinRequest)
            throws IllegalArgumentException {
        return this.getHimokuDAO().findFukuhimokuJKykinList(kykinRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FukuhimokuJHendoResponse> findFukuhimokuJHendoList(final FukuhimokuJHendoRequest hendoRequest)
            throws IllegalArgumentException {
        return this.getHimokuDAO().findFukuhimokuJHendoList(hendoRequest);
    }

    /**
     * 項目DAOを取得します。
     * @return {@link #himokuDAO}
     */
    public HimokuDAO getHimokuDAO() {
        // Returns the DAO given to the @DAO-annotated setter, and is null until that setter runs.
        return this.himokuDAO;
    }

    /**
     * 項目DAOを設定します。
     * @param himokuDAO 設定する {@link #himokuDAO}
     */
    @DAO
    public void setHimokuDAO(final HimokuDAO himokuDAO) {
        this.himokuDAO = himokuDAO;
    }
}
