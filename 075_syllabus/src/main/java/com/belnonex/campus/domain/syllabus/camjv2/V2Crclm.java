/*
 * Holds one curriculum record: crclumcd, four name variants, crcnenF and crcnenT, display group,
 * status, audit values, maxgrdcd, settiCd, five syozkcd codes, minzinen, and four raw Sets of
 * related records. Unlike V2Bunya and V2Code it does not override equals or hashCode, so two
 * instances are equal only when they are the same object, even with the same crclumcd. The Sets
 * are stored and returned by reference, so anyone holding one shares it with this record.
 */
package com.belnonex.campus.domain.syllabus.camjv2;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * カリキュラムマスタテーブル
 */
public class V2Crclm implements Serializable {

	/** カリキュラムコード */
	private String crclumcd;

	/** カリキュラム名（漢字） */
	private String crcnamC;

	/** カリキュラム名（カナ） */
	private String crcnamR;

	/** カリキュラム名（漢略） */
	private String crcnamK;

	/** カリキュラム名（英字） */
	private String crcnamE;

	/** カリキュラム開始年度 */
	private Integer crcnenF;

	/** カリキュラム終了年度 */
	private Integer crcnenT;

	/** 表示項目群コード */
	private String hykgrpcd;

	/** ソートNo */
	private Integer sortNo;

	/** 有効／無効区分 */
	private String yukreckn;

	/** 作成日時 */
	private Date createdy;

	/** 更新日時 */
	private Date updatedy;

	/** 更新者 */
	private String updatskn;

	/** 変更ユーザID */
	private String updatuid;

	/** 最大学年 */
	private String maxgrdcd;

	/** 設置課程コード */
	private String settiCd;

	/** 所属コード１ */
	private String syozkcd1;

	/** 所属コード２ */
	private String syozkcd2;

	/** 所属コード３ */
	private String syozkcd3;

	/** 所属コード４ */
	private String syozkcd4;

	/** 所属コード５ */
	private String syozkcd5;

	/** 在学最少年数 */
	private Integer minzinen;

	/** 更新カウンタ */
	private Integer updateno;

	/** 学籍*/
	private Set gakses;

	/** 分野*/
	private Set bunyas;

	/** カリキュラム科目*/
	private Set crkams;

	/** カリキュラム修了条件*/
	private Set crkmrs;

	/** full constructor */
	public V2Crclm(String crclumcd, String crcnamC, String crcnamR,
			String crcnamK, String crcnamE, Integer crcnenF, Integer crcnenT,
			String hykgrpcd, Integer sortNo, String yukreckn, Date createdy,
			Date updatedy, String updatskn, String updatuid, String maxgrdcd,
			String settiCd, String syozkcd1, String syozkcd2, String syozkcd3,
			String syozkcd4, String syozkcd5, Integer minzinen,
			Integer updateno, Set gakses, Set bunyas, Set crkams, Set crkmrs) {
		// Stores all 27 arguments as given; the four Sets are not copied, so later changes to a
		// Set passed here show up through the matching getter.
		this.crclumcd = crclumcd;
		this.crcnamC = crcnamC;
		this.crcnamR = crcnamR;
		this.crcnamK = crcnamK;
		this.crcnamE = crcnamE;
		this.crcnenF = crcnenF;
		this.crcnenT = crcnenT;
		this.hykgrpcd = hykgrpcd;
		this.sortNo = sortNo;
		this.yukreckn = yukreckn;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.maxgrdcd = maxgrdcd;
		this.settiCd = settiCd;
		this.syozkcd1 = syozkcd1;
		this.syozkcd2 = syozkcd2;
		this.syozkcd3 = syozkcd3;
		this.syozkcd4 = syozkcd4;
		this.syozkcd5 = syozkcd5;
		this.minzinen = minzinen;
		this.updateno = updateno;
		this.gakses = gakses;
		this.bunyas = bunyas;
		this.crkams = crkams;
		this.crkmrs = crkmrs;
	}

	/** default constructor */
	public V2Crclm() {
	}

	/** minimal constructor */
	public V2Crclm(String crclumcd, String crcnamC, String crcnamR,
			String hykgrpcd, String maxgrdcd, Integer minzinen, Set gakses,
			Set bunyas, Set crkams, Set crkmrs) {
		// Takes ten values; crcnamK, crcnamE, both years, sortNo, status, audit fields, settiCd,
		// the five syozkcd codes and updateno stay null.
		this.crclumcd = crclumcd;
		this.crcnamC = crcnamC;
		this.crcnamR = crcnamR;
		this.hykgrpcd = hykgrpcd;
		this.maxgrdcd = maxgrdcd;
		this.minzinen = minzinen;
		this.gakses = gakses;
		this.bunyas = bunyas;
		this.crkams = crkams;
		this.crkmrs = crkmrs;
	}

	public String getCrclumcd() {
		return this.crclumcd;
	}

	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	public String getCrcnamC() {
		return this.crcnamC;
	}

	public void setCrcnamC(String crcnamC) {
		this.crcnamC = crcnamC;
	}

	public String getCrcnamR() {
		return this.crcnamR;
	}

	public void setCrcnamR(String crcnamR) {
		this.crcnamR = crcnamR;
	}

	public String getCrcnamK() {
		return this.crcnamK;
	}

	public void setCrcnamK(String crcnamK) {
		this.crcnamK = crcnamK;
	}

	public String getCrcnamE() {
		return this.crcnamE;
	}

	public void setCrcnamE(String crcnamE) {
		this.crcnamE = crcnamE;
	}

	public Integer getCrcnenF() {
		return this.crcnenF;
	}

	/**
	 * crcnenF and crcnenT are set independently and either may be null; any ordering between them
	 * is left to the caller.
	 */
	public void setCrcnenF(Integer crcnenF) {
		this.crcnenF = crcnenF;
	}

	public Integer getCrcnenT() {
		return this.crcnenT;
	}

	public void setCrcnenT(Integer crcnenT) {
		this.crcnenT = crcnenT;
	}

	public String getHykgrpcd() {
		return this.hykgrpcd;
	}

	public void setHykgrpcd(String hykgrpcd) {
		this.hykgrpcd = hykgrpcd;
	}

	public Integer getSortNo() {
		return this.sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	public String getYukreckn() {
		return this.yukreckn;
	}

	public void setYukreckn(String yukreckn) {
		this.yukreckn = yukreckn;
	}

	/**
	 * updateno is only stored; no method here increments it.
	 */
	public Integer getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return this.createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return this.updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return this.updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return this.updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public String getMaxgrdcd() {
		return this.maxgrdcd;
	}

	/**
	 * maxgrdcd is a String while minzinen is an Integer, so comparing the two numerically needs a
	 * parse first.
	 */
	public void setMaxgrdcd(String maxgrdcd) {
		this.maxgrdcd = maxgrdcd;
	}

	public String getSettiCd() {
		return this.settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * The five syozkcd fields are separate accessors with no shared array; each is null unless
	 * set.
	 */
	public String getSyozkcd1() {
		return this.syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return this.syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return this.syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return this.syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return this.syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public Integer getMinzinen() {
		return this.minzinen;
	}

	public void setMinzinen(Integer minzinen) {
		this.minzinen = minzinen;
	}

	/**
	 * Returns the stored Set itself, so adding or removing elements through it changes this
	 * record; the element type is not declared, so callers cast each element.
	 */
	public Set getGakses() {
		return this.gakses;
	}

	public void setGakses(Set gakses) {
		this.gakses = gakses;
	}

	public Set getBunyas() {
		return this.bunyas;
	}

	/**
	 * Assigning this Set does not touch the crclm field of any V2Bunya it may hold; each side is
	 * set separately.
	 */
	public void setBunyas(Set bunyas) {
		this.bunyas = bunyas;
	}

	/**
	 * crkams and crkmrs follow the same rule as gakses: the getter hands out the live Set.
	 */
	public Set getCrkams() {
		return this.crkams;
	}

	public void setCrkams(Set crkams) {
		this.crkams = crkams;
	}

	public Set getCrkmrs() {
		return this.crkmrs;
	}

	/**
	 * Replacing a Set only drops this record's reference to the old one; the old Set object is
	 * left as it was.
	 */
	public void setCrkmrs(Set crkmrs) {
		this.crkmrs = crkmrs;
	}

	public String toString() {
		// Prints only crclumcd, so the four Sets are never iterated or printed.
		return new ToStringBuilder(this).append("crclumcd", getCrclumcd())
				.toString();
	}
}
