package com.belnonex.campus.system.jikan.jgyo.kybd.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

/**
 * Holds the search criteria for the print, plus paging (Pagable) and print settings
 * (PrintableRequest). Every setter stores its value as given, with no checks.
 */
public class JgyoKybdRequest implements Serializable, PrintableRequest, Pagable{
/**
 * Changing this value makes previously serialized instances fail to deserialize with
 * InvalidClassException.
 */
private static final long serialVersionUID = 7455485615994558819L;

    /** 検索項目 **/
    /** 履修年度 */
    private Integer risyunen;
    
    /** 設目期間 */
    private String semekikn;

    /** 開講区分 */
    private String kaikokn;
    
    /** 期間コード */
    private String[] kikancds;

    /** 集中区分 */
    private String syutyukn;
    
    /** キャンパスコード */
    private String campuscd; 

    /** 出力区分 */
    private OUTPUT_TYPE outputkn;
    
    /** 出力区分（enum） */
    public static enum OUTPUT_TYPE {
        /**
         * Each value's meaning is in its trailing comment. JgyoKybdResponse carries outputkn as a
         * String, so any mapping from this enum happens outside both classes.
         */
        JKNTANTO,       // 授業担当教員
        JKNSYUTANTO,     // 授業副都担当教員
        SSKTANTO,       // 出講授業担当教員
    }

    /** 教員_教員ﾓｰﾄﾞ */
    private Integer staffNoMode;

    /** 教員_教員番号 */
    private String staffNo;
    
    /** 教員_教員番号FROM */
    private String staffNoFrom;

    /** 教員_教員番号TO */
    private String staffNoTo;

    /** 教員_教員番号リスト */
    private String[] staffNos = new String[]{};
    
    /** 教員_氏名 */
    private String shimei;

    /** 教員_氏名ﾓｰﾄﾞ */
    private Integer shimeiMode;

    /** 講義_講義コードリスト */
    private String[] kougicds = new String[]{};
    
    /** 開設部署_部署コード */
    private String bunsyocd;
    
    /** 開設部署_配置フラグ **/
    private String bunteiF;
    
    /** 開設部署_校務系システム区分 */
    private String systemkn;

    /** 開設部署_部署区分 */
    private String bunsyukn;
    
    /** 検索条件クラス **/
    /** ソート情報 */
    private SortItemList sort;

    /** 最大抽出件数 */
    private Integer maxResults;

    /** 抽出開始位置 */
    private Integer firstResult;
    
    /**
     * Starts as a fresh PrintInfo, so getPrintInfo returns non-null until setPrintInfo is given
     * null.
     */
    private PrintInfo printInfo = new PrintInfo();
    
    
    /**
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen セットする risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn セットする semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
    /**
     * @return kaikokn
     */
    public String getKaikokn() {
        return kaikokn;
    }

    /**
     * @param kaikokn セットする kaikokn
     */
    public void setKaikokn(String kaikokn) {
        this.kaikokn = kaikokn;
    }

    /**
     * @return kikancds
     */
    public String[] getKikancds() {
        // Unlike staffNos and kougicds, this array has no default and is null until set.
        return kikancds;
    }

    /**
     * @param kikancds セットする kikancds
     */
    public void setKikancds(String[] kikancds) {
        this.kikancds = kikancds;
    }

    /**
     * @return syutyukn
     */
    public String getSyutyukn() {
        return syutyukn;
    }

    /**
     * @param syutyukn セットする syutyukn
     */
    public void setSyutyukn(String syutyukn) {
        this.syutyukn = syutyukn;
    }
    
    /**
     * @return campuscd
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * @param campuscd セットする campuscd
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }
    
    /**
     * @return outputkn
     */
    public OUTPUT_TYPE getOutputkn() {
        // Returns null when no output type was set.
        return outputkn;
    }

    /**
     * @param outputkn セットする outputkn
     */
    public void setOutputkn(OUTPUT_TYPE outputkn) {
        this.outputkn = outputkn;
    }

    /**
     * @return staffNoMode
     */
    public Integer getStaffNoMode() {
        return staffNoMode;
    }

    /**
     * @param staffNoMode セットする staffNoMode
     */
    public void setStaffNoMode(Integer staffNoMode) {
        this.staffNoMode = staffNoMode;
    }

    /**
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * @param staffNo セットする staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * @return staffNoFrom
     */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * @param staffNoFrom セットする staffNoFrom
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /**
     * @return staffNoTo
     */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * @param staffNoTo セットする staffNoTo
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * @return staffNos
     */
    public String[] getStaffNos() {
        // Defaults to an empty array rather than null, though setStaffNos can still store null.
        return staffNos;
    }

    /**
     * @param staffNos セットする staffNos
     */
    public void setStaffNos(String[] staffNos) {
        // Stores the caller's array itself, not a copy, so later changes to it show through this
        // request. The same holds for kikancds and kougicds.
        this.staffNos = staffNos;
    }
    
    /**
     * @return shimei
     */
    public String getShimei() {
        return shimei;
    }

    /**
     * @param shimei セットする shimei
     */
    public void setShimei(String shimei) {
        this.shimei = shimei;
    }

    /**
     * Builds a prefix pattern for a SQL LIKE match: "1234" becomes "1234%". When
     * StringUtil.isEmpty reports the value empty, it is returned unchanged, with no wildcard
     * appended.
     */
    public String getStaffNoLike() {
        if (!StringUtil.isEmpty(this.getStaffNo())) {
            return this.getStaffNo() + "%";
        } else {
            return this.getStaffNo();
        }
    }
    
    /**
     * @return shimeiMode
     */
    public Integer getShimeiMode() {
        return shimeiMode;
    }

    /**
     * @param shimeiMode セットする shimeiMode
     */
    public void setShimeiMode(Integer shimeiMode) {
        this.shimeiMode = shimeiMode;
    }

    /**
     * @return kougicds
     */
    public String[] getKougicds() {
        // Defaults to an empty array like staffNos; setKougicds can replace it with null.
        return kougicds;
    }

    /**
     * @param kougicds セットする kougicds
     */
    public void setKougicds(String[] kougicds) {
        this.kougicds = kougicds;
    }
    
    /**
     * @return bunteiF
     */
    public String getBunteiF() {
        return bunteiF;
    }

    /**
     * @param bunteiF セットする bunteiF
     */
    public void setBunteiF(String bunteiF) {
        this.bunteiF = bunteiF;
    }

    /**
     * @return bunsyocd
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * @param bunsyocd セットする bunsyocd
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }
    
    /**
     * @return systemkn
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * @param systemkn セットする systemkn
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * @return bunsyukn
     */
    public String getBunsyukn() {
        return bunsyukn;
    }

    /**
     * @param bunsyukn セットする bunsyukn
     */
    public void setBunsyukn(String bunsyukn) {
        this.bunsyukn = bunsyukn;
    }


    /**
     * @return sort
     */
    public SortItemList getSort() {
        return sort;
    }

    /**
     * @param sort セットする sort
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    /**
     * @return maxResults
     */
    @Override
    public Integer getMaxResults() {
        // Null until set; nothing here supplies a default limit or start position.
        return maxResults;
    }

    /**
     * @param maxResults セットする maxResults
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return firstResult
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult セットする firstResult
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    public void setPrintInfo(PrintInfo printInfo) {
        // Accepts null, which replaces the PrintInfo created at construction.
        this.printInfo = printInfo;
    }

}
