package com.belnonex.campus.system.gakno.gkno.skzp.bean;

import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

import java.io.Serializable;

/**
 * 納付書発行処理のレスポンスです。
 * 
 */
public class GknoSkzpResponse implements Serializable, BreakNameResponse {

	/**
	 * UID
	 */
	private static final long serialVersionUID = 8203770821631859685L;

	/**
	 * 対象者番号
	 */
	private String taisyono;

	/**
	 * 氏名カナ
	 */
	private String shimeiC;

	/**
	 * 口座連番
	 */
	private Integer kozrenno;

	/**
	 * 金融機関コード
	 */
	private String kinyuucd;

	/**
	 * 金融機関本支店コード
	 */
	private String honstncd;

	/**
	 * 本支店名略称
	 */
	private String hstnamR;
	
	/**
	 * 預金種目コード
	 */
	private String yknsmkcd;
	
	/**
	 * 口座番号
	 */
	private String kouzaNo;
	
	/**
	 * 口座名義カナ
	 */
	private String kmgnamC;
	
	/**
	 * 口座名義漢字
	 */
	private String kmgnamK;
	
	/**
	 * 口座更新日付
	 */
	private String koznewkn;
	
	/**
	 * 金融機関略称
	 */
	private String koznamR;
   
	/**
	 * 設置コード
	 */
	private String settiCd;
    
	/**
	 * 組織コード1
	 */
	private String syozkcd1;
    
	/**
	 * 組織コード2
	 */
	private String syozkcd2;
    
	/**
	 * 組織コード3
	 */
	private String syozkcd3;
    
	/**
	 * 組織コード4
	 */
	private String syozkcd4;
    
	/**
	 * 組織コード5
	 */
	private String syozkcd5;
    
	/**
	 * 学年コード
	 */
	private String gradeCd;
    
	/**
	 * 入学申請年度
	 */
	private Integer nyugknen;
    
	/**
	 * 入学申請年度学期区分コード
	 */
	private String ngksemkn;
	
	/**
	 * @return 対象者番号を取得します。
	 */
	public String getTaisyono() {
		return taisyono;
	}
	
	/**
	 * @param pTaisyono 対象者番号を設定します。
	 */
	public void setTaisyono(final String pTaisyono) {
		// Setters in this class store the value as given, without trimming, length or null checks.
		taisyono = pTaisyono;
	}
	
	/**
	 * @return 氏名カナを取得します。
	 */
	public String getShimeiC() {
		return shimeiC;
	}
	
	/**
	 * @param pShimeiC 氏名カナを設定します。
	 */
	public void setShimeiC(final String pShimeiC) {
		shimeiC = pShimeiC;
	}
	
	/**
	 * @return 口座連番を取得します。
	 */
	public Integer getKozrenno() {
		// Boxed and null until set, so unboxing it to int throws NullPointerException.
		return kozrenno;
	}
	
	/**
	 * @param pKozrenno 口座連番を設定します。
	 */
	public void setKozrenno(final Integer pKozrenno) {
		kozrenno = pKozrenno;
	}
	
	/**
	 * @return 金融機関コードを取得します。
	 */
	public String getKinyuucd() {
		return kinyuucd;
	}
	
	/**
	 * @param pKinyuucd 金融機関コードを設定します。
	 */
	public void setKinyuucd(final String pKinyuucd) {
		kinyuucd = pKinyuucd;
	}
	
	/**
	 * @return 金融機関本支店コードを取得します。
	 */
	public String getHonstncd() {
		return honstncd;
	}
	
	/**
	 * @param pHonstncd 金融機関本支店コードを設定します。
	 */
	public void setHonstncd(final String pHonstncd) {
		honstncd = pHonstncd;
	}
	
	/**
	 * @return 本支店名略称を取得します。
	 */
	public String getHstnamR() {
		return hstnamR;
	}
	
	/**
	 * @param pHstnamR 本支店名略称を設定します。
	 */
	public void setHstnamR(final String pHstnamR) {
		hstnamR = pHstnamR;
	}
	
	/**
	 * @return 預金種目コードを取得します。
	 */
	public String getYknsmkcd() {
		return yknsmkcd;
	}
	
	/**
	 * @param pYknsmkcd 預金種目コードを設定します。
	 */
	public void setYknsmkcd(final String pYknsmkcd) {
		yknsmkcd = pYknsmkcd;
	}
	
	/**
	 * @return 口座番号を取得します。
	 */
	public String getKouzaNo() {
		// Kept as a String, so any leading zeros in the given value are preserved.
		return kouzaNo;
	}
	
	/**
	 * @param pKouzaNo 口座番号を設定します。
	 */
	public void setKouzaNo(final String pKouzaNo) {
		kouzaNo = pKouzaNo;
	}
	
	/**
	 * @return 口座名義カナを取得します。
	 */
	public String getKmgnamC() {
		return kmgnamC;
	}
	
	/**
	 * @param pKmgnamC 口座名義カナを設定します。
	 */
	public void setKmgnamC(final String pKmgnamC) {
		kmgnamC = pKmgnamC;
	}
	
	/**
	 * @return 口座名義漢字を取得します。
	 */
	public String getKmgnamK() {
		return kmgnamK;
	}
	
	/**
	 * @param pKmgnamK 口座名義漢字を設定します。
	 */
	public void setKmgnamK(final String pKmgnamK) {
		kmgnamK = pKmgnamK;
	}
	
	/**
	 * @return 口座更新日付を取得します。
	 */
	public String getKoznewkn() {
		return koznewkn;
	}
	
	/**
	 * @param pKoznewkn 口座更新日付を設定します。
	 */
	public void setKoznewkn(final String pKoznewkn) {
		// Stored as a String, and no date format is checked.
		koznewkn = pKoznewkn;
	}
	
	/**
	 * @return 金融機関略称を取得します。
	 */
	public String getKoznamR() {
		return koznamR;
	}
	
	/**
	 * @param pKoznamR 金融機関略称を設定します。
	 */
	public void setKoznamR(final String pKoznamR) {
		koznamR = pKoznamR;
	}
	
	/**
	 * @return 設置コードを取得します。
	 */
	public String getSettiCd() {
		return settiCd;
	}
	
	/**
	 * @param pSettiCd 設置コードを設定します。
	 */
	public void setSettiCd(final String pSettiCd) {
		settiCd = pSettiCd;
	}
	
	/**
	 * @return 組織コード1を取得します。
	 */
	public String getSyozkcd1() {
		// The five organisation codes are separate fields; setting one neither requires nor clears
		// any of the others.
		return syozkcd1;
	}
	
	/**
	 * @param pSyozkcd1 組織コード1を設定します。
	 */
	public void setSyozkcd1(final String pSyozkcd1) {
		syozkcd1 = pSyozkcd1;
	}
	
	/**
	 * @return 組織コード2を取得します。
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}
	
	/**
	 * @param pSyozkcd2 組織コード2を設定します。
	 */
	public void setSyozkcd2(final String pSyozkcd2) {
		syozkcd2 = pSyozkcd2;
	}
	
	/**
	 * @return 組織コード3を取得します。
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}
	
	/**
	 * @param pSyozkcd3 組織コード3を設定します。
	 */
	public void setSyozkcd3(final String pSyozkcd3) {
		syozkcd3 = pSyozkcd3;
	}
	
	/**
	 * @return 組織コード4を取得します。
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}
	
	/**
	 * @param pSyozkcd4 組織コード4を設定します。
	 */
	public void setSyozkcd4(final String pSyozkcd4) {
		syozkcd4 = pSyozkcd4;
	}
	
	/**
	 * @return 組織コード5を取得します。
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}
	
	/**
	 * @param pSyozkcd5 組織コード5を設定します。
	 */
	public void setSyozkcd5(final String pSyozkcd5) {
		syozkcd5 = pSyozkcd5;
	}
	
	/**
	 * @return 学年コードを取得します。
	 */
	public String getGradeCd() {
		return gradeCd;
	}
	
	/**
	 * @param pGradeCd 学年コードを設定します。
	 */
	public void setGradeCd(final String pGradeCd) {
		gradeCd = pGradeCd;
	}
	
	/**
	 * @return 入学申請年度を取得します。
	 */
	public Integer getNyugknen() {
		// Boxed year that is null until set; it needs the same unboxing care as kozrenno.
		return nyugknen;
	}
	
	/**
	 * @param pNyugknen 入学申請年度を設定します。
	 */
	public void setNyugknen(final Integer pNyugknen) {
		nyugknen = pNyugknen;
	}

	/**
	 * @return 入学申請年度学期区分コードを取得します。
	 */
	public String getNgksemkn() {
		// Returned as stored, and may be null independently of nyugknen.
		return ngksemkn;
	}
	
	/**
	 * @param pNgksemkn 入学申請年度学期区分コードを設定します。
	 */
	public void setNgksemkn(final String pNgksemkn) {
		ngksemkn = pNgksemkn;
	}

	/**
	 * @return 常に null を返します。
	 */
	public String getNgkgrdcd() {
		// No field backs this value. It returns null no matter what the other setters received, so
		// callers must handle null.
		return null;
	}
}
