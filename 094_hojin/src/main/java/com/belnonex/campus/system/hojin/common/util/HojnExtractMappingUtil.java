package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.system.common.ui.swing.BreakComboBox;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.common.ui.swing.MultiBreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.SortComboBox;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;

import javax.swing.ComboBoxModel;

/**
 * 法人システム項目用マッピングユーティリティ
 */
public final class HojnExtractMappingUtil {

    /** 統計処理コード */
    private static final String EXPRINFO_BREAKKEYCD = "extractPrintInfo.breakKeyCd";

    /** ソートキー */
    private static final String EXPRINFO_SORTKEY = "extractPrintInfo.sortKey";

    /** 統計処理コード1 */
    private static final String EXPRINFO_BREAKKEYCD1 = "extractPrintInfo.breakKeyCd1";

    /** 統計処理コード2 */
    private static final String EXPRINFO_BREAKKEYCD2 = "extractPrintInfo.breakKeyCd2";

    /** プレビューラジオボタン */
    private static final String EXPRINFO_PREVIW = "extractPrintInfo.previewPrintRadioButton";

    /** サーバー印刷ラジオボタン */
    private static final String EXPRINFO_SERVER = "extractPrintInfo.serverPrintRadioButton";

    /** プリンターコード(リクエスター) */
    private static final String EXPRINFO_PRINTECD = "extractPrintInfo.printeCd";

    /**
     * コンストラクター
     */
    private HojnExtractMappingUtil() {
        // The constructor is private, so the class is never instantiated and is used only through
        // its static mapping methods.
        super();
    }

    /**
     * BreakPanelからリクエスターにマッピングします
     *
     * @param requestObj
     *            リクエスター
     * @param breakPanel
     *            統計処理コードパネル
     */
    public static void mappingFromBreakPanelToRes(Serializable requestObj, BreakPanel breakPanel) {
        // Delegates with the default single break-key property path. Callers that keep the code
        // under another property use the three-argument overload, and they must pass the same name
        // to the reverse method so that both directions read and write one property.
        mappingFromBreakPanelToRes(requestObj, breakPanel, EXPRINFO_BREAKKEYCD);
    }

    /**
     * BreakPanelからリクエスターにマッピングします
     *
     * @param requestObj
     *            リクエスター
     * @param breakPanel
     *            統計処理コードパネル
     * @param breakKeyCdPropName
     *            プロパティ名
     */
    public static void mappingFromBreakPanelToRes(Serializable requestObj, BreakPanel breakPanel,
            String breakKeyCdPropName) {
        // The selected combo entry is a BreakKeyItemList, but only the code of its first
        // BreakKeyItem is written to the request. With no selection, or with an entry whose item
        // list is empty, the lookup below throws instead of writing nothing.
        BreakComboBox breakComboBox = breakPanel.getBreakComboBox();

        // マッピング用プロパティを動的変更
        breakComboBox.setMappingPropertyName(breakKeyCdPropName);

        // 統計処理コードリストを取得
        BreakKeyItemList breakKeyItemList = (BreakKeyItemList) breakComboBox.getSelectedItem();

        // コードプロパティ取得
        String breakKeyCdProp = ((BreakKeyItem) (breakKeyItemList.getBreakKeyItemList().get(0))).getItem();

        // リクエストにセット
        PropertyUtil.setProperty(requestObj, breakKeyCdPropName, breakKeyCdProp, true);
    }

    /**
     * リクエスターからBreakPanelにマッピングします
     *
     * @param request
     *            リクエスター
     * @param breakPanel
     *            統計処理コードのパネル
     */
    public static void mappingFromResToBreakPanel(Serializable request, BreakPanel breakPanel) {
        // Reverse of the single break mapping, using the same default path, so a code written by
        // mappingFromBreakPanelToRes selects the same entry again.
        mappingFromResToBreakPanel(request, breakPanel, EXPRINFO_BREAKKEYCD);
    }

    /**
     * リクエスターからBreakPanelにマッピングします
     *
     * @param request
     *            リクエスター
     * @param breakPanel
     *            統計処理コードのパネル
     * @param breakKeyCdPropName
     *            プロパティ名
     */
    public static void mappingFromResToBreakPanel(Serializable request, BreakPanel breakPanel,
            String breakKeyCdPropName) {
        // キーコード情報を取得
        String breakKeyCd = (String) PropertyUtil.getProperty(request, breakKeyCdPropName, String.class, true);
        // 統計処理コードをセット

        ComboBoxModel model = breakPanel.getBreakComboBox().getModel();
        // リストサイズ取得
        int modelSize = model.getSize();
        int i;
        // Linear search over the model, where each entry is identified by the code of its first
        // BreakKeyItem, the same code the forward mapping stores. For example, with entries whose
        // first codes are "A", "B" and "C" and a stored code "B", index 1 is selected.
        for (i = 0; i < modelSize; i++) {
            BreakComboBox breakComboBox = breakPanel.getBreakComboBox();
            BreakKeyItemList breakKeyList = (BreakKeyItemList) breakComboBox.getModel().getElementAt(i);
            // プロパティ取得
            String str = ((BreakKeyItem) (breakKeyList.getBreakKeyItemList().get(0))).getItem();

            // The first matching index wins and the loop stops. When no entry matches, including
            // when the stored code is null (since equals(null) is false), the current selection is
            // left unchanged.
            if (str.equals(breakKeyCd)) {
                breakPanel.getBreakComboBox().setSelectedIndex(i);
                break;
            }
        }
    }

    /**
     * SortPanelからリクエスターにマッピングします
     *
     * @param requestObj
     *            リクエスター
     * @param sortPanel
     *            ソート順パネル
     */
    public static void mappingFromSortPanelToRes(Serializable requestObj, SortPanel sortPanel) {
        // Delegates with the default sort-key path, mirroring the break-key overload.
        mappingFromSortPanelToRes(requestObj, sortPanel, EXPRINFO_SORTKEY);
    }

    /**
     * SortPanelからリクエスターにマッピングします
     *
     * @param requestObj
     *            リクエスター
     * @param sortPanel
     *            ソート順パネル
     * @param sortKeyCdPropName
     *            プロパティ名
     */
    public static void mappingFromSortPanelToRes(Serializable requestObj, SortPanel sortPanel,
            String sortKeyCdPropName) {
        // Same steps as the break mapping: the combo box's mapping name is switched to the target
        // property, then only the first SortItem code of the selected SortItemList is stored. A
        // missing selection or an empty item list throws.
        SortComboBox sortComboBox = sortPanel.getSortComboBox();

        // マッピング用プロパティを動的変更
        sortComboBox.setMappingPropertyName(sortKeyCdPropName);

        // ソートキーリストを取得
        SortItemList sortItemList = (SortItemList) sortComboBox.getSelectedItem();

        // コードプロパティ取得
        String sortKeyProp = ((SortItem) (sortItemList.getSortItemList().get(0))).getItem();

        // リクエストにセット
        PropertyUtil.setProperty(requestObj, sortKeyCdPropName, sortKeyProp, true);

    }

    /**
     * リクエスターからSortPanelにマッピングします
     *
     * @param request
     *            リクエスター
     * @param sortPanel
     *            ソート順パネル
     */
    public static void mappingFromResToSortPanel(Serializable request, SortPanel sortPanel) {
        // Restores the sort selection from the default path written by mappingFromSortPanelToRes.
        mappingFromResToSortPanel(request, sortPanel, EXPRINFO_SORTKEY);
    }

    /**
     * リクエスターからSortPanelにマッピングします
     *
     * @param request
     *            リクエスター
     * @param sortPanel
     *            ソート順パネル
     * @param sortKeyCdPropName
     *            プロパティ名
     */
    public static void mappingFromResToSortPanel(Serializable request, SortPanel sortPanel, String sortKeyCdPropName) {
        String sortKeyCd = (String) PropertyUtil.getProperty(request, sortKeyCdPropName, String.class, true);
        ComboBoxModel model = sortPanel.getSortComboBox().getModel();
        // リストサイズ取得
        int modelSize = model.getSize();
        int i;
        // Each model entry is matched by its first SortItem code against the stored key. The first
        // match is selected, and when nothing matches the combo box is left as it was.
        for (i = 0; i < modelSize; i++) {
            SortComboBox sortComboBox = sortPanel.getSortComboBox();
            SortItemList sortItemList = (SortItemList) sortComboBox.getModel().getElementAt(i);
            // プロパティ取得
            String str = ((SortItem) (sortItemList.getSortItemList().get(0))).getItem();

            if (str.equals(sortKeyCd)) {
                sortPanel.getSortComboBox().setSelectedIndex(i);
                break;
            }

        }
    }

    /**
     * MultiBreakPanelからリクエストにマッピングします
     *
     * @param requestObj
     *            リクエスター
     * @param multiBreakPanel
     *            多段集計キーパネル
     *
     */
    public static void mappingFromMultiBreakPanelToRes(Serializable requestObj, MultiBreakPanel multiBreakPanel) {
        // マッピング用プロパティを動的変更
        ((BreakComboBox) (multiBreakPanel.getBreakComboBoxList().get(0))).setMappingPropertyName(EXPRINFO_BREAKKEYCD1);
        ((BreakComboBox) (multiBreakPanel.getBreakComboBoxList().get(1))).setMappingPropertyName(EXPRINFO_BREAKKEYCD2);

        // 多段集計キーリストを取得

        BreakKeyItemList bDataList1 = (BreakKeyItemList) ((BreakComboBox) (multiBreakPanel.getBreakComboBoxList()
                .get(0))).getSelectedItem();
        // The panel must hold at least two break combo boxes, since indexes 0 and 1 are read
        // directly. Both selections are read only after their mapping names have been set above.
        BreakKeyItemList bDataList2 = (BreakKeyItemList) ((BreakComboBox) (multiBreakPanel.getBreakComboBoxList()
                .get(1))).getSelectedItem();

        // The two selections are combined in a MultiBreakInfo, and the codes below come from its
        // combined BreakKeyItemList at positions 0 and 1, not from each selection separately. What
        // lands in breakKeyCd1 and breakKeyCd2 therefore depends on how MultiBreakInfo orders the
        // items.
        MultiBreakInfo multiBreakInfo = new MultiBreakInfo();
        multiBreakInfo.setBreakPage1(bDataList1);
        multiBreakInfo.setBreakPage2(bDataList2);

        // コードプロパティ取得
        String bProp1 = ((BreakKeyItem) multiBreakInfo.getBreakKeyItemList().get(0)).getItem();
        String bProp2 = ((BreakKeyItem) multiBreakInfo.getBreakKeyItemList().get(1)).getItem();

        // リクエストにセット
        PropertyUtil.setProperty(requestObj, EXPRINFO_BREAKKEYCD1, bProp1, true);
        // The two codes always go to the fixed properties breakKeyCd1 and breakKeyCd2. Unlike the
        // single-key methods, there is no overload for other property names.
        PropertyUtil.setProperty(requestObj, EXPRINFO_BREAKKEYCD2, bProp2, true);

    }

    /**
     * リクエストからMultiBreakPanelにマッピングします
     *
     * @param request
     *            リクエスター
     * @param multiBreakPanel
     *            多段集計キーパネル
     */
    public static void mappingFromResToMultiBreakPanel(Serializable request, MultiBreakPanel multiBreakPanel) {
        // 統計処理コードをセット
        // キーコード情報を取得
        String breakKeyCd1 = (String) PropertyUtil.getProperty(request, EXPRINFO_BREAKKEYCD1, String.class, true);
        // First level: the stored breakKeyCd1 is matched against the first code of each entry in
        // combo box 0, by the same rule as the single break panel.
        ComboBoxModel model1 = ((BreakComboBox) multiBreakPanel.getBreakComboBoxList().get(0)).getModel();
        // リストサイズ取得
        int modelSize1 = model1.getSize();
        int i;
        for (i = 0; i < modelSize1; i++) {
            BreakComboBox breakComboBox = (BreakComboBox) multiBreakPanel.getBreakComboBoxList().get(0);
            BreakKeyItemList breakKeyList = (BreakKeyItemList) breakComboBox.getModel().getElementAt(i);
            // プロパティ取得
            String str = ((BreakKeyItem) (breakKeyList.getBreakKeyItemList().get(0))).getItem();

            if (str.equals(breakKeyCd1)) {
                ((BreakComboBox) multiBreakPanel.getBreakComboBoxList().get(0)).setSelectedIndex(i);
                break;
            }
        }

        // The second level is matched independently of the first, so a failed match on one combo
        // box does not affect the other. Each combo box keeps its selection when nothing matches.
        String breakKeyCd2 = (String) PropertyUtil.getProperty(request, EXPRINFO_BREAKKEYCD2, String.class, true);
        ComboBoxModel model2 = ((BreakComboBox) multiBreakPanel.getBreakComboBoxList().get(1)).getModel();
        // リストサイズ取得
        int modelSize2 = model2.getSize();
        int j;
        for (j = 0; j < modelSize2; j++) {
            BreakComboBox breakComboBox = (BreakComboBox) multiBreakPanel.getBreakComboBoxList().get(1);
            BreakKeyItemList breakKeyList = (BreakKeyItemList) breakComboBox.getModel().getElementAt(j);
            // プロパティ取得
            String str = ((BreakKeyItem) (breakKeyList.getBreakKeyItemList().get(0))).getItem();

            if (str.equals(breakKeyCd2)) {
                ((BreakComboBox) multiBreakPanel.getBreakComboBoxList().get(1)).setSelectedIndex(j);
                break;
            }
        }
    }

    /**
     * printPanelからリクエスターにマッピングします
     *
     * @param requestObj
     *            リクエスター
     * @param printPanel
     *            印刷関係パネル
     */
    public static void mappingFromPrintPanelToRes(Serializable requestObj, PrintPanel printPanel) {
        // マッピング用プロパティを動的変更
        printPanel.getPrinterComboBox().setMappingPropertyName(EXPRINFO_PRINTECD);
        // Besides the printer combo box, both radio buttons get their mapping names and a fixed
        // value before the request is filled.
        printPanel.getPreviewPrintRadioButton().setMappingPropertyName(EXPRINFO_PREVIW);
        printPanel.getPreviewPrintRadioButton().setValue("dummy");
        printPanel.getServerPrintRadioButton().setMappingPropertyName(EXPRINFO_SERVER);
        printPanel.getServerPrintRadioButton().setValue("dummy");

        // リクエスターはHojnExtractPrInfoSettableを実装していることを期待する
        Assert.isTrue(requestObj instanceof HojnExtractPrInfoSettable, "レスポンスオブジェクトがHojnExtractPrInfoSettableではありません");

        // The print settings are written into the HojnExtractPrintInfoRequest that the request
        // already holds, so getExtractPrintInfo must return an existing object. The two radio
        // flags are stored as separate booleans, not as one choice.
        HojnExtractPrintInfoRequest findRequest = ((HojnExtractPrInfoSettable) requestObj).getExtractPrintInfo();
        findRequest.setPreviewPrintRadioButton(printPanel.getPreviewPrintRadioButton().isSelected());
        findRequest.setServerPrintRadioButton(printPanel.getServerPrintRadioButton().isSelected());
        // The printer code comes from the panel's getSelectedPrinteCd, not straight from the combo
        // box whose mapping name was set above.
        findRequest.setPrinteCd(printPanel.getSelectedPrinteCd());

        // The selected PreviewPrintFormat is stored by its enum constant name, which the reverse
        // method passes back to setSelectedPrinteFormatInfo. With no format selected, the cast
        // yields null and name() throws.
        String printFormat = ((PreviewPrintFormat) printPanel.getPreviewPrintFormatComboBox().getSelectedItem()).name();
        findRequest.setPrintFormat(printFormat);
    }

    /**
     * リクエスターからprintPanelにマッピングします
     *
     * @param request
     *            リクエスター
     * @param printPanel
     *            印刷関係パネル
     */
    public static void mappingFromResToPrintPanel(Serializable request, PrintPanel printPanel) {
        // printPanel内のプロパティ選択
        HojnExtractPrInfoSettable hojnExtractPrInfoSettable = (HojnExtractPrInfoSettable) request;
        HojnExtractPrintInfoRequest printInforeq = null;

        // Unlike the forward method, no Assert check precedes the cast just above, so a request
        // not implementing HojnExtractPrInfoSettable fails with ClassCastException. The print info
        // it returns must also be non-null for the reads below.
        printInforeq = hojnExtractPrInfoSettable.getExtractPrintInfo();
        printPanel.setSelectedServerPrinterInfo(printInforeq.getPrinteCd());
        printPanel.setSelectedPrinteFormatInfo(printInforeq.getPrintFormat());
        // Each radio button is set from its own stored flag, so the panel shows whatever
        // combination of flags the request holds.
        boolean previewBoolean = printInforeq.getPreviewPrintRadioButton();
        printPanel.getPreviewPrintRadioButton().setSelected(previewBoolean);
        boolean serverBoolean = printInforeq.getServerPrintRadioButton();
        printPanel.getServerPrintRadioButton().setSelected(serverBoolean);

        // Only the server-print case adjusts enabled states: the format combo box is disabled and
        // the printer combo box is enabled. When the flag is false nothing is changed here, so the
        // panel keeps whatever enabled states it already had.
        if (serverBoolean) {
            printPanel.getPreviewPrintFormatComboBox().setEnabled(false);
            printPanel.getPrinterComboBox().setEnabled(true);
        }
    }

    /**
     * VariousPanelのベースクラスからリクエスターにマッピングします
     *
     * @param requestObj
     *            リクエスター
     * @param variousPanel
     *            可変検索条件入力パネルのベース
     * @param exVariousInf
     *            リクエスター上の検索条件入力パネル対応プロパティ
     */
    public static void mappingFromVariousPanelToRes(Serializable requestObj, AbstractVariousPanel variousPanel,
            String exVariousInf) {
        // The mode is handled as the enum constant's name. Only the sub-panel matching the current
        // mode is read, and the request properties for the other modes are left as they were.
        String mode = ((SearchConditionInputMode) variousPanel.getModeComboBox().getSelectedItem()).name();

        // 各入力パネルから値を取得しセット
        if (SearchConditionInputMode.SINGLE.name().equals(mode)) {

            // 単一入力
            PropertyUtil.setProperty(requestObj, exVariousInf + ".single", variousPanel.getSinglePanel()
                    .getInputedValue(), true);
        } else if (SearchConditionInputMode.FORWARD.name().equals(mode)) {

            // 前方一致
            PropertyUtil.setProperty(requestObj, exVariousInf + ".forward", variousPanel.getForwardPanel()
                    .getInputedValue(), true);
        } else if (SearchConditionInputMode.MULTI.name().equals(mode)) {

            // 複数入力
            PropertyUtil.setProperty(requestObj, exVariousInf + ".multis", variousPanel.getMultiPanel().getInputValues(),
                    true);
        } else if (SearchConditionInputMode.FROMTO.name().equals(mode)) {

            // From-To
            PropertyUtil.setProperty(requestObj, exVariousInf + ".from", variousPanel.getFromToPanel().getFromPanel()
                    .getInputedValue(), true);
            // From-To writes both bounds, each read from its own sub-panel, so a blank bound is
            // written as whatever that panel returns.
            PropertyUtil.setProperty(requestObj, exVariousInf + ".to", variousPanel.getFromToPanel().getToPanel()
                    .getInputedValue(), true);
        } else if (SearchConditionInputMode.FILE.name().equals(mode)) {

            // ファイル入力
            // 入力ファイルが選択されていれば、複数入力として値を取得しセット
            if (variousPanel.getFilePanel().getInputedFile() != null) {

                // モードを複数入力に変更
                mode = SearchConditionInputMode.MULTI.name();
                // File input is recorded as multiple input: the file's values go to the multis
                // property and the mode becomes MULTI, so the reverse mapping restores them into
                // the multi panel. With no file chosen, nothing is written and the mode is stored
                // as FILE.
                PropertyUtil.setProperty(requestObj, exVariousInf + ".multis", variousPanel.getFilePanel()
                        .getInputValues(), true);
            }
        }
        // モードをセット
        PropertyUtil.setProperty(requestObj, exVariousInf + ".mode", mode, true);
    }

    /**
     * リクエスターからvariousPanelにマッピングします
     *
     * @param request
     *            リクエスター
     * @param variousPanel
     *            可変検索条件入力パネルのベース
     * @param exVariousInf
     *            リクエスター上の検索条件入力パネル対応プロパティ
     */
    public static void mappingFromResToVariousPanel(Serializable request, AbstractVariousPanel variousPanel,
            String exVariousInf) {
        // 各パラメータを取得
        String mode = (String) PropertyUtil.getProperty(request, exVariousInf + ".mode", String.class);
        // All values are read up front whatever the mode, though only those for the stored mode
        // are used below.
        String single = (String) PropertyUtil.getProperty(request, exVariousInf + ".single", String.class);
        String forward = (String) PropertyUtil.getProperty(request, exVariousInf + ".forward", String.class);
        String[] multis = (String[]) PropertyUtil.getProperty(request, exVariousInf + ".multis", String[].class);
        // The multis array is joined with commas for the multi panel's single text field; for
        // example {"A", "B", "C"} becomes "A,B,C". When multis is null the text stays empty, so
        // MULTI mode clears the field rather than leaving old text.
        String multi = "";
        if (multis != null) {
            multi = StringUtil.stringArrayToDelimitedList(multis, String.valueOf(','));
        }
        String from = (String) PropertyUtil.getProperty(request, exVariousInf + ".from", String.class);
        String to = (String) PropertyUtil.getProperty(request, exVariousInf + ".to", String.class);

        // 各構成要素に画面上にセットされている値を復元
        if (SearchConditionInputMode.SINGLE.name().equals(mode)) {
            // The mode combo box is set before the matching text field is filled. FILE, a null
            // mode or any other value matches no branch, so the panel is left unchanged; file
            // input saved by the forward method comes back here as MULTI.
            variousPanel.getModeComboBox().setSelectedItem(SearchConditionInputMode.SINGLE);
            variousPanel.getSinglePanel().getInputTextField().setText(single);
        } else if (SearchConditionInputMode.FORWARD.name().equals(mode)) {
            variousPanel.getModeComboBox().setSelectedItem(SearchConditionInputMode.FORWARD);
            variousPanel.getForwardPanel().getInputTextField().setText(forward);
        } else if (SearchConditionInputMode.MULTI.name().equals(mode)) {
            variousPanel.getModeComboBox().setSelectedItem(SearchConditionInputMode.MULTI);
            variousPanel.getMultiPanel().getInputTextField().setText(multi);
        } else if (SearchConditionInputMode.FROMTO.name().equals(mode)) {
            variousPanel.getModeComboBox().setSelectedItem(SearchConditionInputMode.FROMTO);
            // From-To restores both fields, and a null bound read from the request is passed to
            // setText as it is.
            variousPanel.getFromToPanel().getFromPanel().getInputTextField().setText(from);
            variousPanel.getFromToPanel().getToPanel().getInputTextField().setText(to);
        }
    }
}
