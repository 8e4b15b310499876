/*
 * Base class for the tabs of the staff salary panel. It watches whether all checked inputs are
 * filled and shows a caution icon on its own tab when they are not. A listener on
 * inputCheckedComps calls changeVisual on each change. changeVisual finds this panel's index in
 * the tabbed pane given by setSyoyKkkuTabbedPane and sets the icon there. The class also holds the
 * selected JKysykBaseResponse and JSyrdy for subclasses through protected accessors.
 */
package com.belnonex.campus.system.kyuyo.syoy.kkku.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 教職員給与パネルの基底クラスです。
 *
 */
public abstract class AbstractSyoyKkkuPanel extends CPanel
    implements RequestMapper, StateChangeChecker {
    private static final long serialVersionUID = 3967228113986591503L;
    private static final Logger logger = Logger.getLogger(AbstractSyoyKkkuPanel.class);
    private final ImageIcon warnImage;
    private final ImageIcon normalImage;
    private CTabbedPane syoyKkkuTabbedPane;
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
    private VerificationDocumentList documentList = new VerificationDocumentList();
    
    /* 選択されている所属給与を保持します。 */
    private JKysykBaseResponse selectedSyoyKkku;
    /* 選択されているJ_SYRDYを保持します。 */
    private JSyrdy jsyrdy;

    /**
     * コンストラクタ
     */
    public AbstractSyoyKkkuPanel() {
    	super();
        // The listener is registered in the constructor so that every change to the checked inputs
        // refreshes the tab icon. Until setSyoyKkkuTabbedPane is called, the refresh finds no tab
        // and changes nothing.
        inputCheckedComps.addChangeListener(new ChangeListener() {
            
            @Override
            public void stateChanged(ChangeEvent e) {
                changeVisual();
            }
        });
        warnImage = new ImageIcon(
                AbstractSyoyKkkuPanel.class.getResource(
                		MessageManager.getMessage("tab.caution")));
        // normalImage stays null, so when all inputs are filled changeVisual passes null as the
        // tab icon.
        normalImage = null;
    }

    /**
     * 給与申請のタブをセットします。
     *
     * @param syoyKkkuTabbedPane 給与申請のタブ
     */
    public void setSyoyKkkuTabbedPane(CTabbedPane syoyKkkuTabbedPane) {
        logger.debug("AbstractKkhnKkhuPanel(%s)#setSyoyKkkuTabbedPane(%s)"
        		, getClass().getName(), syoyKkkuTabbedPane);
        this.syoyKkkuTabbedPane = syoyKkkuTabbedPane;
    }
    
    protected void setTabIcon(Icon icon) {
        // index is -1 when no tabbed pane is set or this panel is not one of its tabs. Both cases
        // skip setIconAt, which needs a valid index.
        int index = indexOfComponent();
        if (index >= 0) {
            this.syoyKkkuTabbedPane.setIconAt(index, icon);
        }
    }


    public void changeVisual() {
        // For example, if one required input is empty, isAllInputed is false and the tab at this
        // panel's index gets warnImage. Once that input is filled, the icon is set to null.
        if (inputCheckedComps.isAllInputed()) {
            logger.debug("AbstractSyoyKkkuPanel#cangeVisual --Ok");
            setTabIcon(normalImage);

        } else {
            logger.debug("AbstractSyoyKkkuPanel#cangeVisual --NG");
            setTabIcon(warnImage);

        }
    }

    protected int indexOfComponent() {
        int index = -1;
        if (this.syoyKkkuTabbedPane != null) {
            // AbstractSyoyKkkuPanel.this is the same object as this here, because the call is not
            // inside an inner class.
            index = this.syoyKkkuTabbedPane.indexOfComponent(AbstractSyoyKkkuPanel.this);
        }
        
        logger.debug("AbstractSyoyKkkuPanel#indexOfComponent tabbedPane=%s", syoyKkkuTabbedPane);
        logger.debug("AbstractSyoyKkkuPanel#indexOfComponent=%d", index);
        
        return index;
    }

    /**
     * Empty by default, so subclasses that need setup override it.
     */
    public void initializePanel() {
    }
    
    /**
     * The selected row and the J_SYRDY are only stored here for subclasses. Nothing in this class
     * reads them or refreshes the display when they change.
     */
    protected void setSelectedSyoyKkku(JKysykBaseResponse jkysykBaseResponse) {
    	selectedSyoyKkku = jkysykBaseResponse;
    }
    
    protected JKysykBaseResponse getSelectedSyoyKkku() {
    	return selectedSyoyKkku;
    }

    protected void setJSyrdy(JSyrdy jsyrdy) {
    	this.jsyrdy = jsyrdy;
    }
    
    protected JSyrdy getJSyrdy() {
    	return jsyrdy;
    }
}
