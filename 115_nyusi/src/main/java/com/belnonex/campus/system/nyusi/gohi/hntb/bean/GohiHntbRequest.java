/*
 * Search request for the judgement screen, extending FindNykeiInfoRequest with a flag for whether
 * the form's conditions allow a search, the selected tab index, and the primary keys of the
 * selected NNyksy entries. The key list is never null from this class's side: it starts as an
 * empty list, and setSelectedPKList replaces a null argument with a new empty list, so callers can
 * iterate it without a null check.
 */
package com.belnonex.campus.system.nyusi.gohi.hntb.bean;

import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;

import java.util.ArrayList;
import java.util.List;

public class GohiHntbRequest extends FindNykeiInfoRequest {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -4923863791062718586L;

    private boolean executeFind;

    /**
     * Boxed, so it stays null until a tab index is set.
     */
    private Integer selectedTabIndex;

    private List<NNyksyPK> selectedPKList = new ArrayList<NNyksyPK>();

    /**
     * 入力フォームの条件で検索可能かを取得します。
     * <ul><li>true：条件を満たしている</li>
     * <li>false:条件を満たしていない</li>
     * </ul>
     * @return the executeFind
     */
    public boolean isExecuteFind() {
        return executeFind;
    }

    /**
     * 入力フォーム条件で検索可能かどうかを設定します。
     *
     * @param executeFind 検索できるときtrue
     */
    public void setExecuteFind(boolean executeFind) {
        this.executeFind = executeFind;
    }

    /**
     * 選択されたタブのインデックスを取得します。
     *
     * @return the selectedTabIndex
     */
    public Integer getSelectedTabIndex() {
        return selectedTabIndex;
    }

    /**
     * 選択されたタブのインデックスを設定します。
     *
     * @param selectedTabIndex the selectedTabIndex to set
     */
    public void setSelectedTabIndex(Integer selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

    /**
     * 選択された入試形態のキーリストを取得します。
     *
     * @return the selectedPKList
     */
    public List<NNyksyPK> getSelectedPKList() {
        // Returns the stored list itself, so adding to the returned list changes this request.
        return selectedPKList;
    }

    /**
     * 選択された入試形態のキーリストを設定します。
     *
     * @param selectedPKList 選択された入試形態のキーリスト
     */
    public void setSelectedPKList(List<NNyksyPK> selectedPKList) {
        if(selectedPKList == null) {
            this.selectedPKList = new ArrayList<NNyksyPK>();
        } else {
        this.selectedPKList = selectedPKList;
        }
    }

}
