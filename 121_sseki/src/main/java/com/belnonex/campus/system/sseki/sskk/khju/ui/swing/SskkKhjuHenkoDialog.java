/*
 * Builds the dialog for changing a class schedule: a read-only label for the previous date and
 * required inputs for the new date/period and classrooms. Each control is created once by its
 * getter and placed at a fixed position, with rows 27 pixels apart. getScheduleComponents hands
 * the controls to the base dialog in display order. The constructor sets the type and schedule
 * before mapping the lecture and schedule responses, and shows the delete button only for UPDATE.
 * For ENTRY, mappingToRequest builds a linked before/after pair and keeps the after schedule for
 * getNewSchedule. For UPDATE, it maps the values straight onto the given schedule.
 */
package com.belnonex.campus.system.sseki.sskk.khju.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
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
 * ダイアログクラス：SskkKhju(休講補講場面)を構成する、変更ダイアログ.
 * 
 */
public class SskkKhjuHenkoDialog extends SskkKhjuAbstractDialog {

    /** serialVersionUID. */
    private static final long serialVersionUID = 4346767491259182815L;

    /** 変更前開講日ラベル用項目名. */
    private CItemLabel beforeKaikoudyItemLabel;

    /** 変更前開講日. */
    private CLabel beforeKaikoudyLabel;

    /** 開講日ラベル用項目名. */
    private CItemLabel kaikoudyItemLabel;

    /** 開講日時限. */
    private SskkKhjuDateJigenPanel kaikoudyDateJigenPanel;

    /** 教室コードラベル用項目名. */
    private CItemLabel kyositcdItemLabel;

    /** 教室コード. */
    private SskkKhjuKyositcdVariousPanel kyositcdVariousPanel;

    /** 変更後スケジュール情報. */
    private SskkKhjuScheduleMergedResponse newSchedule;

    /**
     * コンストラクタ
     */
    public SskkKhjuHenkoDialog() {
        // No type or schedule is set here, so only the base setup and this dialog's initialize
        // run.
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
    public SskkKhjuHenkoDialog(final OPERATION_TYPE type, final SskkKhjuResponse kougi,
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

    /** {@inheritDoc} */
    @Override
    protected String getDialogName() {
        // The dialog title comes from a message key, and the empty array means no placeholders are
        // filled.
        return MessageManager.getMessage("sskkkhju.msg.henko", new Object[0]);
    }

    /** {@inheritDoc} */
    @Override
    protected Component[] getScheduleComponents() {

        // The list is rebuilt on each call, but every getter returns its cached instance, so
        // callers always receive the same six controls in row order: previous date, new
        // date/period, classroom.
        final List<Component> componentList = new ArrayList<Component>();
        // 変更前開講日ラベル項目名
        componentList.add(this.getBeforeKaikoudyItemLabel());
        // 変更前開講日
        componentList.add(this.getBeforeKaikoudyLabel());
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
     * 変更前開講日ラベル用項目名を返す.
     * 
     * @return 変更前開講日ラベル用項目名
     */
    protected CItemLabel getBeforeKaikoudyItemLabel() {

        // The item label is created on first use at x 9, the label column, in the first row at y
        // 171.
        if (this.beforeKaikoudyItemLabel == null) {
            this.beforeKaikoudyItemLabel = new CItemLabel();
            this.beforeKaikoudyItemLabel.setLocation(new Point(9, 171));
            this.beforeKaikoudyItemLabel.setMessage("sskkkhju.ilabel.beforehenkody");
        }
        return this.beforeKaikoudyItemLabel;
    }

    /**
     * 変更前開講日を返す.
     * 
     * @return 変更前開講日
     */
    protected CLabel getBeforeKaikoudyLabel() {

        // The previous-date value is display only, placed in the value column at x 96 and widened
        // to 405 pixels to hold the formatted date and period.
        if (this.beforeKaikoudyLabel == null) {
            this.beforeKaikoudyLabel = new CLabel();
            this.beforeKaikoudyLabel.setLocation(new Point(96, 171));
            this.beforeKaikoudyLabel.setSize(new Dimension(405, 21));
        }
        return this.beforeKaikoudyLabel;
    }

    /**
     * 開講日ラベル用項目名を返す.
     * 
     * @return 開講日ラベル用項目名
     */
    protected CItemLabel getKaikoudyItemLabel() {

        // The second row at y 198 labels the new date.
        if (this.kaikoudyItemLabel == null) {
            this.kaikoudyItemLabel = new CItemLabel();
            this.kaikoudyItemLabel.setLocation(new Point(9, 198));
            this.kaikoudyItemLabel.setMessage("sskkkhju.ilabel.henkody");
        }
        return this.kaikoudyItemLabel;
    }

    /**
     * 開講日時限を返す.
     * 
     * @return 開講日時限
     */
    protected SskkKhjuDateJigenPanel getKaikoudyDateJigenPanel() {

        // getKaikoudyItemLabel is called here, so it creates that label if needed; the panel
        // reuses the label's message key, so messages about this input name the same field the
        // label shows.
        if (this.kaikoudyDateJigenPanel == null) {
            this.kaikoudyDateJigenPanel = new SskkKhjuDateJigenPanel();
            this.kaikoudyDateJigenPanel.setLocation(new Point(96, 198));
            this.kaikoudyDateJigenPanel.setMessage(this.getKaikoudyItemLabel().getMessage());
            // The new date/period must be entered.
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

        // The third row at y 225 labels the classroom.
        if (this.kyositcdItemLabel == null) {
            this.kyositcdItemLabel = new CItemLabel();
            this.kyositcdItemLabel.setLocation(new Point(9, 225));
            this.kyositcdItemLabel.setMessage("sskkkhju.ilabel.henkokyost");
        }
        return this.kyositcdItemLabel;
    }

    /**
     * 教室コードを返す.
     * 
     * @return 教室コード
     */
    protected SskkKhjuKyositcdVariousPanel getKyositcdVariousPanel() {

        if (this.kyositcdVariousPanel == null) {
            this.kyositcdVariousPanel = new SskkKhjuKyositcdVariousPanel();
            this.kyositcdVariousPanel.setLocation(new Point(96, 225));
            // The field name comes from the label's displayed text, not from its message key as
            // the date panel's does.
            this.kyositcdVariousPanel.setInputTextFieldName(this.getKyositcdItemLabel().getText());
            // The panel is not a focus cycle root, so Tab traversal leaves the panel and moves on
            // through the dialog instead of cycling inside it.
            this.kyositcdVariousPanel.setFocusCycleRoot(false);
            // Classroom codes can be typed one at a time, typed as several, or read from a file.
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

        // The request must be a SskkKhjuScheduleMergedResponse; any other type throws
        // ClassCastException.
        SskkKhjuScheduleMergedResponse schedule = (SskkKhjuScheduleMergedResponse) request;

        // 種別が登録の場合、変更前と変更後のスケジュールを作成
        if (OPERATION_TYPE.ENTRY.equals(this.getOperationType())) {

            // 新旧スケジュールの共通値をコピー
            SskkKhjuScheduleMergedResponse jknmeSchedule = new SskkKhjuScheduleMergedResponse();
            // For ENTRY, the incoming schedule is the template: its values go into a new
            // before-schedule flagged jknmeflg = TAISYOU_YES.
            PropertyUtil.copyProperty(jknmeSchedule, schedule);
            // 変更前フラグ設定：対象
            jknmeSchedule.setJknmeflg(KubunCommon.TAISYOU_YES.getValue());

            // 新旧共通値をコピー
            SskkKhjuScheduleMergedResponse jkngoSchedule = new SskkKhjuScheduleMergedResponse();
            // A second copy becomes the after-schedule, flagged jkngoflg and pointing to the
            // before copy. Only this copy receives the entered date, period and classrooms, so the
            // before copy keeps the original values.
            PropertyUtil.copyProperty(jkngoSchedule, schedule);
            // 変更後フラグ設定：対象
            jkngoSchedule.setJkngoflg(KubunCommon.TAISYOU_YES.getValue());
            // 変更前スケジュール設定
            jkngoSchedule.setJknmeSchedule(jknmeSchedule);

            // コンポーネントの値マッピング
            SwingUtil.mappingComponentsToRequest(jkngoSchedule, this.getScheduleComponents());

            // 新スケジュールを保持
            this.newSchedule = jkngoSchedule;
        }
        // 種別が更新の場合
        else if (OPERATION_TYPE.UPDATE.equals(this.getOperationType())) {
            // コンポーネントの値マッピング
            SwingUtil.mappingComponentsToRequest(schedule, this.getScheduleComponents());
        }

        // For ENTRY, the returned object is the input as it was received; the mapped
        // after-schedule can only be read through getNewSchedule. If the type is neither ENTRY nor
        // UPDATE, the request comes back without any mapping.
        return request;
    }

    /** {@inheritDoc} */
    @Override
    protected void mappingFromResponseSchedule(final SskkKhjuScheduleMergedResponse response) {

        // 種別が登録の場合
        if (OPERATION_TYPE.ENTRY.equals(this.getOperationType())) {
            // 開講日時限－変更前開講日
            this.getKaikoudyDateJigenPanel().setBeforeKaikoudy(response.getKaikoudy());
            // 変更前開講日
            this.getBeforeKaikoudyLabel().setText(convertDateJigenToString(response));
        }
        // 種別が更新の場合
        else if (OPERATION_TYPE.UPDATE.equals(this.getOperationType())) {
            // 開講日時限－変更前開講日
            this.getKaikoudyDateJigenPanel().setBeforeKaikoudy(
                    response.getJknmeSchedule().getKaikoudy());
            // 変更前開講日
            this.getBeforeKaikoudyLabel()
                    .setText(convertDateJigenToString(response.getJknmeSchedule()));

            // コンポーネントへの値マッピング
            SwingUtil.mappingComponentsFromResponse(response, this.getScheduleComponents());
        }
    }

    /**
     * @return newScheduleを戻します。
     */
    protected SskkKhjuScheduleMergedResponse getNewSchedule() {
        // Stays null until mappingToRequest runs with ENTRY; an UPDATE mapping does not change it.
        return this.newSchedule;
    }
}
