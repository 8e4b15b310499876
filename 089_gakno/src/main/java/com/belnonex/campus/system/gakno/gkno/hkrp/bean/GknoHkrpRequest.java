package com.belnonex.campus.system.gakno.gkno.hkrp.bean;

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
 * 検索・印刷条件を格納するConditionBeanクラス.
 *
 */
public class GknoHkrpRequest extends HojnTaisyBaseInfoRequest
        implements Serializable, Pagable, PrintableRequest, BreakNameRequest, HojnExtractPrInfoSettable {

    /**
     * These values are snake_case keys, not the camelCase property names of the beans. For
     * example, "hkrrk_id" here corresponds in spelling to hkrrkId in GknoHkrpResponse. Renaming a
     * bean property leaves these strings unchanged.
     */
    public static final String ST_TAISYONO = "taisyono";
    public static final String ST_SHIMEIK = "shimei_k";
    public static final String ST_HKRRKID = "hkrrk_id";
    public static final String ST_HAKKOUDY = "hakkoudy";
    public static final String ST_UPDATEDY = "updatedy";

    /**
     * Fixed so that requests serialized with this value can still be read back. Changing it makes
     * such data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2108568754426931150L;

    private String haksbtkn;
    private String cyokkrcd;
    private String cytanicd;
    private Integer cyosynen;
    private String cysykicd;
    private String cyptsbcd;
    private String cyoptncd;
    private String bnoenokn;
    private String bnoenocd;
    private String atesakcd;

    /**
     * Each *Name field holds a display name stored separately from its code field. Setting a code
     * never updates the matching name, so the two can differ unless both are set.
     */
    private String cyokkrcdName;
    private String cytanicdName;
    private String cysykicdName;
    private String cyptsbcdName;
    private String cyoptncdName;
    private String bnoenoknName;
    private String bnoenocdName;

    /**
     * Each From/To pair is stored as given. Either end may be null, and nothing here checks that
     * From is not after To. The setters keep the caller's Date object rather than a copy, so a
     * later change to that Date also changes this condition.
     */
    private Date hakkoudyFrom;
    private Date hakkoudyTo;
    private Date syukgndyFrom;
    private Date syukgndyTo;
    private Date updatedyFrom;
    private Date updatedyTo;
    /**
     * These start null, unlike sortList, which starts as an empty list. The String fields below
     * hold the dropdown selections separately, and setting one does not change the matching
     * SortItemList.
     */
    private SortItemList sortItemList1;
    private SortItemList sortItemList2;
    /** ドロップダウンリスト１の選択値 */
    private String sortItemList1String;
    /** ドロップダウンリスト２の選択値 */
    private String sortItemList2String;
    /** 「ソート順」選択値を格納するリスト   */
    private List<String> sortList = new ArrayList<String>();
    /** 印刷単位を格納する */
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();
    /**
     *  印刷情報を格納するBean
     */
    private final PrintInfo printInfo = new PrintInfo();
    /**
     * 該当データの最大件数.
     */
    private Integer maxResults;
    /**
     * 該当データの開始位置.
     */
    private Integer firstResult;
    /** 印刷抽出情報 **/
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();


    /**
     * firstResult and maxResults start null and are stored without range checks. A null or
     * negative value reaches whatever reads them unchanged.
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }



    /**
     * フィールド printInfo のgetterメソッド.
     * @return フィールド printInfo の値
     */
    public PrintInfo getPrintInfo() {
        // printInfo is final and created together with the request. This method therefore never
        // returns null and always returns the same instance. Because there is no setter, callers
        // fill it in through this reference.
        return printInfo;
    }

    /**
     * @return haksbtkn
     */
    public String getHaksbtkn() {
        return haksbtkn;
    }

    /**
     * @param haksbtkn セットする haksbtkn
     */
    public void setHaksbtkn(String haksbtkn) {
        this.haksbtkn = haksbtkn;
    }

    /**
     * @return cyokkrcd
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * @param cyokkrcd セットする cyokkrcd
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * @return cytanicd
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * @param cytanicd セットする cytanicd
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * @return cyosynen
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * @param cyosynen セットする cyosynen
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * @return cysykicd
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * @param cysykicd セットする cysykicd
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * @return cyptsbcd
     */
    public String getCyptsbcd() {
        return cyptsbcd;
    }

    /**
     * @param cyptsbcd セットする cyptsbcd
     */
    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    /**
     * @return cyoptncd
     */
    public String getCyoptncd() {
        return cyoptncd;
    }

    /**
     * @param cyoptncd セットする cyoptncd
     */
    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    /**
     * @return bnoenokn
     */
    public String getBnoenokn() {
        return bnoenokn;
    }

    /**
     * @param bnoenokn セットする bnoenokn
     */
    public void setBnoenokn(String bnoenokn) {
        this.bnoenokn = bnoenokn;
    }

    /**
     * @return bnoenocd
     */
    public String getBnoenocd() {
        return bnoenocd;
    }

    /**
     * @param bnoenocd セットする bnoenocd
     */
    public void setBnoenocd(String bnoenocd) {
        this.bnoenocd = bnoenocd;
    }

    /**
     * @return atesakcd
     */
    public String getAtesakcd() {
        return atesakcd;
    }

    /**
     * @param atesakcd セットする atesakcd
     */
    public void setAtesakcd(String atesakcd) {
        this.atesakcd = atesakcd;
    }

    /**
     * @return cyokkrcdName
     */
    public String getCyokkrcdName() {
        return cyokkrcdName;
    }

    /**
     * @param cyokkrcdName セットする cyokkrcdName
     */
    public void setCyokkrcdName(String cyokkrcdName) {
        this.cyokkrcdName = cyokkrcdName;
    }

    /**
     * @return cytanicdName
     */
    public String getCytanicdName() {
        return cytanicdName;
    }

    /**
     * @param cytanicdName セットする cytanicdName
     */
    public void setCytanicdName(String cytanicdName) {
        this.cytanicdName = cytanicdName;
    }

    /**
     * @return cysykicdName
     */
    public String getCysykicdName() {
        return cysykicdName;
    }

    /**
     * @param cysykicdName セットする cysykicdName
     */
    public void setCysykicdName(String cysykicdName) {
        this.cysykicdName = cysykicdName;
    }

    /**
     * @return cyptsbcdName
     */
    public String getCyptsbcdName() {
        return cyptsbcdName;
    }

    /**
     * @param cyptsbcdName セットする cyptsbcdName
     */
    public void setCyptsbcdName(String cyptsbcdName) {
        this.cyptsbcdName = cyptsbcdName;
    }

    /**
     * @return cyoptncdName
     */
    public String getCyoptncdName() {
        return cyoptncdName;
    }

    /**
     * @param cyoptncdName セットする cyoptncdName
     */
    public void setCyoptncdName(String cyoptncdName) {
        this.cyoptncdName = cyoptncdName;
    }

    /**
     * @return bnoenoknName
     */
    public String getBnoenoknName() {
        return bnoenoknName;
    }

    /**
     * @param bnoenoknName セットする bnoenoknName
     */
    public void setBnoenoknName(String bnoenoknName) {
        this.bnoenoknName = bnoenoknName;
    }

    /**
     * @return bnoenocdName
     */
    public String getBnoenocdName() {
        return bnoenocdName;
    }

    /**
     * @param bnoenocdName セットする bnoenocdName
     */
    public void setBnoenocdName(String bnoenocdName) {
        this.bnoenocdName = bnoenocdName;
    }


    /**
     * フィールド hakkoudyFrom のgetterメソッド.
     * @return フィールド hakkoudyFrom の値
     */
    public Date getHakkoudyFrom() {
        return hakkoudyFrom;
    }


    /**
     * フィールド hakkoudyFrom のsetterメソッド.
     * @param hakkoudyFrom セットする hakkoudyFrom
     */
    public void setHakkoudyFrom(Date hakkoudyFrom) {
        this.hakkoudyFrom = hakkoudyFrom;
    }


    /**
     * フィールド hakkoudyTo のgetterメソッド.
     * @return フィールド hakkoudyTo の値
     */
    public Date getHakkoudyTo() {
        return hakkoudyTo;
    }


    /**
     * フィールド hakkoudyTo のsetterメソッド.
     * @param hakkoudyTo セットする hakkoudyTo
     */
    public void setHakkoudyTo(Date hakkoudyTo) {
        this.hakkoudyTo = hakkoudyTo;
    }


    /**
     * フィールド syukgndyFrom のgetterメソッド.
     * @return フィールド syukgndyFrom の値
     */
    public Date getSyukgndyFrom() {
        return syukgndyFrom;
    }


    /**
     * フィールド syukgndyFrom のsetterメソッド.
     * @param syukgndyFrom セットする syukgndyFrom
     */
    public void setSyukgndyFrom(Date syukgndyFrom) {
        this.syukgndyFrom = syukgndyFrom;
    }


    /**
     * フィールド syukgndyTo のgetterメソッド.
     * @return フィールド syukgndyTo の値
     */
    public Date getSyukgndyTo() {
        return syukgndyTo;
    }


    /**
     * フィールド syukgndyTo のsetterメソッド.
     * @param syukgndyTo セットする syukgndyTo
     */
    public void setSyukgndyTo(Date syukgndyTo) {
        this.syukgndyTo = syukgndyTo;
    }


    /**
     * フィールド updatedyFrom のgetterメソッド.
     * @return フィールド updatedyFrom の値
     */
    public Date getUpdatedyFrom() {
        return updatedyFrom;
    }


    /**
     * フィールド updatedyFrom のsetterメソッド.
     * @param updatedyFrom セットする updatedyFrom
     */
    public void setUpdatedyFrom(Date updatedyFrom) {
        this.updatedyFrom = updatedyFrom;
    }


    /**
     * フィールド updatedyTo のgetterメソッド.
     * @return フィールド updatedyTo の値
     */
    public Date getUpdatedyTo() {
        return updatedyTo;
    }


    /**
     * フィールド updatedyTo のsetterメソッド.
     * @param updatedyTo セットする updatedyTo
     */
    public void setUpdatedyTo(Date updatedyTo) {
        this.updatedyTo = updatedyTo;
    }


    /**
     * フィールド multiBreakInfo のgetterメソッド.
     *
     * @return フィールド multiBreakInfo の値
     */
    public MultiBreakInfo getMultiBreakInfo() {
        // Starts as a new MultiBreakInfo, so it is non-null unless setMultiBreakInfo(null) has
        // been called.
        return multiBreakInfo;
    }


    /**
     * フィールド multiBreakInfo のsetterメソッド.
     * @param multiBreakInfo セットする multiBreakInfo
     */
    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        this.multiBreakInfo = multiBreakInfo;
    }


    /**
     * フィールド sortItemList1 のgetterメソッド.
     * @return フィールド sortItemList1 の値
     */
    public SortItemList getSortItemList1() {
        return sortItemList1;
    }


    /**
     * フィールド sortItemList1 のsetterメソッド.
     * @param sortItemList セットする sortItemList1
     */
    public void setSortItemList1(SortItemList sortItemList) {
        this.sortItemList1 = sortItemList;
    }


    /**
     * フィールド sortItemList2 のgetterメソッド.
     * @return フィールド sortItemList2 の値
     */
    public SortItemList getSortItemList2() {
        return sortItemList2;
    }


    /**
     * フィールド sortItemList2 のsetterメソッド.
     * @param sortItemList セットする sortItemList2
     */
    public void setSortItemList2(SortItemList sortItemList) {
        this.sortItemList2 = sortItemList;
    }


    /**
     * フィールド sortItemList1String のgetterメソッド.
     * @return フィールド sortItemList1String の値
     */
    public String getSortItemList1String() {
        // Holds the dropdown selection as text. It is independent of sortItemList1, and neither
        // setter updates the other.
        return sortItemList1String;
    }


    /**
     * フィールド sortItemList1String のsetterメソッド.
     * @param sortItemList1String セットする sortItemList1String
     */
    public void setSortItemList1String(String sortItemList1String) {
        this.sortItemList1String = sortItemList1String;
    }


    /**
     * フィールド sortItemList2String のgetterメソッド.
     * @return フィールド sortItemList2String の値
     */
    public String getSortItemList2String() {
        return sortItemList2String;
    }


    /**
     * フィールド sortItemList2String のsetterメソッド.
     * @param sortItemList2String セットする sortItemList2String
     */
    public void setSortItemList2String(String sortItemList2String) {
        this.sortItemList2String = sortItemList2String;
    }


    /**
     * フィールド sortList のgetterメソッド.
     * @return フィールド sortList の値
     */
    public List<String> getSortList() {
        // Returns the stored list itself, not a copy, so adding to it changes this request. It is
        // non-null unless setSortList was given null.
        return sortList;
    }


    /**
     * フィールド sortList のsetterメソッド.
     * @param sortList セットする sortList
     */
    public void setSortList(List<String> sortList) {
        // Keeps the caller's list, so later changes the caller makes to it are seen here.
        this.sortList = sortList;
    }

    /**
     * フィールド hojnExtractPrintInfoRequest のgetterメソッド.
     *
     * @return フィールド hojnExtractPrintInfoRequest の値
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // Through these accessors the property is named extractPrintInfo, not
        // hojnExtractPrintInfoRequest. It starts as a new instance, so it is non-null unless set
        // to null.
        return hojnExtractPrintInfoRequest;
    }

    /**
     * フィールド hojnExtractPrintInfoRequest のsetterメソッド.
     *
     * @param hojnExtractPrintInfoRequest セットする hojnExtractPrintInfoRequest
     */
    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

}
