/*
 * Holds four key values, two strings and two integers, as a serializable bean with paired getters
 * and setters. It overrides neither equals nor hashCode, so two instances with the same values are
 * compared by identity, not by content.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

 /** プライマリーキー **/
public class HCyukiKey implements Serializable {
/** serialVersionUID **/
private static final long serialVersionUID = 2068649485625505505L;
private String kaisyocd; //	会社コード	
private Integer kaikenen; //	会計年	
private String ksnsyocd; //	帳票コード	
private Integer cyurowno; //	注目行番号	

public String getKaisyocd() { return kaisyocd;}
public void setKaisyocd(String kaisyocd) { this.kaisyocd = kaisyocd;}
public Integer getKaikenen() { return kaikenen;}
public void setKaikenen(Integer kaikenen) { this.kaikenen = kaikenen;}
public String getKsnsyocd() { return ksnsyocd;}
public void setKsnsyocd(String ksnsyocd) { this.ksnsyocd = ksnsyocd;}
public Integer getCyurowno() { return cyurowno;}
public void setCyurowno(Integer cyurowno) { this.cyurowno = cyurowno;}
}
