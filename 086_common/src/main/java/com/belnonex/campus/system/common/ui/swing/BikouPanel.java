/*
 * Builds a fixed-size panel with an item label, a comment label that starts hidden, and a scrolled
 * text area bound to the "remark" property. It also tracks whether that remark has been edited
 * since data was loaded. mappingFromResponse copies the response into the text area, then records
 * the form's current state as the baseline. isChanged builds an entity of the given class from the
 * form through getPresentEntity and mappingToRequest, and compares only "remark" with that
 * baseline. Until the first load, the checker is the object returned by getNull().
 * changeDisplayReference and changeInputEnable switch editing off and on.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 備考Panelクラス。
 * 備考情報を表示する。
 *
 * @param <U> エンティティクラス
 */
public class BikouPanel<U> extends AbstractKojinPanel implements ResponseMapper {

    private static final long serialVersionUID = -6265105484218014629L;

    /**
     * Used only by isChanged, to trace the change result at debug level.
     */
    private static final Logger logger = Logger.getLogger(BikouPanel.class);

    /** 備考ラベル */
    private CItemLabel remarkItemLabel;

    /** コメントラベル */
    private CLabel commentLabel;

    /** 備考スクロールペース */
    private CScrollPane remarkTextAreaScrollPane;

    /** 備考テキストエリア */
    private CTextArea remarkTextArea;

    /** データが変更されたかどうかを判断するためのクラスのオブジェクト。 */
    private BeanStateChangedChecker<U> stateChangedChecker = BeanStateChangedChecker.getNull();

    /** 項目No */
    private String itemNo;

    /** エンティティクラス */
    private Class clazz;

    /**
     *  インスタンスを生成する
     *
     *  @param clazz エンティティクラス
     */
    public BikouPanel(Class<U> clazz) {
        // initialize runs before clazz is assigned, so clazz is still null while the layout is
        // built; the initialize shown here never reads it.
        initialize();
        this.clazz = clazz;
    }

    /**
     * 初期化処理。<br>
     * コンポーネントの配置行う
     */
    protected void initialize() {
        // 寸法
        this.setSize(new Dimension(879, 191));

        // 備考
        add(getRemarkItemLabel(), null);
        // The comment label sits to the right of the item label, at x=93, and stays invisible
        // until setComment gives it non-empty text.
        add(getCommentLabel(), null);
        add(getRemarkTextAreaScrollPane(), null);
    }

    /**
     * Each getter here creates its component on the first call and caches it in the field. Layout,
     * mapping and enabling therefore all work on the same instance.
     */
    public CItemLabel getRemarkItemLabel() {
        if (this.remarkItemLabel == null) {
            this.remarkItemLabel = new CItemLabel();
            this.remarkItemLabel.setLocation(new Point(6, 6));
            this.remarkItemLabel.setSize(new Dimension(81, 21));
            this.remarkItemLabel.setMessage("remark.label");
        }
        return this.remarkItemLabel;
    }

    public CLabel getCommentLabel() {
        if (this.commentLabel == null) {
            this.commentLabel = new CLabel();
            this.commentLabel.setLocation(new Point(93, 6));
            this.commentLabel.setSize(new Dimension(351, 21));
            this.commentLabel.setVisible(false);
        }
        return this.commentLabel;
    }

    public CScrollPane getRemarkTextAreaScrollPane() {
        if (this.remarkTextAreaScrollPane == null) {
            this.remarkTextAreaScrollPane = new CScrollPane();
            this.remarkTextAreaScrollPane.setLocation(new Point(6, 33));
            this.remarkTextAreaScrollPane.setSize(new Dimension(452, 150));
            // Calling getRemarkTextArea here creates the text area if no one has asked for it yet,
            // so the scroll pane always wraps the cached instance.
            this.remarkTextAreaScrollPane.setViewportView(getRemarkTextArea());
        }
        return this.remarkTextAreaScrollPane;
    }

    public CTextArea getRemarkTextArea() {
        if (this.remarkTextArea == null) {
            this.remarkTextArea = new CTextArea();
            // "remark" is the property that the SwingUtil mapping reads and writes, and also the
            // only property the change checker compares.
            this.remarkTextArea.setMappingPropertyName("remark");
            this.remarkTextArea.setKanjiInputMode(true);
            // The component name is the item label's resolved text, so the item label is created
            // first if needed.
            this.remarkTextArea.setName(getRemarkItemLabel().getText());
            // 500 is only the default length limit; setLimitLength replaces it on the same cached
            // text area.
            this.remarkTextArea.setLimitLength(500);
        }
        return this.remarkTextArea;
    }

    /**
     * 項目Noを取得する。
     * @return 項目No
     */
    public String getItemNo() {
        return itemNo;
    }

    /**
     * 項目Noを設定する。
     * @param itemNo 項目No
     */
    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public <T> T mappingFromResponse(T response) {
        // A null response fails the Assert before any component is touched.
        Assert.notNull(response, "response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getRemarkTextArea() });

        // Each load replaces the checker. The baseline is rebuilt from the text area after
        // mapping, not taken from the response object, so it holds exactly what the form shows.
        stateChangedChecker = new BeanStateChangedChecker();
        stateChangedChecker.setPropertyNames(new String[] { "remark" });
        stateChangedChecker.setBeforeBean(getPresentEntity());

        return response;
    }


    /**
     * Only the remark text area is mapped into the request; the cast returns whatever SwingUtil
     * hands back.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getRemarkTextArea() });
    }

    /**
     * データが変更されたかどうかを判定する。
     * <p>ダウンロード時のデータとの比較により判定する</p>
     *
     * @return データが変更された場合true、それ以外の場合false。
     */
    public boolean isChanged() {
        // The log line and the return value each build a fresh entity from the form and ask the
        // checker separately.
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getPresentEntity()));
        return stateChangedChecker.isChanged(getPresentEntity());
    }


    /**
     * フォームに入力された情報を保持するエンティティを取得する。
     * @return フォームの内容を保持するエンティティオブジェクト
     */
    protected U getPresentEntity() {
        // Obtains an object of clazz from ObjectUtil and fills only remark through
        // mappingToRequest; any other properties keep whatever that object starts with.
        U object = (U) ObjectUtil.getInstance(clazz.getName(), clazz);

        return mappingToRequest(object);
    }

    protected void changeDisplayReference() {
        // Reference (read-only) display disables the text area; changeInputEnable below turns it
        // back on.
        getRemarkTextArea().setEnabled(false);
    }

    protected void changeInputEnable() {
        getRemarkTextArea().setEnabled(true);
    }

    /**
     * コメントを設置する。
     * @param comment 設置するコメント
     */
    public void setComment(String comment) {
        // comment is a message key. The label is shown only when the resolved text is non-empty,
        // so a key that resolves to empty text hides the label again.
        String msg = MessageManager.getMessage(comment);
        getCommentLabel().setText(msg);
        getCommentLabel().setVisible(StringUtil.notEmpty(msg));
    }

    /**
     * 入力コントロールの最大桁数を設置する。
     * @param limitLength 設置する最大桁数
     */
    public void setLimitLength(int limitLength) {
        // Overrides the default limit of 500 set when the text area was created.
        getRemarkTextArea().setLimitLength(limitLength);
    }

}
