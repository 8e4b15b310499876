package com.belnonex.campus.system.gakno.common.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractAuthorityRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 調整徴収Request
 */
public class CyoiktConRequest extends AbstractAuthorityRequest implements Serializable, Pagable {

	/** serialVersionUID */
	private static final long serialVersionUID = 5712009423832135389L;

	/** 調整科目コード */
	private String cyokkrcd;

	/** 調整単位コード */
	private String cytanicd;

	/** 調整処理年度 */
	private Integer cyosynen;

	/** 調整処理開始区分 */
	private String cysykicd;

	/** 締め切り */
	private String semekikn;

	/** 調整科目名称 */
	private String cyokkrcdName;

	/** 調整単位名称 */
	private String cytanicdName;

	/** 調整支払方法区分 */
	private String cysykicdName;

	/** 調整対象基本区分 */
	private String cyptsbcd;

	/** 調整対象選択区分 */
	private String cyoptncd;

	/** 区分名コード */
	private String bnoenokn;

	/** 区分名区分 */
	private String bnoenocd;

	/** 調整種別コード */
	private String cyosyukn;

	/** グループ判定基本区分 */
	private String gmptsbcd;

	/** 入学状況コード */
	private String nonyjkkn;

	/** 入学処理区分 */
	private String nonysykn;

	/** 勘定コード */
	private String settiCd;

	/** 所属コード1 */
	private String syozkcd1;

	/** 所属コード2 */
	private String syozkcd2;

	/** 所属コード3 */
	private String syozkcd3;

	/** 所属コード4 */
	private String syozkcd4;

	/** 所属コード5 */
	private String syozkcd5;

	/** グループコード */
	private String groupCd;

	/** グループ適用年度 */
	private Integer groupnnd;

	/** グループ適用時期 */
	private String groupsmk;

	/** マッピング元グループコード */
	private String mappingFromGroupCd;

	/** マッピング元グループ適用年度 */
	private Integer mappingFromGroupnnd;

	/** マッピング元グループ適用時期 */
	private String mappingFromGroupsmk;

	/** 学年コード */
	private String gradeCd;

	/** 学年 */
	private String gaknenkn;

	/** 受講学年 */
	private String hanistkn;

	/** 入学年 */
	private Integer nyugknen;

	/** 入学時年次 */
	private String ngksemkn;

	/** 入学状態学年 */
	private Integer nygkstnd;

	/** 学生収益コード */
	private String gaksyucd;

	/** 学生系区分 */
	private String gakseikn;

	/** 在籍区分 */
	private String[] zaisekkns;

	/** 非在籍区分 */
	private String[] hizaisekkns;

	/** 異動年度 */
	private Integer saisynen;

	/** 判定コード */
	private String hanteicd;

	/** 付加情報(写真貼付)区分 */
	private String tetuzkcd;

	/** 等級分類コード */
	private String sedgrpcd;

	/** 入試判定コード */
	private String nyusedcd;

	/** 特別履修コード */
	private String tktisecd;

	/** 留年種別コード */
	private String ryusyucd;

	/** 奨学金コード */
	private String syogakcd;

	/** 学校種別コード */
	private String gakskkcd;

	/** 寮コード */
	private String ryouCd;

	/** 学資金免除コード */
	private String krtgmncd;

	/** 減免コード */
	private String stegmncd;


	/** 対象学生の入力方式  1:メイン選択・単数／2:メイン選択・賽の目／3:サブ選択・単数／4:サブ選択・賽の目／6:直接入力 */
	private Integer taisyonoMode;

	/** （対象学生＞メイン選択＞単数）学籍番号 */
	private String taisyono;

	/** （対象学生＞メイン選択＞賽の目）学籍リスト */
	private String[] taisyonos;

	/** （対象学生＞サブ選択＞単数）学籍番号（開始） */
	private String taisyonoFrom;

	/** （対象学生＞サブ選択＞単数）学籍番号（終了） */
	private String taisyonoTo;

	/** 受験番号 */
	private String jyusyucd;

	/** 外国人氏名コード */
	private String shimeiK;

	/** 日本人氏名コード */
	private String shimeiC;

	/** ページから値読込するためのパラメータ */
	private Integer maxResults;

	/** ページから値読込するためのパラメータ */
	private Integer firstResult;

	/**
	 * 調整科目コード
	 * 
	 * @return cyokkrcd 調整科目コード
	 */
	public String getCyokkrcd() {
		// Every property is a plain field with no default and no check. String, Integer and array
		// values stay null until their setter is called, so readers must treat null as not given.
		return cyokkrcd;
	}

	/**
	 * 調整科目コード
	 * 
	 * @param cyokkrcd 調整科目コード
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * @return 調整単位コードを返す
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * @param cytanicd 調整単位コードの設定
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * @return 調整処理年度を返す
	 */
	public Integer getCyosynen() {
		return cyosynen;
	}

	/**
	 * @param cyosynen 調整処理年度の設定
	 */
	public void setCyosynen(Integer cyosynen) {
		// Integer rather than int, so an unset year stays null instead of turning into 0. Any
		// value, including null, is stored unchanged.
		this.cyosynen = cyosynen;
	}

	/**
	 * @return 調整処理開始区分を返す
	 */
	public String getCysykicd() {
		return cysykicd;
	}

	/**
	 * @param cysykicd 調整処理開始区分の設定
	 */
	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	/**
	 * @return 締め切りを返す
	 */
	public String getSemekikn() {
		// Kept as a String, the same type as the semekikn argument of calcCyosyyen, so it can be
		// passed straight through.
		return semekikn;
	}

	/**
	 * @param semekikn 締め切りの設定
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return 調整科目名称を返す
	 */
	public String getCyokkrcdName() {
		return cyokkrcdName;
	}

	/**
	 * @param cyokkrcdName 調整科目名称の設定
	 */
	public void setCyokkrcdName(String cyokkrcdName) {
		this.cyokkrcdName = cyokkrcdName;
	}

	/**
	 * @return 調整単位名称を返す
	 */
	public String getCytanicdName() {
		return cytanicdName;
	}

	/**
	 * @param cytanicdName 調整単位名称の設定
	 */
	public void setCytanicdName(String cytanicdName) {
		this.cytanicdName = cytanicdName;
	}


	/**
	 * コード：（CYK0003）調整支払方法区分
	 * 
	 * @return cysykicdName 調整支払方法区分
	 */
	public String getCysykicdName() {
		return cysykicdName;
	}

	/**
	 * コード：（CYK0003）調整支払方法区分
	 * 
	 * @param cysykicdName 調整支払方法区分
	 */
	public void setCysykicdName(String cysykicdName) {
		this.cysykicdName = cysykicdName;
	}

	/**
	 * @return 調整対象基本区分を返す
	 */
	public String getCyptsbcd() {
		return cyptsbcd;
	}

	/**
	 * @param cyptsbcd 調整対象基本区分の設定
	 */
	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	/**
	 * @return 調整対象選択区分を返す
	 */
	public String getCyoptncd() {
		return cyoptncd;
	}

	/**
	 * @param cyoptncd 調整対象選択区分の設定
	 */
	public void setCyoptncd(String cyoptncd) {
		this.cyoptncd = cyoptncd;
	}

	/**
	 * @return 区分名コードを返す
	 */
	public String getBnoenokn() {
		return bnoenokn;
	}

	/**
	 * @param bnoenokn 区分名コードの設定
	 */
	public void setBnoenokn(String bnoenokn) {
		this.bnoenokn = bnoenokn;
	}

	/**
	 * @return 区分名区分を返す
	 */
	public String getBnoenocd() {
		return bnoenocd;
	}

	/**
	 * @param bnoenocd 区分名区分の設定
	 */
	public void setBnoenocd(String bnoenocd) {
		this.bnoenocd = bnoenocd;
	}

	/**
	 * @return 調整種別コードを返す
	 */
	public String getCyosyukn() {
		return cyosyukn;
	}

	/**
	 * @param cyosyukn 調整種別コードの設定
	 */
	public void setCyosyukn(String cyosyukn) {
		this.cyosyukn = cyosyukn;
	}

	/**
	 * @return グループ判定基本区分を返す
	 */
	public String getGmptsbcd() {
		return gmptsbcd;
	}

	/**
	 * @param gmptsbcd グループ判定基本区分の設定
	 */
	public void setGmptsbcd(String gmptsbcd) {
		this.gmptsbcd = gmptsbcd;
	}

	/**
	 * @return 入学状況コードを返す
	 */
	public String getNonyjkkn() {
		return nonyjkkn;
	}

	/**
	 * @param nonyjkkn 入学状況コードの設定
	 */
	public void setNonyjkkn(String nonyjkkn) {
		this.nonyjkkn = nonyjkkn;
	}

	/**
	 * @return 入学処理区分を返す
	 */
	public String getNonysykn() {
		return nonysykn;
	}

	/**
	 * @param nonysykn 入学処理区分の設定
	 */
	public void setNonysykn(String nonysykn) {
		this.nonysykn = nonysykn;
	}

	/**
	 * @return settiCd 勘定コード
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd 勘定コード
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return syozkcd1 所属コード1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * @param syozkcd1 所属コード1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * @return syozkcd2 所属コード2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * @param syozkcd2 所属コード2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * @return syozkcd3 所属コード3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * @param syozkcd3 所属コード3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * @return syozkcd4 所属コード4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * @param syozkcd4 所属コード4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * @return syozkcd5 所属コード5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * @param syozkcd5 所属コード5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * @return groupCd グループコード
	 */
	public String getGroupCd() {
		return groupCd;
	}

	/**
	 * @param groupCd グループコード
	 */
	public void setGroupCd(String groupCd) {
		this.groupCd = groupCd;
	}

	/**
	 * @return groupnnd グループ適用年度
	 */
	public Integer getGroupnnd() {
		// groupnnd and mappingFromGroupnnd are separate fields. Setting the group set leaves the
		// mappingFrom set unchanged, and the reverse also holds.
		return groupnnd;
	}

	/**
	 * @param groupnnd グループ適用年度
	 */
	public void setGroupnnd(Integer groupnnd) {
		this.groupnnd = groupnnd;
	}

	/**
	 * @return groupsmk グループ適用時期
	 */
	public String getGroupsmk() {
		return groupsmk;
	}

	/**
	 * @param groupsmk グループ適用時期
	 */
	public void setGroupsmk(String groupsmk) {
		this.groupsmk = groupsmk;
	}

	/**
	 * @return mappingFromGroupCd マッピング元グループコード
	 */
	public String getMappingFromGroupCd() {
		return mappingFromGroupCd;
	}

	/**
	 * @param mappingFromGroupCd マッピング元グループコード
	 */
	public void setMappingFromGroupCd(String mappingFromGroupCd) {
		this.mappingFromGroupCd = mappingFromGroupCd;
	}

	/**
	 * @return mappingFromGroupnnd マッピング元グループ適用年度
	 */
	public Integer getMappingFromGroupnnd() {
		return mappingFromGroupnnd;
	}

	/**
	 * @param mappingFromGroupnnd マッピング元グループ適用年度
	 */
	public void setMappingFromGroupnnd(Integer mappingFromGroupnnd) {
		this.mappingFromGroupnnd = mappingFromGroupnnd;
	}

	/**
	 * @return mappingFromGroupsmk マッピング元グループ適用時期
	 */
	public String getMappingFromGroupsmk() {
		return mappingFromGroupsmk;
	}

	/**
	 * @param mappingFromGroupsmk マッピング元グループ適用時期
	 */
	public void setMappingFromGroupsmk(String mappingFromGroupsmk) {
		this.mappingFromGroupsmk = mappingFromGroupsmk;
	}

	/**
	 * @return 学年コードを返す
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * @param gradeCd 学年コードの設定
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * @return 学年を返す
	 */
	public String getGaknenkn() {
		return gaknenkn;
	}

	/**
	 * @param gaknenkn 学年の設定
	 */
	public void setGaknenkn(String gaknenkn) {
		this.gaknenkn = gaknenkn;
	}

	/**
	 * @return 受講学年を返す
	 */
	public String getHanistkn() {
		return hanistkn;
	}

	/**
	 * @param hanistkn 受講学年の設定
	 */
	public void setHanistkn(String hanistkn) {
		this.hanistkn = hanistkn;
	}

	/**
	 * @return 入学年を返す
	 */
	public Integer getNyugknen() {
		return nyugknen;
	}

	/**
	 * @param nyugknen 入学年の設定
	 */
	public void setNyugknen(Integer nyugknen) {
		this.nyugknen = nyugknen;
	}

	/**
	 * @return 入学時年次を返す
	 */
	public String getNgksemkn() {
		return ngksemkn;
	}

	/**
	 * @param ngksemkn 入学時年次の設定
	 */
	public void setNgksemkn(String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}

	/**
	 * @return 入学状態学年を返す
	 */
	public Integer getNygkstnd() {
		// Integer, the same type as the nygkstnd argument of calcCyosyyen. A null here reaches
		// that call as null.
		return nygkstnd;
	}

	/**
	 * @param nygkstnd 入学状態学年の設定
	 */
	public void setNygkstnd(Integer nygkstnd) {
		this.nygkstnd = nygkstnd;
	}

	/**
	 * @return 学生収益コードを返す
	 */
	public String getGaksyucd() {
		return gaksyucd;
	}

	/**
	 * @param gaksyucd 学生収益コードの設定
	 */
	public void setGaksyucd(String gaksyucd) {
		this.gaksyucd = gaksyucd;
	}

	/**
	 * @return 学生系区分を返す
	 */
	public String getGakseikn() {
		return gakseikn;
	}

	/**
	 * 学生系区分
	 * 
	 * @param gakseikn 学生系区分
	 */
	public void setGakseikn(String gakseikn) {
		this.gakseikn = gakseikn;
	}

	/**
	 * @return 在籍区分を返す
	 */
	public String[] getZaisekkns() {
		// Returns the stored array itself, not a copy, so writing to its elements changes this
		// request.
		return zaisekkns;
	}

	/**
	 * @param zaisekkns 在籍区分の設定
	 */
	public void setZaisekkns(String[] zaisekkns) {
		// Keeps the caller's array object, so later edits by the caller show through this request.
		// Null and empty arrays are both accepted without complaint.
		this.zaisekkns = zaisekkns;
	}

	/**
	 * @return 非在籍区分を返す
	 */
	public String[] getHizaisekkns() {
		// Same sharing as zaisekkns: the array held and the array returned are one object.
		return hizaisekkns;
	}

	/**
	 * @param hizaisekkns 非在籍区分の設定
	 */
	public void setHizaisekkns(String[] hizaisekkns) {
		// Nothing ties this array to zaisekkns. The same value may sit in both, and no overlap
		// check is made.
		this.hizaisekkns = hizaisekkns;
	}

	/**
	 * @return 異動年度を返す
	 */
	public Integer getSaisynen() {
		return saisynen;
	}

	/**
	 * @param saisynen 異動年度の設定
	 */
	public void setSaisynen(Integer saisynen) {
		this.saisynen = saisynen;
	}

	/**
	 * @return 判定コードを返す
	 */
	public String getHanteicd() {
		return hanteicd;
	}

	/**
	 * @param hanteicd 判定コードの設定
	 */
	public void setHanteicd(String hanteicd) {
		this.hanteicd = hanteicd;
	}

	/**
	 * @return 付加情報(写真貼付)区分を返す
	 */
	public String getTetuzkcd() {
		return tetuzkcd;
	}

	/**
	 * @param tetuzkcd 付加情報(写真貼付)区分
	 */
	public void setTetuzkcd(String tetuzkcd) {
		this.tetuzkcd = tetuzkcd;
	}

	/**
	 * 等級分類コード
	 * 
	 * @param sedgrpcd 等級分類コード
	 */
	public void setSedgrpcd(String sedgrpcd) {
		this.sedgrpcd = sedgrpcd;
	}

	/**
	 * 等級分類コード
	 * 
	 * @return 等級分類コード
	 */
	public String getSedgrpcd() {
		return sedgrpcd;
	}

	/**
	 * 入試判定コード
	 * 
	 * @param nyusedcd 入試判定コード
	 */
	public void setNyusedcd(String nyusedcd) {
		this.nyusedcd = nyusedcd;
	}

	/**
	 * 入試判定コード
	 * 
	 * @return 入試判定コード
	 */
	public String getNyusedcd() {
		return nyusedcd;
	}

	/**
	 * @return 特別履修コードを返す
	 */
	public String getTktisecd() {
		return tktisecd;
	}

	/**
	 * @param tktisecd 特別履修コードの設定
	 */
	public void setTktisecd(String tktisecd) {
		this.tktisecd = tktisecd;
	}

	/**
	 * 留年種別コード
	 * 
	 * @param ryusyucd 留年種別コード
	 */
	public void setRyusyucd(String ryusyucd) {
		this.ryusyucd = ryusyucd;
	}

	/**
	 * 留年種別コード
	 * 
	 * @return 留年種別コード
	 */
	public String getRyusyucd() {
		return ryusyucd;
	}

	/**
	 * @return 奨学金コードを返す
	 */
	public String getSyogakcd() {
		return syogakcd;
	}

	/**
	 * @param syogakcd 奨学金コードの設定
	 */
	public void setSyogakcd(String syogakcd) {
		this.syogakcd = syogakcd;
	}

	/**
	 * 学校種別コード
	 * 
	 * @param gakskkcd 学校種別コード
	 */
	public void setGakskkcd(String gakskkcd) {
		this.gakskkcd = gakskkcd;
	}

	/**
	 * 学校種別コード
	 * 
	 * @return 学校種別コード
	 */
	public String getGakskkcd() {
		return gakskkcd;
	}

	/**
	 * 寮コード
	 * 
	 * @return 寮コード
	 */
	public String getRyouCd() {
		return ryouCd;
	}

	/**
	 * 寮コード
	 * 
	 * @param ryouCd 寮コード
	 */
	public void setRyouCd(String ryouCd) {
		this.ryouCd = ryouCd;
	}

	/**
	 * 学資金免除コードを返します。
	 * 
	 * @return 学資金免除コード
	 */
	public String getKrtgmncd() {
		return krtgmncd;
	}

	/**
	 * 学資金免除コード
	 * 
	 * @param krtgmncd 学資金免除コード
	 */
	public void setKrtgmncd(String krtgmncd) {
		this.krtgmncd = krtgmncd;
	}

	/**
	 * 減免コード
	 * 
	 * @return stegmncd 減免コード
	 */
	public String getStegmncd() {
		return stegmncd;
	}

	/**
	 * 減免コード
	 * 
	 * @param stegmncd 減免コード
	 */
	public void setStegmncd(String stegmncd) {
		this.stegmncd = stegmncd;
	}

	/**
	 * 対象学生の入力方式を返す。
	 * 
	 * @return 1:メイン選択・単数／2:メイン選択・賽の目／3:サブ選択・単数／4:サブ選択・賽の目／6:直接入力
	 */
	public Integer getTaisyonoMode() {
		// The field comment lists 1, 2, 3, 4 and 6 as modes, and 5 is not among them. The value is
		// not checked here, so null or any other number comes back exactly as stored.
		return taisyonoMode;
	}

	/**
	 * 対象学生の入力方式を設定する。
	 * 
	 * @param taisyonoMode 対象学生の入力方式
	 */
	public void setTaisyonoMode(Integer taisyonoMode) {
		// Changing the mode does not clear taisyono, taisyonos, taisyonoFrom or taisyonoTo. Values
		// entered under another mode stay on the request until they are set again.
		this.taisyonoMode = taisyonoMode;
	}

	/**
	 *  （対象学生＞メイン選択＞単数）学籍番号
	 * 
	 * @return （対象学生＞メイン選択＞単数）学籍番号
	 */
	public String getTaisyono() {
		// Per the field comment this belongs to mode 1. It is kept even when the mode says
		// otherwise.
		return taisyono;
	}

	/**
	 *  （対象学生＞メイン選択＞単数）学籍番号
	 * 
	 * @param taisyono （対象学生＞メイン選択＞単数）学籍番号
	 */
	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
	}

	/**
	 * （対象学生＞メイン選択＞賽の目）学籍リストを返す
	 * 
	 * @return （対象学生＞メイン選択＞賽の目）学籍リスト
	 */
	public String[] getTaisyonos() {
		// Mode 2 list. The returned array is the stored one, shared with whoever set it.
		return taisyonos;
	}

	/**
	 * （対象学生＞メイン選択＞賽の目）学籍リストを設定する
	 * 
	 * @param taisyonos （対象学生＞メイン選択＞賽の目）学籍リスト
	 */
	public void setTaisyonos(String[] taisyonos) {
		// Stores the given array by reference. A null or empty array is accepted, and duplicate
		// numbers are kept as they are.
		this.taisyonos = taisyonos;
	}

	/**
	 * （対象学生＞サブ選択＞単数）学籍番号（開始）を返す
	 * 
	 * @return （対象学生＞サブ選択＞単数）学籍番号（開始）
	 */
	public String getTaisyonoFrom() {
		// From and To are independent fields. Nothing here requires both to be set or requires
		// From to sort before To.
		return taisyonoFrom;
	}

	/**
	 * （対象学生＞サブ選択＞単数）学籍番号（開始）を設定する
	 * 
	 * @param taisyonoFrom （対象学生＞サブ選択＞単数）学籍番号（開始）
	 */
	public void setTaisyonoFrom(String taisyonoFrom) {
		// Stored as given, with no trimming or format check.
		this.taisyonoFrom = taisyonoFrom;
	}

	/**
	 * （対象学生＞サブ選択＞単数）学籍番号（終了）を返す
	 * 
	 * @return （対象学生＞サブ選択＞単数）学籍番号（終了）
	 */
	public String getTaisyonoTo() {
		// A null end is kept as null rather than defaulting to the start value.
		return taisyonoTo;
	}

	/**
	 * （対象学生＞サブ選択＞単数）学籍番号（終了）を設定する
	 * 
	 * @param taisyonoTo （対象学生＞サブ選択＞単数）学籍番号（終了）
	 */
	public void setTaisyonoTo(String taisyonoTo) {
		this.taisyonoTo = taisyonoTo;
	}

	/**
	 * 受験番号を返す。
	 * 
	 * @return jyusyucd 受験番号
	 */
	public String getJyusyucd() {
		return jyusyucd;
	}

	/**
	 * 受験番号を設定する。
	 * 
	 * @param jyusyucd 受験番号
	 */
	public void setJyusyucd(String jyusyucd) {
		this.jyusyucd = jyusyucd;
	}

	/**
	 * 外国人氏名コードを取得する。
	 * 
	 * @return shimeiK 外国人氏名コード
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * 外国人氏名コードを設定する。
	 * 
	 * @param shimeiK 外国人氏名コード
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * 日本人氏名コードを返す。
	 * 
	 * @return shimeiC 日本人氏名コード
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 日本人氏名コードを設定する。
	 * 
	 * @param shimeiC 日本人氏名コード
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * Paging parameter. It is null until set, and with no range check a negative value is kept as
	 * given.
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * Stored unchanged and independent of maxResults.
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * Paging parameter. It is null until set, and zero or negative values are stored unchanged.
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * No upper limit is applied here.
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

}
