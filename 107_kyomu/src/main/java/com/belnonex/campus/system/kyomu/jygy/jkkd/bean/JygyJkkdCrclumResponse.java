package com.belnonex.campus.system.kyomu.jygy.jkkd.bean;

import java.io.Serializable;

/**
 * ID：カリキュラム情報リストBeanクラス<br>
 * Name：カリキュラム情報リスト Beanクラス。<br>
 * Description：カリキュラム情報リストBeanクラス。<br>
 *
 * 
 */
public class JygyJkkdCrclumResponse implements Serializable {

	/**
	 * Keep this value fixed; changing it makes instances serialized with the current value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -2541682054004346861L;

	/** 授業用カレンダコード */
	private String crclumcd;

	/** 授業用カレンダー名 */
	private String crcnamC;

	/** 学年CD */
	private String gradeCd;

	/** set記号CD */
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

	/**
	 * 授業用カレンダーコードを返します。
	 * 
	 * @return 授業用カレンダーコード
	 */
	public String getCrclumcd() {
		// Every field is a String that stays null until set, and no setter checks or trims its
		// value.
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
	 * 授業用カレンダー名を返します。
	 * 
	 * @return 授業用カレンダー名
	 */
	public String getCrcnamC() {
		return crcnamC;
	}

	/**
	 * 授業用カレンダー名を設定します。
	 * 
	 * @param crcnamC
	 *            授業用カレンダー名
	 */
	public void setCrcnamC(String crcnamC) {
		this.crcnamC = crcnamC;
	}

	/**
	 * 学年CDを返します。
	 * 
	 * @return 学年CD
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * 学年CDを設定します。
	 * 
	 * @param gradeCd
	 *            学年CD
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * セット記号CDを返します。
	 * 
	 * @return セット記号CD
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * セット記号CDを設定します。
	 * 
	 * @param settiCd
	 *            セット記号CD
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * 所属コード(科目記号コード)を返します。
	 * 
	 * @return 所属コード(科目記号コード)
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * 所属コード(科目記号コード)を設定します。
	 * 
	 * @param syozkcd1
	 *            所属コード(科目記号コード)
	 */
	public void setSyozkcd1(String syozkcd1) {
		// The five affiliation codes are independent slots; nothing here requires them to be
		// filled in order or to differ from one another.
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * 所属コード(科目記号コード)を返します。
	 * 
	 * @return 所属コード(科目記号コード)
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * 所属コード(科目記号コード)を設定します。
	 * 
	 * @param syozkcd2
	 *            所属コード(科目記号コード)
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * 所属コード(科目記号コード)を返します。
	 * 
	 * @return 所属コード(科目記号コード)
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * 所属コード(科目記号コード)を設定します。
	 * 
	 * @param syozkcd3
	 *            所属コード(科目記号コード)
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * 所属コード(科目記号コード)を返します。
	 * 
	 * @return 所属コード(科目記号コード)
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * 所属コード(科目記号コード)を設定します。
	 * 
	 * @param syozkcd4
	 *            所属コード(科目記号コード)
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * 所属コード(科目記号コード)を返します。
	 * 
	 * @return 所属コード(科目記号コード)
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * 所属コード(科目記号コード)を設定します。
	 * 
	 * @param syozkcd5
	 *            所属コード(科目記号コード)
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

}
