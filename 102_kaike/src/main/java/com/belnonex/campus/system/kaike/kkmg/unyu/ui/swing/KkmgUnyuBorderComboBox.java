/*
 * A Swing combo box for choosing a spreadsheet cell border style, where each entry pairs a short
 * style id with an icon image found through a message key. initialize installs an icon-only
 * renderer and then builds the entries through setDisplayFirstEmptyItem, which rebuilds the whole
 * model every time it is called. mappingToRequest writes the selected id to a request as decimal
 * text. mappingFromResponse reads it back and falls back to id 1 when the property is empty. An
 * optional leading blank entry carries a null id and counts as not entered.
 */
package com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

/**
 * 項目 : CAMS-NANO
 * 機能：会計一元化運用設定ボーダーコンボボックス
 * 機能説明：ExcelのBorder選択機能を構築します。
 * 備考：
 */
public class KkmgUnyuBorderComboBox extends CComboBox{

    /** シリアルID */
    private static final long serialVersionUID = -7192119502491171512L;

    /** 「□」が表示されるようするフラグ */
    private boolean displayFirstEmptyItem;

    /**
     * コンストラクター
     */
    public KkmgUnyuBorderComboBox() {
        super();
        // In the shown code the entries are built only by repaintComboList, which is reached from
        // here, so without this call the combo would hold no border entries.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // サイズを設定
        setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // レンダラーを設定
        BorderComboBoxCellRenderer renderer = new BorderComboBoxCellRenderer();
        // One renderer instance draws every cell, showing each entry as its icon.
        setRenderer(renderer);
        // 初期は最初に「□」が表示されない
        setDisplayFirstEmptyItem(false);
    }

    /**
     * 最初に「□」が表示されるかどうか
     * @return 表示されるかどうか
     */
    public boolean isDisplayFirstEmptyItem() {
        return displayFirstEmptyItem;
    }

    /**
     * 「□」が表示されるようするかを設定します。
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        // The flag is stored before the rebuild because repaintComboList reads it to decide
        // whether the blank entry goes first. The rebuild also drops any earlier selection.
        this.displayFirstEmptyItem = displayFirstEmptyItem;
        // 再描画「□」処理を行います。
        repaintComboList();
    }

    /**
     * エクセルスタイルを返します。
     * @return スタイル
     */
    public Short getSelectedValue() {
        // Returns null when the blank entry is selected. The cast holds because repaintComboList
        // puts only BorderComboBoxLabel items into the model.
        return ((BorderComboBoxLabel)getSelectedItem()).getValue();
    }

    /**
     * スタイルを設定します。
     * @param value エクセルスタイルId
     */
    public void setSelectedValue(Short value) {
        // スタイルは未設定の場合、通常線にする
        if (value == null) {
            // A null id becomes 1, which the list labels as the thin solid line, so an unset style
            // selects that entry rather than the blank. The recursive call cannot loop because its
            // argument is not null.
            setSelectedValue((short)1);
            return;
        }
        // The search compares Short ids with equals and skips the null-id blank entry. The first
        // match wins, and an id found in no entry, such as 99, leaves the selection unchanged. For
        // example, with no blank entry, id 5 (thick) is at index 12; with the blank shown it is at
        // index 13.
        DefaultComboBoxModel model = (DefaultComboBoxModel)getModel();
        for (int i = 0; i < model.getSize(); i++) {
            BorderComboBoxLabel comboLabel = (BorderComboBoxLabel)model.getElementAt(i);
            // 見つからない場合、そのまま
            if (comboLabel.getValue() != null && comboLabel.getValue().equals(value)) {
                super.setSelectedIndex(i);
                return;
            }
        }
    }

    /**
     * 選択されたか
     * @return 選択されたか
     */
    public boolean isSelected() {
        // 「□」の場合
        if (getSelectedValue() == null) {
            // Only the blank entry has a null id, so false means the blank is selected.
            return false;
        }
        return true;
    }

    /**
     * 「Border」をリクエストに設定します。
     *
     * @param <T> リクエスト型
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException 例外
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        BorderComboBoxLabel comboLabel = (BorderComboBoxLabel) getSelectedItem();
        // When the blank is selected the request property is left as it was. Any other id is
        // written as decimal text, so 13 becomes "13".
        if(comboLabel.getValue() != null) {
            // 「Border」をリクエストへ転送
            getMappingPropertyNameHelper().setToRequest(request, String.valueOf(comboLabel.getValue()));
        }
        return request;
    }

    /**
     * 「Border」をリスポンスから設定します。
     *
     * @param <T> レスポンス型
     * @param response レスポンス
     * @return レスポンス
     * @throws IllegalArgumentException 例外
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 「Border」をリスポンスから転送
        String propertyValue = (String)getMappingPropertyNameHelper().getFromResponse(response, String.class);
        // 未設定の場合は既定のスタイルを設定
        if (StringUtil.isEmpty(propertyValue)) {
            // An empty or missing property maps to the thin line (id 1) through the null case of
            // setSelectedValue, not to the blank entry.
            setSelectedValue(null);
        } else {
            // Short.valueOf throws NumberFormatException for text that is not a number in short
            // range, such as "abc" or "40000". A parsed id with no matching entry keeps the
            // current selection.
            setSelectedValue(Short.valueOf(propertyValue));
        }
        return response;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CComboBox#isInputed()
     */
    public boolean isInputed() {
        // The blank entry reads as no input for the framework's input check.
        return isSelected();
    }

    /**
     * コンボの内容を再表示します。
     */
    protected void repaintComboList() {
        // リストからすべてのitemを削除します。
        super.removeAllItems();
        //初期化
        DefaultComboBoxModel model = new DefaultComboBoxModel();
        // 「□」が表示される場合
        if (isDisplayFirstEmptyItem()) {
            // When shown, the blank entry has neither id nor icon and is added first, and
            // DefaultComboBoxModel selects the first element added. Otherwise the first and
            // selected entry is the no-line id 0. The entries after it follow a fixed display
            // order, not the order of their ids.
            model.addElement(createBorderComboBoxLabel(null,null));
        }
        // 線なし
        model.addElement(createBorderComboBoxLabel((short)0,null));
        // 点線
        model.addElement(createBorderComboBoxLabel((short)7,
                                                    "kkmgunyu.img.dotted"));
        // 極細線
        model.addElement(createBorderComboBoxLabel((short)4,
                                                    "kkmgunyu.img.hair"));
        // 細二点鎖線
        model.addElement(createBorderComboBoxLabel((short)11,
                                                    "kkmgunyu.img.dashdotdot"));
        // 細一点鎖線
        model.addElement(createBorderComboBoxLabel((short)9,
                                                    "kkmgunyu.img.dashdot"));
        // 細点線
        model.addElement(createBorderComboBoxLabel((short)3,
                                                    "kkmgunyu.img.dashed"));
        // 細実線
        model.addElement(createBorderComboBoxLabel((short)1,
                                                    "kkmgunyu.img.thin"));
        // 太二点鎖線
        model.addElement(createBorderComboBoxLabel((short)12,
                                                    "kkmgunyu.img.mediumdashdotdot"));
        // 斜め一点鎖線
        model.addElement(createBorderComboBoxLabel((short)13,
                                                    "kkmgunyu.img.slanteddashdot"));
        // 太一点鎖線
        model.addElement(createBorderComboBoxLabel((short)10,
                                                    "kkmgunyu.img.mediumdashdot"));
        // 太点線
        model.addElement(createBorderComboBoxLabel((short)8,
                                                    "kkmgunyu.img.mediumdashed"));
        // 半太線
        model.addElement(createBorderComboBoxLabel((short)2,
                                                    "kkmgunyu.img.medium"));
        // 太線
        model.addElement(createBorderComboBoxLabel((short)5,
                                                    "kkmgunyu.img.thick"));
        // 二重線
        model.addElement(createBorderComboBoxLabel((short)6,
                                                    "kkmgunyu.img.double"));
        //データ設定
        setModel(model);
    }

    /**
     * {@link com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing.KkmgUnyuBorderComboBox.BorderComboBoxLabel BorderComboBoxLabel} を作成します。
     *
     * @param value エクセルスタイルId
     * @param msg メッセージのキー
     * @return {@link com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing.KkmgUnyuBorderComboBox.BorderComboBoxLabel BorderComboBoxLabel}
     */
    protected BorderComboBoxLabel createBorderComboBoxLabel(Short value, String msg) {
        Short setValue = null;
        if (value != null) {
            // Rebuilds the Short from its text, which yields a Short equal to value. A null value
            // stays null, as it does for the blank entry.
            setValue = Short.valueOf(String.valueOf(value));
        }
        ImageIcon imgIcon = null;
        // A null key means no icon, which is the case for the blank and no-line entries. Otherwise
        // MessageManager turns the key into a resource path, and the image is loaded relative to
        // this class.
        if (msg != null) {
            imgIcon = new ImageIcon(this.getClass().getResource(MessageManager.getMessage(msg, new Object[0])));
        }
        return new BorderComboBoxLabel(imgIcon, setValue);
    }

    /**
     * {@link com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing.KkmgUnyuBorderComboBox KkmgUnyuBorderComboBox} にデータが格納される {@link java.lang.Object Object} です。<br>
     * このオブジェクトは{@link javax.swing.JLabel JLabel}のようなところで「アイコン」と「文字列」で表示されます。
     * [CAMS-NANO]
     */
    private static class BorderComboBoxLabel {

        /** 表示アイコンです。 */
        private Icon icon;

        /** エクセルスタイルです。 */
        private Short value;

        /**
          * コンストラクター
          * @param icon アイコン
          * @param value エクセルスタイルです。
          */
        public BorderComboBoxLabel(Icon icon, Short value) {
            // Either field may be null. The blank entry has both null, and the no-line entry has a
            // null icon with id 0.
            this.value = value;
            this.icon = icon;
        }

        public Icon getIcon() {
            return icon;
        }

        /**
         * setSelectedValue compares this with equals, so ids match by value, not by identity.
         */
        public Short getValue() {
            return value;
        }

    }

    /**
     * {@link com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing.KkmgUnyuBorderComboBox KkmgUnyuBorderComboBox} に使用されている {@link javax.swing.ListCellRenderer ListCellRenderer}です。<br>
     * 罫線スタイルをアイコンで表現します。
     *
     */
    private static class BorderComboBoxCellRenderer extends JLabel implements ListCellRenderer {

        /** シリアルID */
        private static final long serialVersionUID = -6227477772486459526L;

        /** セルの選択時の色 */
        private Color selColor;
        /** セルの選択時の字色 */
        private Color strColor;

        /**
         * コンストラクター
         */
        public BorderComboBoxCellRenderer() {
            super();
            // The label is made opaque so the per-cell background colours are painted, since a
            // JLabel is transparent by default.
            setOpaque(true);
            // This is a fixed highlight colour for the selected cell. The dark grey text colour is
            // used whether or not the cell is selected.
            selColor = new Color(163, 184, 204);
            strColor = new Color(51, 51, 51);
        }

        /**
         * リストセルのコンポーネントを返します。
         * @param list
         * @param value
         * @param index
         * @param isSelected
         * @param cellHasFocus
         * @return コンポーネント
         */
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            // This single label is reused for every cell, so a value of any other type keeps the
            // previous cell's text and icon.
            if (value instanceof BorderComboBoxLabel) {
                BorderComboBoxLabel conboLabel = (BorderComboBoxLabel) value;
                // A full-width space gives every cell a line of text, so entries with no icon,
                // such as the blank and no-line entries, are not drawn as an empty label.
                setText("　");
                setIcon(conboLabel.getIcon());
            }
            // 選択時の色を設定します。
            if (isSelected) {
                // The highlight depends only on isSelected, and cellHasFocus is not used.
                setBackground(selColor);
                setForeground(strColor);
            } else {
                setBackground(Color.white);
                setForeground(strColor);
            }
            // 自分自身を返します。
            return this;
        }

    }

}
