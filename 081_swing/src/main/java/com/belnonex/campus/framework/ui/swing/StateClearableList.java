/*
 * Groups several clearable objects so that one clear call clears them all, in the order they were
 * added.
 */
package com.belnonex.campus.framework.ui.swing;

import java.util.ArrayList;
import java.util.List;

/**
 * StateClearableオブジェクトをリスト管理し複数のコンポーネントに対しての状態情報のクリアを行なう<br>
 * <p>
 * コンポーネントの状態情報のクリア処理を各包含コンポーネントに対してまとめて行なう<br>
 * </p>
 * 
 */
public class StateClearableList implements StateClearable {

    /**
     * 状態情報クリアクラスリスト
     */
    private List<StateClearable> clearableList = new ArrayList<StateClearable>();

    /**
     * 状態情報クリアクラスをリストへ加える
     * 
     * @param clearable 状態情報クリアクラス
     */
    public void add(StateClearable clearable) {
        clearableList.add(clearable);
    }

    @Override
    public void clear() {
        for (StateClearable clearable : clearableList) {
            // An exception thrown by one entry ends the loop, leaving the later entries uncleared.
            clearable.clear();
        }
    }
}
