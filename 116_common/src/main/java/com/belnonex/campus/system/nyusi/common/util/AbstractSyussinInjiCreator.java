package com.belnonex.campus.system.nyusi.common.util;

import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.NamedStringRecords;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * <p>
 * 出身項目印刷情報作成共通
 * </p>
 */
public abstract class AbstractSyussinInjiCreator {

    /** コードユーティリティサービス */
    private CodeUtilityService codeUtilityService;

    /** #0.0フォーマット */
    private final DecimalFormat hyoteavgFormat = new DecimalFormat("#0.0");

    /**
     * <p> 出身項目印刷情報作成 </p>
     *
     * @param <T> arg1,2 ベースクラスとなるArgumentBean
     * @param arg1 印刷指定引数の型
     * @param arg2 ビルドワークの型
     * @param syussin 出身種別
     * @param nsr fieldsもしくはlabelsに、データをsetするnsr
     * @param injiFlg true:印刷指定情報を取得せず全て印刷する
     * @return 印刷指定引数
     * @throws IllegalArgumentException 処理に失敗した場合
     */
    public <T> T printInji(T arg1, T arg2, String syussin, NamedStringRecords nsr, boolean injiFlg) throws IllegalArgumentException {
        // Both flags default to true, so when injiFlg is true every column is filled and arg1 is
        // never read for print settings.
        boolean injiSyussin = true; // 印刷指定情報
        boolean injiHyotei = true; // 印刷指定情報

        // When injiFlg is false, arg1 must hold non-null Boolean injisyussin and injihyotei
        // properties, because they are unboxed into primitives here.
        if (!injiFlg) {
            // 印刷指定情報を取得
            injiSyussin = (Boolean) PropertyUtil.getProperty(arg1, "injisyussin", Boolean.class);
            injiHyotei = (Boolean) PropertyUtil.getProperty(arg1, "injihyotei", Boolean.class);
        }

        // 高校
        if (KubunNyusi.SYUSSIN_KOUKOU.valueEquals(syussin)) {
            // Only the high-school branch fills the graduation day and the grade average. In every
            // branch the shared fields are written to nsr before the subclass hook runs.
            setNsrToSyozaiti((String) PropertyUtil.getProperty(arg2, "kouadrcd", String.class, true), nsr, injiSyussin);
            setNsrToSyussinnam((String) PropertyUtil.getProperty(arg2, "kounamC", String.class, true), nsr, injiSyussin);
            setNsrToKousotdy((String) PropertyUtil.getProperty(arg2, "kousotdy", String.class, true), nsr, injiSyussin);
            // The grade average follows injiHyotei, while every other column in this method
            // follows injiSyussin.
            setNsrToHyoteavg((BigDecimal) PropertyUtil.getProperty(arg2, "hyoteavg", BigDecimal.class, true), nsr, injiHyotei);
            setNsrKoukou(arg1, arg2, syussin, injiHyotei, injiSyussin, nsr);
            // 予備校
        } else if (KubunNyusi.SYUSSIN_YOBIKO.valueEquals(syussin)) {
            setNsrToSyozaiti((String) PropertyUtil.getProperty(arg2, "yobadrcd", String.class, true), nsr, injiSyussin);
            setNsrToSyussinnam((String) PropertyUtil.getProperty(arg2, "yobnamC", String.class, true), nsr, injiSyussin);
            setNsrYobiko(arg1, arg2, syussin, injiHyotei, injiSyussin, nsr);
            // 定型
        } else if (KubunNyusi.SYUSSIN_TEIKEI.getValue().equals(syussin)) {
            setNsrToSyozaiti((String) PropertyUtil.getProperty(arg2, "teiadrcd", String.class, true), nsr, injiSyussin);
            setNsrToSyussinnam((String) PropertyUtil.getProperty(arg2, "teinamC", String.class, true), nsr, injiSyussin);
            setNsrTeikei(arg1, arg2, syussin, injiHyotei, injiSyussin, nsr);
            // 大学
        } else if (KubunNyusi.SYUSSIN_DAIGAKU.getValue().equals(syussin)) {
            setNsrToSyozaiti((String) PropertyUtil.getProperty(arg2, "daiadrcd", String.class, true), nsr, injiSyussin);
            setNsrToSyussinnam((String) PropertyUtil.getProperty(arg2, "dainamC", String.class, true), nsr, injiSyussin);
            setNsrDaigaku(arg1, arg2, syussin, injiHyotei, injiSyussin, nsr);
            // 勤務
        } else if (KubunNyusi.SYUSSIN_KINMU.getValue().equals(syussin)) {
            // The work-place branch has no location code, so no location value is written for this
            // type.
            setNsrToSyussinnam((String) PropertyUtil.getProperty(arg2, "kinnamC", String.class, true), nsr, injiSyussin);
            setNsrKinmu(arg1, arg2, syussin, injiHyotei, injiSyussin, nsr);
            // 上記以外の出身種別：入力されている出身先で判定
        } else if (StringUtil.notEmpty((String) PropertyUtil.getProperty(arg2, "kinnamC", String.class, true))) {
            // For any other type, the first non-empty name decides the source, checked in this
            // order: work place, fixed phrase, university, high school. If all four are empty,
            // nothing is written to nsr. The hooks still receive the original syussin value.
            setNsrToSyussinnam((String) PropertyUtil.getProperty(arg2, "kinnamC", String.class, true), nsr, injiSyussin);
            setNsrKinmuOther(arg1, arg2, syussin, injiHyotei, injiSyussin, nsr);
        } else if (StringUtil.notEmpty((String) PropertyUtil.getProperty(arg2, "teinamC", String.class, true))) {
            // This reuses the same property pair as the matching typed branch but calls the Other
            // hook, so subclass output can differ from the typed case.
            setNsrToSyozaiti((String) PropertyUtil.getProperty(arg2, "teiadrcd", String.class, true), nsr, injiSyussin);
            setNsrToSyussinnam((String) PropertyUtil.getProperty(arg2, "teinamC", String.class, true), nsr, injiSyussin);
            setNsrTeikeiOther(arg1, arg2, syussin, injiHyotei, injiSyussin, nsr);
        } else if (StringUtil.notEmpty((String) PropertyUtil.getProperty(arg2, "dainamC", String.class, true))) {
            setNsrToSyozaiti((String) PropertyUtil.getProperty(arg2, "daiadrcd", String.class, true), nsr, injiSyussin);
            setNsrToSyussinnam((String) PropertyUtil.getProperty(arg2, "dainamC", String.class, true), nsr,
                    injiSyussin);
            setNsrDaigakuOther(arg1, arg2, syussin, injiHyotei, injiSyussin, nsr);
        } else if (StringUtil.notEmpty((String) PropertyUtil.getProperty(arg2, "kounamC", String.class, true))) {
            // High school is checked last, so a record that also has a university name is printed
            // as university. The graduation day and grade average are never written on this path.
            setNsrToSyozaiti((String) PropertyUtil.getProperty(arg2, "kouadrcd", String.class, true), nsr, injiSyussin);
            setNsrToSyussinnam((String) PropertyUtil.getProperty(arg2, "kounamC", String.class, true), nsr, injiSyussin);
            setNsrKoukouOther(arg1, arg2, syussin, injiHyotei, injiSyussin, nsr);
        }
        // The same arg1 instance that was passed in is returned. This method only reads arg2 and
        // writes its output into nsr.
        return arg1;
    }

    /**
     * <p> 高校情報の印刷値を設定する </p>
     *
     * @param <T>     ArgumentBean
     * @param arg1    印刷指定引数
     * @param arg2    ビルドワーク情報
     * @param syussin 出身種別
     * @param hyotei  印刷指定引数:評定
     * @param injiSyussin 印刷指定引数:出身
     * @param nsr     nsr
     */
    public abstract <T> void setNsrKoukou(T arg1, T arg2, String syussin, boolean hyotei, boolean injiSyussin, NamedStringRecords nsr);

    /**
     * <p> 大学情報の印刷値を設定する </p>
     *
     * @param <T>     ArgumentBean
     * @param arg1    印刷指定引数
     * @param arg2    ビルドワーク情報
     * @param syussin 出身種別
     * @param hyotei  印刷指定引数:評定
     * @param injiSyussin 印刷指定引数:出身
     * @param nsr     nsr
     */
    public abstract <T> void setNsrDaigaku(T arg1, T arg2, String syussin, boolean hyotei, boolean injiSyussin, NamedStringRecords nsr);

    /**
     * <p> 勤務先情報の印刷値を設定する </p>
     *
     * @param <T>     ArgumentBean
     * @param arg1     印刷指定引数
     * @param arg2     ビルドワーク情報
     * @param syussin 出身種別
     * @param hyotei  印刷指定引数:評定
     * @param injiSyussin 印刷指定引数:出身
     * @param nsr     nsr
     */
    public abstract <T> void setNsrKinmu(T arg1, T arg2, String syussin, boolean hyotei, boolean injiSyussin, NamedStringRecords nsr);

    /**
     * <p> 定型句情報の印刷値を設定する </p>
     *
     * @param <T>     ArgumentBean
     * @param arg1     印刷指定引数
     * @param arg2     ビルドワーク情報
     * @param syussin 出身種別
     * @param hyotei  印刷指定引数:評定
     * @param injiSyussin 印刷指定引数:出身
     * @param nsr     nsr
     */
    public abstract <T> void setNsrTeikei(T arg1, T arg2, String syussin, boolean hyotei, boolean injiSyussin, NamedStringRecords nsr);

    /**
     * <p> 予備校情報の印刷値を設定する </p>
     * @param <T>     ArgumentBean
     * @param arg1     印刷指定引数
     * @param arg2     ビルドワーク情報
     * @param syussin 出身種別
     * @param hyotei  印刷指定引数:評定
     * @param injiSyussin 印刷指定引数:出身
     * @param nsr     nsr
     */
    public abstract <T> void setNsrYobiko(T arg1, T arg2, String syussin, boolean hyotei, boolean injiSyussin, NamedStringRecords nsr);

    /**
     * <p> 高校(その他)情報の印刷値を設定する </p>
     *
     * @param <T>     ArgumentBean
     * @param arg1     印刷指定引数
     * @param arg2     ビルドワーク情報
     * @param syussin 出身種別
     * @param hyotei  印刷指定引数:評定
     * @param injiSyussin 印刷指定引数:出身
     * @param nsr     nsr
     */
    public abstract <T> void setNsrKoukouOther(T arg1, T arg2, String syussin, boolean hyotei, boolean injiSyussin,
                                               NamedStringRecords nsr);

    /**
     * <p> 大学(その他)情報の印刷値を設定する </p>
     *
     * @param <T>     ArgumentBean
     * @param arg1     印刷指定引数
     * @param arg2     ビルドワーク情報
     * @param syussin 出身種別
     * @param hyotei  印刷指定引数:評定
     * @param injiSyussin 印刷指定引数:出身
     * @param nsr     nsr
     */
    public abstract <T> void setNsrDaigakuOther(T arg1, T arg2, String syussin, boolean hyotei, boolean injiSyussin,
                                                NamedStringRecords nsr);

    /**
     * <p> 勤務先(その他)情報の印刷値を設定する </p>
     *
     * @param <T>     ArgumentBean
     * @param arg1     印刷指定引数
     * @param arg2     ビルドワーク情報
     * @param syussin 出身種別
     * @param hyotei  印刷指定引数:評定
     * @param injiSyussin 印刷指定引数:出身
     * @param nsr     nsr
     */
    public abstract <T> void setNsrKinmuOther(T arg1, T arg2, String syussin, boolean hyotei, boolean injiSyussin,
                                              NamedStringRecords nsr);
    /**
     * <p> 定型句(その他)情報の印刷値を設定する </p>
     *
     * @param <T>     ArgumentBean
     * @param arg1   印刷指定引数
     * @param arg2   ビルドワーク情報
     * @param syussin 出身種別
     * @param hyotei  印刷指定引数:評定
     * @param injiSyussin 印刷指定引数:出身
     * @param nsr     nsr
     */
    public abstract <T> void setNsrTeikeiOther(T arg1, T arg2, String syussin, boolean hyotei, boolean injiSyussin,
                                               NamedStringRecords nsr);

    /**
     * <p> 予備校(その他)情報の印刷値を設定する </p>
     *
     * @param <T>     ArgumentBean
     * @param arg1     印刷指定引数
     * @param arg2     ビルドワーク情報
     * @param syussin 出身種別
     * @param hyotei  印刷指定引数:評定
     * @param injiSyussin 印刷指定引数:出身
     * @param nsr     nsr
     */
    public abstract <T> void setNsrYobikoOther(T arg1, T arg2, String syussin, boolean hyotei, boolean injiSyussin,
                                               NamedStringRecords nsr);

    /**
     * <p> 所在地の見出し設定 </p>
     *
     * @param nsr nsr
     */
    public void addNsrToSyozaitiTitle(NamedStringRecords nsr) {
        // 所在地
        nsr.addFixedValue(MessageManager.getMessage("syussininji.printtitle.syozaiti"));
    }

    /**
     * <p> 出身先名の見出し設定 </p>
     *
     * @param syussin 出身種別
     * @param nsr     nsr
     */
    public void addNsrToSyussinTitle(String syussin, NamedStringRecords nsr) {
        // 高校
        if (KubunNyusi.SYUSSIN_KOUKOU.getValue().equals(syussin)) {
            // This first check uses getValue().equals and the rest use valueEquals. Any type not
            // matched falls through to the generic kknnamC title.
            nsr.addFixedValue(MessageManager.getMessage("syussininji.printtitle.kounamC"));
        } else if (KubunNyusi.SYUSSIN_YOBIKO.valueEquals(syussin)) {
            // 予備校
            nsr.addFixedValue(MessageManager.getMessage("syussininji.printtitle.yobnamC"));
        } else if (KubunNyusi.SYUSSIN_TEIKEI.valueEquals(syussin)) {
            // 定型
            nsr.addFixedValue(MessageManager.getMessage("syussininji.printtitle.teinamC"));
        } else if (KubunNyusi.SYUSSIN_DAIGAKU.valueEquals(syussin)) {
            // 大学
            nsr.addFixedValue(MessageManager.getMessage("syussininji.printtitle.dainamC"));
        } else if (KubunNyusi.SYUSSIN_KINMU.valueEquals(syussin)) {
            // 勤務
            nsr.addFixedValue(MessageManager.getMessage("syussininji.printtitle.kinnamC"));
        } else {
            // その他
            nsr.addFixedValue(MessageManager.getMessage("syussininji.printtitle.kknnamC"));
        }
    }

    /**
     * <p> 高校の卒業日の見出し設定 </p>
     *
     * @param syussin 出身種別
     * @param nsr     nsr
     */
    public void addNsrToKousotdyTitle(String syussin, NamedStringRecords nsr) {
        // 高校
        if (KubunNyusi.SYUSSIN_KOUKOU.valueEquals(syussin)) {
            nsr.addFixedValue(MessageManager.getMessage("syussininji.printtitle.kousotdy"));
            // 該当情報なし
        } else {
            // An empty title is still added, so this call always adds exactly one title whatever
            // the type.
            nsr.addFixedValue("");
        }
    }

    /**
     * <p> 高校の評定見出し設定 </p>
     *
     * @param syussin 出身種別
     * @param nsr     nsr
     */
    public void addNsrToHyoteavgTitle(String syussin, NamedStringRecords nsr) {
        // 高校
        if (KubunNyusi.SYUSSIN_KOUKOU.valueEquals(syussin)) {
            nsr.addFixedValue(MessageManager.getMessage("syussininji.printtitle.hyoteavg"));
            // 該当情報なし
        } else {
            // As above, this adds exactly one title per call, left empty for types other than high
            // school.
            nsr.addFixedValue("");
        }
    }

    /**
     * <p> 所在地のデータ設定 </p>
     *
     * @param nsr nsr
     */
    public void addNsrToSyozaiti(NamedStringRecords nsr) {
        // Registering the name is what lets setNsrToSyozaiti write a value. Without this call the
        // location is skipped.
        nsr.addNameToValue("syozaiti");
    }

    /**
     * <p> 出身先名のデータ設定 </p>
     *
     * @param nsr nsr
     */
    public void addNsrToSyussinnam(NamedStringRecords nsr) {
        // Registering the name is what lets setNsrToSyussinnam write a value.
        nsr.addNameToValue("syussinnam");
    }

    /**
     * <p> 高校の卒業日のデータ設定 </p>
     *
     * @param nsr nsr
     */
    public void addNsrToKousotdy(NamedStringRecords nsr) {
        // Registering the name is what lets setNsrToKousotdy write a value.
        nsr.addNameToValue("kousotdy");
    }

    /**
     * <p> 評定平均値のデータ設定 </p>
     *
     * @param nsr nsr
     */
    public void addNsrToHyoteavg(NamedStringRecords nsr) {
        // Registering the name is what lets setNsrToHyoteavg write a value.
        nsr.addNameToValue("hyoteavg");
    }

    /**
     * <p> 所在地の値設定 </p>
     *
     * @param syozaiti  所在地コード
     * @param nsr       nsr
     * @param injiSyussin 印刷指定引数
     */
    protected void setNsrToSyozaiti(String syozaiti, NamedStringRecords nsr, boolean injiSyussin) {
        // This writes only when the name was registered and origin printing is on. Otherwise the
        // code utility service is not called at all.
        if (nsr.containsNameToValue("syozaiti") && injiSyussin) {
            // The stored value is the name looked up for the code under
            // KubunCommon.CODE_TODOFUKEN, not the code itself. The service must be set before this
            // runs.
            nsr.addNamedValue("syozaiti", getCodeUtilityService().getCodnamC(KubunCommon.CODE_TODOFUKEN, syozaiti));
        }
    }

    /**
     * <p> 出身先名のデータ設定 </p>
     *
     * @param syussinnam 出身先名
     * @param nsr        nsr
     * @param injiSyussin  印刷指定引数
     */
    protected void setNsrToSyussinnam(String syussinnam, NamedStringRecords nsr, boolean injiSyussin) {
        if (nsr.containsNameToValue("syussinnam") && injiSyussin) {
            // The name is stored exactly as given, with no lookup or formatting.
            nsr.addNamedValue("syussinnam", syussinnam);
        }
    }

    /**
     * <p> 出身高校の卒業日のデータ設定 </p>
     *
     * @param kousotdy 卒業日
     * @param nsr      nsr
     * @param injiSyussin  印刷指定引数
     */
    protected void setNsrToKousotdy(String kousotdy, NamedStringRecords nsr, boolean injiSyussin) {
        if (nsr.containsNameToValue("kousotdy") && injiSyussin) {
            // This is gated by injiSyussin, not injiHyotei.
            nsr.addNamedValue("kousotdy", kousotdy);
        }
    }

    /**
     * <p> 評定平均値のデータ設定 </p>
     *
     * @param hyoteavg 評定平均値
     * @param nsr      nsr
     * @param injiHyotei 印刷指定引数
     */
    protected void setNsrToHyoteavg(BigDecimal hyoteavg, NamedStringRecords nsr, boolean injiHyotei) {
        // A null average writes nothing, rather than an empty value.
        if (nsr.containsNameToValue("hyoteavg") && injiHyotei && hyoteavg != null) {
            // "#0.0" always shows one decimal and at least one integer digit, using
            // DecimalFormat's default half-even rounding. For example, 3.46 gives "3.5", 4.25
            // gives "4.2" and 0.5 gives "0.5".
            nsr.addNamedValue("hyoteavg", hyoteavgFormat.format(hyoteavg));
        }
    }

    /**
     * コードユーティリティサービスを取得します。
     * @return コードユーティリティサービス
     */
    public CodeUtilityService getCodeUtilityService() {
        // This returns null until setCodeUtilityService is called. The code-to-name lookups for
        // location, course and department depend on it.
        return codeUtilityService;
    }

    /**
     * コードユーティリティサービスを設定します。
     * @param codeUtilityService コードユーティリティサービス
     */
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }
}
