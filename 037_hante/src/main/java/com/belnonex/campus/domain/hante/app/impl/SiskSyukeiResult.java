/*
 * Tallies units and course counts from course records into three buckets: earned and confirmed,
 * earned but unconfirmed, and in progress. Each RisyuResponse goes to addRisyu, which picks the
 * bucket from the record's syutokkn, sminjflg and seisekkn codes. Tallies are merged with
 * addSyukei, which returns a new instance and leaves both operands as they were. getSumTani and
 * getSumKamnum read totals from the current state. The failed, abandoned and combined unit fields
 * change only through their setters.
 */
package com.belnonex.campus.domain.hante.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.hante.bean.RisyuResponse;
import com.belnonex.campus.framework.util.logging.Logger;

import java.math.BigDecimal;

/**
 * 単位数・科目数の集計結果を保持します。
 */
public class SiskSyukeiResult {
	/** ロガー */
	private static final Logger logger = Logger.getLogger(SiskSyukeiResult.class);

	/** 修得済み(確定済)の単位数:初期は0です。 */
	private BigDecimal syutanY = new BigDecimal(0);
	/** 修得済み(確定未)の単位数:初期は0です。 */
	private BigDecimal syutanN = new BigDecimal(0);
	/** 履修中の単位数:初期は0です。 */
	private BigDecimal rsutani = new BigDecimal(0);
	/** 修得済み(確定済)の科目数:初期は0です。 */
	private Integer syukamY = new Integer(0);
	/** 修得済み(確定未)の科目数:初期は0です。 */
	private Integer syukamN = new Integer(0);
	/** 履修中の科目数:初期は0、*/
	private Integer rsukamok = new Integer(0);
	/** 不合格の単位数:初期は0 */
	private BigDecimal rfrtani;
	/** 修得して不合格の単位数:初期は0 */
	private BigDecimal sfrtanY = new BigDecimal(0);
	/** 未修得かつ不合格の単位数:初期は0 */
	private BigDecimal sfrtanN = new BigDecimal(0);
	/** 放棄の単位数:初期は0 */
	private BigDecimal routani;
	/** 修得済み(確定済)＋放棄の単位数:初期は0 */
	private BigDecimal soutanY;
	/** 修得済み(確定未)＋放棄の単位数:初期は0 */
	private BigDecimal soutanN;

	/**
	 * Sets the four BigDecimal fields that have no initializer at their declaration, so every unit
	 * field of a new instance starts at zero and none is null.
	 */
	public SiskSyukeiResult(){
		rfrtani = new BigDecimal(0);
		soutanY = new BigDecimal(0);
		soutanN = new BigDecimal(0);
		routani = new BigDecimal(0);
	}

	public Integer getRsukamok() {
		return rsukamok;
	}
	public void setRsukamok(Integer rsukamok) {
		this.rsukamok = rsukamok;
	}
	public BigDecimal getRsutani() {
		return rsutani;
	}
	public void setRsutani(BigDecimal rsutani) {
		this.rsutani = rsutani;
	}
	public Integer getSyukamN() {
		return syukamN;
	}
	public void setSyukamN(Integer syukamN) {
		this.syukamN = syukamN;
	}
	public Integer getSyukamY() {
		return syukamY;
	}
	public void setSyukamY(Integer syukamY) {
		this.syukamY = syukamY;
	}
	public BigDecimal getSyutanN() {
		return syutanN;
	}
	public void setSyutanN(BigDecimal syutanN) {
		this.syutanN = syutanN;
	}
	public BigDecimal getSyutanY() {
		return syutanY;
	}
	public void setSyutanY(BigDecimal syutanY) {
		this.syutanY = syutanY;
	}
	public BigDecimal getRfrtani() {
		return rfrtani;
	}
	public void setRfrtani(BigDecimal rfrtani) {
		this.rfrtani = rfrtani;
	}
	public BigDecimal getRoutani() {
		return routani;
	}
	public void setRoutani(BigDecimal routani) {
		this.routani = routani;
	}
	public BigDecimal getSfrtanN() {
		return sfrtanN;
	}
	public void setSfrtanN(BigDecimal sfrtanN) {
		this.sfrtanN = sfrtanN;
	}
	public BigDecimal getSfrtanY() {
		return sfrtanY;
	}
	public void setSfrtanY(BigDecimal sfrtanY) {
		this.sfrtanY = sfrtanY;
	}
	public BigDecimal getSoutanN() {
		return soutanN;
	}
	public void setSoutanN(BigDecimal soutanN) {
		this.soutanN = soutanN;
	}
	public BigDecimal getSoutanY() {
		return soutanY;
	}
	public void setSoutanY(BigDecimal soutanY) {
		this.soutanY = soutanY;
	}

	/**
	 * 指定された履修情報を単位数・科目数に加算します。
	 * risyuがnullの場合、何も行いません。
	 *
	 * 履修情報の状態に応じて加算先が変わります。
	 *
	 * @param risyu 単位数・科目数に加算する履修情報
	 */
	public void addRisyu(RisyuResponse risyu){


		// A null record is ignored, leaving every total unchanged.
		if(risyu == null){
			return;
		}

		logger.debug("履修情報の加算を開始します。risyu=%s" ,risyu);

		// The acquisition code is checked first, so an earned record never reaches the in-progress
		// branch, even if its seisekkn also matches the default grade code.
		if(KubunKyomu.SYUTOKU_MITOMERU.valueEquals(risyu.getSyutokkn())){

			// 修得済み(確定済)の状態の時
			if(KubunCommon.TAISYOU_YES.valueEquals(risyu.getSminjflg())){
				// BigDecimal.add throws NullPointerException for a null tani, so every counted
				// record needs a unit value. For example, syutanY 6 plus tani 2 gives 8, and
				// syukamY goes from 3 to 4.
				syutanY = syutanY.add(risyu.getTani());
				syukamY++;
				logger.debug("修得済み(確定済)に加算します。加算単位:%s、集計値:%d科目、%s単位。" ,risyu.getTani() ,syukamY ,syutanY);

			// 修得済み(確定未)の状態の時
			}else if(risyu.getSminjflg() == null){
				// Only a null sminjflg counts as unconfirmed. An earned record whose flag holds
				// any other value than TAISYOU_YES is added to no bucket.
				syutanN = syutanN.add(risyu.getTani());
				syukamN++;
				logger.debug("修得済み(確定未)に加算します。加算単位:%s、集計値:%d科目、%s単位。" ,risyu.getTani() ,syukamN ,syutanN);
			}

		// 履修中の時
		}else if(KubunKyomu.SEISEKI_DEFAULT.valueEquals(risyu.getSeisekkn())){

			// Reached only when the record is not earned and its grade code equals
			// SEISEKI_DEFAULT.
			rsutani = rsutani.add(risyu.getTani());
			rsukamok++;
			logger.debug("履修中に加算します。加算単位:%s、集計値:%d科目、%s単位。" ,risyu.getTani() ,rsukamok ,rsutani);

		// 集計対象外
		}else{

			logger.debug("集計対象外の履修情報です。" ,new Object[0]);
		}

		logger.debug("履修情報の加算を終了します。" ,new Object[0]);

	}

	/**
	 * 指定された単位数／科目数情報を単位数・科目数に加算します。
	 * syukeiがnullの場合、何も行いません。
	 *
	 * @param syukei 単位数・科目数に加算する単位数／科目数情報
	 * @return 単位数／科目数情報を加算後のインスタンス(内部的にインスタンス再生成)
	 */
	public SiskSyukeiResult addSyukei(SiskSyukeiResult syukei){

		logger.debug("集計の加算を開始します。syukei=%s" ,syukei);

		if(syukei == null){
			logger.debug("集計の加算を終了します。加算は行いませんでした。" ,new Object[0]);
			// With null input the same instance is returned, not a copy, so later changes to the
			// result also change this object.
			return this;
		}

		logger.debug("加算前[単位数/科目数]:修得済み(確定済)=[%s/%d]," +
				"修得済み(確定未)=[%s/%d]," +
				"履修中=[%s/%d]" ,
				 getSyutanY()
				,getSyukamY()
				,getSyutanN()
				,getSyukamN()
				,getRsutani()
				,getRsukamok());

		logger.debug("加算値[単位数/科目数]:修得済み(確定済)=[%s/%d]," +
				"修得済み(確定未)=[%s/%d]," +
				"履修中=[%s/%d]" ,
				 syukei.getSyutanY()
				,syukei.getSyukamY()
				,syukei.getSyutanN()
				,syukei.getSyukamN()
				,syukei.getRsutani()
				,syukei.getRsukamok());

		// Only the three unit totals and three course counts are summed. rfrtani, sfrtanY,
		// sfrtanN, routani, soutanY and soutanN stay at the constructor's zero in the result.
		SiskSyukeiResult newSyukei = new SiskSyukeiResult();
		newSyukei.setSyutanY(getSyutanY().add(syukei.getSyutanY()));
		newSyukei.setSyutanN(getSyutanN().add(syukei.getSyutanN()));
		newSyukei.setRsutani(getRsutani().add(syukei.getRsutani()));
		newSyukei.setSyukamY(getSyukamY() + syukei.getSyukamY());
		newSyukei.setSyukamN(getSyukamN() + syukei.getSyukamN());
		newSyukei.setRsukamok(getRsukamok() + syukei.getRsukamok());

		logger.debug("加算後[単位数/科目数]:修得済み(確定済)=[%s/%d]," +
				"修得済み(確定未)=[%s/%d]," +
				"履修中=[%s/%d]" ,
				 newSyukei.getSyutanY()
				,newSyukei.getSyukamY()
				,newSyukei.getSyutanN()
				,newSyukei.getSyukamN()
				,newSyukei.getRsutani()
				,newSyukei.getRsukamok());

		logger.debug("集計の加算を終了します。" ,new Object[0]);

		return newSyukei;
	}


	/**
	 * インスタンスの状態から、単位数の合計値を計算し、返します。
	 * @return 単位数の合計値
	 */
	public BigDecimal getSumTani(){
		// Adds the in-progress, confirmed, unconfirmed, routani, soutanY and soutanN values,
		// reading each null as zero; rfrtani, sfrtanY and sfrtanN are left out. For example, 4 in
		// progress, 10 confirmed and 2 unconfirmed, with the rest zero, gives 16.
		BigDecimal tani = new BigDecimal(0);
		tani = tani.add(nullTaniConvertZeroTani(getRsutani()));
		tani = tani.add(nullTaniConvertZeroTani(getSyutanY()));
		tani = tani.add(nullTaniConvertZeroTani(getSyutanN()));
		tani = tani.add(nullTaniConvertZeroTani(getRoutani()));
		tani = tani.add(nullTaniConvertZeroTani(getSoutanY()));
		tani = tani.add(nullTaniConvertZeroTani(getSoutanN()));
		return tani;
	}

	/**
	 * 単位数がnullの場合0単位に変換します。
	 * nullでない場合そのまま返します。
	 * @param tani 変換対象の単位数
	 * @return 変換された単位数
	 */
	protected BigDecimal nullTaniConvertZeroTani(BigDecimal tani){
		return tani != null ? tani : new BigDecimal(0);
	}

	/**
	 * 履修中・確定済み・未確定済みの科目数合計を返します。
	 * @return 履修中・確定済み・未確定済みの科目数合計
	 */
	public Integer getSumKamnum(){
		// Unlike getSumTani this has no null guard, so a count set to null throws
		// NullPointerException on unboxing. For example, 2 in progress, 5 confirmed and 1
		// unconfirmed give 8.
		return getRsukamok() + getSyukamY() + getSyukamN();
	}

}
