package com.belnonex.campus.domain.ysnsk.common.bean;

/**
 * 部門ID一覧取得用パラメータ.
 *
 * @see YsnskFindMobunIdRequest
 *
 */
public class YSFindMobunIdRequest extends YsnskFindMobunIdRequest {

	private static final long serialVersionUID = 5800958911975262145L;

	/** 開催会場コード. */
	private String kaisyocd;

	/** 予算勘定コード. */
	private String ysntkecd;

	/**
	 * @return the kaisyocd
	 */
	@Override
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd the kaisyocd to set
	 */
	@Override
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return the ysntkecd
	 */
	@Override
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * @param ysntkecd the ysntkecd to set
	 */
	@Override
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}
}
