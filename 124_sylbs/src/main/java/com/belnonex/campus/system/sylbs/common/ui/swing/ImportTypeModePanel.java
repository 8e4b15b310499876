/*
 * Builds a small fixed-layout panel that pairs a message label with a combo box listing the
 * import-type-mode category of Kubun values, each shown by its "name" property. Callers read the
 * choice through getSelectedKubun, and clear() resets it to the first entry. An optional
 * ItemListener passed at construction is attached to the combo box when the box is first built, so
 * it hears every later selection change.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SimplePropertyDisplayType;

import java.awt.Rectangle;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

public class ImportTypeModePanel extends CPanel implements StateClearable {

    private static final long serialVersionUID = -1291600807596391902L;

    private CItemLabel importTypeModeLabel = null;

    private KubunComboBox importTypeModeComboBox = null;

    /**
     * Listener given to the second constructor; it is only registered inside
     * getImportTypeModeComboBox, so it must be set before the combo box is first built.
     */
    private ItemListener itemListener = null;

    public ImportTypeModePanel() {
        super();
        initialize();
    }

    /**
     * The listener is stored before initialize() runs because initialize builds the combo box, and
     * only that build step registers the listener.
     */
    public ImportTypeModePanel(ItemListener itemListener) {
        this.itemListener = itemListener;
        initialize();
    }

    protected void initialize() {
        // The label spans x 0 to 81 and the combo box x 87 to 168, which fills this 168-pixel
        // width.
        this.setBounds(new Rectangle(0, 0, 168, 21));
        this.add(getImportTypeModeLabel(), null);
        this.add(getImportTypeModeComboBox(), null);
    }

    protected CItemLabel getImportTypeModeLabel() {
        if (importTypeModeLabel == null) {
            importTypeModeLabel = new CItemLabel();
            importTypeModeLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            importTypeModeLabel.setMessage("importtype.label.mode");
            importTypeModeLabel.setBounds(new Rectangle(0, 0, 81, 21));
        }
        return importTypeModeLabel;
    }

    protected KubunComboBox getImportTypeModeComboBox() {
        if (importTypeModeComboBox == null) {
            importTypeModeComboBox = new KubunComboBox();
            importTypeModeComboBox.setBounds(new Rectangle(87, 0, 81, 21));
            importTypeModeComboBox.setKubunCategory(KubunSyllabusCategory.IMPORT_TYPE_MODE);
            importTypeModeComboBox.setDisplayType(new SimplePropertyDisplayType("name"));
            // A null listener, as from the no-argument constructor, is skipped so that nothing is
            // registered.
            if (itemListener != null) {
                importTypeModeComboBox.addItemListener(itemListener);
            }
        }
        return importTypeModeComboBox;
    }

    /**
     * Reads the field directly, which works because the constructors always run initialize() first
     * and that builds the combo box.
     */
    public Kubun getSelectedKubun() {
        return importTypeModeComboBox.getSelectedKubun();
    }

    @Override
    public void clear() {
        // Index 0 is the first entry of the combo box, whatever the category puts there.
        getImportTypeModeComboBox().setSelectedIndex(0);
    }

}
