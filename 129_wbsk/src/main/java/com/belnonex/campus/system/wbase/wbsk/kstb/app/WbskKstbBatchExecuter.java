/*
 * Command-line batch launcher: main runs the inherited execute with the raw arguments and exits
 * the JVM with the status it returns. The overrides give the base class a KjnsyTaisyoUpdateRequest
 * built from the parsed command line, an extra -kjnsyucd option, the batch class name
 * KjnsyTaisyoUpdateExecuteBatch, a system kubun and a default kinounam.
 */
package com.belnonex.campus.system.wbase.wbsk.kstb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.wbase.wbsk.common.app.KjnsyTaisyoUpdateExecuteBatch;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * 個人属性更新実行用のバッチ・エグゼキューター。
 * <br />
 * バッチ名: <code>com.belnonex.campus.system.wbase.wbsk.common.app.KjnsyTaisyoUpdateExecuteBatch</code>
 *
 */
public class WbskKstbBatchExecuter extends AbstractOffLineBatchExecuter {

    /**
     * 個人種別コードオプション文字列。
     */
    private static final String OPTION_KJNSYUCD = "kjnsyucd";

    /**
     * アプリケーション種類「WbskKstb」。
     */
    private static final String KINOUNAM_WBSKKSTB = "WbskKstb";

    /** エントリーポイント */
    public static void main(String[] args) {
        WbskKstbBatchExecuter executer = new WbskKstbBatchExecuter();
        // The int from execute is passed to System.exit unchanged, so it becomes the process exit
        // code.
        int statusCode = executer.execute(args);
        System.exit(statusCode);
    }

    /** {@inheritDoc} */
    protected Serializable createApplicationRequest(CommandLine line) {

        KjnsyTaisyoUpdateRequest request = new KjnsyTaisyoUpdateRequest();
        // オプションパラメータ
        request.setMaxResults(getEnv().getInteger(KubunCommon.UNYOU_WEBBASE, "maxcount"));
        // With ',' as the value separator, -kjnsyucd 01,02 yields {"01","02"}; when the option is
        // absent Commons CLI returns null, so the request then carries null codes.
        request.setKjnsyucds(line.getOptionValues(OPTION_KJNSYUCD));

        return request;
    }

    /** {@inheritDoc} */
    @Override
    protected void initCommandLineOptions(Options options) {
        // Calling super first keeps the base class's options; without it they would be lost.
        super.initCommandLineOptions(options);

        // 個人種別コード
        Option optionKjnsyucd = new Option(
                OPTION_KJNSYUCD,
                "個人種別コードを指定する。\n"
                + "カンマ区切りで複数指定可能。");
        optionKjnsyucd.setArgName(OPTION_KJNSYUCD);
        optionKjnsyucd.setValueSeparator(',');
        // Unlimited values together with the separator let one option carry any number of codes.
        optionKjnsyucd.setArgs(Option.UNLIMITED_VALUES);
        options.addOption(optionKjnsyucd);

    }

    /** {@inheritDoc} */
    protected String getBatchClassName() {
        return KjnsyTaisyoUpdateExecuteBatch.class.getName();
    }

    /** {@inheritDoc} */
    public Kubun getSystemsyuKubun() {
        return KubunCommon.SYSTEMSYU_KIKAN;
    }

    /**
     * {@inheritDoc}
     */
    protected String getDefaultKinounam() {
        return KINOUNAM_WBSKKSTB;
    }
}
