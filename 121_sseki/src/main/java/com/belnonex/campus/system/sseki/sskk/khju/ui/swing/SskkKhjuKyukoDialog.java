/*
 * Builds the dialog for cancelling a class, which only shows the class's date and period and has
 * no input. The constructor takes no operation type, maps the lecture and schedule responses, and
 * hides the determine button, which leaves cancel and delete. initialize makes the body one row
 * shorter than the make-up dialog and places the two remaining buttons.
 * mappingFromResponseSchedule writes the formatted date and period into the single value label.
 */
package com.belnonex.campus.system.sseki.sskk.khju.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuScheduleMergedResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * ダイアログクラス：SskkKhju(休講補講場面)を構成する、休講ダイアログ.
 * 
 */
public class SskkKhjuKyukoDialog extends SskkKhjuAbstractDialog {

    /** serialVersionUID. */
    private static final long serialVersionUID = 2923351686548355688L;

    /** 開講日ラベル用項目名. */
    private CItemLabel kaikoudyItemLabel;

    /** 開講日. */
    private CLabel kaikoudyLabel;

    /**
     * コンストラクタ
     */
    public SskkKhjuKyukoDialog() {
        // Creates the dialog with no schedule; only the base setup and this dialog's initialize
        // run.
        super();
        this.initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param kougi 講義情報
     * @param schedule スケジュール情報
     * @param owner 親
     */
    public SskkKhjuKyukoDialog(final SskkKhjuResponse kougi,
            final SskkKhjuScheduleMergedResponse schedule, final Frame owner) {

        // 親コンストラクタ呼び出し
        super(owner);
        // 初期化
        this.initialize();
        // スケジュール設定
        this.setSchedule(schedule);
        // レスポンスマッピング パターンで講義のみを処理
        this.mappingFromResponse(kougi);
        // レスポンスマッピング パターンでスケジュールを処理
        this.mappingFromResponse(schedule);

        // 決定ボタン非表示
        this.getDetermineButton().setVisible(false);
    }

    /**
     * 初期化処理.
     */
    @Override
    protected void initialize() {

        // The base setup runs first so the sizes and button positions below replace it.
        super.initialize();

        // 本フォーム独自設定
        this.setSize(new Dimension(466, 359));
        // At 359 pixels the dialog is 27 pixels shorter than the make-up dialog's 386, which
        // matches one less row.
        this.setPreferredSize(new java.awt.Dimension(466, 359));
        this.setMinimumSize(new java.awt.Dimension(7, 26));

        this.getBodySplitPane().setSize(new Dimension(669, 325));
        this.getBodySplitPane().setDividerSize(4);
        // The divider at 251 is likewise 27 pixels above the make-up dialog's 278.
        this.getBodySplitPane().setDividerLocation(251);

        // Cancel is at the left and delete at x 376 on the right of the row at y 218; determine is
        // not placed here because the constructor hides it.
        this.getCancelButton().setLocation(new Point(9, 218));
        this.getDeleteButton().setLocation(new Point(376, 218));
    }

    /** {@inheritDoc} */
    @Override
    protected String getDialogName() {
        // The title comes from the cancellation message key with no placeholders.
        return MessageManager.getMessage("sskkkhju.msg.kyuko", new Object[0]);
    }

    /** {@inheritDoc} */
    @Override
    protected Component[] getScheduleComponents() {

        // Only the date label and its value are returned, since this dialog has no input.
        final List<Component> componentList = new ArrayList<Component>();
        // 開講日ラベル項目名
        componentList.add(this.getKaikoudyItemLabel());
        // 開講日
        componentList.add(this.getKaikoudyLabel());

        return componentList.toArray(new Component[componentList.size()]);
    }

    /**
     * 開講日ラベル用項目名を返す.
     * 
     * @return 開講日ラベル用項目名
     */
    protected CItemLabel getKaikoudyItemLabel() {

        // The cancellation-date label sits in the first row at y 171.
        if (this.kaikoudyItemLabel == null) {
            this.kaikoudyItemLabel = new CItemLabel();
            this.kaikoudyItemLabel.setLocation(new Point(9, 171));
            this.kaikoudyItemLabel.setMessage("sskkkhju.ilabel.kyukody");
        }

        return this.kaikoudyItemLabel;
    }

    /**
     * 開講日を返す.
     * 
     * @return 開講日
     */
    protected CLabel getKaikoudyLabel() {

        // The date is display only, sized like the change dialog's previous-date label at 405 by
        // 21.
        if (this.kaikoudyLabel == null) {
            this.kaikoudyLabel = new CLabel();
            this.kaikoudyLabel.setLocation(new Point(96, 171));
            this.kaikoudyLabel.setSize(new Dimension(405, 21));
        }

        return this.kaikoudyLabel;
    }

    /** {@inheritDoc} */
    @Override
    protected void mappingFromResponseSchedule(final SskkKhjuScheduleMergedResponse response) {

        // 開講日時限を文字列で表示
        this.getKaikoudyLabel().setText(convertDateJigenToString(response));
    }
}
