/*
 * Mutable holder for one record keyed by gakseId, with a code, several identifier strings and
 * dates, update bookkeeping, an image string and a reference to a Gakse object. gakseId and the
 * gakse reference are separate fields that are set independently, and nothing here keeps them in
 * step. There is no equals or hashCode, so instances compare by identity; toString shows only
 * gakseId. A custom property map, never left null by its accessors, sits beside the mapped fields.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Ryugk implements Serializable
{
  //primary key
  private Integer gakseId;  //学生ID
  private String ryusyucd;
  private String psportid;  //パスポートID
  private Date pspoyudy;  //パスポート有効期限
  private String zairyukn;
  private Date zairyudy;
  private String kytdgkcd;
  private String gaisyono;  //外国人登録番号
  private Date skgiyudy;
  private Integer updateno;  //更新回数
  private Date createdy;  //登録日時
  private Date updatedy;  //更新日時
  private String updatskn;
  private String updatuid;  //更新USERID
  private String pasimage;  //パスポートイメージ
  private Gakse gakse;

  /** construct */
  public Ryugk(Integer gakseId, String ryusyucd, String psportid, Date pspoyudy, String zairyukn, Date zairyudy, String kytdgkcd, String gaisyono, Date skgiyudy, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, String pasimage, Gakse gakse) {
    this.gakseId = gakseId;
    this.ryusyucd = ryusyucd;
    this.psportid = psportid;
    this.pspoyudy = pspoyudy;
    this.zairyukn = zairyukn;
    this.zairyudy = zairyudy;
    this.kytdgkcd = kytdgkcd;
    this.gaisyono = gaisyono;
    this.skgiyudy = skgiyudy;
    this.updateno = updateno;
    this.createdy = createdy;
    this.updatedy = updatedy;
    this.updatskn = updatskn;
    this.updatuid = updatuid;
    this.pasimage = pasimage;
    this.gakse = gakse;
  }

  /**
   * Every mapped field, including gakse, starts null; customProps starts as an empty map.
   */
  public Ryugk() {
  }

  /**
   * Sets only gakseId and ryusyucd; gakse stays null until setGakse is called.
   */
  public Ryugk(Integer gakseId, String ryusyucd) {
    this.gakseId = gakseId;
    this.ryusyucd = ryusyucd;
  }

  /** getter and setter */
  public Integer getGakseId()
  {
    return gakseId;
  }
  public void setGakseId(Integer value)
  {
    this.gakseId = value;
  }
  public String getRyusyucd()
  {
    return ryusyucd;
  }
  public void setRyusyucd(String value)
  {
    this.ryusyucd = value;
  }
  public String getPsportid()
  {
    return psportid;
  }
  public void setPsportid(String value)
  {
    this.psportid = value;
  }
  public Date getPspoyudy()
  {
    return pspoyudy;
  }
  public void setPspoyudy(Date value)
  {
    this.pspoyudy = value;
  }
  public String getZairyukn()
  {
    return zairyukn;
  }
  public void setZairyukn(String value)
  {
    this.zairyukn = value;
  }
  public Date getZairyudy()
  {
    return zairyudy;
  }
  public void setZairyudy(Date value)
  {
    this.zairyudy = value;
  }
  public String getKytdgkcd()
  {
    return kytdgkcd;
  }
  public void setKytdgkcd(String value)
  {
    this.kytdgkcd = value;
  }
  public String getGaisyono()
  {
    return gaisyono;
  }
  public void setGaisyono(String value)
  {
    this.gaisyono = value;
  }
  public Date getSkgiyudy()
  {
    return skgiyudy;
  }
  public void setSkgiyudy(Date value)
  {
    this.skgiyudy = value;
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
  /**
   * pasimage is a plain String and is never parsed or checked here.
   */
  public String getPasimage()
  {
    return pasimage;
  }
  public void setPasimage(String value)
  {
    this.pasimage = value;
  }
  public Gakse getGakse()
  {
    return gakse;
  }
  /**
   * Does not touch gakseId, so a caller that changes the related object must set gakseId too if
   * both must agree.
   */
  public void setGakse(Gakse gakse)
  {
    this.gakse = gakse;
  }

  /** toString */
  @Override
  public String toString() {
    // Prints only gakseId, so neither the pasimage string nor the gakse reference is printed, and
    // printing never walks into the related object.
    return new ToStringBuilder(this)
      .append("gakseId", getGakseId())
      .toString();
  }

/** custom properties */
private Map<String,Object> customProps = new HashMap<>();

public Map<String,Object> getCustomProps(){
    // Replaces a null map so callers always get a usable one, and returns the live map, not a
    // copy.
    if ( customProps == null )
        customProps = new HashMap<>();
    return customProps;
}

public void setCustomProps( Map<String,Object> customProps ){
    // A null argument becomes a new empty map; any other map is kept by reference, not copied.
    if ( customProps == null )
        this.customProps = new HashMap<>();
    else
        this.customProps = customProps;
}

}
