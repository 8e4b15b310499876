/*
 * Holds the result returned for this request: the two ordering keys, a list of KanzGfrpBumonInfo
 * rows and an int detail flag. bumonInfoList is null until it is set, and detailFlag defaults to
 * 0. The two ordering keys match the syuyakOrder1 and syuyakOrder2 fields of KanzGfrpRequest.
 */
package com.belnonex.campus.system.kanza.kanz.gfrp.bean;

import java.io.Serializable;
import java.util.List;

public class KanzGfrpResponse
  implements Serializable
{
  private static final long serialVersionUID = 5334168084144993287L;
  private String syuyakOrder1;
  private String syuyakOrder2;
  private List<KanzGfrpBumonInfo> bumonInfoList;
  private int detailFlag;
  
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
  
  public List<KanzGfrpBumonInfo> getBumonInfoList()
  {
    return this.bumonInfoList;
  }
  
  public void setBumonInfoList(List<KanzGfrpBumonInfo> bumonInfoList)
  {
    this.bumonInfoList = bumonInfoList;
  }
  
  public int getDetailFlag()
  {
    return this.detailFlag;
  }
  
  public void setDetailFlag(int detailFlag)
  {
    this.detailFlag = detailFlag;
  }
}
