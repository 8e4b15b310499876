/*
 * A Swing combo box for choosing a spreadsheet colour from the Apache POI HSSF palette, which
 * stores the choice as the palette index written as decimal text. Each entry is a
 * ColorComboBoxLabel. Its constructor looks the index up in HSSFColor's index table, turns the RGB
 * triplet into a FillIcon swatch, and gets a localized name from MessageManager. initialize
 * installs the renderer and then builds the 47 colour entries through
 * setDisplayFirstEmptyItem(true), so a blank entry with an empty-string id comes first by default.
 * mappingFromResponse and mappingToRequest move that text id between the combo and framework
 * request and response objects.
 */
package com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import org.apache.poi.hssf.util.HSSFColor;

/**
 * 項目 : CAMS-NANO
 * 機能：会計一元化運用設定カラーコンボボックス
 * 機能説明：Excelの色選択機能を構築します。
 * 備考：
 */
public class KkmgUnyuColorComboBox extends CComboBox {

    /** シリアルID */
    private static final long serialVersionUID = -7192119502491171512L;

    /** 「□」が表示されるようするフラグ */
    private boolean displayFirstEmptyItem;

    /**
     * コンストラクター
     */
    public KkmgUnyuColorComboBox() {
        super();
        // The shown code fills the model only in repaintComboList, which is reached from here.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // サイズを設定
        setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // The renderer is set before the model is built, and one instance draws every cell.
        setRenderer(new ColorComboBoxCellRenderer());
        // The blank entry is shown from the start, so a new combo has the blank selected and reads
        // as not entered.
        setDisplayFirstEmptyItem(true);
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
        // The flag is stored first because repaintComboList reads it while rebuilding. The rebuild
        // drops any earlier selection.
        this.displayFirstEmptyItem = displayFirstEmptyItem;
        // 再描画処理を行います。
        repaintComboList();
    }

    /**
     * 色Idを返します。
     *
     * @return 色Id
     */
    public String getSelectedValue() {
        // Returns the palette index as text, or the empty string for the blank entry. For entries
        // built by repaintComboList the result is never null.
        return ((ColorComboBoxLabel)getSelectedItem()).getValue();
    }

    /**
     * 色Idを設定します。
     * @param value 色Id
     */
    public void setSelectedValue(String value) {
        // 色は未設定の場合、「　」にする
        if (StringUtil.isEmpty(value)) {
            // Null or empty text selects index 0. That is the blank entry only while the blank is
            // shown; with the blank hidden, the first colour, aqua, is selected instead.
            super.setSelectedIndex(0);
            return;
        }
        // Ids are compared with String.equals, so "8" matches but " 8" or "08" do not, and an
        // unmatched id leaves the selection unchanged. For example, with the blank shown, the
        // black entry is at index 2 and aqua is at index 1.
        DefaultComboBoxModel model = (DefaultComboBoxModel)getModel();
        for (int i = 0; i < model.getSize(); i++) {
            ColorComboBoxLabel comboLabel = (ColorComboBoxLabel)model.getElementAt(i);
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
        if (StringUtil.isEmpty(getSelectedValue())) {
            // The blank entry's id is the empty string, and StringUtil.isEmpty is used here to
            // detect it.
            return false;
        }
        return true;
    }

    /**
     * 「色Id」をリクエストに設定します。
     *
     * @param <T> リクエスト型
     * @param request リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException 例外
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        ColorComboBoxLabel comboLabel = (ColorComboBoxLabel) getSelectedItem();
        // Every entry built by repaintComboList has a non-null id, so this branch is also taken
        // for the blank and writes an empty string to the request.
        if(comboLabel.getValue() != null) {
            // 「色Id」をリクエストへ転送
            getMappingPropertyNameHelper().setToRequest(request, String.valueOf(comboLabel.getValue()));
        }
        // The request object passed in is returned.
        return request;
    }

    /**
     * 「色Id」をリスポンスから設定します。
     *
     * @param <T> レスポンス型
     * @param response レスポンス
     * @return レスポンス
     * @throws IllegalArgumentException 例外
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 「色Id」をリスポンスから転送
        String propertyValue = (String)getMappingPropertyNameHelper().getFromResponse(response, String.class);
        // 「色Id」を設定
        setSelectedValue(propertyValue);
        // The raw text goes to setSelectedValue without parsing, so null or empty selects index 0,
        // and an id with no matching entry keeps the previous selection.
        return response;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CComboBox#isInputed()
     */
    public boolean isInputed() {
        // The blank entry counts as no input for the framework's input check.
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
            // The blank has no icon and an empty-string id, and its text is looked up with a
            // full-width space as the message key. Because it is added first, DefaultComboBoxModel
            // makes it the selected item.
            model.addElement(new ColorComboBoxLabel(null, "　"));
        }
        // Each colour's id is its HSSF palette index, and its text comes from the given message
        // key. The order of these calls, not the index values, sets the display order.
        model.addElement(new ColorComboBoxLabel(HSSFColor.AQUA.index,"kkmgunyu.label.aqua"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.BLACK.index,"kkmgunyu.label.black"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.BLUE.index,"kkmgunyu.label.blue"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.BLUE_GREY.index,"kkmgunyu.label.bluegrey"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.BRIGHT_GREEN.index,"kkmgunyu.label.brightgreen"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.BROWN.index,"kkmgunyu.label.brown"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.CORAL.index,"kkmgunyu.label.coral"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.CORNFLOWER_BLUE.index,"kkmgunyu.label.cornflowerblue"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.DARK_BLUE.index,"kkmgunyu.label.darkblue"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.DARK_GREEN.index,"kkmgunyu.label.darkgreen"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.DARK_RED.index,"kkmgunyu.label.darkred"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.DARK_TEAL.index,"kkmgunyu.label.darkteal"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.DARK_YELLOW.index,"kkmgunyu.label.darkyellow"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.GOLD.index,"kkmgunyu.label.gold"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.GREEN.index,"kkmgunyu.label.green"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.GREY_25_PERCENT.index,"kkmgunyu.label.grey25percent"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.GREY_40_PERCENT.index,"kkmgunyu.label.grey40percent"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.GREY_50_PERCENT.index,"kkmgunyu.label.grey50percent"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.GREY_80_PERCENT.index,"kkmgunyu.label.grey80percent"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.INDIGO.index,"kkmgunyu.label.indigo"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.LAVENDER.index,"kkmgunyu.label.lavender"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.LEMON_CHIFFON.index,"kkmgunyu.label.lemonchiffon"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.LIGHT_BLUE.index,"kkmgunyu.label.lightblue"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.LIGHT_CORNFLOWER_BLUE.index,"kkmgunyu.label.lightcornflowerblue"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.LIGHT_GREEN.index,"kkmgunyu.label.lightgreen"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.LIGHT_ORANGE.index,"kkmgunyu.label.lightorange"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.LIGHT_TURQUOISE.index,"kkmgunyu.label.lightturquoise"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.LIGHT_YELLOW.index,"kkmgunyu.label.lightyellow"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.LIME.index,"kkmgunyu.label.lime"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.MAROON.index,"kkmgunyu.label.maroon"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.OLIVE_GREEN.index,"kkmgunyu.label.olivegreen"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.ORANGE.index,"kkmgunyu.label.orange"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.ORCHID.index,"kkmgunyu.label.orchid"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.PALE_BLUE.index,"kkmgunyu.label.paleblue"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.PINK.index,"kkmgunyu.label.pink"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.PLUM.index,"kkmgunyu.label.plum"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.RED.index,"kkmgunyu.label.red"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.ROSE.index,"kkmgunyu.label.rose"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.ROYAL_BLUE.index,"kkmgunyu.label.royalblue"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.SEA_GREEN.index,"kkmgunyu.label.seagreen"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.SKY_BLUE.index,"kkmgunyu.label.skyblue"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.TAN.index,"kkmgunyu.label.tan"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.TEAL.index,"kkmgunyu.label.teal"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.TURQUOISE.index,"kkmgunyu.label.turquoise"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.VIOLET.index,"kkmgunyu.label.violet"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.WHITE.index,"kkmgunyu.label.white"));
        model.addElement(new ColorComboBoxLabel(HSSFColor.YELLOW.index,"kkmgunyu.label.yellow"));
        //データ設定
        setModel(model);
    }

    /**
     * {@link com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing.KkmgUnyuColorComboBox.ColorComboBoxLabel ColorComboBoxLabel}
     * が格納される{@link com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing.KkmgUnyuColorComboBox KkmgUnyuColorComboBox} に使用されている色を表現します。<br>
     * このオブジェクトは{@link javax.swing.JLabel JLabel}のようなところで「アイコン」と「文字列」で表示されます。
     */
    private static class ColorComboBoxLabel {

        /** 表示アイコンです。 */
        private Icon icon;

        /** 色Idです。 */
        private String value;

        /** テキストです。 */
        private String text;

        /**
          * コンストラクター
          * @param index 色Id
          * @param msg テキストのメッセージキーです。
         */
        public ColorComboBoxLabel(Short index, String msg) {
            if (index != null) {
                // The index table is keyed by Integer, so intValue makes the lookup key an
                // Integer; a Short key would not match any entry.
                HSSFColor color = (HSSFColor) HSSFColor.getIndexHash().get(index.intValue());
                // getTriplet gives the red, green and blue components as shorts in the 0 to 255
                // range that Color accepts.
                icon = new FillIcon(color.getTriplet()[0], color.getTriplet()[1], color.getTriplet()[2]);
                // The id is the index as decimal text, which is what setSelectedValue compares and
                // mappingToRequest sends.
                value = index.toString();
            } else {
                // The blank keeps a null icon, so only its text is drawn.
                value = "";
            }
            // The text is resolved for every entry, including the blank.
            text = MessageManager.getMessage(msg, new Object[0]);
        }

        public Icon getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

    }

    /**
     * {@link com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing.KkmgUnyuColorComboBox KkmgUnyuColorComboBox} に使用されている {@link javax.swing.ListCellRenderer ListCellRenderer}です。<br>
     * {@link org.apache.poi.hssf.util.HSSFColor HSSFColor} を色で表現します。
     *
     */
    private static class ColorComboBoxCellRenderer extends JLabel implements ListCellRenderer {

        /** シリアルID */
        private static final long serialVersionUID = -6227477772486459526L;

        /** セルの選択時の色 */
        private Color selColor;
        /** セルの選択時の字色 */
        private Color strColor;

        /**
         * コンストラクター
         */
        public ColorComboBoxCellRenderer() {
            super();
            // The label is made opaque so the per-cell backgrounds are painted, since a JLabel is
            // transparent by default.
            setOpaque(true);
            // Selected cells get this fixed highlight background, and the dark grey text colour is
            // used either way.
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
            // One label is reused for every cell, so a value of any other type keeps the previous
            // cell's text and icon.
            if (value instanceof ColorComboBoxLabel) {
                ColorComboBoxLabel colorLabel = (ColorComboBoxLabel) value;
                // The swatch and the colour name are shown together; for the blank there is only
                // text.
                setText(colorLabel.getText());
                setIcon(colorLabel.getIcon());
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

    /**
     * {@link com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing.KkmgUnyuColorComboBox.ColorComboBoxLabel ColorComboBoxLabel} に使用されているアイコンです。<br>
     * {@link com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing.KkmgUnyuColorComboBox.ColorComboBoxLabel ColorComboBoxLabel} の表現を行っています。
     *
     */
    private static class FillIcon implements Icon {

        /** アイコンXのオフセットです。 */
        private static final int ICON_X_OFFSET = 2;

        /** アイコンの幅です。 */
        private static final int ICON_WIDTH = 15;

        /** アイコンの高さです。 */
        private static final int ICON_HEIGHT = 10;

        /** 表示に用いる色です。 */
        private Color color;

        /**
         * コンストラクター
         * @param r 赤
         * @param g 緑
         * @param b 青
         */
        public FillIcon(short r, short g, short b) {
            // Each short is widened to int for the Color constructor.
            color = new Color(r, g, b);
        }

        /*
         * (非 Javadoc)
         *
         * @see javax.swing.Icon#getIconWidth()
         */
        public int getIconWidth() {
            return ICON_WIDTH;
        }

        /*
         * (非 Javadoc)
         *
         * @see javax.swing.Icon#getIconHeight()
         */
        public int getIconHeight() {
            return ICON_HEIGHT;
        }

        /*
         * (非 Javadoc)
         *
         * @see javax.swing.Icon#paintIcon(java.awt.Component, Graphics, int,int)
         */
        public void paintIcon(Component c, Graphics g, int x, int y) {
            g.setColor(color);
            // Paints a solid ICON_WIDTH by ICON_HEIGHT block that starts ICON_X_OFFSET pixels to
            // the right of the x position passed in, leaving a small gap at the left edge.
            g.fillRect(x + ICON_X_OFFSET, y, ICON_WIDTH, ICON_HEIGHT);
        }

    }
}
