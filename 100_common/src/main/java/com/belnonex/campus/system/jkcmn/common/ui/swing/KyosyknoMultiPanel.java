/*
 * Panel for entering several staff numbers in the multi mode of the search parts. It pairs a
 * lazily created number field with a help search button that the parent builds through
 * createSearchButton. The constructor sets the mapping property names, and setName and the
 * listener method pass their calls on to the field and the button.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.ui.swing.HelpKjnfSearchButton;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionListener;

/**
 * <p>職員番号入力用検索モード別パネル（複数指定）</p>
 * 
 */
public class KyosyknoMultiPanel extends AbstractMultiPanel<HelpKjnfSearchButton> implements StateClearable,
        RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 8547818448814320308L;

    private KysykNoTextField inputTextField;

    public KyosyknoMultiPanel() {
        super();
        initialize();
    }

    /** 初期化 */
    protected void initialize() {
        // This is the plural name, unlike the single panel's "kysykNo".
        super.setMappingPropertyName("kysykNos");
        super.setMappingFromPropertyName("mappingFromKysykNoMulti");
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel#createSearchButton()
     */
    @Override
    protected HelpKjnfSearchButton createSearchButton() {
        return new HelpKjnfSearchButton();
    }

    /** {@inheritDoc} */
    public KysykNoTextField getInputTextField() {
        // The first call builds a 141 by 21 field at the panel origin, and every later call
        // returns that same instance.
        if (inputTextField == null) {
            inputTextField = new KysykNoTextField();
            inputTextField.setSize(new Dimension(141, 21));
            inputTextField.setLocation(new Point(0, 0));
        }
        return inputTextField;
    }

    /** 入力テキストフィールドに名称を設定します。 */
    public void setName(final String name) {
        // The name goes to the input field instead of the panel, so the panel itself does not take
        // this name.
        getInputTextField().setName(name);
    }

    /**
     * <p>ボタンの追加</p>
     * <p>検索ボタンにActionListenerを追加する。</p>
     * 
     * @param listener ActionListener
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        // Each call adds one more listener to the same button, so registering the same listener
        // twice makes it run twice per click.
        this.getSearchButton().addActionListener(listener);
    }

}
