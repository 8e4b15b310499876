/*
 * Launches an offline batch from the command line: main runs the inherited execute with the raw
 * arguments and exits the process with the status code it returns. The overridden hooks supply the
 * extra grpsdCd option, a GrpsdTaisyoUpdateRequest built from the parsed line, the class name of
 * GrpsdTaisyoUpdateExecuteBatch, the system kind and the default function name. The request
 * carries a result limit read from the maxcount setting under the webbase operation key, together
 * with the codes given to grpsdCd.
 */
package com.belnonex.campus.system.wbase.wbsk.sdgb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.wbase.wbsk.common.app.GrpsdTaisyoUpdateExecuteBatch;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoUpdateRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

public class WbskSdgbBatchExecuter extends AbstractOffLineBatchExecuter {

    /** 機能名(グループスケジュール) */
    private static final String KINOUNAM_WBSKSDGB = "WbskSdgb";
    /** コマンドオプション:グループスケジュールコード */
    private static final String OPTION_GRPSDCD = "grpsdCd";

    /**
     * バッチを実行し、終了コードで終了する
     */
    public static void main(String[] args) {
        final WbskSdgbBatchExecuter executer = new WbskSdgbBatchExecuter();
        final int statusCode = executer.execute(args);
        // Makes the batch's status code the process exit code seen by whatever started it.
        System.exit(statusCode);
    }

    @Override
    protected Serializable createApplicationRequest(CommandLine line) {
        final GrpsdTaisyoUpdateRequest request = new GrpsdTaisyoUpdateRequest();

        // 検索MAX件数を設定
        request.setMaxResults(getEnv().getInteger(KubunCommon.UNYOU_WEBBASE, "maxcount"));

        // コマンドライン引数から取得
        request.setGrpsdCds(line.getOptionValues(OPTION_GRPSDCD));
        return request;
    }

    @Override
    protected void initCommandLineOptions(Options options) {
        // Calls super first so the base class's options stay registered alongside grpsdCd.
        super.initCommandLineOptions(options);

        // グループスケジュールコードをコマンドライン引数で指定可能とするためのオプションを追加
        @SuppressWarnings("static-access")
        final Option optionGrpsdCd = new Option(OPTION_GRPSDCD, "グループスケジュールコードを指定する。\n"
                + "カンマ区切りで複数指定可能。");
        optionGrpsdCd.setArgName(OPTION_GRPSDCD);
        // With ',' as separator and unlimited values, -grpsdCd A01,B02 gives {"A01","B02"} from
        // getOptionValues in createApplicationRequest; without the option, getOptionValues returns
        // null and setGrpsdCds receives that null.
        optionGrpsdCd.setValueSeparator(',');
        optionGrpsdCd.setArgs(Option.UNLIMITED_VALUES);
        options.addOption(optionGrpsdCd);
    }

    @Override
    protected String getBatchClassName() {
        return GrpsdTaisyoUpdateExecuteBatch.class.getName();
    }

    @Override
    public Kubun getSystemsyuKubun() {
        return KubunCommon.SYSTEMSYU_KIKAN;
    }

    @Override
    protected String getDefaultKinounam() {
        return KINOUNAM_WBSKSDGB;
    }

}
