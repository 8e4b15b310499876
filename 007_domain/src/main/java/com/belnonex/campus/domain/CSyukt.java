/*
 * Holds one input-target subject row: a composite key object (CSyuktPK) plus dates, text fields, a
 * kikanF/kikanT range, an Integer count and the same update-tracking fields as the other beans.
 * Identity rests on the key alone. equals and hashCode both delegate to comp_id, so two rows with
 * the same key but different text compare equal, and toString prints only the key. Untyped extra
 * data rides in customProps, which is never null when read through its getter.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 	入力対象科目
 */
public class CSyukt implements Serializable {

	/** CSyuktPK */
	private CSyuktPK comp_id;

	/** 入力開始日 */
	private Date entrydy;

	/** (科目情報)科目アドバイス */
	private String khadvice;

	/** (科目情報)科目名 */
	private String kignam;

	/** ファイル名 */
	private String filename;

	/** (措置有無情報)申請日 */
	private Date sinsady;

	/** (措置有無情報)措置有無名 */
	private String otsyanam;

	/** 備考 */
	private String remark;

	/** (講義所見情報)入力内容 */
	private String entrynai;

	/** (講義所見情報)シラバス内容 */
	private String semnrnai;

	/** (講義所見情報)試験内容 */
	private String sikennai;

	/** (講義所見情報)面接内容 */
	private String mensenai;

	/** (特記情報)連絡・送付 */
	private String renraksk;

	/** (科目追加情報)期間(FROM) */
	private Date kikanF;

	/** (科目追加情報)期間(TO) */
	private Date kikanT;

	/** (科目追加情報)参加数 */
	private Integer sankasu;

	/** (科目追加情報)面談(時間管理学生) */
	private String obsnkhh;

	/** (科目追加情報)面談(初回面接学生) */
	private String intnaibs;

	/** (科目追加情報)条件 */
	private String jyouken;

	/** UPDATENO */
	private Integer updateno;

	/** CREATEDY */
	private Date createdy;

	/** UPDATEDY */
	private Date updatedy;

	/** UPDATSKN */
	private String updatskn;

	/** UPDATUID */
	private String updatuid;

	/*
	 * constructor
	 */
	public CSyukt(
		CSyuktPK comp_id,
		Date entrydy,
		String khadvice,
		String kignam,
		String filename,
		Date sinsady,
		String otsyanam,
		String remark,
		String entrynai,
		String semnrnai,
		String sikennai,
		String mensenai,
		String renraksk,
		Date kikanF,
		Date kikanT,
		Integer sankasu,
		String obsnkhh,
		String intnaibs,
		String jyouken,
		Integer updateno,
		Date createdy,
		Date updatedy,
		String updatskn,
		String updatuid
	) {
		// Assigns all 24 arguments unchanged in declaration order. Nothing is validated, so a
		// kikanF later than kikanT, or a negative sankasu, is accepted as it is.
		this.comp_id = comp_id;
		this.entrydy = entrydy;
		this.khadvice = khadvice;
		this.kignam = kignam;
		this.filename = filename;
		this.sinsady = sinsady;
		this.otsyanam = otsyanam;
		this.remark = remark;
		this.entrynai = entrynai;
		this.semnrnai = semnrnai;
		this.sikennai = sikennai;
		this.mensenai = mensenai;
		this.renraksk = renraksk;
		this.kikanF = kikanF;
		this.kikanT = kikanT;
		this.sankasu = sankasu;
		this.obsnkhh = obsnkhh;
		this.intnaibs = intnaibs;
		this.jyouken = jyouken;
		this.updateno = updateno;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
	}

	/**
	 * Leaves comp_id null. Such an instance still works in equals and hashCode, but it equals
	 * every other instance whose key is also null.
	 */
	public CSyukt() {
	}

	public CSyukt(
		CSyuktPK comp_id,
		Date entrydy
	) {
		// Sets only the key and entrydy; every other field stays null.
		this.comp_id = comp_id;
		this.entrydy = entrydy;
	}

	/* ---------------------------------------------------------------------- *
	 * getter/setter
	 * ---------------------------------------------------------------------- */
	public CSyuktPK getComp_id() {
		return this.comp_id;
	}

	/**
	 * Replacing the key changes equals and hashCode. While this object is in a HashSet or is a
	 * HashMap key, changing it means the collection can no longer find it.
	 */
	public void setComp_id(CSyuktPK comp_id) {
		this.comp_id = comp_id;
	}

	public Date getEntrydy() {
		return this.entrydy;
	}

	public void setEntrydy(Date entrydy) {
		this.entrydy = entrydy;
	}

	public String getKhadvice() {
		return this.khadvice;
	}

	public void setKhadvice(String khadvice) {
		this.khadvice = khadvice;
	}

	public String getKignam() {
		return this.kignam;
	}

	public void setKignam(String kignam) {
		this.kignam = kignam;
	}

	public String getFilename() {
		return this.filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public Date getSinsady() {
		return this.sinsady;
	}

	public void setSinsady(Date sinsady) {
		this.sinsady = sinsady;
	}

	public String getOtsyanam() {
		return this.otsyanam;
	}

	public void setOtsyanam(String otsyanam) {
		this.otsyanam = otsyanam;
	}

	public String getRemark() {
		return this.remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getEntrynai() {
		return this.entrynai;
	}

	public void setEntrynai(String entrynai) {
		this.entrynai = entrynai;
	}

	public String getSemnrnai() {
		return this.semnrnai;
	}

	public void setSemnrnai(String semnrnai) {
		this.semnrnai = semnrnai;
	}

	public String getSikennai() {
		return this.sikennai;
	}

	public void setSikennai(String sikennai) {
		this.sikennai = sikennai;
	}

	public String getMensenai() {
		return this.mensenai;
	}

	public void setMensenai(String mensenai) {
		this.mensenai = mensenai;
	}

	public String getRenraksk() {
		return this.renraksk;
	}

	public void setRenraksk(String renraksk) {
		this.renraksk = renraksk;
	}

	public Date getKikanF() {
		return this.kikanF;
	}

	public void setKikanF(Date kikanF) {
		this.kikanF = kikanF;
	}

	public Date getKikanT() {
		return this.kikanT;
	}

	public void setKikanT(Date kikanT) {
		this.kikanT = kikanT;
	}

	public Integer getSankasu() {
		return this.sankasu;
	}

	public void setSankasu(Integer sankasu) {
		this.sankasu = sankasu;
	}

	public String getObsnkhh() {
		return this.obsnkhh;
	}

	public void setObsnkhh(String obsnkhh) {
		this.obsnkhh = obsnkhh;
	}

	public String getIntnaibs() {
		return this.intnaibs;
	}

	public void setIntnaibs(String intnaibs) {
		this.intnaibs = intnaibs;
	}

	public String getJyouken() {
		return this.jyouken;
	}

	public void setJyouken(String jyouken) {
		this.jyouken = jyouken;
	}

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

	/* ---------------------------------------------------------------------- *
	 * Overrided Object#toString().
	 * ---------------------------------------------------------------------- */
	public String toString() {
		// Nests the key's own toString, giving something like
		// CSyukt@hash[comp_id=CSyuktPK@hash[gaksekno=...,syuktid1=...,katudokn=...]].
		return new ToStringBuilder(this)
			.append("comp_id", getComp_id())
			.toString();
	}

	/* ---------------------------------------------------------------------- *
	 * Overrided Object#equals().
	 * ---------------------------------------------------------------------- */
	public boolean equals(Object other) {
		// Same-object shortcut, which also returns true when an instance with a null key is
		// compared with itself.
		if (this == other) return true;
		// Rejects null and any object that is not a CSyukt. An instance of a subclass passes this
		// check.
		if ( !(other instanceof CSyukt) ) return false;
		CSyukt castOther = (CSyukt) other;
		// EqualsBuilder calls the key's equals, so the result is CSyuktPK's comparison part by
		// part. Two null keys count as equal; a null key against a non-null key does not.
		return new EqualsBuilder()
			.append(this.getComp_id(), castOther.getComp_id())
			.isEquals();
	}

	/* ---------------------------------------------------------------------- *
	 * Overrided Object#hashCode().
	 * ---------------------------------------------------------------------- */
	public int hashCode() {
		// Matches equals. The default builder starts at 17, multiplies by 37 and adds the key's
		// hash, so a null comp_id gives 17 × 37 = 629 and any other key gives 629 plus its hash,
		// wrapping on int overflow.
		return new HashCodeBuilder()
			.append(this.getComp_id())
			.toHashCode();
	}

	/** カスタムモデルの為、カスタムジェネレータ情報を拡張 */
	private Map<String, Object> customProps = new java.util.HashMap<String, Object>();

	/**
	 * Lazily replaces a null map with an empty one, so callers can put into the result without a
	 * null check.
	 */
	public Map<String, Object>  getCustomProps() {
		if (customProps == null) {
			customProps = new java.util.HashMap<String, Object>();
		}
		return customProps;
	}

	/**
	 * A null argument is turned into an empty map. A non-null map is kept by reference, so it
	 * stays shared with the caller.
	 */
	public void setCustomProps( Map<String, Object> customProps ) {
		if (customProps == null) {
			this.customProps = new java.util.HashMap<String, Object>();
		} else {
			this.customProps = customProps;
		}
	}

}
