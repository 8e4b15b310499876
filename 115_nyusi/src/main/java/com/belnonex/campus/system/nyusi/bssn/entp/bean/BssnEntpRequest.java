/*
 * Request bean that adds an output type and a code string to the inherited print-request fields;
 * the nested enum has exactly two values, BASIC and HOSOK.
 */
package com.belnonex.campus.system.nyusi.bssn.entp.bean;

import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintAosjyListRequest;

/**
 * 入試管理システム - 本推薦様式.[写真]貼付台紙出力 - 本推薦様式出力リクエスト情報.
 */
public class BssnEntpRequest extends PrintAosjyListRequest implements PrintableRequest {

  private static final long serialVersionUID = 2381202132412625773L;

  /** 出力区分 */
  private OUTPUT_TYPE outputType;

  /** 同時受験区分 */
  private String genJyusycd;

  /** 出力タイプ. */
  public static enum OUTPUT_TYPE {
    BASIC, HOSOK
  }

  /**
   * Returns null until setOutputType is called, because the field has no default.
   */
  public OUTPUT_TYPE getOutputType() {
    return outputType;
  }

  public void setOutputType(OUTPUT_TYPE outputType) {
    this.outputType = outputType;
  }

  public String getGenJyusycd() {
    return genJyusycd;
  }

  public void setGenJyusycd(String genJyusycd) {
    this.genJyusycd = genJyusycd;
  }

}
