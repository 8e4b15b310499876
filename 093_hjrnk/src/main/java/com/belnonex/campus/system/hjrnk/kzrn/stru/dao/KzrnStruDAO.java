package com.belnonex.campus.system.hjrnk.kzrn.stru.dao;

import com.belnonex.campus.domain.entity.HYskkzKey;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruBupinRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruBupinResponse;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruFindRequest;
import com.belnonex.campus.system.hjrnk.kzrn.stru.bean.KzrnStruFindResponse;

import java.util.List;

/**
 * <p>総合領域名簿管理システム種類構成テーブル</p>
 */
public interface KzrnStruDAO {

    /**
     * <p>種類構成一覧を取得します。</p>
     *
     * @param request 一覧画面In
     * @return {@link List}<{@link KzrnStruFindResponse}> 取得した種類構成一覧
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<KzrnStruFindResponse> findBupinList(KzrnStruFindRequest request) throws IllegalArgumentException;

    /**
     * <p>種類構成を取得します。</p>
     *
     * @param request 確定画面In
     * @return {@link KzrnStruBupinResponse} 取得した種類構成
     * @throws IllegalArgumentException 引数が不正な場合
     */
    KzrnStruBupinResponse findBupin(KzrnStruBupinRequest request) throws IllegalArgumentException;

    /**
     * <p>サブキーに対応する資格保有者識別コードのリストを返します。</p>
     *
     * @param key 資格保有者TBLサブキー群
     * @return {@link List} 資格保有者識別コードを格納するリスト
     */
    List<String> findHYskkz(HYskkzKey key);

    /**
     * <p>物品明細の資産IDを設定します(取込・却下)。更新番号が一致する行だけを更新します。</p>
     *
     * @param sisanId 資産ID(却下時は却下区分値、nullは資産IDを変えず更新番号のみ進める)
     * @param bpnmeUpdateno 物品明細の更新番号
     * @param bpnmeRowid 物品明細のROWID
     * @return 更新件数(0件は排他エラー)
     */
    int updateBpnmeSisanId(Long sisanId, Integer bpnmeUpdateno, String bpnmeRowid) throws IllegalArgumentException;
}
