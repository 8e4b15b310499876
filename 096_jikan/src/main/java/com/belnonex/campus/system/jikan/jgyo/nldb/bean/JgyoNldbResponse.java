/*
 * Serializable row bean for one lecture entry in the batch: key fields risyunen, semekikn,
 * kougicd, jikanNo and jygyoNo, several Long identifiers, a Date, display names, a sort number and
 * a boolean flag. JgyoNldbKougiGroupResponse collects these rows in its fukaikoGroupList, and
 * several single-value fields here have list counterparts of the same element type in
 * JgyoNldbDeleteKeyRequest. All state is set through setters; apart from accessors, the only
 * behavior is toString.
 */
package com.belnonex.campus.system.jikan.jgyo.nldb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 授業未入力リマインドメール送信機能の講義、講師情報の外部インターフェース<br>
 *
 */
public class JgyoNldbResponse implements Serializable {
	/**
	 * Changing this value makes previously serialized instances unreadable by this class.
	 */
	private static final long serialVersionUID = 6385626589742388554L;

	/** 履修年度(体制コード)*/
	private Integer risyunen;

	/** ［開講訓］*/
	private String semekikn;

	/** 開講コード*/
	private String kougicd;

	/** 時間割番号*/
	private Integer jikanNo;

	/** 授業番号*/
	private Integer jygyoNo;

	/** 実施状態コード*/
	private String jigencd;

	/** 掲示/メッセージID*/
	private Long messgId;

	/** 授業担当教員NO*/
	private Long jgknrNo;

	/** 生死原対象ID*/
	private Long sstyykid;

	/** 講義予約グループ*/
	private Long yykktgrp;

	/** 講義別グループ*/
	private Long kohengrp;

	/** 生死原予約日*/
	private Date sstyykdy;

	/** 教職員生死原ID*/
	private String kyositcd;

	/** ソート番号*/
	private Integer sortNo;

	/** 開設名(略称)*/
	private String kstnamC;

	/** 開設名(略称)-表示用*/
	private String kstnamR;

	/** 履歴番号*/
	private Long rirekino;

	/** 履歴のデータかに判断するフラグ*/
	private boolean rirekiDataFlg;

	/**
	 * コンストラクタ
	 */
	public JgyoNldbResponse() {
	}

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getKstnamC() {
		return kstnamC;
	}

	public void setKstnamC(String kstnamC) {
		this.kstnamC = kstnamC;
	}

	public Long getMessgId() {
		return messgId;
	}

	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}

	public Long getJgknrNo() {
		return jgknrNo;
	}

	public void setJgknrNo(Long jgknrNo) {
		this.jgknrNo = jgknrNo;
	}

	public Long getSstyykid() {
		return sstyykid;
	}

	public void setSstyykid(Long sstyykid) {
		this.sstyykid = sstyykid;
	}

	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * jikanNo is an Integer while messgId, jgknrNo and the other identifiers are Long; the
	 * matching JgyoNldbDeleteKeyRequest list is List<Integer> to fit.
	 */
	public Integer getJikanNo() {
		return jikanNo;
	}

	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}

	public String getKstnamR() {
		return kstnamR;
	}

	public void setKstnamR(String kstnamR) {
		this.kstnamR = kstnamR;
	}

	public Long getYykktgrp() {
		return yykktgrp;
	}

	public void setYykktgrp(Long yykktgrp) {
		this.yykktgrp = yykktgrp;
	}

	public Long getKohengrp() {
		return kohengrp;
	}

	public void setKohengrp(Long kohengrp) {
		this.kohengrp = kohengrp;
	}

	/**
	 * Returns the stored Date itself; Date is mutable, so a caller changing it also changes this
	 * bean.
	 */
	public Date getSstyykdy() {
		return sstyykdy;
	}

	public void setSstyykdy(Date sstyykdy) {
		this.sstyykdy = sstyykdy;
	}

	public String getJigencd() {
		return jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	public Integer getJygyoNo() {
		return jygyoNo;
	}

	public void setJygyoNo(Integer jygyoNo) {
		this.jygyoNo = jygyoNo;
	}

	public String getKyositcd() {
		return kyositcd;
	}

	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	/**
	 * sortNo is an Integer and stays null until set, unlike rirekiDataFlg.
	 */
	public Integer getSortNo() {
		return sortNo;
	}

	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}

	public Long getRirekino() {
		return rirekino;
	}

	public void setRirekino(Long rirekino) {
		this.rirekino = rirekino;
	}

	/**
	 * Returns only kstnamC, which may be null; kougicd and the other key fields do not appear in
	 * the text.
	 */
	@Override
	public String toString() {
		return kstnamC;
	}

	/**
	 * A primitive boolean, so it reads false rather than null until setRirekiDataFlg(true) is
	 * called; it is set independently of rirekino.
	 */
	public boolean isRirekiDataFlg() {
		return rirekiDataFlg;
	}

	public void setRirekiDataFlg(boolean rirekiDataFlg) {
		this.rirekiDataFlg = rirekiDataFlg;
	}
}
