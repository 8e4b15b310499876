package com.belnonex.campus.system.gakno.gkmg.syjb.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;

/**
 * 送付状調書データ複写登録Request
 *
 */
public class GkmgSyjbCopyCyosyuRequest extends AbstractUpdateRequest implements Serializable {

    /**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1650944380911134890L;

	/** 複写期本人徴収機関コード */
	private String cyokkrcdMot;

	/** 複写期本人徴収年度 */
	private Integer cyosynenMot;

	/** 複写期本人徴収期 */
	private String cysykicdMot;
	
	/** 複写期本人徴収担当コード */
	private String cytanicdMot;

	/** 複写期本人対象者氏名 */
	private String taisyoknMot;
	
	/** 複写期本人対象者ID */
	private Integer taisyIdMot;
	
	/** 複写期本人対象者No */
	private String  taisyonoMot;
	
	/** 複写期本人対象者申請区分 */
	private String  semekiknMot;

	
	/** 登録期本人徴収機関コード */
	private String cyokkrcdSak;
	
	/** 登録期本人徴収担当コード */
	private String cytanicdSak;

	/** 登録期本人徴収年度 */
	private Integer cyosynenSak;

	/** 登録期本人徴収期 */
	private String cysykicdSak;

	/** 登録期本人対象者氏名 */
	private String taisyoknSak;
	


	/** 登録期本人対象者申請区分 */
	private String  semekiknSak;
	
	/** 登録期本人対象者ID */
	private Integer taisyIdSak;

	/** 登録期本人対象者No */
	private String  taisyonoSak;

	/** 徴収票管理情報行ID(複写先) */
	private String cyosyRowIdSak;

	/** 徴収票ファイル管理行ID(複写先) */
	private String cyozkRowId;

	/**
	 *複写期本人徴収機関コードの取得
	 * @return 複写期本人徴収機関コード
	 */
	public String getCyokkrcdMot() {
		// Fields ending in Mot describe the source period being copied from, and fields ending in
		// Sak describe the destination period. Both sides carry the same eight keys. Only the
		// destination also carries the two row IDs. No setter validates its input, so any field
		// may be null.
		return cyokkrcdMot;
	}
	/**
	 * 複写期本人徴収機関コードのセット
	 * @param cyokkrcdMot 複写期本人徴収機関コード
	 */
	public void setCyokkrcdMot(String cyokkrcdMot) {
		this.cyokkrcdMot = cyokkrcdMot;
	}
	/**
	 *複写期本人徴収年度の取得
	 * @return 複写期本人徴収年度
	 */
	public Integer getCyosynenMot() {
		// The year is a boxed Integer and may be null. Unboxing it in a caller would then throw
		// NullPointerException.
		return cyosynenMot;
	}
	/**
	 * 複写期本人徴収年度のセット
	 * @param cyosynenMot 複写期本人徴収年度
	 */
	public void setCyosynenMot(Integer cyosynenMot) {
		this.cyosynenMot = cyosynenMot;
	}
	/**
	 *複写期本人徴収期の取得
	 * @return 複写期本人徴収期
	 */
	public String getCysykicdMot() {
		return cysykicdMot;
	}
	/**
	 * 複写期本人徴収期のセット
	 * @param cysykicdMot 複写期本人徴収期
	 */
	public void setCysykicdMot(String cysykicdMot) {
		this.cysykicdMot = cysykicdMot;
	}
	/**
	 * 複写期本人徴収担当コードの取得
	 * @return 複写期本人徴収担当コード
	 */
	public String getCytanicdMot() {
		return cytanicdMot;
	}
	/**
	 * 複写期本人徴収担当コードのセット
	 * @param cytanicdMot 複写期本人徴収担当コード
	 */
	public void setCytanicdMot(String cytanicdMot) {
		this.cytanicdMot = cytanicdMot;
	}
	/**
	 *複写期本人対象者氏名の取得
	 * @return 複写期本人対象者氏名
	 */
	public String getTaisyoknMot() {
		return taisyoknMot;
	}
	/**
	 * 複写期本人対象者氏名のセット
	 * @param taisyoknMot 複写期本人対象者氏名
	 */
	public void setTaisyoknMot(String taisyoknMot) {
		this.taisyoknMot = taisyoknMot;
	}
	/**
	 * 複写期本人対象者IDの取得
	 * @return  複写期本人対象者ID
	 */
	public Integer getTaisyIdMot() {
		// The ID is boxed and null until set. Compare IDs with equals, not ==, because Integer
		// identity only holds for small cached values.
		return taisyIdMot;
	}
	/**
	 * 複写期本人対象者IDのセット
	 * @param taisyIdMot 複写期本人対象者ID
	 */
	public void setTaisyIdMot(Integer taisyIdMot) {
		this.taisyIdMot = taisyIdMot;
	}
	/**
	 * 複写期本人対象者Noの取得
	 * @return 複写期本人対象者No
	 */
	public String getTaisyonoMot() {
		return taisyonoMot;
	}
	/**
	 * 複写期本人対象者Noのセット
	 * @param taisyonoMot 複写期本人対象者No
	 */
	public void setTaisyonoMot(String taisyonoMot) {
		this.taisyonoMot = taisyonoMot;
	}
	/**
	 * 複写期本人対象者申請区分の取得
	 * @return 複写期本人対象者申請区分
	 */
	public String getSemekiknMot() {
		return semekiknMot;
	}
	/**
	 * 複写期本人対象者申請区分のセット
	 * @param semekiknMot 複写期本人対象者申請区分
	 */
	public void setSemekiknMot(String semekiknMot) {
		this.semekiknMot = semekiknMot;
	}
	/**
	 * 登録期本人徴収機関コードの取得
	 * @return 登録期本人徴収機関コード
	 */
	public String getCyokkrcdSak() {
		return cyokkrcdSak;
	}
	/**
	 * 登録期本人徴収機関コードのセット
	 * @param cyokkrcdSak 登録期本人徴収機関コード
	 */
	public void setCyokkrcdSak(String cyokkrcdSak) {
		this.cyokkrcdSak = cyokkrcdSak;
	}
	/**
	 * 登録期本人徴収担当コードの取得
	 * @return 登録期本人徴収担当コード
	 */
	public String getCytanicdSak() {
		return cytanicdSak;
	}
	/**
	 * 登録期本人徴収担当コードのセット
	 * @param cytanicdSak 登録期本人徴収担当コード
	 */
	public void setCytanicdSak(String cytanicdSak) {
		this.cytanicdSak = cytanicdSak;
	}
	/**
	 * 登録期本人徴収年度の取得
	 * @return 登録期本人徴収年度
	 */
	public Integer getCyosynenSak() {
		return cyosynenSak;
	}
	/**
	 * 登録期本人徴収年度のセット
	 * @param cyosynenSak 登録期本人徴収年度
	 */
	public void setCyosynenSak(Integer cyosynenSak) {
		this.cyosynenSak = cyosynenSak;
	}
	/**
	 * 登録期本人徴収期の取得
	 * @return 登録期本人徴収期
	 */
	public String getCysykicdSak() {
		return cysykicdSak;
	}
	/**
	 * 登録期本人徴収期のセット
	 * @param cysykicdSak 登録期本人徴収期
	 */
	public void setCysykicdSak(String cysykicdSak) {
		this.cysykicdSak = cysykicdSak;
	}
	/**
	 * 登録期本人対象者氏名の取得
	 * @return 登録期本人対象者氏名
	 */
	public String getTaisyoknSak() {
		return taisyoknSak;
	}
	/**
	 * 登録期本人対象者氏名のセット
	 * @param taisyoknSak 登録期本人対象者氏名
	 */
	public void setTaisyoknSak(String taisyoknSak) {
		this.taisyoknSak = taisyoknSak;
	}
	/**
	 * 登録期本人対象者申請区分の取得
	 * @return 登録期本人対象者申請区分
	 */
	public String getSemekiknSak() {
		return semekiknSak;
	}
	/**
	 * 登録期本人対象者申請区分のセット
	 * @param semekiknSak 登録期本人対象者申請区分
	 */
	public void setSemekiknSak(String semekiknSak) {
		this.semekiknSak = semekiknSak;
	}
	/**
	 * 登録期本人対象者IDの取得
	 * @return 登録期本人対象者ID
	 */
	public Integer getTaisyIdSak() {
		return taisyIdSak;
	}
	/**
	 * 登録期本人対象者IDのセット
	 * @param taisyIdSak 登録期本人対象者ID
	 */
	public void setTaisyIdSak(Integer taisyIdSak) {
		this.taisyIdSak = taisyIdSak;
	}
	/**
	 * 登録期本人対象者Noの取得
	 * @return 登録期本人対象者No
	 */
	public String getTaisyonoSak() {
		return taisyonoSak;
	}
	/**
	 * 登録期本人対象者Noのセット
	 * @param taisyonoSak 登録期本人対象者No
	 */
	public void setTaisyonoSak(String taisyonoSak) {
		this.taisyonoSak = taisyonoSak;
	}
	/**
	 * 徴収票管理情報行ID(複写先)の取得
	 * @return 徴収票管理情報行ID(複写先)
	 */
	public String getCyosyRowIdSak() {
		// Row ID of the destination management record. This request has no source counterpart for
		// it.
		return cyosyRowIdSak;
	}
	/**
	 * 徴収票管理情報行ID(複写先)のセット
	 * @param cyosyRowIdSak 徴収票管理情報行ID(複写先)
	 */
	public void setCyosyRowIdSak(String cyosyRowIdSak) {
		this.cyosyRowIdSak = cyosyRowIdSak;
	}
	/**
	 * 徴収票ファイル管理行ID(複写先)の取得
	 * @return 徴収票ファイル管理行ID(複写先)
	 */
	public String getCyozkRowId() {
		// This ID also refers to the destination, even though it has no Sak suffix.
		// GkmgSyjbResponse carries the same pair under the same names.
		return cyozkRowId;
	}
	/**
	 * 徴収票ファイル管理行ID(複写先)のセット
	 * @param cyozkRowId 徴収票ファイル管理行ID(複写先)
	 */
	public void setCyozkRowId(String cyozkRowId) {
		this.cyozkRowId = cyozkRowId;
	}
}
