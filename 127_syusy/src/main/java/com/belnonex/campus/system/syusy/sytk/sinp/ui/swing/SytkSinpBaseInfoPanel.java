/*
 * Shows two required year spinners with their labels, and fills both from a year read from the
 * current user's environment: the first gets that year and the second gets the year before.
 * Clearing the panel restores the same defaults. Mapping and verification both go through
 * SwingUtil over the panel's direct components. Verification also rejects two equal years.
 */
package com.belnonex.campus.system.syusy.sytk.sinp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 基本情報のパネルクラスです。
 */
public class SytkSinpBaseInfoPanel extends CPanel implements RequestMapper, StateVerifiable {

	/**
	 * Serves two purposes: it is the key read from the user environment, and it is the prefix of
	 * each spinner's mapping property ("syusynen1" and "syusynen2").
	 */
	private static final String SYUSYNEN = "syusynen";

	private static final long serialVersionUID = -286744483222316809L;

	private CItemLabel syusynendo2ItemLabel;
	private CItemLabel syusynendoItemLabel;
	private YearSpinnerPanel syusynen1YearSpinnerPanel;
	private CLabel nendoLabel;
	private CLabel nendo2Label;
	private YearSpinnerPanel syusynen2YearSpinnerPanel;

	/**
	 * コンストラクタ<br>
	 * 新しい SytkSinpBaseInfoPanel を構築します。
	 */
	public SytkSinpBaseInfoPanel() {
		super();
		initialize();
	}

	protected void initialize() {
		this.setSize(new Dimension(182, 49));
		this.setPreferredSize(new Dimension(578, 49));
		this.add(getSyusynendoItemLabel(), null);
		this.add(getNendoLabel(), null);
		this.add(getNendo2Label(), null);
		this.add(getSyusynendo2ItemLabel(), null);
		this.add(getSyusynen1YearSpinnerPanel(), null);
		this.add(getSyusynen2YearSpinnerPanel(), null);

		// This must run after the spinners are added. Each getter builds its component only on
		// first call, so every later call returns the same instance.
		initializeYearSpinner();
	}

	protected CItemLabel getSyusynendoItemLabel() {
		if (syusynendoItemLabel == null) {
			syusynendoItemLabel = new CItemLabel();
			syusynendoItemLabel.setSize(new Dimension(81, 21));
			syusynendoItemLabel.setLocation(new Point(0, 0));
			syusynendoItemLabel.setMessage("sytksinp.label.syusyne1");
		}
		return syusynendoItemLabel;
	}

	protected CItemLabel getSyusynendo2ItemLabel() {
		if(syusynendo2ItemLabel == null) {
			syusynendo2ItemLabel = new CItemLabel();
			syusynendo2ItemLabel.setSize(new Dimension(81, 21));
			syusynendo2ItemLabel.setLocation(new Point(0, 27));
			syusynendo2ItemLabel.setMessage("sytksinp.label.syusyne2");
		}
		return syusynendo2ItemLabel;
	}

	protected CLabel getNendoLabel() {
		if(nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setBounds(new Rectangle(144, 3, 38, 16));
			nendoLabel.setMessage("sytksinp.nendo.label");
		}
		return nendoLabel;
	}

	protected CLabel getNendo2Label() {
		if(nendo2Label == null) {
			nendo2Label = new CLabel();
			nendo2Label.setBounds(new Rectangle(144, 30, 38, 16));
			nendo2Label.setMessage("sytksinp.nendo.label");
		}
		return nendo2Label;
	}

	protected YearSpinnerPanel getSyusynen1YearSpinnerPanel() {
		if (syusynen1YearSpinnerPanel == null) {
			syusynen1YearSpinnerPanel = new YearSpinnerPanel();
			syusynen1YearSpinnerPanel.setBounds(new Rectangle(87, 0, 51, 21));
			syusynen1YearSpinnerPanel.setInputRequired(true);
			// The spinner's name is copied from the label's text, so the label getter also builds
			// the label if it does not exist yet.
			syusynen1YearSpinnerPanel.setName(getSyusynendoItemLabel().getText());
			// Its value maps to the request property "syusynen1".
			syusynen1YearSpinnerPanel.setMappingPropertyName(SYUSYNEN + "1");
		}
		return syusynen1YearSpinnerPanel;
	}

	protected YearSpinnerPanel getSyusynen2YearSpinnerPanel() {
		if (syusynen2YearSpinnerPanel == null) {
			syusynen2YearSpinnerPanel = new YearSpinnerPanel();
			syusynen2YearSpinnerPanel.setBounds(new Rectangle(87, 27, 51, 21));
			syusynen2YearSpinnerPanel.setInputRequired(true);
			syusynen2YearSpinnerPanel.setName(getSyusynendo2ItemLabel().getText());
			// Its value maps to the request property "syusynen2".
			syusynen2YearSpinnerPanel.setMappingPropertyName(SYUSYNEN + "2");
		}
		return syusynen2YearSpinnerPanel;
	}

	protected void initializeYearSpinner() {
		// The environment value is read once for each spinner. For example, a stored year of 2024
		// gives 2024 here and 2023 in the second spinner.
		getSyusynen1YearSpinnerPanel().setYear(getYearUNPRPTBL());
		getSyusynen2YearSpinnerPanel().setYear(getYearUNPRPTBL() - 1);
	}

	protected Integer getYearUNPRPTBL() {
		// Reads the integer stored under KubunCommon.UNYOU_SYUSYOKU with key "syusynen" from the
		// logged-in user's environment.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, SYUSYNEN);
	}

	@Override
	public void clear() {
		// The superclass clear resets the components, and the default years are then written back.
		// Without this second step the spinners would stay reset.
		super.clear();
		initializeYearSpinner();
	}

	@Override
	public <R> R mappingToRequest(R request) throws IllegalArgumentException {
		return (R) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = SwingUtil.verifyStates(messageViewer, this.getComponents());
		// The generic checks run first, and the equality check runs only when both years are set.
		// For example, 2024 and 2024 adds the duplicate-years error to the second spinner and
		// makes the result false even if every other check passed.
		if (getSyusynen1YearSpinnerPanel().getYear() != null && getSyusynen2YearSpinnerPanel().getYear() != null
				&& getSyusynen1YearSpinnerPanel().getYear().equals(getSyusynen2YearSpinnerPanel().getYear())) {

			addErrorMessage(getSyusynen2YearSpinnerPanel(), "sytksinp.errormsg.duplicateyears");
			result = false;
		}
		return result;
	}
}
