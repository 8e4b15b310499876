package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.CSVDataRequest;
import com.belnonex.campus.domain.syllabus.bean.ColumnBean;

import java.util.List;

/**
 * <h3>コース管理統合マスタCSVデータ取得 アプリケーションサービス</h3>
 * コース管理統合マスタのCSVデータの取得を行うアプリケーションサービスクラス。
 */
public interface CSVDataAppService {

    /**
     * コース管理統合マスタCSV カラム情報取得
     * @param  request コース管理統合マスタ要求データ
     * @return List コース管理統合マスタCSVカラム情報
     */
    List<ColumnBean> createColumns(CSVDataRequest request);

    /**
     * コース管理統合マスタCSV ヘッダー情報取得
     * @param  request コース管理統合マスタ要求データ
     * @return List ヘッダー情報
     */
    List<String> createHeader(CSVDataRequest request);
}
