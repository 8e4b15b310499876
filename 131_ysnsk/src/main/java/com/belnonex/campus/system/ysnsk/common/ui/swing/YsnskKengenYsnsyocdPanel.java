/*
 * Extends the kaisyocd and ysntkecd selection panel with a fourth row, a combo of HYsntk beans
 * that shows ystnamR and yields ysnsyocd. The panel listens to its own property changes: when
 * "ysntkecd" becomes non-null, it fetches the HYsntk list for the current kaisyocd, that ysntkecd
 * and kaikenen, and enables the combo. When "ysntkecd" becomes null, it empties and disables the
 * combo. Each item event on the combo fires a "ysnsyocd" change through getBoundSupport, with the
 * previously held code as the old value. Every constructor delegates to the superclass, and
 * HENSENEN and YOSANKENGEN_HENSEI are the defaults where none is given.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYsntkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * 予算関連機能で、権限のある予算書コードを選択できる予算書コードパネル
 */
public class YsnskKengenYsnsyocdPanel extends YsnskKengenYsntkecdPanel
        implements PropertyChangeListener {

    private static final long serialVersionUID = -3783017742687817478L;

    /**
     * 予算書コードのラベル
     */
    private CItemLabel ysnsyocdItemLabel;

    /**
     * 予算書コードのコンボボックス
     */
    private BeanListComboBox<HYsntk> ysnsyocdComboBox;

    /**
     * 選択中の予算書コード
     */
    private String selectedYsnsyocd;

    /**
     * コンストラクタ
     */
    public YsnskKengenYsnsyocdPanel() {
        // Uses NendoType.HENSENEN as the year type.
        this(YsnskKengenYsntkecdPanel.NendoType.HENSENEN);
    }

    /**
     * コンストラクタ
     * @param skysnDialogFlg 条件ダイアログパネル使用フラグ
     */
    public YsnskKengenYsnsyocdPanel(boolean skysnDialogFlg) {
        this(YsnskKengenYsntkecdPanel.NendoType.HENSENEN, skysnDialogFlg);
    }

    /**
     * コンストラクタ
     * @param nendoType 年度タイプ
     */
    public YsnskKengenYsnsyocdPanel(YsnskKengenYsntkecdPanel.NendoType nendoType) {
        super(nendoType);
    }

    /**
     * コンストラクタ
     * @param nendoType 年度タイプ
     * @param skysnDialogFlg 条件ダイアログパネル使用フラグ
     */
    public YsnskKengenYsnsyocdPanel(YsnskKengenYsntkecdPanel.NendoType nendoType, boolean skysnDialogFlg) {
        super(nendoType, skysnDialogFlg);
    }

    /**
     * コンストラクタ
     * @param nendoType 年度タイプ
     * @param yosnkgkn 予算権限
     * @param operatkn 処理区分
     */
    public YsnskKengenYsnsyocdPanel(YsnskKengenYsntkecdPanel.NendoType nendoType, String yosnkgkn, String operatkn) {
        super(nendoType, yosnkgkn, operatkn);
    }

    /**
     * コンストラクタ
     * @param yosnkgkn 予算権限
     * @param operatkn 処理区分
     */
    public YsnskKengenYsnsyocdPanel(String yosnkgkn, String operatkn) {
        super(yosnkgkn, operatkn);
    }

    /**
     * コンストラクタ
     * ：予算権限は編成を使用する
     * @param operatkn 処理権限区分
     */
    public YsnskKengenYsnsyocdPanel(String operatkn) {
        // Fixes the year type to HENSENEN and yosnkgkn to YOSANKENGEN_HENSEI, and only the
        // operation kind varies.
        this(YsnskKengenYsntkecdPanel.NendoType.HENSENEN, KubunYsnsk.YOSANKENGEN_HENSEI.getValue(), operatkn);
    }

    /**
     * 初期化処理
     */
    @Override
    protected void initialize() {
        // Overrides the superclass layout with a 289 by 103 panel, which makes room for the
        // ysnsyocd row at y=81.
        setSize(289, 103);

        add(getKaisyocdItemLabel(), getKaisyocdItemLabel().getName());
        add(getKaisyocdComboBox(), getKaisyocdComboBox().getName());
        add(getYsntkecdItemLabel(), getYsntkecdItemLabel().getName());
        add(getYsntkecdComboBox(), getYsntkecdComboBox().getName());
        add(getKaikenenItemLabel(), getKaikenenItemLabel().getName());
        add(getKaikenenSpinner(), getKaikenenSpinner().getName());
        add(getNendoLabel(), getNendoLabel().getName());
        add(getYsnsyocdItemLabel(), getYsnsyocdItemLabel().getName());
        add(getYsnsyocdComboBox(), getYsnsyocdComboBox().getName());
        initializeComponents();

        // Registering the panel as its own listener lets propertyChange see "ysntkecd" changes
        // reported on this panel. Without it, the ysnsyocd combo would stay empty and disabled.
        addPropertyChangeListener(this);
    }

    /**
     * 予算書コードラベルを取得する。
     *
     * @return
     */
    protected CItemLabel getYsnsyocdItemLabel() {
        if (ysnsyocdItemLabel == null) {
            ysnsyocdItemLabel = new CItemLabel();
            ysnsyocdItemLabel.setLocation(0, 81);
            ysnsyocdItemLabel.setMessage("ysnskkengenysnsyocdpanel.ilabel.ysnsyocd");
        }
        return ysnsyocdItemLabel;
    }

    /**
     * 予算書コードのコンボボックスを取得する。
     * @return
     */
    protected BeanListComboBox<HYsntk> getYsnsyocdComboBox() {
        if (ysnsyocdComboBox == null) {
            ysnsyocdComboBox = new BeanListComboBox<HYsntk>();
            ysnsyocdComboBox.setLocation(87, 81);
            ysnsyocdComboBox.setSize(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // The combo shows ystnamR. ysnsyocd is used both as the request property and as the
            // item value property.
            ysnsyocdComboBox.setPropertyNameForDisplay("ystnamR");
            ysnsyocdComboBox.setMappingPropertyName("ysnsyocd");
            ysnsyocdComboBox.setMappingToItemPropertyName("ysnsyocd");
            // The component name is the caption text, and the getter creates the label first if
            // needed.
            ysnsyocdComboBox.setName(getYsnsyocdItemLabel().getText());
            // The combo starts disabled with an empty first item, and propertyChange enables it
            // once a ysntkecd arrives.
            ysnsyocdComboBox.setDisplayFirstEmptyItem(true);
            ysnsyocdComboBox.setEnabled(false);

            ysnsyocdComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent evt) {
                    // Every item event runs the action, including the deselect half of a selection
                    // change. The stored previous code is what the next call compares against.
                    ysnsyocdComboBoxAction();
                }
            });
            ysnsyocdComboBox.addFocusListener(new FocusListener() {
                @Override
                public void focusLost(FocusEvent evt) {
                }
                @Override
                public void focusGained(FocusEvent evt) {
                    // While disabled, the combo passes focus straight to the next component, so
                    // keyboard traversal skips it.
                    if (!getYsnsyocdComboBox().isEnabled()) {
                        getYsnsyocdComboBox().transferFocus();
                    }
                }
            });
        }
        return ysnsyocdComboBox;
    }

    /**
     * 予算書コード選択時の動作を行う。
     */
    protected void ysnsyocdComboBoxAction() {
        // The old code is kept before it is overwritten, so listeners receive both the previous
        // and the new ysnsyocd.
        String oldYsnsyocd = this.selectedYsnsyocd;
        this.selectedYsnsyocd = getYsnsyocd();
        getBoundSupport().firePropertyChange("ysnsyocd", oldYsnsyocd, this.selectedYsnsyocd);
    }

    /**
     * 予算書コードを取得する。
     *
     * @return 予算書コード
     */
    public String getYsnsyocd() {
        // Returns null while no bean is selected, so listeners can get null as the new value.
        if (getYsnsyocdComboBox().getSelectedBean() == null) {
            return null;
        }
        return ((HYsntk) getYsnsyocdComboBox().getSelectedBean()).getYsnsyocd();
    }
    
    @Override
    public void setInputRequired(boolean required) {
        super.setInputRequired(required);
        getYsnsyocdComboBox().setInputRequired(required);
        // The empty first item is hidden only when the condition panel is used and input is
        // required. Every other combination shows it.
        if (isUseConditionPanel() && required) {
            getYsnsyocdComboBox().setDisplayFirstEmptyItem(false);
        } else {
            getYsnsyocdComboBox().setDisplayFirstEmptyItem(true);
        }
    }

    /**
     * Only these four input components take response values. The ysnsyocd combo comes after
     * ysntkecd, whose change event reloads its bean list.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 各コンポーネントにレスポンスの値を設定
        return (T) SwingUtil.mappingComponentsFromResponse(response,
                new Component[] { getKaikenenSpinner(), getKaisyocdComboBox(),
                        getYsntkecdComboBox(), getYsnsyocdComboBox() });
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Every other property name is ignored here, including the "ysnsyocd" change this panel
        // fires itself.
        if (evt.getPropertyName().equals("ysntkecd")) {
            if (evt.getNewValue() == null) {
                // A null ysntkecd clears the list, disables the combo and drops its required
                // state, so an empty selection passes.
                getYsnsyocdComboBox().removeAllItems();
                getYsnsyocdComboBox().setEnabled(false);
                getYsnsyocdComboBox().setInputRequired(false);
            } else {
                FindHYsntkListRequest request = new FindHYsntkListRequest();
                request.setKaisyocd(getKaisyocd());
                // The new ysntkecd is taken from the event, while kaisyocd and kaikenen are the
                // values the panel currently holds.
                request.setYsntkecd((String) evt.getNewValue());
                request.setKaikenen(getKaikenen());
                getYsnsyocdComboBox().setBeanList(getYsnskComAppService().findHYsntkList(request));
                getYsnsyocdComboBox().setEnabled(true);
                // The required state follows the panel's current isInputRequired setting each time
                // the list is reloaded.
                getYsnsyocdComboBox().setInputRequired(isInputRequired());
            }
        }
    }

    protected YsnskComAppService getYsnskComAppService() {
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }
}
