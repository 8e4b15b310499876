package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.LogDataBean;
import com.belnonex.campus.domain.syllabus.bean.SimpleLogDataBean;

import java.util.List;

/**
 * 主に画面操作に関するログ情報を処理するサービス。
 * <p>
 * 渡されたログ情報を元にログテーブルの処理を行う。
 * 
 */
public interface LogDataAppService {

    /**
     * ログデータをDBに書き込む。
     * <p>
     * 渡されたログ情報を元にログテーブルの処理を行う。
     * @param bean ログ情報が含まれるbean
     */
    void writeLogData(LogDataBean bean);

    /**
     * ログデータをDBに書き込む。(リスト対応)
     * <p>
     * 渡されたログ情報を元にログテーブルの処理を行う。
     * @param dataList ログ情報が含まれるbeanリスト
     */
    void writeLogData(List<LogDataBean> dataList);

    /**
     * 簡易ログデータをDBに書き込む。
     * @param dataBean ログ情報が含まれるbean
     */
    void writeSimpleLogData(SimpleLogDataBean dataBean);

    /**
     * 簡易ログデータをDBに書き込む。(リスト対応)
     * @param dataList ログ情報が含まれるbeanリスト
     */
    void writeSimpleLogData(List<SimpleLogDataBean> dataList);

}
