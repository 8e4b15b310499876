/*
 * Builds a Swing panel that adds an HCytni combo box, with its label, to the components of the
 * parent panel. The combo's contents follow the parent's cyokkrcd combo. When the parent's
 * selection changes, changeState either reloads the list from the application service and enables
 * the combo, or gives it an empty list and disables it. A selection in the combo is passed to
 * every registered CytanicdListener. The required flag is kept in a field and is applied only
 * while the combo is enabled. Request mapping adds the selected item's display name before
 * delegating to the parent.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 履修済単位を選択するパネルです。<br>
 * 選択されたコードに応じて単位コンボボックスの内容を切り替えます。
 */
public class CytaniComPanel extends CyokkrComPanel {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = 6394380559883952083L;

    /** 単位項目。 */
    private CItemLabel cytanicdItemLabel;

    /** 単位コンボボックス。 */
    private BeanListComboBox<HCytni> cytanicdComboBox;

    /** 単位必須フラグ。 */
    private boolean isCytanicdRequired;

    /** 単位選択イベントリスナーリスト */
    private List<CytanicdListener> cytanicdListeners = new ArrayList<CytanicdListener>();

    /**
     * コンストラクタ<br>
     * 詳細／更新用として生成します。
     */
    public CytaniComPanel() {
        // Passing false builds the details/update variant. In that variant initialize does not
        // call changeState, so the combo stays disabled and empty until the parent combo fires a
        // selection.
        this(false);
    }

    /**
     * コンストラクタ。<br>
     *
     * @param conditionPanel
     *                （true：条件入力用、false：詳細／更新用）
     */
    public CytaniComPanel(boolean conditionPanel) {
        super(conditionPanel);
        initialize();
    }

    /**
     * 初期化処理。
     */
    private void initialize() {

        // The panel is 288 wide and 48 high. The label and combo added below sit at y 27, so they
        // fill the second 21-pixel row.
        this.setBounds(new Rectangle(0, 0, 288, 48));
        this.setPreferredSize(new Dimension(288, 48));
        this.add(this.getCytaniCdItemLabel());
        this.add(this.getCytaniCdComboBox());

        // Only the condition-input variant syncs at construction. Whether the combo comes out
        // filled or empty depends on what the parent combo already has selected.
        if (this.isConditionPanel()) {
            changeState();
        }
    }

    /**
     * 履修済単位ラベル。
     *
     * @return 履修済単位ラベル
     */
    protected CItemLabel getCytaniCdItemLabel() {
        if (this.cytanicdItemLabel == null) {
            this.cytanicdItemLabel = new CItemLabel();
            this.cytanicdItemLabel.setMessage("cytanicom.ilabel.cytanicd");
            this.cytanicdItemLabel.setBounds(new Rectangle(0, 27, 81, 21));
        }
        return this.cytanicdItemLabel;
    }

    /**
     * 履修済単位コンボボックスを取得します。
     *
     * @return 履修済単位コンボボックス
     */
    public BeanListComboBox<HCytni> getCytaniCdComboBox() {
        if (this.cytanicdComboBox == null) {
            this.cytanicdComboBox = new BeanListComboBox<HCytni>();
            // The combo's name is copied from the label text, so the getters create the label
            // before the combo regardless of call order.
            this.cytanicdComboBox.setName(this.getCytaniCdItemLabel()
                    .getText());
            this.cytanicdComboBox.setBounds(new Rectangle(87, 27, 201, 21));
            this.cytanicdComboBox.setDisplayFirstEmptyItem(true);
            // The same "cytanicd" property is used both to match an item against a value and to
            // map to and from requests. The display text comes from each bean's cytnamR.
            this.cytanicdComboBox.setMappingToItemPropertyName("cytanicd");
            this.cytanicdComboBox.setMappingPropertyName("cytanicd");
            this.cytanicdComboBox.setPropertyNameForDisplay("cytnamR");
            this.cytanicdComboBox
                    .addItemListener(new ItemListener() {
                        public void itemStateChanged(ItemEvent e) {
                            // DESELECTED events are ignored. Switching from one item to another
                            // therefore notifies listeners once, not twice.
                            if (e.getStateChange() == ItemEvent.SELECTED) {
                                CytaniComPanel.this.cytaniCdComboBoxSelectedAction();
                            }
                        }
                    });
            // The combo starts disabled. Only changeState enables it, and only when the parent
            // combo has a selected bean.
            this.cytanicdComboBox.setEnabled(false);
        }
        return this.cytanicdComboBox;
    }

    /**
     * 単位コードの入力必須フラグを設定します。<br>
     * 条件入力用で必須の場合は、先頭の空白行を表示しません。<br>
     * 入力必須の状態は、コンボボックスが活性の場合のみ反映されます。
     *
     * @param required
     *                   入力必須とする場合はtrue、そうでない場合はfalse。
     */
    public void setInputCheckCytanicd(boolean required) {
        this.isCytanicdRequired = required;
        // The empty first row is hidden only when the field is required on a condition panel. A
        // required field on a details/update panel still shows the empty row.
        if (required && this.isConditionPanel()) {
            this.getCytaniCdComboBox().setDisplayFirstEmptyItem(false);
        } else {
            this.getCytaniCdComboBox().setDisplayFirstEmptyItem(true);
        }
        // コンボボックスがEnableの場合のみ状態を反映
        if (required && this.getCytaniCdComboBox().isEnabled()) {
            this.getCytaniCdComboBox().setInputRequired(required);
        } else {
            this.getCytaniCdComboBox().setInputRequired(false);
        }
    }

    /** {@inheritdoc} */
    @Override
    public <T extends Object> T mappingToRequest(T request)
            throws IllegalArgumentException {

        // isInputed guards the getSelectedBean call. The name is always written to "cytanicdName",
        // even after setMappingPropertyNameCytanicd has changed the combo's own mapping property.
        if (this.getCytaniCdComboBox().isInputed()) {
            PropertyUtil.setProperty(request, "cytanicdName",
                    this.getCytaniCdComboBox().getSelectedBean().getCytnamR(), true);
        }

        return super.mappingToRequest(request);
    }

    /** {@inheritdoc} */
    @Override
    public <T extends Object> T mappingFromResponse(T response)
            throws IllegalArgumentException {

        // The parent components are mapped first and this combo last. The value returned is the
        // one from the SwingUtil call, not from the parent.
        super.mappingFromResponse(response);

        return SwingUtil.mappingComponentsFromResponse(response,
                new Component[] { this.getCytaniCdComboBox() });
    }

    /** {@inheritdoc} */
    public void clear() {
        // The combo is disabled and made non-required before the parent is cleared. Its bean list
        // is not touched here and is replaced only by the next changeState.
        this.getCytaniCdComboBox().setEnabled(false);
        this.getCytaniCdComboBox().setInputRequired(false);
        super.clear();
    }

    /**
     * 履修済教養科目履修区分コンボボックスのアイテムが選択された場合に呼び出されます。
     */
    public void cyokkrcdComboBoxSelectedAction() {
        // The parent's own handling runs first, then changeState. Each selection in the parent
        // combo therefore rebuilds or empties this combo.
        super.cyokkrcdComboBoxSelectedAction();
        this.changeState();
    }

    /**
     * 履修済単位コンボボックスのアイテムが選択された場合に呼び出されます。
     */
    protected void cytaniCdComboBoxSelectedAction() {
        // Listeners run in the order they were added. A listener added twice is called twice per
        // selection.
        for (CytanicdListener cytanicdListener : this.cytanicdListeners) {
            cytanicdListener.cytanicdChanged();
        }
    }

    /**
     * 履修済単位コンボボックスが選択されたときに通知を受けるリスナーを追加します。
     *
     * @param listener
     *                 イベントリスナ
     */
    public void addCytanicdListener(CytanicdListener listener) {
        // No null or duplicate check is made. Whatever is added will be iterated in
        // cytaniCdComboBoxSelectedAction.
        this.cytanicdListeners.add(listener);
    }

    /**
     * 単位コードコンボボックスのマッピング対象のプロパティ名称を設定します。
     *
     * @param mappingPropertyName
     *                              マッピング対象のプロパティ名称。
     */
    public void setMappingPropertyNameCytanicd(String mappingPropertyName) {
        this.getCytaniCdComboBox().setMappingPropertyName(
                mappingPropertyName);
    }

    /**
     * 画面の状態を変更します。
     */
    protected void changeState() {
        // A null selected bean covers both "nothing selected" and the empty first row of the
        // parent combo.
        if (this.getCyokkrcdComboBox().getSelectedBean() != null) {
            rebuildCytaniCdComboBox();
            this.getCytaniCdComboBox().setEnabled(true);
            // Applies the flag stored by setInputCheckCytanicd, which may have been set while the
            // combo was still disabled.
            this.getCytaniCdComboBox().setInputRequired(
                    this.isCytanicdRequired);
        } else {
            // 教養科目区分コンボボックスが未選択の場合
            // 単位コンボボックス
            this.getCytaniCdComboBox().setBeanList(
                    new ArrayList<HCytni>());
            this.getCytaniCdComboBox().setEnabled(false);
            this.getCytaniCdComboBox().setInputRequired(false);
        }
    }

    /**
     * 単位コンボボックスを再構築します。
     */
    protected void rebuildCytaniCdComboBox() {
        // 単位の取得
        List<HCytni> list = this.getGknoComAppService()
                .findHCytniListByCyokkrcdCyosynen(
                        this.getCyokkrcdComboBox().getSelectedBean()
                                .getComp_id().getCodeNo(), null);

        // 単位の再構築
        this.getCytaniCdComboBox().setBeanList(list);
    }
}
