/*
 * Holds every setting for one 聴講生一覧表 print request, and GknoCyopAppService is a
 * GenericPrintBatchApplicationService typed on this class. Screen flags and codes, the display
 * names that go with those codes, sort and break settings, paging bounds and shared print
 * information all sit in mutable fields with plain getters and setters that validate nothing. A
 * code field and its ...Name partner are set separately, so a caller that changes a code must set
 * the name too. Because the class is Serializable, every non-transient field must hold a
 * serializable value for the request to be serialized.
 */
package com.belnonex.campus.system.gakno.gkno.cyop.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisyBaseInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 聴講生一覧表
 * 	帳票のRequestです。
 */
public class GknoCyopRequest
		extends
		HojnTaisyBaseInfoRequest
		implements Serializable, Pagable, PrintableRequest, BreakNameRequest,
		HojnExtractPrInfoSettable {

    /** 学籍番号 */
    public static final String ST_TAISYONO = "taisyono";
    /** フリガナ */
    public static final String ST_SHIMEIK = "shimeiK";

    /** 帳票作成範囲 */
    // 画面表示項目
    private Date cyosyudy;

    /**
     * Primitive flag, false until setCyokmk runs; it is separate from the cyokmkcd string field,
     * and nothing here keeps the two in step.
     */
    private boolean cyokmk;

    /**
     * Primitive flag, false until setCyouwk runs; cyokmk and cyouwk are written by separate
     * setters, so both may be true, or both false, at once.
     */
    private boolean cyouwk;

    /**
     * String code set through setCyosyukn; its display name is held separately in cyosyuknName and
     * is never derived from this value.
     */
    private String cyosyukn;

    /**
     * String code set through setKmptsbcd, paired with kmptsbcdName, which has to be set on its
     * own.
     */
    private String kmptsbcd;

    // 詳細設定
    private boolean syukei;

    /**
     * Separate from syukei: each flag has its own setter, and no code here rules out any of the
     * four true/false combinations.
     */
    private boolean meisai;

    // 帳票出力用
    private String cyosyuknName;

    /**
     * Name partner of kmptsbcd, null until setKmptsbcdName runs.
     */
    private String kmptsbcdName;

    /**
     * The String code fields from here through bnoenocd start null, and each one except cyokmkcd
     * has a ...Name partner further down that is filled in separately.
     */
    private String cyokkrcd;

    private String cytanicd;

    /**
     * Boxed Integer, so null means no year was given; the primitive flags above cannot express an
     * unset state this way.
     */
    private Integer cyosynen;

    private String cysykicd;

    /**
     * Shares its name with the cyokmkcd properties of GknoCyopResponse and GknoCyopCyosyResponse,
     * but nothing in this class copies values to or from them.
     */
    private String cyokmkcd;

    private String cyptsbcd;

    private String cyoptncd;

    private String bnoenokn;

    private String bnoenocd;

    /**
     * The setter stores the caller's Date reference as is, so a later change to that Date object
     * also changes this request's value.
     */
    private Date updatedy;

    // 漢字名称
    private String cyokkrcdName;

    /**
     * Name partner of cytanicd; like every ...Name field it is only stored here and never looked
     * up from its code.
     */
    private String cytanicdName;

    private String cysykicdName;

    private String cyptsbcdName;

    private String cyoptncdName;

    private String bnoenoknName;

    private String bnoenocdName;

    /**
     * Has no default, so getCyohskList returns null until a list is set, unlike sortList, which
     * starts empty.
     */
    private List<Code> cyohskList;

    /** 固定値 */
    private boolean frikomflag;

    /** 帳票共通 */
    private SortItemList sortItemList;

    /**
     * Starts as an empty ArrayList; getSortList hands out this same list, so entries added through
     * the getter change the request directly.
     */
    private List<String> sortList = new ArrayList<String>();

    /**
     * Created together with the request, so getMultiBreakInfo is non-null unless setMultiBreakInfo
     * is later given null.
     */
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo(); // 集計キー設定用

    /** 帳票印刷共通 */
    private final PrintInfo printInfo = new PrintInfo();
    /**
     * Both paging bounds stay null until set, and nothing here checks that a value is
     * non-negative.
     */
    private Integer maxResults;

    private Integer firstResult;

    /**
     * Returns the stored offset as is, possibly null.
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
     * 帳票印刷共通を取得します。
     * 
     * @return printInfo 帳票印刷共通
     */
    public PrintInfo getPrintInfo() {
        // printInfo is final and has no setter, so every call returns the instance created with
        // the request, and callers change print settings by mutating it.
        return printInfo;
    }

    /** serialVersionUID */
    private static final long serialVersionUID = -8521659708859100644L;

    /**
     * 契約日を取得します。
     * 
     * @return 契約日
     */
    public Date getCyosyudy() {
        // Returns the stored Date reference itself rather than a copy, so a caller can alter the
        // request's value through it.
        return cyosyudy;
    }

    /**
     * @param contractDate
     *            設定する contractDate
     */
    public void setCyosyudy(Date contractDate) {
        // The value is stored under the field cyosyudy even though the parameter is named
        // contractDate.
        this.cyosyudy = contractDate;
    }

    public boolean isCyokmk() {
        return cyokmk;
    }

    public void setCyokmk(boolean outputOrder1) {
        this.cyokmk = outputOrder1;
    }

    public boolean isCyouwk() {
        return cyouwk;
    }

    public void setCyouwk(boolean outputOrder2) {
        this.cyouwk = outputOrder2;
    }

    public String getCyosyukn() {
        return cyosyukn;
    }

    public void setCyosyukn(String contractkind) {
        this.cyosyukn = contractkind;
    }

    public String getKmptsbcd() {
        return kmptsbcd;
    }

    public void setKmptsbcd(String paymentdettype) {
        this.kmptsbcd = paymentdettype;
    }

    /**
     * @return the meisai
     */
    public boolean isMeisai() {
        return meisai;
    }

    /**
     * @param meisai
     *            設定する meisai
     */
    public void setMeisai(boolean meisai) {
        this.meisai = meisai;
    }

    /**
     * @return the syukei
     */
    public boolean isSyukei() {
        return syukei;
    }

    /**
     * @param syukei
     *            設定する syukei
     */
    public void setSyukei(boolean syukei) {
        this.syukei = syukei;
    }

    /**
     * @return the cyosyuknName
     */
    public String getCyosyuknName() {
        return cyosyuknName;
    }

    public void setCyosyuknName(String contractkindName) {
        this.cyosyuknName = contractkindName;
    }

    public String getKmptsbcdName() {
        return kmptsbcdName;
    }

    public void setKmptsbcdName(String paymentdetTypeName) {
        this.kmptsbcdName = paymentdetTypeName;
    }

    /*-------------------Field Getter/Settor--------------------- */

    /**
     * 契約情報.契約形態を取得します。
     * 
     * @return 契約情報.契約形態
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * 契約情報.契約形態を設定します。
     * 
     * @param cyokkrcd
     *            契約情報.契約形態
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * 契約情報.単位コードを取得します。
     * 
     * @return 契約情報.単位コード
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * 契約情報.単位コードを設定します。
     * 
     * @param cytanicd
     *            契約情報.単位コード
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 契約情報.聴講年度を取得します。
     * 
     * @return 契約情報.聴講年度
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 契約情報.聴講年度を設定します。
     * 
     * @param cyosynen
     *            契約情報.聴講年度
     */
    public void setCyosynen(Integer cyosynen) {
        // Accepts null, which clears the year.
        this.cyosynen = cyosynen;
    }

    /**
     * 契約情報.聴講学期を取得します。
     * 
     * @return 契約情報.聴講学期
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * 契約情報.聴講学期を設定します。
     * 
     * @param cysykicd
     *            契約情報.聴講学期
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * 契約情報.授業科目コードを取得します。
     * 
     * @return 契約情報.授業科目コード
     */
    public String getCyokmkcd() {
        return cyokmkcd;
    }

    /**
     * 契約情報.授業科目コードを設定します。
     * 
     * @param cyokmkcd
     *            契約情報.授業科目コード
     */
    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /**
     * 契約情報.支払タイプを取得します。
     * 
     * @return 契約情報.支払タイプ
     */
    public String getCyptsbcd() {
        return cyptsbcd;
    }

    /**
     * 契約情報.支払タイプを設定します。
     * 
     * @param cyptsbcd
     *            契約情報.支払タイプ
     */
    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    /**
     * 契約情報.支払項目を取得します。
     * 
     * @return 契約情報.支払項目
     */
    public String getCyoptncd() {
        return cyoptncd;
    }

    /**
     * 契約情報.支払項目を設定します。
     * 
     * @param cyoptncd
     *            契約情報.支払項目
     */
    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    /**
     * 契約情報.分納・延納区分を取得します。
     * 
     * @return 契約情報.分納・延納区分
     */
    public String getBnoenokn() {
        return bnoenokn;
    }

    /**
     * 契約情報.分納・延納区分を設定します。
     * 
     * @param bnoenokn
     *            契約情報.分納・延納区分
     */
    public void setBnoenokn(String bnoenokn) {
        this.bnoenokn = bnoenokn;
    }

    /**
     * 契約情報.分納情報IDを取得します。
     * 
     * @return 契約情報.分納情報ID
     */
    public String getBnoenocd() {
        return bnoenocd;
    }

    /**
     * 契約情報.分納情報IDを設定します。
     * 
     * @param bnoenocd
     *            契約情報.分納情報ID
     */
    public void setBnoenocd(String bnoenocd) {
        this.bnoenocd = bnoenocd;
    }

    /**
     * 契約情報.更新日時を取得します。
     * 
     * @return 契約情報.更新日時
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * 契約情報.更新日時を設定します。
     * 
     * @param updatedy
     *            契約情報.更新日時
     */
    public void setUpdatedy(Date updatedy) {
        // Keeps the caller's Date object, not a copy.
        this.updatedy = updatedy;
    }

    /**
     * 契約形態名称を取得します。
     * 
     * @return 契約形態名称
     */
    public String getCyokkrcdName() {
        return cyokkrcdName;
    }

    /**
     * 契約形態名称を設定します。
     * 
     * @param cyokkrcdName
     *            契約形態名称
     */
    public void setCyokkrcdName(String cyokkrcdName) {
        this.cyokkrcdName = cyokkrcdName;
    }

    /**
     * 単位名称を取得します。
     * 
     * @return 単位名称
     */
    public String getCytanicdName() {
        return cytanicdName;
    }

    /**
     * 単位名称を設定します。
     * 
     * @param cytanicdName
     *            単位名称
     */
    public void setCytanicdName(String cytanicdName) {
        this.cytanicdName = cytanicdName;
    }

    /**
     * 聴講学期名称を取得します。
     * 
     * @return 聴講学期名称
     */
    public String getCysykicdName() {
        return cysykicdName;
    }

    /**
     * 聴講学期名称を設定します。
     * 
     * @param cysykicdName
     *            聴講学期名称
     */
    public void setCysykicdName(String cysykicdName) {
        this.cysykicdName = cysykicdName;
    }

    /**
     * 支払タイプ名称を取得します。
     * 
     * @return 支払タイプ名称
     */
    public String getCyptsbcdName() {
        return cyptsbcdName;
    }

    /**
     * 支払タイプ名称を設定します。
     * 
     * @param cyptsbcdName
     *            支払タイプ名称
     */
    public void setCyptsbcdName(String cyptsbcdName) {
        this.cyptsbcdName = cyptsbcdName;
    }

    /**
     * 支払項目名称を取得します。
     * 
     * @return 支払項目名称
     */
    public String getCyoptncdName() {
        return cyoptncdName;
    }

    /**
     * 支払項目名称を設定します。
     * 
     * @param cyoptncdName
     *            支払項目名称
     */
    public void setCyoptncdName(String cyoptncdName) {
        this.cyoptncdName = cyoptncdName;
    }

    /**
     * 分納・延納区分名称を取得します。
     * 
     * @return 分納・延納区分名称
     */
    public String getBnoenoknName() {
        return bnoenoknName;
    }

    /**
     * 分納・延納区分名称を設定します。
     * 
     * @param bnoenoknName
     *            分納・延納区分名称
     */
    public void setBnoenoknName(String bnoenoknName) {
        this.bnoenoknName = bnoenoknName;
    }

    /**
     * 分納情報ID名称を取得します。
     * 
     * @return 分納情報ID名称
     */
    public String getBnoenocdName() {
        return bnoenocdName;
    }

    /**
     * 分納情報ID名称を設定します。
     * 
     * @param bnoenocdName
     *            分納情報ID名称
     */
    public void setBnoenocdName(String bnoenocdName) {
        this.bnoenocdName = bnoenocdName;
    }

    /**
     * 聴講費請求内訳リストを取得します。
     * 
     * @return 聴講費請求内訳リスト
     */
    public List<Code> getCyohskList() {
        return cyohskList;
    }

    /**
     * 聴講費請求内訳リストを設定します。
     * 
     * @param cyohskList
     *            聴講費請求内訳リスト
     */
    public void setCyohskList(List<Code> cyohskList) {
        // Stores the caller's list itself, so later edits to that list show through getCyohskList.
        this.cyohskList = cyohskList;
    }

    /**
     * 学生フラグを取得します。
     * 
     * @return 学生フラグ
     */
    public boolean isFrikomflag() {
        // Primitive, so it reads false until setFrikomflag(true) runs.
        return frikomflag;
    }

    /**
     * 学生フラグを設定します。
     * 
     * @param frikmiflag
     *            学生フラグ
     */
    public void setFrikomflag(boolean frikmiflag) {
        this.frikomflag = frikmiflag;
    }

    /**
     * 集計設定情報を取得します。
     * 
     * @return 集計設定情報
     */
    public MultiBreakInfo getMultiBreakInfo() {
        return multiBreakInfo;
    }

    /**
     * 集計設定情報を設定します。
     * 
     * @param multiBreakInfo
     *            集計設定情報
     */
    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        // Replaces the instance created at construction; passing null makes getMultiBreakInfo
        // return null.
        this.multiBreakInfo = multiBreakInfo;
    }

    /**
     * ソート項目リストを取得します。
     * 
     * @return ソート項目リスト
     */
    public SortItemList getSortItemList() {
        return sortItemList;
    }

    /**
     * ソート項目リストを設定します。
     * 
     * @param sortItemList
     *            ソート項目リスト
     */
    public void setSortItemList(SortItemList sortItemList) {
        // sortItemList has no default, so it stays null until this setter stores a value.
        this.sortItemList = sortItemList;
    }

    /**
     * 
     * ソートリストを取得する。<br>
     * 詳細は{@link BreakNameRequest#getSortList()} を参照。
     * 
     * @return ソートリスト 帳票ソートリスト
     * @see com.belnonex.campus.system.gakno.common.bean.BreakNameRequest#getSortList()
     */
    public List<String> getSortList() {
        // Returns the live list, not a copy, and returns null only after setSortList has been
        // given null.
        return sortList;
    }

    /**
     * ソートリストをセットする。<br>
     * 詳細は{@link BreakNameRequest#setSortList(List)} を参照。
     * 
     * @param sortList
     *            ソートリスト
     * @see com.belnonex.campus.system.gakno.common.bean.BreakNameRequest#setSortList(java.util.List)
     */
    public void setSortList(List<String> sortList) {
        // Replaces the list reference rather than copying its elements, so later edits to the
        // caller's list are seen here.
        this.sortList = sortList;
    }

    /** 抽出条件情報 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest =
            new HojnExtractPrintInfoRequest();

    /**
     * {@inheritDoc}
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // Returns the extract-info object created with the request, or whatever
        // setExtractPrintInfo last stored, including null.
        return hojnExtractPrintInfoRequest;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest extractPrintInfo) {
        // Stores the given object by reference; nothing here merges it with the previous one or
        // copies it.
        this.hojnExtractPrintInfoRequest = extractPrintInfo;
    }

}
