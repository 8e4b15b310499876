package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.syllabus.bean.CommonTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.NativeSQLColumnItemBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.domain.syllabus.bean.TableRecordBean;

import java.util.List;
import java.util.Map;

/**
 * NativeQueryを用いたSELECT、INSERT、UPDATE、DELETE用のデータアクセスオブジェクトインターフェースです。
 * 
 *
 */
public interface NativeSqlDAO {

    /**
     * テーブルメタデータを取得します。
     * 引数のテーブル名に該当するテーブルが無い場合は例外を戻します。
     * 引数が空の場合、例外を戻します。
     *
     * @param tableName テーブル名
     * @return テーブルのメタデータ
     * @throws IllegalArgumentException 例外
     *                                  
     */
    List<TableColumnMetaDataBean> getTableMetaData(String tableName);

    /**
     * テーブルメタデータを取得します。
     * 主に、ログ作成用に使用します。
     *
     * @param tableName テーブル名
     * @return テーブルのメタデータ
     */
    Map<String, TableColumnMetaDataBean> getTableMetaDataMap(String tableName);

    /**
     * NativeSQLのWHERE以下のみ（复数项目メイン）の内容に同じデータを持つレコードが存在するかを検索します。<br>
     * 但し、レコード取得はkeyだけなので対象は少なくなります。
     *
     * @param tableName 検索対象テーブル名
     * @param columnItems WHERE以下の検索項目リスト
     * @return boolean 同一レコード存在有無
     *  
     * @exception HibernateException Hibernate例外
     */
    boolean isExistRecord(String tableName, List<NativeSQLColumnItemBean> columnItems);

    /**
     * WHERE以下のみの内容の登録件数を取得します。
     *
     * @param tableName 検索対象テーブル名
     * @param columnItems WHERE以下の内容
     * @return 登録件数
     */
    int count(String tableName, List<NativeSQLColumnItemBean> columnItems);

    /**
     * NativeSQLを用いて主キーで検索します。
     * 不整合チェック用に使う
     *
     * @param code コード
     * @param colItemList 検索項目リスト
     * @return List 指定されたテーブルのレコードを取得した際の、項目値のリスト
     *  
     * @exception HibernateException Hibernate例外
     */
    List<NativeSQLColumnItemBean> selectTargetByPK(Code code, List<NativeSQLColumnItemBean> colItemList);
  
    /**
     * NativeSQLをカリキュラムPKの条件式無しで結合して検索します。コピー処理などで利用
     *
     * @param tgtTable v2CrclmTgtTableList
     * @return List<TableRecordBean> 指定されたテーブルのレコードを取得した際の、項目値のリスト
     *  
     * @exception HibernateException Hibernate例外
     */
    List<TableRecordBean> selectTarget(CommonTargetRequest tgtTable);
    
    /**
     * NativeSQLを用いて全項目を登録します。
     *
     * @param tableName 登録対象テーブル名
     * @param columnItems 登録内容
     * @return なし
     *  
     * @exception HibernateException Hibernate例外
     */
    void insert(String tableName, List<NativeSQLColumnItemBean> columnItems);
    
    /**
     * NativeSQLを用いて全項目を登録します。
     *
     * @param tableName 登録対象テーブル名
     * @param columnItems 登録内容
     * @return なし
     *  
     * @exception HibernateException Hibernate例外
     */
    void insertNoTransaction(String tableName, List<NativeSQLColumnItemBean> columnItems);

    /**
     * NativeSQLを用いて全項目を更新します。
     *
     * @param tableName 更新対象テーブル名
     * @param columnItems 更新内容
     *  
     * @exception HibernateException Hibernate例外
     */
    int update(String tableName, List<NativeSQLColumnItemBean> columnItems);

    /**
     * NativeSQLを用いて全項目を更新します（トランザクションなし）
     *
     * @param tableName 更新対象テーブル名
     * @param columnItems 更新内容
     *  
     * @exception HibernateException Hibernate例外
     */
    int updateNoTransaction(String tableName, List<NativeSQLColumnItemBean> columnItems);
    
    /**
     * NativeSQLを用いて更新項目と検索項目とに分けて更新します（トランザクションなし）
     * 
     * @param tableName 更新対象テーブル名
     * @param setCols 更新項目
     * @param whereCols 検索項目
     * @exception HibernateException Hibernate例外
     */
    int updateNoTransaction(String tableName, List<NativeSQLColumnItemBean> setCols, List<NativeSQLColumnItemBean> whereCols);
    
    /**
     * NativeSQLを用いて更新項目と検索項目とに分けて更新します。
     * 
     * @param tableName 更新対象テーブル名
     * @param setCols 更新項目
     * @param whereCols 検索項目
     * @exception HibernateException Hibernate例外
     */
    int update(String tableName, List<NativeSQLColumnItemBean> setCols, List<NativeSQLColumnItemBean> whereCols);

    /**
     * NativeSQLを用いて全項目を同一の削除条件で削除します。
     *
     * @param tableName 削除対象テーブル名
     * @param colItem 削除情報
     * @return なし
     *  
     * @exception HibernateException Hibernate例外
     */
    void delete(String tableName, List<NativeSQLColumnItemBean> colItem);

    /**
     * NativeSQLを用いて全項目を同一の削除条件で削除します。 ※トランザクション不使用
     *
     * @param tableName 削除対象テーブル名
     * @param colItem 削除情報
     * @return なし
     *  
     * @exception HibernateException Hibernate例外
     */
    void deleteNoTransaction(String tableName, List<NativeSQLColumnItemBean> colItem);
}
