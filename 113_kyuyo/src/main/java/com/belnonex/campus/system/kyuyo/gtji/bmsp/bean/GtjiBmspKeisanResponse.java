package com.belnonex.campus.system.kyuyo.gtji.bmsp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 部門別支給控除一覧表(処理対象取得用)のリポジトリのレスポンスオブジェクトです。
 * <p>
 */

public class GtjiBmspKeisanResponse implements Serializable {

	/**serialVersionUID.*/
	private static final long serialVersionUID = 3672169025967313910L;

	/** 教職区分. */
	private String kyosyokn;

	/** 設定コード. */
	private String ksetticd;

	/** 属性コード１. */
	private String ksyzkcd1;

	/** 属性コード２. */
	private String ksyzkcd2;

	/** 属性コード３. */
	private String ksyzkcd3;

	/** 属性コード４. */
	private String ksyzkcd4;

	/** 属性コード５. */
	private String ksyzkcd5;

	/** 計算項目値. */
	private BigDecimal value;

	/** 計算項目コード. */
	private String ksnkmkcd;

	/**
	 *	教職区分を取得します。
	 * 	@return	教職区分
	 */
	public String getKyosyokn() {
		// This has the same key fields as the data and total responses. The extra calculation item
		// code says which item the value belongs to.
		return kyosyokn;
	}

	/**
	 *	教職区分を設定します。
	 * 	@param kyosyokn  教職区分
	 */
	public void setKyosyokn(String kyosyokn) {
		this.kyosyokn = kyosyokn;
	}

	/**
	 *	設定コードを取得します。
	 * 	@return	設定コード
	 */
	public String getKsetticd() {
		return ksetticd;
	}

	/**
	 *	設定コードを設定します。
	 * 	@param ksetticd  設定コード
	 */
	public void setKsetticd(String ksetticd) {
		this.ksetticd = ksetticd;
	}

	/**
	 *	属性コード１を取得します。
	 * 	@return	属性コード１
	 */
	public String getKsyzkcd1() {
		return ksyzkcd1;
	}

	/**
	 *	属性コード１を設定します。
	 * 	@param ksyzkcd1  属性コード１
	 */
	public void setKsyzkcd1(String ksyzkcd1) {
		this.ksyzkcd1 = ksyzkcd1;
	}

	/**
	 *	属性コード２を取得します。
	 * 	@return	属性コード２
	 */
	public String getKsyzkcd2() {
		return ksyzkcd2;
	}

	/**
	 *	属性コード２を設定します。
	 * 	@param ksyzkcd2  属性コード２
	 */
	public void setKsyzkcd2(String ksyzkcd2) {
		this.ksyzkcd2 = ksyzkcd2;
	}

	/**
	 *	属性コード３を取得します。
	 * 	@return	属性コード３
	 */
	public String getKsyzkcd3() {
		return ksyzkcd3;
	}

	/**
	 *	属性コード３を設定します。
	 * 	@param ksyzkcd3  属性コード３
	 */
	public void setKsyzkcd3(String ksyzkcd3) {
		this.ksyzkcd3 = ksyzkcd3;
	}

	/**
	 *	属性コード４を取得します。
	 * 	@return	属性コード４
	 */
	public String getKsyzkcd4() {
		return ksyzkcd4;
	}

	/**
	 *	属性コード４を設定します。
	 * 	@param ksyzkcd4  属性コード４
	 */
	public void setKsyzkcd4(String ksyzkcd4) {
		this.ksyzkcd4 = ksyzkcd4;
	}

	/**
	 *	属性コード５を取得します。
	 * 	@return	属性コード５
	 */
	public String getKsyzkcd5() {
		return ksyzkcd5;
	}

	/**
	 *	属性コード５を設定します。
	 * 	@param ksyzkcd5  属性コード５
	 */
	public void setKsyzkcd5(String ksyzkcd5) {
		this.ksyzkcd5 = ksyzkcd5;
	}

	/**
	 *	計算項目値を取得します。
	 * 	@return	計算項目値
	 */
	public BigDecimal getValue() {
		// This is null until set. Use compareTo rather than equals for amounts, since equals also
		// checks scale.
		return value;
	}

	/**
	 *	計算項目値を設定します。
	 * 	@param value  計算項目値
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}

	/**
	 *	計算項目コードを取得します。
	 * 	@return	計算項目コード
	 */
	public String getKsnkmkcd() {
		// A row is identified by this code together with the key fields. The key alone can repeat
		// across items.
		return ksnkmkcd;
	}

	/**
	 *	計算項目コードを設定します。
	 * 	@param ksnkmkcd  計算項目コード
	 */
	public void setKsnkmkcd(String ksnkmkcd) {
		this.ksnkmkcd = ksnkmkcd;
	}

}
