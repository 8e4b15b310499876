/*
 * Builds a read-only Swing panel that shows one Idrrk record as pairs of a caption and a value
 * label. Captions sit at x=0 and x=250, and value labels at x=120 and x=370, on four rows about 27
 * pixels apart. Every component comes from a lazy getter, so initialize can add them in any order,
 * and the row for crclumcd is added only when isInstallKyomuSystem returns true. init only hands
 * the record to the parent's init.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * 転入の異動履歴を表示するパネルです。
 */
public class IdrrkTennyuPanel extends IdrrkPanel {

	private static final long serialVersionUID = 2193862479314069514L;

	/**
	 * The caption fields are protected and left null until their getter first runs.
	 */
	protected CItemLabel sinseidyLabel = null;

	protected CItemLabel idodyLabel = null;

	protected CItemLabel zengakskLabel = null;

	protected CItemLabel zengradeLabel = null;

	protected CItemLabel riyucdLabel = null;

	protected CItemLabel riyuhoskLabel = null;

	protected CItemLabel zensyocdLabel = null;

	protected CItemLabel zencrccdLabel = null;

	/**
	 * コンストラクタです。
	 */
	public IdrrkTennyuPanel() {
		super();
		initialize();
	}

	/**
	 * {@inheritDoc}
	 */
	protected void initialize() {
		// The 866x134 size leaves room for four rows starting at y=0, 27, 53 or 54, and 80.
		this.setSize(866, 134);
		this.add(getIdodyLabel(), null);
		this.add(getIdodyContextLabel(), null);
		this.add(getRiyucdLabel(), null);
		this.add(getRiyucdContextLabel(), null);
		this.add(getRiyuhoskLabel(), null);
		this.add(getRiyuhoskContextLabel(), null);
		this.add(getSinseidyLabel(), null);
		this.add(getSinseidyContextLabel(), null);
		this.add(getZengradeLabel(), null);
		this.add(getZensyocdLabel(), null);
		this.add(getZengakskLabel(), null);
		// Each caption in this block is paired with the value label at the same row: zengaksk with
		// gaksek at y=54, zensyocd with syozkcd at y=54, and zengrade with grade at y=80.
		this.add(getGaksekContextLabel(), null);
		this.add(getSyozkcdContextLabel(), null);
		this.add(getGradeContextLabel(), null);
		// When isInstallKyomuSystem returns false, the crclumcd caption and its value label are
		// never added, which leaves the right side of the last row empty.
		if (isInstallKyomuSystem()) {
			this.add(getZencrccdLabel(), null);
			this.add(getCrclumcdContextLabel(), null);
		}
	}
	
	/**
	 * Caption getters build each CItemLabel once with a centered 111x21 box and a message key,
	 * then return the same instance on later calls.
	 */
	public CItemLabel getSinseidyLabel() {
		if (sinseidyLabel == null) {
			sinseidyLabel = new CItemLabel();
			sinseidyLabel.setLocation(new Point(0, 0));
			sinseidyLabel.setSize(new Dimension(111, 21));
			sinseidyLabel.setHorizontalAlignment(SwingConstants.CENTER);
			sinseidyLabel.setMessage("gaksetennyu.ilabel.sinseidy");
		}
		return sinseidyLabel;
	}

	public CItemLabel getIdodyLabel() {
		if (idodyLabel == null) {
			idodyLabel = new CItemLabel();
			idodyLabel.setLocation(new Point(0, 27));
			idodyLabel.setSize(new Dimension(111, 21));
			idodyLabel.setHorizontalAlignment(SwingConstants.CENTER);
			idodyLabel.setMessage("gaksetennyu.ilabel.idody");
		}
		return idodyLabel;
	}

	public CItemLabel getZengakskLabel() {
		if (zengakskLabel == null) {
			zengakskLabel = new CItemLabel();
			zengakskLabel.setLocation(new Point(0, 53));
			zengakskLabel.setSize(new Dimension(111, 21));
			zengakskLabel.setHorizontalAlignment(SwingConstants.CENTER);
			zengakskLabel.setMessage("gaksetennyu.ilabel.zengaksk");
		}
		return zengakskLabel;
	}

	public CItemLabel getZengradeLabel() {
		if (zengradeLabel == null) {
			zengradeLabel = new CItemLabel();
			zengradeLabel.setLocation(new Point(0, 80));
			zengradeLabel.setSize(new Dimension(111, 21));
			zengradeLabel.setHorizontalAlignment(SwingConstants.CENTER);
			zengradeLabel.setMessage("gaksetennyu.ilabel.zengrade");
		}
		return zengradeLabel;
	}

	public CItemLabel getRiyucdLabel() {
		if (riyucdLabel == null) {
			riyucdLabel = new CItemLabel();
			riyucdLabel.setLocation(new Point(250, 0));
			riyucdLabel.setSize(new Dimension(111, 21));
			riyucdLabel.setHorizontalAlignment(SwingConstants.CENTER);
			riyucdLabel.setMessage("gaksetennyu.ilabel.riyucd");
		}
		return riyucdLabel;
	}

	public CItemLabel getRiyuhoskLabel() {
		if (riyuhoskLabel == null) {
			riyuhoskLabel = new CItemLabel();
			riyuhoskLabel.setLocation(new Point(250, 27));
			riyuhoskLabel.setSize(new Dimension(111, 21));
			riyuhoskLabel.setHorizontalAlignment(SwingConstants.CENTER);
			riyuhoskLabel.setMessage("gaksetennyu.ilabel.riyuhosk");
		}
		return riyuhoskLabel;
	}

	public CItemLabel getZensyocdLabel() {
		if (zensyocdLabel == null) {
			zensyocdLabel = new CItemLabel();
			zensyocdLabel.setLocation(new Point(250, 54));
			zensyocdLabel.setSize(new Dimension(111, 21));
			zensyocdLabel.setHorizontalAlignment(SwingConstants.CENTER);
			zensyocdLabel.setMessage("gaksetennyu.ilabel.zensyocd");
		}
		return zensyocdLabel;
	}

	/**
	 * This caption is built only if initialize adds it or another caller asks for it, since it
	 * depends on isInstallKyomuSystem.
	 */
	public CItemLabel getZencrccdLabel() {
		if (zencrccdLabel == null) {
			zencrccdLabel = new CItemLabel();
			zencrccdLabel.setLocation(new Point(250, 80));
			zencrccdLabel.setSize(new Dimension(111, 21));
			zencrccdLabel.setHorizontalAlignment(SwingConstants.CENTER);
			zencrccdLabel.setMessage("gaksetennyu.ilabel.zencrccd");
		}
		return zencrccdLabel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void init(Idrrk idrrk) {
		// Nothing is added to the parent's handling of the record.
		super.init(idrrk);
	}

	/**
	 * Each value label override only places and sizes an empty CLabel at its row; the text it
	 * shows is not set in this class.
	 */
	@Override
	protected CLabel getIdodyContextLabel() {
		if (idodyContextLabel == null) {
			idodyContextLabel = new CLabel();
			idodyContextLabel.setLocation(new Point(120, 27));
			idodyContextLabel.setSize(new Dimension(111, 21));
		}
		return idodyContextLabel;
	}

	@Override
	protected CLabel getRiyucdContextLabel() {
		if (riyucdContextLabel == null) {
			riyucdContextLabel = new CLabel();
			riyucdContextLabel.setLocation(new Point(370, 0));
			riyucdContextLabel.setSize(new Dimension(146, 21));
		}
		return riyucdContextLabel;
	}

	@Override
	protected CLabel getRiyuhoskContextLabel() {
		if (riyuhoskContextLabel == null) {
			riyuhoskContextLabel = new CLabel();
			riyuhoskContextLabel.setLocation(new Point(370, 27));
			// The value label for riyuhosk is 421 pixels wide, wider than the others, so it
			// stretches across most of the right half.
			riyuhoskContextLabel.setSize(new Dimension(421, 21));
		}
		return riyuhoskContextLabel;
	}

	@Override
	protected CLabel getSinseidyContextLabel() {
		if (sinseidyContextLabel == null) {
			sinseidyContextLabel = new CLabel();
			sinseidyContextLabel.setLocation(new Point(120, 0));
			sinseidyContextLabel.setSize(new Dimension(111, 21));
		}
		return sinseidyContextLabel;
	}

	@Override
	protected CLabel getGaksekContextLabel() {
		if (gaksekContextLabel == null) {
			gaksekContextLabel = new CLabel();
			gaksekContextLabel.setLocation(new Point(120, 54));
			gaksekContextLabel.setSize(new Dimension(111, 21));
		}
		return gaksekContextLabel;
	}

	@Override
	protected CLabel getSyozkcdContextLabel() {
		if (syozkcdContextLabel == null) {
			syozkcdContextLabel = new CLabel();
			syozkcdContextLabel.setLocation(new Point(370, 54));
			syozkcdContextLabel.setSize(new Dimension(421, 21));
		}
		return syozkcdContextLabel;
	}

	@Override
	protected CLabel getCrclumcdContextLabel() {
		if (crclumcdContextLabel == null) {
			crclumcdContextLabel = new CLabel();
			crclumcdContextLabel.setLocation(new Point(370, 80));
			// At 201 pixels this value label is narrower than the 421-pixel labels on the rows
			// above.
			crclumcdContextLabel.setSize(new Dimension(201, 21));
		}
		return crclumcdContextLabel;
	}

	@Override
	protected CLabel getGradeContextLabel() {
		if (gradeContextLabel == null) {
			gradeContextLabel = new CLabel();
			gradeContextLabel.setLocation(new Point(120, 80));
			gradeContextLabel.setSize(new Dimension(111, 21));
		}
		return gradeContextLabel;
	}
}
