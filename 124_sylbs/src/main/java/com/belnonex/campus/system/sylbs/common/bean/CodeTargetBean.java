package com.belnonex.campus.system.sylbs.common.bean;

import java.io.Serializable;

/**
 * Code row bean whose setters store values as given. The inherited bgcolor is dropped on
 * serialization and is null after reading.
 */
public class CodeTargetBean extends TargetBean implements Serializable {

	/**
	 * Changing this breaks reading of stored instances.
	 */
	private static final long serialVersionUID = -5190687779466920866L;

	private String codeKn;
	private String codeNo;
	private String codnamC;
	private String codnamR;
	/**
	 * Primitive, so it is false until set and never null.
	 */
	private boolean campusDB;

	/**
	 * クラス名: CodeTargetBean 概要説明: コンストラクタです。
	 */
	public CodeTargetBean() {
	}

	/**
	 * codeKnを取得します。
	 * 
	 * @return codeKn
	 */
	public String getCodeKn() {
		return codeKn;
	}

	/**
	 * codeKnを設定します。
	 * 
	 * @param codeKn
	 *            codeKn
	 */
	public void setCodeKn(String codeKn) {
		this.codeKn = codeKn;
	}

	/**
	 * codeNoを取得します。
	 * 
	 * @return codeNo
	 */
	public String getCodeNo() {
		return codeNo;
	}

	/**
	 * codeNoを設定します。
	 * 
	 * @param codeNo
	 *            codeNo
	 */
	public void setCodeNo(String codeNo) {
		this.codeNo = codeNo;
	}

	/**
	 * codnamCを取得します。
	 * 
	 * @return codnamC
	 */
	public String getCodnamC() {
		return codnamC;
	}

	/**
	 * codnamCを設定します。
	 * 
	 * @param codnamC
	 *            codnamC
	 */
	public void setCodnamC(String codnamC) {
		this.codnamC = codnamC;
	}

	/**
	 * codnamRを取得します。
	 * 
	 * @return codnamR
	 */
	public String getCodnamR() {
		return codnamR;
	}

	/**
	 * codnamRを設定します。
	 * 
	 * @param codnamR
	 *            codnamR
	 */
	public void setCodnamR(String codnamR) {
		this.codnamR = codnamR;
	}

	/**
	 * campusDBを取得します。
	 * 
	 * @return campusDB
	 */
	public boolean isCampusDB() {
		return campusDB;
	}

	/**
	 * campusDBを設定します。
	 * 
	 * @param campusDB
	 *            campusDB
	 */
	public void setCampusDB(boolean campusDB) {
		this.campusDB = campusDB;
	}

}
