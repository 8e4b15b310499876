/*
 * Wraps a KamokPK so it can be shown as text. toString returns KamokUtil.convertKamokucd built
 * from the key's kamsyucd and kamokucd, while getKamokPK gives the key back.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.crclm.util.KamokUtil;

/**
 * 科目キーを画面表示用変数へ変換するクラス
 *
 */
public class KamokDisplayDecorator {

    /** 科目キー */
    private KamokPK kamokPK;

    /**
     * コンストラクタ
     *
     * @param kamokPK 画面表示の所属元となる科目キー
     */
    public KamokDisplayDecorator(KamokPK kamokPK) {
        this.kamokPK = kamokPK;
    }

    /**
     * @return 画面表示の所属元となる科目キーを取得します。
     */
    public KamokPK getKamokPK() {
        return this.kamokPK;
    }

    /**
     * 科目画面表示向け変換を行います。
     *
     * @return 科目番号
     */
    @Override
    public String toString() {
        // A null kamokPK passed to the constructor makes this throw a NullPointerException.
        return KamokUtil.convertKamokucd(kamokPK.getKamsyucd(), kamokPK.getKamokucd());
    }
}
