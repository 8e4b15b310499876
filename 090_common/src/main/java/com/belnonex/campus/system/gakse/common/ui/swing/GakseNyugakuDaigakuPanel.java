/*
 * Edits a student's pre-admission university through a university code panel bound to a nested
 * daigk object, plus previous student number and previous affiliation fields bound directly to the
 * request or response. Both mapping directions handle the code panel apart from the other
 * components. On load, the code panel is filled from the response's daigk, and on save a new Daigk
 * built from it is attached only when a code was entered. Labels are created in initialize before
 * the fields, because each field takes its label's text as its component name.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DaigkCdPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 入学前の大学情報を扱うパネルです.<br>
 */
public class GakseNyugakuDaigakuPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper,
        StateVerifiable {

    private static final long serialVersionUID = -5548144325507217707L;

    private CItemLabel zendaicdLabel;

    private CLabel dainamCLabel;

    private CItemLabel zensyozkLabel;

    private CTextField zensyozkTextField;

    private CItemLabel zengaknoLabel;

    private CTextField zengaknoTextField;

    private DaigkCdPanel daigkCdPanel;

    /**
     * This is the default constructor.
     */
    public GakseNyugakuDaigakuPanel() {
        initialize();
    }

    /**
     * パネルにコンポーネントを配置します.<br/>
     */
    protected void initialize() {
        zengaknoLabel = new CItemLabel();
        zengaknoLabel.setLocation(new Point(9, 45));
        zengaknoLabel.setMessage("gksegksu.ilabel.zengakno");

        zensyozkLabel = new CItemLabel();
        zensyozkLabel.setLocation(new Point(9, 72));
        zensyozkLabel.setMessage("gksegksu.ilabel.zensyozk");

        // Holds a university name next to the code; it starts empty and is emptied again by clear.
        dainamCLabel = new CLabel();
        dainamCLabel.setSize(new Dimension(163, 21));
        dainamCLabel.setLocation(new Point(279, 18));
        dainamCLabel.setText("");

        zendaicdLabel = new CItemLabel();
        zendaicdLabel.setLocation(new Point(9, 18));
        zendaicdLabel.setMessage("gksegksu.ilabel.zendaicd");

        // GakseNyugakuDaigakuPanel
        setTitleLetterMessage("gksegksu.title.nyugkzendaigk");
        setSize(new Dimension(450, 186));
        this.add(zendaicdLabel, null);
        // The code panel is created on this first call and is named after the zendaicd label,
        // which already exists at this point.
        this.add(getDaigkcdPanel(), null);
        this.add(dainamCLabel, null);

        this.add(zengaknoLabel, null);
        this.add(getZengaknoTextField(), null);

        this.add(zensyozkLabel, null);
        this.add(getZensyozkTextField(), null);
    }

    /**
     * <p>
     * 大学コードパネルを返します.
     * </p>
     */
    protected DaigkCdPanel getDaigkcdPanel() {
        if (daigkCdPanel == null) {
            daigkCdPanel = new DaigkCdPanel();
            daigkCdPanel.setSize(new Dimension(324, 21));
            daigkCdPanel.setLocation(new Point(96, 18));
            // Bound to daigkCd, which belongs to the Daigk object handled in the mapping methods
            // rather than to the response itself.
            daigkCdPanel.setMappingPropertyName("daigkCd");
            daigkCdPanel.setName(zendaicdLabel.getText());
            daigkCdPanel.getDaigkCdTextField().setName(zendaicdLabel.getText());
        }
        return daigkCdPanel;
    }

    /**
     * 前所属のテキストフィールドを返します.<br/>
     */
    protected CTextField getZensyozkTextField() {
        if (zensyozkTextField == null) {
            zensyozkTextField = new CTextField();
            // Kanji input mode, with at most 30 characters set below.
            zensyozkTextField.setKanjiInputMode(true);
            zensyozkTextField.setLocation(new Point(96, 72));
            zensyozkTextField.setSize(new Dimension(346, 21));
            zensyozkTextField.setName(zensyozkLabel.getText());
            zensyozkTextField.setMappingPropertyName("zensyozk");
            zensyozkTextField.setLimitLength(30);
        }
        return zensyozkTextField;
    }

    /**
     * 前学籍番号のテキストフィールドを返します.<br/>
     */
    protected CTextField getZengaknoTextField() {
        if (zengaknoTextField == null) {
            zengaknoTextField = new CTextField();
            // ASCII input mode, with at most 10 characters set below.
            zengaknoTextField.setAsciiInputMode(true);
            zengaknoTextField.setLocation(new Point(96, 45));
            zengaknoTextField.setSize(new Dimension(66, 21));
            zengaknoTextField.setName(zengaknoLabel.getText());
            zengaknoTextField.setMappingPropertyName("zengakno");
            zengaknoTextField.setLimitLength(10);
        }
        return zengaknoTextField;
    }

    /**
     * 画面の状態を初期化します.
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // The name label is reset directly, and clearState then clears the child components.
        dainamCLabel.setText("");
        SwingUtil.clearState(getComponents());
    }

    /**
     * 画面の状態をレスポンスオブジェクトから設定.<br>
     * 
     * @category 画面状態の設定
     * @param <T> レスポンスクラスタイプ
     * @param response レスポンス
     * @return 引数のレスポンス
     * @throws IllegalArgumentException 引数 response に null を指定した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Reads the nested daigk property of the response, typed as Daigk.
        Daigk daigk = (Daigk) PropertyUtil.getProperty(response, "daigk", Daigk.class);

        if (daigk != null) {
            SwingUtil.mappingComponentsFromResponse(daigk, getDaigkcdPanel());
        } else {
            // With no daigk, a blank Daigk is mapped so that the code panel does not keep the code
            // of a previously shown student.
            SwingUtil.mappingComponentsFromResponse(new Daigk(), getDaigkcdPanel());
        }
        // The components selected by getPartOfComponents for the code panel are then filled from
        // the response itself, and the response is returned.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getPartOfComponents(getDaigkcdPanel()));

    }

    /**
     * 画面の状態をリクエストオブジェクトに設定.<br>
     * 
     * @category 画面状態の設定
     * @param <T> リクエストクラスタイプ
     * @param request リクエスト
     * @return 引数のリクエスト
     * @throws IllegalArgumentException 引数 request に null を指定した場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        Daigk daigk = new Daigk();
        // The new Daigk starts at update number 0 before the code panel's values are copied into
        // it.
        daigk.setUpdateno(0);
        SwingUtil.mappingComponentsToRequest(daigk, getDaigkcdPanel());

        // An entered code attaches the Daigk, while an empty one sets daigk to null, so clearing
        // the code removes the university from the request.
        if (StringUtil.notEmpty(daigk.getDaigkCd())) {
            PropertyUtil.setProperty(request, "daigk", daigk);
        } else {
            // 大学コードが入力されていない場合
            PropertyUtil.setProperty(request, "daigk", null);
        }
        // Then writes the remaining components onto the request and returns it.
        return (T) SwingUtil.mappingComponentsToRequest(request, getPartOfComponents(getDaigkcdPanel()));
    }

    /**
     * 画面の状態を検証.<br>
     * 
     * @category 画面状態の検証
     * @param messageViewer メッセージを含む結果を受け取るオブジェクト
     * @return 検証結果に問題がない場合は true
     */
    public boolean verify(MessageViewer messageViewer) {
        // Validation runs over every child component, including the code panel.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

}
