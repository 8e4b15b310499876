package com.belnonex.campus.system.jkcmn.kojn.tpti.bean;

import com.belnonex.campus.domain.JTknsp;

import java.io.Serializable;

/**
 * 提携先対応チェックに登録される情報
 *
 */
public class KojnTptiResponse implements Serializable {

	private static final long serialVersionUID = 5436604400932155416L;

	/* 家族ベースNO */
	private String kysykNo;
	/* 姓名漢字 */
	private String shimeiC;
	/* 個人ID */
	private Integer kojinId;
	/* 共済制度ID */
	private Integer kyosyoid;
	/* 情報.所属 */
	private String syozkName;

	/* 通勤手当適用リスト */
	private JTknsp jtknsp;

	/** ファイルに保存されている家族ベースNOを取得します。
	 * @return kysykNo
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/** ファイルに保存されている家族ベースNOを設定します。
	 * @param kysykNo 家族ベースNO
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

    /** 姓名漢字を取得します。
     * @return 姓名漢字
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /** 姓名漢字を設定します。
     * @param shimeiC 姓名漢字
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /** 個人IDを取得します。
     * @return 個人ID
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /** 個人IDを設定します。
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /** 共済制度IDを取得します。
     * @return 共済制度ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /** 共済制度IDを設定します。
     * @param kyosyoid 共済制度ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /** 通勤手当適用リストを取得します。
     * @return 通勤手当適用リスト
     */
    public JTknsp getJtknsp() {
    	return jtknsp;
    }

    /** 通勤手当適用リストを設定します。
     * @param jtknsp 通勤手当適用リスト
     */
    public void setJtknsp(JTknsp jtknsp) {
    	// The JTknsp is shared with the caller, not copied. Edits on either side are seen by both.
    	this.jtknsp = jtknsp;
    }

    /** 所属を設定します。
     * @param syozkname 所属
     */
    public void setSyozkName (String syozkname){
    	// The parameter name differs from the field only in case, so the plain assignment writes
    	// the field.
    	syozkName = syozkname;
    }

    /** 所属を取得します。
     * @return 所属
     */
    public String getSyozkName (){
    	return (syozkName);
	}
}
