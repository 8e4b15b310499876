package com.belnonex.campus.system.jikan.common.ui.swing.operator;

import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.JyugyoStatusLabel;

import java.awt.event.MouseAdapter;

import javax.swing.JComponent;

/**
 * 授業状態を表示するセルのコンポーネント（{@link JyugyoStatusLabel}）を作成します。
 * <p>作成したラベルにはこのインスタンスがマウスリスナーとして登録されるため、
 * サブクラスでマウス操作を受け取れます。</p>
 * 
 * @param <T> テーブルに表示するJavaBeanの型
 */
public class JyugyoStatusComponentCreator<T> extends MouseAdapter implements InputComponentCreator<T> {

    /**
     * {@inheritDoc}
     */
    public JComponent create(int rowIndex, String propertyName, ItemPropertyOperator<T> propertyOperator, T data) {
        JyugyoStatusLabel label = new JyugyoStatusLabel();
        // The cell value is a status code or a Kubun; the label shows its name and icon.
        label.mappingFromResponse(propertyOperator.getProperty(data));
        label.addMouseListener(this);
        return label;
    }
}
