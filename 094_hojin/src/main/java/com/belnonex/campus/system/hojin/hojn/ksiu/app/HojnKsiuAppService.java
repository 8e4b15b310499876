package com.belnonex.campus.system.hojin.hojn.ksiu.app;

import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuRequest;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuUpdateRequest;

import java.util.List;

/* ────────────────────────────────────────────
 * Java
 * アプリケーションサービス
 * [予算科目]画面AppServiceクラス。（インターフェース）
 * ────────────────────────────────────────────
 */
public interface HojnKsiuAppService {

    /**
     * [予算科目]が存在チェックします
     * 
     * @param kaisyocd 会計組織コード
     * @param ksnsyocd 管理組織コード
     * @return true  同じデータが存在する場合
     *         false 同じデータが存在しない場合
     * @throws IllegalArgumentException 引数が不正な場合
     */
    boolean existHKikmk(String kaisyocd, String ksnsyocd) throws IllegalArgumentException;

    /**
     * [予算科目]一覧を検索します。
     * 
     * @param hojnKsiuRequest 画面選択条件を保持したBean
     * @return 検索したHKikmk一覧
     * @throws IllegalArgumentException 検索条件が不正な場合
     */
    public List<HKikmk> findHKikmkList(HojnKsiuRequest hojnKsiuRequest) throws IllegalArgumentException;

    /**
     * [予算科目]を更新します。
     * 
     * @param hojnKsiuUpdateRequest 更新リクエスト
     * @return 更新結果
     * @throws IllegalArgumentException 更新内容が不正な場合
     */
    boolean update(HojnKsiuUpdateRequest hojnKsiuUpdateRequest) throws IllegalArgumentException;

    /**
     * [予算科目]を削除します。
     * 
     * @param kaisyocd 会計組織コード
     * @param ksnsyocd 管理組織コード
     * @return 削除結果
     */
    boolean delete(String kaisyocd, String ksnsyocd);

}
