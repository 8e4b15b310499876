/*
 * A detail panel for the display-only answer type: a label over a scrolling text area that maps to
 * the entity property "diplabel", accepts kanji input and is limited to 1000 characters. Its
 * mapping methods pass its direct children to SwingUtil in both directions. Whenever it is hidden,
 * it clears its content before hiding.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;

public class SptkApluSnkmkDisplayOnlyPanel extends CPanel
    implements RequestMapper, ResponseMapper {


    private static final long serialVersionUID = 1407108163820018300L;

    private CItemLabel displayItemLabel;

    private CScrollPane cscrollpane;


    private CTextArea ctextarea;




    /**
     * コンストラクタです
     */
    public SptkApluSnkmkDisplayOnlyPanel() {
        super();
        initialize();
    }



    /**
     * 画面を初期化します。
     *
     */

    protected void initialize() {
          getAnsKnItemLabel();
          this.setSize(new Dimension(336, 230));
          this.setPreferredSize(new Dimension(336, 230));
          this.add(getAnsKnItemLabel(), null);
          this.add(getCscrollpane(), null);
    }

    public  CItemLabel getAnsKnItemLabel() {
        if (displayItemLabel == null) {
            displayItemLabel = new CItemLabel();
            displayItemLabel.setLocation(new Point(0, 0));
            displayItemLabel.setMessage("sptkaplu.ilabel.indisp");
        }

        return displayItemLabel;
    }

    protected CScrollPane getCscrollpane() {
        if (cscrollpane == null) {
            cscrollpane = new CScrollPane();
            cscrollpane.setLocation(new Point(0, 26));
            cscrollpane.setSize(new Dimension(326, 159));
            // The text area sits inside the scroll pane, so it is not one of this panel's direct
            // children.
            cscrollpane.setViewportView(getCtextarea());
        }

        return cscrollpane;
    }

    protected CTextArea getCtextarea() {
        if (ctextarea == null) {
            ctextarea = new CTextArea();
            // This property name is what both mapping methods read and write through SwingUtil.
            ctextarea.setMappingPropertyName("diplabel");
            ctextarea.setKanjiInputMode(true);
            ctextarea.setName(MessageManager.getMessage("sptkaplu.ilabel.indisp"));
            ctextarea.setLimitLength(1000);
        }

        return ctextarea;
    }



    /**
     * リクエストへマッピングします。
     *
     * @param request マッピング先のリクエスト
     */
    public <T> T mappingToRequest(T request)
        throws IllegalArgumentException {
        // The result of SwingUtil is cast back to the caller's type, so a request object passes
        // straight through.
        return (T)SwingUtil.mappingComponentsToRequest(request,
            getComponents());
    }

    /**
     * レスポンスからマッピングします。
     *
     * @param response マッピング元のレスポンス
     */
    public <T> T mappingFromResponse(T response)
        throws IllegalArgumentException {
        return (T)SwingUtil.mappingComponentsFromResponse(response,
            getComponents());
    }


    /**
     * 表示状態を設定します。非表示にする場合は入力内容をクリアします。
     *
     * @param flag 表示する場合true
     */
    @Override
    public void setVisible(boolean flag) {
        // The content is cleared before hiding. The dialog hides this panel whenever another
        // answer type is selected, so any text entered here is discarded at that point.
        if (!flag) {
            clear();
        }
        super.setVisible(flag);
    }



}
