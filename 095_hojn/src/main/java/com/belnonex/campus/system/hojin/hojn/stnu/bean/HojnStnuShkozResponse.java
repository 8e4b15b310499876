package com.belnonex.campus.system.hojin.hojn.stnu.bean;

import java.io.Serializable;

/**
 * 支払先一覧bean
 */
public class HojnStnuShkozResponse implements Serializable {

    /**
     * One row of the payee list returned by HojnStnuDAO.findSiharaisakiList. Every field starts
     * null. The Integer fields stay boxed so an unset value (null) can be told apart from zero,
     * and callers must check for null before unboxing.
     */
    private static final long serialVersionUID = -8250803761873120772L;

    /** 支払先コード */
    private String siharacd;

    /** 支払先名 */
    private String shrnamR;

    /** 摘要 */
    private String tsrftnkn;
    
    /** 枝番 */
    private Integer kozrenno;
    
    /** 金融機関コード */
    private String kinyuucd;
    
    /** 本支店コード */
	private String honstncd;
	
	/** 本支店名 */
	private String hstnamR;
	
	/** 預金種目コード */
	private String yknsmkcd;
	
	/** 口座番号 */
	private String kouzaNo;

	/** 口座名 */
	private String kmgnamK;

	/** 支払方法 */
	private String siharakn;
	
	/** 支払連番ID */
	private Integer siharId;
	
	/** 更新回数 */
	private Integer updateno;

    /** ROWID */
    private String rowid;

    /**
     * 支払先コード取得
     * 
     * @return 支払先コード
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先コードセッター
     * 
     * @param siharacd
     *            支払先コード
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * 支払先名取得
     * 
     * @return 支払先名
     */
    public String getShrnamR() {
        return shrnamR;
    }

    /**
     * 支払先名セッター
     * 
     * @param shrnamR
     *            支払先名
     */
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }

    /**
     * 摘要取得
     * 
     * @return 摘要
     */
    public String getTsrftnkn() {
        return tsrftnkn;
    }

    /**
     * 摘要セッター
     * 
     * @param tsrftnkn
     *            摘要
     */
    public void setTsrftnkn(String tsrftnkn) {
        this.tsrftnkn = tsrftnkn;
    }

	/**
	 * 枝番取得
	 * @return 枝番
	 */
	public Integer getKozrenno() {
		// Null means no branch number was set, which is not the same as 0.
		return kozrenno;
	}

	/**
	 * 枝番セッター
	 * @param kozrenno 枝番
	 */
	public void setKozrenno(Integer kozrenno) {
		this.kozrenno = kozrenno;
	}

	/**
	 * 金融機関コード取得
	 * @return 金融機関コード
	 */
	public String getKinyuucd() {
		return kinyuucd;
	}

	/**
	 * 金融機関コードセッター
	 * @param kinyuucd 金融機関コード
	 */
	public void setKinyuucd(String kinyuucd) {
		this.kinyuucd = kinyuucd;
	}

	/**
	 * 本支店名取得
	 * @return 本支店名
	 */
	public String getHstnamR() {
		return hstnamR;
	}

	/**
	 * 本支店名セッター
	 * @param hstnamR 本支店名
	 */
	public void setHstnamR(String hstnamR) {
		this.hstnamR = hstnamR;
	}

	/**
	 * 預金種目コード取得
	 * @return 預金種目コード
	 */
	public String getYknsmkcd() {
		return yknsmkcd;
	}

	/**
	 * 預金種目コードセッター
	 * @param yknsmkcd 預金種目コード
	 */
	public void setYknsmkcd(String yknsmkcd) {
		this.yknsmkcd = yknsmkcd;
	}

	/**
	 * 口座番号取得
	 * @return 口座番号
	 */
	public String getKouzaNo() {
		return kouzaNo;
	}

	/**
	 * 口座番号セッター
	 * @param kouzaNo 口座番号
	 */
	public void setKouzaNo(String kouzaNo) {
		this.kouzaNo = kouzaNo;
	}

	/**
	 * 口座名取得
	 * @return kmgnamK 口座名
	 */
	public String getKmgnamK() {
		return kmgnamK;
	}

	/**
	 * 口座名セッター
	 * @param kmgnamK 口座名
	 */
	public void setKmgnamK(String kmgnamK) {
		this.kmgnamK = kmgnamK;
	}

	/**
	 * 支払方法取得
	 * @return 支払方法
	 */
	public String getSiharakn() {
		return siharakn;
	}

	/**
	 * 支払方法セッター
	 * @param siharakn 支払方法
	 */
	public void setSiharakn(String siharakn) {
		this.siharakn = siharakn;
	}

	/**
	 * 支払連番ID取得
	 * @return 支払連番ID
	 */
	public Integer getSiharId() {
		// Boxed like the other numeric fields, so null is a possible value and unboxing it throws
		// NullPointerException.
		return siharId;
	}

	/**
	 * 支払連番IDセッター
	 * @param siharId 支払連番ID
	 */
	public void setSiharId(Integer siharId) {
		this.siharId = siharId;
	}

	/**
	 * 更新回数取得
	 * @return 更新回数
	 */
	public Integer getUpdateno() {
		// Null when the row carried no update count. Read it as Integer, not int, to avoid a
		// NullPointerException.
		return updateno;
	}

	/**
	 * 更新回数セッター
	 * @param updateno 更新回数
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * ROWID取得
	 * @return ROWID
	 */
	public String getRowid() {
        // Held as text and returned exactly as it was stored. Nothing here parses or checks it.
        return rowid;
    }

    /**
     * ROWIDセッター
     * 
     * @param rowid
     *            ROWID
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

	/**
	 * 本支店コード取得
	 * @return 本支店コード
	 */
	public String getHonstncd() {
		// Declared with the bank fields, but its accessors sit at the end of the class.
		return honstncd;
	}

	/**
	 * 本支店コードセッター
	 * @param honstncd 本支店コード
	 */
	public void setHonstncd(String honstncd) {
		this.honstncd = honstncd;
	}

}
