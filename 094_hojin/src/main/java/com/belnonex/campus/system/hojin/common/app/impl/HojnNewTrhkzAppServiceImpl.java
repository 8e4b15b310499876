/*
 * Extends partner registration so that one call also creates the person's bank account and a payee
 * account. create(bean) checks all four objects, then uses the inherited create to insert the
 * person and partner with new IDs. It then inserts the account under the new person ID and the
 * payee account under the new partner ID, both with account sequence number 1. A duplicate-account
 * lookup through the shared corporate DAO is also offered.
 */
package com.belnonex.campus.system.hojin.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozRequest;
import com.belnonex.campus.domain.hojin.common.bean.FindHKjkozResponse;
import com.belnonex.campus.domain.hojin.common.dao.HojnComDAO;
import com.belnonex.campus.domain.hojin.dao.HKjkozDAO;
import com.belnonex.campus.domain.hojin.dao.HShkozDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.hojin.common.app.HojnNewTrhkzAppService;
import com.belnonex.campus.system.hojin.common.bean.NewTrhkzBean;

import java.util.List;

/**
 * H_TRHKZ登録サービス実装クラス<br/>
 * 新規の取引先を、個人・取引先・口座・支払先口座の4つを一度に登録します。
 * 個人と取引先は {@link HojnNewTrhksAppServiceImpl} と同じく登録します。
 */
public class HojnNewTrhkzAppServiceImpl extends HojnNewTrhksAppServiceImpl implements HojnNewTrhkzAppService {

    /** 新規取引先の口座連番 */
    private static final short FIRST_KOZRENNO = 1;

    /** 法人共通DAO */
    private HojnComDAO hojnComDAO;

    /** 個人口座DAO */
    private HKjkozDAO hkjkozDAO;

    /** 支払先口座DAO */
    private HShkozDAO hshkozDAO;

    public HojnComDAO getHojnComDAO() {
        return hojnComDAO;
    }

    @DAO
    public void setHojnComDAO(HojnComDAO hojnComDAO) {
        this.hojnComDAO = hojnComDAO;
    }

    public HKjkozDAO getHkjkozDAO() {
        return hkjkozDAO;
    }

    @DAO
    public void setHkjkozDAO(HKjkozDAO hkjkozDAO) {
        this.hkjkozDAO = hkjkozDAO;
    }

    public HShkozDAO getHshkozDAO() {
        return hshkozDAO;
    }

    @DAO
    public void setHshkozDAO(HShkozDAO hshkozDAO) {
        this.hshkozDAO = hshkozDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindHKjkozResponse> duplicationHKjkoz(FindHKjkozRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The lookup result comes straight from the shared DAO with nothing filtered out.
        return getHojnComDAO().duplicationHKjkoz(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NewTrhkzBean create(NewTrhkzBean bean) throws IllegalArgumentException {
        // All four parts are checked before anything is inserted, so a missing part fails with no
        // rows written.
        Assert.notNull(bean, "beanにnullを指定することはできません");
        HTrhks htrhks = bean.getHtrhks();
        HKjkoz hkjkoz = bean.getHkjkoz();
        HShkoz hshkoz = bean.getHshkoz();
        Assert.notNull(bean.getKojin(), "kojinにnullを指定することはできません");
        Assert.notNull(htrhks, "htrhksにnullを指定することはできません");
        Assert.notNull(hkjkoz, "hkjkozにnullを指定することはできません");
        Assert.notNull(hshkoz, "hshkozにnullを指定することはできません");

        // 個人・取引先
        create(htrhks, bean.getKojin());

        // 口座（新しい個人の最初の口座）
        hkjkoz.setKojinId(bean.getKojin().getKojinId());
        // The account reads the person ID that the inherited create set just above, so this step
        // must follow it. The person is new, so this is its first account and gets sequence number
        // 1.
        hkjkoz.setKozrenno(FIRST_KOZRENNO);
        getHkjkozDAO().insert(hkjkoz);

        // 支払先口座（支払先は登録した取引先）
        hshkoz.setSiharakn(KubunCommon.TAISYOSYA_TRHKS.getValue());
        // The payee is the partner just registered, marked by the partner division value, and its
        // ID was set by the inherited create.
        hshkoz.setSiharId(htrhks.getTrhksId());
        // The short constant is boxed to Integer for this setter, so both the account and the
        // payee account get number 1.
        hshkoz.setKozrenno(Integer.valueOf(FIRST_KOZRENNO));
        getHshkozDAO().insert(hshkoz);

        // Reached only after all four inserts have returned, and the same bean comes back.
        bean.setSuccess(true);
        return bean;
    }
}
