/*
 * Holds one lesson time slot's start and end in two forms: separate hour and minute Integer
 * fields, and full date-time Date values. No method links the two forms, so setting an hour or
 * minute leaves urlStdy and urlEndy unchanged, and the caller must keep them in step.
 */
package com.belnonex.campus.system.pdp.pdpk.sdtu.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 講座時間の開始・終了を保持するBean
 *
 */
public class PdpkSdtuFromToDayBean implements Serializable {
	private static final long serialVersionUID = 720769300841561285L;
	/**授業開始時*/
	private Integer urlStdyHour;

	/**授業開始分*/
	private Integer urlStdyMinute;

	/**授業終了時*/
	private Integer urlEndyHour;

	/**授業終了分*/
	private Integer urlEndyMinute;

	/**授業開始年月日時分*/
	private Date urlStdy;

	/** 授業終了年月日時分 */
	private Date urlEndy;

	/** 授業開始時のgetメソッド */
	public Integer getUrlStdyHour() {
		return this.urlStdyHour;
	}
	/** 授業開始時のsetメソッド */
	public void setUrlStdyHour(Integer urlStdyHour) {
		// Accepts null or any Integer, since no range check on hours or minutes is made here.
		this.urlStdyHour = urlStdyHour;
	}
	/** 授業開始分のgetメソッド */
	public Integer getUrlStdyMinute() {
		return this.urlStdyMinute;
	}
	/** 授業開始分のsetメソッド */
	public void setUrlStdyMinute(Integer urlStdyMinute) {
		this.urlStdyMinute = urlStdyMinute;
	}
	/** 授業終了時のgetメソッド */
	public Integer getUrlEndyHour() {
		return this.urlEndyHour;
	}
	/** 授業終了時のsetメソッド */
	public void setUrlEndyHour(Integer urlEndyHour) {
		this.urlEndyHour = urlEndyHour;
	}
	/** 授業終了分のgetメソッド */
	public Integer getUrlEndyMinute() {
		return this.urlEndyMinute;
	}
	/** 授業終了分のsetメソッド */
	public void setUrlEndyMinute(Integer urlEndyMinute) {
		this.urlEndyMinute = urlEndyMinute;
	}
	/** 授業開始年月日時分のgetメソッド */
	public Date getUrlStdy() {
		return this.urlStdy;
	}
	/** 授業開始年月日時分のsetメソッド */
	public void setUrlStdy(Date urlStdy) {
		// Keeps the caller's Date object itself, and Date is mutable, so changing that object
		// later also changes this bean's start time.
		this.urlStdy = urlStdy;
	}
	/** 授業終了年月日時分のgetメソッド */
	public Date getUrlEndy() {
		return this.urlEndy;
	}
	/** 授業終了年月日時分のsetメソッド */
	public void setUrlEndy(Date urlEndy) {
		this.urlEndy = urlEndy;
	}
}
