/*
 * Validates the code-type fields of one slip line (dnprowno) and returns a
 * DnpmsCodeValidatorResult for each field checked. Every check method builds a result that starts
 * as success and carries the field's KubunKaike value, then tests two things: whether the field is
 * in the required list given to the constructor, and whether the entered code exists through one
 * of the injected lookup services. On failure it sets an error message and marks the result false.
 * The constructor fixes kaisyocd, kaikenen, dnprowno and taisykkn, and all checks share them. The
 * services have no default and must be set through the setters before any check runs. checkMobun
 * and checkSiharacd can also write the values they resolve back into the passed meisai bean.
 */
package com.belnonex.campus.system.kaike.common.dnpms.util;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.kaike.common.bean.FindHMobunRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHSiharRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindHSiharResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindMobunIdResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindSihrKjkozListRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindSihrKjkozListResponse;
import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.util.HJMessageUtil;
import com.belnonex.campus.system.hojin.hbumon.app.HBumonUtilityService;
import com.belnonex.campus.system.hojin.hunkmk.app.HUnkmkUtilityService;
import com.belnonex.campus.system.hojin.hysntk.app.HYsntkUtilityService;
import com.belnonex.campus.system.kaike.common.dnpms.app.DnpmsAppService;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsCodeValidatorResult;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsFindMobunIdRequest;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;

import java.util.List;

/**
 * ＜概要＞コード項目のコード検証
 */
public class CodeValidator {

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 決算年度
     */
    private Integer kaikenen;

    /**
     * 伝票行番号
     */
    private Integer dnprowno;

    /**
     * 対象計算区間名称
     */
    private String taisykkn;

    /**
     * 入力必須伝票項目区分配列
     */
    private Kubun[] inputRequiredDnpkmkkns;

    /**
     * Used by checkMstkycd, checkMobun, findMobunId and checkSiharacd; it is null until
     * setDnpmsAppService is called.
     */
    private DnpmsAppService dnpmsAppService;

    /**
     * Backs the code-table lookups in checkBmnabncd, checkSyhzeicd and checkHojokncd, where a null
     * getComp_id() on the returned code means the code was not found.
     */
    private CodeUtilityService codeUtilityService;

    /**
     * Backs checkUnkamkcd; set through setHUnkmkUtilityService.
     */
    private HUnkmkUtilityService hUnkmkUtilityService;

    /**
     * Backs checkBumoncd; set through setHBumonUtilityService.
     */
    private HBumonUtilityService hBumonUtilityService;

    /**
     * Backs checkYsntkecd, and through it checkYsntke1cd and checkYsntke2cd.
     */
    private HYsntkUtilityService hYsntkUtilityService;

    /**
     * constructor
     *
     * @param kaisyocd 会社コード
     * @param kaikenen 決算年度
     * @param dnprowno 伝票行番号
     * @param taisykkn 対象計算区間
     * @param inputRequiredDnpkmkkns 入力必須項目
     */
    public CodeValidator(String kaisyocd, Integer kaikenen,
            Integer dnprowno, String taisykkn, Kubun... inputRequiredDnpkmkkns) {
        this.kaisyocd = kaisyocd;
        this.kaikenen = kaikenen;
        this.dnprowno = dnprowno;
        // taisykkn is stored as the name of its TAISYKKN kubun, not as the raw code. When the
        // argument is empty the field stays null, which makes every message helper fall back to
        // the key that has no row information.
        if (StringUtil.notEmpty(taisykkn)) {
            this.taisykkn =
                    KubunHojinCategory.TAISYKKN.getKubun(taisykkn).getName();
        }
        // The array is copied, so later changes to the caller's array do not change which fields
        // are required. Calling with no trailing arguments gives an empty array, so
        // isInputRequired is false for every field.
        this.inputRequiredDnpkmkkns = inputRequiredDnpkmkkns.clone();
    }

    /**
     * 勤怠科目コードをチェックします。
     *
     * @param unkamkcd
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkUnkamkcd(String unkamkcd) {
        // Each check starts as a success, and only a failing branch turns it false. A caller can
        // therefore read the result directly when nothing was entered and the field is not
        // required.
        DnpmsCodeValidatorResult result = new DnpmsCodeValidatorResult();
        result.setResult(true);
        result.setDnpkmkkn(KubunKaike.DNPKMKKN_UNKAMK.getValue());
        // 勤怠科目コードの項目が未入力の場合
        if (isInputRequired(KubunKaike.DNPKMKKN_UNKAMK)
                && StringUtil.isEmpty(unkamkcd)) {
            // The field is required and empty, so the existence lookup is skipped and a not-input
            // message is returned instead.
            result.setErrormsg(getNotinputErrorMsg(getExtendMessage("codevalidator.ilabel.unkamkcd")));
            result.setResult(false);
        } else if (!StringUtil.isEmpty(unkamkcd)) {
            // 勤怠科目マスタに存在しない場合
            if (!StringUtil.notEmpty(getHUnkmkUtilityService().getHUnkmk(
                    kaisyocd,
                    unkamkcd,
                    kaikenen,
                    getUnprp("ukmkgskn"),
                    KubunCommon.SYSTEM_KK.getValue()).getUnkamkcd())) {

                // The service is expected to return an object even for an unknown code. "Not
                // found" is detected by its getUnkamkcd() being empty, not by a null return. The
                // lookup is keyed by company, code, year and the user environment value
                // "ukmkgskn".
                result.setErrormsg(getNotfoundErrorMsg(
                        getExtendMessage("codevalidator.ilabel.unkamkcd"),
                        unkamkcd));
                result.setResult(false);
            }
        }
        return result;
    }

    /**
     * 部門コードをチェックします。
     *
     * @param bumoncd 部門コード
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkBumoncd(String bumoncd) {
        DnpmsCodeValidatorResult result = new DnpmsCodeValidatorResult();
        result.setResult(true);
        result.setDnpkmkkn(KubunKaike.DNPKMKKN_BUMON.getValue());
        // 部門コードの項目が未入力の場合
        if (isInputRequired(KubunKaike.DNPKMKKN_BUMON)
                && StringUtil.isEmpty(bumoncd)) {
            // Same rule as checkUnkamkcd: an empty required field yields a not-input error, and a
            // non-empty code is looked up.
            result.setErrormsg(getNotinputErrorMsg(getExtendMessage("codevalidator.ilabel.bumoncd")));
            result.setResult(false);
        } else if (!StringUtil.isEmpty(bumoncd)) {
            // 部門マスタに存在しない場合
            if (!StringUtil.notEmpty(getHBumonUtilityService().getHBumon(
                    kaisyocd,
                    kaikenen,
                    bumoncd,
                    getUnprp("bmnkgskn"),
                    KubunCommon.SYSTEM_KK.getValue()).getBumoncd())) {
                // The lookup takes kaikenen before bumoncd and uses the "bmnkgskn" environment
                // value. An empty getBumoncd() on the returned object means not found.
                result.setErrormsg(getNotfoundErrorMsg(
                        getExtendMessage("codevalidator.ilabel.bumoncd"),
                        bumoncd));
                result.setResult(false);
            }
        }
        return result;
    }

    /**
     * 部門按分コードをチェックします。
     *
     * @param bmnabncd 部門按分コード
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkBmnabncd(String bmnabncd) {
        // Unlike unkamkcd and bumoncd, this field is never required: an empty value always passes.
        DnpmsCodeValidatorResult result = new DnpmsCodeValidatorResult();
        result.setResult(true);
        result.setDnpkmkkn(KubunKaike.DNPKMKKN_BMNABN.getValue());
        // 部門按分コードが未入力の場合はチェックしない
        if (!StringUtil.isEmpty(bmnabncd)
                && getCodeUtilityService().getCode(
                        KubunHojin.CODE_ZAIKJY,
                        bmnabncd).getComp_id() == null) {
            // Existence is checked against the CODE_ZAIKJY code table, and a null composite id on
            // the returned code means the value is not registered.
            result.setErrormsg(getNotfoundErrorMsg(
                    getExtendMessage("codevalidator.ilabel.bmnabncd"),
                    bmnabncd));
            result.setResult(false);
        }
        return result;
    }

    /**
     * メモ摘要1コードをチェックします。
     *
     * @param mstkycd 摘要コード
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkMstky1cd(String mstkycd) {
        DnpmsCodeValidatorResult result = new DnpmsCodeValidatorResult();
        result.setResult(true);
        result.setDnpkmkkn(KubunKaike.DNPKMKKN_MSTKY1.getValue());
        // Only the dnpkmkkn and the label differ from checkMstky2cd; the shared check fills in the
        // prepared result.
        return checkMstkycd(mstkycd,
                getExtendMessage("codevalidator.ilabel.mstky1cd"),
                result);
    }

    /**
     * メモ摘要2コードをチェックします。
     *
     * @param mstkycd 摘要コード
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkMstky2cd(String mstkycd) {
        DnpmsCodeValidatorResult result = new DnpmsCodeValidatorResult();
        result.setResult(true);
        result.setDnpkmkkn(KubunKaike.DNPKMKKN_MSTKY2.getValue());
        // Same as checkMstky1cd, but it reports the MSTKY2 kubun and the mstky2cd label.
        return checkMstkycd(mstkycd,
                getExtendMessage("codevalidator.ilabel.mstky2cd"),
                result);
    }

    /**
     * 摘要コード
     *
     * @param mstkycd 摘要コード
     * @param name 名称
     * @param result 結果オブジェクト
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkMstkycd(String mstkycd, String name,
            DnpmsCodeValidatorResult result) {
        // 摘要コードが未入力の場合はチェックしない
        if (!StringUtil.isEmpty(mstkycd)
                && getDnpmsAppService().findHTekyo(kaisyocd, mstkycd) == null) {
            // findHTekyo is looked up by company and code only; a null return means not found. The
            // passed result object is changed in place and returned, and an empty code leaves it
            // untouched.
            result.setErrormsg(getNotfoundErrorMsg(name, mstkycd));
            result.setResult(false);
        }
        return result;
    }

    /**
     * 消費税コードをチェックします。
     *
     * @param syhzeicd 消費税コード
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkSyhzeicd(String syhzeicd) {
        DnpmsCodeValidatorResult result = new DnpmsCodeValidatorResult();
        result.setResult(true);
        result.setDnpkmkkn(KubunKaike.DNPKMKKN_SYHZEI.getValue());
        // 消費税コードが未入力の場合はチェックしない
        if (!StringUtil.isEmpty(syhzeicd)
                && getCodeUtilityService().getCode(
                        KubunHojin.CODE_SYHZEI,
                        syhzeicd).getComp_id() == null) {
            // The field label is the CODE_SYHZEI kubun name passed through getExtendMessage,
            // rather than a codevalidator.ilabel key.
            result.setErrormsg(getNotfoundErrorMsg(getExtendMessage(KubunHojin.CODE_SYHZEI.getName()), syhzeicd));
            result.setResult(false);
        }
        return result;
    }

    /**
     * 補助科目コードをチェックします。
     *
     * @param hojokncd 補助科目コード
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkHojokncd(String hojokncd) {
        DnpmsCodeValidatorResult result = new DnpmsCodeValidatorResult();
        result.setResult(true);
        result.setDnpkmkkn(KubunKaike.DNPKMKKN_HOJOKN.getValue());

        // 補助科目が未入力の場合はチェックしない
        if (!StringUtil.isEmpty(hojokncd)
                && getCodeUtilityService().getCode(
                        KubunHojin.CODE_HOJOKN,
                        hojokncd).getComp_id() == null) {
            // The label comes from the CODE_HOJOKN kubun name, in the same way as the
            // consumption-tax check.
            result.setErrormsg(getNotfoundErrorMsg(getExtendMessage(KubunHojin.CODE_HOJOKN.getName()), hojokncd));
            result.setResult(false);
        }
        return result;
    }

    /**
     * 相手勘定科目１設定コードをチェックします。
     *
     * @param ysntkecd 科目設定コード
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkYsntke1cd(String ysntkecd) {
        DnpmsCodeValidatorResult result = new DnpmsCodeValidatorResult();
        result.setResult(true);
        result.setDnpkmkkn(KubunKaike.DNPKMKKN_YSNTK1.getValue());
        // The kubun selects which of the two target slots is validated; only MOKBUN1 and MOKBUN2
        // are handled by the helpers.
        return checkYsntkecd(ysntkecd, KubunHojin.MOKBUNKN_MOKBUN1, result);
    }

    /**
     * 相手勘定科目２設定コードをチェックします。
     *
     * @param ysntkecd 科目設定コード
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkYsntke2cd(String ysntkecd) {
        DnpmsCodeValidatorResult result = new DnpmsCodeValidatorResult();
        result.setResult(true);
        result.setDnpkmkkn(KubunKaike.DNPKMKKN_YSNTK2.getValue());
        // Same as checkYsntke1cd, but for slot 2.
        return checkYsntkecd(ysntkecd, KubunHojin.MOKBUNKN_MOKBUN2, result);
    }

    /**
     * 相手勘定科目設定コード
     *
     * @param ysntkecd 科目設定コード
     * @param mokbunkn 目的区分
     * @param result 結果オブジェクト
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkYsntkecd(String ysntkecd,
            KubunHojin mokbunkn, DnpmsCodeValidatorResult result) {
        // 相手勘定科目設定コードが未入力の場合はチェックしない
        if (!StringUtil.isEmpty(ysntkecd)
                && !StringUtil.notEmpty(getHYsntkUtilityService().getHYsntk(
                        kaisyocd,
                        ysntkecd,
                        mokbunkn.getValue(),
                        getUnprp("ytkkgskn"),
                        KubunCommon.SYSTEM_KK.getValue()).getYsntkecd())) {
            // The lookup is keyed by company, code, the kubun's value and the "ytkkgskn"
            // environment value; an empty returned code means not found. The label comes from
            // getYsntkecdName, which is null for any kubun other than the two slots.
            result.setErrormsg(getNotfoundErrorMsg(getYsntkecdName(mokbunkn),
                    ysntkecd));
            result.setResult(false);
        }
        return result;
    }

    /**
     * 目的記入１のチェックをします。
     *
     * @param meisai 伝票明細Bean
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkMobun1(DnpmsMeisaiBean meisai) {
        DnpmsCodeValidatorResult result = new DnpmsCodeValidatorResult();
        result.setResult(true);
        result.setDnpkmkkn(KubunKaike.DNPKMKKN_MOBUN1.getValue());
        // Delegates with slot 1; all branching is in checkMobun.
        return checkMobun(meisai, KubunHojin.MOKBUNKN_MOKBUN1, result);
    }

    /**
     * 目的記入２のチェックをします。
     *
     * @param meisai 伝票明細Bean
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkMobun2(DnpmsMeisaiBean meisai) {
        DnpmsCodeValidatorResult result = new DnpmsCodeValidatorResult();
        result.setResult(true);
        result.setDnpkmkkn(KubunKaike.DNPKMKKN_MOBUN2.getValue());
        // Delegates with slot 2.
        return checkMobun(meisai, KubunHojin.MOKBUNKN_MOKBUN2, result);
    }

    /**
     * 目的情報
     *
     * @param meisai 伝票明細Bean
     * @param mokbunkn 目的区分
     * @param result 結果オブジェクト
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkMobun(DnpmsMeisaiBean meisai,
            KubunHojin mokbunkn, DnpmsCodeValidatorResult result) {
        // Both values are read from the meisai fields that belong to the given slot, so the same
        // logic serves slot 1 and slot 2.
        String moktkicd = getMoktkicd(meisai, mokbunkn);
        Long mobunId = getMobunId(meisai, mokbunkn);

        // 目的IDがNULL値の場合
        if (mobunId == null) {
            // 相手勘定コードが入力されている場合は目的IDの未設定を許可しない。
            if (StringUtil.notEmpty(getYsntkecd(meisai, mokbunkn))
                    && StringUtil.isEmpty(moktkicd)) {
                // With no id yet, a ysntkecd present but no moktkicd is rejected as "no mobun".
                // For example, ysntkecd1 "A" with an empty moktkicd1 fails here.
                result.setErrormsg(getNomobunErrorMsg(getMobunName(
                        meisai,
                        mokbunkn)));
                result.setResult(false);
                return result;
            }
            // 目的情報コードが未入力の場合はチェックしない
            if (StringUtil.isEmpty(moktkicd)) {
                // No id and no moktkicd, with no ysntkecd either, is a valid empty entry.
                return result;
            }
            // 相手勘定科目設定コードが設定されていない場合はエラー
            if (StringUtil.isEmpty(getYsntkecd(meisai, mokbunkn))) {
                // A moktkicd without a ysntkecd cannot be resolved, because the lookup needs
                // ysntkecd, so it is reported as not found.
                result.setErrormsg(getNotfoundErrorMsg(getMobunName(
                        meisai,
                        mokbunkn),
                        moktkicd));
                result.setResult(false);
                return result;
            }
            // The id is resolved from the code. An empty list and a null list are both treated as
            // not found.
            List<FindMobunIdResponse> responseList =
                    findMobunId(meisai, mokbunkn, moktkicd);

            // 一件以上取得された場合
            if (responseList != null && !responseList.isEmpty()) {
                // 取得件数が1件の場合
                if (responseList.size() == 1) {
                    // Exactly one match: the id and its MoktkiInfo are written into both the
                    // meisai bean and the result for the slot, so later processing can use the
                    // resolved id.
                    setMobunId(
                            meisai,
                            mokbunkn,
                            responseList.get(0).getMobunId(),
                            responseList.get(0).getMoktkiinfo(),
                            result);
                    return result;
                } else {
                    // Two or more matches cannot be resolved to one id. For example, ysntkecd1 "A"
                    // and moktkicd1 "X" matching 2 rows fail here, and nothing is written back.
                    result.setErrormsg(getMultiplemobunErrorMsg());
                    result.setResult(false);
                    return result;
                }
            } else {
                // Zero matches: the entered moktkicd is reported as not found.
                result.setErrormsg(getNotfoundErrorMsg(getMobunName(
                        meisai,
                        mokbunkn),
                        moktkicd));
                result.setResult(false);
                return result;
            }
        } else {
            // 目的IDに一致する目的が存在しない場合はエラー
            FindHMobunRequest hmobunListRequest = new FindHMobunRequest();
            // With an id already set, the code fields are not consulted. Only the id is verified,
            // by company, year and id, with bkmkjflg set to false.
            hmobunListRequest.setKaisyocd(kaisyocd);
            hmobunListRequest.setKaikenen(kaikenen);
            hmobunListRequest.setMobunId(mobunId);
            hmobunListRequest.setBkmkjflg(false);

            // Any non-null response means the id exists and the result stays successful.
            if (getDnpmsAppService().findHMobun(hmobunListRequest) != null) {
                return result;
            }
            // The message shows moktkicd, which may be empty when only the id was set.
            result.setErrormsg(getNotfoundErrorMsg(getMobunName(
                    meisai,
                    mokbunkn),
                    moktkicd));
            result.setResult(false);
            return result;
        }
    }

    /**
     * 目的情報IDを取得します。
     *
     * @param meisai 伝票明細Bean
     * @param mokbunkn 目的区分
     * @param moktkicd 目的情報コード
     * @return レスポンスリスト
     */
    protected List<FindMobunIdResponse> findMobunId(DnpmsMeisaiBean meisai,
            KubunHojin mokbunkn, String moktkicd) {
        // The match depends on more than moktkicd: the slot's ysntkecd and the meisai's unkamkcd
        // and bumoncd are also part of the request, so changing those fields can change the match.
        DnpmsFindMobunIdRequest request = new DnpmsFindMobunIdRequest();
        request.setKaisyocd(kaisyocd);
        request.setYsntkecd(getYsntkecd(meisai, mokbunkn));
        request.setKaikenen(kaikenen);
        request.setUnkamkcd(meisai.getUnkamkcd());
        request.setBumoncd(meisai.getBumoncd());
        request.setMoktkicd(moktkicd);
        List<FindMobunIdResponse> responseList =
                getDnpmsAppService().findMobunId(request).getResponseList();
        // May be null or empty; checkMobun treats both as not found.
        return responseList;
    }

    /**
     * 支払コードをチェックします。
     *
     * @param meisai 伝票明細Bean
     * @param shtanicd 処理単位コード
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkSiharacd(DnpmsMeisaiBean meisai, String shtanicd) {
        DnpmsCodeValidatorResult result = new DnpmsCodeValidatorResult();
        result.setResult(true);
        result.setDnpkmkkn(KubunKaike.DNPKMKKN_SIHARA.getValue());
        // Two paths: without siharId, the code is looked up and resolved; with siharId, the stored
        // id is verified and the code is not used.
        Integer siharId = meisai.getSiharId();
        String siharacd = meisai.getSiharacd();

        if (siharId == null) {
            // 支払いコードの項目が未入力の場合はチェックしない
            if (StringUtil.isEmpty(siharacd)) {
                // No id and no code means nothing was entered, and the check passes.
                return result;
            }
            // 入力された支払コードで処理単位の支払先を検索し、存在しない場合はエラー
            FindSihrKjkozListRequest request = new FindSihrKjkozListRequest();
            request.setSiharacd(siharacd);
            request.setKaikenen(kaikenen);
            request.setShtanicd(shtanicd);
            // The search is narrowed to the shtanicd and kaikenen passed in, so the same siharacd
            // can be valid for one shtanicd and missing for another.
            List<FindSihrKjkozListResponse> responseList = getDnpmsAppService().findSihrKjkozList(request);

            // 支払先が存在しない場合
            if (responseList.isEmpty()) {
                // The returned list is expected to be non-null; only an empty list is treated as
                // not found.
                result.setErrormsg(getNotfoundErrorMsg(getExtendMessage("codevalidator.ilabel.siharacd"), siharacd));
                result.setResult(false);
            } else {
                // When several rows match, only the first is used. Its properties are copied into
                // both meisai and result, so the caller gets the resolved values from either.
                PropertyUtil.copyProperty(meisai, responseList.get(0));
                PropertyUtil.copyProperty(result, responseList.get(0));
            }
        } else {
            // The id is verified together with meisai's siharakn, with kaikenen passed as
            // syurynen.
            FindHSiharRequest request = new FindHSiharRequest();
            request.setSiharakn(meisai.getSiharakn());
            request.setSiharId(siharId);
            request.setSyurynen(kaikenen);
            FindHSiharResponse response = getDnpmsAppService().findHSihar(request);
            // 支払IDが支払Hに存在しない場合はエラー
            if (response == null) {
                // The message shows meisai's siharacd, which may be empty on this path, since the
                // lookup used only the id.
                result.setErrormsg(getNotfoundErrorMsg(getExtendMessage("codevalidator.ilabel.siharacd"), siharacd));
                result.setResult(false);
            } else {
                // On success only siharakn and siharId are copied into the result; meisai is not
                // changed on this path.
                result.setSiharakn(meisai.getSiharakn());
                result.setSiharId(siharId);
            }
        }
        return result;
    }

    /**
     * 伝票用原貨金額をチェックします。
     *
     * @param denpyyen 伝票用原貨金額
     * @return 結果
     */
    public DnpmsCodeValidatorResult checkDenpyyen(Long denpyyen) {
        DnpmsCodeValidatorResult result = new DnpmsCodeValidatorResult();
        result.setResult(true);
        result.setDnpkmkkn(KubunKaike.DNPKMKKN_DNPYEN.getValue());
        // 伝票用原貨金額が未入力の場合
        if (isInputRequired(KubunKaike.DNPKMKKN_DNPYEN) && denpyyen == null) {
            // The label key is "denyoyen", although the method and parameter are named denpyyen.
            result.setErrormsg(getNotinputErrorMsg(getExtendMessage("codevalidator.ilabel.denyoyen")));
            result.setResult(false);
        }
        return result;
    }

    /**
     * 該当するユーザ環境設定値を取得します。
     *
     * @param key キー
     * @return 該当するユーザ環境設定値
     */
    protected String getUnprp(String key) {
        // Read from the current user's environment under KubunCommon.UNYOU_KAIKEI each time it is
        // called, so the value is not cached between checks.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI,
                key);
    }

    /**
     * 区分で相手勘定科目設定コード名称を取得します。
     *
     * @param mokbunkn 目的区分
     * @return 相手勘定科目設定コード名称
     */
    protected String getYsntkecdName(KubunHojin mokbunkn) {
        // Returns null for any kubun other than MOKBUN1 or MOKBUN2, and that null is then passed
        // on as the message label.
        if (KubunHojin.MOKBUNKN_MOKBUN1.equals(mokbunkn)) {
            return getExtendMessage("codevalidator.ilabel.ysntkecd1");
        } else if (KubunHojin.MOKBUNKN_MOKBUN2.equals(mokbunkn)) {
            return getExtendMessage("codevalidator.ilabel.ysntkecd2");
        }
        return null;
    }

    /**
     * 区分で目的IDを取得します。
     *
     * @param meisai 伝票明細Bean
     * @param mokbunkn 目的区分
     * @return IDを取得します。
     */
    protected Long getMobunId(DnpmsMeisaiBean meisai, KubunHojin mokbunkn) {
        // Returns null for an unknown kubun, which checkMobun treats the same as "id not yet set".
        if (KubunHojin.MOKBUNKN_MOKBUN1.equals(mokbunkn)) {
            return meisai.getMobun1id();
        } else if (KubunHojin.MOKBUNKN_MOKBUN2.equals(mokbunkn)) {
            return meisai.getMobun2id();
        }
        return null;
    }

    /**
     * 区分で目的IDを設定します。
     *
     * @param meisai 伝票明細Bean
     * @param mokbunkn 目的区分
     * @param mobunId 目的ID
     * @param moktkiInfo 目的情報Bean
     * @param result 結果
     */
    protected void setMobunId(DnpmsMeisaiBean meisai, KubunHojin mokbunkn,
            Long mobunId, MoktkiInfo moktkiInfo, DnpmsCodeValidatorResult result) {
        // Writes nothing when the kubun is neither slot, so neither meisai nor result changes.
        if (KubunHojin.MOKBUNKN_MOKBUN1.equals(mokbunkn)) {
            meisai.setMobun1id(mobunId);
            meisai.setMobun1(moktkiInfo);
            result.setMobun1id(mobunId);
            result.setMobun1(moktkiInfo);
        } else if (KubunHojin.MOKBUNKN_MOKBUN2.equals(mokbunkn)) {
            meisai.setMobun2id(mobunId);
            meisai.setMobun2(moktkiInfo);
            result.setMobun2id(mobunId);
            result.setMobun2(moktkiInfo);
        }
    }

    /**
     * 区分で目的設定コードを取得します。
     *
     * @param meisai 伝票明細Bean
     * @param mokbunkn 目的区分
     * @return コード
     */
    protected String getMoktkicd(DnpmsMeisaiBean meisai, KubunHojin mokbunkn) {
        // Null for an unknown kubun, and then treated as an empty code.
        if (KubunHojin.MOKBUNKN_MOKBUN1.equals(mokbunkn)) {
            return meisai.getMoktkicd1();
        } else if (KubunHojin.MOKBUNKN_MOKBUN2.equals(mokbunkn)) {
            return meisai.getMoktkicd2();
        }
        return null;
    }

    /**
     * 区分で相手勘定科目設定コードを取得します。
     *
     * @param meisai 伝票明細Bean
     * @param mokbunkn 目的区分
     * @return コード
     */
    protected String getYsntkecd(DnpmsMeisaiBean meisai, KubunHojin mokbunkn) {
        // Null for an unknown kubun; with a null ysntkecd, checkMobun cannot resolve a code.
        if (KubunHojin.MOKBUNKN_MOKBUN1.equals(mokbunkn)) {
            return meisai.getYsntkecd1();
        } else if (KubunHojin.MOKBUNKN_MOKBUN2.equals(mokbunkn)) {
            return meisai.getYsntkecd2();
        }
        return null;
    }

    /**
     * 該当する目的のメッセージを取得します。
     *
     * @param meisai 伝票明細Bean
     * @param mokbunkn 目的区分
     * @return 該当する目的のメッセージ
     */
    protected String getMobunName(DnpmsMeisaiBean meisai, KubunHojin mokbunkn) {
        // meisai is not read; only the kubun selects the label.
        if (KubunHojin.MOKBUNKN_MOKBUN1.equals(mokbunkn)) {
            return getExtendMessage("codevalidator.ilabel.mokbun1");
        } else if (KubunHojin.MOKBUNKN_MOKBUN2.equals(mokbunkn)) {
            return getExtendMessage("codevalidator.ilabel.mokbun2");
        }
        return null;
    }

    /**
     * 伝票項目が入力必須の項目か判定します。
     *
     * @param dnpkmkkn 伝票項目区分
     * @return 判定結果
     */
    protected boolean isInputRequired(Kubun dnpkmkkn) {
        // A null list means nothing is required.
        if (inputRequiredDnpkmkkns == null) {
            return false;
        }
        for (Kubun kubun : inputRequiredDnpkmkkns) {
            // The argument must be non-null, since equals is called on it.
            if (dnpkmkkn.equals(kubun)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 伝票項目が入力必須であることを示すメッセージを伝票行情報と組み合わせます。
     *
     * @param name メッセージ名称
     * @return メッセージ
     */
    protected String getNotinputErrorMsg(String name) {

        // 伝票行情報が存在する場合は伝票行情報と組み合わせたメッセージキーを使用する
        if (dnprowno != null && StringUtil.notEmpty(taisykkn)) {
            // The row-aware key is used only when both dnprowno and taisykkn are set. For example,
            // dnprowno 3 passes the arguments (name, 3, taisykkn name); otherwise only name is
            // passed.
            return getExtendMessage("codevalidator.msg.denpyonotinput", name, dnprowno, taisykkn);
        }

        return getExtendMessage("codevalidator.input.required.message", name);
    }

    /**
     * 該当するデータが登録されてないことを示すエラーメッセージを作成します。
     *
     * @param name メッセージ名称
     * @param value コード
     * @return メッセージ
     */
    protected String getNotfoundErrorMsg(String name, String value) {
        if (dnprowno != null && StringUtil.notEmpty(taisykkn)) {
            // Same rule as getNotinputErrorMsg; the row-aware key also takes the offending value,
            // giving four arguments in total.
            return getExtendMessage("codevalidator.msg.denpyonotfound", name, value, dnprowno, taisykkn);
        }
        return getExtendMessage(HJMessageUtil.getExtendMessageKey("codevalidator.msg.notfound"), name, value);
    }

    /**
     * 目的が存在しないことを示すエラーメッセージを作成します。
     *
     * @param name メッセージ名称
     * @return メッセージ
     */
    protected String getNomobunErrorMsg(String name) {
        if (dnprowno != null && StringUtil.notEmpty(taisykkn)) {
            // Row-aware only when both dnprowno and taisykkn are present.
            return getExtendMessage("codevalidator.msg.denpyonomobun", name, dnprowno, taisykkn);
        }
        return getExtendMessage("codevalidator.msg.nomobun", name);
    }

    /**
     * 目的IDが複数取得されたことを示すエラーメッセージを作成します。
     *
     * @return メッセージ
     */
    protected String getMultiplemobunErrorMsg() {

        if (dnprowno != null && StringUtil.notEmpty(taisykkn)) {
            // There is no field name here; the row-aware form carries only the row number and
            // taisykkn.
            return getExtendMessage("codevalidator.msg.denpyomultiplemobun", dnprowno, taisykkn);
        }
        return getExtendMessage("codevalidator.msg.multiplemobun");
    }

    /**
     * メッセージを取得します。
     *
     * @param key キー
     * @param values 埋め込み値
     * @return メッセージ
     */
    protected String getExtendMessage(String key, Object... values) {
        // Every message key used by this class passes through HJMessageUtil.getExtendMessageKey
        // before MessageManager resolves it with the embedded values.
        return MessageManager.getMessage(HJMessageUtil.getExtendMessageKey(key), values);
    }

    /**
     * @return dnpmsAppService
     */
    public DnpmsAppService getDnpmsAppService() {
        // The checks call this getter rather than reading the field, so a subclass can supply the
        // service by overriding it.
        return dnpmsAppService;
    }

    /**
     * @param dnpmsAppService セットする dnpmsAppService
     */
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
     * @param codeUtilityService セットする codeUtilityService
     */
    public void setCodeUtilityService(
            CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    /**
     * @return unkmkUtilityService
     */
    public HUnkmkUtilityService getHUnkmkUtilityService() {
        return hUnkmkUtilityService;
    }

    /**
     * @param unkmkUtilityService セットする unkmkUtilityService
     */
    public void setHUnkmkUtilityService(
            HUnkmkUtilityService unkmkUtilityService) {
        this.hUnkmkUtilityService = unkmkUtilityService;
    }

    /**
     * @return bumonUtilityService
     */
    public HBumonUtilityService getHBumonUtilityService() {
        return hBumonUtilityService;
    }

    /**
     * @param bumonUtilityService セットする bumonUtilityService
     */
    public void setHBumonUtilityService(
            HBumonUtilityService bumonUtilityService) {
        this.hBumonUtilityService = bumonUtilityService;
    }

    /**
     * @return ysntkUtilityService
     */
    public HYsntkUtilityService getHYsntkUtilityService() {
        return hYsntkUtilityService;
    }

    /**
     * @param ysntkUtilityService セットする ysntkUtilityService
     */
    public void setHYsntkUtilityService(
            HYsntkUtilityService ysntkUtilityService) {
        this.hYsntkUtilityService = ysntkUtilityService;
    }

}
