/*
 * Starts the batch that updates facility-authority-group targets, as an offline batch: main builds
 * the executer and exits with the status that the inherited execute returns. The overridden hooks
 * feed the base class: they add a comma-separated stkgngcd option, turn the parsed command line
 * into a SkggTaisyoUpdateRequest, and name SkggTaisyoUpdateExecuteBatch as the batch class to run.
 */
package com.belnonex.campus.system.jikan.sist.skgb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.jikan.sist.common.skgg.app.SkggTaisyoUpdateExecuteBatch;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTaisyoUpdateRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * 施設権限グループ対象情報更新バッチの起動クラス。
 */
public class SistSkgbBatchExecuter extends AbstractOffLineBatchExecuter {

	/** 機能名 */
	private static final String KINOUNAM_SISTSKGB = "SistSkgb";
	
	/** オプションキー：施設権限グループコード */
	private static final String OPTION_STKGNGCD = "stkgngcd";
	
	/**
	 * メインメソッド。
	 * 
	 * @param args コマンドラインパラメータ配列
	 */
	public static void main(String[] args) {
		SistSkgbBatchExecuter executer = new SistSkgbBatchExecuter();
		int statusCode = executer.execute(args);
		// The status from execute becomes the process exit code.
		System.exit(statusCode);
	}

	/**
	 * 個別機能のアプリケーションリクエストを作成します。
	 * <ul>
	 * <li>個別機能のアプリケーションリクエストを生成します。</li>
	 * </ul>
	 * 
	 * @param line コマンドライン
	 * @return　個別機能別のアプリケーションリクエストオブジェクト
	 */
	protected Serializable createApplicationRequest(CommandLine line) {
		SkggTaisyoUpdateRequest request = new SkggTaisyoUpdateRequest();
		// The result cap comes from the maxcount setting in the UNYOU_WEBBASE environment section,
		// not from the command line.
		request.setMaxResults(getEnv().getInteger(KubunCommon.UNYOU_WEBBASE, "maxcount"));
		// getOptionValues gives null when the option is absent; "-stkgngcd A,B" gives {"A","B"}
		// because of the comma separator set below.
		request.setStkgngcds(line.getOptionValues(OPTION_STKGNGCD));
		return request;
	}

	/**
	 * オプション情報を初期化します。
	 * <ul>
	 * <li>オプション情報を追加します。</li>
	 * </ul>
	 * 
	 * @param options 個別機能別のオプション設定オブジェクト
	 */
	@Override
	protected void initCommandLineOptions(Options options) {
		// Calling super first keeps the base class's common options next to the new one.
		super.initCommandLineOptions(options);
		// 施設権限グループコード
		Option optionKjnsyucd = new Option(OPTION_STKGNGCD, "施設権限グループコードを指定する。\n" + "カンマ区切りで複数指定可能。");
		optionKjnsyucd.setArgName(OPTION_STKGNGCD);
		optionKjnsyucd.setValueSeparator(',');
		optionKjnsyucd.setArgs(Option.UNLIMITED_VALUES);
		options.addOption(optionKjnsyucd);
	}
	
	@Override
	protected String getBatchClassName() {
		return SkggTaisyoUpdateExecuteBatch.class.getName();
	}

	/**
	 * システム種区分を取得します。
	 * 
	 * @return システム種区分
	 */
	public Kubun getSystemsyuKubun() {
		return KubunCommon.SYSTEMSYU_KIKAN;
	}

	@Override
	protected String getDefaultKinounam() {
		return KINOUNAM_SISTSKGB;
	}

}
