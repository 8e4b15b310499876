/*
 * Holds one staff member's row for the supervision-count check: a staff number, a name and a
 * count, all stored as given.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.bean;

import java.io.Serializable;

public class KantkCountCheckResultResponse  implements Serializable{

  private static final long serialVersionUID = -6516828759962657300L;

  /**
   * スタッフ番号
   */
  private String staffNo;

  /**
   * 氏名
   */
  private String shimeiC;

  /**
   * 監督回数
   */
  private Integer kantkcnt;

  public String getStaffNo() {
    return staffNo;
  }

  public void setStaffNo(String staffNo) {
    this.staffNo = staffNo;
  }

  public String getShimeiC() {
    return shimeiC;
  }

  public void setShimeiC(String shimeiC) {
    this.shimeiC = shimeiC;
  }

  /**
   * This is an Integer rather than an int, so the count reads as null, not 0, when never set.
   */
  public Integer getKantkcnt() {
    return kantkcnt;
  }

  public void setKantkcnt(Integer kantkcnt) {
    this.kantkcnt = kantkcnt;
  }

}
