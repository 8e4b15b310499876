/*
 * Builds one tab of the code maintenance screen, which edits a Code's cdkan01 property through a
 * single required combo box limited to two BNOENOKN kubun values. The getters create each
 * component lazily, and initialize adds them. Mapping and verification run over getComponents(),
 * the direct children added in initialize. mappingFromResponse fills the components and stores the
 * resulting Code as a baseline. isChanged then rebuilds a Code from the current inputs and
 * compares only cdkan01 against that baseline. Until mappingFromResponse runs, the checker is the
 * instance returned by BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.gakno.gkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * コード管理（マスタメンテナンス）画面にて使用される管理１タブ用の画面構造と振る舞いを持つクラス。
 * <p/>
 * 分納延納コードの取扱を行う画面を構築します。
 */
public class BnoenocdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper,
                                                                           StateChangeChecker, StateVerifiable {
    private static final long serialVersionUID = 7911979225640557141L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(BnoenocdKanriPanel.class);

    /** 分納延納項目ラベル */
    private CItemLabel bnoenoknItemLabel = null;

    /** 分納延納区分コンボボックス(分納/延納の選択) */
    private KubunComboBox bnoenoknComboBox = null;

    //以下チェック機能
    /** 更新有無チェッククラス */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * Constructor.
     */
    public BnoenocdKanriPanel() {
        // The layout is built in the constructor, so the components exist before any mapping or
        // verify call reaches getComponents().
        initialize();
    }

    /**
     * この画面を構成するためのGUI初期化を行います。
     */
    protected void initialize() {
        setSize(new Dimension(705, 120));

        add(getBnoenoknItemLabel());
        add(getBnoenoknComboBox());
    }

    /**
     * 分納/延納ラベルを構築します。
     *
     * @return 分納/延納項目ラベル
     */
    protected CItemLabel getBnoenoknItemLabel() {
        // Lazy creation means repeated calls return one instance, which the combo box getter
        // relies on when it copies this label's text.
        if (bnoenoknItemLabel == null) {
            bnoenoknItemLabel = new CItemLabel();
            bnoenoknItemLabel.setBounds(new Rectangle(9, 6, 81, 21));
            // The displayed text comes from this message key, and the combo box takes that text as
            // its component name.
            bnoenoknItemLabel.setMessage("cmstcodu.ilabel.bnoenokn");

        }
        return bnoenoknItemLabel;
    }

    /**
     * 分納/延納コンボボックスを構築します。
     *
     * @return 分納/延納コンボボックス
     */
    protected KubunComboBox getBnoenoknComboBox() {
        // Same lazy pattern; all the configuration below runs only on the first call.
        if (bnoenoknComboBox == null) {
            bnoenoknComboBox = new KubunComboBox();
            bnoenoknComboBox.setBounds(new Rectangle(96, 6, 201, 21));
            // The list starts with an empty entry ahead of the filtered kubun values.
            bnoenoknComboBox.setDisplayFirstEmptyItem(true);
            // This is the property the request and response mapping use for this box, and the
            // change checker compares the same name, so the two must stay in step.
            bnoenoknComboBox.setMappingPropertyName("cdkan01");
            bnoenoknComboBox.setName(getBnoenoknItemLabel().getText());
            bnoenoknComboBox.setInputRequired(true);

            // Registers the box with the CTabPanel's input-checked components, next to the
            // required flag set just above.
            addInputCheckedComponents(new JComponent[]{bnoenoknComboBox});

            // The filter accepts exactly two values of the category, BNOENOKN_BUNNO and
            // BNOENOKN_ENNOU, and every other value returns false. A new value added to the
            // category therefore stays out of the list until it is added to this condition.
            bnoenoknComboBox.setKubunCategory(KubunGaknoCategory.BNOENOKN, new Filter<Kubun>() {
                public boolean accept(Kubun obj) {
                    if (obj.equals(KubunGakno.BNOENOKN_BUNNO) || obj.equals(KubunGakno.BNOENOKN_ENNOU)) {
                        return true;
                    }
                    return false;
                }
            });
        }
        return bnoenoknComboBox;
    }

    /**
     * 本生成メソッドは、本クラスに含まれるコンポーネントからの入力情報を検索・登録系業務の入力用リクエスト
     * データ、検索条件等に変換して返却します。
     *
     * @param <T> リクエストクラス
     * @param request リクエスト
     * @return リクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes the children's values into the given object and returns that same instance, which
        // lets getPresentCode pass a new Code and keep it.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        return request;
    }

    /**
     * レスポンスの内容を画面のコンポーネントに反映し、更新有無チェックの初期状態を保持します。
     *
     * @param <T> レスポンスデータのクラス
     * @param response 反映元のレスポンス
     * @return レスポンス
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills the components first, because the baseline below is read back from them.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        //更新有無を判断するため、初回表示時の状態を保持する
        Code presentCode = getPresentCode();
        // A new checker replaces the previous one on each response, so the baseline always belongs
        // to the latest response shown.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 is compared. Other Code properties never count as a change.
        stateChangedChecker.setPropertyNames("cdkan01");
        stateChangedChecker.setBeforeBean(presentCode);

        return response;
    }

    /**
     * 画面の入力状態が変更されたかどうかを判定します。
     *
     * @return 現在の入力状態から{@link #mappingToRequest(Object)}メソッドで取得されたリクエストオブジェクトを
     *         生成し、初期化時に保持しておいた状態と同一で無い場合は<code>true</code>、同一の場合は<code>false</code>
     */
    public boolean isChanged() {
        // A fresh Code is built from the current inputs on every call and compared with the
        // baseline Code.
        Code presentCode = getPresentCode();
        logger.debug("分納延納コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));

        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * GUI部品のステータスチェックを行います。
     *
     * @param messageViewer エラーメッセージの表示先
     * @return 全コンポーネントチェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Runs SwingUtil's state checks over the direct children and reports to messageViewer. The
        // result is whatever SwingUtil returns for them.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在の画面状態で、{@link Code}オブジェクトを生成します。
     *
     * @return {@link Code}
     */
    public Code getPresentCode() {
        // A new Code each call, so the object returned is never the baseline instance held by the
        // checker.
        Code code = new Code();
        mappingToRequest(code);

        return code;
    }
}
