/*
 * Builds a fixed-position form panel of captioned text inputs for mail settings and copies their
 * values to and from request and response objects. The constructor calls initialize, which adds
 * every component to the panel through lazy getters; each getter creates its component once, sets
 * its bounds and caches it in a field. Each input's name comes from its caption label's text, and
 * each input carries a mapping property name. mappingToRequest and mappingFromResponse hand the
 * same seventeen inputs, in the same order, to SwingUtil. The three multi-line areas end up inside
 * scroll panes, which initialize adds last.
 */
package com.belnonex.campus.system.sylbs.slbs.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JScrollPane;

/**
 * メール設定パネルです。
 */
public class SlbsUnyuMailPanel extends CPanel implements RequestMapper,
		ResponseMapper {

	/**
	 * Fixed serialization version for this panel, since Swing components are Serializable; keep it
	 * unchanged unless the serialized form is meant to stop matching older streams.
	 */
	private static final long serialVersionUID = 7427905973981522935L;
	
	/**
	 * Caption labels, one per input below; each stays null until its getter first runs, and each
	 * input getter reads its label's text to name itself.
	 */
	private CItemLabel syllabusMailTitleItemLabel = null;
	private CItemLabel syllabusMailHeader1ItemLabel = null;
	private CItemLabel syllabusMailHeader2ItemLabel = null;
	private CItemLabel syllabusMailFooterItemLabel = null;
	private CItemLabel syllabusMailMsg1ItemLabel = null;
	private CItemLabel syllabusMailMsg2ItemLabel = null;
	private CItemLabel syllabusMailMsg3ItemLabel = null;
	private CItemLabel syllabusMailSeqItemLabel = null;
	private CItemLabel syllabusMailPersonalItemLabel = null;
	private CItemLabel syllabusMailSemesterItemLabel = null;
	private CItemLabel syllabusMailKougicdItemLabel = null;
	private CItemLabel syllabusMailKouginmItemLabel = null;
	private CItemLabel syllabusMailNameendItemLabel = null;
	private CItemLabel syllabusMailStateItemLabel = null;
	private CItemLabel syllabusMailHostItemLabel = null;
	private CItemLabel syllabusMailFromItemLabel = null;
	private CItemLabel syllabusMailBccItemLabel = null;
	/**
	 * Value-holding inputs: fourteen single-line fields and three multi-line areas; these
	 * seventeen are the only components passed to the mapping calls.
	 */
	private CTextField syllabusMailTitleTextField = null;
	private CTextArea syllabusMailHeader1TextArea = null;
	private CTextArea syllabusMailHeader2TextArea = null;
	private CTextArea syllabusMailFooterTextArea = null;
	private CTextField syllabusMailMsg1TextField = null;
	private CTextField syllabusMailMsg2TextField = null;
	private CTextField syllabusMailMsg3TextField = null;
	private CTextField syllabusMailSeqTextField = null;
	private CTextField syllabusMailPersonalTextField = null;
	private CTextField syllabusMailSemesterTextField = null;
	private CTextField syllabusMailKougicdTextField = null;
	private CTextField syllabusMailKouginmTextField = null;
	private CTextField syllabusMailNameendTextField = null;
	private CTextField syllabusMailStateTextField = null;
	private CTextField syllabusMailHostTextField = null;
	private CTextField syllabusMailFromTextField = null;
	private CTextField syllabusMailBccTextField = null;
	/**
	 * Scroll panes that wrap the three text areas; null until initialize first asks for them.
	 */
	private CScrollPane syllabusMailHeader1ScrollPane = null;
	private CScrollPane syllabusMailHeader2ScrollPane = null;
	private CScrollPane syllabusMailFooterScrollPane = null;

	/**
	 * This method initializes
	 */
	public SlbsUnyuMailPanel() {
		super();
		// All child components are built and added here, so the panel is complete as soon as the
		// constructor returns.
		initialize();
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		
		// The array lists every input but no label or scroll pane, so only user-entered values are
		// copied into the request; an input added to the form must also be added here and in
		// mappingFromResponse or its value will not travel.
		SwingUtil.mappingComponentsToRequest(request, new Component[] { 
			getSyllabusMailTitleTextField(),
			getSyllabusMailHeader1TextArea(),
			getSyllabusMailHeader2TextArea(),
			getSyllabusMailFooterTextArea(),
			getSyllabusMailMsg1TextField(),
			getSyllabusMailMsg2TextField(),
			getSyllabusMailMsg3TextField(),
			getSyllabusMailSeqTextField(),
			getSyllabusMailPersonalTextField(),
			getSyllabusMailSemesterTextField(),
			getSyllabusMailKougicdTextField(),
			getSyllabusMailKouginmTextField(),
			getSyllabusMailNameendTextField(),
			getSyllabusMailStateTextField(),
			getSyllabusMailHostTextField(),
			getSyllabusMailFromTextField(),
			getSyllabusMailBccTextField(),
			});
		
		// The same object passed in is returned after being filled, so callers can use the call
		// inline.
		return request;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		
		// Same seventeen inputs in the same order as mappingToRequest, so a value written out and
		// read back lands in the same field.
		SwingUtil.mappingComponentsFromResponse(response, new Component[] { 
			getSyllabusMailTitleTextField(),
			getSyllabusMailHeader1TextArea(),
			getSyllabusMailHeader2TextArea(),
			getSyllabusMailFooterTextArea(),
			getSyllabusMailMsg1TextField(),
			getSyllabusMailMsg2TextField(),
			getSyllabusMailMsg3TextField(),
			getSyllabusMailSeqTextField(),
			getSyllabusMailPersonalTextField(),
			getSyllabusMailSemesterTextField(),
			getSyllabusMailKougicdTextField(),
			getSyllabusMailKouginmTextField(),
			getSyllabusMailNameendTextField(),
			getSyllabusMailStateTextField(),
			getSyllabusMailHostTextField(),
			getSyllabusMailFromTextField(),
			getSyllabusMailBccTextField(),
			});
		
		// Returns the caller's own response object, so the call can be chained like
		// mappingToRequest.
		return response;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	public void initialize() {

		// Each pair adds a caption and then its input; because every getter creates its component
		// on first use, this method is where nearly all components come into being.
		this.add(getSyllabusMailTitleItemLabel(), null);
		this.add(getSyllabusMailTitleTextField(), null);
		this.add(getSyllabusMailHeader1ItemLabel(), null);
		// The text area is placed on the panel here, but the scroll pane getter called later puts
		// the same area into its viewport, and Swing removes a component from its old parent when
		// it is added to a new one.
		this.add(getSyllabusMailHeader1TextArea(), null);
		this.add(getSyllabusMailHeader2ItemLabel(), null);
		this.add(getSyllabusMailHeader2TextArea(), null);
		this.add(getSyllabusMailFooterItemLabel(), null);
		this.add(getSyllabusMailFooterTextArea(), null);
		this.add(getSyllabusMailMsg1ItemLabel(), null);
		this.add(getSyllabusMailMsg1TextField(), null);
		this.add(getSyllabusMailMsg2ItemLabel(), null);
		this.add(getSyllabusMailMsg2TextField(), null);
		this.add(getSyllabusMailMsg3ItemLabel(), null);
		this.add(getSyllabusMailMsg3TextField(), null);
		this.add(getSyllabusMailSeqItemLabel(), null);
		this.add(getSyllabusMailSeqTextField(), null);
		this.add(getSyllabusMailPersonalItemLabel(), null);
		this.add(getSyllabusMailPersonalTextField(), null);
		this.add(getSyllabusMailSemesterItemLabel(), null);
		this.add(getSyllabusMailSemesterTextField(), null);
		this.add(getSyllabusMailKougicdItemLabel(), null);
		this.add(getSyllabusMailKougicdTextField(), null);
		this.add(getSyllabusMailKouginmItemLabel(), null);
		this.add(getSyllabusMailKouginmTextField(), null);
		this.add(getSyllabusMailNameendItemLabel(), null);
		this.add(getSyllabusMailNameendTextField(), null);
		this.add(getSyllabusMailStateItemLabel(), null);
		this.add(getSyllabusMailStateTextField(), null);
		this.add(getSyllabusMailHostItemLabel(), null);
		this.add(getSyllabusMailHostTextField(), null);
		this.add(getSyllabusMailFromItemLabel(), null);
		this.add(getSyllabusMailFromTextField(), null);
		this.add(getSyllabusMailBccItemLabel(), null);
		this.add(getSyllabusMailBccTextField(), null);
		// The scroll panes must be added after their text areas: if this ran first, the earlier
		// add of each area would pull it back out of the viewport onto the panel, and the area
		// would lose its scrollbars.
		this.add(getSyllabusMailHeader1ScrollPane(), null);
		this.add(getSyllabusMailHeader2ScrollPane(), null);
		this.add(getSyllabusMailFooterScrollPane(), null);
	}

	/**
	 * This method initializes syllabusMailTitleItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSyllabusMailTitleItemLabel() {

		// Lazy creation: the first call builds and positions the label, later calls return the
		// cached instance, so every getter hands back one shared component.
		if (syllabusMailTitleItemLabel == null) {
			syllabusMailTitleItemLabel = new CItemLabel();
			// Layout uses a left caption column at x=9, 141 wide, and its inputs start at x=156,
			// which is 9+141 plus a 6-pixel gap; single-line rows are 21 high.
			syllabusMailTitleItemLabel.setBounds(new Rectangle(9, 6, 141, 21));
			syllabusMailTitleItemLabel.setMessage("slbsunyu.ilabel.syllabusmailtitle");
		}
		return syllabusMailTitleItemLabel;
	}

	/**
	 * This method initializes syllabusMailHeader1ItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSyllabusMailHeader1ItemLabel() {

		if (syllabusMailHeader1ItemLabel == null) {
			syllabusMailHeader1ItemLabel = new CItemLabel();
			// Height 75 matches the header area and scroll pane beside it (y=33, height 75), so
			// the caption spans the whole multi-line box.
			syllabusMailHeader1ItemLabel.setBounds(new Rectangle(9, 33, 141, 75));
			syllabusMailHeader1ItemLabel.setMessage("slbsunyu.ilabel.syllabusmailheader1");
		}
		return syllabusMailHeader1ItemLabel;
	}

	/**
	 * This method initializes syllabusMailHeader2ItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailHeader2ItemLabel() {

		if (syllabusMailHeader2ItemLabel == null) {
			syllabusMailHeader2ItemLabel = new CItemLabel();
			// y=114 is the previous row's 33+75 plus a 6-pixel gap, keeping the same spacing as
			// the single-line rows.
			syllabusMailHeader2ItemLabel.setBounds(new Rectangle(9, 114, 141, 75));
			syllabusMailHeader2ItemLabel.setMessage("slbsunyu.ilabel.syllabusmailheader2");
		}
		return syllabusMailHeader2ItemLabel;
	}

	/**
	 * This method initializes syllabusMailFooterItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailFooterItemLabel() {

		if (syllabusMailFooterItemLabel == null) {
			syllabusMailFooterItemLabel = new CItemLabel();
			// y=195 is 114+75+6; this caption and its footer box are 47 high, shorter than the two
			// header boxes.
			syllabusMailFooterItemLabel.setBounds(new Rectangle(9, 195, 141, 47));
			syllabusMailFooterItemLabel.setMessage("slbsunyu.ilabel.syllabusmailfooter");
		}
		return syllabusMailFooterItemLabel;
	}

	/**
	 * This method initializes syllabusMailMsg1ItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailMsg1ItemLabel() {

		if (syllabusMailMsg1ItemLabel == null) {
			syllabusMailMsg1ItemLabel = new CItemLabel();
			// Right caption column starts at x=453, which is the left input's 156+291 plus a
			// 6-pixel gap; this row, at y=249, is the first below the footer box.
			syllabusMailMsg1ItemLabel.setBounds(new Rectangle(453, 249, 141, 21));
			syllabusMailMsg1ItemLabel.setMessage("slbsunyu.ilabel.syllabusmailmsg1");
		}
		return syllabusMailMsg1ItemLabel;
	}

	/**
	 * This method initializes syllabusMailMsg2ItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailMsg2ItemLabel() {

		if (syllabusMailMsg2ItemLabel == null) {
			syllabusMailMsg2ItemLabel = new CItemLabel();
			// Rows step by 27 pixels (21 high plus a 6-pixel gap): 249, then 276.
			syllabusMailMsg2ItemLabel.setBounds(new Rectangle(453, 276, 141, 21));
			syllabusMailMsg2ItemLabel.setMessage("slbsunyu.ilabel.syllabusmailmsg2");
		}
		return syllabusMailMsg2ItemLabel;
	}

	/**
	 * This method initializes syllabusMailMsg3ItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailMsg3ItemLabel() {

		if (syllabusMailMsg3ItemLabel == null) {
			syllabusMailMsg3ItemLabel = new CItemLabel();
			// Third row of the right column: 276+27=303.
			syllabusMailMsg3ItemLabel.setBounds(new Rectangle(453, 303, 141, 21));
			syllabusMailMsg3ItemLabel.setMessage("slbsunyu.ilabel.syllabusmailmsg3");
		}
		return syllabusMailMsg3ItemLabel;
	}

	/**
	 * This method initializes syllabusMailSeqItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailSeqItemLabel() {

		if (syllabusMailSeqItemLabel == null) {
			syllabusMailSeqItemLabel = new CItemLabel();
			// Fourth row of the right column: 303+27=330.
			syllabusMailSeqItemLabel.setBounds(new Rectangle(453, 330, 141, 21));
			syllabusMailSeqItemLabel.setMessage("slbsunyu.ilabel.syllabusmailseq");
		}
		return syllabusMailSeqItemLabel;
	}

	/**
	 * This method initializes syllabusMailPersonalItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailPersonalItemLabel() {

		if (syllabusMailPersonalItemLabel == null) {
			syllabusMailPersonalItemLabel = new CItemLabel();
			// Fifth row of the right column: 330+27=357; the next right-hand slot, 384, is left
			// empty.
			syllabusMailPersonalItemLabel.setBounds(new Rectangle(453, 357, 141, 21));
			syllabusMailPersonalItemLabel.setMessage("slbsunyu.ilabel.syllabusmailpersonal");
		}
		return syllabusMailPersonalItemLabel;
	}

	/**
	 * This method initializes syllabusMailSemesterItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailSemesterItemLabel() {

		if (syllabusMailSemesterItemLabel == null) {
			syllabusMailSemesterItemLabel = new CItemLabel();
			// y=249 is the footer's 195+47 plus a 7-pixel gap, one pixel more than elsewhere; the
			// left single-line column starts here, level with the first right-hand row.
			syllabusMailSemesterItemLabel.setBounds(new Rectangle(9, 249, 141, 21));
			syllabusMailSemesterItemLabel.setMessage("slbsunyu.ilabel.syllabusmailsemester");
		}
		return syllabusMailSemesterItemLabel;
	}

	/**
	 * This method initializes syllabusMailKougicdItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailKougicdItemLabel() {

		if (syllabusMailKougicdItemLabel == null) {
			syllabusMailKougicdItemLabel = new CItemLabel();
			// Left column continues in 27-pixel steps: 249+27=276.
			syllabusMailKougicdItemLabel.setBounds(new Rectangle(9, 276, 141, 21));
			syllabusMailKougicdItemLabel.setMessage("slbsunyu.ilabel.syllabusmailkougicd");
		}
		return syllabusMailKougicdItemLabel;
	}

	/**
	 * This method initializes syllabusMailKouginmItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailKouginmItemLabel() {

		if (syllabusMailKouginmItemLabel == null) {
			syllabusMailKouginmItemLabel = new CItemLabel();
			// 276+27=303, level with the third right-hand caption.
			syllabusMailKouginmItemLabel.setBounds(new Rectangle(9, 303, 141, 21));
			syllabusMailKouginmItemLabel.setMessage("slbsunyu.ilabel.syllabusmailkouginm");
		}
		return syllabusMailKouginmItemLabel;
	}

	/**
	 * This method initializes syllabusMailNameendItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailNameendItemLabel() {

		if (syllabusMailNameendItemLabel == null) {
			syllabusMailNameendItemLabel = new CItemLabel();
			// 303+27=330, level with the fourth right-hand caption.
			syllabusMailNameendItemLabel.setBounds(new Rectangle(9, 330, 141, 21));
			syllabusMailNameendItemLabel.setMessage("slbsunyu.ilabel.syllabusmailnameend");
		}
		return syllabusMailNameendItemLabel;
	}

	/**
	 * This method initializes syllabusMailStateItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailStateItemLabel() {

		if (syllabusMailStateItemLabel == null) {
			syllabusMailStateItemLabel = new CItemLabel();
			// 330+27=357, level with the fifth right-hand caption.
			syllabusMailStateItemLabel.setBounds(new Rectangle(9, 357, 141, 21));
			syllabusMailStateItemLabel.setMessage("slbsunyu.ilabel.syllabusmailstate");
		}
		return syllabusMailStateItemLabel;
	}

	/**
	 * This method initializes syllabusMailHostItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailHostItemLabel() {

		if (syllabusMailHostItemLabel == null) {
			syllabusMailHostItemLabel = new CItemLabel();
			// 357+27=384; this row has no right-hand partner.
			syllabusMailHostItemLabel.setBounds(new Rectangle(9, 384, 141, 21));
			syllabusMailHostItemLabel.setMessage("slbsunyu.ilabel.syllabusmailhost");
		}
		return syllabusMailHostItemLabel;
	}

	/**
	 * This method initializes syllabusMailFromItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailFromItemLabel() {

		if (syllabusMailFromItemLabel == null) {
			syllabusMailFromItemLabel = new CItemLabel();
			// 384+27=411, the bottom row, shared with the right-hand bcc caption.
			syllabusMailFromItemLabel.setBounds(new Rectangle(9, 411, 141, 21));
			syllabusMailFromItemLabel.setMessage("slbsunyu.ilabel.syllabusmailfrom");
		}
		return syllabusMailFromItemLabel;
	}

	/**
	 * This method initializes syllabusMailBccItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyllabusMailBccItemLabel() {

		if (syllabusMailBccItemLabel == null) {
			syllabusMailBccItemLabel = new CItemLabel();
			// Placed at the right column's y=411 rather than 384, so it sits beside the left
			// column's last row and leaves a one-row gap above it.
			syllabusMailBccItemLabel.setBounds(new Rectangle(453, 411, 141, 21));
			syllabusMailBccItemLabel.setMessage("slbsunyu.ilabel.syllabusmailbcc");
		}
		return syllabusMailBccItemLabel;
	}

	/**
	 * This method initializes syllabusMailTitleTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailTitleTextField() {

		if (syllabusMailTitleTextField == null) {
			syllabusMailTitleTextField = new CTextField();
			// Position and size set separately are the same as setBounds(156, 6, 291, 21), the
			// width every single-line input uses.
			syllabusMailTitleTextField.setLocation(new Point(156, 6));
			syllabusMailTitleTextField.setSize(new Dimension(291, 21));
			// This property name is what the field carries into SwingUtil when the mapping methods
			// pass it along; changing the string changes which request or response property the
			// value is paired with.
			syllabusMailTitleTextField.setMappingPropertyName("syllabusMailTitle");
			// The name is copied from the caption's text once, when the field is created; calling
			// the label getter here creates the label first if initialize has not yet done so, and
			// later text changes on the label are not carried over.
			syllabusMailTitleTextField.setName(getSyllabusMailTitleItemLabel().getText());
		}
		return syllabusMailTitleTextField;
	}

	/**
	 * This method initializes syllabusMailHeader1TextArea	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextArea	
	 */
	protected CTextArea getSyllabusMailHeader1TextArea() {

		if (syllabusMailHeader1TextArea == null) {
			syllabusMailHeader1TextArea = new CTextArea();
			// Width 735 runs from x=156 to 891, the right edge of the right-hand inputs (600+291),
			// so the multi-line boxes span both columns.
			syllabusMailHeader1TextArea.setBounds(new Rectangle(156, 33, 735, 75));
			syllabusMailHeader1TextArea.setMappingPropertyName("syllabusMailHeader1");
			// As with the single-line fields, the caption label is built here if needed so that
			// its text can serve as this area's name.
			syllabusMailHeader1TextArea.setName(getSyllabusMailHeader1ItemLabel().getText());
		}
		return syllabusMailHeader1TextArea;
	}

	/**
	 * This method initializes syllabusMailHeader2TextArea	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextArea	
	 */
	protected CTextArea getSyllabusMailHeader2TextArea() {

		if (syllabusMailHeader2TextArea == null) {
			syllabusMailHeader2TextArea = new CTextArea();
			// Same span as the first header box, one slot lower at y=114.
			syllabusMailHeader2TextArea.setBounds(new Rectangle(156, 114, 735, 75));
			syllabusMailHeader2TextArea.setMappingPropertyName("syllabusMailHeader2");
			syllabusMailHeader2TextArea.setName(getSyllabusMailHeader2ItemLabel().getText());
		}
		return syllabusMailHeader2TextArea;
	}

	/**
	 * This method initializes syllabusMailFooterTextArea	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextArea	
	 */
	protected CTextArea getSyllabusMailFooterTextArea() {

		if (syllabusMailFooterTextArea == null) {
			syllabusMailFooterTextArea = new CTextArea();
			// Shorter, 47-pixel box for the footer, matching its caption's height.
			syllabusMailFooterTextArea.setBounds(new Rectangle(156, 195, 735, 47));
			syllabusMailFooterTextArea.setMappingPropertyName("syllabusMailFooter");
			syllabusMailFooterTextArea.setName(getSyllabusMailFooterItemLabel().getText());
		}
		return syllabusMailFooterTextArea;
	}

	/**
	 * This method initializes syllabusMailMsg1TextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailMsg1TextField() {

		if (syllabusMailMsg1TextField == null) {
			syllabusMailMsg1TextField = new CTextField();
			// Right-hand inputs start at x=600, which is 453+141 plus the 6-pixel gap.
			syllabusMailMsg1TextField.setLocation(new Point(600, 249));
			syllabusMailMsg1TextField.setSize(new Dimension(291, 21));
			syllabusMailMsg1TextField.setMappingPropertyName("syllabusMailMsg1");
			syllabusMailMsg1TextField.setName(getSyllabusMailMsg1ItemLabel().getText());
		}
		return syllabusMailMsg1TextField;
	}

	/**
	 * This method initializes syllabusMailMsg2TextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailMsg2TextField() {

		if (syllabusMailMsg2TextField == null) {
			syllabusMailMsg2TextField = new CTextField();
			// Second right-hand row, y=276.
			syllabusMailMsg2TextField.setLocation(new Point(600, 276));
			syllabusMailMsg2TextField.setSize(new Dimension(291, 21));
			syllabusMailMsg2TextField.setMappingPropertyName("syllabusMailMsg2");
			syllabusMailMsg2TextField.setName(getSyllabusMailMsg2ItemLabel().getText());
		}
		return syllabusMailMsg2TextField;
	}

	/**
	 * This method initializes syllabusMailMsg3TextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailMsg3TextField() {

		if (syllabusMailMsg3TextField == null) {
			syllabusMailMsg3TextField = new CTextField();
			// Third right-hand row, y=303.
			syllabusMailMsg3TextField.setLocation(new Point(600, 303));
			syllabusMailMsg3TextField.setSize(new Dimension(291, 21));
			syllabusMailMsg3TextField.setMappingPropertyName("syllabusMailMsg3");
			syllabusMailMsg3TextField.setName(getSyllabusMailMsg3ItemLabel().getText());
		}
		return syllabusMailMsg3TextField;
	}

	/**
	 * This method initializes syllabusMailSeqTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailSeqTextField() {

		if (syllabusMailSeqTextField == null) {
			syllabusMailSeqTextField = new CTextField();
			// Fourth right-hand row, y=330.
			syllabusMailSeqTextField.setLocation(new Point(600, 330));
			syllabusMailSeqTextField.setSize(new Dimension(291, 21));
			syllabusMailSeqTextField.setMappingPropertyName("syllabusMailSeq");
			syllabusMailSeqTextField.setName(getSyllabusMailSeqItemLabel().getText());
		}
		return syllabusMailSeqTextField;
	}

	/**
	 * This method initializes syllabusMailPersonalTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailPersonalTextField() {

		if (syllabusMailPersonalTextField == null) {
			syllabusMailPersonalTextField = new CTextField();
			// Fifth right-hand row, y=357.
			syllabusMailPersonalTextField.setLocation(new Point(600, 357));
			syllabusMailPersonalTextField.setSize(new Dimension(291, 21));
			syllabusMailPersonalTextField.setMappingPropertyName("syllabusMailPersonal");
			syllabusMailPersonalTextField.setName(getSyllabusMailPersonalItemLabel().getText());
		}
		return syllabusMailPersonalTextField;
	}

	/**
	 * This method initializes syllabusMailSemesterTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailSemesterTextField() {

		if (syllabusMailSemesterTextField == null) {
			syllabusMailSemesterTextField = new CTextField();
			// First left-hand single-line input, level with its caption at y=249.
			syllabusMailSemesterTextField.setLocation(new Point(156, 249));
			syllabusMailSemesterTextField.setSize(new Dimension(291, 21));
			syllabusMailSemesterTextField.setMappingPropertyName("syllabusMailSemester");
			syllabusMailSemesterTextField.setName(getSyllabusMailSemesterItemLabel().getText());
		}
		return syllabusMailSemesterTextField;
	}

	/**
	 * This method initializes syllabusMailKougicdTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailKougicdTextField() {

		if (syllabusMailKougicdTextField == null) {
			syllabusMailKougicdTextField = new CTextField();
			// Left column, y=276.
			syllabusMailKougicdTextField.setLocation(new Point(156, 276));
			syllabusMailKougicdTextField.setSize(new Dimension(291, 21));
			syllabusMailKougicdTextField.setMappingPropertyName("syllabusMailKougicd");
			syllabusMailKougicdTextField.setName(getSyllabusMailKougicdItemLabel().getText());
		}
		return syllabusMailKougicdTextField;
	}

	/**
	 * This method initializes syllabusMailKouginmTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailKouginmTextField() {

		if (syllabusMailKouginmTextField == null) {
			syllabusMailKouginmTextField = new CTextField();
			// Left column, y=303.
			syllabusMailKouginmTextField.setLocation(new Point(156, 303));
			syllabusMailKouginmTextField.setSize(new Dimension(291, 21));
			syllabusMailKouginmTextField.setMappingPropertyName("syllabusMailKouginm");
			syllabusMailKouginmTextField.setName(getSyllabusMailKouginmItemLabel().getText());
		}
		return syllabusMailKouginmTextField;
	}

	/**
	 * This method initializes syllabusMailNameendTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailNameendTextField() {

		if (syllabusMailNameendTextField == null) {
			syllabusMailNameendTextField = new CTextField();
			// Left column, y=330.
			syllabusMailNameendTextField.setLocation(new Point(156, 330));
			syllabusMailNameendTextField.setSize(new Dimension(291, 21));
			syllabusMailNameendTextField.setMappingPropertyName("syllabusMailNameend");
			syllabusMailNameendTextField.setName(getSyllabusMailNameendItemLabel().getText());
		}
		return syllabusMailNameendTextField;
	}

	/**
	 * This method initializes syllabusMailStateTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailStateTextField() {

		if (syllabusMailStateTextField == null) {
			syllabusMailStateTextField = new CTextField();
			// Left column, y=357.
			syllabusMailStateTextField.setLocation(new Point(156, 357));
			syllabusMailStateTextField.setSize(new Dimension(291, 21));
			syllabusMailStateTextField.setMappingPropertyName("syllabusMailState");
			syllabusMailStateTextField.setName(getSyllabusMailStateItemLabel().getText());
		}
		return syllabusMailStateTextField;
	}

	/**
	 * This method initializes syllabusMailHostTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailHostTextField() {

		if (syllabusMailHostTextField == null) {
			syllabusMailHostTextField = new CTextField();
			// Left column, y=384.
			syllabusMailHostTextField.setLocation(new Point(156, 384));
			syllabusMailHostTextField.setSize(new Dimension(291, 21));
			syllabusMailHostTextField.setMappingPropertyName("syllabusMailHost");
			syllabusMailHostTextField.setName(getSyllabusMailHostItemLabel().getText());
		}
		return syllabusMailHostTextField;
	}

	/**
	 * This method initializes syllabusMailFromTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailFromTextField() {

		if (syllabusMailFromTextField == null) {
			syllabusMailFromTextField = new CTextField();
			// Left column bottom row, y=411.
			syllabusMailFromTextField.setLocation(new Point(156, 411));
			syllabusMailFromTextField.setSize(new Dimension(291, 21));
			syllabusMailFromTextField.setMappingPropertyName("syllabusMailFrom");
			syllabusMailFromTextField.setName(getSyllabusMailFromItemLabel().getText());
		}
		return syllabusMailFromTextField;
	}

	/**
	 * This method initializes syllabusMailBccTextField
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	protected CTextField getSyllabusMailBccTextField() {

		if (syllabusMailBccTextField == null) {
			syllabusMailBccTextField = new CTextField();
			// Sits at x=600, y=411, to the right of its caption, with the right-hand slot at 384
			// left empty above it.
			syllabusMailBccTextField.setLocation(new Point(600, 411));
			syllabusMailBccTextField.setSize(new Dimension(291, 21));
			syllabusMailBccTextField.setMappingPropertyName("syllabusMailBcc");
			syllabusMailBccTextField.setName(getSyllabusMailBccItemLabel().getText());
		}
		return syllabusMailBccTextField;
	}

	/**
	 * This method initializes syllabusMailHeader1ScrollPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane	
	 */
	protected CScrollPane getSyllabusMailHeader1ScrollPane() {

		if (syllabusMailHeader1ScrollPane == null) {
			syllabusMailHeader1ScrollPane = new CScrollPane();
			// Setting the area as the viewport view makes the scroll pane its new parent, which
			// takes the area off the panel where initialize put it.
			syllabusMailHeader1ScrollPane.setViewportView(getSyllabusMailHeader1TextArea());
			// A vertical bar is always shown, so the visible text width stays fixed whether or not
			// the content overflows.
			syllabusMailHeader1ScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// No horizontal bar, so content wider than the box cannot be scrolled sideways.
			syllabusMailHeader1ScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// Same bounds the text area was given, so the wrapper occupies exactly the slot beside
			// the header caption.
			syllabusMailHeader1ScrollPane.setBounds(new Rectangle(156, 33, 735, 75));
		}
		return syllabusMailHeader1ScrollPane;
	}

	/**
	 * This method initializes syllabusMailHeader2ScrollPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane	
	 */
	protected CScrollPane getSyllabusMailHeader2ScrollPane() {

		if (syllabusMailHeader2ScrollPane == null) {
			syllabusMailHeader2ScrollPane = new CScrollPane();
			// Wraps the second header area in the same way, moving it off the panel into this
			// viewport.
			syllabusMailHeader2ScrollPane.setViewportView(getSyllabusMailHeader2TextArea());
			syllabusMailHeader2ScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			syllabusMailHeader2ScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// Matches the second header area's slot at y=114, height 75.
			syllabusMailHeader2ScrollPane.setBounds(new Rectangle(156, 114, 735, 75));
		}
		return syllabusMailHeader2ScrollPane;
	}

	/**
	 * This method initializes syllabusMailFooterScrollPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane	
	 */
	protected CScrollPane getSyllabusMailFooterScrollPane() {

		if (syllabusMailFooterScrollPane == null) {
			syllabusMailFooterScrollPane = new CScrollPane();
			// Wraps the footer area; it gets the same always-vertical, never-horizontal scrollbar
			// policy as the two header panes.
			syllabusMailFooterScrollPane.setViewportView(getSyllabusMailFooterTextArea());
			syllabusMailFooterScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			syllabusMailFooterScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// Matches the footer area and its caption at y=195, height 47.
			syllabusMailFooterScrollPane.setBounds(new Rectangle(156, 195, 735, 47));
		}
		return syllabusMailFooterScrollPane;
	}
}
