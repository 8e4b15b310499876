/*
 * A fixed-width row for picking a color: an item-name label, a swatch label whose background shows
 * the color, a button that opens the Swing color chooser, and a button that clears the choice.
 * Whether a color is chosen is held in the swatch label itself. Empty swatch text means its
 * background is the selected color. clearColor sets the not-selected message on the swatch
 * instead. In the shown code, only setColor and clearColor switch between these two states, and
 * getSelectedColor, verify and the request mapping all read that same label state. The mapped
 * value is the color as a hex string, under property names kept in a MappingPropertyNameHelper.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.util.ColorUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JColorChooser;

/**
 * 色選択パネルです。色選択ダイアログで色を選択し、表示します。
 *
 */
public class ColorChooserPanel extends CPanel implements
        RequestMapper, ResponseMapper, StateVerifiable, InputRequiredComponent {

    private static final long serialVersionUID = 1042600200680200629L;

    /**
     * 親パネルの設定.
     */
    private CPanel parentPanel;

    /**
     * アイテム名を表示するための汎用ラベルです。
     */
    private CItemLabel itemLabel;

    /**
     * 色表示ラベル.
     */
    private CLabel colorLabel;

    /**
     * 色選択ダイアログ表示ボタン.
     */
    private CButton colorSelectButton;

    /**
     * 色クリアボタン.
     */
    private CButton colorClearButton;

    /**
     * 入力必須チェック.
     */
    private boolean inputRequired;

    /**
     * マッピング制御を担うヘルパー.
     */
    private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

    /**
     * コンストラクタです。
     */
    public ColorChooserPanel() {
        // Without a parent panel, colorChoiceAction uses this panel itself as the owner of the
        // color dialog.
        initialize();
    }

    /**
     * コンストラクタです。
     *
     * @param panel
     *           親パネル
     */
    public ColorChooserPanel(final CPanel panel) {
        // The parent is stored before initialize, although only colorChoiceAction reads it, when
        // the dialog opens.
        setParentPanel(panel);
        initialize();
    }

    /**
     * パネルの初期化をおこないます。
     */
    protected void initialize() {
        // 322x21 is exactly the span of the children: the item label at x=0, the swatch from 87 to
        // 138, the select button from 144 to 230 and the clear button from 236 to 322, with
        // 6-pixel gaps. setCustomizeLabelSize shifts everything from these numbers.
        setSize(new java.awt.Dimension(322, 21));
        setPreferredSize(new java.awt.Dimension(322, 21));

        // ラベル追加
        add(getItemLabel());

        // 色表示ラベル追加
        add(getColorLabel());

        // 色選択ボタン追加
        add(getColorSelectButton());
        // 色クリアボタン追加
        add(getColorClearButton());
    }

    /**
     * アイテム名を表示するための汎用ラベル.<br>
     * lazy load
     *
     * @return 初期化されたアイテム名ラベル.
     */
    protected CItemLabel getItemLabel() {
        // Created on first call, so initialize and every later caller share this one instance; the
        // same holds for the other lazy getters.
        if (itemLabel == null) {
            itemLabel = new CItemLabel();
            itemLabel.setLocation(new java.awt.Point(0, 0));
        }
        return itemLabel;
    }

    /**
     * 色表示ラベル
     * lazy load
     *
     * @return 色表示用ラベル.
     */
    protected CLabel getColorLabel() {
        if (colorLabel == null) {
            colorLabel = new CLabel();
            colorLabel.setLocation(new java.awt.Point(87, 0));
            colorLabel.setSize(new java.awt.Dimension(51, 21));
            // The swatch starts with no background of its own and is not marked required until
            // setInputRequired or clearColor sets that marking.
            colorLabel.setBackground(null);
            colorLabel.setInputRequired(false);
        }
        return colorLabel;
    }

    /**
     * 色選択ダイアログ表示ボタン
     * lazy load
     *
     * @return 色選択ダイアログ表示ボタン.
     */
    protected CButton getColorSelectButton() {
        if (colorSelectButton == null) {
            colorSelectButton = new CButton();
            colorSelectButton.setLocation(new java.awt.Point(144, 0));
            colorSelectButton.setSize(new java.awt.Dimension(86, 21));
            colorSelectButton.setMessage("colorchooserpanel.button.select");
            colorSelectButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(final java.awt.event.ActionEvent e) {
                    // The dialog result is passed to setColor, with the current selection (null if
                    // none) as the dialog's starting color.
                    colorChoiceAction();
                }
            });
        }
        return colorSelectButton;
    }

    /**
     * 色クリアボタン
     * lazy load
     *
     * @return 色クリアボタン.
     */
    protected CButton getColorClearButton() {
        if (colorClearButton == null) {
            colorClearButton = new CButton();
            colorClearButton.setLocation(new java.awt.Point(236, 0));
            colorClearButton.setSize(new java.awt.Dimension(86, 21));
            colorClearButton.setMessage("colorchooserpanel.button.clear");
            colorClearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(final java.awt.event.ActionEvent e) {
                    // Clearing goes through clearColor, the same path mappingFromResponse takes
                    // for an empty value.
                    colorClearAction();
                }
            });
        }
        return colorClearButton;
    }

    /**
     * 色選択ボタンが押されたときの処理です。
     */
    protected void colorChoiceAction() {

        // 設定された親コンポーネントを取得
        java.awt.Component target = getParentPanel() != null ? getParentPanel() : this;

        // color chooser ダイアログの表示
        setColor(JColorChooser.showDialog(target,
                MessageManager.getMessage("colorchooserpanel.dialog.title", new Object[] {getName()}), getSelectedColor()));
    }

    /**
     * 選択状態の色を返却する. 選択されていない場合はnullを返却
     *
     * @return 選択状態の色
     */
    public Color getSelectedColor() {
        // Empty swatch text is the selected state, so the background is returned; any text, such
        // as the not-selected message after clearColor, gives null. For example, after
        // setColor(Color.RED) the text is null and RED is returned; after clearColor the result is
        // null.
        if (StringUtil.isEmpty(getColorLabel().getText())) {
            return getColorLabel().getBackground();
        } else {
            return null;
        }
    }

    /**
     * 色 クリアボタンが押されたときの処理です。
     */
    protected void colorClearAction() {
        // 色クリア
        clearColor();
    }

    /**
     * 色をクリア.
     */
    protected void clearColor() {

        // 色表示の設定
        getColorLabel().setInputRequired(isInputRequired());
        // Together with the required marking restored just above, removing the background and then
        // setting the message gives the swatch text, which getSelectedColor reads as no color. The
        // clear button is disabled because nothing is left to clear.
        getColorLabel().setBackground(null);
        getColorLabel().setMessage("colorchooserpanel.msg.notselect");

        // クリアボタンの活性化設定
        getColorClearButton().setEnabled(false);

    }

    /**
     * 指定された色をコンポーネントへ設定するための処理. 引数に<code>null</code>を指定すると何も処理しない.
     *
     * @param color
     *           指定する色.
     */
    protected void setColor(final Color color) {
        // 色指定されていない場合は、なにもしない
        if (color == null) {
            // JColorChooser.showDialog returns null when the dialog is cancelled, so a cancel
            // leaves the current color and the button states as they were.
            return;
        }

        // 色表示の設定
        getColorLabel().setInputRequired(false);
        // Once a color fills the swatch, its required marking is dropped. Setting the text to null
        // makes getSelectedColor report this background.
        getColorLabel().setBackground(color);
        getColorLabel().setText(null);

        // クリアボタンの活性化設定
        getColorClearButton().setEnabled(true);
    }

    /**
     * アイテムラベルの表示/非表示を設定します。
     *
     * @param display
     *           アイテムラベルの表示/非表示
     */
    public void setDisplayItemLabel(final boolean display) {
        // The shift is the label width plus the 6-pixel gap, negated. For example, a label 81 wide
        // gives size 87, so the swatch moves from x=87 to x=0 and the panel shrinks by 87. The
        // same negative shift is applied for either value of display.
        getItemLabel().setVisible(display);
        Double width = getItemLabel().getSize().getWidth();
        int size = width.intValue() + 6;
        setCustomizeLabelSize(-size);
    }

    /**
     * アイテムラベルのサイズを指定した分だけ変更します。
     *
     * @param size
     *           アイテムラベルのサイズの変更量
     */
    public void setCustomizeLabelSize(final int size) {
        // 全体のサイズを変更します。
        java.awt.Dimension panelDimension = getSize();
        // Component.getSize returns a new Dimension, so the changed copy must be passed back to
        // setSize. A positive size widens the panel and a negative one narrows it; for example,
        // size 20 turns 322 into 342.
        panelDimension.setSize(panelDimension.getWidth() + size, panelDimension.getHeight());
        setSize(panelDimension);

        // アイテムラベルのサイズを変更します。
        java.awt.Dimension labelDimension = getItemLabel().getSize();
        // The item label grows or shrinks by the same amount, so the extra width all goes to the
        // name label.
        labelDimension.setSize(labelDimension.getWidth() + size, labelDimension.getHeight());
        getItemLabel().setSize(labelDimension);

        // 各コンポーネントの座標を再設定します。
        changeLocation(getColorLabel(), size);
        // The three right-hand children move by the same amount to keep their distance from the
        // label's right edge; for example, size 20 moves them to x=107, 164 and 256.
        changeLocation(getColorSelectButton(), size);
        changeLocation(getColorClearButton(), size);

        // Repaint so that the moved and resized children are drawn at their new places.
        repaint();
    }

    /**
     * コンポーネントの位置を変更します。
     *
     * @param comp
     *           ラベル
     * @param size
     *           サイズ
     */
    protected void changeLocation(final Component comp, final int size) {
        // Component.getLocation returns a new Point, so the shifted point must be set back with
        // setLocation; only x changes.
        java.awt.Point point = comp.getLocation();
        point.setLocation(point.getX() + size, point.getY());
        comp.setLocation(point);
    }

    /** {@inheritDoc} */
    public boolean verify(final MessageViewer messageViewer) {
        // Fails only when input is required and no color is chosen. It then adds an error tied to
        // the select button, naming this component, and returns false. When input is not required,
        // the check always passes.
        if (isInputRequired() && getSelectedColor() == null) {
            MessageUtil.addErrorMessage(messageViewer, getColorSelectButton(), "input.fileselect.message", getName());
            return false;
        }
        return true;
    }

    /**
     * 入力必須かどうかを返します。
     *
     * @return 入力必須かどうか
     */
    public boolean isInputRequired() {
        return this.inputRequired;
    }

    /**
     * 入力必須かどうかをセットします。
     *
     * @param required  boolean 入力必須であればtrue
     */
    public void setInputRequired(final boolean required) {
        this.inputRequired = required;
        // Passed on to the swatch so its own required marking follows. Later calls to setColor and
        // clearColor overwrite that marking depending on whether a color is chosen.
        getColorLabel().setInputRequired(required);
    }

    /**
     * このコンポーネントの名前を設定します。
     * アイテムラベルのメッセージにも設定されます。
     *
     * @param name コンポーネント名
     */
    @Override
    public void setName(final String name) {
        super.setName(name);
        // The name becomes the item label's message, and the swatch is then named from the item
        // label's text as it stands after that call.
        getItemLabel().setMessage(name);
        getColorLabel().setName(getItemLabel().getText());
    }

    /** {@inheritDoc} */
    public <T> T mappingToRequest(final T request)
            throws IllegalArgumentException {

        // Same empty-text test as getSelectedColor. A chosen color is written as ColorUtil's hex
        // string for the background; otherwise null is written to the request property.
        if (StringUtil.isEmpty(getColorLabel().getText())) {
            // 選択された色を取得
            String hexNumberString = ColorUtil.convertToHexNumberString(getColorLabel().getBackground());

            // リクエストへ設定
            nameHelper.setToRequest(request, hexNumberString);
        } else {
            nameHelper.setToRequest(request, null);
        }
        return request;
    }

    /** {@inheritDoc} */
    public <T> T mappingFromResponse(final T response)
            throws IllegalArgumentException {
        // 16進数色文字列の取得
        String hexColorString = StringUtil.nullToEmpty(nameHelper.getFromResponse(response, Object.class));

        // レスポンスからの色文字列が存在しない場合は、クリアのみ
        if (StringUtil.isEmpty(hexColorString)) {
            // A null value is turned into an empty string by nullToEmpty, so both null and empty
            // reset the panel to the not-selected state.
            clearColor();
        } else {
            // #を除去
            hexColorString = StringUtil.replaceLeftSameChar(hexColorString, '#', null);
            // 色設定
            setColor(ColorUtil.convertToColor(hexColorString));
        }
        // The same response object is returned after the panel has been updated from it.
        return response;
    }

    /**
     * このクラスにおけるリクエストおよびレスポンスオブジェクトの双方向 のバインディングプロパティ名の設定.
     *
     * @param mappingPropertyName マッピングプロパティ名
     */
    public void setMappingPropertyName(final String mappingPropertyName) {
        // One name serves both directions; the helper also keeps the separate to-name and
        // from-name set by the methods below.
        nameHelper.setMappingPropertyName(mappingPropertyName);
    }

    /**
     * 双方向のバインディングプロパティ名を取得します。
     *
     * @return プロパティ名
     */
    public String getMappingPropertyName() {
        return nameHelper.getMappingPropertyName();
    }

    /**
     * リクエストへのマッピングプロパティ名を取得します。
     *
     * @return リクエストへのマッピングプロパティ名
     */
    public String getMappingToPropertyName() {
        return nameHelper.getMappingToPropertyName();
    }

    /**
     * リクエストへのマッピングプロパティ名を設定します。
     *
     * @param mappingPropertyNameTo リクエストへのマッピングプロパティ名
     */
    public void setMappingToPropertyName(final String mappingPropertyNameTo) {
        nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
    }

    /**
     * レスポンスからのマッピングプロパティ名を取得します。
     *
     * @return レスポンスからのマッピングプロパティ名
     */
    public String getMappingFromPropertyName() {
        return nameHelper.getMappingFromPropertyName();
    }

    /**
     * レスポンスからのマッピングプロパティ名を設定します。
     *
     * @param mappingPropertyNameFrom プロパティ名。
     */
    public void setMappingFromPropertyName(final String mappingPropertyNameFrom) {
        nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * 親のパネルを指定します.<br>
     * このメソッドでセットすることでカラーチューザー ダイアログの親コンポーネントが変更できます.<br>
     * 親パネルがセットされない場合は、自コンポーネント自体が親になります.
     *
     * @param panel 親パネル
     */
    public void setParentPanel(final CPanel panel) {
        // Read only when the dialog opens, so the parent can be changed at any time after
        // construction.
        this.parentPanel = panel;
    }

    /**
     * 親パネルが設定されている場合はそれを返し、そうでない場合は <code>null</code> を返します。
     *
     * @return 親パネルです。
     */
    public CPanel getParentPanel() {
        return parentPanel;
    }
}
