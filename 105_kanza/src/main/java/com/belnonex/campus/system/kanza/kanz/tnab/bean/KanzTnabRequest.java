package com.belnonex.campus.system.kanza.kanz.tnab.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * プログラム名：資産候補一覧抽出条件.
 */
public class KanzTnabRequest extends FindExtendRequest implements Serializable, Pagable, ParamSettable {

    /** 番号モード資産番号 */
    public static final String SK_SISANNO   = "sisanNo";

    /** 番号モード部局コード */
    public static final String SK_BUSYOCD   = "busyocd";

    /** 番号モード担当者番号 */
    public static final String SK_TANTSYNO  = "tantsyno";

    /** 番号モードキャンパスコード */
    public static final String SK_CAMPUSCD  = "campuscd";

    /** シリアルバージョンUID. */
    private static final long serialVersionUID = 1904928500552773017L;
    /**
     * Every condition field starts as null except sortList and kubun, which start as empty
     * collections. Setters store what they are given with no checks, so empty strings, reversed
     * ranges or conflicting conditions all pass through unchanged. Any field added here must be
     * Serializable or transient, because the class implements Serializable.
     */
    private Date ssnidody;
    /**
     * The list is stored and returned by reference. Changes the caller makes to it later are seen
     * by this request.
     */
    private List<String> yakuwacdList; // 役割コードリスト
    private String kinounam;
    private Integer kyosyoid;
    private String ssrkgskn;
    private String bsykgskn;
    private String usrbsykn;
    private String ttskgskn;
    private String usrkyokn;
    private String cmpkgskn;
    private Integer kaikenen;
    private String tnajsimi;
    private String tnajsizumi;
    private Date tnaorsdyFrom;
    private Date tnaorsdyTo;
    private String tnakkacd;
    private String tnaosrmk;
    /**
     * The mode value is kept apart from sisanNo, sisanNos, sisanNoFrom/To and sisanNoSingle. This
     * class does not tie the mode to which of those fields is filled, so several can be set at
     * once.
     */
    private Integer sisanNoMode;
    /**
     * SK_SISANNO holds this field's name, "sisanNo". SK_BUSYOCD, SK_TANTSYNO and SK_CAMPUSCD
     * likewise match the busyocd, tantsyno and campuscd fields, so renaming one of these fields
     * means changing its constant too.
     */
    private String sisanNo;
    /**
     * Arrays are held by reference, not copied, in both the setter and the getter. The same holds
     * for oldssnnos, busyocds, tantsynos and trhkskcds.
     */
    private String[] sisanNos;
    private String sisanNoFrom;
    private String sisanNoTo;
    private String sisanNoSingle;
    /**
     * Same layout as the sisanNo group: a mode plus single, array and From/To forms, with no check
     * between them.
     */
    private Integer oldssnnoMode;
    private String oldssnno;
    private String[] oldssnnos;
    private String oldssnnoFrom;
    private String oldssnnoTo;
    private String ssnsricd; // 資産種別コード
    private String sbrdaicd; // 細目
    private String sbrcyucd; // 中目
    private String sbrsyocd; // 小目
    private String ssnstkcd; // 資産特記
    /**
     * Each From/To pair is independent. Either end may be null, and From is not checked to be less
     * than or equal to To.
     */
    private Date syutokdyFrom; // 取得日
    private Date syutokdyTo;
    /**
     * Amounts use BigDecimal, so a value such as 1000.50 keeps its scale; no rounding happens
     * here.
     */
    private BigDecimal syutkyenFrom; // 取得価額
    private BigDecimal syutkyenTo;
    private String sisannam; // 資産名
    private String busyocd; // 購入組織
    /**
     * busyocd, busyocds and busyocdFrom/To may all be set together; this class picks none over the
     * others. The tantsyno group below works the same way.
     */
    private String[] busyocds;
    private String busyocdFrom;
    private String busyocdTo;
    private String tantsyno; // 購入担当
    private String[] tantsynos;
    private String tantsynoFrom;
    private String tantsynoTo;
    private String campuscd; // 購入キャンパス
    private String tatemncd; // 建物
    private String kyositcd; // 居室
    private String hojokncd; // 補助番号
    private String[] trhkskcds;
    private String lestsykn; // リース契約管理番号
    /**
     * Stored by reference, like the other lists.
     */
    private List<BmnlvlInfo> bmnlvlInfoList; // 階層リスト
    private String gyousya; // 業者簡略名
    private String ssnsyo1;
    private String ssnsyo2;
    private Long htssnId;
    /**
     * Both sort keys start as null. getSortItems reads both of them, so sortkey1 and sortkey2 must
     * be set before it is called.
     */
    private SortItemList sortkey1;
    private SortItemList sortkey2;
    /**
     * Starts as an empty list, but setSortList can replace it with null.
     */
    private List<String> sortList = new ArrayList<String>();

    /**
     * Paging values for Pagable. Both stay null until they are set.
     */
    private Integer maxResults;
    private Integer firstResult;

    /**
     * There is no setter, so this map is created once per request. getKubun returns the same map
     * each time, and callers fill it in place.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /** @return ssnidody を戻す */
    public Date getSsnidody() {
        return ssnidody;
    }

    /** @param ssnidody ssnidody を設定する */
    public void setSsnidody(Date ssnidody) {
        this.ssnidody = ssnidody;
    }

    /** @return yakuwacdList を戻す */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /** @param yakuwacdList yakuwacdList を設定する */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    public String getKinounam() {
        return kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    public Integer getKyosyoid() {
        return kyosyoid;
    }

    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /** @return ssrkgskn を戻す */
    public String getSsrkgskn() {
        return ssrkgskn;
    }

    /** @param ssrkgskn ssrkgskn を設定する */
    public void setSsrkgskn(String ssrkgskn) {
        this.ssrkgskn = ssrkgskn;
    }

    /** @return bsykgskn を戻す */
    public String getBsykgskn() {
        return bsykgskn;
    }

    /** @param bsykgskn bsykgskn を設定する */
    public void setBsykgskn(String bsykgskn) {
        this.bsykgskn = bsykgskn;
    }

    /** @return usrbsykn を戻す */
    public String getUsrbsykn() {
        return usrbsykn;
    }

    /** @param usrbsykn usrbsykn を設定する */
    public void setUsrbsykn(String usrbsykn) {
        this.usrbsykn = usrbsykn;
    }

    /** @return ttskgskn を戻す */
    public String getTtskgskn() {
        return ttskgskn;
    }

    /** @param ttskgskn ttskgskn を設定する */
    public void setTtskgskn(String ttskgskn) {
        this.ttskgskn = ttskgskn;
    }

    /** @return usrkyokn を戻す */
    public String getUsrkyokn() {
        return usrkyokn;
    }

    /** @param usrkyokn usrkyokn を設定する */
    public void setUsrkyokn(String usrkyokn) {
        this.usrkyokn = usrkyokn;
    }

    /** @return cmpkgskn を戻す */
    public String getCmpkgskn() {
        return cmpkgskn;
    }

    /** @param cmpkgskn cmpkgskn を設定する */
    public void setCmpkgskn(String cmpkgskn) {
        this.cmpkgskn = cmpkgskn;
    }

    /** @return maxResults を戻す */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    /** @param maxResults maxResults を設定する */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /** @return firstResult を戻す */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /** @param firstResult firstResult を設定する */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /** @return kubun を戻す */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    /** @return kaikenen を戻す */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /** @param kaikenen kaikenen を設定する */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /** @return tnajsimi を戻す */
    public String getTnajsimi() {
        return tnajsimi;
    }

    /** @param tnajsimi tnajsimi を設定する */
    public void setTnajsimi(String tnajsimi) {
        this.tnajsimi = tnajsimi;
    }

    /** @return tnajsizumi を戻す */
    public String getTnajsizumi() {
        return tnajsizumi;
    }

    /** @param tnajsizumi tnajsizumi を設定する */
    public void setTnajsizumi(String tnajsizumi) {
        this.tnajsizumi = tnajsizumi;
    }

    /** @return tnaorsdyFrom を戻す */
    public Date getTnaorsdyFrom() {
        return tnaorsdyFrom;
    }

    /** @param tnaorsdyFrom tnaorsdyFrom を設定する */
    public void setTnaorsdyFrom(Date tnaorsdyFrom) {
        this.tnaorsdyFrom = tnaorsdyFrom;
    }

    /** @return tnaorsdyTo を戻す */
    public Date getTnaorsdyTo() {
        return tnaorsdyTo;
    }

    /** @param tnaorsdyTo tnaorsdyTo を設定する */
    public void setTnaorsdyTo(Date tnaorsdyTo) {
        this.tnaorsdyTo = tnaorsdyTo;
    }

    /** @return tnakkacd を戻す */
    public String getTnakkacd() {
        return tnakkacd;
    }

    /** @param tnakkacd tnakkacd を設定する */
    public void setTnakkacd(String tnakkacd) {
        this.tnakkacd = tnakkacd;
    }

    /** @return tnaosrmk を戻す */
    public String getTnaosrmk() {
        return tnaosrmk;
    }

    /** @param tnaosrmk tnaosrmk を設定する */
    public void setTnaosrmk(String tnaosrmk) {
        this.tnaosrmk = tnaosrmk;
    }

    /** @return sisanNoMode を戻す */
    public Integer getSisanNoMode() {
        return sisanNoMode;
    }

    /** @param sisanNoMode sisanNoMode を設定する */
    public void setSisanNoMode(Integer sisanNoMode) {
        this.sisanNoMode = sisanNoMode;
    }

    /** @return sisanNo を戻す */
    public String getSisanNo() {
        return sisanNo;
    }

    /** @param sisanNo sisanNo を設定する */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /** @return sisanNos を戻す */
    public String[] getSisanNos() {
        return sisanNos;
    }

    /** @param sisanNos sisanNos を設定する */
    public void setSisanNos(String[] sisanNos) {
        this.sisanNos = sisanNos;
    }

    /** @return sisanNoFrom を戻す */
    public String getSisanNoFrom() {
        return sisanNoFrom;
    }

    /** @param sisanNoFrom sisanNoFrom を設定する */
    public void setSisanNoFrom(String sisanNoFrom) {
        this.sisanNoFrom = sisanNoFrom;
    }

    /** @return sisanNoTo を戻す */
    public String getSisanNoTo() {
        return sisanNoTo;
    }

    /** @param sisanNoTo sisanNoTo を設定する */
    public void setSisanNoTo(String sisanNoTo) {
        this.sisanNoTo = sisanNoTo;
    }

    /** @return sisanNoSingle を戻す */
    public String getSisanNoSingle() {
        return sisanNoSingle;
    }

    /** @param sisanNoSingle sisanNoSingle を設定する */
    public void setSisanNoSingle(String sisanNoSingle) {
        this.sisanNoSingle = sisanNoSingle;
    }

    /** @return oldssnnoMode を戻す */
    public Integer getOldssnnoMode() {
        return oldssnnoMode;
    }

    /** @param oldssnnoMode oldssnnoMode を設定する */
    public void setOldssnnoMode(Integer oldssnnoMode) {
        this.oldssnnoMode = oldssnnoMode;
    }

    /** @return oldssnno を戻す */
    public String getOldssnno() {
        return oldssnno;
    }

    /** @param oldssnno oldssnno を設定する */
    public void setOldssnno(String oldssnno) {
        this.oldssnno = oldssnno;
    }

    /** @return oldssnnos を戻す */
    public String[] getOldssnnos() {
        return oldssnnos;
    }

    /** @param oldssnnos oldssnnos を設定する */
    public void setOldssnnos(String[] oldssnnos) {
        this.oldssnnos = oldssnnos;
    }

    /** @return oldssnnoFrom を戻す */
    public String getOldssnnoFrom() {
        return oldssnnoFrom;
    }

    /** @param oldssnnoFrom oldssnnoFrom を設定する */
    public void setOldssnnoFrom(String oldssnnoFrom) {
        this.oldssnnoFrom = oldssnnoFrom;
    }

    /** @return oldssnnoTo を戻す */
    public String getOldssnnoTo() {
        return oldssnnoTo;
    }

    /** @param oldssnnoTo oldssnnoTo を設定する */
    public void setOldssnnoTo(String oldssnnoTo) {
        this.oldssnnoTo = oldssnnoTo;
    }

    /** @return ssnsricd を戻す */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /** @param ssnsricd ssnsricd を設定する */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /** @return sbrdaicd を戻す */
    public String getSbrdaicd() {
        return sbrdaicd;
    }

    /** @param sbrdaicd sbrdaicd を設定する */
    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    /** @return sbrcyucd を戻す */
    public String getSbrcyucd() {
        return sbrcyucd;
    }

    /** @param sbrcyucd sbrcyucd を設定する */
    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    /** @return sbrsyocd を戻す */
    public String getSbrsyocd() {
        return sbrsyocd;
    }

    /** @param sbrsyocd sbrsyocd を設定する */
    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    /** @return ssnstkcd を戻す */
    public String getSsnstkcd() {
        return ssnstkcd;
    }

    /** @param ssnstkcd ssnstkcd を設定する */
    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    /** @return syutokdyFrom を戻す */
    public Date getSyutokdyFrom() {
        return syutokdyFrom;
    }

    /** @param syutokdyFrom syutokdyFrom を設定する */
    public void setSyutokdyFrom(Date syutokdyFrom) {
        this.syutokdyFrom = syutokdyFrom;
    }

    /** @return syutokdyTo を戻す */
    public Date getSyutokdyTo() {
        return syutokdyTo;
    }

    /** @param syutokdyTo syutokdyTo を設定する */
    public void setSyutokdyTo(Date syutokdyTo) {
        this.syutokdyTo = syutokdyTo;
    }

    /** @return syutkyenFrom を戻す */
    public BigDecimal getSyutkyenFrom() {
        return syutkyenFrom;
    }

    /** @param syutkyenFrom syutkyenFrom を設定する */
    public void setSyutkyenFrom(BigDecimal syutkyenFrom) {
        this.syutkyenFrom = syutkyenFrom;
    }

    /** @return syutkyenTo を戻す */
    public BigDecimal getSyutkyenTo() {
        return syutkyenTo;
    }

    /** @param syutkyenTo syutkyenTo を設定する */
    public void setSyutkyenTo(BigDecimal syutkyenTo) {
        this.syutkyenTo = syutkyenTo;
    }

    /** @return sisannam を戻す */
    public String getSisannam() {
        return sisannam;
    }

    /** @param sisannam sisannam を設定する */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /** @return busyocd を戻す */
    public String getBusyocd() {
        return busyocd;
    }

    /** @param busyocd busyocd を設定する */
    public void setBusyocd(String busyocd) {
        this.busyocd = busyocd;
    }

    /** @return busyocds を戻す */
    public String[] getBusyocds() {
        return busyocds;
    }

    /** @param busyocds busyocds を設定する */
    public void setBusyocds(String[] busyocds) {
        this.busyocds = busyocds;
    }

    /** @return busyocdFrom を戻す */
    public String getBusyocdFrom() {
        return busyocdFrom;
    }

    /** @param busyocdFrom busyocdFrom を設定する */
    public void setBusyocdFrom(String busyocdFrom) {
        this.busyocdFrom = busyocdFrom;
    }

    /** @return busyocdTo を戻す */
    public String getBusyocdTo() {
        return busyocdTo;
    }

    /** @param busyocdTo busyocdTo を設定する */
    public void setBusyocdTo(String busyocdTo) {
        this.busyocdTo = busyocdTo;
    }

    /** @return tantsyno を戻す */
    public String getTantsyno() {
        return tantsyno;
    }

    /** @param tantsyno tantsyno を設定する */
    public void setTantsyno(String tantsyno) {
        this.tantsyno = tantsyno;
    }

    /** @return tantsynos を戻す */
    public String[] getTantsynos() {
        return tantsynos;
    }

    /** @param tantsynos tantsynos を設定する */
    public void setTantsynos(String[] tantsynos) {
        this.tantsynos = tantsynos;
    }

    /** @return tantsynoFrom を戻す */
    public String getTantsynoFrom() {
        return tantsynoFrom;
    }

    /** @param tantsynoFrom tantsynoFrom を設定する */
    public void setTantsynoFrom(String tantsynoFrom) {
        this.tantsynoFrom = tantsynoFrom;
    }

    /** @return tantsynoTo を戻す */
    public String getTantsynoTo() {
        return tantsynoTo;
    }

    /** @param tantsynoTo tantsynoTo を設定する */
    public void setTantsynoTo(String tantsynoTo) {
        this.tantsynoTo = tantsynoTo;
    }

    /** @return campuscd を戻す */
    public String getCampuscd() {
        return campuscd;
    }

    /** @param campuscd campuscd を設定する */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /** @return tatemncd を戻す */
    public String getTatemncd() {
        return tatemncd;
    }

    /** @param tatemncd tatemncd を設定する */
    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /** @return kyositcd を戻す */
    public String getKyositcd() {
        return kyositcd;
    }

    /** @param kyositcd kyositcd を設定する */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /** @return hojokncd を戻す */
    public String getHojokncd() {
        return hojokncd;
    }

    /** @param hojokncd hojokncd を設定する */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /** @return trhkskcds を戻す */
    public String[] getTrhkskcds() {
        return trhkskcds;
    }

    /** @param trhkskcds trhkskcds を設定する */
    public void setTrhkskcds(String[] trhkskcds) {
        this.trhkskcds = trhkskcds;
    }

    /** @return lestsykn を戻す */
    public String getLestsykn() {
        return lestsykn;
    }

    /** @param lestsykn lestsykn を設定する */
    public void setLestsykn(String lestsykn) {
        this.lestsykn = lestsykn;
    }

    /** @return bmnlvlInfoList を戻す */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        return bmnlvlInfoList;
    }

    /** @param bmnlvlInfoList bmnlvlInfoList を設定する */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /** @return gyousya を戻す */
    public String getGyousya() {
        return gyousya;
    }

    /** @param gyousya gyousya を設定する */
    public void setGyousya(String gyousya) {
        this.gyousya = gyousya;
    }

    /** @return ssnsyo1 を戻す */
    public String getSsnsyo1() {
        return ssnsyo1;
    }

    /** @param ssnsyo1 ssnsyo1 を設定する */
    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    /** @return ssnsyo2 を戻す */
    public String getSsnsyo2() {
        return ssnsyo2;
    }

    /** @param ssnsyo2 ssnsyo2 を設定する */
    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    /** @return htssnId を戻す */
    public Long getHtssnId() {
        return htssnId;
    }

    /** @param htssnId htssnId を設定する */
    public void setHtssnId(Long htssnId) {
        this.htssnId = htssnId;
    }

    /** @return sortKey1 を戻す */
    public SortItemList getSortkey1() {
        return sortkey1;
    }

    /** @param sortKey1 sortKey1 を設定する */
    public void setSortkey1(SortItemList sortKey1) {
        // The parameter is named sortKey1 but is stored in the field sortkey1.
        this.sortkey1 = sortKey1;
    }

    /** @return sortKey2 を戻す */
    public SortItemList getSortkey2() {
        return sortkey2;
    }

    /** @param sortKey2 sortKey2 を設定する */
    public void setSortkey2(SortItemList sortKey2) {
        this.sortkey2 = sortKey2;
    }

    /** @return sortList を戻す */
    public List<String> getSortList() {
        return sortList;
    }

    /** @param sortList sortList を設定する */
    public void setSortList(List<String> sortList) {
        this.sortList = sortList;
    }

    /** @return ソート項目List を戻す */
    public java.util.List<SortItem> getSortItems() {
        // A new list is built on every call, so adding to the result does not change either sort
        // key. sortkey1 items come first, then sortkey2 items. For example, keys holding 2 and 1
        // items give 3 items in that order.
        List<SortItem> sortItems = new ArrayList<SortItem>();
        sortItems.addAll(getSortkey1().getSortItemList());
        sortItems.addAll(getSortkey2().getSortItemList());
        return sortItems;
    }

}
