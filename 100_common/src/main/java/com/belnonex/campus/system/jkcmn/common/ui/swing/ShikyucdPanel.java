/*
 * Presents the three 支給形態 kinds (月額, 日額 and 時間額) in a scrollable JList that allows multiple
 * selection, and writes the kubun values of the selected rows as a List into a request's
 * "shikyukns" property. getShikyucdList builds the display names and a parallel value array with
 * the same indices, and stores a copy of that array through setShikyucdValueList. initialize
 * reaches the list through the scroll pane getter, so both arrays exist once construction ends.
 * mappingToRequest turns row positions into values through that array, so the two arrays must keep
 * the same order.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JList;
import javax.swing.JScrollPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 支給形態区分のパネルです。<br>
 */
public class ShikyucdPanel extends CPanel implements StateClearable,
        RequestMapper {

    private static final long serialVersionUID = -5821915127530783908L;

    /** 支給形態区分のラベル */
    private CItemLabel shikyucdItemLabel;

    /** 支給形態のリスト */
    private JList shikyucdList;

    /** JList用のスクロールバー */
    private JScrollPane shikyucdListScrollPane;

    /** 支給形態区分の値を保管するリスト */
    private String[] shikyucdValueList;

    /**
     * コンストラクタ
     */
    public ShikyucdPanel() {

        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    private void initialize() {

        shikyucdItemLabel = new CItemLabel();
        shikyucdItemLabel.setLocation(new Point(0, 0));
        shikyucdItemLabel.setSize(new Dimension(81, 21));
        shikyucdItemLabel
                .setText(MessageManager.getMessage(getLocale(), "jKeyak.shikyukn"));

        // Size 158 by 52 matches the scroll pane bounds: it starts at x 87 with width 71 and is 52
        // high.
        this.setSize(158, 52);
        this.setPreferredSize(new Dimension(111, 24));

        this.add(shikyucdItemLabel, null);
        this.add(getShikyucdListScrollPane(), null);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {

        // The first selectIndex call moves the anchor and lead to row 0, and clearSelection then
        // leaves no row selected.
        getShikyucdList().setSelectedIndex(0);
        getShikyucdList().clearSelection();

    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        try {

            List<String> shikyuknList = new ArrayList<String>();
            // getSelectedIndices returns ascending row numbers, each boxed here; for example, rows
            // 0 and 2 give the values of GETSUGAKU and JIKANGAKU, in that order, and no selection
            // gives an empty list, not null.
            for (Integer index : getShikyucdList().getSelectedIndices()) {
                // Each call to getShikyucdValueList returns a new copy of the array, so this makes
                // one copy per selected row.
                shikyuknList.add(getShikyucdValueList()[index.intValue()]);
            }

            // The request needs a writable shikyukns property that accepts a List; if not, the
            // failure is rethrown below as IllegalArgumentException.
            PropertyUtils.setProperty(request, "shikyukns", shikyuknList);
            return request;

        } catch (Exception e) {

            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

    /**
     * リストボックスを取得します。
     */
    private JList getShikyucdList() {

        if (shikyucdList == null) {

            shikyucdList = new JList();

            // 支給形態のリスト
            String[] shikyukeitaiItem = new String[3];
            // Index i of the names array and index i of the values array below must refer to the
            // same kubun, because mappingToRequest maps row i to value i.
            shikyukeitaiItem[0] = KubunJkcmn.SHIKYUKEITAI_GETSUGAKU.getName();
            shikyukeitaiItem[1] = KubunJkcmn.SHIKYUKEITAI_NICHIGAKU.getName();
            shikyukeitaiItem[2] = KubunJkcmn.SHIKYUKEITAI_JIKANGAKU.getName();

            String[] shikyukeitaiItemValue = new String[3];
            shikyukeitaiItemValue[0] = KubunJkcmn.SHIKYUKEITAI_GETSUGAKU.getValue();
            shikyukeitaiItemValue[1] = KubunJkcmn.SHIKYUKEITAI_NICHIGAKU.getValue();
            shikyukeitaiItemValue[2] = KubunJkcmn.SHIKYUKEITAI_JIKANGAKU.getValue();

            // The value array is stored as a copy, before the list data is set.
            setShikyucdValueList(shikyukeitaiItemValue);
            shikyucdList.setListData(shikyukeitaiItem);

        }

        return shikyucdList;
    }

    /**
     * スクロールバーを取得します。
     */
    private JScrollPane getShikyucdListScrollPane() {

        if (shikyucdListScrollPane == null) {

            shikyucdListScrollPane = new JScrollPane();
            shikyucdListScrollPane.setBounds(new Rectangle(87, 0, 71, 52));
            shikyucdListScrollPane.setViewportView(getShikyucdList());
        }
        return shikyucdListScrollPane;
    }

    /**
     * shikyucdValueListを取得します。
     * 
     * @return Returns the shikyucdValueList.
     */
    public String[] getShikyucdValueList() {

        if (this.shikyucdValueList == null) {

            return null;
        }
        else {

            // A copy is returned, so callers cannot change the values the panel maps from; a null
            // array stays null.
            return this.shikyucdValueList.clone();
        }
    }

    /**
     * shikyucdValueListを設定します。
     * 
     * @param shikyucdValueList
     *            The shikyucdValueList to set.
     */
    public void setShikyucdValueList(String[] shikyucdValueList) {

        if (shikyucdValueList == null) {

            this.shikyucdValueList = null;

        }
        else {

            // The caller's array is copied, so later changes to it do not alter the row-to-value
            // mapping.
            this.shikyucdValueList = shikyucdValueList.clone();
        }
    }
}
