/*
 * Serves as the command-line entry point that starts the batch identified by the
 * GkseZgkbExecuteBatch interface. main builds the executer, hands the raw arguments to the
 * inherited execute, and exits the JVM with the status it returns. The overridden hooks give the
 * base executer the batch interface name, the system kind, a default function name, and a request
 * object. The request carries the adjusted current date and a result limit read from the
 * environment.
 */
package com.belnonex.campus.system.gakse.gkse.zgkb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.gakse.gkse.zgkb.bean.GkseZgkbRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;

/**
 * 進級バッチ(バッチ起動クラス)
 * 
 */
public final class GkseZgkbExecuter extends AbstractOffLineBatchExecuter {

	/**
	 * 実行
	 * <p>
	 * 本ツールの起動コマンドは下記のように設定すること。</p>
	 * java com.belnonex.campus.system.gakse.gkse.zgkb.app.GkseZgkbExecuter 業務バッチ情報 [共通オプション] [固有ｵﾌﾟｼｮﾝ] 
	 * @param args 起動引数
	 */
	public static void main(String[] args) {
		GkseZgkbExecuter executer = new GkseZgkbExecuter();
		// The status returned by execute becomes the process exit code.
		int status = executer.execute(args);
		System.exit(status);
	}

	/**
	 * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter#createApplicationRequest(org.apache.commons.cli.CommandLine)
	 */
	@Override
	protected Serializable createApplicationRequest(CommandLine commandLine) {
		GkseZgkbRequest request = new GkseZgkbRequest();
		// The request date is the current system date after DateUtil.adjustDate is applied.
		request.setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
		// Reads the "maxcount" setting under the UNYOU_GAKUMU kind and uses 20 when the setting is
		// absent.
		request.setMaxResults(this.getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "maxcount", 20));
		return request;
	}

	/**
	 * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter#getBatchClassName()
	 */
	@Override
	protected String getBatchClassName() {
		// Returns the batch interface's fully qualified name rather than an implementation class.
		return GkseZgkbExecuteBatch.class.getName();
	}

	/**
	 * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter#getSystemsyuKubun()
	 */
	@Override
	public Kubun getSystemsyuKubun() {
		return KubunCommon.SYSTEMSYU_KIKAN;
	}

	/**
	 * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter#getDefaultKinounam()
	 */
	@Override
	protected String getDefaultKinounam() {
		// Supplies this fixed function name as the default.
		return "GkseZgkb";
	}
}
