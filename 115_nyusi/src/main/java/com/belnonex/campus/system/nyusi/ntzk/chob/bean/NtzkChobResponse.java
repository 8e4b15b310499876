package com.belnonex.campus.system.nyusi.ntzk.chob.bean;

import java.io.Serializable;

/**
 * 入試重複者リストを表す Bean クラスです。
 */
public class NtzkChobResponse implements Serializable {

    /**
     * Fixed so serialized responses stay readable across builds; changing it makes instances
     * serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -823743625132142228L;

    /** 受験番号 */
    private String jyukenno;

    /** 個人ID */
    private Integer kojinId;

    /** 合格方式 */
    private String gohgabcd;

    /** 合格区分 */
    private String gohgakcd;

    /** 入試試験 */
    private String nyusedcd;

    /** 試験名略称 */
    private String sednamR;

    /** 氏名（カナ） */
    private String shimeiK;

    /** 志願ID */
    private Integer siganId;

    /** 手続き区分 */
    private String tetuzkcd;

    /**
     * 受験番号を取得します。
     *
     * @return 受験番号
     */
    public String getJyukenno() {
		return jyukenno;
	}

    /**
     * 受験番号を設定します。
     *
     * @param jyukenno 受験番号
     */
	public void setJyukenno(String jyukenno) {
		// Setters store the given value as is, with no trimming or null check, so a null or empty
		// code passes through unchanged.
		this.jyukenno = jyukenno;
	}
    /**
     * 個人IDを取得します。
     *
     * @return 個人ID
     */
	public Integer getKojinId() {
        // Returns null when no ID was set, because the field is an Integer wrapper; unboxing the
        // result straight into an int would throw NullPointerException.
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     *
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

   /**
     * 合格方式を取得します。
     *
     * @return 合格方式
     */
    public String getGohgabcd() {
        return gohgabcd;
    }

    /**
     * 合格方式を設定します。
     *
     * @param gohgabcd 合格方式
     */
    public void setGohgabcd(String gohgabcd) {
        this.gohgabcd = gohgabcd;
    }

    /**
     * 合格区分を取得します。
     *
     * @return 合格区分
     */
    public String getGohgakcd() {
        return gohgakcd;
    }

    /**
     * 合格区分を設定します。
     *
     * @param gohgakcd 合格区分
     */
    public void setGohgakcd(String gohgakcd) {
        this.gohgakcd = gohgakcd;
    }

    /**
     * 入試試験を取得します。
     *
     * @return 入試試験
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * 入試試験を設定します。
     *
     * @param nyusedcd 入試試験
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * 試験名略称を取得します。
     *
     * @return 試験名略称
     */
    public String getSednamR() {
        return sednamR;
    }

    /**
     * 試験名略称を設定します。
     *
     * @param sednamR 試験名略称
     */
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

    /**
     * 氏名（カナ）を取得します。
     *
     * @return 氏名（カナ）
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名（カナ）を設定します。
     *
     * @param shimeiK 氏名（カナ）
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

	/**
	 * Returns the 志願ID for this row; like kojinId it is null until set, so check it before
	 * unboxing.
	 */
	public Integer getSiganId() {
		return siganId;
	}

	public void setSiganId(Integer siganId) {
		this.siganId = siganId;
	}
    /**
     * 手続き区分を取得します。
     *
     * @return 手続き区分
     */
    public String getTetuzkcd() {
        return tetuzkcd;
    }

    /**
     * 手続き区分を設定します。
     *
     * @param tetuzkcd 手続き区分
     */
    public void setTetuzkcd(String tetuzkcd) {
        this.tetuzkcd = tetuzkcd;
    }

}
