/*
 * Edit tab for one code type with two required inputs: a kubun combo bound to "cdkan01" and a
 * scrolling text area of at most 25 characters bound to "cdkan02". mappingFromResponse fills both
 * inputs and snapshots the screen as a Code baseline. isChanged compares a freshly built Code with
 * that baseline. verify relies only on the components' own checks through SwingUtil.verifyStates.
 * getPresentCode builds the Code both state checks use, via mappingToRequest.
 */
package com.belnonex.campus.system.kaike.kkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.ScrollPaneConstants;

/**
 * コード保守/入力画面<br>
 * <p>
 * 1.パネルクラス
 * <br>
 * このクラスは表彰コードコード管理画面のパネルです。<br>
 * <b>テーブルの項目</b>
 *    表示、登録する項目は以下の2つです。
 *    1.表彰等級区分
 *    2.内容表名
 * <br><br>
 */
public class UwkhyocdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
        StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 4075968145257299273L;

    /** ロガー */
    private static final Logger logger = 
        Logger.getLogger(UwkhyocdKanriPanel.class);

    /** 表彰等級区分ラベル */
    private CItemLabel uwstrkknItemLabel;

    /** 表彰等級区分コンボ */
    private KubunComboBox uwstrkknComboBox;

    /** 内容表名ラベル */
    private CItemLabel utwkhnamItemLabel;

    /** 内容表名テキスト*/
    private CTextArea utwkhnamTextArea;

    /** 内容表名スクロールペイン */
    private CScrollPane utwkhnamScrollPane;

    /** 状態チェッカ. */
    private BeanStateChangedChecker<Code> stateChangedChecker;

    /**
     * コンストラクタ
     */
    public UwkhyocdKanriPanel() {

        // 状態チェッカ.
        stateChangedChecker = BeanStateChangedChecker.getNull();
        // The null checker from getNull stays in place until the first mappingFromResponse.
        this.initialize();
    }

    /**
     * 本画面を初期化します。
     */
    protected void initialize() {

        // Fixed size with absolute positions: labels at x 9 and inputs at x 96, on rows y 6 and y
        // 33.
        this.setSize(new Dimension(705, 120));
        this.add(getUwstrkknItemLabel());
        this.add(getUwstrkknComboBox());
        this.add(getUtwkhnamItemLabel());
        this.add(getUtwkhnamScrollPane());

        // The scroll pane is registered rather than the text area it contains, together with the
        // combo.
        this.addInputCheckedComponents(
                new JComponent[]{getUwstrkknComboBox()
                        , getUtwkhnamScrollPane() });
    }

    /**
     * 表彰等級区分ラベルを取得します。
     *
     * @return 表彰等級区分ラベル
     */
    protected CItemLabel getUwstrkknItemLabel() {

        if (uwstrkknItemLabel == null) {
            uwstrkknItemLabel = new CItemLabel();
            // First row, beside the combo at x 96.
            uwstrkknItemLabel.setLocation(new Point(9, 6));
            uwstrkknItemLabel.setMessage("kkmgcodu.ilabel.uwstrkkn");
        }
        return uwstrkknItemLabel;
    }


    /**
     * 表彰等級区分コンボを取得します。
     *
     * @return 表彰等級区分コンボ
     */
    protected KubunComboBox getUwstrkknComboBox() {

        if (uwstrkknComboBox == null) {
            uwstrkknComboBox = new KubunComboBox();
            uwstrkknComboBox.setBounds(new Rectangle(96, 6, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Offers an empty first entry; the STRKSGKN category is the same one the manager's
            // table column uses, so the table and the combo show the same names.
            uwstrkknComboBox.setDisplayFirstEmptyItem(true);
            uwstrkknComboBox.setKubunCategory(KubunHojinCategory.STRKSGKN);
            uwstrkknComboBox.setMappingPropertyName("cdkan01");
            uwstrkknComboBox.setInputRequired(true);
            uwstrkknComboBox.setName(this.getUwstrkknItemLabel().getText());
        }
        return uwstrkknComboBox;
    }

    /**
     * 内容表名ラベルを取得します。
     *
     * @return 内容表名ラベル
     */
    protected CItemLabel getUtwkhnamItemLabel() {

        if (utwkhnamItemLabel == null) {
            utwkhnamItemLabel = new CItemLabel();
            // Second row, beside the scroll pane at x 96.
            utwkhnamItemLabel.setLocation(new Point(9, 33));
            utwkhnamItemLabel.setMessage("kkmgcodu.ilabel.utwkhnam");
        }
        return utwkhnamItemLabel;
    }

    /**
     * 内容表名スクロールペインを取得します。
     *
     * @return 内容表名スクロールペイン
     */
    protected CScrollPane getUtwkhnamScrollPane() {

        if (utwkhnamScrollPane == null) {
            utwkhnamScrollPane = new CScrollPane();
            // The scroll pane has a fixed 256x42 box; the text area has no bounds of its own and
            // is sized by the viewport.
            utwkhnamScrollPane.setBounds(new Rectangle(96, 33, 256, 42));
            // Calling the getter here creates the text area if it does not exist yet.
            utwkhnamScrollPane.setViewportView(getUtwkhnamTextArea());
            // The vertical scrollbar is always shown, even when the text fits.
            utwkhnamScrollPane.setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return utwkhnamScrollPane;
    }

    /**
     * 内容表名テキストを取得します。
     *
     * @return 内容表名テキスト
     */
    protected CTextArea getUtwkhnamTextArea() {

        if (utwkhnamTextArea == null) {
            utwkhnamTextArea = new CTextArea();
            utwkhnamTextArea.setKanjiInputMode(true);
            // At most 25 characters; verify adds no separate length check for this field.
            utwkhnamTextArea.setLimitLength(25);
            utwkhnamTextArea.setMappingPropertyName("cdkan02");
            utwkhnamTextArea.setInputRequired(true);
            utwkhnamTextArea.setName(this.getUtwkhnamItemLabel().getText());
        }
        return utwkhnamTextArea;
    }

    /**
     *
     * {@inheritDoc} return Jobbeans
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 画面値をJobbeansにセットし、返す。
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     *
     * {@inheritDoc} return Jobbeans
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Jobbeansの値を画面にセットし、セットした画面値を状態変更確認用にセットする。
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // The baseline is taken from the screen after it has been filled, so isChanged compares
        // later input against what was displayed.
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

        // A new Code is built on each call and compared twice, once for the log line and once for
        // the result.
        Code presentCode = this.getPresentCode();
        logger.debug("内訳表コードパネル更新状態："
                + stateChangedChecker.isChanged(presentCode));
        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     *
     * {@inheritDoc} 画面の入力チェックを行う。<br>
     * UI部品の持つ、InputRequired, 桁数チェックなどの値チェックにより入力値チェックを行う。<br>
     */
    public boolean verify(MessageViewer messageViewer) {

        // 入力チェック
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * 現在選択中のコード・マスタを取得します。
     * @return code
     */
    public Code getPresentCode() {

        // Only cdkan01 and cdkan02 are filled from the screen; other properties keep the values a
        // new Code starts with.
        Code code = new Code();
        mappingToRequest(code);
        return code;
    }
}
