/*
 * Search condition for the per-kind authority lists, which adds no fields to HKywkgKey.
 */
package com.belnonex.campus.system.hojin.hojn.kyku.bean;

import com.belnonex.campus.domain.entity.HKywkgKey;

/**
 * 会計役割権限の種別ごとの一覧の検索条件です。キー項目は HKywkgKey から受け継ぎます。
 */
public class HojnKykuFindRequest extends HKywkgKey {

    private static final long serialVersionUID = 5190662318447730451L;
}
