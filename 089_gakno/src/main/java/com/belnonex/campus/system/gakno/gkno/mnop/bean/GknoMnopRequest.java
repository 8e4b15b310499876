package com.belnonex.campus.system.gakno.gkno.mnop.bean;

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
 * 請求書発行管理リクエスト
 *
 */
public class GknoMnopRequest extends HojnTaisyBaseInfoRequest implements Serializable, Pagable, PrintableRequest,
        BreakNameRequest, HojnExtractPrInfoSettable {

    /**
     * ソート用パラメータ:対象者番号
     */
    public static final String ST_TAISYONO = "taisyono";
    /**
     * ソート用パラメータ:正式氏名
     */
    public static final String ST_SHIMEIK  = "shimeiK";

    /**
     * The class is Serializable, so this value stays fixed. Changing it makes instances written
     * under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 3046384752431838727L;

    /** 指定日 */
    private Date shiteidy;

    // 検索項目
    /** 年度及び学期 */
    private String nendstkn;
    /** 請求種類・種類コード */
    private String stcyoskn;
    /** 請求種類・対象期 */
    private String stptsbcd;
    /** 請求種類・種類 略名 */
    private String stcyosknName;
    /** 請求種類・対象期 略名 */
    private String stptsbcdName;
    /** 課区コード */
    private String cyokkrcd;
    /** 担当コード */
    private String cytanicd;
    /** 請求・請求年月 */
    private Integer cyosynen;
    /** 請求・処理状況コード */
    private String cysykicd;
    /** 請求・指定期 */
    private String semekikn;
    /** 請求・対象期 */
    private String cyptsbcd;
    /** 請求・請求先コード */
    private String cyoptncd;
    /** 請求番号・略名 */
    private String bnoenokn;
    /** 請求番号・コード */
    private String bnoenocd;
    /** 出校許可日下限 */
    private Date syukgndyFrom;
    /** 出校許可日上限 */
    private Date syukgndyTo;
    /** 課区コード */
    private String cyokkrcdName;
    /** 担当コード */
    private String cytanicdName;
    /** 処理状況コード */
    private String cysykicdName;
    /** 対象期 */
    private String cyptsbcdName;
    /** 請求・請求先コード */
    private String cyoptncdName;
    /** 請求番号・略名 */
    private String bnoenoknName;
    /** 請求番号・コード */
    private String bnoenocdName;
    private String cyosyukn;
    private String gmptsbcd;
    /** 前期請求コード **/
    private String mnosyskn;
    private String cyosyuknName;
    private String gmptsbcdName;
    /** 請求状況 */
    private List<Code> cyohskList;
    /** 振込フラグ */
    private boolean frikomflag;
    /** 最大処理件数 */
    private Integer maxResults;
    /** 印刷対象の先頭行 */
    private Integer firstResult;

    /** ソート項目リスト */
    private SortItemList sortItemList;

    /** ソート項目名 */
    private List<String> sortList = new ArrayList<String>();

    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /** マルチブレイク情報 */
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();


    /** 条件抽出印字パラメータ */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * 印刷対象の先頭行を取得します。
     *
     * @return 印刷対象の先頭行
     */
    @Override
    public Integer getFirstResult() {
        // This is null until set, not zero. Because it is an Integer, "not given" stays distinct
        // from row 0.
        return firstResult;
    }

    /**
     * 印刷対象の先頭行を設定します。
     *
     * @param firstResult
     *            印刷対象の先頭行
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        // No range check is made, so negative values are stored as given.
        this.firstResult = firstResult;
    }

    /**
     * 最大処理件数を取得します。
     *
     * @return 最大処理件数
     */
    @Override
    public Integer getMaxResults() {
        // This is null until set, so no default limit is held here.
        return maxResults;
    }

    /**
     * 最大処理件数を設定します。
     *
     * @param maxResults
     *            最大処理件数
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        // Any value is accepted, including zero or a negative number.
        this.maxResults = maxResults;
    }

    /**
     * PrintInfoを取得します。
     *
     * @return PrintInfo
     */
    @Override
    public PrintInfo getPrintInfo() {
        // printInfo is final and is created along with the request, so this never returns null and
        // always returns the same instance. Callers fill it in place because there is no setter to
        // replace it.
        return printInfo;
    }

    /**
     * 指定日を取得します。
     *
     * @return 指定日
     */
    public Date getShiteidy() {
        // The stored Date is returned itself, not a copy. A caller that mutates it changes the
        // request.
        return shiteidy;
    }

    /**
     * 指定日を設定します。
     *
     * @param shiteidy
     *            指定日
     */
    public void setShiteidy(Date shiteidy) {
        // Setting this value also changes what getSyunoudy, getCyosyudy and getIdody return.
        this.shiteidy = shiteidy;
    }

    /**
     * 納入日を取得します。
     *
     * @return 納入日
     */
    public Date getSyunoudy() {
        // This returns the same field as getShiteidy. The one 指定日 also serves as the 納入日, so
        // calling setShiteidy changes this date as well. There is no separate setter.
        return shiteidy;
    }

    /**
     * 請求日を取得します。
     *
     * @return 請求日
     */
    public Date getCyosyudy() {
        // This also returns shiteidy, so 指定日, 納入日, 請求日 and 異動日 are always the same Date object.
        // Date is mutable, so changing the returned object through any one getter changes all
        // four.
        return shiteidy;
    }

    /**
     * 異動日を取得します。
     *
     * @return 異動日
     */
    public Date getIdody() {
        // This is the third alias of shiteidy. It is null whenever no 指定日 has been set.
        return shiteidy;
    }

    /**
     * 年度及び学期を取得します。
     *
     * @return 年度及び学期
     */
    public String getNendstkn() {
        return nendstkn;
    }

    /**
     * 年度及び学期を設定します。
     *
     * @param nendstkn
     *            年度及び学期
     */
    public void setNendstkn(String nendstkn) {
        this.nendstkn = nendstkn;
    }

    /**
     * 請求種類・種類コードを取得します。
     *
     * @return 請求種類・種類コード
     */
    public String getStcyoskn() {
        return stcyoskn;
    }

    /**
     * 請求種類・種類コードを設定します。
     *
     * @param stcyoskn
     *            請求種類・種類コード
     */
    public void setStcyoskn(String stcyoskn) {
        this.stcyoskn = stcyoskn;
    }

    /**
     * 請求種類・対象期を取得します。
     *
     * @return 請求種類・対象期
     */
    public String getStptsbcd() {
        return stptsbcd;
    }

    /**
     * 請求種類・対象期を設定します。
     *
     * @param stptsbcd
     *            請求種類・対象期
     */
    public void setStptsbcd(String stptsbcd) {
        this.stptsbcd = stptsbcd;
    }

    /**
     * 請求種類・種類 略名を取得します。
     *
     * @return 請求種類・種類 略名
     */
    public String getStcyosknName() {
        return stcyosknName;
    }

    /**
     * 請求種類・種類 略名を設定します。
     *
     * @param stcyosknName
     *            請求種類・種類 略名
     */
    public void setStcyosknName(String stcyosknName) {
        this.stcyosknName = stcyosknName;
    }

    /**
     * 請求種類・対象期 略名を取得します。
     *
     * @return 請求種類・対象期 略名
     */
    public String getStptsbcdName() {
        return stptsbcdName;
    }

    /**
     * 請求種類・対象期 略名を設定します。
     *
     * @param stptsbcdName
     *            請求種類・対象期 略名
     */
    public void setStptsbcdName(String stptsbcdName) {
        this.stptsbcdName = stptsbcdName;
    }

    /**
     * 課区コードを取得します。
     *
     * @return 課区コード
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * 課区コードを設定します。
     *
     * @param cyokkrcd
     *            課区コード
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * 担当コードを取得します。
     *
     * @return 担当コード
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * 担当コードを設定します。
     *
     * @param cytanicd
     *            担当コード
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 請求・請求年月を取得します。
     *
     * @return 請求・請求年月
     */
    public Integer getCyosynen() {
        // This is an Integer and is null until set. Unboxing it to int while unset throws
        // NullPointerException.
        return cyosynen;
    }

    /**
     * 請求・請求年月を設定します。
     *
     * @param cyosynen
     *            請求・請求年月
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * 請求・処理状況コードを取得します。
     *
     * @return 請求・処理状況コード
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * 請求・処理状況コードを設定します。
     *
     * @param cysykicd
     *            請求・処理状況コード
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * 請求・指定期を取得します。
     *
     * @return 請求・指定期
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 請求・指定期を設定します。
     *
     * @param semekikn
     *            請求・指定期
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 請求・対象期を取得します。
     *
     * @return 請求・対象期
     */
    public String getCyptsbcd() {
        return cyptsbcd;
    }

    /**
     * 請求・対象期を設定します。
     *
     * @param cyptsbcd
     *            請求・対象期
     */
    public void setCyptsbcd(String cyptsbcd) {
        this.cyptsbcd = cyptsbcd;
    }

    /**
     * 請求・請求先コードを取得します。
     *
     * @return 請求・請求先コード
     */
    public String getCyoptncd() {
        return cyoptncd;
    }

    /**
     * 請求・請求先コードを設定します。
     *
     * @param cyoptncd
     *            請求・請求先コード
     */
    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    /**
     * 請求番号・略名を取得します。
     *
     * @return 請求番号・略名
     */
    public String getBnoenokn() {
        return bnoenokn;
    }

    /**
     * 請求番号・略名を設定します。
     *
     * @param bnoenokn
     *            請求番号・略名
     */
    public void setBnoenokn(String bnoenokn) {
        this.bnoenokn = bnoenokn;
    }

    /**
     * 請求番号・コードを取得します。
     *
     * @return 請求番号・コード
     */
    public String getBnoenocd() {
        return bnoenocd;
    }

    /**
     * 請求番号・コードを設定します。
     *
     * @param bnoenocd
     *            請求番号・コード
     */
    public void setBnoenocd(String bnoenocd) {
        this.bnoenocd = bnoenocd;
    }

    /**
     * 出校許可日下限を取得します。
     *
     * @return the syukgndyFrom
     */
    public Date getSyukgndyFrom() {
        // The lower and upper bounds are not checked against each other. Either one may be null,
        // and From may be later than To.
        return syukgndyFrom;
    }

    /**
     * 出校許可日下限を設定します。
     *
     * @param syukgndyFrom
     *            the syukgndyFrom to set
     */
    public void setSyukgndyFrom(Date syukgndyFrom) {
        this.syukgndyFrom = syukgndyFrom;
    }

    /**
     * 出校許可日上限を取得します。
     *
     * @return the syukgndyTo
     */
    public Date getSyukgndyTo() {
        return syukgndyTo;
    }

    /**
     * 出校許可日上限を設定します。
     *
     * @param syukgndyTo
     *            the syukgndyTo to set
     */
    public void setSyukgndyTo(Date syukgndyTo) {
        this.syukgndyTo = syukgndyTo;
    }

    /**
     * 課区コードを取得します。
     *
     * @return 課区コード
     */
    public String getCyokkrcdName() {
        // Each ...Name field is separate from its code field, and no setter updates the other. A
        // code and its name can therefore disagree unless the caller sets both.
        return cyokkrcdName;
    }

    /**
     * 課区コードを設定します。
     *
     * @param cyokkrcdName
     *            課区コード
     */
    public void setCyokkrcdName(String cyokkrcdName) {
        this.cyokkrcdName = cyokkrcdName;
    }

    /**
     * 担当コードを取得します。
     *
     * @return 担当コード
     */
    public String getCytanicdName() {
        return cytanicdName;
    }

    /**
     * 担当コードを設定します。
     *
     * @param cytanicdName
     *            担当コード
     */
    public void setCytanicdName(String cytanicdName) {
        this.cytanicdName = cytanicdName;
    }

    /**
     * 処理状況コードを取得します。
     *
     * @return 処理状況コード
     */
    public String getCysykicdName() {
        return cysykicdName;
    }

    /**
     * 処理状況コードを設定します。
     *
     * @param cysykicdName
     *            処理状況コード
     */
    public void setCysykicdName(String cysykicdName) {
        this.cysykicdName = cysykicdName;
    }

    /**
     * 対象期を取得します。
     *
     * @return 対象期
     */
    public String getCyptsbcdName() {
        return cyptsbcdName;
    }

    /**
     * 対象期を設定します。
     *
     * @param cyptsbcdName
     *            対象期
     */
    public void setCyptsbcdName(String cyptsbcdName) {
        this.cyptsbcdName = cyptsbcdName;
    }

    /**
     * 請求・請求先コードを取得します。
     *
     * @return 請求・請求先コード
     */
    public String getCyoptncdName() {
        return cyoptncdName;
    }

    /**
     * 請求・請求先コードを設定します。
     *
     * @param cyoptncdName
     *            請求・請求先コード
     */
    public void setCyoptncdName(String cyoptncdName) {
        this.cyoptncdName = cyoptncdName;
    }

    /**
     * 請求番号・略名を取得します。
     *
     * @return 請求番号・略名
     */
    public String getBnoenoknName() {
        return bnoenoknName;
    }

    /**
     * 請求番号・略名を設定します。
     *
     * @param bnoenoknName
     *            請求番号・略名
     */
    public void setBnoenoknName(String bnoenoknName) {
        this.bnoenoknName = bnoenoknName;
    }

    /**
     * 請求番号・コードを取得します。
     *
     * @return 請求番号・コード
     */
    public String getBnoenocdName() {
        return bnoenocdName;
    }

    /**
     * 請求番号・コードを設定します。
     *
     * @param bnoenocdName
     *            請求番号・コード
     */
    public void setBnoenocdName(String bnoenocdName) {
        this.bnoenocdName = bnoenocdName;
    }

    /**
     * cyosyukn and cyosyuknName are set independently. Nothing here keeps them in step.
     */
    public String getCyosyukn() {
        return cyosyukn;
    }

    public void setCyosyukn(String cyosyukn) {
        this.cyosyukn = cyosyukn;
    }

    /**
     * gmptsbcd and gmptsbcdName are likewise independent fields with no link between them.
     */
    public String getGmptsbcd() {
        return gmptsbcd;
    }

    public void setGmptsbcd(String gmptsbcd) {
        this.gmptsbcd = gmptsbcd;
    }

    /**
     * 前期請求コードを取得します。
     *
     * @return 前期請求コード
     */
    public String getMnosyskn() {
        return mnosyskn;
    }

    /**
     * 前期請求コードを設定します。
     *
     * @param mnosyskn
     *            前期請求コード
     */
    public void setMnosyskn(String mnosyskn) {
        this.mnosyskn = mnosyskn;
    }

    public String getCyosyuknName() {
        return cyosyuknName;
    }

    public void setCyosyuknName(String cyosyuknName) {
        this.cyosyuknName = cyosyuknName;
    }

    public String getGmptsbcdName() {
        return gmptsbcdName;
    }

    public void setGmptsbcdName(String gmptsbcdName) {
        this.gmptsbcdName = gmptsbcdName;
    }

    /**
     * 請求状況を取得します。
     *
     * @return 請求状況
     */
    public List<Code> getCyohskList() {
        // This is null until set. The stored list itself is returned.
        return cyohskList;
    }

    /**
     * 請求状況を設定します。
     *
     * @param cyohskList
     *            請求状況
     */
    public void setCyohskList(List<Code> cyohskList) {
        this.cyohskList = cyohskList;
    }

    /**
     * 振込フラグを取得します。
     *
     * @return the frikomflag
     */
    public boolean isFrikomflag() {
        // The field is a primitive, so it defaults to false and can never be null.
        return frikomflag;
    }

    /**
     * 振込フラグを設定します。
     *
     * @param frikmiflag
     *            the frikmiflag to set
     */
    public void setFrikomflag(boolean frikmiflag) {
        this.frikomflag = frikmiflag;
    }

    /**
     * マルチブレイク情報を取得します。
     *
     * @return マルチブレイク情報
     */
    public MultiBreakInfo getMultiBreakInfo() {
        // The request starts with its own MultiBreakInfo, so this is non-null unless
        // setMultiBreakInfo is given null.
        return multiBreakInfo;
    }

    /**
     * マルチブレイク情報を設定します。
     *
     * @param multiBreakInfo
     *            マルチブレイク情報
     */
    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        this.multiBreakInfo = multiBreakInfo;
    }

    /**
     * ソート項目リストを取得します。
     *
     * @return ソート項目リスト
     */
    public SortItemList getSortItemList() {
        // This is null until set. Unlike sortList, it has no default instance.
        return sortItemList;
    }

    /**
     * ソート項目リストを設定します。
     *
     * @param sortItemList
     *            ソート項目リスト
     */
    public void setSortItemList(SortItemList sortItemList) {
        this.sortItemList = sortItemList;
    }

    /**
     * ソートキーを取得します。
     *
     * @return ソートキー
     */
    public List<String> getSortList() {
        // This list starts empty, not null, but setSortList stores whatever it is given, including
        // null. The live list is returned, so adding to it changes the request.
        return sortList;
    }

    /**
     * ソートキーを設定します。
     *
     * @param sortList
     *            ソートキー
     */
    public void setSortList(List<String> sortList) {
        // The list is stored as given. Later changes the caller makes to the same list show up
        // here.
        this.sortList = sortList;
    }

    /**
     * @see com.belnonex.campus.system.hojin.common.ui.swing
     *      .HojnExtractPrInfoSettable#getExtractPrintInfo()
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // This returns a default instance created with the request unless it has been replaced. A
        // null passed to setExtractPrintInfo is returned as it is.
        return hojnExtractPrintInfoRequest;
    }

    /**
     * @see com.belnonex.campus.system.hojin.common.ui.swing
     *      .HojnExtractPrInfoSettable#setExtractPrintInfo
     *      (com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest)
     */
    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

}
