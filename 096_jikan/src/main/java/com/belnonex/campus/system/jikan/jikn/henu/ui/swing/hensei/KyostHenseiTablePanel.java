/*
 * Turns a click on a room row into a room assignment for the Jikan and term last mapped into this
 * panel. The listener passes the room code to JiknHenuHenseiModel.selected. When clashes come
 * back, they are shown as HTML tables, and the panel either refuses clashes with another group or
 * asks the user to release every clashing entry and then retries the same selection. The selection
 * is cleared and the UI updated after each handled click.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.hensei;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.henseiview.KyostHenseiViewTablePanel;
import com.belnonex.campus.system.jikan.jikn.henu.util.ButtingType;
import com.belnonex.campus.system.jikan.util.SystemProperty;
import com.belnonex.campus.system.jikan.util.chainresponsibility.ChainCallPriority;

import java.awt.Component;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.swing.JOptionPane;

/**
 * 選択した教室の割当を行うテーブルクラスです.
 *
 */
public class KyostHenseiTablePanel extends KyostHenseiViewTablePanel {

    /** Serial ID */
    private static final long serialVersionUID = 8601556494128505255L;

    /** プロパティ名：他グループ予約 */
    private static final String PROPERTY_RESERVE_OTHER_GROUP = "reserveOtherGroup";

    /** 他グループ予約の可否 */
    private boolean reserveOtherGroup = UserManager.get().getEnv()
            .hasKey(KubunCommon.UNYOU_KINOU, PROPERTY_RESERVE_OTHER_GROUP)
            && KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv()
                    .getString(KubunCommon.UNYOU_KINOU, PROPERTY_RESERVE_OTHER_GROUP));

    /** テーブルが持つリスナ */
    private class SelectedEvent implements CListSelectedListener {

        /**
         * 実装
         * {@inheritDoc}
         */
        public void selected(CListSelectedEvent event) {
            // A negative row means no row is selected.
            int row = getCListTable().getSelectedModelRow();
            if (row < 0) {
                return;
            }

            Jikan jikan = getLastMappingObject(Jikan.class);
            TermResource bean = getLastMappingObject(TermResource.class);
            Kyost kyost = (Kyost) getCListTable().getData(row);

            // Clicks are ignored until both a Jikan and a term have been mapped into the panel.
            if (jikan == null || bean == null || kyost == null) {
                return;
            }

            // The data model must be a JiknHenuHenseiModel; an empty result means the room was
            // reserved, or released if it was already held.
            Map<ButtingType, List<HenseiTermBean<String>>> buttingMap = ((JiknHenuHenseiModel) getDataModel()).selected(bean,
                    kyost.getKyositcd(), jikan.getComp_id());

            if (!buttingMap.isEmpty()) {
                // CHECKSTYLE:OFF
                if (buttingMap.containsKey(ButtingType.alreadyReserveByOtherGroup) && !reserveOtherGroup) {
                    // A clash with another group is refused outright unless reserveOtherGroup is
                    // on, which needs the setting key to exist and equal FLAG_ON.
                    JOptionPane.showMessageDialog(getMainPane(),
                            toButtingHTML(buttingMap, MessageManager.getMessage("JiknHenu.dialog.message.differKaisyocd")),
                            MessageManager.getMessage("JiknHenu.dialog.title.differKaisyocd"), JOptionPane.ERROR_MESSAGE);
                } else {
                    // Any other set of clashes, including clashes with another group when those
                    // are allowed, asks for confirmation. OK_OPTION has the same value as
                    // YES_OPTION, so the release runs on Yes.
                    int result = JOptionPane.showConfirmDialog(getMainPane(),
                            toButtingHTML(buttingMap, MessageManager.getMessage("JiknHenu.dialog.message.duplication")),
                            MessageManager.getMessage("JiknHenu.dialog.title.duplication"), JOptionPane.YES_NO_OPTION);
                    // CHECKSTYLE:ON
                    if (result == JOptionPane.OK_OPTION) {
                        // 重複する情報を開放する
                        for (Entry<ButtingType, List<HenseiTermBean<String>>> buttingEntry : buttingMap.entrySet()) {
                            // Every entry of every clash kind is released, including whole slots
                            // listed under alreadyReserveJiktt.
                            for (HenseiTermBean<String> butting : buttingEntry.getValue()) {
                                ((JiknHenuHenseiModel) getDataModel()).release(butting);
                            }
                        }
                        // The same event is handled again with the row still selected, so the room
                        // is now reserved or any new clashes are shown.
                        selected(event);
                    }
                }
            }
            // Runs after every handled click, including the nested retry, so the row does not stay
            // selected.
            clearSelection();
            updateUI();
        }
    }

    /**
     * 実例化を行います.
     */
    public KyostHenseiTablePanel() {
        // The listener joins the parent's chain of selection listeners at MIDDLE_FIRST priority.
        addListSelectionListener(ChainCallPriority.MIDDLE_FIRST, new SelectedEvent());
    }

    /**
     * MainPaneを取得します.
     *
     * @return the Component where to display dialog.
     */
    private Component getMainPane() {
        // Dialogs are positioned relative to this panel.
        return this;
    }

    /**
     * 重複データのHTML要素を生成します.
     * @param messages 警告文
     * @return 重複データのHTML要素
     */
    private String toButtingHTML(Map<ButtingType, List<HenseiTermBean<String>>> buttingMap, String... messages) {
        // Builds one HTML string that JOptionPane renders because it starts with <html>: each
        // message followed by a line break, then one table per kind of clash.
        StringBuilder strBuilder = new StringBuilder();

        strBuilder.append("<html>");

        if (messages != null && 0 < messages.length) {
            for (String message : messages) {
                strBuilder.append(String.format("%s<br>", message));
            }
        }

        for (Entry<ButtingType, List<HenseiTermBean<String>>> buttingEntry : buttingMap.entrySet()) {
            // The panel's bean table model is refilled for each clash kind and used only for
            // column names and cell text, so it is left holding the last kind's rows.
            getBeanTableModel().clearData();
            for (HenseiTermBean<String> bean : buttingEntry.getValue()) {
                getBeanTableModel().addData(new BeanWrapper(bean));
            }
            // A kind with no entries gets no heading or table.
            if (buttingEntry.getValue().isEmpty()) {
                continue;
            }
            strBuilder.append("<p><p>");
            // The heading is the system message keyed by the clash kind's enum name.
            strBuilder.append(SystemProperty.MESSAGE.MSG.append(buttingEntry.getKey().name()).getStringValue());
            strBuilder.append("<br>");
            strBuilder.append("<table>");
            strBuilder.append("<tr>");
            for (int i = 0; i < getBeanTableModel().getColumnCount(); i++) {
                strBuilder.append("<th>");
                strBuilder.append(getBeanTableModel().getColumnName(i));
                strBuilder.append("</th>");
            }
            strBuilder.append("</tr>");
            for (int row = 0; row < getBeanTableModel().getRowCount(); row++) {
                strBuilder.append("<tr>");
                for (int column = 0; column < getBeanTableModel().getColumnCount(); column++) {
                    strBuilder.append("<td>");
                    // Null cell values render as empty text.
                    strBuilder.append(StringUtil.nullToEmpty(getBeanTableModel().getValueAt(row, column)));
                    strBuilder.append("</td>");
                }
                strBuilder.append("</tr>");
            }
            strBuilder.append("</table>");
        }

        strBuilder.append("</html>");

        return strBuilder.toString();
    }
}
