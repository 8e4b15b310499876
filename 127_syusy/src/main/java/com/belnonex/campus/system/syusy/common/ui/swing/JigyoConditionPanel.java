/*
 * Builds a fixed-layout condition panel whose only direct child is a titled detail sub-panel
 * holding a code combo box and two checkboxes, each beside an item label. Every child is created
 * lazily by its getter on first call, so initialize only has to add the detail panel, whose getter
 * pulls in all six children. Request and response mapping hand this panel's components to
 * SwingUtil, which moves values between components and an object by the mapping property names
 * "jigadrcd", "atenaflg" and "kyuprflg".
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/** 事業所条件パネル */
public class JigyoConditionPanel extends CPanel implements RequestMapper, ResponseMapper {

    private static final long serialVersionUID = 9195788388497518001L;

    /** 詳細情報パネル */
    private CPanel syosaiInfoPanel = null;
    
    private CItemLabel jigadrLabel = null;
    private CodeComboBox jigadrCdComboBox = null;
    
    private CItemLabel atenLabel = null;
    private CCheckBox atenaflgCheckBox = null;
    
    private CItemLabel kyupLabel = null;
    private CCheckBox kyuprflgCheckBox = null;
    
   /**
    * This method initializes
    */
    public JigyoConditionPanel() {
        super();
        initialize();
    }
    
    /**
    * パネルの子パネル初期化を行います。
    */
    protected void initialize() {
        // The layout uses absolute positions: labels sit at x=9 and inputs at about x=125, in rows
        // at y=18, 45 and 72, which are 27 pixels apart, inside a detail panel of 304x369.
        setLocation(new Point(0, 0));
        setSize(new Dimension(935, 375));
        add(getSyosaiInfoPanel(), null);
     }

    public CPanel getSyosaiInfoPanel() {
        
        // The first call builds the panel and adds its children, and later calls return the same
        // instance, so calling this getter again never adds the children twice.
        if (syosaiInfoPanel == null) {
            syosaiInfoPanel = new CPanel();
            syosaiInfoPanel.setTitleLetterMessage("kigy.jigyo.panel.syosaiinfo");
            syosaiInfoPanel.setLocation(new Point(9, 6));
            syosaiInfoPanel.setSize(new Dimension(304, 369));
            syosaiInfoPanel.add(getJigadrLabel(), null);
            syosaiInfoPanel.add(getAtenLabel(), null);
            syosaiInfoPanel.add(getKyupLabel(), null);
            syosaiInfoPanel.add(getJigadrCdComboBox(), null);
            syosaiInfoPanel.add(getAtenaflgCheckBox(), null);
            syosaiInfoPanel.add(getKyuprflgCheckBox(), null);
       }
        return syosaiInfoPanel;
    }

    protected CodeComboBox getJigadrCdComboBox() {
        
        if (jigadrCdComboBox == null) {
            jigadrCdComboBox = new CodeComboBox();
            jigadrCdComboBox.setLocation(new Point(127, 18));
            jigadrCdComboBox.setSize(new Dimension(105, 21));
            // An empty first entry lets the combo box start with no code chosen.
            jigadrCdComboBox.setDisplayFirstEmptyItem(true);
            // The entries come from the KubunCommon.CODE_TODOFUKEN code category, and the chosen
            // code maps to "jigadrcd".
            jigadrCdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
            jigadrCdComboBox.setMappingPropertyName("jigadrcd");
        }
        return jigadrCdComboBox;
    }
    
    public CCheckBox getAtenaflgCheckBox() {
        
        if (atenaflgCheckBox == null) {
            atenaflgCheckBox = new CCheckBox();
            atenaflgCheckBox.setSize(new Dimension(111, 21));
            atenaflgCheckBox.setLocation(new Point(125, 45));
            atenaflgCheckBox.setMappingPropertyName("atenaflg");
            atenaflgCheckBox.setMessage("printtarget.only.label");
            // When ticked, "atenaflg" maps to the value of KubunCommon.TAISYOU_YES; when unticked
            // it maps to null rather than to a second flag value.
            atenaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            atenaflgCheckBox.setUncheckedValue(null);
           }
        return atenaflgCheckBox;
    }
    
    public CCheckBox getKyuprflgCheckBox() {
        
        if (kyuprflgCheckBox == null) {
            kyuprflgCheckBox = new CCheckBox();
            kyuprflgCheckBox.setSize(new Dimension(111, 21));
            kyuprflgCheckBox.setLocation(new Point(125, 72));
            kyuprflgCheckBox.setMappingPropertyName("kyuprflg");
            kyuprflgCheckBox.setMessage("printtarget.only.label");
            // This uses the same ticked and unticked rule and the same caption key as the atena
            // checkbox, but maps to "kyuprflg".
            kyuprflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kyuprflgCheckBox.setUncheckedValue(null);
        }
        return kyuprflgCheckBox;
    }
    public CItemLabel getJigadrLabel() {
        
        if (jigadrLabel == null) {
            jigadrLabel = new CItemLabel();
            jigadrLabel.setMessage("kigy.jigyo.label.jigadrcd");
            jigadrLabel.setSize(new Dimension(111, 21));
            jigadrLabel.setLocation(new Point(9, 18));
        }
        return jigadrLabel;
    }

    public CItemLabel getAtenLabel() {
        
        if (atenLabel == null) {
            atenLabel = new CItemLabel();
            atenLabel.setSize(new Dimension(111, 21));
            atenLabel.setLocation(new Point(9, 45));
            atenLabel.setMessage("label.atenaflg");
        }
        return atenLabel;
    }
    
    public CItemLabel getKyupLabel() {
        
        if (kyupLabel == null) {
            kyupLabel = new CItemLabel();
            kyupLabel.setSize(new Dimension(111, 21));
            kyupLabel.setLocation(new Point(9, 72));
            kyupLabel.setMessage("label.kyuprflg");
        }
        return kyupLabel;
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only this panel's direct children are passed, which here is the detail sub-panel alone,
        // and the object SwingUtil returns is cast back to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // This is the reverse of mappingToRequest over the same component array; null is not
        // rejected here before SwingUtil is called.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
        
}
