package com.belnonex.campus.system.symei.symi.common.syomei.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.Batch;

import java.util.Date;

/**
 * 証明書共通Applicationクラス。
 */


public interface SyomeiSyomeisyo {

	/**
	 * <p>
	 * 対象証明書種類を取得する。
	 * 各証明書に合わせた個別実装がある場合は、本メソッドで指定することでActionと、下位サービスの連携を行う。<br>
	 * </p>
	 *
	 * @return 対象種類
	 *
	 */
	public Kubun getTargetSyomeisyoKubun();

	/**
	 * <p>
	 * 印刷出力が可能か判断する。
	 * 発行抑制対象の場合、さらに個々の証明書ごとに異なった判断が必要な場合のみfalseか良くなるようにする。
	 * </p>
	 *
	 * @param gakse
	 *            学籍文書管理
	 * @param hakkoDy
	 *            発行日付
	 *
	 * @return true:成功、false:失敗
	 *
	 */
	public boolean isPrintOK(Gakse gakse, Date hakkoDy);

	/**
	 * <p>
	 * 一括印刷用の個別印刷サービスのBatchを作成する。
	 * 　一括印刷の個別印刷対象となっている印刷可能バッチで利用する個別印刷サービスのBatchを作成して返す。
	 * 　それぞれのサービス仕様にあったPrintBunshoUtilityService実装を持つように実装すること。
	 * 　PrintBunshoUtilityServiceの個別生成処理は同一インスタンスを利用すると不具合が発生するため、
	 * 　利用する都度、新規生成を行い引数に差し込む形で受け取るようにしている。
	 * 　また、本メソッド自体もそれぞれの個別印刷サービス側は、プロトタイプとして設定されたbeanの生成を行い
	 * 　同一インスタンスを通して複数のBatchに渡ることのないようにすること。
	 * </p>
	 *
	 * @param serviceFactory
	 *            一括印刷用サービス制御のためのファクトリ
	 *
	 * @return Batch 個別印刷Batch
	 *
	 */
	public Batch createPrintBatch(ServiceFactory serviceFactory);

	/**
	 * <p>
	 * mergePrintInputにパラメータ指定を行う場合は、trueを返すようにする。 その場合は個別でフラグ取得メソッドを用意すること。
	 * </p>
	 *
	 * @return true/false
	 *
	 */
	public boolean isMergePrintOK();

	/*
	 * 以下、一括発行の場合、外部から設定させるメソッド群
	 */
	public void setCodeUtilityService(CodeUtilityService codeUtilityService);

	/**
	 * Part of the group the caller sets before bulk issue. Each print batch is to get its own
	 * instance, so a value set here stays with that one batch.
	 */
	public void setSyomeicd(String syomeicd);

	/**
	 * Unlike the setters above, this value is read by the caller rather than set, and no setter
	 * for it is declared here.
	 */
	public Kubun getHakokyokaKubun();

}
