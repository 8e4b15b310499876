/*
 * Builds the Swing tab for editing one menu entry, in three stacked sections at fixed pixel
 * positions: base info, a detail section, and an access-control section with an IP text area.
 * Components are created lazily by their getters. mappingFromResponse loads a Kjsmn record, stores
 * its kjnsyucd and decides by menu level whether the detail section is shown. It then calls
 * changedRadioAction, which switches between the contents panel and the link panel and resizes
 * them by the device kind read from the parent panel's find pane. verify and mappingToRequest only
 * process the sections that are visible, and setParentPanel must be called before any step that
 * reads the device kind.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.wbase.common.ui.swing.ContenamPanelListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ScrollPaneConstants;

/**
 * こんてんつ・りんくメニュー情報入力パネル
 */
public class WbskMenuDisplayInfoTabPanel extends CPanel implements
		StateVerifiable, RequestMapper, ResponseMapper, StateClearable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1955622930550639893L;
	/**
	 * Characters accepted in the access IP text area: the ten digits, period, semicolon and
	 * asterisk. verify passes it to StringUtil.isValid.
	 */
	private static final String VALID_STRING = "0123456789.;*";
	
	private CPanel baseInfoBorderPanel;
	/**
	 * Created with the same listener as this panel; its name text field is also linked into the
	 * contents panel's name panel.
	 */
	private WbskMenuBaseInfoPanel baseInfoPanel;

	private CPanel syosaiInfoBorderPanel;
	private CPanel accessControlInfoBorderPanel;
	/**
	 * Shares location (6,69) with linkInfoPanel, so the two overlap and changedRadioAction keeps
	 * exactly one of them visible and enabled.
	 */
	private WbskMenuContentsInfoPanel contentsInfoPanel;
	private WbskMenuLinkInfoPanel linkInfoPanel;
	private CItemLabel menuknItemLabel;
	private ExclusiveButtonGroupPanel menuknPanel;
	private KubunRadioButton conteRadioButton;
	private KubunRadioButton linkRadioButton;
	private CItemLabel hyojiflgItemLabel;
	private CCheckBox hyojiflgCheckBox;
	private CLabel setumeiLabel;
	private CLabel attentionLabel;
	private CLabel displayAttentionLabel;
	private CTextArea accessipTextArea;
	private CScrollPane accessipScrollPane;
	private CLabel entryLabel;
	
	/**
	 * Passed to the base info panel, cast to ContenamPanelListener for the contents panel, and
	 * called before and after every menu kind switch.
	 */
	private WbskMenuListener listener;

	/**
	 * Set from the loaded record's composite id; when it equals TEISU_KOJINSYU, the access-control
	 * section stays hidden even for a contents menu.
	 */
	private String kjnsyucd;	
	
	/**
	 * Source of the device kind through its find pane; it stays null until setParentPanel is
	 * called, and getDevicekn dereferences it.
	 */
	private WbskMenuPanel parentPanel;
	
	/**
	 * WbskMenuDisplayInfoTabPanel Constructor
	 * @param listener
	 */
	public WbskMenuDisplayInfoTabPanel(WbskMenuListener listener){
		super();
		this.listener= listener;
		initialize();
	}

	/**
	 * Initializes this class.
	 */
	protected void initialize(){
		// Children use absolute coordinates: base info at y=3 (height 102), detail at y=107,
		// access control at y=265, so a size change in one section means moving the ones below it.
		this.setSize(new Dimension(525, 439));
		this.add(getBaseInfoBorderPanel());
		// Added at y=112, on top of the detail section's top edge; it has no message of its own
		// here and mappingFromResponse shows it only for top-level menus.
		this.add(getDisplayAttentionLabel());
		this.add(getSyosaiInfoBorderPanel());
		this.add(getAccessControlInfoBorderPanel());
	}

	/**
	 * @return baseInfoBorderPanel
	 */
	protected CPanel getBaseInfoBorderPanel() {
		if (baseInfoBorderPanel == null) {
			baseInfoBorderPanel = new CPanel();
			baseInfoBorderPanel.setLocation(new Point(3, 3));
			baseInfoBorderPanel.setSize(new Dimension(518, 102));
			baseInfoBorderPanel.setTitleLetterMessage("wbskmenu.title.baseinfo");
			baseInfoBorderPanel.add(getBaseInfoPanel());
		}
		return baseInfoBorderPanel;
	}

	/**
	 * @return baseInfoPanel
	 */
	protected WbskMenuBaseInfoPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new WbskMenuBaseInfoPanel(listener);
			baseInfoPanel.setLocation(new Point(6, 15));
			baseInfoPanel.setSize(new Dimension(504, 81));
		}
		return baseInfoPanel;
	}

	/**
	 * @return syosaiInfoBorderPanel
	 */
	protected CPanel getSyosaiInfoBorderPanel() {
		if (syosaiInfoBorderPanel == null) {
			syosaiInfoBorderPanel = new CPanel();
			syosaiInfoBorderPanel.setLocation(new Point(3, 107));
			syosaiInfoBorderPanel.setSize(new Dimension(518, 156));
			syosaiInfoBorderPanel.setTitleLetterMessage("wbskmenu.label.syosaititle");
			syosaiInfoBorderPanel.add(getMenuknItemLabel());
			syosaiInfoBorderPanel.add(getMenuknPanel());
			syosaiInfoBorderPanel.add(getHyojiflgItemLabel());
			syosaiInfoBorderPanel.add(getHyojiflgCheckBox());
			syosaiInfoBorderPanel.add(getContentsInfoPanel());
			syosaiInfoBorderPanel.add(getLinkInfoPanel());
		}
		return syosaiInfoBorderPanel;
	}

	/**
	 * @return accessControlInfoBorderPanel
	 */
	protected CPanel getAccessControlInfoBorderPanel() {
		if (accessControlInfoBorderPanel == null) {
			accessControlInfoBorderPanel = new CPanel();
			accessControlInfoBorderPanel.setLocation(new Point(3, 265));
			accessControlInfoBorderPanel.setSize(new Dimension(518, 176));
			accessControlInfoBorderPanel.setTitleLetterMessage("wbskmenu.title.accessControl");
			accessControlInfoBorderPanel.add(getSetumeiLabel());
			accessControlInfoBorderPanel.add(getAttentionLabel());
			accessControlInfoBorderPanel.add(getAccessipScrollPane());
			accessControlInfoBorderPanel.add(getEntryLabel());
		}
		return accessControlInfoBorderPanel;
	}

	/**
	 * @return menuknItemLabel
	 */
	protected CItemLabel getMenuknItemLabel() {
		if (menuknItemLabel == null) {
			menuknItemLabel = new CItemLabel();
			menuknItemLabel.setLocation(new Point(6, 15));
			menuknItemLabel.setSize(new Dimension(111, 21));
			menuknItemLabel.setMessage("wbskmenu.ilabel.menukn");
		}
		return menuknItemLabel;
	}

	/**
	 * @return menuknPanel
	 */
	protected ExclusiveButtonGroupPanel getMenuknPanel() {
		if (menuknPanel == null) {
			menuknPanel = new ExclusiveButtonGroupPanel();
			// The group maps the selected button's kubun to the "menukn" property, and the
			// contents button is the default selection.
			menuknPanel.setBounds(new Rectangle(117, 15, 300, 21));
			menuknPanel.add(getConteRadioButton());
			menuknPanel.add(getLinkRadioButton());
			menuknPanel.setMappingPropertyName("menukn");
			menuknPanel.setDefaultSelectedButton(getConteRadioButton());
		}
		return menuknPanel;
	}

	/**
	 * @return conteRadioButton
	 */
	protected KubunRadioButton getConteRadioButton() {
		if (conteRadioButton == null) {
			conteRadioButton = new KubunRadioButton();
			conteRadioButton.setBounds(new Rectangle(5, 1, 100, 19));
			// Starts selected so the initial state matches linkInfoPanel being created hidden and
			// disabled.
			conteRadioButton.setSelected(true);
			conteRadioButton.setKubun(KubunWbase.MENU_SYU_CONTENT);
			// Both radio buttons route to changedRadioAction, so every user switch re-runs the
			// show/hide and resize logic.
			conteRadioButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					changedRadioAction();
				}
			});
		}
		return conteRadioButton;
	}

	/**
	 * @return linkRadioButton
	 */
	protected KubunRadioButton getLinkRadioButton() {
		if (linkRadioButton == null) {
			linkRadioButton = new KubunRadioButton();
			linkRadioButton.setBounds(new Rectangle(110, 1, 100, 19));
			linkRadioButton.setKubun(KubunWbase.MENU_SYU_LINK);
			linkRadioButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					changedRadioAction();
				}
			});
		}
		return linkRadioButton;
	}

	/**
	 * @return hyojiflgItemLabel
	 */
	protected CItemLabel getHyojiflgItemLabel() {
		if (hyojiflgItemLabel == null) {
				hyojiflgItemLabel = new CItemLabel();
				hyojiflgItemLabel.setLocation(new Point(6, 42));
				hyojiflgItemLabel.setSize(new Dimension(111, 21));
				hyojiflgItemLabel.setMessage("wbskmenu.ilabel.hyojiflg");
		}
		return hyojiflgItemLabel;
	}

	/**
	 * @return hyojiflgCheckBox
	 */
	protected CCheckBox getHyojiflgCheckBox() {
		if (hyojiflgCheckBox == null) {
			hyojiflgCheckBox = new CCheckBox();
			hyojiflgCheckBox.setLocation(new Point(123, 42));
			hyojiflgCheckBox.setSize(new Dimension(300, 21));
			hyojiflgCheckBox.setMessage("wbskmenu.label.hyojiflg");
			// The values are crossed over: a checked box writes FLAG_OFF to "hyojiflg" and an
			// unchecked box writes FLAG_ON.
			hyojiflgCheckBox.setCheckedValue(KubunCommon.FLAG_OFF.getValue());
			hyojiflgCheckBox.setUncheckedValue(KubunCommon.FLAG_ON.getValue());
			hyojiflgCheckBox.setMappingPropertyName("hyojiflg");
		}
		return hyojiflgCheckBox;
	}
	
	/**
	 * @return コンテンツが選択された場合にtrue
	 */
	public boolean isContentSelected(){
		// Reads the radio state directly, so it reflects the current selection even before any
		// mapping has run.
		return getConteRadioButton().isSelected();
	}

	/**
	 * Caused by change of radio button.
	 */
	protected void changedRadioAction(){
		// The listener callbacks bracket the whole switch. For example, selecting link with device
		// PC gives a detail section of height 183 and a link panel of 504x108 at y=69, so the
		// panel ends at y=177, inside the border. Any other device gives 156 and 81.
		listener.menuknChangedBefore();
		//Display or not display
		if(getConteRadioButton().isSelected()){//contents
			getContentsInfoPanel().setEnabled(true);
			getContentsInfoPanel().setVisible(true);
			getLinkInfoPanel().setEnabled(false);
			getLinkInfoPanel().setVisible(false);
			// The kjnsyucd check only applies in the contents branch; the link branch always hides
			// access control.
			if(KubunCommon.TEISU_KOJINSYU.valueEquals(getKjnsyucd())){//定数個人集計分類の場合
				getAccessControlInfoBorderPanel().setVisible(false);
			}else{
				getAccessControlInfoBorderPanel().setVisible(true);
			}
			// Contents always uses the shorter height of 156, because the contents panel is 54
			// high.
			getSyosaiInfoBorderPanel().setSize(new Dimension(518, 156));
			// Copies the head-display checkbox from the panel being hidden to the one being shown,
			// so the user's choice survives the switch.
			getContentsInfoPanel().getContentsDispHeadCheckBox().setSelected(
					getLinkInfoPanel().getContentsDispHeadCheckBox().isSelected());
		}else{//link
			getContentsInfoPanel().setEnabled(false);
			getContentsInfoPanel().setVisible(false);
			getLinkInfoPanel().setEnabled(true);
			getLinkInfoPanel().setVisible(true);
			getAccessControlInfoBorderPanel().setVisible(false);

			// Reads through the parent panel, so this branch needs setParentPanel to have been
			// called first.
			String devicekn = getDevicekn();
			if(KubunWbase.DEVICE_PC.valueEquals(devicekn) 
					|| KubunWbase.DEVICE_KIOSK.valueEquals(devicekn)){
				getSyosaiInfoBorderPanel().setSize(new Dimension(518, 183));
				getLinkInfoPanel().setSize(new Dimension(504, 108));
			}else{
				getSyosaiInfoBorderPanel().setSize(new Dimension(518, 156));
				getLinkInfoPanel().setSize(new Dimension(504, 81));
			}
			getLinkInfoPanel().getContentsDispHeadCheckBox().setSelected(
					getContentsInfoPanel().getContentsDispHeadCheckBox().isSelected());
		}
		// Runs in both branches, so the contents name label is refreshed even when the contents
		// panel is hidden.
		getContentsInfoPanel().getContenamPanel().updateContenamLabel();
		listener.menuknChangedAfter();
	}

	/**
	 * @return contentsInfoPanel
	 */
	protected WbskMenuContentsInfoPanel getContentsInfoPanel() {
		if (contentsInfoPanel == null) {
			// The listener passed to the constructor must also implement ContenamPanelListener, or
			// this cast throws ClassCastException on first access.
			contentsInfoPanel = new WbskMenuContentsInfoPanel((ContenamPanelListener)listener);
			contentsInfoPanel.setLocation(new Point(6, 69));
			contentsInfoPanel.setSize(new Dimension(504, 54));
			// Links the contents name panel to the base info name field; this is why the base info
			// panel is built first when the contents panel is created.
			contentsInfoPanel.getContenamPanel().
					setRenkeiTextField(getBaseInfoPanel().getMennamCTextField());
		}
		return contentsInfoPanel;
	}

	/**
	 * @return linkInfoPanel
	 */
	protected WbskMenuLinkInfoPanel getLinkInfoPanel() {
		if (linkInfoPanel == null) {
			linkInfoPanel = new WbskMenuLinkInfoPanel();
			linkInfoPanel.setLocation(new Point(6, 69));
			linkInfoPanel.setSize(new Dimension(504, 108));
			// Starts hidden and disabled to match the contents radio button being selected by
			// default.
			linkInfoPanel.setVisible(false);
			linkInfoPanel.setEnabled(false);
		}
		return linkInfoPanel;
	}

	/**
	 * @return setumeiLabel
	 */
	protected CLabel getSetumeiLabel() {
		if (setumeiLabel == null) {
			setumeiLabel = new CLabel();
			setumeiLabel.setLocation(new Point(6, 15));
			setumeiLabel.setSize(new Dimension(400, 21));
			setumeiLabel.setMessage("wbskmenu.label.setumei");
		}
		return setumeiLabel;
	}

	/**
	 * @return attentionLabel
	 */
	protected CLabel getAttentionLabel() {
		if (attentionLabel == null) {
			attentionLabel = new CLabel();
			attentionLabel.setLocation(new Point(6, 33));
			attentionLabel.setSize(new Dimension(400, 21));
			attentionLabel.setMessage("wbskmenu.label.attention");
		}
		return attentionLabel;
	}
	
	/**
	 * @return displayAttentionLabel
	 */
	protected CLabel getDisplayAttentionLabel() {
		if (displayAttentionLabel == null) {
			displayAttentionLabel = new CLabel();
			// Placed at panel coordinates (6,112), just below the base info section.
			displayAttentionLabel.setLocation(new Point(6, 112));
			displayAttentionLabel.setSize(new Dimension(350, 21));
		}
		return displayAttentionLabel;
	}

	/**
	 * @return accessipScrollPane
	 */
	protected CScrollPane getAccessipScrollPane() {
		if (accessipScrollPane == null) {	
			accessipScrollPane = new CScrollPane();
			// The vertical scrollbar is always shown, so the text area width does not shift as
			// lines are added.
			accessipScrollPane.setVerticalScrollBarPolicy(
					ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			accessipScrollPane.setLocation(new Point(6, 54));
			accessipScrollPane.setSize(new Dimension(500, 95));
			accessipScrollPane.setViewportView(getAccessipTextArea());
		}
		return accessipScrollPane;
	}

	/**
	 * @return accessipTextArea
	 */
	protected CTextArea getAccessipTextArea() {
		if (accessipTextArea == null) {
			accessipTextArea = new CTextArea();
			accessipTextArea.setMappingPropertyName("accessip");
			// The IP list is optional, ASCII only and at most 4000 characters; its allowed
			// characters are narrowed further in verify.
			accessipTextArea.setAsciiInputMode(true);
			accessipTextArea.setCheckAsciiChars(true);
			accessipTextArea.setInputRequired(false);
			accessipTextArea.setName("wbskmenu.label.accessip");
			accessipTextArea.setLimitLength(4000);
		}
		return accessipTextArea;
	}

	/**
	 * @return entryLabel
	 */
	protected CLabel getEntryLabel() {
		if (entryLabel == null) {
			entryLabel = new CLabel();
			entryLabel.setLocation(new Point(6, 150));
			entryLabel.setSize(new Dimension(400, 21));
			entryLabel.setMessage("wbskmenu.label.entry");
		}
		return entryLabel;
	}
	
	/**
	 * @return parentPanel
	 */
	protected WbskMenuPanel getParentPanel() {
		return parentPanel;
	}

	/**
	 * @param parentPanel
	 */
	protected void setParentPanel(WbskMenuPanel parentPanel) {
		this.parentPanel = parentPanel;
	}

	/**
	 * @param devicekn
	 */
	public void setDevicekn(String devicekn) {
		// Only the contents panel receives this value; this panel reads the device kind from the
		// parent's find pane instead.
		getContentsInfoPanel().setDevicekn(devicekn);
	}
	
	/**
	 * @param init
	 */
	protected void setInitComponentEnable(boolean init) {
		// Sets contents of panel
		getBaseInfoPanel().setInitComponentEnable(init);
		// Sets enabled of components
		SwingUtil.setEnabledToComponents(!init, getComponents());
		// Sets visible of components
		if(init){
			// Initial mode hides both sections. When init is false, their visibility is left as is
			// and is set later by mappingFromResponse and changedRadioAction.
			getSyosaiInfoBorderPanel().setVisible(false);
			getAccessControlInfoBorderPanel().setVisible(false);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#
	 *          verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The base section is always checked. The other checks are combined with &= so every
		// visible section runs and reports its messages instead of stopping at the first failure.
		boolean result = SwingUtil
				.verifyStates(messageViewer,
						new Component[] { getBaseInfoBorderPanel() });
		
		if (getSyosaiInfoBorderPanel().isVisible()) {
			if (getContentsInfoPanel().isVisible()) {
				result &= SwingUtil
						.verifyStates(messageViewer,
								new Component[] { getContentsInfoPanel() });
			}
			if (getLinkInfoPanel().isVisible()) {
				result &= SwingUtil
						.verifyStates(messageViewer, new Component[] { getLinkInfoPanel()});

				// Runs after the component checks, so a URL that passes the field rules can still
				// fail here; the error is attached to the URL field and names its label.
				if(!ValidateUtil.isUrl(getLinkInfoPanel().getUrlTextField().getText())){
            	    addErrorMessage(            
            	    		getLinkInfoPanel().getUrlTextField(),
            				"wbskmenu.error.urlnotrestricted",
            				new Object[] { getLinkInfoPanel().getUrlItemLabel().getMessage() });
            		result = false;
        		}
			}
			if (getMenuknPanel().isVisible()) {
				result &= SwingUtil.verifyStates(messageViewer,
						new Component[] { getMenuknPanel() });
			}
			if (getAccessControlInfoBorderPanel().isVisible()) {
				result &= SwingUtil.verifyStates(messageViewer,
						new Component[] { getAccessControlInfoBorderPanel() });
				
				// Runs after the section's component checks; on failure an error message is added
				// and the result is forced to false.
				if(!StringUtil.isValid(getAccessipTextArea().getText(), VALID_STRING)){
            	    addErrorMessage(            
            	    		getLinkInfoPanel().getUrlTextField(),
            				"wbskmenu.error.mukou",
            				new Object[] { getLinkInfoPanel().getUrlItemLabel().getMessage() });
            		result = false;
        		}
			}
		}
		return result;
	}
	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// Clears every child component, including hidden sections.
		SwingUtil.clearState(getComponents());
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#
	 *          mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Mapping to request object
		SwingUtil.mappingComponentsToRequest(request, 
				new Component[] { getBaseInfoBorderPanel() });
		// The detail section is mapped only while visible. Before mapping, the hidden panel's
		// head-display checkbox is made equal to the selected one, so both panels carry the same
		// value whichever one the mapper reads.
		if(getSyosaiInfoBorderPanel().isVisible()){
			//選択されている方のチェック状態をもう一方に揃える
			if(getConteRadioButton().isSelected()){
				getLinkInfoPanel().getContentsDispHeadCheckBox().setSelected(
						getContentsInfoPanel().getContentsDispHeadCheckBox().isSelected());
			}else{
				getContentsInfoPanel().getContentsDispHeadCheckBox().setSelected(
						getLinkInfoPanel().getContentsDispHeadCheckBox().isSelected());
			}
			SwingUtil.mappingComponentsToRequest(request, 
					new Component[] { getSyosaiInfoBorderPanel() });
		}
		return request;
	}
	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#
	 *          mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Mapping from response object
		Kjsmn kjsmn = (Kjsmn)response;
		// The response must be a Kjsmn, or the cast above throws ClassCastException; base info is
		// mapped for every menu level.
		SwingUtil.mappingComponentFromResponse(kjsmn, 
				getBaseInfoPanel());
		// Stored before changedRadioAction runs, because that method reads it to decide whether
		// access control is shown.
		setKjnsyucd(kjsmn.getComp_id().getKjnsyucd());
		// For a MENU_LEVEL_MENU record, the detail section is shown and filled, and the radio
		// handler then applies the loaded menukn. Any other level hides the detail section,
		// disables both panels and clears the detail fields.
		if(KubunWbase.MENU_LEVEL_MENU.valueEquals(kjsmn.getMenulvkn())){
			getSyosaiInfoBorderPanel().setVisible(true);
			SwingUtil.mappingComponentFromResponse(kjsmn, 
					getSyosaiInfoBorderPanel());
			// This also fires the listener's before and after callbacks during a load, not only
			// when the user clicks.
			this.changedRadioAction();
		}else{
			getSyosaiInfoBorderPanel().setVisible(false);
			getAccessControlInfoBorderPanel().setVisible(false);
			getContentsInfoPanel().setEnabled(false);
			getLinkInfoPanel().setEnabled(false);
			SwingUtil.clearState(getSyosaiInfoBorderPanel());
		}
		// The attention label is independent of the detail section and shows only for
		// MENU_LEVEL_TOP.
		if(KubunWbase.MENU_LEVEL_TOP.valueEquals(kjsmn.getMenulvkn())){
			getDisplayAttentionLabel().setVisible(true);
		}else{
			getDisplayAttentionLabel().setVisible(false);
		}
		String devicekn = getDevicekn();
		// For KEITAI or SP devices, the head-display row is hidden and the link panel's two flag
		// rows move up one 27-pixel row (54 to 27 and 81 to 54). Other devices restore them to 54
		// and 81.
		if(KubunWbase.DEVICE_KEITAI.valueEquals(devicekn)
				|| KubunWbase.DEVICE_SP.valueEquals(devicekn)){
			getContentsInfoPanel().getDisplayItemLabel().setVisible(false);
			getContentsInfoPanel().getContentsDispHeadCheckBox().setVisible(false);
			getLinkInfoPanel().getDisplayItemLabel().setVisible(false);
			getLinkInfoPanel().getContentsDispHeadCheckBox().setVisible(false);
			getLinkInfoPanel().getExwinflgItemLabel().setLocation(new Point(0, 27));
			getLinkInfoPanel().getExwinflgCheckBox().setLocation(new Point(117, 27));
			getLinkInfoPanel().getExtauflgItemLabel().setLocation(new Point(0, 54));
			getLinkInfoPanel().getExtauflgCheckBox().setLocation(new Point(117, 54));
		}else{
			getContentsInfoPanel().getDisplayItemLabel().setVisible(true);
			getContentsInfoPanel().getContentsDispHeadCheckBox().setVisible(true);
			getLinkInfoPanel().getDisplayItemLabel().setVisible(true);
			getLinkInfoPanel().getContentsDispHeadCheckBox().setVisible(true);
			getLinkInfoPanel().getExwinflgItemLabel().setLocation(new Point(0, 54));
			getLinkInfoPanel().getExwinflgCheckBox().setLocation(new Point(117, 54));
			getLinkInfoPanel().getExtauflgItemLabel().setLocation(new Point(0, 81));
			getLinkInfoPanel().getExtauflgCheckBox().setLocation(new Point(117, 81));
		}
		return response;
	}
	
	/**
	 * @return device kubun selected in the find pane
	 */
	protected String getDevicekn(){
		// Reads the value through the parent panel, its find pane, the device combo box and the
		// selected kubun, so a parent panel and a selected combo entry must both exist.
		return getParentPanel().getWbskMenuFindPane()
								.getDeviceknComboBox()
								.getSelectedKubun().getValue();
	}
	/**
	 * @return kjnsyucd
	 */
	public String getKjnsyucd() {
		return kjnsyucd;
	}

	/**
	 * @param kjnsyucd
	 */
	public void setKjnsyucd(String kjnsyucd) {
		// Changing this does not re-apply visibility; the new value takes effect at the next
		// changedRadioAction.
		this.kjnsyucd = kjnsyucd;
	}
}
