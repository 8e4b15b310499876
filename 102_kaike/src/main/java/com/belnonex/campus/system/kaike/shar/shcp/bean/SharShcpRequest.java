package com.belnonex.campus.system.kaike.shar.shcp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 未決済額確認リクエスト。
 */
public class SharShcpRequest implements Serializable, PrintableRequest, Pagable, ParamSettable, HojnExtractPrInfoSettable {
    /**
     * レイアウト変更確認用
     */
    private static final long serialVersionUID = -5288455190485954317L;

    /** キー項目取得用(ブレーク)：伝票日付 */
    public static final String BK_DENPYODY = "denpyody";

    /** キー項目取得用(ブレーク)：計上月 */
    public static final String BK_KZRRK_ID = "kzrrk_id";

    /** ソートキー取得用：支払方 */
    public static final String ST_SIHARACD = "siharacd";

    /** ソートキー取得用：支払方名 */
    public static final String ST_SHRNAM_K = "shrnam_k";

    /** ソートキー取得用：預金種目名 */
    public static final String ST_KMGNAM_K = "kmgnam_k";

    /** ソートキー取得用：支払エン */
    public static final String ST_SIHARYEN = "siharyen";

    /** 会社コード */
    private String kaisyocd;

    /** 伝票日付FROM */
    private Date denpyodyFrom;

    /** 伝票日付TO */
    private Date denpyodyTo;

    /** 単位コード **/
    private String shtanicd;

    /** 証ひょう区分 */
    private String shrkmkcd;
    
    /** 伝票番号From */
    private String ukmkgskn;

    /** 部門コードFrom **/
    private String bmnkgskn;

    /** 件名コードFrom **/
    private String kgnstkn;

    /** 伝票種別開始 */
    private String dsbkgskn;

    /** 予算集計コード */
    private List<String> yakuwacdList;

    /** 機能名 */
    private String kinounam;

    /** システム区分 */
    private String systemkn;
    
    /** 計上月回数リスト */
    private List<SharShcpKzsyrRequest> kzsyrList;

    /** 条件設定内容 */
    private Map<String, Map<String, String>> kubun;

    /** ブレークキー情報 */
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();

    /** ソートキー情報 */
    private SortItemList sortItemList;
    
    /** ソートキー情報リスト */
    private String sortItemListString;

    /** 印字情報 */
    private PrintInfo printInfo = new PrintInfo();

    /** データ取得先頭位置 */
    private Integer firstResult;

    /** データ取得最大数 */
    private Integer maxResults;

    /** 抽出分印刷情報 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * コンストラクタ
     */
    public SharShcpRequest() {
        // kubun has no setter and is only assigned here, so getKubun never returns null. Callers
        // fill the map in place.
        kubun = new HashMap<String, Map<String, String>>();
    }


    /**
     * {@link #kaisyocd}をgetします。
     * 
     * @return the kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * {@link #kaisyocd}にセットします。
     * 
     * @param kaisyocd the kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * {@link #denpyodyFrom}をgetします。
     * 
     * @return the denpyodyFrom
     */
    public Date getDenpyodyFrom() {
        return denpyodyFrom;
    }

    /**
     * {@link #denpyodyFrom}にセットします。
     * 
     * @param denpyodyFrom the denpyodyFrom
     */
    public void setDenpyodyFrom(Date denpyodyFrom) {
        this.denpyodyFrom = denpyodyFrom;
    }

    /**
     * {@link #denpyodyTo}をgetします。
     * 
     * @return the denpyodyTo
     */
    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    /**
     * {@link #denpyodyTo}にセットします。
     * 
     * @param denpyodyTo the denpyodyTo
     */
    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
    }

    /**
     * {@link #shtanicd}をgetします。
     * 
     * @return the shtanicd
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * {@link #shtanicd}にセットします。
     * 
     * @param shtanicd the shtanicd
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * {@link #shrkmkcd}をgetします。
     * 
     * @return the shrkmkcd
     */
    public String getShrkmkcd() {
        return shrkmkcd;
    }

    /**
     * {@link #shrkmkcd}にセットします。
     * 
     * @param shrkmkcd the shrkmkcd
     */
    public void setShrkmkcd(String shrkmkcd) {
        this.shrkmkcd = shrkmkcd;
    }
    
    /**
     * {@link #ukmkgskn}をgetします。
     * 
     * @return the ukmkgskn
     */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    /**
     * {@link #ukmkgskn}にセットします。
     * 
     * @param ukmkgskn the ukmkgskn
     */
    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    /**
     * {@link #bmnkgskn}をgetします。
     * 
     * @return the bmnkgskn
     */
    public String getBmnkgskn() {
        return bmnkgskn;
    }

    /**
     * {@link #bmnkgskn}にセットします。
     * 
     * @param bmnkgskn the bmnkgskn
     */
    public void setBmnkgskn(String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    /**
     * {@link #kgnstkn}をgetします。
     * 
     * @return the kgnstkn
     */
    public String getKgnstkn() {
        return kgnstkn;
    }

    /**
     * {@link #kgnstkn}にセットします。
     * 
     * @param kgnstkn the kgnstkn
     */
    public void setKgnstkn(String kgnstkn) {
        this.kgnstkn = kgnstkn;
    }

    /**
     * {@link #dsbkgskn}をgetします。
     * 
     * @return the dsbkgskn
     */
    public String getDsbkgskn() {
        return dsbkgskn;
    }

    /**
     * {@link #dsbkgskn}にセットします。
     * 
     * @param dsbkgskn the dsbkgskn
     */
    public void setDsbkgskn(String dsbkgskn) {
        this.dsbkgskn = dsbkgskn;
    }

    /**
     * {@link #yakuwacdList}をgetします。
     * 
     * @return the yakuwacdList
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * {@link #yakuwacdList}にセットします。
     * 
     * @param yakuwacdList the yakuwacdList
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Stores the caller's list itself, not a copy. Later changes to that list show up in this
        // request.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * {@link #kinounam}をgetします。
     * 
     * @return the kinounam
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * {@link #kinounam}にセットします。
     * 
     * @param kinounam the kinounam
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * {@link #systemkn}をgetします。
     * 
     * @return the systemkn
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * {@link #systemkn}にセットします。
     * 
     * @param systemkn the systemkn
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }
    
    /**
     * {@link #kzsyrList}をgetします。
     * 
     * @return the kzsyrList
     */
    public List<SharShcpKzsyrRequest> getKzsyrList() {
        return kzsyrList;
    }

    /**
     * {@link #kzsyrList}にセットします。
     * 
     * @param kzsyrList the kzsyrList
     */
    public void setKzsyrList(List<SharShcpKzsyrRequest> kzsyrList) {
    	// Stores the caller's list itself, not a copy. Each entry carries its own kzrrkId and
    	// kzsyrino pair.
    	this.kzsyrList = kzsyrList;
    }

    /**
     * {@link #multiBreakInfo}をgetします。
     *
     * @return the multiBreakInfo
     */
    public MultiBreakInfo getMultiBreakInfo() {
        return multiBreakInfo;
    }

    /**
     * {@link #multiBreakInfo}にセットします。
     *
     * @param multiBreakInfo the multiBreakInfo
     */
    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        // Replaces the instance created at construction. Passing null makes getBreakKeyList throw
        // NullPointerException.
        this.multiBreakInfo = multiBreakInfo;
    }

    /**
     * {@link #sortItemList}をgetします。
     *
     * @return the sortItemList
     */
    public SortItemList getSortItemList() {
        return sortItemList;
    }

    /**
     * {@link #sortItemList}にセットします。
     *
     * @param sortItemList the sortItemList
     */
    public void setSortItemList(SortItemList sortItemList) {
        // sortItemList starts null and is only filled here. getSortList depends on it being set to
        // a non-null value first.
        this.sortItemList = sortItemList;
    }

    /**
     * {@link #sortItemListString}をgetします。
     *
     * @return the sortItemListString
     */
    public String getSortItemListString() {
        return sortItemListString;
    }

    /**
     * {@link #sortItemListString}をsetします。
     *
     * @param sortItemListString the sortItemListString
     */
    public void setSortItemListString(String sortItemListString) {
        // This string is held separately from sortItemList. Setting one never updates the other.
        this.sortItemListString = sortItemListString;
    }

    /**
     * {@link #printInfo}をgetします。
     *
     * @return the printInfo
     */
    public PrintInfo getPrintInfo() {
        // printInfo is created with the object and never reassigned, so this never returns null.
        // Callers change its contents in place.
        return printInfo;
    }

    /**
     * 開始レコード位置取得。
     * 
     * @return 開始レコード位置
     * @see com.belnonex.campus.framework.util.Pagable#getFirstResult()
     */
    @Override
    public Integer getFirstResult() {
        // Null until set. It is stored as given, with no check for negative values.
        return firstResult;
    }

    /**
     * 開始レコード位置設定。
     * 
     * @param firstResult 開始レコード位置
     * @see com.belnonex.campus.framework.util.Pagable#setFirstResult(java.lang.Integer)
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 抽出上限件数取得。
     * 
     * @return 抽出上限件数
     * @see com.belnonex.campus.framework.util.Pagable#getMaxResults()
     */
    @Override
    public Integer getMaxResults() {
        // Null until set. It is stored as given, with no check for zero or negative values.
        return maxResults;
    }

    /**
     * 抽出上限件数設定。
     * 
     * @param maxResults 抽出上限件数
     * @see com.belnonex.campus.framework.util.Pagable#setMaxResults(java.lang.Integer)
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 抽出分印刷情報を取得します。
     * @return 抽出分印刷情報
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // Starts as an empty instance made at construction. It is null only if the setter is
        // passed null.
        return hojnExtractPrintInfoRequest;
    }

    /**
     * 抽出分印刷情報を設定します。
     * @param hojnExtractPrintInfoRequest 抽出分印刷情報
     */
    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // Replaces the default instance outright; nothing is merged from the old one.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

    /**
     * 区分名ごとの名称Mapを取得します。
     * @return 区分Map
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return this.kubun;
    }

    /**
     * ブレークキーの一覧を取得します。
     * 
     * @return ブレークキーの一覧
     */
    public List<BreakKeyItem> getBreakKeyList() {
        // Reads through getMultiBreakInfo, so the list comes from whichever MultiBreakInfo is
        // currently set.
        return getMultiBreakInfo().getBreakKeyItemList();
    }

    /**
     * ソートキーの一覧を取得します。
     * 
     * @return ソートキーの一覧
     */
    public List<SortItem> getSortList() {
        // Requires setSortItemList to have been called with a non-null value. Until then
        // sortItemList is null and this call throws NullPointerException.
        return getSortItemList().getSortItemList();
    }

    /**
     * 並び替え項目取得。
     * @return 並び替え項目リスト
     */
    public Map<String, String> getBreak() {
        // A new map is built on every call, so a caller can change the result without affecting
        // other callers.
        Map<String, String> sort = new HashMap<String, String>();
        // The key comes from the constant but the value is a literal. Renaming BK_DENPYODY changes
        // only the key.
        sort.put(BK_DENPYODY, "denpyody");
        sort.put(BK_KZRRK_ID, "kzrrk_id");
        return sort;
    }

    /**
     * 並び替え項目取得。
     * @return 並び替え項目リスト
     */
    public Map<String, String> getSort() {
        // A new map is built on every call. HashMap keeps no order, so the entries below do not
        // set any sort priority.
        Map<String, String> sort = new HashMap<String, String>();
        // Keys are the ST_ constants and values are literal copies of the same text. Keep both in
        // step if a column name changes.
        sort.put(ST_SIHARACD, "siharacd");
        sort.put(ST_SHRNAM_K, "shrnam_k");
        sort.put(ST_KMGNAM_K, "kmgnam_k");
        sort.put(ST_SIHARYEN, "siharyen");
        return sort;
    }
}
