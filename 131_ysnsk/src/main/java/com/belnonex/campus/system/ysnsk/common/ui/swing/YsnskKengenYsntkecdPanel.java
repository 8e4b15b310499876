/*
 * Shows a fiscal year spinner, an accounting code combo box and a budget unit combo box as one
 * linked selector, where a change higher up refills the list below it. A year change runs
 * kaikenenSpinnerAction. It saves the current selections, reloads the code combo for the new year
 * when the kengen flag is on, and picks the old code again if it is still listed. A code selection
 * runs kaisyocdComboBoxAction, which rebuilds the unit list for that year and code and restores
 * the saved unit. Each step fires a bound property change ("kaikenen", "kaisyocd" or "ysntkecd")
 * through one shared PropertyChangeSupport, and the dialog flag locks the year and code.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.NumberUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * <pre>
 * 会計年度、会計区分、予算単位をもつ共通のパネルです。
 * </pre>
 * 
 */
public class YsnskKengenYsntkecdPanel extends CPanel implements RequestMapper, ResponseMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2465423776117112617L;

    /**
     * 会計コードラベルです。
     */
    private CItemLabel kaisyocdItemLabel;

    /**
     * 会計コードコンボボックスです。
     */
    private YsnskKengenKaisyocdComboBox kaisyocdComboBox;

    /**
     * 予算単位ラベルです。
     */
    private CItemLabel ysntkecdItemLabel;

    /**
     * 予算単位コンボボックスです。
     */
    private YsnskKengenYsntkecdComboBox ysntkecdComboBox;

    /**
     * 会計年度ラベルです。
     */
    private CItemLabel kaikenenItemLabel;

    /**
     * 会計年度スピナーです。
     */
    private YearSpinnerPanel kaikenenSpinner;

    /**
     * 年度ラベルです。
     */
    private CLabel nendoLabel;

    /** 検索条件パネルとして使用しているか否かのフラグ */
    private boolean useConditionPanel;

    /**
     * 変更サポートです。
     */
    private PropertyChangeSupport boundSupport;

    /**
     * 会計年度です。
     */
    private Integer inputKaikenen;

    /**
     * 選択された会計コードです。
     */
    private String selectedKaisyocd;

    /**
     * 選択された予算単位です。
     */
    private String selectedYsntkecd;

    /**
     * 年度種別です。
     */
    private NendoType nendoType;

    /**
     * 入力必須か否かです。
     */
    private boolean inputRequired;

    /** [スキャン予算]ダイアログにて表示されているかのフラグ */
    private boolean skysnDialogFlg;

    /** 予算権限 */
    private String yosnkgkn;

    /** 操作権 */
    private String operatkn;

    /** [スキャン予算]ダイアログの選択条件用の選択した会計区分 */
    private String beforeKaisyocd;

    /** [スキャン予算]ダイアログの選択条件用の選択した予算に使用する金額コード */
    private String beforeYsntkecd;

    /**
     * 年度種別列挙体です。
     */
    public enum NendoType {
        /**
         * 編成年度です。
         */
        HENSENEN,
        /**
         * 執行年度です。
         */
        SIKKONEN;
    }

    /**
     * コンストラクタです。
     */
    public YsnskKengenYsntkecdPanel() {
        // Uses the HENSENEN year type and leaves the dialog flag off.
        this(NendoType.HENSENEN);
    }

    /**
     * コンストラクタです。
     * @param skysnDialogFlg Dialogにて表示されているか否かのフラグ
     */
    public YsnskKengenYsntkecdPanel(boolean skysnDialogFlg) {
        // Goes through the two-argument constructor, so the year type is always HENSENEN here.
        this(NendoType.HENSENEN, skysnDialogFlg);
    }

    /**
     * コンストラクタです。
     * @param nendoType 年度種別
     */
    public YsnskKengenYsntkecdPanel(NendoType nendoType) {
        // The year type must be set before initialize(), because initializeComponents picks the
        // default year from it.
        this.nendoType = nendoType;
        // setYosnkgkn already creates both combo boxes lazily, at a point where operatkn is still
        // null. setOperatkn on the next line then pushes the real value into the combos that now
        // exist.
        setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        setSkysnDialogFlg(false);
        initialize();
    }

    /**
     * コンストラクタです。
     * @param nendoType 年度種別
     * @param skysnDialogFlg Dialogにて表示されているか否かのフラグ
     */
    public YsnskKengenYsntkecdPanel(NendoType nendoType, boolean skysnDialogFlg) {
        this.nendoType = nendoType;
        setYosnkgkn(KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        setOperatkn(KubunCommon.OPERATE_UPDATE.getValue());
        setSkysnDialogFlg(skysnDialogFlg);
        initialize();
    }

    /**
     * コンストラクタです。
     * @param nendoType 年度種別
     * @param yosnkgkn 予算権限
     * @param operatkn 操作権
     */
    public YsnskKengenYsntkecdPanel(NendoType nendoType, String yosnkgkn, String operatkn) {
        this.nendoType = nendoType;
        setYosnkgkn(yosnkgkn);
        setOperatkn(operatkn);
        setSkysnDialogFlg(false);
        initialize();
    }

    /**
     * コンストラクタです。
     * @param yosnkgkn 予算権限
     * @param operatkn 操作権
     */
    public YsnskKengenYsntkecdPanel(String yosnkgkn, String operatkn) {
        // nendoType is not set here, so it stays null. NendoType.HENSENEN.equals(null) is false,
        // so initializeComponents falls into the else branch and starts the spinner on the
        // execution year (sikkonen).
        setYosnkgkn(yosnkgkn);
        setOperatkn(operatkn);
        setSkysnDialogFlg(false);
        initialize();
    }

    /**
     * コンストラクタです。
     * @param operatkn 操作権
     */
    public YsnskKengenYsntkecdPanel(String operatkn) {
        // Goes through the three-argument constructor with the HENSENEN year type and the HENSEI
        // budget authority.
        this(NendoType.HENSENEN, KubunYsnsk.YOSANKENGEN_HENSEI.getValue(), operatkn);
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {
        this.setSize(new Dimension(289, 76));
        // Each child is added with its own name as the layout constraint. The combo and spinner
        // names are copied from their label texts in the getters.
        this.add(getKaisyocdItemLabel(), getKaisyocdItemLabel().getName());
        this.add(getKaisyocdComboBox(), getKaisyocdComboBox().getName());
        this.add(getYsntkecdItemLabel(), getYsntkecdItemLabel().getName());
        this.add(getYsntkecdComboBox(), getYsntkecdComboBox().getName());
        this.add(getKaikenenItemLabel(), getKaikenenItemLabel().getName());
        this.add(getKaikenenSpinner(), getKaikenenSpinner().getName());
        this.add(getNendoLabel(), getNendoLabel().getName());

        // 初期化を実施
        this.initializeComponents();
    }

    /**
     * コンポーネントの内容を初期化します。
     */
    protected void initializeComponents() {
        // 会計年度
        if (NendoType.HENSENEN.equals(this.getNendoType())) {
            // When no user is logged in, getUnyouHensenen returns null and the spinner is given no
            // year.
            this.getKaikenenSpinner().setYear(getUnyouHensenen());
        } else {
            this.getKaikenenSpinner().setYear(getUnyouSikkonen());
        }

        // In dialog mode the year cannot be changed and the code combo is made non-editable.
        // kaikenenSpinnerAction also disables that combo again after each rebuild.
        if (isSkysnDialogFlg()) {
            getKaikenenSpinner().setEnabled(false);
            getKaisyocdComboBox().setEditable(false);
        }
    }

    /**
     * 予算単位が1件のみの場合、その予算単位を選択します。
     */
    public void initSelectYsntkecdComboBox() {
        // Only an exact count of one triggers the auto-select. With zero or several entries the
        // selection is left as it is.
        if (getYsntkecdComboBox().getItemCount() == 1) {
            getYsntkecdComboBox().setSelectedIndex(0);
        }
    }

    /**
     * 会計区分ラベルを取得します。
     * @return 会計区分ラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(0, 0));
            kaisyocdItemLabel.setMessage("ysnskkengenysntkecdpanel.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会計区分コンボボックスを取得します。
     * @return 会計区分コンボボックス
     */
    protected YsnskKengenKaisyocdComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            // Receives the values held by this panel at creation time. Later changes reach the
            // combo through setYosnkgkn and setOperatkn.
            kaisyocdComboBox = new YsnskKengenKaisyocdComboBox(getYosnkgkn(), getOperatkn());

            kaisyocdComboBox.setLocation(new Point(87, 0));
            kaisyocdComboBox.setMappingPropertyName("kaisyocd");
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            // The first item is blank by default. setInputRequired removes it only when the panel
            // is a condition panel and input is required.
            kaisyocdComboBox.setDisplayFirstEmptyItem(true);
            // 選択時のイベント
            kaisyocdComboBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    kaisyocdComboBoxAction();
                }
            });
        }
        return kaisyocdComboBox;
    }

    /**
     * 予算に使用する金額ラベルを取得します。
     * @return 予算に使用する金額ラベル
     */
    protected CItemLabel getYsntkecdItemLabel() {
        if (ysntkecdItemLabel == null) {
            ysntkecdItemLabel = new CItemLabel();
            ysntkecdItemLabel.setLocation(new Point(0, 27));
            ysntkecdItemLabel.setMessage("ysnskkengenysntkecdpanel.ilabel.ysntkecd");
        }
        return ysntkecdItemLabel;
    }

    /**
     * 予算単位コンボボックスを取得します。
     * @return 予算に使用する金額コンボボックス
     */
    protected YsnskKengenYsntkecdComboBox getYsntkecdComboBox() {
        if (ysntkecdComboBox == null) {
            // Created with the same authority and operation values as the code combo, so both
            // lists are filtered alike.
            ysntkecdComboBox = new YsnskKengenYsntkecdComboBox(getYosnkgkn(), getOperatkn());

            ysntkecdComboBox.setBounds(new Rectangle(87, 27, HJConst.COMBO_WIDTH_3.getIntValue(),
                HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ysntkecdComboBox.setMappingPropertyName("ysntkecd");
            ysntkecdComboBox.setName(getYsntkecdItemLabel().getText());
            ysntkecdComboBox.setDisplayFirstEmptyItem(true);
            // Starts disabled. kaisyocdComboBoxAction enables it only once a code is selected and
            // disables it again when the code is cleared.
            ysntkecdComboBox.setEnabled(false);
            // 選択時のイベント
            ysntkecdComboBox.addItemListener(new java.awt.event.ItemListener() {
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    ysntkecdComboBoxAction();
                }
            });
        }
        return ysntkecdComboBox;
    }

    /**
     * 会計年度ラベルを取得します。
     * @return 会計年度ラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("ysnskkengenysntkecdpanel.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(0, 54);
        }
        return kaikenenItemLabel;
    }

    /**
     * 会計年度スピナーを取得します。
     * @return 会計年度スピナー
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());

            kaikenenSpinner.setLocation(new Point(87, 54));
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            // The spinner's era is derived from the same UNYOU_YOSANSHIKKOU setting group that
            // supplies the default years.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
            // Both a spinner change and leaving the text field call the same action. Its early
            // return on an unchanged year stops the second call from rebuilding the lists again.
            kaikenenSpinner.addSpinnerChangeListener(new javax.swing.event.ChangeListener() {
                public void stateChanged(javax.swing.event.ChangeEvent e) {
                    kaikenenSpinnerAction();
                }
            });
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    kaikenenSpinnerAction();
                }
            });
        }
        return kaikenenSpinner;
    }

    /**
     * 年度ラベルを取得します。
     * @return 年度ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("ysnskkengenysntkecdpanel.label.nendo");
            nendoLabel.setLocation(new Point(140, 54));
            nendoLabel.setSize(new Dimension(30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return nendoLabel;
    }

    /**
     * 検索条件パネルとして使用しているか否かのフラグを取得します。
     * @return useConditionPanel 検索条件パネルとして使用しているか否かのフラグ
     */
    public boolean isUseConditionPanel() {
        return useConditionPanel;
    }

    /**
     * 検索条件パネルとして使用しているか否かのフラグを設定します。
     * @param useConditionPanel 検索条件パネルとして使用しているか否かのフラグ
     */
    public void setUseConditionPanel(boolean useConditionPanel) {
        this.useConditionPanel = useConditionPanel;
    }

    /**
     * 会計年度を返します。
     * 
     * @return 会計年度
     */
    public Integer getKaikenen() {
        // Reads the spinner directly, so the result can differ from inputKaikenen until
        // kaikenenSpinnerAction has run.
        return getKaikenenSpinner().getYear();
    }

    /**
     * 会計年度を設定します。
     * 
     * @param kainenen 会計年度
     */
    public void setKaikenen(Integer kainenen) {
        // Only sets the spinner value. The combos are reloaded only if kaikenenSpinnerAction is
        // then triggered.
        getKaikenenSpinner().setYear(kainenen);
    }

    /**
     * 選択されている会計コードを返します。
     * 
     * @return 選択区分
     */
    public String getKaisyocd() {
        // Unlike getYsntkecd, this does not check for a missing selection before dereferencing it.
        return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 選択されている会計コードを設定します。
     * @param kaisyocd 会計コード
     */
    public void setSelectedKaisyocd(String kaisyocd) {
        getKaisyocdComboBox().setSelectedCode(kaisyocd);
    }

    /**
     * 選択されている予算に使用する金額コードを返します。
     * @return String 選択区分 予算に使用する金額コード
     */
    public String getYsntkecd() {
        // Returns null when no unit is selected, including when the list is empty or the combo is
        // disabled.
        if (getYsntkecdComboBox().getSelectedBean() == null) {
            return null;
        }
        return ((HYsntk) getYsntkecdComboBox().getSelectedBean()).getYsntkecd();
    }

    /**
     * 法人委託共通アプリケーションサービスのインスタンスを取得します。<br>
     * 
     * @return 法人委託共通アプリケーションサービス
     */
    protected HojnComAppService getHojnComAppService() {
        return (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
    }

    /**
     * 会計年度スピナー選択時のイベントです。
     */
    protected void kaikenenSpinnerAction() {
        // Compares with the year last handled here, not with the previous spinner value. A
        // repeated event, or focus loss without an edit, therefore does nothing.
        if (NumberUtil.isEqualsInteger(inputKaikenen, getKaikenenSpinner().getYear())) {
            return;
        }

        // Saved before inputKaikenen is overwritten so the event can report the previous year.
        Integer oldKaikenen = inputKaikenen;

        // [スキャン予算]ダイアログの選択条件用の選択した会計区分
        setBeforeKaisyocd(null);
        if (getKaisyocdComboBox().isSelected()) {
            setBeforeKaisyocd(getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo());
        }

        // [スキャン予算]ダイアログの選択条件用の選択した予算に使用する金額コード
        setBeforeYsntkecd(null);
        if (getYsntkecdComboBox().isInputed()) {
            setBeforeYsntkecd(((HYsntk) getYsntkecdComboBox().getSelectedBean()).getYsntkecd());
        }

        if (getKaikenenSpinner().isInputed()) {
            // An empty spinner yields null here, which is passed on as the year for the code list.
            this.inputKaikenen = getKaikenenSpinner().getYear();

        } else {
            this.inputKaikenen = null;
        }

        // 予算権限を保持する場合
        if (isKengenYukoflg()) {

            // Clearing the code combo fires its item listener, which clears and disables the unit
            // combo through kaisyocdComboBoxAction.
            getKaisyocdComboBox().removeAllItems();
            getYsntkecdComboBox().removeAllItems();

            getKaisyocdComboBox().setKaikenen(inputKaikenen);

            // Selects the first code first, then replaces it with the saved code if it exists for
            // the new year. Example: with "01" selected, moving from 2023 to 2024 reloads the list
            // and picks "01" again only if 2024 still offers it.
            if (0 < getKaisyocdComboBox().getItemCount()) {
                getKaisyocdComboBox().setSelectedIndex(0);
            }

            // 選択した会計区分が存在する場合
            if (StringUtil.notEmpty(getBeforeKaisyocd()) && getKaisyocdComboBox().hasCode(getBeforeKaisyocd())) {
                // Through the item listener this selection runs kaisyocdComboBoxAction, which sees
                // the same code as beforeKaisyocd and restores the saved unit.
                getKaisyocdComboBox().setSelectedCode(getBeforeKaisyocd());
            }
        }

        // Rebuilding the list can re-enable the code combo, so dialog mode disables it again after
        // every reload.
        if (isSkysnDialogFlg()) {
            getKaisyocdComboBox().setEnabled(false);
        }
        // イベントを発行
        this.getBoundSupport().firePropertyChange("kaikenen", oldKaikenen, inputKaikenen);

    }

    /**
     * 会計区分コンボボックス選択時のイベントです。
     */
    protected void kaisyocdComboBoxAction() {
        String oldKaisyocd = selectedKaisyocd;
        // When a code is chosen, the unit combo is enabled, given the panel's required flag, and
        // refilled for the spinner's current year and that code.
        if (getKaisyocdComboBox().isSelected()) {
            getYsntkecdComboBox().setEnabled(true);
            getYsntkecdComboBox().setInputRequired(isInputRequired());
            // 選択したKaisyocdを保存します
            selectedKaisyocd = getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
            getYsntkecdComboBox().buildList(getKaikenenSpinner().getYear(), selectedKaisyocd);

        } else {
            selectedKaisyocd = null;
            // buildList is called with a null code and the items are then removed, so the unit
            // combo ends empty, disabled and not required.
            getYsntkecdComboBox().buildList(getKaikenenSpinner().getYear(), selectedKaisyocd);
            getYsntkecdComboBox().removeAllItems();
            getYsntkecdComboBox().setEnabled(false);
            getYsntkecdComboBox().setInputRequired(false);
        }

        // 選択した会計区分が同じ場合
        if (getKaisyocdComboBox().isSelected()
            && getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo().equals(
                StringUtil.nullToEmpty(getBeforeKaisyocd()))) {
            // The first unit is selected before the saved unit is tried, so a unit is still
            // selected when the saved one is missing from the new list.
            if (0 < getYsntkecdComboBox().getItemCount()) {
                getYsntkecdComboBox().setSelectedIndex(0);
            }

            // 選択した予算に使用する金額が存在する場合
            if (StringUtil.notEmpty(getBeforeYsntkecd())
                && getYsntkecdComboBox().hasBean(getBeforeYsntkecd())) {
                getYsntkecdComboBox().setSelectedProperty(getBeforeYsntkecd());
            }
        }

        // イベントを発行
        this.getBoundSupport().firePropertyChange("kaisyocd", oldKaisyocd, selectedKaisyocd);
    }

    /**
     * 予算に使用する金額コンボボックス選択時のイベントです。
     */
    protected void ysntkecdComboBoxAction() {
        // Saved before the update so the event can report the previous unit.
        String oldYsntkecd = selectedYsntkecd;
        // 選択したYsntkecdを保存します
        if (getYsntkecdComboBox().getSelectedBean() != null) {
            // The unit code comes from the HYsntk bean behind the selection, not from the
            // displayed text.
            selectedYsntkecd = ((HYsntk) getYsntkecdComboBox().getSelectedBean()).getYsntkecd();
        } else {
            selectedYsntkecd = null;
        }
        // イベントを発行
        getBoundSupport().firePropertyChange("ysntkecd", oldYsntkecd, selectedYsntkecd);
    }

    /**
     * 入力必須か否かを返します。
     * @return 入力必須の場合は<code>true</code> 入力必須でない場合は<code>false</code>
     */
    public boolean isInputRequired() {
        return inputRequired;
    }

    /**
     * 入力必須か否かを設定します。
     * @param required 入力必須の場合は<code>true</code> 入力必須でない場合は<code>false</code>
     */
    public void setInputRequired(boolean required) {
        // Passed to all three inputs. The unit combo's flag is reset again by
        // kaisyocdComboBoxAction whenever a code is selected or cleared.
        getKaikenenSpinner().setInputRequired(required);
        getKaisyocdComboBox().setInputRequired(required);
        getYsntkecdComboBox().setInputRequired(required);

        // The blank first item is dropped only for a required condition panel.
        // setUseConditionPanel must therefore be called before this method for the rule to apply.
        if (isUseConditionPanel() && required) {
            getKaisyocdComboBox().setDisplayFirstEmptyItem(false);
            getYsntkecdComboBox().setDisplayFirstEmptyItem(false);
        } else {
            getKaisyocdComboBox().setDisplayFirstEmptyItem(true);
            getYsntkecdComboBox().setDisplayFirstEmptyItem(true);
        }
        // The spinner has just been given the same flag, so the code combo's required state
        // follows the argument.
        getKaisyocdComboBox().setRequired(getKaikenenSpinner().isInputRequired());
        this.inputRequired = required;
    }

    /**
     * 会計区分コンボボックスの入力可否を設定します。
     * @param enabled true：入力可能、false：入力不可
     */
    public void setEnabledKaisyocdComboBox(boolean enabled) {
        // Ignored in dialog mode, so callers cannot unlock the code combo there.
        if (!isSkysnDialogFlg()) {
            getKaisyocdComboBox().setEnabled(enabled);
        }
    }

    /**
     * 予算単位コンボボックスの入力可否を設定します。
     * @param enabled <code>true</code>：入力可能<br> <code>false</code>：入力不可
     */
    public void setEnabledYsntkecdComboBox(boolean enabled) {
        getYsntkecdComboBox().setEnabled(enabled);
    }

    /**
     * 予算権限を返します。
     * @return 予算権限
     */
    public String getYosnkgkn() {
        return yosnkgkn;
    }

    /**
     * 予算権限を設定します。
     * @param yosnkgkn 予算権限
     */
    public void setYosnkgkn(String yosnkgkn) {
        // The field is stored before the combos are touched, because the first call may create
        // them and they read getYosnkgkn() when they are built.
        this.yosnkgkn = yosnkgkn;

        // コンボボックスに設定します
        getKaisyocdComboBox().setYosnkgkn(yosnkgkn);
        getYsntkecdComboBox().setYosnkgkn(yosnkgkn);
    }

    /**
     * 操作権を返します。
     * @return 操作権 （デフォルトは更新可能です）
     */
    public String getOperatkn() {
        return operatkn;
    }

    /**
     * 操作権を設定します。
     * @param operatkn 操作権
     */
    public void setOperatkn(String operatkn) {
        // Stored first so that a combo created lazily by the next line reads the new value.
        this.operatkn = operatkn;

        // コンボボックスに設定します
        getKaisyocdComboBox().setOperatkn(operatkn);
        getYsntkecdComboBox().setOperatkn(operatkn);

    }

    @Override
    public void clear() {
        // Resets the children, sets the default year and dialog locks again, then runs the year
        // action. That action reloads the code list only if the default year differs from the last
        // year handled.
        SwingUtil.clearState(this.getComponents());
        this.initializeComponents();
        this.kaikenenSpinnerAction();
    }

    /* (非 Javadoc)
     * @see java.awt.Component#addPropertyChangeListener(java.beans.PropertyChangeListener)
     */
    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        // Listeners are registered both with the component and with the panel's own support, so
        // they receive the panel's year, code and unit events as well as the component's own
        // events.
        super.addPropertyChangeListener(l);
        this.getBoundSupport().addPropertyChangeListener(l);
    }

    /* (非 Javadoc)
     * @see java.awt.Component#removePropertyChangeListener(java.beans.PropertyChangeListener)
     */
    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        super.removePropertyChangeListener(l);
        this.getBoundSupport().removePropertyChangeListener(l);
    }

    /**
     * @return the boundSupport
     */
    public PropertyChangeSupport getBoundSupport() {
        // Created lazily, because listeners may ask for it before any event is fired.
        if (boundSupport == null) {
            boundSupport = new PropertyChangeSupport(this);
        }
        return boundSupport;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse()
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // レスポンスデータから配下のコンポーネントへのマッピングを行う
        return (T) SwingUtil.mappingComponentsFromResponse(response,
            new Component[] {getKaikenenSpinner(), getKaisyocdComboBox(), getYsntkecdComboBox()});
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest()
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // コンポーネントからリクエストデータへのマッピングを行う
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 年度種別を取得します。
     * 
     * @return 年度種別
     */
    public NendoType getNendoType() {
        return nendoType;
    }

    /**
     * 年度種別を設定します。
     * 
     * @param nendoType 年度種別
     */
    public void setNendoType(NendoType nendoType) {
        // Only stores the type. The spinner's year changes only when initializeComponents runs
        // again, for example through clear().
        this.nendoType = nendoType;
    }

    /**
     * 予算執行年度の デフォルト値（編成年度）を取得します。
     * 
     * @return 編成年度
     */
    protected Integer getUnyouHensenen() {
        // With no logged-in user there is no environment to read, so null is returned and the
        // spinner has no default year.
        if (UserManager.get() != null) {
            EnvProperties env = UserManager.get().getEnv();
            return env.getInteger(KubunCommon.UNYOU_YOSANSHIKKOU, "hensenen");
        }
        return null;
    }

    /**
     * 予算執行年度の デフォルト値（執行年度）を取得します。
     * 
     * @return 執行年度
     */
    protected Integer getUnyouSikkonen() {
        if (UserManager.get() != null) {
            EnvProperties env = UserManager.get().getEnv();
            // Read from the same setting group as the budget-formulation year, under the key
            // "sikkonen".
            return env.getInteger(KubunCommon.UNYOU_YOSANSHIKKOU, "sikkonen");
        }
        return null;
    }

    /**
     * 予算権限を保持するか否かのフラグを取得します。<br>
     * 予算権限を保持する場合は変換済の連動するコンボンボックスにも権限を保持するか否かのフラグが有効になります。<br>
     * <br>
     * 
     * @return 権限を保持するか否かのフラグ
     */
    public boolean isKengenYukoflg() {
        // True only when both combos hold the flag. kaikenenSpinnerAction reloads the code list
        // only in that case.
        return getKaisyocdComboBox().isKengenYukoflg() && getYsntkecdComboBox().isKengenYukoflg();
    }

    /**
     * 予算権限を保持するか否かのフラグを設定します。<br>
     * 予算権限を保持する場合は変換済の連動するコンボンボックスにも権限を保持するか否かのフラグが有効になります。<br>
     * <br>
     * 
     * @param kengenYukoflg 権限を保持するか否かのフラグ
     */
    public void setKengenYukoflg(boolean kengenYukoflg) {
        // Sets both combos to the same value so that isKengenYukoflg reflects the argument.
        getKaisyocdComboBox().setKengenYukoflg(kengenYukoflg);
        getYsntkecdComboBox().setKengenYukoflg(kengenYukoflg);
    }

    /**
     * [スキャン予算]ダイアログにて使用されているかのフラグを取得します。<br>
     * <br>
     * 
     * @return [スキャン予算]ダイアログにて使用されているかのフラグ
     */
    public boolean isSkysnDialogFlg() {
        return skysnDialogFlg;
    }

    /**
     * [スキャン予算]ダイアログにて使用されているかのフラグを設定します。<br>
     * <ul>
     * <li>会計区分コンボボックスを [スキャン予算]ダイアログでは変更不可とします。</li>
     * <li>年度スピナーを [スキャン予算]ダイアログでは変更不可とします。</li>
     * </ul>
     * 
     * @param skysnDialogFlg [スキャン予算]ダイアログにて使用されているかのフラグ
     */
    public void setSkysnDialogFlg(boolean skysnDialogFlg) {
        // Only stores the flag. The spinner and code combo are locked by initializeComponents and
        // kaikenenSpinnerAction, so a later call takes effect when one of them next runs.
        this.skysnDialogFlg = skysnDialogFlg;
    }

    /**
     * [スキャン予算]ダイアログの選択条件用の選択した会計区分を取得します。<br>
     * <br>
     * 
     * @return [スキャン予算]ダイアログの選択条件用の選択した会計区分
     */
    protected String getBeforeKaisyocd() {
        // Written only by kaikenenSpinnerAction and read by both actions to reselect the previous
        // code after a year change.
        return beforeKaisyocd;
    }

    /**
     * [スキャン予算]ダイアログの選択条件用の選択した会計区分を設定します。<br>
     * <br>
     * 
     * @param beforeKaisyocd [スキャン予算]ダイアログの選択条件用の選択した会計区分
     */
    protected void setBeforeKaisyocd(String beforeKaisyocd) {
        this.beforeKaisyocd = beforeKaisyocd;
    }

    /**
     * [スキャン予算]ダイアログの選択条件用の選択した予算に使用する金額を取得します。<br>
     * <br>
     * 
     * @return [スキャン予算]ダイアログの選択条件用の選択した予算に使用する金額
     */
    protected String getBeforeYsntkecd() {
        return beforeYsntkecd;
    }

    /**
     * [スキャン予算]ダイアログの選択条件用の選択した予算に使用する金額を設定します。<br>
     * <br>
     * 
     * @param beforeYsntkecd [スキャン予算]ダイアログの選択条件用の選択した予算に使用する金額
     */
    protected void setBeforeYsntkecd(String beforeYsntkecd) {
        // The saved unit is restored only when the reselected code equals the saved code and the
        // new unit list contains it.
        this.beforeYsntkecd = beforeYsntkecd;
    }
}
