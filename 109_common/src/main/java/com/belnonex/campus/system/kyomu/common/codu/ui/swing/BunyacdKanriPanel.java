/*
 * Edits three category-coded properties of a Code, cdkan01 to cdkan03, through three combo boxes
 * filled from the TAISYOU category, each paired with a label. The getters create the components
 * lazily, and initialize adds them once. SwingUtil then copies values between every child
 * component and a request or response object. mappingFromResponse fills the combos and snapshots
 * the result as the baseline that isChanged compares against; until it runs, isChanged is answered
 * by the checker from getNull(). verify runs the component checks first and then requires at least
 * one of the three combos to be selected.
 */
package com.belnonex.campus.system.kyomu.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
 * 教務関連標準テーブルの内、分野コード管理のコード情報タブの実装。<br />
 * 区分情報の選択は項目ごとにコンボボックスを持ち、同様の区分コンボボックスに各種区分を格納する。<br />
 */
public class BunyacdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
    StateVerifiable {
    /** serialVersionUID */
    private static final long serialVersionUID = 5998217467500087773L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(BunyacdKanriPanel.class);

    /** 分野コード１項目ラベル */
    private CItemLabel bunyacd1ItemLabel;

    /** 分野コード１区分入力 */
    private KubunComboBox bunyacd1ComboBox;

    /** 分野コード２項目ラベル */
    private CItemLabel bunyacd2ItemLabel;

    /** 分野コード２区分入力 */
    private KubunComboBox bunyacd2ComboBox;

    /** 分野コード３項目ラベル */
    private CItemLabel bunyacd3ItemLabel;

    /** 分野コード３区分入力 */
    private KubunComboBox bunyacd3ComboBox;

    // 状態管理オブジェクト
    /** コンポーネントの状態がDBから取得した時から変更されたかどうか確認するポリシーオブジェクト */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public BunyacdKanriPanel() {
        // All child components are created and added here, so getComponents is complete before any
        // mapping or verify call.
        initialize();
    }

    /**
     * このクラスの初期化を行います。<br />
     */
    protected void initialize() {
        // Children are placed at fixed points: labels at x 6 and combos at x 93, on rows at y 9,
        // 36 and 63, which are 27 pixels apart.
        this.setSize(new Dimension(705, 120));
        // Each row adds its label and then its combo, and getComponents returns them in this add
        // order.
        this.add(getBunyacd1ItemLabel(), null);
        this.add(getBunyacd1ComboBox(), null);
        this.add(getBunyacd2ItemLabel(), null);
        this.add(getBunyacd2ComboBox(), null);
        this.add(getBunyacd3ItemLabel(), null);
        this.add(getBunyacd3ComboBox(), null);
    }

    /**
     * bunyacd1ItemLabel を返します。
     * @return bunyacd1ItemLabel
     */
    protected CItemLabel getBunyacd1ItemLabel() {
        // The label is created on the first call only, and later calls return the same instance.
        // The combo getter relies on this when it copies the label text.
        if (bunyacd1ItemLabel == null) {
            bunyacd1ItemLabel = new CItemLabel();
            bunyacd1ItemLabel.setLocation(new Point(6, 9));
            bunyacd1ItemLabel.setMessage("cmstcodu.ilabel.bunyacd1");
        }
        return bunyacd1ItemLabel;
    }

    /**
     * bunyacd1ComboBox を返します。
     * @return bunyacd1ComboBox
     */
    protected KubunComboBox getBunyacd1ComboBox() {
        // The combo is built on the first call. Its name is copied from the label's text, so the
        // label getter runs here and creates the label first if needed.
        if (bunyacd1ComboBox == null) {
            bunyacd1ComboBox = new KubunComboBox();
            bunyacd1ComboBox.setDisplayFirstEmptyItem(true);
            bunyacd1ComboBox.setLocation(new Point(93, 9));
            bunyacd1ComboBox.setSize(new Dimension(142, 21));
            // Items come from the TAISYOU category, the same one the manager's list table uses for
            // these columns.
            bunyacd1ComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            bunyacd1ComboBox.setName(getBunyacd1ItemLabel().getText());
            // This names the Code property the combo is read from and written to during mapping.
            bunyacd1ComboBox.setMappingPropertyName("cdkan01");
        }
        return bunyacd1ComboBox;
    }

    /**
     * bunyacd2ItemLabel を返します。
     * @return bunyacd2ItemLabel
     */
    protected CItemLabel getBunyacd2ItemLabel() {
        // The label is created once, on the second row at y 36.
        if (bunyacd2ItemLabel == null) {
            bunyacd2ItemLabel = new CItemLabel();
            bunyacd2ItemLabel.setLocation(new Point(6, 36));
            bunyacd2ItemLabel.setMessage("cmstcodu.ilabel.bunyacd2");
        }
        return bunyacd2ItemLabel;
    }

    /**
     * bunyacd2ComboBox を返します。
     * @return bunyacd2ComboBox
     */
    protected KubunComboBox getBunyacd2ComboBox() {
        // Built the same way as combo 1, one row lower at y 36 and bound to cdkan02.
        if (bunyacd2ComboBox == null) {
            bunyacd2ComboBox = new KubunComboBox();
            bunyacd2ComboBox.setDisplayFirstEmptyItem(true);
            bunyacd2ComboBox.setLocation(new Point(93, 36));
            bunyacd2ComboBox.setSize(new Dimension(142, 21));
            bunyacd2ComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            bunyacd2ComboBox.setName(getBunyacd2ItemLabel().getText());
            bunyacd2ComboBox.setMappingPropertyName("cdkan02");
        }
        return bunyacd2ComboBox;
    }

    /**
     * bunyacd3ItemLabel を返します。
     * @return bunyacd3ItemLabel
     */
    protected CItemLabel getBunyacd3ItemLabel() {
        // The label is created once, on the third row at y 63.
        if (bunyacd3ItemLabel == null) {
            bunyacd3ItemLabel = new CItemLabel();
            bunyacd3ItemLabel.setLocation(new Point(6, 63));
            bunyacd3ItemLabel.setMessage("cmstcodu.ilabel.bunyacd3");
        }
        return bunyacd3ItemLabel;
    }

    /**
     * bunyacd3ComboBox を返します。
     * @return bunyacd3ComboBox
     */
    protected KubunComboBox getBunyacd3ComboBox() {
        // Built the same way as combo 1, on the third row at y 63 and bound to cdkan03.
        if (bunyacd3ComboBox == null) {
            bunyacd3ComboBox = new KubunComboBox();
            bunyacd3ComboBox.setDisplayFirstEmptyItem(true);
            bunyacd3ComboBox.setLocation(new Point(93, 63));
            bunyacd3ComboBox.setSize(new Dimension(142, 21));
            bunyacd3ComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
            bunyacd3ComboBox.setName(getBunyacd3ItemLabel().getText());
            bunyacd3ComboBox.setMappingPropertyName("cdkan03");
        }
        return bunyacd3ComboBox;
    }

    /**
     * このクラスのコンポーネントから任意のオブジェクトにマッピングを行います。<br />
     * @param <T> 任意の型
     * @param request 任意のオブジェクト
     * @return 引数のオブジェクト
     * @throws IllegalArgumentException リクエストが性質上リクエストを格納できない場合
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

        // Every child, labels included, is handed to SwingUtil to be written onto the request, and
        // the same object is returned.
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

        // The components are filled first. The baseline below is then read back from them rather
        // than from the response, so it holds exactly what the combos show.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // 変更管理ポリシーの初期化
        Code presentCode = getPresentCode();
        // Each response replaces the checker with a fresh one, which drops any earlier baseline.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only these three properties are compared, so changes to other Code properties never mark
        // the panel as changed.
        stateChangedChecker.setPropertyNames(new String[] {"cdkan01", "cdkan02", "cdkan03"});// 変更判定の対象プロパティー
        // A snapshot of the current inputs becomes the before-state. For example, if cdkan02
        // arrives with a value and the user later clears that combo, isChanged turns true.
        stateChangedChecker.setBeforeBean(presentCode);

        return response;
    }

    /**
     * パネル内容の前回レスポンス時からの変更状態を判定します。<br />
     * @return 変更がある場合にtrue
     */
    public boolean isChanged() {

        // A new Code is built from the inputs on each call, so the answer reflects the combos at
        // this moment.
        Code presentCode = getPresentCode();

        logger.debug("分野系列コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));

        // Compares cdkan01 to cdkan03 of the current inputs with the snapshot from
        // mappingFromResponse.
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * このクラスのコンポーネントが適切な状態にあるか確認します。<br />
     * @param messageViewer メッセージが表示されるビューア
     * @return 適切な状態にある場合にtrue
     */
    public boolean verify(final MessageViewer messageViewer) {

        // The at-least-one rule is checked only when the component checks pass, so it is never
        // reported after they have already failed.
        if (SwingUtil.verifyStates(messageViewer, getComponents())) {
            return verifySelectedBunya(messageViewer);
        }

        return false;
    }

    /**
     * 少なくとも分野コードが１つ以上選択されているか確認します。<br />
     * @param messageViewer メッセージ表示用
     * @return チェック結果
     */
    protected boolean verifySelectedBunya(final MessageViewer messageViewer) {

        // This fails only when all three combos are unselected. For example, combo 1 empty, combo
        // 2 selected and combo 3 empty passes.
        if (!isSelectedBunyacd1() && !isSelectedBunyacd2() && !isSelectedBunyacd3()) {
            // The error is attached to the first combo whichever ones are empty.
            MessageUtil.addErrorMessage(messageViewer, getBunyacd1ComboBox(), "cmstcodu.error.selectbunya");
            return false;
        }

        return true;
    }

    /**
     * 分野コード1が選択されているか否か判定します。<br />
     * @return <code>true</code>:分野コード1が選択されている only if
     */
    public boolean isSelectedBunyacd1() {
        // Reads the combo's own selection state; the two methods below do the same for combos 2
        // and 3.
        return getBunyacd1ComboBox().isSelected();
    }

    /**
     * 分野コード2が選択されているか否か判定します。<br />
     * @return <code>true</code>:分野コード2が選択されている only if
     */
    public boolean isSelectedBunyacd2() {
        return getBunyacd2ComboBox().isSelected();
    }

    /**
     * 分野コード3が選択されているか否か判定します。<br />
     * @return <code>true</code>:分野コード3が選択されている only if
     */
    public boolean isSelectedBunyacd3() {
        return getBunyacd3ComboBox().isSelected();
    }

    /**
     * 現在の入力内容からコードを取得します。<br />
     * @return 現在のコードオブジェクト
     */
    public Code getPresentCode() {
        // A fresh Code is created on each call and filled from the components through
        // mappingToRequest.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }

}
