/*
 * Lays out one ExtendItemPanel for each extension item definition fetched for a table kubun, in
 * two columns of up to ten rows each, and hides itself when there are none. The constructor taking
 * a kubun stores it, loads the definitions and builds the children in that order; the default
 * constructor does none of this and leaves the list null.
 */
package com.belnonex.campus.system.jikan.sist.common.help.sstr.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.ExtendItemPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * 施設情報参照における拡張項目表示Panelです。
 */
public class JikanSstrExtendPanel extends CPanel {

    private static final long serialVersionUID = 5022166453500668214L;

    /**
     * Items 0 to 9 go in the first column at x 6, and items from 10 on go in the second column at
     * x 308; each row is 27 pixels below the previous one, starting at y 6.
     */
    private static final int SECOND_ROW_FIRST = 10;

    private static final int SECOND_POINT_X = 308;

    private static final int INTERLINEAR = 27;

    private static final int FIRST_POINT_Y = 6;

    private static final int FIRST_POINT_X = 6;

    /**
     * 拡張項目登録対象となるテーブル区分
     */
    private Kubun tableKn;

    /**
     * 拡張項目情報リスト
     */
    private List<Extnd> extndList;

    /**
     * 教務標準部品 拡張項目登録入力Panel
     */
    private ExtendItemPanel extendItemPanel;

    /**
     * コンストラクタ(既定)
     */
    public JikanSstrExtendPanel() {
        super();
    }

    public JikanSstrExtendPanel(Kubun table) {
        super();
        setTableKn(table);
        // The list must be loaded before initialize(), which reads it to decide how many children
        // to build.
        extndList = getExtndAppService().findExtndList(table.getValue());
        initialize();
    }

    protected void initialize() {
        this.setPreferredSize(new Dimension(304, 180));
        // With no definitions, the panel hides itself and adds no children.
        if (getExtndList().size() == 0) {
            this.setVisible(false);
            return;
        }
        for (int i = 0; i < getExtndList().size(); i++) {
            ExtendItemPanel itemPanel = getExtendItemPanel();
            this.add(itemPanel);
            // For example, item 3 is placed at (6, 87) and item 12 at (308, 60), which lines it up
            // with row 2 of the first column.
            initComponentLocation(itemPanel, i);
            itemPanel.setExtnd(getExtndList().get(i));
        }
    }

    protected void initComponentLocation(ExtendItemPanel itemPanel, int componentNumber) {
        if (componentNumber < SECOND_ROW_FIRST) {
            itemPanel.setLocation(
                new Point(FIRST_POINT_X, FIRST_POINT_Y + INTERLINEAR * componentNumber));

        } else {
            itemPanel.setLocation(
                new Point(SECOND_POINT_X, FIRST_POINT_Y + INTERLINEAR * (componentNumber - 10)));

        }
    }

    protected ExtndAppService getExtndAppService() {
        return (ExtndAppService) ApplicationServiceRegistry.getServiceObject(ExtndAppService.class);
    }

    public Kubun getTableKn() {
        return tableKn;
    }

    public void setTableKn(Kubun tableKn) {
        this.tableKn = tableKn;
    }

    public List<Extnd> getExtndList() {
        return extndList;
    }

    public void setExtndList(List<Extnd> extndList) {
        this.extndList = extndList;
    }

    public ExtendItemPanel getExtendItemPanel() {
        // Returns a new panel on every call and keeps only the most recent one in the field.
        extendItemPanel = new ExtendItemPanel();

        return extendItemPanel;
    }

    public void setEraType(DateUtil.EraType type) {
        // Applies the era type to every direct child item panel, so it affects only items that
        // already exist when it is called.
        for (Component comp : this.getComponents()) {
            if (comp instanceof ExtendItemPanel) {
                ((ExtendItemPanel) comp).setEraType(type);
            }
        }
    }
}
