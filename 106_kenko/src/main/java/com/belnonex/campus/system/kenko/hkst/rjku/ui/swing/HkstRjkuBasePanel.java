/*
 * Read-only header panel showing the student number, name, grade and affiliation of the student in
 * an MHknry. mappingFromResponse checks the response type. It then fills three labels through
 * SwingUtil from the nested property paths set on them. The grade label has no path. Instead, it
 * gets the short name of the student's grade code from the grade code category. Item labels sit at
 * x 6 and 462, with their values at x 93 and 549, on rows at y 15 and 42.
 */
package com.belnonex.campus.system.kenko.hkst.rjku.ui.swing;

import com.belnonex.campus.domain.MHknry;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 健康認め状況利用者基本情報
 *
 */
public class HkstRjkuBasePanel extends CPanel implements ResponseMapper {

	private static final long serialVersionUID = -5837750254223001253L;

	private CItemLabel gakseknoItemLabel;
	private CLabel gakseknoLabel;
	private CItemLabel shimeiCItemLabel;
	private CLabel shimeiCLabel;
	private CItemLabel gradeCdItemLabel;
	private CLabel gradeCdLabel;
	private CItemLabel syozkItemLabel;
	private CLabel syozkLabel;

	public HkstRjkuBasePanel() {
		initialize();
	}

	protected void initialize() {
		setTitleLetterMessage("hkstrjku.title.baseinfo");
		setSize(new java.awt.Dimension(459, 72));
		setName("");
		// This later call sets the size that stays, 924 by 72.
		setSize(new java.awt.Dimension(924, 72));
		add(getGakseknoItemLabel(), null);
		add(getGakseknoLabel(), null);
		add(getShimeiCItemLabel(), null);
		add(getShimeiCLabel(), null);
		add(getGradeCdItemLabel(), null);
		add(getGradeCdLabel(), null);
		add(getSyozkItemLabel(), null);
		add(getSyozkLabel(), null);
	}

	protected CItemLabel getGakseknoItemLabel() {
		if (gakseknoItemLabel == null) {
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new Point(6, 15));
			gakseknoItemLabel.setMessage("hkstrjku.ilabel.gaksekno");
		}
		return gakseknoItemLabel;
	}

	protected CLabel getGakseknoLabel() {
		if (gakseknoLabel == null) {
			gakseknoLabel = new CLabel();
			gakseknoLabel.setLocation(new Point(93, 15));
			gakseknoLabel.setSize(new Dimension(300, 21));
			// Value read from the response by path when mappingComponentsFromResponse runs.
			gakseknoLabel.setMappingFromPropertyName("gakse.gaksekno");
		}
		return gakseknoLabel;
	}

	protected CItemLabel getShimeiCItemLabel() {
		if (shimeiCItemLabel == null) {
			shimeiCItemLabel = new CItemLabel();
			shimeiCItemLabel.setLocation(new Point(6, 42));
			shimeiCItemLabel.setMessage("hkstrjku.ilabel.shimeiC");
		}
		return shimeiCItemLabel;
	}

	protected CLabel getShimeiCLabel() {
		if (shimeiCLabel == null) {
			shimeiCLabel = new CLabel();
			shimeiCLabel.setLocation(new Point(93, 42));
			shimeiCLabel.setSize(new Dimension(300, 21));
			shimeiCLabel.setMappingFromPropertyName("gakse.kojin.shimeiC");
		}
		return shimeiCLabel;
	}

	protected CItemLabel getGradeCdItemLabel() {
		if (gradeCdItemLabel == null) {
			gradeCdItemLabel = new CItemLabel();
			gradeCdItemLabel.setLocation(new Point(462, 15));
			gradeCdItemLabel.setMessage("hkstrjku.ilabel.gradeCd");
		}
		return gradeCdItemLabel;
	}

	/**
	 * No mapping path: mappingFromResponse sets the text directly.
	 */
	protected CLabel getGradeCdLabel() {
		if (gradeCdLabel == null) {
			gradeCdLabel = new CLabel();
			gradeCdLabel.setLocation(new Point(549, 15));
			gradeCdLabel.setSize(new Dimension(300, 21));
		}
		return gradeCdLabel;
	}

	protected CItemLabel getSyozkItemLabel() {
		if (syozkItemLabel == null) {
			syozkItemLabel = new CItemLabel();
			syozkItemLabel.setLocation(new Point(462, 42));
			syozkItemLabel.setMessage("hkstrjku.ilabel.szknamR");
		}
		return syozkItemLabel;
	}

	protected CLabel getSyozkLabel() {
		if (syozkLabel == null) {
			syozkLabel = new CLabel();
			syozkLabel.setLocation(new Point(549, 42));
			syozkLabel.setSize(new Dimension(300, 21));
			syozkLabel.setMappingFromPropertyName("gakse.syozk.szknamR");
		}
		return syozkLabel;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		Assert.isTrue(response instanceof MHknry, "レスポンスオブジェクトが保健室利用状況ではありません");

		MHknry hknry = (MHknry) response;
		// Only these three labels are mapped by path; the grade label is left out here.
		SwingUtil.mappingComponentsFromResponse(hknry, new Component[] {getGakseknoLabel(), getShimeiCLabel(), getSyozkLabel()});

		// Turns the stored grade code into its short name; hknry.getGakse() must be non-null at
		// this point.
		getGradeCdLabel().setText(CodeUtil.getCodnamR(KubunCommon.CODE_GRADE, hknry.getGakse().getGradeCd()));

		return response;

	}

}
