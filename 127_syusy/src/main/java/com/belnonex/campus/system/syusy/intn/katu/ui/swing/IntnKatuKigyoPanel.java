/*
 * Builds an SIntkt entry panel that holds a single KigyoucdKignamExclusiveInputPanel for entering
 * either a company code or a company name. Response data goes only to that inner panel, and after
 * it has loaded, the panel's state-change checker is set.
 */
package com.belnonex.campus.system.syusy.intn.katu.ui.swing;

import com.belnonex.campus.domain.SIntkt;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdKignamExclusiveInputPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

public class IntnKatuKigyoPanel extends AbstractEntryPanel<SIntkt> {

    private static final long serialVersionUID = 9101746925909974275L;

    private KigyoucdKignamExclusiveInputPanel kigyoucdKignamExclusiveInputPanel;

    public IntnKatuKigyoPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(916, 150));
        this.add(getKigyoucdKignamExclusiveInputPanel(), null);
    }

    protected KigyoucdKignamExclusiveInputPanel getKigyoucdKignamExclusiveInputPanel() {
        if (kigyoucdKignamExclusiveInputPanel == null) {
            // The inner panel receives this panel as its constructor argument.
            kigyoucdKignamExclusiveInputPanel = new KigyoucdKignamExclusiveInputPanel(this);
            kigyoucdKignamExclusiveInputPanel.setBounds(new Rectangle(6, 6, 649, 50));
        }
        return kigyoucdKignamExclusiveInputPanel;
    }

    @Override
    protected SIntkt createNewBean() {
        return new SIntkt();
    }

    /**
     * レスポンスを企業コード・企業名入力パネルにマッピングし、
     * 状態変更チェックを設定する<br>
     * 
     * @param <T> レスポンスのジェネリクス型
     * @param response レスポンス
     * @return 同インスタンスのレスポンス
     */
    @SuppressWarnings("unchecked")
	@Override
    public <T extends Object> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response fails this assertion before any component is touched.
        Assert.notNull(response,
                "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        // Mapping is delegated entirely to the inner panel. The state-change checker is set only
        // after that mapping has run.
        getKigyoucdKignamExclusiveInputPanel().mappingFromResponse(response);
        this.setStateChangeChecker();
        // The same instance that was passed in is returned, not a copy.
        return response;
    }

}
