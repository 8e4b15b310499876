package com.belnonex.campus.system.kyuyo.zuij.khsp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 扶養状況調査票検索結果
 *
 */
public class ZuijKhspInputResponse implements Serializable {

	/** サンバリアル */
	private static final long serialVersionUID = -6156201709559952080L;

	/*処理日時*/
	private Date syoritdy;

	/*種別*/
	private String shikyukn;

	/*ヘッダーに描写する文字列*/
	private String headertitle;

	/*表の配列（12行分固定）*/
	private BigDecimal[] values = new BigDecimal[12];

	/**
	 * @return 種別
	 */
	public String getShikyukn() {
		return shikyukn;
	}

	/**
	 * @return ヘッダーに描写する文字列
	 */
	public String getHeadertitle() {
		return headertitle;
	}

	/**
	 * @return 表の配列
	 */
	public BigDecimal[] getValues() {
		// Returns the array itself, not a copy, so writes by the caller change this object's
		// table.
		return values;
	}

	/**
	 * @param shikyukn 種別
	 */
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	/**
	 * @param headertitle ヘッダーに描写する文字列
	 */
	public void setHeadertitle(String headertitle) {
		this.headertitle = headertitle;
	}

	/**
	 * @param values 表の配列
	 */
	public void setValues(BigDecimal[] values) {
		// Stores the given array as is; its length is not checked against the 12 rows, and null
		// replaces the default.
		this.values = values;
	}

	/**
	 * @return 処理日時
	 */
	public Date getSyoritdy() {
		return syoritdy;
	}

	/**
	 * @param syoritdy 処理日時
	 */
	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

}
