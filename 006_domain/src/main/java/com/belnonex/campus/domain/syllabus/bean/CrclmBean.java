package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * 教科分野取込 > 教育課程Bean
 *
 */
public class CrclmBean implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -3907836684013018521L;

	/** 教育課程コード */
	private String crclumcd;

	/**
	 * Default Constructor
	 */
	public CrclmBean() {

	}

	/**
	 * Constructor
	 *
	 * @param crclumcd 教育課程コード
	 */
	public CrclmBean(String crclumcd) {
		// Goes through the setter, so a subclass overriding setCrclumcd also sees values passed to
		// this constructor.
		this.setCrclumcd(crclumcd);

	}

	/**
	 * 教育課程コードを取得します。
	 *
	 * @return 教育課程コード
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * 教育課程コードを設定します。
	 *
	 * @param crclumcd 教育課程コード
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}

}
