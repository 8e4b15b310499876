package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.MasterDataCSVUploadBean;

/**
 * マスタ情報取り込み ServiceInterface
 * 
 */
public interface MasterDataCSVUploadAppService {
    /**
     * アップロードしたCSVをBeanに変換し、PK判定を行う
     * @param dataBean 取り込み対象のマスタテーブル情報
     * @return MasterDataCSVUploadBean CSVを変換したBeanをPK判定を行った結果
     */
    MasterDataCSVUploadBean uploadCSV(MasterDataCSVUploadBean dataBean);

    /**
     * 対象マスタテーブルのPK項目を読み込むためのサービス
     * @param dataBean 取り込み対象のマスタテーブル情報
     * @return MasterDataCSVUploadBean 対象マスタテーブルのPK項目と変更フラグを保持したBean
     */
    MasterDataCSVUploadBean readPKInfoToCSV(MasterDataCSVUploadBean dataBean);

    /**
     * 指定したマスタ情報TBLに新規にレコードを登録を行う
     * @param dataBean 取り込み対象のマスタテーブル情報
     */
    void masterDataInsert(MasterDataCSVUploadBean dataBean);

    /**
     * 指定したマスタ情報TBLのレコードの更新を行う
     * @param dataBean 取り込み対象のマスタテーブル情報
     */
    void masterDataUpdate(MasterDataCSVUploadBean dataBean);

    /**
     * 指定したマスタ情報TBLから指定したレコードの削除を行う
     * @param dataBean 取り込み対象のマスタテーブル情報
     */
    void masterDataDelete(MasterDataCSVUploadBean dataBean);

}
