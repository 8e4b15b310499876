/*
 * Shows two rows of four formatted integer totals, each value label sitting to the right of its
 * caption: the upper row (y 0) holds the keiyaku totals and the lower row (y 27) the kojo totals,
 * across getugo, 6kima, 12kima and 3kima columns. The constructor builds and places every label
 * once, and callers then push values through the set methods and read them back through the get
 * methods. Each setter formats through convertIntegerToGaku and each getter reverses that by
 * stripping commas and parsing, so the label text is the only place a value is held.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Rectangle;
import java.text.NumberFormat;

import javax.swing.SwingConstants;

public class TotalKeiyakuKojoInfoPanel extends CPanel implements StateClearable {

	private static final long serialVersionUID = -6844905982667758878L;

	/**
	 * Caption labels (CItemLabel, width 141) whose text comes from MessageManager keys; no method
	 * in this class changes them after initialize.
	 */
	private CItemLabel getugkeyakukeiLabel = null;

	private CItemLabel m6kimakeyakukeiLabel = null;

	private CItemLabel m12kimakeyakukeiLabel = null;

	private CItemLabel m3kimakeyakukeiLabel = null;

	private CItemLabel getugkojokeiLabel = null;

	private CItemLabel m6kimakojokeiLabel = null;

	private CItemLabel m12kimakojokeiLabel = null;

	private CItemLabel m3kimakojokeiLabel = null;

	/**
	 * Value labels (CLabel, width 66, right-aligned); their text is the stored value, written by
	 * the matching set method or through the label returned by its get...Label method.
	 */
	private CLabel keiyakugetugokeiLabel = null;

	private CLabel keiyaku6kimagokeiLabel = null;

	private CLabel keiyaku12kimagokeiLabel = null;

	private CLabel keiyaku3kimagokeiLabel = null;

	private CLabel kojogetugokeiLabel = null;

	private CLabel kojo6kimagokeiLabel = null;

	private CLabel kojo12kimagokeiLabel = null;

	private CLabel kojo3kimagokeiLabel = null;

	public TotalKeiyakuKojoInfoPanel() {
		super();
		initialize();
	}

	/**
	 * Lays out a fixed grid by absolute bounds: each column's caption sits at x 0, 226, 452 or
	 * 679, and its value starts 3 or 4 pixels after the caption ends (e.g. caption 0 + 141 = 141,
	 * value at 144; 452 + 141 = 593, value at 597); rows start at y 0 and y 27.
	 */
	private void initialize() {
		kojogetugokeiLabel = new CLabel();
		kojogetugokeiLabel.setBounds(new Rectangle(144, 27, 66, 21));
		// Right alignment lines up the last digits of the upper and lower values in each column,
		// since both share the same x and width.
		kojogetugokeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		kojo3kimagokeiLabel = new CLabel();
		kojo3kimagokeiLabel.setBounds(new Rectangle(823, 27, 66, 21));
		kojo3kimagokeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		kojo12kimagokeiLabel = new CLabel();
		kojo12kimagokeiLabel.setBounds(new Rectangle(597, 27, 66, 21));
		kojo12kimagokeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		kojo6kimagokeiLabel = new CLabel();
		kojo6kimagokeiLabel.setBounds(new Rectangle(370, 27, 66, 21));
		kojo6kimagokeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		keiyakugetugokeiLabel = new CLabel();
		keiyakugetugokeiLabel.setBounds(new Rectangle(144, 0, 66, 21));
		keiyakugetugokeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		keiyaku3kimagokeiLabel = new CLabel();
		keiyaku3kimagokeiLabel.setBounds(new Rectangle(823, 0, 66, 21));
		keiyaku3kimagokeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		keiyaku12kimagokeiLabel = new CLabel();
		keiyaku12kimagokeiLabel.setBounds(new Rectangle(597, 0, 66, 21));
		keiyaku12kimagokeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		keiyaku6kimagokeiLabel = new CLabel();
		keiyaku6kimagokeiLabel.setBounds(new Rectangle(370, 0, 66, 21));
		keiyaku6kimagokeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		m3kimakeyakukeiLabel = new CItemLabel();
		m3kimakeyakukeiLabel.setBounds(new Rectangle(679, 0, 141, 21));
		// Caption text is looked up with the locale the panel has at construction, so a later
		// locale change does not by itself relabel the captions.
		m3kimakeyakukeiLabel.setText(MessageManager.getMessage(getLocale(),"sykjskju.ilabel.m3kimakeyakukei"));
		m12kimakeyakukeiLabel = new CItemLabel();
		m12kimakeyakukeiLabel.setBounds(new Rectangle(452, 0, 141, 21));
		m12kimakeyakukeiLabel.setText(MessageManager.getMessage(getLocale(),"sykjskju.ilabel.m12kimakeyakukei"));
		m6kimakeyakukeiLabel = new CItemLabel();
		m6kimakeyakukeiLabel.setBounds(new Rectangle(226, 0, 141, 21));
		m6kimakeyakukeiLabel.setText(MessageManager.getMessage(getLocale(),"sykjskju.ilabel.m6kimakeyakukei"));
		getugkeyakukeiLabel = new CItemLabel();
		getugkeyakukeiLabel.setBounds(new Rectangle(0, 0, 141, 21));
		getugkeyakukeiLabel.setText(MessageManager.getMessage(getLocale(),"sykjskju.ilabel.getugkeyakukei"));
		m6kimakojokeiLabel = new CItemLabel();
		m6kimakojokeiLabel.setBounds(new Rectangle(226, 27, 141, 21));
		m6kimakojokeiLabel.setText(MessageManager.getMessage(getLocale(),"sykjskju.ilabel.m6kimakojokei"));
		getugkojokeiLabel = new CItemLabel();
		getugkojokeiLabel.setBounds(new Rectangle(0, 27, 141, 21));
		getugkojokeiLabel.setText(MessageManager.getMessage(getLocale(),"sykjskju.ilabel.getugkojokei"));
		m3kimakojokeiLabel = new CItemLabel();
		m3kimakojokeiLabel.setBounds(new Rectangle(679, 27, 141, 21));
		m3kimakojokeiLabel.setText(MessageManager.getMessage(getLocale(),"sykjskju.ilabel.m3kimakojokei"));
		m12kimakojokeiLabel = new CItemLabel();
		m12kimakojokeiLabel.setBounds(new Rectangle(452, 27, 141, 21));
		m12kimakojokeiLabel.setText(MessageManager.getMessage(getLocale(),"sykjskju.ilabel.m12kimakojokei"));
		// Add order only sets stacking order; none of the bounds set above overlap.
		add(getugkojokeiLabel, null);
		add(m6kimakojokeiLabel, null);
		add(getugkeyakukeiLabel, null);
		add(m6kimakeyakukeiLabel, null);
		add(m12kimakeyakukeiLabel, null);
		add(m3kimakeyakukeiLabel, null);
		add(keiyakugetugokeiLabel, null);
		add(keiyaku6kimagokeiLabel, null);
		add(keiyaku12kimagokeiLabel, null);
		add(keiyaku3kimagokeiLabel, null);
		add(kojogetugokeiLabel, null);
		add(kojo6kimagokeiLabel, null);
		add(kojo12kimagokeiLabel, null);
		add(kojo3kimagokeiLabel, null);
		add(m12kimakojokeiLabel, null);
		add(m3kimakojokeiLabel, null);

	}

	public CLabel getKeiyakugetugokeiLabel() {
		return keiyakugetugokeiLabel;
	}

	/**
	 * Example: 1234567 is shown as "1,234,567" where the default locale groups digits with commas;
	 * null leaves the label empty.
	 */
	public void setKeiyakugetugokei(Integer keiyakugetugokei) {
		getKeiyakugetugokeiLabel().setText(convertIntegerToGaku(keiyakugetugokei));
	}

	/**
	 * Reverses the setter by removing commas and parsing; an empty label (after a null set) or any
	 * grouping character other than a comma makes Integer.valueOf throw NumberFormatException.
	 */
	public Integer getKeiyakugetugokei() {
		return Integer.valueOf(getKeiyakugetugokeiLabel().getText().replace(",", ""));
	}

	public CLabel getKeiyaku6kimagokeiLabel() {
		return keiyaku6kimagokeiLabel;
	}

	public void setKeiyaku6kimagokei(Integer keiyaku6kimagokei) {
		getKeiyaku6kimagokeiLabel().setText(convertIntegerToGaku(keiyaku6kimagokei));
	}

	public Integer getKeiyaku6kimagokei() {
		return Integer.valueOf(getKeiyaku6kimagokeiLabel().getText().replace(",", ""));
	}

	public CLabel getKeiyaku12kimagokeiLabel() {
		return keiyaku12kimagokeiLabel;
	}

	public void setKeiyaku12kimagokei(Integer keiyaku12kimagokei) {
		getKeiyaku12kimagokeiLabel().setText(convertIntegerToGaku(keiyaku12kimagokei));
	}

	public Integer getKeiyaku12kimagokei() {
		return Integer.valueOf(getKeiyaku12kimagokeiLabel().getText().replace(",", ""));
	}

	public CLabel getKeiyaku3kimagokeiLabel() {
		return keiyaku3kimagokeiLabel;
	}

	public void setKeiyaku3kimagokei(Integer keiyaku3kimagokei) {
		getKeiyaku3kimagokeiLabel().setText(convertIntegerToGaku(keiyaku3kimagokei));
	}

	public Integer getKeiyaku3kimagokei() {
		return Integer.valueOf(getKeiyaku3kimagokeiLabel().getText().replace(",", ""));
	}

	public CLabel getKojogetugokeiLabel() {
		return kojogetugokeiLabel;
	}

	public void setKojogetugokei(Integer kojogetugokei) {
		getKojogetugokeiLabel().setText(convertIntegerToGaku(kojogetugokei));
	}

	public Integer getKojogetugokei() {
		return Integer.valueOf(getKojogetugokeiLabel().getText().replace(",", ""));
	}

	public CLabel getKojo6kimagokeiLabel() {
		return kojo6kimagokeiLabel;
	}

	public void setKojo6kimagokei(Integer kojo6kimagokei) {
		getKojo6kimagokeiLabel().setText(convertIntegerToGaku(kojo6kimagokei));
	}

	public Integer getKojo6kimagokei() {
		return Integer.valueOf(getKojo6kimagokeiLabel().getText().replace(",", ""));
	}

	public CLabel getKojo12kimagokeiLabel() {
		return kojo12kimagokeiLabel;
	}

	public void setKojo12kimagokei(Integer kojo12kimagokei) {
		getKojo12kimagokeiLabel().setText(convertIntegerToGaku(kojo12kimagokei));
	}

	public Integer getKojo12kimagokei() {
		return Integer.valueOf(getKojo12kimagokeiLabel().getText().replace(",", ""));
	}

	public CLabel getKojo3kimagokeiLabel() {
		return kojo3kimagokeiLabel;
	}

	public void setKojo3kimagokei(Integer kojo3kimagokei) {
		getKojo3kimagokeiLabel().setText(convertIntegerToGaku(kojo3kimagokei));
	}

	public Integer getKojo3kimagokei() {
		return Integer.valueOf(getKojo3kimagokeiLabel().getText().replace(",", ""));
	}

	/**
	 * Formats with the default-locale number format, which adds grouping separators; every setter
	 * goes through here, so a subclass override changes all eight displays at once.
	 */
	protected String convertIntegerToGaku(Integer gaku) {
		String	output = "";

		// Null becomes the empty string rather than "0".
		if(gaku != null) {
			output = NumberFormat.getNumberInstance().format(gaku);
		}
		return output;
	}

	
}
