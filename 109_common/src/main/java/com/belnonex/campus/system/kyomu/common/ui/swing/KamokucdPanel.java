/*
 * Lays out one 560×21 row with a subject code label, a subject-type code combo box and a
 * multi-mode subject code entry area, and copies their input into a request object. Each child is
 * created once by its getter and reused afterwards, and initialize adds them left to right at x=0,
 * 87 and 206. A listener hands the type combo box to the entry area each time its search button is
 * pressed. One user environment setting, read both in initialize and in mappingToRequest, hides
 * the combo box, slides the entry area left, and makes the request carry a constant subject type
 * instead of the combo box selection.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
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
 * 「科目コードラベル」「科目種別コンボボックス」「科目コード検索部品」が表示されたパネルです。<br>
 */
public class KamokucdPanel extends CPanel implements StateClearable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -884444558006028217L;

    /** 運用学務の設定キー：ONの場合は科目種別コンボボックスを表示しない */
    private static final String KANIKOUGI_FLAG = "kanikougiflg";

    /** 科目コード */
    private CItemLabel kamokucdLabel;

    /** 科目種別コンボボックス */
    private CodeComboBox kamsyucdComboBox;

    /** 科目コードエリア */
    private KamokucdVariousPanel kamokucdVariousPanel;

    /**
     * コンストラクタです。<br>
     */
    public KamokucdPanel() {
        // All children are built and placed here, so after construction every getter returns an
        // existing instance.
        initialize();
    }

    /**
     * 各設定をします。<br>
     */
    protected void initialize() {
        // プロパティ設定
        setSize(560, 21);
        setPreferredSize(new Dimension(560, 21));

        // 配置
        add(getKamokucdLabel());
        add(getKamsyucdComboBox());
        add(getKamokucdVariousPanel());
        // The combo box is handed over on every press rather than once, and the entry area
        // forwards it to each of its input modes, so whichever mode's search button is used works
        // with this panel's subject-type combo box.
        getKamokucdVariousPanel().addSearchButtonActionLisner(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                getKamokucdVariousPanel().setKamsyucdComboBox(getKamsyucdComboBox());
            }
        });

        //科目種別を非表示にするのか判別
        if (KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, KANIKOUGI_FLAG, ""))) {
            // The setting is not stored in a field; mappingToRequest reads it again to decide
            // whether to overwrite the subject type.
            moveKamokucdPanel();
        }
    }

    /**
     * 科目コードラベルのゲッターです。<br>
     *
     * @return 科目コードラベル
     */
    public CItemLabel getKamokucdLabel() {
        if (kamokucdLabel == null) {
            kamokucdLabel = new CItemLabel();
            kamokucdLabel.setLocation(new Point(0, 0));
            kamokucdLabel.setName(MessageManager.getMessage("kamokucd.ilabel.kamokucd"));
            kamokucdLabel.setMessage("kamok.kamokucd");
        }
        return kamokucdLabel;
    }

    /**
     * 科目種別コンボボックスのゲッターです。<br>
     *
     * @return 科目種別コンボボックス
     */
    public CodeComboBox getKamsyucdComboBox() {
        if (kamsyucdComboBox == null) {
            kamsyucdComboBox = new CodeComboBox();
            kamsyucdComboBox.setLocation(new Point(87, 0));
            // Spans x=87 to 200, leaving a 6-pixel gap before the entry area at x=206.
            kamsyucdComboBox.setSize(new Dimension(113, 21));
            kamsyucdComboBox.setCodeCategory(KubunKyomu.CODE_KAMOKSYUBETSU); //　種別コードを設定しておく
            // This name is the request property the combo box value maps to, and mappingToRequest
            // reuses it to overwrite that value when the combo box is hidden.
            kamsyucdComboBox.setMappingPropertyName("kamsyucd"); //　マッピング時のプロパティ名称を設定しておく
            kamsyucdComboBox.setName(MessageManager.getMessage("kamokucd.ilabel.kamsyucd"));
            // The leading empty entry lets the user leave the subject type unchosen; callers can
            // switch it off through setDisplayFirstEmptyItem.
            kamsyucdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kamsyucdComboBox;
    }

    /**
     * 科目コードエリアのゲッターです。<br>
     *
     * @return 科目コードエリア
     */
    public KamokucdVariousPanel getKamokucdVariousPanel() {
        if (kamokucdVariousPanel == null) {
            kamokucdVariousPanel = new KamokucdVariousPanel();
            kamokucdVariousPanel.setLocation(new Point(206, 0));
            kamokucdVariousPanel.setInputTextFieldName(MessageManager.getMessage("kamokucd.ilabel.kamokucd"));
        }
        return kamokucdVariousPanel;
    }

    /**
     * 指定した値で検索ボタンの表示・非表示を設定します。
     * @param searchButtonVisible 検索ボタンを表示する場合はtrue
     */
    public void setSearchButtonVisible(boolean searchButtonVisible) {
        getKamokucdVariousPanel().setSearchButtonVisible(searchButtonVisible);
    }

    /**
     * 選択可能な入力モード(SearchConditionInputMode)を指定します。<br>
     *
     * @param searchModes 選択可能とする入力モード
     * @throws IllegalArgumentException 指定できない入力モードを指定した場合
     */
    public void setSelectableInputMode(SearchConditionInputMode... searchModes) throws IllegalArgumentException {
        getKamokucdVariousPanel().setSelectableInputMode(searchModes);
    }

    /**
     * 入力されている科目コードの条件をリクエストオブジェクトに設定します。<br>
     * 科目種別を非表示にしている場合は、科目種別に定数を設定します。<br>
     *
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト（引数で受け取ったものそのもの）
     * @throws IllegalArgumentException リクエストオブジェクトへの設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Maps every direct child, including the combo box even when it is hidden, so the constant
        // below must be written after this call to replace the mapped type.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        //科目種別を非表示にする場合は、科目種別に定数を設定する
        if (KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, KANIKOUGI_FLAG, ""))) {
            // Uses the field directly; it is non-null because initialize already created it
            // through the getter.
            PropertyUtil.setProperty(request, kamsyucdComboBox.getMappingPropertyName(), KubunCommon.TEISU_KAMSYU.getValue());
        }

        return request;
    }

    /**
     * 科目種別コンボボックスで選択された、科目種別を取得します。<br>
     *
     * @return 科目種別コード値
     */
    public String getKamsyucd() {
        // Reads the code number from the composite id of the code entry currently selected in the
        // combo box.
        return getKamsyucdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 科目コードエリアに入力された科目コードを配列で取得します。<br>
     *
     * @return 科目コードの配列
     */
    public String[] getKamokucds() {
        return getKamokucdVariousPanel().getInputValues();
    }

    /**
     * 科目種別コンボボックスの先頭に空項目を表示するかを設定します。<br>
     */
    public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
        getKamsyucdComboBox().setDisplayFirstEmptyItem(displayFirstEmptyItem);
    }

    /**
     * 科目種別コンボボックスを非表示・コードエリアの位置を左へ移動します。<br>
     */
    protected void moveKamokucdPanel() {
        getKamsyucdComboBox().setVisible(false);
        // x=87 is where the hidden combo box started, so the entry area follows the label with no
        // blank gap.
        getKamokucdVariousPanel().setLocation(87, 0);
    }

}
