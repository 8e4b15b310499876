/*
 * Builds a fixed-layout panel. Its top row holds a label and a mail-distribution category combo,
 * and below that sits a two-column list table of HKjnml rows. Each component is created lazily by
 * its getter and cached in a field, so initialize() and the mapping methods share one instance per
 * field. For each row, the table calls InputComponentCreator callbacks that build a name label and
 * a receive-category combo. Only the top combo goes through SwingUtil for request and response
 * mapping, under the property symailkn.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mlku.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HKjnml;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * メール受信設定の [承認者]パネル。
 *
 *
 */
public class YsmgMlkuSyoninsyPanel extends CPanel implements RequestMapper, ResponseMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -7794968319910407268L;

    /** テーブルのカラム幅 */
    private static final int[] COLSIZE_SYONINSY =
    {
        218, 218
    };

    /** メール配信ラベル */
    private CItemLabel mailHaishinItemLabel;

    /** メール配信区分コンボ */
    private KubunComboBox mailHaisinKubunComboBox;

    /** [承認者]パネル：一覧を表示するテーブルのスクロールペイン */
    private CTableScrollPane syoninReceiveListTableScrollPane;

    /** 承認者の受信区分一覧を表示するリストテーブル */
    private CListTable<HKjnml> syoninReceiveListTable;

    /**
     * コンストラクタ
     *
     */
    public YsmgMlkuSyoninsyPanel() {
        super();
        // initialize() runs from the constructor, so the label, the combo, the scroll pane and the
        // table inside it all exist once construction returns.
        initialize();
    }

    /**
     * 画面項目のグループを設定する。
     */
    protected void initialize() {

        // The panel is 450 by 156. The top row is at y=15 with height 21, and the table pane runs
        // from y=42 for 108 pixels to 150, leaving 6 below.
        setSize(new java.awt.Dimension(450, 156));
        setTitleLetterMessage("ysmgmlku.ptitle.syoninsy");

        // 画面項目を追加
        this.add(getMailHaishinItemLabel());
        // Each getter creates its component on first call, so these adds build the panel; the
        // scroll pane getter creates the table as well.
        this.add(getMailHaisinKubunComboBox());
        this.add(getSyoninReceiveListTableScrollPane());
    }

    /**
     * [メール配信ラベル]を返す。
     * @return [メール配信ラベル]（未生成の場合は生成して返す）
     */
    protected CItemLabel getMailHaishinItemLabel() {
        if (mailHaishinItemLabel == null) {
            mailHaishinItemLabel = new CItemLabel();
            // The label spans x=6 to 117, and the combo starts at 123 after a 6-pixel gap.
            mailHaishinItemLabel.setLocation(new java.awt.Point(6, 15));
            mailHaishinItemLabel.setSize(new java.awt.Dimension(111, 21));
            mailHaishinItemLabel.setMessage("ysmgmlku.msg.syoninMailHaishin");
        }

        return mailHaishinItemLabel;
    }

    /**
     * [メール配信区分コンボ]を返す。
     * @return [メール配信区分コンボ]（未生成の場合は生成して返す）
     */
    protected KubunComboBox getMailHaisinKubunComboBox() {
        if (mailHaisinKubunComboBox == null) {
            mailHaisinKubunComboBox = new KubunComboBox();
            mailHaisinKubunComboBox.setLocation(new java.awt.Point(123, 15));
            mailHaisinKubunComboBox.setSize(new java.awt.Dimension(
                HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Items come from the MAILHAISHIN category with a leading empty item; symailkn is the
            // property name the mapping methods below use for this combo.
            mailHaisinKubunComboBox.setKubunCategory(KubunYsnskCategory.MAILHAISHIN);
            mailHaisinKubunComboBox.setMappingPropertyName("symailkn");
            mailHaisinKubunComboBox.setDisplayFirstEmptyItem(true);
        }
        return mailHaisinKubunComboBox;
    }

    /**
     * [承認者]パネル：一覧を表示するテーブルのスクロールペインを返す。
     * @return [承認者]パネル：一覧を表示するテーブルのスクロールペイン（未生成の場合は生成して返す）
     */
    protected CTableScrollPane getSyoninReceiveListTableScrollPane() {
        if (syoninReceiveListTableScrollPane == null) {
            syoninReceiveListTableScrollPane = new CTableScrollPane();
            // The pane spans 6 + 438 = 444 inside the 450-wide panel, and the two 218-pixel
            // columns total 436.
            syoninReceiveListTableScrollPane.setLocation(new java.awt.Point(6, 42));
            syoninReceiveListTableScrollPane.setSize(new java.awt.Dimension(438, 108));
            syoninReceiveListTableScrollPane.setViewportView(getSyoninReceiveListTable());
            // Both scroll bars are off, so the table has to fit its 108-pixel viewport; rows
            // beyond that height cannot be scrolled into view.
            syoninReceiveListTableScrollPane.setVerticalScrollBarPolicy(
                javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            syoninReceiveListTableScrollPane.setHorizontalScrollBarPolicy(
                javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            getSyoninReceiveListTable().repaint();
        }
        return syoninReceiveListTableScrollPane;
    }

    /**
     * 承認者の受信区分一覧を表示するリストテーブルを返す。
     * @return 承認者の受信区分一覧を表示するリストテーブル（未生成の場合は生成して返す）
     */
    protected CListTable<HKjnml> getSyoninReceiveListTable() {
        if (syoninReceiveListTable == null) {
            syoninReceiveListTable = new CListTable<HKjnml>();
            // Column reordering, sorting and auto-resize are all disabled, so the columns stay in
            // add order at the widths in COLSIZE_SYONINSY; only one row can be selected at a time.
            syoninReceiveListTable.getTableHeader().setReorderingAllowed(false);
            syoninReceiveListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            syoninReceiveListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
            syoninReceiveListTable.setAutoResizeColumnWidth(false);
            syoninReceiveListTable.setSortable(false);

            // 列
            syoninReceiveListTable.addInputItem(
                "ysmgmlku.columnhead.meisyo", "sinssykn", new InputComponentCreator<HKjnml>() {
                    public JComponent create(final int row, final String propertyName,
                        final ItemPropertyOperator<HKjnml> operator, final HKjnml data) {

                        return getSinssyknLabel(data);
                    }

                });

            // A new combo is returned on every call rather than a cached one, so each row gets its
            // own control bound to synsyjkn.
            syoninReceiveListTable.addInputItem(
                "ysmgmlku.columnhead.synsyjkn", "synsyjkn", new InputComponentCreator<HKjnml>() {
                    public JComponent create(final int row, final String propertyName,
                        final ItemPropertyOperator<HKjnml> operator, final HKjnml data) {

                        return getSyoninsyJyushinComboBox();
                    }

                });

            // This runs after both columns exist, and the array gives one width per column in add
            // order.
            syoninReceiveListTable.setColumnWidth(COLSIZE_SYONINSY);
        }

        return syoninReceiveListTable;
    }

    /**
     * 承認者テーブル：名称コンポーネントを返す
     * @param data リストテーブル1行分の情報
     * @return 承認者テーブル：名称コンポーネント
     */
    protected CLabel getSinssyknLabel(final HKjnml data) {

        CLabel label = new CLabel();
        label.setAlignmentX(LEFT_ALIGNMENT);
        label.setAlignmentY(CENTER_ALIGNMENT);
        // The row's sinssykn code is looked up in the SINSESYUBETSU category, and that entry's
        // name becomes the label text.
        label.setMessage(KubunYsnskCategory.SINSESYUBETSU.getKubun(data.getSinssykn()).getName());

        return label;
    }

    /**
     * 承認者テーブル：承認者メール受信区分コンボを返す
     * @return 承認者メール受信区分コンボ
     */
    protected KubunComboBox getSyoninsyJyushinComboBox() {

        KubunComboBox syoninsyJyushinComboBox = new KubunComboBox();
        // The property name matches the column property synsyjkn. Options come from
        // SYONINSYJYUSHIN, with an empty first item.
        syoninsyJyushinComboBox.setMappingPropertyName("synsyjkn");
        syoninsyJyushinComboBox.setKubunCategory(KubunYsnskCategory.SYONINSYJYUSHIN);
        syoninsyJyushinComboBox.setDisplayFirstEmptyItem(true);
        return syoninsyJyushinComboBox;
    }

    /**
     * Requestにマッピングする。
     * @param <T> Requestのクラス型
     * @param request Requestオブジェクト
     * @return マッピングされたRequestオブジェクト
     * @throws IllegalArgumentException 引数エラー
     * @see RequestMapper#mappingToRequest(Object)
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // The array holds only the top combo, so the per-row combos in the table are not written
        // to the request by this method; the cast to T is unchecked.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[]{
                getMailHaisinKubunComboBox()
            });
    }

    /**
     * Responseからマッピングする。
     * @param <T> Responseのクラス型
     * @param response Responseオブジェクト
     * @return マッピングされたResponseオブジェクト
     * @throws IllegalArgumentException 引数エラー
     * @see ResponseMapper#mappingFromResponse(Object)
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // Only the top combo is filled from the response, by its symailkn property; table rows are
        // not loaded by this method.
        return (T) SwingUtil.mappingComponentsFromResponse(response, new Component[]{
                getMailHaisinKubunComboBox()
            });
    }

}
