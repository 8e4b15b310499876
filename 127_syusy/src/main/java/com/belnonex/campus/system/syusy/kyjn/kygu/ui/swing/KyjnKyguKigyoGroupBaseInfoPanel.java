/*
 * A Swing entry panel shows a company group's basic information: a required year spinner bound to
 * the kyujinen property, a read-only label bound to kgynamC, and a label listing the names of the
 * member companies. The getters build most child components lazily, and initialize adds them all
 * to the panel. mappingFromResponse first copies the response properties into the components
 * through SwingUtil. It then fills the company list from the bean's group list, puts a default
 * year into the spinner if it is empty, and finally starts change checking. clear resets the
 * component states and applies the default year again.
 */
package com.belnonex.campus.system.syusy.kyjn.kygu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.kyjn.kygu.bean.KyjnKyguReqResBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class KyjnKyguKigyoGroupBaseInfoPanel extends AbstractEntryPanel<KyjnKyguReqResBean> {

	private static final long serialVersionUID = -8529267582533469437L;

	/*** UIコンポーネント */

	private CItemLabel kyujinenItemLabel;
	private CLabel kyujinenCommentLabel;
	private CItemLabel kgynamItemLabel;
	private CLabel kgynamLabel;
	private YearSpinnerPanel kyujinenYearSpinnerPanel;
	private CItemLabel kigyoListItemLabel;
	private CLabel kigyoListLabel;
	
	public KyjnKyguKigyoGroupBaseInfoPanel() {
		// All child components are built and laid out once, here at construction.
		initialize();
	}

	protected void initialize() {
		// These two labels are created directly rather than through lazy getters, because
		// setKigyoListLabel uses the kigyoListLabel field directly and needs it to exist before
		// any response is mapped.
		kigyoListLabel = new CLabel();
		kigyoListLabel.setBounds(new Rectangle(129, 72, 790, 21));
		kigyoListItemLabel = new CItemLabel();
		kigyoListItemLabel.setBounds(new Rectangle(12, 72, 111, 21));
		kigyoListItemLabel.setMessage("kyjnkygu.label.kigyolist");
		setPreferredSize(new Dimension(1, 1));
		setPreferredSize(new Dimension(78, 48));
		setLocation(new Point(9, 6));
		// The panel is 928 by 103 at (9, 6). Its three rows sit at y 18/20, 45 and 72, each 21
		// high, so all of them fit inside.
		setSize(new Dimension(928, 103));
		setTitleLetterMessage("kyjnkygu.titlemsg.kgroupinfo");
		add(getKyujinenItemLabel(), null);
		add(getKyujinenCommentLabel(), null);
		add(getKgynamItemLabel(), null);
		add(getKgynamLabel(), null);
		// The spinner getter uses the year item label's text as its component name, and it calls
		// that label's getter itself, so the two are built in the right order.
		add(getKyujinenYearSpinnerPanel(), null);
		add(kigyoListItemLabel, null);
		add(kigyoListLabel, null);
		// A new panel starts with the configured default year rather than an empty spinner.
		setKyujinenYearSpinnerInitialize();
	}
		
	@Override
	public void clear() {
		SwingUtil.clearState(getComponents());
		SwingUtil.focusFirstComponent(this);
		// The default year is applied after clearing because setKyujinenYearSpinnerInitialize only
		// writes a year when the spinner holds null.
		setKyujinenYearSpinnerInitialize();
	}

	protected CItemLabel getKyujinenItemLabel() {
		if (kyujinenItemLabel == null) {
			kyujinenItemLabel = new CItemLabel();
			kyujinenItemLabel.setSize(new Dimension(111, 21));
			kyujinenItemLabel.setLocation(new Point(12, 18));
			kyujinenItemLabel.setMessage("kyjnkygu.label.kyujinnendo");
		}
		return kyujinenItemLabel;
	}

	protected CLabel getKyujinenCommentLabel() {
		if (kyujinenCommentLabel == null) {
			kyujinenCommentLabel = new CLabel();
			kyujinenCommentLabel.setMessage("kyjnkygu.label.sufixKyujinen");
			kyujinenCommentLabel.setBounds(new Rectangle(189, 20, 26, 21));
		}
		return kyujinenCommentLabel;
	}
	
	protected CItemLabel getKgynamItemLabel() {
		if (kgynamItemLabel == null) {
			kgynamItemLabel = new CItemLabel();
			kgynamItemLabel.setSize(new Dimension(111, 21));
			kgynamItemLabel.setLocation(new Point(12, 45));
			kgynamItemLabel.setMessage("kyjnkygu.label.kgynamC");
		}
		return kgynamItemLabel;
	}

	protected CLabel getKgynamLabel() {
		if (kgynamLabel == null) {
			kgynamLabel = new CLabel();
			kgynamLabel.setSize(new Dimension(442, 21));
			kgynamLabel.setLocation(new Point(129, 45));
			// This label is display only. It is filled from the response's kgynamC property during
			// mappingComponentsFromResponse.
			kgynamLabel.setMappingFromPropertyName("kgynamC");
		}
		return kgynamLabel;
	}
	
	protected YearSpinnerPanel getKyujinenYearSpinnerPanel() {
		if (kyujinenYearSpinnerPanel == null) {
			kyujinenYearSpinnerPanel = new YearSpinnerPanel();
			// The spinner is marked as required and mapped to the kyujinen property, so the
			// generic response mapping sets its year.
			kyujinenYearSpinnerPanel.setInputRequired(true);
			kyujinenYearSpinnerPanel.setBounds(new Rectangle(129, 20, 52, 21));
			kyujinenYearSpinnerPanel.setName(getKyujinenItemLabel().getText());
			kyujinenYearSpinnerPanel.setMappingPropertyName("kyujinen");
		}
		return kyujinenYearSpinnerPanel;
	}

	@Override
	protected KyjnKyguReqResBean createNewBean() {
		return new KyjnKyguReqResBean();
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		// The cast assumes the response is a KyjnKyguReqResBean. Any other type fails here, after
		// the components have already been mapped.
		setKigyoListLabel(((KyjnKyguReqResBean)response).getGroupKigyoList());
		setKyujinenYearSpinnerInitialize();
		setStateChangeChecker();
		return response;
	}
	
	protected void setKigyoListLabel(List<SKigyo> list) {
		List<String> kignamList = new ArrayList<String>();
		// The loop collects each company's kignamC in list order, and the names are joined with ",
		// ". For example, companies A and B show as "A, B". A null list throws
		// NullPointerException here.
		for (SKigyo kigyo : list) {
			kignamList.add(kigyo.getKignamC());
		}
		if (kignamList != null) {
			kigyoListLabel.setText(StringUtil.collectionToDelimitedList(kignamList, ", "));
		}
	}
	
	protected void setKyujinenYearSpinnerInitialize() {
		// The spinner is filled only when it is empty. The value is the integer "syusynen" from
		// the current user's environment under the UNYOU_SYUSYOKU category.
		if (getKyujinenYearSpinnerPanel().getYear() == null) {
			getKyujinenYearSpinnerPanel().setYear(
				UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));
		}
	}
	
	/**
	 * Only the year spinner is enabled or disabled. The labels are left unchanged.
	 */
	protected void setKyujinenPanelState(boolean bool) {
		getKyujinenYearSpinnerPanel().setEnabled(bool);
	}
	
}
