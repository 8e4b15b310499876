package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 分野マスター
 */
public class CSUbunya implements Serializable
{

	// Fields
	/**
	 * 複合キー
	 */
	private CSUbunyaPK comp_id;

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
	 * 分野区分
	 */
	private String bunyakn;

	/**
	 * 名称
	 */
	private String bunnamC;

	/**
	 * 略称
	 */
	private String bunnamR;

	/**
	 * This field has no description. The minimal constructor leaves it null, along with bunnamE
	 * and remark.
	 */
	private String bunnamK;

	/**
	 * 英語名称
	 */
	private String bunnamE;

	/**
	 * 備考
	 */
	private String remark;

	/**
	 * 分野(大学・学部・学科・専攻・コース別)のセット
	 */
	private Set ubnyszs;

	// Constructors
	/**
	 * フルコンストラクタ
	 */
	public CSUbunya(CSUbunyaPK comp_id, String yukreckn, int updateno,
			Date updatedy, int updatesk, String bunyakn, String bunnamC,
			String bunnamR, String bunnamK, String bunnamE, String remark,
			Set ubnyszs) {
		// References are stored as given. The Date and the Set are not copied, so the caller's
		// later changes show through.
		this.comp_id = comp_id;
		this.yukreckn = yukreckn;
		// updateno and updatesk are primitive int, so a default-constructed instance holds 0
		// there, never null.
		this.updateno = updateno;
		this.updatedy = updatedy;
		this.updatesk = updatesk;
		this.bunyakn = bunyakn;
		this.bunnamC = bunnamC;
		this.bunnamR = bunnamR;
		this.bunnamK = bunnamK;
		this.bunnamE = bunnamE;
		this.remark = remark;
		this.ubnyszs = ubnyszs;
	}

	/**
	 * デフォルトコンストラクタ
	 */
	public CSUbunya() {
	}

	/**
	 * 最小コンストラクタ
	 */
	public CSUbunya(CSUbunyaPK comp_id, String yukreckn, int updateno,
			Date updatedy, int updatesk, String bunyakn, String bunnamC,
			String bunnamR, Set ubnyszs) {
		// The minimal constructor still takes ubnyszs. bunnamK, bunnamE and remark stay null.
		this.comp_id = comp_id;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.updatedy = updatedy;
		this.updatesk = updatesk;
		this.bunyakn = bunyakn;
		this.bunnamC = bunnamC;
		this.bunnamR = bunnamR;
		this.ubnyszs = ubnyszs;
	}

	// Property accessors
	/**
	 * comp_id を取得します。
	 * 
	 * @return comp_id
	 */
	public CSUbunyaPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * comp_id を設定します。
	 * 
	 * @param comp_id
	 *            comp_id
	 */
	public void setComp_id(CSUbunyaPK comp_id) {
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
	 * bunyakn を取得します。
	 * 
	 * @return bunyakn
	 */
	public String getBunyakn() {
		return this.bunyakn;
	}

	/**
	 * bunyakn を設定します。
	 * 
	 * @param bunyakn
	 *            bunyakn
	 */
	public void setBunyakn(String bunyakn) {
		this.bunyakn = bunyakn;
	}

	/**
	 * bunnamC を取得します。
	 * 
	 * @return bunnamC
	 */
	public String getBunnamC() {
		return this.bunnamC;
	}

	/**
	 * bunnamC を設定します。
	 * 
	 * @param bunnamC
	 *            bunnamC
	 */
	public void setBunnamC(String bunnamC) {
		this.bunnamC = bunnamC;
	}

	/**
	 * bunnamR を取得します。
	 * 
	 * @return bunnamR
	 */
	public String getBunnamR() {
		return this.bunnamR;
	}

	/**
	 * bunnamR を設定します。
	 * 
	 * @param bunnamR
	 *            bunnamR
	 */
	public void setBunnamR(String bunnamR) {
		this.bunnamR = bunnamR;
	}

	/**
	 * bunnamK を取得します。
	 * 
	 * @return bunnamK
	 */
	public String getBunnamK() {
		return this.bunnamK;
	}

	/**
	 * bunnamK を設定します。
	 * 
	 * @param bunnamK
	 *            bunnamK
	 */
	public void setBunnamK(String bunnamK) {
		this.bunnamK = bunnamK;
	}

	/**
	 * bunnamE を取得します。
	 * 
	 * @return bunnamE
	 */
	public String getBunnamE() {
		return this.bunnamE;
	}

	/**
	 * bunnamE を設定します。
	 * 
	 * @param bunnamE
	 *            bunnamE
	 */
	public void setBunnamE(String bunnamE) {
		this.bunnamE = bunnamE;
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
	 * ubnyszs を取得します。
	 * 
	 * @return ubnyszs
	 */
	public Set getUbnyszs() {
		// Returns the held set itself, so adding or removing through it changes this entity. It is
		// null after the default constructor until set.
		return this.ubnyszs;
	}

	/**
	 * ubnyszs を設定します。
	 * 
	 * @param ubnyszs
	 *            ubnyszs
	 */
	public void setUbnyszs(Set ubnyszs) {
		this.ubnyszs = ubnyszs;
	}

	/**
	 * Prints only comp_id and leaves ubnyszs out, so printing never walks the set.
	 */
	public String toString() {
		return new ToStringBuilder(this).append("comp_id", getComp_id())
				.toString();
	}

	/**
	 * Equality rests on comp_id alone, and instances with null comp_id are all equal to each
	 * other. Subclasses pass the instanceof test.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if (!(other instanceof CSUbunya))
			return false;
		CSUbunya castOther = (CSUbunya) other;
		return new EqualsBuilder().append(this.getComp_id(),
				castOther.getComp_id()).isEquals();
	}

	/**
	 * comp_id can be replaced through setComp_id. Changing it while the instance is held in a hash
	 * set leaves the entry under its old hash.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(getComp_id()).toHashCode();
	}

}
