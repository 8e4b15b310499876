/*
 * Mutable request bean that carries search conditions for one list query. The conditions are a
 * department, status codes, organization codes, role codes, a staff number given singly, as an
 * array or as a From/To range, and a name. It also carries paging bounds and print settings, and
 * HojnKywpDAO takes it for both its count and its list query. Sort and page-break settings are
 * held as SortItemList and MultiBreakInfo objects and read through getSortItemList and
 * getBreakKeyList. getBreak and getSort return fixed key-to-column maps built fresh on every call.
 * No setter validates its input, so every condition left unset stays null.
 */
package com.belnonex.campus.system.hojin.hojn.kywp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 法人_法人_支給集計 兼務中心付表リクエスト
 */
public class HojnKywpRequest implements PrintableRequest, Serializable, Pagable, ParamSettable {

    /** 教員部局名, */
    public static final String BK_KYOSYOKN = "kyosyokn";

    /** 教員部門コード１, */
    public static final String BK_SYBSYCD1 = "sybsycd1";

    /** 職員番号 */
    public static final String ST_STAFF_NO = "staff_no";

    /** 職員氏名 */
    public static final String ST_SHIMEI_K = "shimei_k";

    /**
     * Fixed serialization version, also inherited by HojnKywpSaveRequest; changing it makes
     * instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 3704794544238633313L;

    /** 部局コード */
    private String kyosyokn;
    
    /** 状況等区分 */
    private String jyokinkn;

    /**在籍状況区分*/
    private String zaijyokn;

    /** 所属部門コード */
    private String syobsycd;

    /** 設置コード */
    private String settiCd;

    /** 組織コード2 */
    private String syozkcd1; // 組織コード2

    /** 組織コード3 */
    private String syozkcd2; // 組織コード3

    /** 組織コード4 */
    private String syozkcd3; // 組織コード4

    /** 組織コード5 */
    private String syozkcd4; // 組織コード5

    /** 組織コード6 */
    private String syozkcd5; // 組織コード6

    /** 役割コードリスト */
    private List<String> yakuwacdList;

    /** 職員番号 */
    private String staffNo;

    /** 職員選択 */
    private String[] staffNos;

    /** 職員番号（From） */
    private String staffNoFrom;

    /** 職員番号（To） */
    private String staffNoTo;

    /** 職員氏名 */
    private String shimeiK;

    /** 氏名コード */
    private String shimeiC;

    /** 複合改頁制御 */
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();

    /**
     * Has no initializer, so it stays null until setSortCondition is called; getSortItemList
     * dereferences it directly.
     */
    private SortItemList sortCondition;

    /**
     * Created once per request and final with no setter, so print settings are changed in place
     * through getPrintInfo.
     */
    private final PrintInfo printInfo = new PrintInfo();

    /**
     * Row limit for paged reads; null unless setMaxResults is called.
     */
    private Integer maxResults;

    /**
     * Starting row offset for paged reads; null unless setFirstResult is called.
     */
    private Integer firstResult;

    /**
     * 区分
     */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    /**
     * @return 教員部局名
     */
    public String getKyosyokn() {
        return kyosyokn;
    }

    /**
     * @param kyosyokn 教員部局名. セットする
     */
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }
    
    
    /**
     * @return 状況等区分
     */
    public String getJyokinkn() {
        return jyokinkn;
    }

    /**
     * @param jyokinkn 状況等区分. セットする
     */
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * @return 在籍状況区分
     */
    public String getZaijyokn() {
        return zaijyokn;
    }

    /**
     * @param zaijyokn 在籍状況区分. セットする
     */
    public void setZaijyokn(String zaijyokn) {
        this.zaijyokn = zaijyokn;
    }

    /**
     * @return 所属部門コード
     */
    public String getSyobsycd() {
        return syobsycd;
    }

    /**
     * @param syobsycd 所属部門コード. セットする
     */
    public void setSyobsycd(String syobsycd) {
        this.syobsycd = syobsycd;
    }

    /**
     * @return 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * @param settiCd 設置コード. セットする
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return 組織コード2
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * @param syozkcd1 組織コード2. セットする
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return 組織コード3
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * @param syozkcd2 組織コード3. セットする
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return 組織コード4
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * @param syozkcd3 組織コード4. セットする
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return 組織コード5
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * @param syozkcd4 組織コード5. セットする
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return 組織コード6
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * @param syozkcd5 組織コード6. セットする
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return 役割コードリスト
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * @param yakuwacdList 役割コードリスト. セットする
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * @return 職員番号
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo 職員番号. セットする
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made to it by the caller alter this
     * request.
     */
    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * Keeps the caller's array reference as given; a null or empty array is stored without any
     * check.
     */
    public void setStaffNos(String[] staffNos) {
        this.staffNos = staffNos;
    }

    /**
     * @return 職員番号（From）
     */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * @param staffNoFrom 職員番号（From）. セットする
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /**
     * @return 職員番号（To）
     */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * @param staffNoTo 職員番号（To）. セットする
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * @return 職員氏名
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * @param shimeiK 職員氏名. セットする
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * @return 氏名コード
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * @param shimeiC 氏名コード. セットする
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return 複合改頁制御
     */
    public MultiBreakInfo getMultiBreakInfo() {
        return multiBreakInfo;
    }

    /**
     * @param multiBreakInfo 複合改頁制御. セットする
     */
    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        this.multiBreakInfo = multiBreakInfo;
    }

    /**
     * ソート条件情報を取得する。
     *
     * @return ソート条件情報。
     */
    public SortItemList getSortCondition() {
        return this.sortCondition;
    }

    /**
     * ソート条件情報を設定する。
     *
     * @param sortItemList ソート条件情報。
     */
    public void setSortCondition(SortItemList sortItemList) {
        this.sortCondition = sortItemList;
    }

    /**
     * Returns the same PrintInfo instance on every call, so edits made through it persist in this
     * request.
     */
    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    /**
     * @return firstResult
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult 設定する firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults 設定する maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, which starts empty and has no setter; entries are added by calling
        // put on the returned map.
        return kubun;
    }

    /**
     * sortCondition starts null, so setSortCondition must have been called with a non-null list
     * before this, or the call throws NullPointerException.
     */
    public List<SortItem> getSortItemList() {
        return getSortCondition().getSortItemList();
    }

    /**
     * multiBreakInfo is non-null by default, but passing null to setMultiBreakInfo makes this call
     * throw NullPointerException.
     */
    public List<BreakKeyItem> getBreakKeyList() {
        return getMultiBreakInfo().getBreakKeyItemList();
    }

    /**
     * Builds a new two-entry map on each call, so callers may modify it freely; each key constant
     * maps to identical text, e.g. BK_KYOSYOKN gives "kyosyokn" -> "kyosyokn".
     */
    public Map<String, String> getBreak() {
        Map<String, String> sort = new HashMap<>();
        sort.put(BK_KYOSYOKN, "kyosyokn");
        sort.put(BK_SYBSYCD1, "sybsycd1");
        return sort;
    }

    /**
     * Same pattern as getBreak but for the two sort keys, e.g. ST_STAFF_NO gives "staff_no" ->
     * "staff_no"; a fresh map is returned each time.
     */
    public Map<String, String> getSort() {
        Map<String, String> sort = new HashMap<>();
        sort.put(ST_STAFF_NO, "staff_no");
        sort.put(ST_SHIMEI_K, "shimei_k");
        return sort;
    }
}
