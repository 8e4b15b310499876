package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.entity.HKjkoz;

/**
 * 法人 個人口座の一覧表示用データ<br/>
 * 個人口座エンティティと同じ項目を持つ
 *
 */
public class HojnHKjkoz extends HKjkoz {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = 7402316954782615539L;

}
