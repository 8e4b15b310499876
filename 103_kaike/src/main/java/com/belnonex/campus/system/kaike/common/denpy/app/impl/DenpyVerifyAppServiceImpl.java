/*
 * Runs voucher checks that report rule failures as DenpyVerifyResult objects, each with an error
 * flag and a MessageManager message, instead of throwing. verifyDenpyody checks the voucher date
 * against a fiscal-year or month range. verifyInputable flags any value entered in an item that
 * chkTarget does not allow. The verifyDmpms overloads pass each detail line to DnpmsCodeValidator.
 * verifyShrdp requires at least one line with a payee. verifyBalance groups lines by their
 * department's accounting unit, fetched through HBumonUtilityService, and compares debit and
 * credit totals per group. The service keeps no state between calls apart from the two injected
 * collaborators.
 */
package com.belnonex.campus.system.kaike.common.denpy.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.BeanPropertyAccessException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.hbumon.app.HBumonUtilityService;
import com.belnonex.campus.system.kaike.common.denpy.app.DenpyVerifyAppService;
import com.belnonex.campus.system.kaike.common.denpy.bean.DenpyVerifyResult;
import com.belnonex.campus.system.kaike.common.denpy.bean.DnpkmkknRelatedProperties;
import com.belnonex.campus.system.kaike.common.dnpms.app.DnpmsCodeValidator;
import com.belnonex.campus.system.kaike.common.dnpms.bean.BalanceCheckBean;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsCodeValidatorResult;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 伝票検証サービス実装クラスです。
 */
public class DenpyVerifyAppServiceImpl implements DenpyVerifyAppService {

    /** 明細コード検証 */
    private DnpmsCodeValidator dnpmsCodeValidator;

    /** 部門Utilityサービス */
    private HBumonUtilityService hBumonUtilityService;

    /**
     * 伝票日付が会計年度・算定月(決算は年度末日)の範囲にあるか検証します。
     *
     * @param kaisyocd 会社コード
     * @param denpyDate 伝票日付
     * @param kaikenen 会計年度
     * @param skmnthkn 算定月区分
     * @return 検証結果
     */
    @Override
    public DenpyVerifyResult verifyDenpyody(String kaisyocd, Date denpyDate, Integer kaikenen, String skmnthkn)
            throws IllegalArgumentException {
        // kaisyocd is neither checked nor used here. skmnthkn is not checked either; if the
        // converters give null for either bound, the full April-to-March fiscal year below is used
        // instead.
        Assert.notNull(denpyDate, "denpyDateにnullを指定することはできません");
        Assert.notNull(kaikenen, "kaikenenにnullを指定することはできません");

        DenpyVerifyResult result = new DenpyVerifyResult();
        Date from = HJDateUtil.convertSkmnthknToStartDate(kaikenen, skmnthkn);
        Date to = HJDateUtil.convertSkmnthknToEndDate(kaikenen, skmnthkn);
        // If only one bound is null, both are replaced, so the date is never compared against a
        // range built from two different rules.
        if (from == null || to == null) {
            // 算定月の指定が無い場合は会計年度(4月～翌3月)
            from = HJDateUtil.convertSkmnthknToStartDate(kaikenen, KubunHojin.SKMNTHKN_APL.getValue());
            to = HJDateUtil.convertSkmnthknToEndDate(kaikenen, KubunHojin.SKMNTHKN_MAR.getValue());
        }
        // Rebuilding the date from year, month and day means only the calendar date of denpyDate
        // takes part in the comparison.
        Date day = DateUtil.getDate(DateUtil.getYear(denpyDate), DateUtil.getMonth(denpyDate), DateUtil.getDateNumber(denpyDate));
        // The range is inclusive: before and after are strict, so a date equal to from or to
        // passes.
        if (day.before(from) || day.after(to)) {
            result.setError(true);
            // The message shows the allowed range, both bounds formatted by DateUtil, so the user
            // sees which dates are accepted.
            result.setMessage(MessageManager.getMessage("denpyverify.msg.denpyody",
                    DateUtil.convertDateToString(from), DateUtil.convertDateToString(to)));
        }
        return result;
    }

    /**
     * 伝票項目の入力可否を検証します。入力可能項目(chkTarget)に無い伝票項目に値があればエラーです。
     *
     * @param dnpkmkknRel 伝票項目の値
     * @param chkTarget 入力可能な伝票項目区分の値リスト
     * @return 検証結果
     */
    @Override
    public DenpyVerifyResult verifyInputable(DnpkmkknRelatedProperties dnpkmkknRel, List<String> chkTarget)
            throws IllegalArgumentException, BeanPropertyAccessException {
        Assert.notNull(dnpkmkknRel, "dnpkmkknRelにnullを指定することはできません");
        Assert.notNull(chkTarget, "chkTargetにnullを指定することはできません");

        // LinkedHashMap keeps insertion order. When several forbidden items carry values, the
        // single error names the first one in this order, starting with the operating-account item
        // and ending with seikyuno.
        Map<KubunKaike, Object[]> values = new LinkedHashMap<KubunKaike, Object[]>();
        // Each item kind maps to every property it covers. For example, MSTKY1 holds both the code
        // and the text, so a text with no code still counts as input for that item.
        values.put(KubunKaike.DNPKMKKN_UNKAMK, new Object[] {dnpkmkknRel.getUnkamkcd()});
        values.put(KubunKaike.DNPKMKKN_BUMON, new Object[] {dnpkmkknRel.getBumoncd()});
        values.put(KubunKaike.DNPKMKKN_BMNABN, new Object[] {dnpkmkknRel.getBmnabncd()});
        values.put(KubunKaike.DNPKMKKN_MSTKY1, new Object[] {dnpkmkknRel.getMstky1cd(), dnpkmkknRel.getMstekyo1()});
        values.put(KubunKaike.DNPKMKKN_MSTKY2, new Object[] {dnpkmkknRel.getMstky2cd(), dnpkmkknRel.getMstekyo2()});
        values.put(KubunKaike.DNPKMKKN_SYHZEI, new Object[] {dnpkmkknRel.getSyhzeicd()});
        values.put(KubunKaike.DNPKMKKN_HOJOKN, new Object[] {dnpkmkknRel.getHojokncd()});
        values.put(KubunKaike.DNPKMKKN_YSNTK1, new Object[] {dnpkmkknRel.getYsntkecd1()});
        // A purpose item covers nine target codes; a value in any one of them makes the whole item
        // count as entered.
        values.put(KubunKaike.DNPKMKKN_MOBUN1, new Object[] {dnpkmkknRel.getM1mktkcd1(), dnpkmkknRel.getM1mktkcd2(),
            dnpkmkknRel.getM1mktkcd3(), dnpkmkknRel.getM1mktkcd4(), dnpkmkknRel.getM1mktkcd5(),
            dnpkmkknRel.getM1mktkcd6(), dnpkmkknRel.getM1mktkcd7(), dnpkmkknRel.getM1mktkcd8(),
            dnpkmkknRel.getM1mktkcd9()});
        values.put(KubunKaike.DNPKMKKN_YSNTK2, new Object[] {dnpkmkknRel.getYsntkecd2()});
        values.put(KubunKaike.DNPKMKKN_MOBUN2, new Object[] {dnpkmkknRel.getM2mktkcd1(), dnpkmkknRel.getM2mktkcd2(),
            dnpkmkknRel.getM2mktkcd3(), dnpkmkknRel.getM2mktkcd4(), dnpkmkknRel.getM2mktkcd5(),
            dnpkmkknRel.getM2mktkcd6(), dnpkmkknRel.getM2mktkcd7(), dnpkmkknRel.getM2mktkcd8(),
            dnpkmkknRel.getM2mktkcd9()});
        values.put(KubunKaike.DNPKMKKN_SIHARA, new Object[] {dnpkmkknRel.getSiharacd(), dnpkmkknRel.getKozrenno()});
        values.put(KubunKaike.DNPKMKKN_DNPYEN, new Object[] {dnpkmkknRel.getDnpyoyen()});
        values.put(KubunKaike.DNPKMKKN_SEKYNO, new Object[] {dnpkmkknRel.getSeikyuno()});

        DenpyVerifyResult result = new DenpyVerifyResult();
        for (Map.Entry<KubunKaike, Object[]> entry : values.entrySet()) {
            // chkTarget is compared with the kind's getValue(), so it must hold value strings, not
            // Kubun objects. An empty list forbids every item.
            if (chkTarget.contains(entry.getKey().getValue())) {
                continue;
            }
            for (Object value : entry.getValue()) {
                // Only null and the empty string count as no input. A blank string of spaces, or
                // any non-String value such as zero, counts as entered.
                if (value != null && !"".equals(value)) {
                    result.setError(true);
                    result.setMessage(MessageManager.getMessage("denpyverify.msg.notinputable",
                            entry.getKey().getName()));
                    // Returns on the first offending item, so the result reports at most one item
                    // even when several are filled.
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * 伝票明細1行のコード項目を検証します。
     *
     * @param kaisyocd 会社コード
     * @param kaikenen 会計年度
     * @param shtanicd 支払単位コード
     * @param meisai 伝票明細
     * @param inputRequiredDnpkmkkns 入力必須の伝票項目区分
     * @return 伝票項目ごとの検証結果
     */
    @Override
    public List<DnpmsCodeValidatorResult> verifyDmpms(String kaisyocd, Integer kaikenen, String shtanicd,
            DnpmsMeisaiBean meisai, Kubun... inputRequiredDnpkmkkns) throws IllegalArgumentException {
        // The validator takes meisai before shtanicd, which is the reverse of this method's
        // parameter order, so take care when changing either signature.
        return getDnpmsCodeValidator().validate(kaisyocd, kaikenen, meisai, shtanicd, inputRequiredDnpkmkkns);
    }

    /**
     * 伝票明細ごとにコード項目を検証します。
     */
    @Override
    public List<List<DnpmsCodeValidatorResult>> verifyDmpms(String kaisyocd, Integer kaikenen, String shtanicd,
            Collection<DnpmsMeisaiBean> meisai, Kubun... inputRequiredDnpkmkkns) throws IllegalArgumentException {
        // Lines are validated one by one, and the outer list follows the collection's iteration
        // order with one entry per line. An empty collection gives an empty list.
        Assert.notNull(meisai, "meisaiにnullを指定することはできません");
        List<List<DnpmsCodeValidatorResult>> resultList = new ArrayList<List<DnpmsCodeValidatorResult>>();
        for (DnpmsMeisaiBean bean : meisai) {
            resultList.add(verifyDmpms(kaisyocd, kaikenen, shtanicd, bean, inputRequiredDnpkmkkns));
        }
        return resultList;
    }

    /**
     * 支払データを検証します。支払単位を指定した伝票(呼び出し元が支払単位選択時のみ呼びます)は、
     * 支払先を持つ明細が無いと支払データを作れないためエラーです。
     *
     * @return エラーの結果リスト(正常時は空)
     */
    @Override
    public List<DenpyVerifyResult> verifyShrdp(String kaisyocd, Integer kaikenen, Collection<DnpmsMeisaiBean> chkList)
            throws IllegalArgumentException {
        Assert.notNull(chkList, "chkListにnullを指定することはできません");
        List<DenpyVerifyResult> resultList = new ArrayList<DenpyVerifyResult>();
        // One line with either a non-empty siharacd or a non-null siharId is enough; the method
        // then returns the empty list at once.
        for (DnpmsMeisaiBean meisai : chkList) {
            if (StringUtil.notEmpty(meisai.getSiharacd()) || meisai.getSiharId() != null) {
                return resultList;
            }
        }
        // Reached only when no line has a payee, including when chkList is empty, so an empty
        // collection yields exactly one error.
        DenpyVerifyResult result = new DenpyVerifyResult();
        result.setError(true);
        result.setMessage(MessageManager.getMessage("denpyverify.msg.noshrdp"));
        resultList.add(result);
        return resultList;
    }

    /**
     * 会計単位(明細の部門の会計単位)ごとに借方合計と貸方合計が一致するか検証します。
     *
     * @return エラーの結果リスト(正常時は空)
     */
    @Override
    public List<DenpyVerifyResult> verifyBalance(String kaisyocd, Integer kaikenen, Collection<DnpmsMeisaiBean> chkList)
            throws IllegalArgumentException {
        Assert.notNull(chkList, "chkListにnullを指定することはできません");
        // Read once per call and used for every department lookup in the loop below.
        String bmnkgskn = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "bmnkgskn");

        List<BalanceCheckBean> checkBeanList = new ArrayList<BalanceCheckBean>();
        for (DnpmsMeisaiBean meisai : chkList) {
            // Lines with no amount are skipped entirely and do not even create a group.
            if (meisai.getDnpyoyen() == null) {
                continue;
            }
            // The empty string is the group key for lines with no department, or whose department
            // is not found or has no accounting unit, so all such lines are totalled together.
            String kaitnicd = "";
            if (StringUtil.notEmpty(meisai.getBumoncd())) {
                HBumon hbumon = getHBumonUtilityService().getHBumon(kaisyocd, kaikenen, meisai.getBumoncd(), bmnkgskn,
                        KubunCommon.SYSTEM_KK.getValue());
                if (hbumon != null && hbumon.getKaitnicd() != null) {
                    kaitnicd = hbumon.getKaitnicd();
                }
            }
            BalanceCheckBean bean = getBalanceCheckBean(kaitnicd, checkBeanList);
            // A line whose taisykkn is neither debit nor credit still creates its group through
            // getBalanceCheckBean but adds to neither sum.
            if (KubunHojin.TAISYKKN_KARI.valueEquals(meisai.getTaisykkn())) {
                // Example: in unit A, debits of 1000 and 500 and one credit of 1500 give kariSum
                // 1500 and kasiSum 1500, so unit A passes.
                bean.setKariSum(bean.getKariSum() + meisai.getDnpyoyen());
            } else if (KubunHojin.TAISYKKN_KASI.valueEquals(meisai.getTaisykkn())) {
                bean.setKasiSum(bean.getKasiSum() + meisai.getDnpyoyen());
            }
        }

        List<DenpyVerifyResult> resultList = new ArrayList<DenpyVerifyResult>();
        for (BalanceCheckBean bean : checkBeanList) {
            // The boxed sums are compared with equals, not ==. There is one error per unbalanced
            // group, in the order groups were first seen; for example, debit 1000 against credit
            // 900 gives a message carrying the unit code, 1000 and 900.
            if (!bean.getKariSum().equals(bean.getKasiSum())) {
                DenpyVerifyResult result = new DenpyVerifyResult();
                result.setError(true);
                result.setMessage(MessageManager.getMessage("denpyverify.msg.balance", bean.getKaitnicd(),
                        bean.getKariSum(), bean.getKasiSum()));
                resultList.add(result);
            }
        }
        return resultList;
    }

    /**
     * kaitnicd に該当するバランスチェックBeanを取得します。無ければ作成してリストに追加します。
     */
    protected BalanceCheckBean getBalanceCheckBean(String kaitnicd, List<BalanceCheckBean> checkBeanList) {
        // A linear search over the groups. kaitnicd is the receiver of equals, so it must not be
        // null; verifyBalance ensures this by defaulting to the empty string.
        for (BalanceCheckBean bean : checkBeanList) {
            if (kaitnicd.equals(bean.getKaitnicd())) {
                return bean;
            }
        }
        BalanceCheckBean bean = new BalanceCheckBean();
        bean.setKaitnicd(kaitnicd);
        // The new group is appended, so the list keeps first-seen order, which sets the order of
        // the balance errors.
        checkBeanList.add(bean);
        return bean;
    }

    /**
     * @return dnpmsCodeValidator
     */
    public DnpmsCodeValidator getDnpmsCodeValidator() {
        // verifyDmpms reaches the validator through this getter, so overriding it changes the
        // validator used for every line.
        return dnpmsCodeValidator;
    }

    /**
     * @param dnpmsCodeValidator 設定する dnpmsCodeValidator
     */
    @ApplicationService
    public void setDnpmsCodeValidator(DnpmsCodeValidator dnpmsCodeValidator) {
        // Until this is called the field is null and both verifyDmpms overloads cannot run.
        this.dnpmsCodeValidator = dnpmsCodeValidator;
    }

    /**
     * @return hBumonUtilityService
     */
    public HBumonUtilityService getHBumonUtilityService() {
        // verifyBalance calls this getter for each line that has a department code.
        return hBumonUtilityService;
    }

    /**
     * @param hBumonUtilityService 設定する hBumonUtilityService
     */
    @ApplicationService
    public void setHBumonUtilityService(HBumonUtilityService hBumonUtilityService) {
        // Stores the department service used by verifyBalance to map departments to accounting
        // units.
        this.hBumonUtilityService = hBumonUtilityService;
    }
}
