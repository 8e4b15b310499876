/*
 * Combines a code combo box for the industry category with an optional search button that opens a
 * tree dialog for choosing an industry. Most public methods forward to the combo box, so request
 * and response mapping, required-input state, naming and verification all act on it. Placement is
 * manual: every setSize call and every change to the button flag runs adjustWidth, which shrinks
 * the combo box to leave room for the button or lets it fill the whole width. The button runs a
 * modal dialog that is preloaded with the current selection, and the chosen code is copied back
 * unless the dialog was cancelled.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

/**
 * 業種コードコンボボックス用のパネルです。<br>
 * 業種コードコンボボックスとオプションで業種ヘルプダイアログ呼び出しボタンが追加されています。
 */
public class GyosyuCodeComboPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    /**
     * シリアルバージョンIDです。
     */
    private static final long serialVersionUID = 2780787007319776366L;

    /**
     * ヘルプボタンとの余白を指定します。
     */
    private static final Integer HORIZONTAL_GAP = 6;

    /**
     * 業種コードコンボボックス
     */
    private CodeComboBox codeComboBox = null;

    /**
     * ヘルプボタン
     */
    private CButton helpButton = null;

    /**
     * ヘルプボタン表示有無
     */
    private boolean displayHelpButton;

    /**
     * 業種コードコンボボックスパネルのデフォルトコンストラクタです。
     */
    public GyosyuCodeComboPanel() {
        super();
        // initialize sets the size before the button flag is on. The first adjustWidth pass
        // therefore gives the combo box the full 228 width, and the later
        // setDisplayHelpButton(true) redoes the layout with the button.
        initialize();
    }

    /**
     * 初期化処理を実施します。
     */
    protected void initialize() {
        // サイズを調整する
        this.setSize(new Dimension(228, 21));

        // The combo box was already created by getCodeComboBox inside the preceding setSize; this
        // add puts it into the panel.
        this.add(getCodeComboBox(), null);

        // デフォルトでヘルプボタン表示
        setDisplayHelpButton(true);
    }

    /**
     * サイズをセットします。
     * @see javax.swing.JComponent#setSize(java.awt.Dimension)
     * @param d ｻｲｽﾞ
     */
    @Override
    public void setSize(Dimension d) {
        // Every resize goes through adjustWidth so the combo box and the button are refitted to
        // the new bounds; without it the children would keep their old sizes.
        super.setSize(d);
        adjustWidth();
    }

    /**
     * サイズをセットします。
     * @see javax.swing.JComponent#setSize(int, int)
     * @param width 幅
     * @param height 高さ
     */
    @Override
    public void setSize(int width, int height) {
        // Same refit as the Dimension overload.
        super.setSize(width, height);
        adjustWidth();
    }

    /**
     * サイズを表示に併せて調整する。
     */
    protected void adjustWidth() {
        // Starts from the full panel width, which the combo box gets when the button is hidden.
        int comboBoxWidth = getWidth();
        if (isDisplayHelpButton()) {
            // Adding the button again on each call leaves a single child, because AWT removes a
            // component from its current parent before adding it.
            this.add(getHelpButton(), null);
            // ヘルプボタンのサイズを考慮にいれたｺﾝﾎﾞﾎﾞｯｸｽのサイズを計算
            comboBoxWidth = getWidth() - getHelpButton().getWidth() - HORIZONTAL_GAP;
            // Worked example: a 228-wide panel with the 21-wide button gives a combo box of 228 -
            // 21 - 6 = 201 and puts the button at x = 207, which replaces the x of 204 set when
            // the button was created.
            getHelpButton().setLocation(comboBoxWidth + HORIZONTAL_GAP, 0);
        } else {
            // Removing a component that is not a child leaves the container unchanged, so hiding
            // the button twice has no further effect.
            this.remove(getHelpButton());
        }
        // The combo box always takes the panel's own height, whether or not the button is shown.
        getCodeComboBox().setSize(comboBoxWidth, getHeight());
    }

    /**
     * ヘルプボタンの表示、非表示を設定します。
     * 
     * @param displayHelpButton ヘルプボタンの表示、非表示
     */
    public void setDisplayHelpButton(boolean displayHelpButton) {
        // The flag must be stored before adjustWidth runs, because adjustWidth reads it through
        // isDisplayHelpButton.
        this.displayHelpButton = displayHelpButton;
        // 表示形式を変更する
        adjustWidth();
    }

    /**
     * ヘルプボタンの表示、非表示を返します。
     * 
     * @return ヘルプボタンの表示、非表示
     */
    public boolean isDisplayHelpButton() {
        return displayHelpButton;
    }

    /**
     * 業種コードコンボボックスを返します。
     * 
     * @return 業種コードコンボボックス
     */
    public CodeComboBox getCodeComboBox() {
        // Created on first use, which can happen inside adjustWidth during initialize; the 199 x
        // 21 size set here is overwritten by adjustWidth.
        if (codeComboBox == null) {
            codeComboBox = new CodeComboBox();
            codeComboBox.setLocation(new Point(0, 0));
            codeComboBox.setSize(new Dimension(199, 21));
            // The items come from the industry code category.
            codeComboBox.setCodeCategory(KubunSyusy.CODE_GYOUSYU);
            // 先頭の空の項目は表示する
            codeComboBox.setDisplayFirstEmptyItem(true);
        }
        return codeComboBox;
    }

    /**
     * ヘルプボタンを返します。
     * 
     * @return ヘルプボタン
     */
    protected CButton getHelpButton() {
        // Created lazily, even while the button is hidden, because adjustWidth and setEnabled call
        // this getter in both branches.
        if (helpButton == null) {
            helpButton = new CButton();
            // This is only the initial location and size; adjustWidth moves the button to fit the
            // panel's current width.
            helpButton.setLocation(new Point(204, 0));
            helpButton.setSize(new Dimension(21, 21));
            helpButton.setPreferredSize(new Dimension(21, 21));
            // １行ヘルプを設定します。
            helpButton.setToolTipText(MessageManager.getMessage("gyosyuhelp.button.help"));
            // ヘルプボタンのアイコンを取得してカスタムボタンに設定します。
            helpButton.setIcon(new ImageIcon(getClass().getResource("/img/i_mark_search_b.gif")));
            // ボタンのリスナーに処理を実装します。
            helpButton.addActionListener(new ActionListener() {
                // A click opens the help dialog through execGyosyuHelpAction.
                public void actionPerformed(ActionEvent e) {
                    execGyosyuHelpAction();
                }
            });
        }
        return helpButton;
    }

    /**
     * 業種ヘルプの表示を行います。
     */
    protected void execGyosyuHelpAction() {
        // The parent frame is looked up from this panel, so the dialog is owned by the window that
        // contains it.
        GyosyuCodeHelpDialog dialog = new GyosyuCodeHelpDialog(SwingUtil.getParentFrame(this));
        // A selection is passed only when one exists, so the tree starts from the current combo
        // value.
        if (getCodeComboBox().isSelected()) {
            dialog.setSelectedCode(getCodeComboBox().getSelectedCode());
        }
        dialog.setLocationRelativeTo(this.getRootPane());
        dialog.toFront();
        // Modal must be set before setVisible(true). setVisible then blocks until the dialog is
        // disposed, so the cancel flag is read only after the user has closed the dialog.
        dialog.setModal(true);
        dialog.setVisible(true);
        // ダイアログの終了がキャンセルではない場合は選択されたコードをセットする
        if (!dialog.isCancelFlg()) {
            // The select button clears the flag, while the cancel button and the window close set
            // it, so only a select copies the tree's code into the combo box.
            getCodeComboBox().setSelectedCode(dialog.getSelectedCode());
        }
    }

    /**
     * コンボボックスが選択されているかどうかを返します。
     * 
     * @return 選択されている場合はtrue
     */
    public boolean isSelected() {
        return getCodeComboBox().isSelected();
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Mapping is done entirely by the combo box, and its result is cast back to the caller's
        // type.
        return (T) getCodeComboBox().mappingToRequest(request);
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) getCodeComboBox().mappingFromResponse(response);
    }

    /**
     * 名前を設定します。<br>
     * 設定した名前は内部で保持しているｺﾝﾎﾞﾎﾞｯｸｽにも設定されます。
     * 
     * @param name 名前
     * @see com.belnonex.campus.framework.ui.swing.component.CComponent#setName(java.lang.String)
     */
    @Override
    public void setName(String name) {
        super.setName(name);
        this.getCodeComboBox().setName(name);
    }

    /**
     * 入力必須状態を設定します。<br>
     * trueの場合は項目に入力が必須であることを表します。
     * 
     * @param inputRequired 入力必須状態
     * @see com.belnonex.campus.framework.ui.swing.InputCheckable#setInputRequired(boolean)
     */
    public void setInputRequired(boolean inputRequired) {
        // The required state lives only on the combo box; this panel keeps none of its own.
        getCodeComboBox().setInputRequired(inputRequired);
    }

    /**
     * 入力必須かどうか調査します。<br>
     * 入力必須だった場合はtrueを、そうでなければfalseを返します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isInputRequired()
     * @return 入力必須かどうか
     */
    public boolean isInputRequired() {
        return getCodeComboBox().isInputRequired();
    }

    /**
     * リフレクション用の現在のプロパティ名を返します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#getMappingFromPropertyName()
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#getMappingToPropertyName()
     * @return リフレクション用のプロパティ名
     */
    public String getMappingFromPropertyName() {
        // All mapping property names are stored on the combo box and this panel holds none, so
        // these getters and setters always match the combo box.
        return getCodeComboBox().getMappingFromPropertyName();
    }

    /**
     * リフレクション用の現在と外部のプロパティ名を返します。<br>
     * 本メソッドが実装されているオブジェクトはRequestにリクエストとセットする場合とResponseからレスポンスをゲットする場合に
     * 同一のプロパティ名が使用されることを表しています。
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#getMappingToPropertyName()
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#getMappingFromPropertyName()
     * @return リフレクション用の現在と外部のプロパティ名
     */
    public String getMappingPropertyName() {
        return getCodeComboBox().getMappingPropertyName();
    }

    /**
     * リフレクション用の外部のプロパティ名を返します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#getMappingToPropertyName()
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#getMappingFromPropertyName()
     * @return リフレクション用の外部のプロパティ名
     */
    public String getMappingToPropertyName() {
        return getCodeComboBox().getMappingToPropertyName();
    }

    /**
     * リフレクション用の現在のプロパティ名を設定します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#setMappingFromPropertyName(java.lang.String)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#setMappingToPropertyName(java.lang.String)
     * @param mappingPropertyNameFrom リフレクション用のプロパティ名
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        getCodeComboBox().setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * リフレクション用の現在と外部のプロパティ名を設定します。<br>
     * 本メソッドが実装されているオブジェクトはRequestにリクエストとセットする場合とResponseからレスポンスをゲットする場合に
     * 同一のプロパティ名が使用されることを表しています。
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#setMappingToPropertyName(java.lang.String)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#setMappingFromPropertyName(java.lang.String)
     * @param mappingPropertyName リフレクション用のプロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        getCodeComboBox().setMappingPropertyName(mappingPropertyName);
    }

    /**
     * リフレクション用の外部のプロパティ名を設定します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#setMappingToPropertyName(java.lang.String)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#setMappingFromPropertyName(java.lang.String)
     * @param mappingPropertyNameTo リフレクション用のプロパティ名
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        getCodeComboBox().setMappingToPropertyName(mappingPropertyNameTo);
    }

    /**
     * MappingToItemPropertyNameを返します。
     * @return MappingToItemPropertyName
     */
    public String getMappingToItemPropertyName() {
        return getCodeComboBox().getMappingToItemPropertyName();
    }

    /**
     * MappingToItemPropertyNameを設定します。
     * @param mappingToItemPropertyName MappingToItemPropertyName
     */
    public void setMappingToItemPropertyName(String mappingToItemPropertyName) {
        getCodeComboBox().setMappingToItemPropertyName(mappingToItemPropertyName);
    }

    /**
     * 先頭の空ｱｲﾃﾑを表示する場合はtrueをセットします。
     * 
     * @param displayFirstEmptyItem 先頭の空ｱｲﾃﾑを表示する
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        // This is also set to true by default when the combo box is created.
        getCodeComboBox().setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }

    /**
     * 先頭の空ｱｲﾃﾑを表示するかの判定を行います。
     * 
     * @return true;表示する
     */
    public boolean isDisplayFirstEmptyItem() {
        return getCodeComboBox().isDisplayFirstEmptyItem();
    }

    /**
     * コンボボックスの有効化状態を設定します。
     * 
     * @param enabled trueの場合は有効化
     */
    public void setEnabled(boolean enabled) {
        // The button is enabled or disabled together with the combo box even while hidden, so
        // showing it later keeps the same state.
        super.setEnabled(enabled);
        getCodeComboBox().setEnabled(enabled);
        getHelpButton().setEnabled(enabled);
    }

    /**
     * 入力必須項目が入力されているかどうかを検証します。<br>
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     * @return 検証
     */
    public boolean verify(MessageViewer messageViewer) {
        // Verification is the combo box's own check; the help button takes no part in it.
        return getCodeComboBox().verify(messageViewer);
    }

}
