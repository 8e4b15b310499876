/*
 * Holds search conditions for the recommendation data list on top of the inherited student-list
 * conditions. It adds a year, a company code with a mode, an array of codes, a from/to code range,
 * mapping-source values, field codes, an output flag, a find switch, a tab index and a nested
 * print request. Both array properties start as empty arrays and their setters never store null,
 * so callers can loop over them without a null check. getKigyoucdLike builds a prefix search
 * pattern from the single company code.
 */
package com.belnonex.campus.system.syusy.sinr.suip.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 *
 * 推薦データ検索用リクエストです。<br>
 *
 */
public class FindSuisenListRequest extends FindGakseListRequest implements Serializable, Pagable {

    private static final long serialVersionUID = -9099817403896954923L;

    private Integer kyujinen;
    /**
     * kigyoucdMode is stored but not interpreted here; only kigyoucd feeds the prefix pattern
     * built in getKigyoucdLike.
     */
    private Integer kigyoucdMode;
    private String kigyoucd;

    /**
     * Starts empty, and setKigyoucds ignores null, so getKigyoucds never returns null.
     */
    private String[] kigyoucds = new String[0];

    //FROM TO用の変数
    private String kigyoucdFrom;
    /**
     * The from and to codes are stored as given; this class does not check that from sorts before
     * to.
     */
    private String kigyoucdTo;

    //マッピング元の企業コード
    private String mappingFromKigyocd;

    //マッピング元の企業CSVファイルパス
    private String mappingFromKigyoCSVFilePath;

    //就職分野
    private String[] syugabcds = new String[0];

    //推薦状出力フラグ
    private String suihkflg;

    /**
     * 検索を実行するか判定する変数
     */
    private boolean executeFind;

    /**
     * Unlike the boolean executeFind, this is an Integer and stays null until it is set.
     */
    private Integer selectedTabIndex;

    /**
     * @return kigyoucdMode
     */
    public Integer getKigyoucdMode() {
        return this.kigyoucdMode;
    }

    /**
     * @param kigyoucdMode セットする kigyoucdMode
     */
    public void setKigyoucdMode(Integer kigyoucdMode) {
        this.kigyoucdMode = kigyoucdMode;
    }

    /**
     * @return kigyoucd
     */
    public String getKigyoucd() {
        return this.kigyoucd;
    }

    /**
     * @param kigyoucd セットする kigyoucd
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * @return 前方一致検索用の企業コード（空の場合はそのまま）
     */
    public String getKigyoucdLike() {
        // For example, kigyoucd "A12" gives "A12%", which matches every code that starts with A12.
        // Any value that StringUtil.isEmpty accepts is returned as it is, with no wildcard added.
        if (StringUtil.isEmpty(getKigyoucd())) {
            return getKigyoucd();
        }
        return getKigyoucd() + "%";
    }

    /**
     * @return kigyoucdFrom
     */
    public String getKigyoucdFrom() {
        return kigyoucdFrom;
    }

    /**
     * @param kigyoucdFrom セットする kigyoucdFrom
     */
    public void setKigyoucdFrom(String kigyoucdFrom) {
        this.kigyoucdFrom = kigyoucdFrom;
    }

    /**
     * @return kigyoucds
     */
    public String[] getKigyoucds() {
        return kigyoucds;
    }

    /**
     * @param kigyoucds セットする kigyoucds
     */
    public void setKigyoucds(String... kigyoucds) {
        // A null argument leaves the previous array in place, whereas setSyugabcds resets to an
        // empty array in the same case.
        if (kigyoucds != null) {
            // The array is kept by reference, so later changes the caller makes to it are visible
            // through getKigyoucds.
            this.kigyoucds = kigyoucds;
        }
    }

    /**
     * @return kigyoucdTo
     */
    public String getKigyoucdTo() {
        return kigyoucdTo;
    }

    /**
     * @param kigyoucdTo セットする kigyoucdTo
     */
    public void setKigyoucdTo(String kigyoucdTo) {
        this.kigyoucdTo = kigyoucdTo;
    }

    /**
     * @return mappingFromKigyocd
     */
    public String getMappingFromKigyocd() {
        return this.mappingFromKigyocd;
    }

    /**
     * @param mappingFromKigyocd セットする mappingFromKigyocd
     */
    public void setMappingFromKigyocd(String mappingFromKigyocd) {
        this.mappingFromKigyocd = mappingFromKigyocd;
    }

    /**
     * @return mappingFromKigyoCSVFilePath
     */
    public String getMappingFromKigyoCSVFilePath() {
        return this.mappingFromKigyoCSVFilePath;
    }

    /**
     * @param mappingFromKigyoCSVFilePath セットする mappingFromKigyoCSVFilePath
     */
    public void setMappingFromKigyoCSVFilePath(String mappingFromKigyoCSVFilePath) {
        this.mappingFromKigyoCSVFilePath = mappingFromKigyoCSVFilePath;
    }

    /**
     * @return kyujinen
     */
    public Integer getKyujinen() {
        return this.kyujinen;
    }

    /**
     * @param kyujinen セットする kyujinen
     */
    public void setKyujinen(Integer kyujinen) {
        this.kyujinen = kyujinen;
    }

    /**
     * @return syugabcds
     */
    public String[] getSyugabcds() {
        return syugabcds;
    }

    /**
     * @param syugabcds セットする syugabcds
     */
    public void setSyugabcds(String... syugabcds) {
        // Null is replaced by a new empty array, which keeps getSyugabcds non-null.
        if (syugabcds == null) {
            this.syugabcds = new String[0];
        } else {
            this.syugabcds = syugabcds;
        }
    }

    /**
     * @return suihkflg
     */
    public String getSuihkflg() {
        return suihkflg;
    }

    /**
     * @param suihkflg セットする suihkflg
     */
    public void setSuihkflg(String suihkflg) {
        this.suihkflg = suihkflg;
    }

    /**
     * @return 検索を実行するか判定する変数
     */
    public boolean isExecuteFind() {
        // A primitive boolean, so it is false until setExecuteFind(true) is called.
        return executeFind;
    }

    /**
     * @param executeFind セットする検索を実行するか判定する変数
     */
    public void setExecuteFind(boolean executeFind) {
        this.executeFind = executeFind;
    }

    /**
     * @return selectedTabIndex
     */
    public Integer getSelectedTabIndex() {
        return selectedTabIndex;
    }

    /**
     * @param selectedTabIndex セットする selectedTabIndex
     */
    public void setSelectedTabIndex(Integer selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

    /**
     * Nested print request; it is null until setPrintRequest is called.
     */
    private PrintSuisenListRequest printRequest;

    /**
     * @return printRequest
     */
    public PrintSuisenListRequest getPrintRequest() {
        return this.printRequest;
    }

    /**
     * @param printRequest セットする printRequest
     */
    public void setPrintRequest(PrintSuisenListRequest printRequest) {
        this.printRequest = printRequest;
    }

}
