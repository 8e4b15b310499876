/*
 * Carries the result of looking up one HKrdnp record: the record itself, two lists of
 * FindKrdnmListResponse and FindKrsknListResponse rows, a list of DnpmsMeisaiKey entries and an
 * HSinseInfoResponse. The class is Serializable so it can be passed between layers, and it holds
 * data only. No field is initialized, so each getter returns null until its setter has been
 * called.
 */
package com.belnonex.campus.system.hjrnk.ysrn.shiu.bean;

import com.belnonex.campus.domain.entity.HKrdnp;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrdnmListResponse;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrsknListResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiKey;

import java.io.Serializable;
import java.util.List;

/**
 * 列伝票申請登録のレスポンスです。
 */
public class YsrnShiuKrdnpResponse implements Serializable {

  /**
   * SerialVersionUID
   */
  private static final long serialVersionUID = 5712666668665786013L;

  /** 列伝票申請 */
  private HKrdnp hKrdnp;

  /** 仕訳情報 */
  private java.util.List<FindKrdnmListResponse> krdnmList;

  /** 合計情報 */
  private java.util.List<FindKrsknListResponse> krsknList;

  /** 仕訳情報 */
  private java.util.List<DnpmsMeisaiKey> beforekrdnmList;
  /** 申請情報 */
  private HSinseInfoResponse sinseInfo;

  /**
   * beforekrdnmListを戻します。
   *
   * @return beforekrdnmList
   */
  public java.util.List<DnpmsMeisaiKey> getBeforekrdnmList() {
    // Returns the stored list reference itself, so changes made by the caller are seen by this
    // object.
    return beforekrdnmList;
  }

  /**
   * beforekrdnmListを設定します。
   *
   * @param beforekrdnmList beforekrdnmList
   */
  public void setBeforekrdnmList(java.util.List<DnpmsMeisaiKey> beforekrdnmList) {
    // Stores the given list reference as is, without copying it.
    this.beforekrdnmList = beforekrdnmList;
  }

  /**
   * 列伝票申請を取得する。
   *
   * @return 列伝票申請
   */
  public HKrdnp getHKrdnp() {
    return hKrdnp;
  }

  /**
   * 列伝票申請を設定する。
   *
   * @param hKrdnp 列伝票申請
   */
  public void setHKrdnp(HKrdnp hKrdnp) {
    this.hKrdnp = hKrdnp;
  }

  /**
   * 仕訳情報を取得する。
   *
   * @return 仕訳情報
   */
  public java.util.List<FindKrdnmListResponse> getKrdnmList() {
    return krdnmList;
  }

  /**
   * 仕訳情報を設定する。
   *
   * @param krdnmList 仕訳情報
   */
  public void setKrdnmList(java.util.List<FindKrdnmListResponse> krdnmList) {
    this.krdnmList = krdnmList;
  }

  /**
   * 合計情報を取得する。
   *
   * @return 合計情報
   */
  public java.util.List<FindKrsknListResponse> getKrsknList() {
    return krsknList;
  }

  /**
   * 合計情報を設定する。
   *
   * @param krsknList 合計情報
   */
  public void setKrsknList(java.util.List<FindKrsknListResponse> krsknList) {
    this.krsknList = krsknList;
  }

  /**
   * Null until setSinseInfo is called.
   */
  public HSinseInfoResponse getSinseInfo() {
  return sinseInfo;
  }

  public void setSinseInfo(HSinseInfoResponse sinseInfo) {
  this.sinseInfo = sinseInfo;
  }
}
