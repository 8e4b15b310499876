/*
 * Carries one 科目設定情報 row for display and editing: the inherited voucher-detail items, the 学納-side
 * and 管財-side source codes, and a separate update number and ROWID for each of the three entities
 * behind the row. HjrnShnuResponse groups lists of these rows under string keys. The three
 * number/ROWID pairs line up with the HSwkhn, HGnshn and HKzshn entities that
 * HjrnShnuUpdateSwkhnInfo carries back for saving. Every field is a plain value with no checks, so
 * any of them may be null except the primitive delete flag.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;

/**
 * <p>
 * 科目設定情報1件のレスポンスbeanです。伝票明細の項目に、変換元（学納・勘定）の項目と各エンティティの更新番号・ROWIDを加えます。
 * </p>
 */
public class HjrnShnuFindShnResponse extends FindDnpmsListResponse {

	/**
	 * <p>
	 * serialVersionUID
	 * </p>
	 */
	private static final long serialVersionUID = 7002435688621924310L;

	/** 削除フラグ */
	private boolean deleteFlg;

	/** 学校口座コード */
	private String gakkozcd;

	/** 徴収科目コード */
	private String cyokmkcd;

	/** 徴収内訳コード */
	private String cyouwkcd;

	/** 徴収内訳略称 */
	private String cuwnamr;

	/** 設置コード */
	private String settiCd;

	/** 所属コード1 */
	private String syozkcd1;

	/** 所属コード2 */
	private String syozkcd2;

	/** 所属コード3 */
	private String syozkcd3;

	/** 所属コード4 */
	private String syozkcd4;

	/** 所属コード5 */
	private String syozkcd5;

	/** 学年コード */
	private String gradeCd;

	/** 学生種別コード */
	private String gaksyucd;

	/** 資産科目区分 */
	private String ssnkmkkn;

	/** 資産種類コード */
	private String ssnsricd;

	/** 銀行口座コード */
	private String bkGakkozcd;

	/** 科目設定情報の更新番号 */
	private Integer hswkhnUpdateno;

	/** 科目設定情報のROWID */
	private String hswkhnRowid;

	/** 学納科目設定情報の更新番号 */
	private Integer hgnshnUpdateno;

	/** 学納科目設定情報のROWID */
	private String hgnshnRowid;

	/** 勘設科目設定情報の更新番号 */
	private Integer hkzshnUpdateno;

	/** 勘設科目設定情報のROWID */
	private String hkzshnRowid;

	/**
	 * Primitive boolean, so a new instance reports false until setDeleteFlg(true) is called; it is
	 * the only field here that can never be null.
	 */
	public boolean isDeleteFlg() {
		return deleteFlg;
	}

	public void setDeleteFlg(boolean deleteFlg) {
		this.deleteFlg = deleteFlg;
	}

	public String getGakkozcd() {
		return gakkozcd;
	}

	public void setGakkozcd(String gakkozcd) {
		this.gakkozcd = gakkozcd;
	}

	public String getCyokmkcd() {
		return cyokmkcd;
	}

	public void setCyokmkcd(String cyokmkcd) {
		this.cyokmkcd = cyokmkcd;
	}

	public String getCyouwkcd() {
		return cyouwkcd;
	}

	public void setCyouwkcd(String cyouwkcd) {
		this.cyouwkcd = cyouwkcd;
	}

	/**
	 * The short name is held next to the 徴収内訳 code, but nothing here keeps the two in step, so
	 * setting one does not change the other.
	 */
	public String getCuwnamr() {
		return cuwnamr;
	}

	public void setCuwnamr(String cuwnamr) {
		this.cuwnamr = cuwnamr;
	}

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * The five 所属 levels are independent fields with no ordering check; a lower level may be set
	 * while a higher one is null.
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	public String getSyozkcd2() {
		return syozkcd2;
	}

	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	public String getSyozkcd3() {
		return syozkcd3;
	}

	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	public String getSyozkcd4() {
		return syozkcd4;
	}

	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	public String getGaksyucd() {
		return gaksyucd;
	}

	public void setGaksyucd(String gaksyucd) {
		this.gaksyucd = gaksyucd;
	}

	public String getSsnkmkkn() {
		return ssnkmkkn;
	}

	public void setSsnkmkkn(String ssnkmkkn) {
		this.ssnkmkkn = ssnkmkkn;
	}

	public String getSsnsricd() {
		return ssnsricd;
	}

	public void setSsnsricd(String ssnsricd) {
		this.ssnsricd = ssnsricd;
	}

	/**
	 * Held apart from gakkozcd, so one row can carry two different 口座 codes at the same time.
	 */
	public String getBkGakkozcd() {
		return bkGakkozcd;
	}

	public void setBkGakkozcd(String bkGakkozcd) {
		this.bkGakkozcd = bkGakkozcd;
	}

	/**
	 * Each update number must be set from the same entity's row as its ROWID, because nothing here
	 * ties a number to its ROWID; this pair belongs to the 科目設定情報 entity.
	 */
	public Integer getHswkhnUpdateno() {
		return hswkhnUpdateno;
	}

	public void setHswkhnUpdateno(Integer hswkhnUpdateno) {
		this.hswkhnUpdateno = hswkhnUpdateno;
	}

	public String getHswkhnRowid() {
		return hswkhnRowid;
	}

	public void setHswkhnRowid(String hswkhnRowid) {
		this.hswkhnRowid = hswkhnRowid;
	}

	/**
	 * Same rule for the 学納 entity: set the number and the ROWID from one HGnshn row.
	 */
	public Integer getHgnshnUpdateno() {
		return hgnshnUpdateno;
	}

	public void setHgnshnUpdateno(Integer hgnshnUpdateno) {
		this.hgnshnUpdateno = hgnshnUpdateno;
	}

	public String getHgnshnRowid() {
		return hgnshnRowid;
	}

	public void setHgnshnRowid(String hgnshnRowid) {
		this.hgnshnRowid = hgnshnRowid;
	}

	/**
	 * Same rule for the 勘設 entity: set the number and the ROWID from one HKzshn row.
	 */
	public Integer getHkzshnUpdateno() {
		return hkzshnUpdateno;
	}

	public void setHkzshnUpdateno(Integer hkzshnUpdateno) {
		this.hkzshnUpdateno = hkzshnUpdateno;
	}

	public String getHkzshnRowid() {
		return hkzshnRowid;
	}

	public void setHkzshnRowid(String hkzshnRowid) {
		this.hkzshnRowid = hkzshnRowid;
	}

}
