/*
 * Swing panel that edits two extra attributes of a Code: a check box bound to cdkan01 and a color
 * stored in cdkan02 as '#' plus a hex string. The color has no input field; it is kept in
 * colorLabel, whose text and background together record whether a color is set.
 * mappingFromResponse loads a Code into the widgets and then takes a snapshot, and isChanged
 * compares a Code rebuilt from the widgets against that snapshot.
 */
package com.belnonex.campus.system.kenko.keky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.ColorUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.awt.Color;

import javax.swing.JColorChooser;

public class IjyourankCdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker{
	private static final long serialVersionUID = -6976239486615272984L;

	/**
	 * Put in front of the hex string when cdkan02 is written, and handed to StringUtil when
	 * cdkan02 is read back.
	 */
	private static final char HTML_COLOR_PREFIX = '#';

	private CItemLabel cdkan01ItemLabel;
	private CItemLabel cdkan02ItemLabel;
	private CCheckBox seijyoflgCheckBox;
	private CLabel colorLabel;
	private CButton colorchooserButton;
	private CButton colorClearButton;

	/**
	 * Starts as the checker from getNull so isChanged can be called before any Code is loaded;
	 * setStateChangedChecker replaces it.
	 */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	public IjyourankCdKanriPanel(){
		super();
		initialize();
	}

	/**
	 * Fixed 705x120 size with each child at an absolute location; the getters create components on
	 * first call, so adding them here builds each one once.
	 */
	protected void initialize(){
		this.setSize(new java.awt.Dimension(705, 120));
		this.add(getCdkan01ItemLabel(), null);
		this.add(getCdkan02ItemLabel(), null);
		this.add(getSeijyoflgCheckBox(), null);
		this.add(getColorLabel(), null);
		this.add(getColorchooserButton(), null);
		this.add(getColorClearButton(), null);
	}

	protected CItemLabel getCdkan01ItemLabel(){
		if (cdkan01ItemLabel == null){
			cdkan01ItemLabel = new CItemLabel();
			cdkan01ItemLabel.setLocation(new java.awt.Point(6, 9));
			cdkan01ItemLabel.setSize(new java.awt.Dimension(81, 21));
			cdkan01ItemLabel.setMessage("kekycodu.label.ijyourank_cdkan_01");
		}
		return cdkan01ItemLabel;
	}

	protected CItemLabel getCdkan02ItemLabel(){
		if (cdkan02ItemLabel == null){
			cdkan02ItemLabel = new CItemLabel();
			cdkan02ItemLabel.setLocation(new java.awt.Point(6, 36));
			cdkan02ItemLabel.setSize(new java.awt.Dimension(81, 21));
			cdkan02ItemLabel.setMessage("kekycodu.label.ijyourank_cdkan_02");
		}
		return cdkan02ItemLabel;
	}

	public boolean isChanged(){
		return stateChangedChecker.isChanged(getPresentCode());
	}

	protected CCheckBox getSeijyoflgCheckBox(){
		if (seijyoflgCheckBox == null){
			seijyoflgCheckBox = new CCheckBox();
			seijyoflgCheckBox.setLocation(new java.awt.Point(93, 9));
			seijyoflgCheckBox.setSize(new java.awt.Dimension(231, 21));
			seijyoflgCheckBox.setMessage("kekycodu.label.seijyoon");
			// When checked, the box maps TAISYOU_YES into cdkan01, the same value
			// IjyourankCdCodeManager tests to show the seijyoon label.
			seijyoflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			seijyoflgCheckBox.setMappingPropertyName("cdkan01");
		}
		return seijyoflgCheckBox;
	}

	protected CLabel getColorLabel(){
		if (colorLabel == null){
			colorLabel = new CLabel();
			colorLabel.setLocation(new java.awt.Point(93, 36));
			colorLabel.setSize(new java.awt.Dimension(81, 21));
			colorLabel.setBackground(null);
		}
		return colorLabel;
	}

	/**
	 * Putting the not-selected message into the label text is what makes mappingToRequest write
	 * null to cdkan02; the clear button is disabled because no color remains.
	 */
	protected void clearColor(){
		getColorLabel().setMessage("kekycodu.label.notselected");
		getColorLabel().setBackground(null);
		getColorClearButton().setEnabled(false);
	}

	/**
	 * Clearing the text is the signal that mappingToRequest and actionColorchooserButton use to
	 * read the background as the chosen color.
	 */
	protected void setColor(final Color color){
		getColorLabel().setText(null);
		getColorLabel().setBackground(color);
		getColorClearButton().setEnabled(true);
	}

	protected CButton getColorchooserButton(){
		if (colorchooserButton == null){
			colorchooserButton = new CButton();
			colorchooserButton.setLocation(new java.awt.Point(180, 35));
			colorchooserButton.setMessage("kekycodu.button.colorselect");
			colorchooserButton.setSize(new java.awt.Dimension(108, 24));
			colorchooserButton.addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e){
					actionColorchooserButton();
				}
			});
		}
		return colorchooserButton;
	}

	/**
	 * Opens the color dialog preselected with the current color, or with none when the label shows
	 * the not-selected text; a cancelled dialog returns null and the current color stays.
	 */
	protected void actionColorchooserButton(){

		final Color defaultColor;
		if (StringUtil.isEmpty(getColorLabel().getText())){
			defaultColor = getColorLabel().getBackground();
		}
		else{
			defaultColor = null;
		}

		final Color color = JColorChooser.showDialog(this, MessageManager.getMessage("kekycodu.dialog.title"),
				defaultColor);
		if (color != null){
			setColor(color);
		}

	}

	protected CButton getColorClearButton(){
		if (colorClearButton == null){
			colorClearButton = new CButton();
			colorClearButton.setLocation(new java.awt.Point(294, 35));
			colorClearButton.setSize(new java.awt.Dimension(108, 24));
			colorClearButton.setMessage("kekycodu.button.colorclear");
			colorClearButton.addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e){
					actionColorClearButton();
				}
			});
		}
		return colorClearButton;
	}

	protected void actionColorClearButton(){
		clearColor();
	}

	/**
	 * Snapshots the widgets as the before bean; it runs after each load, so isChanged reports
	 * edits made since the last load.
	 */
	protected void setStateChangedChecker(){
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		stateChangedChecker.setPropertyNames(new String[]{"cdkan01"});
		stateChangedChecker.setPropertyNames(new String[]{"cdkan02"});
		stateChangedChecker.setBeforeBean(getPresentCode());
	}

	/**
	 * Builds a fresh Code from the widgets through mappingToRequest, used both for the snapshot
	 * and for each isChanged comparison.
	 */
	protected Code getPresentCode(){
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}

	/**
	 * Sets cdkan02 first, then SwingUtil copies the bound components, such as the check box into
	 * cdkan01, onto the same object; the argument must be a Code or the cast throws
	 * ClassCastException.
	 */
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException{

		// An empty label text means a color is selected and shown as the label background
		if (StringUtil.isEmpty(getColorLabel().getText())){
			((Code) request).setCdkan02(HTML_COLOR_PREFIX
					+ ColorUtil.convertToHexNumberString(getColorLabel().getBackground()));
		}
		else{
			((Code) request).setCdkan02(null);
		}

		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;

	}

	/**
	 * A null cdkan02 clears the color; otherwise the string and the '#' prefix go to
	 * StringUtil.replaceLeftSameChar, and the result is turned into a Color by
	 * ColorUtil.convertToColor.
	 */
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException{

		final String htmlColorString = ((Code) response).getCdkan02();
		if (htmlColorString == null){
			clearColor();
		}
		else{
			String hexNumberString = StringUtil.replaceLeftSameChar(htmlColorString, HTML_COLOR_PREFIX, null);
			setColor(ColorUtil.convertToColor(hexNumberString));
		}

		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		// The snapshot is taken only after both the color and the bound components are set, so it
		// matches the fully loaded Code.
		setStateChangedChecker();
		return response;
	}

}
