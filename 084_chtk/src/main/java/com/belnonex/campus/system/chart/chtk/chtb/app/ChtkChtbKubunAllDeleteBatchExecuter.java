/*
 * Java entry point for the offline batch that deletes all of the student chart's kubun conversion
 * data, as its default batch name says. main builds the executer and runs it through the inherited
 * execute; the overrides supply the batch interface name, the default batch name, the system kubun
 * and the default kinounam to the base class.
 */
package com.belnonex.campus.system.chart.chtk.chtb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractOffLineBatchExecuter;

/**
 * 学生チャート用区分変換情報全削除バッチエキセキュータ
 * 
 */
public class ChtkChtbKubunAllDeleteBatchExecuter extends AbstractOffLineBatchExecuter {

    /**
     * @param args パラメータ配列
     */
    public static void main(String[] args) {
        ChtkChtbKubunAllDeleteBatchExecuter executer = new ChtkChtbKubunAllDeleteBatchExecuter();
        int statusCode = executer.execute(args);
        // The int that execute returns becomes the JVM exit status, so a calling job scheduler can
        // see whether the run succeeded.
        System.exit(statusCode);
    }
    
    /**
     * @return バッチクラス名
     */
    protected String getBatchClassName() {
        // Hands the base class the fully qualified name of the marker interface rather than the
        // name of this class.
        return ChtkChtbKubunAllDeleteBatch.class.getName();
    }
    
    /**
     * @return バッチ名
     */
    protected String getDefaultBatchName() {
        return "StudentChart用区分変換情報全削除バッチ";
    }
    
    public Kubun getSystemsyuKubun(){
    	return KubunCommon.SYSTEMSYU_KIKAN;
    }
    
    protected String getDefaultKinounam() {
		return "ChtkChtb";
	}
}
