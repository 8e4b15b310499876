/*
 * Serializable bean that pairs two Integer ids, kyosyoid and dirsyoid, with the common audit
 * block: update counter, two timestamps, process name, user id and rowid. Nothing marks either id
 * as a key, and equals is not overridden, so instances are compared by identity. Setters store
 * values as given, including nulls and Date references.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

 /** データ項目 **/
public class HDirsy implements Serializable {
/** serialVersionUID **/
private static final long serialVersionUID = 4974269736996738633L;
private Integer kyosyoid; //	居住所ＩＤ	
private Integer dirsyoid; //	直居住所ＩＤ	
/**
 * Integer, so this counter has the wider range that HCyuwk's Short counter lacks.
 */
private Integer updateno; //	更新回数	
private Date createdy; //	登録日時	
private Date updatedy; //	更新日時	
private String updatskn; //	更新処理名	
private String updatuid; //	更新ユーザID	
private String rowid; //	ＲＯＷＩＤ	

public Integer getKyosyoid() { return kyosyoid;}
public void setKyosyoid(Integer kyosyoid) { this.kyosyoid = kyosyoid;}
public Integer getDirsyoid() { return dirsyoid;}
public void setDirsyoid(Integer dirsyoid) { this.dirsyoid = dirsyoid;}
public Integer getUpdateno() { return updateno;}
public void setUpdateno(Integer updateno) { this.updateno = updateno;}
public Date getCreatedy() { return createdy;}
public void setCreatedy(Date createdy) { this.createdy = createdy;}
public Date getUpdatedy() { return updatedy;}
public void setUpdatedy(Date updatedy) { this.updatedy = updatedy;}
public String getUpdatskn() { return updatskn;}
public void setUpdatskn(String updatskn) { this.updatskn = updatskn;}
public String getUpdatuid() { return updatuid;}
public void setUpdatuid(String updatuid) { this.updatuid = updatuid;}
public String getRowid() { return rowid;}
public void setRowid(String rowid) { this.rowid = rowid;}
}
