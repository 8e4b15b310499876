/*
 * Lets the user enter a code of up to seven ASCII characters, typed or picked through the search
 * button, and shows the matching abbreviated name, or a not-found message, in the label beside it.
 * Every lookup goes through getHUnkamk, which picks one of two application services depending on
 * whether a list query for the current kaisyocd and sinssykn returns rows. The kaisyocd, kaikenen,
 * sinssykn and skip-flag setters store their value and copy it into the search button, so they
 * belong before any code is set or verified. verify rejects a non-empty code that finds no record,
 * and mappingToRequest copies the code into a request's unkamkcd property.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.entity.HSnukmKey;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.app.YSUnkamkcdAppService;
import com.belnonex.campus.system.ysnsk.common.help.ukmf.ui.swing.YSHelpUkmfSearchButton;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * 院生システム用運営科目コードマスタ入力パネルクラス
 *
 */
public class YSUnkamkcdPanel extends CPanel implements RequestMapper,
        StateVerifiable {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -8959928571798007573L;
    /** 科目名ラベル */
    private CLabel ukanamRLabel;
    /** 科目コードテキスト */
    private CTextField unkamkcdTextField;
    /** 助けマン検索ボタン */
    private YSHelpUkmfSearchButton helpUkmfSearchButton;
    /** 会員コード */
    private String kaisyocd;
    /** 会計年度 */
    private Integer kaikenen;
    /** 審査課程 */
    private String sinssykn;
    /** 運営科目コードリストスキップフラグ */
    private boolean unkamcdlistskipflg;

    /**
     *
     * コンストラクタ
     * <br>引数なしのコンストラクタ
     *
     */
    public YSUnkamkcdPanel() {
        super();
        // Builds and adds the three child components; each getter creates its component on first
        // call, so the add order does not matter for their linking.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Width 283 equals the label's right edge: the label starts at x 103 and is 180 wide,
        // after the field at x 0 and the 21-wide button at x 76.
        this.setSize(283, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        this.add(getUnkamkcdTextField(), null);
        this.add(getHelpUkmfSearchButton(), null);
        this.add(getUkanamRLabel(), null);
    }

    /**
     * 科目コード取得
     * <br>入力された科目コードを返す
     * @return 科目コード
     */
    public String getUnkamkcd() {
        // Returns the field text as typed, without checking it against either source; verify does
        // that check.
        return getUnkamkcdTextField().getText();
    }

    /**
     * 科目コード設定
     * <br>科目コードをセットし、見出しにセットされた科目コードに対応する科目略称 or 科目略称が存在しない旨のメッセージをセットする
     * @param unkamkcd 科目コード
     */
    public void setUnkamkcd(String unkamkcd) {
        // 科目コードテキストに科目コードをセット
        getUnkamkcdTextField().setText(unkamkcd);
        // 科目略称ラベルに科目略称をセット
        getUkanamRLabel().setText(getUnkamkName(unkamkcd));

    }

    /**
     * 科目名取得
     * <br>指定されたキー情報に対応する科目略称、無い場合は「ヒット無し」のメッセージを返す
     * @param unkamkcd 科目コード
     * @return 科目略称 or "ヒット無し"メッセージ
     */
    protected String getUnkamkName(String unkamkcd) {
        String ukanamR = "";
        // 科目コードが存在する場合
        if (StringUtil.notEmpty(unkamkcd)) {

            // キーで科目マスタより科目略称取得
            HUnkmk hunkmk = getHUnkamk(unkamkcd);
            // 科目マスタに存在する場合
            if (hunkmk != null) {
                // 科目略称を取得
                ukanamR = hunkmk.getUkanamR();
            } else {
                // 取得できなかった場合
                ukanamR = MessageManager.getMessage(
                        "unkamkcdPanel.label.notarget");
            }
        }
        return ukanamR;

    }

    /**
     * 運営科目時間割マスター存在判定
     * <br>運営科目時間割T表の存在チェックは<br>
     *<br>　キー情報は、
     *<br>　　・会員コード
     *<br>　　・審査年度
     * @return true:存在する、false:存在しない
     */
    protected boolean isExistRecordForHRtukm() {


        // 審査課程がnullの場合、運営科目マスターを取得
        if (getSinssykn() == null) {
            // Without sinssykn the list query is not run, so getHUnkamk falls back to the
            // findHUnkmk lookup.
            return false;
        }

        // 運営科目コードリストスキップフラグが有効の場合、何もしない
        if (isUnkamcdListSkipflg()) {
            // A set skip flag forces the same fallback even when sinssykn is set.
            return false;
        }

        // キー情報
        HSnukmKey key = new HSnukmKey();
        // This key leaves unkamkcd unset, so the query asks whether any rows exist for the
        // kaisyocd and sinssykn pair, not for one code.
        key.setKaisyocd(getKaisyocd());
        key.setSinssykn(getSinssykn());

        // キーで運営科目時間割マスタ存在チェック
        List<HUnkmk> resultList = getYsnskComAppService().findUnkamkNamList(key);

        // 一件以上、検索された場合
        boolean exist = (resultList != null && !resultList.isEmpty());

        // A null list and an empty list both count as no rows.
        return exist;
    }

    /**
     * 運営科目名取得（運営科目時間割マスタ）
     * <br>キーに対応する運営科目データを取得
     * @param unkamkcd 運営科目コード
     * @return 科目項目値
     */
    protected HUnkmk getHUnkamkFromHRtukm(String unkamkcd) {

        // キー情報
        HSnukmKey key = new HSnukmKey();
        // Same kaisyocd and sinssykn as the existence check, plus the code, so the record is
        // sought in the set that check found non-empty.
        key.setKaisyocd(getKaisyocd());
        key.setSinssykn(getSinssykn());
        key.setUnkamkcd(unkamkcd);

        // キーで運営科目時間割マスタより取得
        return getYsnskComAppService().findUnkamkNam(key);
    }

    /**
     * 運営科目名取得
     * <br>キーに対応する運営科目名を取得
     *<br>運営科目時間割マスタ存在するか否で処理を分岐する<br>
     *<br>　・存在する<br>
     *<br>　　　キー情報と一致するデータを取得<br>
     *<br>　・存在しない<br>
     *<br>　　　運営科目マスタよりキー情報と一致するデータを取得<br>
     *<br>　　　キーが取得出来ない場合はnull<br>
     *
     * @param unkamkcd 運営科目コード
     * @return 運営科目データ
     */
    protected HUnkmk getHUnkamk(String unkamkcd) {
        // Every lookup makes two service calls, the existence query and then the record query,
        // unless the check returns early on a null sinssykn or the skip flag.
        HUnkmk hunkmk = null;
        // 運営科目時間割マスタ存在するか
        if (isExistRecordForHRtukm()) {
            // 運営科目時間割マスタより取得
            hunkmk = getHUnkamkFromHRtukm(unkamkcd);
        } else {
            // 運営科目マスタより取得
            HUnkmk key = new HUnkmk();
            // The fallback ignores sinssykn and is keyed only by kaisyocd and the code.
            key.setKaisyocd(getKaisyocd());
            key.setUnkamkcd(unkamkcd);
            hunkmk = getYSUnkamkcdAppService().findHUnkmk(key);
        }
        // Null means the chosen source had no record; getUnkamkName and verify both rely on this.
        return hunkmk;
    }

    /**
     * 科目コードテキストフィールド取得
     * @return 科目コードテキストフィールド
     */
    protected CTextField getUnkamkcdTextField() {
        // Created once and reused, so the focus listener below is attached only once.
        if (unkamkcdTextField == null) {
            unkamkcdTextField = new CTextField();
            unkamkcdTextField.setSize(new Dimension(
                    HJConst.TEXT_HAN_WIDTH_7.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            unkamkcdTextField.setLocation(new Point(0, 0));
            // Typed input is limited to ASCII and seven characters, matching the TEXT_HAN_WIDTH_7
            // width set above.
            unkamkcdTextField.setAsciiInputMode(true);
            unkamkcdTextField.setLimitLength(7);
            unkamkcdTextField.addFocusListener(getUnkamkcdTextFieldFocusAdapter());
        }
        return unkamkcdTextField;
    }

    /**
     * フォーカスアダプタ取得
     * <br>フォーカスアウト時、科目コードテキストフィールドの科目コードより科目略称を取得し、科目略称ラベルに表示
     * @return フォーカスアダプタ
     */
    protected FocusAdapter getUnkamkcdTextFieldFocusAdapter() {
        // A new adapter is made on each call; only the single call in getUnkamkcdTextField
        // attaches one.
        FocusAdapter focusAdapter = new FocusAdapter() {
            // Losing focus re-runs the lookup on the current text, so an emptied field clears the
            // label and an unknown code shows the not-found message.
            @Override
            public void focusLost(FocusEvent e) {
                // フォーカスアウトした科目コード取得
                String unkamkcd = getUnkamkcdTextField().getText();
                // 科目略称ラベルに科目略称をセット
                getUkanamRLabel().setText(getUnkamkName(unkamkcd));
            }
        };
        return focusAdapter;
    }

    /**
     * 科目コード助けマン検索ボタン取得
     * @return  科目コード助けマン検索ボタン
     */
    protected YSHelpUkmfSearchButton getHelpUkmfSearchButton() {
        // The button is linked to the field and the name label, and its 'unkamkcd' property events
        // write the chosen code back into this panel.
        if (helpUkmfSearchButton == null) {
            helpUkmfSearchButton = new YSHelpUkmfSearchButton();
            helpUkmfSearchButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The label at x 103 follows with a 6-pixel gap after this 21-pixel-wide button ending
            // at x 97.
            helpUkmfSearchButton.setLocation(new Point(76, 0));
            helpUkmfSearchButton.setTextComponent(getUnkamkcdTextField());
            helpUkmfSearchButton.setNameLabel(getUkanamRLabel());
            helpUkmfSearchButton.addPropertyChangeListener("unkamkcd", new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    // The new value is cast to String, so the button must fire this property with
                    // a String or null.
                    String unkamkcd = (String) evt.getNewValue();
                    getUnkamkcdTextField().setText(unkamkcd);
                    // The name comes from this panel's own lookup, not from the event, so it
                    // follows the same source choice as typed input.
                    getUkanamRLabel().setText(getUnkamkName(unkamkcd));
                }
            });
        }
        return helpUkmfSearchButton;
    }

    /**
     * 科目名ラベル取得
     * @return 科目名ラベル
     */
    protected CLabel getUkanamRLabel() {
        // Starts with empty text so no name shows until a code is looked up.
        if (ukanamRLabel == null) {
            ukanamRLabel = new CLabel();
            ukanamRLabel.setText("");
            ukanamRLabel.setSize(new Dimension(180, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ukanamRLabel.setLocation(new Point(103, 0));
        }
        return ukanamRLabel;
    }

    /**
     * クリア
     * <br>各コンポーネントをクリアする
     */
    public void clear() {
         // 科目コードをクリア
        getUnkamkcdTextField().setText("");
        // 科目略称ラベルをクリア
        getUkanamRLabel().setText("");
        // パネル名設定
        this.setName(MessageManager.getMessage("kyosy.staffNo"));

    }
    /**
     * Copies only the code text, unvalidated, into the request's 'unkamkcd' property and returns
     * the same request object.
     */
    @Override
    public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {
        // 科目コードをセット
        PropertyUtil.setProperty(request, "unkamkcd", getUnkamkcd());
        return request;
    }

    /**
     * Runs the child components' own state checks first and stops on their failure, then checks a
     * non-empty code against the masters.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // 入力チェック
        if (!SwingUtil.verifyStates(messageViewer, getComponents())) {
            return false;
        }

        // 取得した科目名称が無い場合
        // 入力された科目コードを取得
        String unkamkcd = getUnkamkcdTextField().getText();
        if (StringUtil.notEmpty(unkamkcd)) {
            // The lookup runs again here, so changes to kaisyocd, sinssykn or the skip flag since
            // the last focus loss are taken into account.
            if (getHUnkamk(unkamkcd) == null) {
                // 科目データが存在しません。
                MessageUtil.addErrorMessage(messageViewer, getUnkamkcdTextField(),
                        "unkamkcdPanel.msg.nounkamk", unkamkcd);
                // The error is attached to the text field, with the code as the message argument.
                return false;
            }
        }
        // An empty code passes, so the code is optional unless a child check says otherwise.
        return true;
    }


    /**
     * 会社コード取得
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }


    /**
     * 学部(等)コード設定
     * <br>運営科目検索ボタンに同値をセットする
     * @param kaisyocd 学部(等)コード
     */
    public void setKaisyocd(String kaisyocd) {
        // Kept here for the lookup keys and copied to the search button so its search uses the
        // same value.
        this.kaisyocd = kaisyocd;
        getHelpUkmfSearchButton().setKaisyocd(kaisyocd);
    }

    /**
     * 会計年度取得
     * @return kaikenen 会計年度取得
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度設定
     * <br>運営科目検索ボタンに同値をセットする
     * @param kaikenen 会計年度
     *
     */
    public void setKaikenen(Integer kaikenen) {
        // No lookup in this panel reads it; it only reaches the search button.
        this.kaikenen = kaikenen;
        getHelpUkmfSearchButton().setKaikenen(kaikenen);
    }

    /**
     * 審査課程取得
     * @return sinssykn 審査課程
     */
    public String getSinssykn() {
        return sinssykn;
    }

    /**
     * 審査課程設定
     * <br>運営科目検索ボタンに同値をセットする
     * @param sinssykn 審査課程
     *
     */
    public void setSinssykn(String sinssykn) {
        // Setting null makes later lookups use the kaisyocd-only fallback.
        this.sinssykn = sinssykn;
        getHelpUkmfSearchButton().setSinssykn(sinssykn);
    }

    /**
     * 運営科目コードリストスキップフラグ判定
     * @return true:有効、false:無効
     */
    public boolean isUnkamcdListSkipflg() {
        return unkamcdlistskipflg;
    }

    /**
     * 運営科目コードリストスキップフラグ設定
     * <br>運営科目検索ボタンに同値をセットする
     * @param unkamcdlistskipflg unkamcdlistskipflg
     */
    public void setUnkamcdlistSkipflg(boolean unkamcdlistskipflg) {
        // When true, lookups skip the existence query and use the fallback source.
        this.unkamcdlistskipflg = unkamcdlistskipflg;
        getHelpUkmfSearchButton().setUnkamcdlistSkipflg(unkamcdlistskipflg);
    }

    /**
     * 院生システムコアサービスクラス取得
     * @return the ysnskComAppService
     */
    protected YsnskComAppService getYsnskComAppService() {
        // Fetched from the registry on each call rather than cached in a field.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(
                YsnskComAppService.class);
    }

    /**
     * 院生システム用運営科目コードマスタアプリケーションサービスオブジェクト取得
     * @return YSUnkamkcdAppService院生システム用運営科目コードマスタアプリケーション
     */
    protected YSUnkamkcdAppService getYSUnkamkcdAppService() {
        return (YSUnkamkcdAppService) ApplicationServiceRegistry.getServiceObject(
                YSUnkamkcdAppService.class);
    }
}
