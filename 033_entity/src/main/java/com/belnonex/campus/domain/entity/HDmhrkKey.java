/*
 * Groups the four values that together identify an HDmhrk line: a Long denpyId, two Short numbers
 * and the string taisykkn. It defines no equals or hashCode, so a map lookup by key finds an entry
 * only through the same instance.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

 /** プライマリーキー **/
public class HDmhrkKey implements Serializable {
/** serialVersionUID **/
private static final long serialVersionUID = 1328859280460548144L;
private Long denpyId; //	伝票ＩＤ	
private Short dnprrkno; //	伝票履歴番号	
private Short dnprowno; //	伝票行番号	
private String taisykkn; //	貸借区分	

public Long getDenpyId() { return denpyId;}
public void setDenpyId(Long denpyId) { this.denpyId = denpyId;}
public Short getDnprrkno() { return dnprrkno;}
public void setDnprrkno(Short dnprrkno) { this.dnprrkno = dnprrkno;}
public Short getDnprowno() { return dnprowno;}
public void setDnprowno(Short dnprowno) { this.dnprowno = dnprowno;}
public String getTaisykkn() { return taisykkn;}
public void setTaisykkn(String taisykkn) { this.taisykkn = taisykkn;}
}
