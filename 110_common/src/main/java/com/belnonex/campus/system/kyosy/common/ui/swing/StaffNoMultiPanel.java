/*
 * Sets up the shared multi-value input panel for staff numbers, with HelpKyofSearchButton as its
 * search button and the entered values mapped to staffNos. The setters for excluded IDs, action
 * listeners and manager category reach the search button through getSearchButton. setName is
 * redirected to the input text field.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofSearchButton;

import java.awt.event.ActionListener;
import java.util.List;

/**
 * StaffNoMultiPanelクラスです。
 * 
 */
public class StaffNoMultiPanel extends AbstractMultiPanel<HelpKyofSearchButton> implements
        StateClearable, RequestMapper {

    /**
     * @serial
     */
    private static final long serialVersionUID = -5241660602878478391L;

    /**
     * コンストラクタ<br>
     */
    public StaffNoMultiPanel() {
        initialize();
    }

    /**
     * 初期化を行います。<br>
     */
    protected void initialize() {
        // Requests receive the entered numbers under staffNos, while responses are read from
        // mappingFromStaffNoMulti.
        super.setMappingPropertyName("staffNos");
        super.setMappingFromPropertyName("mappingFromStaffNoMulti");        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected HelpKyofSearchButton createSearchButton() {
        // Factory hook for the base panel; each panel gets its own button, which the setters below
        // configure through getSearchButton.
        return new HelpKyofSearchButton();
    }

    /**
     * {@inheritDoc}
     */
    public void setName(String value) {
        // The name goes to the input text field rather than the panel, so the panel's own name is
        // left unchanged.
        getInputTextField().setName(value);
    }

    /**
     * 検索時に除外する教職員IDをセットします。<br>
     *
     * @param exceptedKyosyoids
     */
    public void setExceptedKyosyoids(List<Integer> exceptedKyosyoids){
        ((HelpKyofSearchButton)getSearchButton()).setExceptedKyosyoids(exceptedKyosyoids);
    }
    
    /**
     * 検索ボタンにActionListenerを追加します。<br>
     *
     * @param listener
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        ((HelpKyofSearchButton)getSearchButton()).addActionListener(listener);
    }

    /**
     * マネージャー区分をセットします。<br>
     *
     * @param mangrKn
     */
    public void setMangrKn(Kubun mangrKn){
        ((HelpKyofSearchButton)getSearchButton()).setMangrKn(mangrKn);
    }

}
