package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.syllabus.bean.CommonTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.NativeSQLColumnItemBean;
import com.belnonex.campus.domain.syllabus.bean.TableColumnMetaDataBean;
import com.belnonex.campus.domain.syllabus.bean.TableRecordBean;

import java.util.List;
import java.util.Map;

/**
 * システムマスタ(CDKANリポジトリインターフェース)のサービスIF
 * <p>
 * 動的SQLを利用しテーブル項目番号が不確定なデータ操作を行う。
 * 
 */
public interface CodeCdkanAppService {

    /**
     * 生SQLに引数で受け取ったItemSetionを指定し、群開設データを取得
     * 
     * @param entity 群開設 主キー検索条件
     * @return 群開設データ
     */
    List<TableRecordBean> findCommonTargetList(CommonTargetRequest entity);
    
    /**
     * 生SQLにテーブル名を指定し、テーブルのカラム情報リストを取得
     * 
     * @param code システムマスタ
     * @return テーブルのカラム情報リスト
     */
    List<TableColumnMetaDataBean> getTableMetaData(Code code);

    /**
     * 生SQLにテーブル名を指定し、テーブルのカラム情報マップを取得
     * 
     * @param code システムマスタ
     * @return テーブルのカラム情報マップ
     */
    Map<String, TableColumnMetaDataBean> getTableMetaDataMap(Code code);

    /**
     * パラメータの主キーを削除
     * 
     * @param code システムマスタ
     * @param keyItemSectionList データ
     */
    void delete(Code code, List<NativeSQLColumnItemBean> keyItemSectionList);
    
    /**
     * 生SQLに主キーを指定し、テーブルから取得
     * 
     * @param code システムマスタ
     * @param keyItemSectionList 検索条件
     * @return SQL取得の結果
     */
    List<NativeSQLColumnItemBean> selectTargetByPK(Code code, List<NativeSQLColumnItemBean> keyItemSectionList);
}
