/*
 * Holds the search conditions for a 合否 search aimed at external bodies (外部機関) and carries a
 * PrintGohiGaipRequest so the same request can drive printing of the results. The conditions fall
 * into three parallel groups, built around koukoucd, daigkCd and teikeicd. Each group has a mode,
 * an array of codes, a from/to code range, an address-code range and two mapping strings, so code
 * that reads one group can be mirrored for the others. The three *Like getters turn a single code
 * into a prefix pattern by appending "%". Everything else is plain storage, with no validation or
 * cross-field checks.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.bean;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

/**
 * 外部機関向け合否の検索リクエスト
 */
public class FindGohiGaipRequest extends PrintSgnjyListRequest
	implements PrintableRequest {
	/**
	 * Fixed identifier that Java serialization compares, so a serialized instance still loads
	 * while this value is unchanged.
	 */
	private static final long serialVersionUID = 8226319879526504034L;

    private String gaibukikankn;

    /**
     * Boxed Integer, so it stays null until a setter assigns it; daigkCdMode and teikeicdMode
     * behave the same way, and callers must handle null before unboxing.
     */
    private Integer koukoucdMode;

    /**
     * Starts as an empty array rather than null, so a caller that never calls the setter can loop
     * over getKoukoucds() without a null check; daigkCds and teikeicds start the same way.
     */
    private String koukoucds[] = new String[0];

    /**
     * Range bounds are kept as raw strings; nothing here checks that From is not after To, or that
     * both are set.
     */
    private String koukoucdFrom;

    private String koukoucdTo;

    /**
     * Stored exactly as received; no splitting or parsing of the multi value or the file path
     * happens in this class.
     */
    private String mappingFromKoukoucdMulti;

    private String mappingFromKoukoucdFilePath;

    private String kouadrcdFrom;

    private String kouadrcdTo;

    private String settsykn;

    private Integer daigkCdMode;

    private String daigkCd;

    private String daigkCds[] = new String[0];

    private String daigkCdFrom;

    private String daigkCdTo;

    private String mappingFromDaigkCdMulti;

    private String mappingFromDaigkCdFilePath;

    private String daiadrcdFrom;

    private String daiadrcdTo;

    private String zendaicd;

    private Integer teikeicdMode;

    private String teikeicd;

    private String teikeicds[] = new String[0];

    private String teikecdFrom;

    private String teikecdTo;

    private String teiadrcdFrom;

    private String teiadrcdTo;

    private String mappingFromTeikeicdMulti;

    private String mappingFromTeikeicdFilePath;

    private String syonatcd;

    /**
     * Defaults to false, so a new request does not report a search to run until
     * setExecuteFind(true) is called.
     */
    private boolean executeFind;

    /**
     * Null until set, so readers must not unbox it without a check.
     */
    private Integer selectedTabIndex;

    /**
     * 検索結果印刷リクエスト
     */
    private PrintGohiGaipRequest printRequest;

    public String getKouadrcdFrom() {
        return kouadrcdFrom;
    }

    public void setKouadrcdFrom(String kouadrcdFrom) {
        this.kouadrcdFrom = kouadrcdFrom;
    }

    public String getKouadrcdTo() {
        return kouadrcdTo;
    }

    public void setKouadrcdTo(String kouadrcdTo) {
        this.kouadrcdTo = kouadrcdTo;
    }

    public String getDaiadrcdFrom() {
        return daiadrcdFrom;
    }

    public void setDaiadrcdFrom(String daiadrcdFrom) {
        this.daiadrcdFrom = daiadrcdFrom;
    }

    public String getDaiadrcdTo() {
        return daiadrcdTo;
    }

    public void setDaiadrcdTo(String daiadrcdTo) {
        this.daiadrcdTo = daiadrcdTo;
    }

    public String getDaigkCd() {
        return daigkCd;
    }

    public void setDaigkCd(String daigkCd) {
        this.daigkCd = daigkCd;
    }

    public String getDaigkCdFrom() {
        return daigkCdFrom;
    }

    public void setDaigkCdFrom(String daigkCdFrom) {
        this.daigkCdFrom = daigkCdFrom;
    }

    public String[] getDaigkCds() {
        return daigkCds;
    }

    /**
     * Stores the given array reference without copying, so later changes to the caller's array
     * show through here; passing null replaces the empty default with null.
     */
    public void setDaigkCds(String[] daigkCds) {
        this.daigkCds = daigkCds;
    }

    public String getDaigkCdTo() {
        return daigkCdTo;
    }

    public void setDaigkCdTo(String daigkCdTo) {
        this.daigkCdTo = daigkCdTo;
    }

    public String getGaibukikankn() {
        return gaibukikankn;
    }

    public void setGaibukikankn(String gaibukikankn) {
        this.gaibukikankn = gaibukikankn;
    }

    public String getKoukoucdFrom() {
        return koukoucdFrom;
    }

    public void setKoukoucdFrom(String koukoucdFrom) {
        this.koukoucdFrom = koukoucdFrom;
    }

    /**
     * Builds a prefix pattern from the value returned by getKoukoucd(): when StringUtil.isEmpty
     * reports it empty, that value is returned unchanged, so the result is never a lone "%".
     * Otherwise "%" is appended, for example "A01" becomes "A01%".
     */
    public String getKoukoucdLike() {
        if (StringUtil.isEmpty(getKoukoucd()))
            return getKoukoucd();
        else
            return getKoukoucd() + "%";
    }

    public String[] getKoukoucds() {
        return koukoucds;
    }

    public void setKoukoucds(String[] koukoucds) {
        this.koukoucds = koukoucds;
    }

    public String getKoukoucdTo() {
        return koukoucdTo;
    }

    public void setKoukoucdTo(String koukoucdTo) {
        this.koukoucdTo = koukoucdTo;
    }

    public String getSettsykn() {
        return settsykn;
    }

    public void setSettsykn(String settsykn) {
        this.settsykn = settsykn;
    }

    public String getSyonatcd() {
        return syonatcd;
    }

    public void setSyonatcd(String syonatcd) {
        this.syonatcd = syonatcd;
    }

    public String getTeiadrcdFrom() {
        return teiadrcdFrom;
    }

    public void setTeiadrcdFrom(String teiadrcdFrom) {
        this.teiadrcdFrom = teiadrcdFrom;
    }

    public String getTeiadrcdTo() {
        return teiadrcdTo;
    }

    public void setTeiadrcdTo(String teiadrcdTo) {
        this.teiadrcdTo = teiadrcdTo;
    }

    public String getTeikecdFrom() {
        return teikecdFrom;
    }

    public void setTeikecdFrom(String teikecdFrom) {
        this.teikecdFrom = teikecdFrom;
    }

    public String getTeikecdTo() {
        return teikecdTo;
    }

    public void setTeikecdTo(String teikecdTo) {
        this.teikecdTo = teikecdTo;
    }

    public String getTeikeicd() {
        return teikeicd;
    }

    /**
     * Same prefix rule as getKoukoucdLike, applied to teikeicd: an empty code is passed through
     * unchanged, while "T5" becomes "T5%".
     */
    public String getTeikeicdLike() {
        if (StringUtil.isEmpty(getTeikeicd()))
            return getTeikeicd();
        else
            return getTeikeicd() + "%";
    }

    public void setTeikeicd(String teikeicd) {
        this.teikeicd = teikeicd;
    }

    public String[] getTeikeicds() {
        return teikeicds;
    }

    public void setTeikeicds(String[] teikeicds) {
        this.teikeicds = teikeicds;
    }

    public String getZendaicd() {
        return zendaicd;
    }

    /**
     * Same prefix rule, applied to daigkCd: an empty value comes back unchanged, while "123"
     * yields "123%".
     */
    public String getDaigkCdLike() {
        if (StringUtil.isEmpty(getDaigkCd()))
            return getDaigkCd();
        else
            return getDaigkCd() + "%";
    }

    public void setZendaicd(String zendaicd) {
        this.zendaicd = zendaicd;
    }

    public Integer getKoukoucdMode() {
        return koukoucdMode;
    }

    public void setKoukoucdMode(Integer koukoucdMode) {
        this.koukoucdMode = koukoucdMode;
    }

    public String getMappingFromKoukoucdMulti() {
        return mappingFromKoukoucdMulti;
    }

    public void setMappingFromKoukoucdMulti(String mappingFromKoukoucdMulti) {
        this.mappingFromKoukoucdMulti = mappingFromKoukoucdMulti;
    }

    public String getMappingFromKoukoucdFilePath() {
        return mappingFromKoukoucdFilePath;
    }

    public void setMappingFromKoukoucdFilePath(String mappingFromKoukoucdFilePath) {
        this.mappingFromKoukoucdFilePath = mappingFromKoukoucdFilePath;
    }

    public Integer getDaigkCdMode() {
        return daigkCdMode;
    }

    public void setDaigkCdMode(Integer daigkCdMode) {
        this.daigkCdMode = daigkCdMode;
    }

    public String getMappingFromDaigkCdMulti() {
        return mappingFromDaigkCdMulti;
    }

    public void setMappingFromDaigkCdMulti(String mappingFromDaigkCdMulti) {
        this.mappingFromDaigkCdMulti = mappingFromDaigkCdMulti;
    }

    public String getMappingFromDaigkCdFilePath() {
        return mappingFromDaigkCdFilePath;
    }

    public void setMappingFromDaigkCdFilePath(String mappingFromDaigkCdFilePath) {
        this.mappingFromDaigkCdFilePath = mappingFromDaigkCdFilePath;
    }

    public Integer getTeikeicdMode() {
        return teikeicdMode;
    }

    public void setTeikeicdMode(Integer teikeicdMode) {
        this.teikeicdMode = teikeicdMode;
    }

    public String getMappingFromTeikeicdMulti() {
        return mappingFromTeikeicdMulti;
    }

    public void setMappingFromTeikeicdMulti(String mappingFromTeikeicdMulti) {
        this.mappingFromTeikeicdMulti = mappingFromTeikeicdMulti;
    }

    public String getMappingFromTeikeicdFilePath() {
        return mappingFromTeikeicdFilePath;
    }

    public void setMappingFromTeikeicdFilePath(
        String mappingFromTeikeicdFilePath) {
        this.mappingFromTeikeicdFilePath = mappingFromTeikeicdFilePath;
    }

    /**
     * Read back from the flag set through setExecuteFind; it stays false unless that setter sets
     * it to true.
     */
    public boolean isExecuteFind() {
        return executeFind;
    }

    public void setExecuteFind(boolean executeFind) {
        this.executeFind = executeFind;
    }

    /**
     * @return 検索結果印刷リクエスト
     */
    public PrintGohiGaipRequest getPrintRequest() {
        return printRequest;
    }

    /**
     * @param printRequest 検索結果印刷リクエスト
     */
    public void setPrintRequest(PrintGohiGaipRequest printRequest) {
        // Stores the reference as given, so the print request and this search request share one
        // object; null clears it.
        this.printRequest = printRequest;
    }

    /**
     * Returns the stored Integer unchanged, which may be null.
     */
    public Integer getSelectedTabIndex() {
        return selectedTabIndex;
    }

    public void setSelectedTabIndex(Integer selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

}
