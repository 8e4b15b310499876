/*
 * Mutable serializable bean for one KJgysh row. It holds a Long id, the year, term, lecture code
 * and numbering values, three group ids, a count, audit values (created and updated dates,
 * updating function, user, update counter) and a free-form string-keyed customProps map. Values go
 * in through the constructors or setters and come out through matching getters, with no validation
 * or derivation. No equals or hashCode is declared, so two instances are equal only when they are
 * the same object. The other classes alongside it compare by their key fields instead.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializable without a declared serialVersionUID, so the JVM computes one from the class shape;
 * adding, removing or retyping a field changes it and stops earlier serialized instances from
 * being read back.
 */
public class KJgysh implements Serializable {
	
	/** 専用授業ID */
	private Long sstyykid;

	/** 履修年度 */
	private int risyunen;

	/** 時限区分(開講時期) */
	private String semekikn;

	/** 講義コード */
	private String kougicd;

	/** 時間 */
	private int jikanNo;

	/** 時限(授業の時限数) */
	private int jygyoNo;

	/** 時限授業時期 */
	private String jgyjtikn;

	/** 1限限定コード */
	private String jigencd;

	/** 構内場所ID */
	private Long kohengrp;

	/** 教科科群ID */
	private Long yykktgrp;

	/** メッセージグループID */
	private Long messgId;

	/** 実施回数 */
	private Long jgknrNo;

	/** 作成日時 */
	private Date createdy;

	/** 更新日時 */
	private Date updatedy;

	/** 更新機能 */
	private String updatskn;

	/** 更新ユーザ */
	private String updatuid;

	/** 更新回数 */
	private Integer updateno;

	/**
	 * コンストラクタ
	 */
	public KJgysh() {
	}

	/**
	 * コンストラクタ
	 */
	public KJgysh(Long sstyykid, int risyunen, String semekikn, String kougicd,
			int jikanNo, int jygyoNo, String jgyjtikn, String jigencd,
			Long kohengrp, Long yykktgrp, Long messgId, Long jgknrNo, Date createdy, Date updatedy,
			String updatskn, String updatuid, Integer updateno) {

		// Sets every field from the arguments, but the assignment order differs from the signature
		// order. Callers must follow the signature: kohengrp is the ninth argument and createdy
		// the thirteenth, even though the audit fields are assigned first here.
		this.sstyykid = sstyykid;
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.jygyoNo = jygyoNo;
		this.jgyjtikn = jgyjtikn;
		this.jigencd = jigencd;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
		this.kohengrp = kohengrp;
		this.yykktgrp = yykktgrp;
		this.messgId = messgId;
		this.jgknrNo = jgknrNo;

	}

	/**
	 * コンストラクタ
	 */
	public KJgysh(Long sstyykid, int risyunen, String semekikn, String kougicd,
			int jikanNo, int jygyoNo, String jgyjtikn) {

		// Sets only the first seven values. jigencd, the three Long group ids, jgknrNo and every
		// audit field stay null, while customProps still starts as an empty HashMap from its
		// initializer.
		this.sstyykid = sstyykid;
		this.risyunen = risyunen;
		this.semekikn = semekikn;
		this.kougicd = kougicd;
		this.jikanNo = jikanNo;
		this.jygyoNo = jygyoNo;
		this.jgyjtikn = jgyjtikn;

	}

	/**
	 * 専用授業ID
	 */
	public Long getSstyykid() {
		return sstyykid;
	}

	public void setSstyykid(Long sstyykid) {
		this.sstyykid = sstyykid;
	}

	/**
	 * 履修年度
	 */
	public int getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(int risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * 時限区分(開講時期)
	 */
	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * 講義コード
	 */
	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * 時間
	 */
	public int getJikanNo() {
		return jikanNo;
	}

	public void setJikanNo(int jikanNo) {
		this.jikanNo = jikanNo;
	}

	/**
	 * 時限(授業の時限数)
	 */
	public int getJygyoNo() {
		return jygyoNo;
	}

	public void setJygyoNo(int jygyoNo) {
		this.jygyoNo = jygyoNo;
	}

	/**
	 * 時限授業時期
	 */
	public String getJgyjtikn() {
		return jgyjtikn;
	}

	public void setJgyjtikn(String jgyjtikn) {
		this.jgyjtikn = jgyjtikn;
	}

	/**
	 * 1限限定コード
	 */
	public String getJigencd() {
		return jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	/**
	 * 構内場所ID
	 */
	public Long getKohengrp() {
		return kohengrp;
	}

	public void setKohengrp(Long kohengrp) {
		this.kohengrp = kohengrp;
	}

	/**
	 * 教科科群ID
	 */
	public Long getYykktgrp() {
		return yykktgrp;
	}

	public void setYykktgrp(Long yykktgrp) {
		this.yykktgrp = yykktgrp;
	}

	/**
	 * メッセージグループID
	 */
	public Long getMessgId() {
		return messgId;
	}

	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}

	/**
	 * 実施回数
	 */
	public Long getJgknrNo() {
		return jgknrNo;
	}

	public void setJgknrNo(Long jgknrNo) {
		this.jgknrNo = jgknrNo;
	}

	/**
	 * 作成日時
	 */
	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	/**
	 * 更新日時
	 */
	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * 更新機能
	 */
	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * 更新ユーザ
	 */
	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * 更新回数
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	@Override
	public String toString() {
		// Prints only sstyykid, so two instances whose ids are both null produce the same text
		// even if every other field differs.
		return new ToStringBuilder(this).append("sstyykid", getSstyykid())
				.toString();
	}

	//*-- UserTableColumn --*//
    private Map<String, Object> customProps = new HashMap<String, Object>();
    /**
     * customPropsを取得します。
     * @return customProps nullのときは空のMapを返します。
     */
    public Map<String, Object> getCustomProps() {
        // Lazily replaces a null field with a new empty HashMap so callers never get null. The map
        // returned is the live field, so entries put into it change this object.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }
    /**
     * customPropsを設定します。
     * @param customProps nullのときとsetしたMapが空だった場合、空Mapを設定します。
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument becomes a new empty HashMap. Any other map, empty or not, is stored as
        // the same reference without copying, so later changes the caller makes to it show through
        // getCustomProps.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
    //*-- End UserTableColumn --*//
}
