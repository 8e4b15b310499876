/*
 * Edits one message: a required multi-line text of up to 1000 characters, an ASCII-only URL field
 * of up to 250 characters, and three attached-file slots, each at fixed coordinates and built
 * lazily by its getter. Values move between a Messg bean and the child components through each
 * component's mapping property names, handled by SwingUtil. mappingFromResponse must run before
 * isChanged, because it is the only place the change checker is created, and it also decides which
 * file category the attachment slots use. isChanged compares a fresh read of the components with
 * the snapshot taken at load time.
 */
package com.belnonex.campus.system.wbase.wbsk.kotu.ui.swing;

import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JScrollPane;

public class WbskKotuMessagePanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper,
		StateChangeChecker {

	private static final long serialVersionUID = 7056773119809139909L;
	private CItemLabel messageItemLabel;
	private CScrollPane messageScrollPane;
	private CTextArea messageTextArea;
	private CItemLabel urlAdrsItemLabel;
	private CTextField urlAdrsTextField;
	private WbskKotuAttachedFilePanel mssgtmp1AttachedFilePanel;
	private WbskKotuAttachedFilePanel mssgtmp2AttachedFilePanel;
	private WbskKotuAttachedFilePanel mssgtmp3AttachedFilePanel;
	/**
	 * Baseline for isChanged; null until mappingFromResponse runs, and replaced on every later
	 * call.
	 */
	private BeanStateChangedChecker<Messg> changeChecker;

	public WbskKotuMessagePanel() {
		initialize();
	}

	protected void initialize() {
		this.setSize(new Dimension(925, 234));
		this.setPreferredSize(new Dimension(925, 234));
		setTitleLetterMessage("wbskkotu.messg.title.message");
		this.add(getMessageItemLabel());
		this.add(getMessageScrollPane());
		this.add(getUrlAdrsItemLabel());
		this.add(getUrlAdrsTextField());
		this.add(getMssgtmp1AttachedFilePanel());
		this.add(getMssgtmp2AttachedFilePanel());
		this.add(getMssgtmp3AttachedFilePanel());
	}

	protected CItemLabel getMessageItemLabel() {
		if (messageItemLabel == null) {
			messageItemLabel = new CItemLabel();
			messageItemLabel.setLocation(new Point(6, 15));
			messageItemLabel.setMessage("wbskkotu.messg.ilabel.message");
		}
		return messageItemLabel;
	}

	protected CScrollPane getMessageScrollPane() {
		if (messageScrollPane == null) {
			messageScrollPane = new CScrollPane();
			messageScrollPane.setLocation(new Point(93, 15));
			messageScrollPane.setSize(new Dimension(820, 102));
			messageScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// Setting the viewport calls getMessageTextArea, so the text area is created here as a
			// side effect of adding the scroll pane.
			messageScrollPane.setViewportView(getMessageTextArea());
		}
		return messageScrollPane;
	}

	protected CTextArea getMessageTextArea() {
		if (messageTextArea == null) {
			messageTextArea = new CTextArea();
			messageTextArea.setSize(new Dimension(450, 160));
			messageTextArea.setMappingPropertyName("message");
			// Taking the name from the label's text needs the label to exist first; the lazy
			// getter creates it if it has not been built yet.
			messageTextArea.setName(getMessageItemLabel().getText());
			messageTextArea.setInputRequired(true);
			messageTextArea.setLimitLength(1000);
			messageTextArea.setKanjiInputMode(true);
		}
		return messageTextArea;
	}

	protected CItemLabel getUrlAdrsItemLabel() {
		if (urlAdrsItemLabel == null) {
			urlAdrsItemLabel = new CItemLabel();
			urlAdrsItemLabel.setLocation(new Point(6, 123));
			urlAdrsItemLabel.setMessage("wbskkotu.messg.ilabel.urlAdrs");
		}
		return urlAdrsItemLabel;
	}

	protected CTextField getUrlAdrsTextField() {
		if (urlAdrsTextField == null) {
			urlAdrsTextField = new CTextField();
			urlAdrsTextField.setLocation(new Point(93, 123));
			urlAdrsTextField.setSize(new Dimension(820, 21));
			urlAdrsTextField.setMappingPropertyName("urlAdrs");
			urlAdrsTextField.setName(getUrlAdrsItemLabel().getText());
			urlAdrsTextField.setLimitLength(250);
			urlAdrsTextField.setAsciiInputMode(true);
			urlAdrsTextField.setCheckAsciiChars(true);
		}
		return urlAdrsTextField;
	}

	protected WbskKotuAttachedFilePanel getMssgtmp1AttachedFilePanel() {
		if (mssgtmp1AttachedFilePanel == null) {
			mssgtmp1AttachedFilePanel = new WbskKotuAttachedFilePanel();
			mssgtmp1AttachedFilePanel.setLocation(new Point(6, 150));
			mssgtmp1AttachedFilePanel.setName("wbskkotu.messg.ilabel.mssgtmp1");
			// Binds this slot to the bean properties tempnam1 and mssgtmp1; slots 2 and 3 follow
			// the same pattern, and the change checker below watches all six names.
			mssgtmp1AttachedFilePanel.setMappingPropertyNames("tempnam1", "mssgtmp1");
		}
		return mssgtmp1AttachedFilePanel;
	}

	protected WbskKotuAttachedFilePanel getMssgtmp2AttachedFilePanel() {
		if (mssgtmp2AttachedFilePanel == null) {
			mssgtmp2AttachedFilePanel = new WbskKotuAttachedFilePanel();
			mssgtmp2AttachedFilePanel.setLocation(new Point(6, 177));
			mssgtmp2AttachedFilePanel.setName("wbskkotu.messg.ilabel.mssgtmp2");
			mssgtmp2AttachedFilePanel.setMappingPropertyNames("tempnam2", "mssgtmp2");
		}
		return mssgtmp2AttachedFilePanel;
	}

	protected WbskKotuAttachedFilePanel getMssgtmp3AttachedFilePanel() {
		if (mssgtmp3AttachedFilePanel == null) {
			mssgtmp3AttachedFilePanel = new WbskKotuAttachedFilePanel();
			mssgtmp3AttachedFilePanel.setLocation(new Point(6, 204));
			mssgtmp3AttachedFilePanel.setName("wbskkotu.messg.ilabel.mssgtmp3");
			mssgtmp3AttachedFilePanel.setMappingPropertyNames("tempnam3", "mssgtmp3");
		}
		return mssgtmp3AttachedFilePanel;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Hands every direct child component, including the three attachment panels, to SwingUtil
		// to fill the request; the cast is unchecked, so the caller's argument decides what T is.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Only a Messg is accepted; any other type fails this state check before anything on the
		// panel is touched.
		Assert.state(response instanceof Messg);
		Messg messg = (Messg) response;
		// The info attachment category is the default and changes only when the message's msgsyukn
		// equals the event type value; for example, an event message gives all three slots the
		// event category, and any other type keeps the info category.
		String fileCategoryId = KubunCommon.FILECATEGORYID_ATTACH_KOKAIOSHIRASE_INFO.getValue();
		if (KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_EVE.valueEquals(messg.getMsgsyukn())) {
			fileCategoryId = KubunCommon.FILECATEGORYID_ATTACH_KOKAIOSHIRASE_EVE.getValue();
		}

		getMssgtmp1AttachedFilePanel().setFileCategoryId(fileCategoryId);
		getMssgtmp2AttachedFilePanel().setFileCategoryId(fileCategoryId);
		getMssgtmp3AttachedFilePanel().setFileCategoryId(fileCategoryId);

		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		// A new checker is built on every load, so earlier edits are forgotten and the freshly
		// displayed values become the baseline.
		changeChecker = new BeanStateChangedChecker<>();
		changeChecker.setPropertyNames(new String[] { "message", "urlAdrs", "mssgtmp1", "tempnam1", "mssgtmp2", "tempnam2", "mssgtmp3", "tempnam3" });
		// The baseline is read back from the components, not taken from the response, so both
		// sides of later comparisons pass through the same mapping and only the eight listed
		// properties count.
		changeChecker.setBeforeBean(getCurrentMessg());

		return response;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	@Override
	public boolean isChanged() {
		// changeChecker is still null before the first mappingFromResponse, so calling this
		// earlier throws a NullPointerException; otherwise the current fields are mapped into a
		// new Messg and compared with the baseline.
		return changeChecker.isChanged(getCurrentMessg());
	}

	protected Messg getCurrentMessg() {
		return mappingToRequest(new Messg());
	}

	/**
	 * Delegates to the attachment slots in the order 1, 2, 3.
	 */
	protected void commitAttachedFile() {
		getMssgtmp1AttachedFilePanel().commitAttachedFile();
		getMssgtmp2AttachedFilePanel().commitAttachedFile();
		getMssgtmp3AttachedFilePanel().commitAttachedFile();
	}
}
