/*
 * Sets up the shared multi-value search panel for calendar codes. Input maps to calndCds and is
 * read back from mappingFromCalndCdMulti, and createSearchButton supplies a calendar help search
 * button.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.wbase.common.help.calf.ui.swing.HelpCalfSearchButton;

import java.awt.event.ActionListener;

/**
 * カレンダコードMultiPanel.<br>
 *
 */
public class CalndCdMultiPanel extends AbstractMultiPanel<HelpCalfSearchButton>
        implements StateClearable, RequestMapper {

    private static final long serialVersionUID = -759911675549112935L;

    /**
     * コンストラクタ.<br>
     * <br>
     */
    public CalndCdMultiPanel() {
        initialize();
    }

    /**
     * 初期化.<br>
     * <br>
     */
    protected void initialize() {
        // Both mapping names are set in initialize, which the constructor calls once the base
        // constructor has finished.
        super.setMappingPropertyName("calndCds");
        super.setMappingFromPropertyName("mappingFromCalndCdMulti");
    }

    /**
     * 検索ボタンの作成.<br>
     * <br>
     *
     * @see
     * com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel
     * #createSearchButton()
     */
    @Override
    protected HelpCalfSearchButton createSearchButton() {

        return new HelpCalfSearchButton();
    }

    /**
     * Add Listener to SearchButton.<br>
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        ((HelpCalfSearchButton) getSearchButton()).addActionListener(listener);
    }

    /**
     * This overrides Component.setName so that the name goes to the input text field and not to
     * the panel, which means a name passed in labels the field itself.
     */
    public void setName(String value) {
        getInputTextField().setName(value);
    }

}
