/*
 * Builds and drives the depreciation tab of an asset edit screen: whether the asset is a target,
 * the method and start-date sub-panel, useful life, residual value, and the face-amount count with
 * its equalization years. Each child component is created lazily by its getter and placed at a
 * fixed point in initialize. mappingFromResponse fills the widgets from the "sisan" bean of a
 * response, applies enablement from the two flags, and then snapshots the widgets into a
 * before-bean that isChanged compares against. mappingToRequest copies only the visible widgets
 * back into a request, while method and count-type changes decide which fields are shown, required
 * and input-checked.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.UpdateHSisanInfoRequest;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * 資産の償却情報タブパネル
 */
public class SisanSyokyakPanel extends AbstractSisanTabPanel implements PropertyChangeListener {
    /** The Constant serialVersionUID. */
    private static final long serialVersionUID = 6426847865557801157L;
    /** 施行対象ラベル */
    private CItemLabel syotaiknItemLabel;
    /** 施行対象パネル */
    private ExclusiveButtonGroupPanel syotaiknButtonGroupPanel;
    /** 対象ラジオボタン */
    private KubunRadioButton taisyoRadioButton;
    /** 非対象ラジオボタン */
    private KubunRadioButton hiTaisyoRadioButton;
    /** 消却方法分割払パネル */
    private SyohohknPanel syohohknPanel;
    /** 耐用年数ラベル */
    private CItemLabel taiyonenItemLabel;
    /** 耐用年数スピンナー */
    private NumberIntegerSpinner taiyonenSpinner;
    /** 年ラベル */
    private CLabel taiyonenLabel;
    /** 耐用年数区分コンボボックス */
    private KubunComboBox taiyonenKbnComboBox;
    /** 残存価額選択パネル */
    private ZznstiknComPanel zznstiknComPanel;
    /** 消却額面回数ラベル */
    private CItemLabel syoGakCountKbnItemLabel;
    /** 消却額面回数区分コンボボックス */
    private KubunComboBox syoGakCountKbnComboBox;
    /** 消却均等年数ラベル */
    private CItemLabel sykyknenItemLabel;
    /** 消却年数スピンナー */
    private NumberIntegerSpinner sykyknenSpinner;
    /** 年ラベル */
    private CLabel sykyknenLabel;
    /** 状態変更チェック */
    private BeanStateChangedChecker<FindHSisanDetailResponse> stateChangedChecker;
    /** 操作タイプ */
    private OperationType operationType;
    /** 異動フラグ */
    private boolean idoflg;
    /** 更新制御フラグ */
    private boolean updctlflg;

    /**
     * The constructor runs initialize, so every child listed there exists once construction ends.
     */
    public SisanSyokyakPanel() {
        super();
        initialize();
    }

    /**
     * Each add call goes through a lazy getter, so the getter creates and configures its component
     * on first use; adding the button group also creates both radio buttons inside it.
     */
    protected void initialize() {
        // The panel has a fixed 923 by 229 size, and the children below are positioned by explicit
        // coordinates inside this area.
        this.setSize(new java.awt.Dimension(923, 229));

        // ラベル
        this.add(getSyotaiknItemLabel());
        // 施工対象ボタングループ
        this.add(getSyotaiknButtonGroupPanel());
        // 消却方法分割払パネル
        this.add(getSyohohknPanel());
        // 耐用年数コンポーネント
        this.add(getTaiyonenItemLabel());
        // The life spinner, its year label and the tier combo share one row at y 87, to the right
        // of the life label.
        this.add(getTaiyonenSpinner());
        this.add(getTaiyonenLabel());
        this.add(getTaiyonenKbnComboBox());
        // 残存価額パネル
        this.add(getZznstiknComPanel());
        // 消却額面回数及び均等年数コンポーネント
        this.add(getSyoGakCountKbnItemLabel());
        this.add(getSyoGakCountKbnComboBox());
        // The three equalization-years components added here all start hidden, and
        // actionSyokgkknKbnComboBox shows or hides them together.
        this.add(getSykyknenItemLabel());
        this.add(getSykyknenSpinner());
        this.add(getSykyknenLabel());

        // 状態変更チェッカーの初期化
        stateChangedChecker = BeanStateChangedChecker.getNull();
    }

    /**
     * 施行対象ラベルを取得します。
     * @return 施行対象ラベル
     */
    protected CItemLabel getSyotaiknItemLabel() {
        // The first call builds and positions the label, and each later call returns that same
        // instance. Every getter below follows this pattern, so initialize, the mapping methods
        // and the enable logic all act on one shared set of components.
        if (syotaiknItemLabel == null) {
            syotaiknItemLabel = new CItemLabel();
            syotaiknItemLabel.setMessage("sisansyokyak.ilabel.syotaikn");
            syotaiknItemLabel.setLocation(new java.awt.Point(6, 6));
        }
        return syotaiknItemLabel;
    }

    /**
     * 施行対象パネルを取得します。
     * @return 施行対象ボタン
     */
    protected ExclusiveButtonGroupPanel getSyotaiknButtonGroupPanel() {
        if (syotaiknButtonGroupPanel == null) {
            syotaiknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The group sits at x 93, the same input column as the life spinner, with its label at
            // x 6.
            syotaiknButtonGroupPanel.setLocation(new java.awt.Point(93, 6));
            syotaiknButtonGroupPanel.setSize(new java.awt.Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syotaiknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            syotaiknButtonGroupPanel.add(getTaisyoRadioButton());
            syotaiknButtonGroupPanel.add(getHiTaisyoRadioButton());
            // The group is mapped to the bean property "syotaikn", which is how
            // getEditSyokyakSisan and mappingToRequest pick up the chosen target value.
            syotaiknButtonGroupPanel.setMappingPropertyName("syotaikn");
            syotaiknButtonGroupPanel.setDefaultSelectedButton(getTaisyoRadioButton());
            // The target button starts selected. This matters to setTabEnabled, which re-adds the
            // input-checked fields only while this button is selected, and to the count combo,
            // which shows the equalization fields only when it is.
            getTaisyoRadioButton().setSelected(true);
        }
        return syotaiknButtonGroupPanel;
    }

    /**
     * 対象ラジオボタンを取得します。
     * @return 対象ラジオボタン
     */
    protected KubunRadioButton getTaisyoRadioButton() {
        if (taisyoRadioButton == null) {
            taisyoRadioButton = new KubunRadioButton();
            taisyoRadioButton.setLocation(new java.awt.Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            taisyoRadioButton.setSize(new java.awt.Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            taisyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // The two buttons differ only in position and kubun: this one holds TAIHTIKN_YES and
            // the non-target one holds TAIHTIKN_NO, and both show the kubun by name.
            taisyoRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
        }
        return taisyoRadioButton;
    }

    /**
     * 非対象ラジオボタンを取得します。
     * @return 非対象ラジオボタン
     */
    protected KubunRadioButton getHiTaisyoRadioButton() {
        if (hiTaisyoRadioButton == null) {
            hiTaisyoRadioButton = new KubunRadioButton();
            // The second button's x offset places it to the right of the target button within the
            // 201-wide group.
            hiTaisyoRadioButton.setLocation(new java.awt.Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            hiTaisyoRadioButton.setSize(new java.awt.Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            hiTaisyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            hiTaisyoRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
        }
        return hiTaisyoRadioButton;
    }

    /**
     * 消却方法分割払パネルを取得します。
     * @return 消却方法分割払パネル
     */
    protected SyohohknPanel getSyohohknPanel() {
        if (syohohknPanel == null) {
            syohohknPanel = new SyohohknPanel();
            syohohknPanel.setLocation(new java.awt.Point(6, 33));
            // Registering this panel as a listener routes the sub-panel's property-change events
            // into propertyChange, which re-evaluates whether the start date is input-checked. No
            // property name is given, so every property change the sub-panel fires triggers that
            // check.
            syohohknPanel.addPropertyChangeListener(this);
        }
        return syohohknPanel;
    }

    /**
     * 耐用年数ラベルを取得します。
     * @return 耐用年数ラベル。
     */
    protected CItemLabel getTaiyonenItemLabel() {
        if (taiyonenItemLabel == null) {
            taiyonenItemLabel = new CItemLabel();
            taiyonenItemLabel.setMessage("sisansyokyak.ilabel.taiyonen");
            taiyonenItemLabel.setLocation(new java.awt.Point(6, 87));
        }
        return taiyonenItemLabel;
    }

    /**
     * 耐用年数スピナーを取得します。
     * @return 耐用年数スピナー
     */
    protected NumberIntegerSpinner getTaiyonenSpinner() {
        if (taiyonenSpinner == null) {
            taiyonenSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
            taiyonenSpinner.setLocation(new java.awt.Point(93, 87));
            taiyonenSpinner.setSize(new java.awt.Dimension(42, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The spinner is required and mapped to "taiyonen", and addCheckedComponents also puts
            // it on the input-checked list while the target button is selected.
            taiyonenSpinner.setInputRequired(true);
            taiyonenSpinner.setMappingPropertyName("taiyonen");
            // The spinner takes the life label's text as its component name, and the tier combo
            // takes the same text.
            taiyonenSpinner.setName(getTaiyonenItemLabel().getText());
        }
        return taiyonenSpinner;
    }

    /**
     * 年ラベルを取得します。
     * @return 年ラベル。
     */
    protected CLabel getTaiyonenLabel() {
        if (taiyonenLabel == null) {
            taiyonenLabel = new CLabel();
            // The year label starts at x 137, just past the spinner, which spans x 93 to 135.
            taiyonenLabel.setLocation(new java.awt.Point(137, 87));
            taiyonenLabel.setSize(new java.awt.Dimension(15, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taiyonenLabel.setMessage("sisansyokyak.label.nen");
        }
        return taiyonenLabel;
    }

    /**
     * 耐用年数区分コンボボックスを取得します。
     * @return 耐用年数区分コンボボックス
     */
    protected KubunComboBox getTaiyonenKbnComboBox() {
        if (taiyonenKbnComboBox == null) {
            taiyonenKbnComboBox = new KubunComboBox();
            taiyonenKbnComboBox.setLocation(new java.awt.Point(158, 87));
            taiyonenKbnComboBox.setSize(new java.awt.Dimension(136, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taiyonenKbnComboBox.setDisplayFirstEmptyItem(true);
            taiyonenKbnComboBox.setKubunCategory(KubunKanzaCategory.TAIHOUKN);
            // The combo is hidden at creation and has no mapping property name. Within this class
            // only setSyokykVisible changes its visibility, and it appears in none of the mapping
            // lists, so its selection is not carried into the bean or the request here.
            taiyonenKbnComboBox.setVisible(false);
            taiyonenKbnComboBox.setName(getTaiyonenItemLabel().getText());
        }
        return taiyonenKbnComboBox;
    }

    /**
     * 残存価額選択パネルを取得します。
     * @return 残存価額選択パネル
     */
    protected ZznstiknComPanel getZznstiknComPanel() {
        if (zznstiknComPanel == null) {
            zznstiknComPanel = new ZznstiknComPanel();
            // The inner combo is marked required, and it is this combo, not the whole panel, that
            // is added to and removed from the input-checked list.
            zznstiknComPanel.getZznstiknComboBox().setInputRequired(true);
            zznstiknComPanel.setLocation(new java.awt.Point(6, 114));
            // This one panel maps four properties, "zznstikn", "zanzonrt", "zanznyen" and
            // "bibouyen", so both the bean and the request mappings fill all four through it.
            zznstiknComPanel.setMappingPropertyName("zznstikn", "zanzonrt", "zanznyen", "bibouyen");
        }
        return zznstiknComPanel;
    }

    /**
     * 資産管理番号をセットします。
     * @param ssnsricd 資産管理番号
     */
    public void setSsnsricd(String ssnsricd) {
        // 登録の場合
        if (OperationType.INSERT.equals(getOperationType())) {
            // 資産管理番号をセットする
            getZznstiknComPanel().setSsnsricd(ssnsricd);
        } else {
            // 登録以外の場合、nullをセット
            getZznstiknComPanel().setSsnsricd(null);
        }
    }

    /**
     * The quantity is forwarded unchanged to the residual value panel; mappingFromResponse also
     * sets it from the bean after enablement is applied.
     */
    public void setSuuryou(Integer suuryou) {
        // 残存価額選択パネルに数量をセットする
        getZznstiknComPanel().setSuuryou(suuryou);
    }

    /**
     * 消却額面回数ラベルを取得します。
     * @return 消却額面回数ラベル
     */
    protected CItemLabel getSyoGakCountKbnItemLabel() {
        if (syoGakCountKbnItemLabel == null) {
            syoGakCountKbnItemLabel = new CItemLabel();
            syoGakCountKbnItemLabel.setMessage("sisansyokyak.ilabel.syokagak");
            // The right-hand column starts at x 315 for labels and x 402 for inputs, mirroring the
            // 6 and 93 of the left column.
            syoGakCountKbnItemLabel.setLocation(new java.awt.Point(315, 6));
        }
        return syoGakCountKbnItemLabel;
    }

    /**
     * 消却額面回数区分コンボボックスを取得します。
     * @return 消却額面回数区分コンボボックス
     */
    protected KubunComboBox getSyoGakCountKbnComboBox() {
        if (syoGakCountKbnComboBox == null) {
            syoGakCountKbnComboBox = new KubunComboBox();
            syoGakCountKbnComboBox.setLocation(new java.awt.Point(402, 6));
            syoGakCountKbnComboBox.setSize(new java.awt.Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syoGakCountKbnComboBox.setDisplayFirstEmptyItem(true);
            // The count is required and preselected as SYKKEIKN_TEIGAK on the next line, so a
            // fresh panel does not show it empty even though an empty first item is offered.
            syoGakCountKbnComboBox.setInputRequired(true);
            syoGakCountKbnComboBox.setKubunCategory(KubunKanzaCategory.SYKKEIKN);
            // This default is selected before the listener is attached below, so it does not run
            // actionSyokgkknKbnComboBox, and the equalization fields stay hidden at start.
            syoGakCountKbnComboBox.setSelectedKubun(KubunKanza.SYKKEIKN_TEIGAK);
            syoGakCountKbnComboBox.setName(getSyoGakCountKbnItemLabel().getText());
            syoGakCountKbnComboBox.setMappingPropertyName("sykkeikn");
            // Every later selection change goes through actionSyokgkknKbnComboBox, which acts only
            // on the SELECTED event and ignores the DESELECTED event Swing fires for the previous
            // item.
            syoGakCountKbnComboBox.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    // 区分コンボボックスのアクション
                    actionSyokgkknKbnComboBox(e);
                }
            });
        }
        return syoGakCountKbnComboBox;
    }

    /**
     * 消却均等年数ラベルを取得します。
     * @return 消却均等年数ラベル。
     */
    protected CItemLabel getSykyknenItemLabel() {
        if (sykyknenItemLabel == null) {
            sykyknenItemLabel = new CItemLabel();
            sykyknenItemLabel.setMessage("sisansyokyak.ilabel.sykyknen");
            sykyknenItemLabel.setLocation(new java.awt.Point(315, 33));
            // The label is hidden at creation, like the spinner and year label beside it;
            // actionSyokgkknKbnComboBox and setSyokykVisible are what show them.
            sykyknenItemLabel.setVisible(false);
        }
        return sykyknenItemLabel;
    }

    /**
     * 消却年数スピナーを取得します。
     * @return 消却年数スピナー
     */
    protected NumberIntegerSpinner getSykyknenSpinner() {
        if (sykyknenSpinner == null) {
            sykyknenSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
            sykyknenSpinner.setLocation(new java.awt.Point(402, 33));
            sykyknenSpinner.setSize(new java.awt.Dimension(42, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Unlike the life spinner, this spinner is hidden and not required at creation;
            // actionSyokgkknKbnComboBox switches its required flag.
            sykyknenSpinner.setVisible(false);
            sykyknenSpinner.setMappingPropertyName("sykyknen");
            sykyknenSpinner.setName(getSykyknenItemLabel().getText());
        }
        return sykyknenSpinner;
    }

    /**
     * 年ラベルを取得します。
     * @return 年ラベル。
     */
    protected CLabel getSykyknenLabel() {
        if (sykyknenLabel == null) {
            sykyknenLabel = new CLabel();
            sykyknenLabel.setLocation(new java.awt.Point(446, 33));
            sykyknenLabel.setSize(new java.awt.Dimension(45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sykyknenLabel.setMessage("sisansyokyak.label.nen");
            sykyknenLabel.setVisible(false);
        }
        return sykyknenLabel;
    }

    /**
     * 償却パネルの表示設定を行います。
     * @param flg 表示する場合true
     */
    public void setSyokykVisible(boolean flg) {
        // 消却パネルのコンポーネントの表示設定を行う
        SwingUtil.setVisibleToComponents(flg, new Component[] { getSyohohknPanel(), getTaiyonenItemLabel(),
                getTaiyonenSpinner(), getTaiyonenLabel(), getTaiyonenKbnComboBox(), getSyoGakCountKbnItemLabel(),
                getSyoGakCountKbnComboBox(), getSykyknenItemLabel(), getSykyknenSpinner(), getSykyknenLabel() });

        // 消却開始年月日の表示設定を行う
        getSyohohknPanel().getSyoStartItemLabel().setVisible(flg
                && getSyohohknPanel().getSyoHohoKbnComboBox().isSelected());
        // The field follows the same rule as its label: both are shown only when flg is true and a
        // method is selected. For example, flg true with no method leaves both hidden while every
        // other component in the list becomes visible.
        getSyohohknPanel().getSyoStartDateTextFieldPanel().setVisible(
                flg && getSyohohknPanel().getSyoHohoKbnComboBox().isSelected());

        // 表示設定を行なう
        getZznstiknComPanel().setVisible(flg);
    }

    /**
     * 消却方法コンボボックスのアクションメソッドです。<br>
     * ※消却方法が選択されているかどうかで「消却開始年月日」を入力チェック対象とするかどうかを制御します。
     */
    protected void actionSyoHohoKbnComboBox() {
        // 消却方法分割払パネルの「消却開始年月日」の入力チェック対象を制御する
        if (getSyohohknPanel().getSyoHohoKbnComboBox().isSelected()) {
            // 入力チェック対象に設定する
            addInputCheckedComponents(new JComponent[] { getSyohohknPanel().getSyoStartDateTextFieldPanel()
                    .getDateTextField() });
        } else {
            // 入力チェック対象から外す
            removeInputCheckedComponents(new JComponent[] { getSyohohknPanel().getSyoStartDateTextFieldPanel()
                    .getDateTextField() });
        }
    }

    /**
     * 区分コンボボックスのアクションです。<br>
     * ※額面回数区分が変更されたときに、均等年数スピナーの表示及び必須設定を行います。
     * @param e アイテムイベント
     */
    protected void actionSyokgkknKbnComboBox(ItemEvent e) {
        // アイテムが選択された時
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // 消却均等年数コンポーネントの表示設定
            SwingUtil.setVisibleToComponents(
                    (KubunKanza.SYKKEIKN_KINTOU.valueEquals(getSyoGakCountKbnComboBox().getSelectedKubun().getValue()))
                            && getTaisyoRadioButton().isSelected(), new Component[] { getSykyknenItemLabel(),
                            getSykyknenSpinner(), getSykyknenLabel() });

            // Required depends only on the selected count kubun, while visibility above also needs
            // the target button. For example, SYKKEIKN_KINTOU with the non-target button selected
            // leaves the spinner hidden but required, and verify then skips it because it is not
            // visible.
            getSykyknenSpinner().setInputRequired(
                    (KubunKanza.SYKKEIKN_KINTOU.valueEquals(getSyoGakCountKbnComboBox().getSelectedKubun().getValue())));

        }
    }

    /**
     * 選択資産に対し、各コンポーネントの活性制御を行います。 <br>
     * ※画面の表示設定は別のメソッドで実施され、ここでは選択資産の値に対し制御します。
     * @param response 資産詳細照会レスポンス
     */
    protected void setControlSyokyak(FindHSisanDetailResponse response) {
        // 異動・更新制御の場合は各コンポーネントを非活性にします
        SwingUtil.setEnabledToComponentsExceptedLabel(!isIdoflg() && !isUpdctlflg(), new Component[] {
                getTaisyoRadioButton(), getHiTaisyoRadioButton(), getSyohohknPanel(), getTaiyonenSpinner(),
                getZznstiknComPanel(), getSyoGakCountKbnComboBox(), getSykyknenSpinner() });

        // 異動・更新制御以外の場合のみ制御を行う
        if (!isIdoflg() && !isUpdctlflg()) {

            // 消却開始年月日の活性制御
            SwingUtil.setEnabledToComponents(KubunKanza.SYOHOHKN_TUKIST.valueEquals(response.getSyohohkn()),
                    new Component[] { getSyohohknPanel().getSyoStartDateTextFieldPanel() });

        }
    }

    /**
     * 編集中の資産を取得します。
     * @return 編集中の資産
     */
    protected FindHSisanDetailResponse getEditSyokyakSisan() {
        // 返却結果のセット
        FindHSisanDetailResponse sisan = new FindHSisanDetailResponse();
        // A new bean is built from the current widgets on each call. The sub-panel is mapped as a
        // whole here, whereas mappingToRequest maps its method combo and start date separately,
        // depending on their visibility.
        SwingUtil.mappingComponentsToRequest(sisan, new Component[] { getSyotaiknButtonGroupPanel(),
                getSyohohknPanel(), getTaiyonenSpinner(), getZznstiknComPanel(), getSyoGakCountKbnComboBox(),
                getSykyknenSpinner() });
        // Callers get a fresh object each time, so isChanged compares two independent snapshots.
        return sisan;
    }

    /**
     * OperationTypeを取得します。
     * @return OperationType
     */
    public OperationType getOperationType() {
        return operationType;
    }

    /**
     * OperationTypeを設定します。
     * @param operationType OperationType
     */
    public void setOperationType(OperationType operationType) {
        // Set this before mappingFromResponse, because setSsnsricd reads it then: only INSERT
        // passes the asset number to the residual value panel, and any other value, including
        // null, passes null.
        this.operationType = operationType;
    }

    /**
     * 異動フラグを取得します。
     * @return 異動フラグ
     */
    public boolean isIdoflg() {
        // Together with updctlflg, this flag decides in setControlSyokyak and changeInputEnable
        // whether inputs are editable; either flag being true disables them.
        return idoflg;
    }

    /**
     * 異動フラグを設定します。
     * @param idoflg 異動フラグ
     */
    public void setIdoflg(boolean idoflg) {
        // Both flags are read at call time, so set them before mappingFromResponse or
        // changeInputEnable runs.
        this.idoflg = idoflg;
    }

    /**
     * 更新制御フラグを取得します。
     * @return 更新制御フラグ
     */
    public boolean isUpdctlflg() {
        return updctlflg;
    }

    /**
     * 更新制御フラグを設定します。
     * @param updctlflg 更新制御フラグ
     */
    public void setUpdctlflg(boolean updctlflg) {
        this.updctlflg = updctlflg;
    }

    /**
     * 選択された施行対象に対する入力チェック対象の設定を行います。
     */
    protected void addCheckedComponents() {
        // 消却方法分割払パネルの各コンポーネント
        addInputCheckedComponents(new JComponent[] { getSyohohknPanel().getSyoHohoKbnComboBox(),
                getTaiyonenSpinner(), getZznstiknComPanel().getZznstiknComboBox(), getSyoGakCountKbnComboBox() });

        // 消却開始年月日の入力チェック対象を設定
        actionSyoHohoKbnComboBox();
    }

    /**
     * 選択された施行対象に対する入力チェック対象の解除を行います。
     */
    protected void removeCheckcdComponents() {
        // 消却コントロールパネルの各コンポーネント
        removeInputCheckedComponents(new JComponent[] { getSyohohknPanel().getSyoHohoKbnComboBox(),
                getSyohohknPanel().getSyoStartDateTextFieldPanel().getDateTextField(), getTaiyonenSpinner(),
                getZznstiknComPanel().getZznstiknComboBox(), getSyoGakCountKbnComboBox() });
    }

    /**
     * 変更されているかどうかをチェックします。
     * @return true 変更されている
     */
    @Override
    public boolean isChanged() {
        // A fresh snapshot from getEditSyokyakSisan is compared with the before-bean taken at the
        // end of mappingFromResponse.
        return stateChangedChecker.isChanged(getEditSyokyakSisan());
    }

    /**
     * 表示用のデータマッピング
     * @param response FindHSisanDetailResponse
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is refused here, before any widget is touched.
        Assert.notNull(response,
                "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The argument may be any type with a "sisan" property holding a FindHSisanDetailResponse,
        // and all values below are read from that inner bean.
        FindHSisanDetailResponse sisan = (FindHSisanDetailResponse) PropertyUtil.getProperty(response, "sisan",
                FindHSisanDetailResponse.class);

        // 資産管理番号の設定
        this.setSsnsricd(sisan.getSsnsricd());

        // 取得年月日の設定
        getSyohohknPanel().setSyutkdy(sisan.getSyutokdy());

        // 消却方法の状態をクリアしてから設定
        SwingUtil.clearState(getSyohohknPanel().getSyoHohoKbnComboBox());
        // The method combo's state is cleared first, so that state from an earlier asset is reset
        // before the new kubun is set.
        getSyohohknPanel().getSyoHohoKbnComboBox().setSelectedKubun(sisan.getSyohohkn());
        // 消却開始年月日は値がある場合のみ設定
        if (sisan.getSyokaidy() != null) {
            // When the bean has no start date, the date field is not written at all.
            getSyohohknPanel().getSyoStartDateTextFieldPanel().setDate(sisan.getSyokaidy());
        }

        // The remaining widgets are filled by their mapping property names; the method combo and
        // start date are left out because they were set directly above.
        SwingUtil.mappingComponentsFromResponse(sisan, new Component[] { getSyotaiknButtonGroupPanel(),
                getTaiyonenSpinner(), getZznstiknComPanel(), getSyoGakCountKbnComboBox(), getSykyknenSpinner() });

        // 額面回数区分は必須のため未選択時は初期選択する
        if (!getSyoGakCountKbnComboBox().isInputed()) {
            // This keeps the required count filled: if the bean left it unselected, TEIGAK is
            // chosen, and that selection reaches the item listener like any other.
            getSyoGakCountKbnComboBox().setSelectedKubun(KubunKanza.SYKKEIKN_TEIGAK);
        }

        // 資産紐づくコントロール制御を行う
        setControlSyokyak(sisan);

        // 残存価額選択パネルの数量設定
        getZznstiknComPanel().setSuuryou(sisan.getSuuryou());

        // 表示の時にSyohohknPanelの値が設定されるのでここで状態変更チェッカーの初期化を行う
        stateChangedChecker = new BeanStateChangedChecker<FindHSisanDetailResponse>();
        // The baseline is taken only after mapping, defaulting, enablement and quantity are
        // applied, so values the sub-panel fills in during display count as unchanged.
        stateChangedChecker.setBeforeBean(getEditSyokyakSisan());

        // The same object that was passed in is returned.
        return response;
    }

    /**
     * 更新用のデータマッピング
     *
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 施行対象の設定、その他は表示中の項目のみ設定
        SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest) request).getHssnid(),
                new Component[] { getSyotaiknButtonGroupPanel(), });
        // Only the target choice is always written into the request's getHssnid() object. Each
        // field below is written only while its widget is visible, so a hidden field is not mapped
        // into the request.
        if (getSyohohknPanel().getSyoHohoKbnComboBox().isVisible()) {
            SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest) request).getHssnid(),
                    new Component[] { getSyohohknPanel().getSyoHohoKbnComboBox(), });
        }
        if (getSyohohknPanel().getSyoStartDateTextFieldPanel().isVisible()) {
            SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest) request).getHssnid(),
                    new Component[] { getSyohohknPanel().getSyoStartDateTextFieldPanel(), });
        }
        if (getTaiyonenSpinner().isVisible()) {
            SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest) request).getHssnid(),
                    new Component[] { getTaiyonenSpinner(), });
        }
        if (getZznstiknComPanel().isVisible()) {
            SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest) request).getHssnid(),
                    new Component[] { getZznstiknComPanel(), });
        }
        if (getSyoGakCountKbnComboBox().isVisible()) {
            SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest) request).getHssnid(),
                    new Component[] { getSyoGakCountKbnComboBox(), });
        }
        if (getSykyknenSpinner().isVisible()) {
            SwingUtil.mappingComponentsToRequest(((UpdateHSisanInfoRequest) request).getHssnid(),
                    new Component[] { getSykyknenSpinner(), });
        }
        // The same request instance is returned; a request of any other type fails at the casts
        // above with ClassCastException.
        return request;
    }

    /**
     * パネルのコンポーネント状態検証
     * @param messageViewer
     * @return true パネル内のコンポーネントに問題無し false パネル内のコンポーネントに問題有り
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The result starts true and is combined with &=, so one failure is kept while
        // verifyStates is still called for every remaining visible component.
        boolean result = true;

        // 表示していない項目に関してはverifyを行わない
        for (Component component : getComponents()) {
            // Only direct children of this panel are tested, and a hidden child is skipped
            // together with anything inside it.
            if (component.isVisible()) {
                // Each visible child is passed as a one-element array, so it is verified on its
                // own.
                result &= SwingUtil.verifyStates(messageViewer, new Component[] { component });
            }
        }

        // The result is false if any visible child failed; with no visible children it stays true.
        return result;
    }

    /**
     * 入力項目の活性制御を実行します。
     */
    @Override
    protected void changeInputEnable() {
        // 異動の場合はフェッチした内容をそのまま表示するだけ
        if (!isIdoflg() && !isUpdctlflg()) {
            // 消却方法分割払パネルの活性状態
            super.changeInputEnable();

            // 消却方法
            String syohohkn = null;
            // With no method selected, syohohkn stays null, and that null is what valueEquals
            // receives below.
            if (getSyohohknPanel().getSyoHohoKbnComboBox().isSelected()) {
                syohohkn = getSyohohknPanel().getSyoHohoKbnComboBox().getSelectedKubun().getValue();
            }

            // 消却開始年月日の活性制御
            SwingUtil.setEnabledToComponents(KubunKanza.SYOHOHKN_TUKIST.valueEquals(syohohkn),
                    new Component[] { getSyohohknPanel().getSyoStartDateTextFieldPanel() });
        } else {
            // With either flag set, editing is not restored, and the base class's reference
            // display is applied instead.
            super.changeDisplayReference();
        }

    }

    /**
     * タブの有効・無効状態を変更します。
     * @param tabEnabled タブの有効・無効状態
     */
    @Override
    public void setTabEnabled(boolean tabEnabled) {
        // ベースの設定処理を行なう
        super.setTabEnabled(tabEnabled);

        // 入力チェック対象を解除する
        removeCheckcdComponents();

        // 対象選択時に必須行の入力チェック選択状態をセットする
        if (getTaisyoRadioButton().isSelected()) {
            // addCheckedComponents also calls actionSyoHohoKbnComboBox, so the start date is
            // re-added only if a method is currently selected. Removing everything first means
            // that no field stays checked when the non-target button is selected.
            addCheckedComponents();
        }
    }

    /**
     * 消却方法変更
     * @param evt PropertyChangeEvent
     */
    @Override
    public void propertyChange(java.beans.PropertyChangeEvent evt) {

        // 消却方法コンボボックスのアクション
        actionSyoHohoKbnComboBox();
    }

}
