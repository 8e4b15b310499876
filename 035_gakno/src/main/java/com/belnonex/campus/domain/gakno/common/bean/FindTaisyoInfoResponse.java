/*
 * Holds one result row of the target-list search as a serializable bean. Its identifiers are
 * taisyono, taisyId and kojinId, alongside five syozkcd levels, names, grade and enrollment
 * fields, decision codes, and idocd with its two dates. Beyond field storage there is no logic,
 * and setters and getters may be called in any order. Every field is a String, Integer or
 * java.util.Date, all of which are Serializable, and every field stays null until its setter runs.
 */
package com.belnonex.campus.domain.gakno.common.bean;

import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 対象者一覧情報検索処理サービスレスポンスパラメタクラス<br>
 */
public class FindTaisyoInfoResponse implements Serializable {
	/**
	 * @serial
	*/
	private static final long serialVersionUID = -1679397732058563299L;

	/**
	 * サービス_対象番号
	 */
	private String taisyono;
	
	/**
	 * サービス_所属コード１
	 */
	private String syozkcd1;

	/**
	 * サービス_所属コード２
	 */
	private String syozkcd2;
	
	/**
	 * サービス_氏名漢字
	 */
	private String shimeiC;

	/**
	 * サービス_氏名カナ
	 */
	private String shimeiK;

	/**
	 * サービス_所属コード３
	 */
	private String syozkcd3;
	
	/**
	 * サービス_所属コード４
	 */
	private String syozkcd4;
	
	/**
	 * サービス_所属コード５
	 */
	private String syozkcd5;
	
	/**
	 * サービス_設置コード
	 */
	private String settiCd;

	/**
	 * サービス_学年コード
	 */
	private String gradeCd;

	/**
	 * サービス_入学学年年度
	 */
	private Integer nyugknen;

	/**
	 * サービス_在籍区分
	 */
	private String zaisekkn;
	
	/**
	 * サービス_年度学期区間
	 */
	private String ngksemkn;

	/**
	 * サービス_入学区分
	 */
	private String nyugkKn;

	/**
	 * サービス_入学学年期年度
	 */
	private Integer nygkstnd;

	/**
	 * サービス_入学学年コード
	 */
	private String ngkgrdcd;
	
	/**
	 * サービス_判定コード
	 */
	private String hanteicd;
	
	/**
	 * サービス_転入除外区分
	 */
	private String tetuzkcd;

	/**
	 * サービス_担当者名略称
	 */
	private String cytnamR;

	/**
	 * サービス_教員名漢字
	 */
	private String kyonamC;
	
	/**
	 * サービス_教員名カナ
	 */
	private String kyonamK;

	/**
	 * サービス_卒業決定可否コード
	 */
	private String cyokkrcd;
	
	/**
	 * サービス_卒業決定担当者コード
	 */
	private String cytanicd;

	/**
	 * サービス_対象区分
	 */
	private String taisyokn;
	
	/**
	 * サービス_対象ID
	 */
	private Integer taisyId;
	
	/**
	 * サービス_個人ID
	 */
	private Integer kojinId;
	
	/**
	 * サービス_異動コード<br>
	 */
	private String idocd;

	/**
	 * サービス_異動日<br>
	 */
	private Date idody;

	/**
	 * サービス_異動終了日<br>
	 */
	private Date idoenddy;

	/**
	 * サービス_異動コードを取得します。
	 * @return サービス_異動コード
	 */
	public String getIdocd() {
		// idocd is stored exactly as given and is not linked to idody or idoenddy, so setting the
		// code leaves both dates unchanged.
		return idocd;
	}

	/**
	 * サービス_異動コードを設定します。
	 * @param idocd サービス_異動コード
	 */
	public void setIdocd(String idocd) {
		this.idocd = idocd;
	}

	/**
	 * サービス_異動日を取得します。
	 * @return サービス_異動日
	 */
	public Date getIdody() {
		// java.util.Date is mutable, and unlike the other getters this one returns the field after
		// passing it through HJObjectUtil.getClone rather than returning the field itself; a null
		// field is handed to that helper as is.
		return HJObjectUtil.getClone(idody);
	}

	/**
	 * サービス_異動日を設定します。
	 * @param idody サービス_異動日
	 */
	public void setIdody(Date idody) {
		// The incoming Date goes through HJObjectUtil.getClone before it is stored, matching
		// getIdody. If one side is changed to a plain assignment, the other should change with it,
		// or reads and writes stop behaving alike.
		this.idody = HJObjectUtil.getClone(idody);
	}

	/**
	 * サービス_異動終了日を取得します。
	 * @return サービス_異動終了日
	 */
	public Date getIdoenddy() {
		// idoenddy uses the same getClone pairing as idody, and nothing here checks that it is on
		// or after idody, so a reversed range is kept as given.
		return HJObjectUtil.getClone(idoenddy);
	}

	/**
	 * サービス_異動終了日を設定します。
	 * @param idoenddy サービス_異動終了日
	 */
	public void setIdoenddy(Date idoenddy) {
		this.idoenddy = HJObjectUtil.getClone(idoenddy);
	}

	/**
	 * サービス_対象番号を取得します。
	 * @return サービス_対象番号
	 */
	public String getTaisyono() {
		// taisyono is a String key kept separately from the Integer taisyId and kojinId; setting
		// one of them does not fill in the others.
		return taisyono;
	}

	/**
	 * サービス_対象番号を設定します。
	 * @param taisyono サービス_対象番号
	 */
	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
	}

	/**
	 * サービス_氏名漢字を取得します。
	 * @return サービス_氏名漢字
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * サービス_氏名漢字を設定します。
	 * @param shimeiC サービス_氏名漢字
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * サービス_氏名カナを取得します。
	 * @return サービス_氏名カナ
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * サービス_氏名カナを設定します。
	 * @param shimeiK サービス_氏名カナ
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * サービス_設置コードを取得します。
	 * @return サービス_設置コード
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * サービス_設置コードを設定します。
	 * @param settiCd サービス_設置コード
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * サービス_所属コード１を取得します。
	 * @return サービス_所属コード１
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * サービス_所属コード１を設定します。
	 * @param syozkcd1 サービス_所属コード１
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * サービス_所属コード２を取得します。
	 * @return サービス_所属コード２
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * サービス_所属コード２を設定します。
	 * @param syozkcd2 サービス_所属コード２
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * サービス_所属コード３を取得します。
	 * @return サービス_所属コード３
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * サービス_所属コード３を設定します。
	 * @param syozkcd3 サービス_所属コード３
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * サービス_所属コード４を取得します。
	 * @return サービス_所属コード４
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * サービス_所属コード４を設定します。
	 * @param syozkcd4 サービス_所属コード４
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	public String getSyozkcd5() {
		return syozkcd5;
	}

	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	public String getGradeCd() {
		return gradeCd;
	}

	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	public Integer getNyugknen() {
		// nyugknen is a boxed Integer that starts null, as is nygkstnd, so unboxing either into an
		// int without a null check throws NullPointerException.
		return nyugknen;
	}

	public void setNyugknen(Integer nyugknen) {
		this.nyugknen = nyugknen;
	}

	/**
	 * Each result row holds a single zaisekkn String, whereas FindTaisyoInfoRequest carries
	 * zaisekkns as an array. Moving a value between the two means wrapping it in an array or
	 * picking one element.
	 */
	public String getZaisekkn() {
		return zaisekkn;
	}

	public void setZaisekkn(String zaisekkn) {
		this.zaisekkn = zaisekkn;
	}

	public String getNgksemkn() {
		return ngksemkn;
	}

	public void setNgksemkn(String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}

	public String getNyugkKn() {
		return nyugkKn;
	}

	public void setNyugkKn(String nyugkKn) {
		this.nyugkKn = nyugkKn;
	}

	public Integer getNygkstnd() {
		return nygkstnd;
	}

	public void setNygkstnd(Integer nygkstnd) {
		this.nygkstnd = nygkstnd;
	}

	/**
	 * ngkgrdcd is separate from gradeCd. FindTaisyoInfoRequest has a gradeCd field but no
	 * ngkgrdcd, so ngkgrdcd appears only on this result side.
	 */
	public String getNgkgrdcd() {
		return ngkgrdcd;
	}

	public void setNgkgrdcd(String ngkgrdcd) {
		this.ngkgrdcd = ngkgrdcd;
	}

	public String getHanteicd() {
		return hanteicd;
	}

	public void setHanteicd(String hanteicd) {
		this.hanteicd = hanteicd;
	}

	public String getTetuzkcd() {
		return tetuzkcd;
	}

	public void setTetuzkcd(String tetuzkcd) {
		this.tetuzkcd = tetuzkcd;
	}

	/**
	 * cytnamR, kyonamC and kyonamK are text fields set independently of cytanicd, and nothing here
	 * keeps them in step with it.
	 */
	public String getCytnamR() {
		return cytnamR;
	}

	public void setCytnamR(String cytnamR) {
		this.cytnamR = cytnamR;
	}

	public String getKyonamC() {
		return kyonamC;
	}

	public void setKyonamC(String kyonamC) {
		this.kyonamC = kyonamC;
	}

	public String getKyonamK() {
		return kyonamK;
	}

	public void setKyonamK(String kyonamK) {
		this.kyonamK = kyonamK;
	}

	/**
	 * cyokkrcd and cytanicd have the same names and String type as fields in FindTaisyoInfoRequest
	 * and InsertHSykmkRequest, so their values can be passed between those beans without
	 * conversion.
	 */
	public String getCyokkrcd() {
		return cyokkrcd;
	}

	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	public String getCytanicd() {
		return cytanicd;
	}

	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * サービス_対象区分を取得します。
	 * @return サービス_対象区分
	 */
	public String getTaisyokn() {
		return taisyokn;
	}

	/**
	 * サービス_対象区分を設定します。
	 * @param taisyokn サービス_対象区分
	 */
	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

	/**
	 * サービス_対象IDを取得します。
	 * @return サービス_対象ID
	 */
	public Integer getTaisyId() {
		// taisyId is an Integer here and in InsertHSykmkRequest, so it can be handed across
		// directly, but it still needs a null check before unboxing.
		return taisyId;
	}

	/**
	 * サービス_対象IDを設定します。
	 * @param taisyId サービス_対象ID
	 */
	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	/**
	 * サービス_個人IDを取得します。
	 * @return サービス_個人ID
	 */
	public Integer getKojinId() {
		return kojinId;
	}

	/**
	 * サービス_個人IDを設定します。
	 * @param kojinId サービス_個人ID
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

}
