/*
 * Command-line entry point for the offline batch: main runs execute on a new instance and exits
 * the JVM with the returned status code. createApplicationRequest and getBatchClassName are
 * overrides supplied to AbstractOffLineBatchExecuter; the first builds the request and the second
 * names the batch interface to run.
 */
package com.belnonex.campus.system.syusy.suky.nenb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.syusy.suky.nenb.bean.SukyNenbRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;

/**
 * システム種別＝「修業」、機能名称＝「SukyNenb」のExecuter
 */
public final class SukyNenbExecuter extends AbstractOffLineBatchExecuter {

	/**
	 * メイン処理.
	 * 
	 * @param args コマンドライン引数
	 */
	public static void main(String[] args) {

		SukyNenbExecuter executer = new SukyNenbExecuter();
		int statusCode = executer.execute(args);
		System.exit(statusCode);

	}

	@Override
	protected Serializable createApplicationRequest(CommandLine cmdLine) {

		SukyNenbRequest request = new SukyNenbRequest();
		// The result cap comes from the maxcount setting in the environment; cmdLine is not read
		// here, so command-line options do not change the request.
		request.setMaxResults(getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "maxcount"));
		request.setInstallKyomuSystem(isInstallKyomuSystem());
		return request;
	}

	protected boolean isInstallKyomuSystem() {
		return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null);
	}

	@Override
	protected String getBatchClassName() {
		
		return SukyNenbExecuteBatch.class.getName();
	}
	public Kubun getSystemsyuKubun(){

		return KubunCommon.SYSTEMSYU_KIKAN;
	}


	@Override
	protected String getDefaultKinounam() {
		return "SukyNenb";
	}
}
