package com.belnonex.campus.system.kaike.common.dnpms.app.impl;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.hojin.hbumon.app.HBumonUtilityService;
import com.belnonex.campus.system.hojin.hunkmk.app.HUnkmkUtilityService;
import com.belnonex.campus.system.hojin.hysntk.app.HYsntkUtilityService;
import com.belnonex.campus.system.kaike.common.dnpms.app.DnpmsAppService;
import com.belnonex.campus.system.kaike.common.dnpms.app.DnpmsCodeValidator;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsCodeValidatorResult;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;
import com.belnonex.campus.system.kaike.common.dnpms.util.CodeValidator;

import java.util.ArrayList;
import java.util.List;

/**
 * 伝票明細1行のコード項目を {@link CodeValidator} で検証する実装クラスです。
 * <p>
 * 伝票項目ごとの検証結果(目的ID・支払IDの補完結果を含む)を項目順に返します。
 */
public class DnpmsCodeValidatorImpl implements DnpmsCodeValidator {

    /** 伝票明細サービス */
    private DnpmsAppService dnpmsAppService;

    /** コードUtilityサービス */
    private CodeUtilityService codeUtilityService;

    /** 運用科目Utilityサービス */
    private HUnkmkUtilityService hUnkmkUtilityService;

    /** 部門Utilityサービス */
    private HBumonUtilityService hBumonUtilityService;

    /** 予算単位Utilityサービス */
    private HYsntkUtilityService hYsntkUtilityService;

    /**
     * 明細を検証します。
     *
     * @param kaisyocd 会社コード
     * @param kaikenen 会計年度
     * @param meisai 伝票明細
     * @param shtanicd 支払単位コード(支払先の検索に使います)
     * @param inputRequiredDnpkmkkns 入力必須の伝票項目区分
     * @return 伝票項目ごとの検証結果
     */
    @Override
    public List<DnpmsCodeValidatorResult> validate(String kaisyocd, Integer kaikenen, DnpmsMeisaiBean meisai,
            String shtanicd, Kubun... inputRequiredDnpkmkkns) throws IllegalArgumentException {
        // Rejects a null row before any of its getters are read below.
        Assert.notNull(meisai, "meisaiにnullを指定することはできません");

        // A new validator is built for each call, so no validation state carries over between
        // rows; it takes the company, fiscal year, the row's number and the row's taisykkn value,
        // plus the required-item kubun values, which may be an empty varargs array.
        CodeValidator validator = new CodeValidator(kaisyocd, kaikenen, meisai.getDnprowno(), meisai.getTaisykkn(),
                inputRequiredDnpkmkkns);
        // The validator receives the same service instances injected into this object; all five
        // are set before any check below runs.
        validator.setDnpmsAppService(getDnpmsAppService());
        validator.setCodeUtilityService(getCodeUtilityService());
        validator.setHUnkmkUtilityService(getHUnkmkUtilityService());
        validator.setHBumonUtilityService(getHBumonUtilityService());
        validator.setHYsntkUtilityService(getHYsntkUtilityService());

        // One result is appended per check in this fixed order, so the list holds thirteen entries
        // unless a check throws.
        List<DnpmsCodeValidatorResult> resultList = new ArrayList<DnpmsCodeValidatorResult>();
        resultList.add(validator.checkUnkamkcd(meisai.getUnkamkcd()));
        resultList.add(validator.checkBumoncd(meisai.getBumoncd()));
        resultList.add(validator.checkBmnabncd(meisai.getBmnabncd()));
        resultList.add(validator.checkMstky1cd(meisai.getMstky1cd()));
        resultList.add(validator.checkMstky2cd(meisai.getMstky2cd()));
        resultList.add(validator.checkSyhzeicd(meisai.getSyhzeicd()));
        resultList.add(validator.checkHojokncd(meisai.getHojokncd()));
        resultList.add(validator.checkYsntke1cd(meisai.getYsntkecd1()));
        // The Mobun checks take the whole row rather than a single code, unlike most checks here.
        resultList.add(validator.checkMobun1(meisai));
        resultList.add(validator.checkYsntke2cd(meisai.getYsntkecd2()));
        resultList.add(validator.checkMobun2(meisai));
        // The payment-unit code from the caller is passed alongside the row.
        resultList.add(validator.checkSiharacd(meisai, shtanicd));
        resultList.add(validator.checkDenpyyen(meisai.getDnpyoyen()));
        return resultList;
    }

    /**
     * @return dnpmsAppService
     */
    public DnpmsAppService getDnpmsAppService() {
        // Returns the injected service, which is null until the setter has been called.
        return dnpmsAppService;
    }

    /**
     * @param dnpmsAppService 設定する dnpmsAppService
     */
    @ApplicationService
    public void setDnpmsAppService(DnpmsAppService dnpmsAppService) {
        this.dnpmsAppService = dnpmsAppService;
    }

    /**
     * @return codeUtilityService
     */
    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    /**
     * @param codeUtilityService 設定する codeUtilityService
     */
    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    /**
     * @return hUnkmkUtilityService
     */
    public HUnkmkUtilityService getHUnkmkUtilityService() {
        return hUnkmkUtilityService;
    }

    /**
     * @param hUnkmkUtilityService 設定する hUnkmkUtilityService
     */
    @ApplicationService
    public void setHUnkmkUtilityService(HUnkmkUtilityService hUnkmkUtilityService) {
        this.hUnkmkUtilityService = hUnkmkUtilityService;
    }

    /**
     * @return hBumonUtilityService
     */
    public HBumonUtilityService getHBumonUtilityService() {
        return hBumonUtilityService;
    }

    /**
     * @param hBumonUtilityService 設定する hBumonUtilityService
     */
    @ApplicationService
    public void setHBumonUtilityService(HBumonUtilityService hBumonUtilityService) {
        this.hBumonUtilityService = hBumonUtilityService;
    }

    /**
     * @return hYsntkUtilityService
     */
    public HYsntkUtilityService getHYsntkUtilityService() {
        return hYsntkUtilityService;
    }

    /**
     * @param hYsntkUtilityService 設定する hYsntkUtilityService
     */
    @ApplicationService
    public void setHYsntkUtilityService(HYsntkUtilityService hYsntkUtilityService) {
        this.hYsntkUtilityService = hYsntkUtilityService;
    }
}
