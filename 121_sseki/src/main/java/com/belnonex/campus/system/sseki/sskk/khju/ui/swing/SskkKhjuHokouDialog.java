/*
 * Builds the dialog for adding a make-up class, with two required input rows: date/period and
 * classrooms. initialize shrinks the base dialog and lines the buttons up under those rows. The
 * constructor sets the type and schedule, maps the lecture and schedule responses, and shows the
 * delete button only for UPDATE. mappingToRequest marks the schedule as a make-up class and then
 * copies the control values onto it. mappingFromResponseSchedule fills the controls from a
 * response for every operation type.
 */
package com.belnonex.campus.system.sseki.sskk.khju.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuScheduleMergedResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * ダイアログクラス：SskkKhju(休講補講場面)を構成する、補講ダイアログ.
 * 
 */
public class SskkKhjuHokouDialog extends SskkKhjuAbstractDialog {

    /** serialVersionUID. */
    private static final long serialVersionUID = 4599237071942209887L;

    /** 開講日ラベル用項目名. */
    private CItemLabel kaikoudyItemLabel;

    /** 開講日時限. */
    private SskkKhjuDateJigenPanel kaikoudyDateJigenPanel;

    /** 教室コードラベル用項目名. */
    private CItemLabel kyositcdItemLabel;

    /** 教室コード. */
    private SskkKhjuKyositcdVariousPanel kyositcdVariousPanel;

    /**
     * コンストラクタ
     */
    public SskkKhjuHokouDialog() {
        // Creates the dialog with no type or schedule; only the base setup and this dialog's
        // initialize run.
        super();
        this.initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param type 種別
     * @param kougi 講義情報
     * @param schedule スケジュール情報
     * @param owner 親
     */
    public SskkKhjuHokouDialog(final OPERATION_TYPE type, final SskkKhjuResponse kougi,
            final SskkKhjuScheduleMergedResponse schedule, final Frame owner) {

        // 親コンストラクタ呼び出し
        super(owner);
        // 初期化
        this.initialize();
        // 種別設定
        this.setType(type);
        // スケジュール設定
        this.setSchedule(schedule);
        // レスポンスマッピング パターンで講義のみを処理
        this.mappingFromResponse(kougi);
        // レスポンスマッピング パターンでスケジュールを処理
        this.mappingFromResponse(schedule);

        // 更新の場合、削除ボタン表示
        this.getDeleteButton().setVisible(OPERATION_TYPE.UPDATE.equals(type));
    }

    /**
     * 初期化処理.
     */
    @Override
    protected void initialize() {

        // The base setup runs first, so the size, split pane and button positions set below
        // override whatever it applied.
        super.initialize();

        // 本フォーム独自設定
        this.setSize(new Dimension(466, 386));
        // Preferred size matches the actual size of 466 by 386; the minimum of 7 by 26 leaves the
        // dialog free to shrink.
        this.setPreferredSize(new java.awt.Dimension(466, 386));
        this.setMinimumSize(new java.awt.Dimension(7, 26));

        // The divider sits at 278 pixels in the 352-pixel-high split pane, a 4-pixel bar below the
        // two input rows.
        this.getBodySplitPane().setSize(new Dimension(669, 352));
        this.getBodySplitPane().setDividerSize(4);
        this.getBodySplitPane().setDividerLocation(278);

        // All buttons share the row at y 245: cancel at the left (x 9), then delete (x 214) and
        // determine (x 301).
        this.getCancelButton().setLocation(new Point(9, 245));
        this.getDeleteButton().setLocation(new Point(214, 245));
        this.getDetermineButton().setLocation(new Point(301, 245));

    }

    /** {@inheritDoc} */
    @Override
    protected String getDialogName() {
        // The title comes from the make-up message key with no placeholders.
        return MessageManager.getMessage("sskkkhju.msg.hokou", new Object[0]);
    }

    /** {@inheritDoc} */
    @Override
    protected Component[] getScheduleComponents() {

        // Unlike the change dialog there is no previous-date row, so only two label/input pairs
        // are returned, in display order.
        final List<Component> componentList = new ArrayList<Component>();
        // 開講日ラベル項目名
        componentList.add(this.getKaikoudyItemLabel());
        // 開講日時限
        componentList.add(this.getKaikoudyDateJigenPanel());
        // 教室コードラベル項目名
        componentList.add(this.getKyositcdItemLabel());
        // 教室コード
        componentList.add(this.getKyositcdVariousPanel());

        return componentList.toArray(new Component[componentList.size()]);
    }

    /**
     * 開講日ラベル用項目名を返す.
     * 
     * @return 開講日ラベル用項目名
     */
    protected CItemLabel getKaikoudyItemLabel() {

        // The make-up date label takes the first row at y 171, the position where the change
        // dialog puts its previous-date label.
        if (this.kaikoudyItemLabel == null) {
            this.kaikoudyItemLabel = new CItemLabel();
            this.kaikoudyItemLabel.setLocation(new Point(9, 171));
            this.kaikoudyItemLabel.setMessage("sskkkhju.ilabel.hokoudy");
        }
        return this.kaikoudyItemLabel;
    }

    /**
     * 開講日時限を返す.
     * 
     * @return 開講日時限
     */
    protected SskkKhjuDateJigenPanel getKaikoudyDateJigenPanel() {

        // Reads the item label's message key, creating the label if needed, so messages about this
        // panel name the make-up date field.
        if (this.kaikoudyDateJigenPanel == null) {
            this.kaikoudyDateJigenPanel = new SskkKhjuDateJigenPanel();
            this.kaikoudyDateJigenPanel.setLocation(new Point(96, 171));
            this.kaikoudyDateJigenPanel.setMessage(this.getKaikoudyItemLabel().getMessage());
            this.kaikoudyDateJigenPanel.setInputRequired(true);
        }
        return this.kaikoudyDateJigenPanel;
    }

    /**
     * 教室コードラベル用項目名を返す.
     * 
     * @return 教室コードラベル用項目名
     */
    protected CItemLabel getKyositcdItemLabel() {

        // The classroom label takes the second row at y 198.
        if (this.kyositcdItemLabel == null) {
            this.kyositcdItemLabel = new CItemLabel();
            this.kyositcdItemLabel.setLocation(new Point(9, 198));
            this.kyositcdItemLabel.setMessage("sskkkhju.ilabel.hokoukyost");
        }
        return this.kyositcdItemLabel;
    }

    /**
     * 教室コードを返す.
     * 
     * @return 教室コード
     */
    protected SskkKhjuKyositcdVariousPanel getKyositcdVariousPanel() {

        // Set up like the change dialog's classroom panel: the name comes from the label text, Tab
        // leaves the panel, single, multi and file input are allowed, and input is required.
        if (this.kyositcdVariousPanel == null) {
            this.kyositcdVariousPanel = new SskkKhjuKyositcdVariousPanel();
            this.kyositcdVariousPanel.setLocation(new Point(96, 198));
            this.kyositcdVariousPanel.setInputTextFieldName(this.getKyositcdItemLabel().getText());
            this.kyositcdVariousPanel.setFocusCycleRoot(false);
            this.kyositcdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
                    SearchConditionInputMode.SINGLE, SearchConditionInputMode.MULTI,
                    SearchConditionInputMode.FILE });
            this.kyositcdVariousPanel.setInputRequired(true);
        }
        return this.kyositcdVariousPanel;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

        // The request must be a SskkKhjuScheduleMergedResponse. hokouflg is set on that same
        // object for every operation type before the control values are mapped, and the mapped
        // object is returned through an unchecked cast to T.
        SskkKhjuScheduleMergedResponse schedule = (SskkKhjuScheduleMergedResponse) request;
        // 補講の場合、対象を設定
        schedule.setHokouflg(KubunCommon.TAISYOU_YES.getValue());

        // コンポーネントの値マッピング
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getScheduleComponents());
    }

    /** {@inheritDoc} */
    @Override
    protected void mappingFromResponseSchedule(final SskkKhjuScheduleMergedResponse response) {

        // No branching on operation type: every schedule control is filled straight from the
        // response.
        SwingUtil.mappingComponentsFromResponse(response, this.getScheduleComponents());
    }
}
