/*
 * Contract for a tab panel: it supplies its tab title, loads a selected HUnkmk through edit,
 * returns existence-check errors for a HojnUkmuMappingRequest, and writes its own fields into that
 * same request through mappingToRequest.
 */
package com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing;

import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuErrorCheckResult;
import com.belnonex.campus.system.hojin.hojn.ukmu.bean.HojnUkmuMappingRequest;

import java.util.List;

public interface AbstractHojnUkmuAnyPanel {

    /**
     * タブ名称取得
     */
    public String getTabName();

    /**
     * 編集処理
     */
    public void edit(HUnkmk selectedUnkmk);

    /**
     * 存在チェック
     */
    public List<HojnUkmuErrorCheckResult> existCheck(HojnUkmuMappingRequest mappingRequest);

    /**
     * 設定データの作成
     */
    public void mappingToRequest(HojnUkmuMappingRequest mappingRequest);
}
