/*
 * Swing header panel for a mail distribution record. It lays out captions, two required text
 * fields, an optional comment field, a required date range and a three-way distribution radio
 * group at fixed pixel positions, and binds each input to a Haisn bean property by name. Data
 * comes in through mappingFromResponse, which fills the components through SwingUtil, sets the
 * distribution-date label through the overridable getHaisinknNameC hook and snapshots six
 * properties into a BeanStateChangedChecker. isChanged re-reads the components into a fresh Haisn
 * and compares it with that snapshot, so mappingFromResponse must run first. mappingToRequest
 * copies component values back into any request object, and verify delegates to SwingUtil over the
 * panel's direct children.
 */
package com.belnonex.campus.system.kyuyo.kkhn.mlhu.ui.swing;

import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * メール発行ヘッダ情報パネル
 * <p>
 * <pre>
 *     パネルIF
 * </pre>
 * </p>
 */
public class KkhnMlhuHeaderInfoPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateChangeChecker, StateVerifiable {

    /*
     * serial version uid.
     */
    private static final long serialVersionUID = 1375478963843011197L;

    /**
     * 更新年月日
     */
    private CItemLabel updatedyItemLabel;

    /**
     * 更新年月日
     */
    private DateDisplayLabel updatedyLabel;

    /**
     * 作成者
     */
    private CItemLabel sakseishItemLabel;

    /**
     * 作成者
     */
    private CTextField sakseishTextField;

    /**
     * 抽出期間
     */
    private CItemLabel kskknItemLabel;

    /**
     * メール配信区分
     */
    private CItemLabel mlhasnknItemLabel;

    /**
     * タイトル
     */
    private CItemLabel titleItemLabel;

    /**
     * タイトル
     */
    private CTextField titleTextField;

    /**
     * メール配信区分
     */
    private ExclusiveButtonGroupPanel mlhasnknExclusivePanel;

    /**
     * 緊急配信
     */
    private CRadioButton kinkyuhaisinRadioButton;

    /**
     * 夜間配信
     */
    private CRadioButton yakanhaisinRadioButton;

    /**
     * 非配信
     */
    private CRadioButton hihaisinRadioButton;

    /**
     * ＪＨコメント
     */
    private CItemLabel jhomemoItemLabel;

    /**
     * ＪＨコメント
     */
    private CTextField jhomemoTextField;

    /**
     * 配信
     */
    private CItemLabel haiseqnoItemLabel;

    /**
     * 配信
     */
    private CLabel haiseqnoLabel;

    /**
     * 抽出期間
     */
    private DateTextFieldFromToPanel kskknDateTextFieldFromToPanel;

    /**
     * 配信年月日
     */
    private CItemLabel haisinknItemLabel;

    /**
     * 配信年月日
     */
    private CLabel haisinknLabel;

    /**
     * Stays null until the first mappingFromResponse and is replaced on every later call, so it
     * always holds the snapshot of the most recently loaded response; calling isChanged before any
     * response has been mapped dereferences null.
     */
    private BeanStateChangedChecker<Haisn> changedChecker;
    /**
     * コンストラクタ。画面の初期化を行う。
     */
    public KkhnMlhuHeaderInfoPanel() {
        // initialize runs inside the constructor, so a subclass override of initialize executes
        // before that subclass's own field initializers have run.
        initialize();
    }

    /**
     * 画面の初期化を行う。
     */
    protected void initialize() {
        // Children are placed at absolute coordinates that assume this size: the title field, for
        // example, spans x 449 to 449+470=919 inside the 928 width, and the third row at y 69 plus
        // height 21 ends at 90, inside the 97 height.
        setSize(new Dimension(928, 97));
        // ﾒｯｾｰｼﾞを設定します。
        setTitleLetterMessage("kkhnmlhu.title.baseinfo");

        // getComponents returns children in the order they were added, so this sequence (all
        // captions first, then the value components) is the array that SwingUtil mapping and
        // verification receive; the radio buttons are not in it directly, only their enclosing
        // group panel.
        add(getHaiseqnoItemLabel(), null);
        add(getUpdatedyItemLabel(), null);
        add(getKskknItemLabel(), null);
        add(getMlhasnknItemLabel(), null);
        add(getTitleItemLabel(), null);
        add(getSakseishItemLabel(), null);
        add(getJhomemoItemLabel(), null);
        add(getHaisinknItemLabel(), null);
        // Each value component added from here on carries a mapping property name; the captions
        // above carry none.
        add(getHaiseqnoLabel(), null);
        add(getUpdatedyLabel(), null);
        add(getKskknDateTextFieldFromToPanel(), null);
        add(getMlhasnknExclusivePanel(), null);
        add(getTitleTextField(), null);
        add(getSakseishTextField(), null);
        add(getJhomemoTextField(), null);
        add(getHaisinknLabel(), null);
    }
    /**
     * 配信ラベルを取得します。
     * @return 配信ラベル
     */
    protected CItemLabel getHaiseqnoItemLabel() {
        // Every getter in this class creates its component once and then returns the same
        // instance, so initialize and other getters calling it share one object.
        if(haiseqnoItemLabel == null) {
            haiseqnoItemLabel = new CItemLabel();
            haiseqnoItemLabel.setMessage("kkhnmlhu.ilabel.haiseqno");
            // Layout grid: captions in the first column sit at x 6 with values at x 93, and the
            // three rows are at y 15, 42 and 69, 27 pixels apart.
            haiseqnoItemLabel.setLocation(new Point(6, 15));
        }
        return haiseqnoItemLabel;
    }

    /**
     * 配信ラベルを取得します。
     * @return 配信ラベル
     */
    protected CLabel getHaiseqnoLabel() {
        if(haiseqnoLabel == null) {
            haiseqnoLabel = new CLabel();
            // Bound with setMappingFromPropertyName rather than setMappingPropertyName as the
            // inputs are, and haiseqno is not among the properties the change checker compares.
            haiseqnoLabel.setMappingFromPropertyName("haiseqno");
            // Width 73 from x 93 ends at 166, left of the update-date caption at x 183.
            haiseqnoLabel.setSize(new Dimension(73, 21));
            haiseqnoLabel.setLocation(new Point(93, 15));
        }
        return haiseqnoLabel;
    }

    /**
     * 抽出期間ラベルを取得します。
     * @return 抽出期間ラベル
     */
    protected CItemLabel getKskknItemLabel() {
        if(kskknItemLabel == null) {
            kskknItemLabel = new CItemLabel();
            kskknItemLabel.setMessage("kkhnmlhu.ilabel.kskkn");
            kskknItemLabel.setLocation(new Point(6, 42));
        }
        return kskknItemLabel;
    }

    /**
     * メール配信区分ラベルを取得します。
     * @return メール配信区分ラベル
     */
    protected CItemLabel getMlhasnknItemLabel() {
        if(mlhasnknItemLabel == null) {
            mlhasnknItemLabel = new CItemLabel();
            mlhasnknItemLabel.setMessage("kkhnmlhu.ilabel.mlhasnkn");
            mlhasnknItemLabel.setLocation(new Point(6, 69));
        }
        return mlhasnknItemLabel;
    }
    /**
     * 更新年月日ラベルを取得します。
     * @return 更新年月日ラベル
     */
    protected CItemLabel getUpdatedyItemLabel() {
        if(updatedyItemLabel == null) {
            updatedyItemLabel = new CItemLabel();
            updatedyItemLabel.setMessage("kkhnmlhu.ilabel.updatedy");
            updatedyItemLabel.setLocation(new Point(183, 15));
        }
        return updatedyItemLabel;
    }

    /**
     * 更新年月日ラベルを取得します。
     * @return 更新年月日ラベル
     */
    protected DateDisplayLabel getUpdatedyLabel() {
        if(updatedyLabel == null) {
            updatedyLabel = new DateDisplayLabel();
            updatedyLabel.setMappingFromPropertyName("updatedy");
            updatedyLabel.setSize(new Dimension(81, 21));
            updatedyLabel.setLocation(new Point(270, 15));
            // Shows the updatedy value in the Christian era rather than a Japanese era.
            updatedyLabel.setEraType(DateUtil.EraType.CHRISTIAN_ERA);
        }
        return updatedyLabel;
    }

    /**
     * タイトルラベルを取得します。
     * @return タイトルラベル
     */
    protected CItemLabel getTitleItemLabel() {
        if(titleItemLabel == null) {
            titleItemLabel = new CItemLabel();
            titleItemLabel.setMessage("kkhnmlhu.ilabel.title");
            titleItemLabel.setLocation(new Point(363, 15));
        }
        return titleItemLabel;
    }
    /**
     * 作成者ラベルを取得します。
     * <p>
     * <pre>
     * 作成者ラベルを取得します。
     * 作成者ラベルが生成されていない場合は、新規作成します。
     * </pre>
     * @return sakseishItemLabel を戻します。
     */
    protected CItemLabel getSakseishItemLabel() {
        if(sakseishItemLabel == null) {
            sakseishItemLabel = new CItemLabel();
            sakseishItemLabel.setLocation(new Point(363, 42));
            sakseishItemLabel.setMessage("kkhnmlhu.ilabel.sakseish");

        }
        return sakseishItemLabel;
    }
    /**
     * ＪＨコメントラベルを取得します。
     * <p>
     * <pre>
     * ＪＨコメントラベルを取得します。
     * ＪＨコメントラベルが生成されていない場合は、新規作成します。
     * </pre>
     * @return jhomemoItemLabel を戻します。
     */
    protected CItemLabel getJhomemoItemLabel() {
        if(jhomemoItemLabel == null) {
            jhomemoItemLabel = new CItemLabel();
            jhomemoItemLabel.setLocation(new Point(363, 69));
            jhomemoItemLabel.setMessage("kkhnmlhu.ilabel.jmemo");

        }
        return jhomemoItemLabel;
    }
    /**
     * 配信年月日ラベルを取得します。
     * <p>
     * <pre>
     * 配信年月日ラベルを取得します。
     * 配信年月日ラベルが生成されていない場合は、新規作成します。
     * </pre>
     * @return haisinknItemLabel を戻します。
     */
    protected CItemLabel getHaisinknItemLabel() {
        if(haisinknItemLabel == null) {
            haisinknItemLabel = new CItemLabel();
            haisinknItemLabel.setLocation(new Point(679, 69));
            haisinknItemLabel.setMessage("kkhnmlhu.ilabel.haisinkn");

        }
        return haisinknItemLabel;
    }

    /**
     * 配信ラベルを取得します。
     * @return 配信ラベル
     */
    protected CLabel getHaisinknLabel() {
        // Has no mapping property, so SwingUtil never fills it; its text is set only in
        // mappingFromResponse from getHaisinknNameC.
        if(haisinknLabel == null) {
            haisinknLabel = new CLabel();
            haisinknLabel.setSize(new Dimension(73, 21));
            haisinknLabel.setLocation(new Point(766, 69));
        }
        return haisinknLabel;
    }

    /**
     * 作成者テキストフィールドを取得します。
     * <p>
     * <pre>
     * 作成者テキストフィールドを取得します。
     * 作成者テキストフィールドが生成されていない場合は、新規作成します。
     * </pre>
     * @return sakseishTextField を戻します。
     */
    protected CTextField getSakseishTextField() {
        if(sakseishTextField == null) {
            sakseishTextField = new CTextField();
            // Required, limited to 15, with kanji input mode on.
            sakseishTextField.setInputRequired(true);
            sakseishTextField.setMappingPropertyName("sakseish");
            // The component name is the caption's text, read after getSakseishItemLabel has
            // applied its message key to that caption.
            sakseishTextField.setName(getSakseishItemLabel().getText());
            sakseishTextField.setLimitLength(15);
            sakseishTextField.setLocation(new Point(449, 42));
            sakseishTextField.setSize(new Dimension(171, 21));
            sakseishTextField.setKanjiInputMode(true);
        }
        return sakseishTextField;
    }

    /**
     * タイトルテキストフィールドを取得します。
     * <p>
     * <pre>
     * タイトルテキストフィールドを取得します。
     * タイトルテキストフィールドが生成されていない場合は、新規作成します。
     * </pre>
     * @return titleTextField を戻します。
     */
    protected CTextField getTitleTextField() {
        // Required, limited to 50, and it is the widest field, running to x 919 in the first row.
        if(titleTextField == null) {
            titleTextField = new CTextField();
            titleTextField.setInputRequired(true);
            titleTextField.setMappingPropertyName("title");
            titleTextField.setLimitLength(50);
            titleTextField.setLocation(new Point(449, 15));
            titleTextField.setSize(new Dimension(470, 21));
            titleTextField.setKanjiInputMode(true);
            titleTextField.setName(getTitleItemLabel().getText());
        }
        return titleTextField;
    }

    /**
     * メール配信区分パネルを取得します。
     * @return メール配信区分パネル
     */
    protected ExclusiveButtonGroupPanel getMlhasnknExclusivePanel() {
        if(mlhasnknExclusivePanel == null) {
            mlhasnknExclusivePanel = new ExclusiveButtonGroupPanel();
            mlhasnknExclusivePanel.setLocation(new Point(93, 69));
            mlhasnknExclusivePanel.setSize(new Dimension(260, 21));
            // The buttons sit at x 3, 87 and 171, each 81 wide, so they end at 84, 168 and 252,
            // inside the group's 260 width.
            mlhasnknExclusivePanel.add(getHihaisinRadioButton(), null);
            mlhasnknExclusivePanel.add(getKinkyuhaisinRadioButton(), null);
            mlhasnknExclusivePanel.add(getYakanhaisinRadioButton(), null);
            // The group and all three buttons share the mlhasnkn property, and each button carries
            // its own KubunCommon value; a selection is required, with non-distribution as the
            // default button.
            mlhasnknExclusivePanel.setInputRequired(true);
            mlhasnknExclusivePanel.setDefaultSelectedButton(getHihaisinRadioButton());
            mlhasnknExclusivePanel.setMappingPropertyName("mlhasnkn");
        }
        return mlhasnknExclusivePanel;
    }

    /**
     * 緊急配信ラジオボタンを取得します。
     * @return  緊急配信ラジオボタン
     */
    protected CRadioButton getKinkyuhaisinRadioButton() {
        if(kinkyuhaisinRadioButton == null) {
            kinkyuhaisinRadioButton = new CRadioButton();
            kinkyuhaisinRadioButton.setMappingPropertyName("mlhasnkn");
            // The tooltip message takes no arguments, hence the empty array.
            kinkyuhaisinRadioButton.setToolTipText(
                    MessageManager.getMessage("kkhnmlhu.tooltip.kinkyuhaisin", new Object[0]));
            kinkyuhaisinRadioButton.setText(KubunCommon.MAILHAISIN_KINKYUHAISIN.getName());
            kinkyuhaisinRadioButton.setLocation(new Point(87, 4));
            kinkyuhaisinRadioButton.setSize(new Dimension(81, 14));
            kinkyuhaisinRadioButton.setValue(KubunCommon.MAILHAISIN_KINKYUHAISIN.getValue());
        }
        return kinkyuhaisinRadioButton;
    }

    /**
     * 夜間配信ラジオボタンを取得します。
     * @return  夜間配信ラジオボタン
     */
    protected CRadioButton getYakanhaisinRadioButton() {
        if(yakanhaisinRadioButton == null) {
            yakanhaisinRadioButton = new CRadioButton();
            yakanhaisinRadioButton.setMappingPropertyName("mlhasnkn");
            yakanhaisinRadioButton.setToolTipText(
                    MessageManager.getMessage("kkhnmlhu.tooltip.yakanhaisin", new Object[0]));
            yakanhaisinRadioButton.setText(KubunCommon.MAILHAISIN_YAKANHAISIN.getName());
            yakanhaisinRadioButton.setLocation(new Point(171, 4));
            yakanhaisinRadioButton.setSize(new Dimension(81, 14));
            yakanhaisinRadioButton.setValue(KubunCommon.MAILHAISIN_YAKANHAISIN.getValue());
        }
        return yakanhaisinRadioButton;
    }

    /**
     * 非配信ラジオボタンを取得します。
     * @return  非配信ラジオボタン
     */
    protected CRadioButton getHihaisinRadioButton() {
        if(hihaisinRadioButton == null) {
            hihaisinRadioButton = new CRadioButton();
            // Preselected so a newly built panel already shows non-distribution, the same button
            // the group names as its default.
            hihaisinRadioButton.setSelected(true);
            hihaisinRadioButton.setMappingPropertyName("mlhasnkn");
            hihaisinRadioButton.setToolTipText(
                    MessageManager.getMessage("kkhnmlhu.tooltip.hihaisin", new Object[0]));
            hihaisinRadioButton.setText(KubunCommon.MAILHAISIN_HIHAISIN.getName());
            hihaisinRadioButton.setLocation(new Point(3, 4));
            hihaisinRadioButton.setSize(new Dimension(81, 14));
            hihaisinRadioButton.setValue(KubunCommon.MAILHAISIN_HIHAISIN.getValue());
        }
        return hihaisinRadioButton;
    }

    /**
     * ＪＨコメントテキストフィールドを取得します。
     * <p>
     * <pre>
     * ＪＨコメントテキストフィールドを取得します。
     * ＪＨコメントテキストフィールドが生成されていない場合は、新規作成します。
     * </pre>
     * @return jhomemoTextField を戻します。
     */
    protected CTextField getJhomemoTextField() {
        if(jhomemoTextField == null) {
            jhomemoTextField = new CTextField();
            // Unlike title and creator, this comment field is not marked required; its limit is
            // 20.
            jhomemoTextField.setLimitLength(20);
            jhomemoTextField.setKanjiInputMode(true);
            jhomemoTextField.setLocation(new Point(449, 69));
            jhomemoTextField.setSize(new Dimension(221, 21));
            jhomemoTextField.setMappingPropertyName("jhomemo");
            jhomemoTextField.setName(getJhomemoItemLabel().getText());
        }
        return jhomemoTextField;
    }

    /**
     * 年月日選択パネルを取得します。
     * @return 年月日選択パネル
     */
    protected DateTextFieldFromToPanel getKskknDateTextFieldFromToPanel() {
        if(kskknDateTextFieldFromToPanel == null) {
            kskknDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            kskknDateTextFieldFromToPanel.setLocation(new Point(93, 42));
            kskknDateTextFieldFromToPanel.setSize(new Dimension(216, 21));
            // The start and end dates map to the separate bean properties kskknF and kskknT, and
            // both are required.
            kskknDateTextFieldFromToPanel.setMappingPropertyNameFromDate("kskknF");
            kskknDateTextFieldFromToPanel.setMappingPropertyNameToDate("kskknT");
            kskknDateTextFieldFromToPanel.setName(getKskknItemLabel().getText());
            // Each half is named caption plus a from or to message suffix, so the two dates get
            // distinct names.
            kskknDateTextFieldFromToPanel.setNameFromDate(getKskknItemLabel().getText()
                    + MessageManager.getMessage("kkhnmlhu.label.from", new Object[0]));
            kskknDateTextFieldFromToPanel.setNameToDate(getKskknItemLabel().getText()
                    + MessageManager.getMessage("kkhnmlhu.label.to", new Object[0]));
            kskknDateTextFieldFromToPanel.setInputRequiredToDate(true);
            kskknDateTextFieldFromToPanel.setInputRequiredFromDate(true);
        }
        return kskknDateTextFieldFromToPanel;
    }

    /**
     * 現在の配信情報を取得します。
     * <p>
     * 現在の配信情報を取得します。
     * </p>
     * @return 配信情報
     */
    protected Haisn getCurrentHasin() {
        // Builds a fresh Haisn from the current component values. Both the snapshot and the later
        // comparison use this method, so both sides pass through the same component-to-bean
        // mapping.
        Haisn haisn = new Haisn();
        mappingToRequest(haisn);

        return haisn;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The unchecked cast lets callers pass any bean type and get it back typed;
        // getCurrentHasin passes a Haisn.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 引数として渡された情報を元に、パネルの内容を設定する。
     * @param  response レスポンス
     * @return 引数のレスポンス
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Components are filled before the cast below, so a response that is not a Haisn raises
        // ClassCastException only after the fields have already been overwritten.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        Long jobId=((Haisn) response).getJobId();
        // With the default hook this sets the label to an empty string, clearing any earlier text.
        getHaisinknLabel().setText(getHaisinknNameC(jobId));
        changedChecker = new BeanStateChangedChecker<Haisn>();
        // Only these six inputs count as changes; haiseqno, updatedy and the distribution-date
        // label are not compared.
        changedChecker.setPropertyNames(new String[]{"kskknF", "kskknT", "mlhasnkn", "title", "sakseish", "jhomemo"});
        // The baseline is read back from the freshly filled components rather than taken from the
        // response, so it holds values in the same form that isChanged will later read.
        changedChecker.setBeforeBean(getCurrentHasin());
        return response;
    }

    @Override
    public boolean isChanged() {
        // Compares the current component state with the baseline from the last
        // mappingFromResponse; before that call changedChecker is null.
        return changedChecker.isChanged(getCurrentHasin());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Passes only the panel's direct children, so the radio buttons and date fields are
        // reached through their group and range panels.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 配信のコードから名称を取得します。
     *
     * @param jobId コード
     * @return 名称（このクラスでは空文字列）
     */
    protected String getHaisinknNameC(Long jobId) {
        // Always returns an empty string here and ignores jobId, so a null id is accepted; a
        // subclass overrides it to supply a real name for the distribution-date label.
        return "";
    }
}
