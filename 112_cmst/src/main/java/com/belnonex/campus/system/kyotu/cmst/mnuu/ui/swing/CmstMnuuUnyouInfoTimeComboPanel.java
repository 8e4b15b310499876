/*
 * Combines a from/to time combo panel with a check box. While the box is selected, the time combos
 * are disabled and not required, verification always passes, and the request gets null time values
 * plus the box's checked value. While the box is cleared, the combos are enabled and follow the
 * stored input-required flag. When that flag applies, this panel also registers itself with the
 * enclosing CmstMnuuUnyouInfoTabPanel through addChildInputComponents. Verification then checks
 * the child components and rejects a from/to pair where only one hour is chosen.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Menun;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 開始時間・終了時間コンボボックスのフレームクラスです。
 * 時限表示チェックボックスと開始時間コンボボックス、終了時間コンボボックスを纏めたコンポーネントです。
 *
 **/
public class CmstMnuuUnyouInfoTimeComboPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = -7889040001661575727L;

    /**
     * Created lazily by its getter, which returns the same instance each time, so the listeners,
     * mapping and verification all act on the one added component.
     */
    private TimeComboBoxFromToPanel timeComboBoxFromToPanel;

    private CCheckBox syjtCheckBox;

    /**
     * Holds the requested required state even while the check box is selected. The item listener
     * reads it again when the box is cleared, so the combos become required only then.
     */
    private boolean inputRequired;

    /**
     * コンストラクタです。
     */
    public CmstMnuuUnyouInfoTimeComboPanel() {
        super();
        this.initialize();
    }

    /**
     * 当画面の初期設定を行います。
     */
    protected void initialize() {

        // Children are given fixed bounds inside this 367x21 area: the time combos take x 0 to 216
        // and the check box x 219 to 325.
        this.setSize(new Dimension(367, 21));
        this.setPreferredSize(new Dimension(367, 21));

        this.add(this.getTimeComboBoxFromToPanel(), null);
        this.add(this.getSyjtCheckBox(), null);

        // Focus is passed to the check box while it is selected, because the time combos are
        // disabled in that state.
        addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusGained(java.awt.event.FocusEvent e) {
                if (getSyjtCheckBox().isSelected()) {
                    // 時限表示チェックボックを選択にフォーカス
                    getSyjtCheckBox().requestFocus();
                } else {
                    // 開始時間に自動フォーカス
                    getTimeComboBoxFromToPanel().requestFocus();
                }
            }
        });

    }

    /**
     * 開始時間、終了時間コンボボックスを取得します。
     *
     * @return 開始時間、終了時間コンボボックス取得します
     */
    protected TimeComboBoxFromToPanel getTimeComboBoxFromToPanel() {
        if (this.timeComboBoxFromToPanel == null) {
            this.timeComboBoxFromToPanel = new TimeComboBoxFromToPanel();
            this.timeComboBoxFromToPanel.setBounds(new Rectangle(0, 0, 216, 21));
            // Starts disabled to match the check box, which getSyjtCheckBox creates already
            // selected.
            this.timeComboBoxFromToPanel.setEnabled(false);
            // コンポーネント内の開始・終了チェックをスキップさせる
            this.timeComboBoxFromToPanel.setSkipFromToCheck(true);
        }
        return this.timeComboBoxFromToPanel;
    }

    /**
     * 開始時間、終了時間コンボボックスのラベルを設定します。
     *
     * @param fromName ラベル
     * @param toName ラベル
     */
    public void setFromToNames(String fromName, String toName) {
        this.getTimeComboBoxFromToPanel().setFromToNames(fromName, toName);
    }

    /**
     * 時限表示チェックボックスを取得します。
     *
     * @return 時限表示チェックボックス取得します
     */
    protected CCheckBox getSyjtCheckBox() {
        if (this.syjtCheckBox == null) {
            this.syjtCheckBox = new CCheckBox();
            this.syjtCheckBox.setBounds(new Rectangle(219, 0, 106, 21));
            // A checked box maps the TAISYOU_YES value, and an unchecked box maps null.
            this.syjtCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.syjtCheckBox.setUncheckedValue(null);
            // Starts selected, so a new panel shows no time input and never requires one.
            this.syjtCheckBox.setSelected(true);
            this.syjtCheckBox.setMessage("cmstmnuu.checkbox.syjtflg");
            // The listener is added only here, inside the lazy creation, so it is attached once.
            this.setCheckBoxListener(this.syjtCheckBox);
        }
        return this.syjtCheckBox;
    }

    /**
     * チェックボックスのリスナを定義します。
     * 
     * @param checkBox リスナ定義用チェックボックス
     */
    protected void setCheckBoxListener(CCheckBox checkBox) {
        if (checkBox != null) {
            checkBox.addItemListener(new java.awt.event.ItemListener() {

                @Override
                public void itemStateChanged(java.awt.event.ItemEvent e) {
                    // Reads the syjt check box rather than the box passed in, so the combos always
                    // follow that one box.
                    boolean selected = getSyjtCheckBox().isSelected();
                    getTimeComboBoxFromToPanel().setEnabled(!selected);
                    // Box cleared and inputRequired true gives required combos that are registered
                    // with the parent. Every other combination unregisters the panel and drops the
                    // requirement.
                    if (!selected && isInputRequired()) {
                        setInputRequiredComponents(true);
                    } else {
                        setInputRequiredComponents(false);
                    }
                }
            });
        }
    }

    /**
     * 親の運用情報タブを取得します。
     *
     * @return 運用情報タブ
     */
    protected CmstMnuuUnyouInfoTabPanel getParentTabPanel() {
        // Every change to the required state goes through this ancestor lookup, so the change only
        // takes effect once the panel sits inside a CmstMnuuUnyouInfoTabPanel.
        return SwingUtil.getParent(CmstMnuuUnyouInfoTabPanel.class, this);
    }

    /**
     * 入力コンポーネントに必須指定を行います。
     *
     * @param required true:必須 false:必須解除
     */
    protected void setInputRequiredComponents(boolean required) {
        // The combos are marked required before the panel registers with the parent, and the panel
        // unregisters before the marks are removed.
        if (required) {
            this.getTimeComboBoxFromToPanel().getFromTimeComboBoxPanel().setInputRequired(true);
            this.getTimeComboBoxFromToPanel().getToTimeComboBoxPanel().setInputRequired(true);
            this.getParentTabPanel().addChildInputComponents(this);
        } else {
            this.getParentTabPanel().removeChildInputComponents(this);
            this.getTimeComboBoxFromToPanel().getFromTimeComboBoxPanel().setInputRequired(false);
            this.getTimeComboBoxFromToPanel().getToTimeComboBoxPanel().setInputRequired(false);
        }
    }

    /**
     * マッピングを設定します。
     *
     * @param fhour 開始時間
     * @param fmin 開始分
     * @param thour 終了時間
     * @param tmin 終了分
     * @param syjtflg チェックボックスのプロパティ名
     */
    public void setMappingPropertyNames(String fhour, String fmin, String thour, String tmin, String syjtflg) {
        // verify and mappingEmptyTimeValues read these four names back from the combo panels, so
        // this must be called before any mapping.
        this.getTimeComboBoxFromToPanel().setMappingPropertyNames(fhour, fmin, thour, tmin);
        this.getSyjtCheckBox().setMappingPropertyName(syjtflg);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The check box follows the flag directly. The combos are enabled only when enabled is
        // true and the box is cleared. For example, setEnabled(true) with the box selected still
        // leaves them disabled.
        this.getSyjtCheckBox().setEnabled(enabled);
        if (enabled) {
            if (!this.getSyjtCheckBox().isSelected()) {
                // 有効にして、かつチェックなしの場合は、時間コンボボックスを有効化
                this.getTimeComboBoxFromToPanel().setEnabled(true);
            } else {
                this.getTimeComboBoxFromToPanel().setEnabled(false);
            }
        } else {
            this.getTimeComboBoxFromToPanel().setEnabled(false);
        }
    }

    @Override
    public void setEnabledAllComponents(boolean enabled) {
        // Delegates to setEnabled, so the same rule applies to every child.
        this.setEnabled(enabled);

    }

    /**
     * 入力必須フラグを設定します。<br>
     * 時限表示チェックボックスが選択されている状態であれば、フラグの保持のみ行い、<br>
     * 時限表示チェックボックスが選択されていない状態であれば、時間コンボボックスに対して入力必須を設定します。
     * 
     * @param inputRequired 入力必須フラグ
     */
    public void setInputRequired(boolean inputRequired) {
        // The flag is always stored but only applied while the box is cleared. While it is
        // selected, the item listener applies the flag later, when the box is cleared.
        this.inputRequired = inputRequired;
        if (!this.getSyjtCheckBox().isSelected()) {
            this.setInputRequiredComponents(inputRequired);
        }
    }

    public boolean isInputRequired() {
        return this.inputRequired;
    }

    @Override
    public void clear() {
        // After the parent's clear, the box is reselected so the panel returns to its initial
        // state of no time input.
        super.clear();
        this.getSyjtCheckBox().setSelected(true);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be a Menun, otherwise the cast throws. The four time properties are set
        // to null, and only the check box value is mapped.
        if (this.getSyjtCheckBox().isSelected()) {
            this.mappingEmptyTimeValues((Menun) request);
            return SwingUtil.mappingComponentsToRequest(request, new Component[] { this.getSyjtCheckBox() });
        }
        // Box cleared: every child is mapped, both the time combos and the check box, whose
        // unchecked value is null.
        return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * 時間コンボボックスのプロパティ値についてnullを設定してマッピング値を設定します。
     *
     * @param menun 運情報
     */
    protected void mappingEmptyTimeValues(Menun menun) {
        // These are the property names registered through setMappingPropertyNames, and
        // PropertyUtil writes null to each of them on the Menun.
        String fHourMapName = this.getTimeComboBoxFromToPanel().getFromTimeComboBoxPanel().getHourMappingPropertyName();
        String fMinMapName = this.getTimeComboBoxFromToPanel().getFromTimeComboBoxPanel()
                .getMinuteMappingPropertyName();
        String tHourMapName = this.getTimeComboBoxFromToPanel().getToTimeComboBoxPanel().getHourMappingPropertyName();
        String tMinMapName = this.getTimeComboBoxFromToPanel().getToTimeComboBoxPanel().getMinuteMappingPropertyName();

        PropertyUtil.setProperty(menun, fHourMapName, null);
        PropertyUtil.setProperty(menun, fMinMapName, null);
        PropertyUtil.setProperty(menun, tHourMapName, null);
        PropertyUtil.setProperty(menun, tMinMapName, null);
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Maps all children whatever the box's current state, so the box and the times both take
        // the response's values.
        return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {

        // With the box selected, the times are neither checked nor mapped.
        if (this.getSyjtCheckBox().isSelected()) {
            // 選択時は常に妥当性ありとする
            return true;
        }

        // Child verification runs first, so its messages come before the both-or-neither check.
        if (!SwingUtil.verifyStates(messageViewer, this.getComponents())) {
            return false;
        }

        // XOR of the two null tests: from 9 with to empty gives true and an error, while both
        // empty or both set gives false and passes.
        if (this.getTimeComboBoxFromToPanel().getFromTimeComboBoxPanel().getSelectedHourIntegerValue() == null
                ^ this.getTimeComboBoxFromToPanel().getToTimeComboBoxPanel().getSelectedHourIntegerValue() == null) {

            // The error is attached to the combo panel, and the names of the from and to panels
            // are passed as message arguments.
            this.addErrorMessage(this.getTimeComboBoxFromToPanel(), "cmstmnuu.msg.inputboth", new Object[] {
                    this.getTimeComboBoxFromToPanel().getFromTimeComboBoxPanel().getName(),
                    this.getTimeComboBoxFromToPanel().getToTimeComboBoxPanel().getName() });
            return false;
        }

        return true;
    }

}
