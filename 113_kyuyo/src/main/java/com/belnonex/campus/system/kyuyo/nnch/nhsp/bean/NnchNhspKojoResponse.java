package com.belnonex.campus.system.kyuyo.nnch.nhsp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 源泉徴収後の消費税仕入税額控除額を取得するレスポンスです。
 */
public class NnchNhspKojoResponse implements Serializable {


	/** serialVersionUID */
	private static final long serialVersionUID = 8231961098950650188L;

    /**
     * 個人ID
     */
    private Integer kojinId;
    
    /**
     * 処理年度
     */
    private Date syoritdy;
    
    /**
     * 年調修正前区分
     */
    private String nesesikn;

    /**
     * 個人種類コード
     */
    private String kojsyucd;

    /**
     * 個人階層コード
     */
    private String kojkaicd;

    /**
     * 個人表名コード
     */
    private String kojoknam;

    /**
     * 口座コード
     */
    private Integer kuchiNo;

    /**
     * 個人開始年月日
     */
    private Date kojsttdy;

    /**
     * 個人終了年月日
     */
    private Date kojenddy;

    /**
     * 契約月給与(1)
     */
    private Integer keigetug;

    /**
     * 契約6ヶ月間給与(2)
     */
    private Integer kei6kima;

    /**
     * 契約12ヶ月間給与(3)
     */
    private Integer kei12kim;

    /**
     * 契約3ヶ月間給与(4)
     */
    private Integer kei3kima;

    /**
     * 個人月給与(5)
     */
    private Integer kojgetug;

    /**
     * 個人6ヶ月間給与(6)
     */
    private Integer koj6kima;

    /**
     * 個人12ヶ月間給与(7)
     */
    private Integer koj12kim;

    /**
     * 個人3ヶ月間給与(8)
     */
    private Integer koj3kima;

    /**
     * 年預け(9)
     */
    private BigDecimal nenvalue;

    /**
     * 賠預け(10)
     */
    private BigDecimal haivalue;

    /**
     * 支払番号(11)
     */
    private BigDecimal payvalue;
    
	/**
	 * 個人IDを取得します。
	 * @return 個人ID
	 */
	public Integer getKojinId() {
		// All fields are wrapper or reference types and are null until set. Callers must check for
		// null before unboxing.
		return kojinId;
	}

	/**
	 * 個人IDを設定します。
	 * @param kojinId 
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

    /**
     * 処理年度を設定します。
     *
     * @param syoritdy 処理年度
     */
    public void setSyoritdy(Date syoritdy) {
        // Stores the given Date object itself. Changing that object later also changes this bean.
        this.syoritdy = syoritdy;
    }

    /**
     * 処理年度を取得します。
     *
     * @return 処理年度
     */
    public Date getSyoritdy() {
        // Returns the stored Date instance, not a copy.
        return this.syoritdy;
    }

	/**
	 * 年調修正前区分を取得します。
	 * @return 年調修正前区分
	 */
	public String getNesesikn() {
		// The 修正前 kubun is held as a raw string code.
		return nesesikn;
	}

	/**
	 * 年調修正前区分を設定します。
	 * @param nesesikn 
	 */
	public void setNesesikn(String nesesikn) {
		this.nesesikn = nesesikn;
	}

	/**
	 * @return kojsyucd
	 */
	public String getKojsyucd() {
		return kojsyucd;
	}

	/**
	 * @param kojsyucd 設定する kojsyucd
	 */
	public void setKojsyucd(String kojsyucd) {
		this.kojsyucd = kojsyucd;
	}

	/**
	 * @return kojkaicd
	 */
	public String getKojkaicd() {
		return kojkaicd;
	}

	/**
	 * @param kojkaicd 設定する kojkaicd
	 */
	public void setKojkaicd(String kojkaicd) {
		this.kojkaicd = kojkaicd;
	}

	/**
	 * @return kojoknam
	 */
	public String getKojoknam() {
		return kojoknam;
	}

	/**
	 * @param kojoknam 設定する kojoknam
	 */
	public void setKojoknam(String kojoknam) {
		this.kojoknam = kojoknam;
	}

	/**
	 * @return kuchiNo
	 */
	public Integer getKuchiNo() {
		return kuchiNo;
	}

	/**
	 * @param kuchiNo 設定する kuchiNo
	 */
	public void setKuchiNo(Integer kuchiNo) {
		this.kuchiNo = kuchiNo;
	}

	/**
	 * @return kojsttdy
	 */
	public Date getKojsttdy() {
		return kojsttdy;
	}

	/**
	 * @param kojsttdy 設定する kojsttdy
	 */
	public void setKojsttdy(Date kojsttdy) {
		this.kojsttdy = kojsttdy;
	}

	/**
	 * @return kojenddy
	 */
	public Date getKojenddy() {
		return kojenddy;
	}

	/**
	 * @param kojenddy 設定する kojenddy
	 */
	public void setKojenddy(Date kojenddy) {
		this.kojenddy = kojenddy;
	}

	/**
	 * @return keigetug
	 */
	public Integer getKeigetug() {
		// Amounts (1) to (8) are Integer. Unboxing an unset value throws NullPointerException.
		return keigetug;
	}

	/**
	 * @param keigetug 設定する keigetug
	 */
	public void setKeigetug(Integer keigetug) {
		this.keigetug = keigetug;
	}

	/**
	 * @return kei6kima
	 */
	public Integer getKei6kima() {
		return kei6kima;
	}

	/**
	 * @param kei6kima 設定する kei6kima
	 */
	public void setKei6kima(Integer kei6kima) {
		this.kei6kima = kei6kima;
	}

	/**
	 * @return kei12kim
	 */
	public Integer getKei12kim() {
		return kei12kim;
	}

	/**
	 * @param kei12kim 設定する kei12kim
	 */
	public void setKei12kim(Integer kei12kim) {
		this.kei12kim = kei12kim;
	}

	/**
	 * @return kei3kima
	 */
	public Integer getKei3kima() {
		return kei3kima;
	}

	/**
	 * @param kei3kima 設定する kei3kima
	 */
	public void setKei3kima(Integer kei3kima) {
		this.kei3kima = kei3kima;
	}

	/**
	 * @return kojgetug
	 */
	public Integer getKojgetug() {
		return kojgetug;
	}

	/**
	 * @param kojgetug 設定する kojgetug
	 */
	public void setKojgetug(Integer kojgetug) {
		this.kojgetug = kojgetug;
	}

	/**
	 * @return koj6kima
	 */
	public Integer getKoj6kima() {
		return koj6kima;
	}

	/**
	 * @param koj6kima 設定する koj6kima
	 */
	public void setKoj6kima(Integer koj6kima) {
		this.koj6kima = koj6kima;
	}

	/**
	 * @return koj12kim
	 */
	public Integer getKoj12kim() {
		return koj12kim;
	}

	/**
	 * @param koj12kim 設定する koj12kim
	 */
	public void setKoj12kim(Integer koj12kim) {
		this.koj12kim = koj12kim;
	}

	/**
	 * @return koj3kima
	 */
	public Integer getKoj3kima() {
		return koj3kima;
	}

	/**
	 * @param koj3kima 設定する koj3kima
	 */
	public void setKoj3kima(Integer koj3kima) {
		this.koj3kima = koj3kima;
	}

	/**
	 * @return nenvalue
	 */
	public BigDecimal getNenvalue() {
		// Values (9) to (11) are BigDecimal and null until set.
		return nenvalue;
	}

	/**
	 * @param nenvalue 設定する nenvalue
	 */
	public void setNenvalue(BigDecimal nenvalue) {
		this.nenvalue = nenvalue;
	}

	/**
	 * @return haivalue
	 */
	public BigDecimal getHaivalue() {
		return haivalue;
	}

	/**
	 * @param haivalue 設定する haivalue
	 */
	public void setHaivalue(BigDecimal haivalue) {
		this.haivalue = haivalue;
	}

	/**
	 * @return payvalue
	 */
	public BigDecimal getPayvalue() {
		return payvalue;
	}

	/**
	 * @param payvalue 設定する payvalue
	 */
	public void setPayvalue(BigDecimal payvalue) {
		this.payvalue = payvalue;
	}



}
