/*
 * Carries the search criteria and print settings for a print batch, adding to the student-list
 * search criteria it inherits from FindGakseListRequest. It holds school codes in several forms
 * (one code, a code array, a from/to range, a multi-value text and a file path), along with
 * address-code, enrollment-year and grade ranges and two boolean flags. getKoukoucdLike turns the
 * single code into a prefix pattern. The code array and the print info both start non-null, and
 * the array setter keeps the array that way.
 */
package com.belnonex.campus.system.nyusi.bssn.kogp.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

public class BssnKogpRequest extends FindGakseListRequest implements PrintableRequest{

    private static final long serialVersionUID = 8796916121738975665L;

    private Integer koukoucdMode;

    private String koukoucd;

    /**
     * Starts as an empty array, and setKoukoucds turns null into an empty array, so getKoukoucds
     * never returns null.
     */
    private String[] koukoucds = new String[0];

    private String koukoucdFrom;

    private String koukoucdTo;

    private String mappingFromKoukoucdMulti;

    private String mappingFromKoukoucdFilePath;

    private String kouadrcdFrom;

    private String kouadrcdTo;

    private Integer nyugknenFrom;

    private Integer nyugknenTo;

    private String gradeFrom;

    private String gradeTo;

    private boolean systemInKm;

    private boolean systemInSu;

    // 印刷情報
    private PrintInfo printInfo = new PrintInfo();

    public Integer getKoukoucdMode() {
        return koukoucdMode;
    }

    public void setKoukoucdMode(Integer koukoucdMode) {
        this.koukoucdMode = koukoucdMode;
    }

    public String getKoukoucd() {
        return koukoucd;
    }

    /**
     * A code that StringUtil.isEmpty reports as empty is returned unchanged, so that it adds no
     * prefix condition. Otherwise "%" is appended for a prefix match, so "123" becomes "123%".
     */
    public String getKoukoucdLike() {
        if(StringUtil.isEmpty(getKoukoucd())){
            return getKoukoucd();
        }

        return getKoukoucd() + "%";
    }

    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    public String[] getKoukoucds() {
        return koukoucds;
    }

    /**
     * Calling this with no arguments stores an empty array, and an explicit null is replaced by
     * one. Any other array is stored by reference, so later changes the caller makes to it show
     * through getKoukoucds.
     */
    public void setKoukoucds(String... koukoucds) {
        if(koukoucds == null) {
            this.koukoucds = new String[0];
            return;
        }
        this.koukoucds = koukoucds;
    }

    public String getKoukoucdFrom() {
        return koukoucdFrom;
    }

    public void setKoukoucdFrom(String koukoucdFrom) {
        this.koukoucdFrom = koukoucdFrom;
    }

    public String getKoukoucdTo() {
        return koukoucdTo;
    }

    public void setKoukoucdTo(String koukoucdTo) {
        this.koukoucdTo = koukoucdTo;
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

    public Integer getNyugknenFrom() {
        return nyugknenFrom;
    }

    public void setNyugknenFrom(Integer nyugknenFrom) {
        this.nyugknenFrom = nyugknenFrom;
    }

    public Integer getNyugknenTo() {
        return nyugknenTo;
    }

    public void setNyugknenTo(Integer nyugknenTo) {
        this.nyugknenTo = nyugknenTo;
    }

    public String getGradeFrom() {
        return gradeFrom;
    }

    public void setGradeFrom(String gradeFrom) {
        this.gradeFrom = gradeFrom;
    }

    public String getGradeTo() {
        return gradeTo;
    }

    public void setGradeTo(String gradeTo) {
        this.gradeTo = gradeTo;
    }

    public boolean isSystemInKm() {
        return systemInKm;
    }

    public void setSystemInKm(boolean systemInKm) {
        this.systemInKm = systemInKm;
    }

    public boolean isSystemInSu() {
        return systemInSu;
    }

    public void setSystemInSu(boolean systemInSu) {
        this.systemInSu = systemInSu;
    }

    /**
     * 印刷情報を取得します
     * @return 印刷情報
     */
    @Override
    public PrintInfo getPrintInfo() {
        // This returns the PrintInfo created with the object unless setPrintInfo has replaced it,
        // so the batch can fill in print settings without creating an instance first.
        return printInfo;
    }

    /**
     * 印刷情報を設定します
     * @param printInfo 印刷情報
     */
    public void setPrintInfo(PrintInfo printInfo) {
        // There is no null check here, so passing null makes getPrintInfo return null afterward.
        this.printInfo = printInfo;
    }
}
