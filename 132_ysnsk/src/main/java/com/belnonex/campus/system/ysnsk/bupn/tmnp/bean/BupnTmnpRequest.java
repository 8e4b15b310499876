package com.belnonex.campus.system.ysnsk.bupn.tmnp.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;
import com.belnonex.campus.system.ysnsk.common.ui.swing.BupinHachuPrintConditionPanel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * [部品情報整備] 検索リクエスト
 *
 */
public class BupnTmnpRequest extends FindHBpnmeListRequest implements PrintableRequest, HojnExtractPrInfoSettable {

    /** 申請番号のソート */
    public static final String ST_SINSEI_NO = "sinseino";
    /** 購入先コードのソート */
    public static final String ST_KOUNYU_CD = "kounyucd";
    /** 購入名(コード)のソート */
    public static final String ST_KNYNAM_K = "knynam_k";
    /** 職員番号のソート */
    public static final String ST_STAFF_NO = "staff_no";
    /** 職員氏名のソート */
    public static final String ST_SHIMEI_K = "shimei_k";

    /**
     * Keep this value when adding or removing fields if previously serialized requests must still
     * be read.
     */
    private static final long serialVersionUID = 8878514523520567540L;

    /**
     * 部品一覧出力共通パラメータ
     */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * 情報抽出条件指定書出力共通パラメータ
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * ソート指定リスト
     */
    private List<String> sortList = new ArrayList<String>();

    /**
     * ソート指定リスト
     */
    private SortItemList sortItemList;
    /*------------------------------------------------------------↓バッチ用↓--------------------*/
    private String chumonA;
    /**
     * Together with chumonA, these fields belong to the batch section and are only carried through
     * here. Nothing in this class reads or checks them.
     */
    private String chumonB;
    private String chumonC;
    private String printjyun;
    private String hachuzumi;
    /**
     * Starts null, so the batch side must allow for no condition being set.
     */
    private BupinHachuPrintConditionPanel.HATTYUDY_SET_COND hattyudySetCond;
    /**
     * Starts as an empty Code, so the getter returns non-null unless the setter is given null.
     */
    private Code hachumoto = new Code();

    /*------------------------------------------------------------↑バッチ用↑--------------------*/
    /*------------------------------------------------------------↓再出力用↓--------------------*/
    private PROGRAM_ID programid = PROGRAM_ID.BUPNTMNP;
    /**
     * Starts null, so it is set only when a caller supplies it.
     */
    private Date printHattyudy;
    /*------------------------------------------------------------↑再出力用↑--------------------*/

    // [START]: {以下 @Getter @Setter}

    /**
     * 部品一覧出力共通パラメータ<br>
     * 戻り値を返します。
     * @return 部品一覧出力共通パラメータを戻します。
     */
    public PrintInfo getPrintInfo() {
        // There is no setter, and the field is created with the request. Callers fill this
        // instance in place, and the getter never returns null.
        return printInfo;
    }

    /**
     * ソート指定リスト<br>
     * 戻り値を返します。
     * @return ソート指定リストを戻します。
     */
    public List<String> getSortList() {
        // Starts as an empty list and is returned directly, so callers add sort keys such as
        // ST_SINSEI_NO to this same list.
        return sortList;
    }

    /**
     * ソート指定リスト<br>
     * 引数の値を設定します。
     * @param sortList ソート指定リスト
     */
    public void setSortList(List<String> sortList) {
        // Stores the given reference without copying, and null is accepted.
        this.sortList = sortList;
    }

    /**
     * @return the chumonA
     */
    public String getChumonA() {
        return chumonA;
    }

    /**
     * @param chumonA
     *            the chumonA to set
     */
    public void setChumonA(String chumonA) {
        this.chumonA = chumonA;
    }

    /**
     * @return the chumonB
     */
    public String getChumonB() {
        return chumonB;
    }

    /**
     * @param chumonB
     *            the chumonB to set
     */
    public void setChumonB(String chumonB) {
        this.chumonB = chumonB;
    }

    /**
     * @return the chumonC
     */
    public String getChumonC() {
        return chumonC;
    }

    /**
     * @param chumonC
     *            the chumonC to set
     */
    public void setChumonC(String chumonC) {
        this.chumonC = chumonC;
    }

    /**
     * @return the printjyun
     */
    public String getPrintjyun() {
        return printjyun;
    }

    /**
     * @param printjyun
     *            the printjyun to set
     */
    public void setPrintjyun(String printjyun) {
        this.printjyun = printjyun;
    }

    /**
     * @return the sortItemList
     */
    public SortItemList getSortItemList() {
        // This is separate from sortList and starts null until set.
        return sortItemList;
    }

    /**
     * @param sortItemList
     *            the sortItemList to set
     */
    public void setSortItemList(SortItemList sortItemList) {
        this.sortItemList = sortItemList;
    }

    /**
     * @return the hachuzumi
     */
    public String getHachuzumi() {
        return hachuzumi;
    }

    /**
     * @param hachuzumi
     *            the hachuzumi to set
     */
    public void setHachuzumi(String hachuzumi) {
        this.hachuzumi = hachuzumi;
    }

    /**
     * @return the hattyudySetCond
     */
    public BupinHachuPrintConditionPanel.HATTYUDY_SET_COND getHattyudySetCond() {
        return hattyudySetCond;
    }

    /**
     * @param hattyudySetCond
     *            the hattyudySetCond to set
     */
    public void setHattyudySetCond(BupinHachuPrintConditionPanel.HATTYUDY_SET_COND hattyudySetCond) {
        this.hattyudySetCond = hattyudySetCond;
    }

    /**
     * @return the hachumoto
     */
    public Code getHachumoto() {
        return hachumoto;
    }

    /**
     * @param hachumoto
     *            the hachumoto to set
     */
    public void setHachumoto(Code hachumoto) {
        this.hachumoto = hachumoto;
    }

    /**
     * @return the programid
     */
    public PROGRAM_ID getProgramid() {
        // Defaults to BUPNTMNP, so any request that never calls setProgramid is treated as the
        // parts-registration case.
        return programid;
    }

    /**
     * @param programid
     *            the programid to set
     */
    public void setProgramid(PROGRAM_ID programid) {
        this.programid = programid;
    }

    /**
     * @return the printHattyudy
     */
    public Date getPrintHattyudy() {
        return printHattyudy;
    }

    /**
     * @param printHattyudy
     *            the printHattyudy to set
     */
    public void setPrintHattyudy(Date printHattyudy) {
        this.printHattyudy = printHattyudy;
    }

    /**
     * @return the hojnExtractPrintInfoRequest
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // Returns the live instance, which starts non-null. The setter below may replace it with
        // null.
        return hojnExtractPrintInfoRequest;
    }

    /**
     * @param hojnExtractPrintInfoRequest
     *            the hojnExtractPrintInfoRequest to set
     */
    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

    // [END]: {以上 @Getter @Setter}

    public enum PROGRAM_ID {
        /** 部品登録の場合 */
        BUPNTMNP,
        /** 発注の場合 */
        BUPNHTYU;
    }
}
