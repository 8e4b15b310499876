package com.belnonex.campus.system.hjrnk.ysrn.shiu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 列伝票申請登録の一覧取得リクエスト。
 */
public class YsrnShiuRequest extends FindHSinseListRequest
    implements ParamSettable {

  /**
   * SerialVersionUID
   */
  private static final long serialVersionUID = 2980511160366695837L;

  /**
   * 会社コード
   */
  private String kaisyocd;

  /**
   * 会計年度
   */
  private Integer kaikenen;

  /**
   * 起票年月
   */
  private String skmnthkn;

  /**
   * エラーフラグ
   */
  private String[] errorflgs = new String[0];

  /**
   * 伝票処理状態1:未入力、2:入力確定済、3:承認済、4:伝票発行済 5:支払済、6:戻し
   */
  private String dnpsbtcd;

  /** 戻り事由コード */
  private String dnpbricd;

  /**
   * 起票日FROM
   */
  private Date denpyodyFrom;
  /**
   * 起票日TO
   */
  private Date denpyodyTo;

  /**
   * 申請区分 10:仕入内登録 20:仕入後登録
   */
  private String[] shrjyokns = new String[0];
  /**
   * 所属コード
   */
  private String shtanicd;
  private String siharacd;

  /**
   * 仕入先FROM
   */
  private String siharacdFrom;
  /**
   * 仕入先TO
   */
  private String siharacdTo;
  private List<BmnlvlInfo> bmnlvlInfoList;
  private String[] siharacds = new String[0];

  /**
   * 申請書名
   */
  private String[] sinssykns = new String[0];

  /**
   * 伝票処理
   */
  private String dnpsimkn;

  /**
   * 部門科目
   */
  private String bmnkgskn;

  /**
   * 目的科目
   */
  private String ukmkgskn;

  /**
   * 研究種別
   */
  private String kgnstkn;

  /**
   * 独法コード
   */
  private String dsbkgskn;

  /**
   * システム管理
   */
  private String systemkn;

  /**
   * 薬和コードリスト
   */
  private List<String> yakuwacdList;

  /** 帳票種別キー名称 */
  private String kinounam;

  private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

  /**
   * 会社コードを取得します。
   *
   * @return 会社コード
   */
  public String getKaisyocd() {
    return kaisyocd;
  }

  /**
   * 会社コードを設定します。
   *
   * @param kaisyocd 会社コード
   */
  public void setKaisyocd(String kaisyocd) {
    this.kaisyocd = kaisyocd;
  }

  /**
   * 会計年度を取得します。
   *
   * @return 会計年度
   */
  public Integer getKaikenen() {
    return kaikenen;
  }

  /**
   * 会計年度を設定します。
   *
   * @param kaikenen 会計年度
   */
  public void setKaikenen(Integer kaikenen) {
    this.kaikenen = kaikenen;
  }

  /**
   * 起票年月を取得します。
   *
   * @return 起票年月
   */
  public String getSkmnthkn() {
    return skmnthkn;
  }

  /**
   * 起票年月を設定します。
   *
   * @param skmnthkn 起票年月
   */
  public void setSkmnthkn(String skmnthkn) {
    this.skmnthkn = skmnthkn;
  }
  /**
   * エラーフラグが絞り込み条件となるか判定します。
   *
   * @return 件数が0件でも2件でもない場合true
   */
  public boolean isErrorflg() {
    // Zero or two entries mean no narrowing; any other count, such as one, makes the flag a
    // condition.
    if (getErrorflgs().length == 0 || getErrorflgs().length == 2) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * エラーフラグを取得します。
   *
   * @return エラーフラグ
   */
  public String[] getErrorflgs() {
    // Returns the held array itself, never null, since the setter replaces null with an empty
    // array.
    return errorflgs;
  }

  /**
   * エラーフラグを設定します。
   *
   * @param errorflgs エラーフラグ
   */
  public void setErrorflgs(String[] errorflgs) {
    // Null becomes an empty array, so the length checks in isErrorflg never fail on null.
    if (errorflgs == null) {
      this.errorflgs = new String[0];
    } else {
      this.errorflgs = errorflgs;
    }
  }
  /**
   * 伝票処理状態を取得します。
   *
   * @return 伝票処理状態
   */
  public String getDnpsbtcd() {
    return dnpsbtcd;
  }

  /**
   * 伝票処理状態を設定します。
   *
   * @param dnpsbtcd 伝票処理状態
   */
  public void setDnpsbtcd(String dnpsbtcd) {
    this.dnpsbtcd = dnpsbtcd;
  }

  /**
   * 戻り事由コードを取得します。
   *
   * @return 戻り事由コード
   */
  public String getDnpbricd() {
    return dnpbricd;
  }

  /**
   * 戻り事由コードを設定します。
   *
   * @param dnpbricd 戻り事由コード
   */
  public void setDnpbricd(String dnpbricd) {
    this.dnpbricd = dnpbricd;
  }

  /**
   * 起票日(開始)を取得します。
   *
   * @return 起票日(開始)
   */
  public Date getDenpyodyFrom() {
    return denpyodyFrom;
  }

  /**
   * 起票日(開始)を設定します。
   *
   * @param denpyodyFrom 起票日(開始)
   */
  public void setDenpyodyFrom(Date denpyodyFrom) {
    this.denpyodyFrom = denpyodyFrom;
  }

  /**
   * 起票日(終了)を取得します。
   *
   * @return 起票日(終了)
   */
  public Date getDenpyodyTo() {
    return denpyodyTo;
  }

  /**
   * 起票日(終了)を設定します。
   *
   * @param denpyodyTo 起票日(終了)
   */
  public void setDenpyodyTo(Date denpyodyTo) {
    this.denpyodyTo = denpyodyTo;
  }

  /**
   * 申請区分が絞り込み条件となるか判定します。
   *
   * 10:仕入内登録 20:仕入後登録
   * @return 件数が0件でも2件でもない場合true
   */
  public boolean isShrjyokn() {
    // With the two values 10 and 20, passing none or both selects every kind, so only a single
    // entry narrows the search.
    if (getShrjyokns().length == 0 || getShrjyokns().length == 2) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * 申請区分を取得します。
   *
   * 10:仕入内登録 20:仕入後登録
   * @return 申請区分
   */
  public String[] getShrjyokns() {
    return shrjyokns;
  }

  /**
   * 申請区分を設定します。
   *
   * @param shrjyokns 申請区分
   */
  public void setShrjyokns(String[] shrjyokns) {
    // Null becomes an empty array, so isShrjyokn can always read the length.
    if (shrjyokns == null) {
      this.shrjyokns = new String[0];
    } else {
      this.shrjyokns = shrjyokns;
    }
  }

  /**
   * 所属コードを取得します。
   *
   * @return 所属コード
   */
  public String getShtanicd() {
    return shtanicd;
  }

  /**
   * 所属コードを設定します。
   *
   * @param shtanicd 所属コード
   */
  public void setShtanicd(String shtanicd) {
    this.shtanicd = shtanicd;
  }

  /**
   * 仕入先コードの条件が指定されているか判定します。
   *
   * @return 仕入先コードの条件が指定されている場合true
   */
  public boolean isSihar() {
    // True as soon as any one of the single code, the range bounds or the code array has a value.
    boolean result = false;

    result |= StringUtil.notEmpty(getSiharacd());
    result |= StringUtil.notEmpty(getSiharacdFrom());
    result |= StringUtil.notEmpty(getSiharacdTo());
    // The null check is needed because setSiharacds, unlike the other array setters, keeps null as
    // given.
    result |= getSiharacds() != null && getSiharacds().length > 0;

    return result;
  }

  /**
   * 仕入先コードを取得します。
   *
   * @return 仕入先コード
   */
  public String getSiharacd() {
    return siharacd;
  }

  /**
   * 仕入先コードを設定します。
   *
   * @param siharacd 仕入先コード
   */
  public void setSiharacd(String siharacd) {
    this.siharacd = siharacd;
  }

  /**
   * 仕入先コード(複数)を取得します。
   *
   * @return 仕入先コード(複数)
   */
  public String[] getSiharacds() {
    return siharacds;
  }

  /**
   * 仕入先コード(複数)を設定します。
   *
   * @param siharacds 仕入先コード(複数)
   */
  public void setSiharacds(String[] siharacds) {
    this.siharacds = siharacds;
  }

  /**
   * 仕入先コード(開始)を取得します。
   *
   * @return 仕入先コード(開始)
   */
  public String getSiharacdFrom() {
    return siharacdFrom;
  }

  /**
   * 仕入先コード(開始)を設定します。
   *
   * @param siharacdFrom 仕入先コード(開始)
   */
  public void setSiharacdFrom(String siharacdFrom) {
    this.siharacdFrom = siharacdFrom;
  }

  /**
   * 仕入先コード(終了)を取得します。
   *
   * @return 仕入先コード(終了)
   */
  public String getSiharacdTo() {
    return siharacdTo;
  }

  /**
   * 仕入先コード(終了)を設定します。
   *
   * @param siharacdTo 仕入先コード(終了)
   */
  public void setSiharacdTo(String siharacdTo) {
    this.siharacdTo = siharacdTo;
  }

  /**
   * 部門レベル情報のリストを取得します。
   *
   * @return 部門レベル情報のリスト
   */
  public List<BmnlvlInfo> getBmnlvlInfoList() {
    return bmnlvlInfoList;
  }

  /**
   * 部門レベル情報のリストを設定します。
   *
   * @param bmnlvlInfoList 部門レベル情報のリスト
   */
  public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
    this.bmnlvlInfoList = bmnlvlInfoList;
  }

  /**
   * 部門コードのリストを取得します。
   * @return 部門コードのリスト
   */
  public List<String> getBumoncdList() {
    // A new list is built on each call, so changing it does not touch this request; codes follow
    // the order of bmnlvlInfoList and duplicates are kept.
    List<String> bumoncdList = new ArrayList<String>();

    // A null bmnlvlInfoList gives an empty list.
    if (getBmnlvlInfoList() != null) {
      for (BmnlvlInfo bmnlvlInfo : getBmnlvlInfoList()) { // 部門レベル情報毎に
        bumoncdList.addAll(bmnlvlInfo.getBumoncdList()); // 部門コードのリストを結合
      }
    }

    return bumoncdList;
  }

  /**
   * 稟議書種別コードを取得します。
   *
   * @return 稟議書種別コード
   */
  public String getDnpsimkn() {
    return dnpsimkn;
  }

  /**
   * 稟議書種別コードを設定します。
   *
   * @param dnpsimkn 稟議書種別コード
   */
  public void setDnpsimkn(String dnpsimkn) {
    this.dnpsimkn = dnpsimkn;
  }

  /**
   * 申請書名を取得します。
   *
   * @return 申請書名
   */
  public String[] getSinssykns() {
    return sinssykns;
  }

  /**
   * 申請書名を設定します。
   *
   * @param sinssykns 申請書名
   */
  public void setSinssykns(String[] sinssykns) {
    // Null becomes an empty array, so this field is never null.
    if (sinssykns == null) {
      this.sinssykns = new String[0];
    } else {
      this.sinssykns = sinssykns;
    }
  }

  /**
   * 部門科目を取得します。
   *
   * @return 部門科目
   */
  public String getBmnkgskn() {
    return bmnkgskn;
  }

  /**
   * 部門科目を設定します。
   *
   * @param bmnkgskn 部門科目
   */
  public void setBmnkgskn(String bmnkgskn) {
    this.bmnkgskn = bmnkgskn;
  }

  /**
   * 目的科目 を取得します。
   *
   * @return 目的科目
   */
  public String getUkmkgskn() {
    return ukmkgskn;
  }

  /**
   * 目的科目 を設定します。
   *
   * @param bokuteki 目的科目
   */
  public void setUkmkgskn(String bokuteki) {
    this.ukmkgskn = bokuteki;
  }

  /**
   * 研究種別を取得します。
   *
   * @return 研究種別
   */
  public String getKgnstkn() {
    return kgnstkn;
  }

  /**
   * 研究種別を設定します。
   *
   * @param kenkyusyuruikbn 研究種別
   */
  public void setKgnstkn(String kenkyusyuruikbn) {
    this.kgnstkn = kenkyusyuruikbn;
  }

  /**
   * 独法コードを取得します。
   *
   * @return 独法コード
   */
  public String getDsbkgskn() {
    return dsbkgskn;
  }

  /**
   * 独法コードを設定します。
   *
   * @param dsbkgskn 独法コード
   */
  public void setDsbkgskn(String dsbkgskn) {
    this.dsbkgskn = dsbkgskn;
  }

  /**
   * systemknを戻します。
   * @return systemkn
   */
  public String getSystemkn() {
    return systemkn;
  }

  /**
   * systemknを設定します。
   * @param systemkn systemkn
   */
  public void setSystemkn(String systemkn) {
    this.systemkn = systemkn;
  }

  /**
   * 薬和コードを取得します。
   *
   * @return 薬和コード
   */
  public java.util.List<String> getYakuwacdList() {
    return yakuwacdList;
  }

  /**
   * 薬和コードを設定します。
   *
   * @param yakuwacdList 薬和コード
   */
  public void setYakuwacdList(List<String> yakuwacdList) {
    this.yakuwacdList = yakuwacdList;
  }

  public String getKinounam() {
    return kinounam;
  }

  public void setKinounam(String kinounam) {
    this.kinounam = kinounam;
  }

  /**
   * Returns the live map; there is no setter, so callers add entries to it directly.
   */
  public Map<String, Map<String, String>> getKubun() {
    return kubun;
  }

}
