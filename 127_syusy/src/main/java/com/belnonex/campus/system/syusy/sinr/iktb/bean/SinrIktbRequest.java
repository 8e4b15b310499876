package com.belnonex.campus.system.syusy.sinr.iktb.bean;

import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

import java.util.Date;

/**
 * 新入生履歴書自動作成のBeanです。
 * 
 */
public class SinrIktbRequest extends FindGakseListRequest {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -661952343590492040L;

	/**
	 * 入学年度 (学籍基本)
	 */
	private Integer syusynen;

	/**
	 * 卒業見込【(卒業)見込の以外】 (学生異動情報)
	 */
	private boolean sotumi;

	/**
	 * 入学日
	 */
	private Date hanteidyFrom;

	/**
	 * 入試日
	 */
	private Date hanteidyTo;

	/**
	 * 履修年度
	 */
	private Integer risyunen;

	/**
	 * 学期区分
	 */
	private String semekikn;

	/**
	 * 判定状態区分【卒業見込】(判定情報プロパティ)
	 */
	private String hntjknkn = KubunGakse.HANTEI_SOTSUGYOMI.getValue();

	/**
	 * 判定結果区分【合格】(判定情報プロパティ)
	 */
	private String hntkekkn = KubunGakse.HANTEIKEKKA_GOKAKU.getValue();

	/**
	 * 処理種別
	 */
	private OPERATION_TYPE operationType;

	/**
	 * 初期 権限文字列情報（デフォルト分）
	 */
	private String sinrIktbSinrocdDefault;

	/**
	 * 処理種別
	 */
	public enum OPERATION_TYPE {
		/** 権限追加 */
		CREATE,
		/** 権限削除 */
		DELETE
	}

	/**
	 * @return 入学年度
	 */
	public Integer getSyusynen() {
		return syusynen;
	}

	/**
	 * @param syusynen 入学年度
	 */
	public void setSyusynen(Integer syusynen) {
		this.syusynen = syusynen;
	}

	/**
	 * 卒業見込？
	 * @return true：卒業見込, false：卒業見込以外
	 */
	public boolean isSotumi() {
		// Defaults to false until set.
		return sotumi;
	}

	/**
	 * @param sotumi true：卒業見込, false：卒業見込以外
	 */
	public void setSotumi(boolean sotumi) {
		this.sotumi = sotumi;
	}

	/**
	 * @return 卒業見込区分
	 */
	public String getHntjknkn() {
		// Starts as KubunGakse.HANTEI_SOTSUGYOMI, so a request that never calls the setter still
		// carries this value; passing null replaces it.
		return hntjknkn;
	}

	/**
	 * @param hntjknkn 卒業見込区分
	 */
	public void setHntjknkn(String hntjknkn) {
		this.hntjknkn = hntjknkn;
	}

	/**
	 * @return 合格区分
	 */
	public String getHntkekkn() {
		// Starts as KubunGakse.HANTEIKEKKA_GOKAKU, so a request that never calls the setter still
		// carries this value.
		return hntkekkn;
	}

	/**
	 * @param hntkekkn 合格区分
	 */
	public void setHntkekkn(String hntkekkn) {
		this.hntkekkn = hntkekkn;
	}

	/**
	 * @return 履修年度
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * @param risyunen 履修年度
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return 学期区分
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn 学期区分
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return 登録・削除処理
	 */
	public OPERATION_TYPE getOperationType() {
		// Null until set; neither CREATE nor DELETE is chosen by default.
		return operationType;
	}

	/**
	 * @param operationType 登録・削除処理
	 */
	public void setOperationType(OPERATION_TYPE operationType) {
		this.operationType = operationType;
	}

	/**
	 * @return the sinrIktbSinrocdDefault
	 */
	public String getSinrIktbSinrocdDefault() {
		return sinrIktbSinrocdDefault;
	}

	/**
	 * @param sinrIktbSinrocdDefault the sinrIktbSinrocdDefault to set
	 */
	public void setSinrIktbSinrocdDefault(String sinrIktbSinrocdDefault) {
		this.sinrIktbSinrocdDefault = sinrIktbSinrocdDefault;
	}

	/**
	 * @return 入学日
	 */
	public Date getHanteidyFrom() {
		return hanteidyFrom;
	}

	/**
	 * @param hanteidyFrom 入学日
	 */
	public void setHanteidyFrom(Date hanteidyFrom) {
		// Stores the caller's Date object as is, so later changes to that Date by the caller also
		// show up here.
		this.hanteidyFrom = hanteidyFrom;
	}

	/**
	 * @return 入試日
	 */
	public Date getHanteidyTo() {
		return hanteidyTo;
	}

	/**
	 * @param hanteidyTo 入試日
	 */
	public void setHanteidyTo(Date hanteidyTo) {
		// The same Date object is stored as for the From value, so later changes to it by the
		// caller show up here.
		this.hanteidyTo = hanteidyTo;
	}

}
