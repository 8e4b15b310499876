/*
 * Combo box over name/value pairs supplied as one delimited string, shown through a display type
 * that reads a single bean property. Width can be changed on its own while the height keeps its
 * current value.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

public class ExtendedSimpleComboBox extends BeanListComboBox<ExtendedSimpleComboBox.SimpleItemBean> {

    private static final long serialVersionUID = 6956170021974816799L;

    /**
     * Holder for one pair; which of its two properties is shown depends on
     * getPropertyNameForDisplay.
     */
    public static final class SimpleItemBean {
        private String name;
        private String value;

        public SimpleItemBean(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * コンストラクタ
     */
    public ExtendedSimpleComboBox() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    private void initialize() {
        this.setSize(new Dimension(201, 24));
        // The list holds only the given pairs, with no blank first entry.
        this.setDisplayFirstEmptyItem(false);
    }

    /**
     * コンボボックスの幅を指定します。
     * @param width コンボボックスの幅
     */
    public void setWidth(Integer width) {
        // Keeps the current height, which is 24 unless changed, so setWidth(300) gives 300 x 24.
        this.setSize(new Dimension(width, (int) this.getSize().getHeight()));
    }

    /**
     * コンボボックスに表示する項目名と値を指定します。
     * <p>
     * 項目名と値の対はコロン(:)で、項目はセミコロン(;)で区切ります。
     * </p>
     * <p>
     * 例: noyu:しない;noyu:する
     * </p>
     *
     * @param nameAndValues 項目名と値
     */
    public void setItemNameAndValues(String nameAndValues) {

        // For example, "a:1;b:2" gives two beans, (a, 1) and (b, 2). A pair without a colon throws
        // ArrayIndexOutOfBoundsException, and text after a second colon is dropped.
        String[] nameAndValueArray = nameAndValues.split(";");
        List<SimpleItemBean> itemBeanList = new ArrayList<SimpleItemBean>();

        for (String nameAndValue : nameAndValueArray) {
            String[] splitedNameAndValue = nameAndValue.split(":");
            String name = splitedNameAndValue[0];
            String value = splitedNameAndValue[1];
            itemBeanList.add(new SimpleItemBean(name, value));
        }
        
        super.setBeanList(itemBeanList);
    }

    @Override
    public DisplayType<SimpleItemBean> getDisplayType() {
        // Builds a new display type on each call, reading the property named by
        // getPropertyNameForDisplay.
        return new SimplePropertyDisplayType<SimpleItemBean>(getPropertyNameForDisplay());
    }
}
