/*
 * Acts as a button that opens either the kohen-torikeshi dialog, when the schedule bean's status
 * equals KOHEN, or otherwise the rireki dialog. Only the torikeshi dialog is remembered in a
 * field. initialize registers a refreshable, and on each refresh the button takes that remembered
 * dialog's jikan as its own.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.util.StateRefreshable;

import java.awt.Frame;

/**
 * 講義部授業スケジュール 履歴参照ボタン。
 *
 */
public class JgyoSchuRirekiActionButton
    extends AbstractJgyoSchuActionButton<AbstractJgyoSchuActionDialog> {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1715292347296454750L;

    /**
     * This is non-null only after createActionDialog has chosen the KOHEN branch.
     */
    private JgyoSchuKohenTorikeshiActionDialog dialog;
    private transient StateRefreshable stateRefreshable;

    /**
     * Constructor
     */
    public JgyoSchuRirekiActionButton() {

    }

    @Override
    protected AbstractJgyoSchuActionDialog createActionDialog(Frame parentFrame) {

        if (KubunJikan.JYUGYO_STATUS_KOHEN.valueEquals(getScheduleBean().getJgyjtikn())) {
            setDialog(new JgyoSchuKohenTorikeshiActionDialog(parentFrame));
            return getDialog();
        } else {
            // Clearing the field stops a later refresh from copying a jikan left over from an
            // earlier torikeshi dialog.
            setDialog(null);
            return new JgyoSchuRirekiActionDialog(parentFrame);

        }
    }

    /**
     * （拡張した）初期化
     */
    @Override
    protected void initialize() {
        // The same refreshable instance is added on each call, because getStateRefreshable creates
        // it only once.
        getRefreshables().add(getStateRefreshable());

    }


    /**
     * @return the dialog
     */
    protected JgyoSchuKohenTorikeshiActionDialog getDialog() {
        return dialog;
    }

    /**
     * @param dialog the dialog to set
     */
    protected void setDialog(JgyoSchuKohenTorikeshiActionDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * @return Refreshable
     */
    protected StateRefreshable getStateRefreshable() {
        if (stateRefreshable == null) {
            stateRefreshable = new StateRefreshable() {
                /**
                 * RefreshAction
                 */
                @Override
                public void refresh() {
                    updatedJikanInfo();
                }
            };
        }
        return stateRefreshable;
    }

    /**
     * V講義情報の更新
     */
    protected void updatedJikanInfo() {
        // If the last dialog created was a rireki dialog, a refresh does nothing.
        if (getDialog() != null) {
            setJikan(getDialog().getJikan());
        }
    }

}
