/*
 * Adds the issue year, certificate code and enrollment class to the shared student-list print
 * request; the screens fill these fields by property name.
 */
package com.belnonex.campus.system.symei.symi.syop.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * 証明書発行枚数統計資料のリクエストBean。
 * 
 */
public class SymiSyopRequest extends PrintGakseListRequest {

    private static final long serialVersionUID = -8242364602980322937L;
    /** 発行年 */
    private Integer hakkonen;
    /** 証明書コード */
    private String syomeicd;
    /** 在籍区分 */
    private String zaikn;
    
    public Integer getHakkonen() {
      return hakkonen;
    }
    
    public void setHakkonen(Integer hakkonen) {
      this.hakkonen = hakkonen;
    }
    
    public String getSyomeicd() {
      return syomeicd;
    }
    
    public void setSyomeicd(String syomeicd) {
      this.syomeicd = syomeicd;
    }
    
    /**
     * zaikn stays null unless exactly one of the enrolled and non-enrolled boxes is checked,
     * because SymiSyopGakseZaisekiPanel.mappingToRequest sets it by the name "zaikn" only in those
     * two cases.
     */
    public String getZaikn() {
      return zaikn;
    }
    
    public void setZaikn(String zaikn) {
      this.zaikn = zaikn;
    }

    
}
