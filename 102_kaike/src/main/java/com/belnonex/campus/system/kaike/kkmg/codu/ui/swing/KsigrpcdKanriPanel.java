/*
 * Edit tab for one code type, with a single required text field of at most two characters bound to
 * the Code property "cdkan01". mappingFromResponse fills the field and then snapshots the screen
 * into a new Code, which becomes the baseline. isChanged rebuilds a Code from the screen and
 * compares it with that baseline. verify runs its own length check and then the component checks
 * from SwingUtil.verifyStates. Both state checks read the screen through getPresentCode, which
 * uses mappingToRequest.
 */
package com.belnonex.campus.system.kaike.kkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * コード保守/入力画面<br>
 * <p>
 * 1.パネルクラス
 * <br>
 * このクラスは記載科目グループコードコード管理画面のパネルです。<br>
 * <b>テーブルの項目</b>
 *    表示、登録する項目は以下の1つです。
 *    1.頭表名
 * <br>
 */
public class KsigrpcdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
        StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3863322374806448488L;

    /** ロガー */
    private static final Logger logger = 
        Logger.getLogger(KsigrpcdKanriPanel.class);

    /** 頭表名項目の入力桁数 */
    private static final long CYOHYONAM_LENGTH = 2;

    /** 頭表名ラベル */
    private CItemLabel cyohyonamItemLabel;

    /** 頭表名テキストフィールド */
    private CTextField cyohyonamTextField;

    /** 状態チェッカ. */
    private BeanStateChangedChecker<Code> stateChangedChecker;

    /**
     * コンストラクタ
     */
    public KsigrpcdKanriPanel() {

        // 状態チェッカ.
        stateChangedChecker = BeanStateChangedChecker.getNull();
        // Until the first mappingFromResponse replaces it, the checker is the object returned by
        // getNull, so any isChanged result before a load comes from that object.
        this.initialize();
    }

    /**
     * 本画面を初期化します。
     */
    protected void initialize() {

        // Fixed panel size; the components are placed by absolute positions set in their getters.
        this.setSize(new Dimension(705, 120));
        this.add(getCyohyonamItemLabel());
        this.add(getCyohyonamTextField());

        // Registers the field with the tab's input checking.
        this.addInputCheckedComponents(new JComponent[]{getCyohyonamTextField() });
    }

    /**
     * 頭表名ラベルを取得します。
     *
     * @return 頭表名ラベル
     */
    protected CItemLabel getCyohyonamItemLabel() {

        // Created once; the text field copies this label's text as its name.
        if (cyohyonamItemLabel == null) {
            cyohyonamItemLabel = new CItemLabel();
            cyohyonamItemLabel.setLocation(new Point(9, 6));
            cyohyonamItemLabel.setMessage("kkmgcodu.ilabel.cyohyonam");
        }
        return cyohyonamItemLabel;
    }

    /**
     * 頭表名テキストを取得します。
     *
     * @return 頭表名テキスト
     */
    protected CTextField getCyohyonamTextField() {

        if (cyohyonamTextField == null) {
            cyohyonamTextField = new CTextField();
            cyohyonamTextField.setBounds(new Rectangle(96, 6, HJConst.TEXT_HAN_WIDTH_4.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            cyohyonamTextField.setInputRequired(true);
            // The two-character limit here matches CYOHYONAM_LENGTH in verify, so the two values
            // have to change together.
            cyohyonamTextField.setLimitLength(2);
            cyohyonamTextField.setMappingPropertyName("cdkan01");
            // The component name is taken from the label's text.
            cyohyonamTextField.setName(this.getCyohyonamItemLabel().getText());
            cyohyonamTextField.setKanjiInputMode(true);
        }
        return cyohyonamTextField;
    }

    /**
     *
     * {@inheritDoc} return Jobbeans
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 画面値をJobbeansにセットし、返す。
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        // Every child component with a mapping property copies its value into the request, which
        // is returned as the same instance.
        return request;
    }

    /**
     *
     * {@inheritDoc} return Jobbeans
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Jobbeansの値を画面にセットし、セットした画面値を状態変更確認用にセットする。
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // The baseline is taken from the screen after it has been filled, not from the response
        // itself. For example, loading "AB" makes isChanged false until the field no longer reads
        // "AB".
        Code presentCode = this.getPresentCode();
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        stateChangedChecker.setBeforeBean(presentCode);

        return response;
    }

    /**
     *
     * {@inheritDoc}
     */
    public boolean isChanged() {

        // A fresh Code is built from the screen; the checker is then called twice, once for the
        // log line and once for the result.
        Code presentCode = this.getPresentCode();
        logger.debug("記載科目グループコードパネル更新状態："
                + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     *
     * {@inheritDoc} 画面の入力チェックを行う。<br>
     * 1.頭表名入力値の長さが2以下でない場合には、ＵＩディスプレイにエラーを表示させる。<br>
     */
    public boolean verify(MessageViewer messageViewer) {

        // Starts as true; each check below can only turn it to false.
        boolean result = true;

        // The length is counted with StringUtil.getCharactersCount. For example, "ABC" counts 3,
        // which is more than 2, so an error message is attached to the field; "AB" counts 2 and
        // passes.
        if (StringUtil.getCharactersCount(this.getCyohyonamTextField().getText()) > CYOHYONAM_LENGTH) {
            MessageUtil.addErrorMessage(messageViewer,
                    this.getCyohyonamTextField()
                    , MessageManager.getMessage("kkmgcodu.msg.cyohyonamerr")
                    , new Object[0]);
            // A failure here does not stop the method; the component checks still run, and their
            // messages are added as well.
            result = false;
        }

        // 入力チェック
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

        // True only if both the length check and every component check passed.
        return result;
    }

    /**
     * 現在選択中のコード・マスタを取得します。
     * @return code
     */
    public Code getPresentCode() {

        // Only properties that have a mapped component are set, here only cdkan01; every other
        // property keeps the value a new Code starts with.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
