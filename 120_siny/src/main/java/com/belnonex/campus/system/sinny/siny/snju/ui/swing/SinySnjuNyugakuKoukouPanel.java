/*
 * Lays out the high-school entry panel and moves its data between the screen and request/response
 * beans. initialize moves the inherited labels and inputs into two columns and puts its own
 * school-code panel in the first row. Most fields go through SwingUtil's automatic component
 * mapping, but two are handled by hand: the school code travels as a nested Kouko object, and the
 * graduation date travels as a year/month string. verify checks four of the inputs through
 * SwingUtil.verifyStates and reports to the given MessageViewer.
 */
package com.belnonex.campus.system.sinny.siny.snju.ui.swing;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KoukoucdPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseNyugakuKoukouPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * SinySnjuNyugakuKoukouPanelクラス
 * ・概要 入学情報 入学区分が「高校」/「専修学校（高等課程）」/「専門学校」の際に表示されるパネル
 * ・説明 なし
 */
public class SinySnjuNyugakuKoukouPanel extends GakseNyugakuKoukouPanel {

    // serialVersionUID
    private static final long serialVersionUID = 8658380182691579605L;

    /**
     * Created lazily by getKoukoucdPanel; the mapping methods wrap the code it holds in a Kouko.
     */
    private KoukoucdPanel koukoucdPanel;

    /**
     * このコンポーネントを初期化する
     */
    protected void initialize() {
        // Labels sit at x=9 and inputs at x=96, in rows 27 pixels apart starting at y=18 (18, 45,
        // 72, 99, 126, 153); the school-code panel fills the first input row.
        getKoukoucdLabel().setLocation(new Point(9, 18));
        getKoukatcdLabel().setLocation(new Point(9, 45));
        getHyoteavgLabel().setLocation(new Point(9, 72));
        getKougakcdLabel().setLocation(new Point(9, 99));
        getKousotdyLabel().setLocation(new Point(9, 126));
        getKoucbnamLabel().setLocation(new Point(9, 153));
        getKoukatcdComboBox().setLocation(new Point(96, 45));
        getHyoteavgNumberSpinner().setLocation(new Point(96, 72));
        getKougakcdComboBox().setLocation(new Point(96, 99));
        getKousotdyTextField().setLocation(new Point(96, 126));
        getKoucbnamTextField().setLocation(new Point(96, 153));

        // タイトルメッセージ
        setTitleLetterMessage("sinysnju.title.nyugkkou");

        // The last row starts at y=153 and is 27 pixels tall, ending at 180, so 186 leaves a small
        // margin; the enclosing panel gives this panel the same size.
        setSize(new Dimension(450, 186));

        // Components are added row by row as label/input pairs; the school-code panel is created
        // here on first use through its getter.
        this.add(getKoukoucdLabel(), null);
        this.add(getKoukoucdPanel(), null);
        this.add(getKoukatcdLabel(), null);
        this.add(getKoukatcdComboBox(), null);
        this.add(getHyoteavgLabel(), null);
        this.add(getHyoteavgNumberSpinner(), null);
        this.add(getKougakcdLabel(), null);
        this.add(getKougakcdComboBox(), null);
        this.add(getKousotdyLabel(), null);
        this.add(getKousotdyTextField(), null);
        this.add(getKoucbnamLabel(), null);
        this.add(getKoucbnamTextField(), null);
    }

    /**
     * 高校コードパネルを返す。
     *
     * @return 高校コードパネル
     */
    protected KoukoucdPanel getKoukoucdPanel() {
        // Lazy creation means every call returns the same instance, so the layout in initialize
        // and the mapping methods share one panel.
        if (koukoucdPanel == null) {
            koukoucdPanel = new KoukoucdPanel();
            koukoucdPanel.setLocation(new Point(96, 18));
            koukoucdPanel.setSize(new Dimension(346, 27));
        }
        return koukoucdPanel;
    }

    /**
     * この画面の状態をリクエストにマッピングします。マッピングを行う際のルールは以下の通りです。<br>
     * ・画面とリクエストの自動マッピング機能を利用して自動的にマッピングする。<br>
     * ・例外ルールとして以下の項目が存在する。<br>
     * ¥ koukoucdPanelの内容をkoukoに詰める。高校コードが空の場合、koukoにnullを詰める。<br>
     * ¥ kousotdyにkousotdyTextFieldの日付をyyyy/mm形式で詰める。
     * ¥ kousotdyTextFieldに日付が設定されていない場合、kousotdyにnullを詰める。<br>
     *
     * @param <T> リクエストの型
     * @param request リクエストオブジェクト
     * @return キャストしたリクエストオブジェクト
     * @throws IllegalArgumentException リクエストに異なったオブジェクトインスタンスを指定した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // A fresh Kouko gets update number 0 and then only what the school-code panel maps into
        // it.
        Kouko kouko = new Kouko();
        kouko.setUpdateno(0);
        getKoukoucdPanel().mappingToRequest(kouko);
        // A Kouko with an empty school code is not sent; the request gets null, so a blank entry
        // clears the school instead of sending an empty school record.
        if (StringUtil.notEmpty(kouko.getKoukoucd())) {
            PropertyUtil.setProperty(request, "kouko", kouko);
        } else {
            PropertyUtil.setProperty(request, "kouko", null);
        }

        // The date goes out as a Christian-era year/month string with slash separators; an empty
        // date field leaves the property null.
        PropertyUtil.setProperty(request, "kousotdy", null);
        if (getKousotdyTextField().getDate() != null) {
            String kousotdy = DateUtil.convertDateToFormattedString(getKousotdyTextField().getDate(),
                DateUtil.EraType.CHRISTIAN_ERA, DateUtil.FormatType.SLASH, DateUtil.DisplayType.YEAR_MONTH);
            PropertyUtil.setProperty(request, "kousotdy", kousotdy);
        } else {
            PropertyUtil.setProperty(request, "kousotdy", null);
        }

        // The two hand-mapped components are passed to getPartOfComponents, and the components it
        // returns are mapped automatically into the request, which is returned cast to the
        // caller's type.
        return (T) SwingUtil.mappingComponentsToRequest(request, getPartOfComponents(
            new Component[] { getKoukoucdPanel(), getKousotdyTextField(), }));
    }

    /**
     * レスポンスオブジェクトの任意の状態を画面にマッピングします。マッピングを行う際のルールは以下の通りです。<br>
     * ・画面とリクエストの自動マッピング機能を利用して自動的にマッピングする。<br>
     * ・例外ルールとして以下の項目が存在する。<br>
     * ¥ koukoがnullの場合、空の高校情報をkoukoucdPanelにマッピングする。
     * ¥ kousotdyが空の場合、kousotdyTextFieldを空文字で初期化する。
     *
     * @param <T> リクエストの型
     * @param response レスポンスオブジェクト
     * @return レスポンスオブジェクト
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // When the response has no Kouko, an empty one is mapped instead, so the school-code panel
        // is cleared rather than keeping its previous value.
        Kouko kouko = PropertyUtil.getProperty(response, "kouko", Kouko.class);

        if (kouko != null) {
            getKoukoucdPanel().mappingFromResponse(kouko);
        } else {
            getKoukoucdPanel().mappingFromResponse(new Kouko());
        }

        String kousotdy = PropertyUtil.getProperty(response, "kousotdy", String.class);
        // An empty or absent graduation date clears the field with an empty string.
        if (StringUtil.notEmpty(kousotdy)) {
            getKousotdyTextField().setStringDate(kousotdy);
        } else {
            getKousotdyTextField().setStringDate("");
        }

        // The remaining fields are filled by automatic mapping, chosen the same way as in
        // mappingToRequest.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getPartOfComponents(
            new Component[] { getKoukoucdPanel(), getKousotdyTextField(), }));
    }

    /**
     * 妥当性チェック
     *
     * @param messageViewer メッセージビューア
     * @return True:検証が成功した、False:検証に失敗した
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only these four components are checked; the combo boxes are not passed in. The result is
        // whatever verifyStates returns.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getKoukoucdPanel(), getHyoteavgNumberSpinner(),
            getKousotdyTextField(), getKoucbnamTextField() // verify用の項目をここに追加する
        });
    }
}
