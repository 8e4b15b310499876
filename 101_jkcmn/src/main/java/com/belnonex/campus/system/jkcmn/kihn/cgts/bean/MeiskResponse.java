package com.belnonex.campus.system.jkcmn.kihn.cgts.bean;

import java.io.Serializable;

/**
 * 名称マスタ応答JavaBeans。
 *
 * @see Serializable
 *
 */
public class MeiskResponse implements Serializable {

  /**
   * Keep this ID fixed while the fields stay compatible with data that is already serialized.
   */
  private static final long serialVersionUID = -3912971029240829128L;

  /** 名称識別コード */
  private String ksnkmkcd;
  /** 名称略称コード */
  private String kskmsycd;
  /** 名称名 */
  private String kskmsnam;
  /** 表示順 */
  private Integer sortNo;
  
  /**
   * Property names match JKkvalResponse, although the field comments give them different meanings.
   * Arguments are positional in field order.
   */
  public MeiskResponse(String ksnkmkcd, String kskmsycd, String kskmsnam, Integer sortNo) {
	  this.ksnkmkcd = ksnkmkcd;
	  this.kskmsycd = kskmsycd;
	  this.kskmsnam = kskmsnam;
	  this.sortNo = sortNo;
  }

  /**
   * Leaves all fields null so they can be filled through the setters.
   */
  public MeiskResponse() {
	  super();
  }
  
  /**
   * 名称識別コードを返す。
   * @return 名称識別コード
   */
  public String getKsnkmkcd() {
    return ksnkmkcd;
  }

  /**
   * 名称識別コードを設定する。
   * @param ksnkmkcd 名称識別コード
   */
  public void setKsnkmkcd(String ksnkmkcd) {
    this.ksnkmkcd = ksnkmkcd;
  }

  /**
   * 名称略称コードを返す。
   * @return 名称略称コード
   */
  public String getKskmsycd() {
    return kskmsycd;
  }

  /**
   * 名称略称コードを設定する。
   * @param kskmsycd 名称略称コード
   */
  public void setKskmsycd(String kskmsycd) {
    this.kskmsycd = kskmsycd;
  }

  /**
   * 名称名を返す。
   * @return 名称名
   */
  public String getKskmsnam() {
    return kskmsnam;
  }

  /**
   * 名称名を設定する。
   * @param kskmsnam 名称名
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
