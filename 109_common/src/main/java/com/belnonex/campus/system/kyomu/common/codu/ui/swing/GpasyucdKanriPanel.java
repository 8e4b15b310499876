/*
 * Edits one category-coded property of a Code, cdkan01, through a single combo box filled from the
 * TAISYOU category. The label and combo are created lazily and added once in initialize. SwingUtil
 * copies values between the children and a request or response object. mappingFromResponse fills
 * the combo and snapshots it as the baseline for isChanged, while verify relies only on the
 * component checks.
 */
package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教務関連標準テーブルの内、GPA集計区分管理のコード情報タブの実装。<br />
 */
public class GpasyucdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
    StateVerifiable {

    /** serialVersionUID  */
    private static final long serialVersionUID = 2401642726759703455L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GpasyucdKanriPanel.class);

    /** ＧＰＡ集計区分項目ラベル */
    private CItemLabel wbsskflgItemLabel;

    /** ＧＰＡ集計区分入力項目 */
    private KubunComboBox wbsskflgComboBox;

    // 状態管理オブジェクト
    /** コンポーネントの状態がDBから取得した時から変更されたかどうか確認するポリシーオブジェクト */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public GpasyucdKanriPanel() {
        // Both children are created and added here, so getComponents is complete before any
        // mapping.
        initialize();
    }

    /**
     * このクラスの初期化を行います。<br />
     */
    protected void initialize() {
        // Children are placed at fixed points inside this size.
        this.setSize(new Dimension(705, 120));
        this.add(getWbsskflgItemLabel(), null);
        this.add(getWbsskflgComboBox(), null);
    }

    /**
     * wbsskflgItemLabel を返します。
     * @return wbsskflgItemLabel
     */
    protected CItemLabel getWbsskflgItemLabel() {
        // Created once, and later calls return the same label.
        if (wbsskflgItemLabel == null) {
            wbsskflgItemLabel = new CItemLabel();
            wbsskflgItemLabel.setLocation(new Point(6, 9));
            // The label is given an explicit width of 111, and the combo starts at x 123, just
            // past it.
            wbsskflgItemLabel.setSize(new Dimension(111, 21));
            wbsskflgItemLabel.setMessage("cmstcodu.ilabel.wbsskflg");
        }
        return wbsskflgItemLabel;
    }

    /**
     * wbsskflgComboBox を返します。
     * @return wbsskflgComboBox
     */
    protected KubunComboBox getWbsskflgComboBox() {
        // Built on the first call. Its name is copied from the label text, so the label is created
        // first if needed.
        if (wbsskflgComboBox == null) {
            wbsskflgComboBox = new KubunComboBox();
            wbsskflgComboBox.setDisplayFirstEmptyItem(true);
            wbsskflgComboBox.setLocation(new Point(123, 9));
            wbsskflgComboBox.setSize(new Dimension(142, 21));
            wbsskflgComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            wbsskflgComboBox.setName(getWbsskflgItemLabel().getText());
            // Binds the combo to the Code property cdkan01, the same one the manager's list column
            // shows.
            wbsskflgComboBox.setMappingPropertyName("cdkan01");
        }
        return wbsskflgComboBox;
    }

    /**
     * このクラスのコンポーネントから任意のオブジェクトにマッピングを行います。<br />
     * @param <T> 任意の型
     * @param request 任意のオブジェクト
     * @return 引数のオブジェクト
     * @throws IllegalArgumentException リクエストが性質上リクエストを格納できない場合
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

        // Every child is handed to SwingUtil to be written onto the request, and the same object
        // is returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        return request;
    }

    /**
     * 任意のオブジェクトからこのクラスのコンポーネントにマッピングします。<br />
     * @param <T> 任意の型
     * @param response 任意のオブジェクト
     * @return 引数のオブジェクト
     * @throws IllegalArgumentException レスポンスが性質上レスポンスを格納できない場合
     */
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {

        // The combo is filled first, so the baseline below is read back from what it now shows.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // 変更管理ポリシーの初期化
        Code presentCode = getPresentCode();
        // A fresh checker per response drops any earlier baseline.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 is compared.
        stateChangedChecker.setPropertyNames(new String[] {"cdkan01"});// 変更判定の対象プロパティー
        // The snapshot of the current input becomes the before-state for later isChanged calls.
        stateChangedChecker.setBeforeBean(presentCode);

        return response;
    }

    /**
     * パネル内容の前回レスポンス時からの変更状態を判定します。<br />
     * @return 変更がある場合にtrue
     */
    public boolean isChanged() {

        // A new Code is built from the current input on each call.
        Code presentCode = getPresentCode();

        logger.debug("GPA種別コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));

        // Compares cdkan01 now with the snapshot from mappingFromResponse; before any response,
        // the checker from getNull() answers.
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * このクラスのコンポーネントが適切な状態にあるか確認します。<br />
     * @param messageViewer メッセージが表示されるビューア
     * @return 適切な状態にある場合にtrue
     */
    public boolean verify(final MessageViewer messageViewer) {

        // No rule beyond the component checks applies to this panel.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在の入力内容からコードを取得します。<br />
     * @return 現在のコードオブジェクト
     */
    public Code getPresentCode() {
        // A fresh Code is created on each call and filled through mappingToRequest.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

}
