/*
 * Gathers the values for updating a 講義. These are the 履修年度, 学期 and 講義 keys, four name variants,
 * ten free-text strings, a dc-prefixed group of strings, several Kn-suffixed strings and four Date
 * pairs ending in F and T. It also holds row lists of JknwrTableBean, KyosyTableBean and
 * KoukmTableBean. Each accessor reads or writes one field with no checks, and every field starts
 * null. Lists and Dates are stored and returned by reference, not copied.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 講義更新Bean
 */
public class KougiUpdateBean implements Serializable {

	  private static final long serialVersionUID = -1356233433773003801L;

	  /** 履修年度  */
	  private Integer risyunen;

	  /** 学期区分  */
	  private String semekikn;

	  /** 講義コード  */
	  private String kougicd;

	  /** 講義名称 */
	  private String rsunamC;
	  
	  /**
	   * rsunamR and rsunamK sit beside rsunamC and rsunamE as further name strings, and each of
	   * the four is set and read on its own.
	   */
	  private String rsunamR;
	  
	  private String rsunamK;
	  
	  /** 講義名称（英語） */
	  private String rsunamE;
	  
	  /**
	   * kkikancd is a plain String code with no default.
	   */
	  private String kkikancd;
	  
	  /**
	   * First of ten free-text strings, biko01 through biko10, each with its own accessor pair.
	   * None is required, and each stays null until set.
	   */
	  private String biko01;
	  
	  private String biko02;
	  
	  private String biko03;
	  
	  private String biko04;
	  
	  private String biko05;
	  
	  private String biko06;
	  
	  private String biko07;
	  
	  private String biko08;
	  
	  private String biko09;
	  
	  private String biko10;
	  
	  /**
	   * Starts the dc-prefixed group. dcsortNo is a String, unlike the Integer sortNo of
	   * KoukmTableBean, so sorting by it as text puts "10" before "9"; parse it first for numeric
	   * order.
	   */
	  private String dcrclumcd;
	    
	  private String dckamnamC;
	    
	  private String dckamnamK;
	    
	  private String dckamnamE;
	    
	  private String dcsortNo;
	 
	  /**
	   * Integer rather than int, so null means not set, and unboxing a null value into an int
	   * throws NullPointerException.
	   */
	  private Integer jikannum;
	    
	  /**
	   * formnum, like hyofmnum, is held as a String, so it is never range-checked here.
	   */
	  private String formnum;
	 
	  /**
	   * First of four Date pairs ending in F and T (toroku, kokai, hyoka, hkokai). The bean never
	   * compares the two dates of a pair, so any ordering rule is up to the caller.
	   */
	  private Date torokuF;
	 
	  private Date torokuT;
	  
	  private Date kokaiF;
	  
	  private Date kokaiT;
	  
	  /**
	   * applyKn, togokn, yosyuKn, bbsKn, hyokaKn and hyokainKn are plain Strings, and no set of
	   * allowed values is enforced here.
	   */
	  private String applyKn;
	  
	  private String syllCd;
	  
	  private String togokn;
	  
	  /**
	   * A String flag rather than a boolean, so whoever reads it compares its values as text.
	   */
	  private String jtogoflg;
	  
	  private String yosyuKn;
	  
	  /**
	   * A nullable Integer like jikannum, so guard against null before unboxing.
	   */
	  private Integer yosyunum;
	  
	  private String bbsKn;
	  
	  private String hyokaKn;
	  
	  private String hyokainKn;
	  
	  private String hyofmnum;
	  
	  private Date hyokaF;
	  
	  private Date hyokaT;
	  
	  private Date hkokaiF;
	  
	  private Date hkokaiT;
	  
	  /**
	   * Row lists for the nested tables. Each starts null rather than empty, and its setter keeps
	   * the caller's list, so later edits to that list show through this bean.
	   */
	  private List<JknwrTableBean> jknwrs;
	  
	  private List<KyosyTableBean> kogitntos;
	  
	  /**
	   * Has the same element type as kogitntos; the two KyosyTableBean lists differ only by which
	   * field holds them.
	   */
	  private List<KyosyTableBean> kogiwrkys;
	  
	  private List<KoukmTableBean> koukms;
	  
	  public String getApplyKn()
	  {
	    return applyKn;
	  }

	  public void setApplyKn(String applyKn)
	  {
	    this.applyKn = applyKn;
	  }

	  public String getBbsKn()
	  {
	    return bbsKn;
	  }

	  public void setBbsKn(String bbsKn)
	  {
	    this.bbsKn = bbsKn;
	  }

	  public String getBiko01()
	  {
	    return biko01;
	  }

	  public void setBiko01(String biko01)
	  {
	    this.biko01 = biko01;
	  }

	  public String getBiko02()
	  {
	    return biko02;
	  }

	  public void setBiko02(String biko02)
	  {
	    this.biko02 = biko02;
	  }

	  public String getBiko03()
	  {
	    return biko03;
	  }

	  public void setBiko03(String biko03)
	  {
	    this.biko03 = biko03;
	  }

	  public String getBiko04()
	  {
	    return biko04;
	  }

	  public void setBiko04(String biko04)
	  {
	    this.biko04 = biko04;
	  }

	  public String getBiko05()
	  {
	    return biko05;
	  }

	  public void setBiko05(String biko05)
	  {
	    this.biko05 = biko05;
	  }

	  public String getBiko06()
	  {
	    return biko06;
	  }

	  public void setBiko06(String biko06)
	  {
	    this.biko06 = biko06;
	  }

	  public String getBiko07()
	  {
	    return biko07;
	  }

	  public void setBiko07(String biko07)
	  {
	    this.biko07 = biko07;
	  }

	  public String getBiko08()
	  {
	    return biko08;
	  }

	  public void setBiko08(String biko08)
	  {
	    this.biko08 = biko08;
	  }

	  public String getBiko09()
	  {
	    return biko09;
	  }

	  public void setBiko09(String biko09)
	  {
	    this.biko09 = biko09;
	  }

	  public String getBiko10()
	  {
	    return biko10;
	  }

	  public void setBiko10(String biko10)
	  {
	    this.biko10 = biko10;
	  }

	  public String getFormnum()
	  {
	    return formnum;
	  }

	  public void setFormnum(String formnum)
	  {
	    this.formnum = formnum;
	  }

	  /**
	   * Returns the stored Date itself, so calling setTime on the result changes this bean; the
	   * same holds for every Date getter here.
	   */
	  public Date getHkokaiF()
	  {
	    return hkokaiF;
	  }

	  public void setHkokaiF(Date hkokaiF)
	  {
	    this.hkokaiF = hkokaiF;
	  }

	  public Date getHkokaiT()
	  {
	    return hkokaiT;
	  }

	  public void setHkokaiT(Date hkokaiT)
	  {
	    this.hkokaiT = hkokaiT;
	  }

	  public String getHyofmnum()
	  {
	    return hyofmnum;
	  }

	  public void setHyofmnum(String hyofmnum)
	  {
	    this.hyofmnum = hyofmnum;
	  }

	  public Date getHyokaF()
	  {
	    return hyokaF;
	  }

	  public void setHyokaF(Date hyokaF)
	  {
	    this.hyokaF = hyokaF;
	  }

	  public String getHyokainKn()
	  {
	    return hyokainKn;
	  }

	  public void setHyokainKn(String hyokainKn)
	  {
	    this.hyokainKn = hyokainKn;
	  }

	  public String getHyokaKn()
	  {
	    return hyokaKn;
	  }

	  public void setHyokaKn(String hyokaKn)
	  {
	    this.hyokaKn = hyokaKn;
	  }

	  public Date getHyokaT()
	  {
	    return hyokaT;
	  }

	  public void setHyokaT(Date hyokaT)
	  {
	    this.hyokaT = hyokaT;
	  }

	  /**
	   * Returns null when no rows were set, so check before iterating.
	   */
	  public List<JknwrTableBean> getJknwrs()
	  {
	    return jknwrs;
	  }

	  public void setJknwrs(List<JknwrTableBean> jknwrs)
	  {
	    this.jknwrs = jknwrs;
	  }

	  public String getJtogoflg()
	  {
	    return jtogoflg;
	  }

	  public void setJtogoflg(String jtogoflg)
	  {
	    this.jtogoflg = jtogoflg;
	  }

	  public String getKkikancd()
	  {
	    return kkikancd;
	  }

	  public void setKkikancd(String kkikancd)
	  {
	    this.kkikancd = kkikancd;
	  }

	  public List<KyosyTableBean> getKogitntos()
	  {
	    return kogitntos;
	  }

	  public void setKogitntos(List<KyosyTableBean> kogitntos)
	  {
	    this.kogitntos = kogitntos;
	  }

	  public List<KyosyTableBean> getKogiwrkys()
	  {
	    return kogiwrkys;
	  }

	  public void setKogiwrkys(List<KyosyTableBean> kogiwrkys)
	  {
	    this.kogiwrkys = kogiwrkys;
	  }

	  public Date getKokaiF()
	  {
	    return kokaiF;
	  }

	  public void setKokaiF(Date kokaiF)
	  {
	    this.kokaiF = kokaiF;
	  }

	  public Date getKokaiT()
	  {
	    return kokaiT;
	  }

	  public void setKokaiT(Date kokaiT)
	  {
	    this.kokaiT = kokaiT;
	  }

	  public String getKougicd()
	  {
	    return kougicd;
	  }

	  public void setKougicd(String kougicd)
	  {
	    this.kougicd = kougicd;
	  }

	  public List<KoukmTableBean> getKoukms()
	  {
	    return koukms;
	  }

	  public void setKoukms(List<KoukmTableBean> koukms)
	  {
	    this.koukms = koukms;
	  }

	  /**
	   * Returns null if never set. Compare values with equals, not ==, because Integer values
	   * outside the small cached range are distinct objects.
	   */
	  public Integer getRisyunen()
	  {
	    return risyunen;
	  }

	  public void setRisyunen(Integer risyunen)
	  {
	    this.risyunen = risyunen;
	  }

	  public String getRsunamC()
	  {
	    return rsunamC;
	  }

	  public void setRsunamC(String rsunamC)
	  {
	    this.rsunamC = rsunamC;
	  }

	  public String getRsunamE()
	  {
	    return rsunamE;
	  }

	  public void setRsunamE(String rsunamE)
	  {
	    this.rsunamE = rsunamE;
	  }

	  public String getRsunamK()
	  {
	    return rsunamK;
	  }

	  public void setRsunamK(String rsunamK)
	  {
	    this.rsunamK = rsunamK;
	  }

	  public String getRsunamR()
	  {
	    return rsunamR;
	  }

	  public void setRsunamR(String rsunamR)
	  {
	    this.rsunamR = rsunamR;
	  }

	  public String getSemekikn()
	  {
	    return semekikn;
	  }

	  public void setSemekikn(String semekikn)
	  {
	    this.semekikn = semekikn;
	  }

	  public String getSyllCd()
	  {
	    return syllCd;
	  }

	  public void setSyllCd(String syllCd)
	  {
	    this.syllCd = syllCd;
	  }

	  public String getTogokn()
	  {
	    return togokn;
	  }

	  public void setTogokn(String togokn)
	  {
	    this.togokn = togokn;
	  }

	  public Date getTorokuF()
	  {
	    return torokuF;
	  }

	  public void setTorokuF(Date torokuF)
	  {
	    this.torokuF = torokuF;
	  }

	  public Date getTorokuT()
	  {
	    return torokuT;
	  }

	  public void setTorokuT(Date torokuT)
	  {
	    this.torokuT = torokuT;
	  }

	  public String getYosyuKn()
	  {
	    return yosyuKn;
	  }

	  public void setYosyuKn(String yosyuKn)
	  {
	    this.yosyuKn = yosyuKn;
	  }

	  public Integer getYosyunum()
	  {
	    return yosyunum;
	  }

	  public void setYosyunum(Integer yosyunum)
	  {
	    this.yosyunum = yosyunum;
	  }

	  public String getDckamnamC()
	  {
	    return dckamnamC;
	  }

	  public void setDckamnamC(String dckamnamC)
	  {
	    this.dckamnamC = dckamnamC;
	  }

	  public String getDckamnamE()
	  {
	    return dckamnamE;
	  }

	  public void setDckamnamE(String dckamnamE)
	  {
	    this.dckamnamE = dckamnamE;
	  }

	  public String getDckamnamK()
	  {
	    return dckamnamK;
	  }

	  public void setDckamnamK(String dckamnamK)
	  {
	    this.dckamnamK = dckamnamK;
	  }

	  public String getDcrclumcd()
	  {
	    return dcrclumcd;
	  }

	  public void setDcrclumcd(String dcrclumcd)
	  {
	    this.dcrclumcd = dcrclumcd;
	  }

	  public String getDcsortNo()
	  {
	    return dcsortNo;
	  }

	  public void setDcsortNo(String dcsortNo)
	  {
	    this.dcsortNo = dcsortNo;
	  }

	  public Integer getJikannum()
	  {
	    return jikannum;
	  }

	  /**
	   * Stores the boxed value as given, so zero and null stay distinct.
	   */
	  public void setJikannum(Integer jikannum)
	  {
	    this.jikannum = jikannum;
	  }
}
