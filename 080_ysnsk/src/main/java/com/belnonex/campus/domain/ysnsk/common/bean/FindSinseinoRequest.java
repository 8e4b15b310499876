/*
 * Holds the criteria for a lookup as a serializable bean with four plain accessors.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

import java.io.Serializable;

/**
 * 申請番号情報
 */
public class FindSinseinoRequest implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = 6456400930896794976L;
    /** 会社コード */
    private String				kaisyocd;
    /** 会計年度 */
    private Integer 			kaikenen;
    private String				sinnojyo;
    /**
     * snnowait is a primitive int, so it defaults to 0 and can never be null, unlike the Integer
     * kaikenen. An unset value and an explicit 0 therefore look the same.
     */
    private int					snnowait;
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
	public String getSinnojyo() {
		return sinnojyo;
	}
	public void setSinnojyo(String sinnojyo) {
		this.sinnojyo = sinnojyo;
	}
	public int getSnnowait() {
		return snnowait;
	}
	public void setSnnowait(int snnowait) {
		this.snnowait = snnowait;
	}
}
