/*
 * Overrides the student-number lookup so that its search dialog looks only for graduates. The
 * dialog's enrolled and not-enrolled checks are cleared, include-graduates is checked, and those
 * controls are disabled. The anonymous subclass overrides clear() so that a clear reapplies the
 * same settings instead of undoing them. After the modal dialog closes, a chosen student number is
 * put into the text field and the student details are loaded.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfDialog;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoToShimeiPanel;

import java.awt.Component;
import java.awt.Frame;

/**
 * 卒業生を含めて学生番号及び氏名を抽出し、結果を返却する。
 *
 */
public class KigyKiguSotgGakseknoToShimeiPanel extends GakseknoToShimeiPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 9155344495661148078L;

    /**
     * HelpGksfDialogダイアログを表示する。
     */
    @Override
    protected void displayHelpGksfDialog() {

        // The enclosing frame becomes the dialog's owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);

        HelpGksfDialog helpDialog = new HelpGksfDialog(parentFrame) {
            /** serialVersionUID */
            private static final long serialVersionUID = -6594456661971296394L;

            /**
                *
                * {@inheritDoc}
                *
                */
            public void clear() {

                // The generic clear runs first so the graduate settings below are applied last and
                // win.
                SwingUtil.clearState(getComponents());

                // 「在籍」「非在籍」のチェックを外す。
                getGakseZaisekiPanel().setZaisekiSelected(false);
                getGakseZaisekiPanel().setHizaisekiSelected(false);
                // 「卒業生を含める」チェックする。
                getGakseZaisekiPanel().getSotgyoCheckBox().setSelected(true);
                // 「在籍」使用不可とする。
                SwingUtil.setEnabledToComponents(false, new Component[] {
                    getGakseZaisekiPanel()
                });
                // 「非在籍」使用不可とする。
                setHizaisekiEnabled(false);

            }
        };

        // ダイアログ中央表示
        helpDialog.setLocationRelativeTo(this);
        // 常に表示
        helpDialog.toFront();
        // モーダル表示
        helpDialog.setModal(true);

        // 「在籍」チェック外しとする。
        helpDialog.getGakseZaisekiPanel().setZaisekiSelected(false);
        // 「非在籍」チェック外しとする。
        helpDialog.getGakseZaisekiPanel().setHizaisekiSelected(false);
        // 「卒業生を含める」チェックする。
        helpDialog.getGakseZaisekiPanel().getSotgyoCheckBox().setSelected(true);
        // 「在籍」使用不可とする。
        SwingUtil.setEnabledToComponents(false, new Component[] {
            helpDialog.getGakseZaisekiPanel()
        });
        // 「非在籍」使用不可とする。
        helpDialog.setHizaisekiEnabled(false);

        // The dialog is modal, so this blocks and getSelectedResult is read only after the user
        // closes it.
        helpDialog.setVisible(true);

        // 戻り値があれば、テキスト値に設定
        if (StringUtil.notEmpty(helpDialog.getSelectedResult())) {
            // The field is filled and setGakseInfo runs only when a result was selected; a cancel
            // leaves the current value in place.
            getGakseknoTextField().setText(helpDialog.getSelectedResult());

            // 学生情報取得処理を行う
            setGakseInfo();
        }
    }
}
