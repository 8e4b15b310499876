/*
 * Holds the conditions for one print run of the travel-expense listing, on top of the search
 * conditions it inherits. The screen panel fills it by property name. The check box writes
 * "miseisanck", the sort panel writes "sortItemList", and condition saving sets "conditionSave" to
 * true. Period, departure and destination values sit in separate fields. The four ST_ constants
 * are the keys the panel gives to its sort items, so renaming one changes what a sort selection
 * sends.
 */
package com.belnonex.campus.system.ysnsk.ryoh.ryip.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHRyohiListRequest;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The type Ryoh ryip request.
 */
public class RyohRyipRequest extends FindHRyohiListRequest implements PrintableRequest, HojnExtractPrInfoSettable {
    
    /* シリアルバージョンUID */
    private static final long serialVersionUID = 2745759802735990140L;
    
    /** 申請番号 */
    public static final String ST_SINSEI_NO = "sinseino";
    
    /** 申請日 */
    public static final String ST_SINSEI_DY = "sinseidy";
    
    /** 職員番号 */
    public static final String ST_STAFF_NO = "staff_no";
    
    /** 氏名(カナ) */
    public static final String ST_SHIMEI_K = "shimei_k";
    
    /** 印刷種別 */
    private String printType; /* 印刷種別 */
    
    /** 未精算チェックボックス */
    private boolean miseisanck; /* 未精算チェックボックス */
    
    /** ソート項目選択用のリスト */
    private SortItemList sortItemList; /* ソート項目選択用のリスト*/
    
    /**
     * Starts as an empty list, so getSortList returns a usable list unless setSortList is given
     * null.
     */
    private List<String> sortList = new ArrayList<String>(); /* 一般条件.ソートのリスト */
    
    /**
     * Final with no setter, so getPrintInfo returns the same PrintInfo instance for the whole life
     * of the request.
     */
    private final PrintInfo printInfo = new PrintInfo();
    
    /** 法人抽出用の印刷条件 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();
    
    /**
     * Stays false on requests built for printing. The panel sets it to true only in
     * setMappingPanelToXml, before it saves the conditions.
     */
    private boolean conditionSave;

    /** 期間（開始日） */
    private Date kikandyf;
    
    /** 期間（開始時） */
    private Integer kikanhhf;
    
    /** 期間（開始分） */
    private Integer kikanmmf;
    
    /** 期間（終了日） */
    private Date kikandyt;
    
    /** 期間（終了時） */
    private Integer kikanhht;
    
    /** 期間（終了分） */
    private Integer kikanmmt;
    
    /** 出発地コード */
    private String syupatcd;
    
    /** 出発地 */
    private String syupatti;
    
    /** 目的地コード */
    private String mokutkcd;
    
    /** 目的地 */
    private String mokutkti;
    
    /**
     * Plain accessor with no validation; any string, including null, is stored and returned
     * unchanged.
     */
    public String getPrintType() {
        return printType;
    }
    
    public void setPrintType(String printType) {
        this.printType = printType;
    }
    
    /**
     * Uses the get prefix even though the value is boolean. The panel's check box targets the
     * property name "miseisanck" and writes true when checked and false when unchecked.
     */
    public boolean getMiseisanck() {
        return miseisanck;
    }
    
    public void setMiseisanck(boolean miseisanck) {
        this.miseisanck = miseisanck;
    }
    
    /**
     * Filled by the panel's SortPanel, which maps to the property name "sortItemList".
     */
    public SortItemList getSortItemList() {
        return sortItemList;
    }
    
    public void setSortItemList(SortItemList sortItemList) {
        this.sortItemList = sortItemList;
    }
    
    public List<String> getSortList() {
        return sortList;
    }
    
    public void setSortList(List<String> sortList) {
        this.sortList = sortList;
    }
    
    public boolean isConditionSave() {
        return conditionSave;
    }
    
    public void setConditionSave(boolean conditionSave) {
        this.conditionSave = conditionSave;
    }
    
    public PrintInfo getPrintInfo() {
        return printInfo;
    }
    
    /**
     * The property name is extractPrintInfo while the field is hojnExtractPrintInfoRequest, so
     * mapping code must use the accessor name. The field starts as a new instance, so the getter
     * is non-null until the setter is passed null.
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }
    
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }
    
    /**
     * The period start is split into a Date plus Integer hour and minute fields. The Integer
     * fields accept null, so an unset hour or minute can be told apart from zero.
     */
    public Date getKikandyf() {
        return kikandyf;
    }
    
    public void setKikandyf(Date kikandyf) {
        this.kikandyf = kikandyf;
    }
    
    public Integer getKikanhhf() {
        return kikanhhf;
    }
    
    public void setKikanhhf(Integer kikanhhf) {
        this.kikanhhf = kikanhhf;
    }
    
    public Integer getKikanmmf() {
        return kikanmmf;
    }
    
    public void setKikanmmf(Integer kikanmmf) {
        this.kikanmmf = kikanmmf;
    }
    
    /**
     * The period end uses the same three-part split as the start.
     */
    public Date getKikandyt() {
        return kikandyt;
    }
    
    public void setKikandyt(Date kikandyt) {
        this.kikandyt = kikandyt;
    }
    
    public Integer getKikanhht() {
        return kikanhht;
    }
    
    public void setKikanhht(Integer kikanhht) {
        this.kikanhht = kikanhht;
    }
    
    public Integer getKikanmmt() {
        return kikanmmt;
    }
    
    public void setKikanmmt(Integer kikanmmt) {
        this.kikanmmt = kikanmmt;
    }
    
    /**
     * Departure and destination each keep a code and a name in separate fields, and nothing here
     * keeps the two in step.
     */
    public String getSyupatcd() {
        return syupatcd;
    }
    
    public void setSyupatcd(String syupatcd) {
        this.syupatcd = syupatcd;
    }
    
    public String getSyupatti() {
        return syupatti;
    }
    
    public void setSyupatti(String syupatti) {
        this.syupatti = syupatti;
    }
    
    public String getMokutkcd() {
        return mokutkcd;
    }
    
    public void setMokutkcd(String mokutkcd) {
        this.mokutkcd = mokutkcd;
    }
    
    public String getMokutkti() {
        return mokutkti;
    }
    
    public void setMokutkti(String mokutkti) {
        this.mokutkti = mokutkti;
    }
}
