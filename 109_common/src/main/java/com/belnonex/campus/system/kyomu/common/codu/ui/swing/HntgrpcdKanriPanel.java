/*
 * Edits one property of a Code, cdkan01, through a text field limited to digits. The label and
 * field are created lazily and added once in initialize, and SwingUtil copies values between the
 * children and a request or response object. mappingFromResponse fills the field and snapshots it
 * as the baseline for isChanged. verify relies on the field's own settings, such as required input
 * and the digit pattern, through SwingUtil's component checks.
 */
package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教務関連標準テーブルの内、判定条件グループコードのコード情報タブの実装。<br />
 */
public class HntgrpcdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
    StateVerifiable {

    /** serialVersionUID  */
    private static final long serialVersionUID = -1468775479374782340L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(HntgrpcdKanriPanel.class);

    /** 判定条件識別数ラベル */
    private CItemLabel hntjknsuItemLabel;

    /** 判定条件識別数入力項目 */
    private CTextField hntjknsuTextField;

    // 状態管理オブジェクト
    /** コンポーネントの状態がDBから取得した時から変更されたかどうか確認するポリシーオブジェクト */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public HntgrpcdKanriPanel() {
        // Both children are created and added here, so getComponents is complete before any
        // mapping or verify call.
        initialize();
    }

    /**
     * このクラスの初期化を行います。<br />
     */
    protected void initialize() {
        // Children are placed at fixed points: the label at x 6 and the field at x 93, both at y
        // 9.
        this.setSize(new Dimension(705, 120));
        this.add(getHntjknsuItemLabel(), null);
        this.add(getHntjknsuTextField(), null);
    }

    /**
     * hntjknsuItemLabel を返します。
     * @return hntjknsuItemLabel
     */
    protected CItemLabel getHntjknsuItemLabel() {
        // Created once, and later calls return the same label.
        if (hntjknsuItemLabel == null) {
            hntjknsuItemLabel = new CItemLabel();
            hntjknsuItemLabel.setLocation(new Point(6, 9));
            hntjknsuItemLabel.setMessage("cmstcodu.ilabel.hntjknsu");
        }
        return hntjknsuItemLabel;
    }

    /**
     * hntjknsuTextField を返します。
     * @return hntjknsuTextField
     */
    protected CTextField getHntjknsuTextField() {
        // Built on the first call. Its name is copied from the label's text, so the label is
        // created first if needed.
        if (hntjknsuTextField == null) {
            hntjknsuTextField = new CTextField();
            hntjknsuTextField.setLocation(new Point(93, 9));
            hntjknsuTextField.setSize(new Dimension(187, 21));
            hntjknsuTextField.setName(getHntjknsuItemLabel().getText());
            // Binds the field to the Code property cdkan01, the column the manager's list shows.
            hntjknsuTextField.setMappingPropertyName("cdkan01");
            // The pattern below also admits zero characters, so this required flag is what demands
            // a value.
            hntjknsuTextField.setInputRequired(true);
            hntjknsuTextField.setCheckAsciiChars(true);
            hntjknsuTextField.setAsciiInputMode(true);
            // The pattern allows 0 to 30 digits and nothing else. For example, 12 fits, while 1a
            // or a 31-digit value does not.
            hntjknsuTextField.setRegexp("[0-9]{0,30}");
        }
        return hntjknsuTextField;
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

        // The field is filled first, so the baseline below is read back from the text it now
        // holds.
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

        // A new Code is built from the current text on each call.
        Code presentCode = getPresentCode();

        logger.debug("判定条件明細グループコードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));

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

        // The field's required, ASCII and pattern settings take effect through these component
        // checks.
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
