/*
 * Combines a subject code label, a subject type combo box and a multi-mode subject code input.
 * Choosing a subject type pushes that code to the help search buttons of the five code inputs:
 * single, multi, range start, range end and forward match. If KamokUtil.isKanikougiflg is true for
 * the user environment, initialize hides the combo box and moves the input to x=87. In that case
 * the fixed TEISU_KAMSYU value is used both for the buttons and in mappingToRequest. setCrclumcd
 * passes a curriculum code to the same five buttons.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 科目コードパネル
 *
 * １．科目種別選択ボックス
 * ２．科目コード入力パネル
 */
public class CrkamKamokucdPanel extends CPanel implements StateClearable, RequestMapper {

    private static final long serialVersionUID = -6596953244819017625L;

    // 科目コード項目ラベル
    private CItemLabel kamokucdLabel;
    // 科目種別選択ボックス
    private CodeComboBox kamsyucdComboBox;
    // 科目コード入力パネル
    private CrkamKamokucdVariousPanel kamokucdVariousPanel;

    /**
     * 構築
     */
    public CrkamKamokucdPanel() {
        // initialize adds the three children and then checks the environment flag to hide the
        // combo box.
        initialize();
    }

    /**
     * 初期化を行う
     */
    protected void initialize() {
        // The row is 560x21: label at x=0, combo box at x=87 with width 113, and code input at
        // x=206.
        setSize(560, 21);
        setPreferredSize(new Dimension(560, 21));
        // 科目コード項目ラベルを配置する
        add(getKamokucdLabel());
        // 科目種別選択ボックスを配置する
        add(getKamsyucdComboBox());
        // 科目コード入力パネルを配置する
        add(getKamokucdVariousPanel());

        // 簡易講義フラグが有効な場合
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            // 科目種別選択ボックスを隠して入力パネルを移動する
            moveKamokucdPanel();
        }
    }

    /**
     * 科目コード項目ラベルを構成します。
     * @return CItemLabel
     */
    public CItemLabel getKamokucdLabel() {
        if (kamokucdLabel == null) {
            kamokucdLabel = new CItemLabel();
            kamokucdLabel.setLocation(new Point(0, 0));
            // メッセージから名前を設定する
            kamokucdLabel.setName(MessageManager.getMessage("kamokucd.ilabel.kamokucd", new Object[] {}));
            // メッセージIDを設定します。
            kamokucdLabel.setMessage("kamok.kamokucd");
        }
        return kamokucdLabel;
    }

    /**
     * 科目種別選択ボックスを構成します。
     * @return CodeComboBox
     */
    public CodeComboBox getKamsyucdComboBox() {
        if (kamsyucdComboBox == null) {
            kamsyucdComboBox = new CodeComboBox();
            // The combo box lists codes of category CODE_KAMOKSYUBETSU and, by default, has an
            // empty first item.
            kamsyucdComboBox.setLocation(new Point(87, 0));
            kamsyucdComboBox.setSize(new Dimension(113, 21));
            // コード分類を設定する
            kamsyucdComboBox.setCodeCategory(KubunKyomu.CODE_KAMOKSYUBETSU);
            // マッピングプロパティ名を設定する
            kamsyucdComboBox.setMappingPropertyName("kamsyucd");
            // 名前を設定する
            kamsyucdComboBox.setName(MessageManager.getMessage("kamokucd.ilabel.kamsyucd", new Object[] {}));
            // 先頭に空白項目を表示する
            kamsyucdComboBox.setDisplayFirstEmptyItem(true);

            // 選択時に検索ボタンへ科目種別を反映する
            kamsyucdComboBox.addActionListener(new ActionListener() {               
                // The handler runs on every action event from the combo box, including a switch to
                // the empty item.
                @Override
                public void actionPerformed(ActionEvent e) {
                    kamsyucdComboBoxAction();
                }
            });
        }
        return kamsyucdComboBox;
    }

    /**
     * 科目種別選択ボックスの選択時処理
     */
    protected void kamsyucdComboBoxAction() {
        // Each getter creates its sub-panel if needed, so this works before any input mode has
        // been shown.
        CrkamKamokucdVariousPanel panel = getKamokucdVariousPanel();
        CrkamKamokucdSinglePanel singlePanel = panel.getSinglePanel();
        CrkamKamokucdSinglePanel forwardPanel = panel.getForwardPanel();
        CrkamKamokucdMultiPanel multiPanel = panel.getMultiPanel();
        CrkamKamokucdFromToPanel fromToPanel = panel.getFromToPanel();

        // 各検索ボタンの科目種別をクリアする
        singlePanel.getSearchButton().setKamsyucd(null);
        // All five buttons are cleared first, so choosing the empty item leaves no earlier type on
        // any button.
        multiPanel.getSearchButton().setKamsyucd(null);
        fromToPanel.getFromPanel().getSearchButton().setKamsyucd(null);
        fromToPanel.getToPanel().getSearchButton().setKamsyucd(null);
        // The environment flag is checked before the combo selection, so when the flag is set the
        // selection is ignored. When the flag is off and nothing is selected, the buttons stay
        // cleared.
        forwardPanel.getSearchButton().setKamsyucd(null);

        // 簡易講義フラグが有効な場合
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            // 固定の科目種別を使用する
            String kamsyucd = KubunCommon.TEISU_KAMSYU.getValue();
            // 単一入力パネルに科目種別を設定する
            singlePanel.getSearchButton().setKamsyucd(kamsyucd);
            // 複数入力パネルに科目種別を設定する
            multiPanel.getSearchButton().setKamsyucd(kamsyucd);
            // 範囲入力（開始）パネルに科目種別を設定する
            fromToPanel.getFromPanel().getSearchButton().setKamsyucd(kamsyucd);
            // 範囲入力（終了）パネルに科目種別を設定する
            fromToPanel.getToPanel().getSearchButton().setKamsyucd(kamsyucd);
            // 前方一致入力パネルに科目種別を設定する
            forwardPanel.getSearchButton().setKamsyucd(kamsyucd);
        }
        //科目種別選択ボックスが選択されている場合
        else  if (getKamsyucdComboBox().isSelected()) {
            //科目種別選択ボックスの選択値を取得する
            String kamsyucd = getKamsyucdComboBox().getSelectedCode().getComp_id().getCodeNo();
            // 単一入力パネルに科目種別を設定する
            singlePanel.getSearchButton().setKamsyucd(kamsyucd);
            // 複数入力パネルに科目種別を設定する
            multiPanel.getSearchButton().setKamsyucd(kamsyucd);
            // 範囲入力（開始）パネルに科目種別を設定する
            fromToPanel.getFromPanel().getSearchButton().setKamsyucd(kamsyucd);
            // 範囲入力（終了）パネルに科目種別を設定する
            fromToPanel.getToPanel().getSearchButton().setKamsyucd(kamsyucd);
            // 前方一致入力パネルに科目種別を設定する
            forwardPanel.getSearchButton().setKamsyucd(kamsyucd);
        }
    }

    /**
     * 科目コード入力パネルを構成します。
     * @return CrkamKamokucdVariousPanel
     */
    public CrkamKamokucdVariousPanel getKamokucdVariousPanel() {
        // Created once and placed at x=206, after the combo box; moveKamokucdPanel moves it to
        // x=87 when the combo box is hidden.
        if (kamokucdVariousPanel == null) {
            kamokucdVariousPanel = new CrkamKamokucdVariousPanel();
            // 位置を設定する
            kamokucdVariousPanel.setLocation(new Point(206, 0));
            // 入力テキストフィールドの名前を設定する
            kamokucdVariousPanel.setInputTextFieldName(MessageManager.getMessage("kamokucd.ilabel.kamokucd",
                new Object[] {}));
        }
        return kamokucdVariousPanel;
    }

    /**
     * 検索ボタンの表示有無を設定します。
     * @param searchButtonVisible boolean
     */
    public void setSearchButtonVisible(boolean searchButtonVisible) {
        // Delegates to the code input panel, which applies the setting to its mode panels.
        getKamokucdVariousPanel().setSearchButtonVisible(searchButtonVisible);
    }

    /**
     * 選択可能な入力モードを設定する
     * @param searchModes SearchConditionInputMode
     * @exception IllegalArgumentException 引数が不正な場合
     */
    public void setSelectableInputMode(SearchConditionInputMode... searchModes) throws IllegalArgumentException {
        // Passed straight to the code input panel, which decides which modes are offered and
        // rejects invalid arguments.
        getKamokucdVariousPanel().setSelectableInputMode(searchModes);
    }

    /**
     * 入力内容をリクエストに反映させる。
     * @param request リクエスト
     * @return 入力内容を反映したリクエスト
     * @exception IllegalArgumentException 引数が不正な場合
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // 配下コンポーネントの内容をリクエストに反映する
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // 簡易講義フラグが有効な場合
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            // 科目種別に固定値を設定する
            PropertyUtil.setProperty(request, kamsyucdComboBox.getMappingPropertyName(),
                KubunCommon.TEISU_KAMSYU.getValue());
        }
        // The fixed type is written after the component mapping, so it replaces whatever the
        // hidden combo box mapped. The same request object passed in is returned.
        return request;
    }

    /**
     * 科目種別を取得する
     * @return 科目種別コード
     */
    public String getKamsyucd() {
        // Returns the code number from the selected code's composite id; it depends on a code
        // being selected.
        return getKamsyucdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 科目コードの入力値を取得する
     * @return 科目コードの入力値
     */
    public String[] getKamokucds() {
        // The values come from the code input panel.
        return getKamokucdVariousPanel().getInputValues();
    }

    /**
     * 科目種別選択ボックスの先頭空白項目の表示有無を設定する
     * @param displayFirstEmptyItem boolean
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        // Controls whether the combo box offers an empty first item. Without it, no "no type"
        // choice is available.
        getKamsyucdComboBox().setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }

    /**
     * カリキュラムコードを設定する
     * @param crclumcd カリキュラムコード
     */
    public void setCrclumcd(String crclumcd) {
        // The getters create any sub-panel that does not exist yet, so all five buttons receive
        // the code.
        CrkamKamokucdVariousPanel panel = getKamokucdVariousPanel();
        CrkamKamokucdSinglePanel singlePanel = panel.getSinglePanel();
        CrkamKamokucdSinglePanel forwardPanel = panel.getForwardPanel();
        CrkamKamokucdMultiPanel multiPanel = panel.getMultiPanel();
        CrkamKamokucdFromToPanel fromToPanel = panel.getFromToPanel();

        // 各検索ボタンにカリキュラムコードを設定する
        singlePanel.getSearchButton().setCrclumcd(crclumcd);
        multiPanel.getSearchButton().setCrclumcd(crclumcd);
        fromToPanel.getFromPanel().getSearchButton().setCrclumcd(crclumcd);
        fromToPanel.getToPanel().getSearchButton().setCrclumcd(crclumcd);
        // The curriculum code is stored only on the buttons; it is not mapped to the request by
        // this method.
        forwardPanel.getSearchButton().setCrclumcd(crclumcd);
    }

    /**
     * 科目種別選択ボックスを非表示にし、科目コード入力パネルを移動する
     */
    protected void moveKamokucdPanel() {
        // 科目種別選択ボックスを非表示にする
        getKamsyucdComboBox().setVisible(false);

        // 科目コード入力パネルを科目種別選択ボックスの位置へ移動する
        getKamokucdVariousPanel().setLocation(87, 0);
    }
}
