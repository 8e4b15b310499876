package com.belnonex.campus.system.common.app;

import com.belnonex.campus.system.common.bean.ItemUseAuthorityBean;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * アイテム利用権限サービスのインタフェース <br>
 */
public interface ItemUseAuthorityService {

    /**
     * 分野別アイテムのアイテム利用権限リストを取得する <br>
     *
     * @param sybsycdList
     *            部門コードのリスト
     * @param yakuwacdList
     *            対象者の役割コードのリスト
     * @return {@literal 分野別アイテムカテゴリー種別 > アイテムID > アイテム利用権限 Map}
     */
    Map<String, Map<String, ItemUseAuthorityBean>> findCategoryKengenMap(List<String> sybsycdList, List<String> yakuwacdList);

    /**
     * <p>
     * ガバナンス機能の分野別アイテムアドミン権限をもっているかどうかを判定する
     * <p>
     *
     * @param sybsycdList
     *            部門コードのリスト
     * @param yakuwacdList
     *            対象者の役割コードのリスト
     * @return {@literal boolean 判定結果(true:アドミン権限を持っている, false:アドミン権限を持っていない)}
     */
    boolean isAdminCategoryKengenCodeIncluded(List<String> sybsycdList, List<String> yakuwacdList);

}
