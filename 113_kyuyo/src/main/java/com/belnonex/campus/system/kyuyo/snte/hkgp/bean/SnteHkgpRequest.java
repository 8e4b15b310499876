/*
 * Request bean for the print batch that carries the decision year and two boolean options on top
 * of the inherited print settings. It also publishes sort constants, each a comma-separated list
 * of columns qualified by the aliases jkysai or jagmtr, so a constant only fits a query that uses
 * those aliases. For example, SORT_SHIMEIK orders by kana name, then by salary number to break
 * ties.
 */
package com.belnonex.campus.system.kyuyo.snte.hkgp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

/**
 * 新共連決定通知 Request Bean
 */
public class SnteHkgpRequest extends PrintKyuyoRequest {

    /** シリアルバージョンUID */
	private static final long serialVersionUID = -580015779134347929L;

    /**
     * ソート項目定数：共済番号昇順
     */
    public static final String SORT_KYOSAINO = "jkysai.gkkigono, jkysai.kyosaino";

    /**
     * ソート項目定数：氏名カナ・給与番号昇順
     */
    public static final String SORT_SHIMEIK = "jagmtr.shimei_k, jagmtr.kysyk_no";

    /**
     * ソート項目定数：給与番号昇順
     */
    public static final String SORT_KYSYKNO = "jagmtr.kysyk_no";
    
    /**
     * ソート項目定数：俸給表昇順
     */
    public static final String SORT_SETTICD = "jagmtr.ksetticd";

    /**
     * ソート項目定数：所属コード１昇順
     */
    public static final String SORT_SYOZKCD1 = "jagmtr.ksyzkcd1";

    /**
     * ソート項目定数：所属コード２昇順
     */
    public static final String SORT_SYOZKCD2 = "jagmtr.ksyzkcd2";

    /**
     * ソート項目定数：所属コード３昇順
     */
    public static final String SORT_SYOZKCD3 = "jagmtr.ksyzkcd3";

    /**
     * ソート項目定数：所属コード４昇順
     */
    public static final String SORT_SYOZKCD4 = "jagmtr.ksyzkcd4";

    /**
     * ソート項目定数：所属コード５昇順
     */
    public static final String SORT_SYOZKCD5 = "jagmtr.ksyzkcd5";

	/** 決定年度 */
	private Integer syorinen;

    /** 特給分フラグ */
    private boolean tokyusaFlg;

    /** 保険決定通知フラグ */
    private boolean hokenketeiFlg;

	/**
	 * The year is a wrapper Integer and nothing here sets a default, so it stays null until
	 * setSyorinen is called.
	 */
	public Integer getSyorinen() {
		return syorinen;
	}

	public void setSyorinen(Integer syorinen) {
		this.syorinen = syorinen;
	}

	/**
	 * Primitive boolean, so an unset flag reads false rather than null.
	 */
	public boolean isTokyusaFlg() {
		return tokyusaFlg;
	}

	public void setTokyusaFlg(boolean tokyusaFlg) {
		this.tokyusaFlg = tokyusaFlg;
	}

	/**
	 * Defaults to false like tokyusaFlg; the two flags are stored independently and neither setter
	 * touches the other.
	 */
	public boolean isHokenketeiFlg() {
		return hokenketeiFlg;
	}

	public void setHokenketeiFlg(boolean hokenketeiFlg) {
		this.hokenketeiFlg = hokenketeiFlg;
	}

}
