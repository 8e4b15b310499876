/*
 * Shows a label and two linked pickers in one row: a KubunComboBox for gakseikn and a CodeComboBox
 * for gaksyucd whose code list follows the gakseikn choice. Each change in the gakseikn box
 * reaches filteringGaksyucd through its item listener, which reloads the gaksyucd category with a
 * filter chosen by the selected kubun. Both boxes are built lazily by their getters, so every
 * member that touches them works whether or not initialize has already added them. Only those two
 * boxes are passed to SwingUtil for request and response mapping, while clear resets every child.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class GakseGaksyuPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -3946891482988014013L;

    private CItemLabel syubetsuLabel = null;

    private CodeComboBox syubetsuComboBox = null;

    /**
     * Its current selection decides which filter, if any, limits the codes offered by
     * syubetsuComboBox.
     */
    private KubunComboBox gakseiknComboBox = null;

    /**
     * This method initializes
     *
     */
    public GakseGaksyuPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {

        this.syubetsuLabel = new CItemLabel();
        this.syubetsuLabel.setMessage("gaksegaksyu.ilabel.gaksyucd");
        this.syubetsuLabel.setLocation(new Point(0, 0));
        this.syubetsuLabel.setSize(new Dimension(81, 21));
        this.add(this.syubetsuLabel, null);
        // The 288-by-21 panel holds the label at x 0 to 81, the gakseikn box at 87 to 174 and the
        // gaksyucd box at 180 to 288.
        this.setSize(288, 21);
        // Building the gakseikn box here also registers its listener, and that listener fetches
        // the gaksyucd box through its own getter, so the order of these two adds does not matter.
        this.add(getGakseiknComboBox(), null);
        this.add(getGaksyucdComboBox(), null);

    }

    /**
     * This method initializes 学生種別
     *
     * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
     */
    protected CodeComboBox getGaksyucdComboBox() {
        if (this.syubetsuComboBox == null) {
            this.syubetsuComboBox = new CodeComboBox();
            this.syubetsuComboBox.setSize(new Dimension(108, 21));
            this.syubetsuComboBox.setLocation(new Point(180, 0));
            this.syubetsuComboBox.setDisplayFirstEmptyItem(true);
            this.syubetsuComboBox.setMappingToPropertyName("gaksyucd");
            this.syubetsuComboBox.setMappingPropertyName("gaksyucd");
            // Starts with the whole category unfiltered, the same state filteringGaksyucd restores
            // when gakseikn is empty.
            this.syubetsuComboBox
                .setCodeCategory(KubunGakse.CODE_GAKSEISYUBETSU);
        }
        return this.syubetsuComboBox;
    }

    protected KubunComboBox getGakseiknComboBox() {
        if (this.gakseiknComboBox == null) {
            this.gakseiknComboBox = new KubunComboBox();
            this.gakseiknComboBox.setDisplayFirstEmptyItem(true);
            this.gakseiknComboBox.setMappingToPropertyName("gakseikn");
            this.gakseiknComboBox.setMappingPropertyName("gakseikn");
            this.gakseiknComboBox.setSize(new Dimension(87, 21));
            this.gakseiknComboBox.setLocation(new Point(87, 0));
            this.gakseiknComboBox.setKubunCategory(KubunGakseCategory.GAKUSEI);
            this.gakseiknComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    // Reads the box's current selection rather than the event's item, so every
                    // item event, whatever its state change, refilters from what is selected at
                    // that moment.
                    filteringGaksyucd(GakseGaksyuPanel.this.gakseiknComboBox
                        .getSelectedKubun());
                }
            });
        }

        return this.gakseiknComboBox;
    }

    /**
     * Null or the EmptyKubun instance restores the full category, GAKUSEI_SEIKI and
     * GAKUSEI_HISEIKI each apply their own Editable filter, and any other kubun leaves the current
     * category and filter untouched.
     */
    protected void filteringGaksyucd(Kubun kubun) {
        if (kubun == null || EmptyKubun.getInstance().equals(kubun)) {
            getGaksyucdComboBox().setCodeCategory(
                KubunGakse.CODE_GAKSEISYUBETSU);
        } else if (KubunGakse.GAKUSEI_SEIKI.equals(kubun)) {
            getGaksyucdComboBox().setCodeCategory(
                KubunGakse.CODE_GAKSEISYUBETSU,
                new EditableGaksyucdSeikiFilter());
        } else if (KubunGakse.GAKUSEI_HISEIKI.equals(kubun)) {
            getGaksyucdComboBox().setCodeCategory(
                KubunGakse.CODE_GAKSEISYUBETSU,
                new EditableGaksyucdHiseikiFilter());
        }
    }

    public void setSelectedGakseikn(Kubun kubun) {
        this.getGakseiknComboBox().setSelectedKubun(kubun);

    }

    public void setEnabledGakseiknComboBox(boolean enabled) {
        this.getGakseiknComboBox().setEnabled(enabled);
    }

    public Kubun getGakseikn() {
        return this.getGakseiknComboBox().getSelectedKubun();
    }

    public Code getGaksyucd() {
        return this.getGaksyucdComboBox().getSelectedCode();
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the two combo boxes take part, so the label is never mapped; the SwingUtil result
        // is cast unchecked back to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[]{
            getGakseiknComboBox(), getGaksyucdComboBox()});

    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, new Component[]{
            getGakseiknComboBox(), getGaksyucdComboBox()});
    }

    public void clear() {
        // Unlike the mapping methods, this hands every child, the label included, to
        // SwingUtil.clearState.
        SwingUtil.clearState(this.getComponents());

    }

}
