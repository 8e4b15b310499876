/*
 * Runs reservation checks for the reservation-request screens. Right checks go through the
 * facility reservation service, which checks the facility rights first and then the allowed time
 * bands. getKengenErrorList applies that check to each detail key. The duplicate check builds a
 * request and asks the duplicate-check DAO for any matching reservations. Both collaborators are
 * injected through setters and must be set before use.
 */
package com.belnonex.campus.system.jikan.sist.common.app.impl;

import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.app.SisetYoyakuAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuCheckAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.KengenWarningCheckBean;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuJufukuRequest;
import com.belnonex.campus.system.jikan.sist.common.dao.YoyakuCheckDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * 予約申請画面共通のチェック用Appの実装です。
 */
public class YoyakuCheckAppServiceImpl implements YoyakuCheckAppService {

    /** 予約重複チェックDAO */
    private YoyakuCheckDAO yoyakuCheckDAO;

    /** 施設予約アプリケーションサービス */
    private SisetYoyakuAppService sisetYoyakuAppService;

    /**
     * {@inheritDoc}
     * 申請権限(教職員として)で予約できない明細のキーを返します。
     */
    @Override
    public List<KStyymviwPK> getKengenErrorList(List<KStyymviwPK> kekkaList, Integer taisyId) {
        // The result keeps the input order and contains only the keys that fail the check. An
        // empty input gives an empty result.
        Assert.notNull(kekkaList);
        List<KStyymviwPK> resultList = new ArrayList<KStyymviwPK>();
        for (KStyymviwPK pk : kekkaList) {
            KengenWarningCheckBean bean = new KengenWarningCheckBean();
            bean.setTaisyId(taisyId);
            bean.setSisetucd(pk.getSisetucd());
            bean.setSstyykdy(pk.getSstyykdy());
            bean.setStime(pk.getStime());
            bean.setEtime(pk.getEtime());
            // Every key is checked with the apply right and the faculty/staff user kind, whatever
            // the actual user is, together with the given target ID.
            bean.setSstkgnkns(new String[] {KubunJikan.SISETKENGEN_SINSEI.getValue() });
            bean.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
            // A key is kept when either check in isKengenOk reports problems.
            if (!isKengenOk(bean)) {
                resultList.add(pk);
            }
        }
        return resultList;
    }

    /**
     * {@inheritDoc}
     * 施設の権限と、権限グループの予約可能時間帯の両方を満たすときOKです。
     */
    @Override
    public boolean isKengenOk(KengenWarningCheckBean bookInfo) {
        Assert.notNull(bookInfo);
        // Only date, times and facility code are put into the key; the reservation ID stays unset
        // because it is not needed for the right checks.
        KStyymPK pk = new KStyymPK();
        pk.setSisetucd(bookInfo.getSisetucd());
        pk.setSstyykdy(bookInfo.getSstyykdy());
        pk.setStime(bookInfo.getStime());
        pk.setEtime(bookInfo.getEtime());
        // An empty result means no error. A non-empty facility-rights result returns false at
        // once, so the time-band check runs only when the facility rights pass.
        if (!getSisetYoyakuAppService().checkYoyakuKengenSisetu(bookInfo.getTaisyId(), bookInfo.getRyusyakn(), pk,
                bookInfo.getSstkgnkns()).isEmpty()) {
            return false;
        }
        // The check passes only when the time-band result is also empty.
        return getSisetYoyakuAppService().checkYoyakuKengenTime(bookInfo.getTaisyId(), bookInfo.getRyusyakn(), pk,
                bookInfo.getSstkgnkns()).isEmpty();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isYoyakuJufuku(KStyym bookInfo, Long sstrsvid) {
        Assert.notNull(bookInfo);
        // Both the detail and its composite key must be present, because every request field is
        // read from the key.
        Assert.notNull(bookInfo.getComp_id());
        YoyakuJufukuRequest request = new YoyakuJufukuRequest();
        request.setSstyykdy(bookInfo.getComp_id().getSstyykdy());
        request.setStime(bookInfo.getComp_id().getStime());
        request.setEtime(bookInfo.getComp_id().getEtime());
        request.setSisetucd(bookInfo.getComp_id().getSisetucd());
        // The given reservation ID goes into the request alongside the slot fields; how it affects
        // the match is decided by the DAO query.
        request.setSstyykid(sstrsvid);
        // Any row found counts as a duplicate; an empty result means the slot is free.
        return !getYoyakuCheckDAO().findJufukuYoyakuList(request).isEmpty();
    }

    /**
     * 予約重複チェックDAOを取得します。
     * @return 予約重複チェックDAO
     */
    public YoyakuCheckDAO getYoyakuCheckDAO() {
        return yoyakuCheckDAO;
    }

    /**
     * 予約重複チェックDAOを設定します。
     * @param yoyakuCheckDAO 予約重複チェックDAO
     */
    @DAO
    public void setYoyakuCheckDAO(YoyakuCheckDAO yoyakuCheckDAO) {
        this.yoyakuCheckDAO = yoyakuCheckDAO;
    }

    /**
     * 施設予約アプリケーションサービスを取得します。
     * @return 施設予約アプリケーションサービス
     */
    public SisetYoyakuAppService getSisetYoyakuAppService() {
        return sisetYoyakuAppService;
    }

    /**
     * 施設予約アプリケーションサービスを設定します。
     * @param sisetYoyakuAppService 施設予約アプリケーションサービス
     */
    @ApplicationService
    public void setSisetYoyakuAppService(SisetYoyakuAppService sisetYoyakuAppService) {
        this.sisetYoyakuAppService = sisetYoyakuAppService;
    }
}
