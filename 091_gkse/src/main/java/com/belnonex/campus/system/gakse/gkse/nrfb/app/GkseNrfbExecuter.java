package com.belnonex.campus.system.gakse.gkse.nrfb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.gakse.gkse.nrfb.bean.GkseNrfbRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;

/**
 * <p>[処理名] 年度終了定期実行クラス</p>
 * <p>[クラス名] GkseNrfbExecuter</p>
 * <p>[機能概要]年度終了を定期バッチを実行させるクラス<br></p>
 */
public final class GkseNrfbExecuter extends AbstractOffLineBatchExecuter {

    /**
     * <p>[メソッド概要]コンストラクタ</p>
     * <p>[ 備 考].</p>
     */
    private GkseNrfbExecuter() {
    }

    /**
     * <p>[メソッド概要]コンソールから指定されたパラメータを元にバッチを実行し、終了コードで終了する。</p>
     * <p>[ 備 考].</p>
     * @param args 引数
     */
    public static void main(final String[] args) {
        GkseNrfbExecuter executer = new GkseNrfbExecuter();
        int statusCode = executer.execute(args);
        // Returns the code from execute to the operating system as the process exit status, and
        // stops the JVM. The GkseNrfbBatch contract returns 0 for normal end, partial business
        // errors and partial failures.
        System.exit(statusCode);
    }

    /**
     * <p>[メソッド概要]システム日付を設定したアプリケーションリクエストを作成する。</p>
     * <p>[ 備 考].</p>
     * @param commandLine
     *        コマンドライン The command line
     * @return アプリケーションリクエスト
     */
    @Override
	protected Serializable createApplicationRequest(
            final CommandLine commandLine) {

        // The date is read once here and carried in the request, so the whole run uses this one
        // value however long it lasts.
        GkseNrfbRequest param = new GkseNrfbRequest();

        // システム日付
        param.setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));

        return param;
    }

    /**
     * <p>[メソッド概要]Returns a business logic handler class set with the Batch (service) method.</p>
     * <p>[ 備 考].</p>
     * @return バッチ実行クラス名 Batch execution class name
     */
    @Override
	protected String getBatchClassName() {

        // Returns the fully qualified name, so moving GkseNrfbBatch to another package changes
        // this string.
        return GkseNrfbBatch.class.getName();
    }

    /**
     * <p>[メソッド概要]Gets the Java system division.</p>
     * <p>[ 備 考].</p>
     * @return システム種別区分
     */
    @Override
	public Kubun getSystemsyuKubun() {
        return KubunCommon.SYSTEMSYU_KIKAN;
    }

    /**
     * <p>[メソッド概要]デフォルト処理名を返す</p>
     * <p>[ 備 考]</p>
     * @return デフォルト処理名.
     */
    @Override
	protected String getDefaultKinounam() {
        return "GkseNrfb";
    }

}
