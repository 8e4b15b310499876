/*
 * Carries the search conditions inherited from FindHRyohiListRequest plus a bunsyocd value, and
 * exposes a PrintInfo so the same object can be handed to the print framework as a
 * PrintableRequest.
 */
package com.belnonex.campus.system.ysnsk.ryoh.syop.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHRyohiListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 * <strong>RyohSyopRequest</strong> 概要 証票添付用紙のRequestです。
 */
public class RyohSyopRequest extends FindHRyohiListRequest implements PrintableRequest {

  private static final long serialVersionUID = -3506757403699267691L;

  private String bunsyocd;

  /**
   * Created with the request and final; getPrintInfo returns this same instance on every call, and
   * no setter can replace it.
   */
  private final PrintInfo printInfo = new PrintInfo();

  /** 文書コードを取得します。 */
  public String getBunsyocd() {
    return bunsyocd;
  }

  /** 文書コードを指定します。 */
  public void setBunsyocd(String bunsyocd) {
    this.bunsyocd = bunsyocd;
  }

  /** 印刷情報をPrintInfoオブジェクトとして取得します。 */
  public PrintInfo getPrintInfo() {
    return printInfo;
  }
}
