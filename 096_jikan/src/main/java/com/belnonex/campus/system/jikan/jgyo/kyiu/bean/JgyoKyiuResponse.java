package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serializable result row. The three lists start as empty ArrayLists. Serializing this object also
 * serializes their elements, so those element types must be Serializable too or writing fails with
 * NotSerializableException.
 */
public class JgyoKyiuResponse implements Serializable {

	/**serialVersionUID.*/
	private static final long serialVersionUID = -7163818030943493658L;

	/** 授業登録日 */
	private Date sstyykdy;

	/** 時限コード */
	private String jigencd;

	/** 講義コード */
	private String kougicd;

	/** 科目名称（全角） */
	private String rsunamC;

	/** 授業時間 */
	private String jgyjtikn;

	/** 履修年度 */
	private Integer risyunen;

	/** 学期 */
	private String semekikn;

	/** 時間 */
	private Integer jikanNo;

	/** 時限番号 */
	private Integer jygyoNo;

	/** 画面表示用授業登録日 */
	private String hyojiSstyykdy ;

	/** 画面表示用掲示状態 */
	private String hyojiKeijiStatus ;

	/** 画面表示用授業担当教員(カンマ区切り) */
	private String hyojiSsktanto ;

	/** 画面表示用協力教員 */
	private String hyojiKyost ;

	/** 校時コード */
	private String sisetucd;

	/** メッセージID */
	private Long messgId;

	/** 掲示開始日 */
	private Date keijdyF;

	/** 掲示開始時(From) */
	private Integer keijthF;

	/** 掲示開始分(From) */
	private Integer keijtmF;

	/** 掲示終了日 */
	private Date keijdyT;

	/** 掲示終了時(To) */
	private Integer keijthT;

	/** 掲示終了分(To) */
	private Integer keijtmT;

	/** メッセージ更新回数 */
	private Integer messgUpdateno;

	/** 授業登録ID */
	private Long sstyykid;

	/** 授業情報のレスポンスリスト */
	private List<JgyoKyiuJikkyInfoResponse> jikkyInfoResponseList = new ArrayList<JgyoKyiuJikkyInfoResponse>();

	/** 授業回のレスポンスリスト */
	private List<JgyoKyiuJikttInfoResponse> jikttInfoResponseList = new ArrayList<JgyoKyiuJikttInfoResponse>();

	/** 画面表示用処理種別(処理種類に対応) */
	private String hyojiSyori;

	/** 画面表示用授業日 */
	private String hyojiJyugyoDay;

	/** 予約種別コード */
	private String rsvsyucd;

	/** 予約詳細 */
	private String rsdetail;

	/** 備考テキスト */
	private String bikoutxt;

	/** 備考テキスト */
	private String remark;

	/** 教室未定フラグ */
	private String deletflg;

	/** 予約可能グループ */
	private Long yykktgrp;

	/** 授業開始時間 */
	private String stime;

	/** 授業終了時間 */
	private String etime;

	/** 授業担当教員の姓名コード */
	private String ssktantoShimeiC;

	/** 授業担当教員の予定時間割登録回の同一教員通番 */
	private Integer ssktantoKyosyoid;

	/** 授業担当教員の所属教員通番 */
	private Integer ssktantoKojinId;

	/** 検索結果の上限オーバーフラグ*/
	private boolean findCountOver;

	/** 授業形態番号 */
	private Long jgknrNo;

	/** 教室予約情報のオブジェクトリスト */
	private List<JgyoKyiuKYykktResponse> jgyoKyiuKYykktResponseList = new ArrayList<JgyoKyiuKYykktResponse>();

	/**	場所備考 */
	private String jyobikn;

	/** 時限コードカンマ区切り */
	private String jjigencd;

	public Date getSstyykdy() {
		return this.sstyykdy;
	}

	public void setSstyykdy(Date sstyykdy) {
		this.sstyykdy = sstyykdy;
	}

	public String getJigencd() {
		return this.jigencd;
	}

	public void setJigencd(String jigencd) {
		this.jigencd = jigencd;
	}

	public String getKougicd() {
		return this.kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String getRsunamC() {
		return this.rsunamC;
	}

	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	public String getJgyjtikn() {
		return this.jgyjtikn;
	}

	public void setJgyjtikn(String jgyjtikn) {
		this.jgyjtikn = jgyjtikn;
	}
	/**
	 * @return hyojiSstyykdy
	 */
	public String getHyojiSstyykdy() {
		return hyojiSstyykdy;
	}

	/**
	 * @param hyojiSstyykdy セットする hyojiSstyykdy
	 */
	public void setHyojiSstyykdy(String hyojiSstyykdy) {
		// Display strings are set apart from their source values. Setting sstyykdy does not update
		// hyojiSstyykdy, so both must be filled.
		this.hyojiSstyykdy = hyojiSstyykdy;
	}

	/**
	 * @return hyojiKeijiStatus
	 */
	public String getHyojiKeijiStatus() {
		return hyojiKeijiStatus;
	}

	/**
	 * @param hyojiKeijiStatus セットする hyojiKeijiStatus
	 */
	public void setHyojiKeijiStatus(String hyojiKeijiStatus) {
		this.hyojiKeijiStatus = hyojiKeijiStatus;
	}

	/**
	 * @return hyojiSsktanto
	 */
	public String getHyojiSsktanto() {
		return hyojiSsktanto;
	}

	/**
	 * @param hyojiSsktanto セットする hyojiSsktanto
	 */
	public void setHyojiSsktanto(String hyojiSsktanto) {
		// Holds the teachers as one comma-separated string. Nothing here splits it or keeps it in
		// step with the ssktanto fields.
		this.hyojiSsktanto = hyojiSsktanto;
	}

	/**
	 * @return hyojiKyost
	 */
	public String getHyojiKyost() {
		return hyojiKyost;
	}

	/**
	 * @param hyojiKyost セットする hyojiKyost
	 */
	public void setHyojiKyost(String hyojiKyost) {
		this.hyojiKyost = hyojiKyost;
	}

	/**
	 *履修年度を取得
	 * @return the risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 *履修年度を設定
	 * @param risyunen the risyunen to set
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 *学期を取得
	 * @return the semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 *学期を設定
	 * @param semekikn the semekikn to set
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
	/**
	 * @return jikanNo
	 */
	public Integer getJikanNo() {
		// Integer and Long fields are null until set, and unboxing such a null into int or long
		// throws NullPointerException.
		return jikanNo;
	}
	/**
	 * @param jikanNo セットする jikanNo
	 */
	public void setJikanNo(Integer jikanNo) {
		this.jikanNo = jikanNo;
	}
	/**
	 * @return jygyoNo
	 */
	public Integer getJygyoNo() {
		return jygyoNo;
	}
	/**
	 * @param jygyoNo セットする jygyoNo
	 */
	public void setJygyoNo(Integer jygyoNo) {
		this.jygyoNo = jygyoNo;
	}

	/**
	 * @return jikkyInfoResponseList
	 */
	public List<JgyoKyiuJikkyInfoResponse> getJikkyInfoResponseList() {
		// Returns the live list, so a caller adding rows changes this response directly.
		return jikkyInfoResponseList;
	}

	/**
	 * @param jikkyInfoResponseList セットする jikkyInfoResponseList
	 */
	public void setJikkyInfoResponseList(
			List<JgyoKyiuJikkyInfoResponse> jikkyInfoResponseList) {
		// Stores the caller's list without copying; passing null makes the getter return null
		// afterwards.
		this.jikkyInfoResponseList = jikkyInfoResponseList;
	}

	/**
	 * @return sisetucd
	 */
	public String getSisetucd() {
		return sisetucd;
	}

	/**
	 * @param sisetucd セットする sisetucd
	 */
	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}

	/**
	 * @return messgId
	 */
	public Long getMessgId() {
		return messgId;
	}

	/**
	 * @param messgId セットする messgId
	 */
	public void setMessgId(Long messgId) {
		this.messgId = messgId;
	}

	/**
	 * @return keijdyF
	 */
	public Date getKeijdyF() {
		return keijdyF;
	}

	/**
	 * @param keijdyF セットする keijdyF
	 */
	public void setKeijdyF(Date keijdyF) {
		// The Date is stored by reference, so a caller changing it later changes this response
		// too. The same holds for the other Date fields.
		this.keijdyF = keijdyF;
	}

	/**
	 * @return keijthF
	 */
	public Integer getKeijthF() {
		return keijthF;
	}

	/**
	 * @param keijthF セットする keijthF
	 */
	public void setKeijthF(Integer keijthF) {
		// Hour and minute are separate Integers beside keijdyF, and any of the three may be null
		// on its own.
		this.keijthF = keijthF;
	}

	/**
	 * @return keijtmF
	 */
	public Integer getKeijtmF() {
		return keijtmF;
	}

	/**
	 * @param keijtmF セットする keijtmF
	 */
	public void setKeijtmF(Integer keijtmF) {
		this.keijtmF = keijtmF;
	}

	/**
	 * @return keijdyT
	 */
	public Date getKeijdyT() {
		return keijdyT;
	}

	/**
	 * @param keijdyT セットする keijdyT
	 */
	public void setKeijdyT(Date keijdyT) {
		this.keijdyT = keijdyT;
	}

	/**
	 * @return keijthT
	 */
	public Integer getKeijthT() {
		return keijthT;
	}

	/**
	 * @param keijthT セットする keijthT
	 */
	public void setKeijthT(Integer keijthT) {
		this.keijthT = keijthT;
	}

	/**
	 * @return keijtmT
	 */
	public Integer getKeijtmT() {
		return keijtmT;
	}

	/**
	 * @param keijtmT セットする keijtmT
	 */
	public void setKeijtmT(Integer keijtmT) {
		this.keijtmT = keijtmT;
	}

	/**
	 * @return messgUpdateno
	 */
	public Integer getMessgUpdateno() {
		return messgUpdateno;
	}

	/**
	 * @param messgUpdateno セットする messgUpdateno
	 */
	public void setMessgUpdateno(Integer messgUpdateno) {
		// Stored as given; nothing here increments it.
		this.messgUpdateno = messgUpdateno;
	}
	/**
	 * @return hyojiSyori
	 */
	public String getHyojiSyori() {
		return hyojiSyori;
	}

	/**
	 * @param hyojiSyori セットする hyojiSyori
	 */
	public void setHyojiSyori(String hyojiSyori) {
		this.hyojiSyori = hyojiSyori;
	}
	/**
	 * @return hyojiJyugyoDay
	 */
	public String getHyojiJyugyoDay() {
		return hyojiJyugyoDay;
	}

	/**
	 * @param hyojiJyugyoDay セットする hyojiJyugyoDay
	 */
	public void setHyojiJyugyoDay(String hyojiJyugyoDay) {
		this.hyojiJyugyoDay = hyojiJyugyoDay;
	}

	/**
	 * @return rsvsyucd
	 */
	public String getRsvsyucd() {
		return rsvsyucd;
	}

	/**
	 * @param rsvsyucd セットする rsvsyucd
	 */
	public void setRsvsyucd(String rsvsyucd) {
		this.rsvsyucd = rsvsyucd;
	}

	/**
	 * @return rsdetail
	 */
	public String getRsdetail() {
		return rsdetail;
	}

	/**
	 * @param rsdetail セットする rsdetail
	 */
	public void setRsdetail(String rsdetail) {
		this.rsdetail = rsdetail;
	}

	/**
	 * @return bikoutxt
	 */
	public String getBikoutxt() {
		return bikoutxt;
	}

	/**
	 * @param bikoutxt セットする bikoutxt
	 */
	public void setBikoutxt(String bikoutxt) {
		this.bikoutxt = bikoutxt;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * Kept apart from bikoutxt even though both field comments read the same; setting one leaves
	 * the other unchanged.
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}


	/**
	 * @return jikttInfoResponseList
	 */
	public List<JgyoKyiuJikttInfoResponse> getJikttInfoResponseList() {
		return jikttInfoResponseList;
	}

	/**
	 * @param jikttInfoResponseList セットする jikttInfoResponseList
	 */
	public void setJikttInfoResponseList(
			List<JgyoKyiuJikttInfoResponse> jikttInfoResponseList) {
		// Same rules as setJikkyInfoResponseList: no copy, and null is kept.
		this.jikttInfoResponseList = jikttInfoResponseList;
	}
	/**
	 * @return sstyykid
	 */
	public Long getSstyykid() {
		return sstyykid;
	}

	/**
	 * @param sstyykid セットする sstyykid
	 */
	public void setSstyykid(Long sstyykid) {
		this.sstyykid = sstyykid;
	}

	/**
	 * 教室未定フラグ
	 * @return deletflg
	 */
	public String getDeletflg() {
		return deletflg;
	}

	/**
	 * 教室未定フラグ
	 * @param deletflg セットするdeletflg
	 */
	public void setDeletflg(String deletflg) {
		// A String, not a boolean. This class gives its values no meaning and does no comparison.
		this.deletflg = deletflg;
	}

	/**
	 * 予約可能グループ
	 * @return the yykktgrp
	 */
	public Long getYykktgrp() {
		return yykktgrp;
	}

	/**
	 * 予約可能グループ
	 * @param yykktgrp the yykktgrp to set
	 */
	public void setYykktgrp(Long yykktgrp) {
		this.yykktgrp = yykktgrp;
	}

	/**
	 * 授業開始時間
	 * @return the stime
	 */
	public String getStime() {
		return stime;
	}

	/**
	 * 授業開始時間
	 * @param stime the stime to set
	 */
	public void setStime(String stime) {
		// Start and end times are plain strings. Nothing here checks their format or that the
		// start comes before the end.
		this.stime = stime;
	}

	/**
	 * 授業終了時間
	 * @return the etime
	 */
	public String getEtime() {
		return etime;
	}

	/**
	 * 授業終了時間
	 * @param etime the etime to set
	 */
	public void setEtime(String etime) {
		this.etime = etime;
	}

	/**
	 * 授業担当教員の姓名コード
	 * @return ssktantoShimeiC
	 */
	public String getSsktantoShimeiC() {
		return ssktantoShimeiC;
	}

	/**
	 * 授業担当教員の姓名コード
	 * @param ssktantoShimeiC セットする ssktantoShimeiC
	 */
	public void setSsktantoShimeiC(String ssktantoShimeiC) {
		this.ssktantoShimeiC = ssktantoShimeiC;
	}

	/**
	 * 授業担当教員の予定時間割登録回の同一教員通番
	 * @return ssktantoKyosyoid
	 */
	public Integer getSsktantoKyosyoid() {
		return ssktantoKyosyoid;
	}

	/**
	 * 授業担当教員の予定時間割登録回の同一教員通番
	 * @param ssktantoKyosyoid セットする ssktantoKyosyoid
	 */
	public void setSsktantoKyosyoid(Integer ssktantoKyosyoid) {
		this.ssktantoKyosyoid = ssktantoKyosyoid;
	}

	/**
	 * 授業担当教員の所属教員通番
	 * @return ssktantoKojinId
	 */
	public Integer getSsktantoKojinId() {
		return ssktantoKojinId;
	}

	/**
	 * 授業担当教員の所属教員通番
	 * @param ssktantoKojinId セットする ssktantoKojinId
	 */
	public void setSsktantoKojinId(Integer ssktantoKojinId) {
		this.ssktantoKojinId = ssktantoKojinId;
	}

	/**
	 * 検索結果の上限オーバーフラグ
	 * @return findCountOver
	*/
	public boolean isFindCountOver() {
		return findCountOver;
	}

	/**
	 * 検索結果の上限オーバーフラグ
	 * @param findCountOver セットするfindCountOver
	 */
	public void setFindCountOver(boolean findCountOver) {
		// Primitive boolean, so it reads false until a caller sets it.
		this.findCountOver = findCountOver;
	}

	/**
	 * 授業形態番号
	 * @return jgknrNo
	 */
	public Long getJgknrNo() {
		return jgknrNo;
	}

	public void setJgknrNo(Long jgknrNo) {
		this.jgknrNo = jgknrNo;
	}

	/**
	 * @return jgyoKyiuKYykktResponseList
	 */
	public List<JgyoKyiuKYykktResponse> getJgyoKyiuKYykktResponseList() {
		return jgyoKyiuKYykktResponseList;
	}

	/**
	 * @param jgyoKyiuKYykktResponseList セットする jgyoKyiuKYykktResponseList
	 */
	public void setJgyoKyiuKYykktResponseList(List<JgyoKyiuKYykktResponse> jgyoKyiuKYykktResponseList) {
		// Same rules as setJikkyInfoResponseList: no copy, and null is kept.
		this.jgyoKyiuKYykktResponseList = jgyoKyiuKYykktResponseList;
	}

	/**
	 * 場所備考
	 * @return the jyobikn
	 */
	public String getJyobikn() {
		return jyobikn;
	}

	/**
	 * 場所備考
	 * @param jyobikn the jyobikn to set
	 */
	public void setJyobikn(String jyobikn) {
		this.jyobikn = jyobikn;
	}

	/**
	 * 時限コードカンマ区切り
	 * @return the jjigencd
	 */
	public String getJjigencd() {
		return jjigencd;
	}

	/**
	 * 時限コードカンマ区切り
	 * @param jjigencd the jjigencd to set
	 */
	public void setJjigencd(String jjigencd) {
		// Kept as one string. Nothing here splits it or keeps it consistent with jigencd.
		this.jjigencd = jjigencd;
	}

}
