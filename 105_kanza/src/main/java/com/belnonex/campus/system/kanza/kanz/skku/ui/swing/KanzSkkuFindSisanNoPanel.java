/*
 * Provides the search criteria for the asset number and the old asset number: two labelled rows,
 * each holding a composite number panel. The constructor's initialize adds each component, built
 * by its lazy getter, and sets the size and title. mappingToRequest passes the panel's direct
 * children to SwingUtil to fill a caller-supplied request, the same way the basic information
 * panel does.
 */
package com.belnonex.campus.system.kanza.kanz.skku.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 資産No情報パネルクラスです。<br>
 */
public class KanzSkkuFindSisanNoPanel extends CPanel implements RequestMapper {
    /** シリアルID */
    private static final long serialVersionUID = -2755192785884098321L;

    /** 資産No.ラベル **/
    private CItemLabel sisanNoItemLabel;

    /** 資産No.テキストボックス **/
    private SisanNoVariousPanel sisanNoVariousPanel;

    /** 旧資産No.ラベル **/
    private CItemLabel oldSisanNoItemLabel;

    /** 旧資産No.テキストボックス **/
    private OldSisanNoVariousPanel oldSisanNoVariousPanel;

    /**
     * デフォルトコンストラクタ
     */
    public KanzSkkuFindSisanNoPanel() {
        super();
        initialize();
    }

    /**
     * 画面UI部品を初期化する。<br>
     * 各UI部品のサイズ変更、タイトル変更、レイアウト変更などを行う。<BR>
     */
    protected void initialize() {
        // サイズ設定
        this.setBounds(new Rectangle(0, 0, 615, 72));
        // 615 by 72 holds two rows at y 15 and 42, each 21 high, with inputs running from x 93 to
        // x 552 (93 + 459).
        this.setPreferredSize(new Dimension(615, 72));
        // ラベル変更
        this.setTitleLetterMessage("kanzskku.ptitle.sisanNoinfo");
        // 画面部品追加

        add(getSisanNoItemLabel());
        // The order matters only for adding: each label goes in before the number panel on its
        // row.
        add(getSisanNoVariousPanel());
        add(getOldSisanNoItemLabel());
        add(getOldSisanNoVariousPanel());
    }

    /**
     * 資産No.ラベルを取得<br>
     * 
     * @return sisanNoItemLabel
     */
    protected CItemLabel getSisanNoItemLabel() {
        if (sisanNoItemLabel == null) {
            sisanNoItemLabel = new CItemLabel();
            sisanNoItemLabel.setMessage("kanzskku.ilabel.sisanNo");
            sisanNoItemLabel.setLocation(new Point(6, 15));
        }
        return sisanNoItemLabel;
    }

    /**
     * 資産No.バリアスをGetする。<BR>
     * 
     * @return 資産No.
     */
    protected SisanNoVariousPanel getSisanNoVariousPanel() {
        if (sisanNoVariousPanel == null) {
            sisanNoVariousPanel = new SisanNoVariousPanel();
            // Both number panels get the same 459 by 21 size, so the two rows line up.
            sisanNoVariousPanel.setSize(new Dimension(459, 21));
            sisanNoVariousPanel.setLocation(new Point(93, 15));
            

        }
        return sisanNoVariousPanel;
    }


    /**
     * 旧資産No.ラベルを取得<br>
     * 
     * @return oldSisanNoItemLabel
     */
    protected CItemLabel getOldSisanNoItemLabel() {
        if (oldSisanNoItemLabel == null) {
            oldSisanNoItemLabel = new CItemLabel();
            oldSisanNoItemLabel.setMessage("kanzskku.ilabel.oldssnno");
            oldSisanNoItemLabel.setLocation(new Point(6, 42));
        }
        return oldSisanNoItemLabel;
    }

    /**
     * 旧資産No.バリアスをGetする。<BR>
     * 
     * @return 旧資産No.
     */
    protected OldSisanNoVariousPanel getOldSisanNoVariousPanel() {
        if (oldSisanNoVariousPanel == null) {
            oldSisanNoVariousPanel = new OldSisanNoVariousPanel();
            oldSisanNoVariousPanel.setSize(new Dimension(459, 21));
            oldSisanNoVariousPanel.setLocation(new Point(93, 42));
            // Only the old asset number panel has its search button hidden. The current number
            // panel keeps its default.
            oldSisanNoVariousPanel.setSearchButtonVisible(false);
        }
        return oldSisanNoVariousPanel;
    }

    /**
     * Requestにmappingする
     * 
     * @param request マッピングリクエスト
     * @return request マッピング後のリクエスト
     * @throws IllegalArgumentException impossible to mapping request.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request is rejected before any component is read.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // Only the four direct children are passed, so what each number panel puts into the
        // request depends on how SwingUtil handles that panel.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        return request;

    }
}
