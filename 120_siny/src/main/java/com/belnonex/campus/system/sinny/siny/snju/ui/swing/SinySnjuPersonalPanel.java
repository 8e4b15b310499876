/*
 * Personal information panel for a Sinny. It maps all of its direct child components to and from
 * the bean through SwingUtil's automatic mapping, and it tracks whether nine kojin properties have
 * changed since the last mappingFromResponse. The old-name action copies names from a
 * SinySnjuSinnyBasePanel that must be supplied through setSinnyBasePanel beforehand; without it
 * the action does nothing. isChanged compares a fresh snapshot from getPresentSinny against the
 * baseline kept at mapping time.
 */
package com.belnonex.campus.system.sinny.siny.snju.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.common.ui.swing.GaksePersonalPanel;

/**
 * SinySnjuPersonalPanelクラス
 * ・概要 個人情報パネル
 * ・説明 なし
 */
public class SinySnjuPersonalPanel extends GaksePersonalPanel implements ResponseMapper {

    // serialVersionUID
    private static final long serialVersionUID = 3533748103168299453L;

    /**
     * Used only for isChanged's debug output.
     */
    private static final Logger logger = Logger.getLogger(SinySnjuPersonalPanel.class);

    /**
     * Supplied from outside and null until setSinnyBasePanel is called; actionOldsmiPanel reads
     * names from it.
     */
    private SinySnjuSinnyBasePanel sinnyBasePanel;

    /**
     * Replaced on each mappingFromResponse; until then isChanged relies on the checker from
     * getNull.
     */
    private BeanStateChangedChecker<Sinny> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public SinySnjuPersonalPanel() {
        super();
        // initialize comes from the superclass and runs only after super() has finished.
        initialize();
    }

    /**
     * 旧氏名パネルイベント
     * 親パネルの基本パネルの氏名と当画面の英字氏名を旧氏名に設定する。
     */
    protected void actionOldsmiPanel() {
        // Copies getShimeiC and getShimeiK from the base panel, and this panel's shimeiE text,
        // into the three old-name fields; a null base panel leaves those fields untouched.
        if (getSinnyBasePanel() != null) {
            getOldsmiPanel().getOldsmiCTextField().setText(getSinnyBasePanel().getShimeiC());
            getOldsmiPanel().getOldsmiKTextField().setText(getSinnyBasePanel().getShimeiK());
            getOldsmiPanel().getOldsmiETextField().setText(getShimeiETextField().getText());
        }
    }

    /**
     * この画面の状態をリクエストにマッピングします。マッピングを行う際のルールは以下の通りです。<br>
     * ・自動マッピング機能を利用して自動的にマッピングする。<br>
     * ・このメソッドではリクエストオブジェクトをそのまま返します。
     *
     * @param <T> リクエストの型
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException リクエストに異なったオブジェクトインスタンスを指定した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof Sinny, "リクエストオブジェクトが学生情報ではありません");
        // getComponents gives this panel's direct children, and all of them are passed to the
        // automatic mapping; the request itself is returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * レスポンスオブジェクトの任意の状態を画面にマッピングします。マッピングを行う際のルールは以下の通りです。<br>
     * ・自動マッピング機能を利用して自動的にマッピングする。<br>
     * ・このメソッドではレスポンスオブジェクトをそのまま返します。
     *
     * @param <T> リクエストの型
     * @param response レスポンスオブジェクト
     * @return レスポンスオブジェクト
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof Sinny);

        // 当画面にある個人情報のみmapping
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        // 状態チェック準備
        stateChangedChecker = new BeanStateChangedChecker<Sinny>();
        // Only these nine kojin properties are compared, so a change in any other mapped field
        // does not make isChanged true.
        stateChangedChecker.setPropertyNames(new String[] { "kojin.shimeiE", "kojin.birthday", "kojin.seibetkn", "kojin.gikkskkn",
            "kojin.kokuskcd", "kojin.honsekcd", "kojin.oldsmiC", "kojin.oldsmiK", "kojin.oldsmiE" });
        // The baseline is read back from the screen after mapping rather than taken from the
        // response.
        stateChangedChecker.setBeforeBean(getPresentSinny());
        return response;
    }

    /**
     * <code>sinnyBasePanel</code> プロパティを取得します。
     *
     * @return <code>sinnyBasePanel</code> の現在の値
     */
    public SinySnjuSinnyBasePanel getSinnyBasePanel() {
        return this.sinnyBasePanel;
    }

    /**
     * <code>sinnyBasePanel</code> プロパティを設定します。
     * <p/>
     * <pre>
     *  旧氏名パネルのイベントのために親パネルの基本パネルを持っておく。
     * </pre>
     */
    public void setSinnyBasePanel(SinySnjuSinnyBasePanel sinnyBasePanel) {
        this.sinnyBasePanel = sinnyBasePanel;
    }

    /**
     * 各項目の現在の値
     *
     * @return 各項目の値を持ったSinny
     */
    protected Sinny getPresentSinny() {
        Sinny sinny = new Sinny();
        // A Kojin is attached first so that the nested kojin properties compared by the checker
        // have an object to hold them.
        sinny.setKojin(new Kojin());
        SwingUtil.mappingComponentsToRequest(sinny, getComponents());
        return sinny;
    }

    /**
     * 表示状態が変更されたかをチェックします。<br>
     * mappingFromResponseメソッド呼び出しタイミングで、<br>
     * オリジナルの状態を保持しています。<br>
     * その後呼ばれる度に、常に現在の状態とオリジナルの状態を確認します。
     */
    public boolean isChanged() {
        // Builds the snapshot twice, once for the log line and once for the returned result.
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentSinny()));
        return stateChangedChecker.isChanged(getPresentSinny());
    }

    /**
     * 項目番号を返す。
     *
     * @return 項目番号
     */
    public String getItemNo() {
        // No item number is given for this panel; callers get null.
        return null;
    }
}
