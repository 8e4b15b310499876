/*
 * Swing form with two text fields and two linked kubun combo boxes for JBunsy values, placed at
 * fixed coordinates in four rows. The OPERATION_TYPE chosen at construction decides whether hint
 * labels appear and whether fields are required. Getters build components lazily and register
 * validation rules and request mappers as they do. A choice in the bunsyokn box reloads the
 * syosaikn box, mappingToRequest copies values onto a bean by property name, and verify reports
 * required-entry errors in ENTRY mode.
 */
package com.belnonex.campus.system.jkcmn.kihn.bnss.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import org.apache.commons.beanutils.PropertyUtils;

public class KihnBnssBunsyPanel extends CPanel 
	implements StateClearable, RequestMapper, StateVerifiable {
	
	/**
	 * VIEW adds the label.matchforward hint labels and leaves every field optional; ENTRY makes
	 * both text fields required and is the only mode in which verify checks anything.
	 */
	public enum OPERATION_TYPE {
		VIEW, ENTRY,
	};

	/** デフォルトシリアルバージョンＩＤ */
	private static final long serialVersionUID = 3723993536002491691L;
	private CLabel jbnsyocdLabel;
	private CTextField jbnsyocdTextField;
	private CLabel bunnamCCommentLabel;
	private CLabel bunnamCLabel;
	private CTextField bunnamCTextField;
	private CLabel jbnsyocdCommentLabel;
	private CItemLabel bunsyoknLabel;
	private KubunComboBox bunsyoknComboBox;
	private CItemLabel syosaiknLabel;
	private KubunComboBox syosaiknComboBox;

	private RequestMapperList requestMapperList = new RequestMapperList();
	
	/**
	 * Holds the text-field rules that the getters register; verify runs them in ENTRY mode.
	 */
	private VerificationDocumentList documentList = new VerificationDocumentList();
	
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/**
	 * Read by setLabel, by each getter and by verify, so it must be assigned before initialize
	 * runs; otherwise the first type.equals call would throw a NullPointerException.
	 */
	private OPERATION_TYPE type;

	public KihnBnssBunsyPanel() {
	    super();
	    type = OPERATION_TYPE.VIEW;
	    initialize();
	}
	
	public KihnBnssBunsyPanel(OPERATION_TYPE type) {
		super();
		this.type = type;
		initialize();
	}

	/**
	 * <pre>
	 * パネルの初期化を行います。
	 * </pre>
	 */
	protected void initialize() {
		// Labels are created first because the add calls below need them to be non-null; in VIEW
		// mode setLabel also adds the two hint labels itself.
		setLabel();

		// Four rows of 21-pixel controls sit at y = 0, 27, 54 and 81, so the height is 81 + 21 =
		// 102.
		this.setSize(new Dimension(440, 102));
		this.setPreferredSize(new Dimension(420, 102));
		this.add(jbnsyocdLabel);
		this.add(bunnamCLabel);
		this.add(bunsyoknLabel,null);
		this.add(syosaiknLabel,null);
		this.add(getJbnsyocdTextField(), null);
		this.add(getBunnamCTextField(), null);
		this.add(getBunsyoknComboBox(), null);
		this.add(getSyosaiknComboBox(), null);
	}

	protected void setLabel() {
		jbnsyocdLabel = new CItemLabel();
		jbnsyocdLabel.setText(MessageManager.getMessage(getLocale(), "jBunsy.jbnsyocd"));
		jbnsyocdLabel.setLocation(new Point(0, 0));
		jbnsyocdLabel.setSize(new Dimension(81, 21));
		bunnamCLabel = new CItemLabel();
		bunnamCLabel.setText(MessageManager.getMessage(getLocale(), "jBunsy.bunnamC"));
		bunnamCLabel.setLocation(new Point(0, 27));
		bunnamCLabel.setSize(new Dimension(81, 21));
		if (type.equals(OPERATION_TYPE.VIEW)) {
			jbnsyocdCommentLabel = new CLabel();
			jbnsyocdCommentLabel.setText(MessageManager.getMessage(getLocale(), "label.matchforward"));
			// x = 141 is just right of the code field, which spans x = 87 to 129.
			jbnsyocdCommentLabel.setLocation(new Point(141, 0));
			jbnsyocdCommentLabel.setSize(new Dimension(81, 21));
			this.add(jbnsyocdCommentLabel);
			bunnamCCommentLabel = new CLabel();
			bunnamCCommentLabel.setText(MessageManager.getMessage(getLocale(), "label.matchforward"));
			bunnamCCommentLabel.setLocation(new Point(355, 27));
			bunnamCCommentLabel.setSize(new Dimension(81, 21));
			this.add(bunnamCCommentLabel);
		}
		bunsyoknLabel = new CItemLabel();
		bunsyoknLabel.setLocation(new Point(0, 54));
		bunsyoknLabel.setSize(new Dimension(81, 21));
		bunsyoknLabel.setText(MessageManager.getMessage(getLocale(), "jBunsy.bunsyokn"));

		syosaiknLabel = new CItemLabel();
		syosaiknLabel.setLocation(new Point(0, 81));
		syosaiknLabel.setSize(new Dimension(81, 21));
		syosaiknLabel.setText(MessageManager.getMessage(getLocale(), "jBunsy.syosaikn"));
	}

	@Override
	public void clear() {
		SwingUtil.clearState(getComponents());
		
		// Index 1 is the first entry after the empty item that setDisplayFirstEmptyItem enables,
		// and the filter admits only BUNSYUKN_JIREI, so this restores the default; -1 then clears
		// the syosaikn selection.
		getBunsyoknComboBox().setSelectedIndex(1);
		getSyosaiknComboBox().setSelectedIndex(-1);
		}

	/**
	 * The request can be any bean with writable jbnsyocd, bunnamC, bunsyokn and syosaikn
	 * properties. It is filled in place and returned, and any failure, such as a missing property,
	 * is rethrown as an IllegalArgumentException that keeps the cause.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			PropertyUtils.setProperty(request, "jbnsyocd", this.getJbnsyocdTextField().getText());	
			PropertyUtils.setProperty(request, "bunnamC", this.getBunnamCTextField().getText());
			// With no bunsyokn selection, both kubun properties are set to an empty string, so
			// neither box is asked for its selected kubun.
			if (this.getBunsyoknComboBox().isSelected()){
			    PropertyUtils.setProperty(request, "bunsyokn", this.getBunsyoknComboBox().getSelectedKubun().getValue());
			    PropertyUtils.setProperty(request, "syosaikn", this.getSyosaiknComboBox().getSelectedKubun().getValue());
			} else {
			    PropertyUtils.setProperty(request, "bunsyokn", "");
			    PropertyUtils.setProperty(request, "syosaikn", "");
			}
			return (T)request;
		} catch (Exception e) {
		    throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	protected CTextField getJbnsyocdTextField() {
	    // The field is built only on the first call, because this block also registers a
	    // validation rule and a request mapper that repeated construction would add twice.
	    if (jbnsyocdTextField == null) {
		jbnsyocdTextField = new CTextField();
		jbnsyocdTextField.setBounds(new Rectangle(87, 0, 42, 21));
		jbnsyocdTextField.setName(MessageManager.getMessage("jBunsy.jbnsyocd"));

		// 文書のバリデーションリスト
		VerificationDocument cdTextVerificationDocument = new VerificationDocument();
		// The field is required only in ENTRY mode; in every mode it is limited to 2 ASCII
		// characters.
		cdTextVerificationDocument.setCheckRequired(type.equals(OPERATION_TYPE.ENTRY));
		cdTextVerificationDocument.setLimitLength(2);
		cdTextVerificationDocument.setCheckAsciiChars(true);
		cdTextVerificationDocument.setJTextComponent(jbnsyocdTextField);
		addValidationDocument(cdTextVerificationDocument);
		
		if(type.equals(OPERATION_TYPE.ENTRY)){
			inputCheckedComps.add(jbnsyocdTextField);
		}
		this.addRequest(jbnsyocdTextField);
	    } 
	    return jbnsyocdTextField;
	}

	protected CTextField getBunnamCTextField() {
	    if (bunnamCTextField == null) {
		bunnamCTextField = new CTextField();
		bunnamCTextField.setBounds(new Rectangle(87, 27, 256, 21));
		bunnamCTextField.setName(MessageManager.getMessage("jBunsy.bunnamC"));
		// Kanji input is on, and unlike the code field no ASCII check applies; the rule limits the
		// name to 20 characters and requires it only in ENTRY mode.
		bunnamCTextField.setKanjiInputMode(true);
		
		// 文書のバリデーションリスト
		VerificationDocument cdTextVerificationDocument = new VerificationDocument();
		cdTextVerificationDocument.setCheckRequired(type.equals(OPERATION_TYPE.ENTRY));
		cdTextVerificationDocument.setLimitLength(20);
		cdTextVerificationDocument.setJTextComponent(bunnamCTextField);
		addValidationDocument(cdTextVerificationDocument);
		if(type.equals(OPERATION_TYPE.ENTRY)){
			inputCheckedComps.add(bunnamCTextField);
		}
		this.addRequest(bunnamCTextField);
	    } 
	    return bunnamCTextField;
	}

	protected KubunComboBox getBunsyoknComboBox() {
	    if (bunsyoknComboBox == null) {
		bunsyoknComboBox = new KubunComboBox();
		// The category filter below admits only BUNSYUKN_JIREI, so the list offers that one kubun
		// besides any empty first item.
		bunsyoknComboBox.setDisplayFirstEmptyItem(true);
		bunsyoknComboBox.setLocation(new Point(87, 54));
		bunsyoknComboBox.setSize(new Dimension(118, 21));
		bunsyoknComboBox.setMappingToPropertyName("bunsyokn");		
		bunsyoknComboBox.setKubunCategory(
			KubunJkcmnCategory.BUNSYUKN,
			new Filter<Kubun>() {
			    public boolean accept(Kubun obj) {
				if (KubunJkcmn.BUNSYUKN_JIREI.equals(obj)) {
				    return true;
				} else {
				    return false;
				}		
			    }
			}
		);
		// The default is selected before the listener is attached, so building this box does not
		// call changeSyosai; initialize builds this box before syosaiknComboBox exists.
		bunsyoknComboBox.setSelectedKubun(KubunJkcmn.BUNSYUKN_JIREI);
		bunsyoknComboBox.addItemListener(new ItemListener(){
		    public void itemStateChanged(ItemEvent e) {
			changeSyosai();			
		    }
		});		
		if(type.equals(OPERATION_TYPE.ENTRY)){
			inputCheckedComps.add(bunsyoknComboBox);
		}
		this.addRequest(bunsyoknComboBox);
	    }
	    return bunsyoknComboBox;
	}

	protected KubunComboBox getSyosaiknComboBox() {
	    if (syosaiknComboBox == null) {
		syosaiknComboBox = new KubunComboBox();
		syosaiknComboBox.setDisplayFirstEmptyItem(true);
		syosaiknComboBox.setLocation(new Point(87, 81));
		syosaiknComboBox.setSize(new Dimension(118, 21));
		// Starts with the JIREI category to match the BUNSYUKN_JIREI preselected in the bunsyokn
		// box; changeSyosai swaps the category later.
		syosaiknComboBox.setKubunCategory(KubunJkcmnCategory.JIREI);
		syosaiknComboBox.setMappingToPropertyName("syosaikn");	
		syosaiknComboBox.setEnabled(true);
		if(type.equals(OPERATION_TYPE.ENTRY)){
			inputCheckedComps.add(syosaiknComboBox);
		}
		this.addRequest(syosaiknComboBox);
	    } 
	    return syosaiknComboBox;
	}
	
	/**
	 * Runs on each item event of the bunsyokn box: BUNSYUKN_JIREI loads the JIREI category into
	 * syosaikn and enables it, and any other kubun loads the EMPTY category and disables it.
	 */
	protected void changeSyosai(){
	    this.remove(syosaiknComboBox);
	   if (bunsyoknComboBox.getSelectedKubun().equals(KubunJkcmn.BUNSYUKN_JIREI)){
		syosaiknComboBox.setKubunCategory(KubunJkcmnCategory.JIREI);
		syosaiknComboBox.setEnabled(true);
	    }else{
		syosaiknComboBox.setKubunCategory(KubunJkcmnCategory.EMPTY);
		syosaiknComboBox.setEnabled(false);
	    }
	
	    // The getter returns the existing box because the field is already set, so re-adding
	    // registers no second rule or mapper.
	    this.add(getSyosaiknComboBox());
	}

	protected void addRequest(RequestMapper mapper) {
		requestMapperList.add(mapper);
	}

	/**
	 * VIEW mode returns true and leaves the viewer untouched. In ENTRY mode every check runs and
	 * each failure adds its own message; for example, an empty code field plus no syosaikn choice
	 * gives false, with the document-list messages and one required message for syosaikn.
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		if (this.type.equals(OPERATION_TYPE.ENTRY)) {
			messageViewer.clear();
			result &= documentList.verify(messageViewer);
			if(!this.getBunsyoknComboBox().isSelected()){
				result = false;
				messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
					this.getBunsyoknComboBox(),MessageManager
						.getMessage("input.required.message",
							MessageManager.getMessage("jBunsy.bunsyokn")),
						MessageLevel.ERROR)});
			}
			if(!this.getSyosaiknComboBox().isSelected()){
				result = false;
				messageViewer.addMessage(new MessageObject[]{MessageUtil.createMessage(
					this.getSyosaiknComboBox(),MessageManager
						.getMessage("input.required.message",
							MessageManager.getMessage("jBunsy.syosaikn")),
						MessageLevel.ERROR)});
			}
		}		
		return result;
	}

	protected void addValidationDocument(VerificationDocument document) {
		documentList.add(document);
	}	
}
