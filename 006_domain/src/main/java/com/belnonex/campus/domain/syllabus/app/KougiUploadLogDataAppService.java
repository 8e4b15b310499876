package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.KougiUploadLogDataBean;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * 開講CSVアップロードログのサービスインターフェース。
 *
 */
public interface KougiUploadLogDataAppService {

    /**
     * ログデータをDBに書き込む
     * @param bean ログ情報が含まれるbean
     */
    void writeLogData(KougiUploadLogDataBean bean);

    /**
     * ログデータをDBに書き込む(リスト対応)
     * @param beanList ログ情報が含まれるbeanリスト
     */
    void writeLogData(List<KougiUploadLogDataBean> beanList);

    /**
     * 開講データCSVアップロードのログメッセージを作成する。
     * <p>
     * アップロードされたCSVファイル内の1行に対し1つの
     * メッセージを作成する。 (KougiUploadLogDataBeanとエラー行番号を元にメッセージを作成する)
     * <p>
     * @param uploadLogBean アップロードログ情報
     * @return 作成したログメッセージ
     */
    String createCSVUploadLogMessage(KougiUploadLogDataBean uploadLogBean);

    /**
     * エラーフラグのKubun値に応じた開講データCSVアップロードのログメッセージの種別を返す。
     * <p>
     * エラーフラグのKubun値に応じて
     * <table border="1">
     * <tr><th>Kubun値</th><th>ログ種別</th></tr>
     * <tr><td>e</td><td>ERROR</td></tr>
     * <tr><td>w</td><td>WARNING</td></tr>
     * <tr><td>n</td><td>NOTICE</td></tr>
     * </table>
     * のログ種別を返す。
     * <p>
     * @param errorFlagKubun エラーフラグのKubun
     * @return エラーフラグのKubun値に応じたメッセージ種別
     */
    String getCSVUploadLogMsgLevel(Kubun errorFlagKubun);

}
