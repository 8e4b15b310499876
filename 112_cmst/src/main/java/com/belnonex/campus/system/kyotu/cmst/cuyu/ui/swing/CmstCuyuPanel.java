/*
 * Lays out a panel with two captioned integer spinners, maxcount and findcount, and moves their
 * values between these components and a request or response object. Each component is built lazily
 * by its getter, and initialize() adds all four to the panel, so getComponents() later returns
 * exactly these children. The mapping methods and verify each hand those children to SwingUtil.
 * The spinners carry the mapping property names and required flags that those calls receive.
 */
package com.belnonex.campus.system.kyotu.cmst.cuyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 共通保守連携画面 基本情報パネル<br>
 * <br>
 * (共通保守連携画面 基本情報パネル)
 */
public class CmstCuyuPanel extends CPanel implements RequestMapper, ResponseMapper,
		StateVerifiable {
	private static final long serialVersionUID = -4267236559658318458L;
	private CItemLabel maxcountItemLabel;
	private NumberIntegerSpinner maxcountSpinner;
	private CItemLabel findcountItemLabel;
	private NumberIntegerSpinner findcountSpinner;

	/**
	 * デフォルトコンストラクタ.
	 */
	public CmstCuyuPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化.
	 */
	protected void initialize() {
		this.add(getMaxcountItemLabel(), null);
		this.add(getMaxcountSpinner(), null);
		this.add(getFindcountItemLabel(), null);
		this.add(getFindcountSpinner(), null);
	}

	/**
	 * 最大取込行数ラベル 取得
	 *
	 * @return 最大取込行数ラベル
	 */
	protected CItemLabel getMaxcountItemLabel() {
		if (maxcountItemLabel == null) {
			maxcountItemLabel = new CItemLabel();
			// Labels sit at x 9 with rows at y 6 and 33, 27 pixels apart; the spinners use the
			// same y values at x 96, so each lines up beside its caption.
			maxcountItemLabel.setLocation(new Point(9, 6));
			maxcountItemLabel.setMessage("cmstcuyu.ilabel.maxcount");
		}
		return maxcountItemLabel;
	}

	/**
	 * 最大取込行数Spinner 取得
	 *
	 * @return 最大取込行数Spinner
	 */
	protected NumberIntegerSpinner getMaxcountSpinner() {
		if (maxcountSpinner == null) {
			// Built with the bounds 1 and 99999 given here; the findcount spinner uses the same
			// arguments.
			maxcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
			maxcountSpinner.setLocation(new Point(96, 6));
			maxcountSpinner.setSize(new Dimension(51, 21));
			// The name is copied from the label's text, so the label getter is called first to
			// make sure the label exists and has its message set.
			maxcountSpinner.setName(getMaxcountItemLabel().getText());
			// Must match the maxcount property of CmstCuyuBean so the mapping calls can pair the
			// spinner with that property.
			maxcountSpinner.setMappingPropertyName("maxcount");
			maxcountSpinner.setInputRequired(true);
		}
		return maxcountSpinner;
	}

	/**
	 * 突合完了時検出行数ラベル 取得
	 *
	 * @return 突合完了時検出行数ラベル
	 */
	protected CItemLabel getFindcountItemLabel() {
		if (findcountItemLabel == null) {
			findcountItemLabel = new CItemLabel();
			findcountItemLabel.setLocation(new Point(9, 33));
			findcountItemLabel.setMessage("cmstcuyu.ilabel.findcount");
		}
		return findcountItemLabel;
	}

	/**
	 * 突合完了時検出行数Spinner 取得
	 *
	 * @return 突合完了時検出行数Spinner
	 */
	protected NumberIntegerSpinner getFindcountSpinner() {
		if (findcountSpinner == null) {
			findcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
			findcountSpinner.setLocation(new Point(96, 33));
			findcountSpinner.setSize(new Dimension(51, 21));
			// Same pattern as the maxcount spinner: the name comes from the label, the mapping
			// property is findcount in CmstCuyuBean, and input is required.
			findcountSpinner.setName(getFindcountItemLabel().getText());
			findcountSpinner.setMappingPropertyName("findcount");
			findcountSpinner.setInputRequired(true);
		}
		return findcountSpinner;
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T>T mappingToRequest(T request) throws IllegalArgumentException {
		// Passes only the panel's direct children, the four components added in initialize, and
		// casts the result back to the caller's type T.
		return (T)SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T>T mappingFromResponse(T response) throws IllegalArgumentException {
		return (T)SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Returns SwingUtil's verdict for the same four children; this panel adds no checks of its
		// own.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

}
