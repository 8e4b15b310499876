/*
 * Extends HCyuwkKey with four name strings, an update counter and audit fields, all as plain
 * getter and setter pairs. Serializable comes through the parent, and so do equals and hashCode,
 * which look only at the two inherited codes. Two rows with equal codes but different names or
 * timestamps are therefore equal and share a hash bucket.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

 /** データ項目 **/
public class HCyuwk extends HCyuwkKey {
/** serialVersionUID **/
private static final long serialVersionUID = 7811122352933835138L;
private String cuwnamC; //	注目ワーク名称・中国語	
private String cuwnamR; //	注目ワーク名称・ロシア語	
private String cuwnamK; //	注目ワーク名称・韓国語	
private String cuwnamE; //	注目ワーク名称・英語	
/**
 * Declared as Short here, so values above 32767 cannot be held, and a caller copying from an
 * Integer counter must narrow it first.
 */
private Short updateno; //	更新回数	
private Date createdy; //	登録日時	
private Date updatedy; //	更新日時	
private String updatskn; //	更新処理名	
private String updatuid; //	更新ユーザID	
private String rowid; //	ＲＯＷＩＤ	

public String getCuwnamC() { return cuwnamC;}
public void setCuwnamC(String cuwnamC) { this.cuwnamC = cuwnamC;}
public String getCuwnamR() { return cuwnamR;}
public void setCuwnamR(String cuwnamR) { this.cuwnamR = cuwnamR;}
public String getCuwnamK() { return cuwnamK;}
public void setCuwnamK(String cuwnamK) { this.cuwnamK = cuwnamK;}
public String getCuwnamE() { return cuwnamE;}
public void setCuwnamE(String cuwnamE) { this.cuwnamE = cuwnamE;}
public Short getUpdateno() { return updateno;}
public void setUpdateno(Short updateno) { this.updateno = updateno;}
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
