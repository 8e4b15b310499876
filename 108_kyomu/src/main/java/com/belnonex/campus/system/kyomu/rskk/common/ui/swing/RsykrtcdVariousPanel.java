/*
 * Assembles the code search panel from its mode-specific parts: file, from-to range, multiple
 * values, single value and forward. Each part is built by a factory override that returns a
 * concrete panel from the same package. The constructor names the input field from a message
 * resource and binds the mode combo box to the rsykrtcdMode property.
 */
package com.belnonex.campus.system.kyomu.rskk.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 修得見込理由コードの詳細パネル。
 * <p>
 */
public class RsykrtcdVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = -4345269917422596773L;

    /**
     * コンストラクタ。
     */
    public RsykrtcdVariousPanel() {
        super();
        setInputTextFieldName(MessageManager.getMessage("rsykrtcd.search.name"));
        getModeComboBox().setMappingPropertyName("rsykrtcdMode");
    }

    @Override
    protected RsykrtcdFilePanel createFilePanel() {
        return new RsykrtcdFilePanel();
    }

    @Override
    protected RsykrtcdFromToPanel createFromToPanel() {
        return new RsykrtcdFromToPanel();
    }

    @Override
    protected RsykrtcdMultiPanel createMultiPanel() {
   	    return new RsykrtcdMultiPanel();
    }

    @Override
	protected RsykrtcdSinglePanel createSinglePanel() {
        RsykrtcdSinglePanel singlePanel = new RsykrtcdSinglePanel();

        return singlePanel;
    }

    @Override
    protected RsykrtcdSinglePanel createForwardPanel() {
        // The forward panel is a separate instance of the same class as the single panel, so the
        // two never share state.
        return new RsykrtcdSinglePanel();
    }
}
