package com.belnonex.campus.system.kyomu.rskk.rsjt.bean;

import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.util.Date;

/**
 * 成績登録処理のリクエストbean。
 * <p>
 */
public class RskkRsjtUploadRequest extends UploadRequest {

	/**
	 * Filled by the option panel's mapping. wrskrt is the record found during verify, and
	 * systemDay is the date taken at mapping time.
	 */
	private static final long serialVersionUID = -4908225616038275964L;

	/** 選択した修得･見込コード */
	private WRskrt wrskrt;
	
	/** システム日付 */
	private Date systemDay;

	/**
	 * @return wrskrt
	 */
	public WRskrt getWrskrt() {
		return wrskrt;
	}

	/**
	 * @param wrskrt セットする wrskrt
	 */
	public void setWrskrt(WRskrt wrskrt) {
		this.wrskrt = wrskrt;
	}

	/**
	 * @return systemDay
	 */
	public Date getSystemDay() {
		return systemDay;
	}

	/**
	 * @param systemDay セットする systemDay
	 */
	public void setSystemDay(Date systemDay) {
		this.systemDay = systemDay;
	}

}
