package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;

import java.util.List;
import java.util.Map;

/**
 * DBのカラム情報を取得するサービスのIF。
 * 
 */
public interface NativeSqlAppService {

    /**
     * 生SQLにテーブル名を指定し、テーブルのカラム情報リストを取得
     * @param tableName テーブル名
     * @return テーブルのカラム情報リスト
     * @throws IllegalArgumentException 引数がnullまたは空文字の場合
     */
    List<TableColumnMetaDataBean> getTableMetaData(String tableName);
    
    /**
     * 生SQLにテーブル名を指定し、テーブルのカラム情報マップを取得
     * @param tableName テーブル名
     * @return テーブルのカラム情報マップ (キーはカラム名を大文字でラップしたもの)
     * @throws IllegalArgumentException 引数がnullまたは空文字の場合
     */
    Map<String, TableColumnMetaDataBean> getTableMetaDataMap(String tableName);
    
}
