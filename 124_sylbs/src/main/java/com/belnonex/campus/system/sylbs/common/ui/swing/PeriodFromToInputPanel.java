/*
 * Pair of date-time inputs for the start and end of a period, laid out on one 21-pixel row as
 * label, from panel, separator and to panel. Each side is a PeriodInputPanel whose request and
 * response property names come from its own MappingPropertyNameHelper. Verification first lets
 * both sides check their own input. Then, when both sides are fully filled, it requires the start
 * to be strictly before the end. Responses are read as Date properties and pushed into the two
 * sides, and requests receive the combined date of each side.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Rectangle;
import java.util.Date;

public class PeriodFromToInputPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {
	
	private static final long serialVersionUID = -7651290826544419491L;
	private CItemLabel periodLabel;
	private PeriodInputPanel fromPeriodInputPanel;
	private CLabel fromToLabel;
	private PeriodInputPanel toPeriodInputPanel;
	/** 小ラベルのメッセージ */
	private String labelMessage;
	
	/**
	 * Hold the property names passed to the constructor; the sub-panels and mapping methods use
	 * the available to/from names these return.
	 */
	private MappingPropertyNameHelper nameHelperFrom = new MappingPropertyNameHelper();
	private MappingPropertyNameHelper nameHelperTo = new MappingPropertyNameHelper();
	
	/**
	 * @param labelMessage
	 * @param mappingPropertyNameFrom
	 * @param mappingPropertyNameTo
	 */
	public PeriodFromToInputPanel(String labelMessage,String mappingPropertyNameFrom, String mappingPropertyNameTo) {
		// Fields are set before initialize because the lazy sub-panel getters read the label
		// message and name helpers while they build.
		this.labelMessage = labelMessage;
		this.nameHelperFrom.setMappingPropertyName(mappingPropertyNameFrom);
		this.nameHelperTo.setMappingPropertyName(mappingPropertyNameTo);
		this.initialize();
	}

	/**
	 * This method initializes this
	 * @return void
	 */
	protected void initialize() {
		periodLabel = new CItemLabel();
		periodLabel.setDisplayedMnemonic(0);
		periodLabel.setBounds(new Rectangle(0, 0, 81, 21));
		periodLabel.setMessage(labelMessage);
		fromToLabel = new CLabel();
		fromToLabel.setBounds(new Rectangle(267, 0, 13, 21));
		fromToLabel.setMessage("periodinputfromto.label.fromto");
		this.setBounds(new Rectangle(0, 0, 509, 21));
		this.add(getFromPeriodInputPanel(), null);
		this.add(fromToLabel, null);
		this.add(getToPeriodInputPanel(), null);
		this.add(periodLabel, null);

	}

	/**
	 * This method initializes fromPeriodInputPanel	
	 * @return com.belnonex.campus.system.sylbs.common.ui.swing.PeriodInputPanel	
	 */
	protected PeriodInputPanel getFromPeriodInputPanel() {
		if (fromPeriodInputPanel == null) {
			fromPeriodInputPanel = new PeriodInputPanel(PeriodInputPanel.TYPE.FROM);
			fromPeriodInputPanel.setMappingToPropertyName(this.nameHelperFrom.getAvailableMappingToPropertyName());
			// Placed after the 81-wide label; the separator sits at 267 and the to panel at 286,
			// and each side is 177 wide.
			fromPeriodInputPanel.setBounds(new Rectangle(84, 0, 177, 21));
			// The panel name, e.g. the label text plus "(From)", identifies this side in
			// PeriodInputPanel's validation message.
			fromPeriodInputPanel.setName(getTypeName(PeriodInputPanel.TYPE.FROM));
		}
		return fromPeriodInputPanel;
	}

	/**
	 * This method initializes toPeriodInputPanel	
	 * @return com.belnonex.campus.system.sylbs.common.ui.swing.PeriodInputPanel	
	 */
	protected PeriodInputPanel getToPeriodInputPanel() {
		if (toPeriodInputPanel == null) {
			toPeriodInputPanel = new PeriodInputPanel(PeriodInputPanel.TYPE.TO);
			toPeriodInputPanel.setMappingToPropertyName(this.nameHelperTo.getAvailableMappingToPropertyName());
			toPeriodInputPanel.setBounds(new Rectangle(286, 0, 177, 21));
			toPeriodInputPanel.setName(getTypeName(PeriodInputPanel.TYPE.TO));
		}
		return toPeriodInputPanel;
	}
	
	/**
	 * ラベルのメッセージに(From)/(To)を付けた名前を返します。
	 * @return
	 */
	protected String getTypeName(PeriodInputPanel.TYPE type){
		String name = MessageManager.getMessage(this.getLocale(), labelMessage);
		String fromto = "";
		if (type == PeriodInputPanel.TYPE.FROM) {
			fromto = MessageManager.getMessage(this.getLocale(), "periodinputfromto.msg.from");
		} else if(type == PeriodInputPanel.TYPE.TO) {
			fromto = MessageManager.getMessage(this.getLocale(), "periodinputfromto.msg.to");
		}
		// If the label message resolves to "Period" and the type is FROM, the result is "Period("
		// plus the from text plus ")"; a null type leaves the parentheses empty.
		return name + "(" + fromto + ")";
	}

	public void clear() {
		getFromPeriodInputPanel().clear();
		getToPeriodInputPanel().clear();
	}
	
	/**
	 * 入力された日付範囲が正しいかチェックします。fromがtoより後の日付を差している場合はfalseを返します。
	 * @return
	 */
	public boolean checkPeriodInputRange(){
		Date startDate = getFromPeriodInputPanel().getDate();
		Date endDate = getToPeriodInputPanel().getDate();
		// The comparison is strict, so equal start and end count as out of range.
		return startDate.before(endDate);
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		// &= keeps evaluating, so both sides verify and report their own messages even if the
		// first fails.
		result &= this.getFromPeriodInputPanel().verify(messageViewer);
		result &= this.getToPeriodInputPanel().verify(messageViewer);
		if (result) {
			// The range is checked only when both sides have date, hour and minute filled; each
			// side's verify has already rejected partial input.
			if (this.isAllNullInputed()) {
				if (!checkPeriodInputRange()) {
					result &= false;
					messageViewer.addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("periodinputfromto.error.range"), MessageLevel.ERROR));
				}
			}
		}
		return result;
	}
	
	public boolean isAllNullInputed() {
		return  this.getFromPeriodInputPanel().isAllNullInputed() && this.getToPeriodInputPanel().isAllNullInputed();
	}

	@Override
	public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
		
		Date dateFrom = (Date)PropertyUtil.getProperty(res, this.nameHelperFrom.getAvailableMappingFromPropertyName(), Date.class);
		Date dateTo = (Date)PropertyUtil.getProperty(res, this.nameHelperTo.getAvailableMappingFromPropertyName(), Date.class);

		// PeriodInputPanel.setDate ignores null, so a missing response value leaves that side's
		// current input in place.
		this.getFromPeriodInputPanel().setDate(dateFrom);
		this.getToPeriodInputPanel().setDate(dateTo);
		return res;
	}

	@Override
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// Each side's getDate returns null when its date field is empty, and the request then gets
		// null.
		PropertyUtil.setProperty(req, this.nameHelperFrom.getAvailableMappingToPropertyName(), getFromPeriodInputPanel().getDate());
		PropertyUtil.setProperty(req, this.nameHelperTo.getAvailableMappingToPropertyName(), getToPeriodInputPanel().getDate());
		return req;
	}

	public String getLabelMessage() {
		return labelMessage;
	}

	public void setLabelMessage(String labelMessage) {
		this.labelMessage = labelMessage;
		// The sub-panel names that getTypeName built at creation are not rebuilt here.
		this.periodLabel.setMessage(labelMessage);
	}

}
