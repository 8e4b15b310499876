/*
 * Builds a small filter panel with two sex check boxes grouped in a ButtonGroupPanel and two flag
 * check boxes beside a second label. The sex boxes are mapped by hand. getSelectedSeibetkns
 * gathers the checked values of the selected ones, and mappingToRequest writes them to the
 * request's seibetkns property. SwingUtil then maps the two flag boxes through their mapping
 * property names. mappingFromResponse runs the same split in reverse: it ticks sex boxes by value
 * and then lets SwingUtil restore the flags.
 */
package com.belnonex.campus.system.syusy.syus.gksd.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.syusy.syus.gksd.bean.FindSyusGksdRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SyusGksdKojinPanel extends CPanel 
	implements RequestMapper, ResponseMapper {

	private static final long serialVersionUID = -2982456565269695258L;
	
	private CItemLabel seibetItemLabel;
	
	private CItemLabel gaksejyotaiItemLabel;
	
	private CCheckBox manCheckBox;
	
	private CCheckBox womanCheckBox;
	
	private CCheckBox ryugakuseCheckBox;
	
	private CCheckBox shakaijinCheckBox;
	
	private ButtonGroupPanel seibetknButtonGroupPanel;

    public SyusGksdKojinPanel() {
		super();
		initialize();
	}
	/**
	 * Size and preferred size are both set, so layouts that honour preferred sizes also keep the
	 * panel at 247 by 53.
	 */
	protected void initialize() {
		this.setSize(new Dimension(247, 53));
		this.setPreferredSize(new Dimension(247, 53));
		this.add(getSeibetItemLabel(), null);
		this.add(getGaksejyotaiItemLabel(), null);
		this.add(getSeibetknButtonGroupPanel(), null);
		this.add(getShakaijinCheckBox(), null);
		this.add(getRyugakuseCheckBox(), null);
	}
	
	protected CItemLabel getSeibetItemLabel() {
		if (this.seibetItemLabel == null) {
	        this.seibetItemLabel = new CItemLabel();
	        this.seibetItemLabel.setMessage("syusgksd.label.seibetkn");
	        this.seibetItemLabel.setLocation(new Point(0, 0));
	        
		}
		return seibetItemLabel;
	}
	
	protected CItemLabel getGaksejyotaiItemLabel() {
		if (this.gaksejyotaiItemLabel == null) {
	        this.gaksejyotaiItemLabel = new CItemLabel();
	        this.gaksejyotaiItemLabel.setMessage("syusgksd.title.gaksejyotai");
	        this.gaksejyotaiItemLabel.setLocation(new Point(0, 27));
		}
		return gaksejyotaiItemLabel;
	}
	
	protected ButtonGroupPanel getSeibetknButtonGroupPanel() {
		if (this.seibetknButtonGroupPanel == null) {
			seibetknButtonGroupPanel = new ButtonGroupPanel();
			seibetknButtonGroupPanel.setLocation(new Point(87, 0));
			seibetknButtonGroupPanel.setSize(new Dimension(157, 22));
			
			// The sex boxes exist only inside this group panel. That is how getSelectedSeibetkns
			// and mappingFromResponse find them, by walking its children.
			seibetknButtonGroupPanel.add(getManCheckBox(), null);
			seibetknButtonGroupPanel.add(getWomanCheckBox(), null);
		}
		return seibetknButtonGroupPanel;
	}
	
	protected CCheckBox getManCheckBox() {
		if (this.manCheckBox == null) {
			this.manCheckBox = new CCheckBox();
			this.manCheckBox.setBounds(new Rectangle(0, 0, 68, 21));
			this.manCheckBox.setMessage("syusgksd.label.manlabel");
			// This checked value is what getSelectedSeibetkns reports and what mappingFromResponse
			// matches against, so it has to equal the codes held in the request's seibetkns.
			this.manCheckBox.setCheckedValue(KubunCommon.SEX_MAN.getValue());
		}
		return manCheckBox;
	}
	
	protected CCheckBox getWomanCheckBox() {
		if (this.womanCheckBox == null) {
			this.womanCheckBox = new CCheckBox();
			this.womanCheckBox.setBounds(new Rectangle(87, 0, 52, 21));
			this.womanCheckBox.setMessage("syusgksd.label.womanlabel");
			this.womanCheckBox.setCheckedValue(KubunCommon.SEX_WOMAN.getValue());
		}
		return womanCheckBox;
	}
	
	protected CCheckBox getShakaijinCheckBox() {
		if (this.shakaijinCheckBox == null) {
		    this.shakaijinCheckBox = new CCheckBox();
		    this.shakaijinCheckBox.setLocation(new Point(87, 27));
		    this.shakaijinCheckBox.setSize(new Dimension(64, 21));
		    // The mapping property name ties this box to the request property shakaijinFlg when
		    // SwingUtil maps the flag boxes below.
		    this.shakaijinCheckBox.setMappingPropertyName("shakaijinFlg");
		    this.shakaijinCheckBox.setMessage("syusgksd.label.shakaijin");
		    this.shakaijinCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
		}
		return shakaijinCheckBox;
	}
	
	protected CCheckBox getRyugakuseCheckBox() {
		if (this.ryugakuseCheckBox == null) {
			this.ryugakuseCheckBox = new CCheckBox();
			this.ryugakuseCheckBox.setLocation(new Point(174, 27));
			this.ryugakuseCheckBox.setSize(new Dimension(64, 21));
			this.ryugakuseCheckBox.setMappingPropertyName("ryugakuseFlg");
			this.ryugakuseCheckBox.setMessage("syusgksd.label.ryugakuse");
			this.ryugakuseCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			this.ryugakuseCheckBox.setVisible(true);
		}
		return ryugakuseCheckBox;
	}
	
	/**
	 * Walks the group panel's children in order, keeping the checked value of each selected
	 * CCheckBox and skipping any other component. For example, with only the woman box ticked the
	 * result is a one-element array holding KubunCommon.SEX_WOMAN's value, and with none ticked it
	 * is an empty array.
	 */
	protected String[] getSelectedSeibetkns() {
		List<String> selected = new ArrayList<String>();
		for (Component comp: getSeibetknButtonGroupPanel().getComponents()) {
			if ((comp instanceof CCheckBox)
				&& ((CCheckBox) comp).isSelected()) {
				selected.add((String) ((CCheckBox) comp).getCheckedValue());
			}
		}
		return selected.toArray(new String[selected.size()]);
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullは指定できません");
		
		// The sex boxes are given no mapping property names here, so they are written as one array
		// under seibetkns instead of going through the SwingUtil call below.
		PropertyUtil.setProperty(request, "seibetkns", getSelectedSeibetkns(), true);
		
		// Only the two flag boxes are handed over, so SwingUtil fills shakaijinFlg and
		// ryugakuseFlg from them. Its return value, cast to T, is what the caller receives.
		return (T) SwingUtil.mappingComponentsToRequest(request,
			new Component[]{
				  this.getShakaijinCheckBox(), this.getRyugakuseCheckBox()
			   }
	   );
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		String[] seibetkns
		    = ((FindSyusGksdRequest) response).getSeibetkns();
		// A null seibetkns array leaves the sex boxes untouched. Otherwise each box whose checked
		// value equals a listed entry is selected, and boxes not listed are not deselected.
		if (seibetkns != null) {
		    List<String> seibetknList = Arrays.asList(seibetkns);
		    for (Component comp: getSeibetknButtonGroupPanel().getComponents()) {
			    if ((comp instanceof CCheckBox)
			        && seibetknList.contains(((CCheckBox) comp).getCheckedValue())) {
			        ((CCheckBox) comp).setSelected(true);
	            }
		    }
		}

		// As in mappingToRequest, only the two flag boxes are passed, because the sex boxes were
		// handled just above.
		return (T) SwingUtil.mappingComponentsFromResponse(response, new Component[]{
			this.getShakaijinCheckBox(), this.getRyugakuseCheckBox()	
		});
	}
}
