package com.belnonex.campus.system.kyomu.wbst.common.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * 学生向け授業評価 検索条件
 * <br><br>
 */
public class WbstFindRequest extends FindGakseListRequest {
	
	/**
	 * Fixed serialization ID. Changing it breaks deserialization of request objects serialized
	 * earlier.
	 */
	private static final long serialVersionUID = -6603795343837873265L;
	
	/** リスト取込実施モード */
	private Integer crclumcdMode;
	
	/** 開始教育課程コード */
	private String crclumcd;
	
	/** リスト取込年度 */
	private Integer risyunen;
	
	/** リスト取込学期区分 */
	private String semekikn;

	/** 後期のみ */
	private boolean kouki;
	
	/** 前期のみ */
	private boolean zenki;
	
	/** 履修抽選対象 */
	private boolean tyusenkg;
	
	/** 既存のデータに上書き */
	private boolean overwrite;
	
	/** 履修抽選登録のあるデータを除外 */
	private boolean noRskkg;
	
	/** 登録済みの履修抽選データを対象とする */
	private boolean rskkg;
	
	/** クロージング処理キャンセル */
	private boolean cancel;
	
	/** 授業単位情報削除 */
	private boolean tgkbdel;
	
	/** チェックボックス文字列 */
	private String bosyukn;
	
	/** 教育課程コード（複数）（FROM） */
	private String crclumcdFrom;
	
	/** 教育課程コード（複数）（TO） */
	private String crclumcdTo;
	 
	 /** 選択した教育課程コード（複数） */
	private String[] crclumcds = new String[0];
	
	/** 取込対象教育課程コード */
	private String mappingFromCrclumcdMulti;
	
	/** 取込対象教育課程コード(ファイル) */
	private String mappingFromCrclumcdFilePath;
	
	/** XMLファイルとの差分なし学生情報一覧から、
	 *  総合評価を行う対象を選択した内容 */
	private Set<String> checkedCrclumcds = new HashSet<>();

	/**
	 * 新規登録ボタンの活性制御タイプ
	 * @return 活性制御タイプ
	 */
	public Integer getCrclumcdMode() {
		return crclumcdMode;
	}

	/**
	 * 新規登録ボタンの活性制御タイプ
	 * @param crclumcdMode セットする 活性制御タイプ
	 */
	public void setCrclumcdMode(Integer crclumcdMode) {
		this.crclumcdMode = crclumcdMode;
	}

	/**
	 * 教育課程コード
	 * @return crclumcd 教育課程コード
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * 教育課程コード
	 * @param crclumcd セットする 教育課程コード
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}
	
    /**
     * 教育課程コード用検索文字列
     * @return crclumcd 教育課程コード
     */
	public String getCrclumcdLike() {
		// When StringUtil.isEmpty reports the code empty, the code is returned as it is with no
		// wildcard. An empty condition therefore never turns into a bare "%" that would match
		// every code.
		if(StringUtil.isEmpty(getCrclumcd())) {
			return getCrclumcd();
		}
		// Builds a prefix pattern for a LIKE condition. For example, a code of "AB" becomes "AB%",
		// which matches "AB", "AB01" and so on.
		return getCrclumcd()+"%";
	}

	/**
	 * リスト取込年度
	 * @return risyunen リスト取込年度
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * リスト取込年度
	 * @param risyunen セットする リスト取込年度
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * リスト取込学期区分
	 * @return semekikn リスト取込学期区分
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * リスト取込学期区分
	 * @param semekikn セットする リスト取込学期区分
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * 後期のみ
	 * @return kouki 後期のみ
	 */
	public boolean isKouki() {
		return kouki;
	}

	/**
	 * 後期のみ
	 * @param kouki セットする 後期のみ
	 */
	public void setKouki(boolean kouki) {
		this.kouki = kouki;
	}

	/**
	 * 前期のみ
	 * @return zenki 前期のみ
	 */
	public boolean isZenki() {
		// zenki and kouki are independent flags. Nothing in this class stops both from being true
		// at once.
		return zenki;
	}

	/**
	 * 前期のみ
	 * @param zenki セットする 前期のみ
	 */
	public void setZenki(boolean zenki) {
		this.zenki = zenki;
	}

	/**
	 * 履修抽選対象
	 * @return tyusenkg 履修抽選対象
	 */
	public boolean isTyusenkg() {
		return tyusenkg;
	}

	/**
	 * 履修抽選対象
	 * @param tyusenkg セットする 履修抽選対象
	 */
	public void setTyusenkg(boolean tyusenkg) {
		this.tyusenkg = tyusenkg;
	}

	/**
	 * 選択した教育課程コード（複数）
	 * @return crclumcds 選択した教育課程コード（複数）
	 */
	public String[] getCrclumcds() {
		// Returns the held array itself, not a copy. It is never null, because both the field
		// initializer and setCrclumcds guarantee an array.
		return crclumcds;
	}

	/**
	 * 選択した教育課程コード（複数）
	 * @param crclumcds セットする 選択した教育課程コード（複数）
	 */
	public void setCrclumcds(String[] crclumcds) {
		// Null is replaced by an empty array, so getCrclumcds never returns null and callers can
		// loop over it without a check.
		if (crclumcds == null) {
			this.crclumcds = new String[0];
		} else {
			// The caller's array is kept by reference, so later changes to it show through this
			// request.
			this.crclumcds = crclumcds;
		}
	}

	/**
	 * 教育課程コード（複数）（FROM）
	 * @return crclumcdFrom 教育課程コード（複数）（FROM）
	 */
	public String getCrclumcdFrom() {
		return crclumcdFrom;
	}

	/**
	 * 教育課程コード（複数）（FROM）
	 * @param crclumcdFrom セットする 教育課程コード（複数）（FROM）
	 */
	public void setCrclumcdFrom(String crclumcdFrom) {
		this.crclumcdFrom = crclumcdFrom;
	}

	/**
	 * 教育課程コード（複数）（TO）
	 * @return crclumcdTo 教育課程コード（複数）（TO）
	 */
	public String getCrclumcdTo() {
		return crclumcdTo;
	}

	/**
	 * 教育課程コード（複数）（TO）
	 * @param crclumcdTo セットする 教育課程コード（複数）（TO）
	 */
	public void setCrclumcdTo(String crclumcdTo) {
		this.crclumcdTo = crclumcdTo;
	}

	/**
	 * 取込対象教育課程コード
	 * @return mappingFromCrclumcdMulti 取込対象教育課程コード
	 */
	public String getMappingFromCrclumcdMulti() {
		return mappingFromCrclumcdMulti;
	}

	/**
	 * 取込対象教育課程コード
	 * @param mappingFromCrclumcdMulti セットする 取込対象教育課程コード
	 */
	public void setMappingFromCrclumcdMulti(String mappingFromCrclumcdMulti) {
		this.mappingFromCrclumcdMulti = mappingFromCrclumcdMulti;
	}

	/**
	 * 取込対象教育課程コード(ファイル)
	 * @return mappingFromCrclumcdFilePath 取込対象教育課程コード(ファイル)
	 */
	public String getMappingFromCrclumcdFilePath() {
		return mappingFromCrclumcdFilePath;
	}

	/**
	 * 取込対象教育課程コード(ファイル)
	 * @param mappingFromCrclumcdFilePath セットする 取込対象教育課程コード(ファイル)
	 */
	public void setMappingFromCrclumcdFilePath(String mappingFromCrclumcdFilePath) {
		this.mappingFromCrclumcdFilePath = mappingFromCrclumcdFilePath;
	}

	/**
	 * 既存のデータに上書き
	 * @return overwrite 既存のデータに上書き
	 */
	public boolean isOverwrite() {
		return overwrite;
	}

	/**
	 * 既存のデータに上書き
	 * @param  overwrite セットする 既存のデータに上書き
	 */
	public void setOverwrite(boolean overwrite) {
		this.overwrite = overwrite;
	}

	/**
	 * 履修抽選登録のあるデータを除外
	 * @return noRskkg 履修抽選登録のあるデータを除外
	 */
	public boolean isNoRskkg() {
		return noRskkg;
	}

	/**
	 * 履修抽選登録のあるデータを除外
	 * @param  noRskkg セットする 履修抽選登録のあるデータを除外
	 */
	public void setNoRskkg(boolean noRskkg) {
		this.noRskkg = noRskkg;
	}

	/**
	 * 登録済みの履修抽選データを対象とする
	 * @return rskkg 登録済みの履修抽選データを対象とする
	 */
	public boolean isRskkg() {
		return rskkg;
	}

	/**
	 * 登録済みの履修抽選データを対象とする
	 * @param  rskkg セットする 登録済みの履修抽選データを対象とする
	 */
	public void setRskkg(boolean rskkg) {
		this.rskkg = rskkg;
	}

	/**
	 * クロージング処理キャンセル
	 * @return cancel クロージング処理キャンセル
	 */
	public boolean isCancel() {
		return cancel;
	}

	/**
	 * クロージング処理キャンセル
	 * @param  cancel セットする クロージング処理キャンセル
	 */
	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	/**
	 * チェックボックス文字列
	 * @return bosyukn チェックボックス文字列
	 */
	public String getBosyukn() {
		return bosyukn;
	}

	/**
	 * チェックボックス文字列
	 * @param bosyukn セットする チェックボックス文字列
	 */
	public void setBosyukn(String bosyukn) {
		this.bosyukn = bosyukn;
	}

	/**
	 * 授業単位情報削除
	 * @return tgkbdel 授業単位情報削除
	 */
	public boolean isTgkbdel() {
		return tgkbdel;
	}

	/**
	 * 授業単位情報削除
	 * @param  tgkbdel セットする 授業単位情報削除
	 */
	public void setTgkbdel(boolean tgkbdel) {
		this.tgkbdel = tgkbdel;
	}

	/**
	 * XMLファイルとの差分なし学生情報一覧
	 * 総合評価を行う対象を選択した内容を取得する
	 * 
	 * @return 総合評価を行う対象
	 */
	public Set<String> getCheckedCrclumcds() {
		// Returns the live set, so adding to it changes this request. The initial set is a
		// HashSet: duplicate codes collapse and the iteration order is not defined.
		return checkedCrclumcds;
	}

	/**
	 * XMLファイルとの差分なし学生情報一覧から、
	 * 総合評価を行う対象を選択した内容を保持する
	 * 
	 * @param checkedCrclumcds セットする 総合評価を行う対象
	 */
	public void getCheckedCrclumcds(Set<String> checkedCrclumcds) {
		// Replaces the held set with the argument by reference. Unlike setCrclumcds there is no
		// null guard, so after a null argument getCheckedCrclumcds returns null.
		this.checkedCrclumcds = checkedCrclumcds;
	}

}
