/*
 * Carries one message entry as a serializable bean with a getter and setter per field and no other
 * logic. It shares many fields with MessagePortletFloatResponse but also holds msgsyucd, the
 * mssgtmp slots, the split keij fields and msgcrDy. Neither class defines a conversion to the
 * other, so callers do any copying between them. Every reference field starts null, and the
 * primitive newIconFlg starts false.
 */
package com.belnonex.campus.domain.messg.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * With serialVersionUID fixed, adding or removing fields stays serialization-compatible, whereas
 * changing that number makes earlier serialized instances fail to load.
 */
public class MessagePortletResponse implements Serializable {
	/** シリアルバージョンUID */
	private static final long serialVersionUID = -951600515995789961L;

	private Long messgId;
	private String readFlg;
	private String msgsyukn;
	private String sndrNam;
	private String msgsyucd;
	private String jyuyoCd;
	private String title;
	private String yukisaki;
	private String message;
	private String urlAdrs;

	// ファイルアップロード（格納ファイル名）、（日本語）
	private String mssgtmp1;
	/**
	 * mssgtmp1 to mssgtmp3 pair with tempnam1 to tempnam3 only by their numbers; each is set on
	 * its own, and none is checked against another.
	 */
	private String tempnam1;
	private String mssgtmp2;
	private String tempnam2;
	private String mssgtmp3;
	private String tempnam3;
	/**
	 * The F group is keijdyF, keijthF, keijtmF and keijfDy, and the T group is keijdyT, keijthT,
	 * keijtmT and keijtDy. Each field is set on its own, nothing combines the Date and Integer
	 * parts, and nothing checks that the F values come before the T values.
	 */
	private Date keijdyF;

	/**
	 * Integer rather than int, so it can be null when unset, and no range is checked.
	 */
	private Integer keijthF;

	private Integer keijtmF;
	// 情報掲載期間（開始_年月日）
	private Date keijfDy;
	// 情報掲載期間（終了日）
	private Date keijdyT;
	/**
	 * Like keijthF, a nullable Integer with no range check.
	 */
	private Integer keijthT;
	private Integer keijtmT;
	// 情報掲載期間（終了_年月日）
	private Date keijtDy;
	// コメント区分名
	private String cmtkaKn;
	// メッセージコメント
	private String mssgcmnt;
	/**
	 * Independent of the F and T dates; no ordering against them is enforced.
	 */
	private Date cmmntDy;
	private String deletflg;
	/**
	 * Primitive boolean, so it is false until set; isNewIconFlg is its getter under JavaBeans
	 * naming.
	 */
	private boolean newIconFlg;
	private String subTitle;
	private String jyuyoSubTitle;
	/**
	 * This and the other Date setters store the passed reference as given, so later changes made
	 * to that Date object show through this bean.
	 */
	private Date msgcrDy;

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

	public String getMsgsyukn() {
		return msgsyukn;
	}

	public void setMsgsyukn(String msgsyukn) {
		this.msgsyukn = msgsyukn;
	}

	public String getSndrNam() {
		return sndrNam;
	}

	public void setSndrNam(String sndrNam) {
		this.sndrNam = sndrNam;
	}

	public String getMsgsyucd() {
		return msgsyucd;
	}

	public void setMsgsyucd(String msgsyucd) {
		this.msgsyucd = msgsyucd;
	}

	public String getJyuyoCd() {
		return jyuyoCd;
	}

	public void setJyuyoCd(String jyuyoCd) {
		this.jyuyoCd = jyuyoCd;
	}

	public String getYukisaki() {
		return yukisaki;
	}

	public void setYukisaki(String yukisaki) {
		this.yukisaki = yukisaki;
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

	public String getMssgtmp1() {
		return mssgtmp1;
	}

	public void setMssgtmp1(String mssgtmp1) {
		this.mssgtmp1 = mssgtmp1;
	}

	public String getTempnam1() {
		return tempnam1;
	}

	public void setTempnam1(String tempnam1) {
		this.tempnam1 = tempnam1;
	}

	public String getMssgtmp2() {
		return mssgtmp2;
	}

	public void setMssgtmp2(String mssgtmp2) {
		this.mssgtmp2 = mssgtmp2;
	}

	public String getTempnam2() {
		return tempnam2;
	}

	public void setTempnam2(String tempnam2) {
		this.tempnam2 = tempnam2;
	}

	public String getMssgtmp3() {
		return mssgtmp3;
	}

	public void setMssgtmp3(String mssgtmp3) {
		this.mssgtmp3 = mssgtmp3;
	}

	public String getTempnam3() {
		return tempnam3;
	}

	public void setTempnam3(String tempnam3) {
		this.tempnam3 = tempnam3;
	}

	public Integer getKeijthF() {
		return keijthF;
	}

	public void setKeijthF(Integer keijthF) {
		this.keijthF = keijthF;
	}

	public Integer getKeijtmF() {
		return keijtmF;
	}

	public void setKeijtmF(Integer keijtmF) {
		this.keijtmF = keijtmF;
	}

	public Date getKeijfDy() {
		return keijfDy;
	}

	public void setKeijfDy(Date keijfDy) {
		this.keijfDy = keijfDy;
	}

	public Date getKeijdyT() {
		return keijdyT;
	}

	public void setKeijdyT(Date keijdyT) {
		this.keijdyT = keijdyT;
	}

	public Integer getKeijthT() {
		return keijthT;
	}

	public void setKeijthT(Integer keijthT) {
		this.keijthT = keijthT;
	}

	public Integer getKeijtmT() {
		return keijtmT;
	}

	public void setKeijtmT(Integer keijtmT) {
		this.keijtmT = keijtmT;
	}

	public Date getKeijtDy() {
		return keijtDy;
	}

	public void setKeijtDy(Date keijtDy) {
		this.keijtDy = keijtDy;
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

	public String getDeletflg() {
		return deletflg;
	}

	public void setDeletflg(String deletflg) {
		this.deletflg = deletflg;
	}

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

	public Date getMsgcrDy() {
		return msgcrDy;
	}

	public void setMsgcrDy(Date msgcrDy) {
		this.msgcrDy = msgcrDy;
	}
}
