/*
 * Displays a fee's decreased and increased detail rows in one table, with an effective-date label
 * and a fee-category label above it and a close button below. setDataList takes a
 * KanzSsnrMeisaiZogenResponse and walks its decrease list and then its increase list. It tags each
 * row's zougen with the matching KubunKanza display name, joins three name fields into the room
 * column, and loads the combined list into the table. The date and category labels are built here,
 * but no method in this class sets their values, so they are filled only through their getters.
 * Pressing close disposes the dialog.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.kanza.kanz.ssnr.bean.KanzSsnrMeisaiZogenResponse;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ScrollPaneConstants;

/**
 * 寄宿舎費『<code>KanzSsnrMeisaiZogenDialog</code>』の明細増減ダイアログです。<br>
 * 
 */
public class KanzSsnrMeisaiZogenDialog extends CDialog {

    private static final long serialVersionUID = 9111604832449434463L;

    /** 「明細増減ダイアログ」の明細表示テーブルカラム幅 */
    private static final int[] KJKOZTABLECOLSIZE = { 50, 50, 123, 123, 375, 368, 1227 };

    /** 基本コンテンツパネル */
    private CPanel baseContentPanel;

    /** 生活区分施設費発効年月日用項目ラベル */
    private CItemLabel ssnidodyItemLabel;

    /** 生活区分施設費発効年月日表示ラベル */
    private DateDisplayLabel ssnidodyLabel;

    /** 施設費区分用項目ラベル */
    private CItemLabel ssnidocdItemLabel;

    /** 施設費区分表示ラベル */
    private CLabel ssnidocdLabel;

    /** 明細情報表示テーブル */
    private CFixedColumnTable<FindHSsnmsListResponse> meisaiTablePane;

    /** 「閉じる」ボタン */
    private CButton closeButton;

    /**
     * 明細増減ダイアログを生成します。<br>
     */
    public KanzSsnrMeisaiZogenDialog() {
        // Without an owner, CDialog's no-argument constructor runs implicitly, and the same
        // component tree is then built.
        initialize();
    }

    /**
     * 明細増減ダイアログを生成します。<br>
     * 
     * @param owner オーナーフレーム
     */
    public KanzSsnrMeisaiZogenDialog(Frame owner) {
        // The owner frame goes to CDialog first, and the components are built afterwards exactly
        // as in the no-argument constructor.
        super(owner);
        initialize();
    }

    /**
     * ダイアログを初期化します。<br>
     */
    protected void initialize() {
        // The 756 by 337 size fits the table (x 6, width 739, spanning y 36 to 264) and the close
        // button at y 273.
        setSize(756, 337);
        setTitle(MessageManager.getMessage("kanzssnr.meisaizou.dialog.title"));
        // Every component is created through its lazy getter on this first call.
        setContentPane(getBaseContentPanel());
    }

    /**
     * 基本コンテンツパネルを返します。<br>
     * 
     * @return 基本コンテンツパネル
     */
    protected CPanel getBaseContentPanel() {
        // Created once. Each getter below also creates its component only once, so the panel's
        // children are added a single time.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSsnidodyItemLabel());
            baseContentPanel.add(getSsnidodyLabel());
            baseContentPanel.add(getSsnidocdItemLabel());
            baseContentPanel.add(getSsnidocdLabel());
            baseContentPanel.add(getMeisaiTablePane());
            baseContentPanel.add(getCloseButton());
        }
        return baseContentPanel;
    }

    /**
     * 生活区分施設費発効年月日用項目ラベルを新規生成して戻します。<br>
     * 
     * @return 生活区分施設費発効年月日用項目ラベル
     */
    protected CItemLabel getSsnidodyItemLabel() {
        if (ssnidodyItemLabel == null) {
            ssnidodyItemLabel = new CItemLabel();
            ssnidodyItemLabel.setLocation(new Point(6, 9));
            ssnidodyItemLabel.setMessage("kanzssnr.meisaizou.dialog.ilabel.ssnidody");
        }
        return ssnidodyItemLabel;
    }

    /**
     * 生活区分施設費発効年月日表示ラベルを返します。<br>
     * 
     * @return 生活区分施設費発効年月日表示ラベル
     */
    protected DateDisplayLabel getSsnidodyLabel() {
        if (ssnidodyLabel == null) {
            ssnidodyLabel = new DateDisplayLabel();
            // The date value sits to the right of its item label, on the same row at y 9.
            ssnidodyLabel.setBounds(new Rectangle(93, 9, 128, 21));
            // The era used to format the date comes from ExtendDateUtil for the
            // KubunCommon.UNYOU_KANZAI value.
            ssnidodyLabel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return ssnidodyLabel;
    }

    /**
     * 施設費区分用項目ラベルを新規生成して戻します。<br>
     * 
     * @return 施設費区分用項目ラベル
     */
    protected CItemLabel getSsnidocdItemLabel() {
        if (ssnidocdItemLabel == null) {
            ssnidocdItemLabel = new CItemLabel();
            ssnidocdItemLabel.setLocation(new Point(252, 9));
            ssnidocdItemLabel.setMessage("kanzssnr.meisaizou.dialog.ilabel.ssnidocd");
        }
        return ssnidocdItemLabel;
    }

    /**
     * 施設費区分表示ラベルを戻します。<br>
     * 
     * @return 施設費区分表示ラベル
     */
    protected CLabel getSsnidocdLabel() {
        if (ssnidocdLabel == null) {
            ssnidocdLabel = new CLabel();
            // The text stays empty unless a caller sets it through this getter, because no method
            // here assigns it.
            ssnidocdLabel.setBounds(new Rectangle(339, 9, 128, 21));
        }
        return ssnidocdLabel;
    }

    /**
     * 明細情報表示テーブルを返します。<br>
     * 
     * @return 明細情報表示テーブル
     */
    protected CFixedColumnTable<FindHSsnmsListResponse> getMeisaiTablePane() {
        if (meisaiTablePane == null) {
            meisaiTablePane = new CFixedColumnTable<FindHSsnmsListResponse>();
            // Placed below the row of labels at y 9 and above the close button.
            meisaiTablePane.setBounds(new Rectangle(6, 36, 739, 228));
            meisaiTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            meisaiTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            meisaiTablePane.getTable().setTableHeaderHeight(18);
            // The order of the addItem calls fixes the column indexes: 0 change mark, 1 branch
            // number, 2 building, 3 wing, 4 room, 5 detail name, 6 content. This order matches
            // KJKOZTABLECOLSIZE.
            meisaiTablePane.getTable().addItem("kanzssnr.meisaizou.dialog.columnhead.zougen",
                "zougen"); //増減
            meisaiTablePane.getTable().addItem("kanzssnr.meisaizou.dialog.columnhead.ssnedano",
                "ssnedano"); //枝番
            meisaiTablePane.getTable().addItem("kanzssnr.meisaizou.dialog.columnhead.codnamr",
                "codnamR"); //建物略称名
            meisaiTablePane.getTable().addItem("kanzssnr.meisaizou.dialog.columnhead.tntnamr",
                "tntnamR"); //棟略称名
            meisaiTablePane.getTable().addItem("kanzssnr.meisaizou.dialog.columnhead.camnamr",
                "camnamR"); //居室境界線名（居室略称名＋棟略称名＋居室名）
            meisaiTablePane.getTable().addItem("kanzssnr.meisaizou.dialog.columnhead.ssnmsnam",
                "ssnmsnam"); //明細名称
            // Content read from ssnmsrmk is cast to String and passed through
            // StringUtil.replaceLineFeedCode before it is shown.
            meisaiTablePane.getTable().addItem("kanzssnr.meisaizou.dialog.columnhead.ssnmsrmk",
                new DefaultPropertyOperator<FindHSsnmsListResponse>("ssnmsrmk") {

                    @Override
                    public Object convertValue(Object value, boolean enable) {
                        return StringUtil.replaceLineFeedCode((String) value);
                    }
                });
            // Widths are applied here before any data exists, and again in setDataArray after each
            // load.
            initializeHSsnmsTable();

            // 左から2列目のデータまでが行スクロールしな
            // いものとして設定します
            meisaiTablePane.setFixedColumns(2);
        }
        return meisaiTablePane;
    }

    /**
     * 増減情報表示用テーブルを初期化します。<br>
     */
    protected void initializeHSsnmsTable() {
        getMeisaiTablePane().getTable().setColumnWidth(KJKOZTABLECOLSIZE);
    }

    /**
     * 取得した増減情報をテーブルにセットします。<br>
     * 
     * @param zogenResponse 明細増減情報データリスト
     */
    public void setDataList(KanzSsnrMeisaiZogenResponse zogenResponse) {
        // A new list is built, but the beans placed in it are the same objects from the response,
        // and they are changed in place.
        List<FindHSsnmsListResponse> hssnmsList = new ArrayList<FindHSsnmsListResponse>();

        // 減情報をセット
        List<FindHSsnmsListResponse> hssnmsGenList = zogenResponse.getHssnmsGenList();
        // Both response lists must be non-null, and an empty list simply adds no rows. Decrease
        // rows go in first, so they sit above increase rows. For example, two decreases and one
        // increase give rows 0 and 1 tagged with the decrease name and row 2 tagged with the
        // increase name.
        for (int i = 0; i < hssnmsGenList.size(); i++) {
            // 居室略称＋棟略称＋居室名⇒居室境界線名に編集
            hssnmsGenList.get(i).setCamnamR(HJStringUtil.stringsToDelimitedListExceptEmpty(" ",
                new String[] { hssnmsGenList.get(i).getCamnamR(), hssnmsGenList.get(i).getTmnnamR(),
                        hssnmsGenList.get(i).getKyonamR() }));
            // Writes the decrease display name into zougen, which is shown in column 0.
            hssnmsGenList.get(i).setZougen(KubunKanza.SSNZGNKN_GENSY.getName());

            hssnmsList.add(hssnmsGenList.get(i));
        }

        // 増情報をセット
        List<FindHSsnmsListResponse> hssnmsZouList = zogenResponse.getHssnmsZouList();
        // Uses the same in-place name join as the decrease loop. Passing the same beans twice
        // would join the wing and room names onto an already joined camnamR.
        for (int i = 0; i < hssnmsZouList.size(); i++) {
            // 居室略称＋棟略称＋居室名⇒居室境界線名に編集
            hssnmsZouList.get(i).setCamnamR(HJStringUtil.stringsToDelimitedListExceptEmpty(" ",
                new String[] { hssnmsZouList.get(i).getCamnamR(), hssnmsZouList.get(i).getTmnnamR(),
                        hssnmsZouList.get(i).getKyonamR() }));

            // Increase rows get the increase display name in the same column.
            hssnmsZouList.get(i).setZougen(KubunKanza.SSNZGNKN_ZOUKA.getName());

            hssnmsList.add(hssnmsZouList.get(i));
        }

        // データをセット
        setDataArray(hssnmsList);
    }

    /**
     * データリストをセットします。<br>
     * 
     * @param inputList データリスト
     */
    protected void setDataArray(List<FindHSsnmsListResponse> inputList) {
        getMeisaiTablePane().getTable().setDataList(inputList);
        // Widths are applied again after the new list replaces the table contents.
        initializeHSsnmsTable();
    }

    /**
     * 「閉じる」ボタンを返します。<br>
     * 
     * @return 「閉じる」ボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // Sits just under the table, which ends at y 264.
            closeButton.setLocation(new Point(6, 273));
            closeButton.setFocusable(true);
            closeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }

            });
        }
        return closeButton;
    }

    /**
     * 「閉じる」ボタン押下時の動作を行います。
     */
    protected void closeButtonAction() {
        // dispose hides the window and releases its native resources, which is standard Window
        // behaviour.
        dispose();
    }

}
