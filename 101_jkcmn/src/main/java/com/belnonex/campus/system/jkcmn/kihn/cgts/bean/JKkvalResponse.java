package com.belnonex.campus.system.jkcmn.kihn.cgts.bean;

import java.io.Serializable;

/**
 * 教科情報応答JavaBeans。
 *
 * @see Serializable
 *
 */
public class JKkvalResponse implements Serializable {

  /**
   * Keep this serialization ID fixed while the field set stays compatible, or instances serialized
   * earlier will fail to deserialize.
   */
  private static final long serialVersionUID = 6399371054108649982L;

  /** 教科名略記コード */
  private String ksnkmkcd;
  /** 教科指導要領コード */
  private String kskmsycd;
  /** 教科指導要領名 */
  private String kskmsnam;
  /** 表示順 */
  private Integer sortNo;
  
  /**
   * Arguments are positional in field order, so swapping the three String codes still compiles.
   * sortNo may be null.
   */
  public JKkvalResponse(String ksnkmkcd, String kskmsycd, String kskmsnam, Integer sortNo) {
	  this.ksnkmkcd = ksnkmkcd;
	  this.kskmsycd = kskmsycd;
	  this.kskmsnam = kskmsnam;
	  this.sortNo = sortNo;
  }

  /**
   * Leaves every field null, for JavaBeans-style filling through the setters.
   */
  public JKkvalResponse() {
	  super();
  }
  
  /**
   * 教科名略記コードを返す。
   * @return 教科名略記コード
   */
  public String getKsnkmkcd() {
    return ksnkmkcd;
  }

  /**
   * 教科名略記コードを設定する。
   * @param ksnkmkcd 教科名略記コード
   */
  public void setKsnkmkcd(String ksnkmkcd) {
    this.ksnkmkcd = ksnkmkcd;
  }

  /**
   * 教科指導要領コードを返す。
   * @return 教科指導要領コード
   */
  public String getKskmsycd() {
    return kskmsycd;
  }

  /**
   * 教科指導要領コードを設定する。
   * @param kskmsycd 教科指導要領コード
   */
  public void setKskmsycd(String kskmsycd) {
    this.kskmsycd = kskmsycd;
  }

  /**
   * 教科指導要領名を返す。
   * @return 教科指導要領名
   */
  public String getKskmsnam() {
    return kskmsnam;
  }

  /**
   * 教科指導要領名を設定する。
   * @param kskmsnam 教科指導要領名
   */
  public void setKskmsnam(String kskmsnam) {
    this.kskmsnam = kskmsnam;
  }
  
  /**
   * 表示順を返す。
   * @return 表示順
   */
  public Integer getSortNo() {
	return sortNo;
  }

  /**
   * 表示順を設定する。
   * @param sortNo 表示順
   */
  public void setSortNo(Integer sortNo) {
	this.sortNo = sortNo;
  }

}
