/*
 * Reuses the hensei main panel and swaps in the kibou variants through four factory overrides: the
 * Kyost, Jikan and term table panels, and a JiknHenuKibouModel as the flyweight factory. The three
 * panels cast their data model to JiknHenuKibouModel, so these overrides should be changed
 * together.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.kibou;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.JiknHenuFlyweightFactory;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.hensei.JiknHenuHenseiMainPanel;
import com.belnonex.campus.system.jikan.jikn.henu.util.JiknHenuTablePanel;

/**
 * 時間編成メインパネル(希望で使用する)
 */
public class JiknHenuKibouMainPanel extends JiknHenuHenseiMainPanel {

    private static final long serialVersionUID = 6295501406455971446L;

    @Override
    protected JiknHenuTablePanel<Kyost> createKyostTablePanel() {
        return new KyostKibouTablePanel();
    }

    @Override
    protected JiknHenuTablePanel<Jikan> createJikanTablePanel() {
        return new KougiJikanKibouTablePanel();
    }

    @Override
    protected JiknHenuTablePanel<TermResource> createTermTablePanel() {
        return new TermKibouTablePanel();
    }

    @Override
    protected JiknHenuFlyweightFactory createJiknHenuFlyweightFactory(JiknHenuRequest request) {
        // Each call builds a new model from the given request, with its own new KKhybjManager and
        // KKbkstManager.
        return new JiknHenuKibouModel(request);
    }
}
