/*
 * Builds a one-row ON/OFF selector: a label on the left and an exclusive group of two
 * KubunRadioButtons on the right, with ON preset to FLAG_ON and selected and OFF preset to
 * FLAG_OFF. Child components are created lazily by their getters and placed at fixed coordinates,
 * so initialize only adds the label and the group panel. Validation and request/response mapping
 * are delegated to SwingUtil over the panel's direct children, and the group panel carries the
 * bean property name. Setters relabel the buttons, change their kubun, pick the default selection,
 * or widen parts of the row while shifting later components to keep them aligned.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Kubun;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * ON・OFF区分パネル.
 * 
 */
public class UnyouOnOffPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    /**
     * このクラスのシリアルバージョン
     */
    private static final long serialVersionUID = 3269068718472395735L;

    /**
     * ラベル コンポーネント
     */
    private CItemLabel itemLabel;

    /**
     * ボタングループパネル コンポーネント
     */
    private ExclusiveButtonGroupPanel buttonGroupPanel;

    /**
     * ON 区分ラジオボタン コンポーネント
     */
    private KubunRadioButton onRadioButton;

    /**
     * OFF 区分ラジオボタン コンポーネント
     */
    private KubunRadioButton offRadioButton;

    /**
     * コンストラクタ.
     */
    public UnyouOnOffPanel() {
        initialize();
    }

    /**
     * コントロールの初期設定.
     */
    protected void initialize() {
        // 348 is the group panel's x of 147 plus its width of 201, so the row ends at the group's
        // right edge; the label spans 0 to 141, leaving a 6-pixel gap.
        this.setSize(new Dimension(348, 21));
        this.setPreferredSize(new Dimension(348, 21));
        // Calling the getters here triggers lazy creation, so the group panel already holds both
        // radio buttons when it is added.
        this.add(getItemLabel(), null);
        this.add(getButtonGroupPanel(), null);
    }

    /**
     * @return ラベル
     */
    protected CItemLabel getItemLabel() {
        if (itemLabel == null) {
            itemLabel = new CItemLabel();
            itemLabel.setLocation(new Point(0, 0));
            itemLabel.setSize(new Dimension(141, 21));
        }
        return itemLabel;
    }

    /**
     * @return 排他的なボタングループ
     */
    protected ExclusiveButtonGroupPanel getButtonGroupPanel() {
        if (buttonGroupPanel == null) {
            buttonGroupPanel = new ExclusiveButtonGroupPanel();
            buttonGroupPanel.setLocation(new Point(147, 0));
            buttonGroupPanel.setSize(new Dimension(201, 21));
            buttonGroupPanel.add(getOnRadioButton(), null);
            buttonGroupPanel.add(getOffRadioButton(), null);
            buttonGroupPanel.setDefaultSelectedButton(getOnRadioButton());
        }
        return buttonGroupPanel;
    }

    /**
     * @return ONラジオボタン
     */
    protected KubunRadioButton getOnRadioButton() {
        if (onRadioButton == null) {
            onRadioButton = new KubunRadioButton();
            onRadioButton.setLocation(new Point(0, 0));
            onRadioButton.setSize(new Dimension(100, 21));
            onRadioButton.setKubun(KubunCommon.FLAG_ON);
            onRadioButton.setSelected(true);
        }
        return onRadioButton;
    }

    /**
     * @return OFFラジオボタン
     */
    protected KubunRadioButton getOffRadioButton() {
        if (offRadioButton == null) {
            offRadioButton = new KubunRadioButton();
            // An x of 101 leaves a 1-pixel gap after the 100-wide ON button, and the two buttons
            // together fill the group's 201 width.
            offRadioButton.setLocation(new Point(101, 0));
            offRadioButton.setSize(new Dimension(100, 21));
            offRadioButton.setKubun(KubunCommon.FLAG_OFF);
            offRadioButton.setSelected(false);
        }
        return offRadioButton;
    }

    /**
     * 各種コンポーネントを初期化する.
     * 
     */
    @Override
    public void clear() {
        super.clear();
    }

    /**
     * 値チェック.
     * 全コンポーネントを検証する。
     * 
     * @param messageViewer メッセージ表示
     * @return エラーがあれば false, 無ければ true
     */
    public boolean verify(MessageViewer messageViewer) {
        // The children checked are the label and the button group panel, the only components added
        // in initialize.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 画面コンポーネントからHTTPのリクエストへマッピングする.
     * 全コンポーネントがリクエストへマッピングする。
     * 
     * @param <T> リクエストインターフェース
     * @param request 対象リクエスト
     * @return マッピングしたリクエスト
     * @throws IllegalArgumentException 対象リクエストにマッピングできなかったとき
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Returns whatever SwingUtil produces, cast to the caller's type; the cast is unchecked,
        // so a mismatch shows up only where the result is used.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * HTTPレスポンスから画面コンポーネントへマッピングする.
     * 
     * @param <T> レスポンスインターフェース
     * @param response レスポンス
     * @return マッピングしたレスポンス
     * @throws IllegalArgumentException 対象レスポンスにマッピングできなかったとき
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    /**
     * ONのボタン名を設定.
     * 
     * @param name 名称
     * @param kubun 区分
     */
    public void setPropertyToOnRadioButton(String name, Kubun kubun) {
        // Replaces the kubun given in getOnRadioButton; the visible text is set separately through
        // setMessage.
        getOnRadioButton().setKubun(kubun);
        getOnRadioButton().setMessage(name);
    }

    /**
     * ONのボタン名を設定.
     * 区分はON区分(FLAG_ON)が適用される.
     * 
     * @param name ボタン表示名
     */
    public void setPropertyToOnRadioButton(String name) {
        // Resets the kubun to FLAG_ON, so this overload discards any custom kubun set before.
        setPropertyToOnRadioButton(name, KubunCommon.FLAG_ON);
    }

    /**
     * OFFのボタン名を設定.
     * 
     * @param name ボタン表示名
     * @param kubun 区分
     */
    public void setPropertyToOffRadioButton(String name, Kubun kubun) {
        getOffRadioButton().setKubun(kubun);
        getOffRadioButton().setMessage(name);
    }

    /**
     * OFFのボタン名を設定.
     * 区分はOFF区分(FLAG_OFF)が適用される.
     * 
     * @param name ボタン表示名
     */
    public void setPropertyToOffRadioButton(String name) {
        setPropertyToOffRadioButton(name, KubunCommon.FLAG_OFF);
    }

    /**
     * ラジオボタンのデフォルト値を設定.
     * 
     * @param kubun デフォルト選択する区分値
     */
    public void setDefaultSelectedKubun(Kubun kubun) {
        // kubun must not be null. The two checks are independent: if neither button's value
        // matches, the selection stays as it was; if both match, the second block runs last and
        // OFF ends up selected.
        if (kubun.valueEquals(getOnRadioButton().getValue().toString())) {
            getButtonGroupPanel().setDefaultSelectedButton(getOnRadioButton());
            getOnRadioButton().setSelected(true);
            getOffRadioButton().setSelected(false);
        }
        if (kubun.valueEquals(getOffRadioButton().getValue().toString())) {
            getButtonGroupPanel().setDefaultSelectedButton(getOffRadioButton());
            getOnRadioButton().setSelected(false);
            getOffRadioButton().setSelected(true);
        }
    }

    /**
     * bean で対象のプロパティ名を設定する.
     * 
     * @param mappingPropertyName bean で対象のプロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        // The property name goes to the group panel, one of the children that the mapping methods
        // hand to SwingUtil.
        getButtonGroupPanel().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * パネルの名称を設定.
     * 
     * @param name パネルの名称
     */
    @Override
    public void setName(String name) {
        // Overrides Component.setName without calling super, so the panel's own name is not set.
        // The group panel is named from the label's text as produced by setMessage, which is why
        // the label is updated first.
        getItemLabel().setMessage(name);
        getButtonGroupPanel().setName(getItemLabel().getText());
    }

    /**
     * ON・OFF パネルの名称を設定
     * 
     * @param labelName パネルの名称
     * @param onRadioButtonName オンボタン名
     * @param offRadioButtonName オフボタン名
     */
    public void setName(String labelName, String onRadioButtonName, String offRadioButtonName) {
        // The one-argument overloads reset the kubuns to FLAG_ON and FLAG_OFF, replacing any
        // custom kubuns set earlier.
        setName(labelName);
        setPropertyToOnRadioButton(onRadioButtonName);
        setPropertyToOffRadioButton(offRadioButtonName);
    }

    /**
     * ラベル部のサイズを変更する.
     * 
     * @param size 変更するサイズ
     */
    public void setCustomizeLabelSize(int size) {
        Dimension pannel = new Dimension();
        // Example with size 20: the panel widens from 348 to 368 and the label from 141 to 161.
        // The group panel then moves from x 147 to 167, keeping the 6-pixel gap and ending at 368.
        // Only the current size changes; the preferred size stays as set in initialize.
        pannel.setSize(this.getSize().getWidth() + size, this.getSize().getHeight());
        this.setSize(pannel);

        Dimension label = new Dimension();
        label.setSize(getItemLabel().getSize().getWidth() + size, getItemLabel().getSize().getHeight());
        getItemLabel().setSize(label);

        changeLocation(getButtonGroupPanel(), size);

        this.repaint();
    }

    /**
     * ボタン部のサイズを変更する.
     * 
     * @param size 変更するサイズ
     */
    public void setCustomizeButtonSize(int size) {
        Dimension pannel = new Dimension();
        // The row grows by twice size because both buttons widen by size. Example with size 10:
        // panel 348 to 368, group 201 to 221, each button 100 to 110.
        pannel.setSize(this.getSize().getWidth() + size * 2, this.getSize().getHeight());
        this.setSize(pannel);

        Dimension buttonPanel = new Dimension();
        buttonPanel.setSize(getButtonGroupPanel().getSize().getWidth() + size * 2, getButtonGroupPanel().getSize()
                .getHeight());
        getButtonGroupPanel().setSize(buttonPanel);

        Dimension onButton = new Dimension();
        onButton.setSize(getOnRadioButton().getSize().getWidth() + size, getOnRadioButton().getSize().getHeight());
        getOnRadioButton().setSize(onButton);
        Dimension offButton = new Dimension();
        offButton.setSize(getOffRadioButton().getSize().getWidth() + size, getOffRadioButton().getSize().getHeight());
        getOffRadioButton().setSize(offButton);

        // Shifting OFF by size keeps it just past the widened ON button, which stays at x 0. With
        // size 10, OFF moves from x 101 to 111 and ends at 221, the group's new width.
        changeLocation(getOffRadioButton(), size);

        this.repaint();
    }

    /**
     * 引数で与えたコンポーネントの位置を引数で渡したサイズ変更する.
     * 
     * @param comp 変更するコンポーネント
     * @param size 変更するサイズ
     */
    protected void changeLocation(Component comp, int size) {
        Point point = new Point();
        // Only x moves and y is kept; a negative size moves the component left.
        point.setLocation(comp.getLocation().getX() + size, comp.getLocation().getY());
        comp.setLocation(point);
    }

}
