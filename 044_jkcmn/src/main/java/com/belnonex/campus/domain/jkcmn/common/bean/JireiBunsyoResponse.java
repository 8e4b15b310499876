/*
 * Carries one document template as plain String slots: a code and short name, two headers, a
 * title, ten body lines and three footers. It has no logic; callers fill the fields through the
 * setters and read them back through the getters, and the class implements Serializable so
 * instances can be sent or stored. Every field starts as null, and no setter checks or trims its
 * value.
 */
package com.belnonex.campus.domain.jkcmn.common.bean;

import java.io.Serializable;

public class JireiBunsyoResponse implements Serializable {
	/**
	 * If this constant changes, instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 881203011830015737L;

	/** 文書記号 */
	private String bunsyokn;
	/** 詳細記号 */
	private String syosaikn;
	/** 事例文書コード */
	private String jbnsyocd;
	/** 文書名略称 */
	private String bunnamC;
	/** ヘッダ1 */
	private String header1;
	/** ヘッダ2 */
	private String header2;
	/** タイトル */
	private String title;
	/** 本登行数1 */
	private String htrtais1;
	/** 本登行数2 */
	private String htrtais2;
	/** 本文1 */
	private String honbun1;
	/** 本文2 */
	private String honbun2;
	/** 本文3 */
	private String honbun3;
	/** 本文4 */
	private String honbun4;
	/** 本文5 */
	private String honbun5;
	/** 本文6 */
	private String honbun6;
	/** 本文7 */
	private String honbun7;
	/** 本文8 */
	private String honbun8;
	/** 本文9 */
	private String honbun9;
	/** 本文10 */
	private String honbun10;
	/** フッタ1 */
	private String footer1;
	/** フッタ2 */
	private String footer2;
	/** フッタ3 */
	private String footer3;
	/** 表示記号 */
	private String hyoujikn;

	
	/**
	 * Each getter returns the stored reference as is, so a field that was never set comes back as
	 * null rather than an empty string.
	 */
	public String getBunsyokn() {
		return bunsyokn;
	}
	public void setBunsyokn(String bunsyokn) {
		this.bunsyokn = bunsyokn;
	}
	public String getSyosaikn() {
		return syosaikn;
	}
	public void setSyosaikn(String syosaikn) {
		this.syosaikn = syosaikn;
	}
	public String getJbnsyocd() {
		return jbnsyocd;
	}
	public void setJbnsyocd(String jbnsyocd) {
		this.jbnsyocd = jbnsyocd;
	}
	public String getBunnamC() {
		return bunnamC;
	}
	public void setBunnamC(String bunnamC) {
		this.bunnamC = bunnamC;
	}
	public String getHeader1() {
		return header1;
	}
	public void setHeader1(String header1) {
		this.header1 = header1;
	}
	public String getHeader2() {
		return header2;
	}
	public void setHeader2(String header2) {
		this.header2 = header2;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * The two fields described as line counts are held as String, so nothing here parses them or
	 * checks that they are numeric or in range; that is left to the caller.
	 */
	public String getHtrtais1() {
		return htrtais1;
	}
	public void setHtrtais1(String htrtais1) {
		this.htrtais1 = htrtais1;
	}
	public String getHtrtais2() {
		return htrtais2;
	}
	public void setHtrtais2(String htrtais2) {
		this.htrtais2 = htrtais2;
	}
	/**
	 * The body is ten separate fields rather than an array, so adding another body line needs a
	 * new field plus its own getter and setter pair.
	 */
	public String getHonbun1() {
		return honbun1;
	}
	public void setHonbun1(String honbun1) {
		this.honbun1 = honbun1;
	}
	public String getHonbun2() {
		return honbun2;
	}
	public void setHonbun2(String honbun2) {
		this.honbun2 = honbun2;
	}
	public String getHonbun3() {
		return honbun3;
	}
	public void setHonbun3(String honbun3) {
		this.honbun3 = honbun3;
	}
	public String getHonbun4() {
		return honbun4;
	}
	public void setHonbun4(String honbun4) {
		this.honbun4 = honbun4;
	}
	public String getHonbun5() {
		return honbun5;
	}
	public void setHonbun5(String honbun5) {
		this.honbun5 = honbun5;
	}
	public String getHonbun6() {
		return honbun6;
	}
	public void setHonbun6(String honbun6) {
		this.honbun6 = honbun6;
	}
	public String getHonbun7() {
		return honbun7;
	}
	public void setHonbun7(String honbun7) {
		this.honbun7 = honbun7;
	}
	public String getHonbun8() {
		return honbun8;
	}
	public void setHonbun8(String honbun8) {
		this.honbun8 = honbun8;
	}
	public String getHonbun9() {
		return honbun9;
	}
	public void setHonbun9(String honbun9) {
		this.honbun9 = honbun9;
	}
	public String getHonbun10() {
		return honbun10;
	}
	public void setHonbun10(String honbun10) {
		this.honbun10 = honbun10;
	}
	/**
	 * The footer slots follow the same one-field-per-line pattern as the headers and body.
	 */
	public String getFooter1() {
		return footer1;
	}
	public void setFooter1(String footer1) {
		this.footer1 = footer1;
	}
	public String getFooter2() {
		return footer2;
	}
	public void setFooter2(String footer2) {
		this.footer2 = footer2;
	}
	public String getFooter3() {
		return footer3;
	}
	public void setFooter3(String footer3) {
		this.footer3 = footer3;
	}
	public String getHyoujikn() {
		return hyoujikn;
	}
	public void setHyoujikn(String hyoujikn) {
		this.hyoujikn = hyoujikn;
	}
	

}
