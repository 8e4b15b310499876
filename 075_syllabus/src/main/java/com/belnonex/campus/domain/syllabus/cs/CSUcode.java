package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 共通コード
 */
public class CSUcode implements Serializable
{

	// Fields
	/**
	 * 複合キー
	 */
	private CSUcodePK comp_id;

	/**
	 * 有効区分
	 */
	private String yukreckn;

	/**
	 * 更新番号
	 */
	private int updateno;

	/**
	 * 更新日
	 */
	private Date updatedy;

	/**
	 * 更新作業者
	 */
	private int updatesk;

	/**
	 * 名称
	 */
	private String codnamC;

	/**
	 * 略称
	 */
	private String codnamR;

	/**
	 * This field has no description. The minimal constructor leaves it null.
	 */
	private String codnamK;

	/**
	 * 英語名称
	 */
	private String codnamE;

	/**
	 * 共通コード付加項目01
	 */
	private String cdkan01;

	/**
	 * 共通コード付加項目02
	 */
	private String cdkan02;

	/**
	 * 共通コード付加項目03
	 */
	private String cdkan03;

	/**
	 * 共通コード付加項目04
	 */
	private String cdkan04;

	/**
	 * 共通コード付加項目05
	 */
	private String cdkan05;

	/**
	 * 共通コード付加項目06
	 */
	private String cdkan06;

	/**
	 * 共通コード付加項目07
	 */
	private String cdkan07;

	/**
	 * 共通コード付加項目08
	 */
	private String cdkan08;

	/**
	 * 共通コード付加項目09
	 */
	private String cdkan09;

	/**
	 * 共通コード付加項目10
	 */
	private String cdkan10;

	/**
	 * 共通コード付加項目11
	 */
	private Integer cdkan11;

	/**
	 * 共通コード付加項目12
	 */
	private Integer cdkan12;

	/**
	 * 共通コード付加項目13
	 */
	private Integer cdkan13;

	/**
	 * 共通コード付加項目14
	 */
	private Integer cdkan14;

	/**
	 * 備考
	 */
	private String remark;

	// Constructors
	/**
	 * フルコンストラクタ
	 */
	public CSUcode(CSUcodePK comp_id, String yukreckn, int updateno,
			Date updatedy, int updatesk, String codnamC, String codnamR,
			String codnamK, String codnamE, String cdkan01, String cdkan02,
			String cdkan03, String cdkan04, String cdkan05, String cdkan06,
			String cdkan07, String cdkan08, String cdkan09, String cdkan10,
			Integer cdkan11, Integer cdkan12, Integer cdkan13, Integer cdkan14,
			String remark) {
		// The Date is stored as passed, not copied.
		this.comp_id = comp_id;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.updatedy = updatedy;
		this.updatesk = updatesk;
		this.codnamC = codnamC;
		this.codnamR = codnamR;
		this.codnamK = codnamK;
		this.codnamE = codnamE;
		this.cdkan01 = cdkan01;
		this.cdkan02 = cdkan02;
		this.cdkan03 = cdkan03;
		this.cdkan04 = cdkan04;
		this.cdkan05 = cdkan05;
		this.cdkan06 = cdkan06;
		this.cdkan07 = cdkan07;
		this.cdkan08 = cdkan08;
		this.cdkan09 = cdkan09;
		this.cdkan10 = cdkan10;
		// cdkan11 to cdkan14 are Integer, unlike the String fields cdkan01 to cdkan10, so an
		// absent value is null rather than 0.
		this.cdkan11 = cdkan11;
		this.cdkan12 = cdkan12;
		this.cdkan13 = cdkan13;
		this.cdkan14 = cdkan14;
		this.remark = remark;
	}

	/**
	 * デフォルトコンストラクタ
	 */
	public CSUcode() {
	}

	/**
	 * 最小コンストラクタ
	 */
	public CSUcode(CSUcodePK comp_id, String yukreckn, int updateno,
			Date updatedy, int updatesk, String codnamC) {
		// Among the names only codnamC is set. codnamR, codnamK, codnamE, every cdkan field and
		// remark stay null.
		this.comp_id = comp_id;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.updatedy = updatedy;
		this.updatesk = updatesk;
		this.codnamC = codnamC;
	}

	// Property accessors

	/**
	 * comp_id を取得します。
	 * 
	 * @return comp_id
	 */
	public CSUcodePK getComp_id() {
		return this.comp_id;
	}

	/**
	 * comp_id を設定します。
	 * 
	 * @param comp_id
	 *            comp_id
	 */
	public void setComp_id(CSUcodePK comp_id) {
		this.comp_id = comp_id;
	}

	/**
	 * yukreckn を取得します。
	 * 
	 * @return yukreckn
	 */
	public String getYukreckn() {
		return this.yukreckn;
	}

	/**
	 * yukreckn を設定します。
	 * 
	 * @param yukreckn
	 *            yukreckn
	 */
	public void setYukreckn(String yukreckn) {
		this.yukreckn = yukreckn;
	}

	/**
	 * updateno を取得します。
	 * 
	 * @return updateno
	 */
	public int getUpdateno() {
		// Primitive int, so it reads 0 when never set.
		return this.updateno;
	}

	/**
	 * updateno を設定します。
	 * 
	 * @param updateno
	 *            updateno
	 */
	public void setUpdateno(int updateno) {
		this.updateno = updateno;
	}

	/**
	 * updatedy を取得します。
	 * 
	 * @return updatedy
	 */
	public Date getUpdatedy() {
		// Returns the held Date itself, so changing it changes this entity.
		return this.updatedy;
	}

	/**
	 * updatedy を設定します。
	 * 
	 * @param updatedy
	 *            updatedy
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * updatesk を取得します。
	 * 
	 * @return updatesk
	 */
	public int getUpdatesk() {
		return this.updatesk;
	}

	/**
	 * updatesk を設定します。
	 * 
	 * @param updatesk
	 *            updatesk
	 */
	public void setUpdatesk(int updatesk) {
		this.updatesk = updatesk;
	}

	/**
	 * codnamC を取得します。
	 * 
	 * @return codnamC
	 */
	public String getCodnamC() {
		return this.codnamC;
	}

	/**
	 * codnamC を設定します。
	 * 
	 * @param codnamC
	 *            codnamC
	 */
	public void setCodnamC(String codnamC) {
		this.codnamC = codnamC;
	}

	/**
	 * codnamR を取得します。
	 * 
	 * @return codnamR
	 */
	public String getCodnamR() {
		return this.codnamR;
	}

	/**
	 * codnamR を設定します。
	 * 
	 * @param codnamR
	 *            codnamR
	 */
	public void setCodnamR(String codnamR) {
		this.codnamR = codnamR;
	}

	/**
	 * codnamK を取得します。
	 * 
	 * @return codnamK
	 */
	public String getCodnamK() {
		return this.codnamK;
	}

	/**
	 * codnamK を設定します。
	 * 
	 * @param codnamK
	 *            codnamK
	 */
	public void setCodnamK(String codnamK) {
		this.codnamK = codnamK;
	}

	/**
	 * codnamE を取得します。
	 * 
	 * @return codnamE
	 */
	public String getCodnamE() {
		return this.codnamE;
	}

	/**
	 * codnamE を設定します。
	 * 
	 * @param codnamE
	 *            codnamE
	 */
	public void setCodnamE(String codnamE) {
		this.codnamE = codnamE;
	}

	/**
	 * cdkan01 を取得します。
	 * 
	 * @return cdkan01
	 */
	public String getCdkan01() {
		return this.cdkan01;
	}

	/**
	 * cdkan01 を設定します。
	 * 
	 * @param cdkan01
	 *            cdkan01
	 */
	public void setCdkan01(String cdkan01) {
		this.cdkan01 = cdkan01;
	}

	/**
	 * cdkan02 を取得します。
	 * 
	 * @return cdkan02
	 */
	public String getCdkan02() {
		return this.cdkan02;
	}

	/**
	 * cdkan02 を設定します。
	 * 
	 * @param cdkan02
	 *            cdkan02
	 */
	public void setCdkan02(String cdkan02) {
		this.cdkan02 = cdkan02;
	}

	/**
	 * cdkan03 を取得します。
	 * 
	 * @return cdkan03
	 */
	public String getCdkan03() {
		return this.cdkan03;
	}

	/**
	 * cdkan03 を設定します。
	 * 
	 * @param cdkan03
	 *            cdkan03
	 */
	public void setCdkan03(String cdkan03) {
		this.cdkan03 = cdkan03;
	}

	/**
	 * cdkan04 を取得します。
	 * 
	 * @return cdkan04
	 */
	public String getCdkan04() {
		return this.cdkan04;
	}

	/**
	 * cdkan04 を設定します。
	 * 
	 * @param cdkan04
	 *            cdkan04
	 */
	public void setCdkan04(String cdkan04) {
		this.cdkan04 = cdkan04;
	}

	/**
	 * cdkan05 を取得します。
	 * 
	 * @return cdkan05
	 */
	public String getCdkan05() {
		return this.cdkan05;
	}

	/**
	 * cdkan05 を設定します。
	 * 
	 * @param cdkan05
	 *            cdkan05
	 */
	public void setCdkan05(String cdkan05) {
		this.cdkan05 = cdkan05;
	}

	/**
	 * cdkan06 を取得します。
	 * 
	 * @return cdkan06
	 */
	public String getCdkan06() {
		return this.cdkan06;
	}

	/**
	 * cdkan06 を設定します。
	 * 
	 * @param cdkan06
	 *            cdkan06
	 */
	public void setCdkan06(String cdkan06) {
		this.cdkan06 = cdkan06;
	}

	/**
	 * cdkan07 を取得します。
	 * 
	 * @return cdkan07
	 */
	public String getCdkan07() {
		return this.cdkan07;
	}

	/**
	 * cdkan07 を設定します。
	 * 
	 * @param cdkan07
	 *            cdkan07
	 */
	public void setCdkan07(String cdkan07) {
		this.cdkan07 = cdkan07;
	}

	/**
	 * cdkan08 を取得します。
	 * 
	 * @return cdkan08
	 */
	public String getCdkan08() {
		return this.cdkan08;
	}

	/**
	 * cdkan08 を設定します。
	 * 
	 * @param cdkan08
	 *            cdkan08
	 */
	public void setCdkan08(String cdkan08) {
		this.cdkan08 = cdkan08;
	}

	/**
	 * cdkan09 を取得します。
	 * 
	 * @return cdkan09
	 */
	public String getCdkan09() {
		return this.cdkan09;
	}

	/**
	 * cdkan09 を設定します。
	 * 
	 * @param cdkan09
	 *            cdkan09
	 */
	public void setCdkan09(String cdkan09) {
		this.cdkan09 = cdkan09;
	}

	/**
	 * cdkan10 を取得します。
	 * 
	 * @return cdkan10
	 */
	public String getCdkan10() {
		return this.cdkan10;
	}

	/**
	 * cdkan10 を設定します。
	 * 
	 * @param cdkan10
	 *            cdkan10
	 */
	public void setCdkan10(String cdkan10) {
		this.cdkan10 = cdkan10;
	}

	/**
	 * cdkan11 を取得します。
	 * 
	 * @return cdkan11
	 */
	public Integer getCdkan11() {
		// May return null. Unboxing the result into an int then throws NullPointerException; the
		// same holds for cdkan12 to cdkan14.
		return this.cdkan11;
	}

	/**
	 * cdkan11 を設定します。
	 * 
	 * @param cdkan11
	 *            cdkan11
	 */
	public void setCdkan11(Integer cdkan11) {
		this.cdkan11 = cdkan11;
	}

	/**
	 * cdkan12 を取得します。
	 * 
	 * @return cdkan12
	 */
	public Integer getCdkan12() {
		return this.cdkan12;
	}

	/**
	 * cdkan12 を設定します。
	 * 
	 * @param cdkan12
	 *            cdkan12
	 */
	public void setCdkan12(Integer cdkan12) {
		this.cdkan12 = cdkan12;
	}

	/**
	 * cdkan13 を取得します。
	 * 
	 * @return cdkan13
	 */
	public Integer getCdkan13() {
		return this.cdkan13;
	}

	/**
	 * cdkan13 を設定します。
	 * 
	 * @param cdkan13
	 *            cdkan13
	 */
	public void setCdkan13(Integer cdkan13) {
		this.cdkan13 = cdkan13;
	}

	/**
	 * cdkan14 を取得します。
	 * 
	 * @return cdkan14
	 */
	public Integer getCdkan14() {
		return this.cdkan14;
	}

	/**
	 * cdkan14 を設定します。
	 * 
	 * @param cdkan14
	 *            cdkan14
	 */
	public void setCdkan14(Integer cdkan14) {
		this.cdkan14 = cdkan14;
	}

	/**
	 * remark を取得します。
	 * 
	 * @return remark
	 */
	public String getRemark() {
		return this.remark;
	}

	/**
	 * remark を設定します。
	 * 
	 * @param remark
	 *            remark
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Prints only the key, never names or cdkan values.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Two codes with the same codekn and codenum are equal whatever their names, dates or cdkan
	 * values.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof CSUcode))
			return false;
		CSUcode castOther = (CSUcode) other;
		// A null comp_id on both sides counts as equal.
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * Worked number: a null comp_id gives 629. Changing comp_id after insertion into a hash set
	 * strands the entry.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

}
