/*
 * A three-way radio selector for document submission status: submitted, not submitted, or
 * unspecified. Each radio button carries one DocumentState value, and all three sit in a single
 * exclusive group panel that writes to and reads from the property "documentState". The getters
 * build their components lazily and cache them in fields, so every call returns the same instance.
 * The group panel is built on the first call, and it pulls in all three buttons at that point.
 * Request and response mapping are both passed straight through to that group panel.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 書類提出状況を入力するパネルです。<br>
 * 表示項目は下記の通りです。
 * 
 * <pre>
 * 提出：提出済みを指定
 * 未提出：未提出を指定
 * 指定なし：提出済・未提出、どちらを指定しない
 * </pre>
 * 
 * プロパティ「documentState」に対して、下記の値のいずれかがマッピングされます。
 * 
 * <pre>
 * 提出：SUBMIT
 * 未提出：UNSUBMIT
 * 指定なし：NO_SPECIFY
 * </pre>
 */
public class DocumentStatePanel extends CPanel implements RequestMapper, ResponseMapper {

    /** serial version UID */
    private static final long serialVersionUID = 2997585731628104467L;

    /** 排他ボタン */
    private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;

    /** 提出ボタン */
    private CRadioButton submitRadioButton;

    /** 未提出ボタン */
    private CRadioButton unsubmitRadioButton;

    /** 指定なしボタン */
    private CRadioButton noSpecifyRadioButton;

    /**
     * initialize adds the group panel, which also creates the three buttons, so the panel is
     * complete once construction finishes.
     */
    public DocumentStatePanel() {
        super();
        initialize();
    }

    /**
     * 本クラスを初期化します。 排他ボタンパネルに排他ボタン（ラジオボタン）を保持させます。
     */
    public void initialize() {
        // 255x21 matches the group panel's bounds, so the group fills this panel exactly.
        this.setSize(new Dimension(255, 21));
        this.add(getExclusiveButtonGroupPanel(), null);
    }

    /**
     * Lazily builds and caches the group panel. The button getters are lazy too, so the button
     * passed as the default below is the same instance that was added to the group.
     */
    public ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
        if (exclusiveButtonGroupPanel == null) {
            exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            exclusiveButtonGroupPanel.setBounds(new Rectangle(0, 0, 255, 21));
            exclusiveButtonGroupPanel.add(getSubmitRadioButton(), null);
            exclusiveButtonGroupPanel.add(getUnsubmitRadioButton(), null);
            exclusiveButtonGroupPanel.add(getNoSpecifyRadioButton(), null);
            // 取り扱いデータのデフォルト値を「提出：指定なし」とします。
            exclusiveButtonGroupPanel.setDefaultSelectedButton(getNoSpecifyRadioButton());
            // マッピングのプロパティ名には「documentState」をセットします
            exclusiveButtonGroupPanel.setMappingPropertyName("documentState");
        }
        return exclusiveButtonGroupPanel;
    }

    /**
     * 提出ボタンをインスタンス化します。
     * 
     * @return 提出ボタン
     */
    public CRadioButton getSubmitRadioButton() {
        if (submitRadioButton == null) {
            submitRadioButton = new CRadioButton();
            // The buttons are 81 px wide at x = 0, 87 and 174, leaving a 6 px gap between them.
            // The last one ends at 174 + 81 = 255, the group's width.
            submitRadioButton.setBounds(new Rectangle(0, 0, 81, 21));
            submitRadioButton.setMessage("nyusi.button.submit");
            // This value is what the group panel maps to "documentState" while this button is
            // selected.
            submitRadioButton.setValue(DocumentState.SUBMIT);
        }
        return submitRadioButton;
    }

    /**
     * 未提出ボタンをインスタンス化します。
     * 
     * @return 未提出ボタン
     */
    public CRadioButton getUnsubmitRadioButton() {
        if (unsubmitRadioButton == null) {
            unsubmitRadioButton = new CRadioButton();
            unsubmitRadioButton.setBounds(new Rectangle(87, 0, 81, 21));
            unsubmitRadioButton.setMessage("nyusi.button.unsubmit");
            unsubmitRadioButton.setValue(DocumentState.UNSUBMIT);
        }
        return unsubmitRadioButton;
    }

    /**
     * 指定なしボタンをインスタンス化します。
     * 
     * @return 指定なしボタン
     */
    public CRadioButton getNoSpecifyRadioButton() {
        if (noSpecifyRadioButton == null) {
            noSpecifyRadioButton = new CRadioButton();
            noSpecifyRadioButton.setBounds(new Rectangle(174, 0, 81, 21));
            noSpecifyRadioButton.setMessage("nyusi.button.nospecify");
            noSpecifyRadioButton.setValue(DocumentState.NO_SPECIFY);
            // 初期状態で選択しておきます
            noSpecifyRadioButton.setSelected(true);
        }
        return noSpecifyRadioButton;
    }

    /**
     * 選択されている書類提出状況をリクエストオブジェクトに出力します。<br>
     * リクエストオブジェクトのプロパティ「documentState」に対して、 選択されている書類提出状況からマッピングします。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The group panel already holds the property name "documentState", so this panel adds no
        // mapping logic of its own.
        return getExclusiveButtonGroupPanel().mappingToRequest(request);
    }

    /**
     * レスポンスオブジェクトから書類提出状況を表示します。<br>
     * レスポンスオブジェクトのプロパティ「documentState」 を検索して、表示項目を設定します。
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Delegates to the same group panel, so the button whose DocumentState value matches the
        // response's "documentState" determines what is shown.
        return getExclusiveButtonGroupPanel().mappingFromResponse(response);
    }

    /**
     * 書類提出状況の選択肢をあらわします。<br>
     */
    public enum DocumentState {
        /** 提出 */
        SUBMIT,
        /** 未提出 */
        UNSUBMIT,
        /** 指定なし */
        NO_SPECIFY;
    }
}
