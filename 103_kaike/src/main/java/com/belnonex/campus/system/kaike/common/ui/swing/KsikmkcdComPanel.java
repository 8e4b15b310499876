/*
 * Shows a search button with a name label beside it, and keeps no selection state of its own: the
 * school codes and the chosen HKikmk live in the button, and the panel's getters and setters pass
 * straight through to it. When the button reports a new selection, the panel relays it to every
 * registered KsikmkcdSelectListener in the order they were added. mappingToRequest copies nine
 * named properties of the current HKikmk into any request object as strings, or sets all nine to
 * null when nothing is selected.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.help.ksif.ui.swing.HelpKsifSearchButton;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * KKM共通部品<BR>
 * 開設科目検索部品COM画面部品を表す。<BR>
 */
public class KsikmkcdComPanel extends CPanel implements RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 7928785649904922468L;

    /**
     * Both components are created on first access by their getters, so code should reach them
     * through the getters rather than these fields.
     */
    private HelpKsifSearchButton helpKsifSearchButton;
    private CLabel kikamNameLabel;

    /** KsikmkcdSelectListenerのリスト */
    private List<KsikmkcdSelectListener> selectListener = new ArrayList<KsikmkcdSelectListener>();

    /**
     * コンストラクタ
     */
    public KsikmkcdComPanel() {
        initialize();
    }

    /**
     * コンポーネントの配置を行う。
     */
    protected void initialize() {
        // Width 237 holds the button at x 0 (21 wide) and the label from x 27 to x 228.
        this.setSize(237, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        this.setPreferredSize(new Dimension(237, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        this.add(getHelpKsifSearchButton());
        this.add(getKikamNameLabel());
    }

    /**
     * 開設科目検索ボタンを返す。
     */
    protected HelpKsifSearchButton getHelpKsifSearchButton() {
        if (helpKsifSearchButton == null) {
            helpKsifSearchButton = new HelpKsifSearchButton();
            helpKsifSearchButton.setSize(new Dimension( 21, 21));
            helpKsifSearchButton.setLocation(new Point(0, 0));
            // Calling getKikamNameLabel here creates the label if needed, so the button is always
            // given the same label instance that initialize adds to the panel.
            helpKsifSearchButton.setTargetLabel(getKikamNameLabel());
            // One internal listener on the button fans each selection out to the panel's list;
            // registering a new listener from inside a callback would modify the ArrayList during
            // iteration and throw ConcurrentModificationException.
            helpKsifSearchButton.addSelectChangeListener(new KsikmkcdSelectListener() {
                public void selectChanged(HKikmk hkikmk) {
                    for (KsikmkcdSelectListener listener : selectListener) {
                        listener.selectChanged(hkikmk);
                    }
                }
            });
        }
        return helpKsifSearchButton;
    }

    /**
     * 開設科目名称ラベルを返す。
     */
    protected CLabel getKikamNameLabel() {
        if (kikamNameLabel == null) {
            kikamNameLabel = new CLabel();
            kikamNameLabel.setLocation(new Point(27, 0));
            kikamNameLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kikamNameLabel.setOpaque(false);
        }
        return kikamNameLabel;
    }

    /**
     * 開催校コードを返す。<br/>
     *
     * @return 開催校コード
     */
    public String getKaisyocd() {
        // Read from the button each time, so this always matches what the button is using for its
        // search.
        return getHelpKsifSearchButton().getKaisyocd();
    }

    /**
     * 開催校コードを指定する。
     *
     * @param kaisyocd 開催校コード
     */
    public void setKaisyocd(String kaisyocd) {
        getHelpKsifSearchButton().setKaisyocd(kaisyocd);
    }

    /**
     * 年次学校コードを返す。<br/>
     *
     * @return 年次学校コード
     */
    public String getKsnsyocd() {
        return getHelpKsifSearchButton().getKsnsyocd();
    }

    /**
     * 年次学校コードを指定する。
     *
     * @param ksnsyocd 年次学校コード
     */
    public void setKsnsyocd(String ksnsyocd) {
        getHelpKsifSearchButton().setKsnsyocd(ksnsyocd);
    }

    /**
     * 指定中の科目コードインスタンスを返す。
     *
     * @return 指定中の科目コードインスタンス
     */
    public HKikmk getHKikmk() {
        return getHelpKsifSearchButton().getHKikmk();
    }

    /**
     * 科目コードインスタンスを指定する。
     *
     * @param hkikmk 科目コードインスタンス
     */
    public void setHKikmk(HKikmk hkikmk) {
        getHelpKsifSearchButton().setHKikmk(hkikmk);
    }

    /**
     * KsikmkcdSelectListenerリスナーを登録する。
     *
     * @param listener 登録するリスナー
     */
    public void addSelectChangeListener(KsikmkcdSelectListener listener) {
        // Duplicates are not checked, so a listener added twice is called twice per selection, and
        // the list has no removal method.
        selectListener.add(listener);
    }


    /**
     * 科目コード内容をリクエストへマッピングする。
     *
     * @param request マッピング先のリクエストインスタンス
     * @return 外部からマッピング（Injection）したリクエストインスタンス
     * @throws IllegalArgumentException マッピングに不適合な型が引数として渡された場合に例外が発生する。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Each call re-reads getHKikmk, so all nine properties come from whatever selection the
        // button holds at this moment.
        setPropertyRequest("ksnsyocd", request);
        setPropertyRequest("bukeiCd", request);
        setPropertyRequest("syokeicd", request);
        setPropertyRequest("daikmkcd", request);
        setPropertyRequest("cyukmkcd", request);
        setPropertyRequest("syokmkcd", request);
        setPropertyRequest("utiwk1cd", request);
        setPropertyRequest("utiwk2cd", request);
        setPropertyRequest("utiwk3cd", request);
        return request;
    }

    /**
     * 指定されたプロパティ名の文字列の値をリクエストインスタンスの該当するSetterメソッドへセットする。<br/>
     * セット対象の値がnullの場合、セットに用いるメソッドにはnullが引数に渡される。
     *
     * @param target リクエストインスタンスのSetterメソッドに該当するプロパティ名で指定する。
     * @param request リクエストインスタンス
     */
    public void setPropertyRequest(String target, Object request) {
        // With no selection, the else branch writes null, so the request never keeps a value left
        // from an earlier mapping.
        if (getHKikmk() != null) {
            // The value is fetched as a String under the same property name, so the request must
            // have a setter whose name matches each of the nine names.
            PropertyUtil.setProperty(request, target, PropertyUtil.getProperty(getHKikmk(), target, String.class));
        } else {
            PropertyUtil.setProperty(request, target, null);
        }
    }

}
