/*
 * Copies the selected key code between an extraction combo box in a CollectPanel and a property of
 * a request DTO, in both directions. Each direction has a two-argument form that delegates with
 * the default path extractPrintInfo.collectKeyCd and a three-argument form that takes a property
 * path. The code stored or compared is always the item of the first CollectItem in a
 * CollectItemList.
 */
package com.belnonex.campus.system.kanza.common.util;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectComboBox;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItem;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItemList;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectPanel;

import java.io.Serializable;

import javax.swing.ListModel;

/**
 * 寒再対応用　抽出式コンポーネント用マッピングユーティリティクラスです。
 * 寒再リクエストDTOでの抽出コンポーネントのマッピングルールを定義します。
 * 注意：マッピング名にリクエストDTOのフィールドであることをまとわせる必要あり。
 *       つまり：ex)extractPrintInfo.collectKeyCd extractPrintInfo.collectPairKeyCd のように
 */
public final class KanzExtractMappingUtil {
    /** 抽出式項目情報用デフォルトマッピング名 */
    private static final String EXPRINFO_COLLECTKEYCD = "extractPrintInfo.collectKeyCd";

    /** コンストラクター */
    private KanzExtractMappingUtil() {

    }

    /**
     * 寒再レスポンス用DTOへのマッピング動作を定義します。
     * @param requestObj リクエストDTO
     * @param collectPanel 抽出コンポーネント
     */
    public static void mappingFromCollectPanelToRes(Serializable requestObj, CollectPanel collectPanel) {
        // Delegates with the default property path extractPrintInfo.collectKeyCd.
        mappingFromCollectPanelToRes(requestObj, collectPanel, EXPRINFO_COLLECTKEYCD);
    }

    /**
     * 寒再レスポンス用DTOへのマッピング動作を定義します。
     * @param requestObj リクエストDTO
     * @param collectPanel 抽出コンポーネント
     * @param collectKeyCdPropName マッピング名
     */
    public static void mappingFromCollectPanelToRes(Serializable requestObj,
            CollectPanel collectPanel, String collectKeyCdPropName) {
        //コンポーネントのマッピング名を設定。
        collectPanel.getCollectComboBox().setMappingPropertyName(collectKeyCdPropName);
        //選択された値をドメイン項目に設定。
        CollectItemList collectItemList = (CollectItemList)collectPanel.getCollectComboBox().getSelectedItem();
        // The combo box's mapping name is set before the value is read. The selected entry must be
        // a non-null CollectItemList whose list has at least one element, since element 0 is read.
        PropertyUtil.setProperty(requestObj, collectKeyCdPropName, collectItemList
                .getCollectItemList().get(0).getItem(), true);
    }

    /**
     * 寒再リクエスト用DTOへのマッピング動作を定義します。
     * @param request リクエストDTO
     * @param collectPanel 抽出コンポーネント
     */
    public static void mappingFromResToCollectPanel(Serializable request, CollectPanel collectPanel) {
        // Delegates with the default path, so the code is read from extractPrintInfo.collectKeyCd
        // on request.
        mappingFromResToCollectPanel(request, collectPanel, EXPRINFO_COLLECTKEYCD);
    }

    /**
     * 寒再リクエスト用DTOへのマッピング動作を定義します。
     * @param request リクエストDTO
     * @param collectPanel 抽出コンポーネント
     * @param collectKeyCdPropName 抽出内項目プロパティ名
     */
    public static void mappingFromResToCollectPanel(Serializable request,
            CollectPanel collectPanel, String collectKeyCdPropName) {
        //マッピング対象のドメインデータをゲット
        String collecKeyCd = PropertyUtil.getProperty(request, collectKeyCdPropName, String.class, true);
        //現在のコンボボックスのレコードデータ件数
        int modelSize = ((ListModel) collectPanel.getCollectComboBox().getModel()).getSize();
        // Scans the model in order; an empty model or no match leaves the current selection
        // unchanged.
        for (int i = 0; i < modelSize; i++) {
            //順にコンボボックスの要素のアイテム項目と比較。
            CollectComboBox collectComboBox = collectPanel.getCollectComboBox();
            // Every model element is cast to CollectItemList, and only its first item is compared.
            CollectItemList breakKeyList = (CollectItemList)collectComboBox.getModel().getElementAt(i);
            String itemCd = breakKeyList.getCollectItemList().get(0).getItem();
            // A null collecKeyCd never matches, because equals is called on itemCd.
            if (itemCd.equals(collecKeyCd)) {
                //値が一致すれば選択
                collectPanel.getCollectComboBox().setSelectedIndex(i);
                // Stops at the first match, so with duplicate codes the lowest index is selected.
                break;
            }
        }
    }
}
