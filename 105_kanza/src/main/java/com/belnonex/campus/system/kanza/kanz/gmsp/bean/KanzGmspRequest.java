/*
 * Mutable request bean holding one run's search filters, break, aggregation and sort settings,
 * paging values and the print and extraction helper objects. Nearly every member is a plain getter
 * and setter pair that stores or returns the reference as given, with no validation or copying. A
 * few objects are created with the request (printInfo, kubun, the three extraction info requests
 * and bmnlvlInfoList), so their getters return a usable object until a setter replaces it.
 * printInfo, kubun and the extract print info cannot be replaced at all. The remaining instance
 * fields start null, or false for the booleans, and getCollectItems is the one method with logic,
 * merging the two aggregation lists.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItemList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 患者一括認証設定リクエストクラスです。
 * 
 */
public class KanzGmspRequest extends FindExtendRequest  implements Pagable, PrintableRequest, ParamSettable, HojnExtractPrInfoSettable {
    // ブレークキー
    public static final String BK_SSNSRICD = "ssnsricd";
    /**
     * Break-key names: each value equals the COL_ constant with the same suffix (BK_SSNSRICD and
     * COL_SSNSRICD are both "ssnsricd"), so a map keyed by either finds the same entry, and
     * changing one value alone makes them diverge.
     */
    public static final String BK_SBRDAICD = "sbrdaicd";
    public static final String BK_SBRCYUCD = "sbrcyucd";
    public static final String BK_SBRSYOCD = "sbrsyocd";
    public static final String BK_SSNGRPCD = "ssngrpcd";
    public static final String BK_HTSISANNO = "htsisanno";
    // 外部項目
    public static final String COL_SSNSRICD = "ssnsricd";
    /**
     * Output-column keys: the first six repeat the BK_ values, while COL_BUMONCD and COL_SYUTKNEN
     * have no break-key twin.
     */
    public static final String COL_SBRDAICD = "sbrdaicd";
    public static final String COL_SBRCYUCD = "sbrcyucd";
    public static final String COL_SBRSYOCD = "sbrsyocd";
    public static final String COL_SSNGRPCD = "ssngrpcd";
    public static final String COL_HTSISANNO = "htsisanno";
    public static final String COL_BUMONCD = "bumoncd";
    public static final String COL_SYUTKNEN = "syutknen";
    // ソート条件
    public static final String SK_SISANNO = "sisanNo";
    /**
     * Sort-key names: SK_SISANNO is spelled like the sisanNo property, camel case included, unlike
     * the all-lower-case keys around it.
     */
    public static final String SK_SYUTOKDY = "syutokdy";
        
    // 出力項目
     // 会所
    public static final String OUTITEM_KAISYO = "kaisyo";
     // 部管理レベル
    public static final String OUTITEM_BMNLVL = "bmnlvl";

    // ブレークKEY設定情報
    public static final String OUTITME_BREAKORDER = "breakOrder";
    // 集計項目設定情報
        // 集計項目設定1ラベル
    public static final String OUTITEM_SYUYAKORDER1 = "syuyakOrder1";
    
        // 集計項目設定2ラベル
    public static final String OUTITEM_SYUYAKORDER2 = "syuyakOrder2";
    
    /**
     * Serialization version id: if instances are serialized, data written under one value fails to
     * read back under another, so changing it breaks any stored or transferred form.
     */
    private static final long serialVersionUID = 6993099219001460818L;
    
    // 会所コード
    private String kaisyocd;
    // 管理年度
    private Integer kaikenen;
    // 計算年度基準日
    private String keikanenKijndy;
    // 資格異動日
    private Date ssnidody;
    // 前回終了日
    private Date preenddy;
    // 資格認定番号
    private String sisanNo;
    // 資格認定番号リスト
    private String[] sisanNos;
    // 資格認定番号FROM
    private String sisanNoFrom;
    // 資格認定番号TO
    private String sisanNoTo;
    // 資格認定番号(単票用)
    private String sisanNoSingle;
    // 旧被保番号
    private String oldssnno;    
    // 旧被保番号リスト
    private String[] oldssnnos;
    // 旧被保番号FROM
    private String oldssnnoFrom;
    // 旧被保番号TO
    private String oldssnnoTo;
    // 世帯番号グループ
    private String ssrgrpcd;
    // 支所コード
    private String ssnsricd;
    // 代行コード
    private String sbrdaicd;
    // 中コード
    private String sbrcyucd;
    // 小コード
    private String sbrsyocd;
    // 資格減免区分コード
    private String ssnstkcd;
    // 取得日FROM
    private Date syutokdyFrom;
    // 取得日TO
    private Date syutokdyTo;
    // 取得年FROM
    private BigDecimal syutkyenFrom;
    // 取得年TO
    private BigDecimal syutkyenTo;
    // 世帯主コード
    private String ssngrpcd;
    // 保険制度コード
    private String hojokncd;
    /**
     * Array fields such as this one are stored and returned as the same array object, so edits a
     * caller makes to the elements after setting or getting are seen by this request too.
     */
    private String[] trhkskcds;
    // 履歴終了年度
    private String lestsykn;
    /**
     * Integer rather than int, so it reads null until setSyurynen is called, and callers that
     * unbox it must check first.
     */
    private Integer syurynen;
    // 残日数加算
    private boolean zanznkag;
    // 限度額区分コード
    private String skkjyncd;
    // 乳幼児受療証出力
    private boolean jkysykyk;
    // 特定疾病受療証出力
    private boolean tokisykyk;
    // 部管理ステータス
    private String bmnstrkn;
    // 部管理レベル検索結果リスト
    private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();
    // 会所に属する部コードリスト
    private List<String> bumoncdList;
    // 被保険都道府県名
    private String blvnamR;
    // 大コード(業者)
    private String gyousya;
    // 資格取得事由(小コード)
    private String ssnsyo1;
    // 資格喪失事由(小コード)
    private String ssnsyo2;
    
    /**
     * Boxed id with no default: it stays null until setHtssnId runs, so unboxing it without a
     * check throws NullPointerException.
     */
    private Long htssnId;
    
    // ブレーク条件
    // ブレークキー設定文字列
    private String breakOrder;
    // ブレークキー設定リスト
    private BreakKeyItemList breakList;
    // 集計項目設定1
    private String syuyakOrder1;
    // 集計項目設定リスト1
    private CollectItemList collect1List;
    // 集計項目設定2
    private String syuyakOrder2;
    // 集計項目設定リスト2
    private CollectItemList collect2List;
    // ソート順
    private String sortOrder;
    // ソート順リスト
    private SortItemList sortList;
    
    /**
     * 出力項目１
     */
    private String outputFlag1;
    /**
     * 出力項目２
     */
    private String outputFlag2;
    /**
     * 入力届出情報.診療機関コード
     */
    private String ssrkgskn;
    /**
     * 入力届出情報.医療機関コード
     */
    private List<String> yakuwacdList;
    /**
     * 入力届出情報.機能名漢字
     */
    private String kinounam;
    
    
    /*一括処理型(transactionnの場合、プロパティを定義する)--Start */
    private final PrintInfo printInfo = new PrintInfo();
    /**
     * Nested map created with the request that cannot be replaced, as it has no setter; callers
     * fill it through getKubun, so every holder of this request shares the same entries.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<>();
    /**
     * Built once with the request; setExtractPrintInfo ignores its argument, so this instance is
     * the only one getExtractPrintInfo ever returns, and it must be changed in place.
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * Two independent instances, one for each number kind; unlike the extract print info, their
     * setters can swap them out, null included.
     */
    private HojnExtractVariousInfoRequest ssnNoVariousInfo = new HojnExtractVariousInfoRequest();
    private HojnExtractVariousInfoRequest oldssnNoVariousInfo = new HojnExtractVariousInfoRequest();
    /**
     * Paging values, both null until set; this class neither checks nor defaults them, so
     * firstResult stays null rather than 0.
     */
    private Integer maxResults;
    private Integer firstResult;
    /*一括処理型(transactionnの場合、プロパティを定義する)--END */
    
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        // Starts as an empty ArrayList, so this returns a non-null list unless setBmnlvlInfoList
        // was given null; the list is returned live, not copied.
        return bmnlvlInfoList;
    }
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        // Keeps the caller's list object itself in place of the initial empty one, so later
        // additions made by the caller show up here.
        this.bmnlvlInfoList = bmnlvlInfoList;
    }
    public String getKaisyocd() {
        return kaisyocd;
    }
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }
    public Integer getKaikenen() {
        return kaikenen;
    }
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }
    public String getKeikanenKijndy() {
        return keikanenKijndy;
    }
    public void setKeikanenKijndy(String keikanenKijndy) {
        this.keikanenKijndy = keikanenKijndy;
    }
    public Date getSsnidody() {
        return ssnidody;
    }
    public void setSsnidody(Date ssnidody) {
        this.ssnidody = ssnidody;
    }
    
    public Date getPreenddy() {
        return preenddy;
    }
    public void setPreenddy(Date preenddy) {
        this.preenddy = preenddy;
    }
    public String getSisanNo() {
        return sisanNo;
    }
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }
    public String[] getSisanNos() {
        return sisanNos;
    }
    public void setSisanNos(String[] sisanNos) {
        this.sisanNos = sisanNos;
    }
    /**
     * Range bounds are kept as strings with no check here that From comes before To; any ordering
     * or comparison is left to whoever reads them.
     */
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
     * Date is mutable and is stored without copying, so changing the Date after setSyutokdyFrom
     * also changes this request's value.
     */
    public Date getSyutokdyFrom() {
        return syutokdyFrom;
    }
    public void setSyutokdyFrom(Date syutokdyFrom) {
        this.syutokdyFrom = syutokdyFrom;
    }
    public Date getSyutokdyTo() {
        return syutokdyTo;
    }
    public void setSyutokdyTo(Date syutokdyTo) {
        this.syutokdyTo = syutokdyTo;
    }
    
    /**
     * Null means the bound is unset; no range check between From and To is made here.
     */
    public BigDecimal getSyutkyenFrom() {
        return syutkyenFrom;
    }
    public void setSyutkyenFrom(BigDecimal syutkyenFrom) {
        this.syutkyenFrom = syutkyenFrom;
    }
    public BigDecimal getSyutkyenTo() {
        return syutkyenTo;
    }
    public void setSyutkyenTo(BigDecimal syutkyenTo) {
        this.syutkyenTo = syutkyenTo;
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
    /**
     * Primitive flag, so an unset value reads false rather than null; the "is" prefix makes it a
     * bean property named zanznkag.
     */
    public boolean isZanznkag() {
        return zanznkag;
    }
    public void setZanznkag(boolean zanznkag) {
        this.zanznkag = zanznkag;
    }
 
    public boolean isJkysykyk() {
        return jkysykyk;
    }
    public void setJkysykyk(boolean jkysykyk) {
        this.jkysykyk = jkysykyk;
    }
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
     * Unlike bmnlvlInfoList, this list has no initial value, so it returns null until
     * setBumoncdList runs.
     */
    public List<String> getBumoncdList() {
        return bumoncdList;
    }
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }
    public String getBlvnamR() {
        return blvnamR;
    }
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
    
    public Long getHtssnId() {
        return htssnId;
    }
    public void setHtssnId(Long htssnId) {
        this.htssnId = htssnId;
    }
    /**
     * The break settings exist twice, as the breakOrder string and the breakList object; neither
     * setter converts one into the other, so both must be set for them to agree.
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
     * Aggregation setting 1 is split the same way: setSyuyakOrder1 leaves collect1List untouched,
     * and getCollectItems reads only the list form.
     */
    public String getSyuyakOrder1() {
        return syuyakOrder1;
    }
    public void setSyuyakOrder1(String syuyakOrder1) {
        this.syuyakOrder1 = syuyakOrder1;
    }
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
     * Sort order is likewise held as both a string and a SortItemList, with nothing keeping the
     * two in sync.
     */
    public String getSortOrder() {
        return sortOrder;
    }
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
    public SortItemList getSortList() {
        return sortList;
    }
    public void setSortList(SortItemList sortList) {
        this.sortList = sortList;
    }

    public HojnExtractVariousInfoRequest getSsnNoVariousInfo() {
        return ssnNoVariousInfo;
    }
    public void setSsnNoVariousInfo(HojnExtractVariousInfoRequest ssnNoVariousInfo) {
        this.ssnNoVariousInfo = ssnNoVariousInfo;
    }
    public HojnExtractVariousInfoRequest getOldssnNoVariousInfo() {
        return oldssnNoVariousInfo;
    }
    public void setOldssnNoVariousInfo(HojnExtractVariousInfoRequest oldssnNoVariousInfo) {
        this.oldssnNoVariousInfo = oldssnNoVariousInfo;
    }
    public Integer getMaxResults() {
        return maxResults;
    }
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
    public Integer getFirstResult() {
        return firstResult;
    }
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }
    
    @Override
    public PrintInfo getPrintInfo() {
        // printInfo is final and created with the request, so every call returns the same non-null
        // object, and it can only be configured through that object.
        return printInfo;
    }
    
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map with no copy, so entries put into it are stored in the request
        // itself.
        return kubun;
    }
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }
    /**
     * Because the argument is discarded, a caller that sets a new object and reads it back still
     * gets the original created with the request.
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // なにもしない
    }
    public Integer getSyurynen() {
        return syurynen;
    }
    public void setSyurynen(Integer syurynen) {
        this.syurynen = syurynen;
    }
    public String getSkkjyncd() {
        return skkjyncd;
    }
    public void setSkkjyncd(String skkjyncd) {
        this.skkjyncd = skkjyncd;
    }
    
    /**
     * 集計項目設定リスト
     * 
     * @return [集計項目設定リスト]
     */
    public List<CollectItem> getCollectItems(){
        // A fresh list is built on each call, so adding to or removing from the result never
        // touches collect1List or collect2List, although the items are the same objects.
        List<CollectItem> collectItems = new ArrayList<CollectItem>();
        
        // Items of set 1 come first, then those of set 2, and duplicates are kept: set 1 holding
        // A,B and set 2 holding C gives A,B,C. Both lists start null, so calling this before both
        // are set throws NullPointerException.
        collectItems.addAll(this.getCollect1List().getCollectItemList());
        collectItems.addAll(this.getCollect2List().getCollectItemList());
        
        return collectItems;
    }
    /**
     * The output flags are free strings; no set of allowed values is checked here.
     */
    public String getOutputFlag1() {
        return outputFlag1;
    }
    public void setOutputFlag1(String outputFlag1) {
        this.outputFlag1 = outputFlag1;
    }
    public String getOutputFlag2() {
        return outputFlag2;
    }
    public void setOutputFlag2(String outputFlag2) {
        this.outputFlag2 = outputFlag2;
    }
    public String getSsrkgskn() {
        return ssrkgskn;
    }
    public void setSsrkgskn(String ssrkgskn) {
        this.ssrkgskn = ssrkgskn;
    }
    /**
     * Stored by reference with no initial value, so it stays null until setYakuwacdList runs.
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }
    public String getKinounam() {
        return kinounam;
    }
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }
}
