/*
 * Base panel for tabs whose inputs switch between editable and read-only under a tab flag.
 * setTabEnabled stores the flag and then calls one of two overridable hooks. By default, the hooks
 * enable or disable the panel's direct child components through SwingUtil. verify runs validation
 * over those same direct children, and subclasses must supply getItemNo.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

/**
 * タブ権限の処理を持つパネルを作成する為の抽象クラス。
 */
public abstract class AbstractTabKengenPanel extends CPanel implements
        StateVerifiable, RequestMapper, ResponseMapper, StateChangeChecker {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = -1471087286841296014L;

    /** タブ開閉状態。 */
    private boolean tabEnabled;

    /**
     * 各入力項目に対してバリデーションエラーチェックを行う。
     * SwingUtilの{@link SwingUtil#verifyStates(MessageViewer, java.awt.Component...)}
     * メソッドで使用。
     *
     * @param messageViewer 画面下部のメッセージエリア
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * タブ開閉状態を設定します。
     *
     * @param tabEnabled タブ開閉状態
     */
    public void setTabEnabled(boolean tabEnabled) {
        // The flag is stored before the hook runs, so an override that calls isTabEnabled already
        // sees the new value.
        this.tabEnabled = tabEnabled;
        if (!tabEnabled) {
            // false leads to the read-only hook and true to the editable hook. Overriding either
            // one replaces the default SwingUtil call below.
            changeDisplayReference();
        } else {
            changeInputEnable();
        }
    }

    /**
     * 当処理を使用し各Panel側でオーバライド
     * 表示権限に設定する場合は各PANELで使用.
     */
    protected void changeDisplayReference() {
        // Default read-only state: passes false with the direct child components only, not their
        // descendants as collected here.
        SwingUtil.setEnabledToComponentsExceptedLabel(false, getComponents());
    }

    /**
     * 当処理を使用し各Panel側でオーバライド
     * 更新権限に設定する場合に使用.
     */
    protected void changeInputEnable() {
        SwingUtil.setEnabledToComponentsExceptedLabel(true, getComponents());
    }

    /**
     * タブ開閉状態を取得します。
     *
     * @return タブ開閉状態
     */
    public boolean isTabEnabled() {
        return tabEnabled;
    }

    /**
     * 項目Noを取得します。
     *
     * @return 項目No
     */
    public abstract String getItemNo();
}
