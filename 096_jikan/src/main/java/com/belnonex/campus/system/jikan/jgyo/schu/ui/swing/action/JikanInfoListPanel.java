/*
 * Shows a list of Jikan objects in a single-selection table inside a scroll pane of fixed size.
 * The constructor calls initialize, which builds the scroll pane; that builds the table and its
 * columns, which in turn builds the two operators the table uses. Callers load rows with
 * setDataList, which replaces the contents and then reapplies the column widths.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.displaytype.JikanDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DisplayTypePropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.JikanJikttPropertyOperator;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.ListSelectionModel;

/**
 * Panel listing jikan entries in a table.
 */
public class JikanInfoListPanel extends CPanel {
    
    private static final long serialVersionUID = 6867279800765710655L;

    private CTableScrollPane jikanListTableScrollPane;
    
    private CListTable<Jikan> jikanListTable;
    
    /**
     * Transient, so this field and the next are not serialized; after deserialization they are
     * null, and the null check in their getters builds new ones.
     */
    private transient ItemPropertyOperator<Jikan> jikanOperator;
    
    private transient ItemPropertyOperator<Jikan> jikanJikttOperator;
    

    
    /**
     * Overrides of initialize or of the getters run from this constructor, before any subclass
     * fields are set.
     */
    protected JikanInfoListPanel() {
        initialize();
    }

    protected void initialize() {
        // The panel and the scroll pane share the same 712 by 126 size, with the pane at the
        // origin, so the pane fills the panel.
        this.setSize(new Dimension(712, 126));
        this.add(getJikanListTableScrollPane(), null);
    }

    protected CTableScrollPane getJikanListTableScrollPane() {
        if (jikanListTableScrollPane == null) {
            jikanListTableScrollPane = new CTableScrollPane();
            jikanListTableScrollPane.setViewportView(getJikanListTable());
            jikanListTableScrollPane.setLocation(new Point(0, 0));
            jikanListTableScrollPane.setSize(new Dimension(712, 126));
        }
        return jikanListTableScrollPane;
    }
    
    protected CListTable<Jikan> getJikanListTable() {
        if (jikanListTable == null) {
            jikanListTable = new CListTable<Jikan>();
            jikanListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jikanListTable.clearAll();
            // Seven columns are added in this order, and the width array in
            // adjustmentJikanListTable matches them by position. Each column takes a key string
            // plus either a dotted property path or an operator.
            jikanListTable.addItem("jgyoschu.actiondialog.jikanInfoList.column.kougicd", "comp_id.kougicd");
            jikanListTable.addItem("jgyoschu.actiondialog.jikanInfoList.column.jikanNo", "comp_id.jikanNo");
            jikanListTable.addItem("jgyoschu.actiondialog.jikanInfoList.column.rusname", "kougi.rsunamC");
            jikanListTable.addItem("jgyoschu.actiondialog.jikanInfoList.column.ssktant", "kougi.kyosy.kojin.shimeiC");
            jikanListTable.addItem("jgyoschu.actiondialog.jikanInfoList.column.jktanto", getJikanJikttOperator());
            // Unlike the other columns, this one also passes the code kind KubunKyomu.CODE_KIKAN.
            jikanListTable.addCodeItem("jgyoschu.actiondialog.jikanInfoList.column.kkikacd", "kougi.kkikancd", KubunKyomu.CODE_KIKAN);
            jikanListTable.addItem("jgyoschu.actiondialog.jikanInfoList.column.jikan", getJikanOperator());
        }
        return jikanListTable;
    }
    
    /**
     * Replaces the table contents with the given list.
     * @param jikans the jikan entries to show
     */
    public void setDataList(List<Jikan> jikans) {
        // The table is cleared before the new list is set, and the widths are reapplied after
        // every load.
        getJikanListTable().clear();
        getJikanListTable().setDataList(jikans);
        adjustmentJikanListTable();
    }
    
    /**
     * Widths go by position: the first column gets 70 and the seventh gets 210. A column added or
     * removed in getJikanListTable needs a matching change to this array.
     */
    protected void adjustmentJikanListTable() {
        // column widths, in column order
        getJikanListTable().setColumnWidth(new int[] {70, 30, 210, 140, 200, 110, 210});
    }
    
    protected ItemPropertyOperator<Jikan> getJikanOperator() {
        if (jikanOperator == null) {
            DisplayTypePropertyOperator<Jikan> operator = new DisplayTypePropertyOperator<Jikan>();
            operator.setDisplayType(JikanDisplayType.YOBI_JIGEN_KIKAN);
            jikanOperator = operator;
        }
        return jikanOperator;
    }
    
    protected ItemPropertyOperator<Jikan> getJikanJikttOperator() {
        if (jikanJikttOperator == null) {
            JikanJikttPropertyOperator operator = new JikanJikttPropertyOperator();
            // The delimiter is looked up once, with an empty argument array, when the operator is
            // first built, and is then reused.
            operator.setJikttDelimiter(
                    MessageManager.getMessage("jgyoschu.actiondialog.jikanInfoList.msg.jktantospacer", new Object[0]));
            jikanJikttOperator = operator;
        }
        return jikanJikttOperator;
    }
}
