/*
 * Keeps a Sinny bean in step with the components of the update-extend panel inherited from
 * GakseExtendPanel, and reports whether the user has edited them. mappingFromResponse fills the
 * components from a Sinny and then records the panel's current values as a baseline in a new
 * checker. isChanged rebuilds a Sinny from the same components and compares it with that baseline.
 * Until mappingFromResponse has run, the checker is the object returned by
 * BeanStateChangedChecker.getNull().
 */
package com.belnonex.campus.system.sinny.siny.snju.ui.swing;

import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Sinny;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseExtendPanel;

/**
 * 新入生生情報パネル
 */
public class SinySnjuExtendPanel extends GakseExtendPanel implements
        StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3881406932813691259L;

    /**
     * Replaced on every mappingFromResponse call; marked transient, so it is not serialized with
     * the panel.
     */
    private transient BeanStateChangedChecker<Sinny> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ.
     */
    public SinySnjuExtendPanel() {
        super();
        initialize();
    }

    /**
     * このパネルの管理しているコンポーネントのデータをリクエストへ設定します。
     *
     * @param <T>
     * @param request
     *            設定するリクエスト
     * @return　リクエスト
     * @throws IllegalArgumentException
     *             引数が不正の場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert
                .isTrue(request instanceof Sinny,
                        "リクエストオブジェクトが学生情報ではありません");
        Sinny sinny = (Sinny) request;

        SwingUtil.mappingComponentsToRequest(sinny, getUpdateExtendPanel()
                .getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#isChanged()
     */
    public boolean isChanged() {
        return stateChangedChecker.isChanged(getPresentSinny());
    }

    /**
     * この画面から学生を取得します。
     *
     * @return 学生
     */
    protected Sinny getPresentSinny() {

        // A new Sinny carrying an empty Kojin is built on each call, so the baseline and each
        // later comparison are separate instances filled only from the components.
        Sinny sinny = new Sinny();
        sinny.setKojin(new Kojin());
        SwingUtil.mappingComponentsToRequest(sinny, getUpdateExtendPanel()
                .getComponents());
        return sinny;
    }

    /**
     * レスポンスにより、このパネルの管理しているコンポーネントを設定します。
     *
     * @param <T>
     * @param response
     *            設定するレスポンス
     * @return　レスポンス
     * @throws IllegalArgumentException
     *             引数が不正の場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response,
                "responseにnullを指定することはできません");
        final boolean isResponseType = response instanceof Sinny;
        Assert.isTrue(isResponseType);
        Sinny sinny = (Sinny) response;

        SwingUtil.mappingComponentsFromResponse(sinny, getUpdateExtendPanel()
                .getComponents());
        this.stateChangedChecker = new BeanStateChangedChecker<Sinny>();
        // The baseline is read back from the components rather than taken from the response. Both
        // sides of isChanged therefore pass through the same mapping, and values the panel does
        // not show cannot count as changes.
        this.stateChangedChecker.setBeforeBean(getPresentSinny());
        return response;
    }

}
