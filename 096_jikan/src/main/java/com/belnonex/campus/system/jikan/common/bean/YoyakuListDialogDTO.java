package com.belnonex.campus.system.jikan.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 画面--(施設予約のみ)--施設利用申込状況一覧ダイアログ（予約一覧）
 */
public class YoyakuListDialogDTO implements Serializable{
	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 予約種類
	 */
	private String rsvsyu;

	/**
	 * 予約詳細
	 */
	private String rsdetail;
	
	/**
	 * 姓名
	 */
	private String shimeiC;

	/**
     * 予約日
     */
    private Date siyouDy;

    /**
     * キャンパスコード
     */
    private String campuscd;
    
    /**
     * 建屋コード
     */
    private String tateyacd;
    
    /**
     * 教室名
     */
    private String kstnamR;
    
    /**
     * 時限
     */
    private String jigencd;
    
    /**
     * 利用申込者
     */
    private String yoyakuShimeiC;
    
    /**
     * コメント
     */
    private String bikoutxt;

    /**
     * 備考
     */
    private String remark;
    
    /**
     * 収容人数
     */
    private Integer syuyoJy;
    
    
    private String kystsbcd;
    
    private String kosyotxt;
    
    
    /**
     * 教室コード
     */
    private String kyositcd;



	/**
     * 【予約種類】の取得
     * @return rsvsyu
     */
	public String getRsvsyu() {
		return rsvsyu;
	}

	/**
     * 【予約種類】の設定
     * @param rsvsyu
     */
	public void setRsvsyu(String rsvsyu) {
		this.rsvsyu = rsvsyu;
	}

	/**
     * 【予約詳細】の取得
     * @return rsdetail
     */
	public String getRsdetail() {
		return rsdetail;
	}

	/**
     * 【予約詳細】の設定
     * @param rsdetail
     */
	public void setRsdetail(String rsdetail) {
		this.rsdetail = rsdetail;
	}

	/**
     * 【姓名】の取得
     * @return shimeiC
     */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
     * 【姓名】の設定
     * @param shimeiC
     */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
     * siyouDyの取得
     */
	public Date getSiyouDy() {
		// Returns the stored Date instance itself, not a copy, so a caller that mutates it also
		// changes this bean's value.
		return siyouDy;
	}

	/**
     * siyouDyの設定
     */
	public void setSiyouDy(Date siyouDy) {
		// Keeps a reference to the passed Date rather than a copy, so later changes made by the
		// caller show through here. Null is accepted.
		this.siyouDy = siyouDy;
	}

	/**
     * 【キャンパスコード】の取得
     * @return campuscd
     */
	public String getCampuscd() {
		return campuscd;
	}

	/**
     * 【キャンパスコード】の設定
     * @param campuscd
     */
	public void setCampuscd(String campuscd) {
		// Campus, building and classroom codes are independent fields; nothing here checks that
		// they belong together.
		this.campuscd = campuscd;
	}

	/**
     * 【建屋】の取得
     * @return tateyacd
     */
	public String getTateyacd() {
		return tateyacd;
	}

	/**
     * 【建屋】の設定
     * @param tateyacd
     */
	public void setTateyacd(String tateyacd) {
		this.tateyacd = tateyacd;
	}

	/**
     * 【教室名】の取得
     * @return kstnamR
     */
	public String getKstnamR() {
		return kstnamR;
	}

	/**
     * 【教室名】の設定
     * @param kstnamR
     */
	public void setKstnamR(String kstnamR) {
		this.kstnamR = kstnamR;
	}

	/**
     * 【時限】の取得
     * @return jigencd
     */
	public String getJigencd() {
		return jigencd;
	}

	/**
     * 【時限】の設定
     * @param jigencd
     */
	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	/**
     * 【利用申込者】の取得
     * @return yoyakuShimeiC
     */
	public String getYoyakuShimeiC() {
		// Set separately from shimeiC, so the two names may differ.
		return yoyakuShimeiC;
	}

	/**
     * 【利用申込者】の設定
     * @param yoyakuShimeiC
     */
	public void setYoyakuShimeiC(String yoyakuShimeiC) {
		this.yoyakuShimeiC = yoyakuShimeiC;
	}

	/**
	 * 【コメント】の取得
	 * @return bikoutxt
	 */
	public String getBikoutxt() {
		return bikoutxt;
	}

	/**
	 * 【コメント】の設定
	 * @param bikoutxt
	 */
	public void setBikoutxt(String bikoutxt) {
		this.bikoutxt = bikoutxt;
	}

	/**
     * 【備考】の取得
     * @return remark
     */
	public String getRemark() {
		return remark;
	}

	/**
     * 【備考】の設定
     * @param remark
     */
	public void setRemark(String remark) {
		// Here remark holds the general note (備考), unlike YoyakuEntryStateDTO, where the same name
		// holds the purpose of use.
		this.remark = remark;
	}

	/**
     * 【収容人数】の取得
     * @return syuyoJy
     */
	public Integer getSyuyoJy() {
		// May return null when no capacity was set; unboxing it straight into an int would then
		// throw NullPointerException.
		return syuyoJy;
	}

	/**
     * 【収容人数】の設定
     * @param syuyoJy
     */
	public void setSyuyoJy(Integer syuyoJy) {
		this.syuyoJy = syuyoJy;
	}

	/**
	 * @return kystsbcd
	 */
	public String getKystsbcd() {
		return kystsbcd;
	}

	/**
	 * @param kystsbcd セットする kystsbcd
	 */
	public void setKystsbcd(String kystsbcd) {
		this.kystsbcd = kystsbcd;
	}

	/**
     * kosyotxtの取得
     * @return kosyotxt
     */
	public String getKosyotxt() {
		return kosyotxt;
	}

	/**
     * kosyotxtの設定
     * @param kosyotxt
     */
	public void setKosyotxt(String kosyotxt) {
		this.kosyotxt = kosyotxt;
	}

	/**
	 * @return kyositcd
	 */
	public String getKyositcd() {
		return kyositcd;
	}

	/**
	 * @param kyositcd セットする kyositcd
	 */
	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	
}
