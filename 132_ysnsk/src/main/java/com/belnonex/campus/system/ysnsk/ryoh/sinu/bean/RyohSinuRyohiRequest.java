/*
 * Input to RyohSinuAppService.findRyohiInfo. It holds the application ID to load, a code, a repeat
 * count, and which copy-source screen the request comes from.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.bean;

import java.io.Serializable;

public class RyohSinuRyohiRequest implements Serializable {

	private static final long serialVersionUID = -5341214716602793741L;

	/** 申請ID */
	private Integer sinseiid;

	/** 皆部署コード */
	private String kaisyocd;

	/** 皆部区分利用履歴繰り返し数 */
	private Integer kaikenen;

	/** 複写元画面 */
	private EXECUTE_TYPE executeType;

	/**
	 * COPY, REFER and REFERSINSE name the copy-source screen. executeType stays null when none is
	 * set, so readers must allow for that.
	 */
	public enum EXECUTE_TYPE {
		COPY,
		REFER,
		REFERSINSE;
	}

	public Integer getSinseiid() {
		return sinseiid;
	}

	public void setSinseiid(Integer sinseiid) {
		this.sinseiid = sinseiid;
	}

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

	public EXECUTE_TYPE getExecuteType() {
		return executeType;
	}

	public void setExecuteType(EXECUTE_TYPE executeType) {
		this.executeType = executeType;
	}
}
