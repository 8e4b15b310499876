package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class KyosySearchBean implements Serializable
{

	/** serialVersionUID */
	private static final long serialVersionUID = 8620994045694641619L;

	/** 教職員ID */
	private String kyosyoid;

	/** スタッフ番号 */
	private String staffNo;

	/** 氏名 */
	private String syonamc;

	/** 氏名カナ */
	private String syonamk;

	/** 所属コード */
	private String syozkcd;

	/** 退職フラグ */
	private String taishoku;

	/** kogiwrky使用フラグ */
	private String useKogiwrkyFlg;
	
	/** 申請区分 */
	private String[] applykn = new String[0];

	/** オフィス区分 */
	private String[] officekn = new String[0];

	/** 調査区分 */
	private String[] chosakn = new String[0];
	
	/** 常勤区分 */
	private String[] jyokinkn = new String[0];

	/** 申請フラグ */
	private boolean applyflg;

	/** 年度 */
	private Integer nendo;

	/** 検索使用フラグ */
	private String searchUseflg;

	/** 講義コード */
	private String kougicd;

	/** 講義名 */
	private String kouginm;

	/**
	 * The four array fields start as empty arrays and applyflg starts as false, so a fresh bean
	 * can be iterated without a null check. nendo and the String fields start null.
	 */
	public KyosySearchBean()
	{
	}

	/**
	 * Sets only the six String fields. The arrays stay empty, applyflg stays false, and nendo,
	 * kougicd, kouginm, useKogiwrkyFlg and searchUseflg stay null.
	 */
	public KyosySearchBean(String kyosyoid, String staffNo, String syonamc,
			String syonamk, String syozkcd, String taishoku)
	{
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
	public String getKyosyoid()
	{
		// kyosyoid is a String here but an Integer in KyosyBean, so moving it between the two
		// needs a conversion.
		return kyosyoid;
	}

	/**
	 * @param kyosyoid セットする kyosyoid
	 */
	public void setKyosyoid(String kyosyoid)
	{
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return syonamk
	 */
	public String getSyonamk()
	{
		return syonamk;
	}

	/**
	 * @param syonamk セットする syonamk
	 */
	public void setSyonamk(String syonamk)
	{
		this.syonamk = syonamk;
	}

	/**
	 * @return syozkcd
	 */
	public String getSyozkcd()
	{
		return syozkcd;
	}

	/**
	 * @param syozkcd セットする syozkcd
	 */
	public void setSyozkcd(String syozkcd)
	{
		this.syozkcd = syozkcd;
	}

	/**
	 * @return taishoku
	 */
	public String getTaishoku()
	{
		return taishoku;
	}

	/**
	 * @param taishoku セットする taishoku
	 */
	public void setTaishoku(String taishoku)
	{
		this.taishoku = taishoku;
	}

	/**
	 * @return applykn
	 */
	public String[] getApplykn()
	{
		// Returns the stored array itself, not a copy, so a caller editing it changes this bean.
		return applykn;
	}

	/**
	 * @param applykn セットする applykn
	 */
	public void setApplykn(String[] applykn)
	{
		// Stores the argument as given, so passing null replaces the empty default and the getter
		// then returns null. The same holds for the other array setters.
		this.applykn = applykn;
	}

	/**
	 * @return chosakn
	 */
	public String[] getChosakn()
	{
		return chosakn;
	}

	/**
	 * @param chosakn セットする chosakn
	 */
	public void setChosakn(String[] chosakn)
	{
		this.chosakn = chosakn;
	}

	/**
	 * @return officekn
	 */
	public String[] getOfficekn()
	{
		return officekn;
	}

	/**
	 * @param officekn セットする officekn
	 */
	public void setOfficekn(String[] officekn)
	{
		this.officekn = officekn;
	}

	/**
	 * @return applyflg
	 */
	public boolean isApplyflg()
	{
		// applyflg is a primitive boolean and cannot be unset. The String flags taishoku,
		// searchUseflg and useKogiwrkyFlg, by contrast, may be null.
		return applyflg;
	}

	/**
	 * @param applyflg セットする applyflg
	 */
	public void setApplyflg(boolean applyflg)
	{
		this.applyflg = applyflg;
	}

	/**
	 * @return syonamc
	 */
	public String getSyonamc()
	{
		return syonamc;
	}

	/**
	 * @param syonamc セットする syonamc
	 */
	public void setSyonamc(String syonamc)
	{
		this.syonamc = syonamc;
	}

	/**
	 * @return nendo
	 */
	public Integer getNendo()
	{
		return nendo;
	}

	/**
	 * @param nendo セットする nendo
	 */
	public void setNendo(Integer nendo)
	{
		this.nendo = nendo;
	}

	/**
	 * @return staffNo
	 */
	public String getStaffNo()
	{
		return staffNo;
	}

	/**
	 * @param staffNo セットする staffNo
	 */
	public void setStaffNo(String staffNo)
	{
		this.staffNo = staffNo;
	}

	/**
	 * @return searchUseflg
	 */
	public String getSearchUseflg()
	{
		return searchUseflg;
	}

	/**
	 * @param searchUseflg セットする searchUseflg
	 */
	public void setSearchUseflg(String searchUseflg)
	{
		this.searchUseflg = searchUseflg;
	}

	/**
	 * @return useKogiwrkyFlg
	 */
	public String getUseKogiwrkyFlg()
	{
		return useKogiwrkyFlg;
	}

	/**
	 * @param useKogiwrkyFlg セットする useKogiwrkyFlg
	 */
	public void setUseKogiwrkyFlg(String useKogiwrkyFlg)
	{
		this.useKogiwrkyFlg = useKogiwrkyFlg;
	}

	/**
	 * @return jyokinkn
	 */
	public String[] getJyokinkn()
	{
		return jyokinkn;
	}

	/**
	 * @param jyokinkn セットする jyokinkn
	 */
	public void setJyokinkn(String[] jyokinkn)
	{
		this.jyokinkn = jyokinkn;
	}

	/**
	 * @return kougicd
	 */
	public String getKougicd()
	{
		return kougicd;
	}

	/**
	 * @param kougicd セットする kougicd
	 */
	public void setKougicd(String kougicd)
	{
		this.kougicd = kougicd;
	}

	/**
	 * @return kouginm
	 */
	public String getKouginm()
	{
		return kouginm;
	}

	/**
	 * @param kouginm セットする kouginm
	 */
	public void setKouginm(String kouginm)
	{
		this.kouginm = kouginm;
	}
}
