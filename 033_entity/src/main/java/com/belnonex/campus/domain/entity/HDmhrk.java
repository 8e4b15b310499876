/*
 * Extends HDmhrkKey, so each instance carries the four key fields denpyId, dnprrkno, dnprowno and
 * taisykkn, plus the line data declared here. That data covers codes, a payee name and id, two
 * Long ids, two code and text pairs, an amount, a partner line number, a Long abndpId and the
 * audit block. The parent already makes the class serializable, so repeating implements
 * Serializable adds nothing. Neither this class nor its parent overrides equals or hashCode, so
 * two instances with the same key values are still distinct in sets and maps.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

 /** データ項目 **/
public class HDmhrk extends HDmhrkKey implements Serializable {
/** serialVersionUID **/
private static final long serialVersionUID = -6862854090988128917L;
private String unkamkcd; //	取引項目コード	
private String bumoncd; //	部門コード	
private String bmnabncd; //	部門略号	
private String siharakn; //	支払先名	
/**
 * siharId is an Integer, whereas mobun1id, mobun2id and abndpId are Long, so a value cannot move
 * from those fields into this one without a cast.
 */
private Integer siharId; //	支払先ＩＤ	
/**
 * kozrenno and aitrowno are Short here but Integer in HDnpms, so copying from HDnpms needs a
 * narrowing cast, which wraps any value above 32767.
 */
private Short kozrenno; //	口座連番	
private Long mobun1id; //	目的区分１ＩＤ	
private Long mobun2id; //	目的区分２ＩＤ	
private String syhzeicd; //	消費税区分コード	
private String syzritcd; //	消費税率コード	
private String hojokncd; //	補助科目コード	
private String mstky1cd; //	目的項目１コード	
private String mstekyo1; //	目的摘要１	
private String mstky2cd; //	目的項目２コード	
private String mstekyo2; //	目的摘要２	
/**
 * Long holds the amount as a whole number, while HDnpms holds dnpyoyen as BigDecimal, so any
 * conversion between the two must decide how to treat fractional parts.
 */
private Long dnpyoyen; //	伝票円	
private String fzmszgkn; //	不在者区分	
/**
 * aitrowno is a Short like the key's dnprowno, so a partner line number and a line number compare
 * without conversion.
 */
private Short aitrowno; //	相手行番号	
private String skkjyncd; //	借/貸コード	
private Long abndpId; //	相殺伝票ＩＤ	
/**
 * Integer counter whose setter assigns the value as given, so any increment is left to the caller.
 */
private Integer updateno; //	更新回数	
private Date createdy; //	登録日時	
private Date updatedy; //	更新日時	
private String updatskn; //	更新処理名	
private String updatuid; //	更新ユーザID	
private String rowid; //	ＲＯＷＩＤ	

public String getUnkamkcd() { return unkamkcd;}
public void setUnkamkcd(String unkamkcd) { this.unkamkcd = unkamkcd;}
public String getBumoncd() { return bumoncd;}
public void setBumoncd(String bumoncd) { this.bumoncd = bumoncd;}
public String getBmnabncd() { return bmnabncd;}
public void setBmnabncd(String bmnabncd) { this.bmnabncd = bmnabncd;}
public String getSiharakn() { return siharakn;}
public void setSiharakn(String siharakn) { this.siharakn = siharakn;}
public Integer getSiharId() { return siharId;}
public void setSiharId(Integer siharId) { this.siharId = siharId;}
public Short getKozrenno() { return kozrenno;}
public void setKozrenno(Short kozrenno) { this.kozrenno = kozrenno;}
public Long getMobun1id() { return mobun1id;}
public void setMobun1id(Long mobun1id) { this.mobun1id = mobun1id;}
public Long getMobun2id() { return mobun2id;}
public void setMobun2id(Long mobun2id) { this.mobun2id = mobun2id;}
public String getSyhzeicd() { return syhzeicd;}
public void setSyhzeicd(String syhzeicd) { this.syhzeicd = syhzeicd;}
public String getSyzritcd() { return syzritcd;}
public void setSyzritcd(String syzritcd) { this.syzritcd = syzritcd;}
public String getHojokncd() { return hojokncd;}
public void setHojokncd(String hojokncd) { this.hojokncd = hojokncd;}
public String getMstky1cd() { return mstky1cd;}
public void setMstky1cd(String mstky1cd) { this.mstky1cd = mstky1cd;}
public String getMstekyo1() { return mstekyo1;}
public void setMstekyo1(String mstekyo1) { this.mstekyo1 = mstekyo1;}
public String getMstky2cd() { return mstky2cd;}
public void setMstky2cd(String mstky2cd) { this.mstky2cd = mstky2cd;}
public String getMstekyo2() { return mstekyo2;}
public void setMstekyo2(String mstekyo2) { this.mstekyo2 = mstekyo2;}
public Long getDnpyoyen() { return dnpyoyen;}
public void setDnpyoyen(Long dnpyoyen) { this.dnpyoyen = dnpyoyen;}
public String getFzmszgkn() { return fzmszgkn;}
public void setFzmszgkn(String fzmszgkn) { this.fzmszgkn = fzmszgkn;}
public Short getAitrowno() { return aitrowno;}
public void setAitrowno(Short aitrowno) { this.aitrowno = aitrowno;}
public String getSkkjyncd() { return skkjyncd;}
public void setSkkjyncd(String skkjyncd) { this.skkjyncd = skkjyncd;}
public Long getAbndpId() { return abndpId;}
public void setAbndpId(Long abndpId) { this.abndpId = abndpId;}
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
