package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.image.FilteredImageSource;
import java.awt.image.ImageProducer;
import java.awt.image.RGBImageFilter;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * キーに応じたアイコンを表示するクラス。
 * 
 * @param <K> キー
 */
@SuppressWarnings("unchecked")
public class IconLabel<K> extends CLabel implements TableCellRenderer, ListCellRenderer {

    private static final long serialVersionUID = 4659214393224005502L;

    /**
     * Scales the red, green and blue parts of each pixel by filter[0], filter[1] and filter[2],
     * and keeps alpha as it is. filter needs at least three entries, and any further entries are
     * ignored.
     */
    private static class SelectedImageFilter extends RGBImageFilter {

        /** RGB 各成分に掛ける係数 */
        private final float[] filter;

        /**
         * コンストラクタ。
         * 
         * @param filter RGB 各成分に掛ける係数
         */
        public SelectedImageFilter(float[] filter) {

            // フィールドの設定。
            this.filter = filter;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.awt.image.RGBImageFilter#filterRGB(int, int, int)
         */
        @Override
        public int filterRGB(int x, int y, int argb) {

            // 色を取得する。
            Color color = new Color(argb, true);
            // The four-element array receives sRGB red, green and blue plus alpha, each from 0.0
            // to 1.0. For example, a red of 128 becomes about 0.502.
            float[] array = new float[4];
            color.getComponents(array);

            // With filter {0.5, 0.5, 0.5}, a red of 0.8 becomes 0.4. A product above 1.0 makes the
            // Color constructor throw IllegalArgumentException, so factors above 1 only work on
            // dark pixels.
            return new Color(array[0] * filter[0], array[1] * filter[1], array[2] * filter[2], array[3]).getRGB();
        }
    }

    /** キーに対応するアイコンを保持するマップ */
    private final Map<K, Icon> iconMap = new HashMap<K, Icon>();

    /** キーに対応する背景色を保持するマップ */
    private final Map<K, Color> bgColorMap = new HashMap<K, Color>();

    /** キーに対応するフォントの色を保持するマップ */
    private final Map<K, Color> fgColorMap = new HashMap<K, Color>();

    /** キーに対応するメッセージを保持するマップ */
    private final Map<K, String> messageMap = new HashMap<K, String>();

    /**
     * 背景色を追加する。
     * 
     * @param key キー
     * @param backgroundColor 背景色
     */
    public void addBackgroundColor(K key, Color backgroundColor) {

        // 色を追加する。
        bgColorMap.put(key, backgroundColor);
    }

    /**
     * フォントの色を追加する。
     * 
     * @param key キー
     * @param foregroundColor フォントの色
     */
    public void addForegroundColor(K key, Color foregroundColor) {

        // 色を追加する。
        fgColorMap.put(key, foregroundColor);
    }

    /**
     * アイコンを追加する。
     * 
     * @param key キー
     * @param icon アイコン
     */
    public void addIcon(K key, Icon icon) {

        // アイコンが null の場合は追加しない。
        Assert.notNull(icon);

        // マップにアイコンを追加する。
        iconMap.put(key, icon);
    }

    /**
     * アイコンを追加する。
     * 
     * @param key キー
     * @param iconURL アイコンの URL
     */
    public void addIcon(K key, URL iconURL) {

        // アイコンの URL が null の場合は追加しない。
        Assert.notNull(iconURL);

        // ImageIcon を生成し、アイコンを追加する。
        addIcon(key, new ImageIcon(iconURL));
    }

    /**
     * アイコンを追加する。
     * 
     * @param key キー
     * @param iconPath アイコンのパス（クラスパス）
     */
    public void addIcon(K key, String iconPath) {

        // アイコンのパスが null の場合は追加しない。
        Assert.notNull(iconPath);

        // クラスからアイコンの URL を取得する。
        URL url = IconLabel.class.getResource(iconPath);

        // ImageIcon を生成し、アイコンを追加する。
        addIcon(key, url);
    }

    /**
     * アイコンを追加する。
     * 
     * @param key キー
     * @param icon アイコン
     * @param filter フィルター
     */
    public void addIcon(K key, ImageIcon icon, float[] filter) {

        // フィルターを追加したアイコンを生成する。
        ImageProducer producer = new FilteredImageSource(icon.getImage().getSource(), new SelectedImageFilter(filter));
        // The filtered pixels form a new image, so the caller's ImageIcon is left unchanged.
        Image image = createImage(producer);

        // マップにアイコンを追加する。
        addIcon(key, new ImageIcon(image));
    }

    /**
     * アイコンを追加する。
     * 
     * @param key キー
     * @param iconURL アイコンの URL
     * @param filter フィルター
     */
    public void addIcon(K key, URL iconURL, float[] filter) {

        // ImageIcon を生成し、アイコンを追加する。
        addIcon(key, new ImageIcon(iconURL), filter);
    }

    /**
     * アイコンを追加する。
     * 
     * @param key キー
     * @param iconPath アイコンのパス（クラスパス）
     * @param filter フィルター
     */
    public void addIcon(K key, String iconPath, float[] filter) {

        // クラスからアイコンの URL を取得する。
        URL url = IconLabel.class.getResource(iconPath);

        // ImageIcon を生成し、アイコンを追加する。
        addIcon(key, url, filter);
    }

    /**
     * メッセージを追加する。
     * 
     * @param key キー
     * @param messageCode メッセージコード
     */
    public void addMessage(K key, String messageCode) {
        // The text is looked up once, here, and the resolved string is stored. customize shows
        // that stored string.
        String message = MessageManager.getMessage(messageCode);

        messageMap.put(key, message);
    }

    /**
     * メッセージを追加する。
     * 
     * @param key キー
     * @param messageCode メッセージコード
     * @param params プレースホルダー
     */
    public void addMessage(K key, String messageCode, Object... params) {
        // A call with a code and no params resolves to the two-argument overload, not this one.
        String message = MessageManager.getMessage(messageCode, params);

        messageMap.put(key, message);
    }

    /**
     * メッセージを追加する。
     * 
     * @param key キー
     * @param messageCode メッセージコード
     * @param paramMap プレースホルダー
     */
    public void addMessage(K key, String messageCode, Map<String, Object> paramMap) {
        String message = MessageManager.getMessage(messageCode, paramMap);

        messageMap.put(key, message);
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int,
     *      int)
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // 選択されている場合は選択された色を設定する。
        if (isSelected) {
            // Selection colours come from the table. The null icon and text mean that a key with
            // no entry shows no icon and no text, unlike customize(K).
            customize((K) value, table.getSelectionBackground(), table.getSelectionForeground(), null, null);
        } else {
            customize((K) value, table.getBackground(), table.getForeground(), null, null);
        }

        // One label instance is returned for every cell. Each call must therefore reset all four
        // properties, and customize does that.
        return this;
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
     */
    @Override
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

        // 選択されている場合は選択された色を設定する。
        if (isSelected) {
            // Same rules as the table renderer, with colours taken from the list.
            customize((K) value, list.getSelectionBackground(), list.getSelectionForeground(), null, null);
        } else {
            customize((K) value, list.getBackground(), list.getForeground(), null, null);
        }

        return this;
    }

    /**
     * ラベルをカスタマイズする。
     * 
     * @param key キー
     */
    public void customize(K key) {

        // 色、アイコン、テキストのカスタマイズ。マップに存在しないキーの場合は変更しない。
        customize(key, getBackground(), getForeground(), getIcon(), getText());
    }

    /**
     * ラベルをカスタマイズする。
     * 
     * @param key キー
     * @param bg デフォルトの背景色
     * @param fg デフォルトのフォントの色
     * @param icon デフォルトのアイコン
     * @param text デフォルトのテキスト
     */
    public void customize(K key, Color bg, Color fg, Icon icon, String text) {

        // containsKey is used rather than a null check, so a key explicitly mapped to a null
        // colour or message sets null instead of the default. Icons are never null, because
        // addIcon asserts that.
        setBackground(bgColorMap.containsKey(key) ? bgColorMap.get(key) : bg);
        setForeground(fgColorMap.containsKey(key) ? fgColorMap.get(key) : fg);
        setIcon(iconMap.containsKey(key) ? iconMap.get(key) : icon);
        setText(messageMap.containsKey(key) ? messageMap.get(key) : text);
    }

    /**
     * フィルターを適用したアイコンを設定する。
     * 
     * @param icon アイコン
     * @param filter フィルター
     */
    public void setIcon(ImageIcon icon, float[] filter) {

        // フィルターを追加したアイコンを生成する。
        ImageProducer producer = new FilteredImageSource(icon.getImage().getSource(), new SelectedImageFilter(filter));
        // Applies the same filter rules as SelectedImageFilter. The result is not stored in
        // iconMap, so the next customize call replaces it.
        Image image;
        image = createImage(producer);
        setIcon(new ImageIcon(image));
    }

    /**
     * 値に応じてこのラベルをカスタマイズするプロパティオペレータを生成する。
     * 
     * @param <T> 行データの型
     * @param propertyName プロパティ名
     * @return プロパティオペレータ
     */
    public <T> ItemPropertyOperator<T> createPropertyOperator(String propertyName) {
        // convertValue customizes this shared label for the mapped key. The label therefore shows
        // whichever row was converted last.
        return new DefaultPropertyOperator<T>(propertyName) {

            @Override
            public Object convertValue(Object mappingName, boolean listMode) {

                // ラベルをカスタマイズする。
                customize((K) mappingName);

                return this;
            }
        };
    }

    /**
     * 値に応じてこのラベルをカスタマイズするプロパティオペレータを生成する。
     * 
     * @param <T> 行データの型
     * @param propertyName プロパティ名
     * @param direction 配置
     * @return プロパティオペレータ
     */
    public <T> ItemPropertyOperator<T> createPropertyOperator(String propertyName, int direction) {
        // Same as the single-argument form, with direction passed on to DefaultPropertyOperator.
        return new DefaultPropertyOperator<T>(propertyName, direction) {

            @Override
            public Object convertValue(Object mappingName, boolean listMode) {

                // ラベルをカスタマイズする。
                customize((K) mappingName);

                return this;
            }
        };
    }
}
