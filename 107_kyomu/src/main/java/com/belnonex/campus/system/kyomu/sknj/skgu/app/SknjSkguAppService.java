package com.belnonex.campus.system.kyomu.sknj.skgu.app;

import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.SknkgPK;

import java.util.Set;

/**
 * 「試験情報（試験グループ）」機能のアプリケーションサービスインターフェース。
 */

public interface SknjSkguAppService {

    /**
     * 試験グループ詳細情報を１件取得します
     * 
     * @param skgrpPk
     *            試験グループプライマリキー
     * @return 試験グループエンティティ
     */
    Skgrp findUniqueSkgrpDetailInfo(SkgrpPK skgrpPk);

    /**
     * 試験情報存在をチェックします
     * 
     * @param sknkgPk
     *            試験料金プライマリキー
     * @return true：関連情報存在する場合<br>
     *         false：関連情報存在しない場合
     * @throws IllegalArgumentException
     *             パラメータが不正の場合
     */
    boolean existsShikenInfo(SknkgPK sknkgPk) throws IllegalArgumentException;

    /**
     * 試験グループ情報を作成します。
     * 
     * @param skgrp
     *            試験グループエンティティ
     * @throws IllegalArgumentException
     *             パラメータが不正の場合
     */
    void createSkgrp(final Skgrp skgrp) throws IllegalArgumentException;

    /**
     * 試験グループ情報を更新します。
     * 
     * @param skgrp
     *            試験グループエンティティ
     * @param deleteSknkgList
     * @param updateSknkgList
     * @throws IllegalArgumentException
     *             パラメータが不正の場合
     */
    void updateSkgrp(final Skgrp skgrp,
            final Set<SknkgPK> deleteSknkgList,
            final Set<SknkgPK> updateSknkgList) throws IllegalArgumentException;

    /**
     * 試験グループ情報を削除します。
     * 
     * @param skgrp
     *            試験グループエンティティ
     * @throws IllegalArgumentException
     *             パラメータが不正の場合
     */
    void deleteSkgrp(final Skgrp skgrp) throws IllegalArgumentException;

}
