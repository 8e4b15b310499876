/*
 * Shows and edits the free-text comment attached to a menu: a titled panel with an icon, a
 * last-updated label and a wrapped, scrollable text area. mappingFromResponse copies a Menu's
 * Knmsg into the text area, date label and title. mappingToRequest writes the edited text back
 * into that Menu's Knmsg, and creates one only when there is text to store. The two labels exist
 * only after getCommentPanel has run, which the constructor ensures through initialize; the
 * mapping and clear methods use them directly.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Knmsg;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

/**
 * 制御マスタ　メニュー情報コメントパネルクラス。<br>
 * 
 */
public class CmstMnuuCommentPanel extends CPanel implements
                                                 RequestMapper,
                                                 ResponseMapper {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = 300166609407650863L;
    /** 最終更新日ラベル。 */
    private CLabel commentLastUpLabel = null;
    /** コメント画像ラベル。 */
    private CLabel commentImgLabel = null;
    /** コメントパネル。 */
    private CPanel commentPanel = null;
    /** コメントスクロールパネル。 */
    private CScrollPane commentScrollPane = null;
    /** コメントテキストパネル。 */
    private CTextArea kinoumsgTextArea = null;

    /**
     * コンストラクタ。<br>
     */
    public CmstMnuuCommentPanel() {
        super();
        initialize();
    }

    /**
     * 画面情報初期化。<br>
     * 
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(516, 216));
        this.add(getCommentPanel(), null);
    }

    /**
     * コメントパネル取得。<br>
     * 
     * @return CPanel コメントパネルインスタンス
     */
    protected CPanel getCommentPanel() {
        // Both labels are built inside this block rather than in getters of their own, so they
        // stay null until this method's first call.
        if (commentPanel == null) {
            commentLastUpLabel = new CLabel();
            commentLastUpLabel.setLocation(new Point(369, 12));
            commentLastUpLabel.setSize(new Dimension(141, 21));
            commentImgLabel = new CLabel();
            commentImgLabel.setLocation(new Point(9, 0));
            commentImgLabel.setSize(new Dimension(15, 15));
            // The icon's resource path is itself read from the message resources and resolved
            // relative to this class.
            commentImgLabel.setIcon(new ImageIcon(this.getClass().getResource(
                    MessageManager.getMessage("cmstmnuu.img.comment"))));
            commentPanel = new CPanel();
            commentPanel.setLocation(new Point(0, 0));
            commentPanel.setSize(new Dimension(516, 216));
            commentPanel.add(commentImgLabel, null);
            commentPanel.add(commentLastUpLabel, null);
            commentPanel.add(getCommentScrollPane(), null);
        }
        return commentPanel;
    }

    /**
     * コメントスクロールパネル取得。<br>
     * 
     * @return CScrollPane コメントスクロールパネルインスタンス
     */
    protected CScrollPane getCommentScrollPane() {
        if (commentScrollPane == null) {
            commentScrollPane = new CScrollPane();
            commentScrollPane.setLocation(new Point(9, 38));
            commentScrollPane.setSize(new Dimension(499, 165));
            commentScrollPane.setViewportView(getKinoumsgTextArea());

            // With the vertical bar always shown, the text area's width stays the same when text
            // grows past the visible 165 pixels.
            commentScrollPane
                    .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        }
        return commentScrollPane;
    }

    /**
     * コメントテキスト取得。<br>
     * 
     * @return CTextArea コメントテキストインスタンス
     */
    protected CTextArea getKinoumsgTextArea() {
        if (kinoumsgTextArea == null) {
            kinoumsgTextArea = new CTextArea();
            kinoumsgTextArea.setEditable(true);
            // SwingUtil's mapping calls below use this name to pair the text area with a property
            // of the Knmsg object.
            kinoumsgTextArea.setMappingPropertyName("kinoumsg");
            kinoumsgTextArea.setKanjiInputMode(true);
            kinoumsgTextArea.setLineWrap(true);
            kinoumsgTextArea.setWrapStyleWord(true);
            // Long comments wrap at word boundaries, and input is limited to 1000 characters.
            kinoumsgTextArea.setLimitLength(1000);
        }
        return kinoumsgTextArea;
    }

    /**
     * ダイアログオゥブジェクトをリクエストにマッピングします。
     * 
     * @param <T> リクエストオゥブジェクト
     * @param request リクエストオゥブジェクト
     * @return ダイアログオゥブジェクトをマッピング処理後のリクエストオゥブジェクト
     * @throws IllegalArgumentException 引数で渡されたリクエストオゥブジェクトがメニュー情報ではないときにスローします。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Stops with the given message when anything other than a Menu is passed, before any of
        // the casts below.
        Assert.isTrue(request instanceof Menu,
                                           "リクエストオブジェクトがメニュー情報ではありません");

        Knmsg forSetKnmsg = ((Menu) request).getKnmsg();
        // There are three cases. If there is text, a Knmsg is created when the Menu has none
        // (linked back to that Menu) and the text is copied in. If the text is empty but a Knmsg
        // already exists, the copy still runs, so the stored comment is emptied. If the text is
        // empty and there is no Knmsg, the Menu is left untouched, so no empty comment record is
        // created.
        if (StringUtil.notEmpty(getKinoumsgTextArea().getText())) {
            if (forSetKnmsg == null) {
                forSetKnmsg = new Knmsg();
                forSetKnmsg.setMenu((Menu) request);
            }
            SwingUtil.mappingComponentToRequest(
                                                forSetKnmsg,
                                                getKinoumsgTextArea());
            ((Menu) request).setKnmsg(forSetKnmsg);
        } else if (forSetKnmsg != null) {
            SwingUtil.mappingComponentToRequest(
                                                forSetKnmsg,
                                                getKinoumsgTextArea());
            ((Menu) request).setKnmsg(forSetKnmsg);
        }
        return request;
    }

    /**
     * レスポンスオゥブジェクトからダイアログオゥブジェクトがマッピングされます。
     * 
     * @param <T> レスポンスオゥブジェクト
     * @param response レスポンスオゥブジェクト
     * @return レスポンスオゥブジェクトをマッピング処理後のダイアログオゥブジェクト
     * @throws IllegalArgumentException 引数で渡されたオゥブジェクトがメニュー情報ではないときにスローします。
     */
    public <T> T mappingFromResponse(T response)
                                        throws IllegalArgumentException {

        Assert
                .isTrue(response instanceof Menu,
                        "レスポンスオブジェクトがメニュー情報ではありません");

        // A missing Knmsg is replaced by a blank one for display only, so the previous menu's text
        // and date are not kept; the blank object is not attached to the Menu.
        Knmsg setKnmsg = ((Menu) response).getKnmsg();
        if (setKnmsg == null) {
            setKnmsg = new Knmsg();
        }
        // The label is hidden when there is no update date, but its text is still set on the next
        // line.
        commentLastUpLabel.setVisible(setKnmsg.getUpdatedy() != null);
        commentLastUpLabel.setMessageWithParams("cmstmnuu.label.latestupdatedy",
                DateUtil.convertDateToString(setKnmsg.getUpdatedy()));
        SwingUtil.mappingComponentFromResponse(setKnmsg,
                                               getKinoumsgTextArea());
        // The title is built from a message with two parameters: four spaces and the menu's name.
        getCommentPanel().setTitleLetterMessage(MessageManager.getMessage(
				"cmstmnuu.label.comment",
				new Object[] { "    ",
						((Menu) response).getMennamC() }));

        return response;
    }

    /**
     * 全フィールドの状態をクリアします。<br>
     * 
     * 最終更新日ラベルとコメントパネルのタイトルも空にします。
     */
    @Override
    public void clear() {

        // After the inherited clearing, the date label text and the panel title are reset here;
        // the title becomes a single space rather than an empty string.
        super.clear();

        commentLastUpLabel.setText("");
        getCommentPanel().setTitleLetterMessage(" ");
    }

}
