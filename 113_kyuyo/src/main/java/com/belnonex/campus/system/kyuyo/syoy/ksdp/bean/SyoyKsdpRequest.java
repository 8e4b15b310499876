package com.belnonex.campus.system.kyuyo.syoy.ksdp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 諸支給計算明細(訂正)印刷用リクエストBean
 */
public class SyoyKsdpRequest extends PrintKyuyoRequest {

	/**
	 * Fixed so serialized instances stay readable after compatible field changes; changing it
	 * makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -7975458348968959239L;

	/* 処理日時 */
	private Date syoritdy;

	/* 処理フラグ */
	private String syoriflg;

	/* 算出実施日時 */
	private Date sansttdy;

	/* 代表者フラグ */
	private String[] daihyflgs = new String[]{};

	/* グループ給与支払番号 **/
	private String[] gkkigono = new String[]{};

	/*給与支払回数*/
	private String gkkigono1;

	/* 文書記号 */
	private String bunsyukn;

	/* 文書番号 */
	private String bunsyocd;

	/* 摘要日付 */
	private Date tekiyody;

	/**
	 * outputkn stays null until setOutputkn is called; nothing here picks a default constant.
	 */
	public static enum OUTPUT_TYPE {
		/** 基礎データ  */
		KISO,
		/** 改訂データ */
		KAITEI,
		/** 諸給与出力  */
		SYOYO,
	}

	/** 出力区分  */
	private OUTPUT_TYPE outputkn;

	/*給与種別*/
	private String kysyoykn;

	/**
	 * @param syoritdy セットする syoritdy
	 */
	public void setSyoritdy(Date syoritdy) {
		this.syoritdy = syoritdy;
	}

	/**
	 * @return syoritdy
	 */
	public Date getSyoritdy() {
		return syoritdy;
	}

	/**
	 * @return syoriflg
	 */
	public String getSyoriflg() {
		return syoriflg;
	}

	/**
	 * @param syoriflg セットする syoriflg
	 */
	public void setSyoriflg(String syoriflg) {
		this.syoriflg = syoriflg;
	}

	/**
	 * @param sansttdy セットする sansttdy
	 */
	public void setSansttdy(Date sansttdy) {
		this.sansttdy = sansttdy;
	}

	/**
	 * @return sansttdy
	 */
	public Date getSansttdy() {
		return sansttdy;
	}

	/**
	 * @return daihyflgs
	 */
	public String[] getDaihyflgs() {
		return daihyflgs;
	}

	/**
	 * @param daihyflgs セットする daihyflgs（nullの場合は空配列）
	 */
	public void setDaihyflgs(String... daihyflgs) {
		// A null argument becomes an empty array, so getDaihyflgs never returns null; calling with
		// no arguments also passes an empty array. A non-null array is kept by reference, so later
		// changes by the caller show through.
		if (daihyflgs == null) {
			this.daihyflgs = new String[]{};
		} else {
			this.daihyflgs = daihyflgs;
		}
	}

    /**
     * @return gkkigono
     */
	public String[] getGkkigono() {
		return gkkigono;
	}

	/**
	 * @param gkkigono セットする gkkigono
	 */
	public void setGkkigono(String... gkkigono) {
		// Unlike setDaihyflgs, null is stored as given, so getGkkigono returns null after
		// setGkkigono((String[]) null).
		this.gkkigono = gkkigono;
	}

	/**
	 * @param gkkigono1 セットする gkkigono1
	 */
	public void setGkkigono1(String gkkigono1) {
		this.gkkigono1 = gkkigono1;
	}

	/**
	 * @return gkkigono1
	 */
	public String getGkkigono1() {
		return gkkigono1;
	}

	/**
	 * @return bunsyukn
	 */
	public String getBunsyukn() {
		return bunsyukn;
	}

	/**
	 * @param bunsyukn セットする bunsyukn
	 */
	public void setBunsyukn(String bunsyukn) {
		this.bunsyukn = bunsyukn;
	}

	/**
	 * @return bunsyocd
	 */
	public String getBunsyocd() {
		return bunsyocd;
	}

	/**
	 * @param bunsyocd セットする bunsyocd
	 */
	public void setBunsyocd(String bunsyocd) {
		this.bunsyocd = bunsyocd;
	}

	/**
	 * @return tekiyody
	 */
	public Date getTekiyody() {
		return tekiyody;
	}

	/**
	 * @param tekiyody セットする tekiyody
	 */
	public void setTekiyody(Date tekiyody) {
		this.tekiyody = tekiyody;
	}

	/**
	 * @return 出力区分
	 */
	public OUTPUT_TYPE getOutputkn() {
		return outputkn;
	}

	/**
	 * @param outputkn セットする 出力区分
	 */
	public void setOutputkn(OUTPUT_TYPE outputkn) {
		this.outputkn = outputkn;
	}

	/**
	 * @return kysyoykn
	 */
	public String getKysyoykn() {
		return kysyoykn;
	}

	/**
	 * @param kysyoykn セットする kysyoykn
	 */
	public void setKysyoykn(String kysyoykn) {
		this.kysyoykn = kysyoykn;
	}
}
