/*
 * Java entry point for the batch that builds the student chart kubun database for the root kubun
 * names given on the command line. initCommandLineOptions adds a required rootkubn option to the
 * base options. createApplicationRequest then copies that option's values into a
 * ChtkChtbKubunCreateRequest, which the inherited execute receives. main runs the executer and
 * exits the JVM with the status code that execute returns.
 */
package com.belnonex.campus.system.chart.chtk.chtb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;
import com.belnonex.campus.system.chart.chtk.chtb.bean.ChtkChtbKubunCreateRequest;

import java.io.Serializable;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

/**
 * 区分データベース作成バッチ
 * 
 */
public class ChtkChtbKubunCreateBatchExecuter extends AbstractOffLineBatchExecuter {

    /** 登録対象の区分大分類名を指定するコマンドライン */
    private static final String ROOT_KUBUN_OPTION = "rootkubn";

    /**
     * @param args args
     */
    public static void main(String[] args) {
        ChtkChtbKubunCreateBatchExecuter executer = new ChtkChtbKubunCreateBatchExecuter();
        int statusCode = executer.execute(args);
        System.exit(statusCode);
    }
    
    /**
     * @return バッチクラス名
     */
    protected String getBatchClassName() {
        return ChtkChtbKubunCreateBatch.class.getName();
    }
    
    /**
     * @return バッチ名
     */
    protected String getDefaultBatchName() {
        return "StudentChart用区分データベース作成バッチ";
    }
    
    /**
     * @return システムコード
     */
    public Kubun getSystemsyuKubun(){
    	return KubunCommon.SYSTEMSYU_KIKAN;
    }

    /**
     * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter#createApplicationRequest(org.apache.commons.cli.CommandLine)
     */
    protected Serializable createApplicationRequest(CommandLine commandLine) {
        ChtkChtbKubunCreateRequest request = new ChtkChtbKubunCreateRequest();
        
        // コマンドライン引数を設定
        request.setRootKubuns(commandLine.getOptionValues(ROOT_KUBUN_OPTION));
        
        return request;
    }

    /**
     * @see com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter#initCommandLineOptions(org.apache.commons.cli.Options)
     */
    @Override
    protected void initCommandLineOptions(Options options) {
        // The base options are registered first so that this batch keeps them and only adds
        // rootkubn.
        super.initCommandLineOptions(options);
        
        Option troubleBall = new Option(ROOT_KUBUN_OPTION, "登録対象の区分大分類名を指定する。\nカンマ区切りで複数して可能。");
        // Because the option is required, Commons CLI rejects a command line that lacks rootkubn
        // while parsing it, before createApplicationRequest can run.
        troubleBall.setRequired(true);
        troubleBall.setArgName("rootKubuns");
        // With ',' as the separator, a single argument such as "A,B,C" counts as three values.
        troubleBall.setValueSeparator(',');
        // Allows up to 100 root kubun values for this one option.
        troubleBall.setArgs(100);
        options.addOption(troubleBall);
    }
    
    protected String getDefaultKinounam() {
		return "ChtkChtb";
	}
}
