package com.belnonex.campus.frameworkx.download.bean;

import java.util.List;

/**
 * Download機能のFindRequestのSelectItemのリストを保持するインタフェース。<br>
 *
 */
public interface FindSelectItemListSettable {

	/**
     * SQLのselect項目のリストを取得します。
     * @return SQLのselect項目のリスト。
     */
    List<String> getFindSelectItemList();

    /**
     * SQLのselect項目のリストを保持します。
     * @param selectItemList SQLのselect項目のリスト。
     */
    void setFindSelectItemList(List<String> selectItemList);
}
