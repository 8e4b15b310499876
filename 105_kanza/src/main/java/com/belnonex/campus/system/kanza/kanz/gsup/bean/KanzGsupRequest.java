/*
 * Carries the conditions of one print request as a mutable bean: screen entries such as year and
 * number ranges, arrays for processing, break-key and collection settings, and print-output
 * settings. It extends FindExtendRequest and overrides getPrintInfo, getExtractPrintInfo and
 * setExtractPrintInfo from its interfaces so shared print code can reach its output settings. The
 * getters and setters pass values straight through, so lists, arrays, dates and nested request
 * objects are shared with the caller, not copied. The department level list, print info, kubun map
 * and the three nested request objects start non-null; the other fields start null, or false for
 * the boolean, until set.
 */
package com.belnonex.campus.system.kanza.kanz.gsup.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItemList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the methods from the three interfaces, only getPrintInfo, getExtractPrintInfo and
 * setExtractPrintInfo are overridden here, so any other method they require comes from
 * FindExtendRequest or an interface default.
 */
public class KanzGsupRequest extends FindExtendRequest implements  PrintableRequest ,ParamSettable,HojnExtractPrInfoSettable {

    /**
     * ブレイクキー: ssnsricd
     */
    public static final String BK_SSNSRICD = "ssnsricd";
    /**
     * ブレイクキー: sbrdaicd
     */
    public static final String BK_SBRDAICD = "sbrdaicd";
    /**
     * ブレイクキー: sbrcyucd
     */
    public static final String BK_SBRCYUCD = "sbrcyucd";
    /**
     * ブレイクキー: sbrsyocd
     */
    public static final String BK_SBRSYOCD = "sbrsyocd";
    /**
     * ブレイクキー: ssngrpcd
     */
    public static final String BK_SSNGRPCD = "ssngrpcd";
    /**
     * ブレイクキー: htsisanno
     */
    public static final String BK_HTSISANNO = "htsisanno";

    /**
     * Each COL_ constant here is bound to the matching BK_ constant, so the column name and the
     * break-key name are one string (COL_SSNSRICD and BK_SSNSRICD are both "ssnsricd"); changing a
     * BK_ value changes its column name too.
     */
    public static final String COL_SSNSRICD = BK_SSNSRICD;
    public static final String COL_SBRDAICD = BK_SBRDAICD;
    public static final String COL_SBRCYUCD = BK_SBRCYUCD;
    public static final String COL_SBRSYOCD = BK_SBRSYOCD;
    public static final String COL_SSNGRPCD = BK_SSNGRPCD;
    public static final String COL_HTSISANNO = BK_HTSISANNO;
    /**
     * 部門コード
     */
    public static final String COL_BUMONCD = "bumoncd";
    /**
     * 共済区分漢字
     */
    public static final String COL_KYKANKN = "kykankn";
    /**
     * 出力時点年度
     */
    public static final String COL_SYUTKNEN = "syutknen";

    /** 部門階層レベル */
    public static final String OUTITEM_BMNLVL = "bmnlvl";

    /** ■出力順の名称 */
    public static final String OUTITME_BREAKORDER = "breakOrder";

    /** ■集計出力順の名称1 */
    public static final String OUTITEM_SYUYAKORDER1 = "syuyakOrder1";

    /** ■集計出力順の名称2 */
    public static final String OUTITEM_SYUYAKORDER2 = "syuyakOrder2";

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 246543607998261420L;
    /** ssnidody日付 */
    private java.util.Date ssnidody;
    /** (画面)開始年度 */
    private Integer kaishinendo;
    /** 終了年度 */
    private Integer syuryonendo;
    /** 会計所コード */
    private String kaisyocd;
    /** （画面）組合員証No */
    private String sisanNo;
    /** (処理用)組合員証No */
    private String[] sisanNos;
    /** （画面）組合員証No 開始 */
    private String sisanNoFrom;
    /** （画面）組合員証No 終了 */
    private String sisanNoTo;
    /** 組合員証No（単票出力） */
    private String sisanNoSingle;
    /** （画面）旧制度組合員証No */
    private String oldssnno;
    /** (処理用)旧制度組合員証No */
    private String[] oldssnnos;
    /** （画面）旧制度組合員証No 開始 */
    private String oldssnnoFrom;
    /** （画面）旧制度組合員証No 終了 */
    private String oldssnnoTo;
    /**
     * Codes like this one are held as plain strings with no format check, and stay null until
     * their setter is called.
     */
    private String ssrgrpcd;
    /**
     * This field's name equals the value of BK_SSNSRICD; the same holds for sbrdaicd, sbrcyucd,
     * sbrsyocd and ssngrpcd, while htsisanno, the sixth break key, has no field in this class.
     */
    private String ssnsricd;
    private String sbrdaicd;
    private String sbrcyucd;
    private String sbrsyocd;
    private String ssnstkcd;
    /** 取得日FROM */
    private java.util.Date syutokdyFrom;
    /** 取得日TO */
    private java.util.Date syutokdyTo;
    /**
     * Matches BK_SSNGRPCD by name and is separate from ssrgrpcd, a different field with a similar
     * name.
     */
    private String ssngrpcd;
    /** 補助金コード */
    private String hojokncd;
    /**
     * The setter stores the caller's array and the getter hands the same array back, so an edit
     * made through either side shows in both.
     */
    private String[] trhkskcds;
    private String lestsykn;
    private String skkjyncd;
    private String jkysykyk;
    /**
     * A primitive boolean, so unlike the other conditions it can't be null and reads false until
     * setTokisykyk is called.
     */
    private boolean tokisykyk;
    private String bmnstrkn;
    /** 部門階層レベルリスト */
    private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<>();
    /** 部門コードリスト */
    private List<String> bumoncdList;
    /** 階層名称 */
    private String blvnamR;
    private String  gyousya;
    private String ssnsyo1;
    private String ssnsyo2;
    private Long htssnId;

    /** ■出力順 */
    private String breakOrder;
    /** ■ブレイクキー項目リスト */
    private BreakKeyItemList breakList;

    /** ■集計出力順1 */
    private String syuyakOrder1;
    /** ■集計出力項目リスト1 */
    private CollectItemList collect1List;

    /** ■集計出力順2 */
    private String syuyakOrder2;
    /** ■集計出力項目リスト2 */
    private CollectItemList collect2List;

    /** 組合員証No出力 単項目出力バリエーション情報 */
    private HojnExtractVariousInfoRequest ssnNoVariousInfo = new HojnExtractVariousInfoRequest();
    /** 旧制度組合員証No出力  単項目出力バリエーション情報 */
    private HojnExtractVariousInfoRequest oldssnNoVariousInfo = new HojnExtractVariousInfoRequest();

    /** 別紙１出力 */
    private String outputFlag1;
    /** 別紙２出力 */
    private String outputFlag2;

    private String ssrkgskn;

    /**
     * Starts null, unlike bmnlvlInfoList, so code that iterates it has to allow for null.
     */
    private List<String> yakuwacdList;

    private String kinounam;

    /** 印字情報の出力可否VO */
    private final PrintInfo printInfo = new PrintInfo();

    /** 区分 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
    /** 抽出印字情報リクエスト */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /** MAXデータ取得件数 */
    private Integer maxResults;

    /** 開始取得ポジション */
    private Integer firstResult;

    /**
     * Returns the live list, which starts as an empty ArrayList, so callers can add department
     * level entries directly without calling the setter.
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        return bmnlvlInfoList;
    }

    /**
     * Replaces the list reference outright; passing null makes getBmnlvlInfoList return null
     * afterwards.
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * java.util.Date is mutable and is stored and returned by reference, so changing the returned
     * date changes this request's condition too.
     */
    public java.util.Date getSsnidody() {
        return ssnidody;
    }

    public void setSsnidody(java.util.Date ssnidody) {
        this.ssnidody = ssnidody;
    }

    /**
     * Integer rather than int, so the year may be null and a caller that unboxes it must check
     * first.
     */
    public Integer getKaishinendo() {
        return kaishinendo;
    }

    public void setKaishinendo(Integer kaishinendo) {
        this.kaishinendo = kaishinendo;
    }

    public Integer getSyuryonendo() {
        return syuryonendo;
    }

    public void setSyuryonendo(Integer syuryonendo) {
        this.syuryonendo = syuryonendo;
    }

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getSisanNo() {
        return sisanNo;
    }

    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * Returns the array the setter stored; it is null until setSisanNos runs, and this class never
     * derives it from sisanNo, sisanNoFrom or sisanNoTo.
     */
    public String[] getSisanNos() {
        return sisanNos;
    }

    public void setSisanNos(String[] sisanNos) {
        this.sisanNos = sisanNos;
    }

    public String getSisanNoFrom() {
        return sisanNoFrom;
    }

    public void setSisanNoFrom(String sisanNoFrom) {
        this.sisanNoFrom = sisanNoFrom;
    }

    public String getSisanNoTo() {
        return sisanNoTo;
    }

    public void setSisanNoTo(String sisanNoTo) {
        this.sisanNoTo = sisanNoTo;
    }

    public String getSisanNoSingle() {
        return sisanNoSingle;
    }

    public void setSisanNoSingle(String sisanNoSingle) {
        this.sisanNoSingle = sisanNoSingle;
    }

    public String getOldssnno() {
        return oldssnno;
    }

    public void setOldssnno(String oldssnno) {
        this.oldssnno = oldssnno;
    }

    /**
     * Like getSisanNos, returns the stored array itself; nothing here fills it from oldssnno or
     * its From and To bounds.
     */
    public String[] getOldssnnos() {
        return oldssnnos;
    }

    public void setOldssnnos(String[] oldssnnos) {
        this.oldssnnos = oldssnnos;
    }

    public String getOldssnnoFrom() {
        return oldssnnoFrom;
    }

    public void setOldssnnoFrom(String oldssnnoFrom) {
        this.oldssnnoFrom = oldssnnoFrom;
    }

    public String getOldssnnoTo() {
        return oldssnnoTo;
    }

    public void setOldssnnoTo(String oldssnnoTo) {
        this.oldssnnoTo = oldssnnoTo;
    }

    public String getSsrgrpcd() {
        return ssrgrpcd;
    }

    public void setSsrgrpcd(String ssrgrpcd) {
        this.ssrgrpcd = ssrgrpcd;
    }

    /**
     * A plain pass-through with no trimming or validation, so an empty string is kept and stays
     * distinct from null.
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    public String getSbrdaicd() {
        return sbrdaicd;
    }

    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    public String getSbrcyucd() {
        return sbrcyucd;
    }

    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    public String getSbrsyocd() {
        return sbrsyocd;
    }

    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    public String getSsnstkcd() {
        return ssnstkcd;
    }

    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    /**
     * Returns the stored start of the date range; this class does not compare it with syutokdyTo,
     * so a start after the end passes through unchanged.
     */
    public java.util.Date getSyutokdyFrom() {
        return syutokdyFrom;
    }

    public void setSyutokdyFrom(java.util.Date syutokdyFrom) {
        this.syutokdyFrom = syutokdyFrom;
    }

    public java.util.Date getSyutokdyTo() {
        return syutokdyTo;
    }

    public void setSyutokdyTo(java.util.Date syutokdyTo) {
        this.syutokdyTo = syutokdyTo;
    }

    public String getSsngrpcd() {
        return ssngrpcd;
    }

    public void setSsngrpcd(String ssngrpcd) {
        this.ssngrpcd = ssngrpcd;
    }

    public String getHojokncd() {
        return hojokncd;
    }

    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    public String[] getTrhkskcds() {
        return trhkskcds;
    }

    public void setTrhkskcds(String[] trhkskcds) {
        this.trhkskcds = trhkskcds;
    }

    public String getLestsykn() {
        return lestsykn;
    }

    public void setLestsykn(String lestsykn) {
        this.lestsykn = lestsykn;
    }

    public String getSkkjyncd() {
        return skkjyncd;
    }

    public void setSkkjyncd(String skkjyncd) {
        this.skkjyncd = skkjyncd;
    }

    public String getJkysykyk() {
        return jkysykyk;
    }

    public void setJkysykyk(String jkysykyk) {
        this.jkysykyk = jkysykyk;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean; returns false when never set.
     */
    public boolean isTokisykyk() {
        return tokisykyk;
    }

    public void setTokisykyk(boolean tokisykyk) {
        this.tokisykyk = tokisykyk;
    }

    public String getBmnstrkn() {
        return bmnstrkn;
    }

    public void setBmnstrkn(String bmnstrkn) {
        this.bmnstrkn = bmnstrkn;
    }

    /**
     * @return bumoncdList
     */
    public List<String> getBumoncdList() {
        // Null until setBumoncdList is called, after which it is the caller's own list instance.
        return bumoncdList;
    }

    /**
     * @param bumoncdList セットする bumoncdList
     */
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }

    /**
     * @return blvnamR
     */
    public String getBlvnamR() {
        return blvnamR;
    }

    /**
     * @param blvnamR セットする blvnamR
     */
    public void setBlvnamR(String blvnamR) {
        this.blvnamR = blvnamR;
    }

    public String getGyousya() {
        return gyousya;
    }

    public void setGyousya(String gyousya) {
        this.gyousya = gyousya;
    }

    public String getSsnsyo1() {
        return ssnsyo1;
    }

    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    public String getSsnsyo2() {
        return ssnsyo2;
    }

    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    /**
     * @return htssnId
     */
    public Long getHtssnId() {
        return htssnId;
    }

    /**
     * @param htssnId セットする htssnId
     */
    public void setHtssnId(Long htssnId) {
        this.htssnId = htssnId;
    }

    /**
     * The property name matches OUTITME_BREAKORDER ("breakOrder"); the order text is held apart
     * from breakList, and this class never builds one from the other.
     */
    public String getBreakOrder() {
        return breakOrder;
    }

    public void setBreakOrder(String breakOrder) {
        this.breakOrder = breakOrder;
    }

    public BreakKeyItemList getBreakList() {
        return breakList;
    }

    public void setBreakList(BreakKeyItemList breakList) {
        this.breakList = breakList;
    }

    /**
     * Its property name equals OUTITEM_SYUYAKORDER1; syuyakOrder1 with collect1List and
     * syuyakOrder2 with collect2List form two pairs, each member set on its own.
     */
    public String getSyuyakOrder1() {
        return syuyakOrder1;
    }

    public void setSyuyakOrder1(String syuyakOrder1) {
        this.syuyakOrder1 = syuyakOrder1;
    }

    /**
     * No list is created in this class, so this returns null until setCollect1List supplies one.
     */
    public CollectItemList getCollect1List() {
        return collect1List;
    }

    public void setCollect1List(CollectItemList collect1List) {
        this.collect1List = collect1List;
    }

    public String getSyuyakOrder2() {
        return syuyakOrder2;
    }

    public void setSyuyakOrder2(String syuyakOrder2) {
        this.syuyakOrder2 = syuyakOrder2;
    }

    public CollectItemList getCollect2List() {
        return collect2List;
    }

    public void setCollect2List(CollectItemList collect2List) {
        this.collect2List = collect2List;
    }

    /**
     * @return ssnNoVariousInfo
     */
    public HojnExtractVariousInfoRequest getSsnNoVariousInfo() {
        // Starts as a new HojnExtractVariousInfoRequest, so it is non-null unless the setter is
        // given null, and callers may fill it in place.
        return ssnNoVariousInfo;
    }

    /**
     * @param ssnNoVariousInfo セットする ssnNoVariousInfo
     */
    public void setSsnNoVariousInfo(HojnExtractVariousInfoRequest ssnNoVariousInfo) {
        // Swaps the whole object; anything filled into the previous instance is no longer
        // reachable through this request.
        this.ssnNoVariousInfo = ssnNoVariousInfo;
    }

    /**
     * @return oldssnNoVariousInfo
     */
    public HojnExtractVariousInfoRequest getOldssnNoVariousInfo() {
        return oldssnNoVariousInfo;
    }

    /**
     * @param oldssnNoVariousInfo セットする oldssnNoVariousInfo
     */
    public void setOldssnNoVariousInfo(HojnExtractVariousInfoRequest oldssnNoVariousInfo) {
        this.oldssnNoVariousInfo = oldssnNoVariousInfo;
    }

    /**
     * @return outputFlag1
     */
    public String getOutputFlag1() {
        // Held as a String, not a boolean; this class attaches no meaning to its values and stores
        // whatever is set.
        return outputFlag1;
    }

    /**
     * @param outputFlag1 セットする outputFlag1
     */
    public void setOutputFlag1(String outputFlag1) {
        this.outputFlag1 = outputFlag1;
    }

    /**
     * @return outputFlag2
     */
    public String getOutputFlag2() {
        return outputFlag2;
    }

    /**
     * @param outputFlag2 セットする outputFlag2
     */
    public void setOutputFlag2(String outputFlag2) {
        this.outputFlag2 = outputFlag2;
    }

    /**
     * @return ssrkgskn
     */
    public String getSsrkgskn() {
        return ssrkgskn;
    }

    /**
     * @param ssrkgskn セットする ssrkgskn
     */
    public void setSsrkgskn(String ssrkgskn) {
        this.ssrkgskn = ssrkgskn;
    }

    /**
     * @return yakuwacdList
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * @param yakuwacdList セットする yakuwacdList
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * @return kinounam
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * @param kinounam セットする kinounam
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PrintInfo getPrintInfo() {
        // Always returns the same PrintInfo, created with the request and held in a final field;
        // with no setter, output settings change only by mutating this object.
        return printInfo;
    }

    /**
     * There is no setter, so the map created with the request is the only one; callers fill it
     * through this getter, from an outer string key to an inner map of string to string.
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // Returns the object created with the request; because the setter ignores its argument,
        // this is always that same instance, and extract settings change only by mutating it.
        return hojnExtractPrintInfoRequest;
    }

    /**
     * A caller that builds a new HojnExtractPrintInfoRequest and passes it here sees no effect;
     * getExtractPrintInfo keeps returning the original object.
     */
    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // 設定値は無視する
    }
}
