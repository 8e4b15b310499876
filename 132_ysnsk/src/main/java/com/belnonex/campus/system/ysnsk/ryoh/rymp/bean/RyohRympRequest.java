/*
 * Carries the search conditions and print settings for a travel-expense list print: the inherited
 * list-search criteria plus an output kind, an unpaid-only flag, sort settings, a period split
 * into date, hour and minute, and origin and destination codes and names. It also holds a
 * PrintInfo and an extract print-info request, both created with the object, which callers read
 * and fill in place. All accessors store and return references as given, with no validation or
 * copying.
 */
package com.belnonex.campus.system.ysnsk.ryoh.rymp.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHRyohiListRequest;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RyohRympRequest extends FindHRyohiListRequest implements PrintableRequest, HojnExtractPrInfoSettable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -5218320085229852700L;

    /**
     * 出力区分
     */
    private String printType;

    /**
     * 未精算の旅費のみ印字する場合、true.
     */
    private boolean miseisanck;


    /**
     * ソート項目リスト
     */
    private SortItemList sortItemList;

    /**
     * ソート項目のリスト
     */
    private List<String> sortList = new ArrayList<String>();

    /**
     * 出力種別<br>
     * 申請NO.(切りの良い場所)ごとに改ページ
     */
    public static final String ST_SINSEI_NO = "sinseino";

    /**
     * 出力種別<br>
     * 申請日付(切りの良い場所)ごとに改ページ
     */
    public static final String ST_SINSEI_DY = "sinseidy";

    /**
     * 出力種別<br>
     * 職員番号(切りの良い場所)ごとに改ページ
     */
    public static final String ST_STAFF_NO = "staff_no";

    /**
     * 出力種別<br>
     * 職員名カナごとに改ページ
     */
    public static final String ST_SHIMEI_K = "shimei_k";

    /**
     * 印刷オブジェクト
     */
    private final PrintInfo printInfo = new PrintInfo();

    /**
     * 汎用抽出機能印刷情報BeanRequest
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * 検索条件保存有無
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
     * @return printType
     */
    public String getPrintType() {
        return this.printType;
    }

    /**
     * @param printType セットする printType
     */
    public void setPrintType(String printType) {
        // Stored as given; nothing here limits the value to the ST_ page-break keys or rejects
        // null.
        this.printType = printType;
    }

    /**
     * @return miseisanck
     */
    public boolean getMiseisanck() {
        // Uses the get prefix rather than is, unlike isConditionSave; the flag is false until set.
        return this.miseisanck;
    }

    /**
     * @param miseisanck セットする miseisanck
     */
    public void setMiseisanck(boolean miseisanck) {
        this.miseisanck = miseisanck;
    }


    /**
     * ソート項目リストを返します
     * @return ソート項目リスト
     */
    public SortItemList getSortItemList() {
        // Null until setSortItemList is called, since the field has no initializer, unlike
        // sortList.
        return sortItemList;
    }

    /**
     * ソートキーの設定
     * @param sortItemList セットするソート項目リスト
     */
    public void setSortItemList(SortItemList sortItemList) {
        this.sortItemList = sortItemList;
    }

    /**
     * ソート項目のリストを返します
     * @return ソート項目のリスト
     */
    public List<String> getSortList() {
        // Returns the held list itself, so a caller's additions change this request; it starts as
        // an empty ArrayList, so it is non-null unless setSortList(null) was called.
        return sortList;
    }

    /**
     * ソート項目のリストを設定します
     * @param sortList セットする sort_list
     */
    public void setSortList(List<String> sortList) {
        // Replaces the reference rather than copying, so later changes to the passed list show
        // through here.
        this.sortList = sortList;
    }


    /**
     * 条件保存フラグ
     * @return conditionSave
     */
    public boolean isConditionSave() {
        return conditionSave;
    }

    /**
     * 条件保存フラグ
     * @param conditionSave
     */
    public void setConditionSave(boolean conditionSave) {
        this.conditionSave = conditionSave;
    }


    /**
     * プリントオブジェクトを返します.
     * @return プリントオブジェクト
     */
    public PrintInfo getPrintInfo() {
        // The field is final and created with the request, so every call returns the same instance
        // and callers set print options on it directly; there is no setter.
        return printInfo;
    }

    /**
     * 抽出結果印刷情報を返す
     * @return 抽出結果印刷情報
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // Starts as a fresh HojnExtractPrintInfoRequest, so it is non-null until replaced through
        // setExtractPrintInfo.
        return hojnExtractPrintInfoRequest;
    }

    /**
     * 抽出結果印刷情報を設定する
     * @param hojnExtractPrintInfoRequest 抽出結果印刷情報
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // Swaps the whole object; a null argument is stored and later returned by
        // getExtractPrintInfo.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }
    
    /**
     * The period start is split across kikandyf, kikanhhf and kikanmmf; the hour and minute are
     * boxed Integers that stay null until set, and nothing here combines them with the date or
     * checks their range.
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
     * The period end mirrors the start with kikandyt, kikanhht and kikanmmt, each set
     * independently, with no check that the end falls after the start.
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
     * Origin code and name are separate fields set independently; nothing here keeps syupatti in
     * step with syupatcd.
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
    
    /**
     * Destination code and name follow the same pattern as the origin pair, with no link kept
     * between them.
     */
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
