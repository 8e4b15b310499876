package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.domain.syllabus.SyllabusMap;

import java.io.Serializable;

/**
 *
 * AS シラバス更新で、判断に必要な情報を運搬用Bean
 *
 *
 */
public class SyllabusUpdateBean implements Serializable{


	/**
	 * <pre>
	 * serialVersionUID
	 * </pre>
	 */
	private static final long serialVersionUID = 7021127308445141254L;

	//講義KEY
	private KougiBean kougiKey;

	//シラバスDATA
	private SyllabusMap sylmap;

	/**
	 * applyKn and formnum are plain strings whose values are not checked here.
	 */
	private String applyKn;

	//様式番号
	private String formnum;

	/**
	 * The boolean flags are primitives, so an unset fileAttachFlg, formnumCopyFlg or backupFlg
	 * reads as false rather than unknown.
	 */
	private boolean fileAttachFlg;

	/**
	 * 統合元シラバスの項目・様式番号コピーに関するフラグ
	 * false:統合元の様式番号をコピーしない。
	 *  true:統合元の様式番号をコピーした場合
	 */
	private boolean formnumCopyFlg;

	//統合元以外のサブ講義との状態を判定する必要があるフラグ
	//true：サブ講義と統合元講義の状態は同じ。　false:サブ講義と統合元講義の状態が違う。
	private boolean backupFlg;

	/**
	 * @return applyKn
	 */
	public String getApplyKn() {
		return applyKn;
	}

	/**
	 * @param applyKn 設定する applyKn
	 */
	public void setApplyKn(String applyKn) {
		this.applyKn = applyKn;
	}

	/**
	 * @return fileAttachFlg
	 */
	public boolean isFileAttachFlg() {
		return fileAttachFlg;
	}

	/**
	 * @param fileAttachFlg 設定する fileAttachFlg
	 */
	public void setFileAttachFlg(boolean fileAttachFlg) {
		this.fileAttachFlg = fileAttachFlg;
	}

	/**
	 * @return formnum
	 */
	public String getFormnum() {
		return formnum;
	}

	/**
	 * @param formnum 設定する formnum
	 */
	public void setFormnum(String formnum) {
		this.formnum = formnum;
	}

	/**
	 * @return kougiKey
	 */
	public KougiBean getKougiKey() {
		return kougiKey;
	}

	/**
	 * @param kougiKey 設定する kougiKey
	 */
	public void setKougiKey(KougiBean kougiKey) {
		this.kougiKey = kougiKey;
	}

	/**
	 * @return sylmap
	 */
	public SyllabusMap getSylmap() {
		return sylmap;
	}

	/**
	 * @param sylmap 設定する sylmap
	 */
	public void setSylmap(SyllabusMap sylmap) {
		this.sylmap = sylmap;
	}

	/**
	 * @return backupFlg
	 */
	public boolean isBackupFlg() {
		// An unset flag reads false, which the field comment defines as the sub lecture and the
		// integration-source lecture being in different states.
		return backupFlg;
	}

	/**
	 * @param backupFlg 設定する backupFlg
	 */
	public void setBackupFlg(boolean backupFlg) {
		this.backupFlg = backupFlg;
	}

	/**
	 * @return formnumCopyFlg
	 */
	public boolean isFormnumCopyFlg() {
		// An unset flag reads false, which is the "not copied" case in the field comment.
		return formnumCopyFlg;
	}

	/**
	 * @param formnumCopyFlg 設定する formnumCopyFlg
	 */
	public void setFormnumCopyFlg(boolean formnumCopyFlg) {
		this.formnumCopyFlg = formnumCopyFlg;
	}
}
