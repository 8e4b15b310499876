/*
 * Builds a titled search panel with an evaluation-code text field and a display-name multi-search
 * field, then validates them and copies their values into a request object. Each child is created
 * lazily by its getter and added once in initialize. verify and mappingToRequest both work over
 * getComponents(), so only the children added there take part. The mapping names hyoukacd and
 * hyknam match properties of CrclHyouRequest.
 */
package com.belnonex.campus.system.kyomu.crcl.hyou.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 共通のパネルで評価コードと表示名称の情報を含む。
 */
public class CrclHyouBaseInfoPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 1613024906425523329L;

    private CItemLabel hyoukacdItemLabel;
    private CTextField hyoukacdTextField;
    private MultiSearchFieldPanel hyknamMultiSearchFieldPanel;

    /**
     * コントローラの構造方法。
     * コントローラを初期化する。
     */
    public CrclHyouBaseInfoPanel() {
        // All children are built and added at construction, so verify and mappingToRequest see
        // them from the first call.
        initialize();
    }

    /**
     * 型：初期化方法。<br />
     * 処理説明：画面を構築する。
     */
    protected void initialize() {
        // The 459 by 72 size holds two rows: the code row at y=15 and the name panel at y=39.
        setSize(new Dimension(459, 72));
        setPreferredSize(new Dimension(459, 72));
        setTitleLetterMessage("crclhyou.title.baseinfo");
        add(getHyoukacdItemLabel(), null);
        add(getHyoukacdTextField(), null);
        add(getHyknamMultiSearchFieldPanel(), null);
    }

    /**
     * 型：共通の関係する操作方法。<br />
     * 処理説明：評価コードのラベルを取得する。
     * @return hyoukacdItemLabel
     */
    protected CItemLabel getHyoukacdItemLabel() {
        // On the first call this builds and configures the label, and later calls return that same
        // instance, so initialize and getHyoukacdTextField share one label.
        if (hyoukacdItemLabel == null) {
            hyoukacdItemLabel = new CItemLabel();
            hyoukacdItemLabel.setLocation(new Point(6, 15));
            hyoukacdItemLabel.setMessage("crclhyou.ilabel.hyoukacd");
        }
        return hyoukacdItemLabel;
    }

    /**
     * 型：共通の関係する操作方法。<br />
     * 処理説明：評価コードテキストを取得する。
     * @return hyoukacdTextField
     */
    protected CTextField getHyoukacdTextField() {
        if (hyoukacdTextField == null) {
            hyoukacdTextField = new CTextField();
            hyoukacdTextField.setLocation(new Point(93, 15));
            hyoukacdTextField.setSize(new Dimension(31, 21));
            hyoukacdTextField.setMappingPropertyName("hyoukacd");
            // Going through the label getter makes sure the label exists and already has its
            // message before its text is read as this field's name.
            hyoukacdTextField.setName(getHyoukacdItemLabel().getText());
            // ASCII input with a limit of two characters keeps the code at most two characters
            // long, which the 31-pixel width fits.
            hyoukacdTextField.setAsciiInputMode(true);
            hyoukacdTextField.setLimitLength(2);
        }
        return hyoukacdTextField;
    }

    /**
     * 復数別名編集パネルの構築。<br />
     * 処理説明：表示名称のラベルを構築する。。
     * @return hyknamMultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getHyknamMultiSearchFieldPanel() {
        if (hyknamMultiSearchFieldPanel == null) {
            hyknamMultiSearchFieldPanel = new MultiSearchFieldPanel();
            hyknamMultiSearchFieldPanel.setLocation(new Point(3, 39));
            // Only a to-property name is set here, matching CrclHyouRequest.hyknam, so this value
            // is written into requests.
            hyknamMultiSearchFieldPanel.setMappingToPropertyName("hyknam");
            hyknamMultiSearchFieldPanel.setLabelText("crclhyou.ilabel.hyknam");
            hyknamMultiSearchFieldPanel.setToolTipText("crclhyou.tooltip.hyknamCRE");
        }
        return hyknamMultiSearchFieldPanel;
    }

    /**
     * 型：共通の関係する操作方法<br />
     * 処理説明：コントロールされたコンポーネントのデータ状態を検証する。<br />
     * @param messageViewer
     *            MessageViewer
     * @return boolean
     *          データの状態が検証パスであれば、<code>true</code>
     *          データの状態が検証パスできなければ、<code>false</code>
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks the direct children from getComponents(), which are the three added in
        // initialize.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 型：共通の関係する操作方法。<br />
     * 処理説明： リクエストにコンポーネントの属性値をセットする。<br />
     * @param request T リクエスト
     * @return オルガナイザーのインスタンス
     * @throws IllegalArgumentException コントロールのプロパティ名が<code>null</code>フィルドにスローされ、リクエストのスロープロパティが<code>null</code>フィルドにスローされる。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The helper's result is cast back to T unchecked, and the caller gets back its request
        // with the component values set.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }
}
