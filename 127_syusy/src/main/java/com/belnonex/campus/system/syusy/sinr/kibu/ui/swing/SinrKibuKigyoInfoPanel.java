/*
 * Builds an entry panel with three rows, each a label beside a KigyoucdKignamExclusiveInputPanel,
 * for the company fields of an SSinki record. The three rows differ only in position, numbered
 * property names (kigycd1 to 3, kgynam1 to 3) and message keys, so each row maps to its own pair
 * of SSinki properties. Components are created lazily by their getters and added once in
 * initialize. mappingFromResponse passes the SSinki from a SinrKibuReqResBean to SwingUtil along
 * with the panel's components, then calls setStateChangeChecker.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.ui.swing;

import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdKignamExclusiveInputPanel;
import com.belnonex.campus.system.syusy.sinr.kibu.bean.SinrKibuReqResBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class SinrKibuKigyoInfoPanel extends AbstractEntryPanel<SSinki> {
    private static final long serialVersionUID = 2184476789659910241L;
    
    private KigyoucdKignamExclusiveInputPanel kigyoucdKignamExclusiveInputPanel1;
    private KigyoucdKignamExclusiveInputPanel kigyoucdKignamExclusiveInputPanel2;
    private KigyoucdKignamExclusiveInputPanel kigyoucdKignamExclusiveInputPanel3;
    private CItemLabel kibo1ItemLabel;
    private CItemLabel kibo2ItemLabel;
    private CItemLabel kibo3ItemLabel;

    public SinrKibuKigyoInfoPanel() {
        initialize();
    }
    
    protected void initialize() {

        // Only the size is set; the rows are placed absolutely at y = 6, 60 and 114, a 54 pixel
        // step, within the 189 pixel height.
        setSize(new Dimension(922, 189));
        this.add(getKigyoucdKignamExclusiveInputPanel1(), null);
        this.add(getKigyoucdKignamExclusiveInputPanel2(), null);
        this.add(getKigyoucdKignamExclusiveInputPanel3(), null);
        this.add(getKibo1ItemLabel(), null);
        this.add(getKibo2ItemLabel(), null);
        this.add(getKibo3ItemLabel(), null);
    }
    
    /**
     * Row labels sit at x=6 with no size set here, to the left of the input panels, which start at
     * x=93.
     */
    protected CItemLabel getKibo1ItemLabel() {
        if (kibo1ItemLabel == null) {
            kibo1ItemLabel = new CItemLabel();
            kibo1ItemLabel.setLocation(new Point(6, 6));
            kibo1ItemLabel.setMessage("sinrkibu.label.kibo1");
        }
        return kibo1ItemLabel;
    }

    protected CItemLabel getKibo2ItemLabel() {
        if (kibo2ItemLabel == null) {
            kibo2ItemLabel = new CItemLabel();
            kibo2ItemLabel.setLocation(new Point(6, 60));
            kibo2ItemLabel.setMessage("sinrkibu.label.kibo2");
        }
        return kibo2ItemLabel;
    }

    protected CItemLabel getKibo3ItemLabel() {
        if (kibo3ItemLabel == null) {
            kibo3ItemLabel = new CItemLabel();
            kibo3ItemLabel.setLocation(new Point(6, 114));
            kibo3ItemLabel.setMessage("sinrkibu.label.kibo3");
        }
        return kibo3ItemLabel;
    }
    
    /**
     * Input is not required, so every row may be left blank. The code text field maps to kigycd1
     * and the name field to kgynam1, and the code radio button starts selected. The code field's
     * name comes from its own message key, not from the row label's text.
     */
    protected KigyoucdKignamExclusiveInputPanel getKigyoucdKignamExclusiveInputPanel1() {
        
        if (kigyoucdKignamExclusiveInputPanel1 == null) {

            kigyoucdKignamExclusiveInputPanel1 = new KigyoucdKignamExclusiveInputPanel();
            kigyoucdKignamExclusiveInputPanel1.setInputRequired(false);
            kigyoucdKignamExclusiveInputPanel1.setBounds(new Rectangle(93, 6, 649, 49));
            kigyoucdKignamExclusiveInputPanel1.getKigyoucdToKignamPanel().getKigyoucdTextField()
                    .setMappingPropertyName("kigycd1");
            kigyoucdKignamExclusiveInputPanel1.getKignamTextField().setMappingPropertyName("kgynam1");
            kigyoucdKignamExclusiveInputPanel1.getKigyoucdRadioButton().setSelected(true);
            kigyoucdKignamExclusiveInputPanel1.getKigyoucdToKignamPanel().getKigyoucdTextField().setName(MessageManager.
                    getMessage("sinrkibu.msg.kigyoucd1"));

        }
        return kigyoucdKignamExclusiveInputPanel1;
    }
    
    /**
     * Configured like the first row but 50 pixels tall instead of 49, and bound to kigycd2,
     * kgynam2 and its own message key.
     */
    protected KigyoucdKignamExclusiveInputPanel getKigyoucdKignamExclusiveInputPanel2() {
        
        if (kigyoucdKignamExclusiveInputPanel2 == null) {
            kigyoucdKignamExclusiveInputPanel2 = new KigyoucdKignamExclusiveInputPanel();
            kigyoucdKignamExclusiveInputPanel2.setInputRequired(false);
            kigyoucdKignamExclusiveInputPanel2.setBounds(new Rectangle(93, 60, 649, 50));
            kigyoucdKignamExclusiveInputPanel2.getKigyoucdToKignamPanel().getKigyoucdTextField()
                    .setMappingPropertyName("kigycd2");
            kigyoucdKignamExclusiveInputPanel2.getKignamTextField().setMappingPropertyName("kgynam2");
            kigyoucdKignamExclusiveInputPanel2.getKigyoucdRadioButton().setSelected(true);
            kigyoucdKignamExclusiveInputPanel2.getKigyoucdToKignamPanel().getKigyoucdTextField().setName(MessageManager.
                    getMessage("sinrkibu.msg.kigyoucd2"));

        }
        return kigyoucdKignamExclusiveInputPanel2;
    }

    
    protected KigyoucdKignamExclusiveInputPanel getKigyoucdKignamExclusiveInputPanel3() {
        // The third row's bottom, 114 + 50 = 164, leaves 25 pixels free within the 189 pixel
        // panel; it is bound to kigycd3, kgynam3 and its own message key.
        if (kigyoucdKignamExclusiveInputPanel3 == null) {
            kigyoucdKignamExclusiveInputPanel3 = new KigyoucdKignamExclusiveInputPanel();
            kigyoucdKignamExclusiveInputPanel3.setBounds(new Rectangle(93, 114, 649, 50));
            kigyoucdKignamExclusiveInputPanel3.setInputRequired(false);
            kigyoucdKignamExclusiveInputPanel3.getKigyoucdToKignamPanel().getKigyoucdTextField()
                    .setMappingPropertyName("kigycd3");
            kigyoucdKignamExclusiveInputPanel3.getKignamTextField().setMappingPropertyName("kgynam3");
            kigyoucdKignamExclusiveInputPanel3.getKigyoucdRadioButton().setSelected(true);
            kigyoucdKignamExclusiveInputPanel3.getKigyoucdToKignamPanel().getKigyoucdTextField().setName(MessageManager.
                    getMessage("sinrkibu.msg.kigyoucd3"));

        }
        return kigyoucdKignamExclusiveInputPanel3;
    }
    
    @Override
    protected SSinki createNewBean() {
        return new SSinki();
    }

    /**
     * The response must be a SinrKibuReqResBean, since any other type fails the cast, and a null
     * one is stopped by Assert first. With no SSinki in the bean the rows keep their current
     * values; setStateChangeChecker runs either way, and the same response is returned.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        if (((SinrKibuReqResBean) response).getSinki() != null) {
            SwingUtil.mappingComponentsFromResponse(((SinrKibuReqResBean) response).getSinki(), getComponents());
        }
        setStateChangeChecker();
        return response;
    }
}
