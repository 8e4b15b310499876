/*
 * Builds the search-condition panel: a required code combo box mapped to jgydyscd and a required
 * year spinner mapped to risyunen, placed in one titled sub-panel. Each component is created by
 * its getter on first call and cached in a field, so the getters can run in any order and always
 * return the same instance. After layout, and again after every clear, a one-entry map keyed
 * "risyunen" is handed to SwingUtil with the panel's components. Its value comes from the
 * logged-in user's environment or, if that is missing, from the current system date.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;
import java.util.Map;

/**
 * 一拡設定(期間/隔週)の検索条件パネルのクラスです。
 * 
 */
public class JdysJdyuConditionPanel extends CPanel
{
    private static final long serialVersionUID = -482656863804507637L;
    
    private CPanel basicInfoPanel = null;
    
    private CItemLabel jyugyoDaysItemLabel = null;
    
    private CodeComboBox jyugyoDaysComboBox = null;
    
    private CItemLabel risyunenItemLabel = null;
    
    private YearSpinnerPanel risyunenSpinnerPanel = null;
    
    private CLabel nendoLabel = null;
    
    /**
     * JdysJdyuConditionPanelコンストラクタ
     */
    public JdysJdyuConditionPanel()
    {
        initialize();
    }
    
    protected void initialize()
    {
        // The sub-panel must be added before initializeComponents runs, because the default value
        // is pushed through this panel's getComponents(), which is empty until the add.
        this.add(getBasicInfoPanel(),null);
        initializeComponents();
    }
    
    protected void initializeComponents()
    {
        Map<String, Object> map = new HashMap<String, Object>();
        // The key is the same string the year spinner uses as its mapping property name.
        map.put("risyunen",getDefaultRisyunen());
        SwingUtil.mappingComponentsFromResponse(map, getComponents());
    }
    
    /**
     * Uses the user's environment entry "risyunen" under KubunCommon.UNYOU_JIKANWARI if it is
     * present. If no user is logged in (UserManager.get() is null) or the key is absent, it falls
     * back to DateUtil.getNendo of the current system date.
     */
    protected int getDefaultRisyunen()
    {
        if (UserManager.get() != null) {
            if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_JIKANWARI, "risyunen")) {
            // ログインユーザーの環境情報から理修年度を取得する
            return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JIKANWARI, "risyunen");
            }
        }
            // システム日付より理修年度を取得する
            return DateUtil.getNendo(DateUtil.getNowSystemDate());
    }
    
    /**
     * On the first call, lays out two rows inside the titled container. Labels sit at x=9 and
     * inputs at x=136, on the jgydyscd row at y=18 and the risyunen row at y=45. Later calls
     * return the cached panel without adding anything again.
     */
    protected CPanel getBasicInfoPanel()
    {
        if(basicInfoPanel == null){
            basicInfoPanel = new CPanel();
            basicInfoPanel.setLocation(new Point(9, 6));
            basicInfoPanel.setSize(new Dimension(932, 75));
            basicInfoPanel.setTitleLetterMessage("jdysjdyu.titleLetter.basic");
            basicInfoPanel.add(getJyugyoDaysItemLabel(), null);
            basicInfoPanel.add(getRisyunenItemLabel(), null);
            basicInfoPanel.add(getJyugyoDaysComboBox(),null);
            basicInfoPanel.add(getRisyunenSpinnerPanel(),null);
            basicInfoPanel.add(getNendoLabel(), null);
        }
        return basicInfoPanel;
    }
    
    protected CItemLabel getJyugyoDaysItemLabel()
    {
        if (jyugyoDaysItemLabel == null) {
            jyugyoDaysItemLabel = new CItemLabel();
            jyugyoDaysItemLabel.setLocation(new Point(9, 18));
            jyugyoDaysItemLabel.setSize(new Dimension(121, 21));
            jyugyoDaysItemLabel.setMessage("jdysjdyu.ilabel.jyugyoDays");
        }
        return jyugyoDaysItemLabel;
    }
    
    protected CodeComboBox getJyugyoDaysComboBox()
    {
        if (jyugyoDaysComboBox == null) {
            jyugyoDaysComboBox = new CodeComboBox();
            jyugyoDaysComboBox.setLocation(new Point(136, 18));
            jyugyoDaysComboBox.setSize(new Dimension(151, 21));
            // Items come from the KubunJikan.CODE_JYUGYO_DAYS category. The leading empty item
            // means nothing is preselected, and setInputRequired marks the field as mandatory.
            jyugyoDaysComboBox.setCodeCategory(KubunJikan.CODE_JYUGYO_DAYS);
            jyugyoDaysComboBox.setDisplayFirstEmptyItem(true);
            jyugyoDaysComboBox.setInputRequired(true);
            jyugyoDaysComboBox.setMappingPropertyName("jgydyscd");
            // Uses the item label's text as the component name, which forces the label to be built
            // and its message set first.
            jyugyoDaysComboBox.setName(getJyugyoDaysItemLabel().getText());
        }
        return jyugyoDaysComboBox;
    }
    
    protected CItemLabel getRisyunenItemLabel()
    {
        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setLocation(new Point(9, 45));
            risyunenItemLabel.setSize(new Dimension(121, 21));
            risyunenItemLabel.setMessage("jdysjdyu.ilabel.risyunen");
        }
        return risyunenItemLabel;
    }
    
    protected YearSpinnerPanel getRisyunenSpinnerPanel()
    {
        if (risyunenSpinnerPanel == null) {
            risyunenSpinnerPanel = new YearSpinnerPanel();
            risyunenSpinnerPanel.setLocation(new Point(136, 45));
            risyunenSpinnerPanel.setInputRequired(true);
            risyunenSpinnerPanel.setMappingPropertyName("risyunen");
            // No size is set here, unlike the other components, so the spinner keeps whatever size
            // YearSpinnerPanel gives it.
            risyunenSpinnerPanel.setName(getRisyunenItemLabel().getText());
        }
        return risyunenSpinnerPanel;
    }
    
    protected CLabel getNendoLabel()
    {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            // Sits on the spinner's row (y=45), to the right of the spinner's x=136 start.
            nendoLabel.setLocation(new Point(190, 45));
            nendoLabel.setSize(new Dimension(121, 21));
            nendoLabel.setMessage("jdysjdyu.label.nendo");
        }
        return nendoLabel;
    }
    
    @Override
    public void clear()
    {
        // Whatever super.clear() resets, initializeComponents then puts the default risyunen back,
        // so a cleared panel shows the default year.
        super.clear();
        initializeComponents();
    }
}
