/*
 * Plain mutable holder for one record: a code, several name and address strings, a phone string, a
 * sort number and update bookkeeping (a counter, two timestamps and two update strings). It
 * defines no equals or hashCode, so instances compare by identity. Only ryouCd appears in
 * toString. A custom property map sits beside the mapped fields; it is created at construction and
 * its accessors never leave it null, so callers can put entries without checking.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Ryou implements Serializable
{

  private String ryouCd;  //寮CD
  private String ryonamC;
  private String ryonamR;
  private String ryonamK;
  private String ryonamE;  //寮英字名称
  private String ryozipcd;  //郵便番号(寮)
  private String ryoadrcd;  //住所CD(寮)
  private String ryoadr1;  //住所1(寮)
  private String ryoadr2;  //住所2(寮)
  private String ryoadr3;  //住所3(寮)
  private String ryoadr4;  //住所4(寮)
  private String ryotelno;  //電話番号(寮)
  private Integer sortNo;  //順序
  private Integer updateno;  //更新回数
  private Date createdy;  //登録日時
  private Date updatedy;  //更新日時
  private String updatskn;
  private String updatuid;  //更新USERID

  /** construct */
  public Ryou(String ryouCd, String ryonamC, String ryonamR, String ryonamK, String ryonamE, String ryozipcd, String ryoadrcd, String ryoadr1, String ryoadr2, String ryoadr3, String ryoadr4, String ryotelno, Integer sortNo, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
    this.ryouCd = ryouCd;
    this.ryonamC = ryonamC;
    this.ryonamR = ryonamR;
    this.ryonamK = ryonamK;
    this.ryonamE = ryonamE;
    this.ryozipcd = ryozipcd;
    this.ryoadrcd = ryoadrcd;
    this.ryoadr1 = ryoadr1;
    this.ryoadr2 = ryoadr2;
    this.ryoadr3 = ryoadr3;
    this.ryoadr4 = ryoadr4;
    this.ryotelno = ryotelno;
    this.sortNo = sortNo;
    this.updateno = updateno;
    this.createdy = createdy;
    this.updatedy = updatedy;
    this.updatskn = updatskn;
    this.updatuid = updatuid;
  }

  /**
   * Leaves every mapped field null; customProps is still an empty map, because field initializers
   * run before any constructor body.
   */
  public Ryou() {
  }

  /** simple construct */
  public Ryou( String ryouCd, String ryonamC, String ryonamR ) {
    this.ryouCd = ryouCd;
    this.ryonamC = ryonamC;
    this.ryonamR = ryonamR;
  }

  /** getter and setter */
  public String getRyouCd()
  {
    return ryouCd;
  }
  public void setRyouCd(String value)
  {
    this.ryouCd = value;
  }
  public String getRyonamC()
  {
    return ryonamC;
  }
  public void setRyonamC(String value)
  {
    this.ryonamC = value;
  }
  public String getRyonamR()
  {
    return ryonamR;
  }
  public void setRyonamR(String value)
  {
    this.ryonamR = value;
  }
  public String getRyonamK()
  {
    return ryonamK;
  }
  public void setRyonamK(String value)
  {
    this.ryonamK = value;
  }
  public String getRyonamE()
  {
    return ryonamE;
  }
  public void setRyonamE(String value)
  {
    this.ryonamE = value;
  }
  public String getRyozipcd()
  {
    return ryozipcd;
  }
  public void setRyozipcd(String value)
  {
    this.ryozipcd = value;
  }
  public String getRyoadrcd()
  {
    return ryoadrcd;
  }
  public void setRyoadrcd(String value)
  {
    this.ryoadrcd = value;
  }
  public String getRyoadr1()
  {
    return ryoadr1;
  }
  public void setRyoadr1(String value)
  {
    this.ryoadr1 = value;
  }
  public String getRyoadr2()
  {
    return ryoadr2;
  }
  public void setRyoadr2(String value)
  {
    this.ryoadr2 = value;
  }
  public String getRyoadr3()
  {
    return ryoadr3;
  }
  public void setRyoadr3(String value)
  {
    this.ryoadr3 = value;
  }
  public String getRyoadr4()
  {
    return ryoadr4;
  }
  public void setRyoadr4(String value)
  {
    this.ryoadr4 = value;
  }
  public String getRyotelno()
  {
    return ryotelno;
  }
  public void setRyotelno(String value)
  {
    this.ryotelno = value;
  }
  /**
   * sortNo is an Integer that may be null, so callers that sort or unbox it must handle the
   * missing case.
   */
  public Integer getSortNo()
  {
    return sortNo;
  }
  public void setSortNo(Integer value)
  {
    this.sortNo = value;
  }
  public Integer getUpdateno()
  {
    return updateno;
  }
  public void setUpdateno(Integer value)
  {
    this.updateno = value;
  }
  public Date getCreatedy()
  {
    return createdy;
  }
  public void setCreatedy(Date value)
  {
    this.createdy = value;
  }
  public Date getUpdatedy()
  {
    return updatedy;
  }
  public void setUpdatedy(Date value)
  {
    this.updatedy = value;
  }
  public String getUpdatskn()
  {
    return updatskn;
  }
  public void setUpdatskn(String value)
  {
    this.updatskn = value;
  }
  public String getUpdatuid()
  {
    return updatuid;
  }
  public void setUpdatuid(String value)
  {
    this.updatuid = value;
  }

  /** toString */
  @Override
  public String toString() {
    // Prints only ryouCd, so two objects with the same code but different names look identical in
    // log output.
    return new ToStringBuilder(this)
      .append("ryouCd", getRyouCd())
      .toString();
  }

/** custom properties */
private Map<String,Object> customProps = new HashMap<>();

public Map<String,Object> getCustomProps(){
    // Replaces a null map so callers always get a usable one. The live map is returned, not a
    // copy, so entries put into it stay with this object.
    if ( customProps == null )
        customProps = new HashMap<>();
    return customProps;
}

public void setCustomProps( Map<String,Object> customProps ){
    // A null argument becomes a fresh empty map instead of being stored. Otherwise the caller's
    // map is kept by reference, so the caller's later changes show up here.
    if ( customProps == null )
        this.customProps = new HashMap<>();
    else
        this.customProps = customProps;
}

}
