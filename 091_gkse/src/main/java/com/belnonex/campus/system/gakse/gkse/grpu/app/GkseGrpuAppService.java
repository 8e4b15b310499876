package com.belnonex.campus.system.gakse.gkse.grpu.app;

import com.belnonex.campus.domain.Gkgrp;

/**
 * 学生グループAPサービス
 * 
 */
public interface GkseGrpuAppService {

    /**
     * 学生グループを新規登録する
     * 
     * @param gkgrp
     *            追加対象の学生グループを保持するドメインクラスのオブジェクト
     */
    void createGkgrp(Gkgrp gkgrp) throws IllegalArgumentException;

    /**
     * 学生グループを更新する
     * 
     * @param gkgrp
     *            変更対象の学生グループを保持するドメインクラスのオブジェクト
     */
    void updateGkgrp(Gkgrp gkgrp) throws IllegalArgumentException;

    /**
     * 学生グループを削除する
     * 
     * @param gkgrp
     *            削除対象の学生グループを保持するドメインクラスのオブジェクト
     */
    void deleteGkgrp(Gkgrp gkgrp) throws IllegalArgumentException;
}
