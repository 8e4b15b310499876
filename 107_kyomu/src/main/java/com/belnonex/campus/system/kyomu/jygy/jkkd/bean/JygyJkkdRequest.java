package com.belnonex.campus.system.kyomu.jygy.jkkd.bean;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;

/**
 * ID：JygyJkkdRequestクラス<br>
 * Name：JygyJkkdRequestクラス<br>
 * Description：JygyJkkdRequestクラス<br>
 * <br>
 *
 * 
 */
public class JygyJkkdRequest extends FindJikanListRequest {

	/**
	 * @serial
	 */
	private static final long serialVersionUID = -6651760120944395304L;

	/** 前期 */
	private boolean zenki;

	/** 後期 */
	private boolean kouki;

	/** 授業用カレンダーコード */
	private String crclumcd;

	/** 授業用カレンダーコード */
	private String[] crclumcds = new String[0];

	/** 授業用カレンダーコードFrom */
	private String crclumcdFrom;

	/** 授業用カレンダーコードTo */
	private String crclumcdTo;

	/** 授業用カレンダーコード(名称) */
	private String crcnam;

	/** 年度from */
	private Integer crcnenF;

	/** 年度to */
	private Integer crcnenT;

	/** セット記号 */
	private String settiCd;

	/** 所属コード */
	private String syozkcd1;

	/** 所属コード */
	private String syozkcd2;

	/** 所属コード */
	private String syozkcd3;

	/** 所属コード */
	private String syozkcd4;

	/** 所属コード */
	private String syozkcd5;

	/** notRsnoflg 条件指定 */
	private boolean notRsnoflg;

	/**
	 * 前期を返します。
	 * 
	 * @return 前期有無
	 */
	public boolean isZenki() {
		// zenki and kouki are separate primitives that both default to false, so both, one or
		// neither may be set.
		return zenki;
	}

	/**
	 * 前期を設定します。
	 * 
	 * @param zenki
	 *            前期有無
	 */
	public void setZenki(boolean zenki) {
		this.zenki = zenki;
	}

	/**
	 * 後期を返します。
	 * 
	 * @return 後期有無
	 */
	public boolean isKouki() {
		return kouki;
	}

	/**
	 * 後期を設定します。
	 * 
	 * @param kouki
	 *            後期有無
	 */
	public void setKouki(boolean kouki) {
		this.kouki = kouki;
	}
	
	/**
	 * 授業用カレンダーコード を返します。
	 * 
	 * @return 授業用カレンダーコード
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * 授業用カレンダーコードを設定します。
	 * 
	 * @param crclumcd
	 *            授業用カレンダーコード
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * 授業用カレンダーコード(LIKE用　前方一致) を返します。
	 * 
	 * @return 授業用カレンダーコード(LIKE用　前方一致)
	 */
	public String getCrclumcdLike() {
		// When StringUtil.isEmpty holds, the code is returned unchanged, so the result is never a
		// lone "%" that would match every code.
		if (StringUtil.isEmpty(getCrclumcd())) {
			return getCrclumcd();
		} else {
			// Appends the SQL LIKE wildcard to get a prefix match; for example "A1" becomes "A1%".
			return getCrclumcd() + "%";
		}
	}
	
	
	/**
	 * 授業用カレンダーコード(単数) を設定します。
	 * 
	 * @param crclumcdSingle
	 *            授業用カレンダーコード(単数 IN句用)
	 */
	public void setCrclumcdSingle(String crclumcdSingle) {
		// An empty single code clears the IN list to a zero-length array instead of a one-element
		// array holding an empty value.
		if (StringUtil.isEmpty(crclumcdSingle)) {
			crclumcds = new String[0];
		} else {
			// The varargs setter wraps the single code as a one-element array.
			setCrclumcds(crclumcdSingle);
		}
	}

	/**
	 * 授業用カレンダーコード(IN句用) を返します。
	 * 
	 * @return 授業用カレンダーコード(IN句用)
	 */
	public String[] getCrclumcds() {
		// Never null, because both setters store a zero-length array in place of null; an empty
		// array means no codes were given.
		return crclumcds;
	}

	/**
	 * 授業用カレンダーコード(IN句用)を設定します。
	 * 
	 * @param crclumcds
	 *            授業用カレンダーコード(IN句用)
	 */
	public void setCrclumcds(String... crclumcds) {
		// A null array becomes a zero-length array; a non-null array is stored by reference, so
		// later changes by the caller show through.
		if (crclumcds == null) {
			this.crclumcds = new String[0];
		} else {
			this.crclumcds = crclumcds;
		}
	}

	/**
	 * 授業用カレンダーコード(From) を返します。
	 * 
	 * @return 授業用カレンダーコード(From)
	 */
	public String getCrclumcdFrom() {
		return crclumcdFrom;
	}

	/**
	 * 授業用カレンダーコード(From)を設定します。
	 * 
	 * @param crclumcdFrom
	 *            授業用カレンダーコード(From)
	 */
	public void setCrclumcdFrom(String crclumcdFrom) {
		this.crclumcdFrom = crclumcdFrom;
	}

	/**
	 * 授業用カレンダーコード(To) を返します。
	 * 
	 * @return 授業用カレンダーコード(To)
	 */
	public String getCrclumcdTo() {
		return crclumcdTo;
	}

	/**
	 * 授業用カレンダーコード(To)を設定します。
	 * 
	 * @param crclumcdTo
	 *            授業用カレンダーコード(To)
	 */
	public void setCrclumcdTo(String crclumcdTo) {
		this.crclumcdTo = crclumcdTo;
	}

	/**
	 * 授業用カレンダーコード(名称) を返します。
	 * 
	 * @return 授業用カレンダーコード(名称)
	 */
	public String getCrcnam() {
		return crcnam;
	}

	/**
	 * 授業用カレンダーコード(名称)を設定します。
	 * 
	 * @param crcnam
	 *            授業用カレンダーコード(名称)
	 */
	public void setCrcnam(String crcnam) {
		this.crcnam = crcnam;
	}

	/**
	 * 年度from を返します。
	 * 
	 * @return 年度from
	 */
	public Integer getCrcnenF() {
		return crcnenF;
	}

	/**
	 * 年度fromを設定します。
	 * 
	 * @param crcnenF
	 *            年度from
	 */
	public void setCrcnenF(Integer crcnenF) {
		this.crcnenF = crcnenF;
	}

	/**
	 * 年度to を返します。
	 * 
	 * @return 年度to
	 */
	public Integer getCrcnenT() {
		return crcnenT;
	}

	/**
	 * 年度toを設定します。
	 * 
	 * @param crcnenT
	 *            年度to
	 */
	public void setCrcnenT(Integer crcnenT) {
		this.crcnenT = crcnenT;
	}

	/**
	 * セット記号を返します。
	 * 
	 * @return セット記号
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * セット記号を設定します。
	 * 
	 * @param settiCd
	 *            セット記号
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * 所属コードを返します。
	 * 
	 * @return 所属コード
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * 所属コードを設定します。
	 * 
	 * @param syozkcd1
	 *            所属コード
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * 所属コードを返します。
	 * 
	 * @return 所属コード
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * 所属コードを設定します。
	 * 
	 * @param syozkcd2
	 *            所属コード
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * 所属コードを返します。
	 * 
	 * @return 所属コード
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * 所属コードを設定します。
	 * 
	 * @param syozkcd3
	 *            所属コード
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * 所属コードを返します。
	 * 
	 * @return 所属コード
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * 所属コードを設定します。
	 * 
	 * @param syozkcd4
	 *            所属コード
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * 所属コードを返します。
	 * 
	 * @return 所属コード
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * 所属コードを設定します。
	 * 
	 * @param syozkcd5
	 *            所属コード
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * notRsnoflg 条件指定を返します。
	 * 
	 * @return notRsnoflg条件指定
	 */
	public boolean isNotRsnoflg() {
		return notRsnoflg;
	}

	/**
	 * notRsnoflg条件指定を設定します。
	 * 
	 * @param notRsnoflg
	 *            notRsnoflg条件指定
	 */
	public void setNotRsnoflg(boolean notRsnoflg) {
		this.notRsnoflg = notRsnoflg;
	}
}
