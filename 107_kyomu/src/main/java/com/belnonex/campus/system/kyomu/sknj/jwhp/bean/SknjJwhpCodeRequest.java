/*
 * Pairs a Code object with the Excel column position it belongs to, so a caller can carry both
 * together. Both fields start null and are set independently; nothing here checks the column
 * value.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhp.bean;

import com.belnonex.campus.domain.Code;

import java.io.Serializable;

/**
 * [講義大綱] 時間割ESベースサービスに渡すPOJO。
 *
 */
public class SknjJwhpCodeRequest implements Serializable {

  /** SerialVersionUID **/
  private static final long serialVersionUID = 4299462831673050913L;

  /** コードオブジェクト **/
  private Code code;

  /** エクセルカラム位置 **/
  private Integer excelCol;

  public Code getCode() {
    return code;
  }

  public void setCode(Code code) {
    this.code = code;
  }

  public Integer getExcelCol() {
    return excelCol;
  }

  public void setExcelCol(Integer excelCol) {
    this.excelCol = excelCol;
  }

}
