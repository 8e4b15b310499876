/*
 * Carries the parameters of a print request: several scalar values, code lists, BmnlvlInfo
 * entries, two collect-item lists with their ordering keys, print settings and an
 * extract-print-info request. Most fields are plain get/set pairs whose setters store the given
 * reference without copying it. printInfo, kubun and the extract-print-info request start as fresh
 * empty objects. printInfo and kubun have no setter, so callers fill the instances their getters
 * return. The static COL_ constants name the ssnsricd and bumoncd columns.
 */
package com.belnonex.campus.system.kanza.kanz.gfrp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItemList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KanzGfrpRequest extends FindExtendRequest implements PrintableRequest, ParamSettable, HojnExtractPrInfoSettable { 
  /**
   * Column names for ssnsricd and bumoncd. The static getters below return the same literals
   * instead of these constants, so any change here must be repeated there by hand.
   */
  public static final String COL_SSNSRICD = "ssnsricd";
  public static final String COL_BUMONCD = "bumoncd";
  private static final long serialVersionUID = 3695746900676569435L;
  private Integer kaikenen;
  private String skkjyncd;
  private String kaisyocd;
  private List<String> ssnsricdList;
  private String bmnstrkn;
  /**
   * This list starts empty, while ssnsricdList and bumoncdList stay null until set, so callers
   * must check those two for null.
   */
  private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<>();
  private List<String> bumoncdList;
  private CollectItemList collect1List;
  private CollectItemList collect2List;
  private String syuyakOrder1;
  private String syuyakOrder2;
  
  /**
   * Created with the request and never replaced, since there is no setter. getPrintInfo returns
   * this same object for callers to fill.
   */
  private PrintInfo printInfo = new PrintInfo();
  /**
   * Nested map keyed first by one string and then by another. It starts empty and is shared live
   * through getKubun.
   */
  private Map<String, Map<String, String>> kubun = new HashMap<>();
  private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();
  
  public static String getCOL_SSNSRICD()
  {
    return "ssnsricd";
  }
  
  public static String getCOL_BUMONCD()
  {
    return "bumoncd";
  }
  
  public Integer getKaikenen()
  {
    return this.kaikenen;
  }
  
  public void setKaikenen(Integer kaikenen)
  {
    this.kaikenen = kaikenen;
  }
  
  public String getSkkjyncd()
  {
    return this.skkjyncd;
  }
  
  public void setSkkjyncd(String skkjyncd)
  {
    this.skkjyncd = skkjyncd;
  }
  
  public String getKaisyocd()
  {
    return this.kaisyocd;
  }
  
  public void setKaisyocd(String kaisyocd)
  {
    this.kaisyocd = kaisyocd;
  }
  
  public List<String> getSsnsricdList()
  {
    return this.ssnsricdList;
  }
  
  public void setSsnsricdList(List<String> ssnsricdList)
  {
    this.ssnsricdList = ssnsricdList;
  }
  
  public String getBmnstrkn()
  {
    return this.bmnstrkn;
  }
  
  public void setBmnstrkn(String bmnstrkn)
  {
    this.bmnstrkn = bmnstrkn;
  }
  
  public List<BmnlvlInfo> getBmnlvlInfoList()
  {
    return this.bmnlvlInfoList;
  }
  
  public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList)
  {
    // Passing null here replaces the initial empty list, after which getBmnlvlInfoList returns
    // null.
    this.bmnlvlInfoList = bmnlvlInfoList;
  }
  
  public List<String> getBumoncdList()
  {
    return this.bumoncdList;
  }
  
  public void setBumoncdList(List<String> bumoncdList)
  {
    this.bumoncdList = bumoncdList;
  }
  
  public CollectItemList getCollect1List()
  {
    return this.collect1List;
  }
  
  public void setCollect1List(CollectItemList collect1List)
  {
    this.collect1List = collect1List;
  }
  
  public CollectItemList getCollect2List()
  {
    return this.collect2List;
  }
  
  public void setCollect2List(CollectItemList collect2List)
  {
    this.collect2List = collect2List;
  }
  
  public String getSyuyakOrder1()
  {
    return this.syuyakOrder1;
  }
  
  public void setSyuyakOrder1(String syuyakOrder1)
  {
    this.syuyakOrder1 = syuyakOrder1;
  }
  
  public String getSyuyakOrder2()
  {
    return this.syuyakOrder2;
  }
  
  public void setSyuyakOrder2(String syuyakOrder2)
  {
    this.syuyakOrder2 = syuyakOrder2;
  }
  
  public PrintInfo getPrintInfo()
  {
    return this.printInfo;
  }
  
  public Map<String, Map<String, String>> getKubun()
  {
    return this.kubun;
  }
  
  public HojnExtractPrintInfoRequest getExtractPrintInfo()
  {
    return this.hojnExtractPrintInfoRequest;
  }
  
  /**
   * Replaces the initial object. A null argument makes getExtractPrintInfo return null.
   */
  public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest)
  {
    this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
  }
}
