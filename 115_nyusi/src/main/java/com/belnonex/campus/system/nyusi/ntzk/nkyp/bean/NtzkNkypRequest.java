/*
 * Carries the conditions for printing admission permits. It extends a shared list-print request
 * and adds a document code and an issue date. Its string constants are mapping keys such as
 * "sgnjy.jyukenno", which the panel in this document passes to SortItem as sort keys. The panel
 * fills hakkoudy from the date field mapped to the property name "hakkoudy".
 */
package com.belnonex.campus.system.nyusi.ntzk.nkyp.bean;

import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.nyusi.common.bean.PrintSgnjyListRequest;

import java.util.Date;

/**
 * 入学許可書印刷要求インタフェースクラスです。
 */

public class NtzkNkypRequest extends PrintSgnjyListRequest implements
    PrintableRequest {

  private static final long serialVersionUID = -6949958861362523057L;

  /** 受験番号（マッピング定義）* */
  public static final String JYUKENNO = "sgnjy.jyukenno";

  /** 署名カナ（マッピング定義）* */
  public static final String SYOMEI_K = "sgnkh.syomeiK";

  /** 入専教職コード */
  public static final String NYUSEDCD = "sgnjy.nyusedcd";

  /** 合格学部 */
  public static final String GOHGABCD = "sgnjy.gohgabcd";

  /** 合格学科 */
  public static final String GOHGAKCD = "sgnjy.gohgakcd";

  /** 文書コード */
  private String bunsyocd;

  /** 発行日 */
  private Date hakkoudy;

  /**
   * 文書コードを取得します。
   *
   * @return 文書コード
   */
  public String getBunsyocd() {
    return bunsyocd;
  }

  /**
   * 文書コードを設定します 。
   *
   * @param bunsyocd
   *            文書コード
   */
  public void setBunsyocd(String bunsyocd) {
    this.bunsyocd = bunsyocd;
  }

  /**
   * 発行日を取得します。
   *
   * @return 発行日
   */
  public Date getHakkoudy() {
    return hakkoudy;
  }

  /**
   * 発行日を設定します。
   *
   * @param hakkoudy
   *            発行日
   */
  public void setHakkoudy(Date hakkoudy) {
    // The date is stored as given; in the panel it comes from a field that defaults to the current
    // system date.
    this.hakkoudy = hakkoudy;
  }
}
