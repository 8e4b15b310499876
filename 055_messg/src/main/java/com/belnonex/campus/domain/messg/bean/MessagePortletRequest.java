/*
 * Carries the parameters of a message request as a serializable bean and, through Pagable, exposes
 * the paging window firstResult and maxResults. No value is validated or derived: sysdate,
 * newMessageDays and the display flags hold exactly what the caller sets, and every field starts
 * null.
 */
package com.belnonex.campus.domain.messg.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

public class MessagePortletRequest implements Serializable, Pagable {
	
	/** シリアルバージョンUID */
	private static final long serialVersionUID = -600077310508382689L;
	private Long messgId;
	private Integer kojinId;
	// HTMLにコメント表示するか否かのフラグ
	private String comment;

	// HTMLに新着アイコン表示する日数のパラメータ
	private Integer newMessageDays;
	/**
	 * Supplied by the caller; the bean never reads the clock itself.
	 */
	private Date sysdate;
	// メッセ種別コード foreach
	private String[] msgsyukns;

	// 期限終了分表示フラグ
	private String kigenoverDisplay;
	// 取消分表示フラグ
	private String torikeshiDisplay;
	/**
	 * Both paging values are Integer and null until set, and zero or negative values are not
	 * rejected here.
	 */
	private Integer firstResult;
	private Integer maxResults;

	public Long getMessgId() {
		return messgId;
	}

	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public Integer getNewMessageDays() {
		return newMessageDays;
	}

	public void setNewMessageDays(Integer newMessageDays) {
		this.newMessageDays = newMessageDays;
	}

	public Date getSysdate() {
		return sysdate;
	}

	public void setSysdate(Date sysdate) {
		this.sysdate = sysdate;
	}

	/**
	 * Returns the stored array itself, so a caller that writes into it changes this request's
	 * codes.
	 */
	public String[] getMsgsyukns() {
		return msgsyukns;
	}

	/**
	 * Stores the caller's array reference without copying, and null is accepted.
	 */
	public void setMsgsyukns(String[] msgsyukns) {
		this.msgsyukns = msgsyukns;
	}

	public String getKigenoverDisplay() {
		return kigenoverDisplay;
	}

	public void setKigenoverDisplay(String kigenoverDisplay) {
		this.kigenoverDisplay = kigenoverDisplay;
	}

	public String getTorikeshiDisplay() {
		return torikeshiDisplay;
	}

	public void setTorikeshiDisplay(String torikeshiDisplay) {
		this.torikeshiDisplay = torikeshiDisplay;
	}

	@Override
	public Integer getFirstResult() {
		return firstResult;
	}

	@Override
	public Integer getMaxResults() {
		return maxResults;
	}

	@Override
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	@Override
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}
}
