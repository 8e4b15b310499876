package com.belnonex.campus.system.kyomu.jygy.jkkd.bean;

import java.io.Serializable;

/**
 * ID：授業変更科目マトリックス BeanForSerializeクラス<br>
 * Name：授業変更科目マトリックスBeanForSerializeクラス。<br>
 * Description：授業変更科目マトリックス BeanForSerializeクラス。<br>
 *
 * 
 */
public class JygyJkkdMatrixResponse implements Serializable {

	/**
	 * Keep this value fixed, or instances serialized with the current value will no longer
	 * deserialize.
	 */
	private static final long serialVersionUID = -1727255476067789390L;

	/** 講義コード（開講情報） */
	private String kougicd;

	/** 授業用カレンダーコード（転科教育課程） */
	private String crclumcd;

	/** 開講情報学年(転科教育課程) */
	private String gradeCd;

	/** 最大_学年コード(転科教育課程) */
	private String maxgrdcd;

	/** 必須フラグ(転科教育課程) */
	private String rsnoflg;

	/**
	 * 開講情報_講義コードを返します。
	 * 
	 * @return 開講情報_講義コード
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * 開講情報_講義コードを設定します。
	 * 
	 * @param kougicd
	 *            講義コード
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * 授業用カレンダーコード(転科教育課程) を設定します。
	 * 
	 * @param crclumcd
	 *            授業用カレンダーコード(転科教育課程)
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

	/**
	 * 授業用カレンダーコード(転科教育課程) を返します。
	 * 
	 * @return 授業用カレンダーコード(転科教育課程)
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * 開講情報学年(転科教育課程) を設定します。
	 * 
	 * @param gradeCd
	 *            開講情報学年(転科教育課程)
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * 開講情報学年(転科教育課程) を返します。
	 * 
	 * @return 開講情報学年(転科教育課程)
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * 最大_学年コード(転科教育課程) を設定します。
	 * 
	 * @param maxgrdcd
	 *            最大_学年コード(転科教育課程)
	 */
	public void setMaxgrdcd(String maxgrdcd) {
		// The maximum grade code is held as a String like gradeCd, and this class sets no relation
		// between the two.
		this.maxgrdcd = maxgrdcd;
	}

	/**
	 * 最大_学年コード(転科教育課程) を返します。
	 * 
	 * @return 最大_学年コード(転科教育課程)
	 */
	public String getMaxgrdcd() {
		return maxgrdcd;
	}

	/**
	 * 必須フラグ(転科教育課程) を設定します。
	 * 
	 * @param rsnoflg
	 *            必須フラグ(転科教育課程)
	 */
	public void setRsnoflg(String rsnoflg) {
		// The required flag is a plain String, and no allowed set of values is enforced here.
		this.rsnoflg = rsnoflg;
	}

	/**
	 * 必須フラグ(転科教育課程) を返します。
	 * 
	 * @return 必須フラグ(転科教育課程)
	 */
	public String getRsnoflg() {
		return rsnoflg;
	}
}
