/*
 * A panel that shows the code and name of one organisation record. setSyozk fills only the name
 * label, and setSyozkPK builds the code text from the key's parts, so callers need both setters to
 * fill both labels.
 */
package com.belnonex.campus.system.jkcmn.kihn.syhs.ui.swing;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Rectangle;

public class KihnSyhsSyozkInfoPanel extends CPanel {

	private static final long serialVersionUID = 1989192272568156423L;
	private CItemLabel codeLabel;
	private CItemLabel namLabel;
	private CLabel codeLabel1;
	private CLabel namLabel1;

	private Syozk syozk;
	private SyozkPK syozkPK;

	/**
	 * This is the default constructor
	 */
	public KihnSyhsSyozkInfoPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(780, 72);
		this.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnsyhs.title.syozkinfo"));
		namLabel1 = new CLabel();
		namLabel1.setBounds(new Rectangle(93, 42, 681, 21));
		codeLabel1 = new CLabel();
		codeLabel1.setBounds(new Rectangle(93, 15, 111, 21));
		namLabel = new CItemLabel();
		namLabel.setBounds(new Rectangle(6, 42, 81, 21));
		namLabel.setMessage(MessageManager.getMessage(getLocale(), "kihnsyhs.ilabel.nam"));
		codeLabel = new CItemLabel();
		codeLabel.setBounds(new Rectangle(6, 15, 81, 21));
		codeLabel.setMessage(MessageManager.getMessage(getLocale(), "kihnsyhs.ilabel.code"));
		this.add(codeLabel, null);
		this.add(codeLabel1, null);
		this.add(namLabel, null);
		this.add(namLabel1, null);
	}

	public Syozk getSyozk() {
		return syozk;
	}

	public void setSyozk(Syozk syozk) {
		this.syozk = syozk;
		// Only the name label changes here; the code label is set by setSyozkPK.
		namLabel1.setText(syozk.getSzknamC());
	}

	public SyozkPK getSyozkPK() {
		return syozkPK;
	}

	public void setSyozkPK(SyozkPK syozkPK) {
		this.syozkPK = syozkPK;

		// Joins the six key parts in order with no separator: parts "A", "01", "02", "", "", ""
		// display as "A0102".
		String codeNo = syozkPK.getSettiCd() + syozkPK.getSyozkcd1() + syozkPK.getSyozkcd2()
				+ syozkPK.getSyozkcd3() + syozkPK.getSyozkcd4() + syozkPK.getSyozkcd5();
		codeLabel1.setText(codeNo);
	}
}
