package com.belnonex.campus.system.gakno.gkmg.syjb.bean;

import java.io.Serializable;

/**
 * 送付状データ複写ロード
 *
 */
public class GkmgSyjbResponse implements Serializable {

	/*
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6844964207458772621L;

	/** 複写期本人対象者ID */
	private Integer taisyIdMot;

	/** 複写期本人対象者No */
	private String  taisyonoMot;

	/** 登録期本人対象者ID */
	private Integer taisyIdSak;

	/** 登録期本人対象者No */
	private String  taisyonoSak;

	/** 徴収票管理情報行ID(複写先) */
	private String cyosyRowIdSak;

	/** 徴収票ファイル管理行ID(複写先) */
	private String cyozkRowId;

	/**
	 * 複写期本人対象者IDの取得
	 * @return  複写期本人対象者ID
	 */
	public Integer getTaisyIdMot() {
		// Mirrors the ID, number and destination row ID fields of GkmgSyjbCopyCyosyuRequest, with
		// the same names and types. Keep the two classes aligned when a field changes.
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
		// Destination row IDs are strings, not numbers. They are null until set.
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
