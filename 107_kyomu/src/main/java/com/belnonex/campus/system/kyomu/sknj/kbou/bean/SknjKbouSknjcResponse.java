/*
 * Detail data for one Sknjc. findUniqueSknjcDetailInfo returns this type, and createSknjc and
 * updateSknjc take it as input. With the Sknjc it holds a name, staff identifiers, the related
 * Sknjj and Sknkg lists and a count. kyositcds is the only property given a default.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou.bean;

import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.Sknkg;

import java.io.Serializable;
import java.util.List;

public class SknjKbouSknjcResponse implements Serializable{

  /** serialVersionUID */
  private static final long serialVersionUID = 2919464835142460537L;
  
  private Sknjc sknjc;
  
  private String rsunamR;
  
  /*
   * 教職員ＩＤ
   */
  private Integer kyosyoid;
  
  
  /*
   * 職員番号
   */
  private String staffNo;
  
  /*
   * 教職員主所属コード
   */
  private String[] kyositcds = new String[0];
  
  /*
   * 成績判定対象一覧
   */
  private List<Sknjj> sknjjList;
  
  /*
   * 同等科目一覧（読替一覧）
   */
  private List<Sknkg> goudouKougiList;
  
  /*
   * 履修人数
   */
  private Integer risyusu;
  

  public Sknjc getSknjc() {
    return sknjc;
  }

  public void setSknjc(Sknjc sknjc) {
    this.sknjc = sknjc;
  }

  public String getRsunamR() {
    return rsunamR;
  }

  public void setRsunamR(String rsunamR) {
    this.rsunamR = rsunamR;
  }

  public Integer getKyosyoid() {
    return kyosyoid;
  }

  public void setKyosyoid(Integer kyosyoid) {
    this.kyosyoid = kyosyoid;
  }

  public String getStaffNo() {
    return staffNo;
  }

  public void setStaffNo(String staffNo) {
    this.staffNo = staffNo;
  }

  /**
   * Never returns null: the field starts as an empty array and the setter replaces null with one.
   */
  public String[] getKyositcds() {
    return kyositcds;
  }

  /**
   * Varargs, so a call with no arguments stores an empty array and setKyositcds("A", "B") stores a
   * two-element array; a passed array is kept by reference.
   */
  public void setKyositcds(String... kyositcds) {
    if(kyositcds == null){
      this.kyositcds = new String[0];
      return;
    }
    this.kyositcds = kyositcds;
  }

  /**
   * Unlike kyositcds, the lists have no default and are null until set.
   */
  public List<Sknjj> getSknjjList() {
    return sknjjList;
  }

  public void setSknjjList(List<Sknjj> sknjjList) {
    this.sknjjList = sknjjList;
  }

  public List<Sknkg> getGoudouKougiList() {
    return goudouKougiList;
  }

  public void setGoudouKougiList(List<Sknkg> goudouKougiList) {
    this.goudouKougiList = goudouKougiList;
  }

  public Integer getRisyusu() {
    return risyusu;
  }

  public void setRisyusu(Integer risyusu) {
    this.risyusu = risyusu;
  }
  
}
