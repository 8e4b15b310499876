package com.belnonex.campus.system.sylbs.slbs.sbcb.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.io.Serializable;

/**
 * シラバス遅延措置一括登録リクエストクラスです。
 *
 */
public class SlbsSbcbRequest extends UploadRequest implements Serializable,Pagable {
	private static final long serialVersionUID = 6457786975310693569L;

	/** 履修年度 */
	private Integer risyunen;
	/** 開講区分 */
	private String semekikn;
	/** アプライ種別 */
	private String applyKn;
	/** 出講データコピー */
	private boolean formnumCopy;

    /**
     * アプライ種別を取得します
     * @return アプライ種別
     */
    public String getApplyKn() {
    	return applyKn;
    }
    /**
     * アプライ種別を設定します
     * @param applyKn アプライ種別
     */
    public void setApplyKn(String applyKn) {
    	this.applyKn = applyKn;
    }
	/**
	 * 出講データコピーを取得します
	 * @return 出講データコピー
	 */
	public boolean isFormnumCopy() {
		// A primitive, so it is false when never set; the panel always copies the checkbox state,
		// which starts checked.
		return formnumCopy;
	}
	/**
	 * 出講データコピーを設定します
	 * @param formnumCopy 出講データコピー
	 */
	public void setFormnumCopy(boolean formnumCopy) {
		this.formnumCopy = formnumCopy;
	}
	/**
	 * 履修年度を取得します。
	 * @return 履修年度
	 */
	public Integer getRisyunen() {
		return risyunen;
	}
	/**
	 * 履修年度を設定します。
	 * @param risyunen 履修年度
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
	/**
	 * 開講区分を取得します。
	 * @return 開講区分
	 */
	public String getSemekikn() {
		// Stays null unless the panel's risyunen part is in semester mode, because the panel only
		// sets it in that case.
		return semekikn;
	}
	/**
	 * 開講区分を設定します。
	 * @param semekikn 開講区分
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
}
