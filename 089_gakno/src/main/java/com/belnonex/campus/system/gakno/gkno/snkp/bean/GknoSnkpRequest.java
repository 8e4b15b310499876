/*
 * Holds the search conditions and print control data for the pass decision notice: code fields
 * paired with display-name fields, date ranges, break, grouping and sort choices, plus paging
 * bounds and print information. Two date options arrive as strings and their setters turn them
 * into panel enum constants, so each string and its enum agree only when set through those
 * setters. The list, break, print-key and extraction fields start as empty objects, so a fresh
 * request does not return null for them. The print information object is created once and has no
 * setter.
 */
package com.belnonex.campus.system.gakno.gkno.snkp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.gkno.snkp.ui.swing.GknoSnkpPanel;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisySzkDtlRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;
import com.belnonex.campus.system.hojin.common.ui.swing.PrintKeyInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 合格決定通知書確認Request
 *
 *
 */
public class GknoSnkpRequest extends HojnTaisySzkDtlRequest implements Serializable, Pagable, PrintableRequest, BreakNameRequest, HojnExtractPrInfoSettable {

    // 学校CD
    public static final String PK_GAKKOZCD = "gakkozcd";
    // 研究分野CD
    public static final String PK_CYTANICD = "cytanicd";

    /**
     * Fixed serial version for this request; keep it in step with compatible field changes so
     * serialized requests can still be read.
     */
    private static final long serialVersionUID = -7409750284062949184L;

    /* ************
     * 画面入力情報
     ************** */

    // リスト出力日
    private GknoSnkpPanel.GKNOSNKP_PRINTDY printdy;
    /**
     * Holds the constant name of the chosen output-date option, and setPrintdyString stores its
     * parsed enum in printdy.
     */
    private String printdyString;
    // カギ情報（奨学生検索区分）
    private String cyosyukn;
    /**
     * Each name field is set separately from its code, and no setter here derives one from the
     * other, so a caller that changes a code must also change its name.
     */
    private String cyosyuknName;
    // カギ情報（特任教授推薦区分）
    private String gmptsbcd;
    private String gmptsbcdName;
    // 教員区分
    private String cyokkrcd;
    private String cyokkrcdName;
    // 研究分野CD
    private String cytanicd;
    private String cytanicdName;
    // 奨学生
    private Integer cyosynen;

    // 学期区分
    private String semekikn;

    // 学校
    private String gakkozcd;
    private String gakkozcdName;

    // 指定日
    private GknoSnkpPanel.GKNOSNKP_SHITEIDY shiteidy;
    /**
     * Works the same way as printdyString: it holds the constant name, and the parsed value lives
     * in shiteidy.
     */
    private String shiteidyString;
    // 登録日範囲FROM
    private Date tourokdyFrom;
    // 登録日範囲TO
    private Date tourokdyTo;
    // 収納日範囲FROM
    private Date syunoudyFrom;
    // 収納日範囲TO
    private Date syunoudyTo;
    // 入金日範囲FROM
    private Date nyukindyFrom;
    // 入金日範囲TO
    private Date nyukindyTo;
    // 多重ブレイク情報
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();
    // 印刷キー情報
    private PrintKeyInfo printKeyInfo = new PrintKeyInfo();
    // 学年進行の大学院課程
    private boolean gakkozselectcon;
    // 集計項目選択肢リスト
    private List<String> selectList = new ArrayList<String>();
    // グループ化項目選択肢リスト
    private List<String> groupList = new ArrayList<String>();
    // 明細順選択肢リスト
    private List<String> sortList = new ArrayList<String>();
    /* *************
     * 制御用の情報
     *************** */

    // 印刷情報
    private final PrintInfo printInfo = new PrintInfo();
    // 取得最大件数
    private Integer maxResults;
    // 取得開始位置 N+1件目
    private Integer firstResult;

    /**
     * Exposed under the accessor names getExtractPrintInfo and setExtractPrintInfo rather than
     * names built from this field.
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * Paging offset: with firstResult 20 and maxResults 10, reading starts at row 21 and covers
     * rows 21 to 30; both values stay null until set.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * Returns the same PrintInfo instance for the life of the request, and with no setter callers
     * fill it in place.
     */
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    /**
     * Only setPrintdyString assigns this field, so it is null until that setter has run.
     */
    public GknoSnkpPanel.GKNOSNKP_PRINTDY getPrintdy() {
        return printdy;
    }

    public String getPrintdyString() {
        return printdyString;
    }

    /**
     * The string is parsed with the enum's valueOf, which needs the exact constant name. A null
     * string throws NullPointerException, and an unknown or differently cased name throws
     * IllegalArgumentException after printdyString has already been stored, leaving printdy at its
     * old value.
     */
    public void setPrintdyString(String printdyString) {
        this.printdyString = printdyString;
        this.printdy = GknoSnkpPanel.GKNOSNKP_PRINTDY.valueOf(printdyString);
    }

    public String getCyosyukn() {
        return cyosyukn;
    }

    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    public String getCyosyuknName() {
        return cyosyuknName;
    }

    public void setCyosyuknName(String cyosyuknName) {
        this.cyosyuknName = cyosyuknName;
    }

    public String getGmptsbcd() {
        return gmptsbcd;
    }

    public void setGmptsbcd(String gmptsbcd) {
        this.gmptsbcd = gmptsbcd;
    }

    public String getGmptsbcdName() {
        return gmptsbcdName;
    }

    public void setGmptsbcdName(String gmptsbcdName) {
        this.gmptsbcdName = gmptsbcdName;
    }

    public String getCyokkrcd() {
        return cyokkrcd;
    }

    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    public String getCyokkrcdName() {
        return cyokkrcdName;
    }

    public void setCyokkrcdName(String cyokkrcdName) {
        this.cyokkrcdName = cyokkrcdName;
    }

    public String getCytanicd() {
        return cytanicd;
    }

    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    public String getCytanicdName() {
        return cytanicdName;
    }

    public void setCytanicdName(String cytanicdName) {
        this.cytanicdName = cytanicdName;
    }

    public Integer getCyosynen() {
        return cyosynen;
    }

    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getGakkozcd() {
        return gakkozcd;
    }

    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    public String getGakkozcdName() {
        return gakkozcdName;
    }

    public void setGakkozcdName(String gakkozcdName) {
        this.gakkozcdName = gakkozcdName;
    }

    /**
     * Only setShiteidyString assigns this field, so it is null until that setter has run.
     */
    public GknoSnkpPanel.GKNOSNKP_SHITEIDY getShiteidy() {
        return shiteidy;
    }

    public String getShiteidyString() {
        return shiteidyString;
    }

    /**
     * Parses the specified-date option the same way as setPrintdyString; on a bad name
     * shiteidyString changes while shiteidy keeps its previous value.
     */
    public void setShiteidyString(String shiteidyString) {
        this.shiteidyString = shiteidyString;
        this.shiteidy = GknoSnkpPanel.GKNOSNKP_SHITEIDY.valueOf(shiteidyString);
    }

    public Date getTourokdyFrom() {
        return tourokdyFrom;
    }

    public void setTourokdyFrom(Date tourokdyFrom) {
        this.tourokdyFrom = tourokdyFrom;
    }

    public Date getTourokdyTo() {
        return tourokdyTo;
    }

    public void setTourokdyTo(Date tourokdyTo) {
        this.tourokdyTo = tourokdyTo;
    }

    public Date getSyunoudyFrom() {
        return syunoudyFrom;
    }

    public void setSyunoudyFrom(Date syunoudyFrom) {
        this.syunoudyFrom = syunoudyFrom;
    }

    public Date getSyunoudyTo() {
        return syunoudyTo;
    }

    public void setSyunoudyTo(Date syunoudyTo) {
        this.syunoudyTo = syunoudyTo;
    }

    public Date getNyukindyFrom() {
        return nyukindyFrom;
    }

    public void setNyukindyFrom(Date nyukindyFrom) {
        this.nyukindyFrom = nyukindyFrom;
    }

    public Date getNyukindyTo() {
        return nyukindyTo;
    }

    public void setNyukindyTo(Date nyukindyTo) {
        this.nyukindyTo = nyukindyTo;
    }

    public MultiBreakInfo getMultiBreakInfo() {
        return multiBreakInfo;
    }

    /**
     * Replaces the default empty MultiBreakInfo, and passing null makes getMultiBreakInfo return
     * null.
     */
    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        this.multiBreakInfo = multiBreakInfo;
    }

    public PrintKeyInfo getPrintKeyInfo() {
        return printKeyInfo;
    }

    public void setPrintKeyInfo(PrintKeyInfo printKeyInfo) {
        this.printKeyInfo = printKeyInfo;
    }

    public boolean isGakkozselectcon() {
        return gakkozselectcon;
    }

    public void setGakkozselectcon(boolean gakkozselectcon) {
        this.gakkozselectcon = gakkozselectcon;
    }

    /**
     * Returns the live list, so adding to it changes the request directly; groupList and sortList
     * behave the same.
     */
    public List<String> getSelectList() {
        return selectList;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show up
     * here.
     */
    public void setSelectList(List<String> selectList) {
        this.selectList = selectList;
    }

    public List<String> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<String> groupList) {
        this.groupList = groupList;
    }

    public List<String> getSortList() {
        return sortList;
    }

    public void setSortList(List<String> sortList) {
        this.sortList = sortList;
    }

    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }

    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

}
