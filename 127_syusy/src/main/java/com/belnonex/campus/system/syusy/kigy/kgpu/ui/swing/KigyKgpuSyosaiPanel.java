/*
 * Builds a fixed-layout entry panel with four label and text-field rows, bound to the
 * "kgygp.kgynam*" properties of a KigyKgpuReqResBean. The constructor calls initialize, which
 * creates and places the labels, adds them and the lazily built text fields, then passes the four
 * property names to the AbstractEntryPanel base. Each text field takes its label's text as its
 * component name, so the labels must exist before any field getter first runs.
 */
package com.belnonex.campus.system.syusy.kigy.kgpu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.kigy.kgpu.bean.KigyKgpuReqResBean;

import java.awt.Dimension;
import java.awt.Point;

public class KigyKgpuSyosaiPanel extends AbstractEntryPanel<KigyKgpuReqResBean> {

    /** serialVersionUID */
	private static final long serialVersionUID = 1854308311528426336L;

    private CItemLabel kgynamRItemLabel;
    private CItemLabel kgynamTItemLabel;
    private CItemLabel kgynamKItemLabel;
    private CItemLabel kgynamEItemLabel;

    private CTextField kgynamRTextField;
    private CTextField kgynamTTextField;
    private CTextField kgynamKTextField;
    private CTextField kgynamETextField;

    /**
     * <T>KigyKgpuSyosaiPanelクラスのコンストラクタ.<BR>
     */
    public KigyKgpuSyosaiPanel() {
		super();
		initialize();
    }

    /**
     * <T>初期化処理.</T>
     */
    protected void initialize() {
		// Rows are 21 pixels high and start at y = 6, 33, 60 and 87, a 27-pixel step; the last row
		// ends at 108, inside the 115-pixel height.
		setSize(new Dimension(433, 115));

		kgynamEItemLabel = new CItemLabel();
		kgynamEItemLabel.setLocation(new Point(6, 87));
		kgynamEItemLabel.setSize(new Dimension(111, 21));
		kgynamEItemLabel.setMessage("kigykgpu.label.kgynamE");

		kgynamKItemLabel = new CItemLabel();
		kgynamKItemLabel.setLocation(new Point(6, 60));
		kgynamKItemLabel.setSize(new Dimension(111, 21));
		kgynamKItemLabel.setMessage("kigykgpu.label.kgynamK");

		kgynamTItemLabel = new CItemLabel();
		kgynamTItemLabel.setLocation(new Point(6, 33));
		kgynamTItemLabel.setSize(new Dimension(111, 21));
		kgynamTItemLabel.setMessage("kigykgpu.label.kgynamT");

		kgynamRItemLabel = new CItemLabel();
		kgynamRItemLabel.setLocation(new Point(6, 6));
		kgynamRItemLabel.setSize(new Dimension(111, 21));
		kgynamRItemLabel.setMessage("kigykgpu.label.kgynamR");

		// The labels are created above, before the getters below run, because each getter reads
		// its label's text for setName; a null label there would throw NullPointerException.
		add(kgynamRItemLabel, null);
		add(kgynamTItemLabel, null);
		add(kgynamKItemLabel, null);
		add(kgynamEItemLabel, null);
		add(getKgynamRTextField(), null);
		add(getKgynamTTextField(), null);
		add(getKgynamKTextField(), null);
		add(getKgynamETextField(), null);

		// The names follow the row order, top to bottom, and match each field's mapping property
		// name.
		setPropertyNames("kgygp.kgynamR", "kgygp.kgynamT", "kgygp.kgynamK", "kgygp.kgynamE");
    }

    /**
     * Creates the field on the first call and returns the same instance afterward. Fields start at
     * x = 123, which is 6 pixels right of the labels, since the labels end at 6 + 111 = 117.
     */
    protected CTextField getKgynamRTextField() {
		if (kgynamRTextField == null) {
			kgynamRTextField = new CTextField();
			kgynamRTextField.setLocation(new Point(123, 6));
			kgynamRTextField.setMappingPropertyName("kgygp.kgynamR");
			// Rows R and T take kanji input, limited to 35 characters.
			kgynamRTextField.setKanjiInputMode(true);
			kgynamRTextField.setSize(new Dimension(231, 21));
			kgynamRTextField.setName(kgynamRItemLabel.getText());
			kgynamRTextField.setLimitLength(35);
		}
		return kgynamRTextField;
    }

    protected CTextField getKgynamTTextField() {
		if (kgynamTTextField == null) {
			kgynamTTextField = new CTextField();
			kgynamTTextField.setLocation(new Point(123, 33));
			kgynamTTextField.setMappingPropertyName("kgygp.kgynamT");
			kgynamTTextField.setKanjiInputMode(true);
			kgynamTTextField.setSize(new Dimension(231, 21));
			kgynamTTextField.setName(kgynamTItemLabel.getText());
			kgynamTTextField.setLimitLength(35);
		}
		return kgynamTTextField;
    }

    protected CTextField getKgynamKTextField() {
		if (kgynamKTextField == null) {
			kgynamKTextField = new CTextField();
			kgynamKTextField.setLocation(new Point(123, 60));
			kgynamKTextField.setMappingPropertyName("kgygp.kgynamK");
			// This row switches to katakana input and allows 50 characters, unlike the kanji rows
			// above.
			kgynamKTextField.setKatakanaInputMode(true);
			kgynamKTextField.setSize(new Dimension(231, 21));
			kgynamKTextField.setName(kgynamKItemLabel.getText());
			kgynamKTextField.setLimitLength(50);
		}
		return kgynamKTextField;
    }

    protected CTextField getKgynamETextField() {
		if (kgynamETextField == null) {
			kgynamETextField = new CTextField();
			kgynamETextField.setLocation(new Point(123, 87));
			kgynamETextField.setMappingPropertyName("kgygp.kgynamE");
			// The last row takes ASCII input, with the largest limit of 100 characters.
			kgynamETextField.setAsciiInputMode(true);
			kgynamETextField.setSize(new Dimension(231, 21));
			kgynamETextField.setName(kgynamEItemLabel.getText());
			kgynamETextField.setLimitLength(100);
		}
		return kgynamETextField;
    }

    /*
     * (non-Javadoc)
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
     */
    @Override
    protected KigyKgpuReqResBean createNewBean() {
		// Returns a new, empty bean of the panel's generic type for the base class.
		return new KigyKgpuReqResBean();
    }
}
