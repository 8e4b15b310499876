/*
 * Carries one message entry as a mutable, serializable bean: each field has a plain getter and
 * setter, and there is no other logic. Callers fill it through the setters and read it back
 * through the getters. Nothing is computed, checked or defaulted, so every reference field stays
 * null until set, while the primitive newIconFlg starts false. Setters keep the passed Date and
 * String references as given, so a Date that its owner changes later also changes here.
 */
package com.belnonex.campus.domain.messg.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * With serialVersionUID fixed, adding or removing fields stays a compatible change for Java
 * serialization, whereas altering that number makes instances serialized earlier fail to load.
 */
public class MessagePortletFloatResponse implements Serializable {
	/** シリアルバージョンID */
	private static final long serialVersionUID = -5842320797984724859L;
	private Long messgId;
	private String readFlg;
	/**
	 * keijdy, keijdyF and keijdyT are three separate fields: setting one never fills the others,
	 * and no check keeps keijdyF before keijdyT.
	 */
	private Date keijdy;
	private Date keijdyF;
	private Date keijdyT;
	private Date cmmntDy;
	/**
	 * Primitive boolean, so it reads false until set and can never be null, unlike the other
	 * fields.
	 */
	private boolean newIconFlg;
	private String subTitle;
	private String jyuyoSubTitle;
	/**
	 * Held as a String, not a boolean, and any value is accepted.
	 */
	private String deletflg;
	// メッセ種略名（表示用）
	private String msgsyunm;
	// コメント区分名
	private String cmtkaKn;
	// メッセージコメント
	private String mssgcmnt;

	/**
	 * ファイルアップロード　DB格納　名 日本語
	 */
	private String tempnam1;
	private String tempnam2;

	private String tempnam3;

	/**
	 * ファイルアップロード　DB格納　名 数字
	 */
	private Integer tempnum;
	/**
	 * fileId1 to fileId3 and tempnam1 to tempnam3 are independent slots; nothing here requires a
	 * fileIdN to be set together with its tempnamN.
	 */
	private String fileId1;
	private String fileId2;
	private String fileId3;

	private String sndrNam;
	private String jyuyoCd;
	private String title;
	private String message;
	private String urlAdrs;
	private String yukisaki;

	/**
	 * A single code per entry, while MessagePortletRequest carries these codes as the String array
	 * msgsyukns.
	 */
	private String msgsyukn;

	public Long getMessgId() {
		return messgId;
	}

	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}

	public Date getKeijdyF() {
		return keijdyF;
	}

	public void setKeijdyF(Date keijdyF) {
		this.keijdyF = keijdyF;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getReadFlg() {
		return readFlg;
	}

	public void setReadFlg(String readFlg) {
		this.readFlg = readFlg;
	}

	public String getSndrNam() {
		return sndrNam;
	}

	public void setSndrNam(String sndrNam) {
		this.sndrNam = sndrNam;
	}

	public String getJyuyoCd() {
		return jyuyoCd;
	}

	public void setJyuyoCd(String jyuyoCd) {
		this.jyuyoCd = jyuyoCd;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getUrlAdrs() {
		return urlAdrs;
	}

	public void setUrlAdrs(String urlAdrs) {
		this.urlAdrs = urlAdrs;
	}

	public String getTempnam1() {
		return tempnam1;
	}

	public void setTempnam1(String tempnam1) {
		this.tempnam1 = tempnam1;
	}

	public String getTempnam2() {
		return tempnam2;
	}

	public void setTempnam2(String tempnam2) {
		this.tempnam2 = tempnam2;
	}

	public String getTempnam3() {
		return tempnam3;
	}

	public void setTempnam3(String tempnam3) {
		this.tempnam3 = tempnam3;
	}

	public Integer getTempnum() {
		return tempnum;
	}

	public void setTempnum(Integer tempnum) {
		this.tempnum = tempnum;
	}

	public Date getKeijdyT() {
		return keijdyT;
	}

	public void setKeijdyT(Date keijdyT) {
		this.keijdyT = keijdyT;
	}

	public String getCmtkaKn() {
		return cmtkaKn;
	}

	public void setCmtkaKn(String cmtkaKn) {
		this.cmtkaKn = cmtkaKn;
	}

	public String getMssgcmnt() {
		return mssgcmnt;
	}

	public void setMssgcmnt(String mssgcmnt) {
		this.mssgcmnt = mssgcmnt;
	}

	public Date getCmmntDy() {
		return cmmntDy;
	}

	public void setCmmntDy(Date cmmntDy) {
		this.cmmntDy = cmmntDy;
	}

	/**
	 * Uses the is-prefix because the field is a primitive boolean, so bean tools expose it as the
	 * property newIconFlg.
	 */
	public boolean isNewIconFlg() {
		return newIconFlg;
	}

	public void setNewIconFlg(boolean newIconFlg) {
		this.newIconFlg = newIconFlg;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getJyuyoSubTitle() {
		return jyuyoSubTitle;
	}

	public void setJyuyoSubTitle(String jyuyoSubTitle) {
		this.jyuyoSubTitle = jyuyoSubTitle;
	}

	public String getDeletflg() {
		return deletflg;
	}

	public void setDeletflg(String deletflg) {
		this.deletflg = deletflg;
	}

	public String getMsgsyunm() {
		return msgsyunm;
	}

	public void setMsgsyunm(String msgsyunm) {
		this.msgsyunm = msgsyunm;
	}

	public Date getKeijdy() {
		return keijdy;
	}

	public void setKeijdy(Date keijdy) {
		this.keijdy = keijdy;
	}

	public String getFileId1() {
		return fileId1;
	}

	public void setFileId1(String fileId1) {
		this.fileId1 = fileId1;
	}

	public String getFileId2() {
		return fileId2;
	}

	public void setFileId2(String fileId2) {
		this.fileId2 = fileId2;
	}

	public String getFileId3() {
		return fileId3;
	}

	public void setFileId3(String fileId3) {
		this.fileId3 = fileId3;
	}

	public String getYukisaki() {
		return yukisaki;
	}

	public void setYukisaki(String yukisaki) {
		this.yukisaki = yukisaki;
	}

	public String getMsgsyukn() {
		return msgsyukn;
	}

	public void setMsgsyukn(String msgsyukn) {
		this.msgsyukn = msgsyukn;
	}
}
