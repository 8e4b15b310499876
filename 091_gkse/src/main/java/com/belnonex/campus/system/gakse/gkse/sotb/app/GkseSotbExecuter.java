/*
 * Command-line entry point for the graduate batch. main creates the executer, runs the inherited
 * execute with the arguments and ends the JVM with the returned status code. The overridden hooks
 * supply four things: the request, the name of the batch interface bean to look up, the system
 * kind, and the directory name for individual properties.
 */
package com.belnonex.campus.system.gakse.gkse.sotb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.gakse.gkse.sotb.bean.GkseSotbRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;

/**
 * 卒業者バッチの実行を司るExecuterクラスです。
 * 
 */
public final class GkseSotbExecuter extends AbstractOffLineBatchExecuter {

    /**
     * メインメソッドです。
     * 
     * @param args 引数
     */
    public static void main(String[] args) {
        // The constructor is private, so main is the only place an instance is created.
        GkseSotbExecuter executer = new GkseSotbExecuter();
        int statusCode = executer.execute(args);
        // The framework's status code becomes the process exit code.
        System.exit(statusCode);
    }

    /**
     * コンストラクタです。
     */
    private GkseSotbExecuter() {
    }

    /**
     * {@inheritDoc}<br /> ここでは、<br />
     * 現在の日付と、学務運用クラスの「履修年度」「学期区分」
     * を条件として、卒業者バッチのApplicationServiceで 実行するリクエストオブジェクトを生成します。
     * 
     * @param line
     *            コマンドラインを表すorg.apache.commons.cli.CommandLineクラスのオブジェクト
     */
    @Override
    protected Serializable createApplicationRequest(CommandLine line) {
        GkseSotbRequest request = new GkseSotbRequest();
        // Uses the same adjusted current system date that the student summary panel uses as its
        // default graduation date.
        request.setDate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
        // risyunen is read as an Integer and semekikn as a String, both from the UNYOU_GAKUMU
        // section of the environment settings.
        request.setRisyunen(this.getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen"));
        request.setSemekikn(this.getEnv().getString(KubunCommon.UNYOU_GAKUMU, "semekikn"));
        return request;
    }

    /**
     * {@inheritDoc}
     * 
     * @return 卒業者バッチのDIコンテナに登録されている 卒業者バッチのインターフェースBean定義名を返す
     */
    @Override
    protected String getBatchClassName() {
        // Returns the interface name rather than an implementation class, so the bean is found by
        // its interface.
        return GkseSotbBatch.class.getName();
    }

    /** {@inheritDoc} */
    @Override
    public Kubun getSystemsyuKubun() {
        return KubunCommon.SYSTEMSYU_KIKAN;
    }

    /**
     * カレントディレクトリの中の個別プロパティを参照するディレクトリ名を返します。
     * 
     * @return カレントディレクトリの中の個別プロパティを参照するディレクトリ名
     */
    @Override
    protected String getDefaultKinounam() {
        return "GkseSotb";
    }
}
