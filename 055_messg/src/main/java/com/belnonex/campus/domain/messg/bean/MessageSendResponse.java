/*
 * Extends Tsykh with further fields, each behind a plain getter and setter, and adds no logic of
 * its own.
 */
package com.belnonex.campus.domain.messg.bean;

import com.belnonex.campus.domain.Tsykh;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable directly, with a fixed serialVersionUID so that field changes stay
 * compatible; changing that number breaks loading of earlier serialized instances.
 */
public class MessageSendResponse extends Tsykh implements Serializable {
	/** シリアルバージョンUID */
	private static final long serialVersionUID = -8002528404904765402L;

	// メッセージコメント
	private String mssgcmnt;

	// 対象名漢字
	private String taisyokn;

	// 対象ＩＤ
	private Integer taisyId;
	/**
	 * readDy and readDyDisp are separate fields: setting readDy leaves readDyDisp unchanged, so
	 * callers that change one must set the other themselves to keep them in step.
	 */
	private Date readDy;
	private String readDyDisp;

	// 処理区分漢字
	private String syoriKn;

	// 処理理由
	private String syoririy;

	// 備考
	private String remark;

	// 追加変更取消者漢字
	private String tsynam;

	public String getMssgcmnt() {
		return mssgcmnt;
	}

	public void setMssgcmnt(String mssgcmnt) {
		this.mssgcmnt = mssgcmnt;
	}

	public String getTaisyokn() {
		return taisyokn;
	}

	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

	/**
	 * taisyId is an Integer, so it may be null until set.
	 */
	public Integer getTaisyId() {
		return taisyId;
	}

	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	public Date getReadDy() {
		return readDy;
	}

	public void setReadDy(Date readDy) {
		this.readDy = readDy;
	}

	public String getReadDyDisp() {
		return readDyDisp;
	}

	public void setReadDyDisp(String readDyDisp) {
		this.readDyDisp = readDyDisp;
	}

	public String getSyoriKn() {
		return syoriKn;
	}

	public void setSyoriKn(String syoriKn) {
		this.syoriKn = syoriKn;
	}

	public String getSyoririy() {
		return syoririy;
	}

	public void setSyoririy(String syoririy) {
		this.syoririy = syoririy;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTsynam() {
		return tsynam;
	}

	public void setTsynam(String tsynam) {
		this.tsynam = tsynam;
	}
}
