package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * 教員マスタIFのリクエストクラスです。
 * 
 *
 */
@SuppressWarnings("serial")
public class FindSKyosyRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = 8620994045694641619L;

	/**
	 * 教員ID
	 */
    private String kyosyoid;
    /**
     * 職員番号
     */
    private String staffNo;
    /**
     * 所属コード
     */
    private String syozkcd;
    /**
     * 所属名(カナ)
     */
    private String syonamk;
    /**
     * 所属略称
     */
    private String syonamc;
    /**
     * taishoku has no description. It can be set only through the six-argument constructor or
     * setTaishoku.
     */
    private String taishoku;
    /**
     * 適用開始年度
     */
    private String nendo;
    /**
     * フラグ
     */
    private boolean applyflg;
    /**
     * ステータス
     */
    private String applykn[] = new String[]{};
    /**
     * These C-style declarations have the same type as String[]. All four arrays start empty, so
     * their getters return non-null until a setter stores null. Setters keep the caller's array
     * rather than a copy.
     */
    private String jyokinkn[] = new String[]{};
    private String officekn[] = new String[]{};
    private String chosakn[] = new String[]{};

    /**
     * 科目コード
     */
    private String kougicd;
    /**
     * 科目名
     */
    private String kouginm;

    /**
     * 利用フラグ
     */
	private String searchUseflg;
	
	/**
	 * 学部共通フラグ
	 */
	private String useKogiwrkyFlg;

	/**
	 * コンストラクタ
	 */
	public FindSKyosyRequest() {
		// This constructor is needed because declaring the six-argument constructor removes Java's
		// implicit no-argument one. Code that creates beans reflectively needs a no-argument
		// constructor.
		super();
	}

	/**
	 * コンストラクタ
	 * @param kyosyoid	教員ID
	 * @param staffNo	職員番号
	 * @param syonamc	所属略称
	 * @param syonamk	所属名(カナ)
	 * @param syozkcd	所属コード
	 * @param taishoku	taishoku
	 */
	public FindSKyosyRequest(String kyosyoid, String staffNo,
			String syonamc, String syonamk, String syozkcd, String taishoku) {
		// The parameter order is kyosyoid, staffNo, syonamc, syonamk, syozkcd, taishoku, which
		// differs from the field order. All six are Strings, so swapped arguments still compile.
		// Fields not listed here keep their defaults: nendo and the flags are null or false, and
		// the arrays are empty.
		super();
		this.kyosyoid = kyosyoid;
		this.staffNo = staffNo;
		this.syonamc = syonamc;
		this.syonamk = syonamk;
		this.syozkcd = syozkcd;
		this.taishoku = taishoku;
	}

	/**
	 * @return kyosyoid
	 */
	public String getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid セットする kyosyoid
	 */
	public void setKyosyoid(String kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return syonamk
	 */
	public String getSyonamk() {
		return syonamk;
	}

	/**
	 * @param syonamk セットする syonamk
	 */
	public void setSyonamk(String syonamk) {
		this.syonamk = syonamk;
	}

	/**
	 * @return syozkcd
	 */
	public String getSyozkcd() {
		return syozkcd;
	}

	/**
	 * @param syozkcd セットする syozkcd
	 */
	public void setSyozkcd(String syozkcd) {
		this.syozkcd = syozkcd;
	}

	/**
	 * @return taishoku
	 */
	public String getTaishoku() {
		return taishoku;
	}

	/**
	 * @param taishoku セットする taishoku
	 */
	public void setTaishoku(String taishoku) {
		this.taishoku = taishoku;
	}

	/**
	 * @return applykn
	 */
	public String[] getApplykn() {
		return applykn;
	}

	/**
	 * @param applykn セットする applykn
	 */
	public void setApplykn(String[] applykn) {
		this.applykn = applykn;
	}

	/**
	 * @return chosakn
	 */
	public String[] getChosakn() {
		return chosakn;
	}

	/**
	 * @param chosakn セットする chosakn
	 */
	public void setChosakn(String[] chosakn) {
		this.chosakn = chosakn;
	}


	/**
	 * @return the officekn
	 */
	public String[] getOfficekn() {
		return officekn;
	}

	/**
	 * @param officekn セットする officekn
	 */
	public void setOfficekn(String[] officekn) {
		this.officekn = officekn;
	}

	/**
	 * @return applyflg
	 */
	public boolean isApplyflg() {
		// applyflg is a primitive and reads false until set.
		return applyflg;
	}

	/**
	 * @param applyflg セットする applyflg
	 */
	public void setApplyflg(boolean applyflg) {
		this.applyflg = applyflg;
	}

	/**
	 * @return syonamc
	 */
	public String getSyonamc() {
		return syonamc;
	}

	/**
	 * @param syonamc セットする syonamc
	 */
	public void setSyonamc(String syonamc) {
		this.syonamc = syonamc;
	}

	/**
	 * @return nendo
	 */
	public String getNendo() {
		return nendo;
	}

	/**
	 * @param nendo セットする nendo
	 */
	public void setNendo(String nendo) {
		this.nendo = nendo;
	}

	/**
	 * @return staffNo
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * @param staffNo セットする staffNo
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	/**
	 * @return searchUseflg
	 */
	public String getSearchUseflg() {
		return searchUseflg;
	}

	/**
	 * @param searchUseflg セットする searchUseflg
	 */
	public void setSearchUseflg(String searchUseflg) {
		this.searchUseflg = searchUseflg;
	}
	
	/**
	 * @return useKogiwrkyFlg
	 */
	public String getUseKogiwrkyFlg() {
		return useKogiwrkyFlg;
	}

	/**
	 * @param useKogiwrkyFlg セットする useKogiwrkyFlg
	 */
	public void setUseKogiwrkyFlg(String useKogiwrkyFlg) {
		this.useKogiwrkyFlg = useKogiwrkyFlg;
	}

	/**
	 * @return jyokinkn
	 */
	public String[] getJyokinkn() {
		return jyokinkn;
	}

	/**
	 * @param jyokinkn セットする jyokinkn
	 */
	public void setJyokinkn(String[] jyokinkn) {
		this.jyokinkn = jyokinkn;
	}

	/**
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * @param kougicd セットする kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * @return kouginm
	 */
	public String getKouginm() {
		return kouginm;
	}

	/**
	 * @param kouginm セットする kouginm
	 */
	public void setKouginm(String kouginm) {
		this.kouginm = kouginm;
	}

}
