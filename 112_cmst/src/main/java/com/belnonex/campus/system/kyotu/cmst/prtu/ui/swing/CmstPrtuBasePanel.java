/*
 * Lays out a fixed-size titled panel for one printer record's code, name, pass, public flag and
 * address, and maps those components to and from a Print bean. mappingFromResponse fills the
 * components from a Print and then snapshots them as the baseline. isChanged rebuilds a Print from
 * the current components and compares it with that baseline on five properties. mappingToRequest
 * copies component values into a Print the caller supplies, and verify runs the components' checks
 * through the given MessageViewer. Until mappingFromResponse runs, change detection goes through
 * the checker returned by BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.kyotu.cmst.prtu.ui.swing;

import com.belnonex.campus.domain.Print;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;

public class CmstPrtuBasePanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable, StateChangeChecker {
	private static final Logger logger = Logger.getLogger(CmstPrtuBasePanel.class);
	
	private static final long serialVersionUID = -1138281184798886080L;
	
	private CItemLabel printecdItemLabel = null;
	private CLabel printecdLabel = null;
	private CItemLabel prtnamCItemLabel = null;
	private CTextField prtnamCTextField = null;
	private CItemLabel prtpassItemLabel = null;
	private CTextField prtpassTextField = null;
	private CItemLabel prtpubknItemLabel = null;
	private CCheckBox prtpubknCheckBox = null;
	private CItemLabel prtaddrsItemLabel = null;
	private CTextField prtaddrsTextField = null;
	
	/**
	 * Starts as the getNull() checker, and each mappingFromResponse call replaces it with a new
	 * checker, so the baseline follows the last Print shown.
	 */
	private BeanStateChangedChecker<Print> stateChangedChecker = BeanStateChangedChecker.getNull();
	
	public CmstPrtuBasePanel() {
		initialize();
	}
	
	/**
	 * Each item label is added before its input component because the text field getters copy the
	 * matching label's message, and this order makes sure those labels already exist.
	 */
	protected void initialize() {
		this.setTitleLetterMessage("cmstprtu.title.baseinfo");
	    this.setSize(new Dimension(924, 97));
	    this.add(getPrintecdItemLabel(), null);
	    this.add(getPrintecdLabel(), null);
	    this.add(getPrtnamCItemLabel(), null);
	    this.add(getPrtnamCTextField(), null);
	    this.add(getPrtpubknItemLabel(), null);
	    this.add(getPrtpubknCheckBox(), null);
	    this.add(getPrtpassItemLabel(), null);
	    this.add(getPrtpassTextField(), null);
	    this.add(getPrtaddrsItemLabel(), null);
	    this.add(getPrtaddrsTextField(), null);
	}
	
	protected CItemLabel getPrintecdItemLabel() {
		if(printecdItemLabel == null) {
			printecdItemLabel = new CItemLabel();
			printecdItemLabel.setLocation(new Point(6, 15));
			printecdItemLabel.setMessage("cmstprtu.ilabel.printecd");
		}
		return printecdItemLabel;
	}
	
	protected CItemLabel getPrtnamCItemLabel() {
		if(prtnamCItemLabel == null) {
			prtnamCItemLabel = new CItemLabel();
			prtnamCItemLabel.setMessage("cmstprtu.ilabel.prtnamC");
			prtnamCItemLabel.setLocation(new Point(6, 42));
		}
		return prtnamCItemLabel;
	}
	
	protected CItemLabel getPrtpubknItemLabel() {
		if(prtpubknItemLabel == null) {
			prtpubknItemLabel = new CItemLabel();
			prtpubknItemLabel.setMessage("cmstprtu.ilabel.prtpubkn");
			prtpubknItemLabel.setLocation(new Point(6, 69));
		}
		return prtpubknItemLabel;
	}
	
	protected CItemLabel getPrtpassItemLabel() {
		if(prtpassItemLabel == null) {
			prtpassItemLabel = new CItemLabel();
			prtpassItemLabel.setMessage("cmstprtu.ilabel.prtpass");
			prtpassItemLabel.setLocation(new Point(450, 42));
		}
		return prtpassItemLabel;
	}
	
	protected CItemLabel getPrtaddrsItemLabel() {
		if(prtaddrsItemLabel == null) {
			prtaddrsItemLabel = new CItemLabel();
			prtaddrsItemLabel.setMessage("cmstprtu.ilabel.prtaddrs");
			prtaddrsItemLabel.setLocation(new Point(450, 69));
		}
		return prtaddrsItemLabel;
	}
	
	/**
	 * The code is shown as a label, not a field, and it is bound through
	 * setMappingFromPropertyName rather than the setMappingPropertyName that the editable
	 * components use.
	 */
	protected CLabel getPrintecdLabel() {
		if (printecdLabel == null) {
			printecdLabel = new CLabel();
			printecdLabel.setLocation(new Point(93, 15));
			printecdLabel.setSize(new Dimension(51, 21));
			printecdLabel.setMappingFromPropertyName("printecd");
		}
		return printecdLabel;
	}
	
	/**
	 * Reads prtnamCItemLabel's message, so getPrtnamCItemLabel must have run first; the name is
	 * required, typed in kanji input mode and capped at 40 characters.
	 */
	protected CTextField getPrtnamCTextField() {
		if (prtnamCTextField == null) {
			prtnamCTextField = new CTextField();
			prtnamCTextField.setLocation(new Point(93, 42));
			prtnamCTextField.setSize(new Dimension(222, 21));
			prtnamCTextField.setKanjiInputMode(true);
			prtnamCTextField.setMappingPropertyName("prtnamC");
			prtnamCTextField.setInputRequired(true);
			prtnamCTextField.setLimitLength(40);
			prtnamCTextField.setMessage(prtnamCItemLabel.getMessage());
		}
		return prtnamCTextField;
	}
	
	/**
	 * A ticked box maps the prtpubkn property to KubunCommon.TAISYOU_YES's value.
	 */
	protected CCheckBox getPrtpubknCheckBox() {
		if(prtpubknCheckBox == null) {
			prtpubknCheckBox = new CCheckBox();
			prtpubknCheckBox.setLocation(new Point(93, 69));
			prtpubknCheckBox.setSize(new Dimension(222, 21));
			prtpubknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			prtpubknCheckBox.setMappingPropertyName("prtpubkn");
			prtpubknCheckBox.setMessage("cmstprtu.label.prtpubkn");
		}
		return prtpubknCheckBox;
	}
	
	/**
	 * Like the name field, this copies its label's message, so getPrtpassItemLabel must run first;
	 * entry is ASCII mode, required, and at most 100 characters.
	 */
	protected CTextField getPrtpassTextField() {
		if(prtpassTextField == null) {
			prtpassTextField = new CTextField();
			prtpassTextField.setLocation(new Point(537, 42));
			prtpassTextField.setSize(new Dimension(360, 21));
			prtpassTextField.setAsciiInputMode(true);
			prtpassTextField.setMappingPropertyName("prtpass");
			prtpassTextField.setInputRequired(true);
			prtpassTextField.setLimitLength(100);
			prtpassTextField.setMessage(prtpassItemLabel.getMessage());
		}
		return prtpassTextField;
	}
	
	/**
	 * Unlike the pass field, the address is optional, but it turns on setCheckAsciiChars; it is
	 * capped at 100 characters, and prtaddrsItemLabel must already exist.
	 */
	protected CTextField getPrtaddrsTextField() {
		if(prtaddrsTextField == null) {
			prtaddrsTextField = new CTextField();
			prtaddrsTextField.setLocation(new Point(537, 69));
			prtaddrsTextField.setSize(new Dimension(360, 21));
			prtaddrsTextField.setAsciiInputMode(true);
			prtaddrsTextField.setCheckAsciiChars(true);
			prtaddrsTextField.setMappingPropertyName("prtaddrs");
			prtaddrsTextField.setLimitLength(100);
			prtaddrsTextField.setMessage(prtaddrsItemLabel.getMessage());
		}
		return prtaddrsTextField;
	}
	
	/**
	 * Rejects anything that is not a Print through Assert.isTrue, then has SwingUtil copy the
	 * child components' bound values into that same object and returns it.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		Assert.isTrue(request instanceof Print, "リクエストオブジェクトがプリンタではありません");
		SwingUtil.mappingComponentsToRequest((Print)request, getComponents());
		return request;
	}

	/**
	 * Builds a fresh Print from the components and asks the checker whether it differs from the
	 * baseline; the comparison runs twice, once for the debug log and once for the result.
	 */
	@Override
	public boolean isChanged() {
		logger.debug("isChanged = %s", new Object[] { stateChangedChecker.isChanged(getPresentPrint()) });
		return stateChangedChecker.isChanged(getPresentPrint());
	}
	
	/**
	 * Maps the current component values into a new Print, so taking a snapshot never writes into a
	 * bean the caller holds.
	 */
	protected Print getPresentPrint() {
		return (Print) SwingUtil.mappingComponentsToRequest(new Print(), getComponents());
	}
	
	/**
	 * Fills the components, then builds a new checker over printecd, prtnamC, prtpass, prtpubkn
	 * and prtaddrs. The baseline is read back from the components, not taken from the response, so
	 * it passes through the same mapping that isChanged uses later. For example, a freshly loaded
	 * record compares equal until a field is edited.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		Assert.isTrue(response instanceof Print, "レスポンスオブジェクトがプリンタではありません");
		final Print print = (Print) response;
	    SwingUtil.mappingComponentsFromResponse(print, getComponents());
	    stateChangedChecker = new BeanStateChangedChecker<Print>();
	    stateChangedChecker.setPropertyNames(new String[] { "printecd", 
	    													"prtnamC", 
	    													"prtpass", 
	    													"prtpubkn", 
	    													"prtaddrs" });
	    stateChangedChecker.setBeforeBean(getPresentPrint());
	    return response;
	}

	/**
	 * Returns SwingUtil.verifyStates over every child component of this panel and reports into the
	 * given messageViewer.
	 */
	@Override
	public boolean verify(final MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}
}
