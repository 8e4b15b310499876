/*
 * Builds a fixed-layout criteria panel for the exam timetable screen. The left side holds a
 * creation-status group of three checkboxes and inputs for exam type, exam date, exam room and
 * supervisor; the right side holds six error-check checkboxes. Each child is created lazily by its
 * getter and added once by initialize, which the constructor calls. The three framework methods
 * then act on the added components together: clear resets them and re-ticks the status group,
 * verify validates them into a MessageViewer, and mappingToRequest copies each component's mapped
 * property into a request object.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KyositcdVariousPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 試験情報パネルを表すクラスです。
 *
 */
public class SknjJwhuSkjkhInfoPanel extends CPanel implements StateVerifiable, RequestMapper {
    private static final long serialVersionUID = 7012926390502925296L;

    /**
     * 作成状況ラベルです。
     */
    private CItemLabel sakuseiItemLabel;

    /**
     * 作成状況ボタングループパネルです。
     */
    private ButtonGroupPanel sakuseiJyokyoButtonGroupPanel;

    /**
     * 未作成チェックボックスです。
     */
    private CCheckBox misakuseiCheckBox;

    /**
     * 作成済チェックボックスです。
     */
    private CCheckBox sakuseizumiCheckBox;

    /**
     * 確定済チェックボックスです。
     */
    private CCheckBox kakuteizumiCheckBox;

    /**
     * 試験形態ラベルです。
     */
    private CItemLabel sikenKeitaiItemLabel;

    /**
     * 試験形態コンボボックスです。
     */
    private CodeComboBox sikenKeitaiCdComboBox;

    /**
     * 試験日ラベルです。
     */
    private CItemLabel sikenbiItemLabel;

    /**
     * 試験日付パネルです。
     */
    private DateTextFieldPanel sikenbiDatePanel;

    /**
     * 試験教室ラベルです。
     */
    private CItemLabel sikenKyostItemLabel;

    /**
     * 試験教室VariousPanelです。
     */
    private KyositcdVariousPanel sikenKyostVariousPanel;

    /**
     * 試験監督ラベルです。
     */
    private CItemLabel sikenKantokuItemLabel;

    /**
     * 試験監督VariousPanelです。
     */
    private StaffNoVariousPanel sikenKantokuVariousPanel;

    /**
     * エラーラベルです。
     */
    private CItemLabel errorItemLabel;

    /**
     * 必須漏れチェックチェックボックスです。
     */
    private CCheckBox requiredCheckBox;

    /**
     * 時間重複チェックチェックボックスです。
     */
    private CCheckBox timeCheckBox;

    /**
     * 定員オーバーチェックチェックボックスです。
     */
    private CCheckBox capacityCheckBox;

    /**
     * 履修重複チェックチェックボックスです。
     */
    private CCheckBox risyuCheckBox;

    /**
     * 試験監督の人数チェックチェックボックスです。
     */
    private CCheckBox kantokuCheckBox;

    /**
     * 教室監督の人数超過チェックチェックボックスです。
     */
    private CCheckBox kyostKantokuCheckBox;

    /**
     * コンストラクタです。
     */
    public SknjJwhuSkjkhInfoPanel() {
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    protected void initialize() {
        // Absolute positions are used throughout: the 924x180 size fits the left rows at y 15, 42,
        // 69, 96 and 123, and the right checkboxes down to y 153, whose 15 px height ends at 168.
        setLocation(new Point(0, 0));
        setSize(new Dimension(924, 180));
        setTitleLetterMessage("sknjjwhu.titel.skjkhinfo");

        // Only components added here are reached by clear, verify and mappingToRequest, since
        // those pass getComponents(); the three status checkboxes are not added directly but sit
        // inside their group panel.
        add(getSakuseiItemLabel());
        add(getSakuseiJyokyoButtonGroupPanel());
        add(getSikenKeitaiItemLabel());
        add(getSikenKeitaiCdComboBox());
        add(getSikenbiItemLabel());
        add(getSikenbiDatePanel());
        add(getSikenKyostItemLabel());
        add(getSikenKyostVariousPanel());
        add(getSikenKantokuItemLabel());
        add(getSikenKantokuVariousPanel());
        add(getErrorItemLabel());
        add(getRequiredCheckBox());
        add(getTimeCheckBox());
        add(getCapacityCheckBox());
        add(getRisyuCheckBox());
        add(getKantokuCheckBox());
        add(getKyostKantokuCheckBox());
    }

    /**
     * 作成状況ラベルを返します。
     * @return 作成状況ラベル
     */
    protected CItemLabel getSakuseiItemLabel() {
        // Every getter follows the same lazy pattern: it creates and configures the component on
        // the first call and then returns that same instance, so calling a getter twice never
        // builds a second component.
        if (sakuseiItemLabel == null) {
            sakuseiItemLabel = new CItemLabel();
            // Left-column labels are all 81 px wide at x 6 and their inputs start at x 93, leaving
            // a 6 px gap; the rows step down by 27 px.
            sakuseiItemLabel.setLocation(new Point(6, 15));
            sakuseiItemLabel.setSize(new Dimension(81, 21));
            sakuseiItemLabel.setMessage("sknjjwhu.label.sakusei");
        }
        return sakuseiItemLabel;
    }

    /**
     * 作成状況ボタングループパネルを返します。
     * @return 作成状況ボタングループパネル
     */
    protected ButtonGroupPanel getSakuseiJyokyoButtonGroupPanel() {
        if (sakuseiJyokyoButtonGroupPanel == null) {
            sakuseiJyokyoButtonGroupPanel = new ButtonGroupPanel();
            sakuseiJyokyoButtonGroupPanel.setLocation(new Point(93, 15));
            sakuseiJyokyoButtonGroupPanel.setSize(new Dimension(250, 21));
            // Naming the group after the label's message text calls getSakuseiItemLabel, which
            // creates that label first if it does not exist yet; the date, room and supervisor
            // inputs are named the same way.
            sakuseiJyokyoButtonGroupPanel.setName(getSakuseiItemLabel().getMessage());
            // The checkboxes sit inside the 250 px group at x 3, 83 and 163, each 80 px wide, so
            // the last ends at 243 and stays within the group.
            sakuseiJyokyoButtonGroupPanel.add(getMisakuseiCheckBox(), null);
            sakuseiJyokyoButtonGroupPanel.add(getSakuseizumiCheckBox(), null);
            sakuseiJyokyoButtonGroupPanel.add(getKakuteizumiCheckBox(), null);
            // The group is flagged as a required input, which verify evaluates when the panel is
            // checked; all three checkboxes below start selected.
            sakuseiJyokyoButtonGroupPanel.setInputRequired(true);
        }
        return sakuseiJyokyoButtonGroupPanel;
    }

    /**
     * 未作成チェックボックスを返します。
     * @return 未作成チェックボックス
     */
    protected CCheckBox getMisakuseiCheckBox() {
        if (misakuseiCheckBox == null) {
            misakuseiCheckBox = new CCheckBox();
            misakuseiCheckBox.setLocation(new Point(3, 3));
            misakuseiCheckBox.setSize(new Dimension(80, 15));
            misakuseiCheckBox.setMessage("sknjjwhu.title.misakusei");
            // Starts selected, like the other two status boxes; clear re-ticks all three after
            // resetting, so this default also holds after a reset.
            misakuseiCheckBox.setSelected(true);
            // The checked value true and unchecked value false set below are what mappingToRequest
            // writes under misakusei; the other two status boxes map the same way to sakuseizumi
            // and kakuteizumi.
            misakuseiCheckBox.setMappingPropertyName("misakusei");
            misakuseiCheckBox.setCheckedValue(true);
            misakuseiCheckBox.setUncheckedValue(false);
        }
        return misakuseiCheckBox;
    }

    /**
     * 作成済チェックボックスを返します。
     * @return 作成済チェックボックス
     */
    protected CCheckBox getSakuseizumiCheckBox() {
        if (sakuseizumiCheckBox == null) {
            sakuseizumiCheckBox = new CCheckBox();
            sakuseizumiCheckBox.setLocation(new Point(83, 3));
            sakuseizumiCheckBox.setSize(new Dimension(80, 15));
            sakuseizumiCheckBox.setMessage("sknjjwhu.title.sakuseizumi");
            sakuseizumiCheckBox.setSelected(true);
            sakuseizumiCheckBox.setMappingPropertyName("sakuseizumi");
            sakuseizumiCheckBox.setCheckedValue(true);
            sakuseizumiCheckBox.setUncheckedValue(false);
        }
        return sakuseizumiCheckBox;
    }

    /**
     * 確定済チェックボックスを返します。
     * @return 確定済チェックボックス
     */
    protected CCheckBox getKakuteizumiCheckBox() {
        if (kakuteizumiCheckBox == null) {
            kakuteizumiCheckBox = new CCheckBox();
            kakuteizumiCheckBox.setLocation(new Point(163, 3));
            kakuteizumiCheckBox.setSize(new Dimension(80, 15));
            kakuteizumiCheckBox.setMessage("sknjjwhu.title.kakuteizumi");
            kakuteizumiCheckBox.setSelected(true);
            kakuteizumiCheckBox.setMappingPropertyName("kakuteizumi");
            kakuteizumiCheckBox.setCheckedValue(true);
            kakuteizumiCheckBox.setUncheckedValue(false);
        }
        return kakuteizumiCheckBox;
    }

    /**
     * 試験形態ラベルを返します。
     * @return 試験形態ラベル
     */
    protected CItemLabel getSikenKeitaiItemLabel() {
        if (sikenKeitaiItemLabel == null) {
            sikenKeitaiItemLabel = new CItemLabel();
            sikenKeitaiItemLabel.setLocation(new Point(6, 42));
            sikenKeitaiItemLabel.setSize(new Dimension(81, 21));
            sikenKeitaiItemLabel.setMessage("sknjjwhu.label.sknkticd");
        }
        return sikenKeitaiItemLabel;
    }

    /**
     * 試験形態コンボボックスを返します。
     * @return 試験形態コンボボックス
     */
    protected CodeComboBox getSikenKeitaiCdComboBox() {
        if (sikenKeitaiCdComboBox == null) {
            sikenKeitaiCdComboBox = new CodeComboBox();
            sikenKeitaiCdComboBox.setLocation(new Point(93, 42));
            sikenKeitaiCdComboBox.setSize(new Dimension(205, 21));
            // The entries come from the exam-type code category, and the leading empty item lets
            // the user leave the exam type unselected; the chosen code maps to sknkticd.
            sikenKeitaiCdComboBox.setCodeCategory(KubunKyomu.CODE_SIKENKEITAI);
            sikenKeitaiCdComboBox.setDisplayFirstEmptyItem(true);
            sikenKeitaiCdComboBox.setMappingPropertyName("sknkticd");
        }
        return sikenKeitaiCdComboBox;
    }

    /**
     * 試験日ラベルを返します。
     * @return 試験日ラベル
     */
    protected CItemLabel getSikenbiItemLabel() {
        if (sikenbiItemLabel == null) {
            sikenbiItemLabel = new CItemLabel();
            sikenbiItemLabel.setLocation(new Point(6, 69));
            sikenbiItemLabel.setSize(new Dimension(81, 21));
            sikenbiItemLabel.setMessage("sknjjwhu.label.sikendy");
        }
        return sikenbiItemLabel;
    }

    /**
     * 試験日付パネルを返します。
     * @return 試験日付パネル
     */
    protected DateTextFieldPanel getSikenbiDatePanel() {
        if (sikenbiDatePanel == null) {
            sikenbiDatePanel = new DateTextFieldPanel();
            sikenbiDatePanel.setLocation(new Point(93, 69));
            sikenbiDatePanel.setName(getSikenbiItemLabel().getMessage());
            sikenbiDatePanel.setMappingPropertyName("sikendy");
        }
        return sikenbiDatePanel;
    }

    /**
     * 試験教室ラベルを返します。
     * @return 試験教室ラベル
     */
    protected CItemLabel getSikenKyostItemLabel() {
        if (sikenKyostItemLabel == null) {
            sikenKyostItemLabel = new CItemLabel();
            sikenKyostItemLabel.setLocation(new Point(6, 96));
            sikenKyostItemLabel.setSize(new Dimension(81, 21));
            sikenKyostItemLabel.setMessage("sknjjwhu.label.sknkyost");
        }
        return sikenKyostItemLabel;
    }

    /**
     * 試験教室VariousPanelを返します。
     * 
     * @return 試験教室VariousPanel
     */
    protected KyositcdVariousPanel getSikenKyostVariousPanel() {
        if (sikenKyostVariousPanel == null) {
            sikenKyostVariousPanel = new KyositcdVariousPanel();
            sikenKyostVariousPanel.setLocation(new Point(93, 96));
            // Only the input text field name is set on the room panel; unlike the supervisor
            // panel, no mapping property names are assigned to it here.
            sikenKyostVariousPanel.setInputTextFieldName(getSikenKyostItemLabel().getMessage());
        }
        return sikenKyostVariousPanel;
    }

    /**
     * 試験監督ラベルを返します。
     * @return 試験監督ラベル
     */
    protected CItemLabel getSikenKantokuItemLabel() {
        if (sikenKantokuItemLabel == null) {
            sikenKantokuItemLabel = new CItemLabel();
            sikenKantokuItemLabel.setLocation(new Point(6, 123));
            sikenKantokuItemLabel.setSize(new Dimension(81, 21));
            sikenKantokuItemLabel.setMessage("sknjjwhu.label.sknkantoku");
        }
        return sikenKantokuItemLabel;
    }

    /**
     * 試験監督VariousPanelを返します。
     * @return 試験監督VariousPanel
     */
    protected StaffNoVariousPanel getSikenKantokuVariousPanel() {
        if (sikenKantokuVariousPanel == null) {
            sikenKantokuVariousPanel = new StaffNoVariousPanel();
            sikenKantokuVariousPanel.setLocation(new Point(93, 123));
            sikenKantokuVariousPanel.setEnabled(true);
            sikenKantokuVariousPanel.setInputTextFieldName(getSikenKantokuItemLabel().getMessage());
            // Each input mode of the supervisor panel maps to its own request property: a single
            // staff number to kantokuStaffNo, a from/to range to kantokuStaffNoFrom and
            // kantokuStaffNoTo, and a multiple selection to kantokuStaffNos.
            sikenKantokuVariousPanel.getForwardPanel().setMappingPropertyName("kantokuStaffNo");
            sikenKantokuVariousPanel.getFromToPanel().getFromPanel().setMappingPropertyName("kantokuStaffNoFrom");
            sikenKantokuVariousPanel.getFromToPanel().getToPanel().setMappingPropertyName("kantokuStaffNoTo");
            sikenKantokuVariousPanel.getMultiPanel().setMappingPropertyName("kantokuStaffNos");
        }
        return sikenKantokuVariousPanel;
    }

    /**
     * エラーラベルを返します。
     * @return エラーラベル
     */
    protected CItemLabel getErrorItemLabel() {
        if (errorItemLabel == null) {
            errorItemLabel = new CItemLabel();
            // The error-check column starts at x 486 with this label; its checkboxes sit at x 573,
            // 6 px right of the label's end at 567.
            errorItemLabel.setLocation(new Point(486, 15));
            errorItemLabel.setSize(new Dimension(81, 21));
            errorItemLabel.setMessage("sknjjwhu.label.error");
        }
        return errorItemLabel;
    }

    /**
     * 必須漏れチェックチェックボックスを返します。
     * @return 必須漏れチェックチェックボックス
     */
    protected CCheckBox getRequiredCheckBox() {
        if (requiredCheckBox == null) {
            requiredCheckBox = new CCheckBox();
            // The six error-check checkboxes share one pattern: x 573 and width 240, so they end
            // at 813 inside the 924 px panel, with rows 27 px apart from y 18 to 153. Each starts
            // unselected and maps true or false to its own property.
            requiredCheckBox.setLocation(new Point(573, 18));
            requiredCheckBox.setSize(new Dimension(240, 15));
            requiredCheckBox.setMessage("sknjjwhu.title.requiredcheck");
            // Unselected by default, unlike the status boxes; clear does not re-tick it, so after
            // a reset it keeps whatever state SwingUtil.clearState leaves.
            requiredCheckBox.setSelected(false);
            requiredCheckBox.setMappingPropertyName("requiredCheck");
            requiredCheckBox.setCheckedValue(true);
            requiredCheckBox.setUncheckedValue(false);
        }
        return requiredCheckBox;
    }

    /**
     * 時間重複チェックチェックボックスを返します。
     * @return 時間重複チェックチェックボックス
     */
    protected CCheckBox getTimeCheckBox() {
        if (timeCheckBox == null) {
            timeCheckBox = new CCheckBox();
            timeCheckBox.setLocation(new Point(573, 45));
            timeCheckBox.setSize(new Dimension(240, 15));
            timeCheckBox.setMessage("sknjjwhu.title.timecheck");
            timeCheckBox.setSelected(false);
            timeCheckBox.setMappingPropertyName("timeCheck");
            timeCheckBox.setCheckedValue(true);
            timeCheckBox.setUncheckedValue(false);
        }
        return timeCheckBox;
    }

    /**
     * 定員オーバーチェックチェックボックスを返します。
     * @return 定員オーバーチェックチェックボックス
     */
    protected CCheckBox getCapacityCheckBox() {
        if (capacityCheckBox == null) {
            capacityCheckBox = new CCheckBox();
            capacityCheckBox.setLocation(new Point(573, 72));
            capacityCheckBox.setSize(new Dimension(240, 15));
            capacityCheckBox.setMessage("sknjjwhu.title.capacitycheck");
            capacityCheckBox.setSelected(false);
            capacityCheckBox.setMappingPropertyName("capacityCheck");
            capacityCheckBox.setCheckedValue(true);
            capacityCheckBox.setUncheckedValue(false);
        }
        return capacityCheckBox;
    }

    /**
     * 履修重複チェックチェックボックスを返します。
     * @return 履修重複チェックチェックボックス
     */
    protected CCheckBox getRisyuCheckBox() {
        if (risyuCheckBox == null) {
            risyuCheckBox = new CCheckBox();
            risyuCheckBox.setLocation(new Point(573, 99));
            risyuCheckBox.setSize(new Dimension(240, 15));
            risyuCheckBox.setMessage("sknjjwhu.title.risyucheck");
            risyuCheckBox.setSelected(false);
            risyuCheckBox.setMappingPropertyName("risyuCheck");
            risyuCheckBox.setCheckedValue(true);
            risyuCheckBox.setUncheckedValue(false);
        }
        return risyuCheckBox;
    }

    /**
     * 試験監督の人数チェックチェックボックスを返します。
     * @return 試験監督の人数超過チェックチェックボックス
     */
    protected CCheckBox getKantokuCheckBox() {
        if (kantokuCheckBox == null) {
            kantokuCheckBox = new CCheckBox();
            kantokuCheckBox.setLocation(new Point(573, 126));
            kantokuCheckBox.setSize(new Dimension(240, 15));
            kantokuCheckBox.setMessage("sknjjwhu.title.kantokucheck");
            kantokuCheckBox.setSelected(false);
            // kantokuCheck and kyostKantokuCheck are separate properties, so the supervisor-count
            // check and the room-supervisor-count check are requested independently.
            kantokuCheckBox.setMappingPropertyName("kantokuCheck");
            kantokuCheckBox.setCheckedValue(true);
            kantokuCheckBox.setUncheckedValue(false);
        }
        return kantokuCheckBox;
    }

    /**
     * 教室監督の人数チェックチェックボックスを返します。
     * @return 教室監督の人数超過チェックチェックボックス
     */
    protected CCheckBox getKyostKantokuCheckBox() {
        if (kyostKantokuCheckBox == null) {
            kyostKantokuCheckBox = new CCheckBox();
            kyostKantokuCheckBox.setLocation(new Point(573, 153));
            kyostKantokuCheckBox.setSize(new Dimension(240, 15));
            kyostKantokuCheckBox.setMessage("sknjjwhu.title.kyostKantokucheck");
            kyostKantokuCheckBox.setSelected(false);
            kyostKantokuCheckBox.setMappingPropertyName("kyostKantokuCheck");
            kyostKantokuCheckBox.setCheckedValue(true);
            kyostKantokuCheckBox.setUncheckedValue(false);
        }
        return kyostKantokuCheckBox;
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        // Resets the directly added components first; the status boxes are re-ticked only
        // afterwards, and that order is needed because doing it the other way round would let this
        // reset undo the defaults.
        SwingUtil.clearState(getComponents());

        // 作成状況areaラベルのボタングループパネルのチェックボックスのデフォルト値(画面ロード時にチェックを入れる)
        getMisakuseiCheckBox().setSelected(true);
        getSakuseizumiCheckBox().setSelected(true);
        getKakuteizumiCheckBox().setSelected(true);
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Validation is delegated entirely to SwingUtil over the directly added components and
        // reports problems to the given MessageViewer; its boolean is returned unchanged.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies each component's mapped property into the given request and returns the result
        // cast back to T; the cast is unchecked, hence the suppression, so the caller receives
        // whatever object SwingUtil returns.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }
}
