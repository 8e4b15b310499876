package com.belnonex.campus.domain.ysnsk.common.bean;

/**
 * 予算部門の部門と階層構造を保持したBean
 *
 * 予算番号情報を配下に持つ.
 *
 */
public class MobunTreeListResponse extends MobunResponse {
	private static final long serialVersionUID = -2941830181374784907L;
	/**
	 * This adds yosanNo to the level hierarchy and inherits all nine level fields and their lookup
	 * methods unchanged.
	 */
	private Integer yosanNo;

	/**
	 * @return the yosanNo
	 */
	public Integer getYosanNo() {
		return yosanNo;
	}

	/**
	 * @param yosanNo the yosanNo to set
	 */
	public void setYosanNo(Integer yosanNo) {
		this.yosanNo = yosanNo;
	}
}
