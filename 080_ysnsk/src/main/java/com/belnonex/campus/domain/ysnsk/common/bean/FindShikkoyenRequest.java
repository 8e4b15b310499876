/*
 * Extends YsnskFindMobunIdRequest, overrides the year, company-code and unit-code accessors with
 * fields declared here, and adds a Long mobunId. The overriding setters never call super, so they
 * write only this class's fields.
 */
package com.belnonex.campus.domain.ysnsk.common.bean;

/**
 * 執行金額情報
 */
public class FindShikkoyenRequest extends YsnskFindMobunIdRequest {
    /** シリアルID */
    private static final long serialVersionUID = 4393522421413086813L;
    /** 会計年度 */
    private Integer 			kaikenen;
    /** 会社コード */
    private String				kaisyocd;
    /** 予算単位コード */
    private String				ysntkecd;
    /** 予算項目構成ID */
    private Long				mobunId;

    @Override
	public Integer getKaikenen() {
		return kaikenen;
	}
    @Override
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}
    @Override
	public String getKaisyocd() {
		return kaisyocd;
	}
    @Override
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}
    @Override
	public String getYsntkecd() {
		return ysntkecd;
	}
    @Override
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}
	/**
	 * mobunId is boxed, so it reads back as null until set.
	 */
	public Long getMobunId() {
		return mobunId;
	}
	public void setMobunId(Long mobunId) {
		this.mobunId = mobunId;
	}
}
