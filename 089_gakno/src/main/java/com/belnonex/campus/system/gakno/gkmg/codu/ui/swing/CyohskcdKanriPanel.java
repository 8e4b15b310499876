/*
 * Builds one tab of the code maintenance screen, which edits a Code's cdkan01 property through a
 * single required GakkozcdComboBox created for the SYSTEM_GN system. Lazy getters create the label
 * and combo box, and initialize adds them. Request mapping, response mapping and verification all
 * run over getComponents(). mappingFromResponse fills the components and then stores a Code
 * rebuilt from them as the baseline. isChanged compares only cdkan01 of a freshly built Code
 * against it. The panel also exposes a registry lookup for GknoComAppService.
 */
package com.belnonex.campus.system.gakno.gkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.hojin.common.ui.swing.GakkozcdComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * コード管理（マスタメンテナンス）画面にて使用される管理１タブ用の画面構造と振る舞いを持つクラス。
 * <p/>
 * 徴収方式コードの取扱を行う画面を構築します。
 */
public class CyohskcdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper,
                                                                           StateChangeChecker, StateVerifiable {
    private static final long serialVersionUID = 7911979225640557141L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(CyohskcdKanriPanel.class);

    /** 学校コードラベル */
    private CItemLabel gakkozcdItemLabel = null;
    /** 学校コードコンボボックス */
    private GakkozcdComboBox gakkozcdComboBox = null;

    //以下チェック機能
    /** 更新有無チェッククラス */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * Constructor.
     */
    public CyohskcdKanriPanel() {
        // The layout is built in the constructor, so the components exist before any mapping or
        // verify call.
        initialize();
    }

    /**
     * この画面を構成するためのGUI初期化を行います。
     */
    protected void initialize() {
        // The panel size is fixed here. The children are positioned with explicit coordinates
        // below.
        setSize(new Dimension(705, 120));

        add(getGakkozcdItemLabel());
        add(getGakkozcdComboBox());
    }

    /**
     * 学校コードラベルを構築します。
     *
     * @return 学校コードラベル
     */
    protected CItemLabel getGakkozcdItemLabel() {
        // Lazy creation returns one shared label, which the combo box getter reads for its name.
        if (gakkozcdItemLabel == null) {
            gakkozcdItemLabel = new CItemLabel();
            gakkozcdItemLabel.setBounds(new Rectangle(9, 6, 81, 21));
            // The label text comes from this message key, and the combo box copies it as its
            // component name.
            gakkozcdItemLabel.setMessage("cmstcodu.ilabel.gakkozcd");

        }
        return gakkozcdItemLabel;
    }

    /**
     * 学校コードコンボボックスを構築します。
     *
     * @return 学校コードコンボボックス
     */
    public GakkozcdComboBox getGakkozcdComboBox() {
        // Unlike the other getters here, this one is public, and it is the only place the combo
        // box is created and configured.
        if (gakkozcdComboBox == null) {
            // The system value given here matches the one the list column in CyohskcdCodeManager
            // uses for its lookup.
            gakkozcdComboBox = new GakkozcdComboBox(KubunCommon.SYSTEM_GN.getValue());
            // Only the location is set, so the box keeps the size it gets elsewhere, while the
            // label gets full bounds.
            gakkozcdComboBox.setLocation(new Point(96, 6));
            // The list starts with an empty entry.
            gakkozcdComboBox.setDisplayFirstEmptyItem(true);
            // This is the property name used by both the mapping calls and the change checker.
            gakkozcdComboBox.setMappingPropertyName("cdkan01");
            gakkozcdComboBox.setName(getGakkozcdItemLabel().getText());
            // Marks the box as required input. It is also registered as an input-checked component
            // just below.
            gakkozcdComboBox.setInputRequired(true);

            addInputCheckedComponents(new JComponent[]{gakkozcdComboBox});
        }
        return gakkozcdComboBox;
    }

    /**
     * 学納向け共通アプリケーションサービスを取得します。
     *
     * @return 学納向け共通アプリケーションサービス
     */
    protected GknoComAppService getGknoComAppService() {
        // The service is fetched from ApplicationServiceRegistry on every call rather than kept in
        // a field.
        return ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
    }

    /**
     * この生成メソッドは、このコンポーネントに含まれるコンポーネントからの入力情報を検索・登録系業務の入力用リクエスト
     * データ、検索条件などに変換して返却します。
     *
     * @param <T> リクエストクラス
     * @param request リクエスト
     * @return リクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes the children's values into the given object and returns the same instance.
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
        // Fills the components first, because the baseline below is read back from them rather
        // than from the response.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        //更新有無を判断するため、初回表示時の状態を保持する
        Code presentCode = getPresentCode();
        // A new checker replaces the previous one, so the baseline always belongs to the latest
        // response.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 takes part in the comparison.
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
        // Builds a new Code from the current inputs on each call.
        Code presentCode = getPresentCode();
        logger.debug("徴収方式コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));

        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * GUI部品のステータスチェックを行います。
     *
     * @param messageViewer エラーメッセージの表示先
     * @return 全コンポーネントチェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // The verification result is whatever SwingUtil reports for the direct children, with
        // messages sent to messageViewer.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在の画面状態で、{@link Code}オブジェクトを生成します。
     *
     * @return {@link Code}
     */
    public Code getPresentCode() {
        // A new Code each call, kept separate from the baseline instance.
        Code code = new Code();
        mappingToRequest(code);

        return code;
    }
}
