/*
 * Panel that lays out one checkbox per kubun in a grid and maps the checked kubun values into a
 * request property as a string array. The checkboxes are held in an insertion-ordered map keyed by
 * kubun, and that map drives selection queries, request mapping and default selection. addItem
 * grows the panel size by one row for each columnSize items added. Default kubuns are checked
 * again whenever they are set and after each clear.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 特定の区分リストにあるすべて区分をチェックボックスグループとして表示を行うためのパネル。
 * 
 * 
 */
public class KubunCheckBoxGroupPanel extends ButtonGroupPanel implements RequestMapper {

    private static final long serialVersionUID = -1990513373683079239L;

    /**
     * These are the defaults for the column count and checkbox width. HEIGHT and the two INSET
     * values are the same for every instance and are used to size the boxes and the panel.
     */
    private static final int COLS = 5;
    private static final int WIDTH = 111;
    private static final int HEIGHT = 21;
    private static final int INSETX = 6;
    private static final int INSETY = 6;

    /**
     * Counts addItem calls. If the same kubun is added twice, the map keeps only the newer
     * checkbox while the panel displays both.
     */
    private int num; // ボタンの数

    /**
     * LinkedHashMap keeps the order of addition, so selections and request values follow the order
     * in which kubuns were added.
     */
    private Map<Kubun, CCheckBox> map;

    private int checkBoxWidth;
    private int columnSize;

    /**
     * The display type is only read in addItem, so changing it later does not relabel existing
     * checkboxes.
     */
    private KubunDisplayType displayType = KubunDisplayType.SHORT_NAME;

    // プロパティ名
    private String mappingPropertyName;

    // デフォルト選択された区分リスト
    private Kubun[] defaultKubuns;

    /**
     * デフォルトのコンストラクタ。
     */
    public KubunCheckBoxGroupPanel() {
        checkBoxWidth = WIDTH;
        columnSize = COLS;

        initialize();
    }

    /**
     * 指定されたチェックボックスのサイズとグリッドの列数で新規にインスタンスを構築します。
     * 
     * @param checkBoxWidth
     *            チェックボックスの幅。
     * @param columnSize
     *            グリッド列数。
     */
    public KubunCheckBoxGroupPanel(int checkBoxWidth, int columnSize) {
        this.checkBoxWidth = checkBoxWidth;
        this.columnSize = columnSize;

        initialize();
    }

    /**
     * ラベルに使用される表示種別を設定します。
     * 
     * @param displayType
     *            表示種別。
     */
    public void setKubunDisplayType(KubunDisplayType displayType) {
        this.displayType = displayType;
    }

    /**
     * ラベルに使用される表示種別を取得します。
     * 
     * @return 表示種別。
     */
    public KubunDisplayType getKubunDisplayType() {
        return displayType;
    }

    /**
     * 初期化処理。
     */
    private void initialize() {
        // Zero rows with a fixed column count lets GridLayout add as many rows as the checkboxes
        // need.
        setLayout(new GridLayout(0, columnSize));

        map = new LinkedHashMap<Kubun, CCheckBox>();
    }

    /**
     * 区分のチェックボックスを追加します。
     * 
     * @param kubun
     *            追加する区分
     */
    public void addItem(Kubun kubun) {
        // ボタンのサイズを設定
        CCheckBox cb = new CCheckBox();
        cb.setSize(checkBoxWidth, HEIGHT);
        cb.setText(getKubunDisplayType().display(kubun));

        add(cb);
        map.put(kubun, cb);

        // パネルのサイズを設定
        int rows = getNum() / columnSize + 1;
        // Example: with 5 columns and width 111, the sixth item sees getNum() as 5, so rows
        // becomes 2 and the size becomes (111+6)*5=585 by (21+6)*2=54.
        setSize((checkBoxWidth + INSETX) * columnSize, (HEIGHT + INSETY) * rows);

        // The count is incremented after sizing, which is why the row formula adds one to account
        // for the item being added.
        num++;
    }

    /**
     * ボタンの数を取得します。
     * 
     * @return ボタンの数
     */
    public int getNum() {
        return num;
    }

    /**
     * チェックボックスをチェックまたは、チェックはずすを行う。
     * 
     * @param check
     *            チェックする場合はtrueを設定。
     */
    public void selectAll(boolean check) {
        for (Map.Entry<Kubun, CCheckBox> entry : map.entrySet()) {
            entry.getValue().setSelected(check);
        }
    }

    /**
     * すべてのチェックボックスがチェックされているか否かを取得する。
     * 
     * @return true＝すべてチェック、false＝すべてはチェックされていない
     */
    public boolean isAllChecked() {
        for (Map.Entry<Kubun, CCheckBox> entry : map.entrySet()) {
            if (!entry.getValue().isSelected()) {
                return false;
            }
        }

        // A panel with no checkboxes counts as all checked.
        return true;
    }

    /**
     * 指定されたチェックボックスをチェックまたは、チェックをはずす。
     * 
     * @param kubun
     *            対象の区分
     * @param check
     *            true＝チェックする
     */
    public void selectCheckBox(Kubun kubun, boolean check) {
        // The kubun must already have been added. Otherwise map.get returns null and the call
        // throws.
        map.get(kubun).setSelected(check);
    }

    /**
     * 選択項目を取得する。
     * 
     * @return 選択された区分リスト
     */
    public Set<Kubun> getSelectedKubuns() {
        // LinkedHashSet keeps the checked kubuns in the order they were added.
        Set<Kubun> set = new LinkedHashSet<Kubun>();

        for (Map.Entry<Kubun, CCheckBox> entry : map.entrySet()) {
            if (entry.getValue().isSelected()) {
                set.add(entry.getKey());
            }
        }

        return set;
    }

    /**
     * 1行辺り表示される区分コードの最大列数を取得します。
     * 
     * @return 最大列数を返します。
     */
    public int getColumnSize() {
        return columnSize;
    }

    /**
     * 区分カテゴリのすべての区分を追加します。
     * 
     * @param kubunCategory
     *            区分カテゴリ
     */
    public void setKubunCategory(KubunCategory kubunCategory) {
        for (Kubun kubun : kubunCategory.getKubuns()) {
            addItem(kubun);
        }
    }

    /**
     * 区分カテゴリのうちフィルタを通過した区分を追加します。
     * 
     * @param kubunCategory
     *            区分カテゴリ
     * @param filter
     *            フィルタ
     */
    public void setKubunCategory(KubunCategory kubunCategory,
            Filter<Kubun> filter) {
        for (Kubun kubun : kubunCategory.getKubuns()) {
            // The filter is called for every kubun and must not be null. Rejected kubuns get no
            // checkbox at all.
            if (filter.accept(kubun)) {
                addItem(kubun);
            }
        }
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public void clear() {
        super.clear();
        for (CCheckBox checkbox : map.values()) {
            checkbox.clear();
        }
        // Defaults are re-applied after each box is cleared, so clear returns the panel to its
        // default selection rather than to all unchecked.
        setDefaultKubunSelected();
    }

    /**
     * {@inheritDoc}.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Values are collected in map order. With nothing checked, an empty array is written, not
        // null.
        List<String> values = new ArrayList<String>();
        for (Map.Entry<Kubun, CCheckBox> entry : map.entrySet()) {
            if (entry.getValue().isSelected()) {
                values.add(entry.getKey().getValue());
            }
        }
        PropertyUtil.setProperty(request, mappingPropertyName, values
                .toArray(new String[values.size()]));
        return request;
    }

    /**
     * マッピングプロパティ名を取得します。
     * 
     * @return マッピングプロパティ名
     */
    public String getMappingPropertyName() {
        return mappingPropertyName;
    }

    /**
     * マッピングプロパティ名を設定します。
     * 
     * @param mappingPropertyName
     *            マッピングプロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        this.mappingPropertyName = mappingPropertyName;
    }

    /**
     * 初期選択にセットする区分を取得します。
     * 
     * @return 区分
     */
    public Kubun[] getDefaultKubuns() {
        return defaultKubuns;
    }

    /**
     * 初期選択にセットする区分。
     * 
     * @param defaultKubuns
     *            初期選択にセットする区分
     */
    public void setDefaultKubuns(Kubun[] defaultKubuns) {
        this.defaultKubuns = defaultKubuns;
        // Defaults are applied immediately, but kubuns not yet added are skipped. Defaults set
        // before the checkboxes exist therefore take effect only at the next clear or
        // setDefaultKubuns call.
        setDefaultKubunSelected();
    }

    /**
     * 初期選択にセットする区分をチェックする
     */
    private void setDefaultKubunSelected() {
        if (defaultKubuns != null) {
            for (Kubun kubun : defaultKubuns) {
                // Unknown kubuns are ignored. This only checks boxes and never unchecks others.
                if (map.containsKey(kubun)) {
                    map.get(kubun).setSelected(true);
                }
            }
        }
    }

}
