package com.belnonex.campus.system.gakno.gkno.tksp.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisyBaseInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSortInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 特待生承認（給付他）申請対象者リスト出力リクエスト
 */
public class GknoTkspRequest extends HojnTaisyBaseInfoRequest implements Serializable, Pagable,
    PrintableRequest {

  /**
   * Variable serialVersionUID .
   */
  private static final long serialVersionUID = -5944845946506809565L;

  /**
   * Variable ST_GAKSEKNO.
   */
  public static final String ST_GAKSEKNO = "gaksekno";
  /**
   * Variable ST_JYUKENNO.
   */
  public static final String ST_JYUKENNO = "jyukenno";
  /**
   * Variable ST_SHIMEIK.
   */
  public static final String ST_SHIMEIK = "shimei_k";


  /**
   * 検索条件．奨学金区分コード
   */
  private String cyokkrcd;

  /**
   * 検索条件．貸付給付年度コード
   */
  private String cytanicd;

  /**
   * 検索条件．奨学年度
   */
  private Integer cyosynen;

  /**
   * 検索条件．候補者決定期間コード
   */
  private String cysykicd;

  /**
   * 検索条件．申請期間
   */
  private String semekikn;

  /**
   * 検索条件．G推進部局コード
   */
  private String cyptsbcd;

  /**
   * 検索条件．日本学生支援機構枠コード
   */
  private String cyoptncd;

  /**
   * 検索条件．奨学生番号(英字)
   */
  private String bnoenokn;

  /**
   * 検索条件．奨学生番号(数字)
   */
  private String bnoenocd;

  /**
   * 検索条件．出願期間開始日
   */
  private Date syukgndyFrom;

  /**
   * 検索条件．出願期間終了日
   */
  private Date syukgndyTo;

  /**
   * 検索結果．奨学金区分
   */
  private String cyokkrcdName;

  /**
   * 検索結果．貸付給付年度
   */
  private String cytanicdName;

  /**
   * 検索結果．候補者決定期間
   */
  private String cysykicdName;

  /**
   * 検索結果．奨学生名称
   */
  private String cyosyukn;

  /**
   * 検索結果．プログラム推進部局
   */
  private String gmptsbcd;

  /**
   * 検索結果．申請書類
   */
  private String mnosyskn;

  /**
   * 検索結果．候補者SEQリスト
   */
  private List<Code> cyohskList;

  /**
   * 検索条件．基準A（重複申請）
   */
  private boolean frikomflag;

  /**
   * 検索結果．入学前・入学後区分
   */
  private String nyubunkn;

  /**
   * 発行場所
   */
  private String bunsyocd;

  /**
   * 発行日付
   */
  private Date hakkoudy;

  /**
   * 宛先タイトル・宛先
   */
  private String atesaki;

  /**
   * ソート情報
   */
  private HojnSortInfo hojnSortInfo = new HojnSortInfo();

  /**
   * PrintInfo
   */
  private PrintInfo printInfo = new PrintInfo();

  /**
   * 取得最大件数
   */
  private Integer maxResults;
  
  /**
   * 取得開始行
   */
  private Integer firstResult;

  /**
   * Variable sortList.
   */
  private List<String> sortList = new ArrayList<String>();

  /**
   * @return cyokkrcd
   */
  public String getCyokkrcd() {
    return this.cyokkrcd;
  }

  /**
   * @param cyokkrcd setter 対象
   */
  public void setCyokkrcd(String cyokkrcd) {
    this.cyokkrcd = cyokkrcd;
  }

  /**
   * @return cytanicd
   */
  public String getCytanicd() {
    return this.cytanicd;
  }

  /**
   * @param cytanicd setter 対象
   */
  public void setCytanicd(String cytanicd) {
    this.cytanicd = cytanicd;
  }

  /**
   * @return cyosynen
   */
  public Integer getCyosynen() {
    // This is a boxed Integer, so it is null when unset, and unboxing it to int would throw
    // NullPointerException.
    return this.cyosynen;
  }

  /**
   * @param cyosynen setter 対象
   */
  public void setCyosynen(Integer cyosynen) {
    this.cyosynen = cyosynen;
  }

  /**
   * @return cysykicd
   */
  public String getCysykicd() {
    return this.cysykicd;
  }

  /**
   * @param cysykicd setter 対象
   */
  public void setCysykicd(String cysykicd) {
    this.cysykicd = cysykicd;
  }

  /**
   * @return semekikn
   */
  public String getSemekikn() {
    return this.semekikn;
  }

  /**
   * @param semekikn setter 対象
   */
  public void setSemekikn(String semekikn) {
    this.semekikn = semekikn;
  }

  /**
   * @return cyptsbcd
   */
  public String getCyptsbcd() {
    return this.cyptsbcd;
  }

  /**
   * @param cyptsbcd setter 対象
   */
  public void setCyptsbcd(String cyptsbcd) {
    this.cyptsbcd = cyptsbcd;
  }

  /**
   * @return cyoptncd
   */
  public String getCyoptncd() {
    return this.cyoptncd;
  }

  /**
   * @param cyoptncd setter 対象
   */
  public void setCyoptncd(String cyoptncd) {
    this.cyoptncd = cyoptncd;
  }

  /**
   * @return bnoenokn
   */
  public String getBnoenokn() {
    return this.bnoenokn;
  }

  /**
   * @param bnoenokn setter 対象
   */
  public void setBnoenokn(String bnoenokn) {
    this.bnoenokn = bnoenokn;
  }

  /**
   * @return bnoenocd
   */
  public String getBnoenocd() {
    return this.bnoenocd;
  }

  /**
   * @param bnoenocd setter 対象
   */
  public void setBnoenocd(String bnoenocd) {
    this.bnoenocd = bnoenocd;
  }

  /**
   * @return syukgndyFrom
   */
  public Date getSyukgndyFrom() {
    // Returns the stored Date itself, so changing it through the result changes the search
    // condition.
    return this.syukgndyFrom;
  }

  /**
   * @param syukgndyFrom setter 対象
   */
  public void setSyukgndyFrom(Date syukgndyFrom) {
    // There is no check that this start date is on or before syukgndyTo, and either bound may be
    // null.
    this.syukgndyFrom = syukgndyFrom;
  }

  /**
   * @return syukgndyTo
   */
  public Date getSyukgndyTo() {
    return this.syukgndyTo;
  }

  /**
   * @param syukgndyTo setter 対象
   */
  public void setSyukgndyTo(Date syukgndyTo) {
    this.syukgndyTo = syukgndyTo;
  }

  /**
   * @return cyokkrcdName
   */
  public String getCyokkrcdName() {
    return this.cyokkrcdName;
  }

  /**
   * @param cyokkrcdName setter 対象
   */
  public void setCyokkrcdName(String cyokkrcdName) {
    this.cyokkrcdName = cyokkrcdName;
  }

  /**
   * @return cytanicdName
   */
  public String getCytanicdName() {
    return this.cytanicdName;
  }

  /**
   * @param cytanicdName setter 対象
   */
  public void setCytanicdName(String cytanicdName) {
    this.cytanicdName = cytanicdName;
  }

  /**
   * @return cysykicdName
   */
  public String getCysykicdName() {
    return this.cysykicdName;
  }

  /**
   * @param cysykicdName setter 対象
   */
  public void setCysykicdName(String cysykicdName) {
    this.cysykicdName = cysykicdName;
  }

  /**
   * @return cyosyukn
   */
  public String getCyosyukn() {
    return this.cyosyukn;
  }

  /**
   * @param cyosyukn setter 対象
   */
  public void setCyosyukn(String cyosyukn) {
    this.cyosyukn = cyosyukn;
  }

  /**
   * @return gmptsbcd
   */
  public String getGmptsbcd() {
    return this.gmptsbcd;
  }

  /**
   * @param gmptsbcd setter 対象
   */
  public void setGmptsbcd(String gmptsbcd) {
    this.gmptsbcd = gmptsbcd;
  }

  /**
   * @return mnosyskn
   */
  public String getMnosyskn() {
    return this.mnosyskn;
  }

  /**
   * @param mnosyskn setter 対象
   */
  public void setMnosyskn(String mnosyskn) {
    this.mnosyskn = mnosyskn;
  }

  /**
   * @return cyohskList
   */
  public List<Code> getCyohskList() {
    // Unlike sortList, this list has no default and is null until setCyohskList is called. Callers
    // must handle null as well as an empty list.
    return this.cyohskList;
  }

  /**
   * @param cyohskList setter 対象
   */
  public void setCyohskList(List<Code> cyohskList) {
    this.cyohskList = cyohskList;
  }

  /**
   * @return frikomflag
   */
  public boolean isFrikomflag() {
    // Returns false when never set, because the field is a primitive boolean.
    return this.frikomflag;
  }

  /**
   * @param frikmiflag setter 対象
   */
  public void setFrikomflag(boolean frikmiflag) {
    // The parameter name differs from the field name, but the value is still stored into
    // frikomflag.
    this.frikomflag = frikmiflag;
  }

  /**
   * @return nyubunkn
   */
  public String getNyubunkn() {
    return this.nyubunkn;
  }

  /**
   * @param nyubunkn setter 対象
   */
  public void setNyubunkn(String nyubunkn) {
    this.nyubunkn = nyubunkn;
  }

  /**
   * @return bunsyocd
   */
  public String getBunsyocd() {
    return this.bunsyocd;
  }

  /**
   * @param bunsyocd setter 対象
   */
  public void setBunsyocd(String bunsyocd) {
    this.bunsyocd = bunsyocd;
  }

  /**
   * @return hakkoudy
   */
  public Date getHakkoudy() {
    return this.hakkoudy;
  }

  /**
   * @param hakkoudy setter 対象
   */
  public void setHakkoudy(Date hakkoudy) {
    this.hakkoudy = hakkoudy;
  }

  /**
   * @return atesaki
   */
  public String getAtesaki() {
    return this.atesaki;
  }

  /**
   * @param atesaki setter 対象
   */
  public void setAtesaki(String atesaki) {
    this.atesaki = atesaki;
  }

  /**
   * @return hojnSortInfo
   */
  public HojnSortInfo getHojnSortInfo() {
    // Returns the sort object created with the request. It is non-null unless setHojnSortInfo has
    // stored null, and settings made on it stay with this request.
    return this.hojnSortInfo;
  }

  /**
   * @param hojnSortInfo setter 対象
   */
  public void setHojnSortInfo(HojnSortInfo hojnSortInfo) {
    // There is no null check, so passing null replaces the default instance and later readers get
    // null.
    this.hojnSortInfo = hojnSortInfo;
  }

  /**
   * printInfo を取得します。
   *
   * @return printInfo
   */
  public PrintInfo getPrintInfo() {
    // As with the sort info, the instance built with the request is handed out directly, so
    // settings made on the result stay with this request.
    return this.printInfo;
  }

  /**
   * printInfo を設定します。
   *
   * @param printInfo printInfo
   */
  public void setPrintInfo(PrintInfo printInfo) {
    // Null is accepted here and replaces the default PrintInfo.
    this.printInfo = printInfo;
  }

  /**
   * @return maxResults
   */
  public Integer getMaxResults() {
    // Null means no limit has been set. No range check is made here, so zero or negative values
    // pass through unchanged.
    return this.maxResults;
  }

  /**
   * @param maxResults setter 対象
   */
  public void setMaxResults(Integer maxResults) {
    this.maxResults = maxResults;
  }

  /**
   * @return firstResult
   */
  public Integer getFirstResult() {
    // Null until set, and like maxResults it is stored without validation.
    return this.firstResult;
  }

  /**
   * @param firstResult setter 対象
   */
  public void setFirstResult(Integer firstResult) {
    this.firstResult = firstResult;
  }

  /**
   * @return sortList
   */
  public List<String> getSortList() {
    // Returns the list held by this request, not a copy, so adding or removing entries through the
    // result changes the request itself. It starts as an empty ArrayList and stays non-null unless
    // setSortList is given null.
    return this.sortList;
  }

  /**
   * @param sortList setter 対象
   */
  public void setSortList(List<String> sortList) {
    // Stores the caller's list as it is, so later changes the caller makes to that list show up
    // here. Null is accepted without a check.
    this.sortList = sortList;
  }

}
