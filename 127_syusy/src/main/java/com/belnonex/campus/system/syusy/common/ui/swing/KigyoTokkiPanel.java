/*
 * Panel with a notes text area under a title label and a red comment label. The text area sits
 * inside a scroll pane whose vertical bar is always shown. clear, mappingFromResponse and
 * mappingToRequest each hand getComponents() to SwingUtil. That list holds only the direct
 * children: the two labels and the scroll pane. verify accepts any input, and both mapping methods
 * reject null and return the object they were given.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JScrollPane;

/**
 * 企業の特記事項を表示するためのパネル
 */
public class KigyoTokkiPanel extends CPanel implements StateVerifiable,
        ResponseMapper, RequestMapper, StateClearable {

    /**
     * default serial version id
     */
    private static final long serialVersionUID = -8766524841372154081L;

    /**
     * 特記事項ラベル
     */
    private CItemLabel tokkiItemLabel = null;

    /**
     * 特記事項コメントラベル
     */
    private CLabel tokkiCommentLabel = null;

    /**
     * 特記事項スクロールペイン
     */
    private CScrollPane tokkiScrollPane = null;

    /**
     * 特記事項テキストエリア
     */
    private CTextArea tokkiTextArea = null;


    /**
     * This is the default constructor
     */
    public KigyoTokkiPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setSize(new Dimension(289, 118));
        // Size and preferred size are both set to 289 by 118, so layouts that ask for the
        // preferred size get the same box.
        this.setPreferredSize(new Dimension(289, 118));
        this.add(getTokkiItemLabel(), null);
        this.add(getTokkiCommentLabel(), null);
        this.add(getTokkiScrollPane(), null);
    }

    /**
     * 特記事項ラベルを取得します。
     * @return 特記事項ラベル
     */
    protected CItemLabel getTokkiItemLabel() {
        if(tokkiItemLabel == null){
			tokkiItemLabel = new CItemLabel();
			tokkiItemLabel.setLocation(new Point(0, 0));
			tokkiItemLabel.setSize(new Dimension(81, 21));
			tokkiItemLabel.setMessage("kigyotokki.label.tokki");
        }
        return tokkiItemLabel ;
    }

    /**
     * 特記事項コメントラベルを取得します。
     * @return 特記事項コメントラベル
     */
    protected CLabel getTokkiCommentLabel() {
        if(tokkiCommentLabel == null){
			tokkiCommentLabel = new CLabel();
			tokkiCommentLabel.setBounds(new Rectangle(84, 3, 169, 16));
			// The comment label is drawn in red.
			tokkiCommentLabel.setForeground(Color.red);
			tokkiCommentLabel.setMessage("kigyotokki.label.comment");
        }
        return tokkiCommentLabel;
    }

    /**
     * 特記事項スクロールペインを取得します。
     * @return 特記事項スクロールペイン
     */
    protected CScrollPane getTokkiScrollPane() {
        if(tokkiScrollPane == null){
			tokkiScrollPane = new CScrollPane();
			// The vertical scroll bar is shown even when the text fits.
			tokkiScrollPane.setVerticalScrollBarPolicy(
									JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// The scroll pane starts at y=27 with height 91, ending at 118, the panel's full
			// height.
			tokkiScrollPane.setLocation(new Point(0, 27));
			tokkiScrollPane.setSize(new Dimension(285, 91));
			// Setting the viewport calls getTokkiTextArea, so the text area exists once initialize
			// has run.
			tokkiScrollPane.setViewportView(getTokkiTextArea());
        }
        return tokkiScrollPane;
    }

    /**
     * 特記事項テキストエリアを取得します。
     * @return 特記事項テキストエリア
     */
    public CTextArea getTokkiTextArea() {
        // The text area is created with default settings. The getter is public so code outside the
        // panel can reach it directly.
        if(tokkiTextArea == null){
			tokkiTextArea = new CTextArea();

        }
        return tokkiTextArea;
    }

    /**
     * 全ての入力項目をクリアします。
     */
    @Override
    public void clear() {
        // Clearing covers only the direct children listed by getComponents.
        SwingUtil.clearState(getComponents());
    }

    /**
     * ユーザ入力の内容に対し妥当性を確認します<br>
     * 当メソッド内ではユーザ入力を共通ロジックで変更しません。
     * @param messageViewer メッセージビューア
     * @return 妥当性OKの場合はtrue
     */
    public boolean verify(MessageViewer messageViewer) {
		// No rule is checked, so this method always returns true.
		boolean result = true;
		return result;
    }

    /**
     * 画面にResponseオブジェクトの情報をマッピングします<br>
     * 主にフレームワークから呼ばれるためアプリ開発者が使う機会はほとんど無いはずです。
     * @param response マッピングソースであるResponseクラスのインスタンスの参照
     * @return 指定されたマッピングソースをダウンキャストしたインスタンス
     * @throws IllegalArgumentException
     *             マッピングソースにnullが指定された場合に発生。
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is stopped by Assert.notNull before any mapping starts.
        Assert.notNull(response, "responseにnullを指定することはできません");
        // SwingUtil's return value is not used, and the same response reference is returned
        // without a cast.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        return response;
    }

    /**
     * 画面情報をRequestクラス情報へマッピングします<br>
     * 主にフレームワークから呼ばれるためアプリ開発者が使う機会はほとんど無いはずです。
     * @param request マッピングソースであるIRequestオブジェクトの参照
     * @return 指定されたマッピングソースをダウンキャストしたインスタンス
     * @throws IllegalArgumentException
     *             マッピングソースにnullが指定された場合に発生。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // As with the response, the request passed in is returned unchanged as a reference after
        // mapping.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }
}
