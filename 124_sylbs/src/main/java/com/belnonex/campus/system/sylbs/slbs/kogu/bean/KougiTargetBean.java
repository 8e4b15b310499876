/*
 * Holds one row describing a 講義: the 履修年度 as an Integer plus a separate display string, the 学期
 * code and its label, and the 講義 code and name. It also holds one String each for 講義担当者 and 時間割,
 * whereas KougiUpdateBean keeps those as lists of row beans.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.bean;

import java.io.Serializable;

/**
 * 講義対象Bean
 */
public class KougiTargetBean implements Serializable {

  private static final long serialVersionUID = -155583906400138491L;

  /** 履修年度  */
  private Integer risyunen;

  /** 履修年度表示  */
  private String risyunenView;

  /** 学期区分  */
  private String semekikn;

  /** 学期表示 */
  private String semester;

  /** 講義コード  */
  private String kougicd;

  /** 講義名称  */
  private String rsunamC;
  
  /** 講義担当者 */
  private  String  kogitntos;
  
  /**
   * kkikan has plain accessors and no default, so it starts null.
   */
  private  String   kkikan;
  
  /** 時間割 */
  private  String  jknwrs;

  public String getJknwrs() {
	return jknwrs;
}

public void setJknwrs(String jknwrs) {
	this.jknwrs = jknwrs;
}

public String getKkikan() {
	return kkikan;
}

public void setKkikan(String kkikan) {
	this.kkikan = kkikan;
}

public String getKogitntos() {
	return kogitntos;
}

public void setKogitntos(String kogitntos) {
	this.kogitntos = kogitntos;
}

public String getKougicd()
  {
    return kougicd;
  }

  public void setKougicd(String kougicd)
  {
    this.kougicd = kougicd;
  }

  public Integer getRisyunen()
  {
    return risyunen;
  }

  /**
   * Setting the year does not derive risyunenView from it, so setting one leaves the other
   * unchanged.
   */
  public void setRisyunen(Integer risyunen)
  {
    this.risyunen = risyunen;
  }

  public String getRisyunenView()
  {
    return risyunenView;
  }

  public void setRisyunenView(String risyunenView)
  {
    this.risyunenView = risyunenView;
  }

  public String getRsunamC()
  {
    return rsunamC;
  }

  public void setRsunamC(String rsunamC)
  {
    this.rsunamC = rsunamC;
  }

  public String getSemekikn()
  {
    return semekikn;
  }

  public void setSemekikn(String semekikn)
  {
    this.semekikn = semekikn;
  }

  public String getSemester()
  {
    return semester;
  }

  public void setSemester(String semester)
  {
    this.semester = semester;
  }
}
