package com.belnonex.campus.system.kyomu.crcl.fkeu.app;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Fkekm;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;

import java.util.List;

/** 振替設定アプリケーションサービス。
 *
 */
public interface CrclFkeuAppService {

    /** 振替テーブルの情報取得
     * @param crclumcd カリキュラムコード
     * @return 振替マスタデータ
     * @throws IllegalArgumentException 無効な引数を指定した場合にスロー
     */
    List<Fkekm> findFkekmList(String crclumcd) throws IllegalArgumentException;

    /** 科目テーブルの情報取得
     * @param pk PKオブジェクト
     * @return 科目マスタデータ
     * @throws IllegalArgumentException 無効な引数を指定した場合にスロー
     */
    Kamok findUniqueKamok(KamokPK pk) throws IllegalArgumentException;

    /** カリ管実科目マスタテーブルの情報取得
     * @param pk PKオブジェクト
     * @return カリ管実科目マスタデータ
     * @throws IllegalArgumentException 無効な引数を指定した場合にスロー
     */
    Crkmr findUniqueCrkmr(CrkmrPK pk) throws IllegalArgumentException;

    /** 振替の更新を行う
     * @param crclumcd カリキュラムコード
     * @param insertFkekmList 振替DTOオブジェクトリスト
     * @throws IllegalArgumentException 無効な引数を指定した場合にスロー
     */
    void updateFkekmList(String crclumcd, List<Fkekm> insertFkekmList) throws IllegalArgumentException;

}
