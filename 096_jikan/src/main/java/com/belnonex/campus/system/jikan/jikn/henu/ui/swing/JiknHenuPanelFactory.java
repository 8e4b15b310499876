/*
 * Creates the main panel for the "編成" tab, using a class named in the user's environment under the
 * UNYOU_KINOU category and key "mainPanel" when one is set.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.ObjectCreateFailedException;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * <h3>時間割編成「編成」パネルファクトリクラス</h3>
 * <p>
 * 時間割編成「編成」パネルのインスタンスを生成します。<br>
 *
 */
public final class JiknHenuPanelFactory {

    /**
     * 時間割編成「編成」のパネルを上書きできるkey
     */
    private static final String KEY_MAIN_PANEL = "mainPanel";

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(JiknHenuPanelFactory.class);

    /**
     * このクラスはfactory用なのでインスタンス生成不可
     */
    private JiknHenuPanelFactory() {
        // 何もしない
    }

    /**
     * <h3>JiknHenuMainPanelインスタンス生成メソッド</h3>
     * <p>
     * JiknHenuMainPanelのインスタンスを生成します。<br>
     * ユーザーのEnvironmentに「mainPanel」のキーの指定がある場合は
     * そのクラスをインスタンス化します。<br>
     *
     */
    public static JiknHenuMainPanel createJiknHenuMainPanel() {
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, KEY_MAIN_PANEL)) {
            String className = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, KEY_MAIN_PANEL);
            try {
                // The named class is instantiated as a JiknHenuMainPanel type. If creation throws
                // ObjectCreateFailedException, a warning is logged and the default panel below is
                // returned.
                return (JiknHenuMainPanel) ObjectUtil.getInstance(className, JiknHenuMainPanel.class);
            } catch (ObjectCreateFailedException e) {
                // 失敗した場合は、デフォルトの実装を使用する
                logger.warn(e, "", className);
            }
        }
        return new JiknHenuMainPanel();
    }
}
