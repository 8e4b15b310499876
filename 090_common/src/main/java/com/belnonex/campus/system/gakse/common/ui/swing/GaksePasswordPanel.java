/*
 * Verifies the password section of a student in three steps: field-level checks on its components,
 * a rule that the user id must differ from the one in the guardian panel of the same
 * GakseTabbedPane, and, only when both pass and the user id was changed, a lookup that rejects an
 * id already registered.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.kojin.PasswordPanel;

import java.awt.Component;

/**
 * パスワードパネル
 */
public class GaksePasswordPanel extends PasswordPanel {

    private static final long serialVersionUID = -6940549577276682690L;

    /**
     * The existence lookup runs only when the earlier checks passed and the entered id differs
     * from getNowUserId. A user id matching the guardian's makes the result false without adding a
     * message in this method.
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        // 学生IDと保護者IDが一致しているかチェック
        result &= !equalsGakseHogosyaUserId();

        // 整合性チェック
        if (result) {
            // ユーザーIDの変更時 && 変更後のユーザーが登録済みの場合
            if (!getNowUserId().equals(getPresentPaswd().getComp_id().getUserId())) {
                if (getPaswdAppService().exists(getPresentPaswd().getComp_id())) {
                    MessageUtil.addErrorMessage(
                            messageViewer,
                            this,
                            "gksegksu.msg.alreadyInError",
                            new Object[] { MessageManager.getMessage("paswd.userId") });
                    result &= false;
                }
            }
        }

        return result;
    }

    /**
     * 学生IDと保護者IDのユーザーID一致チェック
     * @return trueは一致しているとき、falseは未登録又は上記以外
     */
    protected boolean equalsGakseHogosyaUserId() {
        // Compares only when a guardian panel exists and both panels have their user id label set;
        // in every other case it reports no match.
        GakseHogosyaPanel hogosyaPanel = getGakseHogosyaPanel();
        if (hogosyaPanel != null && !notSetUserIdLabel() && !hogosyaPanel.notSetUserIdLabel()) {
            return getUserId().equals(hogosyaPanel.getUserId());
        }
        return false;
    }

    /**
     * 保護者パネルを取得する
     * @return 保護者パネルまたはnull
     */
    protected GakseHogosyaPanel getGakseHogosyaPanel() {
        // Searches only the direct children of the nearest GakseTabbedPane ancestor and returns
        // the first GakseHogosyaPanel among them.
        GakseTabbedPane tabbedPane = SwingUtil.getParent(GakseTabbedPane.class, this);
        for (Component comp : tabbedPane.getComponents()) {
            if (comp instanceof GakseHogosyaPanel) {
                return (GakseHogosyaPanel) comp;
            }
        }
        return null;
    }

    /**
     * ユーザIDラベルが設定されていることを確認する
     * @return ユーザIDラベルが設定されていないときはtrueを返す。
     */
    protected boolean notSetUserIdLabel() {
        return !isSetUserIdLabel();
    }

}
