package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * カリキュラムテーブルのDAO
 * 
 */
public interface CrclmDAO extends GenericDAO<Crclm, String> {

    /**
     * カリキュラムを科目マッピングと合わせて取得します。
     * 
     * @param crclumcd Primary key
     * @throws IllegalArgumentException
     */
    Crclm findUniqueCrclmByPrimaryKeyWithCrkam(String crclumcd) throws IllegalArgumentException;

    /**
     * カリキュラムリストを取得します。
     * 
     * @param req カリキュラム取得条件リクエスト
     * @return カリキュラムリスト
     * @throws IllegalArgumentException
     */
    List<Crclm> findCrclmList(FindCrclmListRequest req) throws IllegalArgumentException;

    /**
     * カリキュラムをデータベースに追加します。
     * 
     * @param crclm 追加のデータ
     * @throws IllegalArgumentException
     */
    void createCrclm(Crclm crclm) throws IllegalArgumentException;

    /**
     * カリキュラムをデータベース上で更新します。
     * 
     * @param crclm 更新のデータ
     * @throws IllegalArgumentException
     */
    void updateCrclm(Crclm crclm) throws IllegalArgumentException;

    /**
     * カリキュラムをデータベースに追加または更新します。
     * 
     * @param crclm 更新・追加のデータ
     * @throws IllegalArgumentException
     */
    void createOrUpdateCrclm(Crclm crclm) throws IllegalArgumentException;

    /**
     * カリキュラムコードをキーとしてカリキュラムマスタ(CRCLM)にデータが存在するかをチェックします。
     * 
     * 
     * @param crclumcd カリキュラムコード
     * @return ”true” - 存在する ”false” - 存在していない
     * 
     */
    boolean exists(String crclumcd) throws IllegalArgumentException;

    /**
     * カリキュラムマスタ(CRCLM)に評価グループコードをキーとしてデータが存在するかをチェックします。
     * 
     * 
     * @param hykgrpcd 評価グループコード
     * @return ”true” - 存在する ”false” - 存在していない
     * 
     */
    boolean existsByHykgrpcd(String hykgrpcd) throws IllegalArgumentException;

    /**
     * カリキュラムリストを取得します。
     * 
     * @return カリキュラムリスト
     */
    List<Crclm> findAllList();

    /**
     * カリキュラムマスタ(CRCLM)に所属コードをキーとしてデータが存在するかをチェックします。
     * 
     * @param syozkPK 所属コード
     * @return ”true” - 存在する ”false” - 存在していない
     */
    boolean existsBySyozkPK(SyozkPK syozkPK) throws IllegalArgumentException;

    /**
     * カリキュラムに関する関連データをすべて物理削除する
     * 
     * @param crclm 削除対象のデータ
     * @throws IllegalArgumentException
     */
    void deleteCrclmWithCrkamBunyaCrskk(Crclm crclm) throws IllegalArgumentException;
}
