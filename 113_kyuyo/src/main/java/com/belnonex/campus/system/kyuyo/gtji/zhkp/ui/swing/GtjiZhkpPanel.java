/*
 * Builds a screen where the user picks two processing periods (a comparison source and a
 * comparison target) as JSyrdy records, narrows the people with search, affiliation and detail
 * conditions, picks which payment categories to include, and starts a download. Each getter
 * creates its widget on first call and attaches its children, so adding the tabbed pane in
 * initialize builds the whole component tree. Starting values come from the user's environment
 * settings through initCreateTargetPanel and initShiharaiknPanel, and clear runs both again. On
 * download, verify checks the inputs, mappingToRequest copies widget values into a GtjiZhkpRequest
 * by their mapping property names, and the Long returned by the service is passed to the result
 * tab for preview.
 */
package com.belnonex.campus.system.kyuyo.gtji.zhkp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.MeisaitaniOutputSelectPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyoritdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyonendoPanel;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.app.GtjiZhkpAppService;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.bean.GtjiZhkpRequest;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Panel for downloading the previous-month comparison data.
 */
public class GtjiZhkpPanel extends SyrdyMenuPanel implements StateVerifiable, RequestMapper {

	private static final long serialVersionUID = 6508688322148581976L;
	
	/**
	 * Used only on the download path: a debug line before the service call and an error line when
	 * the download fails.
	 */
	private static final Logger logger = Logger.getLogger(GtjiZhkpPanel.class);
	
	/** Environment setting value: use the current processing period */
	public static final int KNPRP_TOGETSU = 1;
	/** Environment setting value: use the previous month's processing period */
	public static final int KNPRP_ZENGETSU = 2;
	/** Environment setting value: payment category is checked */
	public static final int CHECK = 1;
	/**
	 * Holds two tabs: the condition panel and the download result panel. The result tab is
	 * disabled until a download has been started.
	 */
	private CTabbedPane bodyTabbedPane;
	private  CPanel conditionPanel;
	private BatchResultPanel downloadResultPanel;
	private CPanel createTargetPanel;
	private CPanel baseComparePanel;
	private TaisyonendoPanel baseTaisyonenPanel;
	private CItemLabel baseSyoritdyLabel;
	private SyoritdyComboBox baseSyoritdyComboBox;
	private CPanel targetComparePanel;
	private TaisyonendoPanel targetTaisyonenPanel;
	private CItemLabel targetSyoritdyLabel;
	private SyoritdyComboBox targetSyoritdyComboBox;
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;
	private CPanel syozkInfoPanel;
	private SyozkPanel syozkPanel;
	private CPanel syosaiinfoPanel;
	private MibunCdPanel mibunCdPanel;
	private JyokinknPanel jyokinknPanel;
	private CPanel outputinfoPanel;
	private MeisaitaniOutputSelectPanel meisaitaniOutputSelectPanel;
	private CItemLabel shiharaiknLabel;
	private CCheckBox allflgCheckBox;
	private CPanel shiharaiknPanel;
	private CCheckBox honkyuflgCheckBox;
	private CCheckBox teateflgCheckBox;
	private CCheckBox kojoflgCheckBox;
	private CCheckBox hoteikojoflgCheckBox;
	private CCheckBox futankinflgCheckBox;
	private CCheckBox kisogakuflgCheckBox;
	private CCheckBox sonotaflgCheckBox;
	private SortPanel sortPanel;
	private CButton clearButton;
	private CButton downloadButton;
	/** Current processing period */
	private JSyrdy togJsyrdy;
	/** Previous month's processing period */
    private JSyrdy zenJsyrdy;
	/**
	 * Assigned in initialize and read through getJsyrdyAppService by getJSyrdyTogetsuAndZengetsu
	 * to look up the previous month's period.
	 */
	private JSyrdyAppService jsyrdyAppService;
	
    public GtjiZhkpPanel() {
        super();
        // Builds the components and presets them from the environment settings as part of
        // construction, so a new panel is ready to show.
        initialize();
    }

    protected void initialize() {
    	setBounds(new Rectangle(0, 0, 952, 573));
    	// Adding the tabbed pane calls every lazy getter below it, so all widgets exist before the
    	// init methods set their values.
    	add(getBodyTabbedPane());
    	// Must stay before initCreateTargetPanel. That method calls getJSyrdyTogetsuAndZengetsu,
    	// which queries this service, and the field would still be null if this lookup came later.
    	jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
    	
    	initCreateTargetPanel();
    	
    	// Runs after the tree is built. It replaces the default "selected" state that each
    	// category check box getter sets with the user's saved choices.
    	initShiharaiknPanel();
    }

    protected CTabbedPane getBodyTabbedPane() {
		if(bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();			
			bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("\u51fa\u529b\u6761\u4ef6", getConditionPanel());
            bodyTabbedPane.addTab("\u51fa\u529b\u7d50\u679c", getDownloadResultPanel());
            // The result tab stays disabled until downloadButtonAction enables it. clear disables
            // it again.
            bodyTabbedPane.setEnabledComponent(getDownloadResultPanel(),false);
		}
		return bodyTabbedPane;
    }

    protected CPanel getConditionPanel() {
        if(conditionPanel == null) {
        	conditionPanel = new CPanel();
        	conditionPanel.add(getCreateTargetPanel());
        	conditionPanel.add(getCreateTargetPanel());
        	conditionPanel.add(getKojinFindConditionBasePanel());
        	conditionPanel.add(getSyozkInfoPanel());
        	conditionPanel.add(getSyosaiinfoPanel());
        	conditionPanel.add(getOutputinfoPanel());
        	conditionPanel.add(getSortPanel());
        	conditionPanel.add(getClearButton());
        	conditionPanel.add(getDownloadButton());
        }
        return conditionPanel;
    }
    
    protected BatchResultPanel getDownloadResultPanel() {
    	if(downloadResultPanel == null) {
    		downloadResultPanel = new BatchResultPanel();
    		// Turns on CSV download in the shared result panel, so the previewed output can be
    		// saved as a CSV file.
    		downloadResultPanel.setUseCSVDownload(true);
    	}
		return downloadResultPanel;
	}
    
    protected CPanel getCreateTargetPanel() {
    	if(createTargetPanel == null) {
    		createTargetPanel = new CPanel();
    		createTargetPanel.setBounds(new Rectangle(9, 6, 924, 116));
    		createTargetPanel.setTitleLetterMessage("gtjizhkp.title.createtarget");
    		createTargetPanel.add(getBaseComparePanel());
    		createTargetPanel.add(getTargetComparePanel());
    	}
    	
    	return createTargetPanel;
    }
    
    protected CPanel getBaseComparePanel() {
    	if(baseComparePanel == null) {
    		baseComparePanel = new CPanel();
    		baseComparePanel.setBounds(new Rectangle(6, 15, 441, 45));
    		baseComparePanel.setTitleLetterMessage("gtjizhkp.title.compmoto");
    		baseComparePanel.add(getBaseTaisyonenPanel());
    		baseComparePanel.add(getBaseSyoritdyLabel());
    		baseComparePanel.add(getBaseSyoritdyComboBox());
    	}
    	return baseComparePanel;
    }
    
    protected TaisyonendoPanel getBaseTaisyonenPanel() {
    	if(baseTaisyonenPanel == null) {
    		baseTaisyonenPanel = new TaisyonendoPanel();
    		baseTaisyonenPanel.setBounds(new Rectangle(6, 15, 188, 21));
    		baseTaisyonenPanel.getTaisyonenTextField().setInputRequired(true);
    		// The mapping name is the request property this year is copied into by
    		// mappingToRequest. The target panel uses "taisyonenSaki".
    		baseTaisyonenPanel.getTaisyonenTextField().setMappingPropertyName("taisyonenMoto");
    		// Reload the processing period list when the year changes
    		baseTaisyonenPanel.getTaisyonenTextField().addFocusListener(new FocusListener(){
				// Snapshot of the text and the parsed year taken when focus arrives. focusLost
				// compares against it, so the period list reloads only when the year was actually
				// edited.
				private String gainStr;
				private Integer gainNendo;
				public void focusGained(FocusEvent e) {
					this.gainStr = getBaseTaisyonenPanel().getTaisyonenTextField().getText();
					this.gainNendo = getBaseTaisyonenPanel().getTaisyonenTextField().getNendo();
				}

				public void focusLost(FocusEvent e) {
					String lostStr = getBaseTaisyonenPanel().getTaisyonenTextField().getText();
					Integer lostNendo = getBaseTaisyonenPanel().getTaisyonenTextField().getNendo();
					// The list reloads in two cases. First, when getNendo differs between gain and
					// loss, including one side null and the other not (2023 to 2024 reloads for
					// 2024). Second, when the parsed years are equal but the non-empty text
					// changed. Leaving the field with unchanged text does nothing.
					if(!isEqualInteger(gainNendo, lostNendo)){
						getBaseSyoritdyComboBox().setSyorinen(lostNendo);
						// updateUI is called after the new year is set so the combo box is redrawn
						// with the list for that year.
						getBaseSyoritdyComboBox().updateUI();
					} else if(StringUtil.notEmpty(lostStr) && !lostStr.equals(gainStr)){
						getBaseSyoritdyComboBox().setSyorinen(lostNendo);
						getBaseSyoritdyComboBox().updateUI();
					}
				}
    			
    		});
    	}
    	return baseTaisyonenPanel;
    }
    
    protected CItemLabel getBaseSyoritdyLabel() {
    	if(baseSyoritdyLabel == null) {
    		baseSyoritdyLabel = new CItemLabel();
    		baseSyoritdyLabel.setBounds(new Rectangle(207, 15, 81, 21));
    		baseSyoritdyLabel.setMessage("gtjizhkp.ilabel.syoritdy");
    	}
    	return baseSyoritdyLabel;
    }

    protected SyoritdyComboBox getBaseSyoritdyComboBox() {
    	if(baseSyoritdyComboBox == null) {
    		baseSyoritdyComboBox = new SyoritdyComboBox();
    		baseSyoritdyComboBox.setBounds(new Rectangle(296, 15, 131, 21));
    		baseSyoritdyComboBox.setInputRequired(true);
    		// Maps the selected period to the request property "jsyrdyMoto". setInputRequired
    		// makes verifyStates reject an empty selection, which verify relies on before it
    		// compares the two periods.
    		baseSyoritdyComboBox.setMappingToPropertyName("jsyrdyMoto");
    	}
    	return baseSyoritdyComboBox;    	
    }
    
    protected CPanel getTargetComparePanel() {
    	if(targetComparePanel ==null) {
    		targetComparePanel = new CPanel();
    		targetComparePanel.setBounds(new Rectangle(6, 62, 441, 45));
    		targetComparePanel.setTitleLetterMessage("gtjizhkp.title.compsaki");
    		targetComparePanel.add(getTargetTaisyonenPanel());
    		targetComparePanel.add(getTargetSyoritdyLabel());
    		targetComparePanel.add(getTargetSyoritdyComboBox());    		
    	}
		return targetComparePanel;
    }    
    
    protected TaisyonendoPanel getTargetTaisyonenPanel() {
    	if(targetTaisyonenPanel == null) {
    		targetTaisyonenPanel = new TaisyonendoPanel();
    		targetTaisyonenPanel.setBounds(new Rectangle(6, 15, 188, 21));
    		targetTaisyonenPanel.getTaisyonenTextField().setInputRequired(true);
    		targetTaisyonenPanel.getTaisyonenTextField().setMappingPropertyName("taisyonenSaki");
    		// Reload the processing period list when the year changes
    		targetTaisyonenPanel.getTaisyonenTextField().addFocusListener(new FocusListener(){
				private String gainStr;
				private Integer gainNendo;
				public void focusGained(FocusEvent e) {
					this.gainStr = getTargetTaisyonenPanel().getTaisyonenTextField().getText();
					this.gainNendo = getTargetTaisyonenPanel().getTaisyonenTextField().getNendo();
				}

				public void focusLost(FocusEvent e) {
					String lostStr = getTargetTaisyonenPanel().getTaisyonenTextField().getText();
					Integer lostNendo = getTargetTaisyonenPanel().getTaisyonenTextField().getNendo();
					// Compares the parsed years null-safely through isEqualInteger. A change such
					// as 2024 to 2023 reloads the target list for 2023.
					if(!isEqualInteger(gainNendo, lostNendo)){
						getTargetSyoritdyComboBox().setSyorinen(lostNendo);
						getTargetSyoritdyComboBox().updateUI();
					} else if(StringUtil.notEmpty(lostStr) && !lostStr.equals(gainStr)){
						getTargetSyoritdyComboBox().setSyorinen(lostNendo);
						getTargetSyoritdyComboBox().updateUI();
					}
				}
    			
    		});
    	}
    	return targetTaisyonenPanel;
    }    
    
    protected CItemLabel getTargetSyoritdyLabel() {
    	if(targetSyoritdyLabel == null) {
    		targetSyoritdyLabel = new CItemLabel();
    		targetSyoritdyLabel.setBounds(new Rectangle(207, 15, 81, 21));
    		targetSyoritdyLabel.setMessage("gtjizhkp.ilabel.syoritdy");
    	}
    	return targetSyoritdyLabel;
    }
    
    protected SyoritdyComboBox getTargetSyoritdyComboBox() {
    	if(targetSyoritdyComboBox == null) {
    		targetSyoritdyComboBox = new SyoritdyComboBox();
    		targetSyoritdyComboBox.setBounds(new Rectangle(296, 15, 131, 21));
    		targetSyoritdyComboBox.setInputRequired(true);
    		// The target period is mapped to "jsyrdySaki", the counterpart of the source's
    		// "jsyrdyMoto".
    		targetSyoritdyComboBox.setMappingToPropertyName("jsyrdySaki");
    	}
    	return targetSyoritdyComboBox;    	
    }
    
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
    	if(kojinFindConditionBasePanel == null) {
	    	kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
	    	// Shared personal search condition panel placed under the period selection. Its fields
	    	// take part in verifyStates and in request mapping as children of the condition panel.
	    	kojinFindConditionBasePanel.setBounds(new Rectangle(9, 124, 924, 72));
    	}
		return kojinFindConditionBasePanel;
    }
    
    protected CPanel getSyozkInfoPanel() {
    	if(syozkInfoPanel == null) {
    		syozkInfoPanel = new CPanel();
    		// The title is looked up here with the panel's locale, whereas most other panels pass
    		// a message key to setTitleLetterMessage.
    		syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));    	
    		syozkInfoPanel.add(getSyozkPanel(), null);
    		syozkInfoPanel.setBounds(new Rectangle(9, 198, 304, 227));
    	}
		return syozkInfoPanel;
    }
    
    protected SyozkPanel getSyozkPanel() {
    	if(syozkPanel == null) {
    		syozkPanel = new SyozkPanel();
    		syozkPanel.setLocation(new Point(6, 15));
    		// The affiliation selector is set to the KYOSY display type, and its year spinner uses
    		// the era type from JKDateUtil. clear is then called so the selector starts from its
    		// reset state after this configuration.
    		syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);   
    		syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
    		syozkPanel.clear();
    	}
    	return syozkPanel;
    }
    
    protected CPanel getSyosaiinfoPanel() {
    	if(syosaiinfoPanel == null) {
    		syosaiinfoPanel = new CPanel();
    		syosaiinfoPanel.setBounds(new Rectangle(319, 198, 304, 227));
    		syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjitskp.title.detailinfo"));    		
    		// Holds the mibun code and jyokinkn selectors. Their values reach the request through
    		// the condition panel mapping.
    		syosaiinfoPanel.add(getMibunCdPanel(), null);
    		syosaiinfoPanel.add(getJyokinknPanel(), null);
    	}
		return syosaiinfoPanel;
    }

    protected MibunCdPanel getMibunCdPanel() {
    	if(mibunCdPanel == null) {
    		mibunCdPanel = new MibunCdPanel();
    		mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
    	}
		return mibunCdPanel;
    }
    
    protected JyokinknPanel getJyokinknPanel() {
    	if(jyokinknPanel == null) {
    		jyokinknPanel = new JyokinknPanel();
    		jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
    	}
		return jyokinknPanel;
    }
    
    protected CPanel getOutputinfoPanel() {
    	if(outputinfoPanel == null) {
    		outputinfoPanel = new CPanel();
    		outputinfoPanel.setBounds(new Rectangle(629, 198, 304, 227));
    		outputinfoPanel.setTitleLetterMessage("gtjizhkp.title.detailinfo");  
    		outputinfoPanel.add(getMeisaitaniOutputSelectPanel());
    		outputinfoPanel.add(getShiharaiknLabel());
    		outputinfoPanel.add(getAllflgCheckBox());
    		outputinfoPanel.add(getShiharaiknPanel());
    	}
    	return outputinfoPanel;
    }
    
    protected CItemLabel getShiharaiknLabel() {
    	if(shiharaiknLabel == null) {
    		shiharaiknLabel = new CItemLabel();
    		shiharaiknLabel.setBounds(new Rectangle(6, 42, 81, 21));
    		shiharaiknLabel.setMessage("gtjizhkp.ilabel.shiharaikn");
    	}
    	return shiharaiknLabel;
    }

    protected MeisaitaniOutputSelectPanel getMeisaitaniOutputSelectPanel() {
    	if(meisaitaniOutputSelectPanel == null) {
    		meisaitaniOutputSelectPanel = new MeisaitaniOutputSelectPanel();
    		meisaitaniOutputSelectPanel.setBounds(new Rectangle(6, 15, 268, 21));
    		// Both radio buttons map to the same "syosaiflg" property, and the second one
    		// (syoukei) starts selected. clear selects it again.
    		meisaitaniOutputSelectPanel.getUchiwakeRadioButton().setValue(false);
    		meisaitaniOutputSelectPanel.getSyoukeiRadioButton().setValue(true);
    		meisaitaniOutputSelectPanel.getUchiwakeRadioButton().setMappingToPropertyName("syosaiflg");
    		meisaitaniOutputSelectPanel.getSyoukeiRadioButton().setMappingToPropertyName("syosaiflg");
    	}
    	return meisaitaniOutputSelectPanel;
    }

    protected CPanel getShiharaiknPanel() {
        if (shiharaiknPanel == null) {
        	shiharaiknPanel = new CPanel();
        	shiharaiknPanel.setBounds(new Rectangle(93, 52, 199, 126));
        	shiharaiknPanel.setTitleLetter("");        	
        	shiharaiknPanel.add(getHonkyuflgCheckBox());
        	shiharaiknPanel.add(getTeateflgCheckBox());
        	shiharaiknPanel.add(getKojoflgCheckBox());
        	shiharaiknPanel.add(getHoteikojoflgCheckBox());
        	shiharaiknPanel.add(getFutankinflgCheckBox());
        	shiharaiknPanel.add(getKisogakuflgCheckBox());
        	shiharaiknPanel.add(getSonotaflgCheckBox());
        }
        return shiharaiknPanel;

    } 

    /**
     * Check box that selects or clears all payment categories at once.
     * @return the "all" check box
     */
    protected CCheckBox getAllflgCheckBox() {
    	if(allflgCheckBox == null) {
    		allflgCheckBox = new CCheckBox();
    		allflgCheckBox.setBounds(new Rectangle(93, 42, 81, 21));
    		allflgCheckBox.setMessage("gtjizhkp.checkbox.allflg");
    		// Each category box, like this one, maps a Boolean true or false under its property
    		// name. The default of selected is replaced during construction by
    		// initShiharaiknPanel.
    		allflgCheckBox.setSelected(true);    	
    		allflgCheckBox.setMappingPropertyName("allflg");
    		allflgCheckBox.setCheckedValue(Boolean.valueOf(true));
    		allflgCheckBox.setUncheckedValue(Boolean.valueOf(false));
    		// Clicking the "all" box copies its new state onto all seven category boxes through
    		// setShiharaiknAllChecked.
    		allflgCheckBox.addActionListener(new ActionListener() {
    			public void actionPerformed(ActionEvent e) {
    					if(getAllflgCheckBox().isSelected()) {
    						setShiharaiknAllChecked(true);
    					} else {
    						setShiharaiknAllChecked(false);
    					}
    			}
    		});
    	}
    	return allflgCheckBox;
    }
    
    protected CCheckBox getHonkyuflgCheckBox() {
    	if(honkyuflgCheckBox == null) {
    		honkyuflgCheckBox = new CCheckBox();
    		honkyuflgCheckBox.setBounds(new Rectangle(6, 15, 81, 20));
    		honkyuflgCheckBox.setMessage("gtjizhkp.checkbox.honkyuflg");
    		// The true default here lasts only until initShiharaiknPanel applies the "honkyu"
    		// environment setting.
    		honkyuflgCheckBox.setSelected(true);    	
    		honkyuflgCheckBox.setMappingPropertyName("honkyuflg");
    		honkyuflgCheckBox.setCheckedValue(Boolean.valueOf(true));
    		honkyuflgCheckBox.setUncheckedValue(Boolean.valueOf(false));
    	}
    	return honkyuflgCheckBox;
    }
    
    protected CCheckBox getTeateflgCheckBox() {
    	if(teateflgCheckBox == null) {
    		teateflgCheckBox = new CCheckBox();
    		teateflgCheckBox.setBounds(new Rectangle(99, 15, 81, 21));
    		teateflgCheckBox.setMessage("gtjizhkp.checkbox.teateflg");
    		teateflgCheckBox.setSelected(true);    	
    		teateflgCheckBox.setMappingPropertyName("teateflg");
    		teateflgCheckBox.setCheckedValue(Boolean.valueOf(true));
    		teateflgCheckBox.setUncheckedValue(Boolean.valueOf(false));
    	}
    	return teateflgCheckBox;
    }
    
    protected CCheckBox getKojoflgCheckBox() {
    	if(kojoflgCheckBox == null) {
    		kojoflgCheckBox = new CCheckBox();
    		kojoflgCheckBox.setBounds(new Rectangle(6, 42, 81, 21));
    		kojoflgCheckBox.setMessage("gtjizhkp.checkbox.kojoflg");
    		kojoflgCheckBox.setSelected(true);    	
    		kojoflgCheckBox.setMappingPropertyName("kojoflg");
    		kojoflgCheckBox.setCheckedValue(Boolean.valueOf(true));
    		kojoflgCheckBox.setUncheckedValue(Boolean.valueOf(false));
    	}
    	return kojoflgCheckBox;
    }

    protected CCheckBox getHoteikojoflgCheckBox() {
    	if(hoteikojoflgCheckBox == null) {
    		hoteikojoflgCheckBox = new CCheckBox();
    		hoteikojoflgCheckBox.setBounds(new Rectangle(99, 42, 81, 21));
    		hoteikojoflgCheckBox.setMessage("gtjizhkp.checkbox.hoteikojoflg");
    		hoteikojoflgCheckBox.setSelected(true);    	
    		hoteikojoflgCheckBox.setMappingPropertyName("hoteikojoflg");
    		hoteikojoflgCheckBox.setCheckedValue(Boolean.valueOf(true));
    		hoteikojoflgCheckBox.setUncheckedValue(Boolean.valueOf(false));
    	}
		return hoteikojoflgCheckBox;
    }

    protected CCheckBox getFutankinflgCheckBox() {
    	if(futankinflgCheckBox == null) {
    		futankinflgCheckBox = new CCheckBox();
    		futankinflgCheckBox.setBounds(new Rectangle(6, 69, 81, 21));
    		futankinflgCheckBox.setMessage("gtjizhkp.checkbox.futankinflg");
    		futankinflgCheckBox.setSelected(true);    	
    		futankinflgCheckBox.setMappingPropertyName("futankinflg");
    		futankinflgCheckBox.setCheckedValue(Boolean.valueOf(true));
    		futankinflgCheckBox.setUncheckedValue(Boolean.valueOf(false));
    	}
    	return futankinflgCheckBox;
    }    
    
    protected CCheckBox getKisogakuflgCheckBox() {
    	if(kisogakuflgCheckBox == null) {
    		kisogakuflgCheckBox = new CCheckBox();
    		kisogakuflgCheckBox.setBounds(new Rectangle(99, 69, 81, 21));
    		kisogakuflgCheckBox.setMessage("gtjizhkp.checkbox.kisogakuflg");
    		kisogakuflgCheckBox.setSelected(true);    	
    		kisogakuflgCheckBox.setMappingPropertyName("kisogakuflg");
    		kisogakuflgCheckBox.setCheckedValue(Boolean.valueOf(true));
    		kisogakuflgCheckBox.setUncheckedValue(Boolean.valueOf(false));
    	}
    	return kisogakuflgCheckBox;
    }

    protected CCheckBox getSonotaflgCheckBox() {
    	if(sonotaflgCheckBox == null) {
    		sonotaflgCheckBox = new CCheckBox();
    		sonotaflgCheckBox.setBounds(new Rectangle(6, 96, 81, 21));
    		sonotaflgCheckBox.setMessage("gtjizhkp.checkbox.sonotaflg");
    		sonotaflgCheckBox.setSelected(true);    	
    		sonotaflgCheckBox.setMappingPropertyName("sonotaflg");
    		sonotaflgCheckBox.setCheckedValue(Boolean.valueOf(true));
    		sonotaflgCheckBox.setUncheckedValue(Boolean.valueOf(false));
    	}
    	return sonotaflgCheckBox;
    }
    
    protected SortPanel getSortPanel() {
    	if (sortPanel == null) {
    		sortPanel = new SortPanel();
    		sortPanel.setBounds(new Rectangle(9, 429, 459, 48));
    		// Each SortItem pairs a result column key (prefixed "RESULT.") with a label looked up
    		// for the panel's locale.
    		final SortItem kysykNo = new SortItem("RESULT.kysyk_no", MessageManager.getMessage(
                    getLocale(), "gtjizhkp.sort.kysykNo"));
            final SortItem settiCd = new SortItem("RESULT.ksetticd", MessageManager
                    .getMessage(getLocale(), "gtjizhkp.sort.settiCd"));
            final SortItem syozkcd1 = new SortItem("RESULT.ksyzkcd1", MessageManager
                    .getMessage(getLocale(), "gtjizhkp.sort.syozkcd1"));
            final SortItem syozkcd2 = new SortItem("RESULT.ksyzkcd2", MessageManager
                    .getMessage(getLocale(), "gtjizhkp.sort.syozkcd2"));
            final SortItem syozkcd3 = new SortItem("RESULT.ksyzkcd3", MessageManager
                    .getMessage(getLocale(), "gtjizhkp.sort.syozkcd3"));
            final SortItem syozkcd4 = new SortItem("RESULT.ksyzkcd4", MessageManager
                    .getMessage(getLocale(), "gtjizhkp.sort.syozkcd4"));
            final SortItem syozkcd5 = new SortItem("RESULT.ksyzkcd5", MessageManager
                    .getMessage(getLocale(), "gtjizhkp.sort.syozkcd5"));
            // Sort items are registered in two calls: the number item alone, then the setti and
            // affiliation code items followed by the number item.
            sortPanel.addSortItems(new SortItem[] { kysykNo });       
            sortPanel.addSortItems(new SortItem[] { settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5, kysykNo });
    	}
    	return sortPanel;
    }
    
    protected CButton getClearButton() {
    	if(clearButton == null) {
    		clearButton = new CButton();
    		clearButton.setMessage("gtjizhkp.button.clear");
    		clearButton.setBounds(new Rectangle(699, 513, 75, 24));
    		// Because the button cannot take focus, clicking it leaves keyboard focus where it
    		// was. So the click alone does not fire a year field's focusLost reload before clear
    		// runs.
    		clearButton.setFocusable(false);
    		clearButton.addActionListener(new ActionListener() {   			
				public void actionPerformed(ActionEvent e) {
					// Delegates to clear, which resets all widgets and reapplies the environment
					// presets.
					clearButtonAction();					
				}
    		});
    	}
    	return clearButton;    	
    }
    
    protected CButton getDownloadButton() {
    	if(downloadButton == null) {
    		downloadButton = new CButton();
    		// Marked as the commit-type button of the screen. Clicking it runs the verify, confirm
    		// and download sequence in downloadButtonAction.
    		downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
    		downloadButton.setMessage("gtjizhkp.button.download");
    		downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
    		downloadButton.addActionListener(new ActionListener() {   			
				public void actionPerformed(ActionEvent e) {
					downloadButtonAction();					
				}
    		});
    	}
    	return downloadButton;    	
    }

	/**
	 * Presets the comparison source and target periods from the user's environment settings.
	 */
	protected void initCreateTargetPanel() {
	    // Must run first, because the code below chooses between the togJsyrdy and zenJsyrdy
	    // fields that this call fills.
	    getJSyrdyTogetsuAndZengetsu();	    

    	User user = UserManager.get();    	
    	// When the key "compmoto" is missing, the source fields are left untouched.
    	if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "compmoto")){
    		Integer compmoto = user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, "compmoto");
    		JSyrdy setJsyrdy = null;
    		
    		// A setting of 1 picks the current period and 2 picks the previous month's. Any other
    		// value leaves setJsyrdy null, so the source year is cleared.
    		if(compmoto.equals(KNPRP_TOGETSU)){
    			setJsyrdy = this.togJsyrdy;
    		} 
    		if(compmoto.equals(KNPRP_ZENGETSU)){
    			setJsyrdy = this.zenJsyrdy;
    		}
    		
    		// setJsyrdy is also null when the chosen period was not found, for example setting 2
    		// when no previous-month record exists. The year is then cleared instead.
    		if(setJsyrdy != null){
    			// The year is set first, then the combo box list is loaded for that year, and only
    			// then is the period selected from that list.
    			getBaseTaisyonenPanel().getTaisyonenTextField().setNendo(Integer.valueOf(setJsyrdy.getComp_id().getSyorinen()));
    			getBaseSyoritdyComboBox().setSyorinen(setJsyrdy.getComp_id().getSyorinen());
    			getBaseSyoritdyComboBox().setSelectedJSyrdy(setJsyrdy);
    		} else {
    			getBaseTaisyonenPanel().getTaisyonenTextField().setNendo(null);
    		}
    	}
    	// Same preset rule for the target fields, driven by the "compsaki" key.
    	if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "compsaki")){
    		Integer compsaki = user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, "compsaki");
    		JSyrdy setJsyrdy = null;
    	
    		if(compsaki.equals(KNPRP_TOGETSU)){
    			setJsyrdy = this.togJsyrdy;
    		} 
    		if(compsaki.equals(KNPRP_ZENGETSU)){
    			setJsyrdy = this.zenJsyrdy;
    		}  
    		// Mirrors the source logic. A missing target period clears the target year so the
    		// required check in verify reports it.
    		if(setJsyrdy != null){
    			getTargetTaisyonenPanel().getTaisyonenTextField().setNendo(Integer.valueOf(setJsyrdy.getComp_id().getSyorinen()));
    			getTargetSyoritdyComboBox().setSyorinen(setJsyrdy.getComp_id().getSyorinen());
    			getTargetSyoritdyComboBox().setSelectedJSyrdy(setJsyrdy);
    		} else {
    			getTargetTaisyonenPanel().getTaisyonenTextField().setNendo(null);
    		}
    	}
	}
	
	/**
	 * Loads the current processing period and the one of the previous month.
	 */
	protected void getJSyrdyTogetsuAndZengetsu(){
      // Takes the current period from the superclass's processing period menu.
      this.togJsyrdy = getSyrdyMenu().getJsyrdy();

      // Without a current period there is nothing to step back from. zenJsyrdy keeps whatever
      // value it already had, and verify reports the missing current period.
      if(this.togJsyrdy == null){
    	  return;
      }
      // Look up the previous month's monthly pay period, falling back to the year-end adjustment one
      JSyrdyPK jsyrdyPK = new JSyrdyPK();
      // The lookup key is the current processing date moved back one month by DateUtil, so a
      // current date in April searches in March.
      jsyrdyPK.setSyoritdy(DateUtil.getChangedDateMonth(this.togJsyrdy.getComp_id().getSyoritdy(), -1));
      jsyrdyPK.setShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());            

      // Of the records the service returns, only the first is used; later entries are ignored.
      List<JSyrdy> getsujiList = getJsyrdyAppService().findJSyrdyList(jsyrdyPK);

      if (getsujiList.size() > 0) {
    	  this.zenJsyrdy = getsujiList.get(0);
      } else {
    	  // Retries with the same shifted date but the SHIKYU_GETSUJINENCHO category. If this
    	  // search is empty too, zenJsyrdy is left unchanged.
    	  jsyrdyPK.setShikyukn(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue());     
    	  List<JSyrdy> getsujiNenchoList = getJsyrdyAppService().findJSyrdyList(jsyrdyPK);
    	  if (getsujiNenchoList.size() > 0) {
    		  this.zenJsyrdy = getsujiNenchoList.get(0);
    	  }
      }
	}
	
	/**
	 * Presets the payment category check boxes from the user's environment settings.
	 */
	protected void initShiharaiknPanel() {
    	User user = UserManager.get(); 
    	// Starts true and becomes false as soon as any category is unchecked, so the "all" box
    	// ends selected only when all seven keys exist with value 1.
    	boolean allcheck = true;
    	// A box is checked only when its key exists and equals CHECK (1). For example, honkyu=1
    	// with no teate key leaves honkyu checked, teate unchecked and "all" unchecked.
    	if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "honkyu") 
    	        && user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, "honkyu").equals(CHECK)){
    		getHonkyuflgCheckBox().setSelected(true);
    	}else{
    		getHonkyuflgCheckBox().setSelected(false);
    		allcheck = false;
    	}
    	if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "teate") 
    	        && user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, "teate").equals(CHECK)){
    		getTeateflgCheckBox().setSelected(true);
    	}else{
    		getTeateflgCheckBox().setSelected(false);
    		allcheck = false;
    	} 
    	if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "kojo") 
    	        && user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, "kojo").equals(CHECK)){
    		getKojoflgCheckBox().setSelected(true);
    	}else {
    		getKojoflgCheckBox().setSelected(false);
    		allcheck = false;
    	}
    	if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "hoteikojo") 
    	        && user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, "hoteikojo").equals(CHECK)){
    		getHoteikojoflgCheckBox().setSelected(true);
    	}else {
    		getHoteikojoflgCheckBox().setSelected(false);
    		allcheck = false;
    	}
    	if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "futankin") 
    	        && user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, "futankin").equals(CHECK)){
    		getFutankinflgCheckBox().setSelected(true);
    	}else {
    		getFutankinflgCheckBox().setSelected(false);
    		allcheck = false;
    	} 
    	if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "kisogaku") 
    	        && user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, "kisogaku").equals(CHECK)){
    		getKisogakuflgCheckBox().setSelected(true);
    	}else {
    		getKisogakuflgCheckBox().setSelected(false);
    		allcheck = false;
    	}
    	if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "sonota") 
    	        && user.getEnv().getInteger(KubunCommon.UNYOU_KINOU, "sonota").equals(CHECK)){
    		getSonotaflgCheckBox().setSelected(true);
    	}else {
    		getSonotaflgCheckBox().setSelected(false);
    		allcheck = false;
    	}   
    	// Keeps the "all" box consistent with the seven category boxes just set.
    	getAllflgCheckBox().setSelected(allcheck);
	}
	
    /**
     * Sets the "all" box and all seven category boxes to the same state. The "all" box's action
     * listener calls this.
     */
    protected void setShiharaiknAllChecked(boolean flg) {
    	getAllflgCheckBox().setSelected(flg);
    	getHonkyuflgCheckBox().setSelected(flg);
    	getTeateflgCheckBox().setSelected(flg);
    	getKojoflgCheckBox().setSelected(flg);
    	getHoteikojoflgCheckBox().setSelected(flg);
    	getFutankinflgCheckBox().setSelected(flg);
    	getKisogakuflgCheckBox().setSelected(flg);
    	getSonotaflgCheckBox().setSelected(flg);
    }
   
    protected void clearButtonAction() {
        clear();
    }
    
    public void clear() {
    	// Resets the state of the panel's direct child components through SwingUtil before the
    	// presets are applied again.
    	SwingUtil.clearState(getComponents());
    	getMessageViewer().clear();
    	// Refreshes the processing period menu before initCreateTargetPanel, which reads the
    	// current period from that menu.
    	reconfigureSyrdyMenu();
    	initCreateTargetPanel();
    	initShiharaiknPanel();
        // Restores the default output unit, which the reset above does not set.
        getMeisaitaniOutputSelectPanel().getSyoukeiRadioButton().setSelected(true);
    	getBodyTabbedPane().setEnabledComponent(getDownloadResultPanel(),false);
    }
    
    protected void downloadButtonAction() {
    	// On a failed check, an error dialog is shown and nothing is sent. The messages collected
    	// by verify stay in the message viewer.
    	if(!verify(getMessageViewer())) {
    		SwingUtil.showErrorInfoDialog(this);					
    		return;
    	}
    	int result = JOptionPane.showConfirmDialog(GtjiZhkpPanel.this,
    			MessageManager.getMessage("gtjizhkp.msg.downloadD"), 
    			MessageManager.getMessage("gtjizhkp.title.downloadD"), 
    			JOptionPane.YES_NO_OPTION);

    	// JOptionPane.OK_OPTION has the same value as YES_OPTION, so only "Yes" continues.
    	// Choosing "No" or closing the dialog cancels.
    	if(result != JOptionPane.OK_OPTION) {
    		return;
    	}
    	try {
    		// Clears the previous output so the preview starts from an empty result panel.
    		getDownloadResultPanel().clear();
    		// downloadGtjiZhkpList maps the widgets into a request and returns the service's Long,
    		// which startPreview receives.
    		getDownloadResultPanel().startPreview(downloadGtjiZhkpList());    		
    		getBodyTabbedPane().setEnabledComponent(getDownloadResultPanel(),true);
    		getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());    		
    	} catch (Exception ex){
    		logger.error(ex, "前月比較データ出力中にエラーが発生しました。");
    	}
    }
    
    public boolean verify(MessageViewer messageViewer){    	
    	boolean result = true;
    	// Cleared first so messages from an earlier attempt are not shown together with the new
    	// ones.
    	messageViewer.clear();
    	
    	// A missing current period adds an error but does not return early, so the component
    	// checks below still add their messages.
    	if(togJsyrdy == null){
    		getMessageViewer().addMessage(MessageUtil.createMessage(
    				null, MessageManager.getMessage(getLocale(),"gtjizhkp.notfound.togsyflg.error"), MessageLevel.ERROR));    				
    		result = false;
    	}    	
    	
        // The &= keeps a false from the period check while adding the required-field and format
        // checks of every component under the condition panel.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });	       
        
		// Cross-field checks run only after the basic checks pass, so both required period combo
		// boxes have a selection before their keys are compared.
		if (result) {
			// The comparison source and target must be different periods
			if (getBaseSyoritdyComboBox().getSelectedJSyrdy().getComp_id().equals(
					getTargetSyoritdyComboBox().getSelectedJSyrdy().getComp_id())) {
				// The message is attached to the source combo box. Picking the same period on both
				// sides, for example the current period for both, fails here.
				getMessageViewer().addMessage(
						MessageUtil.createMessage(getBaseSyoritdyComboBox(),
								MessageManager.getMessage(getLocale(), "gtjizhkp.equal.jsyrdy.error"),
								MessageLevel.ERROR));
				result = false;
			}
			// At least one payment category must be selected
			if (!getHonkyuflgCheckBox().isSelected()
					&& !getTeateflgCheckBox().isSelected()
					&& !getKojoflgCheckBox().isSelected()
					&& !getHoteikojoflgCheckBox().isSelected()
					&& !getFutankinflgCheckBox().isSelected()
					&& !getKisogakuflgCheckBox().isSelected()
					&& !getSonotaflgCheckBox().isSelected()) {
				// The message is attached to the first category box. Unchecking all seven boxes,
				// for example with the "all" box, fails this check.
				getMessageViewer().addMessage(
						MessageUtil.createMessage(getHonkyuflgCheckBox(),
								MessageManager.getMessage(getLocale(), "gtjizhkp.notselect.shiharaikn.error"),
								MessageLevel.ERROR));
				result = false;
			}
		}
        // True only when the current period exists, every component passed, the two periods differ
        // and at least one category is checked.
        return result;    	 
    }
       
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only components under the condition panel are mapped. The request object passed in is
        // filled and returned, not replaced.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
        return request;
    }   
    
    /**
     * Requests the download from the application service.
     * @return the job id passed to the result panel
     */
    protected Long downloadGtjiZhkpList() throws Exception {
    	// The service is looked up on each download rather than kept in a field like
    	// jsyrdyAppService.
    	GtjiZhkpAppService service = (GtjiZhkpAppService) ApplicationServiceRegistry.getServiceObject(GtjiZhkpAppService.class);
    	GtjiZhkpRequest bean = new GtjiZhkpRequest();
    	// Fills properties such as taisyonenMoto, jsyrdyMoto, jsyrdySaki, syosaiflg, allflg and
    	// the seven category flags from the widgets that declare those names.
    	bean = mappingToRequest(bean);
        logger.debug("アプリケーションサービスにダウンロード実行要求を指示します");
        // The Long returned by print is what downloadButtonAction passes to startPreview.
        return service.print(bean);
    }
    
	protected JSyrdyAppService getJsyrdyAppService() {
		// Returns the service looked up in initialize. It is null only if called before initialize
		// assigns it.
		return this.jsyrdyAppService;
	}

	
    /**
     * Null-safe comparison of two Integers.
     * @param int1
     * @param int2
     * @return true if both are null or equal
     */
    protected boolean isEqualInteger(Integer int1, Integer int2){
    	// (null, null) gives true, (null, 5) and (5, null) give false, and (2024, 2024) gives
    	// true. equals is used instead of ==, so equal values compare equal even when they are
    	// different Integer objects.
    	if(int1 == null && int2 == null){
    		return true;
    	} 
    	if(int1 == null && int2 != null){
    		return false;
    	}
    	if(int1 != null && int2 == null){
    		return false;
    	}

    	return int1.equals(int2);
    }	
}
