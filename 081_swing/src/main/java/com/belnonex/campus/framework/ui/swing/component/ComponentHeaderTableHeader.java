/*
 * A table header that keeps at most one child component per column index and, on each layout,
 * places it over that column's header rectangle. setHeaderComponent swaps the child and the map
 * entry together, then asks for layout and repaint.
 */
package com.belnonex.campus.framework.ui.swing.component;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * 列のヘッダーにコンポーネントを配置できるテーブルヘッダーです。<br>
 * コンポーネントはヘッダーの子として追加され、列のヘッダー位置・大きさに合わせて配置されます。
 */
public class ComponentHeaderTableHeader extends JTableHeader {

    private static final long serialVersionUID = -6455512232917569406L;

    /** 列（表示位置）ごとのヘッダーコンポーネント */
    private final Map<Integer, JComponent> headerComponents = new HashMap<Integer, JComponent>();

    /**
     * コンストラクタ
     *
     * @param columnModel 列モデル
     */
    public ComponentHeaderTableHeader(TableColumnModel columnModel) {
        super(columnModel);
    }

    /**
     * 指定した列のヘッダーにコンポーネントを設定します。nullの場合は設定を解除します。
     *
     * @param column 列インデックス
     * @param jComp コンポーネント
     */
    public void setHeaderComponent(int column, JComponent jComp) {
        // The previous component is detached first, so replacing a component or passing null never
        // leaves a stale child in the header.
        JComponent old = headerComponents.remove(column);
        if (old != null) {
            remove(old);
        }
        if (jComp != null) {
            headerComponents.put(column, jComp);
            add(jComp);
        }
        revalidate();
        repaint();
    }

    /**
     * ヘッダーにコンポーネントを設定します。配列のインデックスが列インデックスとなります。
     *
     * @param comps コンポーネントの配列
     */
    public void setHeaderComponents(JComponent[] comps) {
        for (int i = 0; i < comps.length; i++) {
            setHeaderComponent(i, comps[i]);
        }
    }

    /**
     * ヘッダーコンポーネントを列のヘッダー位置に配置します。
     */
    @Override
    public void doLayout() {
        for (Map.Entry<Integer, JComponent> entry : headerComponents.entrySet()) {
            // Entries for columns that no longer exist keep their old bounds; the key is used as a
            // view position for getHeaderRect.
            if (entry.getKey() < getColumnModel().getColumnCount()) {
                entry.getValue().setBounds(getHeaderRect(entry.getKey()));
            }
        }
    }
}
