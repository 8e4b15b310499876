/*
 * Holds kaisyocd and kaikenen as plain get/set pairs on top of whatever UploadRequest carries;
 * NijiDnptBasePanel's spinner uses the mapping property name kaikenen, which matches this field.
 */
package com.belnonex.campus.system.kaike.niji.dnpt.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * NIJIデータ伝票取込の基本となるアップロードリクエストクラスです。
 */
public class NijiDnptUploadRequest extends UploadRequest {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -5450107475338007444L;

	private String kaisyocd;

	private Integer kaikenen;
	
	public String getKaisyocd() {
		return kaisyocd;
	}
	
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}
	
	public Integer getKaikenen() {
		return kaikenen;
	}
	
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}
}
