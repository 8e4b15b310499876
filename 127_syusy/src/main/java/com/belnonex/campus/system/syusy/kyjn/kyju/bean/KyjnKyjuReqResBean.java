/*
 * A request and response bean for job reception that extends SKyuji. It adds company and office
 * identifiers, names, four address lines, several flag strings, a location code, notes and a
 * nested SKyuji. The kyujinen and kyuseqno accessors read and write the inherited composite key
 * comp_id rather than fields of their own. setPK creates an empty SKyujiPK the first time either
 * accessor runs, so even a getter can attach a key. All other members are plain holders that store
 * values exactly as they are set.
 */
package com.belnonex.campus.system.syusy.kyjn.kyju.bean;

import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;

/**
 * 求人受付のリクエスト・レスポンスデータクラスです
 */
public class KyjnKyjuReqResBean extends SKyuji {

	private static final long serialVersionUID = -497004106710571697L;

	/** 求人受付マスタデータ */
	private SKyuji kyuji;

	/** 企業コード */
	private String kigyoucd;

	/** 事業所番号 */
	private String jigyonum;

	/** 企業名 */
	private String kignamC;

	/** 事業所名 */
	private String jignamC;

	/** 住所１ */
	private String jyusyo1;

	/** 住所２ */
	private String jyusyo2;

	/** 住所３ */
	private String jyusyo3;

	/** 住所４ */
	private String jyusyo4;

	/**
	 * The flag strings below carry no validation or defaults and stay null until they are set.
	 */
	private String kyjnaflg;

	private String siyoaflg;

	private String intnaflg;

	private String reihkflg;

	private String youtyflg;

	private String atenaflg;

	private String kyuprflg;

	/** 所在地コード */
	private String jigadrcd;

	/** 特記事項 */
	private String tokki;

	/**
	 * The nested SKyuji is separate from this bean's own inherited state, so setting it does not
	 * change comp_id or the key accessors.
	 */
	public SKyuji getKyuji() {
		return kyuji;
	}

	public void setKyuji(SKyuji kyuji) {
		this.kyuji = kyuji;
	}

	public String getJignamC() {
		return jignamC;
	}

	public void setJignamC(String jignamC) {
		this.jignamC = jignamC;
	}

	public String getJyusyo1() {
		return jyusyo1;
	}

	public void setJyusyo1(String jyusyo1) {
		this.jyusyo1 = jyusyo1;
	}

	public String getJyusyo2() {
		return jyusyo2;
	}

	public void setJyusyo2(String jyusyo2) {
		this.jyusyo2 = jyusyo2;
	}

	public String getJyusyo3() {
		return jyusyo3;
	}

	public void setJyusyo3(String jyusyo3) {
		this.jyusyo3 = jyusyo3;
	}

	public String getJyusyo4() {
		return jyusyo4;
	}

	public void setJyusyo4(String jyusyo4) {
		this.jyusyo4 = jyusyo4;
	}

	public String getKignamC() {
		return kignamC;
	}

	public void setKignamC(String kignamC) {
		this.kignamC = kignamC;
	}

	public String getKyjnaflg() {
		return kyjnaflg;
	}

	public void setKyjnaflg(String kyjnaflg) {
		this.kyjnaflg = kyjnaflg;
	}

	public String getSiyoaflg() {
		return siyoaflg;
	}

	public void setSiyoaflg(String siyoaflg) {
		this.siyoaflg = siyoaflg;
	}

	public String getIntnaflg() {
		return intnaflg;
	}

	public void setIntnaflg(String intnaflg) {
		this.intnaflg = intnaflg;
	}

	public String getReihkflg() {
		return reihkflg;
	}

	public void setReihkflg(String reihkflg) {
		this.reihkflg = reihkflg;
	}

	public String getYoutyflg() {
		return youtyflg;
	}

	public void setYoutyflg(String youtyflg) {
		this.youtyflg = youtyflg;
	}

	public String getJigyonum() {
		return jigyonum;
	}

	public void setJigyonum(String jigyonum) {
		this.jigyonum = jigyonum;
	}

	public String getKigyoucd() {
		return kigyoucd;
	}

	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	public void setKyujinen(Integer kyujinen){
		// setPK runs first so that a bean without a key gets an SKyujiPK before the year is
		// written, which avoids a NullPointerException on getComp_id().
		setPK();
		getComp_id().setKyujinen(kyujinen);
	}

	public Integer getKyujinen(){
		// Even a read creates and attaches an empty key when none exists, so calling this getter
		// changes comp_id from null.
		setPK();
		return getComp_id().getKyujinen();
	}

	public void setKyuseqno(Integer kyuseqno){
		// This works the same way as setKyujinen. Both accessors share one key object, so setting
		// either one keeps the value already stored in the other.
		setPK();
		getComp_id().setKyuseqno(kyuseqno);
	}

	public Integer getKyuseqno(){
		setPK();
		return getComp_id().getKyuseqno();
	}

	/** 複合キーが未設定であれば生成して設定します */
	protected void setPK(){
		// An existing key is kept as it is, so values already written through it are not lost.
		if(getComp_id() == null){
			SKyujiPK pk = new SKyujiPK();
			setComp_id(pk);
		}
	}

	public String getAtenaflg() {
		return atenaflg;
	}

	public void setAtenaflg(String atenaflg) {
		this.atenaflg = atenaflg;
	}

	public String getKyuprflg() {
		return kyuprflg;
	}

	public void setKyuprflg(String kyuprflg) {
		this.kyuprflg = kyuprflg;
	}

	public String getJigadrcd() {
		return jigadrcd;
	}

	public void setJigadrcd(String jigadrcd) {
		this.jigadrcd = jigadrcd;
	}

	public String getTokki() {
		return tokki;
	}

	public void setTokki(String tokki) {
		this.tokki = tokki;
	}

}
