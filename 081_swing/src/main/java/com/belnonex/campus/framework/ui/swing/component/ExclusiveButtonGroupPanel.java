/*
 * Keeps the toggle buttons added to this panel in one ButtonGroup, so at most one of them is
 * selected, and maps that selection to and from request and response objects. The panel shares its
 * mapping property names with its CRadioButton children. A hidden placeholder radio button sits
 * only in the group; selecting it takes the selection away from every real button, and
 * getSelectedButton ignores it. addImpl registers each added button and gives it the panel's
 * mapping names when it has none, while the name setters push names to children already added, so
 * names can be set before or after the children. isInputed, clear and mappingFromResponse all
 * build on getSelectedButton.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Component;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;

/**
 * 相互排他的にピックアップするボタンの集まりのパネルです。
 */
public class ExclusiveButtonGroupPanel extends ButtonGroupPanel implements RequestMapper, ResponseMapper,
    StateVerifiable {

    private static final Logger logger = Logger.getLogger(ExclusiveButtonGroupPanel.class);

    private static final long serialVersionUID = -7116683610000423352L;
    /**
     * ボタングループ.
     */
    private ButtonGroup group = new ButtonGroup();
    /**
     * どれも選ばれない時用のボタン.
     */
    private CRadioButton noSelect = new CRadioButton();

    /**
     * ボタングループのデフォルト選択ボタン.
     */
    private JToggleButton defaultSelectedButton;
    /**
     * 必須チェックのヘルパ.
     */
    private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.required.message");
    /**
     * マッピングプロパティヘルパ.
     */
    private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

    /**
     * 必須かどうか.
     */
    private boolean inputRequired;

    /**
     * デフォルトコンストラクタ。 メソッド {@link #initialize()} を呼び出す。
     */
    public ExclusiveButtonGroupPanel() {
        // Field initializers have already run by this point, so group and noSelect exist before
        // initialize uses them.
        initialize();
    }

    /**
     * プロパティを初期化します。
     */
    private void initialize() {
        // The placeholder is hidden and is added only to the group, not to the panel's layout, so
        // it never appears on screen.
        this.noSelect.setVisible(false);
        // The panel is registered as a change listener on the placeholder, so it is also notified
        // when the selection moves onto it.
        this.noSelect.addChangeListener(this);
        this.group.add(this.noSelect);
    }

    @Override
    protected void addImpl(Component comp, Object constraints, int index) {
        // Every AbstractButton joins the exclusive group, not just radio buttons, so an added
        // check box also becomes exclusive with the others.
        if (comp instanceof AbstractButton) {
            this.group.add((AbstractButton) comp);
        }
        // A radio child that has no mapping name of its own takes the panel's current one; names
        // already set on the child are kept as they are.
        if (comp instanceof CRadioButton) {
            CRadioButton radioButton = (CRadioButton) comp;
            if (radioButton.getMappingPropertyName() == null) {
                radioButton.setMappingPropertyName(this.getMappingPropertyName());
            }
            if (radioButton.getMappingFromPropertyName() == null) {
                radioButton.setMappingFromPropertyName(this.getMappingFromPropertyName());
            }
            if (radioButton.getMappingToPropertyName() == null) {
                radioButton.setMappingToPropertyName(this.getMappingToPropertyName());
            }
        }
        // The component is inserted into the layout only after it has joined the group and
        // received its mapping names.
        super.addImpl(comp, constraints, index);
    }

    @Override
    public boolean isInputed() {
        // Input counts as present only when a real button is selected; when the placeholder is
        // selected, as after clear with no default button, the result is false.
        if (this.getSelectedButton() != null) {
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        // With a default button set, clear selects it again; otherwise selecting the placeholder
        // leaves no visible button selected, so getSelectedButton then returns null.
        if (this.getDefaultSelectedButton() != null) {
            this.getDefaultSelectedButton().setSelected(true);
        } else {
            this.noSelect.setSelected(true);
        }
    }

    /**
     * 選択されたボタンを取得します。 取得できない場合、nullが返されます。
     * @return 選択されたボタン
     */
    public JToggleButton getSelectedButton() {
        // Returns the first selected toggle button in child order; because the group is exclusive,
        // at most one of the grouped buttons can match.
        for (Component component : this.getComponents()) {
            if ((component != this.noSelect) && (component instanceof JToggleButton)
                && ((JToggleButton) component).isSelected()) {
                return ((JToggleButton) component);
            }
        }
        return null;
    }

    /**
     * 選択されたボタンの値をリクエストに設定します。 選択されていない場合はnullを設定します。
     * {@link CRadioButton}以外の{@link RequestMapper}を実装する子コンポネントもマッピングします。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A selected CRadioButton writes its own value under its mapping name, while a selected
        // toggle button of another type writes nothing here. When nothing is selected, null is
        // written under the panel's own property name.
        JToggleButton selectedButton = this.getSelectedButton();
        if (selectedButton != null) {
            if (selectedButton instanceof CRadioButton) {
                ((CRadioButton) selectedButton).mappingToRequest(request);
            }
        } else {
            this.nameHelper.setToRequest(request, null);
        }
        // Any child that is a RequestMapper but not a radio button maps its own value afterwards,
        // after the selection has been written.
        for (Component comp : this.getComponents()) {
            if ((!(comp instanceof CRadioButton)) && (comp instanceof RequestMapper)) {
                ((RequestMapper) comp).mappingToRequest(request);
            }
        }
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Becomes true when any radio child allows a null value; in that case a null response
        // value does not reset the selection that the children set.
        boolean nullValueAllowed = false;

        // Each radio child reads the response itself, and other ResponseMapper children map their
        // own values; the placeholder is skipped.
        for (Component comp : this.getComponents()) {
            if (comp != this.noSelect) {
                if (comp instanceof CRadioButton) {
                    ((CRadioButton) comp).mappingFromResponse(response);
                    if (((CRadioButton) comp).isNullValueAllowed()) {
                        nullValueAllowed = true;
                    }
                } else if (comp instanceof ResponseMapper) {
                    ((ResponseMapper) comp).mappingFromResponse(response);
                }
            }
        }

        // If the panel's property is null in the response and no child allows null, clear resets
        // the selection. Example: two radio children that both disallow null and a null value
        // means clear runs; if one of them allows null, clear does not run.
        if ((this.nameHelper.getFromResponse(response, Object.class) == null) && (!nullValueAllowed)) {
            this.clear();
        }

        return response;
    }

    /**
     * マッピングフォームのプロパティ名を設定します。
     * 子の{@link CRadioButton}にも同じプロパティ名を設定します。
     * @param mappingPropertyName マッピングフォームのプロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {

        // Overwrites the name on every radio child already added, even one that had its own name;
        // children added later receive it through addImpl only if they have none.
        for (Component comp : this.getComponents()) {
            if (comp instanceof CRadioButton) {
                ((CRadioButton) comp).setMappingPropertyName(mappingPropertyName);
            }
        }
        this.nameHelper.setMappingPropertyName(mappingPropertyName);
    }

    public String getMappingPropertyName() {

        return this.nameHelper.getMappingPropertyName();
    }

    /**
     * マッピングフォームのto値キーを取得します。
     * @return to値のキー
     */
    public String getMappingToPropertyName() {

        return this.nameHelper.getMappingToPropertyName();
    }

    /**
     * マッピングフォームのto値キーを設定します。
     * 子の{@link CRadioButton}にも同じキーを設定します。
     * @param mappingToPropertyName 設定したtoキー.
     */
    public void setMappingToPropertyName(String mappingToPropertyName) {

        // Propagates the to-key to children in the same way as setMappingPropertyName.
        for (Component comp : this.getComponents()) {
            if (comp instanceof CRadioButton) {
                ((CRadioButton) comp).setMappingToPropertyName(mappingToPropertyName);
            }
        }
        this.nameHelper.setMappingToPropertyName(mappingToPropertyName);
    }

    /**
     * マッピングのfrom値キーを取得します。
     * @return fromキー
     */
    public String getMappingFromPropertyName() {

        return this.nameHelper.getMappingFromPropertyName();
    }

    /**
     * マッピングのfrom値キーを設定します。
     * 子の{@link CRadioButton}にも同じキーを設定します。
     * @param mappingFromPropertyName 設定したfromキー
     */
    public void setMappingFromPropertyName(String mappingFromPropertyName) {

        // Propagates the from-key to children in the same way as setMappingPropertyName.
        for (Component comp : this.getComponents()) {
            if (comp instanceof CRadioButton) {
                ((CRadioButton) comp).setMappingFromPropertyName(mappingFromPropertyName);
            }
        }
        this.nameHelper.setMappingFromPropertyName(mappingFromPropertyName);
    }

    /**
     * メッセージキーを設定します。
     * @param message メッセージキー
     */
    public void setMessage(String message) {

        // The panel's own name is then set through setMessageWithParams, with an empty params
        // array.
        for (Component comp : this.getComponents()) {
            if (comp instanceof CRadioButton) {
                ((CRadioButton) comp).setMessageWithParams(message);
            }
        }
        this.setMessageWithParams(message);
    }

    public String getMessage() {

        // Returns the stored message key, not the localized text that was put into the component
        // name.
        return this.nameHelper.getMessage();
    }

    public void setMessageWithParams(String message, Object... params) {

        for (Component comp : this.getComponents()) {
            if (comp instanceof CRadioButton) {
                ((CRadioButton) comp).setMessageWithParams(message, params);
            }
        }

        // The component name receives the text resolved from the key and params in the panel's
        // locale; a null key sets a null name without any lookup.
        if (message != null) {
            super.setName(MessageManager.getMessage(this.getLocale(), message, params));
        } else {
            super.setName(message);
        }
        this.nameHelper.setMessage(message);
    }

    /**
     * デフォルト選択ボタンを返します。
     * @return デフォルト選択ボタン
     */
    public JToggleButton getDefaultSelectedButton() {

        return this.defaultSelectedButton;
    }

    /**
     * ボタングループのデフォルト選択ボタンを設定します。
     * @param defaultSelect ボタングループの選択ボタン
     */
    public void setDefaultSelectedButton(JToggleButton defaultSelect) {

        // The button is stored as given; nothing checks that it belongs to this group.
        this.defaultSelectedButton = defaultSelect;
    }

    /**
     * 必須入力チェックを行います。
     * @param messageViewer メッセージビュア.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Delegates to a helper that was built with this panel and a fixed message key;
        // setInputRequired keeps the helper's required flag in step with this panel.
        return this.inputRequiredHelper.verify(messageViewer);
    }

    @Override
    public boolean isInputRequired() {
        return this.inputRequired;
    }

    @Override
    public void setInputRequired(boolean inputRequired) {
        // Updates both the flag read by isInputRequired and the helper flag used by verify;
        // changing only one would let them disagree.
        this.inputRequired = inputRequired;
        this.inputRequiredHelper.setInputRequired(inputRequired);
    }
}
