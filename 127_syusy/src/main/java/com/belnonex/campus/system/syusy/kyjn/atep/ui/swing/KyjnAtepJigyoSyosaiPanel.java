/*
 * Builds the office-detail criteria block: a prefecture-code dropdown and two print-target
 * checkboxes, each beside a caption label. initialize adds the labels and then the inputs, each
 * made once by a lazy getter and placed at fixed coordinates. mappingToRequest copies the values
 * of those child components into a caller's request, under the property names set on them.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.KeyEvent;

/**
 * 訪問予定情報（事業者詳細）パネル。<br>
 */
public class KyjnAtepJigyoSyosaiPanel extends CPanel implements RequestMapper, StateClearable {

    private static final long serialVersionUID = -2194888636854056038L;

    private CItemLabel atenaflgLabel = null;
    private CItemLabel kyuprflgLabel = null;
    private CCheckBox atenaflgCheckBox = null;
    private CCheckBox kyuprflgCheckBox = null;

    // 事業所所在地コード
    private CItemLabel jigadrcdLabel = null;
    private CodeComboBox jigadrcdComboBox = null;

    /**
     * Constructor.
     */
    public KyjnAtepJigyoSyosaiPanel() {

        super();
        initialize();
    }

    /**
     * Rows are 27 pixels apart at y=18, 45 and 72, with captions at x=9 and inputs at x=126; the
     * block is sized 537 by 217.
     */
    protected void initialize() {

        this.setSize(new Dimension(537, 217));
        this.add(getJigadrcdLabel(), null);
        this.add(getAtenaflgLabel(), null);
        this.add(getKyuprflgLabel(), null);

        // Inputs are added after all the labels, so in child order the combo box and the two
        // checkboxes follow the three captions.
        this.add(getJigadrcdComboBox(), null);
        this.add(getAtenaflgCheckBox(), null);
        this.add(getKyuprflgCheckBox(), null);

    }

    protected CItemLabel getJigadrcdLabel() {
        if (jigadrcdLabel == null) {
            jigadrcdLabel = new CItemLabel();
            jigadrcdLabel.setSize(new Dimension(111, 21));
            jigadrcdLabel.setLocation(new Point(9, 18));
            // The mnemonic is set explicitly to VK_UNDEFINED, so this caption shows no mnemonic
            // key.
            jigadrcdLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            jigadrcdLabel.setMessage("kyjnatep.label.jigadrcd");
        }
        return jigadrcdLabel;
    }

    protected CItemLabel getAtenaflgLabel() {
        if (atenaflgLabel == null) {
            atenaflgLabel = new CItemLabel();
            atenaflgLabel.setSize(new Dimension(111, 21));
            atenaflgLabel.setLocation(new Point(9, 45));
            atenaflgLabel.setMessage("kyjnatep.label.atenaflg");
        }
        return atenaflgLabel;
    }

    protected CItemLabel getKyuprflgLabel() {
        if (kyuprflgLabel == null) {
            kyuprflgLabel = new CItemLabel();
            kyuprflgLabel.setSize(new Dimension(111, 21));
            kyuprflgLabel.setLocation(new Point(9, 72));
            kyuprflgLabel.setMessage("kyjnatep.label.kyuprflg");
        }
        return kyuprflgLabel;
    }

    /**
     * Both checkboxes share one caption key and the same checked and unchecked values; they differ
     * only in position, height (21 versus 24) and mapped property.
     */
    protected CCheckBox getAtenaflgCheckBox() {
        if (atenaflgCheckBox == null) {
            atenaflgCheckBox = new CCheckBox();
            atenaflgCheckBox.setMessage("printtarget.only.label");
            // A ticked box maps the TAISYOU_YES value, and an unticked one maps null rather than a
            // "no" value, so a cleared box gives its property null.
            atenaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            atenaflgCheckBox.setUncheckedValue(null);
            atenaflgCheckBox.setSize(new Dimension(103, 21));
            atenaflgCheckBox.setLocation(new Point(126, 45));
            atenaflgCheckBox.setMappingPropertyName("atenaflg");
        }
        return atenaflgCheckBox;
    }

    protected CCheckBox getKyuprflgCheckBox() {
        if (kyuprflgCheckBox == null) {
            kyuprflgCheckBox = new CCheckBox();
            kyuprflgCheckBox.setMessage("printtarget.only.label");
            kyuprflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kyuprflgCheckBox.setUncheckedValue(null);
            kyuprflgCheckBox.setSize(new Dimension(103, 24));
            kyuprflgCheckBox.setLocation(new Point(126, 72));
            kyuprflgCheckBox.setMappingPropertyName("kyuprflg");
        }
        return kyuprflgCheckBox;
    }

    /**
     * Hands the request and this panel's direct children to SwingUtil and casts the result to T
     * without a type check.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    protected CodeComboBox getJigadrcdComboBox() {
        if (jigadrcdComboBox == null) {
            jigadrcdComboBox = new CodeComboBox();
            jigadrcdComboBox.setLocation(new Point(126, 18));
            jigadrcdComboBox.setSize(new Dimension(112, 21));
            // The empty first entry allows no prefecture to be chosen; entries come from the
            // CODE_TODOFUKEN category and the selection binds to jigadrcd.
            jigadrcdComboBox.setDisplayFirstEmptyItem(true);
            jigadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            jigadrcdComboBox.setMappingPropertyName("jigadrcd");
        }
        return jigadrcdComboBox;
    }
}
