/*
 * Provides a year-month input for a company founding date where year and month may both be left
 * blank but otherwise must be filled together. Caret listeners on the year and month text fields
 * re-run setupInputRequired on each caret change, flagging both fields as required while exactly
 * one of them holds a value. verify applies the same pairing rule, reporting an inconsistency
 * message against the year panel.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

/**
 * 企業設立日の年月を入力するためのパネル
 */
public class KigyoSetsuritsuYearMonthPanel extends YearMonthPanel implements StateVerifiable {

    /**
     * default serialVersionUID
     */
    private static final long serialVersionUID = 4378061576460743244L;

    /**
     * 年入力用パネル
     */
    private KigyoSetsuritsuYearSpinnerPanel yearSpinnerPanel;

    /* (non-Javadoc)
     * @see com.belnonex.campus.system.syusy.common.ui.swing.YearMonthPanel#initialize()
     */
    @Override
    protected void initialize() {
        // The superclass setup runs first so the month spinner exists before a listener is
        // attached to its text field.
        super.initialize();
        getMonthSpinner().getTextField()
                .addCaretListener(new CaretListener() {
                    @Override
                    public void caretUpdate(CaretEvent e) {
                        setupInputRequired();
                    }
                });
    }

    /**
     * 年入力を保持するYearSpinnerPanelのインスタンスを取得する
     *
     * @return yearSpinnerPanel yearSpinnerPanel
     */
    @Override
    protected KigyoSetsuritsuYearSpinnerPanel getYearSpinnerPanel() {
        // Created once and reused, so the caret listener is attached only a single time.
        if (yearSpinnerPanel == null) {
            yearSpinnerPanel = new KigyoSetsuritsuYearSpinnerPanel();
            yearSpinnerPanel.setSize(new Dimension(51, 21));
            yearSpinnerPanel.setLocation(new Point(0, 0));
            yearSpinnerPanel.getTextField().addCaretListener(
                new CaretListener() {
                    @Override
                    public void caretUpdate(CaretEvent e) {
                        setupInputRequired();
                    }
                });
        }
        return yearSpinnerPanel;
    }

    /**
     * 年と月の入力状態に応じて、年と月の入力必須制御を切り替えます。
     */
    protected void setupInputRequired() {
        // isEmpty runs first and goes through getYearSpinnerPanel, which creates the panel if
        // needed, so the field is set before the direct accesses below. Example: year 2020 and
        // month blank makes both checks false, so both fields become required.
        if (isEmpty() || isInputed()) {
            yearSpinnerPanel.getTextField().setInputRequired(false);
            getMonthSpinner().setInputRequired(false);
        } else {
            yearSpinnerPanel.getTextField().setInputRequired(true);
            getMonthSpinner().setInputRequired(true);
        }
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Only the pairing rule is checked here; monthVerify below replaces the superclass
        // version.
        return monthVerify(messageViewer);
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.syusy.common.ui.swing.YearMonthPanel#monthVerify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    protected boolean monthVerify(MessageViewer messageViewer) {
        boolean result = true;
        // Blank and fully filled pass; only a half-filled value fails, with the message anchored
        // on the year panel.
        if (!isEmpty()) {
            if (!isInputed()) {
                makeErrorMessage(messageViewer,
                        getYearSpinnerPanel(),
                        "yearMonthPanel.msg.noConsistency",
                        getLabelName());
                result = false;
            }
        }
        return result;
    }

    /**
     * yearSpinnerPanelとmonthSpinnerに入力されていないかどうかをチェックします。
     * @return どちらも入力されていなければtrue
     */
    protected boolean isEmpty() {
        return (getYearSpinnerPanel().getYear() == null)
                && (getMonthSpinner().getMonth() == null);
    }

    /**
     * yearSpinnerPanelとmonthSpinnerに両方入力されているかチェックします。
     * @return 両方入力されていたらtrue
     */
    protected boolean isInputed() {
        return (getYearSpinnerPanel().getYear() != null)
                && (getMonthSpinner().getMonth() != null);
    }
}
