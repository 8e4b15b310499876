package com.belnonex.campus.system.gakno.gkno.zaip.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 学生・学生状況確認リスト出力(師範）の明細データクラス
 */
public class GknoZaipRowData
	implements Serializable {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 8987819490172821907L;

	/** キー情報（ブレークキー） */
	private GknoZaipKeyResponse breakKeyInfo = new GknoZaipKeyResponse();
	/** キー情報（集計ｷｰ01（所属型）） */
	private GknoZaipKeyResponse collect1Info = new GknoZaipKeyResponse();
	/** キー情報（集計ｷｰ02（教育組織型）） */
	private GknoZaipKeyResponse collect2Info = new GknoZaipKeyResponse();
	/** キー情報（集計ｷｰ03（単一データ型）） */
	private GknoZaipKeyResponse collect3Info = new GknoZaipKeyResponse();
	/** 区分（1:在籍 2:休学 3:停学 4:留学） */
	private String detailflg;
	/** 在籍区分 */
	private String zaisekkn;
	/** 学年情報MAP */
	private Map<String,GknoZaipCountResponse> gradeMap = new HashMap<String,GknoZaipCountResponse>();

	/* (非 Javadoc)
	 * キー情報（ブレークキー）のGetterメソッド
	 * @return キー情報（ブレークキー）
	 */
	public GknoZaipKeyResponse getBreakKeyInfo() {
		return breakKeyInfo;
	}
	/* (非 Javadoc)
	 * キー情報（ブレークキー）のSetterメソッド
	 * @param breakKeyInfo キー情報（ブレークキー）
	 */
	public void setBreakKeyInfo(GknoZaipKeyResponse breakKeyInfo) {
		this.breakKeyInfo = breakKeyInfo;
	}

	/* (非 Javadoc)
	 * キー情報（集計ｷｰ01（所属型））のGetterメソッド
	 * @return キー情報（集計ｷｰ01（所属型））
	 */
	public GknoZaipKeyResponse getCollect1Info() {
		return collect1Info;
	}
	/* (非 Javadoc)
	 * キー情報（集計ｷｰ01（所属型））のSetterメソッド
	 * @param collect1Info キー情報（集計ｷｰ01（所属型））
	 */
	public void setCollect1Info(GknoZaipKeyResponse collect1Info) {
		this.collect1Info = collect1Info;
	}

	/* (非 Javadoc)
	 * キー情報（集計ｷｰ02（教育組織型））のGetterメソッド
	 * @return キー情報（集計ｷｰ02（教育組織型））
	 */
	public GknoZaipKeyResponse getCollect2Info() {
		return collect2Info;
	}
	/* (非 Javadoc)
	 * キー情報（集計ｷｰ02（教育組織型））のSetterメソッド
	 * @param collect2Info キー情報（集計ｷｰ02（教育組織型））
	 */
	public void setCollect2Info(GknoZaipKeyResponse collect2Info) {
		this.collect2Info = collect2Info;
	}

	/* (非 Javadoc)
	 * キー情報（集計ｷｰ03（単一データ型））のGetterメソッド
	 * @return キー情報（集計ｷｰ03（単一データ型））
	 */
	public GknoZaipKeyResponse getCollect3Info() {
		return collect3Info;
	}
	/* (非 Javadoc)
	 * キー情報（集計ｷｰ03（単一データ型））のSetterメソッド
	 * @param collect3Info キー情報（集計ｷｰ03（単一データ型））
	 */
	public void setCollect3Info(GknoZaipKeyResponse collect3Info) {
		this.collect3Info = collect3Info;
	}

	/* (非 Javadoc)
	 * 区分（1:在籍 2:休学 3:停学 4:留学）のGetterメソッド
	 * @return 区分（1:在籍 2:休学 3:停学 4:留学）
	 */
	public String getDetailflg() {
		// detailflg is a free string; the 1 to 4 meanings in the field comment are not checked
		// here, so any value, including null, is stored as given.
		return detailflg;
	}
	/* (非 Javadoc)
	 * 区分（1:在籍 2:休学 3:停学 4:留学）のSetterメソッド
	 * @param detailflg 区分（1:在籍 2:休学 3:停学 4:留学）
	 */
	public void setDetailflg(String detailflg) {
		this.detailflg = detailflg;
	}

	/* (非 Javadoc)
	 * 在籍区分のGetterメソッド。
	 * @return 在籍区分
	 */
	public String getZaisekkn() {
		return zaisekkn;
	}
	/* (非 Javadoc)
	 * 在籍区分のSetterメソッド。
	 * @param zaisekkn 在籍区分
	 */
	public void setZaisekkn(String zaisekkn) {
		this.zaisekkn = zaisekkn;
	}

	/* (非 Javadoc)
	 * 学年情報MAPのGetterメソッド
	 * @return 学年情報MAP
	 */
	public Map<String,GknoZaipCountResponse> getGradeMap() {
		// The live map is returned, not a copy, so entries a caller adds or removes change this
		// row directly. Being a HashMap, its iteration order does not follow grade order.
		return gradeMap;
	}
	/* (非 Javadoc)
	 * 学年情報MAPのSetterメソッド
	 * @param gradeMap 学年情報MAP
	 */
	public void setGradeMap(Map<String,GknoZaipCountResponse> gradeMap) {
		// The given map replaces the current one by reference, and null is accepted.
		this.gradeMap = gradeMap;
	}
}
