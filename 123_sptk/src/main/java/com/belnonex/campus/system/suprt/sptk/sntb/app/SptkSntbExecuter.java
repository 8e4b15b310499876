/*
 * Command-line entry for the offline import batch: main runs the inherited execute flow and exits
 * with its result code. The framework calls the overrides to build the request, name the batch
 * class, give the system kind and set the default function name.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;

public class SptkSntbExecuter extends AbstractOffLineBatchExecuter {
	
	public static void main(String[] args) {
		SptkSntbExecuter executer = new SptkSntbExecuter();
		int code = executer.execute(args);
		// The process exit status is the batch result code.
		System.exit(code);
	}

	@Override
	protected Serializable createApplicationRequest(CommandLine cmd) {
		SptkSntbRequest request = new SptkSntbRequest();
		// The page size comes from the support-operation environment setting "maxcount".
		request.setMaxResults(getEnv().getInteger(KubunCommon.UNYOU_SUPPORT ,"maxcount"));
		
		// Offline runs always import with today's system date. They cover only the gakse
		// application kind and only students in the four enrollment states listed below.
		request.setTorikmdy(DateUtil.getNowSystemDate());
		request.setGakseSinseknFlg(true);
		request.setZaisekknsByKubun(new Kubun[] {KubunGakse.ZAISEKIJYO_TSUJYO, KubunGakse.ZAISEKIJYO_KYUGAK, KubunGakse.ZAISEKIJYO_RYUGAK, KubunGakse.ZAISEKIJYO_TEIGAK});

		return request;
	}

	@Override
	protected String getBatchClassName() {
		return SptkSntbExecuteBatch.class.getName();
	}

	@Override
	public Kubun getSystemsyuKubun() {
		return KubunCommon.SYSTEMSYU_KIKAN;
	}

	@Override
	protected String getDefaultKinounam() {
		return "SptkSntb";
	}

}
