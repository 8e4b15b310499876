/*
 * Builds the print-condition screen for a print request and shows the result in a preview tab. The
 * main tabbed pane holds a condition tab and a preview tab. Every component is created lazily by
 * its getter on first use, then reused. Pressing print runs actionPrint, which checks the
 * condition components and asks for confirmation. It then maps the components into a
 * JiknKbhpRequest, adds the change flag read from the "changeFlg" setting, and hands the service's
 * print result to the preview panel. clear() restores the defaults and disables the preview tab
 * until the next print.
 */
package com.belnonex.campus.system.jikan.jikn.kbhp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CPartPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.KaikoknSelectPanel;
import com.belnonex.campus.system.jikan.jikn.kbhp.app.JiknKbhpAppService;
import com.belnonex.campus.system.jikan.jikn.kbhp.bean.JiknKbhpRequest;
import com.belnonex.campus.system.jikan.util.SystemProperty;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * Each component field below starts as null and is filled exactly once by its getter, so code
 * should always go through the getter rather than the field.
 */
public class JiknKbhpPanel extends CPanel{
	/** UID */
	private static final long serialVersionUID = 6289493129692511430L;
	/** 変更フラグ ON */
	private static final String CHANGEFLAG_ON = "YES";

	private CTabbedPane mainTabbedPane = null;
	private CPanel conditionPanel = null;
	private PrintPreviewPanel printPreviewPanel = null;
 	private CPartPanel kihonPanel = null;
	private PrintPanel printPanel = null;
	private CPartPanel jkntantoPanel = null;
	private CItemLabel risyunenItemLabel = null;
	private CItemLabel kaikoukiItemLabel = null;
	private YearSpinnerPanel risyunenSpinnerPanel = null;
	private KaikoknSelectPanel kaikoknSelectPanel = null;
	private CItemLabel kyosyItemLabel = null;
	private StaffNoVariousPanel staffNoVariousPanel = null;
	private CButton clearButton = null;
	private CButton printButton = null;

	private CPanel printFormatSelectPanel;
	private ButtonGroupPanel printFormatGroupPanel;
	private CItemLabel printFormatItemLabel;
	private CCheckBox printSyukkouCheckbox;

	private CLabel printSyukkouLabel;

	private CCheckBox printKyosituCheckbox;

	private CLabel printKyosituLabel;


	/**
	 * initialize() builds the whole component tree through getMainTabbedPane, then clear() sets
	 * the default values on those components.
	 */
	public JiknKbhpPanel() {
		initialize();
		clear();
	}

	@Override
	public void clear() {
		super.clear();
		getMessageViewer().clear();
		// The preview tab stays disabled until actionPrint produces output and enables it again.
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel() , false);

		// The default year is one more than the stored "risyunen" value, for example a stored 5
		// shows 6.
		getRisyunenSpinnerPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen") + 1);
		// Both items are selected by default, because the selector is marked input-required.
		getKaikoknSelectPanel().setSelected(KaikoknSelectPanel.ITEM_ZENKI, true);
		getKaikoknSelectPanel().setSelected(KaikoknSelectPanel.ITEM_KOUKI, true);

		// Both print-format boxes are checked again here because super.clear() runs first; the
		// getters also check them on creation.
		getPrintSyukkouCheckbox().setSelected(true);
		getPrintKyosituCheckbox().setSelected(true);
	}

	/**
	 * Runs four steps in order: validate, confirm, build the request, preview. Each early return
	 * leaves the current preview and tab state untouched.
	 */
	private void actionPrint() {
		getMessageViewer().clear();
		// Validation looks only at the condition panel's direct children; on failure an error
		// dialog is shown and the service is not called.
		if (!SwingUtil.verifyStates(getMessageViewer(), getConditionPanel().getComponents())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(this,
				SystemProperty.MESSAGE.DIALOG_MESSAGE.append("confirm").getStringValue(),
				SystemProperty.MESSAGE.DIALOG_TITLE.append("confirm").getStringValue(),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes, including closing the dialog, cancels the print.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// The old preview is cleared before the service is called, so a new result never mixes
		// with the previous one.
		getPrintPreviewPanel().clear();

		final JiknKbhpRequest request = new JiknKbhpRequest();
		// Values are copied by each component's mapping property name, such as "risyunen",
		// "kaikokns" and "printFormat".
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		// The setting is read again at print time rather than cached, using the same comparison
		// that decides whether the print-format panel is shown.
		request.setChangeFlg(0 == CHANGEFLAG_ON.compareToIgnoreCase(StringUtil.nullToEmpty(SystemProperty.getUnyouValue(String.class, KubunCommon.UNYOU_KINOU, "changeFlg"))));
		getPrintPreviewPanel().startPreview(
				getAppService().print(request));

		// The preview tab must be enabled before it can be selected.
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel() , true);
		getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
	}

	/**
	 * The service is fetched from the registry on every call and is not stored in a field.
	 */
	private JiknKbhpAppService getAppService() {
		return (JiknKbhpAppService) ApplicationServiceRegistry.getServiceObject(JiknKbhpAppService.class);
	}

	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setBounds(new Rectangle(702, 513, 75, 24));
			clearButton.setMessage(SystemProperty.MESSAGE.BUTTON_CLEAR.toString());
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JiknKbhpPanel.this.clear();
				}
			});
		}
		return clearButton;
	}
	/**
	 * The "changeFlg" check runs only when the panel is first built, so the print-format section's
	 * presence is fixed for the life of this panel.
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKihonPanel(), null);
			conditionPanel.add(getJkntantoPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);

			// 変更フラグがONでない場合のみ印刷形式選択を表示
			if(0 != CHANGEFLAG_ON.compareToIgnoreCase(StringUtil.nullToEmpty(SystemProperty.getUnyouValue(String.class, KubunCommon.UNYOU_KINOU, "changeFlg")))){
				conditionPanel.add(getPrintFormatSelectPanel(),null);
			}
		}
		return conditionPanel;
	}
	private CPartPanel getJkntantoPanel() {
		if (jkntantoPanel == null) {
			jkntantoPanel = new CPartPanel();
			jkntantoPanel.setBounds(new Rectangle(9, 87, 924, 45));
			jkntantoPanel.setTitleLetterMessage(SystemProperty.MESSAGE.TITLE.append("condition.jkntanto").toString());
			jkntantoPanel.add(getKyosyItemLabel(), null);
			jkntantoPanel.add(getStaffNoVariousPanel(), null);
		}
		return jkntantoPanel;
	}
	private KaikoknSelectPanel getKaikoknSelectPanel() {
		if (kaikoknSelectPanel == null) {
			kaikoknSelectPanel = new KaikoknSelectPanel();
			kaikoknSelectPanel.setBounds(new Rectangle(123, 42, 201, 24));
			kaikoknSelectPanel.setBorder(BorderFactory.createEmptyBorder());
			// The selector reuses the item label's message, so validation reports this field under
			// the same name as the on-screen label.
			kaikoknSelectPanel.setMessage(getKaikoukiItemLabel().getMessage());
			kaikoknSelectPanel.setMappingPropertyName("kaikokns");
			// Because this is required, the check in actionPrint fails when no item is selected.
			kaikoknSelectPanel.setInputRequired(true);
		}
		return kaikoknSelectPanel;
	}
	private CItemLabel getKaikoukiItemLabel() {
		if (kaikoukiItemLabel == null) {
			kaikoukiItemLabel = new CItemLabel();
			kaikoukiItemLabel.setBounds(new Rectangle(6, 42, 111, 21));
			kaikoukiItemLabel.setMessage(SystemProperty.MESSAGE.ILABEL.append("kaikouki").toString());
		}
		return kaikoukiItemLabel;
	}
	private CPartPanel getKihonPanel() {
		if (kihonPanel == null) {
			kihonPanel = new CPartPanel();
			kihonPanel.setBounds(new Rectangle(9, 6, 459, 75));
			kihonPanel.setTitleLetterMessage(SystemProperty.MESSAGE.TITLE.append("condition.kihon").toString());
			kihonPanel.add(getRisyunenItemLabel(), null);
			kihonPanel.add(getKaikoukiItemLabel(), null);
			kihonPanel.add(getRisyunenSpinnerPanel(), null);
			kihonPanel.add(getKaikoknSelectPanel(), null);
		}
		return kihonPanel;
	}
	private CItemLabel getKyosyItemLabel() {
		if (kyosyItemLabel == null) {
			kyosyItemLabel = new CItemLabel();
			kyosyItemLabel.setBounds(new Rectangle(6, 15, 111, 21));
			kyosyItemLabel.setMessage(SystemProperty.MESSAGE.ILABEL.append("kyosy").toString());
		}
		return kyosyItemLabel;
	}
	/**
	 * Building the tabs also builds the condition panel and all its children. The condition tab is
	 * added first and the preview tab second.
	 */
	private CTabbedPane getMainTabbedPane() {
		if(mainTabbedPane == null){
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			mainTabbedPane.addTab(SystemProperty.MESSAGE.TABTITLE_PRINTCONDITION.toString(), null, getConditionPanel(), null);
			mainTabbedPane.addTab(SystemProperty.MESSAGE.TABTITLE_PRINTRESULT.toString(), null, getPrintPreviewPanel(), null);
		}
		return mainTabbedPane;
	}
	private CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setBounds(new Rectangle(783, 513, 150, 24));
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.setMessage(SystemProperty.MESSAGE.BUTTON_PRINT.toString());
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JiknKbhpPanel.this.actionPrint();
				}
			});
		}
		return printButton;
	}
	private PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 138, 924, 45));
		}
		return printPanel;
	}
	/**
	 * No bounds are set because the panel fills its tab.
	 */
	private PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}
	private CItemLabel getRisyunenItemLabel() {
		if (risyunenItemLabel == null) {
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setBounds(new Rectangle(6, 15, 111, 21));
			risyunenItemLabel.setMessage(SystemProperty.MESSAGE.ILABEL.append("risyunen").toString());
		}
		return risyunenItemLabel;
	}
	private YearSpinnerPanel getRisyunenSpinnerPanel() {
		if (risyunenSpinnerPanel == null) {
			risyunenSpinnerPanel = new YearSpinnerPanel();
			risyunenSpinnerPanel.setBounds(new Rectangle(123, 15, 51, 21));
			risyunenSpinnerPanel.setMessage(getRisyunenItemLabel().getMessage());
			// Required, and mapped into the request's "risyunen" property.
			risyunenSpinnerPanel.setInputRequired(true);
			risyunenSpinnerPanel.setMappingPropertyName("risyunen");
		}
		return risyunenSpinnerPanel;
	}
	private StaffNoVariousPanel getStaffNoVariousPanel() {
		if (staffNoVariousPanel == null) {
			staffNoVariousPanel = new StaffNoVariousPanel();
			// Only a location is set here; the panel's size is left to StaffNoVariousPanel.
			staffNoVariousPanel.setLocation(new Point(123, 15));
		}
		return staffNoVariousPanel;
	}
	private void initialize() {
		// The size matches the tabbed pane's 950 by 573 bounds, with two extra pixels of width.
		setSize(new Dimension(952, 573));
		add(getMainTabbedPane(), null);
	}

	protected CPanel getPrintFormatSelectPanel(){
		if(printFormatSelectPanel == null){
			printFormatSelectPanel = new CPanel();
			// Placed at the same height and width as the basic-condition section, to its right
			// (474 = 9 + 459 + 6).
			printFormatSelectPanel.setBounds(new Rectangle(474, 6, 459, 75));
			printFormatSelectPanel.setTitleLetterMessage(SystemProperty.MESSAGE.TITLE.append("condition.printFormat").toString());
			printFormatSelectPanel.add(getPrintFormatItemLabel(),null);
			printFormatSelectPanel.add(getPrintFormatGroupPanel(),null);
		}

		return printFormatSelectPanel;
	}

	protected ButtonGroupPanel getPrintFormatGroupPanel(){
		if(printFormatGroupPanel == null){
			printFormatGroupPanel = new ButtonGroupPanel();
			printFormatGroupPanel.setBounds(new Rectangle(123, 15, 327, 51));

			printFormatGroupPanel.add(getPrintSyukkouCheckbox(),null);
			printFormatGroupPanel.add(getPrintSyukkouLabel(),null);
			printFormatGroupPanel.add(getPrintKyosituCheckbox(),null);
			printFormatGroupPanel.add(getPrintKyosituLabel(),null);

			// Marked required and named after the item label's text, so it takes part in the
			// condition panel's validation.
			printFormatGroupPanel.setInputRequired(true);
			printFormatGroupPanel.setName(getPrintFormatItemLabel().getText());
		}
		return printFormatGroupPanel;
	}

	protected CItemLabel getPrintFormatItemLabel(){
		if(printFormatItemLabel == null){

			printFormatItemLabel = new CItemLabel();

			printFormatItemLabel.setBounds(new Rectangle(6, 15, 111, 21));
			printFormatItemLabel.setMessage(SystemProperty.MESSAGE.ILABEL.append("printFormat").toString());


		}
		return printFormatItemLabel;
	}

	protected CCheckBox getPrintSyukkouCheckbox(){
		if(printSyukkouCheckbox == null){
			printSyukkouCheckbox = new CCheckBox();

			printSyukkouCheckbox.setBounds(new Rectangle(3, 3, 21, 21));
			// Both boxes map to "printFormat". Each gives its enum constant when checked and null
			// when unchecked, so the request can carry either format, both, or neither.
			printSyukkouCheckbox.setCheckedValue(PrintFormatSelecter.SyukkouKibou);
			printSyukkouCheckbox.setUncheckedValue(null);
			// Checked on creation so the box starts selected even before clear() runs.
			printSyukkouCheckbox.setSelected(true);
			printSyukkouCheckbox.setMappingPropertyName("printFormat");
		}
		return printSyukkouCheckbox;
	}

	protected CLabel getPrintSyukkouLabel(){
		if(printSyukkouLabel == null){
			printSyukkouLabel = new CLabel();
			// The label sits to the right of its checkbox on the first row (y 3); the classroom
			// pair uses the second row (y 27).
			printSyukkouLabel.setBounds(new Rectangle(27, 3, 297, 21));
			printSyukkouLabel.setMessage(SystemProperty.MESSAGE.LABEL.append("printSyukkou").toString());
		}

		return printSyukkouLabel;
	}


	protected CCheckBox getPrintKyosituCheckbox(){
		if(printKyosituCheckbox == null){
			printKyosituCheckbox = new CCheckBox();

			printKyosituCheckbox.setBounds(new Rectangle(3, 27, 21, 21));
			// This box works like the other print-format box but supplies KyosituKibou.
			printKyosituCheckbox.setCheckedValue(PrintFormatSelecter.KyosituKibou);
			printKyosituCheckbox.setUncheckedValue(null);
			printKyosituCheckbox.setSelected(true);
			printKyosituCheckbox.setMappingPropertyName("printFormat");
		}
		return printKyosituCheckbox;
	}

	protected CLabel getPrintKyosituLabel(){
		if(printKyosituLabel == null){
			printKyosituLabel = new CLabel();
			// The label is aligned with the classroom checkbox on the second row.
			printKyosituLabel.setBounds(new Rectangle(27, 27, 297, 21));
			printKyosituLabel.setMessage(SystemProperty.MESSAGE.LABEL.append("printKyositu").toString());
		}
		return printKyosituLabel;
	}

}
