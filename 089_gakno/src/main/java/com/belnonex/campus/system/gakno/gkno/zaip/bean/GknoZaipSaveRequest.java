package com.belnonex.campus.system.gakno.gkno.zaip.bean;

import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

/**
 * 学生・学生状況確認リスト出力(師範）の保存リクエストクラス。
 */
public class GknoZaipSaveRequest
	extends GknoZaipRequest
	implements HojnExtractPrInfoSettable {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -6857638546609607573L;

	/** マッピング元印刷ｸﾞﾙｰﾌﾟ年度 */
	private Integer mappingFromGroupnnd;

	/** マッピング元印刷ｸﾞﾙｰﾌﾟコード */
	private String mappingFromGroupCd;

	/** マッピング元印刷ｸﾞﾙｰﾌﾟ学期区分 */
	private String mappingFromGroupsmk;

	/** クラスの保存型に準拠した形で、ITEMNAMEを連結した1つの文字列 */
	private String collect1String;

	/** クラスの保存型に準拠した形で、ITEMNAMEを連結した1つの文字列 */
	private String collect2String;

	/** クラスの保存型に準拠した形で、ITEMNAMEを連結した1つの文字列 */
	private String collect3String;

	/** 学内外向け印刷設定情報 */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

	/* (非 Javadoc)
	 * マッピング元印刷ｸﾞﾙｰﾌﾟ年度のGetterメソッド
	 * @return マッピング元印刷ｸﾞﾙｰﾌﾟ年度
	 */
	public Integer getMappingFromGroupnnd() {
		// The mapping-from group fields are separate from the inherited groupnnd, groupCd and
		// groupsmk. Setting one set does not change the other.
		return mappingFromGroupnnd;
	}
	/* (非 Javadoc)
	 * マッピング元印刷ｸﾞﾙｰﾌﾟ年度のSetterメソッド
	 * @param mappingFromGroupnnd マッピング元印刷ｸﾞﾙｰﾌﾟ年度
	 */
	public void setMappingFromGroupnnd(Integer mappingFromGroupnnd) {
		this.mappingFromGroupnnd = mappingFromGroupnnd;
	}


	/* (非 Javadoc)
	 * マッピング元印刷ｸﾞﾙｰﾌﾟコードのGetterメソッド
	 * @return マッピング元印刷ｸﾞﾙｰﾌﾟコード
	 */
	public String getMappingFromGroupCd() {
		return mappingFromGroupCd;
	}
	/* (非 Javadoc)
	 * マッピング元印刷ｸﾞﾙｰﾌﾟコードのSetterメソッド
	 * @param mappingFromGroupCd マッピング元印刷ｸﾞﾙｰﾌﾟコード
	 */
	public void setMappingFromGroupCd(String mappingFromGroupCd) {
		this.mappingFromGroupCd = mappingFromGroupCd;
	}


	/* (非 Javadoc)
	 * マッピング元印刷ｸﾞﾙｰﾌﾟ学期区分のGetterメソッド
	 * @return マッピング元印刷ｸﾞﾙｰﾌﾟ学期区分
	 */
	public String getMappingFromGroupsmk() {
		return mappingFromGroupsmk;
	}
	/* (非 Javadoc)
	 * マッピング元印刷ｸﾞﾙｰﾌﾟ学期区分のSetterメソッド
	 * @param mappingFromGroupsmk マッピング元印刷ｸﾞﾙｰﾌﾟ学期区分
	 */
	public void setMappingFromGroupsmk(String mappingFromGroupsmk) {
		this.mappingFromGroupsmk = mappingFromGroupsmk;
	}

	/* (非 Javadoc)
	 * <code>collect1String</code>を取得します。
	 * @return collect1String
	 */
	public String getCollect1String() {
		// collect1String is stored independently of the inherited collect1ItemList. Setting either
		// one does not update the other, so code that writes one must keep the two in step itself.
		return collect1String;
	}
	/* (非 Javadoc)
	 * <code>collect1String</code>設定します。
	 * @param collect1String collect1String
	 */
	public void setCollect1String(String collect1String) {
		this.collect1String = collect1String;
	}
	/* (非 Javadoc)
	 * <code>collect2String</code>を取得します。
	 * @return collect2String
	 */
	public String getCollect2String() {
		return collect2String;
	}
	/* (非 Javadoc)
	 * <code>collect2String</code>設定します。
	 * @param collect2String collect2String
	 */
	public void setCollect2String(String collect2String) {
		this.collect2String = collect2String;
	}
	/* (非 Javadoc)
	 * <code>collect3String</code>を取得します。
	 * @return collect3String
	 */
	public String getCollect3String() {
		return collect3String;
	}
	/* (非 Javadoc)
	 * <code>collect3String</code>設定します。
	 * @param collect3String collect3String
	 */
	public void setCollect3String(String collect3String) {
		this.collect3String = collect3String;
	}
	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable#getExtractPrintInfo()
	 */
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		// This object is created with the request, so it is non-null unless setExtractPrintInfo
		// has been given null. The same instance is returned on every call and may be changed in
		// place.
		return hojnExtractPrintInfoRequest;
	}
	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable#setExtractPrintInfo(com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest)
	 */
	public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}

}
