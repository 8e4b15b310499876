/*
 * Base tab pane for the budget-subject screen. On construction it places itself at fixed bounds,
 * and it gives subclasses hooks to override: two setters with empty bodies and two menu-visibility
 * checks that return true by default.
 */
package com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

import java.awt.Rectangle;

/* ────────────────────────────────────────────
 * Java
 * UI部品
 * 予算科目画面の追加タブペイン部品（抽象クラス）
 * ────────────────────────────────────────────
 */
public abstract class AbstractHojnKsiuAdditionalTabbedPane extends CTabbedPane {
    private static final long serialVersionUID = -5343147258007382075L;

    /**
     * コンストラクタ
     */
    public AbstractHojnKsiuAdditionalTabbedPane() {
        // initialize is public and overridable, and it runs here before any subclass field
        // initializers. An override therefore sees its own fields still unset.
        initialize();
    }

    /**
     * 初期化
     */
    public void initialize() {
        // This uses absolute placement: x 474, y 161, width 459, height 190, in the parent's
        // coordinates.
        this.setBounds(new Rectangle(474, 161, 459, 190));
    }

    /**
     * 会計組織コードをセットします。
     * @param kaisyocd 会計組織コード
     */
    public void setKaisyocd(String kaisyocd) {
    }

    /**
     * ksnsyokn をセットします。
     * @param ksnsyokn セットする ksnsyokn
     */
    public void setKsnsyokn(String ksnsyokn) {
    }

    /**
     * 追加メニュー表示可
     * @return true:表示
     */
    public boolean isVisibleAddMenu() {
        // The default allows the add menu, and subclasses override this to hide it.
        return true;
    }

    /**
     * 削除メニュー表示可
     * @return true:表示
     */
    public boolean isVisibleDeleteMenu() {
        // The default allows the delete menu, and subclasses override this to hide it.
        return true;
    }
}
