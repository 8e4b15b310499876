/*
 * Backs one row of a 時間割 table, holding codes and their display texts for one slot (時限, キャンパス, 期間,
 * 曜日), plus the room name, a row-selection check box and a list of JikkyTableBean room rows. Each
 * code and its display string are set separately, so nothing here keeps a pair consistent.
 * KougiUpdateBean carries a list of these rows.
 */
package com.belnonex.campus.system.sylbs.slbs.kogu.bean;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;

import java.io.Serializable;
import java.util.List;

/**
 * 時間割テーブル表示用Bean
 */
public class JknwrTableBean implements Serializable{

	private static final long serialVersionUID = 4194643691918818653L;

  /** 選択(CCheckBox)  */
  private CCheckBox delete = new CCheckBox();

  /** 時間NO  */
  private Integer jikanNo;

  /** 時限コード  */
  private String jigencd;

  /** 時限 */
  private String jigen;

  /** 教室名称  */
  private String kyosit;
  
  /** キャンパスコード  */
  private String campuscd;

  /** キャンパス名称  */
  private String campus;
  
  /** 期間コード  */
  private String jkikancd;

  /** 期間 */
  private String jkikan;
  
  /** 曜日名称  */
  private String yobi;

  /** 教室一覧  */
  private List<JikkyTableBean> jikkys;
  
  /**
   * kaksyucd, kzengokn and jzengokn are plain Strings with simple accessors, and no default or
   * allowed values are set here.
   */
  private String kaksyucd;

  private String  kzengokn;

  private  String  jzengokn;

  /** 曜日区分  */
  private String yobikn;
  
  public String getCampus()
  {
    return campus;
  }

  public void setCampus(String campus)
  {
    this.campus = campus;
  }

  public String getCampuscd()
  {
    return campuscd;
  }

  public void setCampuscd(String campuscd)
  {
    this.campuscd = campuscd;
  }

  /**
   * Each row gets its own CCheckBox from the field initializer, and the setter swaps in another
   * component.
   */
  public CCheckBox getDelete()
  {
    return delete;
  }

  public void setDelete(CCheckBox delete)
  {
    this.delete = delete;
  }

  public String getJigen()
  {
    return jigen;
  }

  public void setJigen(String jigen)
  {
    this.jigen = jigen;
  }

  public String getJigencd()
  {
    return jigencd;
  }

  public void setJigencd(String jigencd)
  {
    this.jigencd = jigencd;
  }

  /**
   * jikanNo is an Integer, so it is null until set, and unboxing it to an int would throw
   * NullPointerException.
   */
  public Integer getJikanNo()
  {
    return jikanNo;
  }

  public void setJikanNo(Integer jikanNo)
  {
    this.jikanNo = jikanNo;
  }

  /**
   * Returns the stored list itself, or null if it was never set, because the field has no
   * empty-list default.
   */
  public List<JikkyTableBean> getJikkys()
  {
    return jikkys;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show through this row.
   */
  public void setJikkys(List<JikkyTableBean> jikkys)
  {
    this.jikkys = jikkys;
  }

  public String getJkikan()
  {
    return jkikan;
  }

  public void setJkikan(String jkikan)
  {
    this.jkikan = jkikan;
  }

  public String getJkikancd()
  {
    return jkikancd;
  }

  public void setJkikancd(String jkikancd)
  {
    this.jkikancd = jkikancd;
  }

  public String getJzengokn()
  {
    return jzengokn;
  }

  public void setJzengokn(String jzengokn)
  {
    this.jzengokn = jzengokn;
  }

  public String getKaksyucd()
  {
    return kaksyucd;
  }

  public void setKaksyucd(String kaksyucd)
  {
    this.kaksyucd = kaksyucd;
  }

  public String getKyosit()
  {
    return kyosit;
  }

  public void setKyosit(String kyosit)
  {
    this.kyosit = kyosit;
  }

  public String getKzengokn()
  {
    return kzengokn;
  }

  public void setKzengokn(String kzengokn)
  {
    this.kzengokn = kzengokn;
  }

  public String getYobi()
  {
    return yobi;
  }

  public void setYobi(String yobi)
  {
    this.yobi = yobi;
  }

  public String getYobikn()
  {
    return yobikn;
  }

  public void setYobikn(String yobikn)
  {
    this.yobikn = yobikn;
  }
}
