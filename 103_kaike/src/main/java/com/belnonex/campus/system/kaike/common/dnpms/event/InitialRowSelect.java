package com.belnonex.campus.system.kaike.common.dnpms.event;

import com.belnonex.campus.system.common.ui.swing.CListTable;

/**
 * 選択済コードから行選択をするインタフェイス
 */
public interface InitialRowSelect<T> {

    /***
     * 行選択を制御するリストを返却します。
     * 
     * @return リスト
     */
    CListTable<T> getListTable();

    /***
     * 選択済コードを返却します。
     * 
     * @return コード
     */
    String getInitialSelectedCode();

    /***
     * リスト項目からコード値を取得します。
     * 
     * @param row
     *            選択行番号
     * @return コード値
     */
    String getCodeNo(int row);
}
