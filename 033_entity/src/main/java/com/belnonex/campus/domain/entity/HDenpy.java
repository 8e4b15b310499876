/*
 * Flat serializable bean for one record holding a Long denpyId, a company code, a management
 * number, dates, counts, several codes, a description text, a second Long id shrdpId and the same
 * audit block as the other entities here. It has no separate key class and no equals or hashCode
 * override, so instances are compared by identity. Each getter returns its field as is, and each
 * setter assigns its field directly with no checks, so null is accepted everywhere.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

 /** データ項目 **/
public class HDenpy implements Serializable {
/** serialVersionUID **/
private static final long serialVersionUID = -293024925693028956L;
private Long denpyId; //	伝票ＩＤ	
private String kaisyocd; //	会社コード	
private String denpyono; //	伝票管理番号	
/**
 * The setter keeps the caller's Date object rather than a copy, so changing that Date afterwards
 * also changes this field.
 */
private Date denpyody; //	伝票起票日	
/**
 * kaikenen is an Integer here as in HCyukiKey, so a value can move between the two without
 * conversion.
 */
private Integer kaikenen; //	会計年	
private Integer skmnthkn; //	総起案枚数	
private String dnpsbtcd; //	脱退コード	
private String dnpskskn; //	整理コード	
private String dnpjyokn; //	状態コード	
private String dnpbricd; //	部門コード	
private String dnptekyo; //	摘要	
private String shtanicd; //	証票単位コード	
private Long shrdpId; //	出張伝票ＩＤ	
/**
 * Integer here, while HCyuwk holds the same counter as Short, so mapping code has to match the
 * type for each class.
 */
private Integer updateno; //	更新回数	
private Date createdy; //	登録日時	
private Date updatedy; //	更新日時	
private String updatskn; //	更新処理名	
private String updatuid; //	更新ユーザID	
private String rowid; //	ＲＯＷＩＤ	

public Long getDenpyId() { return denpyId;}
public void setDenpyId(Long denpyId) { this.denpyId = denpyId;}
public String getKaisyocd() { return kaisyocd;}
public void setKaisyocd(String kaisyocd) { this.kaisyocd = kaisyocd;}
public String getDenpyono() { return denpyono;}
public void setDenpyono(String denpyono) { this.denpyono = denpyono;}
public Date getDenpyody() { return denpyody;}
public void setDenpyody(Date denpyody) { this.denpyody = denpyody;}
public Integer getKaikenen() { return kaikenen;}
public void setKaikenen(Integer kaikenen) { this.kaikenen = kaikenen;}
public Integer getSkmnthkn() { return skmnthkn;}
public void setSkmnthkn(Integer skmnthkn) { this.skmnthkn = skmnthkn;}
public String getDnpsbtcd() { return dnpsbtcd;}
public void setDnpsbtcd(String dnpsbtcd) { this.dnpsbtcd = dnpsbtcd;}
public String getDnpskskn() { return dnpskskn;}
public void setDnpskskn(String dnpskskn) { this.dnpskskn = dnpskskn;}
public String getDnpjyokn() { return dnpjyokn;}
public void setDnpjyokn(String dnpjyokn) { this.dnpjyokn = dnpjyokn;}
public String getDnpbricd() { return dnpbricd;}
public void setDnpbricd(String dnpbricd) { this.dnpbricd = dnpbricd;}
public String getDnptekyo() { return dnptekyo;}
public void setDnptekyo(String dnptekyo) { this.dnptekyo = dnptekyo;}
public String getShtanicd() { return shtanicd;}
public void setShtanicd(String shtanicd) { this.shtanicd = shtanicd;}
public Long getShrdpId() { return shrdpId;}
public void setShrdpId(Long shrdpId) { this.shrdpId = shrdpId;}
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
