/*
 * Serializable holder that pairs a PrintSotgAtepRequest with its list of SotgAtepListResponse
 * rows. Both are stored and returned by reference without checks, and stay null until set.
 */
package com.belnonex.campus.system.syusy.sotg.atep.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 機能1追加<br>
 * [製作物名]卒業アンケート宛名表印刷<br>
 * [製作物概要]卒業アンケート宛名表印刷のDTOです。<br>
 *
 */
public class SotgAtepResponse implements Serializable {

  private static final long serialVersionUID = 961207190189263889L;

  /** 印刷REQUEST */
  private PrintSotgAtepRequest printRequest;
  /** 印刷対象データ */
  private List<SotgAtepListResponse> sotgList;

  public PrintSotgAtepRequest getPrintRequest() {
    return printRequest;
  }

  public void setPrintRequest(PrintSotgAtepRequest printRequest) {
    this.printRequest = printRequest;
  }

  public List<SotgAtepListResponse> getSotgList() {
    return sotgList;
  }

  public void setSotgList(List<SotgAtepListResponse> sotgList) {
    this.sotgList = sotgList;
  }

}
